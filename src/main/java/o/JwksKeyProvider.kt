package o

import com.calmevan.oauth.network.dto.JwksApiResponse
import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class JwksKeyProvider(
    coroutineScope: CoroutineScope,
    dispatchers: CoroutineContextProvider,
    private val apiService: JwksApi,
    private val keyStore: KeyValueStore<StoredValues>,
) {
    init {
        // Any cache left from a previous instance is cleared on construction.
        coroutineScope.launch(dispatchers.context()) {
            refreshKeys()
        }
    }

    // Clears all cached certificates.
    suspend fun refreshKeys() {
        keyStore.edit { preferences ->
            preferences.clear()
        }
    }

    suspend fun getCertificate(keyId: String): String {
        // Use the cached certificate if there is one. If not, download the JWKSet and cache the
        // certificates. Then return the certificate for the provided kid.
        val certificate = try {
            val certificateString = keyStore.data.first().get(StoredValueKeys.stringKey(keyId))
            if (certificateString.isNullOrEmpty()) {
                fetchCertificate(keyId)
            } else {
                certificateString
            }
        } catch (e: NoSuchElementException) {
            fetchCertificate(keyId)
        }

        // An empty result means the kid was not in the fetched set or was not a signing key.
        return if (certificate.isNotEmpty()) certificate else throw NoSuchElementException()
    }

    private suspend fun fetchJwks(): JwksApiResponse = apiService.getJwks()

    private suspend fun fetchCertificate(keyId: String): String {
        var certificate = ""
        keyStore.edit { preferences ->
            preferences.clear()
            val jwkSet = fetchJwks()
            for (key in jwkSet.keys) {
                // Only a matching key marked for signing is returned, and only keys marked for
                // signing have their first x5c entry cached.
                if ((key.kid == keyId) && (key.use == "sig")) {
                    certificate = key.x5c[0]
                }
                if (key.use == "sig") {
                    preferences.set(
                        StoredValueKeys.stringKey(key.kid),
                        key.x5c[0]
                    )
                }
            }
        }
        return certificate
    }
}
