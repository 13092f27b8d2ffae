/*
 * Lets PreloadStateLogger.logPreloadState be passed as a suspend function value that takes a map
 * of keys to PreloadValue.
 */
package o

/** Suspending adapter around [PreloadStateLogger.logPreloadState]. */
internal class LogPreloadStateReference(
    private val `$receiver`: PreloadStateLogger,
) : suspend (Map<String, PreloadValue>) -> Unit {
    override suspend fun invoke(`p1`: Map<String, PreloadValue>) {
        callLogPreloadState(`p1`)
    }

    /**
     * Suspends until logPreloadState returns.
     */
    suspend fun callLogPreloadState(`p1`: Map<String, PreloadValue>) {
        `$receiver`.logPreloadState(`p1`)
    }
}
