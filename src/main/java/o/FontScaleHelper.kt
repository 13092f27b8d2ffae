/*
 * Reads the context's display density and font scale, then passes both to valueOf.
 */
package o

import android.content.Context

object FontScaleHelper {
    fun scaleFor(context: Context): `ViewCompat$Api24Impl` =
        `ViewCompat$Api29Impl`.valueOf(
            context.resources.displayMetrics.density,
            context.resources.configuration.fontScale
        )
}
