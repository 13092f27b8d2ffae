package o

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import javax.inject.Inject

/** The platform's ids of the placed widgets that the receiver [receiver] serves. */
class WidgetIdProvider @Inject constructor() {
    fun getWidgetIds(context: Context, receiver: Class<*>): IntArray =
        AppWidgetManager.getInstance(context)?.getAppWidgetIds(ComponentName(context, receiver)) ?: IntArray(0)
}
