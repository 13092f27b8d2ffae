/*
 * Maps Android BluetoothDevice objects to CompanionDevice records with a protocol and a Type, and
 * offers a reflective unbond. deviceType checks in order: a missing class, then audio output
 * (service bit, device class, then headset or hands-free UUIDs), then remote detection. Remote
 * detection needs a fixed class pair, or an address prefix or HID UUID plus a name match against
 * the system's input devices. displayName returns the advertised name, except for filtered
 * addresses whose name matches no suitable input device; those get a string rebuilt by
 * decodeString. decodeString caches its reflectively loaded helpers in RuntimeClasses.methodCache,
 * so lookups after the first reuse the same Method.
 */
package app

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.graphics.Color
import android.media.AudioTrack
import android.os.ParcelUuid
import android.text.TextUtils
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.full.declaredMemberFunctions
import timber.log.Timber

/**
 * Falls back to a fixed placeholder and a debug log when the platform reports no address, so
 * callers such as the CompanionDevice builders and the prefix checks always get a non-null string.
 */
public val BluetoothDevice.safeAddress: String
    get() {
        return address ?: run {
            Timber.d("Unknown address for BluetoothDevice")
            "Unknown Address"
        }
    }

/**
 * Three outcomes: a null name gives "Unknown Name - <address>"; an address the filter does not
 * match gives the raw name; a matched address keeps its name only if some input device has that
 * name and the expected vendor and device product ids, otherwise it gets the decoded default.
 */
public val BluetoothDevice.displayName: String
    get() {
        return if (name != null) {
            if (!DeviceAddressFilter.instance.matches(safeAddress)) name!!
            else {
                name!!.let {
                    if (!hasMatchingInputDevice(it)) {
                        // No matching input device: fall back to the encoded default name
                        val maxVolume = AudioTrack.getMaxVolume()
                        // decodeString writes its result into slot 0 of this array; the cast below
                        // relies on that slot having been set.
                        val out = arrayOfNulls<Any>(1)
                        // The arguments are computed from platform calls on fixed inputs and
                        // passed positionally as cond, key, initV, length and maxReversed.
                        decodeString(
                            670235406 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (-1 - TextUtils.lastIndexOf("", '0')).toShort(),
                            -1311777143 - Color.green(0),
                            -74 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            (View.resolveSizeAndState(0, 0, 0) - 14).toByte(),
                            out
                        )
                        (out[0] as String).intern()
                    } else {
                        it
                    }
                }
            }
        } else {
            "Unknown Name - $safeAddress"
        }
    }

/**
 * Order matters: audio output is tested before remote detection, so a device passing both is
 * reported as AUDIO. A null BluetoothClass short-circuits to UNKNOWN before either check.
 */
public fun deviceType(device: BluetoothDevice): Type {
    val bluetoothClass: BluetoothClass? = device.bluetoothClass
    return if (bluetoothClass == null) {
        Timber.e(
            "BluetoothClass is null when trying to determine bluetooth device id ${device.address} device type"
        )
        Type.UNKNOWN
    } else if (isAudioOutputDevice(device)) {
        Type.AUDIO
    } else {
        val isRemoteControl = isAudioDevice(device)
        if (isRemoteControl) {
            // uuids may be null; both branches yield REMOTECONTROL, and the UUIDs are only logged.
            val uuids = device.uuids
            uuids?.let {
                for (uuid in it) Timber.i("Found RemoteControl UUID: $uuid")
                Type.REMOTECONTROL
            } ?: Type.REMOTECONTROL
        } else {
            Type.UNKNOWN
        }
    }
}

public fun toCompanionDevice(device: BluetoothDevice): CompanionDevice = CompanionDevice(
    device.safeAddress,
    device.displayName,
    Protocol.BLUETOOTH,
    deviceType(device)
)

/**
 * Unlike toCompanionDevice, the type is fixed rather than derived, so no class or UUID inspection
 * happens; the same holds for toCadenceSensor.
 */
public fun toHeartRateMonitor(device: BluetoothDevice): CompanionDevice = CompanionDevice(
    device.safeAddress,
    device.displayName,
    Protocol.BLUETOOTH,
    Type.HEARTRATEMONITOR
)

public fun toCadenceSensor(device: BluetoothDevice): CompanionDevice = CompanionDevice(
    device.safeAddress,
    device.displayName,
    Protocol.BLUETOOTH,
    Type.CADENCESENSOR
)

/**
 * Returns true once removeBond has been invoked, whatever that call returns, and false only when
 * no such member is found. Exceptions thrown by the call are not caught here.
 */
public fun unbond(device: BluetoothDevice): Boolean {
    return findRemoveBond(device)?.run {
        Timber.d("Calling unbond on bluetooth device ${device.address}")
        call(device)
        true
    } ?: true.also {
        Timber.e("Bluetooth device id ${device.address} does not have unbond method")
    }.let { false }
}

