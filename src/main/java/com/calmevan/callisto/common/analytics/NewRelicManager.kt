package com.calmevan.callisto.common.analytics

import android.content.Context
import android.os.Build
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import shared.ClassMarker
import timber.log.Timber

/**
 * Methods for New Relic custom events and custom attributes.
 *
 *
 * <h5>Sending Custom Events to New Relic</h5>
 *
 * Use this class to record custom events in New Relic data.
 *
 *
 * <h5>Custom Attributes</h5>
 *
 * New Relic allows you to record custom attributes or add to custom events.
 */
@ClassMarker
class NewRelicManager(
    context: Context,
    appToken: String,
    deviceRam: Int,
    crashReportingEnabled: Boolean = false,
) {

    /**
     * DeviceRAM is stored as a string so that every base attribute uses the same string overload
     * of setAttribute.
     */
    private val baseAttributes = mapOf(
        Pair("Build Model", Build.MODEL),
        Pair("Build Manufacturer", Build.MANUFACTURER),
        Pair("DeviceRAM", deviceRam.toString())
    )

    /*
     * Initializes New Relic Mobile Agent and starts a session.
     */
    init {
        // This runs before start() so the agent comes up with distributed tracing already off.
        NewRelic.disableFeature(FeatureFlag.DistributedTracing)

        // Crash reporting stays off unless the caller passes true.
        NewRelic.withApplicationToken(appToken)
            .withCrashReportingEnabled(crashReportingEnabled)
            .start(context)
        // 300 seconds, so queued events are sent at least every five minutes.
        NewRelic.setMaxEventBufferTime(300)
        // This runs after start(), so the base attributes are set on the session that was just
        // started.
        initializeSessionAttributes()
    }

    /**
     * Adds a userId to the current session.
     *
     * @param userId    The userId to be assigned to the current NewRelic session.
     */
    fun setUserId(userId: String) {
        // This sets both the agent's user id and a user_id custom attribute, so the value can be
        // queried either way.
        NewRelic.setUserId(userId)
        setAttribute(USER_ID, userId)
    }

    /**
     * Adds a custom attribute, with a string value, to the session.
     * @param key   The attribute key
     * @param value The attribute value
     */
    fun setAttribute(key: String, value: String) {
        NewRelic.setAttribute(key, value)
    }

    /**
     * Sends a custom named event.
     * @param eventType     The type of event
     * @param eventName     The name of the event
     * @param attributes    A map of event attribute keys and values.
     */
    fun sendCustomEvent(eventType: String, eventName: String, attributes: Map<String?, Any?>) {
        // The caller's map goes into a fresh LinkedHashMap, which keeps its order, and that copy
        // is what the agent receives.
        val map: MutableMap<String?, Any?> = LinkedHashMap()
        map.putAll(attributes)
        // Any Throwable, errors included, is logged at debug level and dropped. Callers never
        // learn that an event was lost.
        try {
            NewRelic.recordCustomEvent(eventType, eventName, map)
        } catch (ignored: Throwable) {
            Timber.d(ignored, "Failed to send custom NewRelic event")
        }
    }

    /**
     * Start a new interaction with the given name.
     */
    fun startInteraction(name: String) {
        NewRelic.startInteraction(name)
    }

    /**
     * End the current interaction with the given name
     */
    fun endInteraction(name: String) = NewRelic.endInteraction(name)

    /**
     * This sets the base attributes once, from the values captured at construction.
     */
    private fun initializeSessionAttributes() {
        for ((key, value) in baseAttributes) {
            NewRelic.setAttribute(key, value)
        }
    }

    companion object {
        const val USER_ID = "user_id"
    }
}
