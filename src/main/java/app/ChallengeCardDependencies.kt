package app

import kotlin.coroutines.CoroutineContext

/**
 * Dependencies shared by the observers of a screen; [coroutineContext] is the context their
 * collections are launched in.
 */
interface ChallengeCardDependencies {
    val coroutineContext: CoroutineContext
}
