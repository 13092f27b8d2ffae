package o

import java.util.Locale
import kotlinx.coroutines.flow.Flow

// Switches to the handler's subtitle locale flow for each incoming value
internal class CaptionStateLambda(private val receiver: CaptionHandler) {
    /**
     * The enabled flag is not read; the result depends only on the handler's subtitleLocale.
     */
    suspend operator fun invoke(enabled: Boolean): Flow<Locale> = receiver.subtitleLocale
}
