/*
 * Builds a new TierSelectionFragment on each call, passing the caller's coroutine scope with the
 * injected card, bar-width provider and animators factory.
 */
package app

import kotlinx.coroutines.CoroutineScope

class TierSelectionFactory @InjectConstructor constructor(
    private val challengeCard: ChallengeCard,
    private val animatorsFactory: AnimatorsFactory,
    private val barWidthProvider: BarWidthProvider
) {

    fun create(scope: CoroutineScope): TierSelectionFragment = TierSelectionFragment(
        scope, challengeCard, barWidthProvider,
        animatorsFactory
    )
}
