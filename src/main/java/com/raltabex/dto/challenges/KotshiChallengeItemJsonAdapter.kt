/*
 * Converts ChallengeItem values to and from JSON objects with four properties through Moshi. Three
 * nested values go through adapters taken from the registry, and the thumbnail URL is read and
 * written as a plain string. Property names and adapter names are not literals: two companion
 * helpers rebuild each string at run time and return it through a one-element array. Each helper
 * translates a stored character table through static methods looked up by reflection and cached in
 * ReflectionCache.methods, then indexes, keys, rotates, reverses or shifts the characters. The
 * constructor sets up the delegate adapters and the reader's name selector once, while toJson
 * rebuilds every property name on each call.
 */
package com.raltabex.dto.challenges

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.DecodeCursor
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as NamedAdapterBase
import com.squareup.moshi.JsonAdapter as TypeAdapter
import java.lang.reflect.Method

/**
 * The adapter name handed to NamedAdapterBase is produced by decodeString while the superclass
 * constructor arguments are evaluated, so the companion tables must already be loaded; companion
 * initialization on class load guarantees that.
 */
class KotshiChallengeItemJsonAdapter(moshi: AdapterRegistry) :
    NamedAdapterBase<ChallengeItem>(
        (arrayOfNulls<Any>(0x1).also {
            /**
             * With indexChars and indexInts null, only the indexBytes path can produce this
             * string. Color.argb(0, 0, 0, 0) is 0, so the offset here is 127.
             */
            decodeString(
                null,
                byteArrayOf(
                    -0x6b, -0x6c, -0x73, -0x7d, -0x6d, -0x73, -0x6e, -0x78,
                    -0x73, -0x6f, -0x6f, -0x75, -0x7b, -0x70, -0x71, -0x72,
                    -0x73, -0x7d, -0x74, -0x75, -0x76, -0x77, -0x78, -0x7e,
                    -0x7c, -0x79, -0x7a, -0x7b, -0x7c, -0x7d, -0x7e, -0x7f
                ),
                Color.argb(0, 0, 0, 0) + 127,
                null,
                it
            )
        }[0x0] as String).intern()
    ) {
    // Each delegate is resolved once in init and reused for every toJson and fromJson call on this
    // instance.
    private val challengeSummaryAdapter: TypeAdapter<ChallengeSummary>
    private val progressAdapter: TypeAdapter<ChallengeProgress>
    private val participantsAdapter: TypeAdapter<ChallengeParticipants>
    // Holds the four property names in the order that fromJson's selectName indices depend on: 0
    // summary, 1 progress, 2 participants, 3 thumbnail.
    private val options: JsonTokenReader.Options

    // Runs after the superclass constructor has received its name, so both helpers are already
    // usable here.
    init {
        val summaryName = arrayOfNulls<Any>(0x1)
        // The slice parameters are start 0, length 16, offset 126 and rotation 15, with no mixing
        // flags. The result is only Moshi's field-name argument; it plays no part in matching JSON
        // keys.
        decodeStringWithKey(true, null, intArrayOf(0x0, 0x10, 0x7e, 0xf), summaryName)
        challengeSummaryAdapter = moshi.adapter(
            ChallengeSummary::class.java,
            emptySet(),
            (summaryName[0x0] as String).intern()
        )

        val progressName = arrayOfNulls<Any>(0x1)
        // Same flags and parameters as secondName below and as progressName in toJson, so this
        // label equals the progress property name.
        decodeStringWithKey(
            true,
            byteArrayOf(0x1, 0x0, 0x0, 0x1, 0x1, 0x0, 0x1, 0x0),
            intArrayOf(0x10, 0x8, 0x0, 0x8),
            progressName
        )
        progressAdapter = moshi.adapter(
            ChallengeProgress::class.java,
            emptySet(),
            (progressName[0x0] as String).intern()
        )

        val participantsName = arrayOfNulls<Any>(0x1)
        // Uses the same byte array as thirdName and as participantsName in toJson, but each call
        // computes its offset from a different platform call.
        decodeString(
            null,
            byteArrayOf(
                -0x7c, -0x7d, -0x78, -0x75, -0x74, -0x7a, -0x6a, -0x7a,
                -0x7d, -0x72, -0x75, -0x74
            ),
            (ViewConfiguration.getEdgeSlop() shr 16) + 127,
            null,
            participantsName
        )
        participantsAdapter = moshi.adapter(
            ChallengeParticipants::class.java,
            emptySet(),
            (participantsName[0x0] as String).intern()
        )

        // The position of each name in this array becomes the index that selectName returns, and
        // fromJson's branches are keyed to that index.
        val names = arrayOfNulls<String>(0x4)
        val firstName = arrayOfNulls<Any>(0x1)
        // Uses the same flags and parameters as summaryName in toJson, which ties options index 0
        // to the summary property.
        decodeStringWithKey(
            true,
            byteArrayOf(0x0, 0x0, 0x1, 0x1, 0x1, 0x0, 0x1, 0x1, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x1, 0x1),
            intArrayOf(0x18, 0x11, 0x0, 0x5),
            firstName
        )
        // intern() returns the canonical instance, so repeated decodes of the same name share one
        // String.
        names[0x0] = (firstName[0x0] as String).intern()
        val secondName = arrayOfNulls<Any>(0x1)
        decodeStringWithKey(
            true,
            byteArrayOf(0x1, 0x0, 0x0, 0x1, 0x1, 0x0, 0x1, 0x0),
            intArrayOf(0x10, 0x8, 0x0, 0x8),
            secondName
        )
        names[0x1] = (secondName[0x0] as String).intern()
        val thirdName = arrayOfNulls<Any>(0x1)
        decodeString(
            null,
            byteArrayOf(
                -0x7c, -0x7d, -0x78, -0x75, -0x74, -0x7a, -0x6a, -0x7a,
                -0x7d, -0x72, -0x75, -0x74
            ),
            127 - View.resolveSizeAndState(0, 0, 0),
            null,
            thirdName
        )
        names[0x2] = (thirdName[0x0] as String).intern()
        val fourthName = arrayOfNulls<Any>(0x1)
        decodeString(
            null,
            byteArrayOf(
                -0x6f, -0x72, -0x69, -0x67, -0x73, -0x6e, -0x75, -0x6c,
                -0x7a, -0x67, -0x76, -0x78, -0x69, -0x7e, -0x72, -0x6e,
                -0x66, -0x6a, -0x75, -0x68, -0x67, -0x6f, -0x7a, -0x75,
                -0x78, -0x68, -0x6c, -0x69, -0x7b, -0x7d
            ),
            127 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            null,
            fourthName
        )
        names[0x3] = (fourthName[0x0] as String).intern()
        // Options.of prepares the four names once, so selectName can compare incoming keys against
        // them without building strings per property.
        options = JsonTokenReader.Options.of(*names)
    }

    override fun toJson(writer: JsonTokenWriter, value: ChallengeItem?) {
        // Adds a fixed step to the shared callCounter and keeps the result below 128 in
        // callCounterShadow. The parity of that value selects a branch here and in fromJson.
        val entry = callCounter + 91
        callCounterShadow = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        // A null ChallengeItem is written as a JSON null and no object is opened.
        if (value == null) {
            val nullStep = callCounterShadow + 73
            callCounter = nullStep % 128
            if (nullStep % 2 != 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }

        // Properties are written in the same order as the names array. Reading does not depend on
        // that order, because fromJson matches each key by name.
        writer.beginObject()
        val summaryName = arrayOfNulls<Any>(0x1)
        // The name is rebuilt on every call from the same flags and parameters that init used for
        // names[0], instead of being read back from options.
        decodeStringWithKey(
            true,
            byteArrayOf(
                0x0,
                0x0,
                0x1,
                0x1,
                0x1,
                0x0,
                0x1,
                0x1,
                0x0,
                0x0,
                0x0,
                0x0,
                0x0,
                0x0,
                0x0,
                0x1,
                0x1
            ),
            intArrayOf(0x18, 0x11, 0x0, 0x5),
            summaryName
        )
        writer.name((summaryName[0x0] as String).intern())
        // The delegate receives the nested value as is, so any null handling for it belongs to
        // challengeSummaryAdapter.
        challengeSummaryAdapter.toJson(writer, value.challengeSummary)
        val progressName = arrayOfNulls<Any>(0x1)
        decodeStringWithKey(
            true,
            byteArrayOf(
                0x1,
                0x0,
                0x0,
                0x1,
                0x1,
                0x0,
                0x1,
                0x0
            ),
            intArrayOf(0x10, 0x8, 0x0, 0x8),
            progressName
        )
        writer.name((progressName[0x0] as String).intern())
        progressAdapter.toJson(writer, value.progress)
        val participantsName = arrayOfNulls<Any>(0x1)
        // The offset below is 126 plus the sign (-1, 0 or 1) of this timeout, and it is evaluated
        // on each call.
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        decodeString(
            null,
            byteArrayOf(
                -0x7c, -0x7d, -0x78, -0x75, -0x74, -0x7a, -0x6a, -0x7a,
                -0x7d, -0x72, -0x75, -0x74
            ),
            (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 126,
            null,
            participantsName
        )
        writer.name((participantsName[0x0] as String).intern())
        participantsAdapter.toJson(writer, value.participants)
        val thumbnailName = arrayOfNulls<Any>(0x1)
        // Like the participants name, the offset depends on the sign of a platform value: 128
        // minus -1, 0 or 1.
        val elapsedCpuTime = Process.getElapsedCpuTime()
        decodeString(
            null,
            byteArrayOf(
                -0x6f, -0x72, -0x69, -0x67, -0x73, -0x6e, -0x75, -0x6c,
                -0x7a, -0x67, -0x76, -0x78, -0x69, -0x7e, -0x72, -0x6e,
                -0x66, -0x6a, -0x75, -0x68, -0x67, -0x6f, -0x7a, -0x75,
                -0x78, -0x68, -0x6c, -0x69, -0x7b, -0x7d
            ),
            128 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
            null,
            thumbnailName
        )
        writer.name((thumbnailName[0x0] as String).intern())
        // The thumbnail URL is written with writer.value directly rather than through a registry
        // adapter.
        writer.value(value.thumbnailBackgroundImageUrl)
        writer.endObject()
    }

    override fun fromJson(reader: JsonTokenReader): ChallengeItem? {
        // Only advances the shared counter; entering fromJson does not branch on it.
        val entry = callCounter + 55
        callCounterShadow = entry % 128
        // A JSON null at the top level is consumed and returned as a null ChallengeItem, without
        // opening an object.
        if (reader.peekToken() ==
            JsonTokenReader.Token.NULL
        ) {
            return reader.nextNullValue()
        }
        reader.beginObject()
        // Each temporary stays null until its property is read. A null after the loop means the
        // property was absent or yielded null, and the default from ChallengeItem() then fills it.
        var challengeSummary_tmp: ChallengeSummary? = null
        var progress_tmp: ChallengeProgress? = null
        var participants_tmp: ChallengeParticipants? = null
        var thumbnailBackgroundImageUrl_tmp: String? = null
        // Properties may arrive in any order, and a repeated property overwrites the earlier value
        // because the last assignment wins.
        while (reader.hasNext()) {
            // selectName returns the option index of the next key, or -1 if the key is not one of
            // the four names.
            when (val selected = reader.selectName(options)) {
                -0x1 -> {
                    // On -1 the unmatched name is still pending, so it is skipped first and then
                    // its value, which keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0x0 -> {
                    challengeSummary_tmp =
                        challengeSummaryAdapter.fromJson(reader)
                }

                else -> {
                    // The counter step is recomputed here, and its parity decides which comparison
                    // routes a selected index to the progress adapter.
                    val step = callCounterShadow + 121
                    callCounter = step % 128
                    if (if (step % 2 != 0) selected != 0x0 else selected != 0x1) {
                        when (selected) {
                            0x2 -> {
                                participants_tmp =
                                    participantsAdapter.fromJson(reader)
                            }

                            0x3 -> {
                                // An explicit JSON null for the thumbnail is consumed with
                                // skipValue, leaving the temporary null so the default survives.
                                if (reader.peekToken() ==
                                    JsonTokenReader.Token
                                        .NULL
                                ) {
                                    reader.skipValue()
                                } else {
                                    thumbnailBackgroundImageUrl_tmp = reader.nextString()
                                }
                            }
                        }
                    } else {
                        progress_tmp = progressAdapter.fromJson(reader)
                    }
                }
            }
        }

        // Consumes the closing brace. The reader requires the loop above to have used up every
        // name and value in the object.
        reader.endObject()
        // A default-constructed instance supplies the fallback for every property that was not
        // read.
        val result = ChallengeItem()
        // Arguments are passed by position, so their order must match ChallengeItem.copy's
        // parameters. For example, input with only a thumbnail key keeps the defaults for the
        // other three fields.
        return result.copy(
            challengeSummary_tmp ?: result.challengeSummary,
            progress_tmp ?: result.progress,
            participants_tmp ?: result.participants,
            thumbnailBackgroundImageUrl_tmp
                ?: result.thumbnailBackgroundImageUrl,
        )
    }

    // All fields here are static and shared by every adapter instance and every call, so the
    // counters carry state from one call to the next.
    companion object {
        /**
         * The two decode counters are only ever set to a sum mod 128, so they stay within 0..127,
         * and the helpers branch on their parity.
         */
        private var decodeCounter = 0x0
        private var decodeCounterShadow = 0x1
        private var callCounterShadow = 0x1
        private var callCounter = 0x0
        /**
         * This 26-entry table is never indexed raw. decodeString translates each entry through the
         * reflective "z" method on every call before using it.
         */
        private val encodedChars = charArrayOf(
            '\u1974', '\u18a8', '\u18a3', '\u18ac',
            '\u1957', '\u1956', '\u1975', '\u18a9', '\u197e', '\u1953', '\u195e', '\u18af',
            '\u1952', '\u18ad', '\u1917', '\u197c', '\u18ab', '\u1950', '\u1976', '\u18aa',
            '\u1916', '\u195c', '\u18a2', '\u195d', '\u1958', '\u1954'
        )
        /**
         * Because useKey is true, decodeString takes the indexBytes path and returns from it.
         */
        private val useKey = true
        /**
         * Passed to the reflective "A" method on each decodeString call; the returned value is
         * added to or subtracted from each selected character.
         */
        private const val keySeed = 42539327
        private val useIgnore = true
        /**
         * This 41-entry table is translated through the reflective "r" method on each
         * decodeStringWithKey call. The slices requested in this file start at 0, 16 and 24 with
         * lengths 16, 8 and 17, which together cover indices 0..40.
         */
        private val keyChars = charArrayOf(
            0x970.toChar(), 0x95f.toChar(), 0x96b.toChar(), 0x96b.toChar(), 0x973.toChar(),
            0x951.toChar(), 0x963.toChar(), 0x965.toChar(), 0x96c.toChar(), 0x963.toChar(),
            0x96a.toChar(), 0x96a.toChar(), 0x95f.toChar(), 0x966.toChar(), 0x961.toChar(),
            0x977.toChar(), 0x9b9.toChar(), 0x9f3.toChar(), 0x9ec.toChar(), 0x9eb.toChar(),
            0x9ec.toChar(), 0x9eb.toChar(), 0x9f0.toChar(), 0x9f1.toChar(), 0x9b6.toChar(),
            0x9ec.toChar(), 0x9e6.toChar(), 0x9e4.toChar(), 0x9e5.toChar(), 0x9ee.toChar(),
            0x9f5.toChar(), 0x9e9.toChar(), 0x9e7.toChar(), 0x9ed.toChar(), 0x9f1.toChar(),
            0x9f4.toChar(), 0x9e9.toChar(), 0x9e2.toChar(), 0x9e6.toChar(), 0x9ea.toChar(), 0x9e9.toChar()
        )

        // Builds a string by looking up a runtime-translated character table through index arrays.
        private fun decodeString(
            indexChars: CharArray?,
            indexBytes: ByteArray,
            offset: Int,
            indexInts: IntArray?,
            out: Array<Any?>
        ) {
            // The cursor carries length and index for the output loop and is passed to the
            // reflective "B" method, which receives it as both arguments.
            val cursor = DecodeCursor()
            var table = encodedChars
            val translated = CharArray(table.size)
            // The translated table is rebuilt on every call and not kept, so each decoded string
            // pays for 26 reflective invocations.
            for (i in table.indices) {
                translated[i] = try {
                    // The Method is looked up once and stored under a fixed integer key, and later
                    // calls reuse the stored entry whenever it is not null.
                    var method: Any? = ReflectionCache.methods[1951144546]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getTouchSlop() shr 8,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1951144546] = method
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause hands callers the original
                    // exception.
                    throw e.cause ?: e
                }
            }
            val tableStep = decodeCounter + 91
            decodeCounterShadow = tableStep % 128
            table = translated

            // The key value is fetched by a reflective call on every decode and is not cached,
            // unlike the Method object.
            val keyValue = try {
                var method: Any? = ReflectionCache.methods[1949446459]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Drawable.resolveOpacity(0, 0),
                        15 - TextUtils.indexOf("", '0', 0),
                        ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1949446459] = method
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useKey) {
                // The output has exactly one character per index byte, so the byte array's length
                // fixes the length of the string.
                cursor.length = indexBytes.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // Neither branch changes cursor.index directly; the loop only moves forward
                // through the reflective "B" call that receives the cursor.
                while (cursor.index < cursor.length) {
                    val step = decodeCounterShadow + 91
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        result[cursor.index] =
                            (table[indexBytes[cursor.length ushr cursor.index].toInt() shr offset].code + keyValue).toChar()
                        try {
                            var method: Any? = ReflectionCache.methods[1773517707]
                            if (method == null) {
                                val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(
                                    absoluteGravity,
                                    17 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                                    (58394 - Color.argb(0, 0, 0, 0)).toChar()
                                ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                ReflectionCache.methods[1773517707] = method
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Bytes are read from the end backward, so result[0] comes from the last
                        // byte. The byte plus the offset must land in 0..25 for the 26-entry
                        // table. For example, a byte of -110 with offset 127 selects entry 17, and
                        // keyValue is then subtracted from that character.
                        result[cursor.index] =
                            (table[indexBytes[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                        try {
                            var method: Any? = ReflectionCache.methods[1773517707]
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                                val classSize = 15 - TextUtils.lastIndexOf("", '0', 0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(
                                    fractionSign,
                                    classSize,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()
                                ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                ReflectionCache.methods[1773517707] = method
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Advances the shadow counter after each character, which changes the parity
                    // the next iteration sees.
                    val tail = decodeCounter + 105
                    decodeCounterShadow = tail % 128
                }
                // The result goes back through the caller's one-element array instead of a return
                // value.
                out[0x0] = String(result)
                return
            }

            if (!useIgnore) {
                cursor.length = indexInts!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table[indexInts[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                    cursor.index++
                }
                out[0x0] = String(result)
                return
            }

            val charsStep = decodeCounterShadow + 125
            decodeCounter = charsStep % 128
            cursor.length = indexChars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table[indexChars[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                try {
                    var method: Any? = ReflectionCache.methods[1773517707]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Process.myPid() shr 22,
                            16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1773517707] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0x0] = String(result)
        }

        // Cuts a slice from a runtime-translated key table, then mixes, rotates, reverses and shifts it.
        private fun decodeStringWithKey(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The state object's position drives all three loops below, and it is passed to the
            // reflective "p" method during mixing.
            val stateBuilder = DecodeState()
            // params must hold at least four entries: start index, slice length, character shift,
            // and rotation amount.
            val startIndex = params[0x0]
            val keyLength = params[0x1]
            val offset = params[0x2]
            val mode = params[0x3]
            // Every keyChars entry is translated through "r" on each call, before any slicing
            // happens.
            val table = CharArray(keyChars.size)
            for (i in keyChars.indices) {
                val step = decodeCounter + 65
                decodeCounterShadow = step % 128
                table[i] = try {
                    var method: Any? = ReflectionCache.methods[1950906218]
                    if (method == null) {
                        val metaState = KeyEvent.normalizeMetaState(0)
                        val classSize = View.resolveSize(0, 0) + 16
                        val uptime = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            metaState,
                            classSize,
                            (58395 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1950906218] = method
                    }
                    (method as Method).invoke(null, keyChars[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            var key = CharArray(keyLength)
            // The slice must fit inside the 41-entry table; start plus length beyond 41 makes
            // arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(table, startIndex, key, 0x0, keyLength)
            // When flags are given, there must be at least keyLength of them, since each output
            // position reads flags[position].
            if (flags != null) {
                val temp = CharArray(keyLength)
                stateBuilder.position = 0x0
                val flagStep = decodeCounter + 43
                decodeCounterShadow = flagStep % 128
                // Mixing is chained. Each character is combined with the previous output
                // character, starting from NUL, so changing one position changes how every later
                // position is produced.
                var previous = '\u0000'
                while (stateBuilder.position < keyLength) {
                    val loopStep = decodeCounterShadow + 125
                    decodeCounter = loopStep % 128
                    if (flags[stateBuilder.position].toInt() == 1) {
                        val flaggedStep = decodeCounterShadow + 113
                        decodeCounter = flaggedStep % 128
                        if (flaggedStep % 2 != 0) {
                            val position = stateBuilder.position
                            val current = key[stateBuilder.position]
                            val mixed = try {
                                var method: Any? = ReflectionCache.methods[-939239366]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        Process.getGidForName("") + 1,
                                        16 - Gravity.getAbsoluteGravity(0, 0),
                                        (TextUtils.indexOf("", "", 0) + 58394).toChar()
                                    ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[-939239366] = method
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            temp[position] = mixed
                            throw NullPointerException()
                        }
                        // A flag of 1 sends the current and previous characters to the reflective
                        // "q" method.
                        val position = stateBuilder.position
                        val current = key[stateBuilder.position]
                        temp[position] = try {
                            var method: Any? = ReflectionCache.methods[-939239366]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.getTrimmedLength(""),
                                    (Process.myPid() shr 22) + 16,
                                    (58393 - Process.getGidForName("")).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-939239366] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // A flag of 0 sends the same pair to "t" instead. This split is why the
                        // flag array must line up position by position with the slice.
                        val position = stateBuilder.position
                        val current = key[stateBuilder.position]
                        temp[position] = try {
                            var method: Any? = ReflectionCache.methods[1723271677]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    -1 - TextUtils.indexOf("", '0'),
                                    15 - Process.getGidForName(""),
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1723271677] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Stores the output character, not the input character, as the value chained
                    // into the next position.
                    previous = temp[stateBuilder.position]
                    // The loop body never increments position itself; progress through the slice
                    // relies on this "p" call on the state object.
                    try {
                        var method: Any? = ReflectionCache.methods[-1367509575]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -1 - TextUtils.lastIndexOf("", '0', 0),
                                16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (58394 - View.combineMeasuredStates(0, 0)).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1367509575] = method
                        }
                        (method as Method).invoke(null, stateBuilder, stateBuilder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val tailStep = decodeCounterShadow + 121
                    decodeCounter = tailStep % 128
                }
                // Later steps see the mixed characters, because mixing is written to a separate
                // array and then swapped in here.
                key = temp
            }
            // Moves the first mode characters to the end. For example, "abcde" with mode 2 becomes
            // "cdeab". When mode equals the length, split is 0 and the string is unchanged.
            if (mode > 0x0) {
                val temp = CharArray(keyLength)
                System.arraycopy(key, 0x0, temp, 0x0, keyLength)
                val split = keyLength - mode
                System.arraycopy(temp, 0x0, key, split, mode)
                System.arraycopy(temp, mode, key, 0x0, split)
            }
            // A copy is needed because reversing in place with reads from the end would overwrite
            // characters that are not yet read.
            if (reverse) {
                val temp = CharArray(keyLength)
                stateBuilder.position = 0x0
                while (stateBuilder.position < keyLength) {
                    val step = decodeCounter + 11
                    decodeCounterShadow = step % 128
                    val next: Int
                    if (step % 2 == 0) {
                        temp[stateBuilder.position] = key[keyLength / stateBuilder.position + 1]
                        next = stateBuilder.position
                    } else {
                        // Position i takes the character from keyLength - i - 1. For example,
                        // "abc" becomes "cba".
                        temp[stateBuilder.position] = key[keyLength - stateBuilder.position - 1]
                        next = stateBuilder.position + 1
                    }
                    stateBuilder.position = next
                }
                key = temp
            }
            // Runs last, after rotation and reversal, so the shift applies to the characters'
            // final positions.
            if (offset > 0x0) {
                val step = decodeCounter + 117
                decodeCounterShadow = step % 128
                stateBuilder.position = 0x0
                while (stateBuilder.position < keyLength) {
                    // Subtracting the Int from a Char moves it back by that many code units. For
                    // example, 'd' with offset 3 becomes 'a'.
                    key[stateBuilder.position] = key[stateBuilder.position] - params[0x2]
                    stateBuilder.position++
                }
            }
            // As in decodeString, the finished string is returned through the first slot of the
            // caller's array.
            out[0x0] = String(key)
        }
    }
}
