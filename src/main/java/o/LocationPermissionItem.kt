/*
 * Binds a location-permission row into a list model. The constructor builds the model id from the
 * click callback and the prompt flag, and createView builds a HestiaLandingLocationPermission.
 * bind casts the incoming view to that type and passes it to bindView, which runs the base bind
 * before applying the callback and the flag. The layout id passed in is returned as the default
 * layout. Each call also steps two counters in the companion, so all instances share them.
 */
package o

import o.UntypedEpoxyModel as BaseItemModel
import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationpermission.HestiaLandingLocationPermission

/**
 * The id is the two hash codes joined as text. For example, a callback hash of 12345 and a true
 * flag (Boolean hash 1231) give "123451231", so items with the same callback and flag share an id.
 */
class LocationPermissionItem(@JvmField val onEnableButtonClick: () -> Unit,
                             @JvmField val locationPermissionPrompt: Boolean,
                             private val layoutId : Int): BaseItemModel("" + onEnableButtonClick.hashCode() + locationPermissionPrompt.hashCode()) {

    override fun bind(view: Any) {
        val next = counterA + 47
        counterB = next % 128
        // The cast throws ClassCastException if the view was built by a model of another type.
        bindView(view as HestiaLandingLocationPermission)
        val after = counterA + 39
        counterB = after % 128
    }

    override fun buildView(context: Context): View {
        val next = counterA + 59
        counterB = next % 128
        val parity = next % 2
        val view: View = createView(context)
        if (parity != 0) {
            80 / 0
        }
        return view
    }

    override fun createView(context: Context): HestiaLandingLocationPermission {
        val permission = HestiaLandingLocationPermission(context)
        val next = counterA + 59
        counterB = next % 128
        return permission
    }

    /**
     * The base bind runs before the setters, so the callback and the flag are applied on top of
     * whatever it sets.
     */
    fun bindView(view: HestiaLandingLocationPermission) {
        val next = counterB + 53
        counterA = next % 128
        if (next % 2 == 0) {
            super.bind(view)
            view.setOnEnableButtonClickListener(onEnableButtonClick)
            view.setLocationPermissionPrompt(locationPermissionPrompt)
            63 / 0
        } else {
            super.bind(view)
            view.setOnEnableButtonClickListener(onEnableButtonClick)
            view.setLocationPermissionPrompt(locationPermissionPrompt)
        }
        val after = counterA + 111
        counterB = after % 128
    }

    protected override fun getDefaultLayout(): Int {
        var base = counterA
        val next = base + 7
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val layout = layoutId
        base += 67
        counterB = base % 128
        return layout
    }

    companion object {
        // Flow counters stepped on each call.
        private var counterA = 1
        private var counterB = 0
    }
}
