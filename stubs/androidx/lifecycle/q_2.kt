/* Stands in for AndroidX lifecycle's Lifecycle under the short name the code uses: it is that type. */
package androidx.lifecycle

typealias q_2 = Lifecycle
