// Stand-in for Remote Config's setConfigSettingsAsync body (kind 1): stores the settings in the metadata.
package ra;

import java.util.concurrent.Callable;

import androidx.emoji2.text.a0_2;

public final class h_2 implements Callable<Object> {
    private final ua.b_2 config;
    private final int kind;
    private final a0_2 settings;

    public h_2(ua.b_2 config, int kind, a0_2 settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            config.e.g.setConfigSettings(settings);
        }
        return null;
    }
}
