/* Stand-in for the Google Mobile Ads SDK's MediaContent. */
package x5;

public interface m_2 {
}
