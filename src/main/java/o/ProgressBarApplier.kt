/*
 * Draws a progress indicator element into RemoteViews. It inserts a linear progress view, sets it
 * to a maximum of 100 with the progress scaled from a fraction, and applies track and progress
 * tints on API 31 and later. It then applies the element's modifiers to the inserted view ids.
 */
package o

import android.content.res.ColorStateList
import android.os.Build
import android.widget.RemoteViews

public object ProgressBarApplier {
    @JvmStatic
    fun applyProgressBar(
        remoteViews: RemoteViews,
        uiComponent: RenderContext,
        uiUnifiedBindableModel: ProgressIndicatorElement,
    ) {
        val ids = ViewInserter.insertView(remoteViews, uiComponent, ViewLayoutType.LinearProgressIndicator, uiUnifiedBindableModel.modifiers())

        // progress() is read as a fraction: 0.42 becomes 42 out of 100, and toInt truncates, so
        // 0.999 gives 99.
        remoteViews.setProgressBar(ids.mainViewId(), 100, (uiUnifiedBindableModel.progress() * 100).toInt(), uiUnifiedBindableModel.isIndeterminate())

        // On devices below API 31, the track and progress colors are never applied.
        if (Build.VERSION.SDK_INT >= 31) {
            // A null color leaves the default tint. A FixedColor becomes a single-color ARGB state
            // list, and a ResourceColor is passed by resource id.
            uiUnifiedBindableModel.trackColor()?.let { track ->
                when (track) {
                    is FixedColor -> {
                        RemoteViewsTints.setTrackTint(remoteViews, ids.mainViewId(), ColorStateList.valueOf(ColorConversions.toArgb(track.color())))
                    }

                    is ResourceColor -> {
                        RemoteViewsTints.setTrackTintResource(remoteViews, ids.mainViewId(), track.resId())
                    }
                }
            }
            uiUnifiedBindableModel.progressColor()?.let { progress ->
                when (progress) {
                    is FixedColor -> {
                        RemoteViewsTints.setProgressTint(remoteViews, ids.mainViewId(), ColorStateList.valueOf(ColorConversions.toArgb(progress.color())))
                    }

                    is ResourceColor -> {
                        RemoteViewsTints.setProgressTintResource(remoteViews, ids.mainViewId(), progress.resId())
                    }
                }
            }
        }

        // Modifiers are applied last, using the ids that insertView returned.
        ModifierApplier.apply(uiComponent, remoteViews, uiUnifiedBindableModel.modifiers(), ids)
    }
}
