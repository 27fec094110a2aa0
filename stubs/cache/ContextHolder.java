/* Stands in for lottie's network cache provider holder: the context whose cache directory it uses. */
package cache;

public class ContextHolder {
    public Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
