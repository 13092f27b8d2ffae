/*
 * Pairs a Label with a Tag, each wrapping one string. Both compare and hash by that string alone,
 * so pair equality follows the two texts.
 */
package common

data class LabelTagPair(

    val label: Label,
    val tag: Tag
) {
    /**
     * Replaces only the generated text; equals and hashCode stay generated from label and tag.
     */
    override fun toString() = "IconTranslateAnchorCompanion(setIconSize=$label, ProtoBufTypeBuilder=$tag)"

    class Label(val text: String) {
        override fun toString() = "accessgetALLcp(setIconSize=$text)"
        override fun hashCode() = text.hashCode()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label) return false
            return text == other.text
        }
    }

    class Tag(val value: String) {
        override fun toString() = "ProtoBufTypeBuilder(setIconSize=$value)"
        override fun hashCode() = value.hashCode()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tag) return false
            return value == other.value
        }
    }
}
