/*
 * Gives a LeaveWorkoutViewHolder variant, built from an injected DataSource and HeaderData, an
 * end-workout title and focus wiring between its two buttons. bind lets the superclass bind first,
 * passes each button to CallDispatcher, and then links focus between the primary and secondary
 * buttons. onStateChanged defers to the superclass and then moves focus to the secondary button.
 * Shared companion counters, advanced modulo 128 on each call, choose the branch each member
 * takes.
 */
package o

import com.calmevan.ui.digital.button.Button

class HealthConnectButtonHolder @InjectedConstructor constructor(
    source: DataSource<DataItem>,
    header: HeaderData
) : LeaveWorkoutViewHolder(source, header) {
    companion object {
        // Counters stepped by every member; odd results lead to the throwing branches.
        private var flowState = 0
        private var flowSeed = 1
    }

    /**
     * Looks the string up through stringProvider on every call instead of caching it.
     */
    override fun titleText(): String {
        val i = 2 % 2
        val i1 = flowState + 123
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val s = stringProvider().getString(R.string.end_workout)
        val i3 = flowSeed + 51
        flowState = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    protected override fun bind(holder: ItemViewHolder, frame: ItemData) {
        val i = 2 % 2
        val i1 = flowState + 123
        flowSeed = i1 % 128
        val i2 = i1 % 2
        super.bind(holder, frame)
        val button: Button = primaryButton()
        // The last argument is the current time in milliseconds, truncated to an Int.
        CallDispatcher.dispatch(arrayOf<Any>(button), -1442943036, 1442943037,
                System.currentTimeMillis().toInt())
        // Primary button moves focus right to the secondary one, and back to the left.
        button.setNextFocusViews(right = secondaryButton())
        val button2: Button = secondaryButton()
        CallDispatcher.dispatch(arrayOf<Any>(button2), -1442943036, 1442943037,
                System.currentTimeMillis().toInt())
        button2.setNextFocusViews(left = primaryButton())
        val i3 = flowSeed + 63
        flowState = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Both branches make the same superclass call and focus request; only the parity of flowState
     * + 87 tells them apart.
     */
    override fun onStateChanged(changes: StateChange, first: Boolean, second: Boolean) {
        val i = 2 % 2
        val i1 = flowState + 87
        flowSeed = i1 % 128
        if (i1 % 2 == 0) {
            super.onStateChanged(changes, first, second)
            secondaryButton().requestFocus()
            val i2 = 65 / 0
        } else {
            super.onStateChanged(changes, first, second)
            secondaryButton().requestFocus()
        }
        val i2 = flowSeed + 75
        flowState = i2 % 128
        val i3 = i2 % 2
    }
}
