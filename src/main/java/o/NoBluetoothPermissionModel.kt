/*
 * Supplies an Epoxy model that builds a HestiaLandingBluetoothPermission view and binds a
 * caller-supplied click handler to its enable button. buildView delegates construction to
 * createView, init wires the callback after the base class's init, and getValue returns the
 * integer given to the constructor. Most methods also step two counters kept in the companion
 * object.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.bluetoothpermission.HestiaLandingBluetoothPermission

/**
 * Every instance passes the same fixed string to ViewEpoxyModel.
 */
class NoBluetoothPermissionModel(
    val onEnableButtonClick: () -> Unit,
    private val storedValue: Int
) : ViewEpoxyModel<HestiaLandingBluetoothPermission>("noBluetoothPermission") {

    override fun buildView(context: Context): View {
        val i = 2 % 2
        val i1 = branchToggle + 83
        branchSeed = i1 % 128
        val i2 = i1 % 2
        val view: View = createView(context)
        val i3 = branchSeed + 85
        branchToggle = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return view
    }

    fun createView(context: Context): HestiaLandingBluetoothPermission {
        val i = 2 % 2
        // Only the context varies; the remaining arguments are always null, 0, 6 and null.
        val hestiaLandingBluetoothPermission = HestiaLandingBluetoothPermission(context, null, 0, 6, null)
        val i1 = branchSeed + 3
        branchToggle = i1 % 128
        val i2 = i1 % 2
        return hestiaLandingBluetoothPermission
    }

    override fun init(hestiaLandingBluetoothPermission: HestiaLandingBluetoothPermission) {
        val i = 2 % 2
        val i1 = branchToggle + 17
        branchSeed = i1 % 128
        val i2 = i1 % 2
        // Base setup runs first, then this model's callback is attached to the view being bound.
        super.init(hestiaLandingBluetoothPermission)
        hestiaLandingBluetoothPermission.setOnEnableButtonClickListener(onEnableButtonClick)
        val i3 = branchToggle + 105
        branchSeed = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    protected override fun getValue(): Int {
        val i = 2 % 2
        var i1 = branchSeed
        val i2 = i1 + 63
        branchToggle = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        // storedValue is a val, so this returns exactly what the constructor received.
        val result = storedValue
        i1 += 53
        branchToggle = i1 % 128
        val i3 = i1 % 2
        return result
    }

    companion object {
        /**
         * Companion fields are shared by every instance, so one model's updates change what others
         * read; each write takes the remainder mod 128.
         */
        private var branchSeed = 0
        private var branchToggle = 1
    }
}
