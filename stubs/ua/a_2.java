// Stand-in for Remote Config's activate step of fetchAndActivate.
package ua;

public final class a_2 implements ConfigTask.SuccessContinuation {
    private final b_2 config;

    public a_2(b_2 config) {
        this.config = config;
    }

    @Override
    public ConfigTask then(Object result) {
        return ConfigTask.forResult(config.activate());
    }
}
