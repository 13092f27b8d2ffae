/*
 * Holds a mask type plus optional text and suffix, both defaulting to null.
 */
package o

public data class MaskedText(
    val mask: MaskType,
    val text: String? = null,
    val suffix: String? = null,
)
