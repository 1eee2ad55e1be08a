/*
 * Click listener for the two buttons of OnboardingFourFragment, which it builds with action 0 and
 * 1. Action 0 and every other value do the same thing: start MainActivity from the fragment's host
 * activity, then finish that host. Because the host is finished, pressing Back from MainActivity
 * does not return to it.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.example.a4glite.ui.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavClickListener implements View.OnClickListener {
    private final OnboardingFourFragment fragment;
    private final int action;

    public FragmentNavClickListener(OnboardingFourFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireActivity(), MainActivity.class));
                // finish comes after startActivity, so the next screen is already requested when
                // the host closes; requireActivity throws if the fragment is no longer attached
                // when the click arrives.
                fragment.requireActivity().finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireActivity(), MainActivity.class));
                fragment.requireActivity().finish();
        }
    }
}
