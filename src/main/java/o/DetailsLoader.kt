/*
 * Loads the challenge details state, preferring the view model's stored state over one mapped from
 * the head flow, then navigates to it with the source id.
 */
package o

import kotlinx.coroutines.flow.first

internal class DetailsLoader(
    private val callback: ChallengeDetailsViewModel
) {

    suspend fun load() {
        val state: ChallengeDetailsState? = callback.detailsFlow().first()
        // Without a stored state, build one from the head response
        val details = state ?: FlowTransforms.wrap(
            FlowTransforms.mapItems(callback.headFlow(), DetailResponseMapper)
        ).first()
        callback.detailsParameter().source().let { source ->
            callback.navigator().navigateTo(details, source.sourceId())
        }
    }
}
