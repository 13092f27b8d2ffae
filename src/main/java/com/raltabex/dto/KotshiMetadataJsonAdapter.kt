/*
 * Converts `Metadata` to and from a JSON object, handing each of its six list-valued properties to
 * a child Moshi adapter built once in `init`. The JSON names and the adapter's own name are
 * computed at run time by two companion helpers. `decodeString` mixes character pairs through
 * static methods looked up reflectively and cached in `ReflectionCache`. `decodeTransformed`
 * slices, chains, rotates, reverses and shifts characters. `fromJson` routes each name through a
 * `JsonReader.Options` index to its adapter, then gathers the missing properties into a
 * `StringBuilder` through `ErrorAppender` and throws `JsonDataException` if any were absent.
 * `toJson` writes the six names in the same order, and both directions update companion counters
 * that every instance shares.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CharCursor
import o.MissingFieldHelper as ErrorAppender
import o.IntCursor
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
 * Holds one child adapter per `Metadata` property plus the options table; all seven are assigned
 * in `init` before `fromJson` or `toJson` can run.
 */
internal class KotshiMetadataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Metadata>(run {
    val cs = CharArray(0)
    val os = arrayOfNulls<Any>(1)
    /**
     * `View.MeasureSpec.getSize(0)` is 0, so the length passed is 27, and the interned result
     * becomes the name handed to `NamedJsonAdapter`.
     */
    decodeString(View.MeasureSpec.getSize(0) + 27, cs, os)
    (os[0] as String).intern()
}) {

    // State here lives on the companion, so every adapter instance reads and writes the same
    // counters, flags, keys and table.
    companion object {
        /**
         * Decodes [cs] pairwise with sixteen cipher rounds whose steps are looked up reflectively,
         * and stores the first [i] chars of the result as a string in os[0].
         */
        private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
            // The cursor's `index` marks the start of the current pair; the same cursor is passed
            // to the reflective step call at the end of each pair.
            val structure = CharCursor()
            // Decoded pairs land at the same positions they were read from, so the output has the
            // input's length until it is cut to `i` at the end.
            val cs1 = CharArray(cs.size)
            structure.index = 0
            val cs2 = CharArray(2)
            // Each pass reads `index` and `index + 1`, so `cs` is consumed two characters at a
            // time.
            while (structure.index < cs.size) {
                cs2[0] = cs[structure.index]
                cs2[1] = cs[structure.index + 1]
                // `i2` is the round sum: it starts at 58224 and drops by 40503 each round in `Int`
                // arithmetic, so it is 17721 after round one and -22782 after round two.
                var i2 = 58224
                var i3 = 0
                // Sixteen rounds per pair, each replacing the second half from the first, then the
                // first half from the new second.
                while (i3 < 16) {
                    // Only the shared flag changes here; the loop itself never reads `flagB`.
                    flagB = (flagA + 117) % 128
                    val c = cs2[1]
                    val c1 = cs2[0]
                    // Combines the first half with the round sum and with itself shifted left by 4
                    // plus a value derived from `keyB`; the 64-bit XOR result is truncated to a
                    // `Char` before use.
                    val i6 = (c1.code + i2) xor
                            ((c1.code shl 4) + (keyB.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    // Keeps the first half's high bits; for example, code 100 `ushr` 5 gives 3.
                    val i7 = c1.code ushr 5
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyC.code
                        args[2] = i7
                        args[1] = i6
                        args[0] = c.code
                        // The looked-up `Method` is cached under this key, so only the first miss
                        // pays for `loadClass` and `getMethod`; later rounds and calls reuse it.
                        var method = ReflectionCache.cache[1975772193]
                        if (method == null) {
                            val red = Color.red(0)
                            // Thread CPU time is never below -1, so the sign term is 1 and the
                            // second `loadClass` argument works out to 16.
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                red,
                                17 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache[1975772193] = method
                        }
                        // The `null` receiver means the looked-up method is static; its four int
                        // arguments are the second half, `i6`, `i7` and `keyC`.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // `Method.invoke` wraps exceptions thrown by the target in
                        // `InvocationTargetException`, so rethrowing the cause surfaces the
                        // exception the step itself raised.
                        throw e.cause ?: e
                    }
                    // The new second half must be stored before the next mix, because `i8` and
                    // `i9` are computed from it, not from the old value.
                    cs2[1] = charValue
                    val c2 = cs2[0]
                    // Same mixing shape as the first half, but fed by the freshly computed second
                    // half and by `keyA`.
                    val i8 = (charValue.code + i2) xor
                            ((charValue.code shl 4) + (keyA.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val i9 = charValue.code ushr 5
                    val charValue1: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = i9
                        args[1] = i8
                        args[0] = c2.code
                        // This uses the same cache key as the first lookup, so whichever of the
                        // two branches misses first fills the entry for both; only the fourth
                        // argument differs (`keyD` instead of `keyC`).
                        var method = ReflectionCache.cache[1975772193]
                        if (method == null) {
                            val red = Color.red(0)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                red,
                                16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache[1975772193] = method
                        }
                        charValue1 = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[0] = charValue1
                    // Lowering the sum every round makes each of the sixteen rounds use a
                    // different constant.
                    i2 -= 40503
                    i3++
                    flagA = (flagB + 103) % 128
                }
                // The finished pair is written back at the indices it came from.
                cs1[structure.index] = cs2[0]
                cs1[structure.index + 1] = cs2[1]
                // Nothing in this loop increments `structure.index` directly, so the loop ends
                // only because this reflective call, given the cursor as both arguments, moves the
                // index forward.
                try {
                    val args = arrayOf<Any?>(structure, structure)
                    var method = ReflectionCache.cache[-1608582974]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                            TextUtils.indexOf("", "", 0) + 16,
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-1608582974] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `i` characters become the string, so `i` must not exceed `cs.size` or
            // the `String` constructor throws.
            os[0] = String(cs1, 0, i)
        }

        /**
         * Decodes a slice of [tableData] described by [ints] (offset, length, shift, rotation),
         * optionally chaining through [bs] and reversing when [z] is set; the result goes to os[0].
         */
        private fun decodeTransformed(
            z: Boolean,
            bs: ByteArray?,
            ints: IntArray,
            os: Array<Any?>
        ) {
            // One cursor serves three loops: the chained pass moves it through a reflective call,
            // while the reverse and shift passes increment it directly and reset it to 0 first.
            val text = IntCursor()
            // The four ints are offset, length, shift and rotation, so `ints` needs at least four
            // entries.
            val i1 = ints[0]
            val i2 = ints[1]
            val i3 = ints[2]
            val i4 = ints[3]
            // When the table is present, each of its characters is first mapped through a one-int
            // static method into a local copy; `tableData` itself is not replaced.
            var cs = tableData
            if (cs != null) {
                val length = cs.size
                val cs1 = CharArray(length)
                for (i5 in 0 until length) {
                    val c = cs[i5]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.cache[1950906218]
                        if (method == null) {
                            val i6 = ViewConfiguration.getScrollBarSize() shr 8
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                i6,
                                16 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                (58394 - TextUtils.indexOf("", "")).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            // Cached like the lookups in `decodeString`, so the class load happens
                            // only while this key is empty.
                            ReflectionCache.cache[1950906218] = method
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs1[i5] = charValue
                }
                // From here on, the slice is taken from the mapped copy rather than from the raw
                // table.
                cs = cs1
            }
            var cs1 = CharArray(i2)
            // Copies `i2` characters starting at `i1`, so `i1 + i2` must fit within the table.
            System.arraycopy(cs, i1, cs1, 0, i2)
            // Chains the slice: each output character depends on the input character and on the
            // previous output `c`, which starts at 0. `bs` picks the method per position; a byte
            // of 1 takes the first method and any other value takes the second.
            if (bs != null) {
                val cs2 = CharArray(i2)
                text.index = 0
                var c = 0.toChar()
                while (text.index < i2) {
                    // Shared flag update; it is not read inside this loop.
                    flagA = (flagB + 59) % 128
                    if (bs[text.index].toInt() == 1) {
                        val index = text.index
                        val c1 = cs1[text.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = c.code
                            args[0] = c1.code
                            var method = ReflectionCache.cache[-939239366]
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                                    ImageFormat.getBitsPerPixel(0) + 17,
                                    (Color.rgb(0, 0, 0) + 16835610).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache[-939239366] = method
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs2[index] = charValue
                    } else {
                        val index = text.index
                        val c1 = cs1[text.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = c.code
                            args[0] = c1.code
                            var method = ReflectionCache.cache[1723271677]
                            if (method == null) {
                                val i6 = ViewConfiguration.getFadingEdgeLength() shr 16
                                val i7 = Color.red(0) + 16
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.loadClass(
                                    i6,
                                    i7,
                                    (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache[1723271677] = method
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs2[index] = charValue
                    }
                    // Feeds the character just produced into the next position, which is what
                    // makes each output depend on all earlier ones.
                    c = cs2[text.index]
                    // As in `decodeString`, the loop advances only through this reflective call on
                    // the cursor.
                    try {
                        val args = arrayOf<Any?>(text, text)
                        var method = ReflectionCache.cache[-1367509575]
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val i6 = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                            val i7 = 16 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                i6,
                                i7,
                                (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache[-1367509575] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                flagA = (flagB + 67) % 128
                // The chained result replaces the slice for the later steps.
                cs1 = cs2
            }
            // Rotation runs only for a positive `ints[3]`. The branch depends on the parity of
            // `flagA + 63`, so the shared flag state left by earlier calls decides which copy
            // pattern runs.
            if (i4 > 0) {
                val i5 = flagA + 63
                flagB = i5 % 128
                if (i5 % 2 == 0) {
                    val cs2 = CharArray(i2)
                    System.arraycopy(cs1, 0, cs2, 0, i2)
                    System.arraycopy(cs2, 1, cs1, i2 % i4, i4)
                    System.arraycopy(cs2, i4, cs1, 1, i2 shr i4)
                } else {
                    val cs2 = CharArray(i2)
                    System.arraycopy(cs1, 0, cs2, 0, i2)
                    // Rotates left by `i4`: with `i2` = 5 and `i4` = 2, "abcde" has "ab" copied to
                    // positions 3–4 and "cde" to positions 0–2, giving "cdeab".
                    val i6 = i2 - i4
                    System.arraycopy(cs2, 0, cs1, i6, i4)
                    System.arraycopy(cs2, i4, cs1, 0, i6)
                }
            }
            // Reverses the buffer when `z` is set; continuing the example, "cdeab" becomes
            // "baedc".
            if (z) {
                val cs2 = CharArray(i2)
                text.index = 0
                while (text.index < i2) {
                    cs2[text.index] = cs1[(i2 - text.index) - 1]
                    text.index++
                }
                flagB = (flagA + 75) % 128
                cs1 = cs2
            }
            // `i3` is `ints[2]`, and each character is lowered by it; with a shift of 3, 'e' (101)
            // becomes 'b' (98), since `Char` minus `Int` yields `Char`.
            if (i3 > 0) {
                text.index = 0
                while (text.index < i2) {
                    cs1[text.index] = (cs1[text.index] - ints[2])
                    text.index++
                }
            }
            // Unlike `decodeString`, the whole buffer becomes the string, with no truncation.
            os[0] = String(cs1)
        }

        /**
         * Updated in `fromJson` and `toJson` by adding a constant and taking the result mod 128.
         * Starting from `counterA` = 0, the first missing-instructors path computes 113, which is
         * odd and selects its second branch.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Stepped by the decoding helpers; `flagA` is read when `decodeTransformed` picks a
         * rotation branch, so results can depend on earlier calls.
         */
        private var flagA = 0
        private var flagB = 1

        /**
         * `keyA` and `keyB` are XORed with a 64-bit constant and truncated to `Char` inside the
         * mixing; `keyC` and `keyD` go straight to the step method as its fourth argument.
         */
        private var keyA = 44119.toChar()
        private var keyB = 65377.toChar()
        private var keyC = 60037.toChar()
        private var keyD = 42770.toChar()

        /**
         * When non-null, this is the source that `decodeTransformed` maps and slices.
         */
        private var tableData: CharArray? = CharArray(0)
    }

    // Holds the six JSON names in the order whose indices 0–5 the `when` in `fromJson` maps to
    // properties.
    private val options: JsonReader.Options
    private val instructorsAdapter: JsonAdapter<List<Instructor>>
    private val equipmentAdapter: JsonAdapter<List<Equipment>>
    private val classTypesAdapter: JsonAdapter<List<ClassType>>
    private val fitnessDisciplinesAdapter: JsonAdapter<List<FitnessDisciplineDto>>
    private val deviceTypeDisplayNamesAdapter: JsonAdapter<List<DeviceTypeDisplay>>
    private val contentFocusLabelsAdapter: JsonAdapter<List<Map<String, String>>>

    // Each child adapter is requested with a parameterized `List` type, an empty annotation set
    // and a computed name, which Moshi's three-argument `adapter` uses as the field name.
    init {
        val type: Type = Types.newParameterizedType(List::class.java, Instructor::class.java)
        val set = emptySet<Annotation>()
        val cs2 = CharArray(0)
        val os2 = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11, cs2, os2)
        instructorsAdapter = moshi.adapter(type, set, (os2[0] as String).intern())
        val type2: Type = Types.newParameterizedType(List::class.java, Equipment::class.java)
        val set2 = emptySet<Annotation>()
        val cs3 = CharArray(0)
        val os3 = arrayOfNulls<Any>(1)
        // `convertQuartSecToDecDegrees(0)` is 0.0, so the sign term is 0 and the length is 9.
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        decodeString(
            9 - if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
            cs3,
            os3
        )
        equipmentAdapter = moshi.adapter(type2, set2, (os3[0] as String).intern())
        val type3: Type = Types.newParameterizedType(List::class.java, ClassType::class.java)
        val set3 = emptySet<Annotation>()
        val cs4 = CharArray(0)
        val os4 = arrayOfNulls<Any>(1)
        // `ViewConfiguration` values below 65536 shift right by 16 to 0, leaving 10.
        decodeString(10 - (ViewConfiguration.getPressedStateDuration() shr 16), cs4, os4)
        classTypesAdapter = moshi.adapter(type3, set3, (os4[0] as String).intern())
        val type4: Type = Types.newParameterizedType(List::class.java, FitnessDisciplineDto::class.java)
        val set4 = emptySet<Annotation>()
        val cs5 = CharArray(0)
        val os5 = arrayOfNulls<Any>(1)
        // `Color.rgb(0, 0, 0)` is 0xFF000000, or -16777216, so the length passed is 18.
        decodeString(16777234 + Color.rgb(0, 0, 0), cs5, os5)
        fitnessDisciplinesAdapter = moshi.adapter(type4, set4, (os5[0] as String).intern())
        val type5: Type = Types.newParameterizedType(List::class.java, DeviceTypeDisplay::class.java)
        val set5 = emptySet<Annotation>()
        val cs6 = CharArray(0)
        val os6 = arrayOfNulls<Any>(1)
        decodeString(22 - (ViewConfiguration.getKeyRepeatDelay() shr 16), cs6, os6)
        deviceTypeDisplayNamesAdapter = moshi.adapter(type5, set5, (os6[0] as String).intern())
        // Builds `List<Map<String, String>>`; `MutableMap::class.java` is `java.util.Map`.
        val type6: Type = Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java)
        )
        val set6 = emptySet<Annotation>()
        val cs7 = CharArray(0)
        val os7 = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 18, cs7, os7)
        contentFocusLabelsAdapter = moshi.adapter(type6, set6, (os7[0] as String).intern())
        // The array order fixes the `selectName` indices: slot 0 pairs with instructors and slot 5
        // with content focus labels, so reordering it would route values to the wrong adapters.
        val strArr = arrayOfNulls<String>(6)
        val cs8 = CharArray(0)
        val os8 = arrayOfNulls<Any>(1)
        decodeString(View.MeasureSpec.getSize(0) + 11, cs8, os8)
        strArr[0] = (os8[0] as String).intern()
        val cs9 = CharArray(0)
        val os9 = arrayOfNulls<Any>(1)
        // `getOffsetAfter` on an empty string at 0 returns 0, giving 9, the same length the
        // equipment adapter's name uses above.
        decodeString(9 - TextUtils.getOffsetAfter("", 0), cs9, os9)
        strArr[1] = (os9[0] as String).intern()
        val bs10 = ByteArray(0)
        val ints11 = IntArray(0)
        val os10 = arrayOfNulls<Any>(1)
        decodeTransformed(false, bs10, ints11, os10)
        strArr[2] = (os10[0] as String).intern()
        val cs11 = CharArray(0)
        val os11 = arrayOfNulls<Any>(1)
        decodeString(19 - View.combineMeasuredStates(0, 0), cs11, os11)
        strArr[3] = (os11[0] as String).intern()
        val bs12 = ByteArray(0)
        val ints12 = IntArray(0)
        val os12 = arrayOfNulls<Any>(1)
        decodeTransformed(true, bs12, ints12, os12)
        strArr[4] = (os12[0] as String).intern()
        val bs13 = ByteArray(0)
        val ints13 = IntArray(0)
        val os13 = arrayOfNulls<Any>(1)
        decodeTransformed(true, bs13, ints13, os13)
        strArr[5] = (os13[0] as String).intern()
        // `JsonReader.Options.of` prepares the names once so that `selectName` can match them
        // repeatedly.
        options = JsonReader.Options.of(*strArr)
    }

    // A JSON null yields `null`; anything else must be an object.
    override fun fromJson(reader: JsonReader): Metadata? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var list: List<Instructor>? = null
        var list2: List<Equipment>? = null
        var list3: List<ClassType>? = null
        var list4: List<FitnessDisciplineDto>? = null
        var list5: List<DeviceTypeDisplay>? = null
        var list6: List<Map<String, String>>? = null
        while (reader.hasNext()) {
            // `selectName` returns the matching slot or -1. Unknown names have both name and value
            // skipped, and a repeated known name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a child adapter returns `null`, for example for a JSON null value, the
                    // property is treated as missing below.
                    list = instructorsAdapter.fromJson(reader)
                }
                1 -> {
                    list2 = equipmentAdapter.fromJson(reader)
                }
                2 -> {
                    list3 = classTypesAdapter.fromJson(reader)
                }
                3 -> {
                    list4 = fitnessDisciplinesAdapter.fromJson(reader)
                }
                4 -> {
                    list5 = deviceTypeDisplayNamesAdapter.fromJson(reader)
                }
                5 -> {
                    list6 = contentFocusLabelsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Stays `null` while no property is missing; each missing one is appended through
        // `ErrorAppender`, starting from a `null` builder.
        var sb: StringBuilder?
        if (list == null) {
            // Parity of `counterA + 113` chooses which length expression builds the instructors
            // name. On the odd path the time sign term is 1 for any time above -1, giving 11, the
            // same length `init` uses for that name.
            val i1 = counterA + 113
            counterB = i1 % 128
            val name: Any?
            if (i1 % 2 == 0) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decodeString(
                    109 shl (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                    cs,
                    os
                )
                name = os[0]
            } else {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decodeString(
                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 10,
                    cs,
                    os
                )
                name = os[0]
            }
            sb = ErrorAppender.appendField(null, (name as String).intern())
        } else {
            sb = null
        }
        if (list2 == null) {
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            // Same length expression as the equipment name in `init`, so this yields 9.
            decodeString(9 - TextUtils.getOffsetAfter("", 0), cs, os)
            sb = ErrorAppender.appendField(sb, (os[0] as String).intern())
        }
        if (list3 == null) {
            counterB = (counterA + 37) % 128
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(10 - TextUtils.indexOf("", ""), cs, os)
            val bs2 = ByteArray(0)
            val ints2 = IntArray(0)
            val os2 = arrayOfNulls<Any>(1)
            decodeTransformed(false, bs2, ints2, os2)
            // Class types, fitness disciplines, device type names and content focus labels pass
            // two strings each to `appendField`; instructors and equipment pass one.
            sb = ErrorAppender.appendField(sb, (os[0] as String).intern(), (os2[0] as String).intern())
        }
        if (list4 == null) {
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(18 - TextUtils.indexOf("", "", 0), cs, os)
            val cs2 = CharArray(0)
            val os2 = arrayOfNulls<Any>(1)
            decodeString(19 - View.resolveSize(0, 0), cs2, os2)
            sb = ErrorAppender.appendField(sb, (os[0] as String).intern(), (os2[0] as String).intern())
        }
        if (list5 == null) {
            val i1 = counterB + 15
            counterA = i1 % 128
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            if (i1 % 2 != 0) {
                decodeString(
                    72 % (if (globalActionKeyTimeout < 1L) -1 else if (globalActionKeyTimeout == 1L) 0 else 1),
                    cs,
                    os
                )
            } else {
                decodeString(
                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 21,
                    cs,
                    os
                )
            }
            val bs2 = ByteArray(0)
            val ints2 = IntArray(0)
            val os2 = arrayOfNulls<Any>(1)
            decodeTransformed(true, bs2, ints2, os2)
            sb = ErrorAppender.appendField(sb, (os[0] as String).intern(), (os2[0] as String).intern())
        }
        if (list6 == null) {
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            // The length comes from the code of `AndroidCharacter.getMirror('0')` minus 30.
            decodeString(AndroidCharacter.getMirror('0').code - 30, cs, os)
            val bs2 = ByteArray(0)
            val ints2 = IntArray(0)
            val os2 = arrayOfNulls<Any>(1)
            decodeTransformed(true, bs2, ints2, os2)
            sb = ErrorAppender.appendField(sb, (os[0] as String).intern(), (os2[0] as String).intern())
        }
        // A `null` builder means none of the checks above appended anything, so the lists go to
        // `Metadata` in options order.
        if (sb == null) {
            return Metadata(
                list!!,
                list2!!,
                list3!!,
                list4!!,
                list5!!,
                list6!!
            )
        }
        // The error message is the builder's text, a computed suffix, `reader.path` (read after
        // `endObject`) and a closing parenthesis. The suffix length is 10 for positive CPU time
        // and 11 for zero.
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decodeString(11 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), cs, os)
        throw JsonDataException(
            sb.append((os[0] as String).intern()).append(reader.path).append(')').toString()
        )
    }

    // Writes the six names in the same order as the options table, computing each name just before
    // `writer.name`. Values go to the matching child adapters.
    override fun toJson(writer: JsonWriter, metadata: Metadata?) {
        val i1 = counterB + 95
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        // A `null` `Metadata` is written as JSON null, with no object opened.
        if (metadata == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        val cs =
            CharArray(0)
        val os = arrayOfNulls<Any>(1)
        // `getAbsoluteGravity(0, 0)` is 0, so the length is 11, matching the instructors name
        // built in `init`.
        decodeString(11 - Gravity.getAbsoluteGravity(0, 0), cs, os)
        writer.name((os[0] as String).intern())
        instructorsAdapter.toJson(writer, metadata.instructors)
        val cs2 = CharArray(0)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(10 + KeyEvent.getModifierMetaStateMask().toByte(), cs2, os2)
        writer.name((os2[0] as String).intern())
        equipmentAdapter.toJson(writer, metadata.equipment)
        val bs3 = ByteArray(0)
        val ints3 = IntArray(0)
        val os3 = arrayOfNulls<Any>(1)
        decodeTransformed(false, bs3, ints3, os3)
        writer.name((os3[0] as String).intern())
        classTypesAdapter.toJson(writer, metadata.classTypes)
        val cs4 = CharArray(0)
        val os4 = arrayOfNulls<Any>(1)
        // `makeMeasureSpec(0, 0)` is 0, giving 19, the same length used for the fitness
        // disciplines name in `init`.
        decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 19, cs4, os4)
        writer.name((os4[0] as String).intern())
        fitnessDisciplinesAdapter.toJson(writer, metadata.fitnessDisciplines)
        val bs5 = ByteArray(0)
        val ints5 = IntArray(0)
        val os5 = arrayOfNulls<Any>(1)
        decodeTransformed(true, bs5, ints5, os5)
        writer.name((os5[0] as String).intern())
        deviceTypeDisplayNamesAdapter.toJson(writer, metadata.deviceTypeDisplayNames)
        val bs6 = ByteArray(0)
        val ints6 = IntArray(0)
        val os6 = arrayOfNulls<Any>(1)
        decodeTransformed(
            true,
            bs6,
            ints6,
            os6
        )
        writer.name((os6[0] as String).intern())
        contentFocusLabelsAdapter.toJson(writer, metadata.contentFocusLabels)
        // Closes the object opened above; every name written is followed by exactly one value from
        // its adapter.
        writer.endObject()
        // Steps the shared counter pair again, so the parity seen by later calls depends on how
        // many reads and writes came before.
        val i5 = counterA + 73
        counterB = i5 % 128
        if (i5 % 2 == 0) {
            18 / 0
        }
    }
}
