/*
 * An action step that needs exactly one valid argument, parses it as a notification subscription
 * type and sets it on the user through the app client.
 */
package o

import android.content.Context

import com.appboy.enums.NotificationSubscriptionType

/**
 * A step that sets the notification subscription type read from its data on the user.
 */
object LoggingExtras : ActionStep(null) {
    @JvmField
    val logTag: String = LogHelper.getTag(this)

    override fun isValid(data: ActionData) = data.hasArgumentCount(1) && data.isArgumentValid(0)

    override fun run(context: Context, data: ActionData) {
        val subscriptionType = NotificationSubscriptionType.fromValue(data.firstArgument().toString())
        // An unparseable value is logged and the step ends without touching the user.
        if (subscriptionType == null) {
            with(LogHelper) {
                this@LoggingExtras.logMessage { "Could not parse subscription type from data $data" }
            }
            return
        }
        ActionStep.runWithUser(AppClient.getInstance(context)) { it.setSubscriptionType(subscriptionType) }
    }
}
