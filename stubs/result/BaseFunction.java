// Stands in for Kotlin's function marker interface kotlin.Function under the short name the
// function types extend: it is that interface.
package result;

public interface BaseFunction extends kotlin.Function<Object> {
}
