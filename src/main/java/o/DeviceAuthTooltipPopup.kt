/*
 * Extends TooltipPopup with two helpers: one reads back the PixelCounter of its DeviceAuthTooltip
 * content, and one dismisses the popup after clearing the dismiss listener and all pending handler
 * callbacks.
 */
package o

import android.os.Handler
import android.view.View
import android.widget.PopupWindow

class DeviceAuthTooltipPopup(view: View, handler: Handler, deviceAuthTooltip: DeviceAuthTooltip) :
    TooltipPopup(view, handler, deviceAuthTooltip) {

    fun getPixelCounter(): PixelCounter {
        return (getContent()!! as DeviceAuthTooltip).pixelCounter
    }

    fun dismissAndClear() {
        setOnDismissListener(null as PopupWindow.OnDismissListener?)
        getHandler().removeCallbacksAndMessages(null)
        dismiss()
    }
}
