/*
 * Builds a URL by joining the configured environment's base URL with a fixed heart-rate-monitor
 * setup suffix and publishes it as a read-only StateFlow. goBack hands navigation to the router.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class HeartRateMonitorViewModel @Inject constructor(private val router: Router, private val configProvider: ConfigProvider) : BaseViewModel() {

    private val pathState = MutableStateFlow("")
    val path: StateFlow<String> = pathState.asStateFlow()

    init {
        // This runs during construction, so collectors of path never see the empty initial value
        // set on the previous line.
        pathState.value = configProvider.config().environment().baseUrl() + HEART_RATE_MONITOR_SETUP_PATH
    }

    fun goBack() {
        router.back()
    }

    companion object {
        private const val HEART_RATE_MONITOR_SETUP_PATH = "/setup/heart-rate-monitor"
    }
}
