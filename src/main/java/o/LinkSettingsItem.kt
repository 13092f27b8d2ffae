/*
 * Holds one link setting's text, url, enabled and visible flags, and click handler.
 */
package o

/**
 * Generated equality also compares onClick, so items with different lambda instances are unequal.
 */
internal data class LinkSettingsItem(
    val title: String,
    val subtitle: String,
    @JvmField val url: String,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val onClick: (LinkSettingsItem) -> Unit,
    val tag: String? = null
)
