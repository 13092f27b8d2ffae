/*
 * Keeps the signed-in user's paired-device list in step with companion-device events from the
 * activity. On construction it registers itself as a lifecycle observer and collects the event
 * flow through ScoreFlowCollector, which calls back into addCompanionDevice or
 * removeCompanionDevice. Each of those returns early when the session has no current user state,
 * converts the device into a PairedDevice whose first field is a string built by the companion's
 * decrypt routine, and calls the repository. After a successful repository call it dispatches a
 * session update for the current user id; failures are only logged.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentActivity
import com.calmevan.common.dto.CompanionDevice
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class CompanionDeviceSync @Injectable constructor(
    private val activity: FragmentActivity,
    private val userSession: UserSession,
    private val deviceRepository: PairedDeviceRepository,
    private val deviceEvents: CompanionDeviceEvents
) : ActivityLifecycleObserver {

    private companion object {
        /**
         * Mutable keys shared by every decrypt call; they are either passed raw to the reflected
         * helpers or XORed with XOR_MASK before being used as offsets.
         */
        private var cipherOffsetKey = -1102796070
        private var cipherShorts: ShortArray? = null
        private var cipherLengthKey = -1950037805
        private var cipherBytes: ByteArray? = byteArrayOf(-88, 80, -96, 80, 84, -87, -91, 81, 90, -72, 68, -72, 64, -87, -70, 87, 86, -85)
        private var cipherOutputKey = -936471278
        /**
         * Only the low bits of this mask survive the toInt and toByte or toShort narrowing, so it
         * acts as a small XOR on each stored element and key.
         */
        private val XOR_MASK = 0xa134251a8bc4c8abUL.toLong()

        // Decodes an obfuscated string into out[0]; the helper methods are looked up by reflection and cached.
        private fun decrypt(mix: Short, lengthIndex: Int, offset: Int, xorKey: Byte, seed: Int, out: Array<Any?>) {
            val state = CipherState()
            val builder = StringBuilder()
            val lengthKey = cipherLengthKey
            // The character count comes from helper method "a" called with lengthIndex and the
            // length key; each reflected Method is cached under its id, so the class lookup runs
            // only on first use.
            var length: Int = try {
                var method: Any? = CipherClasses.methodCache.get(2040570922)
                if (method == null) {
                    method = (CipherClasses.loadClass(
                        TextUtils.getOffsetBefore("", 0),
                        16 - (Process.myPid() shr 22),
                        (TextUtils.lastIndexOf("", '0') + 58395).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    CipherClasses.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthIndex, lengthKey) as Int
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so the caller sees the helper's own exception
                // rather than an InvocationTargetException.
                throw e.cause ?: e
            }
            // A result of -1 switches to reading the length from the stored byte array; any other
            // value is used directly as the count.
            val useBytes = length == -1
            if (useBytes) {
                // The decoded copy produced by helper "e" only serves as a null check here,
                // because the reads below go back to cipherBytes itself.
                var bytes = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = try {
                            var method: Any? = CipherClasses.methodCache.get(1950518935)
                            if (method == null) {
                                val mode = View.MeasureSpec.getMode(0)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (CipherClasses.loadClass(
                                    mode,
                                    17 - zoomControlsTimeout.sign,
                                    (58395 - elapsedRealtimeNanos.sign).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                CipherClasses.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // On the byte path the length is the masked byte at the index returned by helper
                // "a", plus the masked length key, narrowed to a byte, so it falls in -128..127.
                length = if (bytes != null) {
                    val source = cipherBytes
                    val offsetKey = cipherOffsetKey
                    val index = try {
                        var method: Any? = CipherClasses.methodCache.get(2040570922)
                        if (method == null) {
                            method = (CipherClasses.loadClass(
                                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            CipherClasses.methodCache.put(2040570922, method)
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor XOR_MASK).toInt().toByte() +
                        (cipherLengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((cipherShorts!![offset + (cipherOffsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort() +
                        (cipherLengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all decoding and leaves an empty string in out[0].
            if (length > 0) {
                // The run is read backwards from its last element; the byte path starts one
                // position further along than the short path.
                state.index = offset + length - 2 + (cipherOffsetKey.toLong() xor XOR_MASK).toInt() + (if (useBytes) 1 else 0)
                val outputKey = cipherOutputKey
                // Helper "d" receives the state, seed, output key and builder and returns the
                // builder, after which state.current holds the first character.
                val appended = try {
                    var method: Any? = CipherClasses.methodCache.get(1987908045)
                    if (method == null) {
                        method = (CipherClasses.loadClass(
                            -1 - TextUtils.indexOf("", '0', 0, 0),
                            15 - TextUtils.indexOf("", '0', 0),
                            (58394 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        CipherClasses.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, seed, outputKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // The local copy is null only when cipherBytes is null, so this flag picks the
                // byte array over the short array.
                val fromBytes = bytes != null
                state.count = 1
                // Count starts at 1 because the first character is already appended, so exactly
                // length characters are produced.
                while (state.count < length) {
                    if (fromBytes) {
                        val value = (cipherBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous character's code plus the masked stored
                        // value with mix added, XORed with xorKey; for example previous 'A' (65)
                        // with a sum of 3 and xorKey 1 gives 65 + 2, which is 'C'.
                        state.current = (state.previous.code + ((value + mix).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (cipherShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + mix).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Results are returned through the one-element array, which the caller reads as a
            // String.
            out[0] = builder.toString()
        }
    }

    init {
        // Registration happens before collection is launched; the cast below throws
        // ClassCastException if the activity is not a ScopeOwner.
        activity.lifecycle.addObserver(this)
        (activity as ScopeOwner).activityScope().launchWhenActive {
            // Every event is handed to ScoreFlowCollector, which forwards it to this instance's
            // add or remove method.
            deviceEvents.events().collect(ScoreFlowCollector(this@CompanionDeviceSync))
        }
    }

    /**
     * Builds the decrypt arguments from platform values at call time, then creates the
     * PairedDevice from the decoded string, this device's id and its name.
     */
    private fun CompanionDevice.toPairedDevice(): com.raltabex.dto.PairedDevice {
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val mix = (1 - globalActionKeyTimeout.sign).toShort()
        val lengthIndex = KeyEvent.getDeadChar(0, 0) - 102
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Subtracts the sign of scrollFriction computed by hand; a positive friction such as
        // 0.015f gives -897606257.
        val offset = -897606256 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val xorKey = (TextUtils.indexOf("", '0', 0, 0) + 1).toByte()
        val seed = -1139432786 - TextUtils.lastIndexOf("", '0')
        val out = arrayOfNulls<Any>(1)
        decrypt(mix, lengthIndex, offset, xorKey, seed, out)
        // The decoded text is interned, so equal results share one String instance.
        val decoded = (out[0] as String).intern()
        return com.raltabex.dto.PairedDevice(decoded, id, name)
    }

    /**
     * Events that arrive while the session's user state has no current value are dropped, not
     * queued.
     */
    internal suspend fun addCompanionDevice(device: CompanionDevice) {
        if (userSession.userState().currentValue() == null) {
            return
        }
        Timber.d("Adding device: $device")
        device.toPairedDevice().addPairedDevice()
    }

    internal suspend fun removeCompanionDevice(device: CompanionDevice) {
        if (userSession.userState().currentValue() == null) {
            return
        }
        Timber.d("Removing device: $device")
        device.toPairedDevice().removePairedDevice()
    }

    private suspend fun com.raltabex.dto.PairedDevice.addPairedDevice() {
        // runCatching catches any Throwable from the await, including cancellation, so repository
        // errors never reach the flow collector.
        runCatching {
            deviceRepository.addDevice(this@addPairedDevice).await()
        }.onSuccess {
            Timber.d("Successfully added new HRM device")
            val userId = userSession.currentUserId()
            if (userId != null) {
                // The session update is dispatched only after a successful add and only when a
                // current user id exists.
                UserSession.dispatch(arrayOf<Any>(userSession, userId), -2138373279, 2138373282, System.identityHashCode(userSession))
            }
        }.onFailure {
            Timber.d("Failed adding new HRM devices")
        }
    }

    private suspend fun com.raltabex.dto.PairedDevice.removePairedDevice() {
        runCatching {
            // Removal is keyed only by the serialNumber of the converted device, not by the
            // CompanionDevice id.
            deviceRepository.removeDevice(this@removePairedDevice.serialNumber).await()
        }.onSuccess {
            Timber.d("Successfully removed HRM device")
            val userId = userSession.currentUserId()
            if (userId != null) {
                UserSession.dispatch(arrayOf<Any>(userSession, userId), -2138373279, 2138373282, System.identityHashCode(userSession))
            }
        }.onFailure {
            Timber.d("Failed removing HRM device")
        }
    }
}
