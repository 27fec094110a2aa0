/* Stands in for the ads SDK's mediation video callback: c reports the video played to the end. */
package j6;

public interface t_2 {
    void c();
}
