/*
 * Item for the connected-device row, always identified as "connected": createView makes a
 * HestiaLandingConnected, and bind pushes the connected data and the settings click listener into
 * it.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.connected.HestiaLandingConnected

/**
 * The span size is supplied by the caller rather than fixed.
 */
class ConnectedHestiaModel(
    private val data: DeviceSlotBase.ConnectedData,
    private val onSettingsClick: View.OnClickListener,
    private val spanCount: Int
) : ModelBase("connected") {
    override fun bind(screen: Any) {
        // The cast fails for any view type other than HestiaLandingConnected.
        bindConnected(screen as HestiaLandingConnected)
    }

    override fun spanSize(): Int {
        return spanCount
    }

    fun bindConnected(connectedClassesRow: HestiaLandingConnected) {
        // The base bind runs first, then the row's data and listener are set on top of it.
        super.bind(connectedClassesRow)
        connectedClassesRow.connectedHestiaData = data
        connectedClassesRow.onSettingsButtonClicked = onSettingsClick
    }

    override fun createView(context: Context): View {
        return createConnected(context)
    }

    fun createConnected(context: Context): HestiaLandingConnected {
        return HestiaLandingConnected(context)
    }
}
