/*
 * Injectable holder for one nullable View; its accessors only advance the shared companion
 * counters around the read or write and have no throwing branch.
 */
package o

import android.view.View

class ToolTipPopupStyle @Injectable constructor() {

    var view: View? = null
        get() {
            val step = sequenceA + 85
            sequenceB = step % 128
            val value = field
            sequenceA = (sequenceB + 25) % 128
            return value
        }
        set(value) {
            val counter = sequenceB
            sequenceA = (counter + 3) % 128
            field = value
            sequenceA = (counter + 107) % 128
        }

    companion object {
        // Call counters updated on each access.
        private var sequenceA: Int = 1
        private var sequenceB: Int = 0
    }
}
