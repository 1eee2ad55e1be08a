/*
 * Holds the two selector views and switches between them. The constructor hides the year selector,
 * so the day selector shows first, and gives the toggle a ClickDispatcher that holds this
 * instance.
 */
package views;

import android.view.View;

import app.listeners.ClickDispatcher;

/**
 * Calendar picker with two selectors, days and years; a tap on the toggle shows the other one.
 */
public final class DayYearSelectorToggle {
    public final View daySelector;
    public final View yearSelector;

    public DayYearSelectorToggle(View toggle, View daySelector, View yearSelector) {
        this.daySelector = daySelector;
        this.yearSelector = yearSelector;
        yearSelector.setVisibility(View.GONE);
        toggle.setOnClickListener(new ClickDispatcher(7, this));
    }

    /** Toggles between the day and the year selector. */
    public final void toggleVisibleSelector() {
        // Any state other than VISIBLE, INVISIBLE included, counts as hidden, so the next tap
        // shows the years.
        boolean showYears = this.yearSelector.getVisibility() != View.VISIBLE;
        this.yearSelector.setVisibility(showYears ? View.VISIBLE : View.GONE);
        this.daySelector.setVisibility(showYears ? View.GONE : View.VISIBLE);
    }
}
