/*
 * Stand-in name for ZXing's com.google.zxing.Writer, in the form the app's writers implement
 * (no BarcodeFormat argument; the result is a BitGrid).
 */
package encoding;

import grid.BitGrid;

import java.util.EnumMap;

public interface BarcodeEncoder {
    /** Encodes contents into a grid at least width by height, honouring the hints. */
    BitGrid encode(String contents, int width, int height, EnumMap hints);
}
