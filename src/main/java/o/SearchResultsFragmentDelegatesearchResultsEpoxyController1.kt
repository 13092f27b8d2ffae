/*
 * Turns a numeric value into a minutes:seconds text and falls back to a dash string for values
 * that fail isValid. paceText checks the value, gets the rate 60 / value through dispatch and
 * computeRate, and formats it with formatTime and formatMinutes. rawValue takes the same path
 * without formatting and yields 0.0 for values that fail isValid. Every instance shares the
 * companion counters and steps them on each call.
 */
package o

import java.lang.reflect.InvocationTargetException
import java.text.DecimalFormat

import kotlin.math.roundToInt
import javax.inject.Inject

class SearchResultsFragmentDelegatesearchResultsEpoxyController1 @Inject constructor(stringProvider: CircularRevealFrameLayout) {
    /**
     * The dash resource is resolved once, at construction, and returned for every invalid input.
     */
    private val dashText: String = stringProvider.scheduleImpl(findSubtypes.accessgetALLcp.dash)
    /**
     * The "00" pattern pads the seconds to two digits, so 5 becomes "05".
     */
    private val formatter: DecimalFormat = DecimalFormat("00")

    companion object {
        private var branchCounter: Int = 1
        private var branchState: Int = 0

        private var companionCounter: Int = 1
        private var companionState: Int = 0

        init {
            val i = branchCounter + 109
            branchState = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Only the array is read: [controller, value].
        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            return computeRate(os)
        }

        private fun computeRate(os: Array<Any?>): Any {
            // The array must hold the controller at index 0 and a Number at index 1; any other
            // layout fails the cast.
            val controller = os[0] as SearchResultsFragmentDelegatesearchResultsEpoxyController1
            val doubleValue = (os[1] as Number).toDouble()
            val i = 2 % 2
            val i1 = branchState + 69
            branchCounter = i1 % 128
            val i2 = i1 % 2
            val d: Double
            // Invalid input yields 0.0 instead of dividing, so negative and NaN values never reach
            // 60 / value.
            if (!controller.isValid(doubleValue)) {
                d = 0.0
            } else {
                val i3 = branchState + 49
                branchCounter = i3 % 128
                val i4 = i3 % 2
                // For example, a value of 8.0 passes 7.5 and the argument 2 to the helper, whose
                // result is the rate.
                d = IFeedClickActionListener.BuiltInFictitiousFunctionClassFactory(60.0 / doubleValue, 2)
            }
            return d
        }

        fun toRate(p0: Double): Double {
            val i = 2 % 2
            val i1 = companionCounter + 57
            companionState = i1 % 128
            return if (i1 % 2 != 0) 87 + p0 else 60 / p0
        }
    }

    fun paceText(p0: Double): String {
        val i = 2 % 2
        val i1 = branchCounter + 23
        branchState = i1 % 128
        val valid: Boolean
        if (i1 % 2 != 0) {
            val z = isValid(p0)
            val i2 = 91 / 0
            valid = z
        } else {
            valid = isValid(p0)
        }
        if (valid) {
            val i2 = branchState + 125
            branchCounter = i2 % 128
            val i3 = i2 % 2
            // The last argument is System.identityHashCode(this), fetched by reflection; dispatch
            // ignores it and uses only the array.
            return formatTime(dispatch(arrayOf<Any?>(this, p0), 723262815, -723262815,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int) as Double)
        }
        val dashText = this.dashText
        val i2 = branchState + 85
        branchCounter = i2 % 128
        val i3 = i2 % 2
        return dashText
    }

    fun formatTime(p0: Double): String {
        val i = 2 % 2
        val i1 = branchState + 65
        branchCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val s: String
        // Rates of 96.0 and above print as the fixed text "96:00" rather than a computed one.
        if (p0 >= 96.0) {
            s = "96:00"
        } else {
            s = formatMinutes(p0)
            val i2 = branchCounter + 33
            branchState = i2 % 128
            val i3 = i2 % 2
        }
        return s
    }

    fun formatMinutes(p0: Double): String {
        val i = 2 % 2
        // The fractional part of the minutes becomes seconds: for 7.5, 0.5 * 60 = 30, giving
        // "7:30"; for 7.05, 0.05 * 60 rounds to 3, giving "7:03".
        val roundToInt = (p0 % 1 * 60.0).roundToInt()
        val s = "${p0.toInt()}:${formatter.format(roundToInt)}"
        val i1 = branchCounter + 117
        branchState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun rawValue(p0: Double): Double {
        // This computes the same rate as paceText but returns the raw Double, including 0.0 for
        // values that fail isValid.
        return dispatch(arrayOf<Any?>(this, p0), 723262815, -723262815,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int) as Double
    }

    fun isValid(p0: Double): Boolean {
        val i = 2 % 2
        var state = branchState
        val i1 = state + 25
        var i2 = i1 % 128
        branchCounter = i2
        val z: Boolean
        // A negative value or NaN fails both comparisons, so it is always reported as invalid.
        if (if (i1 % 2 == 0) p0 >= 0.0 else p0 >= 1.0) {
            state += 37
            branchCounter = state % 128
            val i3 = state % 2
            z = true
        } else {
            i2 += 35
            branchState = i2 % 128
            val i3 = i2 % 2
            z = false
        }
        return z
    }
}
