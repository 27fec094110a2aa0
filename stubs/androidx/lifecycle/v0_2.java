/* Stands in for AndroidX lifecycle's LifecycleOwner.lifecycleScope under the short name the code calls (e). */
package androidx.lifecycle;

public final class v0_2 {
    private v0_2() {
    }

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
