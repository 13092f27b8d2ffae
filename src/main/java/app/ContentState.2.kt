/*
 * Models a screen's content as one of three cases: a case holding a callback, a singleton empty
 * case, and a case holding a list of ContentItem values. Callers branch on the sealed type and
 * read the payload through action() or itemList(). Equality and hashing for the two data-carrying
 * cases rest only on their payload, so two instances built from the same callback or an equal list
 * compare equal. Each case keeps its own static counters, which every call updates.
 */
package app

import kotlin.jvm.functions.Function0
import kotlin.Unit

/**
 * Result with an action case, an empty case and an item-list case.
 */
sealed class ContentState {

    /**
     * Case that carries a callback.
     */
    class Action(private val onAction: Function0<Unit>) : ContentState() {

        /**
         * These counters live in the companion, so every Action instance reads and writes the same
         * two values.
         */
        companion object {

            private var altIndexCounter: Int = 1
            private var indexCounter: Int = 0
        }

        /**
         * Returns the stored callback without invoking it; Java callers see this method under the
         * name cancelAll.
         */
        @JvmName(name = "cancelAll")
        fun action(): Function0<Unit> {
            val i = altIndexCounter + 121
            indexCounter = i % 128
            i % 2
            val function = this.onAction
            val i2 = indexCounter + 71
            altIndexCounter = i2 % 128
            i2 % 2
            return function
        }

        /**
         * Two Actions match when their callbacks are equal by the callback's own equals; any
         * non-Action argument, null included, is unequal.
         */
        override fun equals(other: Any?): Boolean {
            val i = altIndexCounter + 35
            indexCounter = i % 128
            i % 2
            if (this === other) {
                val i3 = altIndexCounter + 37
                indexCounter = i3 % 128
                return i3 % 2 == 0
            }
            if (other !is Action) {
                val i3 = altIndexCounter + 119
                indexCounter = i3 % 128
                i3 % 2
                return false
            }
            return this.onAction == other.onAction
        }

        /**
         * Hashes only the callback, which keeps it consistent with equals.
         */
        override fun hashCode(): Int {
            val i = indexCounter + 95
            altIndexCounter = i % 128
            i % 2
            val hashCode = this.onAction.hashCode()
            val i2 = indexCounter + 107
            altIndexCounter = i2 % 128
            i2 % 2
            return hashCode
        }

        override fun toString(): String {
            val s = "cancelAll(INotificationSideChannel=" + this.onAction + ")"
            val i = indexCounter + 71
            altIndexCounter = i % 128
            i % 2
            return s
        }
    }

    /**
     * Case without content.
     */
    object Empty : ContentState() {
        private var altIndexCounter: Int = 1
        private var indexCounter: Int = 0

        init {
            val i = altIndexCounter + 5
            indexCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Case that carries a list of [ContentItem]s.
     */
    class Items(private val items: List<ContentItem>) : ContentState() {

        /**
         * Shared by all Items instances, as with Action's counters.
         */
        companion object {

            private var indexCounter: Int = 0
            private var altIndexCounter: Int = 1
        }

        /**
         * Hands back the stored list reference itself; Java callers see this method as valueOf.
         */
        @JvmName(name = "valueOf")
        fun itemList(): List<ContentItem> {
            val i = indexCounter + 115
            altIndexCounter = i % 128
            val list = this.items
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val i2 = altIndexCounter + 47
            indexCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return list
        }

        /**
         * Compares lists by List equality, which is element-wise and order-sensitive: [a, b] and
         * [b, a] give false.
         */
        override fun equals(other: Any?): Boolean {
            val i = indexCounter + 51
            altIndexCounter = i % 128
            i % 2
            if (this === other) {
                return true
            }
            if (other is Items) {
                if (this.items != other.items) {
                    return false
                }
                val i3 = indexCounter + 15
                altIndexCounter = i3 % 128
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
                return true
            }
            return false
        }

        /**
         * Derived from the list's hash alone, matching equals.
         */
        override fun hashCode(): Int {
            val i = altIndexCounter + 21
            indexCounter = i % 128
            i % 2
            val hashCode = this.items.hashCode()
            val i2 = indexCounter + 23
            altIndexCounter = i2 % 128
            i2 % 2
            return hashCode
        }

        override fun toString(): String {
            val s = "values(cancelAll=" + this.items + ")"
            val i = indexCounter + 99
            altIndexCounter = i % 128
            if (i % 2 != 0) {
                return s
            }
            throw ArithmeticException("/ by zero")
        }
    }
}
