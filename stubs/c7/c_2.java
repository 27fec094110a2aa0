/* Stands in for play-services-basement's Clock, which the measurement service core keeps (n1_2.k). */
package c7;

public class c_2 {
}
