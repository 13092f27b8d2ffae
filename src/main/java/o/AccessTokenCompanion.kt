/*
 * Forwards analytics calls to the New Relic agent and keeps a concurrent map of the attributes it
 * has set, so a repeated set with the same value makes no agent call. Breadcrumbs and handled
 * exceptions go straight through. Both kinds of event are recorded as custom events. setAttribute
 * acts only once the agent has started, but setFlag writes or removes its boolean attributes
 * whether or not the agent has started.
 */
package o

import com.newrelic.agent.android.NewRelic
import java.util.concurrent.ConcurrentHashMap

class AccessTokenCompanion(deviceInfo: DeviceInfo, ramSize: Int) : AnalyticsLogger {
    private val attributes = ConcurrentHashMap<String, Any>()
    private val deviceFields: Map<String, Any?> = mapOf(
        "Build Device" to deviceInfo.device(),
        "Build Display" to deviceInfo.display(),
        "Build Fingerprint" to deviceInfo.fingerprint(),
        "Build ID" to deviceInfo.buildId(),
        "Build Model" to deviceInfo.model(),
        "Build Product" to deviceInfo.product(),
        "Build SDK" to DeviceInfo.sdkVersion(arrayOf<Any>(deviceInfo), -2069796255, 2069796255, System.identityHashCode(deviceInfo)) as Int,
        "Build Serial" to deviceInfo.serial(),
        "Build TAG" to deviceInfo.tags(),
        "Build Type" to deviceInfo.type(),
        "DeviceRAM" to ramSize
    )

    override fun recordBreadcrumb(message: String, attrs: Map<String, String>) {
        NewRelic.recordBreadcrumb(message)
    }

    override fun recordHandledException(throwable: Throwable, attrs: Map<String, String>) {
        // The agent call takes an Exception, so any other Throwable, such as an Error, is wrapped
        // in one before it is recorded with the attributes.
        NewRelic.recordHandledException(if (throwable is Exception) throwable else Exception(throwable), attrs)
    }

    override fun setAttribute(key: String, value: String?) {
        if (NewRelic.isStarted()) {
            // Setting "Plan" to "Pro" twice reaches the agent once. A null value for a key that
            // was never stored equals the missing entry, so nothing is removed.
            if (attributes[key] != value) {
                if (value != null) {
                    NewRelic.setAttribute(key, value)
                    attributes.put(key, value)
                } else {
                    NewRelic.removeAttribute(key)
                    attributes.remove(key)
                }
            }
        }
    }

    override fun recordCustomEvent(eventType: String, eventName: String, attrs: Map<String, Any?>) {
        // The caller's attributes are copied into a new mutable map, and that copy is what goes to
        // the agent.
        var customEventAttrs: MutableMap<String, Any?> = mutableMapOf()
        customEventAttrs.putAll(attrs)
        NewRelic.recordCustomEvent(eventType, eventName, customEventAttrs)
    }

    override fun recordEvent(eventType: String, eventName: String, attrs: Map<String, Any?>) {
        recordCustomEvent(eventType, eventName, attrs)
    }

    private fun setBooleanAttribute(key: String, value: Boolean) {
        // The value is stored boxed as a Boolean, so a String already stored under the same key
        // counts as different and is overwritten.
        if (attributes[key] != value) {
            NewRelic.setAttribute(key, value)
            attributes[key] = value!!
        }
    }

    private fun removeAttributeIfPresent(key: String) {
        if (attributes.containsKey(key)) {
            NewRelic.removeAttribute(key)
            attributes.remove(key)
        }
    }

    /**
     * When enabled is false, the key is removed whatever value is passed.
     */
    override fun setFlag(key: String, value: Boolean, enabled: Boolean) {
        if (enabled) {
            setBooleanAttribute(key, value)
        } else {
            removeAttributeIfPresent(key)
        }
    }
}
