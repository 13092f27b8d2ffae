/*
 * Handles an action whose data names a notification subscription type. The data's string form is
 * parsed with NotificationSubscriptionType.fromValue, and the parsed type is passed to the
 * listener that ActionHandler.runWith supplies for the context's SdkClient instance.
 */
package app

import android.content.Context
import app.SdkLogger.log
import com.appboy.enums.NotificationSubscriptionType

object SubscriptionTypeActionHandler : ActionHandler() {

    @JvmField
    val tag: String = SdkLogger.tagFor(this)

    override fun shouldHandle(message: ActionData): Boolean {
        return message.hasArgumentCount(1) &&
            message.setLimit(0)
    }
    override fun handle(context: Context, message: ActionData) {
        val subscriptionTypeString = message.getData().toString()
        val subscriptionType = NotificationSubscriptionType.fromValue(subscriptionTypeString)
        // Data that cannot be parsed is logged, and handling ends there without reaching any
        // listener.
        if (subscriptionType == null) {
            log { "Could not parse subscription type from data: " + message }
            return
        }

        ActionHandler.runWith(
            SdkClient.getInstance(context)
        ) { listener ->
            listener.process(subscriptionType)
        }
    }
}
