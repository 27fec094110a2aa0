/*
 * Load states of a banner or app-open ad: not loaded, loading, loaded and failed.
 */
package app.ads;

public enum LoadState {
    NOT_LOAD,
    LOADING,
    LOADED,
    FAILED
}
