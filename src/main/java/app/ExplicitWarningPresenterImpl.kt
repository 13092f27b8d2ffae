/*
 * Decides whether a ride needs an explicit-content warning before the caller's onContinue callback
 * runs. checkExplicitWarning first honours the disableExplicitWarning setting, then looks the ride
 * up by workoutId and, failing that, fetches it by rideId on the io dispatcher. A positive
 * explicitRating goes to showExplicitWarning, which stores the ride in the view model and shows
 * the modal. dismissExplicitWarning later finds that modal by the same tag string, so both tags
 * must stay equal.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.explicitwarning.digital.ExplicitWarningModalFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Ride
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.await
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import timber.log.Timber

public class ExplicitWarningPresenterImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val raltabexRepository: RaltabexRepository,
    private val rideRepository: RideRepository,
    private val dispatchers: DispatcherProvider,
    private val settingsRepository: SettingsRepository,
    private val viewModel: ExplicitWarningViewModel
) : ExplicitWarningPresenter {

    override suspend fun checkExplicitWarning(
        rideId: String,
        workoutId: String,
        source: NavigationSource,
        onContinue: () -> Unit
    ) {
        val settings = settingsRepository
            .getSettings()
            .firstOrNull()

        // A null settings result, such as from an empty flow, counts as not disabled, so the
        // warning check goes on.
        if (settings?.disableExplicitWarning == true) {
            onContinue()
            return
        }

        val ride: Ride? = raltabexRepository.getRaltabex(workoutId)?.ride
        if (ride != null) {
            // we already have the ride, we want to immediately switch to a synchronous flow
            when {
                // Ratings of zero or below, e.g. 0 or -1, skip the modal; only ratings of 1 or
                // more show it.
                ride.explicitRating <= 0 -> onContinue.invoke()
                else -> showExplicitWarning(ride, ride.explicitRating, rideId, workoutId, source)
            }
        } else {
            // we fallback to the asynchronous flow
            withContext(dispatchers.io()) {
                // Any failure from the fetch, including one thrown by await, is caught here
                // instead of propagating, so the caller still continues.
                runCatching {
                    rideRepository
                        .getRide(rideId)
                        .values(2L, TimeUnit.SECONDS)
                        .await()
                }
                    .onSuccess { ride ->
                        when {
                            // On this path onContinue and showExplicitWarning run inside the io
                            // context, unlike the cached path above.
                            ride.explicitRating <= 0 -> onContinue.invoke()
                            else -> showExplicitWarning(ride, ride.explicitRating, rideId, workoutId, source)
                        }
                    }
                    .onFailure {
                        Timber.d(it)
                        onContinue()
                    }
            }
        }
    }

    override fun showExplicitWarning(
        ride: Ride,
        explicitRating: Int,
        rideId: String,
        workoutId: String,
        source: NavigationSource
    ) {
        // The ride is set on the view model synchronously, before the launched block shows the
        // modal.
        viewModel
            .getSelectedRide()
            .setValue(ride)
        activity.lifecycleScope
            .launch(dispatchers.main()) {
                val fragment = ExplicitWarningModalFragment
                    .newInstance(explicitRating, rideId, workoutId, source)
                fragment.show(activity.supportFragmentManager, "explicit_warning_modal_fragment_tag")
            }
    }

    override fun dismissExplicitWarning() {
        ModalFragments.findByTag(activity, "explicit_warning_modal_fragment_tag")?.dismiss()
    }
}
