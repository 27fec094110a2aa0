/* Stands in for emoji2's DefaultGlyphChecker: asks its paint whether the font has a glyph for a string. */
package e1;

import android.text.TextPaint;

public class c_2 {
    public static final ThreadLocal b = new ThreadLocal();
    public final TextPaint a = new TextPaint();
}
