/*
 * Shows the recommended-tier screen as a fragment that inflates a layout and hands lifecycle
 * events to an injected delegate. newInstance attaches the parameter as arguments. Once the view
 * is created it is bound to the delegate and retries are routed to it. Orientation changes are
 * passed on, and the delegate is released before the view is torn down.
 */
package com.calmevan.membership.gating.recommendedtier

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import common.MovementMonitor
import common.MovementUiDelegate
import common.R
import common.TrackingEvent
import common.cloneWithContext
import common.onRetry
import common.toTag
import common.withArgs

/**
 * Recommended Tier Fragment
 */
class RecommendedTierFragment : DaggerViewHostFragment(), MovementMonitor {
    interface Callbacks {
        fun retry()

        fun release()

        fun track(event: TrackingEvent)

        fun onStart()

        fun onStop()
    }

    @Injected
    lateinit var delegate: MovementUiDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater
            .cloneWithContext()
            .inflate(R.layout.fragment_recommended_tier, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        // Retry requests are not handled in the fragment; they go to the delegate.
        onRetry { delegate.retry() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onOrientationChanged(newConfig.orientation)
    }

    override fun onDestroyView() {
        // release runs before super.onDestroyView, so the delegate is cleared first during
        // teardown.
        delegate.release()
        super.onDestroyView()
    }

    companion object {
        /**
         * A companion val is computed once and then returned by fragmentTag on every read.
         */
        private val tag = RecommendedTierFragment::class.toTag()

        /** @suppress */
        val fragmentTag: String get() = tag

        /**
         * Create a new instance of [RecommendedTierFragment].
         */
        fun newInstance(parameter: RecommendedTiersFragmentParameter) =
            RecommendedTierFragment().withArgs(parameter)
    }
}
