/*
 * Shows achievement tiers as chips. Each bind clears the chip group, then inflates one chip per
 * tier with a positive count. Each chip gets the tier's image and plural text from the string
 * resolver. The title view can be hidden separately from the chips.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.ChipGroup
import javax.inject.Inject as Injectable

public class AchievementTiersHolder @Injectable constructor(
    private val stringResolver: StringResolver,
) : BaseViewHolder() {
    private val chipGroup by getDelegatedViewFinder().bindView(R.id.achievement_tiers_chip_group, ChipGroup::class)
    private val title by getDelegatedViewFinder().bindView(R.id.achievement_tiers_title, View::class)

    fun bindTiers(achievementTiers: List<AchievementTier>) {
        // Clearing first stops repeated binds from stacking chips left over from earlier lists.
        chipGroup.removeAllViews()
        achievementTiers.forEach {
            // Tiers with a count of zero or less are skipped, and an empty list leaves the group
            // empty.
            if (it.count() > 0) {
                chipGroup.addView(createTierView(it))
            }
        }
    }

    private fun createTierView(face: AchievementTier): View {
        // The chip group is passed for layout params only (false); addView in bindTiers is what
        // attaches it.
        val view = LayoutInflater.from(chipGroup.context).inflate(R.layout.view_program_achievement_tier, chipGroup, false)
        val image = view.findViewById<SimpleDraweeView>(R.id.achievement_tier_image)
        val text = view.findViewById<TextView>(R.id.achievement_tier_text)
        image.imageLoader().loadImage(face.imageUrl())
        text.text = createTier(face)
        return view
    }

    private fun createTier(face: AchievementTier): String {
        // The tier count selects the plural form and is also a format argument
        return stringResolver.getQuantityString(R.plurals.program_achievement_tier_text, face.count(), face.label(), face.count())
    }

    fun hideTitle() {
        ViewVisibility.hide(title)
    }
}
