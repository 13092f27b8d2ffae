/*
 * Reads and writes a SubscriptionSettings object as a JSON object with four properties: three
 * Settings.UnitType values, each handled by its own adapter taken from the Moshi registry, and a
 * dateTimeLocale string. No property name appears as a literal. Each one is rebuilt at run time by
 * decryptBytes or decryptChars in the companion, which store the result in a one-element array,
 * and the result is then interned. The adapters and the Options table are built once, when the
 * adapter is constructed, and both toJson and fromJson reuse them. fromJson fills any absent field
 * from a default-constructed SubscriptionSettings through copy. Every call also updates the
 * companion's shared counters.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.ByteDecodeState
import o.CharPairState
import o.MethodCache
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import se.ansman.kotshi.NamedJsonAdapter as NamedValueAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The name handed to NamedValueAdapter comes from decryptName in the companion, because it must
 * exist before any instance property is initialised.
 */
class KotshiSubscriptionSettingsJsonAdapter(moshi: AdapterRegistry) : NamedValueAdapter<SubscriptionSettings>(decryptName()) {
    /**
     * Each argument to decryptBytes combines a constant with the result of a platform call, so the
     * text it builds depends on those call results at run time.
     */
    private val weightUnitAdapter: ValueAdapter<Settings.UnitType> = run {
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // This works as an out-parameter: decryptBytes stores the string it builds in index 0, and
        // the cast on the next use depends on that store having happened.
        val result = arrayOfNulls<Any>(1)
        decryptBytes(
            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toByte(),
            1480706668 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (ViewConfiguration.getTapTimeout() shr 16).toShort(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) - 14,
            (ViewConfiguration.getTapTimeout() shr 16) + 646532522,
            result
        )
        // Interning lets equal names share one instance. The third argument to adapter is the
        // field name Moshi uses when it reports a failed lookup; it does not change which adapter
        // is returned.
        moshi.adapter(Settings.UnitType::class.java, emptySet(), (result[0] as String).intern())
    }

    /**
     * This adapter has the same type as weightUnitAdapter but is fetched separately under its own
     * decoded name, so each field has its own registry lookup.
     */
    private val distanceUnitAdapter: ValueAdapter<Settings.UnitType> = run {
        val complexToFloat = TypedValue.complexToFloat(0)
        val result = arrayOfNulls<Any>(1)
        decryptBytes(
            (-1 - android.os.Process.getGidForName("")).toByte(),
            (android.os.Process.myTid() shr 22) + 1480706677,
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toShort(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) - 12,
            Gravity.getAbsoluteGravity(0, 0) + 646532503,
            result
        )
        moshi.adapter(Settings.UnitType::class.java, emptySet(), (result[0] as String).intern())
    }

    /**
     * This is the only one of the three unit adapters whose name is rebuilt by decryptChars rather
     * than decryptBytes.
     */
    private val heightUnitAdapter: ValueAdapter<Settings.UnitType> = run {
        val result = arrayOfNulls<Any>(1)
        decryptChars(
            10 - ExpandableListView.getPackedPositionType(0L),
            (18 - TextUtils.getOffsetAfter("", 0)).toByte(),
            charArrayOf(),
            result
        )
        moshi.adapter(Settings.UnitType::class.java, emptySet(), (result[0] as String).intern())
    }

