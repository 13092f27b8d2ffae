/*
 * Holds editor text with styling, a selection range and an optional composition range, with both
 * ranges kept within the text's length when a value is built. A plain-string constructor wraps the
 * text in StyledText first. The companion saver writes the styled text and the selection into a
 * two-item list and rebuilds a value from such a list.
 */
package app

class TextFieldValue(val annotatedString: StyledText, selection: SelectionRange = SelectionRange.Zero, composition: SelectionRange? = null) {
    val selection: SelectionRange
    /**
     * Read from annotatedString on every access, so it always matches the styled text.
     */
    val text: String
        get() = annotatedString.text
    val composition: SelectionRange?

    constructor(text: String = "", selection: SelectionRange = SelectionRange.Zero, composition: SelectionRange? = null) :
        this(StyledText(text), selection, composition)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextFieldValue) {
            return false
        }
        // Compares the styled text rather than only the plain string, along with both ranges after
        // they were constrained in init.
        return selection == other.selection && composition == other.composition && annotatedString == other.annotatedString
    }

    override fun hashCode(): Int {
        // Mixes the same three fields as equals with factor 31, counting a null composition as 0,
        // so equal values hash alike.
        return (annotatedString.hashCode() * 31 + selection.hashCode()) * 31 + (composition?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return """TextFieldValue(text='$annotatedString', selection=${selection}, composition=$composition)"""
    }

    companion object {
        @JvmField
        val saver: StateSaver<TextFieldValue, Any> = saverOf<TextFieldValue, Any>(
            { scope, it ->
                arrayListOf(
                    save(
                        it.annotatedString,
                        styledTextSaver,
                        scope
                    ),
                    save(
                        it.selection,
                        SelectionRange.saver,
                        scope
                    )
                )
            },
            { saved ->
                val list = saved as List<*>
                // A slot holding false or null restores to nothing
                val first = list[0]
                val restoredText = if (first == false || first == null) null else styledTextSaver.restore(first)
                val second = list[1]
                val restoredSelection = if (second == false || second == null) null else SelectionRange.saver.restore(second)
                // Composition is not in the saved list, so a restored value always has a null
                // composition.
                TextFieldValue(
                    restoredText!!,
                    restoredSelection!!
                )
            }
        )
    }

    init {
        // Both ranges are clamped to the bounds of the text
        this.selection = selection.constrain(0, text.length)
        this.composition = composition?.constrain(0, text.length)
    }
}
