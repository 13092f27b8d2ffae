/*
 * Converts Pagination values to and from JSON objects with two integer members, as a Moshi adapter
 * built on Kotshi's NamedJsonAdapter. Every JSON member name and error message text is produced at
 * run time by decodeString. The names are built once into a JsonReader.Options table. The table's
 * order ties the first name to page and the second to limit in both readPagination and
 * toJson(Pagination?). The companion holds static counters, keys and a byte table that all
 * instances and calls share; decodeString reads them, and the adapter methods update the stateA
 * and stateB counters on every call.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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

import o.DecodeState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache

/**
 * The adapter's name is passed to the superclass before any instance code runs, so it is decoded
 * inside a run block. Each argument is a constant offset combined with a platform call on fixed
 * inputs or with the sign of a runtime value, such as CPU time, found through the three-way
 * comparison.
 */
class KotshiPaginationJsonAdapter : NamedJsonAdapter<Any>(run {
    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
    val s = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toShort()
    val i = -53 - TextUtils.indexOf("", "")
    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
    val i1 = -526145630 + (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val b = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 37).toByte()
    val i2 = TextUtils.getOffsetAfter("", 0) + 665534287
    val out = arrayOfNulls<Any>(1)
    /**
     * decodeString returns its text through the one-slot array rather than a return value, so the
     * slot is read and cast to String right afterwards.
     */
    decodeString(s, i, i1, b, i2, out)
    (out[0] as String).intern()
}) {

    // Holds the two decoded member names in a fixed order: selectName returns 0 for the first and
    // 1 for the second, and readPagination branches on those indices.
    private val options: JsonReader.Options

    // Builds options once per adapter, so readPagination never decodes names itself; the decoding
    // happens in the constructor, before any read.
    init {
        val s1 = View.MeasureSpec.getMode(0).toShort()
        val i3 = TextUtils.getTrimmedLength("") - 53
        val i4 = -526145600 - (ViewConfiguration.getEdgeSlop() shr 16)
        val b1 = (ExpandableListView.getPackedPositionChild(0L) + 120).toByte()
        val i5 = TextUtils.indexOf("", "", 0) + 665534324
        val names = arrayOfNulls<String>(2)
        val out = arrayOfNulls<Any>(1)
        // First decode call; its result fills names[0], the name that readPagination stores into
        // page and toJson writes before value.page.
        decodeString(s1, i3, i4, b1, i5, out)
        names[0] = (out[0] as String).intern()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val s2 = ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toShort()
        val uptimeMillis = SystemClock.uptimeMillis()
        val i6 = -52 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val i7 = AndroidCharacter.getMirror('0').code - 526145644
        val b2 = (7 - View.resolveSize(0, 0)).toByte()
        val i8 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 665534320
        val out2 = arrayOfNulls<Any>(1)
        decodeString(s2, i6, i7, b2, i8, out2)
        names[1] = (out2[0] as String).intern()
        // Options.of takes the names in array order, so changing the order here also changes which
        // field each name maps to in readPagination.
        options = JsonReader.Options.of(*names)
    }

    // Delegates all parsing to readPagination and returns its result unchanged, including null for
    // a JSON null token.
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Any? {
        val i = 2 % 2
        val i1 = stateB + 47
        stateA = i1 % 128
        val i2 = i1 % 2
        // Between the counter updates, the only real work is this call; its IOException or
        // JsonDataException leaves fromJson unchanged.
        val pagination = readPagination(reader)
        val i3 = stateA + 115
        stateB = i3 % 128
        val i4 = i3 % 2
        return pagination
    }

    // Moshi calls this untyped entry point; it casts the value to Pagination? and passes it to the
    // typed overload below.
    override fun toJson(writer: JsonWriter, value: Any?) {
        val i = 2 % 2
        val i1 = stateB + 91
        stateA = i1 % 128
        val i2 = i1 % 2
        // The cast accepts null, which the typed overload writes as a JSON null; a value that is
        // not a Pagination fails here with a ClassCastException.
        toJson(writer, value as Pagination?)
        if (i2 != 0) {
            throw NullPointerException()
        }
    }

    // Writes one JSON object with two members in the same order as the options table: the first
    // decoded name with page, then the second with limit.
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, value: Pagination?) {
        val i = 2 % 2
        val i1 = stateB + 77
        stateA = i1 % 128
        val i2 = i1 % 2
        // A null Pagination becomes a JSON null and no object is opened, so beginObject and
        // endObject stay balanced.
        if (value == null) {
            val i3 = stateB + 41
            stateA = i3 % 128
            val i4 = i3 % 2
            writer.nullValue()
            return
        }
        writer.beginObject()
        val s = ExpandableListView.getPackedPositionGroup(0L).toShort()
        val i3 = (ViewConfiguration.getScrollBarSize() shr 8) - 53
        val i4 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 526145600
        val b = (119 - Gravity.getAbsoluteGravity(0, 0)).toByte()
        val i5 = 665534324 + Gravity.getAbsoluteGravity(0, 0)
        val out = arrayOfNulls<Any>(1)
        // Decodes the first member name at each call, not from options, using a different argument
        // set that is paired with the same offsets used for names[0].
        decodeString(s, i3, i4, b, i5, out)
        writer.name((out[0] as String).intern())
        // page and limit are passed as Number, so they go through JsonWriter's Number overload.
        writer.value(value.page as Number)
        val s1 = Drawable.resolveOpacity(0, 0).toShort()
        val i6 = -53 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val i7 = -526145597 - TextUtils.lastIndexOf("", '0', 0)
        val b1 = (-16777209 - Color.rgb(0, 0, 0)).toByte()
        val i8 = 665534320 - View.MeasureSpec.getSize(0)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(s1, i6, i7, b1, i8, out2)
        writer.name((out2[0] as String).intern())
        // Writes limit under the second decoded name; endObject then closes the object that
        // beginObject opened above.
        writer.value(value.limit as Number)
        writer.endObject()
    }

    // Reads a JSON null as a null result and otherwise reads one object into a Pagination,
    // throwing JsonDataException when a required member never got a non-null integer value.
    @Throws(IOException::class)
    fun readPagination(reader: JsonReader): Pagination? {
        val i = 2 % 2
        // Checks for null before beginObject; nextNull consumes the token and yields null, so a
        // JSON null never reaches the missing-member check.
        if (reader.peek() == JsonReader.Token.NULL) {
            val i1 = stateA + 99
            stateB = i1 % 128
            val i2 = i1 % 2
            return reader.nextNull()
        }
        reader.beginObject()
        // The flags record whether each member was read as a non-null integer; page and limit keep
        // 0 until then, so an explicit 0 and an absent member are told apart only by these flags.
        var pageSet = false
        var limitSet = false
        var page = 0
        var limit = 0
        // Loops over every member in the object, whatever its order; when a name appears twice,
        // the later value overwrites page or limit.
        while (reader.hasNext()) {
            val i5 = stateA + 103
            stateB = i5 % 128
            val i6 = i5 % 2
            // selectName matches the next name against options without allocating a String; it
            // returns -1 for names outside the table.
            val selectName = reader.selectName(options)
            if (selectName != -1) {
                val i7 = stateA + 23
                var i8 = i7 % 128
                stateB = i8
                if (i7 % 2 == 0) {
                    val i9 = 40 / 0
                }
                // Index 1 goes to limit; index 0 falls through to the page handling below.
                if (selectName != 0) {
                    i8 += 65
                    stateA = i8 % 128
                    val i9 = i8 % 2
                    if (selectName != 1) {
                        continue
                    }
                    // A null limit is consumed and skipped, so limitSet stays false and the member
                    // later counts as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // nextInt throws when the value is not an integer, for example a string or a
                    // fraction like 2.5, and this aborts the whole read.
                    limit = reader.nextInt()
                    limitSet = true
                    continue
                }
                // A null page is skipped in the same way, leaving pageSet false; for example
                // {page-name: null, limit-name: 10} still ends in an error for page.
                if (reader.peek() == JsonReader.Token.NULL) {
                    val i9 = stateA + 93
                    stateB = i9 % 128
                    if (i9 % 2 == 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                    continue
                }
                // Only a successful nextInt sets pageSet, so a page that fails to parse never
                // looks present.
                page = reader.nextInt()
                val i9 = stateB + 113
                stateA = i9 % 128
                val i10 = i9 % 2
                pageSet = true
                continue
            }
            // Unknown members are consumed name first, then value, so the reader is positioned at
            // the next member or the object's end.
            reader.skipName()
            reader.skipValue()
        }
        // endObject has to run before validation; for reader.path to describe the position after
        // the object, any error must be raised after it.
        reader.endObject()
        // builder stays null while every required member is present; a non-null builder means at
        // least one member was missing.
        var builder: StringBuilder?
        if (!pageSet) {
            val s = View.MeasureSpec.makeMeasureSpec(0, 0).toShort()
            val maxVolume = AudioTrack.getMaxVolume()
            val i5 = -52 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val i6 = -526145600 - TextUtils.getOffsetBefore("", 0)
            val b = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 119).toByte()
            val i7 = 665534324 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeString(s, i5, i6, b, i7, out)
            // Starts the error text for a missing page by passing null to appendNullableError
            // along with a decoded field label; the returned builder is kept for the limit check.
            builder = KotshiUtils.appendNullableError(null, (out[0] as String).intern())
        } else {
            val i5 = stateA + 81
            stateB = i5 % 128
            val i6 = i5 % 2
            builder = null
        }
        // Checked separately from page, so when both are missing, both labels end up in one
        // message; for example {"other":1} skips its only member and reports both.
        if (!limitSet) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val s = (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toShort()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val i5 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 52
            val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
            val i6 = (if (elapsedRealtimeNanos1 < 0L) -1 else if (elapsedRealtimeNanos1 == 0L) 0 else 1) - 526145597
            val b = (MotionEvent.axisFromString("") + 8).toByte()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val i7 = 665534321 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeString(s, i5, i6, b, i7, out)
            // Passes the builder from the page check, so a second missing member is added to the
            // same text rather than starting a new message.
            builder = KotshiUtils.appendNullableError(builder, (out[0] as String).intern())
        }
        // With no builder, both flags were set, and page and limit hold the values read from the
        // JSON.
        if (builder == null) {
            return Pagination(page, limit)
        }
        // Decodes a trailing text segment; the message then ends with that text, reader.path and a
        // closing parenthesis.
        val minVolume = AudioTrack.getMinVolume()
        val s = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort()
        val i5 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 53
        val i6 = View.MeasureSpec.makeMeasureSpec(0, 0) - 526145591
        val b = (24 - View.combineMeasuredStates(0, 0)).toByte()
        val i7 = 665534244 - TextUtils.getCapsMode("", 0, 0)
        val out = arrayOfNulls<Any>(1)
        decodeString(s, i5, i6, b, i7, out)
        // reader.path is read after endObject, so it gives the reader's position after the object
        // it just closed.
        val builder1 = builder.append((out[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(builder1.toString())
    }

    // All members here are static, so every adapter instance and every decodeString call reads and
    // updates the same counters and keys without synchronization.
    companion object {
        // 0xa134251a8bc4c8ab read as a signed long.
        private const val KEY_MASK = -0x5ecbdae5743b3755L
        /**
         * counterA and counterB are updated in decodeString by adding a constant and reducing
         * modulo 128, which keeps them between 0 and 127.
         */
        private var counterB = 0
        private var counterA = 1
        /**
         * key1, keyB and key2 are mutable and are read each time decodeString runs, so reassigning
         * them alters every later decoded name and message.
         */
        private var key1 = -1950037857
        /**
         * The shortTable branches in decodeString dereference it with !!, so it must be non-null
         * whenever byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private var stateB = 1
        private var keyB = -1801940746
        private var stateA = 0
        /**
         * Source bytes for decodeString: each byte is XORed with KEY_MASK and truncated to a byte,
         * so only the mask's lowest eight bits affect a table value.
         */
        private var byteTable: ByteArray? = byteArrayOf(
            66,
            54,
            114,
            -117,
            120,
            -98,
            126,
            -120,
            -113,
            -117,
            -100,
            -91,
            59,
            -128,
            124,
            -119,
            -126,
            112,
            -82,
            94,
            114,
            113,
            -92,
            108,
            -116,
            120,
            114,
            -120,
            -87,
            123,
            34,
            -38,
            45,
            122,
            -89,
            80,
            -88,
            81,
            125,
            11,
            71,
            -96,
            66,
            -29,
            31,
            -96,
            -118,
            -69
        )
        /**
         * Passed to the reflected "d" method as its third argument (the int after offsetC) when
         * the first character is produced.
         */
        private var key2 = 1401948247

        // Decodes one obfuscated string and stores it in out[0].
        private fun decodeString(shortSeed: Short, offsetA: Int, offsetB: Int, byteSeed: Byte, offsetC: Int, out: Array<Any?>) {
            val i3 = 2 % 2
            // stateTracer carries the read index, current and previous characters and the loop
            // position between the reflected call and the loop below.
            val stateTracer = DecodeState()
            // Collects the decoded characters; its contents become out[0] even when nothing is
            // appended.
            val builder = StringBuilder()
            val keyLocal = key1
            // The length comes from a reflected static method "a" taking offsetA and key1; the
            // value -1 makes the code below derive the length from the tables instead.
            var decodedLength = try {
                val objArr = arrayOfNulls<Any>(2)
                objArr[1] = keyLocal
                objArr[0] = offsetA
                // Methods are cached by an integer key, so the class is loaded and the method
                // looked up only on the first call; later calls reuse the cached Method.
                var method = ReflectionCache.methodCache.get(2040570922)
                if (method == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
                        (ViewConfiguration.getTouchSlop() shr 8) + 16,
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    // The same cache key is used for every lookup of "a", so any of the three
                    // lookups that runs first fills the cache for the others.
                    ReflectionCache.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, *objArr) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown inside the target, so the cause is
                // rethrown when present to bring back the target's own exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // result remembers whether the fallback ran; it later adds 1 to the starting index
            // through i8.
            val result = decodedLength == -1
            if (result) {
                var i6 = counterB
                val i7 = i6 + 73
                counterA = i7 % 128
                val i8 = i7 % 2
                // Builds a transformed copy of the byte table through the reflected "e" method,
                // one byte at a time; the shared byteTable itself is left unchanged.
                var table = byteTable
                if (table != null) {
                    i6 += 35
                    counterA = i6 % 128
                    val i9 = i6 % 2
                    val length = table.size
                    val result2 = ByteArray(length)
                    // Each byte of the copy is the result of "e" for the matching source byte, so
                    // the copy has the same length as byteTable.
                    for (i10 in 0 until length) {
                        val b = table[i10]
                        val byteValue = try {
                            val objArr2 = arrayOf<Any?>(b.toInt())
                            var method = ReflectionCache.methodCache.get(1950518935)
                            if (method == null) {
                                val resolveOpacity = Drawable.resolveOpacity(0, 0)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    resolveOpacity,
                                    16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *objArr2) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result2[i10] = byteValue
                    }
                    table = result2
                }
                // The length is read from byteTable at an index returned by "a" for offsetB and
                // keyB; which formula is applied depends on the parity of counterB plus 47.
                if (table != null) {
                    val i9 = counterB + 47
                    counterA = i9 % 128
                    val i10: Int
                    if (i9 % 2 == 0) {
                        val table1 = byteTable
                        val keyLocal2 = keyB
                        val index = try {
                            val objArr3 = arrayOfNulls<Any>(2)
                            objArr3[1] = keyLocal2
                            objArr3[0] = offsetB
                            var method = ReflectionCache.methodCache.get(2040570922)
                            if (method == null) {
                                val red = Color.red(0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionCache.loadClass(
                                    red,
                                    17 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2040570922, method)
                            }
                            (method as Method).invoke(null, *objArr3) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        i10 = (table1!![index].toLong() / -6830793938869892949L).toInt().toByte().toInt() /
                            (key1.toLong() and KEY_MASK).toInt()
                    } else {
                        val table1 = byteTable
                        val keyLocal2 = keyB
                        val index = try {
                            val objArr4 = arrayOfNulls<Any>(2)
                            objArr4[1] = keyLocal2
                            objArr4[0] = offsetB
                            var method = ReflectionCache.methodCache.get(2040570922)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val i11 = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                val i12 = (ViewConfiguration.getEdgeSlop() shr 16) + 16
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                    i11,
                                    i12,
                                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar()
                                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2040570922, method)
                            }
                            (method as Method).invoke(null, *objArr4) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        i10 = (table1!![index].toLong() xor KEY_MASK).toInt().toByte().toInt() +
                            (key1.toLong() xor KEY_MASK).toInt()
                    }
                    // Truncating to a byte keeps the derived length between -128 and 127, and a
                    // value of 0 or below skips decoding, leaving out[0] empty.
                    decodedLength = i10.toByte().toInt()
                } else {
                    decodedLength = ((shortTable!![offsetB + (keyB.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (key1.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                    val i9 = counterB + 27
                    counterA = i9 % 128
                    val i10 = i9 % 2
                }
            }
            // With a positive length, one character comes from the reflected "d" call and
            // decodedLength minus 1 more come from the loop.
            if (decodedLength > 0) {
                val i6 = counterB + 77
                counterA = i6 % 128
                val i7: Int
                val i8: Int
                if (i6 % 2 == 0) {
                    i7 = offsetB + decodedLength + 2 - (keyB.toLong() xor KEY_MASK).toInt()
                    i8 = if (!result) 0 else 1
                } else {
                    i7 = offsetB + decodedLength - 2 + (keyB.toLong() xor KEY_MASK).toInt()
                    i8 = if (!result) 0 else 1
                }
                // The starting index is offsetB plus the length, adjusted by two, by keyB and by
                // the fallback flag; the loop below reads downward from it.
                stateTracer.index = i7 + i8
                val i9 = key2
                // "d" receives the tracer, offsetC, key2 and the builder; its return value is cast
                // to StringBuilder and then gets the tracer's current character.
                val builder2 = try {
                    val objArr5 = arrayOfNulls<Any>(4)
                    objArr5[3] = builder
                    objArr5[2] = i9
                    objArr5[1] = offsetC
                    objArr5[0] = stateTracer
                    var method = ReflectionCache.methodCache.get(1987908045)
                    if (method == null) {
                        val deadChar = KeyEvent.getDeadChar(0, 0)
                        val i10 = TextUtils.getCapsMode("", 0, 0) + 16
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            deadChar,
                            i10,
                            (58394 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *objArr5)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (builder2 as StringBuilder).append(stateTracer.current)
                // previous is seeded from the first character, because every later character is
                // computed as a difference from the one before it.
                stateTracer.previous = stateTracer.current
                // decodedTable is used only to see whether byteTable exists; the loop reads
                // byteTable directly and applies the mask to each byte itself.
                var decodedTable = byteTable
                if (decodedTable != null) {
                    val length = decodedTable.size
                    val result5 = ByteArray(length)
                    for (i10 in 0 until length) {
                        result5[i10] = (decodedTable[i10].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    decodedTable = result5
                }
                val hasTable = decodedTable != null
                stateTracer.position = 1
                // position starts at 1 and stops before decodedLength, so a length of 5 runs the
                // loop for positions 1 to 4, four times.
                while (stateTracer.position < decodedLength) {
                    if (hasTable) {
                        // index is decremented after each read, so the bytes are read in reverse
                        // from the starting index toward lower indices.
                        val b1 = (byteTable!![stateTracer.index--].toLong() xor KEY_MASK).toInt().toByte()
                        // Each character is the previous one plus the masked byte summed with
                        // shortSeed, cut to a byte and XORed with byteSeed; the byte cut keeps
                        // that step within -128 to 127 before the XOR.
                        stateTracer.current = stateTracer.previous + ((b1 + shortSeed).toByte().toInt() xor byteSeed.toInt())
                    } else {
                        val s1 = (shortTable!![stateTracer.index--].toLong() xor KEY_MASK).toInt().toShort()
                        stateTracer.current = stateTracer.previous + ((s1 + shortSeed).toShort().toInt() xor byteSeed.toInt())
                    }
                    // Characters are appended to the local builder, so this is the text later
                    // stored in out[0].
                    builder.append(stateTracer.current)
                    stateTracer.previous = stateTracer.current
                    stateTracer.position++
                }
            }
            // Stores the text in the caller's one-slot array; callers read out[0] and intern it.
            out[0] = builder.toString()
        }
    }
}
