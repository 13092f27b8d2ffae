/*
 * Binds a progress indicator in RemoteViews. Settings for the circular indicator come from the
 * report's progress, and the bar is set indeterminate. On Android 12 and up it is tinted by state,
 * and the settings then go to the context.
 */
package o

import android.content.res.ColorStateList
import android.os.Build
import android.widget.RemoteViews

fun RemoteViews.bindProgress(
    context: ProgressContext,
    report: ProgressSource
) {
    val settings = `AccessibilityViewCommand$MoveWindowArguments`.cancelAll(
        this,
        context,
        `AccessibilityViewCommand$SetProgressArguments`.CircularProgressIndicator,
        report.progress
    )
    val viewId = settings.cancelAll()
    // With indeterminate set to true, the zero max and zero progress are not used.
    setProgressBar(viewId, 0, 0, true)

    // Tinting the progress bar needs Android 12.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        when (val state = report.state) {
            is RunningProgress -> {
                setTint(viewId, ColorStateList.valueOf(state.level.toDisabledColor()))
            }
            is CompleteProgress -> {
                setTint(viewId, ColorStateList.valueOf(state.color))
            }
        }
    }

    context.applyProgress(this, report.progress, settings)
}
