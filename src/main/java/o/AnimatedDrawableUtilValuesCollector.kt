package o

import kotlinx.coroutines.CoroutineScope

// Reports the join-challenge error to the util's integrity sink, leaving the second argument at its default.
internal class AnimatedDrawableUtilValuesCollector(
    private val util: AnimatedDrawableUtil,
) {
    suspend fun run(scope: CoroutineScope) {
        // The sink is fetched from util on every run rather than held by this collector.
        AnimatedDrawableUtil.getIntegritySink(util).report(
            AnimatedImageCompositor.Callback.string.challenge_join_challenge_error,
        )
    }
}
