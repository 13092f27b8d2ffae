/*
 * Runs a two-phase firmware update over Bluetooth LE GATT and reports progress to registered
 * listeners. startTransfer resolves a firmware directory, finds the connected device, starts a
 * timeout and connects a FirmwareGattCallback to send the .dat init packet. When that phase
 * reports 100, onTransferInitStatusChange replaces it with a RetryFirmwareGattCallback for the
 * .bin image, whose progress arrives through onTransferStatusChange. Both phases share one
 * progress counter, scaled so that init spans 5–15 and the image upload spans 15–100. Every
 * failure path calls cleanup, which tears down both GATT connections and the timeout, before
 * listeners get a Failure code.
 */
package o

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import timber.log.Timber

/**
 * Implements both status interfaces so that the GATT callbacks it attaches can report back to it.
 * The shared object comes from instance, but the public constructor still allows other instances
 * with their own path provider.
 */
class FirmwareTransferManager(private val pathProvider: FirmwarePathProvider = FirmwarePathProvider.instance) : TransferObserver, TransferStatusReceiver {
    /**
     * Guards the listener set in add, remove and notify.
     */
    private val lock = Any()
    /**
     * A HashSet, so a listener added twice is kept once and is notified once per state.
     */
    private val listeners: HashSet<TransferListener> = HashSet<TransferListener>()
    /**
     * One percentage for the whole update. It is reset to 0 at start, on failure and after
     * completion, and is overwritten by toInitProgress and toTransferProgress.
     */
    private val progress = AtomicInteger(0)
    private var companionDevice: CompanionDevice? = null
    private var firmwareInfo: RaltabexFirmwareInfo? = null
    /**
     * Held weakly so the manager does not keep the caller's context alive. If the context is
     * collected, findBluetoothDevice finds nothing and onTransferInitStatusChange returns without
     * starting the image upload.
     */
    private var contextRef: WeakReference<Context>? = null
    /**
     * Firmware directory from the path provider. It is searched for the .dat file in startTransfer
     * and for the .bin file when the init phase completes.
     */
    private var initFile: File? = null
    /**
     * Handle for the overall timeout. It is disposed only in cleanup, so one timer covers both the
     * init phase and the image phase.
     */
    private var timeoutDisposable: setAvgLeftPedalSmoothness? = null

    // init packet (.dat) transfer
    private var dfuCallback: FirmwareGattCallback? = null
    private var dfuGatt: BluetoothGatt? = null

    // firmware image (.bin) transfer
    private var retryCallback: RetryFirmwareGattCallback? = null
    private var retryGatt: BluetoothGatt? = null


    fun addListener(listener: TransferListener) {
        synchronized(lock) { listeners.add(listener) }
    }

    fun removeListener(listener: TransferListener) {
        synchronized(lock) { listeners.remove(listener) }
    }

