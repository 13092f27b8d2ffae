/*
 * Clears a widget's preview by resolving its Glance id, then writing the blank state and
 * re-rendering the widget in order on the application scope.
 */
package o

import android.content.Context
import androidx.glance.appwidget.state.updateAppWidgetState
import common.WidgetState as PreviewContent
import o.ActivityTrendsWidget as PreviewRenderer
import o.AnimatedImageFactoryImpl as PreviewTargetResolver
import o.WidgetPreviewMapper as PreviewStateWriter
import kotlinx.coroutines.launch

class FramePreviewLauncher @InjectedConstructor constructor(
    private val producerContext: ApplicationScope,
    private val dispatchers: DispatcherProvider,
    private val animatedImageFactory: PreviewTargetResolver
) {
    // Resets the stored preview state to blank, then renders the target again.
    fun clearPreview(context: Context, id: Int) {
        // With no matching Glance id, the call returns and launches no work.
        val impl = animatedImageFactory.findGlanceId(context, id) ?: return

        // The work runs asynchronously, so clearPreview returns before the state changes.
        producerContext.launch(dispatchers.launchContext()) {
            updateAppWidgetState(context, impl,
                { bars -> PreviewStateWriter.writeState(bars, PreviewContent.BLANK) })
            // This runs only after the suspending state update completes, so the render reads the
            // blank content.
            PreviewRenderer().update(context, impl)
        }
    }
}
