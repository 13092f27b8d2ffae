package o

internal class NetworkCacheEntryWriter(private val key: String, private val value: String?) {
    suspend fun write(cache: CacheInterface) {
        // The key gets the NetworkCache: namespace, and a null value is passed through.
        cache.put(CacheStub.keyOf("NetworkCache:$key"), value)
    }
}
