/*
 * Resolves a named certificate to its public key: the source fetches the data, and the codec
 * decodes it and parses it with its certificate factory. If parsing fails or the entry is missing,
 * the source is refreshed before the error is thrown.
 */
package o

import java.security.Key
import java.security.cert.CertificateException
import java.util.NoSuchElementException

class CertificateFetcher(
    private val source: CertificateSource,
    private val factory: CertificateCodec,
) {

    suspend fun fetchPublicKey(name: String): Key {
        try {
            val stream = factory.decode(source.fetch(name))
            return factory.certificateFactory().generateCertificate(stream).publicKey
        } catch (e: CertificateException) {
            // A certificate that cannot be parsed makes the source refresh before failing.
            prefetch()
            throw e
        } catch (e: NoSuchElementException) {
            prefetch()
            // A missing entry becomes a plain Exception with this message and no cause attached.
            throw Exception("401 Unauthorized")
        }
    }

    suspend fun prefetch() {
        source.refresh()
    }

    companion object
}
