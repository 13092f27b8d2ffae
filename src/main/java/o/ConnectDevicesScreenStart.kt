/*
 * Zero-argument callback for a ConnectDevicesScreen that shows a message for the current
 * selection. showSelectionMessage looks up the text with SelectionMessages.messageFor and displays
 * it on the screen's root view through ConnectDevicesScreen.showMessage.
 */
package o

import android.view.View
import kotlin.jvm.internal.Lambda

internal class ConnectDevicesScreenStart(private val state: ConnectDevicesScreen) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val i = branchSeed + 95
        branchState = i % 128
        val i2 = i % 2
        showSelectionMessage()
        if (i2 != 0) {
            throw NullPointerException()
        }
        val save = Unit
        val i3 = branchState + 23
        branchSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return save
    }

    fun showSelectionMessage() {
        val i = branchSeed + 107
        branchState = i % 128
        val i2 = i % 2
        // The root is cast to View, so a null or non-View root throws here before showMessage is
        // reached.
        ConnectDevicesScreen.showMessage(this.state, ConnectDevicesScreen.getRootView(this.state) as View, SelectionMessages.messageFor(ConnectDevicesScreen.getSelection(this.state)))
        val i3 = branchState + 91
        branchSeed = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        // Counters that decide the guarded branches above.
        private var branchSeed = 1
        private var branchState = 0
    }
}
