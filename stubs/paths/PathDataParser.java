/*
 * Stand-in name for androidx.core's PathParser.createNodesFromPathData: SVG path data to nodes.
 */
package paths;

import androidx.core.graphics.PathParser;

import pathdata.PathNode;

public final class PathDataParser {
    private PathDataParser() {
    }

    public static PathNode[] parse(String pathData) {
        PathParser.PathDataNode[] dataNodes = PathParser.createNodesFromPathData(pathData);
        // Null path data throws a NullPointerException here, unlike androidx, whose
        // createNodesFromPathData returns null.
        PathNode[] nodes = new PathNode[dataNodes.length];
        for (int i = 0; i < dataNodes.length; i++) {
            nodes[i] = new PathNode(dataNodes[i]);
        }
        return nodes;
    }
}
