/*
 * Publishes a submitted survey response to a state flow and then sends an analytics event for it,
 * both in one coroutine launched on the scope with the dispatcher from cancelAll.
 */
package app

import com.calmevan.findfirstclass.SurveyResponseDomainModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class SurveyResponseHolder @Inject constructor(
    private val dispatcherProvider: asArraySerializer,
    private val scope: SettableProducerContext,
    private val analytics: SimpleModule
) : isTransferable() {
    /**
     * Holds null until the first submit, and after that only the latest response.
     */
    val responseFlow = MutableStateFlow<SurveyResponseDomainModel?>(null)

    fun submit(response: SurveyResponseDomainModel) {
        scope.launch(dispatcherProvider.cancelAll()) {
            responseFlow.emit(response)
            analytics.trackEvent(validateActivityIntent(response))
        }
    }
}
