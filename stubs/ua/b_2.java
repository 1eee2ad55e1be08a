// Stand-in for Firebase Remote Config: serves the app's defaults (res/xml/remote_config_defaults.xml); fetch and activate complete at once.
package ua;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.a4glite.R;

import java.util.HashMap;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public final class b_2 {
    private static b_2 instance;
    public final Executor b = Runnable::run;
    public final va.d_2 e;
    /** The in-app defaults; a test may change one to turn a placement off. */
    public final HashMap<String, String> defaults = new HashMap<>();
    private final HashMap<String, String> active = new HashMap<>();

    private b_2(Context context) {
        e = new va.d_2(new va.ConfigMetadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE)),
                new va.ConfigCache(), b);
        readDefaults(context);
    }

    /** getInstance(). */
    public static synchronized b_2 a() {
        if (instance == null) {
            if (d9.g_2.context == null) {
                throw new IllegalStateException("FirebaseApp is not initialized");
            }
            instance = new b_2(d9.g_2.context);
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

    public synchronized boolean activate() {
        HashMap<?, ?> fetched = (HashMap<?, ?>) e.e.b().getResult();
        boolean changed = !fetched.equals(active);
        active.clear();
        for (java.util.Map.Entry<?, ?> entry : fetched.entrySet()) {
            active.put((String) entry.getKey(), (String) entry.getValue());
        }
        return changed;
    }

    /** getString(key): the activated value, else the default, else "". */
    public synchronized String d(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    /** getBoolean(key). */
    public boolean c(String key) {
        String value = d(key).toLowerCase();
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }
}
