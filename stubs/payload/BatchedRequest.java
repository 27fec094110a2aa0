/* Stands in for transport-runtime's BatchedLogRequest, the body a CCT upload encodes. */
package payload;

public class BatchedRequest {
}
