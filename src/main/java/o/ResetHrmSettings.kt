/*
 * Action named "Reset HRM Settings" holding a copy of the source's properties.
 */
package o

class ResetHrmSettings(private val source: SettingsSource) : BaseAction() {

    init {
        properties.putAll(source.properties)
    }

    override fun getName() = "Reset HRM Settings"
}
