/*
 * Applies a ColorSpec to one RemoteViews view, picking the call by the spec's runtime type.
 */
package o

import android.widget.RemoteViews

internal object StyleApplier {
    fun apply(theme: ThemeSource, views: RemoteViews, color: ColorSpec, viewId: Int) = when (color) {
        is ExitColor -> ColorAnim.apply(views, viewId, color.source(), color.fallback())
        is ViewColor -> RemoteColors.setRaw(views, viewId, color.value())
        else -> RemoteColors.setColor(
            views,
            viewId,
            ColorLong.toArgb(color.resolve(theme.scheme()))
        )
    }
}
