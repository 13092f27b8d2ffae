package shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import com.calmevan.callisto.integrations.common.IntegrationWith
import com.calmevan.callisto.integrations.fitfeed.FitFeedFragment
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.ExternalBrowserLauncher
import o.IntegrationSettingsRepository

/** The fit feed page's actions, which FitFeedFragment hands to [FitFeedContent]. */
class FitFeedCoordinator(
    val onConnectClick: () -> Unit,
    val onDisconnectClick: () -> Unit,
    val onAdminFitFeedClick: () -> Unit,
    val onRetryLoadClick: () -> Unit,
    val onErrorShown: (String) -> Unit,
    val handler: FitFeedHandler,
)

/** What the fit feed page does once a result (an error) has been shown, and on back. */
class FitFeedHandler(
    val onResultHandled: () -> Unit,
    val onBackClick: () -> Unit,
)

/** Leaves the fit feed page for the screen under it. */
internal class FitFeedNavigator @Inject constructor(private val fragment: FitFeedFragment) {
    fun exitFitFeed() {
        fragment.parentFragmentManager.popBackStack()
    }
}

/**
 * Starts the member's sign-in at a partner: its sign-in page, which the integrations service gives,
 * opens in the browser, whose redirect comes back to the app as a link. When the page's request
 * fails, a toast says so.
 */
internal class ThirdPartyAuthenticationManager @Inject constructor(
    private val fragment: FitFeedFragment,
    private val repository: IntegrationSettingsRepository,
    private val browserLauncher: ExternalBrowserLauncher,
    private val toastCreator: ToastCreator,
) {
    fun launchAuthorization(integrationWith: IntegrationWith) {
        fragment.lifecycleScope.launch {
            try {
                browserLauncher.open(repository.fetchAuthRequest(integrationWith.label).authUrl)
            } catch (e: IOException) {
                toastCreator.show(CONNECT_FAILED)
            }
        }
    }

    companion object {
        const val CONNECT_FAILED = "The partner's sign-in couldn't be opened."
    }
}

/** Runs [action] once the fragment's lifecycle is created (at once when it already is). */
fun Fragment.doOnLifecycleCreated(action: () -> Unit) {
    lifecycleScope.launch { withCreated(action) }
}
