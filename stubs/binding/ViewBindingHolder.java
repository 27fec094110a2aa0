// Stands in for androidx.viewbinding.ViewBinding (not served) under the name the dialogs' inflaters
// return; the same type as r2.a_2, which BaseBindingDialog takes.
package binding;

public interface ViewBindingHolder extends r2.a_2 {
}
