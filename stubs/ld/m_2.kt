/* Stands in for kotlinx.coroutines' Deferred under the short name the code uses: it is that type. */
package ld

typealias m_2 = kotlinx.coroutines.Deferred<*>
