/* Stands in for emoji2's EmojiSpan (the span an emoji replacement puts on text). */
package e1;

public abstract class v_2 {
}
