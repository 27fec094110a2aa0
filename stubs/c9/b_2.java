/* Stands in for the ads SDK's internal banner-ad wrapper that c8.b_2 gives. */
package c9;

public class b_2 {
}
