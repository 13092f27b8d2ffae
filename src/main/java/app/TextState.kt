/*
 * Models a text value as one of three cases: nothing, a single string, or two strings with an
 * optional Joda DateTime.
 */
package app

import org.joda.time.DateTime

sealed class TextState {
    object Empty : TextState() {

    }
    data class Single(val value: String) : TextState() {
        override fun toString(): String = "values(cancel=$value)"
    }
    data class Detailed(
        val primary: String,
        @JvmField val secondary: String,
        @JvmField val dateTime: DateTime?
    ) : TextState() {
        /**
         * A missing dateTime prints as "null" in this text.
         */
        override fun toString(): String =
            "valueOf(INotificationSideChannel=$primary, cancelAll=$secondary, cancel=$dateTime)"
    }
}
