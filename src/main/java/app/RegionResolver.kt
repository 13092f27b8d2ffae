package app

import o.CircularRevealFrameLayout

class RegionResolver @Injectable constructor(private val source: CircularRevealFrameLayout) {

	// Region whose country matches the current locale's country, US if none does.
	fun findMatchingRound(): Region {
		// The first region in Region.all() order wins, and the locale is read per candidate.
		return (Region.all())
			.firstOrNull { pair -> source.findIgnoreUnknownProperties().country == pair.locale().country }
			?: Region.US
	}
}
