/* Stands in for kotlinx.coroutines' CoroutineScope under the short name the code uses. */
package ld

typealias u_2 = kotlinx.coroutines.CoroutineScope
