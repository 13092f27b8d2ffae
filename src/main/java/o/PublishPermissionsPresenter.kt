/*
 * Connects a freestyle workout playback screen to a LocationController and asks for runtime
 * permissions before the countdown animation. The controller is taken once from the provider at
 * construction. bind starts two lifecycle-scoped collectors that push workout state and duration
 * into the playback view, and sends its stop and play/pause clicks to the controller. The location
 * request ends by showing the countdown on every path.
 */
package o

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.calmevan.inclass.common.countdown.CountDownAnimationView
import com.calmevan.inclass.freestyle.FreestyleWorkoutPlaybackView
import com.calmevan.inclass.tabs.InClassTabsContainer
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

class PublishPermissionsPresenter @Inject constructor(
    provider: ThrottlingProducer<LocationController>,
    private val resources: ResourceProvider
) : BasePresenter() {

    /**
     * Fetched once at construction, so bind, unbind and the request methods all share this
     * instance.
     */
    val controller: LocationController = provider.get()

    private val playbackView: FreestyleWorkoutPlaybackView by viewBinder()
        .bindView(R.id.freestyle_workout_playback_view, FreestyleWorkoutPlaybackView::class)
    private val tabsContainer: InClassTabsContainer by viewBinder()
        .bindView(R.id.inclass_tabs_freestyle, InClassTabsContainer::class)
    private val countDownAnimationView: CountDownAnimationView by viewBinder()
        .bindView(R.id.count_down_animation_view, CountDownAnimationView::class)

    override fun bind(host: PresenterHost, owner: LifecycleOwner) {
        playbackView.setFitnessDiscipline(controller.isTracking)
        // Each collector runs in the owner's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        owner.lifecycleScope.launch {
            controller.workoutState().collect {
                playbackView.setWorkoutState(it)
            }
        }
        owner.lifecycleScope.launch {
            controller.durationFlow().collect {
                playbackView.setCurrentDuration(it)
            }
        }
        // The stop click calls begin, as cancel() does, and play/pause calls setActive(false), as
        // deactivate() does.
        playbackView.setOnStopClick {
            controller.begin()
        }
        playbackView.setOnPlayPauseClick {
            controller.setActive(false)
        }
    }

    override fun unbind() {
        super.unbind()
        // The controller is stopped only after the base unbind has run.
        controller.stop()
    }

    fun requestActivityRecognition(fragment: Fragment) {
        if (controller.hasPermission()) {
            // AndroidX requires registration before the fragment reaches STARTED, so call this
            // early in the fragment's setup.
            val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                // The controller is only touched once the permission was granted
                if (isGranted) {
                    controller.release()
                }
            }
            launcher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }
    }

    fun requestLocation(fragment: Fragment) {
        if (controller.needsPermission()) {
            // The callback ignores the per-permission results, so the countdown shows whether
            // location was granted or denied.
            val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
                countDownAnimationView.show()
            }
            // The dialog opens only when observeResults reports true; false goes straight to the
            // countdown.
            controller.observeResults {
                if (it) {
                    launcher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                } else {
                    countDownAnimationView.show()
                }
            }
        } else {
            // When no permission is needed, the countdown shows at once.
            countDownAnimationView.show()
        }
    }

    fun cancel() {
        controller.begin()
    }

    fun deactivate() {
        controller.setActive(false)
    }
}
