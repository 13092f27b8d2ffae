/*
 * Wraps a single challenge tier as a bindable list item, keyed by the tier id, which creates a
 * ChallengeTierItem view and hands it the tier on bind.
 */
package o

import android.content.Context
import com.calmevan.challenges.platform.digital.tiers.ChallengeTierItem
import com.raltabex.dto.challenges.ChallengeTier

class NanoTimeSource(
    private val tier: ChallengeTier,
) : BindableItem<ChallengeTierItem>(tier.id) {

    override val tiers: Array<ChallengeTier> = arrayOf(tier)
    override fun createItem(context: Context) = ChallengeTierItem(context)

    override fun bind(item: ChallengeTierItem) {
        item.tier = tier
    }
}
