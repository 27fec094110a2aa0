/* Stands in for the measurement SDK's activity-lifecycle source that builds the session adapter (MultiAdapter kind 27). */
package r7;

public class c2_2 {
}
