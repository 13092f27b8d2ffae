package o

import java.time.Instant

/**
 * A series of timestamped data points.
 */
class DataPointSeries(
    val builders: List<DataPoint>
) {

    class DataPoint(
        val serviceOne: DataPointAttribute?,
        val serviceTwo: DataPointAttribute?,
        val date: Instant,
        val lowValue: Double,
        val serviceThree: DataPointAttribute?,
        val highValue: Double
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataPoint) return false
            if (date != other.date) return false
            // Values are compared as primitive doubles, so a NaN value makes two distinct points
            // unequal.
            if (lowValue == other.lowValue && highValue == other.highValue) {
                if (serviceTwo != other.serviceTwo) return false
                if (serviceThree != other.serviceThree) return false
                if (serviceOne != other.serviceOne) return false
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            var result = date.hashCode()
            result = 31 * result + lowValue.hashCode()
            result = 31 * result + highValue.hashCode()
            result = 31 * result + (serviceTwo?.hashCode() ?: 0)
            result = 31 * result + (serviceThree?.hashCode() ?: 0)
            result = 31 * result + (serviceOne?.hashCode() ?: 0)
            return result
        }

        companion object
    }

    /**
     * Check whether all dates of this list of builders lie within an interval
     *
     * @param start The begin time of our check interval (inclusive)
     * @param end The end time of our check interval (exclusive)
     * @return whether the earliest date is not before start and the latest date is before end
     */
    fun isWithinRange(start: Instant, end: Instant): Boolean {
        // Sorting a copy leaves builders untouched; an empty series has no date outside the
        // interval.
        val sortedBuilders = builders.sortedBy { it.date }
        if (sortedBuilders.isEmpty()) return true
        // Start is inclusive and end exclusive, so a point dated exactly at end fails the check.
        return !sortedBuilders.first().date.isBefore(start) && sortedBuilders.last().date.isBefore(end)
    }

    /**
     * Two series are equal when their builders are equal
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataPointSeries) return false
        // List equality is order-sensitive, so the same points in another order compare unequal.
        return builders == other.builders
    }

    override fun hashCode(): Int {
        return builders.hashCode()
    }
}
