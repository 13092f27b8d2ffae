/*
 * Builds and binds a HestiaLandingBluetooth view. Creation constructs the view, and binding casts
 * the incoming object to that view, runs the base bind, then attaches the held click listener to
 * its enable button.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.bluetooth.HestiaLandingBluetooth

class BluetoothOffModel(
        @JvmField val clickListener: View.OnClickListener,
        private val layoutRes: Int
) : CustomViewModel("bluetoothOff") {
    override fun createView(context: Context): View {
        return createBluetooth(context)
    }

    override fun bind(o: Any?) {
          // Any object that is not a HestiaLandingBluetooth, including null, makes this cast
          // throw.
          bindBluetooth(o as HestiaLandingBluetooth)
      }

    override fun defaultLayout(): Int {
        return layoutRes
    }

    fun bindBluetooth(view: HestiaLandingBluetooth) = with(view) {
        super.bind(view)
        setOnEnableButtonClickListener(clickListener)
    }

    fun createBluetooth(context: Context): HestiaLandingBluetooth = HestiaLandingBluetooth(context)
}
