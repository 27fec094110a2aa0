/*
 * Stands in for the measurement SDK's session service: its service core (b); w() and A() check it
 * runs on the worker thread and is set up; B() resets the engagement timer.
 */
package r7;

public class o3_2 {
    public Object b;

    public o3_2(Object core) {
        b = core;
    }

    public void w() {
    }

    public void A() {
    }

    public void B() {
    }
}
