/*
 * Hosts a workout screen and keeps a partial wake lock for as long as the fragment exists. In
 * onCreate it also registers an app-private receiver that toggles play/pause on the presenter, and
 * a listener that forwards set-edit results to it. Once the view exists, views are bound and
 * loading is deferred through runWhenReady. onDestroy undoes the receiver registration and the
 * wake lock, which is the reason both are held in fields.
 */
package com.calmevan.inclass.circuits.inworkout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import shared.DigitalToggleRepository
import shared.R
import shared.WorkoutPresenter
import shared.WorkoutViewBinder
import shared.runWhenReady
import common.tagOf
import common.withArguments

class CircuitsWorkoutFragment : DaggerViewHostFragment() {
    @Inject lateinit var delegate: WorkoutPresenter
    @Inject lateinit var digitalToggleRepository: DigitalToggleRepository

    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Both context and intent are ignored, so every broadcast matching ACTION_PLAY_PAUSE toggles
     * playback once.
     */
    private val playPauseClickBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            delegate.togglePlayPause()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_circuits_workout, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast needs an attached context, because a null context makes the cast throw before
        // any setup runs.
        val manager = context?.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Partial wake lock, held until onDestroy so the CPU keeps running while this fragment exists.
        @Suppress("DEPRECATION")
        val wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, context?.packageName)
        @Suppress("WakelockTimeout")
        wakeLock.acquire()
        // The wake lock is kept in a field so that onDestroy can release it.
        this.wakeLock = wakeLock

        context?.let {
            // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the receiver.
            ContextCompat.registerReceiver(
                it,
                playPauseClickBroadcastReceiver,
                IntentFilter(ACTION_PLAY_PAUSE),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        // A bundle without a string under the result key is ignored, so only non-null results
        // reach the presenter.
        setFragmentResultListener("SET_EDIT_REQUEST_KEY") { _, bundle ->
            val result = bundle.getString("SET_EDIT_RESULT_KEY")
            if (result != null) delegate.setEditResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fragment is passed as lifecycle owner, which ties the presenter's view work to this
        // fragment's lifecycle.
        delegate.bindViews(
            WorkoutViewBinder(view),
            lifecycleOwner = this
        )
        // Loading waits for runWhenReady rather than starting directly in onViewCreated.
        runWhenReady {
            delegate.load()
        }
    }

    override fun onDestroy() {
        context?.unregisterReceiver(playPauseClickBroadcastReceiver)
        // The isHeld check skips releasing a lock that is no longer held, since releasing an
        // unheld reference-counted wake lock throws.
        wakeLock?.takeIf { it.isHeld }?.release()
        super.onDestroy()
    }

    companion object Factory {
        private val TAG = tagOf(CircuitsWorkoutFragment::class)

        const val ACTION_PLAY_PAUSE =
            "com.calmevan.inclass.platform.digital.circuits.inworkout.CircuitsWorkoutFragment.CIRCUITS_PLAY_PAUSE_INTENT_ACTION"

        fun tag() = TAG

        /**
         * The launch parameters are reduced to parameterValue, wrapped in
         * CircuitsWorkoutParameter, and attached as the fragment's arguments.
         */
        fun newInstance(launchParams: WorkoutLaunchParams.Circuits) = CircuitsWorkoutFragment()
            .withArguments(
                CircuitsWorkoutParameter(
                    launchParams.parameterValue()
                )
            )
    }
}
