/*
 * Stand-in name for ZXing's com.google.zxing.common.BitMatrix (a final class): hands on to the
 * BitMatrix it holds.
 */
package grid;

import com.google.zxing.common.BitMatrix;

public final class BitGrid {
    public final BitMatrix matrix;

    public BitGrid(int width, int height) {
        matrix = new BitMatrix(width, height);
    }

    public void setRegion(int left, int top, int width, int height) {
        matrix.setRegion(left, top, width, height);
    }
}
