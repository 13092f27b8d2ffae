/*
 * Builds one ChallengeTierModel per tier in list order and drops tiers whose metricValue is
 * exactly 0f. A null list builds no models at all.
 */
package com.calmevan.challenges.platform.digital.tiers

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.challenges.ChallengeTier
import shared.ChallengeTierModel

internal class ChallengeTierListDelegateController(

) : TypedEpoxyController<List<ChallengeTier>>() {

    override fun buildModels(data: List<ChallengeTier>?) {
        data?.let { list ->
            list.filter { it.metricValue != 0f }.forEach { tier ->
                ChallengeTierModel(tier).addTo(this)
            }
        }
    }
}
