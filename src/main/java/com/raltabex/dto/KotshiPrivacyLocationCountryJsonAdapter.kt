/*
 * Converts PrivacyLocationCountry to and from JSON through Moshi, with no property name held as a
 * literal: each name and error label is rebuilt at run time by decodeText or decodeChars in the
 * companion object. The constructor first builds two delegate adapters, one for the subregion type
 * and one for the subregion list, and then a JsonReader.Options of five names. toJson writes the
 * five fields in a fixed order. fromJson reads them in any order, collects every missing required
 * field into one message and throws JsonDataException. Both decoders look up reflective methods
 * through the shared ReflectionCache.methods map.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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

import java.io.IOException
import java.lang.reflect.Method

import o.CharPairState
import o.DecodeCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * JsonAdapter for [PrivacyLocationCountry].
 */
class KotshiPrivacyLocationCountryJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PrivacyLocationCountry>(run {
    /**
     * Both decoders return their result through a one-element array instead of a return value, so
     * each call site makes its own slot and casts element 0 to String.
     */
    val os = arrayOfNulls<Any>(1)
    /**
     * The decoded text is the name handed to NamedJsonAdapter, and intern() makes equal decoded
     * names share one String instance.
     */
    decodeText((ViewConfiguration.getPressedStateDuration() shr 16) + 41, (98 - View.MeasureSpec.getMode(0)).toByte(), charArrayOf(), os)
    (os[0] as String).intern()
}) {

    // Delegate for the nullable subregionType property; toJson and fromJson both hand that value
    // to it unchanged.
    private val subregionTypeAdapter: JsonAdapter<PrivacyLocationSubregionType>
    // Delegate for List<PrivacyLocationSubregion>, built from a parameterized type because a plain
    // List class would lose its element type.
    private val subregionsAdapter: JsonAdapter<List<PrivacyLocationSubregion>>
    // Name table for selectName: position 0 is displayName, 1 slug, 2 impacted, 3 subregionType
    // and 4 subregions, as the branches in fromJson show.
    private val options: JsonReader.Options

    // The delegates and options must be set here, before any toJson or fromJson call, because both
    // methods read them unchecked.
    init {
        val os1 = arrayOfNulls<Any>(1)
        decodeText(TextUtils.indexOf("", '0', 0, 0) + 14, (97 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(), charArrayOf(), os1)
        // The third argument of Moshi.adapter is the field name that Moshi puts into its error
        // messages for this delegate.
        subregionTypeAdapter = moshi.adapter(PrivacyLocationSubregionType::class.java, emptySet(), (os1[0] as String).intern())

        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val os2 = arrayOfNulls<Any>(1)
        decodeText(10 - Color.argb(0, 0, 0, 0), ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 101).toByte(), charArrayOf(), os2)
        // Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for the
        // list elements and not just for raw List.
        subregionsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, PrivacyLocationSubregion::class.java), emptySet(), (os2[0] as String).intern())

        // The order of ss matters: selectName returns the array position of the matched name, and
        // fromJson branches on that position.
        val ss = arrayOfNulls<String>(5)
        val maxVolume = AudioTrack.getMaxVolume()
        val os3 = arrayOfNulls<Any>(1)
        // Each slot gets its own decode call, alternating between the two decoders with different
        // lengths, keys and offsets.
        decodeChars(11 - TextUtils.indexOf("", '0', 0, 0), (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(), TextUtils.indexOf("", ""), os3)
        ss[0] = (os3[0] as String).intern()
        val os4 = arrayOfNulls<Any>(1)
        decodeText(Drawable.resolveOpacity(0, 0) + 4, (55 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(), charArrayOf(), os4)
        ss[1] = (os4[0] as String).intern()
        val length = PointF.length(0.0f, 0.0f)
        val os5 = arrayOfNulls<Any>(1)
        decodeChars(ImageFormat.getBitsPerPixel(0) + 9, ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 10977).toChar(), 12 - (ViewConfiguration.getLongPressTimeout() shr 16), os5)
        ss[2] = (os5[0] as String).intern()
        val os6 = arrayOfNulls<Any>(1)
        decodeText(14 - TextUtils.lastIndexOf("", '0'), (43 - Color.alpha(0)).toByte(), charArrayOf(), os6)
        ss[3] = (os6[0] as String).intern()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val os7 = arrayOfNulls<Any>(1)
        decodeChars((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 10, (Process.getGidForName("") + 63734).toChar(), View.resolveSizeAndState(0, 0, 0) + 20, os7)
        ss[4] = (os7[0] as String).intern()
        // Options.of prepares the five names once, so selectName can match a property name without
        // building a String for each lookup.
        options = JsonReader.Options.of(*ss)
    }

    // A Kotlin override cannot declare checked exceptions, so @Throws marks the IOException that
    // the JsonWriter calls may raise for Java callers.
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PrivacyLocationCountry?) {
        // A null country is written as JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        // The five name/value pairs always follow the same order: displayName, slug, impacted,
        // subregionType, subregions.
        writer.beginObject()
        val os = arrayOfNulls<Any>(1)
        decodeChars(12 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), MotionEvent.axisFromString("") + 1, os)
        writer.name((os[0] as String).intern())
        // displayName, slug and impacted are written directly. The two nested properties go
        // through their delegate adapters.
        writer.value(value.displayName)
        val os1 = arrayOfNulls<Any>(1)
        decodeText((ViewConfiguration.getWindowTouchSlop() shr 8) + 4, ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 55).toByte(), charArrayOf(), os1)
        writer.name((os1[0] as String).intern())
        writer.value(value.slug)
        val os2 = arrayOfNulls<Any>(1)
        decodeChars(8 - TextUtils.getOffsetAfter("", 0), (10976 - MotionEvent.axisFromString("")).toChar(), ExpandableListView.getPackedPositionChild(0L) + 13, os2)
        writer.name((os2[0] as String).intern())
        writer.value(value.impacted)
        val minVolume = AudioTrack.getMinVolume()
        val os3 = arrayOfNulls<Any>(1)
        decodeText((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 15, ((ViewConfiguration.getTouchSlop() shr 8) + 43).toByte(), charArrayOf(), os3)
        writer.name((os3[0] as String).intern())
        // subregionType is nullable here, so its delegate receives null whenever the country has
        // none.
        subregionTypeAdapter.toJson(writer, value.subregionType)
        val os4 = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getPressedStateDuration() shr 16) + 11, (View.combineMeasuredStates(0, 0) + 63733).toChar(), MotionEvent.axisFromString("") + 21, os4)
        writer.name((os4[0] as String).intern())
        subregionsAdapter.toJson(writer, value.subregions)
        writer.endObject()
    }

    // Returns null only for a JSON null token. Otherwise it returns a complete
    // PrivacyLocationCountry or throws.
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PrivacyLocationCountry? {
        // nextNull consumes the null token and returns null typed as the result.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var displayName: String? = null
        // A Boolean local cannot also hold "absent", so presence is tracked separately and the
        // false here is only a placeholder.
        var _impacted = false
        // Becomes 1 only after a non-null boolean is read. A missing impacted key and an explicit
        // null both leave it 0 and lead to an error below.
        var kotshi_impacted_isSet = 0
        var slug: String? = null
        var subregionType: PrivacyLocationSubregionType? = null
        var subregions: List<PrivacyLocationSubregion>? = null
        while (reader.hasNext()) {
            // selectName returns the options position of the current name, or -1 when the name is
            // not one of the five.
            val index = reader.selectName(options)
            // Unknown keys are skipped with their values, so extra JSON properties are ignored and
            // do not cause an error.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Any index other than -1 and 0 to 4 cannot occur, because options has
                            // exactly five names.
                            if (index == 4) {
                                subregions = subregionsAdapter.fromJson(reader)
                            }
                        } else {
                            subregionType = subregionTypeAdapter.fromJson(reader)
                        }
                    } else if (reader.peek() == JsonReader.Token.NULL) {
                        // An explicit null for a required scalar is skipped instead of read, so
                        // the field stays unset and is reported as missing after the loop.
                        reader.skipValue()
                    } else {
                        // nextBoolean throws JsonDataException if the value is not a boolean, for
                        // example a string.
                        _impacted = reader.nextBoolean()
                        kotshi_impacted_isSet = 1
                    }
                } else if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    slug = reader.nextString()
                }
            } else if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
            } else {
                displayName = reader.nextString()
            }
        }
        reader.endObject()
        // Stays null while every required field is present. Each failing check below replaces it
        // with the builder that appendNullableError returns.
        var sb: StringBuilder? = null
        // displayName and slug are non-null String properties, so a null left over from the loop
        // means the key was absent or explicitly null.
        if (displayName == null) {
            val os = arrayOfNulls<Any>(1)
            decodeText(11 - ((Process.getThreadPriority(0) + 20) shr 6), (86 - KeyEvent.getDeadChar(0, 0)).toByte(), charArrayOf(), os)
            val propertyName = (os[0] as String).intern()
            val os1 = arrayOfNulls<Any>(1)
            decodeChars(11 - ExpandableListView.getPackedPositionChild(0L), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), ViewConfiguration.getPressedStateDuration() shr 16, os1)
            // This call passes a second decoded name, likely the JSON key, alongside the property
            // name. The slug and impacted checks pass only one.
            sb = sb.appendNullableError(propertyName, (os1[0] as String).intern())
        }
        if (slug == null) {
            val os = arrayOfNulls<Any>(1)
            decodeText(Gravity.getAbsoluteGravity(0, 0) + 4, (Color.red(0) + 55).toByte(), charArrayOf(), os)
            sb = sb.appendNullableError((os[0] as String).intern())
        }
        // The impacted check looks at the flag, not at _impacted, because false is both the
        // default and a valid value.
        if (kotshi_impacted_isSet == 0) {
            val os = arrayOfNulls<Any>(1)
            decodeChars(8 - (ViewConfiguration.getDoubleTapTimeout() shr 16), (10976 - MotionEvent.axisFromString("")).toChar(), 12 - (ViewConfiguration.getEdgeSlop() shr 16), os)
            sb = sb.appendNullableError((os[0] as String).intern())
        }
        // subregions is required even though subregionType is not. A missing key or a null
        // returned by its delegate both end up here.
        if (subregions == null) {
            val length = PointF.length(0.0f, 0.0f)
            val os = arrayOfNulls<Any>(1)
            decodeText(View.resolveSize(0, 0) + 10, ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 102).toByte(), charArrayOf(), os)
            val propertyName = (os[0] as String).intern()
            val maxVolume = AudioTrack.getMaxVolume()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val os1 = arrayOfNulls<Any>(1)
            decodeChars(12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), (TextUtils.indexOf("", '0') + 63734).toChar(), (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 19, os1)
            sb = sb.appendNullableError(propertyName, (os1[0] as String).intern())
        }
        // sb is null only when every required check passed, so the !! assertions below cannot fail
        // on this path.
        if (sb == null) {
            // subregionType goes in as read and may be null.
            return PrivacyLocationCountry(displayName!!, slug!!, _impacted, subregionType, subregions!!)
        }
        // All missing fields go into one exception: the collected text, a decoded separator, the
        // reader path and a closing parenthesis.
        val uptimeMillis = SystemClock.uptimeMillis()
        val os = arrayOfNulls<Any>(1)
        decodeChars((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 9, Color.green(0).toChar(), 31 - (ViewConfiguration.getPressedStateDuration() shr 16), os)
        // reader.path is read after endObject, so it points at the position just after this
        // object.
        val builder = sb.append((os[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(builder.toString())
    }

    // The companion holds the decoders and their constant inputs, so every instance of the adapter
    // shares them.
    companion object {
        /**
         * When this is non-null, decodeText maps each of its characters through a reflective call
         * to build the substitution grid it indexes.
         */
        private val cipherTable: CharArray? = charArrayOf()
        /**
         * Its mapped code becomes the grid width in decodeText: with width 5, row 2 column 3 maps
         * to index 2 * 5 + 3 = 13.
         */
        private val gridWidthKey: Char = '\u4842'
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the second reflective step of decodeChars for every character.
         */
        private val charKey: Long = 1238967577659052908L

        // Decodes an obfuscated string from encodedChars, one character per step, through reflective transforms.
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor's index is the loop counter. The loops below advance it only through a
            // reflective call.
            val cursor = DecodeCursor()
            // A first pass collects one long per character, and a second pass turns them into
            // chars.
            val values = LongArray(length)
            cursor.index = 0
            // The loop ends only if the reflective call at the end of each iteration increases
            // cursor.index. Nothing else in it changes the index.
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val value = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each method is looked up in ReflectionCache.methods by a fixed integer key
                    // first. Only on a miss is its class loaded and the method stored, so later
                    // characters reuse it.
                    var method = ReflectionCache.methods.get(1949535832)
                    if (method == null) {
                        val keyCodeFromString = KeyEvent.keyCodeFromString("")
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(keyCodeFromString,
                                16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target, so the cause is rethrown to
                    // surface the original error. A throwable without a cause is rethrown as it
                    // is.
                    throw e.cause ?: e
                }
                val decoded = try {
                    val args = arrayOf<Any?>(value, cursor.index.toLong(), charKey, key.code)
                    var method = ReflectionCache.methods.get(293044877)
                    if (method == null) {
                        val indexOf = TextUtils.indexOf("", "", 0, 0)
                        val classId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(indexOf, classId,
                                (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index was copied before the reflective calls, so the value is stored under the
                // position it was computed for.
                values[index] = decoded
                try {
                    // The cursor is passed twice as the two Any arguments, and this call is what
                    // moves the loop forward.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0), 16 - Color.green(0),
                                (Color.alpha(0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each long, through toInt().toChar().
            val chars = CharArray(length)
            // The index is reset so the same cursor drives the second pass from 0.
            cursor.index = 0
            while (cursor.index < length) {
                // For example, a stored value of 0x10041 becomes 0x41 after the narrowing.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                TextUtils.indexOf("", "") + 16,
                                (TextUtils.getOffsetBefore("", 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is written to out[0]; the caller casts it to String.
            out[0] = String(chars)
        }

        // Decodes an obfuscated string by pairwise substitution over a character grid, then an XOR mask.
        private fun decodeText(length: Int, shift: Byte, chars: CharArray, out: Array<Any?>) {
            // The state carries the current pair position, the pair's two chars and their rows and
            // columns between the branches below.
            val state = CharPairState()
            var table = cipherTable
            // The grid is used in its mapped form from here on; the raw cipherTable is never
            // indexed directly.
            if (table != null) {
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                for (i in 0 until tableLength) {
                    val c = table[i]
                    decodedTable[i] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(1950548726)
                        if (method == null) {
                            val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(resolveSizeAndState,
                                    16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the local variable is replaced, so cipherTable stays unchanged and is
                // mapped again on every call.
                table = decodedTable
            }
            // This lookup shares cache key 1950548726 with the grid mapping above, so whichever
            // runs first stores the method for both.
            val width = try {
                val args = arrayOf<Any?>(gridWidthKey.code)
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() shr 8,
                            16 - Color.alpha(0), (TextUtils.getOffsetAfter("", 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The text is worked out in result and then masked as a whole.
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length the last char has no partner, so it only has shift subtracted:
            // length 7 handles pairs at 0 to 5 and char 6 alone.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // A single char needs no pair handling; it was already handled as the odd tail.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of equal chars skips the grid and each char only has shift
                    // subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The call receives state and width. The branches after it compare the
                        // returned column with state.secondColumn and read state's row and column
                        // fields.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code,
                                    state, state, width.code, state, state, width.code, state)
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                                        KeyEvent.getDeadChar(0, 0) + 16,
                                        (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Equal columns select the first of three grid rules. The first grid index
                        // comes from another reflective call, and the second is computed inline in
                        // row-major order.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state)
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(View.resolveSize(0, 0),
                                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major position, where each row holds width entries.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // When both chars share a row, each column moves one step left and
                            // wraps around: with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two chars swap columns and keep their own rows: cells
                            // (1,3) and (4,0) give (1,0) and (4,3).
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair; with an even pairEnd the loop stops exactly at
                    // pairEnd.
                    state.index += 2
                }
            }
            // Every char, the odd tail included, is XORed with the same 16-bit mask after
            // substitution.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // The decoded text is written to out[0], and each caller interns it.
            out[0] = String(result)
        }
    }
}
