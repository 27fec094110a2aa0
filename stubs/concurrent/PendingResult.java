/* Stands in for Guava's AbstractFuture (the future AppUtils' atomic-helper methods update). */
package concurrent;

public class PendingResult {
}
