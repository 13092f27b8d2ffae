/*
 * Converts five WithGoalMetricUnitRequest constants to and from JSON strings, rebuilding every
 * JSON name and error text at run time rather than storing them as literals. The init block
 * decodes five names into an options table. fromJson asks the reader which option matches and maps
 * the returned index to a constant, and toJson decodes the matching name again and writes it. Two
 * companion routines do the decoding: decodeString slices a shared char table and transforms the
 * slice, and decodeBlock runs pairs of ints through a 16-round block routine. Both reach helper
 * methods by reflection and cache each Method in ReflectionCache.methodCache under a fixed int
 * key, so each lookup happens only once per key.
 */
package com.raltabex.dto.justwithgoals

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.BlockCipherState
import o.CharCipherState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache

/**
 * Adapter for the enum; the superclass constructor receives a 44-char string decoded from the
 * first slice of charTable before any instance field is set up.
 */
class KotshiWithGoalMetricUnitRequestJsonAdapter : DatesKt<WithGoalMetricUnitRequest>(
    (arrayOfNulls<Any>(1).also {
        /**
         * Slice 0..43 of the table, not reversed, with no seed and no rotation; the byte array has
         * 44 entries, one per char, choosing which helper unmasks it.
         */
        decodeString(
            byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 0, 1, 1),
            false,
            intArrayOf(0, 44, 0, 0),
            it
        )
    }[0] as String).intern()
) {

    // Built once in init from the decoded names and reused by every fromJson call, so decoding
    // cost is paid per adapter, not per value.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // The slot order is the contract with fromJson: the when there treats match index n as the
        // constant for names[n].
        val names = arrayOfNulls<String>(5)
        val milesName = arrayOfNulls<Any>(1)
        // Length argument is a platform value shifted right by 16 plus 5; the four ints form two
        // blocks, so at most 8 chars are available to cut from.
        decodeBlock((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5, intArrayOf(-1392405665, -836322932, 1146873016, 1803533567), milesName)
        names[0] = (milesName[0] as String).intern()
        val metersName = arrayOfNulls<Any>(1)
        // Slice 44..49 of the table, directly after the superclass string's slice.
        decodeString(byteArrayOf(1, 0, 1, 1, 1, 1), false, intArrayOf(44, 6, 0, 0), metersName)
        names[1] = (metersName[0] as String).intern()
        val kilometersName = arrayOfNulls<Any>(1)
        // Slice 50..59, rotated by 8 and then reversed; with seed 0 no shift by seed is applied.
        decodeString(byteArrayOf(1, 1, 1, 0, 0, 1, 1, 0, 0, 1), true, intArrayOf(50, 10, 0, 8), kilometersName)
        names[2] = (kilometersName[0] as String).intern()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val kilojoulesName = arrayOfNulls<Any>(1)
        // Six ints give three blocks and 12 output chars; the length kept is 11 minus the sign of
        // the process CPU time.
        decodeBlock(
            11 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
            intArrayOf(2036560162, -1842486662, 540731574, 1597086579, -1151633427, -136115329),
            kilojoulesName
        )
        names[3] = (kilojoulesName[0] as String).intern()
        val minutesName = arrayOfNulls<Any>(1)
        // Color.red(0) is 0, so the decoded result is cut to its first 7 of 8 chars.
        decodeBlock(Color.red(0) + 7, intArrayOf(686553646, 20673487, -903987756, -708789839), minutesName)
        names[4] = (minutesName[0] as String).intern()
        // intern() makes each name share one instance with any equal string, including the ones
        // toJson later interns.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // Reads one value. A JSON null yields whatever accessconstructMessage returns, cast to the
    // nullable enum, and any other token must match one of the five names or the read fails.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): WithGoalMetricUnitRequest? {
        return if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.accessconstructMessage() as WithGoalMetricUnitRequest?
        } else when (reader.findIgnoreUnknownProperties(options)) {
            0 -> WithGoalMetricUnitRequest.MILES
            1 -> WithGoalMetricUnitRequest.METERS
            2 -> WithGoalMetricUnitRequest.KILOMETERS
            3 -> WithGoalMetricUnitRequest.KILOJOULES
            4 -> WithGoalMetricUnitRequest.MINUTES
            else -> {
                // The unmatched value and the reader path are captured before the error message is
                // built, so the exception can report both.
                val value = reader.updateHead()
                val path = reader.ChannelKtcollect1()
                val prefix = arrayOfNulls<Any>(1)
                // Slice 60..132 (73 chars), rotated by 63 and reversed; this text starts the error
                // message.
                decodeString(
                    byteArrayOf(
                        1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1,
                        1, 0, 0, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 1, 0, 0, 1, 0, 1, 1, 1,
                        1, 1, 1, 0, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0, 1
                    ),
                    true,
                    intArrayOf(60, 73, 0, 63),
                    prefix
                )
                // Message layout is prefix, then the bad value, then a separator, then the path.
                val builder = StringBuilder((prefix[0] as String).intern()).append(value)
                val separator = arrayOfNulls<Any>(1)
                // Slice 133..141 is the last 9 chars of the 142-entry table; each char is lowered
                // by the seed 166 after reversal.
                decodeString(byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 1), true, intArrayOf(133, 9, 166, 0), separator)
                throw JsonDataException(builder.append((separator[0] as String).intern()).append(path).toString())
            }
        }
    }

    // Writes null for a null value and otherwise writes the name decoded for that constant, using
    // the same data arrays as the matching entry in init.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: WithGoalMetricUnitRequest?) {
        when (value) {
            // Null is written explicitly rather than skipped.
            null -> writer.findIgnoreUnknownProperties()
            WithGoalMetricUnitRequest.MILES -> {
                val decoded = arrayOfNulls<Any>(1)
                // Same four ints as names[0] in init; the cut length here is 5 minus the tap
                // timeout shifted right by 16.
                decodeBlock(5 - (ViewConfiguration.getTapTimeout() shr 16), intArrayOf(-1392405665, -836322932, 1146873016, 1803533567), decoded)
                writer.ProtoBufTypeBuilder((decoded[0] as String).intern())
            }
            WithGoalMetricUnitRequest.METERS -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(1, 0, 1, 1, 1, 1), false, intArrayOf(44, 6, 0, 0), decoded)
                writer.ProtoBufTypeBuilder((decoded[0] as String).intern())
            }
            WithGoalMetricUnitRequest.KILOMETERS -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(1, 1, 1, 0, 0, 1, 1, 0, 0, 1), true, intArrayOf(50, 10, 0, 8), decoded)
                writer.ProtoBufTypeBuilder((decoded[0] as String).intern())
            }
            WithGoalMetricUnitRequest.KILOJOULES -> {
                val decoded = arrayOfNulls<Any>(1)
                // Same six ints as names[3]; the length is 10 minus the pressed-state duration
                // shifted right by 16.
                decodeBlock(
                    10 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    intArrayOf(2036560162, -1842486662, 540731574, 1597086579, -1151633427, -136115329),
                    decoded
                )
                writer.ProtoBufTypeBuilder((decoded[0] as String).intern())
            }
            WithGoalMetricUnitRequest.MINUTES -> {
                val decoded = arrayOfNulls<Any>(1)
                // Color.blue(0) is 0, so 7 chars are kept, the same as names[4] in init.
                decodeBlock(7 - Color.blue(0), intArrayOf(686553646, 20673487, -903987756, -708789839), decoded)
                writer.ProtoBufTypeBuilder((decoded[0] as String).intern())
            }
        }
    }

    companion object {

        /**
         * Source for every decodeString call: 142 chars, each first mapped through a reflected
         * helper. The five slices used here tile it with no gaps, as 0..43, 44..49, 50..59,
         * 60..132 and 133..141.
         */
        private val charTable = charArrayOf(
            '\u09a5', '\u09dd', '\u09f1', '\u09f3', '\u09ed', '\u09e8', '\u09d9', '\u09de',
            '\u09f1', '\u09ee', '\u09d7', '\u09d2', '\u09e2', '\u09e8', '\u09f2', '\u09ec', '\u09eb', '\u09cd',
            '\u09bf', '\u09e0', '\u09ee', '\u09ee', '\u09d7', '\u09db', '\u09e8', '\u09e6', '\u09dc', '\u09d9',
            '\u09ec', '\u09f3', '\u09ed', '\u09e6', '\u09dc', '\u09e1', '\u09eb', '\u09ee', '\u09e3', '\u09db',
            '\u09eb', '\u09f3', '\u09ed', '\u09ec', '\u09f3', '\u09ce', '\u09a6', '\u09c9', '\u09cc', '\u09cc',
            '\u09cb', '\u09d2', '\u09a2', '\u09cc', '\u09cc', '\u09c9', '\u09ce', '\u09cd', '\u09ca', '\u09ca',
            '\u09cf', '\u09d2', '\u09a9', '\u09cc', '\u09cc', '\u09d4', '\u09d1', '\u09cb', '\u09cb', '\u09b6',
            '\u09a6', '\u09bf', '\u09cc', '\u09c8', '\u09d0', '\u09d2', '\u09cc', '\u09cc', '\u09cd', '\u09ca',
            '\u09ca', '\u09b5', '\u09a6', '\u09bf', '\u09d2', '\u09cb', '\u09cc', '\u09cc', '\u09c9', '\u09ce',
            '\u09cd', '\u09ca', '\u09ca', '\u09b5', '\u09a6', '\u09bf', '\u09d2', '\u09cb', '\u09cc', '\u09cc',
            '\u09c9', '\u09b6', '\u09a6', '\u09bf', '\u09cc', '\u09c8', '\u09ca', '\u09cb', '\u09d4', '\u09bd',
            '\u09c3', '\u09ea', '\u09c7', '\u09c2', '\u09e9', '\u09ee', '\u09c7', '\u09c2', '\u09e4', '\u09ec',
            '\u09eb', '\u09e4', '\u09ea', '\u09f4', '\u09de', '\u09b2', '\u09c9', '\u09ea', '\u09ec', '\u09cb',
            '\u09ca', '\u09f4', '\u09eb', '\u09c1', '\u09be', '\u09e3', '\u096a', '\u0894', '\u0890', '\u088e',
            '\u096e', '\u0970', '\u0890', '\u0966'
        )

        /**
         * Eighteen entries: indices 0..15 feed the 16 rounds and 16 and 17 whiten the block
         * afterwards, so decodeBlock depends on this exact count.
         */
        private val intKeys = intArrayOf(-1180984442, 457776504, -934505132, 2080215909, 163029745, 219537274, 2012031624, -2125659185, -1741561090, -944258533, -821569463, 1700316831, -2066788615, -312761414, 1075923491, 1148305779, 2048447341, -256640264)

        // Decodes pairs of ints with a 16-round block cipher whose steps live in reflected helpers
        private fun decodeBlock(maxSize: Int, data: IntArray, resArray: Array<Any?>) {
            // The state object carries left, right and index between this method and the reflected
            // helpers, which receive it by reference.
            val state = BlockCipherState()
            val charArray = CharArray(4)
            // Two output chars per input int; each pair of ints becomes four chars at offset
            // index*2.
            val newArray = CharArray(data.size * 2)
            val transformedKeys = IntArray(intKeys.size)
            for (index in intKeys.indices) {
                transformedKeys[index] = try {
                    // The Method is looked up and stored only when the cache has no entry for this
                    // key; the class-finder arguments are built from platform calls.
                    var method: Any? = ReflectionCache.methodCache[1950667890]
                    if (method == null) {
                        val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.findClass(
                            normalizeMetaState,
                            16 - (KeyEvent.getMaxKeyCode() shr 16),
                            (58395 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1950667890] = method
                    }
                    (method as Method).invoke(null, intKeys[index]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own exception; with no cause
                    // the original is thrown.
                    throw e.cause ?: e
                }
            }
            // The round keys are each intKeys entry passed through the reflected j helper, filled
            // in the loop below and then copied in.
            val roundKeys = IntArray(transformedKeys.size)
            val sourceKeys = IntArray(intKeys.size)
            for (index in intKeys.indices) {
                sourceKeys[index] = try {
                    var method: Any? = ReflectionCache.methodCache[1950667890]
                    if (method == null) {
                        val indexOf = TextUtils.indexOf("", "")
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.findClass(
                            indexOf,
                            16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            (58394 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1950667890] = method
                    }
                    (method as Method).invoke(null, intKeys[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Copies transformedKeys.size entries, which equals intKeys.size, so the whole key set
            // is copied.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, transformedKeys.size)
            state.index = 0
            // Reads data[index + 1] on each pass, so data must hold an even number of ints.
            while (state.index < data.size) {
                // Splits each int into high and low 16-bit chars; the next two lines rebuild the
                // same bit pattern from those halves.
                charArray[0] = (data[state.index] shr 16).toChar()
                charArray[1] = data[state.index].toChar()
                charArray[2] = (data[state.index + 1] shr 16).toChar()
                charArray[3] = data[state.index + 1].toChar()
                state.left = (charArray[0].code shl 16) + charArray[1].code
                state.right = (charArray[2].code shl 16) + charArray[3].code
                // Called with the round keys before each block's rounds and again after its
                // output, on the same array that the rounds read from.
                BlockCipherState.scheduleKeys(roundKeys)
                var intByColInd = 0
                // Sixteen rounds, each XORing left with roundKeys[round], mixing it and passing
                // the state to the reflected h helper, whose Int result becomes the new right
                // half.
                while (intByColInd < 16) {
                    state.left = state.left xor roundKeys[intByColInd]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = try {
                        var method: Any? = ReflectionCache.methodCache[-1236057948]
                        if (method == null) {
                            val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                            val classIndex = (ViewConfiguration.getJumpTapTimeout() shr 16) + 16
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.findClass(
                                normalizeMetaState,
                                classIndex,
                                (58394 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1236057948] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Swaps the halves for the next round: the old right moves to left and the
                    // helper result becomes right.
                    state.left = state.right
                    state.right = next
                    intByColInd++
                }
                // Undoes the final round's swap before the two whitening keys are applied.
                val temp = state.left
                state.left = state.right
                state.right = temp
                // roundKeys[16] goes to right and [17] to left, after the 16 round keys have been
                // used.
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                charArray[0] = (state.left ushr 16).toChar()
                charArray[1] = state.left.toChar()
                charArray[2] = (state.right ushr 16).toChar()
                charArray[3] = state.right.toChar()
                BlockCipherState.scheduleKeys(roundKeys)
                // Output order is left high, left low, right high, right low.
                newArray[state.index * 2] = charArray[0]
                newArray[state.index * 2 + 1] = charArray[1]
                newArray[state.index * 2 + 2] = charArray[2]
                newArray[state.index * 2 + 3] = charArray[3]
                // The reflected helper moves state.index on to the next block
                try {
                    var method: Any? = ReflectionCache.methodCache[-279142732]
                    if (method == null) {
                        method = (ReflectionCache.findClass(
                            KeyEvent.getMaxKeyCode() shr 16,
                            15 - TextUtils.indexOf("", '0', 0),
                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-279142732] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // maxSize must not exceed data.size*2, or the String constructor throws; for example 4
            // ints give 8 chars and a size of 7 drops the last one.
            resArray[0] = String(newArray, 0, maxSize)
        }

        // Cuts a slice out of the decoded char table, unmasks, rotates, reverses and shifts it
        private fun decodeString(
            CryptedString: ByteArray?,
            reverse: Boolean,
            data: IntArray,
            resArray: Array<Any?>
        ) {
            // Its index field serves as the loop counter for all three passes and is reset to 0
            // before each; the reflected p helper also receives it.
            val decryptor = CharCipherState()
            // data holds, in order: start offset in the table, slice length, seed subtracted from
            // each char, and rotation amount.
            val numberOfBytes = data[0]
            val repetations = data[1]
            val seed = data[2]
            val shiftIndex = data[3]
            // Every call decodes the whole 142-char table, even though only one slice is kept.
            val table = CharArray(charTable.size)
            for (index in charTable.indices) {
                table[index] = try {
                    var method: Any? = ReflectionCache.methodCache[1950906218]
                    if (method == null) {
                        val priority = (Process.getThreadPriority(0) + 20) shr 6
                        val classIndex = View.MeasureSpec.getSize(0) + 16
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.findClass(
                            priority,
                            classIndex,
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1950906218] = method
                    }
                    (method as Method).invoke(null, charTable[index].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            var key = CharArray(repetations)
            // offset + length must fit within the table, or arraycopy throws; for example (50, 10)
            // copies table[50..59].
            System.arraycopy(table, numberOfBytes, key, 0, repetations)
            // With a null byte array the slice skips unmasking and goes straight to rotation,
            // reversal and seed.
            if (CryptedString != null) {
                val masked = CharArray(repetations)
                decryptor.index = 0
                var previous = '\u0000'
                while (decryptor.index < repetations) {
                    val position = decryptor.index
                    val current = key[decryptor.index]
                    // A byte of 1 selects the q helper and any other value selects t; the byte
                    // array must be at least as long as the slice.
                    if (CryptedString[decryptor.index] == 1.toByte()) {
                        masked[position] = try {
                            var method: Any? = ReflectionCache.methodCache[-939239366]
                            if (method == null) {
                                method = (ReflectionCache.findClass(
                                    ViewConfiguration.getLongPressTimeout() shr 16,
                                    KeyEvent.getDeadChar(0, 0) + 16,
                                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-939239366] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        masked[position] = try {
                            var method: Any? = ReflectionCache.methodCache[1723271677]
                            if (method == null) {
                                val classGroup = ViewConfiguration.getScrollBarFadeDuration() shr 16
                                val maxVolume = AudioTrack.getMaxVolume()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.findClass(
                                    classGroup,
                                    17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1723271677] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = masked[decryptor.index]
                    // The reflected helper moves decryptor.index on to the next char
                    try {
                        var method: Any? = ReflectionCache.methodCache[-1367509575]
                        if (method == null) {
                            method = (ReflectionCache.findClass(
                                Color.blue(0),
                                16 - View.combineMeasuredStates(0, 0),
                                (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1367509575] = method
                        }
                        (method as Method).invoke(null, decryptor, decryptor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The unmasked chars replace the raw slice for the steps that follow.
                key = masked
            }
            // Rotates left by shiftIndex; for example "abcdef" with shift 2 becomes "cdefab".
            // shiftIndex must not exceed the slice length.
            if (shiftIndex > 0) {
                val nkey = CharArray(repetations)
                System.arraycopy(key, 0, nkey, 0, repetations)
                // finalPos is where the first shiftIndex chars land, at the end of the array.
                val finalPos = repetations - shiftIndex
                System.arraycopy(nkey, 0, key, finalPos, shiftIndex)
                System.arraycopy(nkey, shiftIndex, key, 0, finalPos)
            }
            // Reversal runs after rotation, so (50, 10, 0, 8) rotates by 8 first and then reverses
            // all 10 chars.
            if (reverse) {
                val realKey = CharArray(repetations)
                decryptor.index = 0
                while (decryptor.index < repetations) {
                    realKey[decryptor.index] = key[repetations - decryptor.index - 1]
                    decryptor.index++
                }
                key = realKey
            }
            // Subtraction wraps through toChar, so a code smaller than the seed wraps modulo 65536
            // rather than failing.
            if (seed > 0) {
                decryptor.index = 0
                while (decryptor.index < repetations) {
                    key[decryptor.index] = (key[decryptor.index].code - seed).toChar()
                    decryptor.index++
                }
            }
            // The result is returned through slot 0 of the caller's array, which callers then cast
            // to String and intern.
            resArray[0] = String(key)
        }
    }
}
