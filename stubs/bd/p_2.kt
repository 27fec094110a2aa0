/* Stands in for Kotlin's Function2 under the short name the code uses: it is that type. */
package bd

typealias p_2 = Function2<Any?, Any?, Any?>
