/* Stands in for AndroidX core's SoftwareKeyboardControllerCompat under the short name the code builds: it is that class. */
package webbridge

typealias h_2 = androidx.core.view.SoftwareKeyboardControllerCompat
