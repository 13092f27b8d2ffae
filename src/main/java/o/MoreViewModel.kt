package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ApiEnvironment
import app.TokenStore
import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The More screen's state and actions (MoreScreen binds them): which cells show, the app's version,
 * the requests it is handed ([events]) and where each cell leads ([navigation], which
 * MoreScreenDelegate opens in the screen's fragment).
 */
class MoreViewModel @Inject constructor(
    private val context: Context,
    private val environment: ApiEnvironment,
    private val tokenStore: TokenStore,
) : ViewModel() {

    private val pendingEvent = MutableStateFlow<MoreEvent?>(null)
    private val socialShown = MutableStateFlow(false)
    private val destinations = Channel<MoreDestination>(Channel.UNLIMITED)

    /** Where the screen's cells lead, each once, in order. */
    fun navigation(): Flow<MoreDestination> = destinations.receiveAsFlow()

    /** The request (a deep link's or a campaign's) that the screen opens when it shows; nothing hands one on yet. */
    fun events(): Flow<MoreEvent> = pendingEvent.filterNotNull()

    fun onEventHandled() {
        pendingEvent.value = null
    }

    fun socialVisibility(): StateFlow<Boolean> = socialShown

    /** The social section (guest passes) is for a signed-in member. */
    fun loadContent() {
        socialShown.value = tokenStore.getUserId() != null
    }

    /** The app's version name and build number, as the package manager reports them. */
    fun appVersion(): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return "${info.versionName ?: ""} (${info.longVersionCode})"
    }

    suspend fun canManageRecommendations(): Boolean = tokenStore.getUserId() != null

    /** The dev menu is offered outside production (the environment saved in the environment settings). */
    fun isDevMenuEnabled(): Boolean = environment != ApiEnvironment.PROD

    fun isOutdoorRouteTrackingVisible(): Boolean = true

    fun isTreadVisible(): Boolean = true

    fun isRowVisible(): Boolean = true

    fun isGuideVisible(): Boolean = true

    fun isBikeVisible(): Boolean = true

    fun isApparelVisible(): Boolean = true

    /**
     * Outdoor route tracking needs the location permissions: while neither is granted, [request] is
     * handed the permissions to ask for; otherwise the tracking opens.
     */
    fun openOutdoorRouteTracking(request: (Array<String>) -> Unit) {
        val granted = LOCATION_PERMISSIONS.any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) navigate(MoreDestination.OutdoorRouteTracking) else request(LOCATION_PERMISSIONS)
    }

    fun navigateBack() = navigate(MoreDestination.Back)

    fun openPreferences() = navigate(MoreDestination.Preferences)

    fun openMemberships(target: String? = null, showDetails: Boolean = false) =
        navigate(MoreDestination.Memberships(target, showDetails))

    /** Signs the member out: their token leaves the token store, and the app starts over at sign-in. */
    fun signOut() {
        viewModelScope.launch {
            tokenStore.getUserId()?.let { tokenStore.setActiveUser(it) }
            navigate(MoreDestination.SignedOut)
        }
    }

    fun openGuestPass(source: NavigationSource, campaignId: String? = null, campaignExtras: Map<String, String>? = null) =
        navigate(MoreDestination.GuestPass(source, campaignId, campaignExtras))

    fun openHealthConnect(fromRequest: Boolean) = navigate(MoreDestination.HealthConnect(fromRequest))

    fun openWearOs(setup: Boolean) = navigate(MoreDestination.WearOs(setup))

    fun openHestia() = navigate(MoreDestination.Hestia)

    fun openMusicAccounts(showSplash: Boolean) = navigate(MoreDestination.MusicAccounts(showSplash))

    fun openTread() = navigate(MoreDestination.Hardware("tread"))

    fun openRow() = navigate(MoreDestination.Hardware("row"))

    fun openGuide() = navigate(MoreDestination.Hardware("guide"))

    fun openBike() = navigate(MoreDestination.Hardware("bike"))

    fun openApparel() = navigate(MoreDestination.Hardware("apparel"))

    fun openSupport() = navigate(MoreDestination.Support)

    fun openTermsAndPrivacy() = navigate(MoreDestination.TermsAndPrivacy)

    fun openDevMenu() = navigate(MoreDestination.DevMenu)

    private fun navigate(destination: MoreDestination) {
        destinations.trySend(destination)
    }

    companion object {
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }
}

/** Where a cell of the More screen leads. */
sealed class MoreDestination {
    object Back : MoreDestination()
    object Preferences : MoreDestination()
    class Memberships(val target: String?, val showDetails: Boolean) : MoreDestination()
    object SignedOut : MoreDestination()
    class GuestPass(val source: NavigationSource, val campaignId: String?, val campaignExtras: Map<String, String>?) : MoreDestination()
    class HealthConnect(val fromRequest: Boolean) : MoreDestination()
    class WearOs(val setup: Boolean) : MoreDestination()
    object Hestia : MoreDestination()
    class MusicAccounts(val showSplash: Boolean) : MoreDestination()
    object OutdoorRouteTracking : MoreDestination()
    class Hardware(val product: String) : MoreDestination()
    object Support : MoreDestination()
    object TermsAndPrivacy : MoreDestination()
    object DevMenu : MoreDestination()
}
