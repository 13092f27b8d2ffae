/*
 * Supplies an X.509 certificate factory and turns Base64 text into a byte stream for that factory
 * to read.
 */
package o

import android.util.Base64
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory

class CertificateLoader {

    /**
     * A new factory lookup runs on every read.
     */
    val certificateFactory: CertificateFactory
        get() = CertificateFactory.getInstance("X.509")

    fun decodeCertificate(data: String): ByteArrayInputStream =
        ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT))
}
