/*
 * Shows a workout card with a title, a subtitle and a strive score ring. updateCard fills in the
 * text right away and passes the card to the view model. Each card the view model's flow emits is
 * then drawn by renderStriveScore. That flow is only collected after onViewsBound runs, so the
 * ring and score stay unrendered until then. The ring's first layout size is stored on the first
 * render so it can be put back later.
 */
package o

import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.github.mikephil.charting.charts.PieChart
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

abstract class StriveScoreCardView(
    private val chartPresenter: StriveScoreChartPresenter,
    private val dispatchers: DispatcherProvider,
    private val effortPointsFormatter: EffortPointsFormatter,
    private val viewModel: StriveScoreViewModel,
    private val resourceProvider: ResourceProvider,
    featureFlags: FeatureFlagStore,
) : BaseCardView() {
    /**
     * Only stored here and read through isCompactMode; nothing in this class changes what is drawn
     * based on it.
     */
    private var compactMode = false
    // Ring width and height from the layout, kept before the first resize.
    private var defaultRingSize: Pair<Int, Int>? = null
    private val avatarImageView: SimpleDraweeView by delegatedViewFinder.bind(R.id.avatar_img, SimpleDraweeView::class)
    private val titleView: TextView by delegatedViewFinder.bind(R.id.workout_title_text, TextView::class)
    private val workoutSubtitleView: TextView by delegatedViewFinder.bind(R.id.workout_subtitle_text, TextView::class)
    private val striveScoreRing: PieChart by delegatedViewFinder.bind(R.id.strive_score_ring, PieChart::class)
    private val striveScoreSmall: TextView by delegatedViewFinder.bind(R.id.strive_score, TextView::class)
    private val striveScoreLarge: TextView by delegatedViewFinder.bind(R.id.strive_score_large, TextView::class)
    private val striveScoreContainer: FrameLayout by delegatedViewFinder.bind(R.id.strive_score_container, FrameLayout::class)
    /**
     * Built the first time it is used, from avatarImageView. By then the views must already be
     * bound.
     */
    private val avatarLoader: AvatarLoader by lazy {
        ImageRequestFactory.create(this.avatarImageView)
    }

    private val separator = resourceProvider.getString(CommonR.string.one_space_bullet_separator)

    @JvmField
    protected val isStriveScoreEnabled = FeatureFlags.isEnabled(featureFlags)

    /**
     * The first flowOn moves cardFlow upstream onto the IO dispatcher. The second flowOn covers
     * the onEach step, so renderStriveScore touches views on the main dispatcher.
     */
    override fun onViewsBound(views: ViewsBoundDelegate) {
        super.onViewsBound(views)
        this.viewModel.cardFlow()
            .flowOn(this.dispatchers.io())
            .onEach(::renderStriveScore)
            .flowOn(this.dispatchers.main())
            .collectIntoView(root)
    }

    /**
     * Text is bound at once. The score is drawn only when the card flow collected in onViewsBound
     * emits.
     */
    fun updateCard(card: WorkoutCardData) {
        this.bindText(card)
        this.viewModel.setCard(card)
    }

    fun loadAvatar() {
        this.avatarLoader.load()
    }

    fun setCompactMode(value: Boolean) {
        this.compactMode = value
    }

    protected fun isCompactMode(): Boolean {
        return this.compactMode
    }

    protected open fun bindText(card: WorkoutCardData) {
        WorkoutCardFormatter.trackRender(card, this.avatarLoader, this.avatarImageView)
        this.titleView.text = card.title
        // Discipline label first, then the circuits label, then the formatted subtitle.
        val discipline: FitnessDiscipline? = WorkoutCardFormatter.disciplineOf(card)
        this.workoutSubtitleView.text = discipline?.let { this.resourceProvider.getString(DisciplineLabels.labelResId(it)) }
            ?: if (WorkoutCardFormatter.isCircuits(card)) {
                this.resourceProvider.getString(ProfileR.string.profile_circuits_card_label)
            } else {
                WorkoutCardFormatter.formatSubtitle(card, this.separator)
            }
    }

    /**
     * Picks the score label by layout: Wide shows striveScoreLarge and hides striveScoreSmall, and
     * Narrow does the reverse. If there is no effortPointData, all score views, including the
     * container, are hidden.
     */
    private fun renderStriveScore(card: WorkoutCardData) {
        val data: WorkoutSummaryEffortPointData? = card.effortPointData
        if (data != null) {
            val (scoreTextView: TextView, scoreToHide: TextView) = when (card.layout) {
                is CardLayout.Wide -> striveScoreLarge to striveScoreSmall
                is CardLayout.Narrow -> striveScoreSmall to striveScoreLarge
            }
            val ringSize = resourceProvider.getDimensionPixelSize(R.dimen.large_strive_score_ring_size)
            // The large score is shown inside an enlarged ring; the small one gets the layout size
            // back. The ring is resized only when it already has layout params.
            striveScoreRing.layoutParams?.let { params ->
                val defaultSize = defaultRingSize ?: (params.width to params.height).also { defaultRingSize = it }
                val isLarge = scoreTextView == striveScoreLarge
                params.height = if (isLarge) ringSize else defaultSize.second
                params.width = if (isLarge) ringSize else defaultSize.first
                // The params are assigned back to the ring so the new size is applied to the view.
                striveScoreRing.layoutParams = params
            }
            chartPresenter.bindChart(striveScoreRing, 60f)
            // Zones come from the heart rate zone durations, and finish is called only after the
            // chart and the zones are bound.
            chartPresenter.bindZones(BaseZones.fromDurations(data.heartRateZoneDurations))
            chartPresenter.finish()
            // The label that is hidden below keeps any text it had before; only the visible label
            // gets new text here.
            scoreTextView.text = effortPointsFormatter.format(data.totalEffortPoints)
            showView(striveScoreContainer)
            showView(striveScoreRing)
            showView(scoreTextView)
            hideView(scoreToHide)
        } else {
            hideView(striveScoreRing)
            hideView(striveScoreSmall)
            hideView(striveScoreLarge)
            hideView(striveScoreContainer)
        }
    }

    companion object {
        const val MAX_RING_VALUE = 8
    }
}
