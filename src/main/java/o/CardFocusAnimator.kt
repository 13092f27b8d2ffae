/*
 * Sets up a card's focus animation: when invoked with a FocusAnimationConfig, it sets the scale
 * and ties focus to raising the card and unfocus to lowering it.
 */
package o

import com.calmevan.trainingprograms.digital.progressreport.view.lockedweek.ProgressReportLockedWeekCard

internal class CardFocusAnimator(private val card: ProgressReportLockedWeekCard) :
    (FocusAnimationConfig) -> Unit {
    override fun invoke(discipline: FocusAnimationConfig) {
        animateFocus(discipline)
    }

    fun animateFocus(discipline: FocusAnimationConfig) {
        discipline.apply {
            setFocusScale(1.08F)
            // Generated dispatcher applied to the config with a fixed value
            FocusAnimationConfig.dispatch(arrayOf(this, 0.4F), 1810918665, -1810918663, System.identityHashCode(this))
            // Both actions capture the same card, so its elevation goes back to zero once focus
            // leaves.
            onFocus(CardRaiseAction(card))
            onUnfocus(CardLowerAction(card))
        }
    }
}
