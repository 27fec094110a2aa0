/* Stands in for Guava's AbstractFuture.Listener (a node of the future's listener list). */
package concurrent;

public class ResultListener {
}
