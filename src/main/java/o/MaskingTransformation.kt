/*
 * Hides text by showing one mask character for every input character.
 */
package o

class MaskingTransformation(val mask: Char = '•') : TextTransformation {
    override fun filter(text: AnnotatedText): TransformedText {
        // The identity offset mapping holds because the length is kept: "abc" becomes three mask
        // characters.
        return TransformedText(
            text = AnnotatedText(mask.toString().repeat(text.text.length)),
            offsetMapping = OffsetMapping.identity,
        )
    }

    /**
     * Equality and the hash depend only on the mask character.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaskingTransformation) return false
        return mask == other.mask
    }

    override fun hashCode(): Int {
        return mask.code
    }
}
