/*
 * Four load states for a native ad: not loaded, loading, loaded and failed.
 */
package ads.nativead;

public enum AdState {
    NOT_LOAD,
    LOADING,
    LOADED,
    FAILED;
}
