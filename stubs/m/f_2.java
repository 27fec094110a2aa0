/*
 * Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo: b the menu shown at one level.
 */
package m;

public class f_2 {
    public m_2 b;
}
