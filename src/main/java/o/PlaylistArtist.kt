/*
 * Binds one day of a weekly plan view. bindDayView prepares the milestone, fills the header from
 * the source, shows the recommendation card when the source has a lookup value, and wires
 * completed-workout clicks to onCardId. bindView then uses the milestone to decide whether the
 * card is visible and whether onDone runs.
 */
package o

import android.content.Context
import com.calmevan.personalizedplans.core.weeklyplan.epoxy.day.PersonalizedPlansDayView

/** Epoxy model that binds a [PersonalizedPlansDayView] with its header, recommendation card and completed workouts. */
class PlaylistArtist(
    private val source: PlaylistSource,
    private val binder: CardBinder,
    private val threshold: Int,
    private val milestone: MilestoneOrBuilder,
    private val onClose: ((PanelEvent) -> Unit)?,
    private val onCardId: ((String) -> Unit)?,
    private val onDone: (() -> Unit)?,
) : BindableViewModel<PersonalizedPlansDayView>(source.getTitle()) {

    override val bindValues: Array<Any?> = arrayOf(
        source,
        binder.getHeight(),
    )

    override fun bindView(width: Float, height: Float, x: Int, y: Int, view: PersonalizedPlansDayView) {
        super.bindView(width, height, x, y, view)
        // Returns right after the base bind when x is zero or negative, so card visibility and
        // onDone are left untouched.
        if (x <= 0) {
            return
        }
        val recommendationCard = view.binding.recommendationCard
        // the card counts as visible once the value from the milestone reaches the threshold
        if (milestone.getVisiblePercent(x, view, recommendationCard) >= threshold) {
            recommendationCard.onVisible()
        } else {
            recommendationCard.onNotVisible()
        }

        // This is checked separately from the threshold test, so onDone can run whether the card
        // was marked visible or not.
        if (milestone.shouldReportVisible(x, view, recommendationCard)) {
            onDone?.invoke()
        }
    }

    override fun newDayView(context: Context): PersonalizedPlansDayView {
        return PersonalizedPlansDayView(context)
    }

    override fun bindDayView(view: PersonalizedPlansDayView) {
        // prepare runs first on every day bind, before any header or card data is set.
        milestone.prepare()
        view.setHeaderData(source.getTitle(), source.getSubtitle())
        // A null lookup hides the card, and onClose is attached only when a card is shown.
        source.lookup?.let {
            view.setRecommendationCardData(it)
            view.setRecommendationCardEventCallback(onClose)
            view.showRecommendationCard()
        }
            ?: run {
                view.hideRecommendationCard()
            }
        // The lambda passes each card id to onCardId and does nothing when onCardId is null.
        view.setCompletedWorkouts(source.workoutCount) { cardId: String -> onCardId?.invoke(cardId) }
    }

    override fun computeViewType(): Int {
        // Offsets the base view type by the binder's height; for example, base 5 and height 3 give
        // 8.
        return super.computeViewType() + binder.getHeight()
    }
}
