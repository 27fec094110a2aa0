/* Stands in for the source ActionLambda's case-11 constructor takes and ignores. */
package handlers;

public interface ResultSource {
}
