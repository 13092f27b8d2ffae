package com.calmevan.repcounting.debug

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.flow.onEach
import common.ComponentLifecycle
import common.DebugValueHolder
import common.DebugViewModel
import common.InClassDebugViewBinding
import javax.inject.Inject as Injected
import common.R
import o.ViewConfig
import common.ViewInjector
import common.ViewOwners
import common.collectWhileAtLeast

/**
 * Displays debug information during an in-class experience.
 *
 * @param context The [Context] in which this [View] is running.
 * @param attrs This view's attributes.
 * @param defStyleAttr Default styling attributes to be used.
 */
internal class InClassDebugView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** The [DebugViewModel] that provides the data shown by this [View]. */
    @Injected
    lateinit var debugViewModel: DebugViewModel

    /** The view binding for this view. */
    private val binding = InClassDebugViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** The last displayed message. Used to tell whether the message has changed. */
    private var lastValue: String = ""

    /** Optional receiver of the tracked values, or null if none is set. */
    private var valueHolder: DebugValueHolder? = null

    init {
        // Layout previews have no dependencies to inject.
        if (!isInEditMode) {
            ViewInjector.inject(this)
        }
    }

    /**
     * Starts applying [ViewConfig] updates while the lifecycle owner of this [View] is resumed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no lifecycle owner found, no updates are collected and the view keeps its current
        // text.
        val owner = ViewOwners.findLifecycleOwner(this)
        if (owner != null) {
            // Updates only flow while the owner is at least RESUMED.
            debugViewModel.viewConfigs().onEach { viewConfig -> applyViewConfig(viewConfig) }
                .collectWhileAtLeast(owner, ComponentLifecycle.Stage.RESUMED)
        }
    }

    /**
     * Removes all child views when this view is detached.
     */
    override fun onDetachedFromWindow() {
        // Children are removed before the superclass detaches.
        removeAllViews()
        super.onDetachedFromWindow()
    }

    /**
     * Applies the latest updates from the [ViewConfig] object to this view.
     *
     * @param viewConfig [ViewConfig] object with updates to apply.
     */
    private fun applyViewConfig(viewConfig: ViewConfig) {
        with(binding) {
            // True when the message is the same as in the previous update, so the value holder is
            // told when the message has changed.
            val isTracking = lastValue == viewConfig.message()

            // Update the debug values on this view.
            modelType.text = viewConfig.modelType()
            message.text = viewConfig.message()
            activityCount.text = viewConfig.activityCount()
            trackingStatus.text = viewConfig.trackingStatus().toString()

            // The score is boxed for the format arguments of the score_percent string.
            skippedRefs.text = context.getString(R.string.score_percent, Integer.valueOf(viewConfig.scorePercent()))
            framesFromTrackingLoss.text = viewConfig.state().name
            // Without a confidence value the previous text stays shown.
            if (viewConfig.hasKeyPointConfidence()) {
                keyPointConfidence.text = viewConfig.keyPointConfidence().toString()
            }
            valueHolder?.update(viewConfig.trackedValues(), !isTracking)

            // Stored only after the value holder is updated, so the comparison above always sees
            // the previous message.
            lastValue = viewConfig.message()
        }
    }
}
