package app

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the model's loader.
 */
internal class ModelLoadBlock(private val model: Feature.Model) {
    /**
     * Any exception thrown by the loader propagates unchanged to the caller.
     */
    internal suspend fun invoke(scope: CoroutineScope): Unit {
        model.loader.load()
    }
}
