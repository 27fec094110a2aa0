/*
 * The placements of a native ad config's sub-configs (the native_language or native_intro maps of
 * a NativeModel), by their key in that map.
 */
package adlayout;

public enum NativeAdLayout {
    INIT("init"),
    CHILD("child"),
    DROP_DOWN("drop_down");

    public final String key;

    NativeAdLayout(String key) {
        this.key = key;
    }
}
