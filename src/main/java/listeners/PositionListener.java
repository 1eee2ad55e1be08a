package listeners;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager page listener that only hears the selected page, as onResult. */
public interface PositionListener extends ViewPager.OnPageChangeListener {
    void onResult(int position);

    @Override
    default void onPageSelected(int position) {
        onResult(position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
