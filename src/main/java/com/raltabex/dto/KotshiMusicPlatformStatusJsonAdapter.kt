package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.DecodeState
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter
import o.ReflectionRegistry

/**
 * The adapter's name is decoded from the shared table at class load. The five seeds select and
 * unmask it, so they must stay paired with the table contents.
 */
class KotshiMusicPlatformStatusJsonAdapter : NamedAdapter<MusicPlatformStatus>({
    val delta = (android.os.Process.getGidForName("") + 1).toShort()
    val lengthSeed = -5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
    val startSeed = -2138204632 - TextUtils.lastIndexOf("", '0')
    val mask = (31 - Drawable.resolveOpacity(0, 0)).toByte()
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val charSeed = globalActionKeyTimeout.compareTo(0L) + 997343547
    val out = arrayOfNulls<Any>(1)
    decodeString(delta, lengthSeed, startSeed, mask, charSeed, out)
    (out[0] as String).intern()
}()) {

    // The order of these three names fixes the indices that matchString returns. readStatus maps 0
    // to CONNECTED, 1 to DISCONNECTED and 2 to ERROR, so reordering the names without changing
    // readStatus would swap the statuses.
    private val options: JsonTokenReader.Options = JsonTokenReader.Options.of({
        val delta = ExpandableListView.getPackedPositionGroup(0L).toShort()
        val lengthSeed = -5 - Color.blue(0)
        val startSeed = -2138204593 - View.resolveSize(0, 0)
        val mask = (20 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
        val charSeed = 997343572 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val out = arrayOfNulls<Any>(1)
        decodeString(delta, lengthSeed, startSeed, mask, charSeed, out)
        (out[0] as String).intern()
    }(), {
        val delta = (TextUtils.lastIndexOf("", '0', 0) + 1).toShort()
        val lengthSeed = View.resolveSize(0, 0) - 5
        val startSeed = TextUtils.indexOf("", "") - 2138204584
        val mask = (Drawable.resolveOpacity(0, 0) + 29).toByte()
        val charSeed = (android.os.Process.myTid() shr 22) + 997343573
        val out = arrayOfNulls<Any>(1)
        decodeString(delta, lengthSeed, startSeed, mask, charSeed, out)
        (out[0] as String).intern()
    }(), {
        val delta = (ViewConfiguration.getJumpTapTimeout() shr 16).toShort()
        val lengthSeed = -5 - (ViewConfiguration.getTapTimeout() shr 16)
        val startSeed = -2138204573 - TextUtils.indexOf("", '0', 0)
        val mask = (-32 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
        val charSeed = 997343574 - Color.red(0)
        val out = arrayOfNulls<Any>(1)
        decodeString(delta, lengthSeed, startSeed, mask, charSeed, out)
        (out[0] as String).intern()
    }())

    // The counters are updated before the value is read, so the state changes even when reading
    // throws.
    override fun fromJson(reader: JsonTokenReader): MusicPlatformStatus? {
        val step = flowRound + 55
        flowPhase = step % 128
        val parity = step % 2
        val status = readStatus(reader)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        return status
    }

    override fun toJson(writer: JsonTokenWriter, value: MusicPlatformStatus?) {
        val step = flowRound + 19
        flowPhase = step % 128
        val parity = step % 2
        writeStatus(writer, value)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    // A JSON null is consumed and the whole status is returned as null rather than as any enum
    // value.
    private fun readStatus(reader: JsonTokenReader): MusicPlatformStatus? = when (reader.peekToken()) {
        JsonTokenReader.Token.NULL -> {
            val step = flowPhase + 113
            flowRound = step % 128
            if (step % 2 != 0) {
                reader.readNull() as MusicPlatformStatus?
                throw NullPointerException()
            }
            reader.readNull() as MusicPlatformStatus?
        }
        else -> when (val selected = reader.matchString(options)) {
            0 -> MusicPlatformStatus.CONNECTED
            1 -> MusicPlatformStatus.DISCONNECTED
            else -> {
                var round = flowRound
                val step = round + 121
                flowPhase = step % 128
                // Unknown names are consumed with readString so the message can quote them. The
                // path is read after that call, so it refers to the position where the bad value
                // was.
                if (selected != 2) {
                    val name = reader.readString()
                    val path = reader.currentPath()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val prefixDelta = (1 - currentThreadTimeMillis.compareTo(-1L)).toShort()
                    val prefixLengthSeed = -5 - Color.blue(0)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val prefixStartSeed = -2138204566 - elapsedCpuTime.compareTo(0L)
                    val minVolume = AudioTrack.getMinVolume()
                    val prefixMask = (-47 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte()
                    val prefixCharSeed = (ViewConfiguration.getPressedStateDuration() shr 16) + 997343542
                    val prefixOut = arrayOfNulls<Any>(1)
                    decodeString(prefixDelta, prefixLengthSeed, prefixStartSeed, prefixMask, prefixCharSeed, prefixOut)
                    val prefix = (prefixOut[0] as String).intern()
                    val pathDelta = (-1 - (KeyEvent.getModifierMetaStateMask().toByte())).toShort()
                    val pathLengthSeed = (ViewConfiguration.getJumpTapTimeout() shr 16) - 5
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val pathStartSeed = -2138204511 + globalActionKeyTimeout.compareTo(0L)
                    val pathMask = (64 - TextUtils.indexOf("", '0', 0)).toByte()
                    val pathCharSeed = Gravity.getAbsoluteGravity(0, 0) + 997343505
                    val pathOut = arrayOfNulls<Any>(1)
                    decodeString(pathDelta, pathLengthSeed, pathStartSeed, pathMask, pathCharSeed, pathOut)
                    // The message is the decoded prefix, then the raw name, then a second decoded
                    // piece, then the JSON path. It is raised as JsonDataException so that callers
                    // handling malformed data catch it.
                    throw JsonDataException(StringBuilder(prefix).append(name).append((pathOut[0] as String).intern()).append(path).toString())
                }
                round += 61
                flowPhase = round % 128
                if (round % 2 == 0) {
                    throw NullPointerException()
                }
                MusicPlatformStatus.ERROR
            }
        }
    }

    // A null value is marked with index -1 and written as JSON null. Index 2 writes the
    // DISCONNECTED name and index 3 writes the ERROR name.
    private fun writeStatus(writer: JsonTokenWriter, value: MusicPlatformStatus?) {
        val index: Int
        if (value == null) {
            val step = flowPhase + 35
            flowRound = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            index = -1
        } else {
            // The else branch covers any enum constant beyond these three.
            index = when (value) {
                MusicPlatformStatus.CONNECTED -> 1
                MusicPlatformStatus.DISCONNECTED -> 2
                MusicPlatformStatus.ERROR -> 3
                else -> 0
            }
            val step = flowPhase + 107
            flowRound = step % 128
        }
        // -1 is reserved for null, so every non-null value takes this branch.
        if (index != -1) {
            val step = flowPhase + 93
            flowRound = step % 128
            // The connected status is matched against 0 or 1 depending on the counter parity.
            val writesConnected = if (step % 2 != 0) index == 0 else index == 1
            if (writesConnected) {
                val delta = (KeyEvent.getMaxKeyCode() shr 16).toShort()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val lengthSeed = -4 - elapsedCpuTime.compareTo(0L)
                val startSeed = -2138204593 - Color.argb(0, 0, 0, 0)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val mask = (21 - packedPositionForGroup.compareTo(0L)).toByte()
                val charSeed = 997343572 - View.combineMeasuredStates(0, 0)
                val out = arrayOfNulls<Any>(1)
                decodeString(delta, lengthSeed, startSeed, mask, charSeed, out)
                writer.writeString((out[0] as String).intern())
            } else {
                when (index) {
                    2 -> {
                        val delta = (ViewConfiguration.getFadingEdgeLength() shr 16).toShort()
                        val lengthSeed = -5 - ExpandableListView.getPackedPositionType(0L)
                        val startSeed = (ViewConfiguration.getScrollBarSize() shr 8) - 2138204584
                        val mask = (29 + (KeyEvent.getMaxKeyCode() shr 16)).toByte()
                        val charSeed = 997343574 + TextUtils.lastIndexOf("", '0', 0, 0)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(delta, lengthSeed, startSeed, mask, charSeed, out)
                        writer.writeString((out[0] as String).intern())
                    }
                    3 -> {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val delta = (1 - elapsedRealtime.compareTo(0L)).toShort()
                        val lengthSeed = KeyEvent.getDeadChar(0, 0) - 5
                        val startSeed = -2138204573 - TextUtils.lastIndexOf("", '0')
                        val mask = (TextUtils.getOffsetAfter("", 0) - 31).toByte()
                        val charSeed = 997343574 - Color.blue(0)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(delta, lengthSeed, startSeed, mask, charSeed, out)
                        writer.writeString((out[0] as String).intern())
                    }
                }
            }
        } else {
            writer.writeNull()
        }
    }

    companion object {
        /** Same bits as the unsigned value 0xa134251a8bc4c8ab. */
        private const val XOR_KEY = -0x5ecbdae5743b3755L

        // Counters that steer the obfuscated control flow.
        private var decodeRound = 0
        /**
         * The counter updates that follow reduce values with % 128, which keeps the counters
         * between 0 and 127 as long as they start non-negative.
         */
        private var decodePhase = 1
        private var flowRound = 0
        private var flowPhase = 1

        private var encodedShorts: ShortArray? = null
        private var indexKey = -189357700
        private var lengthKey = -1950037841
        /**
         * Strings are stored here in encoded form. Editing, inserting or reordering bytes changes
         * every string whose seeds point into or past that region.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(-119, 2, 74, -75, -89, 89, -107, 82, 79, -73, -67, 70, -89, 65,
                -88, 89, 78, 66, 74, -100, -111, 2, -71, 69, -80, -69, 73, -105, 103, 75, 72, -99, 85, -75, 65, 75, -79,
                -112, -82, 65, 79, -81, 64, 73, -66, 65, -78, -93, 73, 71, -89, 72, 65, -74, 73, -70, 70, -68, -77, -86, 73,
                -73, 74, 71, -98, -41, 104, -112, 45, -42, -123, 105, 56, -71, -111, 121, -121, 122, 119, 63, -114, -78,
                -123, -117, 107, -124, -115, 122, -123, 118, -118, 112, 127, 62, -114, -78, -123, -117, 107, -124, -115,
                122, -123, 118, 114, 65, -64, -115, 53, -63, -115, -123, 53, -58, -123, -117, 107, -124, -113, -126, 73,
                -82, 82, 30, -7, 27, -70, 70, -7, -85)
        private var charKey = 1330214820

        /**
         * Writes the decoded text into out[0] rather than returning it. Every caller casts that
         * slot to String and interns it. out[0] is always set, and it is the empty string when the
         * decoded length is zero or negative.
         */
        private fun decodeString(delta: Short, lengthSeed: Int, startSeed: Int, mask: Byte, charSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            // The lengthKey and lengthSeed arguments are passed in reversed slots (args[1], then
            // args[0]) to match the method's two int parameters.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthSeed
                // The looked-up method is cached in ReflectionRegistry.methods under a fixed key,
                // so the class is loaded and resolved only on the first call. Later calls with the
                // same key reuse it, and the cache keys must stay unique per method signature.
                var method = ReflectionRegistry.methods.get(2040570922)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(MotionEvent.axisFromString("") + 1,
                            KeyEvent.keyCodeFromString("") + 16,
                            (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 58393).toChar()) as Class<*>)
                            .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective failures surface as their underlying cause.
                throw e.cause ?: e
            }
            val tableFlag: Int
            // A length of -1 from the first lookup is the signal to read the length from the byte
            // table instead. tableFlag records that choice for the start index below.
            if (length == -1) {
                val step = decodeRound + 17
                decodePhase = step % 128
                tableFlag = 1
            } else {
                tableFlag = 0
            }
            if (tableFlag != 0) {
                val step = decodePhase + 113
                decodeRound = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val value = bytes[position]
                        decoded[position] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionRegistry.methods.get(1950518935)
                            if (method == null) {
                                val childPosition = -1 - ExpandableListView.getPackedPositionChild(0L)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionRegistry.loadClass(childPosition,
                                        zoomControlsTimeout.compareTo(0L) + 15,
                                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                                        .getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionRegistry.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            // Unwraps reflective failures to their cause, in the same way as the
                            // length lookup above.
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val tableStep = decodeRound + 117
                    decodePhase = tableStep % 128
                    val mixed: Int
                    if (tableStep % 2 == 0) {
                        val table = encodedBytes
                        val key = indexKey
                        val tableIndex = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = key
                            args[0] = startSeed
                            var method = ReflectionRegistry.methods.get(2040570922)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass(Color.red(0),
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                        (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                                        .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methods.put(2040570922, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed = (table!![tableIndex].toLong() or XOR_KEY).toInt().toByte().toInt() shl
                                (lengthKey.toLong() % (-6830793938869892949L)).toInt()
                    } else {
                        val table = encodedBytes
                        val key = indexKey
                        val tableIndex = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = key
                            args[0] = startSeed
                            var method = ReflectionRegistry.methods.get(2040570922)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass(ExpandableListView.getPackedPositionType(0L),
                                        64 - AndroidCharacter.getMirror('0').code,
                                        ((android.os.Process.myPid() shr 22) + 58394).toChar()) as Class<*>)
                                        .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methods.put(2040570922, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed = (table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                                (lengthKey.toLong() xor XOR_KEY).toInt()
                    }
                    // The length is truncated to a signed byte, so the table path can only produce
                    // lengths from -128 to 127. Any value of zero or below skips decoding
                    // entirely.
                    length = mixed.toByte().toInt()
                } else {
                    length = ((encodedShorts!![startSeed + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Decoding starts near the end of the table and walks backwards, because
                // state.index is decremented once per character. The one-slot offset added by
                // tableFlag applies only when the length came from the table, which is when the
                // first lookup returned -1.
                state.index = startSeed + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + tableFlag
                val key = charKey
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = charSeed
                    args[0] = state
                    var method = ReflectionRegistry.methods.get(1987908045)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(Color.blue(0),
                                16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>)
                                .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionRegistry.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodePhase + 115
                    decodeRound = step % 128
                    val size: Int
                    val decoded: ByteArray
                    var position: Int
                    if (step % 2 != 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                        position = 1
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                        position = 0
                    }
                    while (position < size) {
                        val tick = decodeRound + 55
                        decodePhase = tick % 128
                        decoded[position] = (bytes[position].toLong() xor XOR_KEY).toInt().toByte()
                        position++
                    }
                    bytes = decoded
                }
                var next: Int
                val fromBytes: Int
                if (bytes != null) {
                    next = 1
                    fromBytes = 1
                } else {
                    next = 1
                    fromBytes = 0
                }
                // The first character has already been appended, so this loop runs for positions 1
                // to length - 1 and yields exactly length characters. For example, a length of 4
                // gives the first character plus three more.
                while (true) {
                    state.position = next
                    if (state.position >= length) {
                        break
                    }
                    if (fromBytes != 0) {
                        // Only the low 8 bits of XOR_KEY matter here, since the xor result is cut
                        // to a byte before use.
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous character's code plus the unmasked step.
                        // A previous 'A' (65) with value + delta = 3 and mask 0 gives 68, which is
                        // 'D'. Because each step builds on the previous character, changing one
                        // stored byte shifts every later character of the same string.
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    next = state.position + 1
                }
            }
            // Callers intern the result, so repeated decodes of the same seeds share one String
            // instance.
            out[0] = builder.toString()
        }
    }
}
