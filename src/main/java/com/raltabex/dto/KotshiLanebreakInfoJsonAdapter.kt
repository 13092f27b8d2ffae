/*
 * Converts LanebreakInfo values to and from JSON objects with one level entry and one user entry,
 * passing each entry to an adapter that Moshi supplies once, at construction. Every name, whether
 * a JSON key, an adapter label or an error fragment, comes from decode, which turns a numeric seed
 * into text by calling reflectively resolved methods that it caches in ReflectionCache. Writing
 * emits the level entry first and then the user entry. Reading matches keys against a prebuilt
 * option list, skips unknown keys and throws if either entry is absent.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterProvider
import se.ansman.kotshi.NamedJsonAdapter as NamedValueAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingError

/**
 * Registers itself under a decoded name; the seed is 37781 because Color.red(0) is 0.
 */
class KotshiLanebreakInfoJsonAdapter(moshi: AdapterProvider) :
    NamedValueAdapter<LanebreakInfo>(decode(Color.red(0) + 37781, charArrayOf()).intern()) {

    /**
     * PointF.length(0, 0) is 0, so the sign term is 0 and the seed is 42239, the same seed used
     * for the level key when writing.
     */
    private val levelAdapter: ValueAdapter<LanebreakLevelInfo> =
        moshi.adapter<LanebreakLevelInfo>(
            LanebreakLevelInfo::class.java,
            emptySet(),
            decode(
                PointF.length(0.0f, 0.0f).let { length ->
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 42239
                },
                charArrayOf()
            ).intern()
        )
    /**
     * MeasureSpec.getMode(0) is 0, giving seed 12547, which matches the user key in the writer and
     * in the reader options.
     */
    private val userAdapter: ValueAdapter<LanebreakUserInfo> =
        moshi.adapter<LanebreakUserInfo>(
            LanebreakUserInfo::class.java,
            emptySet(),
            decode(12547 - View.MeasureSpec.getMode(0), charArrayOf()).intern()
        )

    /**
     * The position of each name is the index that selectName returns: 0 selects level and 1
     * selects user. A positive scroll friction gives 42240 - 1 = 42239.
     */
    private val options = TokenReader.Options.of(
        decode(
            ViewConfiguration.getScrollFriction().let { scrollFriction ->
                42240 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            },
            charArrayOf()
        ).intern(),
        decode(12547 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf()).intern()
    )

    @Throws(IOException::class)
    override fun toJson(writer: TokenWriter, value: LanebreakInfo?) {
        // A null LanebreakInfo is written as a JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name(decode(Color.alpha(0) + 42239, charArrayOf()).intern())
        levelAdapter.toJson(writer, value.level)
        writer.name(decode(12547 - KeyEvent.keyCodeFromString(""), charArrayOf()).intern())
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: TokenReader): LanebreakInfo? {
        if (reader.peek() === TokenReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var level: LanebreakLevelInfo? = null
        var user: LanebreakUserInfo? = null
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the JSON holds an explicit null here, level stays null and is reported as
                // missing below.
                0 -> level = levelAdapter.fromJson(reader)
                1 -> user = userAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Handle absent values
        var message: StringBuilder? = null
        if (level == null) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // With a positive zoom timeout the sign term is 1, giving seed 42239, the level key.
            message = message.appendMissingError(
                decode(
                    42240 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    charArrayOf()
                ).intern()
            )
        }
        // Color.rgb(0, 0, 0) is -16777216, so -16764669 minus it gives 12547, the user key. When
        // both entries are absent, one message names both.
        if (user == null) message =
            message.appendMissingError(decode(-16764669 - Color.rgb(0, 0, 0), charArrayOf()).intern())
        // The error ends with the reader path and a closing parenthesis. A small minimum fling
        // velocity shifted right by 16 is 0, so the seed is 63439.
        if (message != null) throw JsonDataException(
            message.append(
                decode((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 63439, charArrayOf()).intern()
            ).append(reader.getPath()).append(')').toString()
        )

        // Both checks above guarantee that the values are non-null here.
        return LanebreakInfo(
            level!!,
            user!!
        )
    }

    companion object {
        /**
         * XORed with a second constant, this forms the single mask applied to every decoded
         * character.
         */
        private const val STRING_KEY = 117959026054427909L

        // Rebuilds an obfuscated string constant from its seed and encoded characters.
        private fun decode(seed: Int, chars: CharArray): String {
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The loop body never increments state.index itself, so the loop advances only through
            // the reflective call at the end of each pass.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // The resolved Method is cached under a fixed key, so the lookup runs once per
                    // process.
                    var method = ReflectionCache.methodCache.get(-1629093975)
                    if (method == null) {
                        val classId = -1 - MotionEvent.axisFromString("")
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.resolveClass(
                            classId,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                            (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                        ) as Class<*>).getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1629093975, method)
                    }
                    // The character code and the shared state go in, and a Long comes out for that
                    // position.
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // The underlying cause is rethrown, so errors raised inside the invoked method
                    // surface directly instead of wrapped in a reflection exception.
                    throw e.cause ?: e
                }
                values[index] = value xor (STRING_KEY xor 0x4f122820fd3855ffL)
                try {
                    var method = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        val offsetBefore = TextUtils.getOffsetBefore("", 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.resolveClass(
                            offsetBefore,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each masked value survive the conversion to a character.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    // This uses the same cache key as the stepping call in the first pass, so the
                    // Method resolved there is reused.
                    var method = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            ExpandableListView.getPackedPositionType(0L) + 16,
                            (KeyEvent.keyCodeFromString("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }
    }
}
