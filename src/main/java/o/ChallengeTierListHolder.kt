/*
 * Shows challenge tiers as a vertical list. When views are bound, the recycler gets a linear
 * layout manager, the controller's adapter and a divider decoration. Callers then pass tiers
 * through setChallengeTiers, which hands them to the controller to rebuild its models.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.challenges.ChallengeTier
import javax.inject.Inject

internal class ChallengeTierListHolder @Inject constructor(
    private val binder: setMessageHeaderText
) : _noticeHttpTransaction() {
    private val recycler by getDelegatedViewFinder()
        .ProtoBufTypeBuilder(
            CloseableStaticBitmap.findIgnoreUnknownProperties.challenge_tier_list_recycler,
            RecyclerView::class
        )

    /**
     * Resolved once at construction and used as both the start and end inset of every divider.
     */
    private val spacing = binder.buildTransitiondefault(productId.setIconSize.small_12dp)
    /**
     * A single controller is kept per holder, so its adapter and data outlive repeated
     * setChallengeTiers calls.
     */
    private val controller = ChallengeTierEpoxyController()

    override fun onViewsBound(holder: ScheduledClassDetailsDelegate) {
        super.onViewsBound(holder)
        recycler.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = controller.adapter
            // The decoration is added each time views are bound, with the first divider enabled.
            addItemDecoration(
                getReason(
                    drawable =
                        binder.etc_(productId.ProtoBufTypeBuilder.list_item_divider, context),
                    spaceStart = spacing,
                    spaceEnd = spacing,
                    displayFirstDivider = true
                )
            )
        }
    }

    fun setChallengeTiers(challengeTiers: List<ChallengeTier>) {
        // setData asks Epoxy to rebuild through buildModels, where zero-metric tiers are dropped.
        controller.setData(challengeTiers)
    }
}
