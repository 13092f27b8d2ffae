/*
 * Drives a device manager's auto-discovery from the activity lifecycle, permissions, a suppressor
 * and the signed-in user. Resume and pause set a shared scanning flag, which is combined with the
 * suppressor and the user into a Start, Stop or Suppressed action whenever the permission upstream
 * emits. A Start action passes the user's paired devices, padded with a placeholder heart rate
 * monitor when none is paired, through the mapper into the manager. The companion object builds
 * the placeholder's strings at construction through a pair-wise character decoder backed by cached
 * reflective calls.
 */
package com.calmevan.companion.devices.digital

import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.evvotra.core.EvvoTraManager
import com.calmevan.permissions.PermissionsCoordinator
import com.raltabex.dto.PairedDevice
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import o.AutoDiscoveryAction
import o.CipherState
import o.DiscoveryController
import o.FlowExtensions
import o.PairedDeviceMapper
import o.PermissionChecker
import o.PermissionState
import o.ReflectionRegistry
import o.UserSession
import timber.log.Timber

class CompanionDeviceAutoConnector @Inject constructor(
  private val userSession: UserSession,
  private val activity: FragmentActivity,
  private val pairedDeviceMapper: PairedDeviceMapper,
  private val permissionsCoordinator: PermissionsCoordinator,
  private val discoveryController: DiscoveryController,
  private val suppressor: CompanionDeviceAutoConnectionSuppressor,
  private val devicesManager: EvvoTraManager
) : DefaultLifecycleObserver {

  /**
   * Starts as null so that nothing emits before the first onResume or onPause, and filterNotNull
   * drops that null.
   */
  private val scanningEnabled = MutableStateFlow<Boolean?>(null)
  private val isScanningEnabled = scanningEnabled.filterNotNull()

  // Stands in for a heart rate monitor when the user has none paired
  private val fakeDevice = PairedDevice(
    HEART_RATE_MONITOR,
    decodeString(19, 17, charArrayOf()).intern(),
    decodeString(19, 17, charArrayOf()).intern()
  )

  init {
    // Registering here makes this object receive the onResume and onPause calls that feed
    // scanningEnabled for the activity's whole lifetime.
    activity.lifecycle.addObserver(this)

    // On API 31 and above this follows the bluetooth permission state; on older versions it is a
    // constant Granted, so only location decides there.
    val notificationPermission: Flow<PermissionState> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      permissionsCoordinator.bluetoothPermissionState()
    } else {
      MutableStateFlow(PermissionState.Granted)
    }

    // The result is Granted only when both inputs pass their checks; any single failure maps to
    // Denied.
    val permissionState = combine(
      permissionsCoordinator.locationPermissionState(),
      notificationPermission
    ) { permission, notificationPermissionState ->
      if (PermissionChecker.isGranted(notificationPermissionState) && PermissionChecker.allGranted(permission)) {
        PermissionState.Granted
      } else {
        PermissionState.Denied
      }
    }

    val startConditions = combine(
      isScanningEnabled,
      discoveryController.observeEnabled(),
      userSession.observeUser().distinctUntilChanged()
    ) { scanningEnabled, autoConnectEnabled, user ->
      Triple(scanningEnabled, autoConnectEnabled, user)
    }.onEach { }

    PermissionChecker.filterGranted(permissionState)
      .flatMapConcat { startConditions }
      .launchIn(activity.lifecycleScope)

    // Starts or stops auto-discovery as the lifecycle, the suppressor and the user change
    FlowExtensions.onEachValue(
      PermissionChecker.filterGranted(permissionState)
        .transformLatest {
          // transformLatest cancels the previous inner combine on each new upstream emission, so
          // only one action stream is live at a time.
          emitAll(
            combine(
              isScanningEnabled,
              suppressor.updates(),
              userSession.observeUser().distinctUntilChanged()
            ) { resumed, suppressed, user ->
              when {
                // Suppression is checked first, so it overrides both a missing user and a paused
                // activity and leaves discovery in whatever state it already had.
                suppressed -> AutoDiscoveryAction.Suppressed
                // A signed-out user or a paused activity both stop discovery. For example,
                // resumed=true with user=null gives Stop.
                user == null || !resumed -> AutoDiscoveryAction.Stop
                else -> AutoDiscoveryAction.Start(user)
              }
            }
          )
        }
        .distinctUntilChanged()
    ) { action ->
      when (action) {
        is AutoDiscoveryAction.Suppressed -> Timber.d("Preventing auto-discovery from stopping or starting.")
        is AutoDiscoveryAction.Stop -> {
          Timber.d("Stopping auto-discovery.")
          devicesManager.stopAutoDiscovery()
        }
        is AutoDiscoveryAction.Start -> {
          val user = action.user
          // If the user has only a scale paired, useFakeDevice is true and the list becomes the
          // scale plus fakeDevice. With a heart rate monitor already paired, the user's list is
          // used unchanged.
          val useFakeDevice = user.pairedDevices.none { it.pairedDeviceType == HEART_RATE_MONITOR }
          val pairedDevices = if (useFakeDevice) {
            // toMutableList makes a new list, so the user's own pairedDevices list is not
            // modified.
            user.pairedDevices.toMutableList().apply { add(fakeDevice) }
          } else {
            user.pairedDevices
          }
          val evvoTra = pairedDeviceMapper.toEvvoTra(pairedDevices)
          Timber.d("Starting auto-discovery; using fake device=$useFakeDevice")
          devicesManager.startAutoDiscovery(evvoTra)
        }
      }
    }.launchIn(activity.lifecycleScope)
  }

  override fun onResume(owner: LifecycleOwner) {
    // Together with onPause, this is the only writer of scanningEnabled, and it maps resume to a
    // possible Start.
    scanningEnabled.value = true
  }

  override fun onPause(owner: LifecycleOwner) {
    scanningEnabled.value = false
  }

  /**
   * These four overrides only defer to DefaultLifecycleObserver's empty defaults.
   */
  override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)

  override fun onDestroy(owner: LifecycleOwner) = super.onDestroy(owner)

  override fun onStart(owner: LifecycleOwner) = super.onStart(owner)

  override fun onStop(owner: LifecycleOwner) = super.onStop(owner)

  companion object {
    private const val HEART_RATE_MONITOR = "heart_rate_monitor"
    private const val KEY_SIZE = '\u2b91'
    private val keyTable = charArrayOf()

    /** Decodes an encoded string pair by pair against the key table, then unmasks every character. */
    private fun decodeString(offset: Byte, length: Int, encoded: CharArray): String {
      val objectType = Any::class.java
      val intType = Int::class.javaPrimitiveType!!
      val state = CipherState()
      // Each key character is mapped through the same cached method before use, so the table holds
      // transformed characters rather than raw ones.
      val table = CharArray(keyTable.size)
      for (index in keyTable.indices) {
        table[index] = invokeCached(146050759, arrayOf(intType), keyTable[index].code) as Char
      }
      // The grid side length. A cell's index is row * size + column, which treats the table as a
      // square grid.
      val size = invokeCached(146050759, arrayOf(intType), KEY_SIZE.code) as Char
      val decoded = CharArray(length)
      var pairedLength = length
      // An odd length leaves one trailing character outside the pairs. For length 17, pairedLength
      // is 16, index 16 is only shifted by offset, and pairs cover 0 to 15.
      if (length % 2 != 0) {
        pairedLength = length - 1
        decoded[pairedLength] = (encoded[pairedLength].code - offset).toChar()
      }
      if (pairedLength > 1) {
        state.index = 0
        while (state.index < pairedLength) {
          state.firstChar = encoded[state.index]
          state.secondChar = encoded[state.index + 1]
          // Two equal characters cannot be treated as two distinct cells, so each one is only
          // shifted back by offset.
          if (state.firstChar == state.secondChar) {
            decoded[state.index] = (state.firstChar.code - offset).toChar()
            decoded[state.index + 1] = (state.secondChar.code - offset).toChar()
          } else {
            val column = invokeCached(
              -281536048,
              arrayOf(
                objectType, objectType, intType, objectType, objectType, intType, objectType,
                objectType, intType, objectType, objectType, intType, objectType
              ),
              state, state, size.code, state, state, size.code, state,
              state, size.code, state, state, size.code, state
            ) as Int
            // The branches below read rows and columns from state, and only index and the two
            // chars are set in this loop. They therefore depend on the call above having filled in
            // those fields.
            if (column == state.secondColumn) {
              val firstIndex = invokeCached(
                -1990677404,
                arrayOf(
                  objectType, objectType, intType, intType, objectType, objectType,
                  intType, intType, objectType, intType, objectType
                ),
                state, state, size.code, size.code, state, state,
                size.code, size.code, state, size.code, state
              ) as Int
              val secondIndex = state.secondRow * size.code + state.secondColumn
              decoded[state.index] = table[firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // In the same row, both columns move one step left with wraparound. With size 5,
              // column 0 becomes (0 + 5 - 1) % 5 = 4.
              state.firstColumn = (state.firstColumn + size.code - 1) % size.code
              state.secondColumn = (state.secondColumn + size.code - 1) % size.code
              val firstIndex = state.firstRow * size.code + state.firstColumn
              val secondIndex = state.secondRow * size.code + state.secondColumn
              decoded[state.index] = table[firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else {
              // When rows and columns both differ, each character takes its own row with the
              // other's column, giving the opposite corners of their rectangle.
              val firstIndex = state.firstRow * size.code + state.secondColumn
              val secondIndex = state.secondRow * size.code + state.firstColumn
              decoded[state.index] = table[firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            }
          }
          state.index += 2
        }
      }
      // This pass covers every index, including the odd trailing character and equal pairs, after
      // the pair step.
      for (index in 0 until length) {
        decoded[index] = (decoded[index].code xor 0x359a).toChar()
      }
      return String(decoded)
    }

    /** Looks up a static method once, caches it under the key and invokes it, rethrowing the original failure. */
    private fun invokeCached(key: Int, parameterTypes: Array<Class<*>>, vararg args: Any): Any? {
      try {
        // The cache is keyed only by the integer key, so each key must always be used with the
        // same parameter types.
        var method = ReflectionRegistry.cache.get(key)
        if (method == null) {
          method = (ReflectionRegistry.resolveClass(16, '\u0000', 0) as Class<*>).getMethod("", *parameterTypes)
          ReflectionRegistry.cache.put(key, method)
        }
        // A null receiver means the resolved method is invoked as a static method.
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        // Reflective invoke wraps a thrown exception in InvocationTargetException. Rethrowing the
        // cause surfaces the original error, and anything without a cause is rethrown as is.
        throw e.cause ?: e
      }
    }
  }
}
