/*
 * Builds an onboarding page view. It inflates the page layout, wires a done button and a skip
 * button to shared click handlers, and hides the native ad slot when a remote config flag is off.
 */
package actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.AppHelpers;
import app.ads.NavigationClickListener;
import app.listeners.ClickDispatcher;
import com.a4glite.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class OnboardingStepFragment extends androidx.fragment.app.Fragment {
  public static final int DEFAULT_VALUE = 0;
  public final LinkedHashMap cachedViews = new LinkedHashMap();

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_three, container, false);
    View doneBtn = view.findViewById(R.id.doneBtn);
    Intrinsics.checkNotNullExpressionValue(doneBtn, "view.findViewById(R.id.doneBtn)");
    doneBtn.setOnClickListener(new NavigationClickListener(4));
    // Hide the native ad container when the remote flag is off
    if (!AppHelpers.isEnabled(FirebaseRemoteConfig.getInstance(), 28)) {
      view.findViewById(R.id.native_ad).setVisibility(View.GONE);
    }
    View skipBtn = view.findViewById(R.id.skipBtn);
    Intrinsics.checkNotNullExpressionValue(skipBtn, "view.findViewById(R.id.skipBtn)");
    // The skip handler is given this fragment, while the done handler is given only a code.
    skipBtn.setOnClickListener(new ClickDispatcher(3, this));
    return view;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // cachedViews is emptied along with the view, so it keeps no views from a destroyed layout.
    cachedViews.clear();
  }
}
