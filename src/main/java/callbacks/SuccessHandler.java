/*
 * What a successful task hands its result to (TaggedDispatcher's onSuccess).
 */
package callbacks;

public interface SuccessHandler {
    Object invoke(Object value);
}
