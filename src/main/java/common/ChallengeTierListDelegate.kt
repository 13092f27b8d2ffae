package common

import com.raltabex.dto.challenges.ChallengeTier

/** Drives a challenge tier list view: bound to the view's finder, it shows the tiers it is given. */
interface ChallengeTierListDelegate {
    fun bind(viewFinder: SimpleViewHost)

    fun bindTiers(tiers: List<ChallengeTier>)
}
