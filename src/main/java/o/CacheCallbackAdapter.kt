/*
 * Listener that forwards each cache event unchanged to the wrapped callback.
 */
package o

class CacheCallbackAdapter(private val callback: CacheCallback) : AbstractCacheListener() {
    override fun onEvent(event: String, key: String, dataSpec: ChallengeTab) {
        callback.onEvent(event, key, dataSpec)
    }
}
