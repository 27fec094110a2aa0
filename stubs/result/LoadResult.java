/* Stands in for the Google Mobile Ads SDK's load result a future completes with. */
package result;

public class LoadResult {
}
