package actions;

import androidx.viewpager2.widget.ViewPager2;

/** Page callback that ignores every page change. */
public final class NoOpPageCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Left empty, so page selections are dropped and never stored.
     */
    @Override
    public void onPageSelected(int position) {
    }
}
