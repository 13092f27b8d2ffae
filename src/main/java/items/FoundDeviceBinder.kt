/*
 * Binds one FoundDevice to a FoundDeviceView list item. createView builds the view. bindView fills
 * in the name and status and wires the connect or disconnect click to onConnectClick. release
 * resets the view, and collectStatsRows returns the single bound row. Each call also moves two
 * counters shared by all instances, and their parity can make a call throw instead of returning.
 */
package items

import android.content.Context
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.found.FoundDeviceView

/**
 * The item id is statsRow.hashCode(), so rows with equal hash codes give binders the same id.
 */
class FoundDeviceBinder(
    private val statsRow: FoundDevice,
    private val onConnectClick: () -> Unit,
) : BindableItem<FoundDeviceView>(statsRow.hashCode()) {

    /**
     * Built once per instance, so collectStatsRows hands out this same one-element array on every
     * call.
     */
    private val statsRows: Array<FoundDevice> = arrayOf<FoundDevice>(statsRow)

    override fun createView(context: Context): FoundDeviceView {
        // From the starting state, where sequenceA is 1, this sum is 94 and the next one is 66.
        // Both are even, so nothing throws and sequenceB ends at 6.
        val createSequence = sequenceA + 93
        sequenceB = createSequence % 128
        val i = 2 % 2
        val foundDeviceView = FoundDeviceView(context)
        val foundDeviceViews = (sequenceA + 65) % 128
        sequenceB = foundDeviceViews
        if (foundDeviceViews % 2 != 0) throw NullPointerException()
        if (createSequence % 2 != 0) throw NullPointerException()
        sequenceB = (sequenceA + 5) % 128
        return foundDeviceView
    }

    override fun bindView(foundDeviceView: FoundDeviceView) {
        sequenceA = (sequenceB + 27) % 128
        val foundDeviceV = (sequenceA + 53) % 128
        sequenceB = foundDeviceV
        val i = 2 % 2
        foundDeviceView.setNameText(statsRow)
        foundDeviceView.setDeviceStatus(statsRow)
        foundDeviceView.setConnectOrDisconnectClickListener(onConnectClick)
        sequenceA = (foundDeviceV + 45) % 128
        sequenceA = (sequenceB + 11) % 128
    }

    override fun release(foundDeviceView: FoundDeviceView) {
        val releaseSequence = sequenceA + 41
        sequenceB = releaseSequence % 128
        val release = (sequenceA + 13) % 128
        sequenceB = release
        val i = 2 % 2
        // The view is reset before the parity check, so it is cleared even when the call then
        // throws.
        foundDeviceView.reset()
        sequenceA = (release + 77) % 128
        if (releaseSequence % 2 != 0) throw NullPointerException()
    }

    override fun collectStatsRows(): Array<FoundDevice> {
        val outerSequence = sequenceA + 119
        sequenceB = outerSequence % 128
        val collectStatsRows = (sequenceA + 29) % 128
        sequenceB = collectStatsRows
        val i = 2 % 2
        val rows = statsRows
        val nextSequence = collectStatsRows + 65
        sequenceA = nextSequence % 128
        // Two separate tests apply: an even updated counter throws, and an odd starting sum
        // throws. The row is returned only when both pass.
        if (nextSequence % 2 == 0) throw NullPointerException()
        if (outerSequence % 2 != 0) throw ArithmeticException("/ by zero")
        return rows
    }

    private companion object {
        // Call counters shared by all instances; their parity decides the throws above.
        private var sequenceB: Int = 0

        private var sequenceA: Int = 1
    }
}
