/* Stands in for AndroidX lifecycle's LifecycleRegistry under the short name the code builds. */
package androidx.lifecycle;

public class z_2 extends LifecycleRegistry {
    public z_2(LifecycleOwner provider) {
        super(provider);
    }
}
