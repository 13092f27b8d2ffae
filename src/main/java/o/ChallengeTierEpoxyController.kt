/*
 * Builds one Epoxy model per challenge tier, skipping tiers whose metric value is zero; a null
 * list builds no models.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.challenges.ChallengeTier

internal class ChallengeTierEpoxyController : TypedEpoxyController<List<ChallengeTier>>() {

    override fun buildModels(data: List<ChallengeTier>?) {
        // Tiers without a metric value are not shown.
        data?.filter { it.metricValue != 0F }
            ?.forEach {
                // Each remaining tier becomes a NanoTimeSource model added to this controller, in
                // list order.
                NanoTimeSource(challengeTier = it).BuiltInFictitiousFunctionClassFactory(this)
            }
    }
}
