/*
 * Turns a certificate string into its public key: the fetcher loads it, the decoder turns it into
 * a stream, and the decoder's certificate factory parses that stream. When lookup or parsing
 * fails, the fetcher is reloaded before the error is rethrown.
 */
package o

import java.security.Key
import java.security.cert.CertificateException
import java.util.NoSuchElementException

class CertificateKeyProvider(
    private val fetcher: CertificateFetcher,
    private val preNormalizer: CertificateDecoder
) {

    suspend fun refresh() {
        fetcher.reload()
    }

    suspend fun publicKeyFrom(certificate: String): Key =
        try {
            fetcher.load(certificate)
                .let { preNormalizer.decodeToStream(it) }
                .let { inputStream ->
                    preNormalizer.certificateFactory().generateCertificate(inputStream).publicKey
                }
        } catch (e: Exception) {
            // Missing or invalid certificates reload the source before the failure is reported.
            when (e) {
                is NoSuchElementException -> {
                    refresh()
                    // Callers see a generic Exception with an unauthorized message here, not the
                    // original NoSuchElementException.
                    throw Exception("401 Unauthorized")
                }
                is CertificateException -> {
                    refresh()
                    throw e
                }
                else -> throw e
            }
        }

    companion object
}
