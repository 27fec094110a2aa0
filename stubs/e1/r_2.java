/* Stands in for emoji2's MetadataRepo.Node: children by code point (a) and the emoji ending here (b). */
package e1;

import android.util.SparseArray;

public class r_2 {
    public SparseArray a;
    public u_2 b;
}
