/*
 * Adds no members of its own, so it behaves exactly as BaseCallback does.
 */
package actions;

import callbacks.BaseCallback;

public final class NoOpAdLoadedCallback extends BaseCallback {}
