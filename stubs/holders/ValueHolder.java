/* Stands in for Kotlin's Ref.ObjectRef (a variable a lambda captures and writes) under the readable name ActionLambda case 13 casts to. */
package holders;

public final class ValueHolder {
    public Object value;
}
