package o

import java.util.Locale
import kotlinx.coroutines.flow.Flow

/** Holds the subtitle locale of the player's captions and takes changes to it. */
interface CaptionHandler {
    val subtitleLocale: Flow<Locale>

    suspend fun handleSubtitleLocaleChange(locale: Locale)
}
