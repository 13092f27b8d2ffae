package o

import java.util.Locale

/**
 * Suspending callback taking a [Locale] that forwards to the [CastRemotePlayer].
 *
 * @property player The [CastRemotePlayer] instance that is notified.
 */
internal class CastRemotePlayerCancelAll(
    private val player: CastRemotePlayer
) : suspend (Locale) -> Unit {

    /**
     * Notifies the [CastRemotePlayer].
     *
     * @param locale The received locale; it is not used.
     */
    override suspend fun invoke(locale: Locale) {
        // The locale is ignored, so every call triggers onLocaleChanged, even when the same locale
        // repeats.
        CastRemotePlayer.onLocaleChanged(player)
    }
}