// Detects remote controls; any exception while inspecting the device counts as "not a remote"
private fun isAudioDevice(device: BluetoothDevice): Boolean {
    // Every failure, including a null uuids array reaching hasHidUuid, ends in the catch and
    // yields false.
    return try {
        device.bluetoothClass ?: return false
        val majorClass = device.bluetoothClass.majorDeviceClass
        // A device whose major and device class equal this fixed pair counts as a remote without
        // further checks.
        if (majorClass == 1280 && device.bluetoothClass.deviceClass == 1292) {
            true
        } else if (!isAcPrefixed(device) && !isMac54(device) && !hasHidUuid(device)) {
            false
        } else {
            isRemoteInputDevice(device.displayName)
        }
    } catch (e: Exception) {
        false
    }
}

/**
 * Compares against 0x1812 expanded onto the Bluetooth base UUID; ParcelUuid compares by value, so
 * a freshly built instance works with contains.
 */
private fun hasHidUuid(device: BluetoothDevice): Boolean {
    val uuids: Array<ParcelUuid> = device.uuids
    return uuids.contains(
        ParcelUuid.fromString("00001812-0000-1000-8000-00805f9b34fb")
    )
}

/**
 * Case-insensitive, so lowercase addresses match too.
 */
private fun isAcPrefixed(device: BluetoothDevice): Boolean {
    return device.safeAddress.startsWith("AC:04:0B", ignoreCase = true)
}

private fun isMac54(device: BluetoothDevice): Boolean {
    return device.safeAddress.startsWith("54:49:DF", ignoreCase = true)
}

/**
 * Matches by exact name first, then requires the vendor id and the remote product id from
 * InputDeviceIds.current; the first full match returns true.
 */
private fun isRemoteInputDevice(name: String): Boolean {
    for (deviceId in InputDevice.getDeviceIds()) {
        val inputDevice = InputDevice.getDevice(deviceId)
        if (name == inputDevice.name) {
            if (InputDeviceIds.current.vendorId() == inputDevice.vendorId &&
                InputDeviceIds.current.remoteProductId() == inputDevice.productId
            ) return true
        }
    }
    return false
}

/**
 * Same matching as isRemoteInputDevice, but against deviceProductId, and it returns false when
 * getDeviceIds yields null.
 */
private fun hasMatchingInputDevice(name: String): Boolean {
    for (deviceId in InputDevice.getDeviceIds() ?: return false) {
        val inputDevice = InputDevice.getDevice(deviceId)
        if (name == inputDevice.name) {
            if (InputDeviceIds.current.vendorId() == inputDevice.vendorId &&
                InputDeviceIds.current.deviceProductId() == inputDevice.productId
            ) return true
        }
    }
    return false
}

@Suppress("UNCHECKED_CAST")
private fun findRemoveBond(device: BluetoothDevice): KFunction<Void>? {
    // Lists only members declared on the runtime class itself, not inherited ones; the first
    // function named removeBond is returned, with no check of its parameters.
    val functions = device::class.declaredMemberFunctions
    for (kFunction in functions) {
        if (kFunction.name == "removeBond") {
            return kFunction as KFunction<Void>
        }
    }
    return null
}

private fun isAudioOutputDevice(device: BluetoothDevice): Boolean {
    // Returns true at the first of three tests that passes: the AUDIO service bit, one of four
    // audio/video device classes, or a headset or hands-free service UUID. A null class or null
    // uuids gives false.
    val cls: BluetoothClass = device.bluetoothClass ?: return false
    if (cls.hasService(BluetoothClass.Service.AUDIO)) return true
    val dc = cls.deviceClass
    if (dc == BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER ||
        dc == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES ||
        dc == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO ||
        dc == BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO
    ) return true
    val uuids = device.uuids ?: return false
    try {
        // The 16-bit ids 0x1108 and 0x111E expanded onto the Bluetooth base UUID.
        val headsetUuid = ParcelUuid.fromString("00001108-0000-1000-8000-00805f9b34fb")
        val handsFreeUuid = ParcelUuid.fromString("0000111e-0000-1000-8000-00805f9b34fb")
        return if (uuids.contains(headsetUuid) || uuids.contains(handsFreeUuid)) {
            Timber.d("Audio device id ${device.address} has headset or hands free service uuid")
            true
        } else {
            Timber.d("Device id ${device.address} Uuids does not have headset or hands free service")
            false
        }
    } catch (e: Exception) {
        Timber.e("isAudioOutputDevice exception: $e")
    }
    return false
}

// Encoded tables and seeds read by decodeString
private const val KEY = -0x46d240cc3e38956L
private val encodedBytes: ByteArray = byteArrayOf(100, -82, 85, 71, 122, -29, -87, 75, 87, 106, -12, 90, 73, -92, 69, 112, -22, -89, -93, 93, 91, 95, 77)
/**
 * Read with !!, only on the path where the byte table is absent.
 */
private var encodedShorts: ShortArray? = null
private val lengthSeed: Int = 1008498403
private val builderSeed: Int = -468618263
private val indexSeed: Int = 1915508701

