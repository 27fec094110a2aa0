/* Stands in for AndroidX lifecycle's LifecycleOwner under the short name the code uses: it is that type. */
package androidx.lifecycle

typealias x_2 = LifecycleOwner
