/*
 * Reads and writes ChallengeJoinResponse as a JSON object through Moshi. It hands its two nested
 * values to adapters for ChallengeProgress and ChallengeParticipants, which are fetched from the
 * supplied Moshi when the adapter is built. Every JSON name, and the field name given to each
 * Moshi lookup, is produced at runtime by decodeInterned from five numeric arguments, the
 * companion's tables and seeds, and reflectively loaded helpers. fromJson matches names through a
 * prebuilt Options pair, skips unknown ones, and fills absent values from a default
 * ChallengeJoinResponse, while toJson writes both values in a fixed order. The companion counters
 * are static, so every instance shares and steps the same state on each call.
 */
package com.raltabex.dto.challenges

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.Moshi as JsonAdapterProvider
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter
import com.squareup.moshi.JsonAdapter as TypedJsonAdapter

/**
 * The decoded string built here is passed to the NamedJsonAdapter constructor as this adapter's
 * name, before any property initializer runs.
 */
class KotshiChallengeJoinResponseJsonAdapter(moshi: JsonAdapterProvider) : LabeledJsonAdapter<ChallengeJoinResponse>(
        decodeInterned((91 - ExpandableListView.getPackedPositionType(0L)).toShort(),
                TextUtils.indexOf("", "", 0, 0) - 16,
                876645095 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toByte(),
                1678654397 + View.MeasureSpec.makeMeasureSpec(0, 0))) {

    /**
     * Resolved once per instance, with an empty qualifier set. The five locals only feed
     * decodeInterned, whose result is the field name Moshi uses when it reports a failed adapter
     * lookup.
     */
    private val progressAdapter: TypedJsonAdapter<ChallengeProgress> = run {
        val count = (5 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Each if-chain like this one reduces a runtime value to its sign, -1, 0 or 1, so only
        // that sign reaches the argument.
        val firstIndex = -48 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
        val previousOutputIndex = 876645133 - android.os.Process.getGidForName("")
        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val outputEndIndex = (1 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toByte()
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val inputIndex = 1678654435 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
        moshi.adapter(ChallengeProgress::class.java, emptySet(),
                decodeInterned(count, firstIndex, previousOutputIndex, outputEndIndex, inputIndex))
    }

    /**
     * Built the same way as progressAdapter but with its own five arguments, so it decodes a
     * different field name.
     */
    private val participantsAdapter: TypedJsonAdapter<ChallengeParticipants> = run {
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val count = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) - 126).toShort()
        val firstIndex = -44 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val previousOutputIndex = 876645141 - TextUtils.getOffsetBefore("", 0)
        val outputEndIndex = (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte()
        val inputIndex = 1678654434 - (ViewConfiguration.getEdgeSlop() shr 16)
        moshi.adapter(ChallengeParticipants::class.java, emptySet(),
                decodeInterned(count, firstIndex, previousOutputIndex, outputEndIndex, inputIndex))
    }

    /**
     * Options keeps the two decoded names in array order, so selectName returns 0 for names[0], 1
     * for names[1] and -1 for any other name. fromJson's when branches on exactly those three
     * values.
     */
    private val options: JsonTokenReader.Options = run {
        val names = arrayOfNulls<String>(2)
        val count = (5 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toShort()
        val firstIndex = -48 - Color.green(0)
        val previousOutputIndex = 876645134 - ExpandableListView.getPackedPositionType(0L)
        val outputEndIndex = View.getDefaultSize(0, 0).toByte()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val inputIndex = 1678654435 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        // Both names must be filled before Options.of runs, because a null entry cannot be
        // encoded.
        names[0] = decodeInterned(count, firstIndex, previousOutputIndex, outputEndIndex, inputIndex)
        val maxVolume = AudioTrack.getMaxVolume()
        val secondCount = (-125 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort()
        val secondFirstIndex = -45 - KeyEvent.getModifierMetaStateMask().toByte()
        val threadTime = SystemClock.currentThreadTimeMillis()
        val secondPreviousOutputIndex = 876645142 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val secondOutputEndIndex = (android.os.Process.myTid() shr 22).toByte()
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val secondInputIndex = 1678654435 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
        names[1] = decodeInterned(secondCount, secondFirstIndex, secondPreviousOutputIndex, secondOutputEndIndex, secondInputIndex)
        // The array is spread into the vararg; Options encodes the names once so later selectName
        // calls can match them without allocating strings.
        JsonTokenReader.Options.of(*names)
    }

    /**
     * Parses one object or a JSON null, keeping the last value seen for each known name. The
     * shared flow counters are advanced on entry, inside the loop and on exit.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): ChallengeJoinResponse? {
        // Flow counters are stepped around the typed read.
        val entryStep = flowStep + 1
        // The remainder by 128 keeps the counter within 0..127 while it stays non-negative, for
        // example flowStep 127 gives entryStep 128 and flowState 0.
        flowState = entryStep % 128
        val result = run parse@{
            // A top-level JSON null is consumed and returned as null without opening an object.
            if (reader.peek() === JsonTokenReader.Token.NULL) {
                return@parse reader.nextNull() as ChallengeJoinResponse?
            }
            // From here the reader must hold an object, so any other token makes beginObject fail
            // with Moshi's data exception.
            reader.beginObject()

            var progress: ChallengeProgress? = null
            var participants: ChallengeParticipants? = null

            // Each pass consumes exactly one name and its value, so the loop ends at the closing
            // brace.
            while (reader.hasNext()) {
                val loopStep = flowStep + 73
                flowState = loopStep % 128
                // selectName consumes the name only when it matches one of the two options; on -1
                // the name is still pending.
                when (reader.selectName(options)) {
                    0 -> {
                        progress = progressAdapter.fromJson(reader)
                        val step = flowState + 27
                        flowStep = step % 128
                    }
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    1 -> participants = participantsAdapter.fromJson(reader)
                    -1 -> {
                        // skipName then skipValue drop an unknown member whole, so the reader
                        // stays aligned on the next name.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }

            // endObject consumes the closing brace. It must run before the result is built so that
            // an enclosing adapter sees the next token.
            reader.endObject()
            // The no-argument instance supplies the defaults for any value the JSON left out.
            val response = ChallengeJoinResponse()
            // A missing key and a key whose nested adapter returned null are treated the same way:
            // both fall back to the default.
            val progressValue = progress ?: response.progress
            // Same fallback as for progress, done inside a block that also advances the shared
            // counters.
            val participantsValue = participants ?: run {
                val step = flowState + 107
                flowStep = step % 128
                val defaultParticipants = response.participants
                if (step % 2 != 0) {
                    53 / 0
                }
                defaultParticipants
            }
            // copy keeps every other property of the default instance and replaces only these two.
            response.copy(progress = progressValue,
                    participants = participantsValue)
        }
        // The counters are stepped after both the null branch and the object branch, since each of
        // them leaves the parse block.
        val exitStep = flowStep + 115
        flowState = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Writes null for a null value, or otherwise an object with two members, each name decoded at
     * the point it is written.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: ChallengeJoinResponse?) {
        // Flow counters are stepped around the typed write.
        val entryStep = flowState + 103
        flowStep = entryStep % 128
        run write@{
            // A null response is written as JSON null and no object is opened.
            if (value == null) {
                val step = flowState + 75
                flowStep = step % 128
                if (step % 2 != 0) {
                    writer.nullValue()
                    throw NullPointerException()
                }
                writer.nullValue()
                val nullStep = flowStep + 31
                flowState = nullStep % 128
                return@write
            }
            // The first member name is decoded from its own five arguments, separate from the
            // Options names used when reading.
            writer.beginObject()

            val count = (ExpandableListView.getPackedPositionGroup(0L) + 5).toShort()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val firstIndex = -47 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val previousOutputIndex = TextUtils.indexOf("", '0', 0) + 876645135
            val outputEndIndex = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte()
            val inputIndex = 1678654434 - (android.os.Process.myPid() shr 22)
            writer.name(decodeInterned(count, firstIndex, previousOutputIndex, outputEndIndex, inputIndex))
            // value.progress is passed through as it is, so the nested adapter decides how to
            // write it.
            progressAdapter.toJson(writer, value.progress)

            val secondCount = (-126 - (KeyEvent.getMaxKeyCode() shr 16)).toShort()
            val secondFirstIndex = android.os.Process.getGidForName("") - 43
            val secondPreviousOutputIndex = 876645140 - TextUtils.indexOf("", '0', 0, 0)
            val secondOutputEndIndex = (ViewConfiguration.getPressedStateDuration() shr 16).toByte()
            val length = PointF.length(0.0f, 0.0f)
            val secondInputIndex = 1678654434 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            writer.name(decodeInterned(secondCount, secondFirstIndex, secondPreviousOutputIndex, secondOutputEndIndex, secondInputIndex))
            // The participants member is always written second, after progress.
            participantsAdapter.toJson(writer, value.participants)
            // endObject closes the object opened above, keeping the writer's nesting balanced.
            writer.endObject()
            val step = flowState + 97
            flowStep = step % 128
            if (step % 2 != 0) {
                44 / 0
            }
        }
        // Both write paths reach this point and step the shared counters once more.
        val exitStep = flowStep + 81
        flowState = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }
    /**
     * Static state shared by every instance: decoding tables, seeds and counters. Nothing here is
     * synchronized.
     */
    companion object {
        // 0xa134251a8bc4c8ab as a signed long
        private const val XOR_KEY = -0x5ECBDAE5743B3755L

        /**
         * cursorA and cursorB are stepped modulo 128 while decodeString runs. Their values feed
         * only each other and never the decoded text.
         */
        private var cursorB: Int = 0
        private var cursorA: Int = 1
        /**
         * indexSeed is XORed with XOR_KEY to give an offset into the source tables; lengthSeed is
         * used both as an argument to the reflective helper and as an addend to the length.
         */
        private var indexSeed: Int = 1081851314
        private var lengthSeed: Int = -1950037869
        /**
         * flowState and flowStep are stepped by the adapter's fromJson and toJson.
         */
        private var flowState: Int = 1
        private var flowStep: Int = 0
        /**
         * Read only on the paths where encoded is null, which then decode from 16-bit entries.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Source table for decodeString, read at positions derived from the seeds and the caller's
         * arguments.
         */
        private var encoded: ByteArray? = byteArrayOf(-62, 60, 1, 15, 15, 9, 24, 19, 34, 1, 52, 97, 33, 8, 53, 5, 53, 14, 27, 53, 97, 107, -16, 25, 61, 2, 31, 9, 99, -45, 15, 10, 101, 45, 13, 49, 15, 1, 98, 80, -94, 69, -83, 88, 83, 86, -42, 47, 32, -60, 46, 47, -45, -40, 43, 36, -60, -85, -85, -85)
        /**
         * Passed with the state and inputIndex to the reflective helper that yields the first
         * character.
         */
        private var charSeed: Int = 271911973

        /**
         * Unwraps decodeString's one-slot out array. Interning makes equal decoded names share one
         * String instance.
         */
        private fun decodeInterned(count: Short, firstIndex: Int, previousOutputIndex: Int,
                                   outputEndIndex: Byte, inputIndex: Int): String {
            val array = arrayOfNulls<Any>(1)
            decodeString(count, firstIndex, previousOutputIndex, outputEndIndex, inputIndex, array)
            return (array[0] as String).intern()
        }

        // Decodes an obfuscated string into outputArray[0].
        private fun decodeString(count: Short, firstIndex: Int, previousOutputIndex: Int,
                                 outputEndIndex: Byte, inputIndex: Int, outputArray: Array<Any?>) {
            // state carries index, count, current and previous across the helper call and the loop
            // below.
            val state = DecodeState()
            val outputStringBuilder = StringBuilder()
            val firstSeed = lengthSeed
            // The initial length comes from the reflective two-int method, called with firstIndex
            // and lengthSeed.
            var length: Int = try {
                // Methods are cached under fixed integer keys, so the class loading and getMethod
                // lookup run at most once per key until the cache drops them.
                var method = ReflectionCache.methodCache.get(2040570922)
                if (method == null) {
                    method = (ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                            TextUtils.indexOf("", '0', 0) + 17,
                            (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()) as Class<*>)
                            .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, firstIndex, firstSeed) as Int
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception in InvocationTargetException, so its
                // cause is rethrown to give the caller the real exception.
                throw e.cause ?: e
            }

            val isEncodedBytes: Int
            // A length of -1 means the length is not known yet and must be read from the source
            // tables.
            if (length == -1) {
                val step = cursorA + 21
                cursorB = step % 128
                isEncodedBytes = 1
            } else {
                isEncodedBytes = 0
            }

            if (isEncodedBytes == 1) {
                val branchStep = cursorA + 67
                cursorB = branchStep % 128
                if (branchStep % 2 != 0) {
                    21 / 0
                }
                // Each byte of encoded goes through the reflective single-int method, and the
                // results fill a new array of the same size.
                var bytes: ByteArray? = encoded
                if (bytes != null) {
                    val size = bytes.size
                    val decodedBytes = ByteArray(size)
                    for (position in 0 until size) {
                        val loopStep = cursorB + 9
                        cursorA = loopStep % 128
                        val source = bytes[position]
                        val byteValue: Byte = try {
                            var method = ReflectionCache.methodCache.get(1950518935)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 1,
                                        16 - Color.red(0), (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
                                        .getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, source.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedBytes[position] = byteValue
                    }
                    bytes = decodedBytes
                }
                if (bytes != null) {
                    val source = encoded
                    val offsetSeed = indexSeed
                    // The offset comes from the same cached two-int method, this time called with
                    // previousOutputIndex and indexSeed.
                    val offset: Int = try {
                        var method = ReflectionCache.methodCache.get(2040570922)
                        if (method == null) {
                            val complexValue = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                    if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1,
                                    (ViewConfiguration.getTapTimeout() shr 16) + 16,
                                    (TextUtils.lastIndexOf("", '0') + 58395).toChar()) as Class<*>)
                                    .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2040570922, method)
                        }
                        (method as Method).invoke(null, previousOutputIndex, offsetSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Converting the XOR to Int and then Byte keeps only its low 8 bits. The final
                    // toByte wraps the sum, so a total of 200 becomes -56 and fails the length
                    // check below.
                    length = ((source!![offset].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The 16-bit path works the same way but wraps to a Short, so its length can
                    // range from -32768 to 32767.
                    length = ((encodedShorts!![previousOutputIndex + (indexSeed.toLong() xor XOR_KEY).toInt()].toLong()
                            xor XOR_KEY).toInt().toShort()
                            + (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding altogether, and the result is an empty
            // string.
            if (length > 0) {
                // The start is taken relative to previousOutputIndex plus the decoded index seed.
                // The byte path adds one more position.
                val start = previousOutputIndex + length - 2 + (indexSeed.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (isEncodedBytes != 0) {
                    val step = cursorA + 53
                    cursorB = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = start + extra
                val seed = charSeed
                // The reflective four-argument method receives state, inputIndex, charSeed and the
                // builder. Its return value is cast to StringBuilder and state.current is appended
                // to it as the first character.
                val result: Any? = try {
                    var method = ReflectionCache.methodCache.get(1987908045)
                    if (method == null) {
                        val pressShift = ViewConfiguration.getLongPressTimeout() shr 16
                        val realtime = SystemClock.elapsedRealtime()
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(pressShift,
                                17 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1),
                                (58394 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, inputIndex, seed, outputStringBuilder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each following character is derived from the previous one, so previous must be
                // seeded before the loop starts.
                state.previous = state.current

                // A XORed copy is made, but only whether encoded exists is kept, as fromBytes.
                // Inside the loop each entry is XORed again as it is read.
                var keyBytes: ByteArray? = encoded
                if (keyBytes != null) {
                    val step = cursorA + 15
                    cursorB = step % 128
                    val size = keyBytes.size
                    val decodedBytes = ByteArray(size)
                    for (position in 0 until size) {
                        decodedBytes[position] = (keyBytes[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    keyBytes = decodedBytes
                }
                val fromBytes = if (keyBytes != null) 1 else 0

                // count starts at 1 because one character is already written, so the loop adds
                // length minus 1 more.
                state.count = 1
                while (state.count < length) {
                    val step = cursorA + 65
                    cursorB = step % 128
                    if (step % 2 != 0) {
                        22 / 0
                    }
                    if (fromBytes == 0) {
                        // state.index-- reads the table backwards from the start position.
                        val code = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // Each step adds ((entry + count) truncated, xor outputEndIndex) to the
                        // previous character code. For example, previous 'A' (65), a truncated sum
                        // of 3 and an outputEndIndex of 0 give 68, which is 'D'.
                        state.current = (state.previous.code + ((code + count).toShort().toInt() xor outputEndIndex.toInt())).toChar()
                    } else {
                        val code = (encoded!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // The byte path wraps entry + count to a byte before the XOR, so the sum
                        // stays within -128..127.
                        state.current = (state.previous.code + ((code + count).toByte().toInt() xor outputEndIndex.toInt())).toChar()
                        val byteStep = cursorA + 101
                        cursorB = byteStep % 128
                    }
                    outputStringBuilder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The slot is filled on every path that returns normally, including the empty one, so
            // the cast in decodeInterned finds a String.
            outputArray[0] = outputStringBuilder.toString()
        }
    }
}
