package app

import android.net.Uri
import o.matchesPathSegment

class ConnectEquipmentDeepLinkHandler @InjectConstructor constructor(
    private val navigator: UriRouter
) : DeepLinkHandler {

    override fun isEnabled(): Boolean {
        val i = seqA + 25
        seqB = i % 128
        val requiresLogin = super.isEnabled()
        val i3 = seqB + 31
        seqA = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return requiresLogin
    }

    override fun needsUnlock(): Boolean {
        val i = seqB + 45
        seqA = i % 128
        val enabled = super.needsUnlock()
        val i3 = seqB + 31
        seqA = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return enabled
    }

    /**
     * The scheme is tested first, then the host and the path-segment match. Any other scheme or
     * host leaves matches at false, and a null scheme or host simply fails the == comparison.
     */
    override suspend fun canHandle(uri: Uri): Boolean {
        val i = seqA + 63
        seqB = i % 128
        var matches = false
        if (uri.scheme == "raltabex") {
            val i3 = seqA + 97
            seqB = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            if (uri.host == "raltabex-app" && uri.matchesPathSegment("connect-equipment", 0)) {
                val i4 = seqB + 59
                var i5 = i4 % 128
                seqA = i5
                matches = i4 % 2 != 0
                i5 += 55
                seqB = i5 % 128
            }
        }
        return matches
    }

    /**
     * navigate() takes no arguments here, so the destination is decided by the router rather than
     * by this uri.
     */
    override fun handle(uri: Uri) {
        val i = seqA + 63
        seqB = i % 128
        this.navigator.navigate()
        val i3 = seqA + 31
        seqB = i3 % 128
    }

    companion object {
        const val LIMIT = 8

        // Rolling call counters; their parity picks the branch taken above.
        private var seqA = 1
        private var seqB = 0

        init {
            val i = seqB + 123
            seqA = i % 128
        }
    }
}
