/*
 * Onboarding page that inflates fragment_one and wires two buttons: doneBtn to a
 * NavigationClickListener built with 3, and skipBtn to a ClickDispatcher built with 2 and this
 * fragment. It then requests a medium native ad into native_ad, passing the AppHelpers.isEnabled
 * result for remote config index 28 and the screen_1_native ad unit. Unlike
 * OnboardingFourFragment, the buttons are wired before the ad request is made.
 */
package actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.a4glite.R;

import java.util.LinkedHashMap;

import app.AppHelpers;
import app.ads.NavigationClickListener;
import app.listeners.ClickDispatcher;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingOneFragment extends Fragment {
    public static final int START_PAGE;
    public final LinkedHashMap pendingViews = new LinkedHashMap();

    public OnboardingOneFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_one, container, false);

        View doneButton = view.findViewById(R.id.doneBtn);
        // If the layout lacks doneBtn, this check throws with the given text while the view is
        // created, before any listener or ad is set up.
        Intrinsics.checkNotNullExpressionValue(doneButton, "view.findViewById(R.id.doneBtn)");
        doneButton.setOnClickListener(new NavigationClickListener(3));

        View skipButton = view.findViewById(R.id.skipBtn);
        Intrinsics.checkNotNullExpressionValue(skipButton, "view.findViewById(R.id.skipBtn)");
        // ClickDispatcher receives this fragment, so it can reach the fragment's host while
        // handling the click.
        skipButton.setOnClickListener(new ClickDispatcher(2, this));

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        AppHelpers.loadMediumNativeAd(AppHelpers.isEnabled(remoteConfig, 28), requireActivity(), view.findViewById(R.id.native_ad), requireContext().getResources().getString(R.string.screen_1_native), new NoOpAdLoadedCallback());

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared whenever the view is destroyed.
        pendingViews.clear();
    }

    static {
        START_PAGE = 0;
    }

}
