/* Stands in for Guava's MoreObjects.ToStringHelper.ValueHolder (a value b and the next holder c). */
package a2;

public class a_2 {
    public Object b;
    public Object c;

    public a_2(int kind, boolean unused) {
    }
}
