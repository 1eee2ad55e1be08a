/*
 * Launches the app through StartApp with a limit of three screens and checks that the first launch
 * reaches SplashActivity, StartupActivity and SelectLangActivity in that order.
 */
package com.example.a4glite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.example.a4glite.splash.SplashActivity;
import com.example.a4glite.splash.StartupActivity;
import com.example.a4glite.ui.SelectLangActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstLaunchGoesFromSplashThroughStartupToTheLanguageScreen() {
        // Three caps the chain, so no later screen is built.
        List<Activity> screens = StartApp.launch(3);

        assertEquals(SplashActivity.class, screens.get(0).getClass());
        assertEquals(StartupActivity.class, screens.get(1).getClass());
        assertEquals(SelectLangActivity.class, screens.get(2).getClass());
    }
}
