package o

import androidx.lifecycle.ViewModel
import com.calmevan.more.digital.connectedappsanddevices.CadDeepLinkDestination
import com.calmevan.more.digital.connectedappsanddevices.CadViewModelParameter
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import shared.AnalyticsTracker

/**
 * The connected apps and devices screen's view model (ConnectedAppsAndDevicesFragment): the app or
 * device the member picks, or the one a link named (CadViewModelParameter), is handed to the
 * screen's navigator through [navigation].
 */
class ConnectedAppsAndDevicesViewModel @Inject constructor(
    val analytics: AnalyticsTracker,
    val dispatcherProvider: ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release,
) : ViewModel() {

    private val destinations = Channel<CadDeepLinkDestination>(Channel.BUFFERED)

    /** The destination the screen was opened for, until [observeState] hands it on. */
    private var deepLinkDestination: CadDeepLinkDestination? = null

    fun applyParameter(parameter: CadViewModelParameter?) {
        deepLinkDestination = parameter?.deepLinkDestination
    }

    fun navigation(): Flow<CadDeepLinkDestination> = destinations.receiveAsFlow()

    fun open(destination: CadDeepLinkDestination) {
        destinations.trySend(destination)
    }

    /** Opens the linked destination once; a view made again later does not open it again. */
    suspend fun observeState() {
        val destination = deepLinkDestination ?: return
        deepLinkDestination = null
        destinations.send(destination)
    }
}
