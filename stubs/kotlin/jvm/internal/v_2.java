/*
 * Stands in for Kotlin's Ref.ObjectRef (a variable a lambda captures and writes) under the short
 * name the code builds; Ref.ObjectRef itself is final, so this is the same one-field holder.
 */
package kotlin.jvm.internal;

public final class v_2 {
    public Object element;
}
