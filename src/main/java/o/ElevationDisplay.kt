/*
 * Holds the two text views of an elevation readout and lets callers set the gain text and the unit
 * text separately. Both views come from property delegates created by
 * delegatedViewFinder.findView. Each setter writes through a private getter that returns the
 * delegated view. The companion counters are rewritten on every call.
 */
package o

import android.widget.TextView

class ElevationDisplay @InjectConstructor constructor() : BaseViewHolder() {

    /**
     * Each read of this property goes through the delegate returned by findView, keyed by the view
     * id and the expected TextView class.
     */
    private val elevationGain: TextView by delegatedViewFinder.findView(R.id.elevation_text_view, TextView::class)
    private val elevationUnit: TextView by delegatedViewFinder.findView(R.id.elevation_unit_text_view, TextView::class)

    private fun getElevationGainView(): TextView {
        var zero = 2 % 2
        var next = counterB + 29
        counterA = next % 128
        return elevationGain
    }

    private fun getElevationUnitView(): TextView {
        var zero = 2 % 2
        var next = counterB + 67
        counterA = next % 128
        return elevationUnit.also {
            var after = counterB + 123
            counterA = after % 128
            var afterParity = after % 2
        }
    }

    fun setElevationGain(elevationGain: String) {
        var zero = 2 % 2
        var next = counterA + 23
        counterB = next % 128
        var parity = next % 2
        // The string is shown exactly as passed; this class adds no formatting and no unit.
        getElevationGainView().text = elevationGain
        var after = counterA + 125
        counterB = after % 128
        var afterParity = after % 2
    }

    fun setElevationUnit(unitString: String) {
        var zero = 2 % 2
        var next = counterB + 59
        counterA = next % 128
        var parity = next % 2
        getElevationUnitView().text = unitString
        var after = counterB + 65
        counterA = after % 128
        if (after % 2 == 0) {
            var fault = 2 / 0
        }
    }

    companion object {
        // Counters that only feed the parity checks.
        private var counterA = 1
        private var counterB = 0
        
        init {
            var next = counterA + 41
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
