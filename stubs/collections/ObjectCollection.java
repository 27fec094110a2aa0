/* Stands in for Kotlin's AbstractCollection under the readable name the code casts to. */
package collections;

public abstract class ObjectCollection<E> extends kotlin.collections.AbstractCollection<E> {
    protected ObjectCollection() {
    }
}
