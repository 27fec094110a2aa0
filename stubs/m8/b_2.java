/* Stands in for material's MaterialBackHandler (a view that handles back gestures). */
package m8;

public interface b_2 {
}
