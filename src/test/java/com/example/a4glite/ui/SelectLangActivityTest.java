/*
 * Tests SelectLangActivity, which stores the chosen language code under LANG_KEY, applies it as
 * the locale and moves on. On a first run it goes to BoardingActivity. When opened with
 * RETURN_TO_MAIN, it starts MainActivity on a cleared task. Later screens are built to show that
 * the stored choice carries over, and picking the current language again leaves Locale.getDefault
 * alone. Locale.setDefault is JVM-wide, so restoreLocale resets it to US after each test.
 */
package com.example.a4glite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.a4glite.R;

import localization.LocaleStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SelectLangActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is Context.MODE_PRIVATE; the tests read this file directly to check what the activity
     * stored and write to it to preset a choice.
     */
    private final SharedPreferences langPrefs = app.getSharedPreferences("dshfjasjkjsd", 0);

    @After
    public void restoreLocale() {
        Locale.setDefault(Locale.US);
    }

    @Test
    public void firstRunPickHindiSwitchesTheLocaleAndGoesToOnboarding() {
        SelectLangActivity screen = Robolectric.buildActivity(SelectLangActivity.class).setup().get();
        screen.getBinding().hindiRow.performClick();
        // The row click only selects a language; nothing is stored or applied until confirm is
        // clicked.
        screen.getBinding().confirmBtn.performClick();

        assertEquals("hi", langPrefs.getString("LANG_KEY", null));
        assertEquals("hi", Locale.getDefault().getLanguage());
        // Both the JVM default and the activity's own resource configuration must switch, since
        // views read strings through the latter.
        assertEquals("hi", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(BoardingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The next screen takes the stored language too.
        AnimationActivity next = Robolectric.buildActivity(AnimationActivity.class).setup().get();
        assertEquals("hi", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void fromSettingsOpensWithTheStoredLanguageAndReturnsToMain() {
        // Committed before the activity is built, so the screen opens with Hindi already selected.
        langPrefs.edit().putString("LANG_KEY", "hi").commit();
        Intent fromSettings = new Intent(app, SelectLangActivity.class).putExtra(SelectLangActivity.RETURN_TO_MAIN, true);
        SelectLangActivity screen = Robolectric.buildActivity(SelectLangActivity.class, fromSettings).setup().get();
        assertEquals("hi", screen.selectedLanguage);
        // The radio drawable on the Hindi row marks it as the selected language.
        assertEquals(R.drawable.radio, shadowOf(screen.getBinding().hindiRadio.getDrawable()).getCreatedFromResId());

        screen.getBinding().spanishRow.performClick();
        screen.getBinding().confirmBtn.performClick();
        assertEquals("es", langPrefs.getString("LANG_KEY", null));
        // LocaleStore reads the same stored code back as a Locale.
        assertEquals(new Locale("es"), LocaleStore.getStoredLocale(app));
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Exact equality also proves no other flags are set on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        // The main screen it opens shows its labels in Spanish.
        MainActivity next = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The label is compared to the literal Spanish text, so it only passes if MainActivity
        // resolved its resources in the newly stored locale.
        assertEquals("Ajustes de 4G LTE", next.getBinding().fourGTitleLte.getText().toString());
    }

    @Test
    public void theSameLanguageAgainChangesNoLocale() {
        LocaleStore.storeLocale(app, new Locale("en"));
        SelectLangActivity screen = Robolectric.buildActivity(SelectLangActivity.class).setup().get();
        // The default is changed after "en" was stored and the screen built. If confirming the
        // same language reapplied the locale, FRANCE would be replaced.
        Locale.setDefault(Locale.FRANCE);
        screen.getBinding().englishRow.performClick();
        screen.getBinding().confirmBtn.performClick();
        assertEquals(Locale.FRANCE, Locale.getDefault());
        assertEquals("en", langPrefs.getString("LANG_KEY", null));
    }
}
