/*
 * Labeled settings entries that pair a current Boolean or Int value with a callback for new
 * values. Because they are data classes, equality compares the label, the value and the callback.
 */
package settings

internal interface CheckedChangeCallback<T> {
    val label: String

    data class BooleanItem(override val label: String, val value: Boolean, val onChange: Function1<Boolean, Unit>) : CheckedChangeCallback<Boolean> {
        /**
         * toString prints the label, then the value, then the callback.
         */
        override fun toString(): String = "cancel(valueOf=" + label + ", cancelAll=" + value + ", cancel=" + onChange + ")"
    }

    data class IntItem(override val label: String, val value: Int, val onChange: Function1<Int, Unit>) : CheckedChangeCallback<Int> {
        override fun toString(): String = "cancelAll(cancelAll=" + label + ", cancel=" + value + ", INotificationSideChannel=" + onChange + ")"
    }
}