    /**
     * Resets progress and stores the device and firmware info that later callbacks and
     * notifications read, so a new call replaces an earlier transfer's state. Listeners see 1,
     * then 5 once the directory is found. Failures are reported as -8 (no directory), -10 (device
     * not connected), -11 (no .dat file) or -9 (exception).
     */
    fun startTransfer(context: Context, device: CompanionDevice, firmwareInfo: RaltabexFirmwareInfo) {
        // start at 0%
        progress.set(0)
        companionDevice = device
        this.firmwareInfo = firmwareInfo

        notifyListeners(TransferInitState.Progress(device, progress.incrementAndGet()), firmwareInfo)
        contextRef = WeakReference(context)

        val directory = pathProvider.firmwareFile(context, device, firmwareInfo)
        initFile = directory
        if (directory == null) {
            cleanup()
            notifyListeners(TransferInitState.Failure(device, -8), firmwareInfo)
            return
        } else {
            // 1 plus 4 gives 5, the lower bound that toInitProgress maps to.
            notifyListeners(TransferInitState.Progress(device, progress.addAndGet(4)), firmwareInfo)
        }

        try {
            // 1. find the connected bluetooth device to transfer the init packet to
            val bluetoothDevice = findBluetoothDevice(device)
            if (bluetoothDevice == null) {
                Timber.w("transferFirmwareImage(): ${device.id} not found. transfer is unavailable")
                cleanup()
                notifyListeners(TransferInitState.Failure(device, -10), firmwareInfo)
                return
            }

            // 2. cleanup anything from previous uploads
            cleanup()

            // 3. find the dat file to use for init packet
            val datFile = findDatFile(initFile)
            if (datFile != null) {
                // Built from TIMEOUT_SECONDS with onTransferTimeout as its action, and only once a
                // .dat file exists. The handle is kept so that cleanup can dispose of it.
                timeoutDisposable = mayNotBlock.ProtoBufTypeBuilder(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .BuiltInFictitiousFunctionClassFactory { onTransferTimeout() }
                // 4. create gatt callback and connect
                dfuCallback = FirmwareGattCallback(device, datFile).apply { attach(this@FirmwareTransferManager) }
                // autoConnect false makes a direct connection attempt over the LE transport to a
                // device already found in the connected GATT list.
                dfuGatt = bluetoothDevice.connectGatt(context, false, dfuCallback, BluetoothDevice.TRANSPORT_LE)
            } else {
                Timber.w("transferFirmwareImage(): Initialization file not found. transfer is unavailable")
                cleanup()
                notifyListeners(TransferInitState.Failure(device, -11), firmwareInfo)
            }

            Timber.d("transferFirmwareImage(): beginning DFU initialization for ${device.id}")
        } catch (e: Exception) {
            Timber.e(e, "transferFirmwareImage(): exception caught.")
            cleanup()
            notifyListeners(TransferInitState.Failure(device, -9), firmwareInfo)
        }
    }

    /**
     * Each init progress value reaches listeners scaled into 5–15. At 100 only the init connection
     * is torn down, not the timeout, and a new connection is opened to send the .bin file. A
     * Failure resets progress and is forwarded unchanged after cleanup.
     */
    override fun onTransferInitStatusChange(state: TransferInitState) {
        if (state is TransferInitState.Progress) {
            val device = state.device

            // update progress from init
            notifyListeners(TransferInitState.Progress(device, toInitProgress(state.value)), firmwareInfo)
            // init process is done, start actual upload
            if (state.value >= 100) {
                // cleanup older instance before spawning new ones
                dfuCallback?.detach(this@FirmwareTransferManager)
                dfuGatt?.disconnect()
                dfuGatt?.close()
                dfuCallback = null
                dfuGatt = null

                // If the device or context is gone, the method returns silently: no image upload
                // starts and listeners get no failure.
                val comDevice = companionDevice ?: return
                val context = contextRef?.get() ?: return

                try {
                    val bluetoothDevice = findBluetoothDevice(comDevice)
                    if (bluetoothDevice != null) {
                        // Reuses the directory from startTransfer; the first .bin file found is
                        // the image that is sent.
                        val younotfile = findBinFile(initFile)
                        if (younotfile != null) {
                            // The callback is stored in retryCallback before connecting, so
                            // cleanup in the catch block can still detach it if connectGatt
                            // throws.
                            RetryFirmwareGattCallback(comDevice, younotfile).apply {
                                        retryCallback = this
                                        attach(this@FirmwareTransferManager)
                                    }
                                    .also { retryGatt = bluetoothDevice.connectGatt(context, false, it, BluetoothDevice.TRANSPORT_LE) }
                        } else {
                            Timber.w("transferInitStatusChange(): Initialization file not found. transfer is unavailable")
                            cleanup()
                            notifyListeners(TransferInitState.Failure(comDevice, -11), firmwareInfo)
                        }
                    } else {
                        Timber.w("transferInitStatusChange(): ${companionDevice?.id} not found. transfer is unavailable")
                        cleanup()
                        notifyListeners(TransferInitState.Failure(comDevice, -10), firmwareInfo)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "transferFirmwareImage(): exception caught.")
                    cleanup()
                    notifyListeners(TransferInitState.Failure(comDevice, -9), firmwareInfo)
                }
            }
        } else if (state is TransferInitState.Failure) {
            progress.set(0)
            cleanup()
            notifyListeners(state, firmwareInfo)
        } else {
            Timber.w("transferInitStatusChange(): Invalid init state received. disregarding")
        }
    }

    /**
     * During the image upload, progress is scaled into 15–100. At 100 everything is torn down and
     * progress returns to 0, so listeners receive Progress 100 followed by Reset.
     */
    override fun onTransferStatusChange(state: TransferInitState) {
        if (state is TransferInitState.Progress) {
            // update progress
            notifyListeners(TransferInitState.Progress(state.device, toTransferProgress(state.value)), firmwareInfo)
            // file upload is done
            if (state.value >= 100) {
                cleanup()
                // reset the transfer progress back to 0
                progress.set(0)
                notifyListeners(TransferInitState.Reset(state.device), firmwareInfo)
            }
        } else if (state is TransferInitState.Failure) {
            progress.set(0)
            cleanup()
            notifyListeners(state, firmwareInfo)
        } else {
            Timber.w("transferInitStatusChange(): Invalid init state received. disregarding")
        }
    }

    /**
     * Listeners run while the lock is held, in HashSet iteration order, which is not registration
     * order.
     */
    private fun notifyListeners(state: TransferInitState, firmwareInfo: RaltabexFirmwareInfo?) {
        synchronized(lock) {
            // in case the firmware info is null at this point, listeners get an empty one
            val nonNullFirmwareInfo = firmwareInfo ?: RaltabexFirmwareInfo()
            listeners.forEach { listener ->
                listener.onTransferState(state, nonNullFirmwareInfo)
            }
        }
    }

    /**
     * Returns the first .dat file that listFiles yields, and that order is not guaranteed. A null
     * directory, a path listFiles cannot read or no match all give null.
     */
    private fun findDatFile(directory: File?): File? {
        val results = directory?.listFiles { _, filename -> filename.endsWith(".dat") }
        return if (results.isNullOrEmpty()) null else results[0]
    }

    /**
     * Same lookup as findDatFile, for the .bin firmware image.
     */
    private fun findBinFile(directory: File?): File? {
        val results = directory?.listFiles { _, filename -> filename.endsWith(".bin") }
        return if (results.isNullOrEmpty()) null else results[0]
    }

    /**
     * Searches only devices currently connected over GATT, matching each address
     * case-insensitively against the companion device id; a null id matches nothing.
     */
    private fun findBluetoothDevice(device: CompanionDevice?): BluetoothDevice? {
        val context = contextRef?.get()
        if (context != null) {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val devices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT)
            for (d in devices) {
                if (d.address.equals(device?.id, ignoreCase = true)) {
                    return d
                }
            }
        }
        Timber.w("getBluetoothDevice(): Invalid context. Unable to query for connected BT devices.")
        return null
    }

