/*
 * Presents one list of challenge tiers as a view section: createView builds a fresh
 * ChallengeTierList, bind hands it the tiers, and contentItems reports those tiers as a single
 * item.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.challenges.platform.digital.tiers.ChallengeTierList
import com.raltabex.dto.challenges.ChallengeTier

class ChallengeTierSection(
    private val tiers: List<ChallengeTier>
) : ViewSection<ChallengeTierList>("challenge-tier-list-id") {

    /**
     * Built once, so contentItems returns this same one-element array, holding the whole tier
     * list, on every call.
     */
    private val tierArray: Array<List<ChallengeTier>> = arrayOf(tiers)

    override fun bind(tierList: ChallengeTierList)  {
        tierList.setTiers(tiers)
    }

    override fun createView(context: Context): View {
        return createTierList(context)
    }

    override fun contentItems(): Array<out Any> {
        return getTierLists()
    }

    fun createTierList(context: Context): ChallengeTierList {
        return ChallengeTierList(context)
    }

    protected fun getTierLists(): Array<List<ChallengeTier>> {
        return tierArray
    }
}
