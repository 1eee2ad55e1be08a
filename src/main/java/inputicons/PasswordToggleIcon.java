/*
 * Masks a password field from the start and marks its icon as activated only while the password is
 * visible. A tap goes through ClickDispatcher with this object.
 */
package inputicons;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.listeners.ClickDispatcher;

/**
 * End icon of a password field that shows or masks the password; the icon is activated while the
 * password is shown. The field starts masked.
 */
public final class PasswordToggleIcon {
    public final EditText editText;
    public final View icon;

    public PasswordToggleIcon(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(10, this));
        if (editText != null) {
            // Masks the field at once, so refreshIconState below sees the mask and leaves the icon
            // inactive.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        refreshIconState();
    }

    public final void refreshIconState() {
        // Nothing calls this on its own, so code that changes the field's transformation method
        // has to call it afterwards. A null field always gives an inactive icon.
        this.icon.setActivated(this.editText != null
                && !(this.editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