    /**
     * Example: value 50 gives 50/100*10 = 5, plus 5 = 10; value 100 gives 15. The counter is set
     * before clamping, and min caps inputs above 100.
     */
    private fun toInitProgress(value: Int): Int {
        // the progress from initDfu is from 0-100, we're just doing a simple map from [0-100] to [5-15] to indicate
        // some sort of progress during the init process
        progress.set((value / 100f * 10).toInt() + 5)
        return min(progress.get(), 15)
    }

    /**
     * Example: value 50 gives 42.5, truncated to 42, plus 15 = 57; value 100 gives 100, and larger
     * inputs are capped by min.
     */
    private fun toTransferProgress(value: Int): Int {
        // the progress from the transfer is from 0-100, we're just doing a simple map from [0-100] to [15-100] to
        // indicate some sort of progress during the transfer process
        progress.set((value / 100f * 85).toInt() + 15)
        return min(progress.get(), 100)
    }

    /**
     * Detaches each callback from this manager before disconnecting and closing its GATT, then
     * nulls both pairs so that repeated calls skip them. It neither resets progress nor notifies
     * listeners.
     */
    private fun cleanup() {
        Timber.d("Cleanup firmware transfer gatt")
        timeoutDisposable?.dispose()

        dfuCallback?.detach(this@FirmwareTransferManager)
        dfuGatt?.disconnect()
        dfuGatt?.close()
        dfuCallback = null
        dfuGatt = null

        retryCallback?.detach(this@FirmwareTransferManager)
        retryGatt?.disconnect()
        retryGatt?.close()
        retryCallback = null
        retryGatt = null
    }

    /**
     * Tears down any connection and reports -13. If no transfer was ever started, there is no
     * device and nothing is reported.
     */
    fun cancelTransfer() {
        cleanup()
        val device = companionDevice ?: return
        notifyListeners(TransferInitState.Failure(device, -13), firmwareInfo)
    }

    /**
     * Action given to the timeout in startTransfer; it tears down everything and reports -12 for
     * the stored device.
     */
    private fun onTransferTimeout() {
        Timber.e("handleMessage(): firmware transfer timed out.")
        cleanup()
        val device = companionDevice ?: return
        notifyListeners(TransferInitState.Failure(device, -12), firmwareInfo)
    }

    /**
     * Holds the shared instance, which is created with the default path provider on first access
     * through instance.
     */
    private object FirmwareTransferHolder {
        val manager = FirmwareTransferManager()
    }

    companion object {
        /**
         * Passed with TimeUnit.SECONDS when the timeout is built in startTransfer.
         */
        private const val TIMEOUT_SECONDS = 120L

        val instance: FirmwareTransferManager by lazy { FirmwareTransferHolder.manager }
    }
}
