/*
 * Fragment that inflates fragment_native2 and asks AppHelpers to load a medium native ad into its
 * native_ad view, using the full_screen_native ad unit string. The first argument of that load is
 * the AppHelpers.isEnabled result for remote config index 27. btnSkip is wired to a
 * NavigationClickListener built with 2. pendingViews is emptied each time the view is destroyed.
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenNativeFragment extends Fragment {
    public static final int START_PAGE;
    public final LinkedHashMap pendingViews = new LinkedHashMap();

    public FullScreenNativeFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_native2, container, false);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        // The ad is requested on every onCreateView, so coming back to this fragment after its
        // view was destroyed loads an ad again into the new view.
        AppHelpers.loadMediumNativeAd(AppHelpers.isEnabled(remoteConfig, 27), requireActivity(), view.findViewById(R.id.native_ad), requireContext().getResources().getString(R.string.full_screen_native), new NoOpAdLoadedCallback());
        view.findViewById(R.id.btnSkip).setOnClickListener(new NavigationClickListener(2));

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
