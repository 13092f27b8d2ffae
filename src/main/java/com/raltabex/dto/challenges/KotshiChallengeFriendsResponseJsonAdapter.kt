/*
 * Converts ChallengeFriendsResponse to and from a JSON object with two properties. Each property
 * value is handed to a nested adapter that is obtained from Moshi at construction. The property
 * names and the adapter's own name are built at runtime by decodeString from byte arrays. The same
 * bytes feed both the reader options and the writer names, so reading and writing agree on keys.
 * Reading starts from a default instance and overwrites only the properties found in the input.
 */
package com.raltabex.dto.challenges

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import com.squareup.moshi.Types

/**
 * The name given to NamedJsonAdapter is decoded on every construction. The Android call added to
 * 127 forms the offset argument that decodeString adds to each byte.
 */
internal class KotshiChallengeFriendsResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ChallengeFriendsResponse>(decodeString(byteArrayOf(-107, -115, -124, -120, -126, -116, -124, -115, -108, -124, -118, -120, -115, -122, -114, -109, -115, -110, -120, -115, -111, -111, -117, -123, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127), null, null, KeyEvent.keyCodeFromString("") + 127).intern()) {
    private val participantsAdapter: JsonAdapter<ChallengeParticipants>
    private val challengeFriendsAdapter: JsonAdapter<List<ChallengeFriends>>
    /**
     * The order of names in Options.of fixes the indices that selectName returns: 0 is the
     * participants key and 1 is the challengeFriends key, matching the branches in fromJson.
     */
    private val options: JsonReader.Options
    
    init {
        // Both nested adapters are requested with an empty qualifier set, and the third argument
        // is a decoded name.
        this.participantsAdapter = moshi.adapter(ChallengeParticipants::class.java, emptySet(), decodeString(byteArrayOf(-124, -125, -120, -117, -116, -122, -106, -122, -125, -114, -117, -116), null, null, 127 - TextUtils.getOffsetBefore("", 0)).intern())
        // Types.newParameterizedType builds List<ChallengeFriends>, so Moshi supplies an adapter
        // that converts each element, not a raw List adapter.
        this.challengeFriendsAdapter = moshi.adapter<List<ChallengeFriends>>(Types.newParameterizedType(List::class.java, ChallengeFriends::class.java), emptySet(), decodeString(byteArrayOf(-124, -118, -120, -115, -122, -114, -109, -115, -110, -120, -115, -111, -111, -117, -123, -106), null, null, TextUtils.indexOf("", "") + 127).intern())
        this.options = JsonReader.Options.of(decodeString(byteArrayOf(-124, -125, -120, -117, -116, -122, -106, -122, -125, -114, -117, -116), null, null, 127 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern(), decodeString(byteArrayOf(-124, -118, -120, -115, -122, -114, -104, -105, -115, -110, -120, -115, -111, -111, -117, -123, -106), null, null, 127 - TextUtils.getCapsMode("", 0, 0)).intern())
    }
    
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ChallengeFriendsResponse?) {
        // A null response is written as JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // These name bytes match options entry 0, so anything written here is recognised again by
        // fromJson.
        writer.name(decodeString(byteArrayOf(-124, -125, -120, -117, -116, -122, -106, -122, -125, -114, -117, -116), null, null, 127 - Color.green(0)).intern())
        participantsAdapter.toJson(writer, value.participants)
        writer.name(decodeString(byteArrayOf(-124, -118, -120, -115, -122, -114, -104, -105, -115, -110, -120, -115, -111, -111, -117, -123, -106), null, null, KeyEvent.keyCodeFromString("") + 127).intern())
        challengeFriendsAdapter.toJson(writer, value.challengeFriends)
        writer.endObject()
    }
    
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ChallengeFriendsResponse? {
        // A JSON null token is consumed and gives a null result instead of an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // The _parsed flags tell an absent key apart from one given as JSON null. A present null
        // sets the flag and stores null, which overrides the default, while an absent key keeps
        // the default.
        var participants_parsed = false
        var participants_value = null as ChallengeParticipants?
        var challengeFriends_parsed = false
        var challengeFriends_value = null as List<ChallengeFriends>?
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options. The name and its whole value, including
                    // any nested object or array, are skipped, so unknown properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value wins, because each occurrence
                    // overwrites the stored one.
                    participants_parsed = true
                    participants_value = participantsAdapter.fromJson(reader)
                }
                1 -> {
                    challengeFriends_parsed = true
                    challengeFriends_value = challengeFriendsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The no-argument constructor supplies defaults, and copy replaces only the parsed
        // properties. For example, input holding only the participants key keeps the default
        // challengeFriends.
        val result = ChallengeFriendsResponse()
        return result.copy(
            participants= if (participants_parsed) participants_value else result.participants, challengeFriends= if (challengeFriends_parsed) challengeFriends_value else result.challengeFriends)
    }
    