// Rebuilds a string from the encoded tables; parts of the work run in reflectively loaded methods
private fun decodeString(cond: Int, key: Short, initV: Int, length: Int, maxReversed: Byte, out: Array<Any?>) {
    // DecodeState carries the position, the loop index and the current and previous chars across
    // the reflective helper call and the loop below.
    val state = DecodeState()
    val builder = StringBuilder()
    val seed = lengthSeed
    // The character count comes from helper c applied to length and lengthSeed.
    var count: Int = try {
        var method: Any? = RuntimeClasses.methodCache.get(1399666796)
        if (method == null) {
            method = (RuntimeClasses.loadClass(
                TextUtils.indexOf("", "", 0) + 16,
                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                Color.argb(0, 0, 0, 0)
            ) as Class<*>).getMethod("c", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            RuntimeClasses.methodCache.put(1399666796, method)
        }
        (method as Method).invoke(null, length, seed) as Int
    } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the invoked method; rethrowing the cause surfaces
        // the original exception to the caller instead of the wrapper.
        val cause = e.cause
        if (cause != null) {
            throw cause
        }
        throw e
    }

    // A count of -1 selects a second path that recomputes count from a table entry.
    val flag = if (count == -1) 1 else 0
    if (flag != 0) {
        var decoded: ByteArray? = encodedBytes
        if (decoded != null) {
            val size = decoded.size
            val bytes = ByteArray(size)
            for (index in 0 until size) {
                val encoded = decoded[index]
                // Each byte is passed through helper a, and the resulting array replaces decoded.
                bytes[index] = try {
                    var method: Any? = RuntimeClasses.methodCache.get(145454939)
                    if (method == null) {
                        val classId = 16 - TextUtils.getOffsetAfter("", 0)
                        val elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
                        method = (RuntimeClasses.loadClass(
                            classId,
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            -1 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(145454939, method)
                    }
                    (method as Method).invoke(null, encoded.toInt()) as Byte
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            decoded = bytes
        }
        // count becomes the table entry at the computed position XORed with KEY, plus lengthSeed
        // XORed with KEY, truncated to the table's element width.
        count = if (decoded == null) {
            ((encodedShorts!![initV + (indexSeed.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() +
                    (lengthSeed.toLong() xor KEY).toInt()).toShort().toInt()
        } else {
            val source = encodedBytes
            val offset = indexSeed
            val position: Int = try {
                var method: Any? = RuntimeClasses.methodCache.get(1399666796)
                if (method == null) {
                    method = (RuntimeClasses.loadClass(
                        MotionEvent.axisFromString("") + 17,
                        Color.green(0).toChar(),
                        Color.green(0)
                    ) as Class<*>).getMethod("c", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(1399666796, method)
                }
                (method as Method).invoke(null, initV, offset) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            ((source[position].toLong() xor KEY).toInt().toByte() + (lengthSeed.toLong() xor KEY).toInt()).toByte().toInt()
        }
    }

    // A zero or negative count skips decoding, leaving out[0] as an empty string.
    if (count > 0) {
        // Start position; the flag adds one more step when the count came from the table.
        val start = initV + count - 2 + (indexSeed.toLong() xor KEY).toInt()
        state.position = start + if (flag != 0) 1 else 0
        val salt = builderSeed
        // Helper e receives the state, cond, builderSeed and the builder, and returns a
        // StringBuilder; the first character is taken from state.current after that call.
        val result: Any? = try {
            var method: Any? = RuntimeClasses.methodCache.get(-118057522)
            if (method == null) {
                method = (RuntimeClasses.loadClass(
                    KeyEvent.normalizeMetaState(0) + 16,
                    View.resolveSize(0, 0).toChar(),
                    Color.argb(0, 0, 0, 0)
                ) as Class<*>).getMethod(
                    "e",
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                RuntimeClasses.methodCache.put(-118057522, method)
            }
            (method as Method).invoke(null, state, cond, salt, builder)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        (result as StringBuilder).append(state.current)
        state.previous = state.current

        var decoded: ByteArray? = encodedBytes
        if (decoded != null) {
            val size = decoded.size
            val bytes = ByteArray(size)
            for (index in 0 until size) {
                bytes[index] = (decoded[index].toLong() xor KEY).toInt().toByte()
            }
            decoded = bytes
        }
        // Selects the byte table whenever it exists; encodedShorts is only read otherwise.
        val useBytes = if (decoded != null) 1 else 0

        state.index = 1
        // Walks the table backwards: each char is the previous char plus ((entry XOR KEY) + key,
        // truncated, then XORed with maxReversed). For example, a previous 'A' (65) with a
        // truncated sum of 3 and mask 0 gives 'D' (68).
        while (state.index < count) {
            if (useBytes != 0) {
                val b1 = (encodedBytes[state.position--].toLong() xor KEY).toInt().toByte()
                state.current = (state.previous.code + ((b1 + key).toByte().toInt() xor maxReversed.toInt())).toChar()
            } else {
                val s1 = (encodedShorts!![state.position--].toLong() xor KEY).toInt().toShort()
                state.current = (state.previous.code + ((s1 + key).toShort().toInt() xor maxReversed.toInt())).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.index++
        }
    }

    // Always written, so callers can read out[0] even when no characters were produced.
    out[0] = builder.toString()
}
