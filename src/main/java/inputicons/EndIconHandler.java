/*
 * Links an icon to an AutoCompleteTextView. Each tap goes through ClickDispatcher and then to
 * onIconClicked, which opens or closes the field's list.
 */
package inputicons;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.listeners.ClickDispatcher;

/**
 * End icon of a drop-down field: a tap opens the list of choices, or closes it when it is open.
 */
public final class EndIconHandler {
    public final AutoCompleteTextView textView;

    public EndIconHandler(AutoCompleteTextView textView, View icon) {
        this.textView = textView;
        icon.setOnClickListener(new ClickDispatcher(9, this));
    }

    public final void onIconClicked() {
        // The current popup state picks the branch, so two taps in a row open the list and then
        // close it again.
        if (this.textView.isPopupShowing()) {
            this.textView.dismissDropDown();
        } else {
            this.textView.showDropDown();
        }
    }
}
