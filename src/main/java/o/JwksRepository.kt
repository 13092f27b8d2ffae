package o

import com.calmevan.oauth.network.dto.JwksApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * This repository relies on two data sources:
 * - A jwk cache
 * - A jwk service which yields jwks from the remote jwks endpoint
 *
 * A jwk is an object containing a kid an x5c entry.
 *
 * The kid uniquely identifies a public key whose corresponding private key will be used to sign
 * the object.
 *
 * The x5c entry is a chain of base64-encoded certificates containing the public key.
 *
 */
internal class JwksRepository(
    scope: CoroutineScope,
    contextProvider: ContextProvider,
    private val jwksService: JwksService,
    private val keyCacheSource: KeyCacheSource<KeyCache>
) {

    init {
        scope.launch(contextProvider.context()) {
            clearCache()
        }
    }

    suspend fun clearCache() {
        keyCacheSource.edit { it.clear() }
    }

    suspend fun getCertificate(kid: String): String {
        val key = try {
            val cached = keyCacheSource.flow().first().lookup(KidEncoder.keyFor(kid))
            // A null or empty cached value counts as a miss and triggers a full remote refill.
            if (cached.isNullOrEmpty()) {
                certificateFor(kid)
            } else {
                cached
            }
        } catch (e: NoSuchElementException) {
            // cache miss
            certificateFor(kid)
        }

        // Empty means no signing key for this kid, even after a refresh, so callers get
        // NoSuchElementException.
        if (key.isEmpty()) {
            throw NoSuchElementException()
        }

        return key
    }

    private suspend fun fetchJwks(): JwksApiResponse = jwksService.fetchKeys()

    // Refills the cache with every signing key from the remote endpoint and returns the signing certificate for the kid.
    private suspend fun certificateFor(kid: String): String {
        var x5c = ""
        // Clearing before storing drops kids the endpoint no longer publishes.
        keyCacheSource.edit { cache ->
            cache.clear()
            val jwks: JwksApiResponse = fetchJwks()
            jwks.keys.forEach { jwk ->
                run {
                    // Only a matching kid with use "sig" sets the result, only keys with use "sig"
                    // are cached, and only its first x5c certificate is kept.
                    if (jwk.kid == kid && jwk.use == "sig") {
                        x5c = jwk.x5c[0]
                    }
                    if (jwk.use == "sig") {
                        cache.store(KidEncoder.keyFor(jwk.kid), jwk.x5c[0])
                    }
                }
            }
        }

        return x5c
    }
}
