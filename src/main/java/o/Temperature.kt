package o

/**
 * Encapsulates a temperature value. Users can get this as a number in Celsius, and Temperature can compare
 * and normalize quantities on different scales out of the box.
 */
class Temperature private constructor(private val value: Double, private val scale: Scale) : Comparable<Temperature> {

    /** A temperature scale. */
    private enum class Scale {
        CELSIUS {
            override val label: String = "Celsius"
        },
        FAHRENHEIT {
            override val label: String = "Fahrenheit"
        };

        abstract val label: String
    }

    /** The value of the temperature measured in Celsius. */
    val celsius: Double
        get() = when (scale) {
            Scale.CELSIUS -> value
            // Example: 212 Fahrenheit gives (212 - 32) / 1.8 = 100 Celsius.
            Scale.FAHRENHEIT -> (value - 32.0) / 1.8
        }

    companion object {
        /** Create a Temperature of the given value in Celsius */
        @JvmStatic
        fun ofCelsius(value: Double) = Temperature(value, Scale.CELSIUS)
    }

    /**
     * Same-scale values compare directly, avoiding conversion rounding; mixed scales compare in
     * Celsius.
     */
    override fun compareTo(other: Temperature) =
        if (scale == other.scale) {
            value.compareTo(other.value)
        } else {
            celsius.compareTo(other.celsius)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Temperature) return false
        return if (scale == other.scale) {
            value == other.value
        } else {
            celsius == other.celsius
        }
    }

    /**
     * Hashing the Celsius value keeps equal temperatures on different scales in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        return celsius.hashCode()
    }

    /**
     * Example: "21.5 Celsius".
     */
    override fun toString() = "$value ${scale.label}"
}
