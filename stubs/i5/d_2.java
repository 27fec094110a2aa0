/* Stands in for transport-runtime's Priority (an event's upload priority). */
package i5;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
