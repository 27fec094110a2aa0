/* Stands in for Kotlin's PropertyReference0Impl (a compiled bound property reference) under the short name the code extends. */
package kotlin.jvm.internal;

@SuppressWarnings("rawtypes")
public class r_2 extends PropertyReference0Impl {
    public r_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
