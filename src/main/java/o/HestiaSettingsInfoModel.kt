/*
 * Wraps one HestiaSettingsInfoData and two click listeners as the settings item "info"; it creates
 * a HestiaSettingsInfo view and, on bind, runs the base bind first and then passes the data and
 * both listeners to the view.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.settings.epoxy.HestiaSettingsInfo

class HestiaSettingsInfoModel(
    private val settingsData: HestiaSettingsInfoData,
    private val firstClickListener: View.OnClickListener,
    private val secondClickListener: View.OnClickListener
) : SettingsItemModel<HestiaSettingsInfo>("info") {
    override fun dataItems(): Array<HestiaSettingsInfoData> = items

    override fun bind(view: HestiaSettingsInfo) {
        super.bind(view)
        view.setData(settingsData, firstClickListener, secondClickListener)
    }

    override fun createView(context: Context): HestiaSettingsInfo = HestiaSettingsInfo(context)

    private val items = arrayOf(settingsData)
}
