/*
 * Builds an Android Notification from a BrazeNotificationPayload by passing one builder through a
 * fixed chain of configuration steps. buildChannel logs and returns null when the payload has no
 * context or no configuration provider. createNotification then logs a failure and returns null.
 * Otherwise it returns the built result of that single builder, which every helper changes in
 * place. One shared instance is created when the companion is initialized.
 */
package o

import android.app.Notification
import com.appboy.models.push.BrazeNotificationPayload
import o.SdkLogger.brazeLog

/**
 * Default [NotificationFactory] that builds notifications from a [BrazeNotificationPayload].
 */
open class NotificationCreator : NotificationFactory {

    /**
     * Builds only when buildChannel returned a builder; a null builder means a required payload
     * input was missing.
     */
    override fun createNotification(payload: BrazeNotificationPayload): Notification? {
        val channel = buildChannel(payload)
        if (channel != null) {
            return channel.build()
        }
        brazeLog(SdkLogger.Priority.I) { NotificationFailureLambda() }
        return null
    }

    companion object {
        /**
         * Volatile so threads reading instance() see the value assigned in init.
         */
        @Volatile
        private var internalInstance: NotificationCreator

        init {
            internalInstance = NotificationCreator()
        }

        fun instance(): NotificationCreator {
            return internalInstance
        }

        /**
         * Requires a non-null context and configuration provider on the payload; each missing one
         * yields null after a log entry.
         */
        @JvmStatic
        fun buildChannel(payload: BrazeNotificationPayload): NotificationSupport.Builder? {
            // Log the payload for debugging
            brazeLog(SdkLogger.Priority.V) {
                "Using BrazeNotificationPayload: $payload"
            }

            // If no context is provided, we can't actually create the notification
            val context = payload.context ?: run {
                brazeLog { MissingContextLambda() }

                // This return leaves buildChannel itself, not just the run block, because run is
                // inline.
                return null
            }

            val configurationProvider = payload.configurationProvider

            // After this check configurationProvider is known to be non-null, so it can be passed
            // to applyAccentColor.
            if (configurationProvider == null) {
                brazeLog { MissingConfigLambda() }

                return null
            }

            // Read once here because the intent-data and sound steps take the extras and context
            // rather than the whole payload.
            val notificationExtras = payload.notificationExtras

            // Every step below configures the same builder in place
            return payload
                .let {
                    // preparePayload runs before the channel ID is read and before any later step
                    // touches the payload.
                    NotificationBuilderSupport.preparePayload(payload)
                    NotificationSupport.Builder(
                        context,
                        NotificationBuilderSupport.getNotificationChannelId(payload)
                    ).setAutoCancel(true)
                }
                .also { NotificationBuilderSupport.applyContent(it, payload) }
                .also { NotificationBuilderSupport.applyStyle(it, payload) }
                .also { NotificationBuilderSupport.applyExtras(it, payload) }
                .also { NotificationBuilderSupport.applyIcons(it, payload) }
                .also {
                    // Later steps in the chain run against the same builder, so they can override
                    // what earlier steps set.
                    NotificationBuilderSupport.applyIntentData(
                        context,
                        it,
                        notificationExtras
                    )
                }
                .also {
                    NotificationBuilderSupport.applySound(
                        context,
                        it,
                        notificationExtras
                    )
                }
                .also { NotificationBuilderSupport.applyAccentColor(configurationProvider, it) }
                .also { NotificationBuilderSupport.applyPriority(it, payload) }
                .also { NotificationBuilderSupport.applyPushStory(it, payload) }
                .also { NotificationBuilderSupport.applyCampaignId(it, payload) }
                .also { NotificationBuilderSupport.applyTrampolineIntents(it, payload) }
                .also { NotificationActionButtons.Companion.addActionButtons(it, payload) }
                .also { NotificationDismissal.applyDismissIntent(it, payload) }
                .also { NotificationBuilderSupport.applyProgressBar(it, payload) }
                .also { NotificationBuilderSupport.applySubText(it, payload) }
                .also { NotificationBuilderSupport.applyTapContent(it, payload) }
                .also { NotificationBuilderSupport.applyTimestamp(it, payload) }
                .also { NotificationBuilderSupport.applyVisibility(it, payload) }
        }
    }
}
