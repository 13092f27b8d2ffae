/*
 * Converts ActivityItem.Achievement to and from a JSON object with one required field whose value
 * is handed to a Moshi adapter for ActivityItem.Achievement.Data. The constructor resolves that
 * nested adapter and a one-name JsonReader.Options, taking every name from decryptString. Reading
 * runs fromJson into readAchievement, which loops over object names, decodes the known field,
 * skips unknown ones, and reports a missing field as a JsonDataException carrying the reader path.
 * Writing runs toJson into writeAchievement, which emits either JSON null or the one-field object.
 * Counters in the companion are shared by every instance and are updated modulo 128 on each call.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.CipherState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import common.NamedAdapter as NamedTypeAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingValueError

/**
 * Passes the superclass a name produced by decryptString and interned; the key char adds the
 * current thread priority plus 20, shifted right by 6, to 59065.
 */
@Suppress("DEPRECATION")
class KotshiActivityItem_AchievementJsonAdapter(moshi: AdapterRegistry) :
    NamedTypeAdapter<ActivityItem.Achievement>(
        decryptString(
            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 59065).toChar(),
            CharArray(0),
            CharArray(0),
            -1959526224 - Color.red(0),
            CharArray(0),
        ).intern(),
    ) {

    /**
     * Serialises and deserialises the single nested field; resolved once in init and reused for
     * every call.
     */
    private val dataAdapter: ValueAdapter<ActivityItem.Achievement.Data>
    /**
     * Holds the one field name, so selectName yields 0 for that name and -1 for any other name.
     */
    private val options: JsonStreamReader.Options

    init {
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Reduces the timeout to -1, 0 or 1; a positive timeout gives the key char 39433 below.
        val timeoutSign = if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1
        // The third argument is the field name Moshi attaches to errors from the Data adapter; no
        // qualifier annotations are requested.
        dataAdapter = moshi.adapter(
            ActivityItem.Achievement.Data::class.java,
            emptySet(),
            decryptString((timeoutSign + 39432).toChar(), CharArray(0), CharArray(0), -1 - TextUtils.indexOf("", '0', 0), CharArray(0)).intern(),
        )
        options = JsonStreamReader.Options.of(
            decryptString((39433 - Drawable.resolveOpacity(0, 0)).toChar(), CharArray(0), CharArray(0), ViewConfiguration.getJumpTapTimeout() shr 16, CharArray(0)).intern(),
        )
    }

    /**
     * Companion state lives once per class, so all adapter instances and all threads update the
     * same counters.
     */
    companion object {
        // Counters feeding the opaque branches of the adapter methods.
        private var decodeCounter = 0
        /**
         * Each update takes a sum modulo 128, so these counters stay in 0..127.
         */
        private var decodeCounterMod = 1
        private var opaqueCounter = 1
        private var opaqueState = 0

        // Key material mixed into every decoded character.
        private var keyMask = -7697686813000426206L
        private var keyInt = -2122072046
        private var keyChar = '\u9d22'

        /** Decodes an obfuscated string from the given character tables. */
        private fun decryptString(
            key: Char,
            seedChars: CharArray,
            encoded: CharArray,
            offset: Int,
            keyChars: CharArray,
        ): String {
            // Carries the loop index plus the value that the reflective helpers exchange with this
            // loop.
            val state = CipherState()
            val seedLength = seedChars.size
            val seeds = CharArray(seedLength)
            val keyLength = keyChars.size
            val keys = CharArray(keyLength)
            // Works on copies, so the caller's arrays are left unchanged while seeds and keys are
            // rewritten during decoding.
            System.arraycopy(seedChars, 0, seeds, 0, seedLength)
            System.arraycopy(keyChars, 0, keys, 0, keyLength)
            seeds[0] = (seeds[0].code xor key.code).toChar()
            keys[2] = (keys[2].code + offset).toChar()
            val encodedLength = encoded.size
            val decoded = CharArray(encodedLength)
            state.index = 0
            // Yields one output char per encoded char; an empty encoded array gives an empty
            // string.
            while (state.index < encodedLength) {
                decodeCounterMod = (decodeCounter + 89) % 128
                val first = try {
                    // Looks the helper up by a fixed integer key and loads and caches it on first
                    // use, so reflection costs only once per key.
                    var method = ReflectionCache.methodCache[669766855]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength(""),
                            15 - ImageFormat.getBitsPerPixel(0),
                            (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache[669766855] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception, so the underlying cause is
                    // rethrown instead of the wrapper.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache[247065029]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - ExpandableListView.getPackedPositionChild(0L),
                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache[247065029] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Seeds are read cyclically by index modulo 4; at index 5 this reads seeds[1].
                val seedProduct = seeds[state.index % 4].code * 32718
                val firstKey = keys[first]
                try {
                    var method = ReflectionCache.methodCache[1739122216]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            16 - ExpandableListView.getPackedPositionType(0L),
                            (58394 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[1739122216] = method
                    }
                    (method as Method).invoke(null, state, seedProduct, firstKey.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = seeds[second].code * 32718
                val secondKey = keys[first]
                val mixed = try {
                    var method = ReflectionCache.methodCache[-194286794]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                            (58394 - TextUtils.indexOf("", "", 0)).toChar(),
                        ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[-194286794] = method
                    }
                    (method as Method).invoke(null, secondProduct, secondKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into keys and seeds makes each later char depend on the chars
                // decoded before it.
                keys[second] = mixed
                seeds[second] = state.value
                val position = state.index
                val encodedChar = encoded[state.index]
                // Xors the freshly stored seed with the encoded char and the three key terms, then
                // truncates to 16 bits with toInt().toChar().
                decoded[position] = ((seeds[second].code xor encodedChar.code).toLong()
                        xor (keyMask xor -0x6ad3ad5f511962deL)
                        xor (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong()
                        xor (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            val result = String(decoded)
            decodeCounterMod = (decodeCounter + 89) % 128
            return result
        }
    }

    /**
     * Delegates all output to writeAchievement; the counter update only touches the shared
     * companion state.
     */
    override fun toJson(writer: JsonStreamWriter, achievement: ActivityItem.Achievement?) {
        val seed = opaqueState + 85
        opaqueCounter = seed % 128
        val parity = seed % 2
        writer.writeAchievement(achievement)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * A null achievement becomes a JSON null; otherwise one object with one name is written, and
     * dataAdapter writes the value between the name and endObject.
     */
    fun JsonStreamWriter.writeAchievement(achievement: ActivityItem.Achievement?) {
        if (achievement == null) {
            val seed = opaqueCounter + 71
            opaqueState = seed % 128
            if (seed % 2 != 0) {
                this.nullValue()
                throw ArithmeticException("/ by zero")
            } else {
                this.nullValue()
            }
            // Advances the shared counter after a null write, before returning without opening an
            // object.
            opaqueCounter = (opaqueState + 79) % 128
            return
        }
        this.beginObject()
        this.name(decryptString(((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 39433).toChar(), CharArray(0), CharArray(0), KeyEvent.keyCodeFromString(""), CharArray(0)).intern())
        dataAdapter.toJson(this, achievement.data)
        this.endObject()
    }

    /**
     * Parsing happens entirely in readAchievement; the counters change only the shared state
     * around it.
     */
    override fun fromJson(reader: JsonStreamReader): ActivityItem.Achievement? {
        val seed = opaqueState + 111
        opaqueCounter = seed % 128
        if (seed % 2 == 0) {
            reader.readAchievement()
            throw NullPointerException()
        }
        val achievement = reader.readAchievement()
        opaqueCounter = (opaqueState + 59) % 128
        return achievement
    }

    /**
     * Returns null for a JSON null token and otherwise requires an object.
     */
    fun JsonStreamReader.readAchievement(): ActivityItem.Achievement? {
        if (this.peekToken() == JsonStreamReader.Token.NULL) {
            opaqueCounter = (opaqueState + 19) % 128
            return this.nextNull()
        }
        this.beginObject()
        // Collects missing-field messages; it stays null while no error has been found.
        var builder: StringBuilder? = null
        var data: ActivityItem.Achievement.Data? = null
        // Walks every name of the object, so any field order is accepted, and a repeated field
        // keeps its last value.
        while (this.hasNext()) {
            val seed = opaqueCounter + 119
            opaqueState = seed % 128
            if (seed % 2 != 0) {
                this.selectName(options)
                throw NullPointerException()
            }
            when (this.selectName(options)) {
                // Index 0 is the only name in options; a JSON null here leaves data null and is
                // reported as missing.
                0 -> data = dataAdapter.fromJson(this)
                -1 -> {
                    // Unknown names are dropped together with their values, so extra fields never
                    // fail the parse.
                    this.skipName()
                    this.skipValue()
                }
            }
        }
        this.endObject()
        // Only a missing or null data field produces an error entry, appended with the field's
        // name.
        if (data == null) {
            builder = builder.appendMissingValueError(decryptString((39433 - Drawable.resolveOpacity(0, 0)).toChar(), CharArray(0), CharArray(0), ViewConfiguration.getFadingEdgeLength() shr 16, CharArray(0)).intern())
        }
        if (builder == null) {
            // builder is still null only when data was set, so the non-null assertion holds here.
            return ActivityItem.Achievement(data!!)
        }
        // Completes the message with a fixed suffix, the reader's current path and a closing
        // parenthesis, so the error names where in the input the object ended.
        val message = builder.append(decryptString(Gravity.getAbsoluteGravity(0, 0).toChar(), CharArray(0), CharArray(0), View.MeasureSpec.makeMeasureSpec(0, 0), CharArray(0)).intern())
            .append(this.currentPath())
            .append(')')
        throw JsonDataException(message.toString())
    }

}
