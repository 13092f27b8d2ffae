/*
 * Builds explicit intents that target a given component with a fixed trigger action, carrying an
 * action key and app widget id as extras.
 */
package o

import android.content.ComponentName
import android.content.Intent

object ActionIntents {
    private const val EXTRA_ACTION_KEY = "EXTRA_ACTION_KEY"
    private const val EXTRA_APPWIDGET_ID = "EXTRA_APPWIDGET_ID"
    private const val ACTION_TRIGGER_LAMBDA = "ACTION_TRIGGER_LAMBDA"

    /**
     * Setting the component makes the intent explicit.
     */
    fun triggerIntent(klass: ComponentName, actionKey: String, appWidgetId: Int): Intent =
        Intent()
            .setComponent(klass)
            .setAction(ACTION_TRIGGER_LAMBDA)
            .putExtra(EXTRA_ACTION_KEY, actionKey)
            .putExtra(EXTRA_APPWIDGET_ID, appWidgetId)
}
