/*
 * Wires the request permission button. Once views are bound, a click dispatches a location
 * permission request for the held equipment state and then runs the settable callback, which
 * defaults to doing nothing.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button

class RequestPermissionHolder(private val equipmentState: FitnessEquipmentState) : ViewDelegate() {
    /**
     * Starts as the no-op RequestPermissionAction, so a click before setPermissionCallback still
     * dispatches but triggers nothing more.
     */
    private var callback: () -> Unit = RequestPermissionAction
    private val requestPermissionButton: Button by getRootHolder().bindView(R.id.request_permission_button, Button::class)

    private fun findRequestPermissionButton(): Button {
        return this.requestPermissionButton
    }

    override fun onViewsBound(scheduledClassDetailsHolder: ScheduledClassDetailsHolder, frameHeader: FrameHeader) {
        super.onViewsBound(scheduledClassDetailsHolder, frameHeader)
        findRequestPermissionButton().setOnClickListener { view -> onRequestPermissionClicked(view) }
    }

    fun setPermissionCallback(callback: () -> Unit) {
        this.callback = callback
    }

    private fun onRequestPermissionClicked(view: View) {
        FitnessEquipmentState.dispatch(
            arrayOf<Any?>(equipmentState, PermissionType.LOCATION, PermissionReason.NONE),
            -870563666,
            870563666,
            System.identityHashCode(equipmentState)
        )
        // Runs only after dispatch returns and uses whichever callback was set last.
        callback.invoke()
    }
}