    private companion object {
        /**
         * Each encoded input, after the offset is added, is an index into this 24-entry table. The
         * table is transformed by helper z before use.
         */
        private val charTable = charArrayOf('\u18eb', '\u18cf', '\u18c2', '\u18c3', '\u18f6', '\u18f5', '\u1894', '\u18c8', '\u189d', '\u18f2', '\u18fd', '\u18ce', '\u18f1', '\u18cc', '\u18b6', '\u1893', '\u18ca', '\u18f7', '\u1890', '\u18ec', '\u18b5', '\u18f3', '\u18ff', '\u18f0')
        /**
         * It is never subtracted directly: helper A turns it into the key that is actually
         * subtracted.
         */
        private val decodeKey = 42539358
        private val useCharTable = true
        private val useReversedBytes = true

        // Decodes an obfuscated string; the char table and the key first pass through reflectively loaded helpers.
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            // DecodeState holds the length and index that helper B reads and updates across loop
            // iterations.
            val result = DecodeState()
            var table: CharArray? = charTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    val decodedChar = try {
                        // The helper is found by reflection once and stored in methodCache under a
                        // fixed key, so later characters and later calls reuse it.
                        var method = ReflectionCache.methodCache.get(1951144546)
                        if (method == null) {
                            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(measureSpec, (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15, (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the helper. Rethrowing the cause
                        // shows the caller the helper's own exception.
                        throw e.cause ?: e
                    }
                    decodedTable[i] = decodedChar
                }
                // Only the local reference is replaced and charTable itself stays unchanged, so
                // every call repeats this per-character mapping.
                table = decodedTable
            }
            // The key comes from helper A, which is cached and rethrown the same way as z.
            val actualKey = try {
                var method = ReflectionCache.methodCache.get(1949446459)
                if (method == null) {
                    val metaState = KeyEvent.normalizeMetaState(0)
                    val minVolume = AudioTrack.getMinVolume()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.loadClass(metaState, 16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393).toChar()) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useCharTable is a constant true, so the bytes branch is the one taken, and the chars
            // and ints arguments are not read.
            if (useCharTable) {
                result.length = bytes!!.size
                val charResult = CharArray(result.length)
                result.index = 0
                while (result.index < result.length) {
                    // Input is read back to front: output position i takes bytes[length-1-i]. With
                    // an offset of 127, bytes -127..-104 map to table slots 0..23. The char in
                    // that slot minus actualKey gives the output char.
                    charResult[result.index] = (table!![bytes[result.length - 1 - result.index] + offset].code - actualKey).toChar()
                    // There is no local increment. The loop advances, and ends, only because
                    // helper B updates result.index from the DecodeState it receives.
                    try {
                        var method = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            val capsMode = TextUtils.getCapsMode("", 0, 0)
                            val classId = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(capsMode, classId, (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, result, result)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(charResult)
            } else if (useReversedBytes) {
                result.length = chars!!.size
                val charResult = CharArray(result.length)
                result.index = 0
                while (result.index < result.length) {
                    charResult[result.index] = (table!![chars[result.length - 1 - result.index].code - offset].code - actualKey).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() shr 16, 16 - TextUtils.getOffsetAfter("", 0), (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, result, result)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(charResult)
            } else {
                result.length = ints!!.size
                val charResult = CharArray(result.length)
                result.index = 0
                while (result.index < result.length) {
                    // This branch advances the index itself instead of calling helper B.
                    charResult[result.index] = (table!![ints[result.length - 1 - result.index] - offset].code - actualKey).toChar()
                    result.index++
                }
                return String(charResult)
            }
        }
    }
}
