/*
 * Suspending callback that forwards the whole map of tracking-tag values unchanged to the view
 * model's applySettings.
 */
package com.calmevan.onboarding.digital.completeaccount

import core.TagValue
import core.TrackingTag

internal class SettingsUpdater(private val model: CompleteAccountFragmentViewModel) :
    suspend (Map<TrackingTag, TagValue>) -> Unit {
    override suspend fun invoke(values: Map<TrackingTag, TagValue>) {
        model.applySettings(values)
    }
}
