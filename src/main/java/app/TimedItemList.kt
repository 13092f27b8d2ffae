package app

import java.time.Instant

/** List of timed items */
class TimedItemList(
    /** List of timed items */
    private val items: List<TimedItem>
) {

    /** List of timed items */
    fun items(): List<TimedItem> = items

    /**
     * Check if all the [items] are within the [start] and [end] time.
     *
     * @return true if the earliest item is not before [start] and the latest item is before [end],
     * false otherwise
     */
    fun isWithin(
        start: Instant,
        end: Instant
    ): Boolean =
        items
            .sortedBy { it.instant() }
            .let { it.isEmpty() || (it.first().instant() >= start && it.last().instant() < end) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedItemList) return false

        // Equality depends on order: the same items in another order form a different list,
        // because List equality compares element by element.
        return items == other.items
    }

    override fun hashCode(): Int {
        // Consistent with equals, since the list hash depends on element order and on each
        // TimedItem's hashCode.
        return items.hashCode()
    }

    /**
     * Generic timed data item
     *
     * @param instant the timestamp associated with the data point
     * @param weight the value at the corresponding [instant]
     * @param score the value at the corresponding [instant]
     * @param listA the value at the corresponding [instant]
     * @param listB the value at the corresponding [instant]
     * @param listC the value at the corresponding [instant]
     */
    class TimedItem(
        private val instant: Instant,
        private val weight: Double,
        private val score: Double,
        private val listA: ItemAttribute?,
        private val listB: ItemAttribute?,
        private val listC: ItemAttribute?,
    ) {

        /** Timestamp associated with the data point */
        fun instant(): Instant = instant

        /** Value at the corresponding [instant] */
        fun weight(): Double = weight

        /** Value at the corresponding [instant] */
        fun score(): Double = score

        /** Value at the corresponding [instant] */
        fun listA(): ItemAttribute? = listA

        /** Value at the corresponding [instant] */
        fun listB(): ItemAttribute? = listB

        /** Value at the corresponding [instant] */
        fun listC(): ItemAttribute? = listC

        /**
         * Every field is compared, so two items at the same instant but with different values are
         * not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimedItem) return false

            if (instant != other.instant) return false
            if (weight != other.weight) return false
            if (score != other.score) return false
            // The attributes may be null, and two nulls count as equal.
            if (listA != other.listA) return false
            if (listB != other.listB) return false
            if (listC != other.listC) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the same six fields as equals with factor 31, and a null attribute contributes
            // 0, so equal items always hash alike.
            var result = instant.hashCode()
            result = 31 * result + weight.hashCode()
            result = 31 * result + score.hashCode()
            result = 31 * result + (listA?.hashCode() ?: 0)
            result = 31 * result + (listB?.hashCode() ?: 0)
            result = 31 * result + (listC?.hashCode() ?: 0)
            return result
        }

        /**
         * An empty companion object lets extensions be declared on TimedItem.Companion.
         */
        companion object
    }
}
