/*
 * An adapter item that creates a themed active-goal progress card and fills it with one goal's
 * progress in post-class mode. It cancels the card when the item is cancellable. The item id is
 * the goal type's string, so two goals of the same type share an id.
 */
package app

import android.content.Context
import android.view.ContextThemeWrapper
import com.calmevan.goals.active.ActiveGoalProgressCard

/**
 * Item for a goal card.
 */
class GoalCardBinding constructor(
    goal: GoalProgress,
    cancellable: Boolean
) : BindableItem<ActiveGoalProgressCard>(goal.goalType().toString()) {

    protected override val args: Array<Any> = arrayOf(goal, cancellable)

    private val arrayType: GoalProgress = goal
    private val cancellable: Boolean = cancellable

    /**
     * Wrapping the context applies the post-class card style to the card's theme.
     */
    override fun createView(ctx: Context): ActiveGoalProgressCard {
        return ActiveGoalProgressCard(ContextThemeWrapper(
            ctx,
            GoalResources.style.PostClassActiveGoalCardStyle,
        ))
    }

    override fun bind(view: ActiveGoalProgressCard) {
        super.bind(view)
        // Carries the current, target and previous values along with the goal type.
        val progressData = GoalCardData.Progress(
            arrayType.currentValue(),
            arrayType.targetValue(),
            arrayType.goalType(),
            arrayType.previousValue(),
        )
        val displayMode = GoalCardDisplayMode.POST_CLASS
        view.setData(progressData, displayMode)
        // The edit icon is always hidden for this item.
        view.setEditIconVisibleOrGone(false)
        // cancel() runs only when the item was built with cancellable set to true.
        if (cancellable) {
            view.cancel()
        }
    }
}
