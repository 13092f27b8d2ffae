/*
 * Reads and writes `WeeklyPlanResponse` as a JSON object with three members: a `GuidanceState`, a
 * `GuidanceWeek` and a boolean flag. The member names and the adapter name are not stored as
 * literals; each is rebuilt at run time by one of two decoders in the companion object,
 * `decodeIndexed` and `decodeStream`, and then interned. The constructor builds the two nested
 * adapters from the registry and the `Options` table once, so `fromJson` and `toJson` only reuse
 * them. The decoders share mutable tables and keys in the companion object and look up helper
 * methods by reflection, caching each lookup in `ReflectionCache.methods` under a fixed integer
 * id.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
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
import o.DecodeCursor
import o.IndexCursor
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter
import o.ReflectionCache
import com.squareup.moshi.JsonAdapter as ValueAdapter
import o.MissingFieldHelper.appendMissingProperty

/**
 * JSON Adapter for [WeeklyPlanResponse].
 */
public class KotshiWeeklyPlanResponseJsonAdapter(moshi: AdapterRegistry) : NamedAdapter<WeeklyPlanResponse>(adapterName()) {
    /**
     * Adapter for the required state member; `fromJson` fails when this member is absent or null,
     * since a null result leaves `state` unset.
     */
    private val stateAdapter: ValueAdapter<GuidanceState>
    /**
     * Adapter for the week member; unlike state, a missing or null week is passed on to
     * `WeeklyPlanResponse` as null.
     */
    private val weekAdapter: ValueAdapter<GuidanceWeek>
    /**
     * Name table for `selectName`; the order given to `Options.of` in the constructor fixes which
     * index `fromJson` gets back for each member.
     */
    private val options: JsonInput.Options

    /**
     * Each name is produced by filling a one-slot array through a decoder and reading slot 0 as a
     * `String`; the adapters must exist before `options`, but neither depends on the other.
     */
    init {
        val stateNameKey = byteArrayOf(-115, -125, -117, -125, -124)
        val stateNameOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127
        val stateName = arrayOfNulls<Any>(1)
        // `decodeIndexed` writes its result into `stateName[0]`; the cast on the next statement
        // fails if the decoder left the slot null.
        decodeIndexed(null, stateNameKey, stateNameOffset, null, stateName)
        // The decoded string is passed to `adapterFor` along with the class and an empty qualifier
        // set, so each nested adapter is registered with its own name.
        stateAdapter = moshi.adapterFor(
            com.calmevan.guidance.dto.GuidanceState::class.java, emptySet(),
            (stateName[0] as String).intern()
        )

        val weekXor = (KeyEvent.getMaxKeyCode() shr 16).toByte()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val weekIndex = -1298920449 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val weekAddend = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 117).toShort()
        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        val weekLength = (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) - 112
        val weekAppend = -1758884029 - Color.alpha(0)
        val weekName = arrayOfNulls<Any>(1)
        // `decodeStream` takes six values; the first five are built from platform calls and large
        // constants, and the result lands in `weekName[0]`.
        decodeStream(weekXor, weekIndex, weekAddend, weekLength, weekAppend, weekName)
        weekAdapter = moshi.adapterFor(
            com.calmevan.guidance.dto.GuidanceWeek::class.java, emptySet(),
            (weekName[0] as String).intern()
        )

