/*
 * Immutable holder for a width and a height set at construction.
 */
package backhandler;

import app.functions.OneArgFunction;

public final class SizeHolder {
    public final int height;
    public final int width;

    public SizeHolder(int width, int height, OneArgFunction block) {
        this.width = width;
        this.height = height;
    }
}
