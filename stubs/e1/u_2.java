/* Stands in for emoji2's TypefaceEmojiRasterizer (an emoji's metadata): its glyph-check cache bits (c) and its flatbuffer item (b()). */
package e1;

public class u_2 {
    /** Cache bits: 0 not checked, 1 no glyph, 2 has glyph; bit 4 kept apart. */
    public int c;
    public final f1.c_2 item;

    public u_2(f1.c_2 item) {
        this.item = item;
    }

    public f1.c_2 b() {
        return item;
    }
}
