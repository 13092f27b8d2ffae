package o

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState

/** A Glance widget's own state (its preferences), by the platform's widget id. */
object WidgetStates {
    suspend fun update(context: Context, appWidgetId: Int, block: (MutablePreferences) -> Unit) {
        updateAppWidgetState(context, GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)) { block(it) }
    }
}
