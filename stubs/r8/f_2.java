/* Stands in for emoji2's EmojiProcessor span factory. */
package r8;

public class f_2 {
}
