/*
 * Tracks whether device location is turned on and publishes the result as a state flow that starts
 * at UNKNOWN. The constructor adds itself as an observer of the activity's lifecycle and reads the
 * current setting at once. Then onCreate registers a broadcast receiver for provider changes, each
 * of which re-reads the setting, and onDestroy unregisters it. It can also open the system
 * location settings screen.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class LocationProvidersObserver @Inject constructor(
    private val context: Context,
    private val intentBuilder: IntentBuilder,
    private val activity: FragmentActivity
) : DefaultLifecycleObserver {

    private val mutableLocationState = MutableStateFlow(LocationState.UNKNOWN)
    val locationStateFlow = mutableLocationState.asStateFlow()

    // Refreshes the state whenever location providers are switched on or off.
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts with any other action, or a null intent, leave the state unchanged.
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent?.action) {
                updateLocationState()
            }
        }
    }

    init {
        activity.lifecycle.addObserver(this)
        // Reading here means collectors get the real setting instead of UNKNOWN before any
        // provider change is broadcast.
        updateLocationState()
    }

    private fun updateLocationState() {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isLocationEnabled = LocationSettings.isLocationEnabled(locationManager)
        // A StateFlow does not notify collectors when the new value equals the current one, so a
        // broadcast that changes nothing emits nothing.
        mutableLocationState.value = LocationStateMapper.from(isLocationEnabled)
    }

    override fun onCreate(owner: LifecycleOwner) {
        ContextCompat.registerReceiver(
            context,
            receiver,
            intentBuilder.createIntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // This undoes the registration made in onCreate, so the receiver is not left registered
        // after the activity is destroyed.
        context.unregisterReceiver(receiver)
    }

    fun openLocationSettings() {
        val intent = intentBuilder.newIntent()
            .apply { action = Settings.ACTION_LOCATION_SOURCE_SETTINGS }
        activity.startActivity(intent)
    }
}
