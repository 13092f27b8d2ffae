package common

import android.content.Context
import androidx.glance.appwidget.state.updateAppWidgetState
import kotlinx.coroutines.launch
import o.ActivityTrendsWidget
import o.AnimatedImageFactoryImpl
import o.ApplicationScope
import o.DispatcherProvider
import o.WidgetPreviewMapper
import javax.inject.Inject

/**
 * Shows an error on an activity-trends widget in place of an update: the receiver calls it when
 * the device is in power save mode, where no update work is scheduled.
 */
class ErrorHelper @Inject constructor(
    private val scope: ApplicationScope,
    private val dispatchers: DispatcherProvider,
    private val widgets: AnimatedImageFactoryImpl,
) {
    // The widget shows its stored message, or the default error text when none is stored.
    fun showPowerSaveModeError(context: Context, widgetId: Int) {
        val glanceId = widgets.findGlanceId(context, widgetId) ?: return
        scope.launch(dispatchers.launchContext()) {
            updateAppWidgetState(context, glanceId) { prefs -> WidgetPreviewMapper.writeState(prefs, WidgetState.ERROR) }
            ActivityTrendsWidget().update(context, glanceId)
        }
    }
}
