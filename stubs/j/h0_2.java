/* Stands in for appcompat's TwilightManager.TwilightState (sunrise and sunset times, filled on use). */
package j;

public final class h0_2 {
    public boolean a;
    public long b;
}
