/*
 * Binds one target metric row. It shows the title and the value, or a dash when empty, then blinks
 * the value in a coroutine scoped to the view.
 */
package o

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.delay

class TargetMetricsItemHolder @Injected constructor(private val contextProvider: CoroutineContextProvider) : CoroutineViewHolder() {

    private val titleTextView: TextView by viewBinder().bind(R.id.target_metrics_item_title, TextView::class)
    private val valueTextView: TextView by viewBinder().bind(R.id.target_metrics_item_value, TextView::class)
    /**
     * Holds the current blink so a later bind can cancel it before starting another.
     */
    private var pendingJob: LaunchedJob? = null

    // Fades the value out, then flashes it once more before leaving it visible.
    private suspend fun blinkValue() {
        // Resetting to opaque makes each fade start from full visibility, even when a cancelled
        // blink left the value hidden.
        valueTextView.alpha = 1f
        ObjectAnimator.ofFloat(valueTextView, View.ALPHA, 1f, 0f).also {
            it.duration = 500
            AnimatorUtils.Awaiting.awaitEnd(it)
        }
        valueTextView.alpha = 0f
        delay(300)
        valueTextView.alpha = 1f
        delay(500)
        valueTextView.alpha = 0f
        delay(500)
        valueTextView.alpha = 1f
    }

    fun bindMetric(isEmpty: Boolean, item: TargetMetricItem) {
        titleTextView.text = item.title()
        valueTextView.text = if (isEmpty) "-" else item.value()
        // Without this cancel, two blinks could change alpha at the same time.
        pendingJob?.let { FlowLauncher.cancel(it) }
        pendingJob = viewScope().startJob(contextProvider.mainContext()) { blinkValue() }
    }
}
