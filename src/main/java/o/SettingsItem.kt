/*
 * A settings list model with the id "name" that creates a HestiaSettingsName view. On each bind it
 * runs the base bind first, then passes the view the name data, the click listener and the three
 * callbacks. diffKeys returns the proto as the model's only key.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.settings.epoxy.HestiaSettingsName

class SettingsItem(
    private val proto: SettingsNameData,
    private val clickListener: View.OnClickListener,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onCapabilities: (Capabilities) -> Unit
) : SettingsModel<HestiaSettingsName>("name") {

    override fun newSettingsName(context: Context) = HestiaSettingsName(context)

    override fun bind(settingsComponent: HestiaSettingsName) {
        super.bind(settingsComponent)

        settingsComponent.setData(
            proto,
            clickListener,
            onPrimary,
            onSecondary,
            onCapabilities
        )
    }

    override fun diffKeys(): Array<SettingsNameData> = protos

    /**
     * The array is built once at construction, so every diffKeys call returns the same array.
     */
    private val protos = arrayOf(proto)
}
