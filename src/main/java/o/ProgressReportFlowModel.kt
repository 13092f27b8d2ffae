package o

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the flow provided by the injected interactor.
 */
class ProgressReportFlowModel @Injected constructor(interactor: ProgressReportInteractor) : BaseViewModel() {
    /**
     * observe() runs once, at construction, so every collector reads this same Flow object.
     */
    val flow: Flow<ProgressReportUpdate> = interactor.observe()
}