    /**
     * The order of names here fixes the indexes that selectName returns in fromJson: 0 is weight,
     * 1 is distance, 2 is height and 3 is the locale. Reordering this array without changing the
     * branches there would put values into the wrong fields.
     */
    private val options: JsonInput.Options = run {
        val names = arrayOfNulls<String>(4)

        val firstResult = arrayOfNulls<Any>(1)
        decryptChars(
            KeyEvent.getDeadChar(0, 0) + 11,
            (74 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
            charArrayOf(),
            firstResult
        )
        // Interning here and in toJson keeps each decoded name as one shared instance per text.
        names[0] = (firstResult[0] as String).intern()

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val maxVolume = AudioTrack.getMaxVolume()
        val secondResult = arrayOfNulls<Any>(1)
        decryptBytes(
            Color.blue(0).toByte(),
            1480706688 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort(),
            -11 - Color.argb(0, 0, 0, 0),
            (ViewConfiguration.getEdgeSlop() shr 16) + 646532503,
            secondResult
        )
        names[1] = (secondResult[0] as String).intern()

        val thirdResult = arrayOfNulls<Any>(1)
        decryptBytes(
            (ViewConfiguration.getLongPressTimeout() shr 16).toByte(),
            1480706700 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            (Color.rgb(0, 0, 0) + 16777216).toShort(),
            (ViewConfiguration.getTouchSlop() shr 8) - 13,
            646532507 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            thirdResult
        )
        names[2] = (thirdResult[0] as String).intern()

        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val fourthResult = arrayOfNulls<Any>(1)
        decryptBytes(
            (ViewConfiguration.getTouchSlop() shr 8).toByte(),
            1480706710 - KeyEvent.getDeadChar(0, 0),
            (-1 - TextUtils.lastIndexOf("", '0')).toShort(),
            -8 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            646532504 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            fourthResult
        )
        names[3] = (fourthResult[0] as String).intern()

        // Options.of encodes the names once, so selectName can match a key against them without
        // building a String for each key it reads.
        JsonInput.Options.of(*names)
    }

    /**
     * A null value is written as JSON null. Otherwise the method writes one object whose four
     * names are decoded again on every call, and they must equal the Options names for fromJson to
     * read the output back.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: SubscriptionSettings?) {
        if (value == null) {
            // adapterCounter and adapterCounterMirror are advanced modulo 128 on many paths in
            // both methods. Their values only feed parity tests like the one below.
            val nullTick = adapterCounterMirror + 85
            adapterCounter = nullTick % 128
            if (nullTick % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            val doneTick = adapterCounter + 57
            adapterCounterMirror = doneTick % 128
            return
        }
        // Pairs are written in a fixed order: weight, distance, height, then locale. Each name is
        // written immediately before its value, as JsonWriter requires.
        writer.beginObject()

        val pointLength = PointF.length(0.0f, 0.0f)
        val weightName = arrayOfNulls<Any>(1)
        decryptChars(
            11 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
            (View.resolveSizeAndState(0, 0, 0) + 74).toByte(),
            charArrayOf(),
            weightName
        )
        writer.name((weightName[0] as String).intern())
        // The field's value, null or not, goes straight to its adapter, which decides how it is
        // written.
        weightUnitAdapter.toJson(writer, value.weightUnit)

        val distanceName = arrayOfNulls<Any>(1)
        decryptBytes(
            (KeyEvent.getMaxKeyCode() shr 16).toByte(),
            View.resolveSizeAndState(0, 0, 0) + 1480706688,
            Color.alpha(0).toShort(),
            (ViewConfiguration.getLongPressTimeout() shr 16) - 11,
            646532503 - Color.alpha(0),
            distanceName
        )
        writer.name((distanceName[0] as String).intern())
        // This is written with distanceUnitAdapter, the same adapter fromJson uses for index 1.
        distanceUnitAdapter.toJson(writer, value.distanceUnit)

        val complexToFloat = TypedValue.complexToFloat(0)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val heightName = arrayOfNulls<Any>(1)
        decryptBytes(
            Drawable.resolveOpacity(0, 0).toByte(),
            1480706700 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(),
            -12 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 646532506,
            heightName
        )
        writer.name((heightName[0] as String).intern())
        // heightUnitAdapter here matches the one fromJson uses for index 2, so the height value is
        // written and read by the same adapter.
        heightUnitAdapter.toJson(writer, value.heightUnit)

        val minVolume = AudioTrack.getMinVolume()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val localeName = arrayOfNulls<Any>(1)
        decryptBytes(
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte(),
            TextUtils.getTrimmedLength("") + 1480706710,
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toShort(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) - 8,
            (ViewConfiguration.getTapTimeout() shr 16) + 646532503,
            localeName
        )
        writer.name((localeName[0] as String).intern())
        // JsonWriter.value with a null String writes a JSON null, so a missing locale still
        // produces its key.
        writer.value(value.dateTimeLocale)
        writer.endObject()
    }

    /**
     * The method consumes one JSON value. A null token gives null. An object gives a
     * SubscriptionSettings in which each field not present is filled from the defaults.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): SubscriptionSettings? {
        val entryTick = adapterCounter + 79
        adapterCounterMirror = entryTick % 128
        // The null check must come before beginObject, which would fail on a null token.
        if (reader.peek() == JsonInput.Token.NULL) {
            return reader.nextNull<SubscriptionSettings>()
        }
        reader.beginObject()
        // These locals stay null until their key is read. Null here means "not seen", and the
        // defaults are applied after the loop.
        var weightUnit: Settings.UnitType? = null
        var distanceUnit: Settings.UnitType? = null
        var heightUnit: Settings.UnitType? = null
        var dateTimeLocale: String? = null

        while (reader.hasNext()) {
            val loopTick = adapterCounter + 7
            adapterCounterMirror = loopTick % 128
            // selectName returns the position of the key in options, or -1 when the key is not one
            // of the four names.
            val index = reader.selectName(options)
            // Unknown keys are skipped together with their values, so the reader stays on a name
            // boundary and extra properties are ignored.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            // If a key appears twice, the later value overwrites the earlier one, and this holds
            // for every field.
            if (index == 0) {
                weightUnit = weightUnitAdapter.fromJson(reader)
                continue
            }
            val branchTick = adapterCounterMirror + 113
            adapterCounter = branchTick % 128
            if (if (branchTick % 2 == 0) index == 0 else index == 1) {
                distanceUnit = distanceUnitAdapter.fromJson(reader)
                continue
            }
            // For the unit fields, a null from the adapter leaves the field marked as unseen, so
            // the default is used after the loop.
            if (index == 2) {
                heightUnit = heightUnitAdapter.fromJson(reader)
                continue
            }
            if (index == 3) {
                // An explicit null locale is consumed but does not clear the field. If the locale
                // key first carries a string and later null, the string is kept.
                if (reader.peek() == JsonInput.Token.NULL) {
                    val nullTick = adapterCounterMirror + 67
                    adapterCounter = nullTick % 128
                    if (nullTick % 2 == 0) {
                        reader.skipValue()
                        val divisionCheck = 90 / 0
                        continue
                    }
                    reader.skipValue()
                    continue
                }
                // nextString also returns number tokens as text. Other token types make it throw,
                // which ends the parse.
                dateTimeLocale = reader.nextString()
            }
        }

        // endObject requires the loop to have consumed every pair. Skipping values for unknown
        // names is what makes this hold.
        reader.endObject()
        // A default instance supplies values for the missing fields, so SubscriptionSettings needs
        // a no-argument constructor.
        val settings = SubscriptionSettings()
        var weight = weightUnit
        // Each unit field falls back separately. JSON that only holds the weight key keeps that
        // weight and takes distance, height and locale from the defaults.
        if (weight == null) {
            weight = settings.weightUnit
        }
        var distance = distanceUnit
        if (distance == null) {
            val distanceTick = adapterCounter + 35
            adapterCounterMirror = distanceTick % 128
            distance = settings.distanceUnit
        }
        var height = heightUnit
        if (height == null) {
            val heightTick = adapterCounterMirror + 37
            adapterCounter = heightTick % 128
            height = settings.heightUnit
        }
        // The arguments to copy are positional, in the order weight, distance, height, locale.
        // They must follow the parameter order of copy.
        val result = settings.copy(weight, distance, height, dateTimeLocale ?: settings.dateTimeLocale)
        val exitTick = adapterCounter + 97
        adapterCounterMirror = exitTick % 128
        if (exitTick % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        /**
         * This value is combined with table entries and keys by xor or or before the result is
         * narrowed with toInt and toByte or toShort. Only its low bits affect the outcome.
         */
        private const val TABLE_MASK = -0x5ecbdae5743b3755L

        /**
         * These counters are shared by every instance and every call. Each one is kept in 0..127
         * by the modulo 128 that follows each update.
         */
        private var decoderCounter = 0
        private var decoderCounterMirror = 1
        private var adapterCounter = 1
        private var adapterCounterMirror = 0
        /**
         * shortTable is read only on the paths where the processed byte table turns out null.
         */
        private var shortTable: ShortArray? = null
        private var charTable: CharArray? = charArrayOf()
        /**
         * tableWidthSeed is passed through the same cached method as the charTable entries, and
         * the result becomes the grid width in decryptChars.
         */
        private var tableWidthSeed: Char = '\u4841'
        /**
         * byteOffsetKey, indexKey and appendKey are passed as the second or third argument to the
         * reflectively cached methods, next to each call's own seed.
         */
        private var byteOffsetKey = -1950037837
        private var indexKey = 746257727
        private var byteTable: ByteArray? = byteArrayOf()
        private var appendKey = 1387428454

        /**
         * decryptName passes an empty input array, and it returns the interned result so that it
         * matches the names interned elsewhere.
         */
        private fun decryptName(): String {
            val length = 39 - (android.os.Process.myTid() shr 22)
            val shift = (95 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte()
            val input = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decryptChars(length, shift, input, result)
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated string from the byte/short tables and stores it in result[0].
        private fun decryptBytes(key: Byte, offset: Int, shift: Short, lengthSeed: Int, appendSeed: Int, result: Array<Any?>) {
            // The state object carries index, current, previous and count through the loop. The
            // append method also receives it, so what that method sets is read afterwards.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val offsetKey = byteOffsetKey
            // The length is first obtained from the cached two-int method, using lengthSeed and
            // byteOffsetKey. A result of -1 means the length has to be read from the tables
            // instead.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = offsetKey
                args[0] = lengthSeed
                // Each reflective method is looked up by an integer key in MethodCache.methods. On
                // a miss it is resolved through loadClass and getMethod and stored, so later calls
                // skip resolution. All of them are invoked with a null receiver, that is, as
                // static methods.
                var method = MethodCache.methods.get(2040570922)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (MethodCache.loadClass(
                        1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        (ViewConfiguration.getTapTimeout() shr 16) + 16,
                        (View.MeasureSpec.getSize(0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures. Rethrowing the cause gives callers the exception
                // thrown inside the invoked method rather than the wrapper.
                throw e.cause ?: e
            }
            val fromTables: Int
            // fromTables records whether the length came from the tables. It is added to the start
            // index below.
            if (length == -1) {
                fromTables = 1
            } else {
                val tick = decoderCounter + 89
                decoderCounterMirror = tick % 128
                fromTables = 0
            }
            if (fromTables != 0) {
                val tick = decoderCounterMirror + 19
                var mirror = tick % 128
                decoderCounter = mirror
                var table: ByteArray?
                if (tick % 2 != 0) {
                    table = byteTable
                    val divisionCheck = 90 / 0
                } else {
                    table = byteTable
                }
                // Each entry of byteTable goes through the cached one-int method into a fresh
                // array, so the shared byteTable itself is not modified.
                if (table != null) {
                    mirror += 51
                    decoderCounterMirror = mirror % 128
                    val size: Int
                    val decoded: ByteArray
                    var position: Int
                    if (mirror % 2 == 0) {
                        size = table.size
                        decoded = ByteArray(size)
                        position = 1
                    } else {
                        size = table.size
                        decoded = ByteArray(size)
                        position = 0
                    }
                    while (position < size) {
                        val raw = table[position]
                        val value = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = MethodCache.methods.get(1950518935)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val classFlag = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                                val classIndex = 15 - ImageFormat.getBitsPerPixel(0)
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = (MethodCache.loadClass(
                                    classFlag,
                                    classIndex,
                                    (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                        position++
                    }
                    table = decoded
                }
                // Beyond this null check, the reads below index byteTable directly rather than the
                // processed copy.
                if (table != null) {
                    val tableTick = decoderCounterMirror + 21
                    decoderCounter = tableTick % 128
                    val adjusted: Int
                    if (tableTick % 2 != 0) {
                        val rawTable = byteTable
                        val currentIndexKey = indexKey
                        // The table position comes from offset and indexKey through the same
                        // two-int method that produced the length.
                        val tableIndex = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = currentIndexKey
                            args[0] = offset
                            var method = MethodCache.methods.get(2040570922)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    -1 - android.os.Process.getGidForName(""),
                                    15 - TextUtils.lastIndexOf("", '0'),
                                    (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(2040570922, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        adjusted = (rawTable!![tableIndex].toLong() or TABLE_MASK).toInt().toByte() -
                            (byteOffsetKey.toLong() or TABLE_MASK).toInt()
                    } else {
                        val rawTable = byteTable
                        val currentIndexKey = indexKey
                        val tableIndex = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = currentIndexKey
                            args[0] = offset
                            var method = MethodCache.methods.get(2040570922)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                    16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (TextUtils.getOffsetBefore("", 0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(2040570922, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        adjusted = (rawTable!![tableIndex].toLong() xor TABLE_MASK).toInt().toByte() +
                            (byteOffsetKey.toLong() xor TABLE_MASK).toInt()
                    }
                    // Narrowing to Byte limits a table-derived length to -128..127, so a negative
                    // result leads to an empty string below.
                    length = adjusted.toByte().toInt()
                } else {
                    // This branch reads the length from shortTable at offset plus a narrowed form
                    // of indexKey, so the value is limited to the Short range.
                    length = ((shortTable!![offset + (indexKey.toLong() xor TABLE_MASK).toInt()].toLong() xor TABLE_MASK).toInt().toShort() +
                        (byteOffsetKey.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, and result[0] receives an empty string.
            if (length > 0) {
                val tick = decoderCounterMirror + 105
                decoderCounter = tick % 128
                val start: Int
                val extra: Int
                if (tick % 2 != 0) {
                    start = (offset shr length) / 5 % (indexKey / -6830793938869892949L).toInt()
                    extra = if (fromTables == 0) 0 else 1
                } else {
                    start = offset + length - 2 + (indexKey.toLong() xor TABLE_MASK).toInt()
                    extra = if (fromTables == 0) 0 else 1
                }
                // state.index is the start position. Later reads move backward from it, because
                // each read decrements the index.
                state.index = start + extra
                val currentAppendKey = appendKey
                // The append method gets the state, appendSeed, appendKey and the builder. The
                // returned object is then cast to StringBuilder and receives state.current as the
                // first character.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = currentAppendKey
                    args[1] = appendSeed
                    args[0] = state
                    var method = MethodCache.methods.get(1987908045)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (MethodCache.loadClass(
                            1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            KeyEvent.keyCodeFromString("") + 16,
                            (58394 - Color.red(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        MethodCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // previous must hold the character just added, because every later character is
                // computed from it.
                state.previous = state.current
                // This xor pass produces a local copy whose only later use is the null test that
                // sets useBytes.
                var table = byteTable
                if (table != null) {
                    val tableTick = decoderCounter + 103
                    decoderCounterMirror = tableTick % 128
                    val size: Int
                    val decoded: ByteArray
                    var position: Int
                    if (tableTick % 2 == 0) {
                        size = table.size
                        decoded = ByteArray(size)
                        position = 1
                    } else {
                        size = table.size
                        decoded = ByteArray(size)
                        position = 0
                    }
                    while (position < size) {
                        decoded[position] = (table[position].toLong() xor TABLE_MASK).toInt().toByte()
                        position++
                    }
                    table = decoded
                }
                val useBytes = if (table != null) 1 else 0
                state.count = 1
                // count begins at 1 because the first character was already appended, so the loop
                // adds length - 1 more.
                while (state.count < length) {
                    if (useBytes != 0) {
                        val raw = (byteTable!![state.index--].toLong() xor TABLE_MASK).toInt().toByte()
                        // Each character is the previous one plus ((raw + shift), narrowed, xor
                        // key), so the values add up along the string. For example, with previous
                        // 65, a narrowed sum of 3 and a key of 1, the result is 65 + (3 xor 1) =
                        // 67.
                        state.current = (state.previous.code + ((raw + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        // The short path follows the same rule, but the sum is narrowed to Short,
                        // so larger steps survive before the xor.
                        val raw = (shortTable!![state.index--].toLong() xor TABLE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((raw + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // When the method returns normally, it stores a String here even if the length was
            // zero or less.
            result[0] = builder.toString()
        }

        // Decodes an obfuscated string from character pairs and stores it in result[0].
        private fun decryptChars(length: Int, shift: Byte, input: CharArray, result: Array<Any?>) {
            // The state holds the current pair (first, second), its grid rows and columns, and the
            // pair's start position.
            val state = CharPairState()
            // Each charTable entry is mapped through the cached one-int method into a new array.
            // The pair lookups below index this local grid, not charTable.
            var table = charTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (position in 0 until size) {
                    val tick = decoderCounterMirror + 43
                    decoderCounter = tick % 128
                    val raw = table[position]
                    val value = try {
                        val args = arrayOf<Any?>(raw.code)
                        var method = MethodCache.methods.get(1950548726)
                        if (method == null) {
                            val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                            val classIndex = (ViewConfiguration.getScrollBarSize() shr 8) + 16
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (MethodCache.loadClass(
                                absoluteGravity,
                                classIndex,
                                (58395 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                }
                table = decoded
            }
            val seed = tableWidthSeed
            // width is the number of columns in the grid, so a cell sits at index row * width +
            // column.
            val width = try {
                val args = arrayOf<Any?>(seed.code)
                var method = MethodCache.methods.get(1950548726)
                if (method == null) {
                    val classFlag = 48 - AndroidCharacter.getMirror('0').code
                    val classIndex = Color.blue(0) + 16
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (MethodCache.loadClass(
                        classFlag,
                        classIndex,
                        (58395 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // output has exactly length slots. Pairs fill even positions onward, and the final xor
            // pass covers every slot.
            val output = CharArray(length)
            val count: Int
            // With an odd length, the last character is handled on its own by subtracting shift,
            // and only the rest is decoded in pairs. For length 5 this gives count 4, output[4] =
            // input[4] - shift, and the pairs at 0-1 and 2-3.
            if (length % 2 != 0) {
                val tick = decoderCounterMirror + 5
                decoderCounter = tick % 128
                if (tick % 2 != 0) {
                    count = length + 1
                    output[count] = (input[count].code - shift).toChar()
                } else {
                    count = length - 1
                    output[count] = (input[count].code - shift).toChar()
                }
            } else {
                count = length
            }
            // A count of 0 or 1 means no full pair exists, so only the single-character step and
            // the xor pass apply.
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // A pair of two equal characters bypasses the grid, and shift is simply
                    // subtracted from each of them.
                    if (state.first == state.second) {
                        output[state.position] = (state.first.code - shift).toChar()
                        output[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The invoked method receives the state object and width. The branches
                        // after it read firstRow, secondRow, firstColumn and secondColumn, which
                        // this method does not set itself.
                        val pairCode = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method = MethodCache.methods.get(-748540928)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (MethodCache.loadClass(
                                    1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                    ((android.os.Process.myPid() shr 22) + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned code equals secondColumn, the first cell's index comes
                        // from another cached method, while the second cell's index is computed
                        // directly from its row and column.
                        if (pairCode == state.secondColumn) {
                            val tick = decoderCounterMirror + 31
                            decoderCounter = tick % 128
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method = MethodCache.methods.get(577339667)
                                if (method == null) {
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    method = (MethodCache.loadClass(
                                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                                        17 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                        (Color.rgb(0, 0, 0) + 16835610).toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    MethodCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val tick = decoderCounter + 27
                            decoderCounterMirror = tick % 128
                            // Adding width - 1 before the modulo keeps the column from going
                            // negative, which a plain subtraction of 1 would do at column 0.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        }
                    }
                    // position advances by two, so each pair is read exactly once and the loop
                    // stops at count.
                    state.position += 2
                }
            }
            // The xor pass covers every slot, including the lone trailing character and equal
            // pairs, so no path skips this final step.
            for (index in 0 until length) {
                val tick = decoderCounterMirror + 33
                decoderCounter = tick % 128
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            // The char array becomes the String. Callers intern it before using it as a JSON name
            // or a registry field name.
            result[0] = String(output)
        }
    }
}
