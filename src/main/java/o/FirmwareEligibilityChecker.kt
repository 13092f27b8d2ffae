/*
 * Decides whether a companion device should get a firmware update and reports the outcome to
 * registered LocaleListener objects. checkEligibility first filters out unsupported devices, then
 * pairs the device with a firmware payload requested from tokenStore and hands both to
 * handleFirmwareConfig. That method compares versions through hashProvider. When the device is
 * behind, it scans the connected GATT devices and opens a GATT connection whose
 * FirmwareGattCallback reports back through onGattCheckComplete. Every other path ends directly in
 * notifyListeners, and the gatt and gattCallback fields are changed only by connectGatt and
 * releaseGatt, which the shown callers run under the instance lock.
 */
package o

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.firmware_update.dto.FirmwareInfoType
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import kotlin.Lazy
import timber.log.Timber

/**
 * Checks whether a companion device is eligible for a firmware update by comparing its firmware
 * version with the payload from the server and making sure the device is connected over Bluetooth.
 */
class FirmwareEligibilityChecker(
    private val tokenStore: TokenStore = TokenStore.Provider.get(),
    private val hashProvider: HashProvider = HashProvider.Provider.get()
) : GattCheckListener {

    /**
     * Open GATT connection created by connectGatt; null before the first connection and after
     * releaseGatt.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Callback for the current GATT attempt; connectGatt sets it even when no connection could be
     * opened, and releaseGatt clears it.
     */
    private var gattCallback: FirmwareGattCallback? = null
    /**
     * Held weakly so the checker does not keep the caller's Context alive; each use must handle a
     * collected reference, which handleFirmwareConfig reports as Ineligible with -103.
     */
    private var contextRef: WeakReference<Context>? = null

    private val subscriptions = SubscriptionBag()
    /**
     * The listeners set is touched only while listenerLock is held, so registration and
     * notification from different threads do not interleave.
     */
    private val listenerLock = Any()
    private val listeners = HashSet<LocaleListener>()

    /**
     * Holds the lazily created singleton instance.
     */
    companion object {
        // State used by decodeString()
        private var decodeTable: CharArray? = charArrayOf('\uc343')
        // With both flags at their initial true values, decodeString takes its byte-array branch;
        // neither flag is reassigned in this class.
        private var useCharInput = true
        private var useByteInput = true
        private var decodeKey = 1295172451

        // Backs getInstance, so the value is built through InstanceProvider on first access.
        private val lazyInstance: Lazy<FirmwareEligibilityChecker> = lazy(InstanceProvider)

        /**
         * Returns the singleton instance.
         */
        val getInstance: FirmwareEligibilityChecker by lazyInstance

        /** Decodes an encoded string and stores it in out[0]. */
        private fun decodeString(offset: Int, chars: CharArray?, ints: IntArray?, bytes: ByteArray?, out: Array<Any?>) {
            // state carries the loop position and length, and is passed to the reflective call in
            // the char and byte loops.
            val state = DecodeState()
            var table = decodeTable
            // When a table is present, every entry is first mapped through a reflectively invoked
            // method, and the mapped copy is used instead of decodeTable.
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val character = table[index]
                    val value = try {
                        val arguments = arrayOf<Any?>(character.code)
                        // Methods are cached under integer keys in ClassResolver.methodCache, so
                        // the class load and getMethod lookup happen only on the first call.
                        var method = ClassResolver.methodCache.get(145842222)
                        if (method == null) {
                            method = (ClassResolver.loadClass(
                                64 - AndroidCharacter.getMirror('0').code,
                                (Process.getGidForName("") + 1).toChar(),
                                ViewConfiguration.getScrollBarSize() shr 8
                            ) as Class<*>).getMethod("n", Int::class.java)
                            ClassResolver.methodCache.put(145842222, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a failure of the target in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = value
                }
                table = decodedTable
            }
            // The key is derived from decodeKey by another reflectively invoked method and is
            // subtracted from each table entry below.
            val key = try {
                val arguments = arrayOf<Any?>(decodeKey)
                var method = ClassResolver.methodCache.get(145872013)
                if (method == null) {
                    val classIndex = (ViewConfiguration.getFadingEdgeLength() shr 16) + 16
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ClassResolver.loadClass(
                        classIndex,
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        Process.myPid() shr 22
                    ) as Class<*>).getMethod("o", Int::class.java)
                    ClassResolver.methodCache.put(145872013, method)
                }
                (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!useByteInput) {
                if (useCharInput) {
                    // For char input, the array is read back to front, each char minus offset
                    // indexes the table, and the key is subtracted from the table entry.
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        try {
                            val arguments = arrayOf<Any?>(state, state)
                            var method = ClassResolver.methodCache.get(-1673169035)
                            if (method == null) {
                                method = (ClassResolver.loadClass(
                                    TextUtils.getCapsMode("", 0, 0) + 16,
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                                ) as Class<*>).getMethod("l", Any::class.java, Any::class.java)
                                ClassResolver.methodCache.put(-1673169035, method)
                            }
                            (method as Method).invoke(null, *arguments)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Int input uses the same reversed indexing as the char branch but advances
                // state.index directly.
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            // Byte input is also read back to front, but offset is added to the signed byte before
            // it indexes the table.
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                try {
                    val arguments = arrayOf<Any?>(state, state)
                    var method = ClassResolver.methodCache.get(-1673169035)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ClassResolver.loadClass(
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            Color.argb(0, 0, 0, 0)
                        ) as Class<*>).getMethod("l", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1673169035, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result comes back through out[0] rather than a return value; callers cast it to
            // String.
            out[0] = String(result)
        }
    }

    /** Holder class to initialize the singleton instance */
    internal object DefaultInstanceHolder {
        /**
         * Created when DefaultInstanceHolder is first accessed, which happens through
         * FirmwareCheckerProvider.
         */
        val instance: FirmwareEligibilityChecker = FirmwareEligibilityChecker()
    }

    /** Add a listener to the internal listeners list.
     * @param listener the listener to add.
     */
    fun addLocaleListener(listener: LocaleListener) {
        // The HashSet ignores a listener that is already registered, so adding it twice still
        // gives one callback per result.
        synchronized(listenerLock) { listeners.add(listener) }
    }

    /** Remove a listener from the list of listeners.
     * @param listener the listener to remove.
     */
    fun removeLocaleListener(listener: LocaleListener) {
        synchronized(listenerLock) { listeners.remove(listener) }
    }

    /**
     * Requests the firmware payload for the device and checks it against the device's firmware version.
     *
     * @param companionDevice the companion device for which to request FW version from server.
     */
    fun checkEligibility(context: Context, companionDevice: CompanionDevice) {
        // Replaces any context from an earlier call; the Bluetooth lookups that follow use this
        // one.
        contextRef = WeakReference(context)
        Timber.d("isDeviceEligibleForFirmwareUpdate(): checking eligibility for ${companionDevice.id}")
        // Unsupported devices are reported at once as Failed with -1 and an empty
        // RaltabexFirmwareInfo, without requesting a payload.
        if (FirmwareSupport.isSupported(companionDevice)) {
            val deviceSource = AsyncValue.of(companionDevice)
            val authCallback = tokenStore.requestFirmwareInfo(companionDevice)
            // The combiner calls handleFirmwareConfig with the payload from tokenStore; errors go
            // to handleFirmwareConfigError, which reports Failed with -2.
            val options = AsyncValue.combine(
                deviceSource,
                authCallback,
                { _: CompanionDevice, firmwareInfo: RaltabexFirmwareInfo ->
                    handleFirmwareConfig(companionDevice, firmwareInfo)
                }
            )
                .runOn(DefaultScheduler.get())
                .subscribe(
                    // Only references handleFirmwareConfig; the combined result is not used.
                    { this::handleFirmwareConfig },
                    { error -> handleFirmwareConfigError(companionDevice, error) }
                )
            // Added to subscriptions alongside those from earlier calls.
            subscriptions.add(options)
        } else {
            notifyListeners(
                EligibilityResult.Failed(companionDevice, -1),
                RaltabexFirmwareInfo()
            )
        }
    }

    /**
     * Returns true only when a GATT check was started; in every false case the listeners have
     * already been notified.
     */
    private fun handleFirmwareConfig(companionDevice: CompanionDevice, firmwareInfo: RaltabexFirmwareInfo): Boolean {
        synchronized(this) {
            // RALTABEX payloads are compared with the device's own firmware version, and VCELL
            // payloads with the valencellFirmwareVersion attribute, which becomes an empty string
            // when absent.
            val fwVersion = when (firmwareInfo.type) {
                FirmwareInfoType.RALTABEX -> companionDevice.firmwareVersion
                FirmwareInfoType.VCELL -> companionDevice.attributeMap["valencellFirmwareVersion"] as String? ?: ""
            }
            // Only an explicit false, meaning the device version is not lower than
            // scFirmwareVersion, reports Ineligible with -100; any other result goes on to the
            // Bluetooth check.
            if (hashProvider.isLowerVersion(fwVersion, firmwareInfo.scFirmwareVersion) == false) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(126 - MotionEvent.axisFromString(""), null, null, byteArrayOf(-127), decoded)
                Timber.d("handleFirmwareConfig(): ${companionDevice.id}${(decoded[0] as String).intern()}${firmwareInfo.type} fw version: ${fwVersion} is gte to ${firmwareInfo.scFirmwareVersion}.")
                notifyListeners(
                    EligibilityResult.Ineligible(companionDevice, -100), firmwareInfo
                )
                return false
            } else {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 126,
                    null, null, byteArrayOf(-127), decoded
                )
                Timber.d("handleFirmwareConfig(): ${companionDevice.id}${(decoded[0] as String).intern()}${firmwareInfo.type} fw version: ${fwVersion} is less than ${firmwareInfo.scFirmwareVersion} querying device state.")
                // A missing or collected Context, or a null service, makes the device Ineligible
                // with -103.
                val bluetoothManager = contextRef?.get()?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
                    ?: run {
                        Timber.w("Unable to validate Bluetooth state. ${companionDevice.id} is ineligible for FW update.")
                        notifyListeners(
                            EligibilityResult.Ineligible(companionDevice, -103), firmwareInfo
                        )
                        return false
                    }
                // Only devices currently connected over the GATT profile count, and addresses are
                // matched ignoring case, so aa:bb and AA:BB match.
                for (device in bluetoothManager.getConnectedDevices(BluetoothProfile.GATT)) {
                    if (device.address.equals(companionDevice.id, ignoreCase = true)) {
                        // The final result arrives later from FirmwareGattCallback through
                        // onGattCheckComplete.
                        connectGatt(companionDevice, firmwareInfo)
                        return true
                    }
                }
                // No connected device matched the id, so the device is reported as Ineligible with
                // -102.
                notifyListeners(
                    EligibilityResult.Ineligible(companionDevice, -102), firmwareInfo
                )
                return false
            }
        }
    }

    private fun handleFirmwareConfigError(companionDevice: CompanionDevice, error: Throwable) {
        Timber.e(error, "handleFirmwareConfigError(): error requesting FW payload. $error")
        notifyListeners(
            EligibilityResult.Failed(companionDevice, -2),
            RaltabexFirmwareInfo()
        )
    }

    /**
     * The GATT link is released under the instance lock, and notification happens outside it, so
     * listeners do not run while that lock is held.
     */
    override fun onGattCheckComplete(result: EligibilityResult, firmwareInfo: RaltabexFirmwareInfo) {
        synchronized(this) { releaseGatt() }
        notifyListeners(result, firmwareInfo)
    }

    private fun releaseGatt() {
        // Detaching first means the old callback no longer reports into this checker once the
        // connection is dropped.
        gattCallback?.removeListener(this)
        // The connection is disconnected and then closed, and both fields are cleared afterward so
        // a later connectGatt starts from null.
        gatt?.disconnect()
        gatt?.close()
        gattCallback = null
        gatt = null
    }

    private fun notifyListeners(result: EligibilityResult, firmwareInfo: RaltabexFirmwareInfo) {
        // Listeners run while listenerLock is held, and the lock is reentrant. A listener may
        // add or remove a listener from inside onEligibilityResult, so iteration runs over a
        // copy of the HashSet.
        synchronized(listenerLock) {
            for (listener in listeners.toList()) {
                listener.onEligibilityResult(result, firmwareInfo)
            }
        }
    }

    /**
     * Connects to the Bluetooth device over GATT to query its state.
     */
    private fun connectGatt(companionDevice: CompanionDevice, firmwareInfo: RaltabexFirmwareInfo) {
        // Any earlier connection is torn down before a new attempt, so at most one gatt is held at
        // a time.
        releaseGatt()
        val newCallback = FirmwareGattCallback(companionDevice, firmwareInfo)
        newCallback.addListener(this)
        // If the Context is gone or the device is no longer connected, no gatt is opened and
        // newCallback gets no connection events.
        contextRef?.get()?.let { context ->
            val bluetoothDevice = findConnectedDevice(companionDevice)
            bluetoothDevice?.let { btDevice ->
                gatt = btDevice.connectGatt(context, false, newCallback, BluetoothDevice.TRANSPORT_LE)
            }
        }
        gattCallback = newCallback
    }

    /**
     * Repeats the connected-device scan from handleFirmwareConfig to obtain the BluetoothDevice
     * itself; returns null when the Context is gone or no address matches.
     */
    private fun findConnectedDevice(companionDevice: CompanionDevice?): BluetoothDevice? {
        val context = contextRef?.get() ?: run {
            Timber.w("getBluetoothDevice(): Invalid context. Unable to query for connected BT devices.")
            return null
        }
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        for (device in bluetoothManager.getConnectedDevices(BluetoothProfile.GATT)) {
            if (device.address.equals(companionDevice?.id, ignoreCase = true)) {
                return device
            }
        }
        Timber.w("getBluetoothDevice(): Invalid context. Unable to query for connected BT devices.")
        return null
    }
}
