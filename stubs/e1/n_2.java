/* Stands in for emoji2's EmojiProcessor.EmojiProcessCallback: handles a found sequence (d) and gives the result (a). */
package e1;

public interface n_2 {
    boolean d(CharSequence text, int start, int end, u_2 metadata);

    Object a();
}
