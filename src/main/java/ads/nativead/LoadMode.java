/*
 * Names two modes, LOAD_ONLY and LOAD_AND_SHOW, for how an ad load is requested.
 */
package ads.nativead;

public enum LoadMode {
    LOAD_ONLY,
    LOAD_AND_SHOW
}
