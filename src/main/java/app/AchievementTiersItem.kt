/*
 * Supplies a view item keyed "achievement_tiers" that creates a ProgramAchievementTiers view in a
 * theme taken from the icon argument and fills it with a fixed list of achievement tiers.
 * createView builds the view through createTiersView. bind casts whatever view it receives and
 * hands it to bindTiers, which runs the base bind before setting the tiers. contents exposes the
 * tier list wrapped in a one-element array. The companion's flowCounter and flowState are shared
 * by every instance and rewritten on each call.
 */
package app

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.epoxy.achievementtiers.ProgramAchievementTiers

class AchievementTiersItem(
    private val achievementTiers: List<AchievementTier>,
    icon: Int
) : ViewItem<View>("achievement_tiers") {
    /**
     * The list is wrapped once at construction, so every call to contents returns this same array
     * instance.
     */
    private val tierLists = arrayOf(achievementTiers)
    /**
     * The icon argument is kept only as the theme resource id that createTiersView passes to
     * ContextThemeWrapper.
     */
    private val color = icon

    override fun bind(view: Any) {
        flowState = (flowCounter + 115) % 128
        // The cast throws ClassCastException for any view that is not a ProgramAchievementTiers,
        // such as one not created by createView.
        bindTiers(view as ProgramAchievementTiers)
        flowCounter = (flowState + 59) % 128
    }

    override fun createView(context: Context): View {
        val counter = flowState + 17
        flowCounter = counter % 128
        val view: View = createTiersView(context)
        if (counter % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        val next = flowState + 109
        flowCounter = next % 128
        if (next % 2 != 0) {
            val quotient = 62 / 0
        }
        return view
    }

    override fun contents(): Array<out Any> {
        val counter = flowState + 5
        flowCounter = counter % 128
        if (counter % 2 != 0) {
            achievementTierLists()
            throw NullPointerException()
        }
        val lists: Array<List<AchievementTier>> = achievementTierLists()
        flowState = (flowCounter + 53) % 128
        return lists
    }

    fun createTiersView(context: Context): ProgramAchievementTiers {
        // The tiers view is inflated with the configured theme
        val tiers = ProgramAchievementTiers(ContextThemeWrapper(context, color))
        val counter = flowCounter + 7
        flowState = counter % 128
        if (counter % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return tiers
    }

    fun bindTiers(tiers: ProgramAchievementTiers) {
        flowCounter = (flowState + 5) % 128
        // The base bind runs first, and only then is the tier list set on the view.
        super.bind(tiers)
        tiers.setAchievementTiers(achievementTiers)
        flowCounter = (flowState + 25) % 128
    }

    protected fun achievementTierLists(): Array<List<AchievementTier>> {
        val state = flowState
        flowCounter = (state + 59) % 128
        val lists = tierLists
        val counter = state + 81
        flowCounter = counter % 128
        if (counter % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return lists
    }

    companion object {
        /**
         * These counters belong to the companion, so all instances share them; every update is
         * taken modulo 128, which keeps them in 0..127.
         */
        private var flowCounter: Int = 0
        private var flowState: Int = 1
    }
}
