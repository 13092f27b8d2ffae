/*
 * Rewrites Segment track payloads for the three application lifecycle events before they continue
 * down the middleware chain. intercept routes those events by name to a per-event key mapper and
 * forwards every other payload unchanged. Each mapper feeds chainEventWithRemappedPropertyNames,
 * which builds a new Properties with keys renamed or dropped. chainEventWithBaseProperties then
 * merges in the shared base properties and proceeds with a rebuilt payload.
 */
package com.calmevan.callisto.analytics

import com.segment.analytics.Middleware
import com.segment.analytics.Properties
import com.segment.analytics.integrations.TrackPayload
import shared.BaseProperties

/**
 * This is a class that will intercept segment events and modify values before they get
 * dispatched.
 */
class SegmentMiddleware(
    private val baseProperties: BaseProperties
) : Middleware {

    override fun intercept(chain: Middleware.Chain?) {
        // With no chain there is nothing to proceed on, so the event is neither forwarded nor
        // modified.
        if (chain == null) return

        val originalPayload = chain.payload()

        // Only track payloads carry an event name, so payloads of any other type go straight
        // through untouched.
        if (originalPayload is TrackPayload) {
            when (originalPayload.event()) {
                EVENT_APPLICATION_INSTALLED ->
                    sendApplicationInstalledEvent(chain, originalPayload)
                EVENT_APPLICATION_OPENED ->
                    sendApplicationOpenedEvent(chain, originalPayload)
                EVENT_APPLICATION_UPDATED ->
                    sendApplicationUpdatedEvent(chain, originalPayload)
                else -> chain.proceed(originalPayload)
            }
        } else chain.proceed(originalPayload)
    }

    private fun sendApplicationInstalledEvent(
        chain: Middleware.Chain,
        originalPayload: TrackPayload
    ) {
        chainEventWithRemappedPropertyNames(chain, originalPayload) { key ->
            when (key) {
                // The version key is dropped and build is renamed, so {version: 1.2, build: 45}
                // arrives downstream as {App Build: 45}.
                SEGMENT_PROPERTY_APP_VERSION -> null
                SEGMENT_PROPERTY_APP_BUILD -> PROPERTY_APP_BUILD
                else -> key
            }
        }
    }

    private fun sendApplicationUpdatedEvent(
        chain: Middleware.Chain,
        originalPayload: TrackPayload
    ) {
        chainEventWithRemappedPropertyNames(chain, originalPayload) { oldKey ->
            when (oldKey) {
                SEGMENT_PROPERTY_APP_VERSION -> null
                SEGMENT_PROPERTY_APP_BUILD -> PROPERTY_APP_BUILD
                // Only updated events rename the previous version and build keys; the installed
                // and opened mappers pass those keys through under their original names.
                SEGMENT_PROPERTY_PREVIOUS_APP_VERSION -> PROPERTY_PREVIOUS_APP_VERSION
                SEGMENT_PROPERTY_PREVIOUS_APP_BUILD -> PROPERTY_PREVIOUS_APP_BUILD
                else -> oldKey
            }
        }
    }

    private fun sendApplicationOpenedEvent(
        chain: Middleware.Chain,
        originalPayload: TrackPayload
    ) {
        chainEventWithRemappedPropertyNames(chain, originalPayload) { oldKey ->
            when (oldKey) {
                SEGMENT_PROPERTY_APP_VERSION -> null
                SEGMENT_PROPERTY_APP_BUILD -> PROPERTY_APP_BUILD
                else -> oldKey
            }
        }
    }

    /**
     * Map property names to more user friendly names as configured by the mapper.
     * Properties whose names are mapped to null are dropped.
     *
     * @param chain The middleware chain.
     * @param originalPayload The payload associated with the chain.
     * @param mapper The mapper that maps property names into more friendly names, or null to drop them.
     */
    private fun chainEventWithRemappedPropertyNames(
        chain: Middleware.Chain,
        originalPayload: TrackPayload,
        mapper: (oldKey: String) -> String?
    ) {
        val betterProperties = Properties()
        for (entry in originalPayload.properties().entries) {
            // A null from the mapper skips the entry. If two original keys map to the same new
            // key, the one iterated later overwrites the earlier, for example a payload carrying
            // both build and App Build.
            val newKey: String = mapper.invoke(entry.key) ?: continue
            betterProperties.put(newKey, entry.value)
        }
        chainEventWithBaseProperties(chain, originalPayload, betterProperties)
    }

    /**
     * Add [BaseProperties] to the given properties and proceed with the modified payload.
     */
    private fun chainEventWithBaseProperties(
        chain: Middleware.Chain,
        originalPayload: TrackPayload,
        properties: Properties
    ) {
        // Base properties are merged after remapping, so a base key equal to a remapped key
        // replaces the event's own value.
        properties.putAll(baseProperties.asMap())

        // The builder starts from the original payload, so only the properties are swapped in the
        // payload that proceeds.
        val modifiedPayload = originalPayload
            .toBuilder()
            .properties(properties)
            .build()

        chain.proceed(modifiedPayload)
    }

    /**
     * Event names must match exactly. The SEGMENT_ keys are the names that arrive in payloads, and
     * the PROPERTY_ keys are the names they are renamed to.
     */
    companion object {
        const val EVENT_APPLICATION_INSTALLED = "Application Installed"
        const val EVENT_APPLICATION_OPENED = "Application Opened"
        const val EVENT_APPLICATION_UPDATED = "Application Updated"
        const val SEGMENT_PROPERTY_APP_VERSION = "version"
        const val SEGMENT_PROPERTY_APP_BUILD = "build"
        const val SEGMENT_PROPERTY_PREVIOUS_APP_VERSION = "previous_version"
        const val SEGMENT_PROPERTY_PREVIOUS_APP_BUILD = "previous_build"
        const val PROPERTY_APP_BUILD = "App Build"
        const val PROPERTY_PREVIOUS_APP_BUILD = "Previous App Build"
        const val PROPERTY_PREVIOUS_APP_VERSION = "Previous App Version"
    }
}
