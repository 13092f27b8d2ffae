/*
 * Starts registration with Amazon Device Messaging unless the store already holds a registration
 * id, and offers a static check that the ADM class can be loaded and the manifest passes
 * ADMManifest validation. The check catches any exception, logs it and returns false instead of
 * throwing. register does not run that check itself; it only asks ADM whether it is supported.
 */
package app.core

import android.content.Context
import com.amazon.device.messaging.ADM
import com.amazon.device.messaging.development.ADMManifest
import common.Logger
import common.Logger.log

class AdmRegistrar(
    private val context: Context,
    private val store: RegistrationStore
) {

    fun register() {
        val registrationId = store.registrationId()
        if (registrationId != null) {
            log(Logger.Priority.I) {
                "The device is already registered with the ADM server and is eligible " +
                    "to receive ADM messages." +
                    "ADM registration id: ${store.registrationId()}"
            }
            store.setRegistrationId(store.registrationId())
            return
        }

        val adm = ADM(context)
        // When ADM reports no support, nothing is logged and no registration starts.
        if (adm.isSupported) {
            log(Logger.Priority.I, message = RegisteringMessage)
            // This method does not store the resulting id.
            adm.startRegister()
        }
    }

    companion object AdmSupportChecker {

        @JvmStatic
        fun isAdmAvailable(context: Context): Boolean {
            // && short-circuits, so the manifest is only validated once the ADM class has loaded.
            return isAdmClassPresent() && isManifestValid(context)
        }

        private fun isAdmClassPresent(): Boolean {
            return try {
                // Looking the class up by name lets its absence surface as a caught exception.
                Class.forName("com.amazon.device.messaging.ADM")
                true
            } catch (ex: Exception) {
                log(Logger.Priority.I, message = AdmClassMissingMessage)
                false
            }
        }

        private fun isManifestValid(context: Context): Boolean {
            return try {
                ADMManifest.checkManifestAuthoredProperly(context)
                true
            } catch (ex: Exception) {
                log(Logger.Priority.I, message = ManifestCheckFailedMessage(ex))
                false
            }
        }
    }
}
