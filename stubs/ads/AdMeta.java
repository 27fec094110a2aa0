/*
 * Stands in for the Google Mobile Ads mediation ad configuration as MotionUtils.addWatermark reads
 * it: the watermark passed on to a Pangle request.
 */
package ads;

public class AdMeta {
    public String watermark;
}
