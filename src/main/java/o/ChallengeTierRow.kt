package o

import android.content.Context
import com.calmevan.challenges.platform.digital.tiers.ChallengeTierItem
import com.raltabex.dto.challenges.ChallengeTier

/**
 * A row model used to display a single [ChallengeTier].
 *
 * @property tier Challenge tier to be displayed.
 */
class ChallengeTierRow(
    private val tier: ChallengeTier,
) : ViewItemModel<ChallengeTierItem>(
        id = tier.id,
    ) {
    /**
     * Built once so tiers() returns the same single-element array every call.
     */
    private val tierArray = arrayOf(tier)

    /**
     * Creates new [ChallengeTierItem] from context.
     * @param context Context
     * @return The [ChallengeTierItem]
     */
    override fun createNewHolder(context: Context) = ChallengeTierItem(context)

    override fun tiers() = tierValues()

    /**
     * Binds [ChallengeTier] to the view.
     * @param view ChallengeTierItem
     */
    override fun bind(view: ChallengeTierItem) {
        view.setTier(tier)
    }

    protected fun tierValues(): Array<ChallengeTier> = tierArray
}
