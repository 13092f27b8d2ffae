/*
 * Builds a FontWeightConfig from the device's font weight adjustment, falling back to 0 before
 * Android S.
 */
package o

import android.content.Context
import android.os.Build

object FontWeightProvider {
    @JvmStatic
    fun fontWeightConfig(context: Context): FontWeightConfig {
        val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.resources.configuration.fontWeightAdjustment
        } else 0
        return FontWeightConfig(fontWeightAdjustment)
    }
}
