/*
 * Fills a ChipGroup with one inflated view per achievement tier. Each view shows the tier's image
 * and a pluralized text built from string resources. bindTiers drives the flow, and makeTierView
 * in turn calls tierText.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.ChipGroup

class AchievementTiersView @Injectable constructor(
    private val binding: StringResources
) : ViewComponent() {

    private val chipGroup: ChipGroup by writeTypedObject()
        .valueOf(R.id.achievement_tiers_chip_group, ChipGroup::class)
    private val title: View by writeTypedObject()
        .valueOf(R.id.achievement_tiers_title, View::class)

    fun bindTiers(tiers: List<AchievementTier>) {
        // Clearing the group first means repeated calls replace the chips instead of appending to
        // them.
        chipGroup.removeAllViews()
        for (tier in tiers) {
            // A tier whose values() is zero or negative gets no chip.
            if (tier.values() <= 0) continue
            chipGroup.addView(makeTierView(tier))
        }
    }

    fun cancelAll() {
        ViewUtils.update(title)
    }

    private fun tierText(tier: AchievementTier) = binding.values(
        R.plurals.program_achievement_tier_text,
        tier.values(),
        arrayOf(tier.cancelAll(), tier.values())
    )

    private fun makeTierView(tier: AchievementTier): View {
        val view = LayoutInflater.from(chipGroup.context)
            .inflate(R.layout.view_program_achievement_tier, chipGroup, false)

        val tierImage =
            view.findViewById<SimpleDraweeView>(R.id.achievement_tier_image)
        val tierLabel = view.findViewById<TextView>(R.id.achievement_tier_text)

        tierImage.valueOf().cancel(tier.imageUrl())
        tierLabel.text = tierText(tier)
        return view
    }
}
