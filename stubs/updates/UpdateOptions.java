// Stand-in for Play in-app update's AppUpdateOptions.
package updates;

public final class UpdateOptions {
    /** AppUpdateType.IMMEDIATE; only immediate updates are offered here. */
    public static final int IMMEDIATE = 1;

    public final int type;

    private UpdateOptions(int type) {
        this.type = type;
    }

    public static UpdateOptions forType(int type) {
        return new UpdateOptions(type);
    }
}
