/*
 * Binds a metric row's title, current value and target value from a MetricState, then may run an
 * alpha pulse on the target value in a coroutine tied to the root view. bind reads the target text
 * before binding so that shouldPulse can compare the old and new strings. The running job is kept
 * in pulseJob so that a later bind can cancel it first.
 */
package app

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.delay

class MetricTextAnimator @Injectable constructor(
    private val contextProvider: CoroutineContextProvider
) : BaseViewBinder() {

    companion object {
        const val iconSize = 8
    }

    private val titleTextView: TextView by getDelegatedViewFinder().findView(
        R.id.target_metrics_item_title,
        TextView::class
    )

    private val currentValueTextView: TextView by getDelegatedViewFinder().findView(
        R.id.cadence_value,
        TextView::class
    )

    private val targetMetricValueTextView: TextView by getDelegatedViewFinder().findView(
        R.id.target_metrics_item_value,
        TextView::class
    )

    private val hashedTextView: TextView
        get() = titleTextView
    private val currentValueTextView3: TextView
        get() = currentValueTextView
    private val targetValueTextView: TextView
        get() = targetMetricValueTextView

    private var pulseJob: ViewJob? = null

    fun bind(showPulse: Boolean, state: MetricState) {
        // Captured before binding, because bindText overwrites this text.
        val originalTargetMetricText = targetValueTextView.text

        when (state) {
            is MetricState.Blank -> bindText(showPulse, state)
            is MetricState.Numeric -> bindNumeric(showPulse, state)
        }

        // Stop the previous pulse before a new one may start.
        val job = pulseJob
        if (job != null) {
            cancelJob(arrayOf<Any?>(job), -2004194507, 2004194507, System.currentTimeMillis().toInt())
        }

        // For example, a Numeric state whose target text stays "80" does not pulse, while a change
        // from "80" to "90" does; a Blank state always pulses.
        if (shouldPulse(state, originalTargetMetricText.toString(), targetValueTextView.text.toString())) {
            // The new job replaces the stored reference, so the next bind call can cancel it.
            pulseJob = getRoot().launchOnView(contextProvider.provideContext()) {
                pulseAlpha()
            }
        }
    }

    private fun bindText(showPulse: Boolean, state: MetricState) {
        titleTextView.setText(state.text())
        // A dash replaces the target value when the flag is set.
        val text = if (!showPulse) {
            state.targetText()
        } else {
            "-"
        }
        targetValueTextView.setText(text)
    }

    private fun bindNumeric(showPulse: Boolean, state: MetricState.Numeric) {
        // Numeric states make the current value visible before the shared text binding runs.
        currentValueTextView3.setVisibility(View.VISIBLE)
        currentValueTextView3.setText(state.label())
        bindText(showPulse, state)
    }

    private fun shouldPulse(
        state: MetricState,
        originalTargetMetricText: String,
        newMetricText: String
    ): Boolean {
        if (state is MetricState.Blank) {
            return true
        }
        return originalTargetMetricText != newMetricText
    }

    // Fades the target value out, then blinks it before leaving it fully visible.
    private suspend fun pulseAlpha() {
        // Alpha starts at 1 so the fade begins fully visible even if an earlier pulse was
        // cancelled partway; the whole sequence takes about 1800 ms: a 500 ms fade, 300 ms hidden,
        // 500 ms shown, 500 ms hidden, then shown.
        targetValueTextView.setAlpha(1f)
        val animator = ObjectAnimator.ofFloat(targetValueTextView, View.ALPHA, 1f, 0f)
        animator.setDuration(500L)
        animator.awaitAnimationEnd()
        targetValueTextView.setAlpha(0f)

        delay(300)

        targetValueTextView.setAlpha(1f)
        delay(500)
        targetValueTextView.setAlpha(0f)
        delay(500)
        targetValueTextView.setAlpha(1f)
    }
}
