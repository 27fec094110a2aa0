/* Stands in for the ads SDK's mediation native-ad callback: h reports a click, g an impression. */
package j6;

public interface c_2 {
    void g();

    void h();
}
