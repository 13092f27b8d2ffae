/*
 * Value rule built on a base of 12. It folds positive integers into the range 1 to 12 and clamps
 * or offsets other values relative to that base.
 */
package o

class ValueSerializer : ValueRule {
    override val baseValue = 12

    override fun adjust(componentValue: Boolean, valueValue: Boolean, value: Int): Int {
        return if (componentValue && valueValue && value != baseValue ) {
            value
        } else {
            1
        }
    }

    /**
     * When both flags hold and the value is not the base, the result is 11; otherwise it is the
     * base, 12.
     */
    override fun adjustDown(componentValue: Boolean, valueValue: Boolean, value: Int): Int {
        return if (componentValue && valueValue && value != baseValue ) {
            baseValue - 1
        } else {
            baseValue
        }
    }

    /**
     * With componentValue 0, combine(0, 5) gives 5 and combine(0, 12) gives 1. Any other
     * componentValue adds the base, so combine(1, 5) gives 17, while combine(1, 12) stays 12.
     */
    override fun combine(componentValue: Int, value: Int): Int {
        return when (componentValue) {
            0 -> if (value != baseValue) {
                value
            } else {
                1
            }
            else -> if (value != baseValue) {
                value + baseValue
            } else {
                baseValue
            }
        }
    }

    /**
     * A zero remainder maps to the base, so wrap(24) gives 12 and wrap(13) gives 1. Negative
     * inputs keep a negative remainder.
     */
    override fun wrap(tokenValue: Int): Int {
        val key = tokenValue % baseValue
        return when  {
            key == 0 -> baseValue
            else ->  key
        }
    }

    override fun sameValue(left: Int, right: Int) = left == right
}
