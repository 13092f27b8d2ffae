package playback

import java.util.Locale

/** Controls a class's playback; the subtitle handler hands it the locale the user picks. */
interface PlaybackController {
    fun handleSubtitleLocaleChange(locale: Locale)
}
