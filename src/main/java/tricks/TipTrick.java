/*
 * Immutable tip record with value equality over id, title and content, plus a matching hash and
 * string form. Title and content must not be null, because equals and hashCode call methods on
 * them.
 */
package tricks;

import app.common.TextHelper;

public final class TipTrick {
    public final String content;
    public final int id;
    public final String title;

    public TipTrick(int id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TipTrick)) {
            return false;
        }
        TipTrick tipTrick = (TipTrick) obj;
        return this.id == tipTrick.id && this.title.equals(tipTrick.title) && this.content.equals(tipTrick.content);
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.id);
        // The title is combined into the id hash scaled by 31, then the content hash is added, so
        // tips that are equal by equals hash alike.
        int partialHash = TextHelper.hashStep(idHash * 31, 31, this.title);
        return this.content.hashCode() + partialHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TipTrick(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        // Finishes the text with the content and the closing parenthesis.
        return TextHelper.concat(sb, this.content, ")");
    }
}
