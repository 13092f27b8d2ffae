/*
 * Settings item that shows one SettingsField in a HestiaSettingsName view. It hands the
 * descriptor, the click listener, both actions and the onBind block to that view whenever the item
 * is bound.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.settings.epoxy.HestiaSettingsName

class ClickableSettingsItem(
    private val descriptor: SettingsField,
    private val clickListener: View.OnClickListener,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val onBind: SettingsState.() -> Unit,
) : SettingsItem<HestiaSettingsName>(name = "name") {
    override val fieldArray: Array<out SettingsField>
        get() = fields

    /**
     * The descriptor is the only field this item reports through fieldArray.
     */
    private val fields = arrayOf(descriptor)
    override fun newSettingsView(context: Context): HestiaSettingsName {
        return HestiaSettingsName(context)
    }

    override fun HestiaSettingsName.bind() {
        // The base binding runs before setData, so this item's data is applied after it.
        super.bind()

        setData(descriptor, clickListener, primaryAction, secondaryAction, onBind)
    }

}
