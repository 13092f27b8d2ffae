/*
 * Converts JoinedProgramItem values to and from JSON objects for Moshi, using eight keys: an id
 * string, three DateTime fields, three Int counters and a nested Program. The constructor gets
 * Moshi adapters for the DateTime and Program fields, then builds JsonReader.Options from the
 * eight key names, and their order fixes the indices that fromJson switches on. Every key name,
 * adapter field name and message fragment is built at runtime by decodeWithKeys or decodeChars,
 * each of which places one String in slot 0 of a one-element array. fromJson gathers all absent
 * fields into one message before throwing JsonDataException.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Method
import kotlin.math.sign
import org.joda.time.DateTime
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import o.BlockCipherState
import o.CharDecodeState
import o.DecoderRuntime

/**
 * The adapter's name comes from decodeWithKeys. View.resolveSize(0, 0) returns 0 for an
 * unspecified measure spec, so the length is 36, which is all 36 chars produced from the 18 ints
 * given.
 */
public class KotshiJoinedProgramItemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<JoinedProgramItem>(
    (arrayOfNulls<Any>(1).also {
        /**
         * The lambda fills slot 0 of the array passed to it, and the cast to String that follows
         * reads that slot back.
         */
        decodeWithKeys(View.resolveSize(0, 0) + 36, intArrayOf(-56943308, 1145658895, -2021628452, -1720109486, 472454581, -1397843074, 683530764, -345952736, -449435568, 218990034, -1016555534, -1969181048, 1465997484, 558616248, -110145243, -467887289, 1559240917, 1438875364), it)
    }[0] as String).intern()
) {

    // Built once in init, from the same eight names that toJson writes, in the order that
    // fromJson's when branches 0 through 7 expect.
    private val options: JsonReader.Options

    // Each DateTime field has its own adapter instance, requested under that field's own name so
    // Moshi can name the field in its errors.
    private val programEndDateAdapter: JsonAdapter<DateTime>

    private val weekStartDateAdapter: JsonAdapter<DateTime>

    private val weekEndDateAdapter: JsonAdapter<DateTime>

    // Handles the nested program object. Its field name argument matches the key name at index 7
    // of the options.
    private val programAdapter: JsonAdapter<Program>

    // Writes the keys in the same fixed order as the options array. A null item becomes a JSON
    // null rather than an empty object.
    override fun toJson(writer: JsonWriter, value: JoinedProgramItem?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // These decodeChars arguments are the same ones used for options index 0 and for the
        // missing-id message, so the key written here is the key that fromJson reads back.
        writer.name((arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(1, 1), intArrayOf(34, 2, 0, 1), it) }[0] as String).intern())
        writer.value(value.id)
        writer.name((arrayOfNulls<Any>(1).also { decodeChars(false, byteArrayOf(0, 1, 1, 1, 1, 0, 1, 0, 1, 1, 0, 0, 0, 1, 0, 1), intArrayOf(36, 16, 46, 4), it) }[0] as String).intern())
        programEndDateAdapter.toJson(writer, value.programEndDate)
        writer.name((arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(1, 1, 0, 1, 1, 0, 0, 0, 0, 1, 1), intArrayOf(52, 11, 63, 9), it) }[0] as String).intern())
        // The cast to Number selects JsonWriter's value(Number) overload for the Int field. The
        // same cast is used for the other two counters.
        writer.value(value.weekNumber as Number)
        // Color.green(0) is 0, so decodeWithKeys keeps 15 of the 16 chars produced from these
        // eight ints.
        writer.name((arrayOfNulls<Any>(1).also { decodeWithKeys(15 - Color.green(0), intArrayOf(1268038835, -427737781, 1665990855, -2058097058, 341340901, -1591165753, -929126613, -73290527), it) }[0] as String).intern())
        weekStartDateAdapter.toJson(writer, value.weekStartDate)
        writer.name((arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1), intArrayOf(63, 13, 0, 5), it) }[0] as String).intern())
        weekEndDateAdapter.toJson(writer, value.weekEndDate)
        // The timeout is positive, so its sign is 1 and the length passed below is 26, out of 28
        // chars produced from 14 ints.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        writer.name((arrayOfNulls<Any>(1).also { decodeWithKeys(27 - zoomControlsTimeout.sign, intArrayOf(1268038835, -427737781, 631902771, -2015264522, -892530600, 375824183, 1383439459, -1295726866, -482844272, -661766852, 1368226492, 869641238, -833382503, -616494384), it) }[0] as String).intern())
        writer.value(value.weekNumClassesCompleted as Number)
        writer.name((arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1), intArrayOf(76, 22, 0, 0), it) }[0] as String).intern())
        writer.value(value.totalWeekNumClasses as Number)
        // The program key uses the same decodeChars arguments here, in options index 7, in the
        // adapter lookup and in the missing-field message.
        writer.name((arrayOfNulls<Any>(1).also { decodeChars(false, byteArrayOf(0, 0, 1, 0, 1, 1, 0), intArrayOf(27, 7, 0, 7), it) }[0] as String).intern())
        programAdapter.toJson(writer, value.program)
        writer.endObject()
    }

    // A JSON null yields a null item. An object must supply all eight fields, or a
    // JsonDataException lists every one that is absent.
    override fun fromJson(reader: JsonReader): JoinedProgramItem? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<JoinedProgramItem>()
        }
        // The Int fields default to 0, which cannot be told apart from a real 0 in the input.
        // These flags record whether a non-null integer was actually read for each one.
        var SET_WEEKNUMBER: Boolean = false
        var SET_WEEKNUMCLASSESCOMPLETED: Boolean = false
        var SET_TOTALWEEKNUMCLASSES: Boolean = false
        // A null here after the loop means the key was absent or held JSON null, and both cases
        // are reported the same way.
        var id: String? = null
        var programEndDate: DateTime? = null
        var weekNumber: Int = 0
        var weekStartDate: DateTime? = null
        var weekEndDate: DateTime? = null
        var weekNumClassesCompleted: Int = 0
        var totalWeekNumClasses: Int = 0
        var program: Program? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a name not
            // listed there.
            when (reader.selectName(options)) {
                0 ->  {
                    // An explicit null is skipped rather than read, so id stays null and is later
                    // reported as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    id = reader.nextString()
                }
                // Whatever the adapter returns is stored. If it returns null, the field counts as
                // missing below.
                1 -> programEndDate = programEndDateAdapter.fromJson(reader)
                2 ->  {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // nextInt throws JsonDataException for a value that is not an integer or does
                    // not fit in an Int, so a value like 3.5 fails here instead of being
                    // truncated.
                    weekNumber = reader.nextInt()
                    SET_WEEKNUMBER = true
                }
                3 -> weekStartDate = weekStartDateAdapter.fromJson(reader)
                4 -> weekEndDate = weekEndDateAdapter.fromJson(reader)
                5 ->  {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    weekNumClassesCompleted = reader.nextInt()
                    SET_WEEKNUMCLASSESCOMPLETED = true
                }
                6 ->  {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    totalWeekNumClasses = reader.nextInt()
                    SET_TOTALWEEKNUMCLASSES = true
                }
                7 -> program = programAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not cause an error.
                    reader.skipValue()
                }
            }
        }
        // This is reached only after every name and value in the object has been consumed.
        reader.endObject()
        // The builder stays null while nothing is missing. appendNullableError creates it on first
        // use and returns it each time, so every missing field is added to one message.
        var missing: StringBuilder? = null
        if (id == null) {
            missing = missing.appendNullableError((arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(1, 1), intArrayOf(34, 2, 0, 1), it) }[0] as String).intern())
        }
        if (programEndDate == null) {
            missing = missing.appendNullableError(
                (arrayOfNulls<Any>(1).also { decodeChars(false, byteArrayOf(1, 1, 0, 0, 1, 0, 0, 1, 1, 1, 1, 0, 1, 0), intArrayOf(0, 14, 65, 10), it) }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also { decodeChars(false, byteArrayOf(0, 1, 1, 1, 1, 0, 1, 0, 1, 1, 0, 0, 0, 1, 0, 1), intArrayOf(36, 16, 46, 4), it) }[0] as String).intern()
            )
        }
        // With input {"weekNumber": null} the null branch above skips the value, the flag stays
        // false and the field is reported here.
        if (!SET_WEEKNUMBER) {
            missing = missing.appendNullableError(
                (arrayOfNulls<Any>(1).also { decodeChars(true, null, intArrayOf(98, 10, 103, 5), it) }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(1, 1, 0, 1, 1, 0, 0, 0, 0, 1, 1), intArrayOf(52, 11, 63, 9), it) }[0] as String).intern()
            )
        }
        // Two-argument calls pass the property name first and the JSON key second. The id and
        // program calls pass only one name.
        if (weekStartDate == null) {
            missing = missing.appendNullableError(
                (arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(0, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0), intArrayOf(14, 13, 159, 0), it) }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also { decodeWithKeys(15 - Color.red(0), intArrayOf(1268038835, -427737781, 1665990855, -2058097058, 341340901, -1591165753, -929126613, -73290527), it) }[0] as String).intern()
            )
        }
        if (weekEndDate == null) {
            missing = missing.appendNullableError(
                (arrayOfNulls<Any>(1).also { decodeWithKeys(11 - (Process.myTid() shr 22), intArrayOf(1268038835, -427737781, 272680160, 236537065, -929126613, -73290527), it) }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1), intArrayOf(63, 13, 0, 5), it) }[0] as String).intern()
            )
        }
        if (!SET_WEEKNUMCLASSESCOMPLETED) {
            missing = missing.appendNullableError(
                (arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0), intArrayOf(108, 23, 172, 0), it) }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also { decodeWithKeys((ViewConfiguration.getScrollBarSize() shr 8) + 26, intArrayOf(1268038835, -427737781, 631902771, -2015264522, -892530600, 375824183, 1383439459, -1295726866, -482844272, -661766852, 1368226492, 869641238, -833382503, -616494384), it) }[0] as String).intern()
            )
        }
        if (!SET_TOTALWEEKNUMCLASSES) {
            missing = missing.appendNullableError(
                (arrayOfNulls<Any>(1).also { decodeWithKeys(18 - TextUtils.indexOf("", '0', 0, 0), intArrayOf(-1423635132, 1057603857, -57244291, 322044290, 1823080506, -1426016648, -413767703, 121733983, 284197847, 1185197054), it) }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1), intArrayOf(76, 22, 0, 0), it) }[0] as String).intern()
            )
        }
        if (program == null) {
            missing = missing.appendNullableError((arrayOfNulls<Any>(1).also { decodeChars(false, byteArrayOf(0, 0, 1, 0, 1, 1, 0), intArrayOf(27, 7, 0, 7), it) }[0] as String).intern())
        }
        // Every !! below is covered by the null checks above, since any null would have made
        // missing non-null.
        if (missing == null) {
            return JoinedProgramItem(
                id!!,
                programEndDate!!,
                weekNumber,
                weekStartDate!!,
                weekEndDate!!,
                weekNumClassesCompleted,
                totalWeekNumClasses,
                program!!
            )
        }
        // The message is the accumulated field entries, then a fragment from decodeWithKeys, the
        // reader's path at the end of the object and a closing parenthesis.
        val message = missing
            .append((arrayOfNulls<Any>(1).also { decodeWithKeys((ViewConfiguration.getTouchSlop() shr 8) + 10, intArrayOf(1130242821, 1093782369, -541412045, 2008492878, 1802896504, 447241103), it) }[0] as String).intern())
            .append(reader.path)
            .append(')')
        // Thrown only after all eight checks, so one exception names every absent field at once.
        throw JsonDataException(message.toString())
    }

    init {
        // The empty set means no qualifier annotations. The string is the field name that Moshi
        // may use when it describes errors from this adapter.
        programEndDateAdapter = moshi.adapter<DateTime>(DateTime::class.java, emptySet(), (arrayOfNulls<Any>(1).also { decodeChars(false, byteArrayOf(1, 1, 0, 0, 1, 0, 0, 1, 1, 1, 1, 0, 1, 0), intArrayOf(0, 14, 65, 10), it) }[0] as String).intern())
        weekStartDateAdapter = moshi.adapter<DateTime>(DateTime::class.java, emptySet(), (arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(0, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0), intArrayOf(14, 13, 159, 0), it) }[0] as String).intern())
        weekEndDateAdapter = moshi.adapter<DateTime>(DateTime::class.java, emptySet(), (arrayOfNulls<Any>(1).also { decodeWithKeys(11 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), intArrayOf(1268038835, -427737781, 272680160, 236537065, -929126613, -73290527), it) }[0] as String).intern())
        programAdapter = moshi.adapter<Program>(Program::class.java, emptySet(), (arrayOfNulls<Any>(1).also { decodeChars(false, byteArrayOf(0, 0, 1, 0, 1, 1, 0), intArrayOf(27, 7, 0, 7), it) }[0] as String).intern())
        // Read before the names array is built, because its sign sets the decode length for the
        // name at index 3.
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // The position of each name is its selectName index, so reordering this array without also
        // changing fromJson's branches would send values into the wrong fields.
        val names = arrayOf(
            (arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(1, 1), intArrayOf(34, 2, 0, 1), it) }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also { decodeChars(false, byteArrayOf(0, 1, 1, 1, 1, 0, 1, 0, 1, 1, 0, 0, 0, 1, 0, 1), intArrayOf(36, 16, 46, 4), it) }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(1, 1, 0, 1, 1, 0, 0, 0, 0, 1, 1), intArrayOf(52, 11, 63, 9), it) }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also { decodeWithKeys(16 - elapsedCpuTime.sign, intArrayOf(1268038835, -427737781, 1665990855, -2058097058, 341340901, -1591165753, -929126613, -73290527), it) }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1), intArrayOf(63, 13, 0, 5), it) }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also { decodeWithKeys(26 - View.MeasureSpec.getSize(0), intArrayOf(1268038835, -427737781, 631902771, -2015264522, -892530600, 375824183, 1383439459, -1295726866, -482844272, -661766852, 1368226492, 869641238, -833382503, -616494384), it) }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also { decodeChars(true, byteArrayOf(1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1), intArrayOf(76, 22, 0, 0), it) }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also { decodeChars(false, byteArrayOf(0, 0, 1, 0, 1, 1, 0), intArrayOf(27, 7, 0, 7), it) }[0] as String).intern()
        )
        // Options.of prepares the names once so that selectName can match keys while reading,
        // without building a String for each key.
        options = JsonReader.Options.of(*names)
    }

    companion object {
        /**
         * Source chars for decodeChars. Each char first goes through the loaded method r, and
         * intIn[0] and intIn[1] then pick a slice of the result.
         */
        private val decodeTable: CharArray = charArrayOf('\u09d9', '\u092a', '\u0928', '\u091a', '\u091a', '\u092a', '\u0915',
            '\u0913', '\u092b', '\u092d', '\u092b', '\u0932', '\u0931', '\u092c', '\u0902', '\u088b', '\u0889',
            '\u0971', '\u097b', '\u0892', '\u0888', '\u0889', '\u0882', '\u097e', '\u0887', '\u0884', '\u088d',
            '\u09b8', '\u09f1', '\u09f0', '\u09eb', '\u09ec', '\u09e9', '\u09e7', '\u09b4', '\u09e6', '\u09c9',
            '\u0910', '\u0918', '\u091a', '\u0918', '\u091f', '\u091e', '\u0919', '\u091a', '\u0917', '\u0915',
            '\u0914', '\u0910', '\u0917', '\u0917', '\u090f', '\u09d0', '\u0926', '\u0930', '\u0930', '\u0925',
            '\u0924', '\u0927', '\u0924', '\u092d', '\u0933', '\u092a', '\u09af', '\u09e5', '\u09e8', '\u09e5',
            '\u09ee', '\u09ee', '\u09ec', '\u09ea', '\u09e2', '\u09e1', '\u09e1', '\u09e9', '\u09e9', '\u09b9',
            '\u09ec', '\u09ec', '\u09f3', '\u09ea', '\u09e6', '\u09e7', '\u09e1', '\u09e6', '\u09f1', '\u09f1',
            '\u09e6', '\u09e5', '\u09e8', '\u09e5', '\u09ee', '\u09eb', '\u09e5', '\u09e6', '\u09ea', '\u09f1',
            '\u09f1', '\u0935', '\u0952', '\u094c', '\u094c', '\u095e', '\u0959', '\u094c', '\u0949', '\u0954',
            '\u095c', '\u0908', '\u0890', '\u0898', '\u0898', '\u0894', '\u089a', '\u089a', '\u089a', '\u0885',
            '\u0887', '\u0898', '\u0898', '\u089f', '\u0896', '\u0892', '\u0883', '\u0884', '\u089d', '\u088d',
            '\u0888', '\u0894', '\u0891', '\u089a')
        /**
         * Eighteen round keys: decodeWithKeys XORs entries 0 to 15 in its sixteen rounds, and
         * entries 16 and 17 into the halves after the final swap.
         */
        private val keyTable: IntArray = intArrayOf(1654241924, -1801964622, 2045546043, 1611624585, -397744064, 58934587, 487633790, -2105072375, 1621747602, -736886970, 493355907, 1371610950, -281023008, 785268731, -263373640, 970184674, 916907059, -1857030433)

        /**
         * Builds a String from data by treating each pair of ints as one block. It maps keyTable
         * through a loaded method, runs every block through sixteen rounds and keeps the first k
         * of the data.size * 2 chars produced.
         */
        private fun decodeWithKeys(k: Int, data: IntArray, out: Array<Any?>) {
            val key = BlockCipherState()
            val temp = CharArray(4)
            // Each int yields two chars, so for example 18 ints give room for 36 chars.
            val decoded = CharArray(data.size * 2)
            var firstKeys = keyTable
            val firstPass = IntArray(firstKeys.size)
            for (index in firstKeys.indices) {
                val keyValue = firstKeys[index]
                firstPass[index] = try {
                    // The Method is looked up once through DecoderRuntime.loadClass and getMethod,
                    // then kept in methodCache under this number, so later calls skip the lookup.
                    // The other call sites use the same pattern with their own numbers.
                    var method = DecoderRuntime.methodCache[1950667890]
                    if (method == null) {
                        method = (DecoderRuntime.loadClass(TextUtils.getOffsetBefore("", 0), (Process.myTid() shr 22) + 16, (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                            .getMethod("j", Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache[1950667890] = method
                    }
                    (method as Method).invoke(null, keyValue) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws, so the cause is rethrown to
                    // let callers see the original exception.
                    throw e.cause ?: e
                }
            }
            firstKeys = firstPass
            // Taken from the first pass, which has one entry per keyTable entry, so it is 18.
            val length = firstKeys.size
            // Working key array. transformKeys is given it for every block, so it is a fresh copy
            // made on each call instead of keyTable itself.
            val tempkey = IntArray(length)
            var secondKeys = keyTable
            val secondPass = IntArray(secondKeys.size)
            for (index in secondKeys.indices) {
                val keyValue = secondKeys[index]
                secondPass[index] = try {
                    var method = DecoderRuntime.methodCache[1950667890]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedRealtime1 = SystemClock.elapsedRealtime()
                        method = (DecoderRuntime.loadClass(elapsedRealtime.sign - 1, elapsedRealtime1.sign + 15, ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("j", Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache[1950667890] = method
                    }
                    (method as Method).invoke(null, keyValue) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            secondKeys = secondPass
            // The round keys used below are the second-pass values, copied so that keyTable is
            // never handed to transformKeys.
            System.arraycopy(secondKeys, 0, tempkey, 0, length)
            // The loop body never changes key.index directly. The call to the loaded method k,
            // which receives key, is what moves it on to the next pair.
            key.index = 0
            // Each pair of ints is one block, run through 16 rounds
            while (key.index < data.size) {
                // Splitting each int into two 16-bit chars and joining them again keeps every bit.
                // For example, -1 becomes 0xFFFF and 0xFFFF, and (0xFFFF shl 16) + 0xFFFF is -1
                // again.
                temp[0] = (data[key.index] shr 16).toChar()
                temp[1] = data[key.index].toChar()
                temp[2] = (data[key.index + 1] shr 16).toChar()
                temp[3] = data[key.index + 1].toChar()
                key.left = (temp[0].code shl 16) + temp[1].code
                key.right = (temp[2].code shl 16) + temp[3].code
                // Called with tempkey before each block and again after it, and its return is not
                // used, so its effect goes through the array. The order of these calls changes
                // which keys later blocks see.
                BlockCipherState.transformKeys(tempkey)
                for (round in 0 until 16) {
                    // Each round XORs the left half with that round's key, feeds it to
                    // roundFunction, and passes key and the round value to method h to get the new
                    // right half.
                    key.left = key.left xor tempkey[round]
                    val roundValue = BlockCipherState.roundFunction(key.left)
                    val mixed = try {
                        var method = DecoderRuntime.methodCache[-1236057948]
                        if (method == null) {
                            method = (DecoderRuntime.loadClass(TextUtils.getTrimmedLength(""), 16 - TextUtils.getCapsMode("", 0, 0), (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache[-1236057948] = method
                        }
                        (method as Method).invoke(null, key, roundValue, key, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The halves trade places every round. After sixteen rounds one more swap
                    // below undoes the last trade.
                    key.left = key.right
                    key.right = mixed
                }
                val swap = key.left
                key.left = key.right
                key.right = swap
                // After the swap, the right half takes key 16 and the left half takes key 17,
                // which uses all 18 entries.
                key.right = key.right xor tempkey[16]
                key.left = key.left xor tempkey[17]
                // ushr shifts in zeros, so the high char holds the top 16 bits unchanged. toChar
                // keeps the low 16 bits for the second char.
                temp[0] = (key.left ushr 16).toChar()
                temp[1] = key.left.toChar()
                temp[2] = (key.right ushr 16).toChar()
                temp[3] = key.right.toChar()
                BlockCipherState.transformKeys(tempkey)
                // The pair data[i], data[i + 1] fills decoded[2i] through decoded[2i + 3], so
                // index 0 writes chars 0 to 3 and index 2 writes chars 4 to 7.
                decoded[key.index * 2] = temp[0]
                decoded[key.index * 2 + 1] = temp[1]
                decoded[key.index * 2 + 2] = temp[2]
                decoded[key.index * 2 + 3] = temp[3]
                // Method k takes the shared state object and is called once per block, after the
                // block's chars are stored.
                try {
                    var method = DecoderRuntime.methodCache[-279142732]
                    if (method == null) {
                        val size = View.MeasureSpec.getSize(0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (DecoderRuntime.loadClass(size, 15 - packedPositionForChild.sign, (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("k", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache[-279142732] = method
                    }
                    (method as Method).invoke(null, key, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first k chars become the string. k must not exceed data.size * 2, or the
            // String constructor throws.
            out[0] = String(decoded, 0, k)
        }

        /**
         * Builds a String from a slice of decodeTable in up to four optional steps in a fixed
         * order: a masked per-char transform, a rotation, a reversal and a subtraction.
         */
        private fun decodeChars(uncompress: Boolean, mask: ByteArray?, intIn: IntArray, out: Array<Any?>) {
            val temp = CharDecodeState()
            // intIn holds the start offset in the table, the length, a value subtracted from every
            // char, and a rotation amount, in that order.
            val qCounter = intIn[0]
            val leng = intIn[1]
            val char = intIn[2]
            val pivot = intIn[3]
            // The whole table is passed through method r on each call, even though only the slice
            // from qCounter onward is used.
            var table = decodeTable
            val decodedTable = CharArray(table.size)
            for (index in table.indices) {
                val current = table[index]
                decodedTable[index] = try {
                    var method = DecoderRuntime.methodCache[1950906218]
                    if (method == null) {
                        method = (DecoderRuntime.loadClass(View.resolveSize(0, 0), (ViewConfiguration.getWindowTouchSlop() shr 8) + 16, (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("r", Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache[1950906218] = method
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = decodedTable
            var chars = CharArray(leng)
            // With intIn (34, 2, 0, 1) this copies table entries 34 and 35. The offset plus the
            // length must stay within the table.
            System.arraycopy(table, qCounter, chars, 0, leng)
            // A null mask, as in the weekNumber message, skips this step and keeps the copied
            // chars as they are.
            if (mask != null) {
                val temp2 = CharArray(leng)
                temp.index = 0
                var previous = '\u0000'
                while (temp.index < leng) {
                    // A mask entry of 1 sends that position through method q, and any other value
                    // sends it through method t. Both take the current char and the previous
                    // output.
                    if (mask[temp.index].toInt() == 1) {
                        val position = temp.index
                        val current = chars[temp.index]
                        temp2[position] = try {
                            var method = DecoderRuntime.methodCache[-939239366]
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (DecoderRuntime.loadClass(1 - zoomControlsTimeout.sign, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16, (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>)
                                    .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache[-939239366] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = temp.index
                        val current = chars[temp.index]
                        temp2[position] = try {
                            var method = DecoderRuntime.methodCache[1723271677]
                            if (method == null) {
                                val keyCodeFromString = KeyEvent.keyCodeFromString("")
                                val classLength = 16 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (DecoderRuntime.loadClass(keyCodeFromString, classLength, (uptimeMillis.sign + 58393).toChar()) as Class<*>)
                                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache[1723271677] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The output char, not the input, is carried into the next position.
                    previous = temp2[temp.index]
                    // Method p receives temp and is the only thing in this loop that advances
                    // temp.index.
                    try {
                        var method = DecoderRuntime.methodCache[-1367509575]
                        if (method == null) {
                            method = (DecoderRuntime.loadClass(MotionEvent.axisFromString("") + 1, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16, (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                                .getMethod("p", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache[-1367509575] = method
                        }
                        (method as Method).invoke(null, temp, temp)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // From here on the mask step's output replaces the copied slice.
                chars = temp2
            }
            // Rotates left by pivot positions. For chars "abcd" with pivot 1, origin is 3, 'a'
            // moves to index 3 and "bcd" to indices 0 to 2, giving "bcda".
            if (pivot > 0) {
                val charAt = CharArray(leng)
                System.arraycopy(chars, 0, charAt, 0, leng)
                val origin = leng - pivot
                System.arraycopy(charAt, 0, chars, origin, pivot)
                System.arraycopy(charAt, pivot, chars, 0, origin)
            }
            // Reverses the chars, so "abc" becomes "cba". It runs after the rotation, and swapping
            // the two steps would give a different string.
            if (uncompress) {
                val temp2 = CharArray(leng)
                temp.index = 0
                while (temp.index < leng) {
                    temp2[temp.index] = chars[leng - temp.index - 1]
                    temp.index++
                }
                chars = temp2
            }
            // Subtracts intIn[2] from every char code, so a code of 100 with a shift of 63 becomes
            // 37. A result below 0 wraps around the 16-bit char range.
            if (char > 0) {
                temp.index = 0
                while (temp.index < leng) {
                    chars[temp.index] = (chars[temp.index].code - intIn[2]).toChar()
                    temp.index++
                }
            }
            // The complete char array becomes the result, since this method has no length cut like
            // decodeWithKeys.
            out[0] = String(chars)
        }
    }
}
