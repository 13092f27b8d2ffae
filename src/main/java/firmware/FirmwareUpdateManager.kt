/*
 * Watches firmware status for a companion device and installs an update as soon as one is reported
 * as available. Device events or direct calls to checkFirmware ask the device client for a status
 * check. Before that, a job is started that waits on the shared status flow for an Available
 * status and then calls startUpdate. The device client's listener writes into that same flow. The
 * activity lifecycle adds the listener in onCreate and removes it in onDestroy.
 */
package firmware

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.common.dto.CompanionDevice
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import timber.log.Timber
import o.RuntimeLoader
import o.CipherCursor

class FirmwareUpdateManager @Inject constructor(
    private val firmwareSource: FirmwareSource,
    private val deviceClient: DeviceFirmwareClient,
    private val activity: FragmentActivity
) : FirmwareEvents, DefaultLifecycleObserver {

    private val scope: LifecycleCoroutineScope
        get() {
        return activity.lifecycleScope
    }

    /**
     * Null means no status has been received yet, and isBusy treats it as idle.
     */
    private val status = MutableStateFlow<FirmwareStatus?>(null)

    private val _statusFlow = status.asStateFlow()

    val statusFlow: StateFlow<FirmwareStatus?> get() {
        return _statusFlow
    }

    private val listener: FirmwareStatusListener = object : FirmwareStatusListener {

        override fun onStatusChanged(status: FirmwareStatus) {
            // The qualified this is needed because the parameter named status hides the property.
            this@FirmwareUpdateManager.status.value = status
            Timber.d("Received firmware update status: $status")
        }
    }

    init {
        // Lifecycle observers also get the events the owner has already passed, so onCreate still
        // runs and registers the listener if the activity was created before this object.
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        deviceClient.addListener(listener)
    }

    /**
     * Disconnect events are dropped. Other events trigger a check only for supported devices, so
     * checkFirmware's unsupported branch is reached only by direct calls.
     */
    override fun onFirmwareEvent(event: FirmwareEvent) {
        if (event is FirmwareEvent.CompanionDisconnectedEvent) {
            return
        }
        if (event.holder().device().isSupported()) {
            checkFirmware(event.holder().device())
        }
    }

    private var statusJob: Job? = null

    fun checkFirmware(device: CompanionDevice) {

        when {
            !device.isSupported() -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(1 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), decoded)
                // The decoded text is read from slot 0 and logged with the device appended.
                val message = (decoded[0] as String).intern()
                Timber.d(StringBuilder(message).append(device).toString())
            }

            // Downloading, Installing and Checking block a new check. A null, Idle, Available,
            // Failed or Unknown status lets the check go ahead.
            status.value.isBusy() -> {
                Timber.d("Firmware update already in progress, ignoring firmware update check.")
            }

            else -> {
                // Starting the collector first cancels any earlier waiting job, so only one job
                // waits for an Available status at a time.
                startStatusCollection()
                Timber.d("Checking firmware status of device: $device")
                deviceClient.checkStatus(device)
            }
        }
    }

    /**
     * Only the status collection job calls this, once per started collection.
     */
    private fun startFirmwareUpdate(device: CompanionDevice) {
        Timber.d("Starting firmware update for device: $device")
        deviceClient.startUpdate(device)
    }

    private fun startStatusCollection() {
        statusJob?.cancel()
        // Waits for the first available update and starts installing it
        statusJob = scope.ProtoBufTypeBuilder {
            // A StateFlow emits its current value first, so an Available status left over from an
            // earlier check starts the update right away. first() stops collecting after one
            // match.
            val device = status.filterNotNull()
                .filter { it is FirmwareStatus.Available }
                .map { (it as FirmwareStatus.Available).device() }
                .first()
            startFirmwareUpdate(device)
        }
    }

    /**
     * The when has no else branch, so every new FirmwareStatus subtype must be added here or the
     * code will not compile.
     */
    private fun FirmwareStatus?.isBusy(): Boolean {
        return when (this) {
            is FirmwareStatus.Downloading,
            is FirmwareStatus.Installing,
            is FirmwareStatus.Checking, -> true

            null,
            is FirmwareStatus.Idle,
            is FirmwareStatus.Available,
            is FirmwareStatus.Failed,
            is FirmwareStatus.Unknown, -> false
        }
    }

    /**
     * Pairs with onCreate, so the device client does not keep a listener for a destroyed activity.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        deviceClient.removeListener(listener)
    }

    companion object {
        /**
         * Used twice: XORed with a second constant to expand the input, and passed unchanged as
         * the key to each per-character call.
         */
        private const val STRING_KEY = 1678399027335292925L

        // Decodes an encoded string at runtime through reflectively loaded helpers; the result lands in result[0]
        private fun decodeString(count: Int, encoded: CharArray, result: Array<Any?>) {
            val cursor = CipherCursor()
            val chars = CipherCursor.expand(STRING_KEY xor 0x8b80e35646639674uL.toLong(), encoded, count)
            // The first four chars are a mask, and decoding starts after them.
            cursor.index = 4
            while (cursor.index < chars.size) {
                cursor.position = cursor.index - 4
                val index = cursor.index
                // Each char is XORed with the mask char at index % 4. Writes only happen at index
                // 4 or later, so the mask stays intact.
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val position = cursor.position.toLong()
                val key = STRING_KEY
                val decodedChar: Char = try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // The loaded method is cached under a fixed id, so the class lookup only runs
                    // while that id has no entry.
                    var method = RuntimeLoader.methodCache.get(1395207140)
                    if (method == null) {
                        val defaultSize = View.getDefaultSize(0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (RuntimeLoader.loadClass(
                            defaultSize,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        RuntimeLoader.methodCache.put(1395207140, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // This unwraps the reflection wrapper, so callers see the exception the
                    // invoked method threw.
                    throw e.cause ?: e
                }
                chars[index] = decodedChar
                try {
                    // Nothing else in the loop changes cursor.index, so the loop relies on this
                    // call to advance it.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = RuntimeLoader.methodCache.get(1839090878)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(
                            Color.green(0),
                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The mask prefix is skipped. For example, 10 expanded chars give a 6-char string made
            // of indices 4 to 9.
            result[0] = String(chars, 4, chars.size - 4)
        }
    }

}
