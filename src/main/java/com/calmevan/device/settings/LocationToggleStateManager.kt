/*
 * Exposes whether device location is on as a StateFlow tied to the activity lifecycle.
 * Construction subscribes to the lifecycle and reads the state once. From onCreate to onDestroy, a
 * provider-change broadcast receiver keeps the state current through updateState, which maps the
 * LocationManager reading into the flow.
 */
package com.calmevan.device.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.IntentFactory
import common.LocationReader
import common.LocationStateMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LocationToggleStateManager @Inject constructor(
    private val context: Context,
    private val intents: IntentFactory,
    private val activity: FragmentActivity,
) : DefaultLifecycleObserver {

    /**
     * UNKNOWN is only visible until init's first updateState call replaces it.
     */
    private val mutableState = MutableStateFlow(LocationState.UNKNOWN)
    val state: StateFlow<LocationState> = mutableState.asStateFlow()

    // Re-reads the location state whenever the location providers change.
    private val receiver = LocationUpdatesReceiver(this)

    /**
     * The receiver field must be declared above this block, because addObserver can call onCreate
     * immediately if the activity is already created.
     */
    init {
        activity.lifecycle.addObserver(this)
        updateState()
    }

    override fun onCreate(owner: LifecycleOwner) {
        val filter = intents.newFilterWithActions(LocationManager.PROVIDERS_CHANGED_ACTION)
        ContextCompat.registerReceiver(
            context, receiver, filter, ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // This relies on onCreate having registered the receiver first.
        context.unregisterReceiver(receiver)
    }

    fun openLocationSettings() {
        val intent = intents.newIntent().apply {
            setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        }
        activity.startActivity(intent)
    }

    internal fun updateState() {
        // The !! throws if no location service is returned.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE)!! as LocationManager
        mutableState.value = LocationStateMapper.map(LocationReader.read(locationManager))
    }
}
