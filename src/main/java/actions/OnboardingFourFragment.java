package actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.a4glite.R;

import java.util.LinkedHashMap;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

import app.AppHelpers;

/**
 * Last onboarding page. It loads a native ad into R.id.native_ad and wires done and skip to
 * FragmentNavClickListener.
 */
public final class OnboardingFourFragment extends Fragment {
    public static final int START_PAGE;
    public final LinkedHashMap pendingViews = new LinkedHashMap();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_four, container, false);

        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        // Uses the same AppHelpers.isEnabled index, 28, as OnboardingOneFragment, but its own ad unit string
        // screen_2_native.
        AppHelpers.loadMediumNativeAd(AppHelpers.isEnabled(instance, 28), requireActivity(), inflate.findViewById(R.id.native_ad), requireContext().getResources().getString(R.string.screen_2_native), new ListenerBase());

        View findViewById = inflate.findViewById(R.id.doneBtn);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.doneBtn)");
        ((Button) findViewById).setOnClickListener(new FragmentNavClickListener(this, 0));

        View findViewById2 = inflate.findViewById(R.id.skipBtn);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.skipBtn)");
        ((TextView) findViewById2).setOnClickListener(new FragmentNavClickListener(this, 1));

        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view is released before the map is cleared.
        pendingViews.clear();
    }

    public OnboardingFourFragment() {
        super();
    }

    static {
        // Read by FragmentNavClickListener on every click.
        START_PAGE = 0;
    }

}
