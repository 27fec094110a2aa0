/* Stands in for material's back-callback delegate for API 33 (OnBackInvokedCallback). */
package m8;

public class c_2 {
}
