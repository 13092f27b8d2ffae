/*
 * Drives a freestyle workout playback screen: it binds three views from the root holder, fills the
 * playback view with the controller's discipline, workout state and elapsed duration, and sends
 * stop and play/pause input to the controller. Runtime permission prompts for activity recognition
 * and location are started only when the controller reports a need. The single controller instance
 * is released in onDetach, after the base detach logic.
 */
package o

import android.Manifest
import androidx.fragment.app.Fragment
import com.calmevan.inclass.common.countdown.CountDownAnimationView
import com.calmevan.inclass.freestyle.FreestyleWorkoutPlaybackView
import com.calmevan.inclass.tabs.InClassTabsContainer
import kotlinx.coroutines.launch

public class WorkoutPlaybackPresenter @Injected constructor(
    controllerProvider: InstanceProvider<PlaybackController>,
    owner: PresenterHost
) : BasePresenter(){
    /**
     * Fetched once at construction, so the view callbacks, the permission flows and onDetach all
     * act on the same controller.
     */
    val controller = controllerProvider.get()
    private val ownerHolder = owner
    private val playbackView by rootHolder.bindView<FreestyleWorkoutPlaybackView>(R.id.freestyle_workout_playback_view, FreestyleWorkoutPlaybackView::class)
    private val tabsContainer by rootHolder.bindView<InClassTabsContainer>(R.id.inclass_tabs_freestyle, InClassTabsContainer::class)
    private val countDownAnimationView by rootHolder.bindView<CountDownAnimationView>(R.id.count_down_animation_view, CountDownAnimationView::class)

    override fun onViewBound(binding: ViewBindContext, owner: LifecycleHost) {
        playbackView.setFitnessDiscipline(controller.discipline())
        // Each flow is collected in its own coroutine in the owner's lifecycle scope, so a slow
        // state stream does not delay duration updates and both stop when that scope ends.
        owner.lifecycleCoroutineScope.launch {
            controller.workoutState()
                .collect {
                    playbackView.setWorkoutState(it)
                }
        }
        owner.lifecycleCoroutineScope.launch {
            controller.currentDuration()
                .collect{
                    playbackView.setCurrentDuration(it)
                }
        }
        playbackView.setOnStopClick {
            controller.stop()
        }
        playbackView.setOnPlayPauseClick {
            controller.togglePlayPause(false)
        }
    }

    override fun onDetach() {
        super.onDetach()
        controller.release()
    }

    fun requestActivityRecognition(fragment: Fragment){
        if(controller.needsActivityRecognition()){
            // AndroidX requires registerForActivityResult to run before the fragment is created,
            // so this method must be called early in the fragment's setup. A denial does nothing
            // and the sensor service is not requested.
            val activityRecognitionCallback = fragment.registerForActivityResult(
                PermissionContracts.SinglePermission()
            ){ isGranted: Boolean ->
                if(isGranted){
                    controller.requestSensorService()
                }
            }
            activityRecognitionCallback.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }
    }

    // The countdown is hidden when location is not needed, when the controller
    // reports false, and once the location permission result arrives.
    fun requestLocation(fragment: Fragment){
        if (controller.needsLocation()) {
            // The permission result map is ignored, so the countdown hides whether or not either
            // location permission was granted.
            val locationPermissionsCallback = fragment.registerForActivityResult(
                PermissionContracts.MultiplePermissions()
            ){
                countDownAnimationView.hide()
            }
            val checkLocationPermission = { granted: Boolean ->
                if(granted){
                    locationPermissionsCallback.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                } else {
                    countDownAnimationView.hide()
                }
            }
            // The controller runs the lambda with its own decision: true opens the system prompt
            // for both coarse and fine location, and false hides the countdown at once.
            controller.requestLocation(checkLocationPermission)
        } else {
            countDownAnimationView.hide()
        }
    }

    fun stop(){
        controller.stop()
    }

    fun togglePlayPause(){
        controller.togglePlayPause(false)
    }
}
