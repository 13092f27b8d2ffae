/*
 * Settings item labelled "Reset HRM Settings" that copies its source's properties.
 */
package o

class ResetHrmSettingsItem(
    private val source: SettingsSource
) : SettingsItem() {
    override val name: String
        get() = "Reset HRM Settings"

    init {
        properties.putAll(source.properties)
    }
}
