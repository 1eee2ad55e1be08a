package progress;

import androidx.viewpager2.widget.ViewPager2;

/** A ViewPager2 page callback that hands the selected page on as onProgressChanged. */
public abstract class ProgressCallback extends ViewPager2.OnPageChangeCallback {
    public abstract void onProgressChanged(int position);

    @Override
    public void onPageSelected(int position) {
        onProgressChanged(position);
    }
}
