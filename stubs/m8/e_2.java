/* Stands in for material's back-callback delegate for API 34 (OnBackAnimationCallback). */
package m8;

public class e_2 extends c_2 {
}
