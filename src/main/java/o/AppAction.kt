/*
 * Models a closed set of actions: one with an optional label, one carrying three strings, and a
 * singleton default. Both classes base equality on their stored strings, so matching contents give
 * equal actions and equal hash codes.
 */
package o

sealed class AppAction {

    class Labeled protected constructor() : AppAction() {
        fun label() = label
        private var label: String? = null
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Labeled) return false

            // Two instances match when their labels are equal, including when both are null.
            return label == other.label
        }

        override fun hashCode(): Int {
            // A null label hashes to 0, which keeps it consistent with null-label equality.
            return label?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "values(cancel=$label)"
        }
    }

    class Detailed(private val first: String, private val second: String, private val third: String) :
        AppAction() {
        fun first() = first
        fun second() = second
        fun third() = third

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Detailed) return false

            if (first != other.first) return false
            if (second != other.second) return false
            if (third != other.third) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the three hashes as (h1*31 + h2)*31 + h3, so swapping fields usually changes
            // the result.
            var result = first.hashCode()
            result = 31 * result + second.hashCode()
            result = 31 * result + third.hashCode()
            return result
        }

        override fun toString(): String {
            return "cancel(values=$first, cancelAll=$second, INotificationSideChannel=$third)"
        }
    }

    object Default : AppAction() {
    }
}
