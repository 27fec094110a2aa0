/*
 * Stand-in name for appcompat's MenuPresenter.Callback: a closes the menu, h opens a submenu.
 */
package m;

public interface x_2 {
    void a(m_2 menu, boolean allMenusAreClosing);

    boolean h(m_2 subMenu);
}
