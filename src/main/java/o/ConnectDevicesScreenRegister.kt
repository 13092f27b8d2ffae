/*
 * Zero-argument callback for a ConnectDevicesScreen. invoke runs dispatchSelection, which reads
 * the screen's handler and current selection through the screen's static accessors and passes the
 * selection to onSelection, then returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ConnectDevicesScreenRegister(private val state: ConnectDevicesScreen) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val i = branchState + 7
        branchSeed = i % 128
        val i2 = i % 2
        dispatchSelection()
        val save = Unit
        val i3 = branchState + 101
        branchSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return save
    }

    fun dispatchSelection() {
        val i = branchSeed + 25
        branchState = i % 128
        val i2 = i % 2
        // The selection is read when the callback runs, so the handler receives whatever the
        // screen holds at that moment rather than at construction.
        ConnectDevicesScreen.getHandler(this.state).onSelection(ConnectDevicesScreen.getSelection(this.state))
        val i3 = branchSeed + 61
        branchState = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 56 / 0
        }
    }

    companion object {
        // Counters that decide the guarded branches above.
        private var branchSeed = 1
        private var branchState = 0
    }
}
