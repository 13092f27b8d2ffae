/*
 * Turns a BrazeNotificationPayload into an Android Notification by building a
 * NotificationHelper.Builder and then calling build on it. createNotification delegates to the
 * companion's createBuilder. createBuilder checks the payload's context and configuration
 * provider, prepares the payload and picks a channel id. It then applies each notification
 * property in a fixed sequence and returns the builder. The companion also holds a volatile shared
 * instance reachable through getInternalInstance.
 */
package o

import com.appboy.models.push.BrazeNotificationPayload
import android.app.Notification

public open class BrazeNotificationFactory : NotificationFactory {


    /**
     * Returns null, after logging, whenever createBuilder returns null, which happens when the
     * payload has no context or no configuration provider.
     */
    override fun createNotification(brazeNotificationPayload: BrazeNotificationPayload): Notification? {
            val builder = createBuilder(brazeNotificationPayload)
            if (builder != null) {
                return builder.build()
            }
        PushLogger.log(this, PushLogger.Priority.I) { "Notification could not be built. Returning null as created notification" }

        return null

    }

    public companion object {

        @Volatile
        private var internalInstance = BrazeNotificationFactory()

        public fun getInternalInstance(): BrazeNotificationFactory = internalInstance

        /**
         * JvmStatic exposes this to Java callers as a static method as well as through the
         * companion.
         */
        @JvmStatic
        public fun createBuilder(brazeNotificationPayload: BrazeNotificationPayload): NotificationHelper.Builder? {
            PushLogger.log(this, PushLogger.Priority.V) { "Using BrazeNotificationPayload: $brazeNotificationPayload" }
            val context = brazeNotificationPayload.context
            if (context == null) {
        PushLogger.log(this) { "BrazeNotificationPayload has null context. Not creating notification" }
                return null
            }
            val configurationProvider = brazeNotificationPayload.configurationProvider
            if (configurationProvider == null) {
        PushLogger.log(this) { "BrazeNotificationPayload has null app configuration provider. Not creating notification" }
                return null
            }
            val notificationExtras = brazeNotificationPayload.notificationExtras
            // Called before getChannelId and every apply step, all of which read the same payload
            // afterwards.
            PushNotificationUtils.preparePayload(brazeNotificationPayload)
            val channelId = PushNotificationUtils.getChannelId(brazeNotificationPayload)
            // The channel id taken from the prepared payload is fixed into the builder when it is
            // constructed.
            val builder = NotificationHelper.Builder(context, channelId).setAutoCancel(true)
            // indirect call through the dispatcher
            PushNotificationUtils.dispatch(arrayOf(builder, brazeNotificationPayload), 13416385, -13416381, System.currentTimeMillis().toInt())
            PushNotificationUtils.applyContent(builder, brazeNotificationPayload)
            PushNotificationUtils.applyTicker(builder, brazeNotificationPayload)
            PushNotificationUtils.applyTimestamp(builder, brazeNotificationPayload)
            // The content and delete intents take the context and the extras read before
            // preparePayload ran, not the payload itself.
            PushNotificationUtils.applyContentIntent(context, builder, notificationExtras)
            PushNotificationUtils.applyDeleteIntent(context, builder, notificationExtras)
            // indirect call through the dispatcher; the returned Int is not used
            PushNotificationUtils.dispatch(arrayOf(configurationProvider, builder), 1156913613, -1156913606, System.currentTimeMillis().toInt()) as Int
            PushNotificationUtils.applyLargeIcon(builder, brazeNotificationPayload)
            PushNotificationUtils.applySound(builder, brazeNotificationPayload)
            PushNotificationUtils.applySummaryText(builder, brazeNotificationPayload)
            PushNotificationUtils.applyPriority(builder, brazeNotificationPayload)
            NotificationStyles.applyStyle(builder, brazeNotificationPayload)
            NotificationActionUtils.addActions(builder, brazeNotificationPayload)
            PushNotificationUtils.applyAccentColor(builder, brazeNotificationPayload)
            PushNotificationUtils.applyCategory(builder, brazeNotificationPayload)
            PushNotificationUtils.applyVisibility(builder, brazeNotificationPayload)
            PushNotificationUtils.applyPublicVersion(builder, brazeNotificationPayload)
            PushNotificationUtils.applyBadgeNumber(builder, brazeNotificationPayload)
            return builder
    }
}
}
