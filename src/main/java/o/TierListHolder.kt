/*
 * Shows challenge tiers in a vertical RecyclerView whose adapter belongs to a TierListController.
 * setTiers passes the list to that controller, which rebuilds the rows. Each row is separated by a
 * divider drawable, placed with a spacing taken from resources.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.challenges.ChallengeTier

class TierListHolder @InjectConstructor constructor(private val provider: ResourceProvider) : BindableHolder() {
    private val recycler: RecyclerView by viewFinder().bindView(
        `AnimatedImageCompositor$Callback`.cancelAll.challenge_tier_list_recycler,
        RecyclerView::class
    )
    /**
     * Read once at construction and passed as both inset values of the divider decoration.
     */
    private val spacing: Int = provider.dimensionPixelSize(R.dimen.small_12dp)
    private val controller = TierListController()

    override fun onBind(holder: HolderView) {
        super.onBind(holder)
        with(recycler) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Uses the controller's own adapter, so later setData calls update this list.
            adapter = controller.adapter
            val decoration = InsetDividerDecoration(
                provider.getDrawable(R.drawable.list_item_divider, context),
                spacing,
                spacing,
                true
            )
            addItemDecoration(decoration)
        }
    }

    fun setTiers(tiers: List<ChallengeTier>) {
        // The controller exists from construction, so this can run before or after onBind.
        controller.setData(tiers)
    }
}
