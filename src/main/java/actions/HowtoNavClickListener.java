/*
 * Drives the help pager from its buttons by an action code fixed at construction. Code 0 moves
 * forward and closes the screen after the last page, code 1 moves back and stops at the first
 * page, and any other code acts like the back key. Every branch reads the activity's viewPager,
 * and code 0 also reads its pagerAdapter, so these must be set before a click arrives; an unset
 * one throws an uninitialized-property exception.
 */
package actions;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import adapters.ScreenPagerAdapter;
import com.example.a4glite.ui.HowtoUseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HowtoNavClickListener implements View.OnClickListener {
    public final int action;
    public final HowtoUseActivity activity;

    public HowtoNavClickListener(HowtoUseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        HowtoUseActivity activity = this.activity;
        // The listener keeps no page state of its own; the current page always comes from the
        // pager.
        switch (this.action) {
            case 0:
                // Next page, or close after the last one
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewPager viewPager = activity.viewPager;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                    throw null;
                }
                int nextItem = viewPager.getCurrentItem() + 1;
                ScreenPagerAdapter pagerAdapter = activity.pagerAdapter;
                if (pagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPagerAdapter");
                    throw null;
                }
                // The adapter's page count is the upper bound. With 3 pages and page 2 showing,
                // nextItem is 3, which fails the test, so the activity finishes instead of paging.
                if (nextItem < pagerAdapter.pages.length) {
                    ViewPager viewPager2 = activity.viewPager;
                    if (viewPager2 != null) {
                        viewPager2.setCurrentItem(nextItem);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                        throw null;
                    }
                }
                activity.finish();
                return;
            case 1:
                // Previous page, if any
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewPager viewPager3 = activity.viewPager;
                if (viewPager3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                    throw null;
                }
                int previousItem = viewPager3.getCurrentItem() - 1;
                // On the first page previousItem is -1, so the click does nothing.
                if (previousItem >= 0) {
                    ViewPager viewPager4 = activity.viewPager;
                    if (viewPager4 != null) {
                        viewPager4.setCurrentItem(previousItem);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                        throw null;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
        }
    }
}
