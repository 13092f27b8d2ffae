/*
 * Shows errors and text through MessagePresenter, each display launched as a coroutine in AppScope
 * on dispatchers.main(), and maps errors to one of two string resources.
 */
package o

import kotlinx.coroutines.launch
import javax.inject.Inject

class AnimationController @Inject constructor(
    private val handler: MessagePresenter,
    private val scope: AppScope,
    private val dispatchers: DispatcherProvider
) {

    fun onError(error: Throwable) {
        // Any error that NetworkErrors does not classify as a network error falls to the generic
        // API message.
        when (NetworkErrors.isNetworkError(error)) {
            true -> showNetworkError()
            else -> showApiError()
        }
    }

    fun reportError(message: String) {
        scope.launch(dispatchers.main()) { handler.showMessage(message) }
    }

    private fun showError(messageId: Int) {
        scope.launch(dispatchers.main()) { handler.showMessageResource(messageId) }
    }

    /**
     * Reports a network connectivity error.
     */
    fun showNetworkError() {
        showError(R.string.error_network_connectivity)
    }

    /**
     * Reports a generic API error.
     */
    fun showApiError() {
        showError(R.string.error_api)
    }
}
