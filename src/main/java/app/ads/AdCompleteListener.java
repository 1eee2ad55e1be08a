/*
 * A single no-argument hook; callers put their next navigation step in onComplete.
 */
package app.ads;

/**
 * Told when an interstitial has run its course (dismissed, failed to show, or never loaded), so
 * the caller can go on with its navigation.
 */
public interface AdCompleteListener {
    void onComplete();
}
