/*
 * Drives a heart-rate metrics tile made of a card, a content frame and a ViewFlipper holding three
 * alternative heart-rate views. onBind hands each view to a different host, gives the flipper fade
 * animations and starts in HEART_RATE_ONLY mode. update then pushes the same id and data to all
 * three hosts. showMode picks the view the flipper displays, and updateCard hands selection
 * styling to tileCallbacks.
 */
package o

import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ViewFlipper
import com.google.android.material.card.MaterialCardView
import com.calmevan.inclass.common.heartrate.HeartRateAndStriveScoreView
import com.calmevan.inclass.common.heartrate.HeartRateView
import com.calmevan.inclass.common.heartrate.NoHeartRateZoneView

internal class HeartRateTileBinder @ConstructorInject constructor(
    private val tileHost: TileHost,
    private val dataHost: DataHost,
    private val appContext: AppContextProvider,
    private val tileCallbacks: TileCallbacks
) : TileBinder() {

    private val cardContainer: MaterialCardView by viewBinder().bind(R.id.metrics_tab_hrm_card, MaterialCardView::class)
    private val cardContent: FrameLayout by viewBinder().bind(R.id.metrics_tab_hrm_content, FrameLayout::class)
    private val loadingIndicator: View by viewBinder().bind(R.id.loading_indicator, View::class)
    private val tileContentViewFlipper: ViewFlipper by viewBinder().bind(R.id.tile_content_view_flipper, ViewFlipper::class)

    // tile views
    private val noHeartRateZoneView: NoHeartRateZoneView by viewBinder().bind(R.id.no_heart_rate_zone_view, NoHeartRateZoneView::class)
    private val heartRateView: HeartRateView by viewBinder().bind(R.id.heart_rate_view, HeartRateView::class)
    private val heartRateAndStriveScoreView: HeartRateAndStriveScoreView by viewBinder().bind(R.id.heart_rate_and_strive_score_view, HeartRateAndStriveScoreView::class)


    private val metricsTileBackground: Int = R.color.inclass_metrics_tile_background
    private val heartRateTileBackgroundDimmed: Int =
        R.color.inclass_heartrate_and_cadence_tile_background_dimmed

    /**
     * Each host receives one tile view wrapped in a ViewSlot, and the slots parameter is not used.
     */
    override fun onBind(slots: SlotConsumer) {
        // bind views to tile model.
        tileHost.accept(ViewSlot(heartRateAndStriveScoreView))
        dataHost.accept(ViewSlot(heartRateView))
        appContext.accept(ViewSlot(noHeartRateZoneView))

        // The incoming view fades in from transparent over 500 ms while the outgoing one fades
        // out, so a mode switch cross-fades.
        val inAnim = AlphaAnimation(0f, 1f)
        inAnim.duration = 500
        tileContentViewFlipper.inAnimation = inAnim

        val outAnim = AlphaAnimation(1f, 0f)
        outAnim.duration = 500
        tileContentViewFlipper.outAnimation = outAnim
        showMode(HeartRateMode.HEART_RATE_ONLY)
    }

    fun update(id: String, label: String, value: Int?, ratio: Double?) {
        // appContext gets only the id, while the other two hosts get the label, value and ratio,
        // and value and ratio may be null.
        appContext.bind(id)
        dataHost.bind(id, label, value,ratio)
        tileHost.bind(id, label, value,ratio)
    }

    fun showMode(mode: HeartRateMode) {
        val view: FrameLayout = when (mode) {
            HeartRateMode.HEART_RATE_ONLY -> noHeartRateZoneView
            HeartRateMode.HEART_RATE_WITH_ZONES -> heartRateView
            HeartRateMode.HEART_RATE_WITH_ZONES_AND_STRIVE_SCORE -> heartRateAndStriveScoreView
        }
        val index = tileContentViewFlipper.indexOfChild(view)
        // Assigning displayedChild only when the index differs avoids replaying the fade when the
        // mode is unchanged.
        if (index != tileContentViewFlipper.displayedChild) {
            tileContentViewFlipper.displayedChild = index
        }
    }

    fun updateCard(selected: Boolean) {
        // The selection flag, both views and the normal and dimmed colour resource ids go to
        // tileCallbacks, which styles the card.
        tileCallbacks.updateCard(selected, cardContainer, cardContent, metricsTileBackground, heartRateTileBackgroundDimmed)
    }

    companion object
}
