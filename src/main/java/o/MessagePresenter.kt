package o

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The messages (snackbar texts) that the onboarding screens show: a view model posts them, its
 * screen collects [messages] and shows each one.
 */
@Singleton
class MessagePresenter @Inject constructor(private val resourceProvider: ResourceProvider) {

    private val pending = MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun messages(): SharedFlow<String> = pending.asSharedFlow()

    fun showMessage(message: String) {
        pending.tryEmit(message)
    }

    fun showMessageResource(messageId: Int) = showMessage(resourceProvider.getString(messageId))

    /** Shows the text that [toMessage] makes of [error]. */
    fun showError(error: Throwable, toMessage: (ResourceProvider, Throwable) -> String) {
        showMessage(toMessage(resourceProvider, error))
    }

    /** Shows the text of [error], else the general failure text. */
    fun showError(error: Throwable) {
        showMessage(error.localizedMessage ?: resourceProvider.getString(CommonR.string.something_went_wrong))
    }
}
