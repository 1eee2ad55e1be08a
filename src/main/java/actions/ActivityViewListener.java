package actions;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.a4glite.ui.BoardingActivity;
import com.example.a4glite.ui.HowtoUseActivity;

/**
 * Kind 0 expects target to be a BoardingActivity and kind 1 a HowtoUseActivity. A target of the
 * wrong type fails the cast.
 */
public final class ActivityViewListener extends ViewPager.SimpleOnPageChangeListener {
    public final int kind;
    public final Object target;

    public ActivityViewListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onPageSelected(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // On the last page the action text's listener is replaced, so clicking it leaves
                // onboarding instead of moving forward.
                if (i == 3) {
                    BoardingActivity boardingActivity = (BoardingActivity) obj;
                    ((TextView) boardingActivity.getBinding().doneBtn).setOnClickListener(new BoardingClickListener(boardingActivity, 2));
                }
                return;
            case 1:
                // At position 0 the action image's listener is replaced with a kind 2 listener.
                if (i == 0) {
                    HowtoUseActivity howtoUseActivity = (HowtoUseActivity) obj;
                    ((ImageView) howtoUseActivity.getBinding().skipBtn).setOnClickListener(new HowtoNavClickListener(howtoUseActivity, 2));
                }
                return;
            default:
                return;
        }
    }
}
