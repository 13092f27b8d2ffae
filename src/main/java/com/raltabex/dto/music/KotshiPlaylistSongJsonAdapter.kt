/*
 * Converts PlaylistSong objects to and from JSON objects with eight named entries, matching
 * incoming names by their position in a prebuilt options table. Nested artist lists and albums go
 * through Moshi adapters created once in the constructor. fromJson records which required entries
 * were seen, then either throws a JsonDataException listing every missing one or builds the
 * PlaylistSong. toJson writes the same eight names in the same order as the options table. Every
 * JSON name and error fragment is produced at run time by one of two private decoders in the
 * companion object; both resolve helper methods reflectively and cache them in a shared map.
 */
package com.raltabex.dto.music

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.BlockCursor
import o.MethodLookup
import o.MissingFieldHelper as ErrorMessages
import com.squareup.moshi.Moshi as JsonAdapterRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import com.squareup.moshi.JsonAdapter as JsonValueAdapter
import common.NamedAdapter as NamedJsonAdapter
import shared.StreamCursor
import shared.TypeFactory

/**
 * JsonAdapter for [PlaylistSong].
 */
class KotshiPlaylistSongJsonAdapter(moshi: JsonAdapterRegistry) : NamedJsonAdapter<PlaylistSong>(
    decodeBlockString(
        31 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
        charArrayOf()
    ).intern()
) {
    // The position of each name in this array is the index matchName returns in fromJson, so
    // entries 0 to 7 here must stay in the same order as the when branches and as the writeName
    // calls in toJson.
    private val options: JsonTokenReader.Options = run {
        val names = arrayOf(
            decodeBlockString(2 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf('\u3f9d', '\u736e')).intern(),
            decodeStreamString(Color.red(0) + 2049370678, charArrayOf(), (Color.green(0) + 6665).toChar(), charArrayOf(), charArrayOf()).intern(),
            decodeBlockString(6 - ImageFormat.getBitsPerPixel(0), charArrayOf()).intern(),
            decodeBlockString(5 - Color.alpha(0), charArrayOf()).intern(),
            decodeStreamString(257516655 - SystemClock.elapsedRealtime().compareTo(0L), charArrayOf(), (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 9143).toChar(), charArrayOf(), charArrayOf()).intern(),
            decodeStreamString(TextUtils.getOffsetAfter("", 0) + 276051764, charArrayOf(), (((Process.getThreadPriority(0) + 20) shr 6) + 117).toChar(), charArrayOf(), charArrayOf()).intern(),
            decodeBlockString(5 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf()).intern(),
            decodeBlockString(Color.blue(0) + 15, charArrayOf()).intern()
        )
        // Options.of prepares the names once so that each entry's name can be matched against the
        // table instead of being read as a fresh string.
        return@run JsonTokenReader.Options.of(*names)
    }

    // Created once per adapter instance from the registry, with an empty annotation set. Both
    // fromJson and toJson delegate the whole artists value to it, so its handling of JSON null
    // decides whether artists ends up null.
    private val artistsAdapter: JsonValueAdapter<List<PlaylistArtist>> = moshi.adapterFor(TypeFactory.parameterizedType(MutableList::class.java, PlaylistArtist::class.java), emptySet(), decodeBlockString(7 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf()).intern())

    // Same pattern as artistsAdapter; a null result from it makes album count as missing after the
    // read loop.
    private val albumAdapter: JsonValueAdapter<PlaylistAlbum> = moshi.adapterFor(PlaylistAlbum::class.java, emptySet(), decodeBlockString(5 - TextUtils.getOffsetAfter("", 0), charArrayOf()).intern())

    // Reads one object, fills locals for each known entry, and only validates after the closing
    // brace, so every missing required entry is reported together rather than only the first.
    override fun fromJson(reader: JsonTokenReader): PlaylistSong? {
        val entryTick = callTick + 109
        callTock = entryTick % 128
        // A JSON null at the top level is consumed and returned as a null song, with no validation
        // of fields.
        if (reader.peekToken() == JsonTokenReader.Token.NULL) {
            val song = reader.readNull() as PlaylistSong?
            val nullTick = callTick + 41
            callTock = nullTick % 128
            return song
        }
        reader.startObject()
        var id: String? = null
        var title: String? = null
        var artists: List<PlaylistArtist>? = null
        var album: PlaylistAlbum? = null
        var cueTimeOffset: Long? = null
        var startTimeOffset: Long? = null
        // liked and explicitRating are primitives without a null state, so the separate Set flags
        // are what tell "absent or null in JSON" apart from a real false or 0.
        var liked = false
        var likedSet = false
        var explicitRating: Int? = null
        var explicitRatingSet = false
        while (reader.hasNextEntry()) {
            // The result is the entry's index in options, or -1 for a name not in the table.
            when (reader.matchName(this.options)) {
                // An explicit JSON null is skipped, not stored, so id stays null and is later
                // reported as missing exactly as if the entry were absent.
                0 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                    val skipTick = callTock + 43
                    callTick = skipTick % 128
                } else {
                    id = reader.readString()
                }

                1 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) reader.skipValue() else title = reader.readString()

                // No null check here: the nested adapter consumes the value itself, and a null
                // result is caught by the missing-property checks.
                2 ->  artists = artistsAdapter.fromJson(reader)

                3 ->  album = albumAdapter.fromJson(reader)

                // cueTimeOffset and startTimeOffset are the only entries with no later check, so
                // absent or null values reach the constructor as null.
                4 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) reader.skipValue() else cueTimeOffset = reader.readLong()

                5 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) reader.skipValue() else startTimeOffset = reader.readLong()

                6 -> {
                    if (reader.peekToken() != JsonTokenReader.Token.NULL) {
                    liked = reader.readBoolean()
                    // Set only after a successful read, so a JSON null leaves likedSet false and
                    // liked is reported missing.
                    likedSet = true
                    } else {
                    val skipTick = callTick + 105
                    callTock = skipTick % 128
                    reader.skipValue()
                    }
                }

                7 -> {
                    if (reader.peekToken() != JsonTokenReader.Token.NULL) {
                    explicitRating = reader.readInt()
                    // explicitRating and explicitRatingSet always change together, which is what
                    // makes the explicitRating!! in the constructor call unable to fail once
                    // validation passes.
                    explicitRatingSet = true
                    } else {
                    reader.skipValue()
                    }
                }

                -1 -> {
                    // Unknown names are dropped together with their value, so extra entries in the
                    // input never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.finishObject()
        // Starts null and is only created by appendMissingProperty when a first property is
        // missing; a non-null builder after the checks is the signal to throw.
        var _exception: StringBuilder? = null
        if (id == null) {
            _exception = ErrorMessages.appendMissingProperty(_exception, decodeBlockString(2 - KeyEvent.getDeadChar(0, 0), charArrayOf('\u3f9d', '\u736e')).intern())
        }
        if (title == null) {
            val missingTick = callTick + 25
            callTock = missingTick % 128
            _exception = ErrorMessages.appendMissingProperty(_exception, decodeStreamString(ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 2049370679, charArrayOf(), (TextUtils.getCapsMode("", 0, 0) + 6665).toChar(), charArrayOf(), charArrayOf()).intern())
        }
        if (artists == null) {
            _exception = ErrorMessages.appendMissingProperty(_exception, decodeBlockString(7 - Gravity.getAbsoluteGravity(0, 0), charArrayOf()).intern())
        }
        if (album == null) {
            _exception = ErrorMessages.appendMissingProperty(_exception, decodeBlockString(4 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), charArrayOf()).intern())
        }
        if (!likedSet) {
            val missingTick = callTick + 87
            callTock = missingTick % 128
            val likedName = if (missingTick % 2 != 0) {
                decodeBlockString(Color.blue(1) + 2, charArrayOf()).intern()
            } else {
                decodeBlockString(5 - Color.blue(0), charArrayOf()).intern()
            }
            _exception = ErrorMessages.appendMissingProperty(_exception, likedName)
        }
        if (!explicitRatingSet) {
            val propertyName = decodeBlockString(14 - Color.blue(0), charArrayOf()).intern()
            val jsonName = decodeBlockString(15 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), charArrayOf()).intern()
            // This check passes two decoded names to the three-argument overload, while every
            // other check passes one.
            _exception = ErrorMessages.appendMissingProperty(_exception, propertyName, jsonName)
        }
        // The message is the accumulated list, a decoded suffix, the reader's current path and a
        // closing parenthesis. For example, input lacking both id and liked produces one exception
        // naming both.
        if (_exception != null) {
            val suffix = decodeStreamString(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), charArrayOf(), charArrayOf()).intern()
            throw JsonDataException(_exception.append(suffix).append(reader.currentPath()).append(')').toString())
        }
        // All non-null assertions are covered by the checks above: any null required value would
        // already have thrown.
        return PlaylistSong(id!!, title!!, artists!!, album!!, cueTimeOffset, startTimeOffset, liked, explicitRating!!)
    }

    // Writes the entries in the same order as the options table, with nested values delegated to
    // the same adapters fromJson uses.
    override fun toJson(writer: JsonTokenWriter, value: PlaylistSong?) {
        val entryTick = callTick + 119
        callTock = entryTick % 128
        if (entryTick % 2 != 0) {
            throw NullPointerException()
        }
        // A null song is written as JSON null, with no object.
        if (value == null) {
            writer.writeNull()
            return
        }
        writer.openObject()
        writer.writeName(decodeBlockString(2 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf('\u3f9d', '\u736e')).intern())
        writer.writeString(value.id)
        writer.writeName(decodeStreamString(2049370679 - SystemClock.elapsedRealtime().compareTo(0L), charArrayOf(), (Color.red(0) + 6665).toChar(), charArrayOf(), charArrayOf()).intern())
        writer.writeString(value.title)
        writer.writeName(decodeBlockString(6 - TextUtils.lastIndexOf("", '0'), charArrayOf()).intern())
        artistsAdapter.toJson(writer, value.artists)
        writer.writeName(decodeBlockString(MotionEvent.axisFromString("") + 6, charArrayOf()).intern())
        albumAdapter.toJson(writer, value.album)
        writer.writeName(decodeStreamString(KeyEvent.getDeadChar(0, 0) + 257516654, charArrayOf(), (9143 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(), charArrayOf(), charArrayOf()).intern())
        // Both offsets are written as nullable numbers, so a null offset still produces its name
        // followed by a JSON null, not an omitted entry.
        writer.writeNumber(value.cueTimeOffset as Number?)
        writer.writeName(decodeStreamString(TextUtils.getOffsetBefore("", 0) + 276051764, charArrayOf(), ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 117).toChar(), charArrayOf(), charArrayOf()).intern())
        writer.writeNumber(value.startTimeOffset as Number?)
        writer.writeName(decodeBlockString(Color.red(0) + 5, charArrayOf()).intern())
        writer.writeBoolean(value.liked)
        writer.writeName(decodeBlockString(TextUtils.indexOf("", "", 0) + 15, charArrayOf()).intern())
        // explicitRating is cast to a non-null Number, unlike the offsets.
        writer.writeNumber(value.explicitRating as Number)
        writer.closeObject()
        val exitTick = callTock + 49
        callTick = exitTick % 128
        if (exitTick % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Holds the key material both decoders combine, plus counters that the decoders and adapter
    // methods update on each call.
    companion object {
        private var secondKey: Char = '\u63c0'
        private var streamLongKey: Long = -7697686813000426206L
        private var secondMask: Char = '\ub12b'
        private var firstKey: Char = '\u9a23'
        private var streamIntKey: Int = -1360618206
        private var streamCharKey: Char = '\u7105'
        private var firstMask: Char = '\u2417'
        private var callTick: Int = 1
        private var callTock: Int = 0
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1

        /**
         * Decodes [data] two chars at a time through sixteen mixing rounds and keeps the first [length] chars.
         */
        private fun decodeBlockString(length: Int, data: CharArray): String {
            // The cursor carries the current pair index; the helper invoked after each pair
            // receives it, and the loop body never advances blockIndex itself.
            val cursor = BlockCursor()
            val decoded = CharArray(data.size)
            cursor.blockIndex = 0
            val block = CharArray(2)
            // data is read in pairs at blockIndex and blockIndex + 1, so each step consumes two
            // chars and writes two chars to the same positions in decoded.
            while (cursor.blockIndex < data.size) {
                block[0] = data[cursor.blockIndex]
                block[1] = data[cursor.blockIndex + 1]
                // sum starts at 58224 and drops by 40503 after each of the sixteen rounds: 58224,
                // 17721, -22782, and so on down to -549321 in the last round. Each pair restarts
                // from 58224.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val tick = decodeTock + 43
                    decodeTick = tick % 128
                    val high = block[1]
                    val low = block[0]
                    // Mixes the low char with the round's sum and with firstMask; the
                    // toInt().toChar() step keeps only the low 16 bits of the masked key. For a
                    // low char of 65, low.code shl 4 is 1040 and low.code ushr 5 below is 2.
                    val firstMix = (low.code + sum) xor ((low.code shl 4) + (firstMask.code.toLong() xor 0xA7E28A0774BF3A2AuL.toLong()).toInt().toChar().code)
                    val firstShift = low.code ushr 5
                    val firstKeyValue = firstKey
                    val firstResult = try {
                        // The reflective helper is looked up once and stored in
                        // MethodLookup.methodCache under a fixed key; later rounds and pairs reuse
                        // the cached Method without resolving the class again.
                        var method = MethodLookup.methodCache[1975772193]
                        if (method == null) {
                            method = (MethodLookup.resolveClass(
                                ExpandableListView.getPackedPositionGroup(0L),
                                16 - Gravity.getAbsoluteGravity(0, 0),
                                (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodLookup.methodCache[1975772193] = method
                        }
                        (method as Method).invoke(null, high.code, firstMix, firstShift, firstKeyValue.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the helper throws; rethrowing the cause
                        // lets callers see the helper's own exception rather than a reflection
                        // wrapper.
                        throw e.cause ?: e
                    }
                    // The new high char feeds straight into the second half of the round, so the
                    // two halves must run in this order.
                    block[1] = firstResult
                    val nextLow = block[0]
                    // Mirrors the first half with secondMask and secondKey, using the freshly
                    // produced high char as input to the new low char.
                    val secondMix = (firstResult.code + sum) xor ((firstResult.code shl 4) + (secondMask.code.toLong() xor 0xA7E28A0774BF3A2AuL.toLong()).toInt().toChar().code)
                    val secondShift = firstResult.code ushr 5
                    val secondKeyValue = secondKey
                    val secondResult = try {
                        var method = MethodLookup.methodCache[1975772193]
                        if (method == null) {
                            val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (MethodLookup.resolveClass(
                                packedPositionGroup,
                                elapsedRealtimeNanos.compareTo(0L) + 15,
                                (58393 - TextUtils.indexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodLookup.methodCache[1975772193] = method
                        }
                        (method as Method).invoke(null, nextLow.code, secondMix, secondShift, secondKeyValue.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondResult
                    sum -= 40503
                    round++
                }
                // Only the state after all sixteen rounds is stored; intermediate round values are
                // discarded.
                decoded[cursor.blockIndex] = block[0]
                decoded[cursor.blockIndex + 1] = block[1]
                // This helper gets the cursor as both arguments. Since nothing else in the loop
                // changes blockIndex, moving on to the next pair depends on this call.
                try {
                    var method = MethodLookup.methodCache[-1608582974]
                    if (method == null) {
                        method = (MethodLookup.resolveClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 1,
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodLookup.methodCache[-1608582974] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tick = decodeTock + 105
                decodeTick = tick % 128
            }
            // Keeps only the first length chars of the decoded buffer.
            return String(decoded, 0, length)
        }

        /**
         * Decodes [data] one char at a time against a key stream built from [keyTemplate] and [stateTemplate].
         */
        private fun decodeStreamString(seed: Int, data: CharArray, mask: Char, keyTemplate: CharArray, stateTemplate: CharArray): String {
            // The cursor tracks the current char index and carries values between the reflective
            // helpers within each iteration.
            val cursor = StreamCursor()
            val keyStream = CharArray(keyTemplate.size)
            val state = CharArray(stateTemplate.size)
            // Decoding works on copies, so changes to keyStream and state never reach the caller's
            // template arrays.
            System.arraycopy(keyTemplate, 0, keyStream, 0, keyTemplate.size)
            System.arraycopy(stateTemplate, 0, state, 0, stateTemplate.size)
            keyStream[0] = (keyStream[0].code xor mask.code).toChar()
            // Only the low 16 bits of seed are added to state[2]; for example, a seed of 65537
            // becomes 1 after toChar().
            state[2] = (state[2].code + seed.toChar().code).toChar()
            val decoded = CharArray(data.size)
            cursor.charIndex = 0
            // One output char is produced per input char; unlike the block decoder, this loop
            // advances charIndex itself at the end.
            while (cursor.charIndex < data.size) {
                val tick = decodeTock + 115
                decodeTick = tick % 128
                // first and second come from two helpers that read the cursor; first selects a
                // slot in state and second selects the slot in both arrays that this iteration
                // overwrites.
                val first = try {
                    var method = MethodLookup.methodCache[669766855]
                    if (method == null) {
                        method = (MethodLookup.resolveClass(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            16 - Color.green(0),
                            (TextUtils.indexOf("", "") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodLookup.methodCache[669766855] = method
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = MethodLookup.methodCache[247065029]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (MethodLookup.resolveClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                            16 - View.resolveSize(0, 0),
                            (58394 - TextUtils.indexOf("", "")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodLookup.methodCache[247065029] = method
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the first four key chars take part here, chosen in turn by charIndex % 4,
                // scaled by 32718 before being passed on.
                val scaledKey = keyStream[cursor.charIndex % 4].code * 32718
                val stateChar = state[first]
                // This call returns nothing, so its effect can only be on the cursor, whose
                // lastKey is read just after.
                try {
                    var method = MethodLookup.methodCache[1739122216]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (MethodLookup.resolveClass(
                            globalActionKeyTimeout.compareTo(0L) - 1,
                            15 - TextUtils.indexOf("", '0', 0, 0),
                            (58394 - Color.red(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodLookup.methodCache[1739122216] = method
                    }
                    (method as Method).invoke(null, cursor, scaledKey, stateChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledNext = keyStream[second].code * 32718
                val nextStateChar = state[first]
                val mixed = try {
                    var method = MethodLookup.methodCache[-194286794]
                    if (method == null) {
                        val offsetAfter = TextUtils.getOffsetAfter("", 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (MethodLookup.resolveClass(
                            offsetAfter,
                            17 - globalActionKeyTimeout.compareTo(0L),
                            (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodLookup.methodCache[-194286794] = method
                    }
                    (method as Method).invoke(null, scaledNext, nextStateChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state and keyStream are both updated at index second before the output char is
                // computed, so each char depends on all the chars decoded before it.
                state[second] = mixed
                keyStream[second] = cursor.lastKey
                val position = cursor.charIndex
                val encoded = data[cursor.charIndex]
                // The output is the updated key char XORed with the input char and with a fixed
                // value built from the three companion keys; the final toInt().toChar() keeps the
                // low 16 bits.
                decoded[position] = ((keyStream[second].code xor encoded.code).toLong()
                        xor (streamLongKey xor 0x952C52A0AEE69D22uL.toLong())
                        xor (streamIntKey.toLong() xor 0x952C52A0AEE69D22uL.toLong()).toInt().toLong()
                        xor (streamCharKey.code.toLong() xor 0x952C52A0AEE69D22uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.charIndex++
            }
            // The whole decoded buffer becomes the string, unlike the block decoder, which can cut
            // it short.
            val result = String(decoded)
            val tock = decodeTick + 101
            decodeTock = tock % 128
            return result
        }
    }
}
