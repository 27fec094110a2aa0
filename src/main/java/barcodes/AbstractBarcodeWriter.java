/*
 * Base for one-dimensional barcode writers. It also carries static helpers and a set of abstract
 * layout and offset hooks. encode checks for content, resolves the margin from the hints or from
 * getDefaultMargin, asks the subclass's encodeBits for the bar pattern, and scales that pattern
 * into a BitGrid, centred horizontally with each dark module filling the full height.
 * fillAlternatingRuns writes bar and space runs into such a pattern. The other static helpers
 * cover radix checks, closing a resource while keeping the first error, character comparison,
 * interpolation, window layout flags and activity animation lookup.
 */
package barcodes;

import kotlin.ExceptionsKt;
import androidx.core.view.WindowCompat;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.firebase.messaging.l_2;


import core.SharedInstance;

import encoding.BarcodeEncoder;
import encoding.EncodeHint;


import grid.BitGrid;

import app.util.ranges.IntRange;

import strings.StringConcat;

import java.io.Closeable;
import java.util.EnumMap;

public abstract class AbstractBarcodeWriter implements BarcodeEncoder {
    // Bytes 0x80..0xBF (-128..-65) are UTF-8 continuation bytes.
    public static boolean isNotUtf8Continuation(byte b) {
        return b > -65;
    }

    /**
     * Writes runs of one value into result from start, flipping the value after each width, and
     * returns the total width written. For example, widths {2,1} with starting true at 0 set
     * result[0] and result[1] to true and result[2] to false, and return 3. result must have room
     * for start plus the sum of the widths.
     */
    public static int fillAlternatingRuns(boolean[] result, int start, int[] widths, boolean starting) {
        boolean value = starting;
        int total = 0;
        for (int width : widths) {
            int pos = start;
            for (int j = 0; j < width; j++) {
                result[pos] = value;
                pos++;
            }
            start += width;
            value = !value;
            total += width;
        }
        return total;
    }

    public int getDefaultMargin() {
        // Margin in the same units as encodeBits' array length, used when the hints carry no
        // MARGIN entry.
        return 10;
    }

    public static void checkRadix(int radix) {
        // Accepts 2 through 36 inclusive. Any other radix is passed to l_2.h together with the
        // range 2..36.
        if (radix < 2 || radix >= 37) {
            l_2.h(StringConcat.wrap(radix, "radix ", " was not in valid range "), new IntRange(2, 36, 1));
        }
    }

    // Closes the resource; a failure while closing is added to the given cause when there is one.
    public static final void closeWithCause(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no cause, a failure from close propagates. With a cause, the failure is
                // added to it as suppressed and not rethrown, so the original error stays the one
                // reported.
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(cause, closeError);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable reaching here, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Both case directions are compared, so characters whose uppercase forms differ but whose
        // lowercase forms match still count as equal.
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    public static SharedInstance getSharedInstance() {
        return (SharedInstance) SharedInstance.instance.getValue();
    }

    public static final boolean isWhitespaceChar(char c) {
        // isSpaceChar adds Unicode space separators such as the no-break space U+00A0, which
        // isWhitespace excludes.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static float lerp(float start, float end, float fraction) {
        // Fraction 0 gives start and 1 gives end; for example, lerp(10, 20, 0.25) = 0.25*20 +
        // 0.75*10 = 12.5. Values outside 0..1 extrapolate.
        return fraction * end + (1.0F - fraction) * start;
    }

    public static void setDecorFits(Window window, boolean fits) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            WindowCompat.setDecorFitsSystemWindows(window, fits);
            return;
        }
        if (sdk >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, fits);
            return;
        }
        // Before API 30, the legacy system UI flags on the decor view are used. fits clears the
        // three flags and false sets them, leaving all other bits unchanged.
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags
        decorView.setSystemUiVisibility(fits ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    public static int resolveActivityAnimation(Context context, int attr) {
        // Reads one attribute from the platform Animation_Activity style and gives -1 when the
        // style does not define it. The TypedArray is recycled before returning.
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = array.getResourceId(0, -1);
        array.recycle();
        return resourceId;
    }

    @Override
    public BitGrid encode(String value, int width, int height, EnumMap hints) {
        // Empty content is reported through l_2.q and gives null, so callers must handle a null
        // grid.
        if (value.length() == 0) {
            l_2.q("Found empty contents");
            return null;
        }
        int defaultMargin = getDefaultMargin();
        // The hint is parsed from its string form, so an Integer or a numeric String both work. A
        // non-numeric value throws NumberFormatException.
        int margin = hints.containsKey(EncodeHint.MARGIN) ? Integer.parseInt(hints.get(EncodeHint.MARGIN).toString()) : defaultMargin;
        boolean[] code = encodeBits(value);
        int fullWidth = code.length + margin;
        // output is at least the requested width and height
        int outputWidth = Math.max(width, fullWidth);
        // A height of 0 or less becomes a single row.
        int outputHeight = Math.max(1, height);
        // Integer scale for each module. For example, 95 bits with margin 10 give fullWidth 105; a
        // requested width of 300 gives multiple 300/105 = 2 and leftPadding (300 - 190)/2 = 55, so
        // the padding absorbs the remainder.
        int multiple = outputWidth / fullWidth;
        int leftPadding = (outputWidth - (code.length * multiple)) / 2;
        BitGrid bits = new BitGrid(outputWidth, outputHeight);
        int codeLength = code.length;
        int x = leftPadding;
        for (int i = 0; i < codeLength; i++) {
            if (code[i]) {
                // Each set bit fills a column multiple wide across every row. x advances for unset
                // bits too, so gaps keep their width.
                bits.setRegion(x, 0, multiple, outputHeight);
            }
            x += multiple;
        }
        return bits;
    }

    /**
     * The abstract methods from here on are hooks for subclasses. encode itself uses only
     * encodeBits among them, plus getDefaultMargin.
     */
    public abstract void updateMargin(ViewGroup.MarginLayoutParams params, int margin);

    public abstract void updateMargins(ViewGroup.MarginLayoutParams params, int first, int second);

    public abstract int getMargin(ViewGroup.MarginLayoutParams params);

    public abstract float computeFraction(int value);

    public abstract boolean[] encodeBits(String contents);

    public abstract int getInnerMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getMinOffset();

    public abstract int getMaxOffset();

    public abstract int getHiddenOffset();

    public abstract int getExpandedOffset();

    public abstract int getViewEdge(View view);

    public abstract int getParentEdge(CoordinatorLayout parent);

    public abstract int getSheetEdge();

    public abstract boolean isBeyondThreshold(float value);

    public abstract boolean isViewExpanded(View view);

    public abstract boolean isSwipe(float first, float second);

    public abstract boolean shouldHide(View view, float value);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass without a throws clause; at runtime the
        // same object is thrown as it is.
        throw (T) thrown;
    }
}
