/*
 * List item model under the key locationSetting that builds a HestiaLandingLocationSetting view
 * and hooks its enable button to the given callback.
 */
package o

import o.BaseEpoxyModel as ItemModel
import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationsetting.HestiaLandingLocationSetting

class LocationSettingModel(
    val onEnableButtonClick: Function0<Unit>,
    private val viewType: Int
) : ItemModel<HestiaLandingLocationSetting>("locationSetting") {
    override fun createView(context: Context): View {
        return context.createLocationSetting()
    }

    override fun bind(view: HestiaLandingLocationSetting) {
        // The base bind runs before the constructor's callback is attached.
        super.bind(view)
        view.setOnEnableButtonClickListener(onEnableButtonClick)
    }

    /**
     * The view type comes from the caller, not from the class.
     */
    override fun getViewType(): Int {
        return viewType
    }

    fun Context.createLocationSetting(): HestiaLandingLocationSetting {
        return HestiaLandingLocationSetting(this)
    }
}
