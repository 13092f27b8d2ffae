package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calmevan.callisto.integrations.common.IntegrationWith
import com.calmevan.callisto.integrations.fitfeed.FitFeedFragment
import com.calmevan.callisto.integrations.fitfeed.FitFeedViewModelParameter
import com.calmevan.healthconnect.HealthConnectFragment
import com.calmevan.more.digital.connectedappsanddevices.CadDeepLinkDestination
import com.calmevan.more.digital.connectedappsanddevices.ConnectedAppsAndDevicesFragment
import com.calmevan.wearos.landing.WearOSLandingFragment
import common.HealthConnectSource
import common.withParameter
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Opens the screen of the app or device picked on the connected apps and devices screen, in the
 * activity's container, as More opens Health Connect and Wear OS (MoreScreenDelegate); Fitbit and
 * Garmin Connect open the partner's fit feed page (FitFeedFragment).
 */
class ConnectedAppsAndDevicesNavigator @Inject constructor(private val fragment: ConnectedAppsAndDevicesFragment) {

    fun handleNavigationEvent(destination: CadDeepLinkDestination) {
        val navigator = app.FragmentNavigator(fragment.requireActivity())
        when (destination) {
            CadDeepLinkDestination.HealthConnect ->
                navigator.show(HealthConnectFragment.newInstance(false, HealthConnectSource.Settings), HealthConnectFragment.tagName())
            CadDeepLinkDestination.WearOs, CadDeepLinkDestination.WearOsConnectEquipment ->
                navigator.show(WearOSLandingFragment())
            CadDeepLinkDestination.Fitbit -> showFitFeed(navigator, IntegrationWith.Fitbit)
            CadDeepLinkDestination.GarminConnect -> showFitFeed(navigator, IntegrationWith.Garmin)
            else -> Timber.d("ConnectedAppsAndDevicesNavigator: ${destination.javaClass.simpleName} has no screen in this build")
        }
    }

    /** The partner's fit feed page. */
    private fun showFitFeed(navigator: app.FragmentNavigator, integrationWith: IntegrationWith) =
        navigator.show(FitFeedFragment().withParameter(FitFeedViewModelParameter(integrationWith)), FitFeedFragment.TAG)
}

/** Hands each destination of the screen's view model to [onDestination] while the view is started. */
fun ConnectedAppsAndDevicesFragment.observeNavigation(onDestination: (CadDeepLinkDestination) -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.navigation().collect { onDestination(it) }
        }
    }
}
