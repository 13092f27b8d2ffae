/*
 * Configures the Braze messaging SDK in a way that depends on the platform type. On Fire TV it
 * only obtains the client instance. On every other platform it builds a config with the Firebase
 * sender id, an API key chosen by environment, and Firebase push registration turned on. It then
 * registers activity lifecycle callbacks and installs an in-app message listener. The listener
 * reports popup open and close to BrazePopupStateHelper and sends each opened message's campaign
 * id to BrazeAnalyticsHelper. Each non-Fire TV call of configure registers one more lifecycle
 * callback object.
 */
package com.calmevan.callisto.analytics

import android.app.Application
import android.view.View
import shared.BrazeAnalyticsHelper
import shared.BrazeClient
import com.braze.configuration.BrazeConfig as BrazeClientConfig
import shared.BrazeLifecycleCallbacks
import shared.BrazePopupStateHelper
import shared.Environment
import shared.InAppMessage
import shared.InAppMessageButton
import shared.InAppMessageDisplayOperation
import shared.InAppMessageListener
import shared.InAppMessageManager
import javax.inject.Inject as InjectConstructor
import shared.PlatformType
import shared.R

class BrazeHandler @InjectConstructor constructor(
    private val application: Application,
    private val platformType: PlatformType,
    private val brazePopupStateHelper: BrazePopupStateHelper,
    private val environment: Environment,
    private val brazeAnalyticsHelper: BrazeAnalyticsHelper
) {

    fun configure() {
        when (platformType) {
            // On Fire TV this method sets no API key, push setup, lifecycle callbacks or message
            // listener.
            PlatformType.FireTv -> BrazeClient.getInstance(application)
            else -> {
                val brazeConfigBuilder = BrazeClientConfig.Builder()
                com.braze.support.BrazeLogger.enableVerboseLogging()
                // The sender id comes from the app's string resources.
                brazeConfigBuilder.setFirebaseCloudMessagingSenderIdKey(application.getString(R.string.gcm_defaultSenderId))
                brazeConfigBuilder.setApiKey(getBrazeApiKey())
                val brazeConfig = brazeConfigBuilder.setIsFirebaseCloudMessagingRegistrationEnabled(true).build()
                BrazeClient.configure(application, brazeConfig)

                application.registerActivityLifecycleCallbacks(BrazeLifecycleCallbacks())
                InAppMessageManager.getInstance().setCustomInAppMessageManagerListener(object : InAppMessageListener {
                    override fun beforeInAppMessageDisplayed(inAppMessage: InAppMessage): InAppMessageDisplayOperation {
                        // DISPLAY_NOW is returned for every message, so none is held back or
                        // discarded by this listener.
                        return InAppMessageDisplayOperation.DISPLAY_NOW
                    }

                    override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: InAppMessage) {
                        brazeAnalyticsHelper.trackInAppMessage(inAppMessage.campaignId)
                    }

                    override fun beforeInAppMessageViewOpened(inAppMessageView: View, inAppMessage: InAppMessage) {
                        // onPopupShown runs before the view opens and onPopupClosed runs after it
                        // closes. The helper therefore sees the popup as active for the whole time
                        // it is on screen.
                        brazePopupStateHelper.onPopupShown()
                    }

                    override fun afterInAppMessageViewClosed(inAppMessage: InAppMessage) {
                        brazePopupStateHelper.onPopupClosed()
                    }

                    override fun beforeInAppMessageViewClosed(inAppMessageView: View, inAppMessage: InAppMessage) {
                    }

                    override fun onInAppMessageDismissed(inAppMessage: InAppMessage) {
                    }

                    override fun onInAppMessageClicked(inAppMessage: InAppMessage): Boolean {
                        // Returning false leaves the click to Braze's default handling.
                        return false
                    }

                    override fun onInAppMessageButtonClicked(inAppMessage: InAppMessage, button: InAppMessageButton): Boolean {
                        return false
                    }
                })
            }
        }
    }

    /**
     * Only PROD gets the production key. Every other environment value uses the dev key.
     */
    private fun getBrazeApiKey() = when (environment) {
        Environment.PROD -> PROD_API_KEY
        else -> DEV_API_KEY
    }

    companion object {
        private const val PROD_API_KEY = "YOUR_BRAZE_PROD_API_KEY"
        private const val DEV_API_KEY = "YOUR_BRAZE_DEV_API_KEY"
    }
}
