/* Stands in for material's shape path (the path AppUtils.applyScale scales). */
package geometry;

public class EdgePath {
}
