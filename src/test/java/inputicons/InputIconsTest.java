/*
 * Exercises two helpers that attach an ImageView icon to an EditText. ClearTextIcon shows while
 * the field holds text and empties it on tap. PasswordToggleIcon switches between plain and masked
 * text. Each test gets a fresh field and icon. The helper objects are not kept, so their behaviour
 * runs through what they set on the two views.
 */
package inputicons;

import static org.junit.Assert.*;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputIconsTest {
    private final EditText field = new EditText(RuntimeEnvironment.getApplication());
    private final ImageView icon = new ImageView(RuntimeEnvironment.getApplication());

    @Test
    public void clearTextIconEmptiesTheFieldAndHides() {
        new ClearTextIcon(field, icon);
        // Text set after the helper is attached makes the icon visible, so the helper follows
        // later text changes.
        field.setText("4G");
        assertEquals(View.VISIBLE, icon.getVisibility());

        icon.performClick();

        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void passwordToggleShowsAndMasksKeepingTheCursor() {
        new PasswordToggleIcon(field, icon);
        field.setText("secret");
        field.setSelection(3);

        icon.performClick();
        // A null transformation shows the text in plain form, and the activated state marks the
        // icon as showing.
        assertNull(field.getTransformationMethod());
        assertTrue(icon.isActivated());
        // The selection set before the tap must still end at 3 after the transformation changes.
        assertEquals(3, field.getSelectionEnd());

        icon.performClick();
        // A second tap returns to masking and clears the activated state, so the toggle
        // alternates.
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isActivated());
    }
}
