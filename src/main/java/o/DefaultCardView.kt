/*
 * Drives a heart-rate metrics card. Once views are bound, each of three binders is tied to one
 * child of a view flipper, and the flipper fades between those children. updateMetrics sends the
 * same inputs to the binders. setDisplayMode picks which child the flipper shows. bindState hands
 * the card and content views, with a normal and a dimmed drawable, to the background styler.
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

import kotlin.NoWhenBranchMatchedException

class DefaultCardView @InjectedConstructor constructor(
    private val cardBinder: HeartRateAndStriveScoreBinder,
    private val contentBinder: HeartRateBinder,
    private val nameLogger: NoHeartRateZoneBinder,
    private val types: CardBackgroundStyler
) : BaseViewDelegate() {
    private val cardContainer by getDelegatedViewFinder().bindView(
        R.id.metrics_tab_hrm_card, MaterialCardView::class
    )
    private val cardContent by getDelegatedViewFinder().bindView(
        R.id.metrics_tab_hrm_content, FrameLayout::class
    )
    private val loadingIndicator by getDelegatedViewFinder().bindView(
        R.id.loading_indicator, View::class
    )
    private val tileContentViewFlipper by getDelegatedViewFinder().bindView(
        R.id.tile_content_view_flipper, ViewFlipper::class
    )
    private val noHeartRateZoneView by getDelegatedViewFinder().bindView(
        R.id.no_heart_rate_zone_view, NoHeartRateZoneView::class
    )
    private val heartRateView by getDelegatedViewFinder().bindView(
        R.id.heart_rate_view, HeartRateView::class
    )
    private val heartRateAndStriveScoreView by getDelegatedViewFinder().bindView(
        R.id.heart_rate_and_strive_score_view, HeartRateAndStriveScoreView::class
    )

    private val tileBackground: Int = R.drawable.inclass_metrics_tile_background
    private val dimmedTileBackground: Int = R.drawable.inclass_heartrate_and_cadence_tile_background_dimmed

    /**
     * Each binder is bound to its own child view here, before any update reaches it.
     */
    override fun onViewsBound(viewsBound: BoundViews) {
        cardBinder.bind(SingleBoundView(heartRateAndStriveScoreView))
        contentBinder.bind(SingleBoundView(heartRateView))
        nameLogger.bind(SingleBoundView(noHeartRateZoneView))

        // Both fades last 500 ms, so a mode switch crossfades the outgoing and incoming child.
        tileContentViewFlipper.inAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 500
        }
        tileContentViewFlipper.outAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 500
        }
        // The card starts on the no-zone view until a caller picks another mode.
        setDisplayMode(HeartRateDisplayMode.HEART_RATE_ONLY)
    }

    /**
     * nameLogger receives only the first string, while contentBinder and cardBinder get all four
     * values in the same order.
     */
    fun updateMetrics(
        normalizedRawScore: String,
        externalBackgroundSupplier: String,
        externalStringRes: Int?,
        resStringRes: Double?
    ) {
        nameLogger.update(normalizedRawScore)
        contentBinder.update(normalizedRawScore, externalBackgroundSupplier, externalStringRes, resStringRes)
        cardBinder.update(normalizedRawScore, externalBackgroundSupplier, externalStringRes, resStringRes)
    }

    fun setDisplayMode(connectionMode: HeartRateDisplayMode) {
        // Each mode maps to exactly one flipper child: HEART_RATE_ONLY to noHeartRateZoneView,
        // HEART_RATE_WITH_ZONES to heartRateView, and the strive-score mode to
        // heartRateAndStriveScoreView.
        val targetView = when (connectionMode) {
            HeartRateDisplayMode.HEART_RATE_ONLY -> noHeartRateZoneView
            HeartRateDisplayMode.HEART_RATE_WITH_ZONES,
            HeartRateDisplayMode.HEART_RATE_WITH_ZONES_AND_STRIVE_SCORE -> when (connectionMode) {
                HeartRateDisplayMode.HEART_RATE_WITH_ZONES -> heartRateView
                HeartRateDisplayMode.HEART_RATE_WITH_ZONES_AND_STRIVE_SCORE -> heartRateAndStriveScoreView
                else -> throw NoWhenBranchMatchedException()
            }
        }
        val indexOfChild = tileContentViewFlipper.indexOfChild(targetView)
        // Assigning only when the index differs keeps the flipper from replaying its animations
        // when the same mode is set twice.
        if (indexOfChild != tileContentViewFlipper.displayedChild) {
            tileContentViewFlipper.displayedChild = indexOfChild
        }
    }

    /**
     * flag is passed through unchanged, together with both tile drawables, so any choice between
     * them happens inside updateBackground.
     */
    fun bindState(flag: Boolean) {
        types.updateBackground(
            flag,
            cardContainer,
            cardContent,
            tileBackground,
            dimmedTileBackground
        )
    }

    companion object
}
