/*
 * Runs firmware checks for connected devices and starts an update by itself once the checker
 * reports one is available. Connection events and direct calls go to checkForFirmwareUpdate.
 * Unless a check, download or install is running, it launches a fresh observer and asks the
 * checker to check the device. The checker reports back through StatusListener, which is
 * registered between the activity's create and destroy callbacks and writes into a shared state
 * flow. The observer waits on that flow for the first UpdateAvailable status and starts that
 * device's update.
 */
package com.calmevan.companion.devices.digital.hestia

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.fragment.app.FragmentActivity

import com.calmevan.common.dto.CompanionDevice

import java.lang.reflect.Method

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

import core.BaseConnectionManager
import o.CipherRuntime
import o.CipherState
import core.DeviceEvent
import core.DeviceEventListener
import core.FirmwareUpdateChecker
import core.FirmwareUpdateStatus
import javax.inject.Inject as InjectConstructor
import core.LifecycleCallbacks
import core.LifecycleHost
import core.hostScope
import core.supportsFirmwareUpdate

import timber.log.Timber

class HestiaFirmwareUpdateManager
@InjectConstructor
constructor(
    private val baseConnectionManager: BaseConnectionManager,
    private val firmwareUpdateChecker: FirmwareUpdateChecker,
    private val lifecycleOwner: FragmentActivity,
) : DeviceEventListener, LifecycleCallbacks {

  // Internal so StatusListener can write statuses into it. It starts as null, which isBusy treats
  // as idle.
  internal val _updateStateUpstream =
      MutableStateFlow<FirmwareUpdateStatus?>(null)
  private val updateStateUpstream: StateFlow<FirmwareUpdateStatus?> =
      _updateStateUpstream.asStateFlow()

  // A single instance is kept so the same object is passed to both addListener and removeListener.
  private val statusListener: StatusListener =
      StatusListener(this)

  // Holds the current observer so that restartObserver can cancel it before launching another,
  // instead of stacking observers.
  private var firmwareUpdateJob: Job? = null

  init {
    lifecycleOwner.lifecycle.addObserver(this)
  }

  val updateState: StateFlow<FirmwareUpdateStatus?>
    get() = updateStateUpstream

  override fun onDeviceEvent(event: DeviceEvent) {
    // Only supported devices get past this check. The unsupported-device log in
    // checkForFirmwareUpdate is therefore reached only by direct callers.
    if (event is DeviceEvent.Disconnected) return
    if (event.connection.device.supportsFirmwareUpdate()) {
      checkForFirmwareUpdate(event.connection.device)
    }
  }

  override fun onCreate(owner: LifecycleHost) {
    // Statuses reported after onDestroy no longer reach the state flow, because the listener is
    // removed there.
    firmwareUpdateChecker.addListener(statusListener)
  }

  override fun onDestroy(owner: LifecycleHost) {
    firmwareUpdateChecker.removeListener(statusListener)
  }

  fun checkForFirmwareUpdate(device: CompanionDevice) {
    if (device.supportsFirmwareUpdate()) {
      // Checking, Downloading and Installing count as busy. Any other status, or none yet, lets a
      // new check start.
      if (updateStateUpstream.value.isBusy) {
        Timber.d("Firmware update already in progress, ignoring firmware update check.")
      } else {
        // The previous observer is cancelled and a new one launched before the check is requested,
        // so one observer waits for the resulting status.
        restartObserver()
        Timber.d("Checking firmware status of device: $device")
        firmwareUpdateChecker.checkFirmware(device)
      }
    } else {
      val complexToFloat = TypedValue.complexToFloat(0)
      // TypedValue.complexToFloat(0) is 0f, so the sign term is 0 and the key is 25657. That key
      // is passed to decryptString for the log prefix.
      val key = (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 25657
      Timber.d(decryptString(charArrayOf(), key) + device)
    }
  }

  // Called only from the observer, once an UpdateAvailable status for this device has arrived.
  private fun startUpdate(device: CompanionDevice) {
    Timber.d("Starting firmware update for device: $device")
    firmwareUpdateChecker.startUpdate(device)
  }

  /** Starts the update for the first device the checker reports an update for. */
  private fun restartObserver() {
    firmwareUpdateJob?.cancel()
    firmwareUpdateJob =
        lifecycleOwner.hostScope.launchWhenActive {
          // Null statuses are dropped, StatusFilterFlow keeps only UpdateAvailable, and DeviceFlow
          // maps it to its device. Then first() takes one device and cancels collection, so each
          // observer starts at most one update.
          val device = DeviceFlow(StatusFilterFlow(updateState.filterNotNull())).first()
          startUpdate(device)
        }
  }

  private companion object {
    /**
     * XORed with a second fixed constant to form the mask applied to every character in the first
     * pass.
     */
    const val STRING_KEY = 6287710899828357227L

    /** Decodes a string that was encrypted at build time. */
    fun decryptString(chars: CharArray, key: Int): String {
      // Works in two passes over one CipherState. The first pass stores each character,
      // transformed and masked, as a long. The second pass turns each stored long back into a
      // char. Both passes move forward through the same reflected step method.
      val state = CipherState()
      state.key = key
      val length = chars.size
      val decoded = LongArray(length)
      state.index = 0
      // Neither loop increments state.index itself. The reflected step call is what has to move it
      // forward.
      while (state.index < chars.size) {
        val index = state.index
        val c = chars[state.index]
        val value: Long =
            try {
              // Each reflected method is looked up once and cached under a fixed id, so later
              // characters and later calls reuse it.
              var method = CipherRuntime.methodCache.get(-586130558)
              if (method == null) {
                val group = ExpandableListView.getPackedPositionGroup(0L) + 16
                val cpuTime = Process.getElapsedCpuTime()
                method =
                    (CipherRuntime.findClass(
                            group,
                            ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar(),
                            -1 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                CipherRuntime.methodCache.put(-586130558, method)
              }
              (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
              // Unwraps the InvocationTargetException thrown by Method.invoke, so the invoked
              // method's own exception propagates to the caller.
              throw e.cause ?: e
            }
        // The mask is the same for every character: STRING_KEY XOR the second constant.
        decoded[index] = value xor (STRING_KEY xor 0x973e1b55eec53a26uL.toLong())
        // Advances the cipher state to the next character.
        try {
          var method = CipherRuntime.methodCache.get(-1556168883)
          if (method == null) {
            method =
                (CipherRuntime.findClass(
                        TextUtils.getCapsMode("", 0, 0) + 16,
                        Color.argb(0, 0, 0, 0).toChar(),
                        ViewConfiguration.getDoubleTapTimeout() shr 16) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            CipherRuntime.methodCache.put(-1556168883, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val result = CharArray(length)
      // Reset so the second pass walks the array again from the start.
      state.index = 0
      while (state.index < chars.size) {
        // Only the low 16 bits of each stored long survive toInt().toChar().
        result[state.index] = decoded[state.index].toInt().toChar()
        // Advances the cipher state to the next character.
        try {
          var method = CipherRuntime.methodCache.get(-1556168883)
          if (method == null) {
            method =
                (CipherRuntime.findClass(
                        16 - (ViewConfiguration.getEdgeSlop() shr 16),
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        TextUtils.indexOf("", '0', 0) + 1) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            CipherRuntime.methodCache.put(-1556168883, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(result)
    }
  }

  /** Whether the status means an update is already in progress. */
  private val FirmwareUpdateStatus?.isBusy
    get() =
        when (this) {
          is FirmwareUpdateStatus.Checking -> true
          is FirmwareUpdateStatus.Downloading -> true
          is FirmwareUpdateStatus.Installing -> true
          // Null counts as idle so the first check can run. Because this when has no else branch,
          // any new status subtype must be classified here before the code compiles.
          null -> false
          is FirmwareUpdateStatus.UpToDate -> false
          is FirmwareUpdateStatus.UpdateAvailable -> false
          is FirmwareUpdateStatus.Completed -> false
          is FirmwareUpdateStatus.Failed -> false
        }
}
