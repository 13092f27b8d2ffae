/*
 * Ties a jank aggregator to a lifecycle. track builds the aggregator from the factory for a window
 * and registers this tracker as an observer; after that, resume starts tracking, pause issues a
 * report, and destroy drops the aggregator. Each callback checks config.isEnabled() again. The
 * nullable aggregator field is the state these methods share.
 */
package com.calmevan.jankstats.core

import android.view.Window
import javax.inject.Inject as InjectConstructor
import shared.JankStatsAggregator
import shared.JankStatsAggregatorFactory
import shared.JankStatsConfig
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleCallbacks
import shared.LifecycleHost
import timber.log.Timber

class JankStatsTracker @InjectConstructor constructor(
    private val factory: JankStatsAggregatorFactory,
    private val config: JankStatsConfig,
) : LifecycleCallbacks {

    /**
     * Stays null until track creates one, and is null again after destroy; the callbacks log
     * rather than fail when it is null.
     */
    private var aggregator: JankStatsAggregator? = null

    fun track(
        window: Window?,
        lifecycleOwner: LifecycleHost,
        tap: String
    ) {
        // When disabled, nothing is created or registered, so this tracker receives no lifecycle
        // callbacks.
        if (config.isEnabled()) {
            aggregator =
                if (window != null) {
                    // A null from the factory is logged and stored just like a missing window.
                    factory.create(window, tap)
                        ?: run {
                            Timber.e("Window is not attached, cannot create JankStatsAggregator")
                            null
                        }
                } else {
                    Timber.e("Window is not attached, cannot create JankStatsAggregator")
                    null
                }
            // Registered even when no aggregator could be created.
            lifecycleOwner.lifecycle.addObserver(this)
        }
    }

    override fun onResume(owner: LifecycleHost) {
        if (config.isEnabled()) {
            aggregator?.startTracking()
                ?: Timber.e("JankStatsAggregator is null, can't start tracking!")
        }
    }

    override fun onPause(owner: LifecycleHost) {
        if (config.isEnabled()) {
            aggregator?.issueReport()
                ?: Timber.e("JankStatsAggregator is null, can't issue report!")
        }
    }

    override fun onDestroy(owner: LifecycleHost) {
        // Clearing happens only while enabled, so a config that has since been disabled keeps the
        // earlier aggregator.
        if (config.isEnabled()) {
            aggregator = null
        }
    }

    /**
     * These three overrides only forward to the interface defaults.
     */
    override fun onCreate(selector: LifecycleHost) = super.onCreate(selector)

    override fun onStart(selector: LifecycleHost) = super.onStart(selector)

    override fun onStop(selector: LifecycleHost) = super.onStop(selector)
}
