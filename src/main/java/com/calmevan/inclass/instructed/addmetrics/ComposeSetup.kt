/*
 * Supplies the root content of the fragment's ComposeView. invoke forwards to composeBody, which
 * either skips all work or wraps a ComposeContent for the same view model in AppTheme.wrap, so
 * every screen element is drawn inside the app theme.
 */
package com.calmevan.inclass.instructed.addmetrics

import common.AddMetricsViewModel
import common.AppTheme
import o.UndispatchedMarker
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

/**
 * Root content of the fragment's compose view: wraps [ComposeContent] in the app theme.
 */
class ComposeSetup(private val viewModel: AddMetricsViewModel) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer, changed: Int,
    ) = composeBody(composer, changed)

    fun composeBody(composer: Composer, number: Int) {
        // The body is skipped only when number masked with 0xb equals 2 and
        // composer.LocationPuck3DCreator() is true. For example, 2 and 6 both mask to 2, while 3
        // masks to 3 and always runs the body.
        if (((number and 0xb) == 2) && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
        } else {
            // This call and getCertificatePinner at the end sit behind the same
            // UndispatchedMarker.ChannelKtcollect1() check, so they run as a pair or not at all.
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(
                    -1810328441, number, -1,
                    "com.calmevan.inclass.instructed.addmetrics.AddMetricsFragment.onViewCreated.<anonymous> (AddMetricsFragment.kt:51)"
                )
            }
            // The key 22100035 is the same one ComposeContent reports from its own composeBody.
            AppTheme.wrap(
                true,
                composableLambda(
                    composer, 22100035, true, ComposeContent(viewModel)
                ),
                composer, 54, 0
            )
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
    }
}
