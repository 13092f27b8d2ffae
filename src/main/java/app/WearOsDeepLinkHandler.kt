package app

import android.net.Uri

class WearOsDeepLinkHandler @Injected constructor(private val delegate: HandlerDelegate) : DeepLinkHandler {

    companion object {
        // Control-flow guard counters
        private var guardValue: Int = 1
        private var guardCount: Int = 0
        const val limit = 8

        init {
            val next = guardValue + 111
            guardCount = next % 128
            val parity = next % 2
        }
    }

    override fun isEnabled(): Boolean {
        val guard = 2 % 2
        val next = guardCount + 63
        guardValue = next % 128
        val parity = next % 2
        val enabled = super.isEnabled()
        val after = guardValue + 55
        guardCount = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return enabled
    }

    override fun needsUnlock(): Boolean {
        val guard = 2 % 2
        val next = guardValue + 87
        guardCount = next % 128
        if (next % 2 != 0) {
            super.needsUnlock()
            throw NullPointerException()
        }
        return super.needsUnlock()
    }

    override suspend fun canHandle(uri: Uri): Boolean {
        val guard = 2 % 2
        // The flag starts true and each failed check clears it, so only a URI that passes the
        // scheme, host and empty-path tests returns true.
        var handled = true
        // Scheme and host are compared as exact strings, so a difference in case does not match.
        if (uri.scheme == "exampleapp") {
            val next = guardValue + 115
            guardCount = next % 128
            if (next % 2 != 0) {
                val hostMatches = uri.host == "wearos"
                throw NullPointerException()
            }
            if (uri.host == "wearos") {
                val step = guardValue + 17
                guardCount = step % 128
                val stepParity = step % 2
                if (uri.pathSegmentCount() == 0) {
                    val after = guardCount + 25
                    guardValue = after % 128
                    val afterParity = after % 2
                } else {
                    handled = false
                }
            } else {
                handled = false
            }
        } else {
            handled = false
        }
        return handled
    }

    override fun handle(uri: Uri) {
        val guard = 2 % 2
        val next = guardCount + 11
        guardValue = next % 128
        val parity = next % 2
        // execute takes no arguments, so every accepted link leads to the same action.
        delegate.execute()
        val after = guardCount + 123
        guardValue = after % 128
        val afterParity = after % 2
    }
}
