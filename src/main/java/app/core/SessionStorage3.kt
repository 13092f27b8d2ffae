/*
 * Declares a request contract extending RequestBase. It holds mutable slots for trigger config,
 * eligibility, session event, feature flags and a Long value, read-only readiness and enabled
 * flags, a trigger payload and a JSON form, plus setters for SDK flavor, headers and user fields.
 */
package app.core

import com.appboy.enums.SdkFlavor
import sdk.FeatureFlag
import org.json.JSONObject
import java.util.EnumSet

interface SessionStorage3 : RequestBase {

    var triggerConfig: DelayHelper?

    var triggerEligibility: TriggerEligibility?

    var sessionEvent: UserArrayPayload?

    var featureSet: EnumSet<FeatureFlag>?

    val triggerEvent: UserRequestPayload?

    val isReady: Boolean

    val isEnabled: Boolean

    var longValue: Long?

    val json: JSONObject

    fun setSdkFlavor(flavor: SdkFlavor)

    fun setStringValue(weekDay: String)

    fun setHeaders(existingHeaders: Map<String, String>)

    fun setUserId(id: String)

    fun setSessionId(sessionId: String)

    fun setEmail(email: String)

    fun setFirstName(firstName: String)

    fun setLastName(lastName: String)

    fun setPhone(phone: String)
}
