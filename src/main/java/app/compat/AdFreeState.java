/*
 * Read by AppHelpers.mayLoad, which refuses native and banner loads while it is true.
 */
package app.compat;

/**
 * Set from the owned purchases each time billing lists them; while true no ad is loaded. It is
 * not persisted, so each start waits for the purchase list again.
 */
public final class AdFreeState {
    public static boolean isAdFree;
}
