/*
 * Holds one action's icon, view state, size, optional loader task, label and two flags, with value
 * equality so instances built from the same parts compare equal.
 */
package o

import android.graphics.drawable.Drawable

class ActionItem(
    override val icon: Drawable,
    override val viewState: ViewState,
    val dimension: ItemSize,
    @JvmField val loader: MainExecutor.Task?,
    @JvmField val label: String?,
    @JvmField val enabled: Boolean,
    val flagged: Boolean
) : BaseAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionItem) return false
        // Each field is compared with equals, except dimension, which must be the very same
        // ItemSize instance.
        return icon == other.icon &&
                viewState == other.viewState &&
                dimension === other.dimension &&
                loader == other.loader &&
                label == other.label &&
                enabled == other.enabled &&
                flagged == other.flagged
    }

    override fun hashCode(): Int {
        // Combines fields in equals order with multiplier 31; a null loader or label adds 0.
        var result = icon.hashCode()
        result = result * 31 + viewState.hashCode()
        result = result * 31 + dimension.hashCode()
        result = result * 31 + (loader?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + enabled.hashCode()
        result = result * 31 + flagged.hashCode()
        return result
    }
}
