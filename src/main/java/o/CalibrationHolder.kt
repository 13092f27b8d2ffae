/*
 * Wraps a single CalibrationAxis value, which defaults to CalibrationAxis.NONE, and hands it out
 * through the axis getter. Equality and hashing both depend only on that wrapped value, so two
 * holders are equal exactly when their axes are. The two companion counters are shared by every
 * instance and change on most calls, each wrapping modulo 128.
 */
package o

class CalibrationHolder(private val axisValue: CalibrationAxis = defaultAxis()) {
    /**
     * Returns the constructor's value unchanged; the counter updates around it have no effect on
     * the result.
     */
    val axis: CalibrationAxis
        get() {
            val i = 2 % 2
            val counter = tickCounter
            val i1 = counter + 79
            stepCounter = i1 % 128
            val axis = axisValue
            val i3 = counter + 65
            stepCounter = i3 % 128
            return axis
        }

    override fun toString(): String {
        val i = 2 % 2
        // The text includes the wrapped axis's own toString output.
        val text = "getContentextension_style_release(BuiltInFictitiousFunctionClassFactory=$axisValue)"
        val i1 = stepCounter + 33
        tickCounter = i1 % 128
        return text
    }


    override fun hashCode(): Int {
        val i = tickCounter + 31
        stepCounter = i % 128
        if (i % 2 != 0) {
            axisValue.hashCode()
            throw NullPointerException()
        }
        // The hash is the wrapped axis's hash, which keeps it consistent with equals comparing
        // only that value.
        return axisValue.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        val i1 = tickCounter + 61
        var i2 = i1 % 128
        stepCounter = i2
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        // Identity is checked first, any object that is not a CalibrationHolder gives false, and
        // otherwise the result is whatever the two axes' equals returns.
        if (this === other) {
            val i3 = i2 + 11
            tickCounter = i3 % 128
            i2 += 9
            tickCounter = i2 % 128
            if (i2 % 2 == 0) {
                val i5 = 15 / 0
            }
            return true
        }
        if (other !is CalibrationHolder) {
            i2 += 85
            tickCounter = i2 % 128
            return false
        }
        return axisValue == other.axisValue
    }


    companion object {
        /**
         * Both counters stay in the range 0 to 127 because of the modulo 128 applied on every
         * update.
         */
        private var stepCounter = 0
        private var tickCounter = 1

        /**
         * Provides the constructor's default, CalibrationAxis.NONE.
         */
        private fun defaultAxis(): CalibrationAxis {
            val i1 = stepCounter + 15
            tickCounter = i1 % 128
            if (i1 % 2 == 0) {
                CalibrationAxis.NONE
                throw NullPointerException()
            }
            val defaultAxis = CalibrationAxis.NONE
            val i2 = stepCounter + 105
            tickCounter = i2 % 128
            return defaultAxis
        }
    }
}
