/*
 * Shows a workout target metric on a card, either as one large range text or as a current value
 * next to its lower and upper bounds, choosing between them by the metric's subtype and two
 * feature flags. onViewsBound must run before any render that takes the current-value path,
 * because that path reads rootHolder, which is only set there. Each render fills the title,
 * switches the flipper child, updates the above/below indicators, the range drawable and the bound
 * colours, restarts the fade coroutine and finally restyles the card background for the inactive
 * state.
 */
package app

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.delay
import o.BaseViewDelegate
import o.BoundViews

class TargetMetricRangeCard @Injected constructor(
    private val cardBackgroundStyler: CardBackgroundStyler,
    private val dispatcherProvider: DispatcherProvider,
    private val featureFlags: FeatureFlagChecker,
    private val context: Context
) : BaseViewDelegate() {
    /**
     * Set in setUpRangeDrawable; reading it before onViewsBound throws because it is lateinit.
     */
    lateinit var rootHolder: RangeIndicatorDrawable
    /**
     * Holds the fade started by the previous render so the next render can cancel it before
     * launching another; null until the first render.
     */
    private var fadeJob: ViewJob? = null
    /**
     * Both flags are read once at construction, so a later flag change only affects new instances.
     */
    private val isGatedValueEnabled: Boolean = featureFlags.isEnabled(AppFeatureFlags.gatedValueFlag)
    private val isRangeIndicatorEnabled: Boolean = featureFlags.isEnabled(AppFeatureFlags.rangeIndicatorFlag)
    private val cardBackgroundRes: Int = InClassR.drawable.inclass_metrics_tile_background
    private val dimmedCardBackgroundRes: Int = InClassR.drawable.inclass_heartrate_and_cadence_tile_background_dimmed
    private val cardContainer by delegatedViewFinder.bindView(InClassR.id.target_metrics_card, MaterialCardView::class)
    private val cardContent by delegatedViewFinder.bindView(InClassR.id.target_metrics_card_content, View::class)
    private val titleTextView by delegatedViewFinder.bindView(InClassR.id.target_metrics_title_text_view, TextView::class)
    private val rangeOnlyOrCurrentValueWithRangeViewFlipper by delegatedViewFinder.bindView(InClassR.id.target_metrics_view_flipper, ViewFlipper::class)
    private val largeRangeOnlyTextView by delegatedViewFinder.bindView(InClassR.id.target_metrics_range_only_text_view, TextView::class)
    private val currentValueWithRangeView by delegatedViewFinder.bindView(InClassR.id.target_metrics_current_value_and_range_view, LinearLayout::class)
    private val currentValueTextView by delegatedViewFinder.bindView(InClassR.id.target_metrics_current_value_text_view, TextView::class)
    private val belowRangeIndicator by delegatedViewFinder.bindView(InClassR.id.target_metrics_below_range_indicator, ImageView::class)
    private val aboveRangeIndicator by delegatedViewFinder.bindView(InClassR.id.target_metrics_above_range_indicator, ImageView::class)
    private val targetMetricRangeGroup by delegatedViewFinder.bindView(InClassR.id.target_metrics_range_view_group, Group::class)
    private val lowerRangeValueTextView by delegatedViewFinder.bindView(InClassR.id.target_metrics_range_lower_text_view, TextView::class)
    private val upperRangeValueTextView by delegatedViewFinder.bindView(InClassR.id.target_metrics_range_upper_text_view, TextView::class)
    private val targetMetricRangeDashTextView by delegatedViewFinder.bindView(InClassR.id.target_metrics_range_dash, ImageView::class)

    override fun onViewsBound(views: BoundViews) {
        // With this off, the flipper measures only its shown child, so the card's size follows
        // whichever view is displayed.
        rangeOnlyOrCurrentValueWithRangeViewFlipper.setMeasureAllChildren(false)
        setUpRangeDrawable()
    }

    private fun setUpRangeDrawable() {
        val resources = context.resources
        // The drawable receives both colour resources, the same pair used later for the bound
        // labels.
        rootHolder = RangeIndicatorDrawable(resources, DEFAULT_TEXT_COLOR, IN_RANGE_TEXT_COLOR)
        targetMetricRangeDashTextView.setImageDrawable(rootHolder)
        rootHolder.setActive(true)
    }

    fun render(state: TargetMetricsState.Content) {
        titleTextView.text = state.targetMetric.title
        val targetMetric = state.targetMetric
        // An inactive state shows "-" instead of the formatted range, for every branch that ends
        // in showRangeOnly.
        val rangeText = if (state.isInactive) "-" else targetMetric.toDisplayText()
        // Gated and IndicatorGated fall back to range-only text when their flag is off, Primary
        // and Secondary always show the current value, and any other subtype leaves the views as
        // they were.
        when (targetMetric) {
            is TargetMetric.RangeOnly -> showRangeOnly(rangeText)
            is TargetMetric.WithCurrentValue.Gated -> if (isGatedValueEnabled) {
                showCurrentValueWithRange(state)
            } else {
                showRangeOnly(rangeText)
            }
            is TargetMetric.WithCurrentValue.Primary,
            is TargetMetric.WithCurrentValue.Secondary -> showCurrentValueWithRange(state)
            is TargetMetric.WithCurrentValue.IndicatorGated -> if (isRangeIndicatorEnabled) {
                showCurrentValueWithRange(state)
            } else {
                showRangeOnly(rangeText)
            }
            else -> {}
        }
        // Restart the fade animation of the range-only text for every new state.
        fadeJob?.cancelJob()
        // The fade is launched for every state, including when the current-value child is shown
        // and the range text is hidden.
        fadeJob = root.launchInView(dispatcherProvider.main()) { awaitAnimationFade() }
        cardBackgroundStyler.updateBackground(
            state.isInactive,
            cardContainer,
            cardContent,
            cardBackgroundRes,
            dimmedCardBackgroundRes
        )
    }

    private fun showCurrentValueWithRange(state: TargetMetricsState.Content) {
        rangeOnlyOrCurrentValueWithRangeViewFlipper.showChildView(currentValueWithRangeView)
        // render only reaches this method for WithCurrentValue subtypes, so the cast holds for
        // those calls.
        val metric = state.targetMetric as TargetMetric.WithCurrentValue
        currentValueTextView.text = if (state.isInactive) "-" else metric.currentValue
        targetMetricRangeGroup.visibility = View.VISIBLE
        lowerRangeValueTextView.text = metric.lowerBound.toString()
        upperRangeValueTextView.text = metric.upperBound.toString()
        // With the range indicator flag off, the bound labels keep whatever colour they had
        // before.
        if (isRangeIndicatorEnabled) {
            updateRangeIndicators(metric.rangeStatus)
            updateRangeProgress(metric)
        } else {
            hideRangeProgress()
        }
    }

    private fun updateRangeProgress(metric: TargetMetric.WithCurrentValue) {
        // Only an in-range value feeds the drawable, e.g. a current value of 150 with bounds 140
        // and 160 passes 150.0, 140 and 160, and the bounds turn the in-range colour.
        if (metric.rangeStatus == TargetMetric.WithCurrentValue.RangeStatus.IN_TARGET_RANGE) {
            rootHolder.update(metric.currentValue.toDouble(), metric.lowerBound, metric.upperBound)
            getColorValue(IN_RANGE_TEXT_COLOR)
        } else {
            getColorValue(DEFAULT_TEXT_COLOR)
            // Below or above the range, the bounds go back to the default colour and the drawable
            // is hidden and reset.
            hideRangeProgress()
        }
    }

    private fun updateRangeIndicators(status: TargetMetric.WithCurrentValue.RangeStatus) {
        // INVISIBLE rather than GONE keeps the indicators' space, so the layout does not shift;
        // when in range both are hidden.
        belowRangeIndicator.visibility =
            if (status == TargetMetric.WithCurrentValue.RangeStatus.BELOW_TARGET_RANGE) View.VISIBLE else View.INVISIBLE
        aboveRangeIndicator.visibility =
            if (status == TargetMetric.WithCurrentValue.RangeStatus.ABOVE_TARGET_RANGE) View.VISIBLE else View.INVISIBLE
    }

    private fun hideRangeProgress() {
        // Hides the indicator and then resets the drawable's progress.
        rootHolder.setIndicatorVisible(false)
        rootHolder.reset()
    }

    // Sets the text color of both range bound labels.
    private fun getColorValue(colorRes: Int) {
        // The resource is resolved against the current context on each call, so theme-dependent
        // colours follow that context.
        lowerRangeValueTextView.setTextColor(ContextCompat.getColor(context, colorRes))
        upperRangeValueTextView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    private fun showRangeOnly(text: String) {
        rangeOnlyOrCurrentValueWithRangeViewFlipper.showChildView(largeRangeOnlyTextView)
        largeRangeOnlyTextView.text = text
    }

    // Fades the range-only text out, then blinks it back in.
    private suspend fun awaitAnimationFade() {
        // Starting from full opacity matters when a previous fade was cancelled mid-blink and left
        // the text partly or fully transparent.
        largeRangeOnlyTextView.alpha = 1.0f
        val animator = ObjectAnimator.ofFloat(largeRangeOnlyTextView, View.ALPHA, 1.0f, 0.0f)
        animator.duration = 500L
        // Suspends until the 500 ms fade ends; the whole sequence then runs 300 ms hidden, 500 ms
        // visible, 500 ms hidden and ends visible, about 1.8 s in total.
        animator.awaitAnimationEnd()
        largeRangeOnlyTextView.alpha = 0.0f
        delay(300L)
        largeRangeOnlyTextView.alpha = 1.0f
        delay(500L)
        largeRangeOnlyTextView.alpha = 0.0f
        delay(500L)
        largeRangeOnlyTextView.alpha = 1.0f
    }

    companion object {
        /**
         * Colour resource ids, resolved to colours only when the bound labels are tinted.
         */
        private val IN_RANGE_TEXT_COLOR = DesignR.color.kd_ref_yellow60
        private val DEFAULT_TEXT_COLOR = CoreR.color.white
    }
}
