/*
 * Stand-in name for androidx.core's PathParser.PathDataNode (whose constructor is package-private):
 * one command of SVG path data, wrapped.
 */
package pathdata;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

public final class PathNode {
    public final PathParser.PathDataNode node;

    public PathNode(PathParser.PathDataNode node) {
        this.node = node;
    }

    /** PathDataNode.nodesToPath: draws the nodes into path. */
    public static void applyToPath(PathNode[] nodes, Path path) {
        PathParser.PathDataNode[] dataNodes = new PathParser.PathDataNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            dataNodes[i] = nodes[i].node;
        }
        PathParser.PathDataNode.nodesToPath(dataNodes, path);
    }
}
