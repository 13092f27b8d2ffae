/*
 * Shows one goal as an ActiveGoalProgressCard inside a list of bindable items identified by
 * "active-goal-progress-card". createView builds the card through createCard, which applies the
 * theme from themeProvider. bind then fills that same card through bindCard with the goal, the
 * theme provider and the edit click listener. width, height and items return fixed values: -2, -2
 * and a one-element array holding the goal. The companion counters are shared by every instance
 * and are changed on each call.
 */
package o

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.calmevan.goals.active.ActiveGoalProgressCard
import com.calmevan.goals.dto.Goal

class GoalProgressCard(private val goal: Goal, private val onEditClick: View.OnClickListener, private val themeProvider: ThemeProvider) : BindableItem("active-goal-progress-card") {

    private val cardWidth: Int = -2

    private val cardHeight: Int = -2

    /**
     * Built once from the constructor's goal, so items() keeps returning this same array holding
     * that goal.
     */
    private val cardItems: Array<out Any> = arrayOf<Goal>(goal)

    companion object {
        // Call counters updated by the methods below.
        private var callCount = 0
        private var callState = 1
    }

    /**
     * The view must be an ActiveGoalProgressCard, such as the one returned by createView; any
     * other type makes the cast throw a ClassCastException.
     */
    override fun bind(view: Any) {
        val i = callCount + 83
        callState = i % 128
        if ((if (i % 2 == 0) 0 else 1) != 1) {
            bindCard(view as ActiveGoalProgressCard)
            try {
                val length = (null as Array<*>).size
            } catch (e: Throwable) {
                throw e
            }
        } else {
            bindCard(view as ActiveGoalProgressCard)
        }
    }

    override fun createView(context: Context): View {
        val i = callCount + 115
        callState = i % 128
        val i2 = i % 2
        // createView delegates to createCard, so the card it returns is already themed.
        val createCard = createCard(context)
        val i3 = callCount + 87
        callState = i3 % 128
        val i4 = i3 % 2
        return createCard
    }

    public fun createCard(context: Context): ActiveGoalProgressCard {
        try {
            // Wrapping the context with themeProvider.themeResId() means the card's views are
            // styled by that theme and not by the caller's context theme.
            val activeGoalProgressCard = ActiveGoalProgressCard(ContextThemeWrapper(context, themeProvider.themeResId()))
            val i = callCount + 19
            callState = i % 128
            val i2 = i % 2
            return activeGoalProgressCard
        } catch (e2: Exception) {
            throw e2
        }
    }

    public fun bindCard(card: ActiveGoalProgressCard) {
        // The base class bind runs first, before any of the goal data is set on the card.
        super.bind(card)
        // The card gets both the goal data and the theme provider, so it can style its content to
        // match the theme used in createCard.
        card.setData(GoalCardData.ForGoal(goal), themeProvider)
        // The edit icon is always shown, and clicks on it go to the onEditClick listener passed to
        // the constructor.
        card.setEditIconVisibleOrGone(true)
        card.setEditClickListener(onEditClick)
        val i = callCount + 35
        callState = i % 128
        val i2 = i % 2
    }

    override fun width(): Int {
        val i = callState + 105
        callCount = i % 128
        val i2 = i % 2
        val i3 = cardWidth
        val i4 = callCount + 111
        callState = i4 % 128
        if ((if (i4 % 2 == 0) 1 else 0) != 0) {
            try {
                val i5 = 5 / 0
                return i3
            } catch (e: Throwable) {
                throw e
            }
        } else {
            return i3
        }
    }

    override fun height(): Int {
        val i = callCount + 31
        callState = i % 128
        val i2 = i % 2
        val i3 = cardHeight
        val i4 = callState + 3
        callCount = i4 % 128
        val i5 = i4 % 2
        return i3
    }

    override fun items(): Array<out Any> {
        try {
            val i = callState + 99
            callCount = i % 128
            if (i % 2 == 0) {
                return cardItems
            }
            val i2 = 83 / 0
            return cardItems
        } catch (e: Exception) {
            throw e
        }
    }
}
