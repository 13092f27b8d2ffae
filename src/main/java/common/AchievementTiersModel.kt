/*
 * Wraps a list of achievement tiers as an item model that builds a ProgramAchievementTiers view
 * and hands it the tiers each time it is bound.
 */
package common

import android.content.Context
import android.view.ContextThemeWrapper
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.epoxy.achievementtiers.ProgramAchievementTiers

class AchievementTiersModel(
    private val achievementTiers: List<AchievementTier>,
    private val themeResId: Int
) : ItemModel<ProgramAchievementTiers>("achievement_tiers") {

    /**
     * The tier list is the model's only content property.
     */
    override val contentProperties: Array<out List<AchievementTier>> = arrayOf(achievementTiers)

    override fun bind(view: ProgramAchievementTiers) {
        super.bind(view)
        view.setAchievementTiers(achievementTiers)
    }

    override fun createView(context: Context): ProgramAchievementTiers {
        // Wrapping the context with themeResId makes the view take that theme instead of the
        // caller's.
        return ProgramAchievementTiers(ContextThemeWrapper(context, themeResId))
    }

}
