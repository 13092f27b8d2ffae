package shared

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The current window features (hinge bounds) that modal fragments lay out around. */
class WindowFeatureManager @Inject constructor() {
    private val mutableState = MutableStateFlow(ModalHost())

    val state: StateFlow<ModalHost> = mutableState

    val windowFeature: StateFlow<ModalHost> get() = state
}
