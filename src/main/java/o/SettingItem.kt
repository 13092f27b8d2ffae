/*
 * Data for one settings row, with a click handler that receives a SettingItem.
 */
package o

public data class SettingItem(
    val title: String,
    val subtitle: String,
    val key: String,
    val icon: String? = null,
    val onClick: (SettingItem) -> Unit,
    val enabled: Boolean,
    val note: String? = null,
)
