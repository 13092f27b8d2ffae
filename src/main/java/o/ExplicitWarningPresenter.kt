/*
 * Decides whether an explicit-content warning modal should be shown for a ride, and shows it.
 * fetchAndShow reads the first settings value, then takes the ride from the store's Raltabex or
 * else fetches it on the IO dispatcher. A ride with a positive explicitRating goes to onRide, and
 * every other outcome calls onNoWarning. onRide puts the ride in the shared holder and shows the
 * modal on the main dispatcher under a tag that dismissWarning later uses to find it.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.explicitwarning.digital.ExplicitWarningModalFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class ExplicitWarningPresenter @ConstructorInjection constructor(
    private val activity: FragmentActivity,
    private val raltabexStore: RaltabexStore,
    private val rideRepository: RideRepository,
    private val dispatchers: DispatcherProvider,
    private val settingsSource: SettingsRepository,
    private val rideHolder: SelectedRideHolder
) : ExplicitWarningCallbacks {

    override suspend fun fetchAndShow(classId: String, rideId: String, navigationSource: NavigationSource, onNoWarning: () -> Unit) {
        // firstOrNull gives null for an empty flow, so a warning is still considered when no
        // settings have been emitted.
        val settings = settingsSource.settingsFlow().firstOrNull()
        if (settings != null && settings.disableExplicitWarning) {
            onNoWarning()
            return
        }

        // Raltabex for rideId, looked up through the store's indexed static dispatch
        val invoke = RaltabexStore.dispatch(
            arrayOf(raltabexStore, rideId),
            -1532268753,
            1532268754,
            System.identityHashCode(raltabexStore)
        ) as Raltabex?

        val loadRide = { loadedRide: Ride ->
            if (loadedRide.explicitRating > 0) {
                // Only a rating above zero triggers the modal, so a rating of 0 or a negative
                // rating is treated as no warning.
                onRide(loadedRide, loadedRide.explicitRating, classId, rideId, navigationSource)
            } else {
                onNoWarning()
            }
        }

        // A ride already held by the store's Raltabex is used first; the network fetch runs only
        // when it is absent.
        invoke?.ride?.let {
            loadRide(it)
        } ?: run {
            withContext(dispatchers.io()) {
                runCatching {
                    // A fetch taking over two seconds errors with a timeout, which runCatching
                    // turns into the onFailure path.
                    rideRepository.fetchRide(classId)
                        .timeout(2, TimeUnit.SECONDS)
                        .await()
                }
                    .onSuccess { ride ->
                        loadRide(ride)
                    }
                    .onFailure { exception ->
                        Timber.d(exception)
                        // Fetch errors are only logged at debug level, and the caller proceeds as
                        // if there were no warning.
                        onNoWarning()
                    }
            }
        }
    }

    override fun onRide(ride: Ride, explicitRating: Int, classId: String, rideId: String, navigationSource: NavigationSource) {
        // The holder gets this ride before the modal is launched.
        rideHolder.rideLiveData().value = ride
        activity.lifecycleCoroutineScope()
            .launch(dispatchers.main()) {
                ExplicitWarningModalFragment.newInstance(
                    explicitRating,
                    classId,
                    rideId,
                    navigationSource
                ).show(activity.supportFragmentManager, "explicit_warning_modal_fragment_tag")
            }
    }

    override fun dismissWarning() {
        // The tag must match the one passed to show in onRide; if no fragment has that tag,
        // nothing is dismissed.
        activity.findModalFragment("explicit_warning_modal_fragment_tag")?.dismiss()
    }
}
