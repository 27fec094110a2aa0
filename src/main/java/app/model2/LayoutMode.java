/*
 * Layout modes, each carrying a fixed lowercase label in its public field.
 */
package app.model2;

public enum LayoutMode {
    INIT("init"),
    CHILD("child"),
    DROP_DOWN("drop_down");

    public final String label;

    LayoutMode(String label) {
        this.label = label;
    }
}
