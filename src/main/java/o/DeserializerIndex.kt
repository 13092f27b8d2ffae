/*
 * Pairs a deserializer with an integer index as one immutable value that compares by both fields.
 */
package o

internal data class DeserializerIndex(
    val deserializer: Deserializer,
    val index: Int,
)
