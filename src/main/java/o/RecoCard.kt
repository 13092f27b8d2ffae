/*
 * Binds a metric title and value into a card, restarts a fade-and-blink animation of the value on
 * each bind, and passes the dimmed state to the injected styler with both tile backgrounds. The
 * animation coroutine runs in the component scope on the provider's dispatcher, and its handle is
 * kept in job between binds.
 */
package o

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.delay

class RecoCard @InjectConstructor constructor(
    private val callbacks: CardBackgroundStyler,
    private val contextProvider: DispatcherProvider
) : ViewComponent() {

    private val cardContainer: MaterialCardView by viewBinder().bind(R.id.target_metrics_card, MaterialCardView::class)
    private val cardContent: View by viewBinder().bind(R.id.target_metrics_card_content, View::class)
    private val titleTextView: TextView by viewBinder().bind(R.id.target_metrics_title_text_view, TextView::class)
    private val valueTextView: TextView by viewBinder().bind(R.id.target_metrics_text_view, TextView::class)
    private val metricsTileBackground = R.drawable.inclass_metrics_tile_background
    private val dimmedTileBackground = R.drawable.inclass_heartrate_and_cadence_tile_background_dimmed
    private var job: JobHandle? = null
    object facebook_common_release {
        object string {
            @JvmField
            var app_id_for_facebook = 2131951778
        }
    }

    fun bind(viewData: TargetMetrics.ViewData) {
        titleTextView.text = viewData.metric().title()
        // A dimmed metric shows "-" in place of its value, but the animation below still runs on
        // it.
        valueTextView.text = if (viewData.isDimmed()) { "-" } else { viewData.metric().value() }


        // Restart the value animation for the newly bound data
        job?.let { cancelJob(it) }
        // The handle is kept so the next bind cancels a run still in progress; otherwise two
        // coroutines would set the same alpha at once.
        job = componentScope().launchJob(contextProvider.dispatcher()) {
            fadeOut()
        }


        // The styler receives both drawables and the dimmed flag, so it picks the background.
        callbacks.applyBackground(
            viewData.isDimmed(),
            cardContainer,
            cardContent,
            metricsTileBackground,
            dimmedTileBackground
        )
    }

    // Fades the value out, then blinks it before leaving it visible
    private suspend fun fadeOut() {
        // Starting from full alpha means a run cancelled midway by a rebind does not leave the new
        // value hidden.
        valueTextView.alpha = 1.0f

        ObjectAnimator.ofFloat(valueTextView, View.ALPHA, 1.0f, 0.0f).apply {
            duration = 500
            awaitAnimation(this)
        }

        valueTextView.alpha = 0.0f
        // Blink timing after the fade: 300 ms hidden, 500 shown, 500 hidden, then it stays shown.
        delay(300)
        valueTextView.alpha = 1.0f
        delay(500)
        valueTextView.alpha = 0.0f
        delay(500)
        valueTextView.alpha = 1.0f
    }

}
