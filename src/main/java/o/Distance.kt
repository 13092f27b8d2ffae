/*
 * Stores a length as a value plus unit and converts to meters only when comparing across units.
 * The same-unit paths compare the raw values directly.
 */
package o

import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * A length held in one of several units.
 */
class Distance private constructor(private val value: Double, private val unit: DistanceUnit) : Comparable<Distance> {

    /**
     * Each constant's factor turns one unit into meters; for example, 2 miles becomes 3218.68
     * meters.
     */
    private enum class DistanceUnit(val metersPerUnit: Double) {
        METERS(1.0),
        KILOMETERS(1000.0),
        MILES(1609.34),
        INCHES(0.0254),
        FEET(0.3048)
    }

    fun toMeters(): Double = value * unit.metersPerUnit

    /**
     * kilometers(1.0) against meters(1000.0) converts both to 1000.0 meters and returns 0.
     */
    override fun compareTo(other: Distance): Int =
        if (this.unit === other.unit) this.value.compareTo(other.value)
        else this.toMeters().compareTo(other.toMeters())

    override fun equals(other: Any?): Boolean =
        this === other || other is Distance && (if (this.unit === other.unit) this.value == other.value
        else this.toMeters() == other.toMeters())

    /**
     * Hashes the meter value, so 1 kilometer and 1000 meters give the same hash.
     */
    override fun hashCode(): Int = this.toMeters().hashCode()

    /**
     * For example, miles(2.5) prints as "2.5 miles".
     */
    override fun toString(): String = "$value ${unit.name.lowercase(Locale.ROOT)}"

    fun zeroInUnit(): Distance = zeros.getValue(unit)

    companion object {
        // One cached zero per unit, so getValue always finds an entry.
        private val zeros = DistanceUnit.values().associateWith { Distance(0.0, it) }

        @JvmStatic
        fun meters(value: Double) = Distance(value, DistanceUnit.METERS)

        @JvmStatic
        fun kilometers(value: Double) = Distance(value, DistanceUnit.KILOMETERS)

        @JvmStatic
        fun miles(value: Double) = Distance(value, DistanceUnit.MILES)

        @JvmStatic
        fun feet(value: Double) = Distance(value, DistanceUnit.FEET)
    }
}
