/* Stands in for play-services-base's GoogleApi.Settings (b: the default settings). */
package x6;

public final class e_2 {
    public static final e_2 b = new e_2();
}
