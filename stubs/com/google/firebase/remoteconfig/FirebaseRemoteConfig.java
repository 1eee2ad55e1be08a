// Stand-in for Firebase Remote Config: serves the app's defaults (res/xml/remote_config_defaults.xml); fetch and activate complete at once.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.a4glite.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.HashMap;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    public final Executor executor = Runnable::run;
    public final ConfigFetchHandler fetchHandler;
    /** The in-app defaults; a test may change one to turn a placement off. */
    public final HashMap<String, String> defaults = new HashMap<>();
    private final HashMap<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        fetchHandler = new ConfigFetchHandler(new ConfigMetadataClient(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE)),
                new ConfigCacheClient(), executor);
        // Defaults are loaded here from the resource; the real Remote Config has none until
        // setDefaultsAsync is called.
        readDefaults(context);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            if (FirebaseApp.context == null) {
                throw new IllegalStateException("FirebaseApp is not initialized");
            }
            instance = new FirebaseRemoteConfig(FirebaseApp.context);
        }
        return instance;
    }

    private void readDefaults(Context context) {
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_defaults)) {
            String key = null;
            String text = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.TEXT) {
                    text = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("key".equals(parser.getName())) {
                        key = text;
                    } else if ("value".equals(parser.getName()) && key != null) {
                        defaults.put(key, text);
                        key = null;
                    }
                    text = null;
                }
            }
        } catch (Exception ex) {
            throw new IllegalStateException("Cannot read the remote config defaults", ex);
        }
    }

    /**
     * Returns the flag directly, while Remote Config's activate gives a Task of it.
     */
    public synchronized boolean activate() {
        HashMap<?, ?> fetched = (HashMap<?, ?>) fetchHandler.fetchedConfigsCache.get().getResult();
        boolean changed = !fetched.equals(active);
        active.clear();
        for (java.util.Map.Entry<?, ?> entry : fetched.entrySet()) {
            active.put((String) entry.getKey(), (String) entry.getValue());
        }
        return changed;
    }

    /** The activated value, else the default, else "". */
    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = getString(key).toLowerCase();
        // Only true, 1, yes and on count as true here; Remote Config's own getBoolean also takes t
        // and y.
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }
}
