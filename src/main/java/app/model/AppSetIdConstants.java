package app.model;

import app.key.StringKey;

/**
 * Property keys for the app set id.
 */
public abstract class AppSetIdConstants {
    /**
     * App set id key.
     */
    public static final StringKey appSetIdKey = new StringKey("app_set_id");

    /**
     * All keys declared here.
     */
    public static final StringKey[] appSetIdKeys = {appSetIdKey};
}
