/*
 * Reacts to page changes in two pagers, chosen by kind. Kind 0 rewires the onboarding done button
 * when page 3 is selected, and kind 1 rewires the how-to skip button when page 0 is selected. Any
 * other page or kind changes nothing.
 */
package actions;

import androidx.viewpager.widget.ViewPager;

import com.example.a4glite.ui.BoardingActivity;
import com.example.a4glite.ui.HowtoUseActivity;

public final class ActivityViewListener extends ViewPager.SimpleOnPageChangeListener {
    public final int kind;
    public final Object target;

    public ActivityViewListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        int kind = this.kind;
        // The target is cast to BoardingActivity for kind 0 and to HowtoUseActivity for kind 1, so
        // the kind and target passed in must belong together or the cast throws.
        Object target = this.target;
        switch (kind) {
            case 0:
                // On the last page the action text's listener is replaced, so clicking it leaves
                // onboarding instead of moving forward.
                if (position == 3) {
                    BoardingActivity boardingActivity = (BoardingActivity) target;
                    boardingActivity.getBinding().doneBtn.setOnClickListener(new BoardingClickListener(boardingActivity, 2));
                }
                return;
            case 1:
                if (position == 0) {
                    HowtoUseActivity howtoUseActivity = (HowtoUseActivity) target;
                    howtoUseActivity.getBinding().skipBtn.setOnClickListener(new HowtoNavClickListener(howtoUseActivity, 2));
                }
                return;
            default:
                return;
        }
    }
}
