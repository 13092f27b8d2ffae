/*
 * Resolves a color resource ID to its color int through the given Context.
 */
package app

import android.content.Context

internal object ColorHelper {
    fun getColor(context: Context, colorId: Int): Int {
        return context.getColor(colorId)
    }
}
