/*
 * Recognises wearos deep links and runs the injected target for them. shouldHandle accepts a uri
 * only when its scheme, its host and its UriCodes code all match, and handle never reads the uri.
 */
package app

import android.net.Uri

internal class WearOsUriListener @Injectable constructor(private val target: DeepLinkTarget) : UriListener {
    override suspend fun shouldHandle(uri: Uri): Boolean {
        // Scheme and host are compared exactly, and && stops early, so a uri whose scheme or host
        // differs fails before UriCodes is consulted.
        return uri.scheme == "raltabex" && uri.host == "wearos" && UriCodes.codeOf(uri) == 0
    }

    override fun handle(uri: Uri) {
        val i = flowState + 91
        flowStep = i % 128
        if (i % 2 != 0) {
            target.execute()
            throw NullPointerException()
        } else {
            target.execute()
        }
        val i2 = flowStep + 69
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    companion object {
        // Counters stepped on every call; their parity selects the branches in the methods.
        private var flowState = 1
        private var flowStep = 0
        const val LIMIT = 8

        init {
            val i = flowState + 59
            flowStep = i % 128
        }
    }
}
