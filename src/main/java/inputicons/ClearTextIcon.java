/*
 * Ties a clear icon to a text field. The icon listens to every edit and is visible only while the
 * field holds at least one character. A tap goes through ClickDispatcher with this object.
 */
package inputicons;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.listeners.ClickDispatcher;

/**
 * End icon of a text field that clears it; shown only while the field holds text.
 */
public final class ClearTextIcon implements TextWatcher {
    public final EditText editText;
    public final View icon;

    public ClearTextIcon(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(8, this));
        // A null editText is accepted. No watcher is added and the icon stays hidden.
        if (editText != null) {
            editText.addTextChangedListener(this);
        }
        // Sets the icon's first visibility, so a field that already holds text shows the icon at
        // once.
        refreshIconState();
    }

    public final void refreshIconState() {
        // An empty field gives false and an icon that is GONE. One character, such as "a", gives
        // VISIBLE.
        boolean hasText = this.editText != null && this.editText.length() > 0;
        // GONE, unlike INVISIBLE, also frees the space the icon took in the layout.
        this.icon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after every change, whether typed or set from code, so the icon always follows the
        // field's content.
        refreshIconState();
    }
}
