/* Stands in for androidx.core's SoftwareKeyboardControllerCompat under the name the code uses: it is that type. */
package insets

typealias KeyboardController = androidx.core.view.SoftwareKeyboardControllerCompat