        // Uses the same key bytes as the state adapter name above; the result becomes option 0,
        // which `fromJson` maps to the state member.
        val firstKey = byteArrayOf(-115, -125, -117, -125, -124)
        val firstOffset = (ViewConfiguration.getTouchSlop() shr 8) + 127
        val firstOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, firstKey, firstOffset, null, firstOut)
        // Interning means each use elsewhere that decodes the same text shares one `String`
        // instance.
        val first = (firstOut[0] as String).intern()

        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val secondXor = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toByte()
        val secondIndex = ImageFormat.getBitsPerPixel(0) - 1298920449
        val secondAddend = (Color.rgb(0, 0, 0) + 16777332).toShort()
        val secondLength = -111 - TextUtils.indexOf("", "", 0, 0)
        val secondAppend = (ViewConfiguration.getTouchSlop() shr 8) - 1758884029
        val secondOut = arrayOfNulls<Any>(1)
        decodeStream(secondXor, secondIndex, secondAddend, secondLength, secondAppend, secondOut)
        val second = (secondOut[0] as String).intern()

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val thirdXor = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toByte()
        val thirdIndex = -1298920446 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val thirdAddend = (android.os.Process.getGidForName("") + 49).toShort()
        val thirdLength = -111 - View.MeasureSpec.getMode(0)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val thirdAppend = -1758884045 + (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeStream(thirdXor, thirdIndex, thirdAddend, thirdLength, thirdAppend, thirdOut)
        val third = (thirdOut[0] as String).intern()

        // Positions 0, 1 and 2 here are the indices that the `when` in `fromJson` maps to state,
        // week and the boolean flag; reordering these arguments would silently swap which member
        // is read into which variable.
        options = JsonInput.Options.of(first, second, third)
    }

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonInput): WeeklyPlanResponse? {
        // A JSON null for the whole object yields a null result rather than an object or an error.
        if (reader.peekToken() === JsonInput.Token.NULL) {
            return reader.readNull()
        }
        // Both start as null so that, after the loop, a null `state` means the member was missing
        // or was itself null.
        var state: GuidanceState? = null
        var week: GuidanceWeek? = null
        // Separate presence flag, because a boolean has no null to mark "not seen";
        // `hasPreferencesSetValue` alone could not tell a missing member from an explicit false.
        var hasPreferencesSetIsPresent = false
        var hasPreferencesSetValue = false
        reader.beginObject()
        // Members may come in any order; a repeated member overwrites the value read earlier.
        while (reader.hasNext()) {
            // `selectName` returns the index of the matching entry in `options`, or -1 for a name
            // not in the table.
            when (reader.selectName(options)) {
                0 -> state = stateAdapter.fromJson(reader)
                1 -> week = weekAdapter.fromJson(reader)
                2 -> {
                    val step = flowCounterA + 111
                    flowCounterB = step % 128
                    // An explicit null for the flag is skipped and leaves
                    // `hasPreferencesSetIsPresent` false, so it is reported as missing after the
                    // loop, just as if the member were absent.
                    if (reader.peekToken() === JsonInput.Token.NULL) {
                        val nullStep = flowCounterB + 63
                        flowCounterA = nullStep % 128
                        reader.skipValue() // The value was null.
                        continue
                    }
                    // `readBoolean` throws for any non-boolean token other than null, so a string
                    // such as "true" is rejected here.
                    hasPreferencesSetValue = reader.readBoolean()
                    hasPreferencesSetIsPresent = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader positioned at the next member,
                    // so unknown members are ignored rather than rejected.
                    reader.skipValue()
                }
                else -> {
                    // Should never get here
                    val step = flowCounterA + 111
                    flowCounterB = step % 128
                }
            }
        }
        // Called only after `hasNext` returns false, which is the point at which the closing brace
        // is next.
        reader.endObject()
        // Collects the names of all missing members so that one exception lists every problem at
        // once instead of stopping at the first.
        var param: StringBuilder? = null
        // Only the state and the flag are checked; a missing week is allowed.
        if (state == null) {
            val stateKey = byteArrayOf(-115, -125, -117, -125, -124)
            val stateOffset = 127 - View.resolveSize(0, 0)
            val stateOut = arrayOfNulls<Any>(1)
            decodeIndexed(null, stateKey, stateOffset, null, stateOut)
            // `appendMissingProperty` is first called with null and returns the builder that later
            // calls extend.
            param = appendMissingProperty(null, (stateOut[0] as String).intern())
        }
        // Example: an input of an object holding only the week member reaches both checks, so
        // `param` receives the state name and then the flag names before the exception is thrown.
        if (!hasPreferencesSetIsPresent) {
            val step = flowCounterA + 9
            flowCounterB = step % 128
            val propertyXor = View.combineMeasuredStates(0, 0).toByte()
            val propertyIndex = -1298920427 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val propertyAddend = (android.os.Process.getGidForName("") - 111).toShort()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val propertyLength = -110 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val maxVolume = AudioTrack.getMaxVolume()
            val propertyAppend = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1758884045
            val propertyOut = arrayOfNulls<Any>(1)
            decodeStream(propertyXor, propertyIndex, propertyAddend, propertyLength, propertyAppend, propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonXor = (KeyEvent.getMaxKeyCode() shr 16).toByte()
            val jsonIndex = ExpandableListView.getPackedPositionChild(0L) - 1298920445
            val jsonAddend = (48 - View.MeasureSpec.getSize(0)).toShort()
            val currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis()
            val jsonLength = -110 - (if (currentThreadTimeMillis1 < -1L) -1 else if (currentThreadTimeMillis1 == -1L) 0 else 1)
            val jsonAppend = (ViewConfiguration.getKeyRepeatDelay() shr 16) - 1758884044
            val jsonOut = arrayOfNulls<Any>(1)
            decodeStream(jsonXor, jsonIndex, jsonAddend, jsonLength, jsonAppend, jsonOut)
            // This overload takes two decoded strings for the flag, where the state check passes
            // one.
            param = appendMissingProperty(param, propertyName, (jsonOut[0] as String).intern())
        }
        // A non-null builder means at least one required member was missing, so no result object
        // is built.
        if (param != null) {
            val messageKey = byteArrayOf(-105, -123, -125, -117, -116, -105, -125, -117, -113, -105)
            val messageOffset = 127 - View.resolveSize(0, 0)
            val messageOut = arrayOfNulls<Any>(1)
            // The decoded text is appended after the missing names, followed by the reader's
            // current path and a closing parenthesis, so the exception message names both what is
            // missing and where in the document.
            decodeIndexed(null, messageKey, messageOffset, null, messageOut)
            throw JsonDataException(
                param.append((messageOut[0] as String).intern()).append(reader.currentPath()).append(')').toString()
            )
        }
        // The `!!` cannot fail here, because a null `state` always sets `param` and throws above.
        return WeeklyPlanResponse(state!!,
            week, hasPreferencesSetValue)
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonOutput, value: WeeklyPlanResponse?) {
        val entryStep = flowCounterB + 45
        flowCounterA = entryStep % 128
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        // A null value is written as a JSON null and nothing else.
        if (value == null) {
            writer.writeNull() // Write null.
            val nullStep = flowCounterB + 85
            flowCounterA = nullStep % 128
            return
        }
        // Members are written in a fixed order of state, week, then flag; all three are always
        // written, even when `week` is null.
        writer.beginObject()
        val stateKey = byteArrayOf(-115, -125, -117, -125, -124)
        val stateOffset = 126 - MotionEvent.axisFromString("")
        val stateOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, stateKey, stateOffset, null, stateOut)
        // The name strings are decoded again on every call rather than reusing the `options`
        // entries built in the constructor.
        writer.name((stateOut[0] as String).intern())
        // The nested state adapter writes the value under the name just emitted.
        stateAdapter.toJson(writer, value.state)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val weekXor = (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toByte()
        val weekIndex = -1298920450 - (ViewConfiguration.getTapTimeout() shr 16)
        val weekAddend = (116 - View.getDefaultSize(0, 0)).toShort()
        val weekLength = -111 - KeyEvent.getDeadChar(0, 0)
        val weekAppend = -1758884029 - View.combineMeasuredStates(0, 0)
        val weekOut = arrayOfNulls<Any>(1)
        decodeStream(weekXor, weekIndex, weekAddend, weekLength, weekAppend, weekOut)
        writer.name((weekOut[0] as String).intern())
        // A null week is handed to `weekAdapter`, which decides how the null is written.
        weekAdapter.toJson(writer, value.week)
        val flagXor = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte()
        val flagIndex = -1298920446 + ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val flagAddend = (47 - TextUtils.indexOf("", '0')).toShort()
        val flagLength = -111 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val flagAppend = TextUtils.getOffsetAfter("", 0) - 1758884044
        val flagOut = arrayOfNulls<Any>(1)
        decodeStream(flagXor, flagIndex, flagAddend, flagLength, flagAppend, flagOut)
        writer.name((flagOut[0] as String).intern())
        // The flag is written directly as a boolean literal, with no nested adapter.
        writer.value(value.hasPreferencesSet)
        // Closes the object opened above; a `JsonWriter` requires beginObject and endObject to
        // pair.
        writer.endObject()
        val exitStep = flowCounterB + 49
        flowCounterA = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Holds the decoder tables, keys and counters shared by every instance, so all adapters of
     * this type decode from the same state.
     */
    public companion object Decoder {
        // Same bits as 0xa134251a8bc4c8ab.
        private const val MASK = -0x5ecbdae5743b3755L

        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var flowCounterA: Int = 0
        /**
         * Read only in the short-table branches of `decodeStream`, which run only when `byteTable`
         * is null.
         */
        private var shortTable: ShortArray? = null
        private var flowCounterB: Int = 1
        /**
         * Source table for `decodeIndexed`; each call first maps every entry through a reflective
         * helper and uses that mapped copy, not these raw values.
         */
        private var charTable: CharArray? = charArrayOf(
            '\u1882', '\u18e6', '\u18f9', '\u18fa', '\u18ed', '\u18ec', '\u1883',
            '\u18e7', '\u18b4', '\u18e9', '\u1894', '\u18e5', '\u18e8', '\u18fb', '\u18ad', '\u189e', '\u18e2',
            '\u18e1', '\u18fc', '\u1885', '\u189b', '\u18ac', '\u1955'
        )
        /**
         * Selects the byte-index branch of `decodeIndexed`; it is checked before `useCharIndices`,
         * so with both true the byte branch always wins.
         */
        private var useByteIndices: Boolean = true
        /**
         * Passed through the reflective helper "A" to give the value subtracted from every
         * character that `decodeIndexed` produces.
         */
        private var charKey: Int = 42539381
        private var useCharIndices: Boolean = true
        /**
         * Used by `decodeStream` both as the second argument when computing the string length and,
         * after XOR with `MASK`, as an addend when the length is read from the table.
         */
        private var byteOffsetKey: Int = -1950037819
        /**
         * After XOR with `MASK` this shifts table positions in `decodeStream`; it is also passed
         * raw to the reflective index helper.
         */
        private var lengthKey: Int = -961594199
        /**
         * Source of lengths and character deltas for `decodeStream`; the entries are XORed with
         * `MASK` before use.
         */
        private var byteTable: ByteArray? = byteArrayOf(
            61, 57, 39, -47, 14, 116, 105, 79, 23, 117, 121, 110, 114, 104, 118,
            100, 122, 104, 121, 74, 23, 73, 98, 8, -44, 41, -5, -43, -39, -50, -46, -56, -42, -60, -38, -56, 57, -26,
            41, -62
        )
        /**
         * Passed to the reflective helper "d" that produces the first character of each
         * `decodeStream` result.
         */
        private var appendKey: Int = -485312097

        /**
         * Supplies the name given to the `NamedAdapter` superclass; it runs while the superclass
         * constructor arguments are evaluated, before any instance field is set.
         */
        private fun adapterName(): String {
            val nameKey = byteArrayOf(
                -106, -115, -124, -120, -126, -116, -124, -115, -107, -120, -117, -110, -108, -109, -110, -111,
                -115, -115, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123,
                -124, -125, -126, -127
            )
            // A larger shifted platform value lowers the offset and so shifts every lookup into
            // the character table.
            val nameOffset = 127 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val nameOut = arrayOfNulls<Any>(1)
            // Uses the byte-index path like the other `decodeIndexed` calls; the two array
            // arguments passed as null are not read in that path.
            decodeIndexed(null, nameKey, nameOffset, null, nameOut)
            return (nameOut[0] as String).intern()
        }

        // Builds a string from the character table, read backwards through the given indices.
        private fun decodeIndexed(
            charIndices: CharArray?,
            byteIndices: ByteArray?,
            offset: Int,
            intIndices: IntArray?,
            out: Array<Any?>
        ) {
            // Shared with the reflective helper "B", which gets this cursor and may change its
            // fields.
            val cursor = IndexCursor()
            // `table` is replaced by a decoded copy below, so the shared `charTable` itself is
            // never modified.
            var table = charTable
            // If `charTable` were null the copy step is skipped and the `table!!` lookups below
            // would throw.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                val outerStep = decodeCounterB + 125
                decodeCounterA = outerStep % 128
                for (position in 0 until length) {
                    val innerStep = decodeCounterA + 7
                    decodeCounterB = innerStep % 128
                    val c = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Looked up once by id and cached; later calls reuse the stored `Method`
                        // instead of loading the class again.
                        var method = ReflectionCache.methods[1951144546]
                        if (method == null) {
                            val argb = Color.argb(0, 0, 0, 0)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                argb,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 17,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            // The cache is written after a successful lookup only, so a failed
                            // lookup is retried on the next call.
                            ReflectionCache.methods[1951144546] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // `Method.invoke` wraps whatever the target throws in an
                        // `InvocationTargetException`; rethrowing the cause surfaces the helper's
                        // own exception, and if there is no cause the caught exception itself is
                        // rethrown.
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                }
                // From here on every lookup reads the mapped characters, in the same positions as
                // the original table.
                table = decoded
            }
            // Read once per call, so every character of this string is offset by the same
            // `intValue`.
            val key = charKey
            val intValue = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methods[1949446459]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        android.os.Process.myPid() shr 22,
                        16 - View.MeasureSpec.getMode(0),
                        (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1949446459] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // No shown code writes `useByteIndices` after its initialiser, so every call in this
            // file, all of which pass byte indices, takes this branch.
            if (useByteIndices) {
                // The key array fixes the result length; a five-byte key gives a five-character
                // string, and an empty key gives an empty string.
                cursor.length = byteIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Indices are read back to front: with length 5, output position 0 uses the
                    // last key byte and position 4 the first; adding `offset` moves negative key
                    // bytes onto table positions, and subtracting `intValue` gives the final
                    // character code.
                    decoded[cursor.index] =
                        (table!![byteIndices[cursor.length - 1 - cursor.index] + offset].code - intValue).toChar()
                    // This loop has no increment of its own, so `cursor.index` moves only through
                    // the call to "B", which receives the cursor as both arguments.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods[1773517707]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                                (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1773517707] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is handed back through `out[0]` instead of a return value, matching
                // how every caller reads it.
                out[0] = String(decoded)
                return
            }
            // Same reversed walk as the byte branch, but each index is a character code and the
            // offset is subtracted rather than added.
            if (useCharIndices) {
                val firstStep = decodeCounterA + 47
                decodeCounterB = firstStep % 128
                cursor.length = charIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                val secondStep = decodeCounterB + 89
                decodeCounterA = secondStep % 128
                while (cursor.index < cursor.length) {
                    // Example: with two indices, position 0 reads `charIndices[1]` and position 1
                    // reads `charIndices[0]`.
                    decoded[cursor.index] =
                        (table!![charIndices[cursor.length - 1 - cursor.index].code - offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods[1773517707]
                        if (method == null) {
                            val tidShift = android.os.Process.myTid() shr 22
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                tidShift,
                                17 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1773517707] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Reached when neither flag is set; requires non-null `intIndices` and, unlike the
            // branches above, advances the cursor itself.
            cursor.length = intIndices!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = decodeCounterA + 99
                decodeCounterB = step % 128
                // As in the char branch the offset is subtracted from the index before the table
                // lookup.
                decoded[cursor.index] =
                    (table!![intIndices[cursor.length - 1 - cursor.index] - offset].code - intValue).toChar()
                cursor.index++
            }
            out[0] = String(decoded)
        }

        // Builds a string by walking the byte or short table backwards.
        private fun decodeStream(
            xorKey: Byte,
            indexSeed: Int,
            addend: Short,
            lengthSeed: Int,
            appendSeed: Int,
            out: Array<Any?>
        ) {
            // Tracks the table read position, the character count, and the current and previous
            // characters while the string is assembled.
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val offsetKey = byteOffsetKey
            // The reflective helper "a" combines `lengthSeed` with `byteOffsetKey`; any result
            // other than -1 is used as the length directly.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = offsetKey
                args[0] = lengthSeed
                var method = ReflectionCache.methods[2040570922]
                if (method == null) {
                    val first = TextUtils.lastIndexOf("", '0', 0) + 1
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    method = (ReflectionCache.loadClass(
                        first,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                        (58394 - (android.os.Process.myPid() shr 22)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2040570922] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // -1 is a marker meaning the real length must be read from the byte table, or the
            // short table when the byte table is null.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // Maps each table byte through the reflective helper "e" into a fresh array; only
                // whether the result is non-null matters below.
                var bytes = byteTable
                if (bytes != null) {
                    val step = decodeCounterB + 115
                    var counter = step % 128
                    decodeCounterA = counter
                    val size: Int
                    val copy: ByteArray
                    var position: Int
                    // The parity of the shared counter chooses whether the copy starts at index 0
                    // or index 1.
                    if (step % 2 != 0) {
                        size = bytes.size
                        copy = ByteArray(size)
                        position = 1
                    } else {
                        size = bytes.size
                        copy = ByteArray(size)
                        position = 0
                    }
                    counter += 105
                    decodeCounterB = counter % 128
                    // Each source byte is passed as an `Int` and the helper's `Byte` result stored
                    // at the same index.
                    while (position < size) {
                        val raw = bytes[position]
                        val byteValue = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methods[1950518935]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.getTrimmedLength(""),
                                    16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1950518935] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[position] = byteValue
                        position++
                    }
                    val endStep = decodeCounterA + 7
                    decodeCounterB = endStep % 128
                    bytes = copy
                }
                // Selects the byte-table path when a byte table exists, otherwise the short table;
                // the short path reads `shortTable!!`, so both tables being null would throw.
                if (bytes != null) {
                    val source = byteTable
                    val key = lengthKey
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = indexSeed
                        var method = ReflectionCache.methods[2040570922]
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val first = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1
                            val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                first, second,
                                (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[2040570922] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Only the low eight bits survive `toByte`, so the length is a signed byte;
                    // for example a masked entry of 5 plus a masked offset of 3 gives 8, while a
                    // sum of 130 wraps to -126 and produces an empty string.
                    length = ((source!![index].toLong() xor MASK).toInt().toByte() +
                        (byteOffsetKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Same formula with 16-bit entries, so the sum wraps at the `Short` range
                    // instead of the `Byte` range.
                    length = ((shortTable!![indexSeed + (lengthKey.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (byteOffsetKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all table reads and returns an empty string.
            if (length > 0) {
                val step = decodeCounterA + 71
                var counter = step % 128
                decodeCounterB = counter
                // The starting table position comes from `indexSeed`, `length` and `lengthKey`;
                // the parity of the shared counter chooses which of the two formulas is used.
                val base: Int = if (step % 2 == 0) {
                    ((indexSeed - length) ushr 5) shr (lengthKey - MASK).toInt()
                } else {
                    indexSeed + length - 2 + (lengthKey.toLong() xor MASK).toInt()
                }
                val extra: Int
                if (fromTable == 0) {
                    extra = 0
                } else {
                    counter += 109
                    decodeCounterA = counter % 128
                    extra = 1
                }
                // When the length itself came from the table, the start moves one further,
                // consistent with the table read that supplied the length.
                cursor.position = base + extra
                val seed = appendKey
                // The reflective helper "d" receives the cursor, both append values and the
                // builder, and returns the builder; its effect on the cursor supplies the first
                // character in `cursor.current`.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = appendSeed
                    args[0] = cursor
                    var method = ReflectionCache.methods[1987908045]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            TextUtils.indexOf("", "") + 16,
                            (58394 - Color.green(0)).toChar()
                        ) as Class<*>).getMethod(
                            "d", Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods[1987908045] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(cursor.current)
                // Every later character is built relative to `previous`, so this seeds the chain
                // with the first one.
                cursor.previous = cursor.current
                // The XORed copy made here is used only for the null check that sets `useBytes`;
                // the loop below XORs entries from the original tables itself.
                var bytes = byteTable
                if (bytes != null) {
                    val copyStep = decodeCounterA + 75
                    decodeCounterB = copyStep % 128
                    val size: Int
                    val copy: ByteArray
                    var position: Int
                    if (copyStep % 2 == 0) {
                        size = bytes.size
                        copy = ByteArray(size)
                        position = 1
                    } else {
                        size = bytes.size
                        copy = ByteArray(size)
                        position = 0
                    }
                    while (position < size) {
                        // XOR with the 64-bit `MASK` followed by `toByte` keeps only the mask's
                        // low byte in effect.
                        copy[position] = (bytes[position].toLong() xor MASK).toInt().toByte()
                        position++
                    }
                    bytes = copy
                }
                val useBytes: Int
                if (bytes != null) {
                    val flagStep = decodeCounterB + 13
                    decodeCounterA = flagStep % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // Starts at 1 because the first character has already been appended, so the loop
                // adds exactly `length - 1` more.
                cursor.count = 1
                while (cursor.count < length) {
                    if (useBytes != 0) {
                        val loopStep = decodeCounterA + 107
                        decodeCounterB = loopStep % 128
                        // The post-decrement walks the table backwards, one entry per character.
                        val raw = (byteTable!![cursor.position--].toLong() xor MASK).toInt().toByte()
                        // Each entry is a delta: the masked byte plus `addend`, truncated to a
                        // byte and XORed with `xorKey`, is added to the previous character's code,
                        // so a previous 'a' (97) and a delta of 1 give 'b'.
                        cursor.current = (cursor.previous.code + ((raw + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        // Short-table form of the same step, truncating to 16 bits instead of 8.
                        val raw = (shortTable!![cursor.position--].toLong() xor MASK).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((raw + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // Callers read the result from `out[0]`; a non-positive length leaves the builder
            // empty, so they receive an empty string, not null.
            out[0] = builder.toString()
        }
    }
}
