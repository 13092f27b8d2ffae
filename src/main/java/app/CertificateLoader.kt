/*
 * Supplies an X.509 CertificateFactory and decodes a Base64 certificate string into a byte stream
 * that the factory can read.
 */
package app

import android.util.Base64
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory

public class CertificateLoader {
    public fun getCertificateFactory(): CertificateFactory {
        return CertificateFactory.getInstance("X.509")
    }

    public fun decodeToStream(certificateStr: String): ByteArrayInputStream {
        // Flag 0 is Base64.DEFAULT.
        return ByteArrayInputStream(Base64.decode(certificateStr, 0))
    }
}
