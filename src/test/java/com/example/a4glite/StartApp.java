/*
 * Follows the app's chain of activities. launch creates the androidx startup provider, builds
 * SplashActivity and advances the main looper. It then repeatedly takes the next intent the
 * application started and builds that activity, up to maxScreens. collectTexts walks a view tree
 * depth first and gathers the non-empty texts of visible TextViews. start runs the chain for four
 * screens while LocalSpeedTestServer is running, prints one line per screen, then stops the
 * server.
 */
package com.example.a4glite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import com.example.a4glite.splash.SplashActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import speedtestserver.LocalSpeedTestServer;

/**
 * Starts the app in Robolectric from its manifest, as a launcher would, and prints each screen it reaches
 * with the texts that screen shows. Run: mvn -q test -Dtest=StartApp (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Launches SplashActivity, runs the main looper until the splash countdown has ended, then follows each screen opened. */
    public static List<Activity> launch(int maxScreens) {
        // The provider is created under its authority before any activity, so whatever it
        // initializes is ready when SplashActivity starts.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.a4glite.androidx-startup");
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> screens = new ArrayList<>();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        screens.add(splash.get());
        // 13 s of looper time lets the splash's delayed posts run without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        Intent next;
        // Intents come from the application's shadow, so a start made by any screen is seen. The
        // loop ends at maxScreens or when no further screen was started.
        while (screens.size() < maxScreens && (next = shadowOf(app).getNextStartedActivity()) != null) {
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // Building with the intent gives the new screen the extras it was started with.
                screens.add(Robolectric.buildActivity(type, next).setup().get());
                shadowOf(Looper.getMainLooper()).idle();
            } catch (ClassNotFoundException e) {
                // A started class that cannot be loaded breaks the chain, so the run fails at
                // once.
                throw new IllegalStateException(e);
            }
        }
        return screens;
    }

    static void collectTexts(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped, visible children included, so only text the
        // user could see is gathered.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    @Test
    public void start() throws Exception {
        // The speed test's server list points at the stand-in on this machine, never the internet.
        LocalSpeedTestServer server = LocalSpeedTestServer.startFor(RuntimeEnvironment.getApplication());
        for (Activity screen : launch(4)) {
            List<String> texts = new ArrayList<>();
            collectTexts(screen.getWindow().getDecorView(), texts);
            // For example, a screen without texts prints "== SplashActivity", and one with two
            // texts prints both joined by " | ".
            System.out.println("== " + screen.getClass().getSimpleName() + (texts.isEmpty() ? "" : ": " + String.join(" | ", texts)));
        }
        server.stop();
    }
}
