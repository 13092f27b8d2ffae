/*
 * Models a length as a value with a private unit, converting to meters via the unit's factor when
 * units differ. Instances come only from the companion factories.
 */
package app

class Distance private constructor(private val value: Double, private val unit: DistanceUnit) : Comparable<Distance> {
    /**
     * For example miles(2.0) gives 2.0 * 1609.34 = 3218.68.
     */
    fun toMeters(): Double =
        value * unit.factor()

    /**
     * Returns a cached zero distance in this distance's unit.
     */
    fun zeroInUnit(): Distance =
        zeros.getValue(unit)

    override fun compareTo(other: Distance): Int {
        // Same units compare raw values; mixed units compare in meters, so kilometers(1.0) and
        // meters(1000.0) compare as 0.
        return if (unit == other.unit) {
            value.compareTo(other.value)
        } else {
            toMeters().compareTo(other.toMeters())
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Distance) return false

        // Follows the same rule as compareTo so equality matches ordering.
        return if (unit == other.unit) value == other.value else toMeters() == other.toMeters()
    }

    override fun hashCode(): Int {
        // Hashes the meter value so 1 km and 1000 m share a hash.
        return toMeters().hashCode()
    }

    override fun toString(): String {
        // Prints the stored value and unit unconverted, e.g. "1.5 kilometers".
        return "$value ${unit.name.lowercase()}"
    }

    companion object {
        /**
         * Holds one zero per unit, so getValue in zeroInUnit finds every unit.
         */
        private val zeros: Map<DistanceUnit, Distance> =
            DistanceUnit.values().associateWith { unit -> Distance(value = 0.0, unit = unit) }

        @JvmStatic
        fun meters(value: Double): Distance =
            Distance(value, DistanceUnit.METERS)

        @JvmStatic
        fun kilometers(value: Double): Distance =
            Distance(value, DistanceUnit.KILOMETERS)

        @JvmStatic
        fun miles(value: Double): Distance =
            Distance(value, DistanceUnit.MILES)

        @JvmStatic
        fun feet(value: Double): Distance =
            Distance(value, DistanceUnit.FEET)
    }

    private enum class DistanceUnit {
        METERS {
            override fun factor(): Double = 1.0
        },
        KILOMETERS {
            override fun factor(): Double = 1_000.0
        },
        MILES {
            override fun factor(): Double = 1_609.34
        },
        INCHES {
            override fun factor(): Double = 0.0254
        },
        FEET {
            override fun factor(): Double = 0.3048
        };

        /**
         * @return the factor needed to convert the given units to meters.
         */
        abstract fun factor(): Double
    }
}
