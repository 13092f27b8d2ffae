/*
 * Holds a callback handler, a text and an action as an immutable data class whose equality and
 * hash come from all three values. The nested Label and ActionHolder types compare by content, so
 * an ActionHolder is equal to another when the texts of their labels match.
 */
package o

internal data class BatchEntry(
    val handler: CallbackHandler,
    val text: String,
    val action: ActionHolder
) : ScrollTiming.Values {
    override fun toString(): String {
        return "setBatchEntryOmitResultOnSuccess(valueOf=$handler, INotificationSideChannel=$text, values=$action)"
    }

    class Label(val text: String) {
        override fun equals(other: Any?): Boolean {
            if (!(this === other)) {
                // Two different Label instances are equal only when both are Labels with the same
                // text, which keeps equals in line with hashCode.
                return other is Label && this.text == (other as Label).text
            }
            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "cancelAll(values=$text)"
        }
    }

    class ActionHolder(
        val label: Label
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionHolder) return false
            // Label equality decides the result, so this matches what hashCode returns from the
            // label.
            return label == other.label
        }

        override fun hashCode(): Int {
            return label.hashCode()
        }

        override fun toString(): String {
            return "INotificationSideChannel(cancel=$label)"
        }
    }
}
