/*
 * Converts BrowseCategory values to and from JSON objects for Moshi, through a Kotshi named
 * adapter. No key or error text is stored as a literal. Each one is rebuilt at run time by
 * decodeString or decryptString, which call static methods found by reflection and cached in
 * ReflectionCache. The init block builds eight keys into a JsonReader.Options, and readCategory
 * matches incoming names against it by index. toJson rebuilds each key again just before writing
 * it. Shared counters in the companion are stepped modulo 128 as the methods run, so every
 * instance and call works on the same mutable state.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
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

import o.CipherBlock
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import o.StringDecodeState

/**
 * The adapter's name is decoded once per construction: decodeString fills a one-slot out array,
 * and the string is interned before it goes to NamedJsonAdapter. The Android calls in the argument
 * list only feed the arithmetic for the five numeric inputs.
 */
class KotshiBrowseCategoryJsonAdapter : NamedJsonAdapter<Any>(run {
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    val out = arrayOfNulls<Any>(1)
    decodeString(
        (72 - MotionEvent.axisFromString("")).toShort(),
        23 - (KeyEvent.getMaxKeyCode() shr 16),
        324613864 - elapsedRealtimeNanos.compareTo(0L),
        (-122 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
        -264370516 - Color.green(0),
        out
    )
    (out[0] as String).intern()
}) {
    // Holds the eight decoded keys in a fixed order. selectName returns the slot index, which
    // readCategory maps as 0 portalImageUrl, 1 name, 2 listOrder, 3 iconUrl, 4 id, 5 slug, 6
    // hasLimitedRides, 7 changedByUser, or -1 for any other key.
    private val options: JsonReader.Options

    init {
        // Slots are filled by index, and each slot's position must stay aligned with the matching
        // when branch in readCategory. Swapping two assignments would send values into the wrong
        // fields without any error.
        val names = arrayOfNulls<String>(8)

        val uptimeMillis = SystemClock.uptimeMillis()
        // Each decode writes its string into slot 0 of a one-element array. The array is recreated
        // before every call so that no earlier result can be read by mistake.
        var out = arrayOfNulls<Any>(1)
        decodeString(
            ((android.os.Process.myTid() shr 22) - 91).toShort(),
            (android.os.Process.myTid() shr 22) + 6,
            324613895 - (ViewConfiguration.getTouchSlop() shr 8),
            (35 - uptimeMillis.compareTo(0L)).toByte(),
            -264370479 - (ViewConfiguration.getPressedStateDuration() shr 16),
            out
        )
        names[0] = (out[0] as String).intern()

        out = arrayOfNulls(1)
        decodeString(
            (TextUtils.indexOf("", "") + 1).toShort(),
            android.os.Process.getGidForName("") - 5,
            View.combineMeasuredStates(0, 0) + 324613910,
            (-64 - TextUtils.getOffsetAfter("", 0)).toByte(),
            View.resolveSizeAndState(0, 0, 0) - 264370481,
            out
        )
        names[1] = (out[0] as String).intern()

        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val laterUptimeMillis = SystemClock.uptimeMillis()
        out = arrayOfNulls(1)
        decodeString(
            (MotionEvent.axisFromString("") - 22).toShort(),
            elapsedRealtimeNanos.compareTo(0L) - 1,
            324613913 - Color.alpha(0),
            (115 - Color.alpha(0)).toByte(),
            laterUptimeMillis.compareTo(0L) - 264370484,
            out
        )
        names[2] = (out[0] as String).intern()

        out = arrayOfNulls(1)
        // Slot 3 comes from decryptString instead. Four ints form two blocks and yield up to eight
        // chars, cut to the length given in the first argument. toJson passes these same four ints
        // for the iconUrl key.
        decryptString(
            TextUtils.getCapsMode("", 0, 0) + 8,
            intArrayOf(1743841613, -1766676127, -1942771098, 1723069955),
            out
        )
        names[3] = (out[0] as String).intern()

        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val maxVolume = AudioTrack.getMaxVolume()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        out = arrayOfNulls(1)
        decodeString(
            (-15 - TextUtils.indexOf("", "", 0, 0)).toShort(),
            -8 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            324613923 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            (View.resolveSize(0, 0) + 115).toByte(),
            elapsedRealtime.compareTo(0L) - 264370487,
            out
        )
        names[4] = (out[0] as String).intern()

        out = arrayOfNulls(1)
        // Two ints make a single block of four chars. The same pair is passed when toJson writes
        // the slug key.
        decryptString(4 - View.getDefaultSize(0, 0), intArrayOf(769496577, -148756182), out)
        names[5] = (out[0] as String).intern()

        val scrollFriction = ViewConfiguration.getScrollFriction()
        out = arrayOfNulls(1)
        decodeString(
            (-117 - TextUtils.getCapsMode("", 0, 0)).toShort(),
            7 - Drawable.resolveOpacity(0, 0),
            324613923 - (ViewConfiguration.getTapTimeout() shr 16),
            (Drawable.resolveOpacity(0, 0) - 57).toByte(),
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 264370488,
            out
        )
        names[6] = (out[0] as String).intern()

        out = arrayOfNulls(1)
        // Eight ints give four blocks, at most sixteen chars, and the string is cut to the first
        // argument's length. toJson reuses this array for the changedByUser key.
        decryptString(
            15 - KeyEvent.keyCodeFromString(""),
            intArrayOf(573798056, -629594611, 901221170, -1287614856, -1189168192, 2025319394, 1560452314, -1975669275),
            out
        )
        names[7] = (out[0] as String).intern()

        // Built only after every slot is set, because the options capture the names at this point.
        options = JsonReader.Options.of(*names)
    }

    // Moshi's generic entry point. The value is cast to BrowseCategory? before the typed overload
    // runs, so a non-null value of another type throws ClassCastException before anything is
    // written.
    override fun toJson(writer: JsonWriter, value: Any?) {
        // The shared counters move in step: mergerFlag plus 39, modulo 128, goes to channelFlag.
        // For example, the starting mergerFlag of 1 gives 40.
        val parity = mergerFlag + 39
        channelFlag = parity % 128
        toJson(writer, value as BrowseCategory?)
        if (parity % 2 != 0) {
            throw NullPointerException()
        }
        val counter = channelFlag + 71
        mergerFlag = counter % 128
    }

    // Reads through readCategory and returns its result unchanged, which is null when the JSON
    // value is null.
    override fun fromJson(reader: JsonReader): Any? {
        val before = channelFlag + 121
        mergerFlag = before % 128
        val category = readCategory(reader)
        val after = channelFlag + 105
        mergerFlag = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return category
    }

    // Writes one BrowseCategory as a JSON object with eight fields in a fixed order, or writes a
    // JSON null when the value is null. Each key is produced right before its writer.name call.
    // The values go through JsonWriter.value overloads, so null strings follow the writer's own
    // null handling.
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, value: BrowseCategory?) {
        val parity = mergerFlag + 71
        channelFlag = parity % 128
        if (parity % 2 != 0) {
            throw NullPointerException()
        }
        // A null value ends the call after writing only a JSON null, without opening an object.
        if (value == null) {
            writer.nullValue()
            val counter = channelFlag + 125
            mergerFlag = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // From here on, every name must be followed by exactly one value before endObject, because
        // JsonWriter requires names and values to alternate.
        writer.beginObject()

        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        var out = arrayOfNulls<Any>(1)
        decodeString(
            (AndroidCharacter.getMirror('0').code - 139).toShort(),
            -16777210 - Color.rgb(0, 0, 0),
            324613894 - ImageFormat.getBitsPerPixel(0),
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 34).toByte(),
            -264370478 + packedPositionForChild.compareTo(0L),
            out
        )
        // Key for portalImageUrl. Nothing compares this text with the options built in init, so
        // reading and writing agree only while both decodes produce the same key.
        writer.name((out[0] as String).intern())
        writer.value(value.portalImageUrl)

        val elapsedRealtime = SystemClock.elapsedRealtime()
        out = arrayOfNulls(1)
        decodeString(
            elapsedRealtime.compareTo(0L).toShort(),
            -6 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            324613910 - Color.alpha(0),
            (KeyEvent.normalizeMetaState(0) - 64).toByte(),
            -264370481 - (android.os.Process.myPid() shr 22),
            out
        )
        writer.name((out[0] as String).intern())
        writer.value(value.name)

        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val maxVolume = AudioTrack.getMaxVolume()
        out = arrayOfNulls(1)
        decodeString(
            (-22 - currentThreadTimeMillis.compareTo(-1L)).toShort(),
            ExpandableListView.getPackedPositionChild(0L) + 1,
            324613914 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            (115 - View.MeasureSpec.getMode(0)).toByte(),
            TextUtils.lastIndexOf("", '0') - 264370482,
            out
        )
        writer.name((out[0] as String).intern())
        writer.value(value.listOrder)

        out = arrayOfNulls(1)
        // Decrypts the iconUrl key from the same four ints used for options slot 3.
        decryptString(
            8 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            intArrayOf(1743841613, -1766676127, -1942771098, 1723069955),
            out
        )
        writer.name((out[0] as String).intern())
        writer.value(value.iconUrl)

        val laterThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        out = arrayOfNulls(1)
        decodeString(
            (-14 - laterThreadTimeMillis.compareTo(-1L)).toShort(),
            -9 - MotionEvent.axisFromString(""),
            324613922 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            (115 - ExpandableListView.getPackedPositionType(0L)).toByte(),
            -264370487 - MotionEvent.axisFromString(""),
            out
        )
        writer.name((out[0] as String).intern())
        writer.value(value.id)

        out = arrayOfNulls(1)
        // Same two ints as options slot 5, giving the slug key.
        decryptString(4 - TextUtils.indexOf("", "", 0, 0), intArrayOf(769496577, -148756182), out)
        writer.name((out[0] as String).intern())
        writer.value(value.slug)

        val laterMaxVolume = AudioTrack.getMaxVolume()
        val lastThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        out = arrayOfNulls(1)
        decodeString(
            (-116 - (if (laterMaxVolume > 0.0f) 1 else if (laterMaxVolume == 0.0f) 0 else -1)).toShort(),
            Color.red(0) + 7,
            324613924 - lastThreadTimeMillis.compareTo(-1L),
            (-58 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
            (ViewConfiguration.getEdgeSlop() shr 16) - 264370487,
            out
        )
        writer.name((out[0] as String).intern())
        writer.value(value.hasLimitedRides)

        val laterComplexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        out = arrayOfNulls(1)
        // Same eight ints as options slot 7. This key comes before changedByUser, the last field
        // written before the object is closed.
        decryptString(
            15 - (if (laterComplexToFraction > 0.0f) 1 else if (laterComplexToFraction == 0.0f) 0 else -1),
            intArrayOf(573798056, -629594611, 901221170, -1287614856, -1189168192, 2025319394, 1560452314, -1975669275),
            out
        )
        writer.name((out[0] as String).intern())
        writer.value(value.changedByUser)
        writer.endObject()
    }

    // Parses one JSON object into a BrowseCategory, or returns null for a JSON null. Fields are
    // first collected into locals. The required strings, name and listOrder, are checked once the
    // object is closed, and only then is the instance built. The two booleans are applied through
    // copy, so any that are absent keep the constructor's defaults.
    @Throws(IOException::class)
    fun readCategory(reader: JsonReader): BrowseCategory? {
        val parity = channelFlag + 113
        mergerFlag = parity % 128
        // Collects messages for missing required fields. It stays null unless name or listOrder is
        // missing, and a non-null builder after parsing makes the read fail.
        var builder: StringBuilder? = null
        if (parity % 2 == 0) {
            reader.peek()
            throw NullPointerException()
        }
        if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the null token and returns null, which is typed here as
            // BrowseCategory?.
            return reader.nextNull()
        } else {
            reader.beginObject()
            // The Set flags tell "absent from the JSON" apart from "present as false". Both cases
            // leave the boolean locals at false, so the flags are the only record of the
            // difference.
            var hasLimitedRidesSet = false
            var changedByUserSet = false
            var changedByUser = false
            var hasLimitedRides = false
            var portalImageUrl: String? = null
            var name: String? = null
            var listOrder: String? = null
            var iconUrl: String? = null
            var id: String? = null
            var slug: String? = null
            // Visits every remaining name in the object. A duplicate key overwrites the earlier
            // value, so the last occurrence wins.
            while (reader.hasNext()) {
                // selectName consumes the name only when it matches. For -1 the name is still
                // pending, which is why that branch calls skipName before skipValue.
                when (reader.selectName(options)) {
                    0 -> {
                        when (reader.peek()) {
                            // An explicit JSON null is skipped and leaves the local at null. For
                            // name and listOrder this later counts as missing, the same as an
                            // absent key.
                            JsonReader.Token.NULL -> reader.skipValue()
                            else -> {
                                // nextString also accepts a JSON number and returns its text.
                                // Objects, arrays and booleans make it throw JsonDataException.
                                portalImageUrl = reader.nextString()
                            }
                        }
                    }
                    1 -> {
                        when (reader.peek()) {
                            JsonReader.Token.NULL -> reader.skipValue()
                            else -> {
                                name = reader.nextString()
                            }
                        }
                    }
                    2 -> {
                        when (reader.peek()) {
                            JsonReader.Token.NULL -> {
                                val counter = mergerFlag + 71
                                channelFlag = counter % 128
                                reader.skipValue()
                            }
                            else -> {
                                listOrder = reader.nextString()
                            }
                        }
                    }
                    3 -> {
                        when (reader.peek()) {
                            JsonReader.Token.NULL -> reader.skipValue()
                            else -> {
                                iconUrl = reader.nextString()
                            }
                        }
                    }
                    4 -> {
                        when (reader.peek()) {
                            JsonReader.Token.NULL -> reader.skipValue()
                            else -> {
                                id = reader.nextString()
                            }
                        }
                    }
                    5 -> {
                        when (reader.peek()) {
                            JsonReader.Token.NULL -> reader.skipValue()
                            else -> {
                                slug = reader.nextString()
                            }
                        }
                    }
                    6 -> {
                        when (reader.peek()) {
                            // A null boolean is skipped without setting hasLimitedRidesSet, so the
                            // constructor default is used as if the key were absent.
                            JsonReader.Token.NULL -> {
                                val counter = mergerFlag + 19
                                channelFlag = counter % 128
                                reader.skipValue()
                            }
                            else -> {
                                // nextBoolean accepts only true or false; a string such as "true"
                                // makes it throw JsonDataException.
                                hasLimitedRides = reader.nextBoolean()
                                hasLimitedRidesSet = true
                            }
                        }
                    }
                    7 -> {
                        when (reader.peek()) {
                            JsonReader.Token.NULL -> reader.skipValue()
                            else -> {
                                changedByUser = reader.nextBoolean()
                                changedByUserSet = true
                            }
                        }
                    }
                    -1 -> {
                        // An unknown key is dropped together with its whole value, including any
                        // nested objects or arrays.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            // The loop ends only when hasNext reports the closing brace, so endObject always finds
            // it next.
            reader.endObject()
            // A null name here means the key was absent or held JSON null. appendNullableError
            // starts the message from a null builder with a decoded property name.
            if (name == null) {
                val counter = mergerFlag + 15
                channelFlag = counter % 128
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    (1 - KeyEvent.keyCodeFromString("")).toShort(),
                    Gravity.getAbsoluteGravity(0, 0) - 6,
                    324613910 - KeyEvent.keyCodeFromString(""),
                    (-64 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                    -264370481 - TextUtils.indexOf("", ""),
                    out
                )
                builder = KotshiUtils.appendNullableError(null, (out[0] as String).intern())
            }
            // listOrder passes two decoded strings together with the builder from the name check.
            // When both fields are missing, both checks feed the same builder chain.
            if (listOrder == null) {
                val counter = mergerFlag + 19
                channelFlag = counter % 128
                val complexToFloat = TypedValue.complexToFloat(0)
                val propertyOut = arrayOfNulls<Any>(1)
                decodeString(
                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 32).toShort(),
                    -1 - (ViewConfiguration.getTapTimeout() shr 16),
                    TextUtils.lastIndexOf("", '0') + 324613940,
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 10).toByte(),
                    -264370483 - KeyEvent.keyCodeFromString(""),
                    propertyOut
                )
                val propertyName = (propertyOut[0] as String).intern()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val jsonOut = arrayOfNulls<Any>(1)
                decodeString(
                    (-23 - Drawable.resolveOpacity(0, 0)).toShort(),
                    ViewConfiguration.getWindowTouchSlop() shr 8,
                    TextUtils.indexOf("", "") + 324613913,
                    (116 - elapsedRealtimeNanos.compareTo(0L)).toByte(),
                    -264370483 - View.resolveSizeAndState(0, 0, 0),
                    jsonOut
                )
                builder = KotshiUtils.appendNullableError(builder, propertyName, (jsonOut[0] as String).intern())
            }
            // The !! operators below hold only if appendNullableError returns a non-null builder
            // whenever name or listOrder was null. Otherwise they would throw NullPointerException
            // instead of JsonDataException.
            if (builder == null) {
                // Only the six strings go to the constructor. This instance also serves as the
                // source of default values for the two booleans.
                val category = BrowseCategory(portalImageUrl, name!!, listOrder!!, iconUrl, id, slug)
                // For example, JSON without hasLimitedRides keeps category.hasLimitedRides, while
                // JSON with false sets false whatever the default is.
                val limitedRides = if (!hasLimitedRidesSet) category.hasLimitedRides else hasLimitedRides
                if (!changedByUserSet) {
                    changedByUser = category.changedByUser
                    val counter = channelFlag + 125
                    mergerFlag = counter % 128
                }
                // copy creates a second instance with both booleans replaced. The first instance
                // is used only for its defaults.
                return category.copy(hasLimitedRides = limitedRides, changedByUser = changedByUser)
            }
            val out = arrayOfNulls<Any>(1)
            decryptString(
                (android.os.Process.myTid() shr 22) + 10,
                intArrayOf(-1783153423, 1262216159, -1001483153, 2005316059, -250695191, 1422451195),
                out
            )
            // The message is made of the collected errors, a decoded fixed text, the reader's path
            // after the object was closed, and a closing parenthesis.
            val message = builder.append((out[0] as String).intern()).append(reader.path).append(')')
            // JsonDataException lets Moshi callers handle missing required fields the same way as
            // any other malformed input.
            throw JsonDataException(message.toString())
        }
    }

    // State and helpers shared by every instance: the counters, the byte and int tables, the three
    // keys and the two decoders. All of them are mutable, and no lock guards them.
    private companion object {
        // Counters driving the opaque branch conditions
        private var channelFlag: Int = 0
        /**
         * Starts at 1 while channelFlag starts at 0. Each update adds a non-negative constant and
         * takes the remainder by 128, which keeps both counters in 0..127.
         */
        private var mergerFlag: Int = 1
        /**
         * decodeParity and decodeSeed play the same role inside the two decoders, stepped by the
         * same add-and-modulo rule.
         */
        private var decodeParity: Int = 0
        private var decodeSeed: Int = 1
        /**
         * decodeString reads this table in two ways. It transforms the whole table, byte by byte,
         * through a reflected call or an xor with a fixed long, and it also reads single offsets
         * while building chars. Nothing in this code reassigns it after initialization.
         */
        private var byteTable: ByteArray? = byteArrayOf(0x45.toByte(),0x9C.toByte(),0x90.toByte(),0xED.toByte(),0x97.toByte(),0x86.toByte(),0xE0.toByte(),0xFB.toByte(),0xBB.toByte(),0x87.toByte(),0x99.toByte(),0xED.toByte(),0x9A.toByte(),0xC5.toByte(),0xFF.toByte(),0x43.toByte(),0xEA.toByte(),0x86.toByte(),0x91.toByte(),0x94.toByte(),0x9A.toByte(),0xF0.toByte(),0xA0.toByte(),0x84.toByte(),0x99.toByte(),0xCE.toByte(),0xB6.toByte(),0x96.toByte(),0x82.toByte(),0x84.toByte(),0x92.toByte(),0xF1.toByte(),0x98.toByte(),0x91.toByte(),0x24.toByte(),0x98.toByte(),0x9C.toByte(),0xD4.toByte(),0x9A.toByte(),0x2A.toByte(),0x28.toByte(),0x87.toByte(),0x2F.toByte(),0x81.toByte(),0xD0.toByte(),0xD7.toByte(),0x93.toByte(),0x9C.toByte(),0x60.toByte(),0x99.toByte(),0x3E.toByte(),0x22.toByte(),0x33.toByte(),0x2C.toByte(),0xD1.toByte(),0x04.toByte(),0x22.toByte(),0x3B.toByte(),0x0E.toByte(),0x3C.toByte(),0x95.toByte(),0x90.toByte(),0x1A.toByte(),0x0E.toByte(),0xE2.toByte(),0x1A.toByte(),0x06.toByte(),0x00.toByte(),0xEA.toByte(),0x1B.toByte(),0x93.toByte(),0x04.toByte(),0x94.toByte(),0x0B.toByte(),0xE1.toByte(),0x18.toByte(),0x8C.toByte(),0x80.toByte(),0xB3.toByte(),0xE2.toByte(),0x5A.toByte(),0x80.toByte(),0x8B.toByte(),0xBC.toByte(),0xAB.toByte(),0xAB.toByte(),0xAB.toByte(),0xAB.toByte(),0xAB.toByte(),0xAB.toByte(),0xAB.toByte())

        private var shortTable: ShortArray? = null

        /**
         * Eighteen words. decryptString runs sixteen rounds, each xoring in one entry, and applies
         * entries 16 and 17 after the last round.
         */
        private var intTable: IntArray? = intArrayOf(-1615377240, 837918345, -284128540, -114686844, 1896185213, -591972587,
            2084794915, 1312545034, 565774986, 2032812664, -1597147349, -1338685253, 1697732590, 1411268885,
            -1987663197, 92962301, 1447341867, -406294387)

        /**
         * keyC is passed with each string's seed to the reflected method d, which yields the first
         * char of a decodeString result.
         */
        private var keyC: Int = -2080034508

        /**
         * keyB is combined with encodedStart to locate a string's start offset in byteTable.
         */
        private var keyB: Int = 1734476210

        /**
         * keyA is combined with encodedLength by the reflected method a to obtain a string's
         * length.
         */
        private var keyA: Int = -1950037855

        // Decrypts a string from 32-bit blocks with a Feistel cipher keyed by intTable
        private fun decryptString(length: Int, blocks: IntArray, out: Array<Any?>) {
            // Carries the two halves and the block index through the rounds, and is passed as an
            // argument to the reflected h and k calls.
            val state = CipherBlock()
            val chars = CharArray(4)
            // Each int splits into a high and a low 16-bit char, so four ints give eight chars.
            // blocks must have an even size, because each block also reads blocks[index + 1].
            val result = CharArray(blocks.size * 2)
            // Before use, each table entry is passed through the static method j. It is found once
            // by reflection and cached in ReflectionCache.methods under a fixed key, so later
            // calls skip the lookup.
            var key = intTable
            if (key != null) {
                val size = key.size
                val decodedKey = IntArray(size)
                var index = 0
                while (index < size) {
                    val parity = decodeSeed + 31
                    decodeParity = parity % 128
                    if (parity % 2 != 0) {
                        val raw = key[index]
                        decodedKey[index] = try {
                            val args = arrayOf<Any?>(raw)
                            var method = ReflectionCache.methods[1950667890]
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                                    (ViewConfiguration.getTouchSlop() shr 8) + 16,
                                    (58394 - View.MeasureSpec.getMode(0)).toChar()
                                ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1950667890] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps failures in InvocationTargetException. Rethrowing
                            // the cause hands the underlying exception to the caller instead of
                            // the wrapper.
                            throw e.cause ?: e
                        }
                        index = index shr 1
                        continue
                    }
                    val raw = key[index]
                    decodedKey[index] = try {
                        val args = arrayOf<Any?>(raw)
                        var method = ReflectionCache.methods[1950667890]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getPressedStateDuration() shr 16,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                                (AndroidCharacter.getMirror('0').code + 58346).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1950667890] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                key = decodedKey
            }
            // subkeys takes the decoded key's length, 18 for the current intTable. The round loop
            // and the two final xors index it up to 17.
            val size = key!!.size
            val subkeys = IntArray(size)
            // The table is decoded a second time into a separate array, and it is that copy, not
            // decodedKey, that fills subkeys.
            var source = intTable
            if (source != null) {
                val parity = decodeSeed + 1
                decodeParity = parity % 128
                val sourceSize = source.size
                val decodedSource = IntArray(sourceSize)
                var position = if (parity % 2 != 0) 1 else 0
                while (position < sourceSize) {
                    val loopCounter = decodeParity + 15
                    decodeSeed = loopCounter % 128
                    val raw = source[position]
                    decodedSource[position] = try {
                        val args = arrayOf<Any?>(raw)
                        var method = ReflectionCache.methods[1950667890]
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                                15 - TextUtils.indexOf("", '0'),
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1950667890] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    position++
                }
                val endCounter = decodeSeed + 33
                decodeParity = endCounter % 128
                source = decodedSource
            }
            // Copies size entries, so source must hold at least as many entries as key. Both are
            // built from intTable, so their lengths match.
            System.arraycopy(source, 0, subkeys, 0, size)
            state.index = 0
            val startCounter = decodeParity + 97
            decodeSeed = startCounter % 128
            while (state.index < blocks.size) {
                // Each block is two ints. The first int's halves become left and the second int's
                // halves become right. For example, 0x00410042 gives chars with codes 0x41 and
                // 0x42.
                chars[0] = (blocks[state.index] shr 16).toChar()
                chars[1] = blocks[state.index].toChar()
                chars[2] = (blocks[state.index + 1] shr 16).toChar()
                chars[3] = blocks[state.index + 1].toChar()
                // Rebuilding each half from two chars keeps it exactly 32 bits: the high char is
                // shifted left by 16 and the low char is added.
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                // permuteKey reorders subkeys in place before this block's rounds and again after
                // them, and each round reads whatever order that leaves.
                CipherBlock.permuteKey(subkeys)
                var round = 0
                while (round < 16) {
                    val roundCounter = decodeParity + 119
                    decodeSeed = roundCounter % 128
                    if (roundCounter % 2 == 0) {
                        state.left = state.left xor subkeys[round]
                        val mixed = CipherBlock.roundFunction(state.left)
                        val next = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method = ReflectionCache.methods[-1236057948]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.resolveSizeAndState(0, 0, 0),
                                    Color.red(0) + 16,
                                    (Color.rgb(0, 0, 0) + 16835610).toChar()
                                ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1236057948] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                        round += 6
                        continue
                    }
                    // A round xors left with the round's subkey and mixes the result with
                    // roundFunction. The reflected h then combines that value with state to make
                    // the new right half, and the old right half moves to the left.
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherBlock.roundFunction(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methods[-1236057948]
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                packedPositionForGroup.compareTo(0L),
                                MotionEvent.axisFromString("") + 17,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1236057948] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // After the rounds, the halves are swapped back and whitened with the last two
                // subkeys: right with entry 16 and left with entry 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // ushr keeps sign bits out of the high char, so a negative half such as 0xFFFF0000
                // still splits into 0xFFFF and 0x0000.
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherBlock.permuteKey(subkeys)
                // Output goes to state.index * 2, so the pairs starting at index 0, 2 and 4 fill
                // chars 0 to 3, 4 to 7 and 8 to 11.
                result[state.index * 2] = chars[0]
                result[state.index * 2 + 1] = chars[1]
                result[state.index * 2 + 2] = chars[2]
                result[state.index * 2 + 3] = chars[3]
                // Nothing else in this loop changes state.index, so moving on to the next pair
                // depends on this reflected k call.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[-279142732]
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            1 - elapsedCpuTime.compareTo(0L),
                            16 - TextUtils.getTrimmedLength(""),
                            (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-279142732] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed blocks.size * 2, or the String constructor throws for a range
            // past the array. A shorter length drops trailing chars, for example keeping 15 of 16.
            out[0] = String(result, 0, length)
        }

        // Decodes a string from the byte table, each char derived from the previous one
        private fun decodeString(addend: Short, encodedLength: Int, encodedStart: Int, xorMask: Byte, seed: Int, out: Array<Any?>) {
            // Holds the read position, the current and previous chars and the char count, and is
            // shared with the reflected d call.
            val state = StringDecodeState()
            val builder = StringBuilder()
            val lengthKey = keyA
            // The length comes from the reflected static method a, applied to encodedLength and
            // keyA. A result of -1 means the length must instead be read from byteTable.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = encodedLength
                var method = ReflectionCache.methods[2040570922]
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.loadClass(
                        uptimeMillis.compareTo(0L) - 1,
                        TextUtils.lastIndexOf("", '0') + 17,
                        (58394 - Color.red(0)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2040570922] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable is used again later: when the length came from the table, the start
            // position moves up by one.
            val fromTable = length == -1
            if (fromTable) {
                val parity = decodeSeed + 27
                decodeParity = parity % 128
                // Each byte goes through the reflected method e. This decoded copy only decides
                // which branch follows, because the length below is read from the original
                // byteTable.
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in 0 until table.size) {
                        val counter = decodeParity + 55
                        decodeSeed = counter % 128
                        val raw = table[index]
                        decoded[index] = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methods[1950518935]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Drawable.resolveOpacity(0, 0),
                                    View.resolveSize(0, 0) + 16,
                                    (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1950518935] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val counter = decodeSeed + 83
                    decodeParity = counter % 128
                    val rawTable = byteTable
                    val startKey = keyB
                    // The start offset comes from the same reflected method a, this time applied
                    // to encodedStart and keyB.
                    val start = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = startKey
                        args[0] = encodedStart
                        var method = ReflectionCache.methods[2040570922]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                                Color.green(0) + 16,
                                ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[2040570922] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table byte at that offset, xored with a fixed long, plus a
                    // value derived from keyA, all cut to a signed byte. It therefore falls in
                    // -128..127, and any value of zero or below yields an empty string.
                    length = ((rawTable!![start].toLong() xor -0x5ecbdae5743b3755L).toInt().toByte()
                            + (keyA.toLong() xor -0x5ecbdae5743b3755L).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![encodedStart + (keyB.toLong() xor -0x5ecbdae5743b3755L).toInt()].toLong()
                            xor -0x5ecbdae5743b3755L).toInt().toShort()
                            + (keyA.toLong() xor -0x5ecbdae5743b3755L).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all decoding and leaves the builder empty, so out
            // receives an empty string.
            if (length > 0) {
                val parity = decodeParity + 69
                decodeSeed = parity % 128
                val base: Int
                val extra: Int
                if (parity % 2 == 0) {
                    base = (encodedStart / length / 5) ushr (keyB % -6830793938869892949L).toInt()
                    extra = if (fromTable) 1 else 0
                } else {
                    base = encodedStart + length - 2 + (keyB.toLong() xor -0x5ecbdae5743b3755L).toInt()
                    extra = if (fromTable) 1 else 0
                }
                // The position is the computed base, plus one when the length came from the table.
                state.position = base + extra
                val seedKey = keyC
                // The reflected d receives state, seed, keyC and the builder. Its result must be a
                // StringBuilder, or the cast below throws ClassCastException.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedKey
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methods[1987908045]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            1 - currentThreadTimeMillis.compareTo(-1L),
                            globalActionKeyTimeout.compareTo(0L) + 15,
                            (58395 - zoomControlsTimeout.compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods[1987908045] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // previous starts the chain: every later char is computed from the char before it.
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in 0 until table.size) {
                        decoded[index] = (table[index].toLong() xor -0x5ecbdae5743b3755L).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes: Boolean
                if (table != null) {
                    val counter = decodeSeed + 43
                    decodeParity = counter % 128
                    useBytes = true
                } else {
                    useBytes = false
                }
                // count starts at 1 because the first char is already in the builder, so the loop
                // adds length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Bytes are read backwards: position is used first and then decremented,
                        // so a start of 40 reads 40, 39, 38 and so on.
                        val value = (byteTable!![state.position--].toLong() xor -0x5ecbdae5743b3755L).toInt().toByte()
                        // Each new char is the previous code plus a step. The step is the
                        // transformed byte plus addend, cut to a signed byte, then xored with the
                        // sign-extended xorMask. For example, a previous code of 100 and a step of
                        // 3 give 103, and toChar keeps the sum within 16 bits.
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor -0x5ecbdae5743b3755L).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result goes into slot 0 of out, which every caller casts to String and interns.
            out[0] = builder.toString()
        }
    }
}
