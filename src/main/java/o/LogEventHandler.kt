/*
 * Logs a custom event through EventLogger when an action event carries one or two arguments, a
 * string first and properties at index 1.
 */
package o

import android.content.Context

object LogEventHandler : EventHandler() {

    override fun canHandle(event: ActionEvent): Boolean =
        event.hasArgumentCount(range = 1..2) && event.isStringArgument(0) &&
            event.isPropertiesArgument(1)

    override fun handle(context: Context, event: ActionEvent) {
        EventLogger
            .getInstance(context)
            .logCustomEvent(event.firstArgument().toString(), event.propertiesArgument(1))
    }
}
