/*
 * Resolves a color resource against the given Context each time it is called and returns the color
 * as a Long.
 */
package app

import android.content.Context
import androidx.annotation.ColorRes

data class ResourceColorProvider(@ColorRes val resId: Int) : ColorProvider {
    override fun resolveColor(context: Context): Long {
        return colorFromInt(
            ResourceColors.colorInt(context, resId)
        )
    }
}
