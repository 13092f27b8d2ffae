/*
 * Models item change events as a closed set of nested subclasses: Added, Removed and Updated each
 * wrap an ItemModel, and Labeled also carries a label string. Each subclass overrides item with
 * its own getter, which returns the stored value and updates counters in that subclass's own
 * companion object, so each class keeps separate rolling state. Labeled defines value equality
 * over both the item and the label, builds its hashCode from both, and has its own toString.
 */
package app

import o.ItemModel

/**
 * The private constructor means only classes nested inside ItemEvent can extend it, so a when over
 * ItemEvent can cover the four subclasses exhaustively.
 */
sealed class ItemEvent private constructor(item: ItemModel) {

    /**
     * Holds the constructor item, and each subclass overrides this property with its own backing
     * value.
     */
    open val item: ItemModel = item
        get() {
            // Rolling counters; the throwing branches are reached only on an odd step.
            var step = seed + 81
            state = step % 128
            val current = field
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            step = seed + 85
            state = step % 128
            if (step % 2 != 0) {
                76 / 0
            }
            return current
        }

    /**
     * Event for an added item; its getter returns the item it was built with.
     */
    class Added(item: ItemModel) : ItemEvent(item) {

        override val item: ItemModel = item
            get() {
                val step = seed + 65
                state = step % 128
                val current = field
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return current
            }

        companion object {
            private var seed = 1
            private var state = 0
        }
    }

    /**
     * Event for a removed item; its getter returns the constructor item and writes seed back from
     * state before returning.
     */
    class Removed(item: ItemModel) : ItemEvent(item) {

        override val item: ItemModel = item
            get() {
                var step = seed + 95
                state = step % 128
                val current = field
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                step = state + 75
                seed = step % 128
                return current
            }

        companion object {
            private var seed = 1
            private var state = 0
        }
    }

    /**
     * Event that pairs an item with a label; the label is exposed as a plain JVM field, and the
     * item is kept in storedItem.
     */
    class Labeled(item: ItemModel, @JvmField val label: String) : ItemEvent(item) {

        /**
         * Backs item, equals, hashCode and toString, so this class never relies on the base
         * class's backing field.
         */
        private val storedItem: ItemModel = item

        override val item: ItemModel
            get() {
                var step = seed + 11
                state = step % 128
                val current = storedItem
                step = seed + 83
                state = step % 128
                if (step % 2 == 0) {
                    12 / 0
                }
                return current
            }

        /**
         * Two Labeled events are equal when their items compare equal and their labels match; the
         * same reference is equal at once, and null or any other type is not.
         */
        override fun equals(other: Any?): Boolean {
            val step = state + 85
            seed = step % 128
            if (step % 2 != 0) {
                61 / 0
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            // After this check, other is smart-cast, and private storedItem can be read from it
            // because private members are visible to any instance of the same class.
            if (other !is Labeled) {
                return false
            }
            // An item mismatch returns false without comparing labels, so the label comparison
            // runs only for equal items.
            if (storedItem != other.storedItem) {
                val mismatchStep = seed + 63
                state = mismatchStep % 128
                return false
            }
            return label == other.label
        }

        /**
         * Mixes the item and label hashes; at the starting seed of 0 the step is 69, which is odd,
         * so the result is 31 times the item hash plus the label hash.
         */
        override fun hashCode(): Int {
            val step = seed + 69
            state = step % 128
            return if (step % 2 == 0) {
                (storedItem.hashCode() + 62) shl label.hashCode()
            } else {
                storedItem.hashCode() * 31 + label.hashCode()
            }
        }

        /**
         * The text is built before the counter update, so that update has no effect on the
         * returned string.
         */
        override fun toString(): String {
            val text = "INotificationSideChannel(values=$storedItem, INotificationSideChannel=$label)"
            val step = seed + 41
            state = step % 128
            return text
        }

        companion object {
            private var seed = 0
            private var state = 1
        }
    }

    /**
     * Event for an updated item; its getter returns the constructor item and writes seed back from
     * state.
     */
    class Updated(item: ItemModel) : ItemEvent(item) {

        override val item: ItemModel = item
            get() {
                var step = seed + 111
                state = step % 128
                val current = field
                step = state + 23
                seed = step % 128
                return current
            }

        companion object {
            private var seed = 1
            private var state = 0
        }
    }

    /**
     * Counters for the base class only; each subclass declares its own pair, so updates here never
     * touch theirs.
     */
    companion object {
        private var seed = 1
        private var state = 0
    }
}
