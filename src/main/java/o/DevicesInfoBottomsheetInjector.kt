/*
 * Sets the DeviceAuthDelegate on a DevicesInfoBottomsheet by assigning its field directly, with no
 * checks.
 */
package o

import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheet

class DevicesInfoBottomsheetInjector : Injector<DevicesInfoBottomsheet> {
    companion object {
        @JvmStatic
        fun injectDelegate(bottomsheet: DevicesInfoBottomsheet, delegate: DeviceAuthDelegate) {
            bottomsheet.delegate = delegate
        }
    }
}
