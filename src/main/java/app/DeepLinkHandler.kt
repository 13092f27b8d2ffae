package app

import android.net.Uri

/**
 * A handler of one kind of deep link. DeepLinkController asks each bound handler in turn whether
 * it can handle the link, and the first that can handles it.
 */
interface DeepLinkHandler {
    /**
     * Whether handling waits for a signed-in user first; most links need one.
     */
    fun isEnabled(): Boolean = true

    /**
     * Whether the activity must show over the lock screen before the link is handled.
     */
    fun needsUnlock(): Boolean = false

    suspend fun canHandle(uri: Uri): Boolean

    fun handle(uri: Uri)
}
