/*
 * How a banner is requested: an adaptive banner, or a collapsible one anchored at the top or the
 * bottom (BannerAdController switches on the ordinal).
 */
package app.ads;

public enum BannerType {
    ADAPTIVE,
    COLLAPSIBLE_TOP,
    COLLAPSIBLE_BOTTOM
}
