/* Stands in for play-services-appset's internal error when the app set ID store can't be written. */
package app.util2;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
