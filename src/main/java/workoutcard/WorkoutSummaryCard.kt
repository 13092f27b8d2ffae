/*
 * Renders a workout summary card made of a title area (avatar, title, subtitle) and an optional
 * Strive Score ring with its number. bind draws the title at once and pushes the workout into the
 * data store. After attach, the store's flow is launched in the card's scope, and each emitted
 * workout redraws the score section. The ring's layout size is cached on first render so that
 * switching between Large and Small can restore it. The avatar loader is built lazily and released
 * on detach.
 */
package workoutcard

import o.ViewVisibility
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.github.mikephil.charting.charts.PieChart
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

abstract class WorkoutSummaryCard(private val ringRenderer: StriveScoreRingRenderer, private val dispatchers: DispatcherProvider, private val numberFormatter: NumberFormatter, private val flowSource: WorkoutCardDataStore, private val stringResolver: ResourceProvider, featureConfig: FeatureConfig) : BaseCard() {
    companion object;

    /**
     * Set through setCwu and exposed to subclasses only through isCwu; nothing else in this class
     * reads it.
     */
    private var cwu = false

    // Ring width and height from the layout, kept before the first resize.
    private var defaultRingSize: Pair<Int, Int>? = null

    private val avatarImageView by viewBinder().bind(CardR.id.avatar_img, SimpleDraweeView::class)
    private val titleView by viewBinder().bind(CardR.id.workout_title_text, TextView::class)
    private val workoutSubtitleView by viewBinder().bind(CardR.id.workout_subtitle_text, TextView::class)
    private val striveScoreRing by viewBinder().bind(CardR.id.strive_score_ring, PieChart::class)
    private val striveScoreSmall by viewBinder().bind(CardR.id.strive_score, TextView::class)
    private val striveScoreLarge by viewBinder().bind(CardR.id.strive_score_large, TextView::class)
    private val striveScoreContainer by viewBinder().bind(CardR.id.strive_score_container, FrameLayout::class)
    /**
     * Built on first access, which is the first renderTitle call or onDetachedFromWindow,
     * whichever runs first.
     */
    private val resources by lazy {
        avatarImageView.createAvatarLoader()
    }
    /**
     * Resolved once at construction and passed to WorkoutCardFormatter.subtitle as its separator.
     */
    private val subtitleText = stringResolver.getString(CoreR.string.one_space_bullet_separator)
    /**
     * Read once from featureConfig at construction; used only by subclasses.
     */
    protected val showSubtitle = FeatureConfigs.isEnabled(featureConfig)

    protected fun isCwu(): Boolean {
        return cwu
    }

    fun setCwu(isCwu: Boolean) {
        cwu = isCwu
    }

    override fun onAttachedToWindow(container: CardContainer) {
        super.onAttachedToWindow(container)
        // The first flowOn puts data() upstream on the background dispatcher, and the second puts
        // onEach, and so renderStriveScore, on the main dispatcher where views may be touched.
        FlowLauncher.launch(flowSource.data().flowOn(dispatchers.background()).onEach(::renderStriveScore).flowOn(dispatchers.main()), cardScope())
    }

    /**
     * The title is drawn synchronously, but the score only appears when the store emits to the
     * flow launched in onAttachedToWindow.
     */
    fun bind(workout: WorkoutCardData) {
        renderTitle(workout)
        flowSource.update(workout)
    }

    private fun renderStriveScore(workout: WorkoutCardData) {
        val effortPoints = workout.effortPointData
        if (effortPoints != null) {
            // The first view shows the score, the second one is hidden
            val (primaryStriveScore, secondaryStriveText) = when (workout.scoreSize) {
                is StriveScoreSize.Large -> striveScoreLarge to striveScoreSmall
                is StriveScoreSize.Small -> striveScoreSmall to striveScoreLarge
            }
            // Used only when the score size is Large.
            val displaySize = stringResolver.getDimensionPixelSize(CardR.dimen.large_strive_score_ring_size)
            // The Large size enlarges the ring; the Small size restores the layout size. If the
            // ring has no layoutParams yet, the resize is skipped.
            striveScoreRing.layoutParams?.let { params ->
                val defaultSize = defaultRingSize ?: (params.width to params.height).also { defaultRingSize = it }
                val isLarge = primaryStriveScore == striveScoreLarge
                // Example: a first Small render with an 80x80 layout caches (80, 80); a later
                // Large render sets both sides to displaySize; the next Small render goes back to
                // 80x80.
                params.height = if (isLarge) displaySize else defaultSize.second
                params.width = if (isLarge) displaySize else defaultSize.first
                striveScoreRing.layoutParams = params
            }
            ringRenderer.attach(striveScoreRing, 60.0F)
            ringRenderer.setZones(HeartRateZones.toRingEntries(effortPoints.heartRateZoneDurations))
            // The ring is attached, its zones replaced and redrawn on every emission, not just the
            // first.
            ringRenderer.draw()
            primaryStriveScore.text = numberFormatter.format(effortPoints.totalEffortPoints)
            ViewVisibility.show(striveScoreContainer)
            ViewVisibility.show(striveScoreRing)
            ViewVisibility.show(primaryStriveScore)
            // Exactly one of the two score text views stays visible, matching scoreSize.
            ViewVisibility.hide(secondaryStriveText)
        } else {
            // Without effort data, the whole score section is hidden; the cached ring size is kept
            // for a later render.
            ViewVisibility.hide(striveScoreRing)
            ViewVisibility.hide(striveScoreSmall)
            ViewVisibility.hide(striveScoreLarge)
            ViewVisibility.hide(striveScoreContainer)
        }
    }

    /**
     * Subtitle priority: the discipline label if a discipline exists, else the circuits label for
     * circuit workouts, else the formatted subtitle using the cached separator.
     */
    protected open fun renderTitle(workout: WorkoutCardData) {
        WorkoutCardFormatter.loadAvatar(workout, resources, avatarImageView)
        titleView.text = workout.title
        workoutSubtitleView.text = WorkoutCardFormatter.discipline(workout)?.let { discipline ->
            stringResolver.getString(DisciplineLabels.labelRes(discipline))
        } ?: run {
            if (WorkoutCardFormatter.isCircuit(workout)) {
                stringResolver.getString(ProfileR.string.profile_circuits_card_label)
            } else {
                WorkoutCardFormatter.subtitle(workout, subtitleText)
            }
        }
    }

    fun onDetachedFromWindow() {
        resources.release()
    }
}
