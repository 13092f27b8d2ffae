/*
 * Converts SplitRecord values to and from a JSON object with one list field, and passes the list
 * itself to a Moshi adapter for List<DistanceSplitRecord>. The adapter's name, the field name
 * given to moshi.adapter and the JSON field name are built at run time by decodeString, which
 * rebuilds each string through two methods loaded by reflection and cached in ReflectionCache.
 * toJson and fromJson both depend on itemsAdapter and options, which init creates, so the
 * constructor has to finish first. Every instance shares the companion's counters.
 */
package com.raltabex.dto.leaderboard.workoutsummary.distancesplit

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import com.squareup.moshi.Types
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * JsonAdapter for [SplitRecord].
 */
public class KotshiSplitRecordJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SplitRecord>(run {
    /**
     * The name for the base class is decoded into a one-element array and then interned, so the
     * run block must leave a String in objArr[0] or the cast fails.
     */
    val objArr = arrayOfNulls<Any>(1)
    decodeString(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1, charArrayOf(), objArr)
    (objArr[0] as String).intern()
}) {
    private companion object {
        /**
         * stateCounter is only ever assigned results modulo 128 and is never read in this file.
         */
        private var stateCounter: Int = 0

        /**
         * cursorSecond and cursorFirst update each other modulo 128 inside decodeString, and
         * neither affects the decoded text.
         */
        private var cursorSecond: Int = 1

        private var cursorFirst: Int = 0

        /**
         * Nothing in this file writes stateCounterNext, so it stays 1, and every parity check that
         * uses it gets the same answer on every call.
         */
        private var stateCounterNext: Int = 1

        /**
         * decodeString reads keyMask both to derive the buffer and as the third argument of each
         * per-character call; nothing here reassigns it.
         */
        private var keyMask: Long = 1257695864072203317L

        // Decodes an obfuscated string and stores the result in objArr[0].
        private fun decodeString(i: Int, cArr: CharArray, objArr: Array<Any?>) {
            val i3 = 2 % 2
            val decodeState = DecodeState()
            // decodeChars is the working buffer. Its first four chars serve as a repeating key,
            // and every position from 4 onward is rewritten in place.
            val decodeChars = DecodeState.decodeChars(keyMask xor 0x8b80e35646639674uL.toLong(), cArr, i)
            decodeState.cursor = 4
            while (decodeState.cursor < decodeChars.size) {
                val i4 = cursorFirst + 1
                cursorSecond = i4 % 128
                val i5 = i4 % 2
                decodeState.index = decodeState.cursor - 4
                val cursor = decodeState.cursor
                // Each char is XORed with the key char at cursor % 4, so position 6 uses key char
                // 2. The reflective call then turns that value, its offset index and keyMask into
                // the final char.
                val mixed = (decodeChars[decodeState.cursor].code xor decodeChars[decodeState.cursor % 4].code).toLong()
                val index = decodeState.index.toLong()
                val mask = keyMask
                try {
                    val args = arrayOf<Any?>(mixed, index, mask)
                    // Each of the two reflective methods is looked up once and cached under a
                    // fixed integer id, so later calls skip class loading.
                    var charMethod = ReflectionCache.cache.get(1395207140)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0),
                            TextUtils.lastIndexOf("", '0', 0) + 17,
                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.cache.put(1395207140, charMethod)
                    }
                    decodeChars[cursor] = (charMethod as Method).invoke(null, *args) as Char

                    // The loop only ends if this second call advances decodeState.cursor, because
                    // nothing else in the loop changes it.
                    val stateArgs = arrayOf<Any?>(decodeState, decodeState)
                    var stepMethod = ReflectionCache.cache.get(1839090878)
                    if (stepMethod == null) {
                        val i6 = ViewConfiguration.getKeyRepeatDelay() shr 16
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        stepMethod = (ReflectionCache.loadClass(
                            i6,
                            17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1839090878, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stateArgs)
                } catch (e: Throwable) {
                    // Reflection wraps any exception thrown by the invoked method, so the cause is
                    // rethrown when present and callers see the original exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result leaves out the four key chars, so a buffer of exactly four chars yields
            // an empty string.
            val str = String(decodeChars, 4, decodeChars.size - 4)
            val i7 = cursorSecond + 51
            cursorFirst = i7 % 128
            val i8 = i7 % 2
            objArr[0] = str
        }
    }

    private val options: JsonReader.Options

    // Built once in init and reused for every record read or written.
    private val itemsAdapter: JsonAdapter<List<DistanceSplitRecord>>

    init {
        val type: Type = Types.newParameterizedType(List::class.java, DistanceSplitRecord::class.java)
        val emptySet = emptySet<Annotation>()
        val i = -TextUtils.indexOf("", '0', 0, 0)
        val cArr = charArrayOf()
        val objArr = arrayOfNulls<Any>(1)
        decodeString(i, cArr, objArr)
        this.itemsAdapter = moshi.adapter(type, emptySet, (objArr[0] as String).intern())
        val i2 = 1 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val cArr2 = charArrayOf()
        val objArr2 = arrayOfNulls<Any>(1)
        decodeString(i2, cArr2, objArr2)
        // options holds a single name, so selectName returns 0 for that field and -1 for any
        // other.
        this.options = JsonReader.Options.of((objArr2[0] as String).intern())
    }

    override fun toJson(writer: JsonWriter, value: SplitRecord?) {
        val i = 2 % 2
        val i2 = stateCounterNext + 109
        stateCounter = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 39 / 0
        }
        // A null record is written as JSON null. Here i4 = 1 + 79 = 80, which is even, so the else
        // branch runs.
        if (value == null) {
            val i4 = stateCounterNext + 79
            stateCounter = i4 % 128
            if (i4 % 2 != 0) {
                writer.nullValue()
                val i5 = 91 / 0
            } else {
                writer.nullValue()
            }
            return
        }
        writer.beginObject()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val i6 = 1 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        val cArr = charArrayOf()
        val objArr = arrayOfNulls<Any>(1)
        decodeString(i6, cArr, objArr)
        // The field name is decoded again on every call instead of being cached.
        writer.name((objArr[0] as String).intern())
        // The list's JSON form is whatever the DistanceSplitRecord adapter supplied by moshi
        // produces.
        this.itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SplitRecord? {
        var arrayList: List<DistanceSplitRecord>? = null
        val i = 2 % 2
        // i2 = 1 + 47 = 48, which is even, so the parsing branch runs and the NullPointerException
        // at the end is not reached.
        val i2 = stateCounterNext + 47
        stateCounter = i2 % 128
        if (i2 % 2 == 0) {
            // A JSON null token is consumed and gives a null record.
            if (reader.peek() === JsonReader.Token.NULL) {
                return reader.nextNull()
            }
            reader.beginObject()
            while (reader.hasNext()) {
                val i3 = stateCounterNext + 13
                stateCounter = i3 % 128
                val selected: Int
                if (i3 % 2 != 0) {
                    selected = reader.selectName(this.options)
                    val i4 = 65 / 0
                } else {
                    selected = reader.selectName(this.options)
                }
                // Unknown fields are skipped by both name and value so the reader stays in step,
                // and a repeated known field replaces the list read earlier.
                when (selected) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> arrayList = this.itemsAdapter.fromJson(reader)
                }
            }
            reader.endObject()
            val splitRecord = SplitRecord()
            var items = arrayList
            // If the field was absent, items falls back to the list that a no-arg SplitRecord
            // starts with.
            if (items == null) {
                items = splitRecord.items
                val i5 = stateCounterNext + 75
                stateCounter = i5 % 128
                val i6 = i5 % 2
            }
            // copy starts from the default instance and replaces only items.
            return splitRecord.copy(items = items)
        }
        reader.peek()
        val token = JsonReader.Token.NULL
        throw java.lang.NullPointerException()
    }
}
