/*
 * Gives the JWT parser the signing key for a token by looking up the header's key id in a
 * KeyStore.
 */
package o

import io.jsonwebtoken.Claims
import io.jsonwebtoken.JwsHeader
import io.jsonwebtoken.SigningKeyResolverAdapter
import java.security.Key
import kotlinx.coroutines.runBlocking

internal class KeyResolver (val keyStore: KeyStore) : SigningKeyResolverAdapter() {
  override fun resolveSigningKey(header: JwsHeader<*>?, claims: Claims?): Key {
    return runBlocking {
      // Blocks the parsing thread until fetchKey completes; a missing header or key id is passed
      // on as an empty id.
      keyStore.fetchKey(header?.keyId ?: "")
    }
  }
}
