/*
 * Ties frame-jank aggregation to a window's lifecycle. attachToWindow picks an aggregator source
 * by feature gate and registers this object as a lifecycle observer. Resume then starts tracking,
 * pause issues a report and destroy drops the aggregator. report forwards frame data to the
 * current aggregator and does nothing when there is none.
 */
package app

import android.view.Window
import o.AbstractMessageBuilderParent
import javax.inject.Inject
import timber.log.Timber
import androidx.lifecycle.LifecycleOwner

class JankStatsTracker @Inject constructor(
    private val windowFactory: WindowAggregatorFactory,
    private val aggregatorFactory: AggregatorFactory,
    private val featureGate: FeatureGate
) : AbstractMessageBuilderParent {

    private var aggregator: JankStatsAggregator? = null

    fun report(gfxData: FrameData?) {
        aggregator?.record(gfxData)
    }

    fun attachToWindow(window: Window?, owner: LifecycleOwner, windowName: String) {
        // The aggregator factory gate wins when both gates are on. A null window leaves the
        // aggregator null and logs an error, but the observer is still added, so resume and pause
        // later log too.
        aggregator = if (featureGate.isAggregatorFactoryEnabled()) {
            window?.let { aggregatorFactory.createAggregator(it) as JankStatsAggregator? }
                ?: run {
                    Timber.e("Window is not attached, cannot create JankStatsAggregator")
                    null
                }
        } else if (featureGate.isWindowFactoryEnabled()) {
            window?.let { windowFactory.createForWindow(it, windowName) as JankStatsAggregator? }
                ?: run {
                    Timber.e("Window is not attached, cannot create JankStatsAggregator")
                    null
                }
        } else {
            // With both gates off, this call adds no observer and leaves any earlier aggregator in
            // place.
            return
        }
        owner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (featureGate.isWindowFactoryEnabled() || featureGate.isAggregatorFactoryEnabled()) {
            aggregator?.startTracking() ?: Timber.e("JankStatsAggregator is null, can't start tracking!")
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (featureGate.isWindowFactoryEnabled() || featureGate.isAggregatorFactoryEnabled()) {
            aggregator?.issueReport() ?: Timber.e("JankStatsAggregator is null, can't issue report!")
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (featureGate.isWindowFactoryEnabled() || featureGate.isAggregatorFactoryEnabled()) {
            aggregator = null
        }
    }
}
