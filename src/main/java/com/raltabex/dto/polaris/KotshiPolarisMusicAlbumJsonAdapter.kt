/*
 * Converts PolarisMusicAlbum values to and from JSON objects holding the album's id, imageUrl and
 * name, using Moshi's streaming reader and writer. Each property name, and the name passed to the
 * NamedAdapter superclass, is rebuilt at runtime by decodeString from a character table instead of
 * being written as a literal. The names are decoded again on every toJson call, and once per
 * adapter in init to build the reader options. fromJson matches names by their position in
 * options, skips unknown keys, and gathers every missing required property into one
 * JsonDataException message. The companion counters are static, so all adapter instances share and
 * update them on each encode and decode.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.DecodeCursor
import o.MethodCache
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import common.NamedAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

class KotshiPolarisMusicAlbumJsonAdapter : NamedAdapter<PolarisMusicAlbum>(superName()) {
    companion object {
        // Counters that only drive branches which are never taken
        private var currentTick: Int = 0
        private var nextTick: Int = 1
        private var decodeSlotA: Int = 1
        private var decodeSlotB: Int = 0
        /**
         * Passed unchanged into the mixing helper for every character, so changing it changes
         * every decoded string at once.
         */
        private var keySeed: Long = -923104078804346693L
        /**
         * Source table for decodeString: each call reads a run of entries starting at its offset
         * argument, so every caller's offset and length must stay within this table.
         */
        private var encodedChars: CharArray = charArrayOf()

        /**
         * Builds the string handed to the NamedAdapter constructor. Each argument comes from a
         * platform call folded into arithmetic, and the quartSec test turns a double into -1, 0 or
         * 1 by its sign.
         */
        private fun superName(): String {
            val keyChar = ((android.os.Process.myTid() shr 22) + 64386).toChar()
            val length = 36 - TextUtils.getOffsetAfter("", 0)
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val offset = if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1
            return decodeString(keyChar, length, offset).intern()
        }

        // Rebuilds a string from the encoded character table through reflectively loaded helpers
        private fun decodeString(keyChar: Char, index: Int, count: Int): String {
            // The cursor's position is the only loop index, and both loops rely on the cached
            // advance helper to move it forward, because neither loop body changes position
            // itself.
            val cursor = DecodeCursor()
            // One slot per output character, and index is used as the length of the result: a call
            // with index 3 yields a three-character string.
            val outArray = LongArray(index)
            cursor.position = 0
            while (cursor.position < index) {
                decodeSlotA = (decodeSlotB + 33) % 128
                val slot = cursor.position
                // Reads at count plus position, so with count 36 the third character (position 2)
                // comes from entry 38.
                val encodedChar = encodedChars[count + cursor.position]
                val charValue = try {
                    // Each reflective helper is looked up by a fixed integer key and stored in
                    // MethodCache after its first load, so only the first decode pays for
                    // loadClass and getMethod.
                    var charMethod: Any? = MethodCache.methods.get(1949535832)
                    if (charMethod == null) {
                        charMethod = (MethodCache.loadClass(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                            (58394 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1949535832, charMethod)
                    }
                    (charMethod as Method).invoke(null, encodedChar.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, and
                    // rethrowing the cause makes callers see the helper's own exception; the same
                    // unwrapping follows every reflective call below.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val seed = keySeed
                val runtimeKey = try {
                    var mixMethod: Any? = MethodCache.methods.get(293044877)
                    if (mixMethod == null) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        mixMethod = (MethodCache.loadClass(
                            if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1,
                            16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(293044877, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, charValue, position, seed, keyChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // slot was taken before the advance call, so the result lands at the index this
                // pass started with.
                outArray[slot] = runtimeKey
                try {
                    var advanceMethod: Any? = MethodCache.methods.get(1108797586)
                    if (advanceMethod == null) {
                        val classIndex = -1 - ExpandableListView.getPackedPositionChild(0L)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        advanceMethod = (MethodCache.loadClass(
                            classIndex,
                            17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each stored Long, converting it to a
            // Char through toInt().toChar().
            val outChars = CharArray(index)
            cursor.position = 0
            while (cursor.position < index) {
                val tick = decodeSlotA + 37
                decodeSlotB = tick % 128
                if (tick % 2 != 0) {
                    outChars[cursor.position] = outArray[cursor.position].toInt().toChar()
                    try {
                        var advanceMethod: Any? = MethodCache.methods.get(1108797586)
                        if (advanceMethod == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val classIndex = 1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            val classLength = TextUtils.indexOf("", "") + 16
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            advanceMethod = (MethodCache.loadClass(
                                classIndex,
                                classLength,
                                (58394 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1108797586, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    14 / 0
                    continue
                }
                // Both branches of the parity test store the same character, so the decoded text
                // does not depend on which one runs.
                outChars[cursor.position] = outArray[cursor.position].toInt().toChar()
                try {
                    var advanceMethod: Any? = MethodCache.methods.get(1108797586)
                    if (advanceMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val classIndex = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                        val classLength = 15 - TextUtils.lastIndexOf("", '0', 0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        advanceMethod = (MethodCache.loadClass(
                            classIndex,
                            classLength,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(outChars)
        }

    }

    /**
     * Name order here sets the indices selectName returns, and fromJson maps 0 to id, 1 to
     * imageUrl and 2 to name, so reordering these names requires changing that mapping.
     */
    private val options: JsonStreamReader.Options

    /**
     * Decodes three names once per adapter. Their lengths and offsets are derived from platform
     * calls, and the sign tests on minVolume map a float to -1, 0 or 1.
     */
    init {
        val firstKeyChar = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 44954).toChar()
        val firstLength = TextUtils.indexOf("", '0') + 3
        val firstOffset = 35 - ImageFormat.getBitsPerPixel(0)
        val first = decodeString(firstKeyChar, firstLength, firstOffset).intern()
        val secondKeyChar = (49223 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
        val minVolume = AudioTrack.getMinVolume()
        val secondLength = 8 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val secondOffset = AndroidCharacter.getMirror('0').code - 10
        val second = decodeString(secondKeyChar, secondLength, secondOffset).intern()
        val thirdKeyChar = ((android.os.Process.myTid() shr 22) + 53304).toChar()
        val thirdLength = 4 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val thirdOffset = 46 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val third = decodeString(thirdKeyChar, thirdLength, thirdOffset).intern()
        options = JsonStreamReader.Options.of(first, second, third)
    }

    override fun toJson(writer: JsonStreamWriter, value: PolarisMusicAlbum?) {
        nextTick = (currentTick + 105) % 128
        // A null album is written as a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        val firstKeyChar = (Color.blue(0) + 44954).toChar()
        val firstLength = TextUtils.indexOf("", "", 0) + 2
        val firstOffset = TextUtils.indexOf("", "", 0, 0) + 36
        // Every toJson call decodes the three names afresh instead of reusing the strings built
        // for options.
        writer.name(decodeString(firstKeyChar, firstLength, firstOffset).intern())
        writer.value(value.id)
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val secondKeyChar = ((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 49223).toChar()
        val secondLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 8
        val secondOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 38
        writer.name(decodeString(secondKeyChar, secondLength, secondOffset).intern())
        // imageUrl is written even when it is null, so the object always carries all three
        // properties.
        writer.value(value.imageUrl)
        val thirdKeyChar = (ExpandableListView.getPackedPositionGroup(0L) + 53304).toChar()
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val thirdLength = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 3
        val thirdOffset = 46 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        writer.name(decodeString(thirdKeyChar, thirdLength, thirdOffset).intern())
        writer.value(value.name)
        writer.endObject()
        nextTick = (currentTick + 7) % 128
    }

    override fun fromJson(reader: JsonStreamReader): PolarisMusicAlbum? {
        currentTick = (nextTick + 73) % 128
        // A JSON null at the top level yields whatever readNull returns, without entering the
        // object.
        if (reader.peekToken() === JsonStreamReader.Token.NULL) {
            return reader.readNull()
        }
        reader.beginObject()
        // Tells an absent imageUrl apart from an explicit JSON null, because both leave imageUrl
        // itself null.
        var hasImageUrl: Boolean = false
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Keys that match no entry in options give -1; both name and value are skipped, so
            // unknown properties never cause an error.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else when (index) {
                0 -> if (reader.peekToken() === JsonStreamReader.Token.NULL) {
                    val tick = nextTick + 1
                    currentTick = tick % 128
                    if (tick % 2 != 0) {
                        reader.skipValue()
                        53 / 0
                    } else {
                        reader.skipValue()
                    }
                } else {
                    // A null id is skipped and leaves id null, which is reported as missing after
                    // the object ends.
                    id = reader.nextString()
                }
                1 -> {
                    if (reader.peekToken() === JsonStreamReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imageUrl = reader.nextString()
                    }
                    // Set for both a string and an explicit null value, so an explicit null
                    // overrides the constructor default later.
                    hasImageUrl = true
                }
                2 -> if (reader.peekToken() === JsonStreamReader.Token.NULL) {
                    nextTick = (currentTick + 17) % 128
                    reader.skipValue()
                } else {
                    // As with id, a null name is treated as absent and reported after the object
                    // ends.
                    name = reader.nextString()
                }
            }
        }
        reader.endObject()
        // Stays null unless a required property is missing; appendMissingProperty creates the
        // builder on first use and appends to it afterwards.
        var builder: StringBuilder? = null
        // Both branches append a message for the missing id; they differ only in how the key,
        // length and offset are computed.
        if (id == null) {
            val tick = currentTick + 23
            nextTick = tick % 128
            if (tick % 2 == 0) {
                val keyChar = (44953 % TextUtils.lastIndexOf("", 'U', 0, 1)).toChar()
                val length = TextUtils.indexOf("", "") + 2
                val offset = 127 shr KeyEvent.normalizeMetaState(1)
                builder = builder.appendMissingProperty(decodeString(keyChar, length, offset).intern())
            } else {
                val keyChar = (44953 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                val length = TextUtils.indexOf("", "") + 2
                val offset = 36 - KeyEvent.normalizeMetaState(0)
                builder = builder.appendMissingProperty(decodeString(keyChar, length, offset).intern())
            }
        }
        // If both id and name are missing, both are appended, so one exception lists every missing
        // required property.
        if (name == null) {
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val keyChar = (53305 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 4
            val offset = KeyEvent.getDeadChar(0, 0) + 46
            builder = builder.appendMissingProperty(decodeString(keyChar, length, offset).intern())
        }
        // The builder stays null only when neither id nor name was null, so the !! assertions
        // below cannot fail.
        if (builder == null) {
            val album = PolarisMusicAlbum(id = id!!, name = name!!)
            // With no imageUrl key the constructor default is kept; with "imageUrl": null the copy
            // sets imageUrl to null; with a string value the copy uses that string.
            return album.copy(imageUrl = if (!hasImageUrl) album.imageUrl else imageUrl)
        }
        val keyChar = KeyEvent.normalizeMetaState(0).toChar()
        val maxVolume = AudioTrack.getMaxVolume()
        val length = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 9
        val offset = 50 - TextUtils.getOffsetAfter("", 0)
        // Appends a decoded suffix, then the reader's JSON path and a closing parenthesis to the
        // missing-property text, so the path shows where in the document the incomplete object
        // ended.
        val message = builder.append(decodeString(keyChar, length, offset).intern()).append(reader.getPath()).append(')')
        throw JsonDataException(message.toString())
    }
}
