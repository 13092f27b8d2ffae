package app

import com.segment.analytics.Middleware
import com.segment.analytics.Properties
import com.segment.analytics.integrations.TrackPayload

/**
 * Middleware intercepting the payload of the track events:
 * - Application Installed
 * - Application Updated
 * - Application Opened
 *
 * This class intercepts the analytics request payload and forwards it with its properties
 * renamed and the extra properties of the [provider] added.
 */
class LifecycleTrackMiddleware(private val provider: AnalyticsPropertiesProvider) : Middleware {

    override fun intercept(chain: Middleware.Chain?) {
        // A null chain returns without proceeding, so nothing is forwarded down the chain.
        if (chain == null) return
        val payload = chain.payload()

        if (payload is TrackPayload) {
            // Only these three event names are rewritten; every other track event and non-track
            // payload passes through unchanged.
            when (payload.event()) {
                APPLICATION_UPDATED -> trackUpdated(chain, payload)
                APPLICATION_INSTALLED -> trackInstalled(chain, payload)
                APPLICATION_OPENED -> trackOpened(chain, payload)
                else -> chain.proceed(payload)
            }
        } else {
            chain.proceed(payload)
        }
    }

    private fun trackInstalled(chain: Middleware.Chain, payload: TrackPayload) {
        forward(chain, payload) {
            when (it) {
                "build" -> "App Build"
                "version" -> null
                else -> it
            }
        }
    }

    private fun trackUpdated(chain: Middleware.Chain, payload: TrackPayload) {
        forward(chain, payload) {
            when (it) {
                "build" -> "App Build"
                "previous_build" -> "Previous App Build"
                "version" -> null
                "previous_version" -> "Previous App Version"
                else -> it
            }
        }
    }

    private fun trackOpened(chain: Middleware.Chain, payload: TrackPayload) {
        forward(chain, payload) {
            when (it) {
                "build" -> "App Build"
                "version" -> null
                else -> it
            }
        }
    }

    /**
     * Forwards the transform of the payload props with the new [Properties] built from the
     * [mapping] function
     * @param payload the payload to be transformed
     * @param mapping the function that returns the new property key of the original property key.
     * Return null if you wish to remove the key
     */
    private fun forward(
        chain: Middleware.Chain,
        payload: TrackPayload,
        mapping: (String) -> String?
    ) {
        val newProps = Properties()
        // Keys for which the mapping returns null are dropped. If two keys map to the same new
        // key, the one iterated last wins.
        payload.properties().forEach { (key, value) ->
            val newKey = mapping(key)
            if (newKey != null) {
                newProps[newKey] = value
            }
        }

        proceedWithExtras(chain, payload, newProps)
    }

    private fun proceedWithExtras(
        chain: Middleware.Chain,
        payload: TrackPayload,
        newProps: Properties
    ) {
        // Extras are added after the renamed properties, so a provider key such as "App Build"
        // overwrites the payload's value.
        newProps.putAll(provider.properties)

        // A copy is built from the payload with only its properties replaced; the other fields are
        // carried over.
        chain.proceed(
            payload
                .toBuilder()
                .properties(newProps)
                .build()
        )
    }

    companion object {
        private const val APPLICATION_INSTALLED = "Application Installed"
        private const val APPLICATION_UPDATED = "Application Updated"
        private const val APPLICATION_OPENED = "Application Opened"
    }
}
