/* Stands in for Kotlin's NoWhenBranchMatchedException under the short name the code throws. */
package androidx.fragment.app;

public class f0_2 extends kotlin.NoWhenBranchMatchedException {
    public f0_2() {
    }
}
