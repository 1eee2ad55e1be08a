package actions;

import progress.ProgressCallback;

/** Progress callback that ignores every update. */
public final class NoOpSeekListener extends ProgressCallback {
    /**
     * Left empty, so progress values are dropped and never stored.
     */
    @Override
    public void onProgressChanged(int progressMs) {
    }
}
