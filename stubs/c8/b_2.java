/* Stands in for the ads SDK's internal banner-ad provider: zza_3 gives the banner view it loads (c9.b_2). */
package c8;

public interface b_2 {
    c9.b_2 zza_3();
}
