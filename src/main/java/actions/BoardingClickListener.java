/*
 * Handles clicks on the onboarding screen, with kind choosing the action. Kind 0 moves the pager
 * one page forward. Every other kind opens MainActivity and finishes the onboarding activity.
 * ActivityViewListener installs a kind 2 instance on the last page.
 */
package actions;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import adapters.ScreenPagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.example.a4glite.ui.BoardingActivity;
import com.example.a4glite.ui.MainActivity;

public final class BoardingClickListener implements View.OnClickListener {
    public final int kind;
    public final BoardingActivity activity;

    public BoardingClickListener(BoardingActivity boardingActivity, int kind) {
        this.kind = kind;
        this.activity = boardingActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BoardingActivity boardingActivity = this.activity;
        switch (kind) {
            case 0: {
                // The activity's pager and adapter fields are read directly, and if either was
                // never set the Kotlin uninitialized-property exception is thrown. A click must
                // therefore only arrive after the activity has built both.
                Intrinsics.checkNotNullParameter(boardingActivity, "this$0");
                ViewPager viewPager = boardingActivity.viewPager;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                    throw null;
                }
                // Example: with a 4-page adapter and current item 2, nextItem is 3 and the pager
                // moves; on item 3, nextItem is 4, which is not below 4, so the click does
                // nothing.
                int nextItem = viewPager.getCurrentItem() + 1;
                ScreenPagerAdapter pagerAdapter = boardingActivity.pagerAdapter;
                if (pagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPagerAdapter");
                    throw null;
                }
                // advance only while a next page exists
                if (nextItem < pagerAdapter.pages.length) {
                    ViewPager viewPager2 = boardingActivity.viewPager;
                    if (viewPager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                        throw null;
                    }
                    viewPager2.setCurrentItem(nextItem);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(boardingActivity, "this$0");
                boardingActivity.startActivity(new Intent(boardingActivity, MainActivity.class));
                boardingActivity.finish();
                return;
            }
            // Behaves the same as kind 1; the kind 2 listener set on the last onboarding page ends
            // up here.
            default:
                Intrinsics.checkNotNullParameter(boardingActivity, "this$0");
                boardingActivity.startActivity(new Intent(boardingActivity, MainActivity.class));
                boardingActivity.finish();
                return;
        }
    }
}
