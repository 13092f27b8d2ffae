/*
 * Hosts the freestyle workout screen by inflating its layout and handing the view and this
 * fragment to the injected delegate. The delegate's start is then called when the layout callback
 * fires and again whenever the app's play/pause broadcast arrives. A partial wake lock and the
 * broadcast receiver are set up in onCreate and torn down in onDestroy, so they last for the
 * fragment's whole lifetime rather than its view's.
 */
package com.calmevan.inclass.freestyle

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

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment

import javax.inject.Inject

import app.FreestyleWorkoutDelegate
import app.FreestyleWorkoutSource
import app.R
import app.onGlobalLayoutChange
import app.toTag
import common.withArguments

class FreestyleWorkoutFragment : DaggerViewHostFragment() {

    /**
     * Both the play/pause receiver and the layout callback call start on this delegate, so it must
     * be injected before either can fire.
     */
    @Inject lateinit var delegate: FreestyleWorkoutDelegate

    // Held from onCreate until onDestroy.
    private var wakeLock: PowerManager.WakeLock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val powerManager = (context?.getSystemService(Context.POWER_SERVICE)) as PowerManager
        // A partial lock keeps the CPU running while the screen may turn off, and the package name
        // serves as the lock's tag.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, context?.getPackageName())
        // The lock is acquired without a timeout, so it stays held until onDestroy releases it.
        wakeLock?.acquire()
        context?.let {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
            ContextCompat.registerReceiver(
                it,
                playPauseClickBroadcastReceiver,
                IntentFilter("com.calmevan.inclass.platform.digital.freestyle.FreestyleWorkoutFragment.FREESTYLE_PLAY_PAUSE_INTENT_ACTION"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * This property initializer runs at construction, before onCreate, so the registration above
     * already sees it, and the same instance is later passed to unregister.
     */
    private val playPauseClickBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            delegate.`start`()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_freestyle_workout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        delegate.itemLayout(this)
        delegate.attach(this)
        // Start is deferred to the layout callback rather than called directly after attach.
        onGlobalLayoutChange {
            delegate.`start`()
        }
    }

    override fun onDestroy() {
        context?.unregisterReceiver(playPauseClickBroadcastReceiver)
        wakeLock?.let {
            // Calling release on a lock that is not held throws, so the lock is released only
            // while isHeld is true.
            if (it.isHeld) {
                it.release()
            }
        }
        super.onDestroy()
    }

    companion object {

        val TAG = FreestyleWorkoutFragment::class.toTag()

        /**
         * Creates the fragment with both values packed into its arguments as a
         * FreestyleWorkoutFragmentParameter.
         */
        fun newInstance(
            source: FreestyleWorkoutSource,
            navigationSource: NavigationSource
        ) = FreestyleWorkoutFragment().withArguments(FreestyleWorkoutFragmentParameter(source, navigationSource))
    }
}
