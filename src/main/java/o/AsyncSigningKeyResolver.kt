package o

import io.jsonwebtoken.Claims
import io.jsonwebtoken.JwsHeader
import io.jsonwebtoken.SigningKeyResolverAdapter
import java.security.Key
import kotlinx.coroutines.runBlocking

class AsyncSigningKeyResolver(val keyProvider: KeyProvider) : SigningKeyResolverAdapter() {
    // Blocks until the provider returns the key for the header's key id (empty when missing).
    override fun resolveSigningKey(header: JwsHeader<*>?, claims: Claims?): Key = runBlocking {
        val keyId = header?.keyId ?: ""
        // The thread parsing the token stays blocked for as long as getKey suspends.
        keyProvider.getKey(keyId)
    }
}
