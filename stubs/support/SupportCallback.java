/* Stands in for the media session support callback (commands sent to a session). */
package support;

public interface SupportCallback {
}
