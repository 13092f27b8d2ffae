/*
 * Converts HardwareSettings to and from a JSON object with two named members, passing each
 * member's value to a nested Moshi adapter for TreadShortcutsBodyWrapper or
 * CsrUserHardwareSettings. The adapter's own name, the nested adapters' field names and the JSON
 * member names are all built at runtime by decodeString in the companion object. decodeString
 * works from a shared char table and calls reflective helpers that are loaded through
 * RuntimeClasses and kept in its method cache. fromJson and toJson hand off to
 * readHardwareSettings and writeHardwareSettings, and reading fills any missing member from a
 * default HardwareSettings. The companion's static counters are shared by every instance and
 * change on each call.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.user.CsrUserHardwareSettings
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import app.RuntimeClasses

/**
 * The name given to the superclass is built in the run block below, before any property
 * initializer of this class runs.
 */
class KotshiHardwareSettingsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<HardwareSettings>(
    run {
        /**
         * Each byte plus the offset selects an entry of the decoded table, and the bytes are read
         * from last to first.
         */
        val bytes = byteArrayOf(-108, -124, -109, -120, -122, -125, -125, -115, -110, -115, -114, -117, -111, -118, -114, -117, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127)
        val result = arrayOfNulls<Any>(1)
        /**
         * decodeString returns nothing directly and writes its string into result[0], and intern
         * returns the canonical instance of equal strings.
         */
        decodeString(null, bytes, (ViewConfiguration.getPressedStateDuration() shr 16) + 127, null, result)
        (result[0] as String).intern()
    }
) {
    // The third argument is the field name that Moshi attaches to this adapter.
    private val treadAdapter: JsonAdapter<TreadShortcutsBodyWrapper> =
         moshi.adapter(
                 TreadShortcutsBodyWrapper::class.java,
                 emptySet<Annotation>(),
                 run {
                     val result = arrayOfNulls<Any>(1)
                     // getTapTimeout() is far below 65536, so the shift gives 0 and the offset is
                     // 127, and these bytes match those used for the first options entry and the
                     // first name written.
                     decodeString(null, byteArrayOf(-118, -117, -115, -114, -125), 127 - (ViewConfiguration.getTapTimeout() shr 16), null, result)
                     (result[0] as String).intern()
                 })

    private val caesarAdapter: JsonAdapter<CsrUserHardwareSettings> =
            moshi.adapter(
                    CsrUserHardwareSettings::class.java,
                    emptySet<Annotation>(),
                    run {
                        val result = arrayOfNulls<Any>(1)
                        // getTrimmedLength("") is 0, so the offset is 127, and these bytes match
                        // the second options entry and the second name written.
                        decodeString(null, byteArrayOf(-114, -117, -124, -115, -117, -107), 127 - TextUtils.getTrimmedLength(""), null, result)
                        (result[0] as String).intern()
                    })

    // The order of the names fixes the selectName results: 0 means tread and 1 means caesar.
    private val options: JsonReader.Options = JsonReader.Options.of(
        run {
            val bytes = byteArrayOf(-118, -117, -115, -114, -125)
            val result = arrayOfNulls<Any>(1)
            // getAbsoluteGravity(0, 0) returns 0, so the offset is 127.
            decodeString(null, bytes, Gravity.getAbsoluteGravity(0, 0) + 127, null, result)
            (result[0] as String).intern()
        },
        run {
            val bytes = byteArrayOf(-114, -117, -124, -115, -117, -107)
            val result = arrayOfNulls<Any>(1)
            // makeMeasureSpec(0, 0) is 0, so the offset is again 127.
            decodeString(null, bytes, 127 - View.MeasureSpec.makeMeasureSpec(0, 0), null, result)
            (result[0] as String).intern()
        }
    )

    @Throws(IOException::class)
    override fun fromJson(jsonReader: JsonReader): HardwareSettings? {
        // Advances the shared counters and then reads through readHardwareSettings, and
        // callRemainder set here is what toJson and writeHardwareSettings read next.
        val step = callCounter + 19
        callRemainder = step % 128
        if (step % 2 == 0) {
            readHardwareSettings(jsonReader)
            throw NullPointerException()
        }
        return readHardwareSettings(jsonReader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HardwareSettings?) {
        // Updates callCounter from callRemainder both before and after the object is written.
        var step = callRemainder + 17
        callCounter = step % 128
        writeHardwareSettings(writer, value)
        step = callRemainder + 3
        callCounter = step % 128
    }

    @Throws(IOException::class)
    fun writeHardwareSettings(writer: JsonWriter, value: HardwareSettings?) {
        // A null value becomes a JSON null literal and no object is opened.
        if (value == null) {
            val step = callRemainder + 17
            callCounter = step % 128
            if (step % 2 != 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        // Both members are written in a fixed order, tread then caesar, and each is encoded by its
        // own nested adapter.
        writer.beginObject()
        val str = run {
            val bytes = byteArrayOf(-118, -117, -115, -114, -125)
            val result = arrayOfNulls<Any>(1)
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so -16777089 - (-16777216)
            // gives the offset 127.
            decodeString(null, bytes, -16777089 - Color.rgb(0, 0, 0), null, result)
            (result[0] as String).intern()
        }
        writer.name(str)
        treadAdapter.toJson(writer, value.tread)
        val bytes = byteArrayOf(-114, -117, -124, -115, -117, -107)
        val result = arrayOfNulls<Any>(1)
        // lastIndexOf on an empty string returns -1, so the offset is -1 + 128 = 127.
        decodeString(null, bytes, TextUtils.lastIndexOf("", '0', 0) + 128, null, result)
        writer.name((result[0] as String).intern())
        caesarAdapter.toJson(writer, value.caesar)
        writer.endObject()
        val step = callCounter + 109
        callRemainder = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun readHardwareSettings(jsonReader: JsonReader): HardwareSettings? {
        val step = callCounter + 65
        callRemainder = step % 128
        if (step % 2 == 0) {
            jsonReader.peek()
            throw NullPointerException()
        }
        // A JSON null yields a null HardwareSettings and no object is read.
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            return jsonReader.nextNull<HardwareSettings>()
        }
        jsonReader.beginObject()
        // Both locals start as null so that a member absent from the JSON can be told apart and
        // replaced by its default later.
        var tread: TreadShortcutsBodyWrapper? = null
        var caesar: CsrUserHardwareSettings? = null
        while (jsonReader.hasNext()) {
            val i = callCounter + 83
            callRemainder = i % 128
            // selectName returns -1 for a name not listed in options and leaves that name unread,
            // so skipName must come before skipValue.
            when (jsonReader.selectName(this.options)) {
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                // If a name appears twice, the later value overwrites the earlier one.
                0 -> tread = this.treadAdapter.fromJson(jsonReader)
                1 -> caesar = this.caesarAdapter.fromJson(jsonReader)
            }
        }
        jsonReader.endObject()
        // The no-argument constructor supplies defaults, and copy takes tread then caesar by
        // position. For example, an object with only the tread member keeps the default caesar,
        // and a member whose nested adapter returns null also falls back to its default.
        val defaults = HardwareSettings()
        return defaults.copy(tread ?: defaults.tread, caesar ?: defaults.caesar)
    }

    // These fields are static, so every instance of the adapter and every thread shares them.
    companion object {
        // Counters used by the parity checks in the decoder; they stay on the non-throwing paths.
        private var decodeCounter: Int = 0
        private var decodeRemainder: Int = 1
        // Counters used by the parity checks in the read and write paths.
        private var callRemainder: Int = 1
        private var callCounter: Int = 0
        /**
         * The table has 21 entries, so with offset 127 the byte values -127 to -107 map to indices
         * 0 to 20.
         */
        private val decodeBuffer: CharArray = charArrayOf('\u1892', '\u18f6', '\u18c9', '\u18ca', '\u18fd', '\u18fc', '\u1893', '\u18f7', '\u1884', '\u18f9', '\u18e4', '\u18f5', '\u18f8', '\u18cb', '\u18bd', '\u189d', '\u18ce', '\u18ea', '\u18fe', '\u18bc', '\u18fa')
        /**
         * While this flag is true, each call takes the byte branch, so callers may pass null for
         * chars and ints, as every caller here does.
         */
        private var decodeFromBytes: Boolean = true
        /**
         * This value is passed through the reflective method "A", and its result is the key
         * subtracted from each looked-up char.
         */
        private var decodeKey: Int = 42539333
        private var decodeFromChars: Boolean = true

        // Decodes a string from the lookup table and stores it in result[0].
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, result: Array<Any?>) {
            // Every reflective call sits inside this try so that failures reach the catch below.
            try {
                val cursor = DecodeCursor()
                var table = decodeBuffer
                // Each call decodes the table into a fresh array, so decodeBuffer itself is never
                // rewritten.
                if (table != null) {
                    var step = decodeCounter + 81
                    decodeRemainder = step % 128
                    val length = table.size
                    val decoded = CharArray(length)
                    var position = 0
                    while (position < length) {
                        step = decodeCounter + 91
                        decodeRemainder = step % 128
                        if (step % 2 == 0) {
                            // Helper methods are cached by integer key, so the class lookup and
                            // getMethod run only on the first use of each key.
                            var charMethod = RuntimeClasses.methodCache.get(1951144546)
                            if (charMethod == null) {
                                charMethod = (RuntimeClasses.loadClass(View.combineMeasuredStates(0, 0),
                                        KeyEvent.keyCodeFromString("") + 16,
                                        (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                        .getMethod("z", Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache.put(1951144546, charMethod)
                            }
                            // The static method "z" maps each table char code to a new char.
                            decoded[position] = (charMethod as Method).invoke(null, table[position].code) as Char
                            continue
                        }
                        var charMethod = RuntimeClasses.methodCache.get(1951144546)
                        if (charMethod == null) {
                            charMethod = (RuntimeClasses.loadClass(Process.myTid() shr 22,
                                    TextUtils.indexOf("", "") + 16, (58394 - Color.blue(0)).toChar()) as Class<*>)
                                    .getMethod("z", Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(1951144546, charMethod)
                        }
                        decoded[position] = (charMethod as Method).invoke(null, table[position].code) as Char
                        position++
                    }
                    // Later lookups use the mapped copy, not the raw table.
                    table = decoded
                }
                // The key method is cached the same way, under its own integer key.
                var keyMethod = RuntimeClasses.methodCache.get(1949446459)
                if (keyMethod == null) {
                    val first = ExpandableListView.getPackedPositionChild(0L) + 1
                    val second = View.MeasureSpec.getMode(0) + 16
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    keyMethod = (RuntimeClasses.loadClass(first, second,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                            .getMethod("A", Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(1949446459, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, decodeKey) as Int
                if (decodeFromBytes) {
                    val step = decodeRemainder + 39
                    decodeCounter = step % 128
                    // The byte length sets the output length, so bytes must be non-null on this
                    // path.
                    cursor.length = bytes!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Output position i uses byte length-1-i, so the output comes out in
                        // reverse byte order, and each looked-up char is lowered by key.
                        decoded[cursor.index] = (table[bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                        var advanceMethod = RuntimeClasses.methodCache.get(1773517707)
                        if (advanceMethod == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            advanceMethod = (RuntimeClasses.loadClass(1
                                    - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    16 - (Process.myPid() shr 22),
                                    (TextUtils.indexOf("", "", 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(1773517707, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                    result[0] = String(decoded)
                    return
                }
                if (decodeFromChars) {
                    val step = decodeRemainder + 91
                    decodeCounter = step % 128
                    // This branch uses each char code minus the offset as the table index instead
                    // of adding it.
                    cursor.length = chars!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (table[chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                        var advanceMethod = RuntimeClasses.methodCache.get(1773517707)
                        if (advanceMethod == null) {
                            val blue = Color.blue(0)
                            val second = 16 - View.resolveSizeAndState(0, 0, 0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            advanceMethod = (RuntimeClasses.loadClass(blue, second,
                                    (58395
                                    - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(1773517707, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                    result[0] = String(decoded)
                    return
                }
                // In the int branch the loop advances cursor.index itself and does not call the
                // reflective helper.
                cursor.length = ints!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (table[ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    cursor.index++
                }
                result[0] = String(decoded)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown when one exists and the caller sees the original exception.
                throw e.cause ?: e
            }
        }
    }
}
