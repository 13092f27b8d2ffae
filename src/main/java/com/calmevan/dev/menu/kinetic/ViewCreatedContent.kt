/*
 * Composable body that either lets the composer skip its group or emits ConditionalContent gated
 * by showReview, passing a tracked ViewCreatedContentState lambda built from the fragment as the
 * content. Trace begin and end calls bracket the emission only while ComposeTrace is active.
 */
package com.calmevan.dev.menu.kinetic

import o.ComposeTrace
import common.ComposerHandle
import common.ConditionalContent
import common.trackedLambda

internal class ViewCreatedContent(private val showReview: Boolean, private val fragment: DevMenuV2Fragment) : Function2<ComposerHandle, Int, Unit> {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        return content(composer, changed)
    }

    fun content(composer: ComposerHandle, changed: Int) {
        // Nothing relevant changed: let the composer skip this group if it can.
        if ((changed and 0xb) == 2) {
            if (composer.shouldSkip()) {
                composer.skipGroup()
                // Returning here skips both the trace begin and the content, so the trace end
                // below is never reached without a matching begin.
                return
            }
        }
        if (ComposeTrace.isActive()) {
            ComposeTrace.begin(
                -2064436634, changed, -1,
                "com.calmevan.dev.menu.kinetic.DevMenuV2Fragment.onViewCreated.<anonymous> (DevMenuV2Fragment.kt:225)"
            )
        }
        // The tracked lambda's key matches the one ViewCreatedContentState uses in its own trace
        // begin.
        ConditionalContent(
            showReview,
            trackedLambda(composer, -774435286, true, ViewCreatedContentState(fragment)),
            composer,
            48,
            0
        )
        if (ComposeTrace.isActive()) {
            ComposeTrace.end()
        }
    }
}
