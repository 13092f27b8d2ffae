/*
 * Holds up to five optional strings, each defaulting to null.
 */
package core

data class StringQuintuple(
    val first: String? = null,
    val second: String? = null,
    val third: String? = null,
    val fourth: String? = null,
    val fifth: String? = null
)
