/* Stands in for emoji2's MetadataRepo: the root node of the emoji trie (c). */
package e3;

public class g_2 {
    public Object c;
}
