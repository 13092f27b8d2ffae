/*
 * Builds one ChallengeTierModel for each tier and skips tiers whose metricValue is exactly zero.
 * Null data builds no rows.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.challenges.ChallengeTier

class TierListController : TypedEpoxyController<List<ChallengeTier>>() {
    override fun buildModels(data: List<ChallengeTier>?) {
        data?.let {
            data.filter { tier ->
                tier.metricValue != 0f
            }.forEach { tier ->
                ChallengeTierModel(tier).addTo(this)
            }
        }
    }
}
