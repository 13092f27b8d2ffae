/*
 * Describes the user, session and trigger state carried on a request. Identifiers are given
 * through setters, payload parts are read or replaced as properties, and headers are added into a
 * map the caller supplies.
 */
package app.core

import com.appboy.enums.SdkFlavor
import org.json.JSONObject
import sdk.UserStateFlag
import java.util.EnumSet

interface UserStateStore : BaseRequest {
    fun setAppVersion(appVersion: String?)
    fun setDeviceId(deviceId: String?)
    fun setUserId(userId: String?)
    fun setExternalId(externalId: String?)
    var flags: EnumSet<UserStateFlag>?

    var userData: UserDataPayload?
    var timestamp: Long?

    val triggerInfo: IdentifyUserPayload?
    var triggerState: TriggerState?
    val isSessionActive: Boolean
    val jsonPayload: JSONObject?

    fun setSessionId(sessionId: String?)
    var sessionInfo: DeviceData?

    fun setUserAgent(userAgent: String?)
    /**
     * Adds to the caller's map rather than returning a new one.
     */
    fun addHeaders(existingHeaders: MutableMap<String, String>)

    fun setApiKey(apiKey: String?)
    val isEnabled: Boolean

    fun setSdkFlavor(sdkFlavor: SdkFlavor)
}
