/* Stand-in for the Google Mobile Ads SDK's AdSize. */
package app.adkit;

public final class BannerSize {
    /** The standard 320x50 banner. */
    public static final BannerSize standard = new BannerSize(320, 50);
    /** The size given when the screen cannot be measured. */
    public static final BannerSize invalid = new BannerSize(0, 0);

    public final int width;
    public final int height;
    /** Set for an anchored adaptive size. */
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
