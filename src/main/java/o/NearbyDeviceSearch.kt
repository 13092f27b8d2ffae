/*
 * Gates a device search on a suppression flag, Bluetooth and location permissions and the current
 * user, then passes the resulting device events to the notifier. The init block registers the
 * lifecycle observer and launches the search. The screen receiver is registered in onCreate and
 * unregistered in onDestroy. Every change to the suppression flag re-runs the gate, which restarts
 * or stops the device search.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

// Searches for nearby companion devices the current user hasn't paired yet and hands them to the notifier.
class NearbyDeviceSearch(
  internal val deviceRepository: DeviceRepository,
  private val activity: FragmentActivity,
  private val userRepository: UserRepository,
  private val permissionState: PermissionState,
  private val suppressionState: SuppressionState,
  private val searchFilterFactory: SearchFilterFactory,
  internal val notifier: Notifier,
  internal val deviceStore: DeviceStore
) : DefaultLifecycleObserver {

  /**
   * The receiver and the lifecycle callbacks share this flag. While it is true the gate emits
   * null, which stops the device search.
   */
  private val searchSuppressed = MutableStateFlow(false)

  private val receiver = object : BroadcastReceiver() {
    override fun onReceive(
      context: Context?,
      intent: Intent?
    ) {
      when (intent?.action) {
        Intent.ACTION_SCREEN_ON -> {
          Timber.d("Received ACTION_SCREEN_ON, unsuppressing search for devices.")
          searchSuppressed.value = false
        }
        Intent.ACTION_SCREEN_OFF -> {
          // Screen-off only logs; the flag is set to true only through suppressSearch.
          Timber.d("Received ACTION_SCREEN_OFF")
        }
      }
    }
  }

  init {
    activity.lifecycle.addObserver(this)
    startSearch()
  }

  override fun onCreate(owner: LifecycleOwner) {
    registerScreenReceiver()
  }

  override fun onStart(owner: LifecycleOwner) {
    searchSuppressed.value = false
  }

  override fun onDestroy(owner: LifecycleOwner) {
    // Pairs with the registration in onCreate, so the receiver is registered by the time this
    // runs.
    activity.unregisterReceiver(receiver)
  }

  private fun registerScreenReceiver() {
    val filter = searchFilterFactory.newFilterWithActions(
      Intent.ACTION_SCREEN_OFF,
      Intent.ACTION_SCREEN_ON
    )
    // Registered as not exported; the screen on/off broadcasts come from the system, which can
    // still deliver them.
    ContextCompat.registerReceiver(
      activity,
      receiver,
      filter,
      ContextCompat.RECEIVER_NOT_EXPORTED
    )
  }

  private fun startSearch() {
    Timber.d("Beginning search for devices")

    activity.lifecycleScope.launchSearch()
  }

  private fun LifecycleCoroutineScope.launchSearch() {
    // Runs the block in the activity's lifecycle scope once the lifecycle reaches CREATED.
    launchWhenCreated {
      // combine waits until all four gate sources have emitted once. The first
      // distinctUntilChanged stops an unchanged user from restarting the device search.
      // transformLatest cancels the running device search whenever a new user or null arrives. The
      // trailing distinctUntilChanged drops consecutive equal events.
      val flow = combineSearch().distinctUntilChanged()
        .transformLatest<User?, DeviceEvent> { user ->
          UserDeviceFlowBuilder(this@NearbyDeviceSearch).emitDevices(this, user)
        }
        .distinctUntilChanged()

      collectResults(flow)
    }
  }

  /**
   * Each event goes to a SearchResultCollector, and collect suspends for as long as the flow runs.
   */
  private suspend fun collectResults(flow: Flow<DeviceEvent>) {
    val interceptor = SearchResultCollector(this)

    flow.collect(interceptor)
  }

  // Emits the current user while the search may run, null otherwise.
  private fun combineSearch(): Flow<User?> = combine(
    searchSuppressed,
    suppressionState.bluetoothPermission(),
    permissionState.locationPermission(),
    userRepository.currentUser()
  ) { suppressed, bluetoothPermission, locationPermission, user ->
    HrmSearchGate.check(suppressed, bluetoothPermission, locationPermission, user)
  }

  /**
   * The gate then emits null, so transformLatest cancels the device search and emits None.
   */
  fun suppressSearch() {
    searchSuppressed.value = true
  }

  fun unsuppressSearch() {
    searchSuppressed.value = false
  }
}
