/*
 * Pairs transformed display text with its mapping between original and transformed offsets.
 */
package o

data class TransformedText(
    val text: AnnotatedText,
    val offsetMapping: OffsetMapping,
)
