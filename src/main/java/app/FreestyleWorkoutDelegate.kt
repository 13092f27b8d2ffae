package app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R
import com.calmevan.inclass.common.workout.ActiveWorkoutService
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragmentParameter
import com.calmevan.notifications.ActiveWorkoutType
import com.calmevan.notifications.NotificationType
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import o.WorkoutType
import o.titleRes
import org.joda.time.DateTime

/**
 * The freestyle workout screen's view logic (FreestyleWorkoutFragment): the workout's kind, its
 * running time and the play/pause and stop buttons. start() starts the workout, then pauses and
 * resumes it (the play/pause button and the workout notification's button); each change posts the
 * workout-in-progress notification through ActiveWorkoutService. Stop shows the leave screen over
 * the workout for the time it ran. An outdoor workout asks for the device's location through the
 * location prompt first.
 */
class FreestyleWorkoutDelegate @Inject constructor(
    private val resources: ResourceProvider,
    private val navigator: InClassNavigator,
) {
    private var fragment: Fragment? = null
    private var timerText: TextView? = null
    private var playPauseButton: ImageView? = null

    /** Whether the workout's time runs now (false before the start and while paused). */
    private val running = MutableStateFlow(false)
    private var runningSince = 0L
    private var pausedMillis = 0L

    val elapsedSeconds: Long
        get() = (pausedMillis + if (running.value) SystemClock.elapsedRealtime() - runningSince else 0L) / 1000

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        view.findViewById<TextView>(R.id.freestyle_workout_playback_view_fitness_discipline)
            .setText(parameter(fragment).source.workoutType.titleRes())
        timerText = view.findViewById(R.id.freestyle_workout_playback_view_timer_text)
        playPauseButton = view.findViewById<ImageView>(R.id.freestyle_workout_playback_view_timer_play).apply {
            setOnClickListener { start() }
        }
        view.findViewById<ImageView>(R.id.freestyle_workout_playback_view_timer_stop).apply {
            setImageResource(R.drawable.ic_workout_stop)
            contentDescription = resources.getString(R.string.a11y_stop)
            setOnClickListener { showLeaveScreen() }
        }
    }

    /** Shows the time and the play/pause button while the view lives; the time ticks each second while it runs. */
    fun itemLayout(fragment: Fragment) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            running.collectLatest { playing ->
                playPauseButton?.setImageResource(
                    if (playing) R.drawable.ic_workout_pause_watermelon else R.drawable.ic_workout_play_watermelon
                )
                playPauseButton?.contentDescription =
                    resources.getString(if (playing) R.string.a11y_pause else R.string.a11y_play)
                do {
                    timerText?.text = DateUtils.formatElapsedTime(elapsedSeconds)
                    if (playing) delay(TICK_MILLIS)
                } while (playing)
            }
        }
    }

    /**
     * An outdoor workout without the location permission shows the location prompt; its use-location
     * answer asks the system for the permission.
     */
    fun attach(fragment: Fragment) {
        if (parameter(fragment).source.workoutType !in OUTDOOR) return
        val context = fragment.requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) return
        val permissions = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
        LocationPermissionCoordinator(fragment).listenForPermissionResult { useLocation ->
            if (useLocation) {
                permissions.launch(
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                )
            }
        }
    }

    /** Starts the workout, then pauses and resumes it. */
    fun start() {
        val shown = fragment ?: return
        val now = SystemClock.elapsedRealtime()
        if (running.value) {
            pausedMillis += now - runningSince
        } else {
            runningSince = now
        }
        running.value = !running.value
        val context = shown.context ?: return
        val workout = NotificationType.WorkoutInProgress(
            resources.getString(parameter(shown).source.workoutType.titleRes()),
            emptyList(),
            emptyList(),
            isPaused = !running.value,
            activeWorkoutType = ActiveWorkoutType.FREESTYLE
        )
        ContextCompat.startForegroundService(
            context,
            Intent(context, ActiveWorkoutService::class.java).putExtra("ActiveWorkoutData", workout)
        )
    }

    /** The leave screen goes over the workout, on the back stack, through the in-class navigator. */
    private fun showLeaveScreen() {
        val shown = fragment ?: return
        val parameter = parameter(shown)
        navigator.showLeaveFreestyleWorkout(parameter.navigationSource, parameter.source, elapsedSeconds, DateTime.now())
    }

    private fun parameter(fragment: Fragment): FreestyleWorkoutFragmentParameter =
        fragment.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY)!!

    private companion object {
        const val TICK_MILLIS = 1000L
        val OUTDOOR = setOf(WorkoutType.OutdoorRunning, WorkoutType.OutdoorWalking, WorkoutType.OutdoorCycling)
    }
}
