/* Stands in for Guava's AbstractFuture.Waiter (a node of the future's waiting-thread list). */
package concurrent;

public class ResultWaiter {
}
