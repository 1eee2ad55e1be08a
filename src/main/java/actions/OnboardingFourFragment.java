/*
 * Onboarding page that inflates fragment_four and loads a medium native ad into native_ad. Its
 * doneBtn and skipBtn get FragmentNavClickListener instances with actions 0 and 1. Both listeners
 * hold this fragment and use it to start MainActivity and close the host activity. pendingViews is
 * emptied each time the view is destroyed.
 */
package actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.a4glite.R;

import java.util.LinkedHashMap;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

import app.AppHelpers;

public final class OnboardingFourFragment extends Fragment {
    public static final int START_PAGE;
    public final LinkedHashMap pendingViews = new LinkedHashMap();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_four, container, false);

        // FirebaseRemoteConfig.getInstance returns the shared instance for the default app, so the
        // flag read here reflects whatever values that instance has activated.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        // Uses the same AppHelpers.isEnabled index, 28, as OnboardingOneFragment, but its own ad unit string
        // screen_2_native.
        AppHelpers.loadMediumNativeAd(AppHelpers.isEnabled(remoteConfig, 28), requireActivity(), view.findViewById(R.id.native_ad), requireContext().getResources().getString(R.string.screen_2_native), new NoOpAdLoadedCallback());

        View doneButton = view.findViewById(R.id.doneBtn);
        // checkNotNullExpressionValue throws, with the given text, if the layout has no such id,
        // so a missing doneBtn or skipBtn fails while the view is created rather than on a later
        // click.
        Intrinsics.checkNotNullExpressionValue(doneButton, "view.findViewById(R.id.doneBtn)");
        // The listener keeps a reference to this fragment and calls requireActivity on click,
        // which throws if the fragment has been detached by then.
        doneButton.setOnClickListener(new FragmentNavClickListener(this, 0));

        View skipButton = view.findViewById(R.id.skipBtn);
        Intrinsics.checkNotNullExpressionValue(skipButton, "view.findViewById(R.id.skipBtn)");
        skipButton.setOnClickListener(new FragmentNavClickListener(this, 1));

        return view;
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
        START_PAGE = 0;
    }

}
