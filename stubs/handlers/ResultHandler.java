/* Stands in for the callback a result is handed to (ActionLambda case 11 hands it null). */
package handlers;

public interface ResultHandler {
    void handle(Object result);
}
