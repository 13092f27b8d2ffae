/*
 * Supplies a list item with the fixed id "disconnected" that creates a new HestiaLandingDefault
 * view each time, using the given code as its view type.
 */
package o

import o.UntypedEpoxyModel as ViewItemModel
import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.defaultview.HestiaLandingDefault

class DisconnectedLanding(private val code: Int) : ViewItemModel("disconnected") {

    override fun createView(context: Context): View = buildLanding(context)

    fun buildLanding(context: Context): HestiaLandingDefault {
        return HestiaLandingDefault(context)
    }

    override fun viewTypeId(): Int = code
}
