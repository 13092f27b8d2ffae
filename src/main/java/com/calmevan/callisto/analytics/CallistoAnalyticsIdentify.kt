/*
 * Sends a Segment identify call after merging app toggles into the traits and passing the Wear OS
 * toggle map to the watch messenger. If Segment's analytics instance is null, it logs and returns.
 * In that case the traits are not changed and the watch is not updated.
 */
package com.calmevan.callisto.analytics

import com.segment.analytics.Options
import com.segment.analytics.Traits
import shared.AnalyticsIdentify
import shared.AppToggleRepository
import shared.CallistoWearOsMessenger
import timber.log.Timber

class CallistoAnalyticsIdentify(
    private val segment: CallistoSegmentAnalytics,
    private val toggleRepository: AppToggleRepository,
    private val callistoWearOsMessenger: CallistoWearOsMessenger
) : AnalyticsIdentify {
    override fun identify(userId: String, traits: Traits, options: Options?) {
        val analytics = segment.analytics

        if (analytics == null) {
            Timber.d("Unable to call 'identify'. Is segment initialized?")
            return
        }

        // Entries from getMochi overwrite traits that have the same keys. The WearOsToggles entry
        // read next is taken from the traits after this merge.
        traits.putAll(toggleRepository.getMochi())
        val toggles = traits["WearOsToggles"] as HashMap<String, Boolean>
        callistoWearOsMessenger.setFeatureToggles(toggles)

        analytics.identify(userId, traits, options)
    }
}
