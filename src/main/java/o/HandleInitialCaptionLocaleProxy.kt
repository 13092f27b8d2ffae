package o

import java.util.Locale

/**
 * Adapts [ClassControlsHandler.handleInitialCaptionLocale] to a suspend function.
 */
internal class HandleInitialCaptionLocaleProxy(private val receiver: ClassControlsHandler) {
    /**
     * Forwards the locale unchanged and returns whatever the handler's call returns.
     */
    suspend operator fun invoke(locale: Locale) = receiver.handleInitialCaptionLocale(locale)
}
