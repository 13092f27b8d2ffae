/*
 * Rewrites Segment track payloads for three application lifecycle events and passes every other
 * payload on unchanged. Each of the three events has its own key mapper, which renames or drops
 * property keys. Extra properties are then merged in, and a rebuilt payload is forwarded. A null
 * chain returns at once without proceeding.
 */
package o

import com.segment.analytics.Middleware
import com.segment.analytics.Properties
import com.segment.analytics.integrations.TrackPayload

class ApplicationEventMiddleware(
    private val extraProperties: ExtraPropertiesSource
) : Middleware {

    override fun intercept(chain: Middleware.Chain?) {
        if (chain == null) {
            return
        }
        val payload = chain.payload()
        if (payload !is TrackPayload) {
            chain.proceed(payload)
            return
        }

        when (payload.event()) {
            "Application Updated" ->
                mapProperties(chain, payload, BuildKeyMapper)
            "Application Installed" ->
                mapProperties(chain, payload, BuildVersionKeyMapper)
            "Application Opened" ->
                mapProperties(chain, payload, BuildOnlyKeyMapper)
            else ->
                chain.proceed(payload)
        }
    }

    // Keeps only the properties whose key the mapper renames to a non-null key.
    private fun mapProperties(
        chain: Middleware.Chain,
        payload: TrackPayload,
        mapper: (String) -> String?
    ) {
        val properties = Properties()
        // Entries arrive in the payload's own order. For example, BuildKeyMapper turns "build"
        // into "App Build" and leaves out "version".
        payload.properties().entries.forEach { entry ->
            mapper(entry.key)?.let { mappedKey ->
                properties[mappedKey] = entry.value
            }
        }
        addExtraAndProceed(chain, payload, properties)
    }

    private fun addExtraAndProceed(
        chain: Middleware.Chain,
        payload: TrackPayload,
        properties: Properties
    ) {
        // Extra values go in after mapping, so they overwrite any mapped key with the same name.
        properties.putAll(extraProperties.values())
        chain.proceed(payload.toBuilder().properties(properties).build())
    }

    companion object
}
