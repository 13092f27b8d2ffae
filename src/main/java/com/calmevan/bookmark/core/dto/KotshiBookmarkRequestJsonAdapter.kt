/*
 * Reads and writes BookmarkRequest as a JSON object with one property, for Moshi. fromJson walks
 * the object, matches names against a one-entry Options table, keeps the rideId string and skips
 * every other name. If rideId never arrives, it throws a JsonDataException built from a
 * missing-property message and the reader path. toJson writes one name/value pair, or JSON null
 * for a null request. Every property name and message fragment is produced at runtime by the
 * companion's decodeString, which threads a DecodeState through helper methods that are fetched by
 * reflection and cached in ReflectionCache.methods.
 */
package com.calmevan.bookmark.core.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeState
import o.MissingFieldHelper as ErrorMessages
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter
import o.ReflectionCache

/**
 * The adapter name handed to NamedAdapter is decoded and interned once, when the adapter is
 * constructed.
 */
class KotshiBookmarkRequestJsonAdapter : NamedAdapter<BookmarkRequest>(decodeString(View.MeasureSpec.getMode(0).toChar(), charArrayOf(), charArrayOf(), -1 - android.os.Process.getGidForName(""), charArrayOf()).intern()) {
    /**
     * Built once per adapter, so selectName can match against it on every read without decoding
     * again; index 0 in fromJson refers to this sole entry.
     */
    private val options: JsonInput.Options = JsonInput.Options.of(*arrayOf(decodeString((ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 868132933, charArrayOf()).intern()))

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): BookmarkRequest? {
        // A null token makes the whole request null instead of an error.
        if (reader.peekToken() == JsonInput.Token.NULL) {
            return reader.readNull() as BookmarkRequest?
        }
        reader.beginObject()

        var rideId: String? = null

        // If the name appears twice, the later non-null value overwrites the earlier one. A null
        // value leaves rideId unchanged, so an object whose only matching value is null ends with
        // rideId still null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peekToken() == JsonInput.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rideId = reader.readString()
                    }
                }
                -1 -> {
                    // An unmatched name needs both its name and its value skipped, or the next
                    // selectName would land on the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // This stays null exactly when rideId was read, so a non-null builder is the signal to
        // throw below.
        var missingPropertiesBuilder: StringBuilder? = null
        // Example: {"other":1} never hits index 0, so rideId is null and appendMissingProperty
        // starts a new message from two decoded strings.
        if (rideId == null) {
            val c = (11933 - ImageFormat.getBitsPerPixel(0)).toChar()
            val defaultSize = View.getDefaultSize(0, 0)
            val s = decodeString(c, charArrayOf(), charArrayOf(), defaultSize, charArrayOf()).intern()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val nameKey = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
            val nameOffset = 868132933 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            missingPropertiesBuilder = ErrorMessages.appendMissingProperty(null, s, decodeString(nameKey, charArrayOf(), charArrayOf(), nameOffset, charArrayOf()).intern())
        }

        // This branch is reached only when rideId is non-null, so the !! here cannot throw.
        if (missingPropertiesBuilder == null) {
            return BookmarkRequest(
                    rideId = rideId!!
            )
        }
        // The message is finished with a decoded suffix, the reader's path and a closing
        // parenthesis.
        val c = (48 - AndroidCharacter.getMirror('0').code).toChar()
        val length = PointF.length(0.0f, 0.0f)
        val lengthSign = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
        val suffix = decodeString(c, charArrayOf(), charArrayOf(), lengthSign, charArrayOf())
        throw JsonDataException(missingPropertiesBuilder.append(suffix.intern()).append(reader.getPath()).append(')').toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: BookmarkRequest?) {
        // A null request is written as JSON null, with no object braces.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        val minVolume = AudioTrack.getMinVolume()
        val c = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
        val offset = 868132932 - TextUtils.lastIndexOf("", '0', 0)
        // Only one property is emitted; rideId is written as a JSON string.
        writer.name(decodeString(c, charArrayOf(), charArrayOf(), offset, charArrayOf()).intern())
        writer.value(value.rideId)
        writer.endObject()
    }

    companion object {
        /**
         * These three constants feed the final XOR in decodeString; each is XORed with the same
         * 64-bit mask at the point of use, so the stored values are not the terms applied
         * directly.
         */
        private const val decodeKeyChar = '\u9f3c'
        private const val decodeKeyLong = -7697686813000426206L
        private var rotatorA = -1360618206

        // Decodes an obfuscated string constant; the transforming steps are looked up reflectively.
        fun decodeString(seed: Char, key: CharArray, data: CharArray, shift: Int, table: CharArray): String {
            // key and table are copied so the caller's arrays are never modified; state carries
            // the loop position and the nextChar value read later.
            val state = DecodeState()
            val length = key.size
            val keyCopy = CharArray(length)
            val length1 = table.size
            val tableCopy = CharArray(length1)
            System.arraycopy(key, 0, keyCopy, 0, length)
            System.arraycopy(table, 0, tableCopy, 0, length1)
            // seed changes the first key char and shift changes the third table char, so the same
            // arrays decode differently per call.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length2 = data.size
            val output = CharArray(length2)
            state.position = 0
            // Exactly one output char is produced per data char; state.position is advanced only
            // at the end of each pass.
            while (state.position < length2) {
                val first: Int
                val second: Int
                try {
                    // Each helper is resolved once under a fixed id and cached, and later calls
                    // reuse it. A failure inside a helper is rethrown as its cause, so callers see
                    // the helper's own exception rather than a reflection wrapper.
                    var method = ReflectionCache.methods[669766855]
                    if (method == null) {
                        val group = -1 - ExpandableListView.getPackedPositionChild(0L)
                        val size = 16 - TextUtils.indexOf("", "", 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(group, size,
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var method2 = ReflectionCache.methods[247065029]
                    if (method2 == null) {
                        method2 = (ReflectionCache.loadClass(Color.alpha(0),
                                16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (KeyEvent.keyCodeFromString("") + 58394).toChar()) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method2)
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key index cycles through positions 0 to 3 as the position grows.
                val mixed = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods[1739122216]
                    if (method == null) {
                        val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                        val size = ExpandableListView.getPackedPositionType(0L) + 16
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(packedPositionGroup, size,
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = keyCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                val charValue: Char
                try {
                    var method = ReflectionCache.methods[-194286794]
                    if (method == null) {
                        val group = ViewConfiguration.getEdgeSlop() shr 16
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(group,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                                ((android.os.Process.myPid() shr 22) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    charValue = (method as Method).invoke(null, mixed2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into tableCopy and keyCopy at index second changes what later
                // positions read, so the order of these two stores and the output step matters.
                tableCopy[second] = charValue
                keyCopy[second] = state.nextChar
                // The output char is the data char XORed with the updated key char and the three
                // masked constants, then truncated to 16 bits by toInt().toChar().
                output[state.position] = (data[state.position].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (decodeKeyLong xor 0x952C52A0AEE69D22uL.toLong())
                        xor (rotatorA.toLong() xor 0x952C52A0AEE69D22uL.toLong()).toInt().toLong()
                        xor (decodeKeyChar.code.toLong() xor 0x952C52A0AEE69D22uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            // A fresh String is returned; callers intern it themselves.
            return String(output)
        }
    }
}
