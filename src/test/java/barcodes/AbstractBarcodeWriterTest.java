/*
 * Checks AbstractBarcodeWriter.encode through a stub subclass whose encodeBits always returns the
 * same four-module pattern, so the scaling, centring and margin of encode can be read straight
 * from the pixels. The other overrides only fill in the abstract members with zeros, false or
 * empty bodies.
 */
package barcodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import encoding.EncodeHint;

import java.util.EnumMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbstractBarcodeWriterTest {
    /** A 1-D writer whose pattern is bar, space, bar, bar for any contents. */
    private final AbstractBarcodeWriter writer = new AbstractBarcodeWriter() {
        // Ignores contents, so every non-empty input encodes to the same pattern.
        @Override public boolean[] encodeBits(String contents) { return new boolean[]{true, false, true, true}; }
        @Override public void updateMargin(ViewGroup.MarginLayoutParams params, int margin) { }
        @Override public void updateMargins(ViewGroup.MarginLayoutParams params, int first, int second) { }
        @Override public int getMargin(ViewGroup.MarginLayoutParams params) { return 0; }
        @Override public float computeFraction(int value) { return 0; }
        @Override public int getInnerMargin(ViewGroup.MarginLayoutParams params) { return 0; }
        @Override public int getMinOffset() { return 0; }
        @Override public int getMaxOffset() { return 0; }
        @Override public int getHiddenOffset() { return 0; }
        @Override public int getExpandedOffset() { return 0; }
        @Override public int getViewEdge(View view) { return 0; }
        @Override public int getParentEdge(CoordinatorLayout parent) { return 0; }
        @Override public int getSheetEdge() { return 0; }
        @Override public boolean isBeyondThreshold(float value) { return false; }
        @Override public boolean isViewExpanded(View view) { return false; }
        @Override public boolean isSwipe(float first, float second) { return false; }
        @Override public boolean shouldHide(View view, float value) { return false; }
    };

    @Test
    public void encodesIntoRequestedSizeWithMargin() {
        EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // The margin is passed as the string "2", which the test counts as two modules of margin.
        hints.put(EncodeHint.MARGIN, "2");
        // 4 modules + 2 margin fit 30 wide 5 times; the 20 drawn columns are centred from x = 5
        BitMatrix matrix = writer.encode("x", 30, 5, hints).matrix;
        assertEquals(30, matrix.getWidth());
        assertEquals(5, matrix.getHeight());
        StringBuilder row = new StringBuilder();
        for (int x = 0; x < 30; x++) {
            // Reads the bottom row, so the bars must reach the full requested height of 5.
            row.append(matrix.get(x, 4) ? 'X' : '.');
        }
        // Five blank columns, a 5 px bar, a 5 px space, then the two adjoining bars as one 10 px
        // run, then 5 blank columns.
        assertEquals(".....XXXXX.....XXXXXXXXXX.....", row.toString());
        // without the hint the default margin of 10 leaves 30 / 14 = 2 pixels a module: 3 bars, 6 set
        assertEquals(6, countRow(writer.encode("x", 30, 1, new EnumMap<>(EncodeHintType.class)).matrix));
        // An empty string fails with the same size and hints that worked above, so the check is on
        // the contents.
        assertThrows(IllegalArgumentException.class, () -> writer.encode("", 30, 5, hints));
    }

    /**
     * Counts the set pixels in row 0; with a height of 1 that row holds the whole barcode.
     */
    private static int countRow(BitMatrix matrix) {
        int set = 0;
        for (int x = 0; x < matrix.getWidth(); x++) {
            if (matrix.get(x, 0)) {
                set++;
            }
        }
        return set;
    }
}
