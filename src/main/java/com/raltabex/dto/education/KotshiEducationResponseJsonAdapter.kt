/*
 * Converts an EducationResponse to and from JSON through the reader and writer types passed in,
 * handling one field whose name, like the other strings here, is rebuilt at run time by
 * decodeString from the companion's char table. The constructor builds a List<EducationView>
 * adapter from the supplied moshi object and an options set for that field name. fromJson reads
 * through readEducationResponse, and the untyped toJson casts and forwards to the typed one. Both
 * directions hand the list body to educationViewsAdapter, so the list's own JSON shape is decided
 * there.
 */
package com.raltabex.dto.education

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CharCursor
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import com.squareup.moshi.Types
class KotshiEducationResponseJsonAdapter constructor(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Any>(
    (arrayOfNulls<Any>(1).also {
        /**
         * The super-constructor string comes from table slice start 0, length 36, with shift 148
         * and rotation 26, and no reversal; txt carries 36 flags, one per output char.
         */
        decodeString(byteArrayOf(1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1), false, intArrayOf(0, 36, 148, 26), it)
    }[0] as String).intern()
) {
    // Built once from the decoded field name; reader.accessgetALLcp(options) maps a name to index
    // 0 when it matches and to -1 otherwise.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    // Reads and writes the whole educationViews list as one value; it is obtained from moshi once
    // per adapter instance.
    private val educationViewsAdapter: WeekHeader<List<EducationView>>

    init {
        // A parameterized List<EducationView> type lets moshi pick an element-aware list adapter;
        // no qualifier annotations are requested.
        val type: Type = Types.newParameterizedType(List::class.java, EducationView::class.java)
        val annotations = emptySet<Annotation>()
        val adapterName = arrayOfNulls<Any>(1)
        // Slice 36..49 (length 14), with reversal turned on.
        decodeString(byteArrayOf(1, 0, 0, 0, 1, 0, 1, 0, 1, 1, 0, 0, 1, 1), true, intArrayOf(36, 14, 178, 14), adapterName)
        educationViewsAdapter = moshi.accessgetALLcp(type, annotations, (adapterName[0] as String).intern())
        val optionName = arrayOfNulls<Any>(1)
        // Slice 50..64 (length 15), so the three decoded strings cover all 65 table entries with
        // no overlap; toJson decodes the same arguments, which keeps the written name equal to the
        // name matched when reading.
        decodeString(byteArrayOf(0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1), true, intArrayOf(50, 15, 0, 9), optionName)
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory((optionName[0] as String).intern())
    }

    // Returns whatever readEducationResponse produces, typed as Any? for the base class.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
        var i0 = 2 % 2
        val i1 = stateCounter + 83
        stateIndex = i1 % 128
        if (i1 % 2 == 0) {
            readEducationResponse(reader)
            throw NullPointerException()
        }
        return readEducationResponse(reader)
    }

    // A non-null value that is not an EducationResponse fails the cast with ClassCastException
    // before anything is written.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        var i1 = 2 % 2
        var i0 = stateCounter + 37
        stateIndex = i0 % 128
        i1 = i0 % 2
        toJson(writer, value as EducationResponse?)
        i0 = stateCounter + 123
        stateIndex = i0 % 128
        i1 = i0 % 2
    }

    // A null value takes only the no-argument writer call and returns; otherwise the writer gets
    // accessgetALLcp, the field name, the list, then setIconSize, in that order, with the first
    // and last calls around the single field.
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: EducationResponse?) {
        var i0 = 2 % 2
        var i1 = stateCounter + 53
        stateIndex = i1 % 128
        i0 = i1 % 2
        if (value == null) {
            i1 = stateCounter + 53
            stateIndex = i1 % 128
            if (i1 % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        val name = arrayOfNulls<Any>(1)
        // These must stay identical to the arguments on the options line, or written JSON would
        // carry a name the reader no longer matches.
        decodeString(byteArrayOf(0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1), true, intArrayOf(50, 15, 0, 9), name)
        writer.findIgnoreUnknownProperties((name[0] as String).intern())
        educationViewsAdapter.toJson(writer, value.educationViews)
        writer.setIconSize()
    }

    // Reads one response. A NULL token is consumed by accessconstructMessage and its result
    // returned. Otherwise each name is matched against options inside
    // accessgetALLcp/findIgnoreUnknownProperties calls, and the result is built from a default
    // EducationResponse copied with the list read.
    fun readEducationResponse(reader: CloseableReferenceCloseableRefType): EducationResponse? {
        var i6 = 2 % 2
        var i0 = stateCounter + 107
        stateIndex = i0 % 128
        i6 = i0 % 2
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            i0 = stateCounter + 19
            stateIndex = i0 % 128
            i6 = i0 % 2
            return reader.accessconstructMessage() as EducationResponse?
        }
        reader.accessgetALLcp()
        var educationViews: Any? = null
        // Runs once per name in the object; order of names in the JSON does not matter.
        while (reader.getPurchaseDetailsMap()) {
            val index = reader.accessgetALLcp(options)
            val i: Int
            // Index -1 means the name is not in options; the two reader calls below deal with that
            // entry instead of storing any value.
            if (index != -1) {
                if (index == 0) {
                    // A repeated field overwrites the earlier one, so for two occurrences holding
                    // [a] and [b] the result keeps [b].
                    educationViews = educationViewsAdapter.fromJson(reader)
                    continue
                }
                i = stateIndex + 37
            } else {
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
                i = stateIndex + 73
            }
            stateCounter = i % 128
            i6 = i % 2
        }
        reader.findIgnoreUnknownProperties()
        // The no-argument constructor supplies the default list used when the field is absent.
        val response = EducationResponse()
        var list = educationViews as List<EducationView>?
        if (list == null) {
            i6 = stateIndex + 81
            stateCounter = i6 % 128
            if (i6 % 2 != 0) {
                response.educationViews
                throw NullPointerException()
            }
            list = response.educationViews
        }
        return response.copy(list)
    }

    // Counters shared by every instance and every call; each update is reduced modulo 128, so they
    // stay in 0..127, and their parity picks branches in decodeString.
    companion object {
        private var shiftCounterA: Int = 0
        private var shiftCounterB: Int = 1
        private var stateCounter: Int = 0
        private var stateIndex: Int = 1

        /**
         * The full table is mapped through method "r" on every decodeString call before any slice
         * is taken, so its length (65) must cover every start plus length used above.
         */
        private val scrambledChars: CharArray? = charArrayOf('\u09ea', '\u0966', '\u0976', '\u097c', '\u0886',
            '\u0880', '\u097f', '\u0961', '\u094a', '\u0968', '\u0880', '\u0880', '\u0976', '\u097e', '\u0882',
            '\u0880', '\u0882', '\u0974', '\u096f', '\u0880', '\u0885', '\u0883', '\u0882', '\u0884', '\u0880',
            '\u095b', '\u094e', '\u0971', '\u0885', '\u0887', '\u0881', '\u097c', '\u096d', '\u0972', '\u0885',
            '\u0882', '\u0912', '\u08a7', '\u08a0', '\u0899', '\u0891', '\u0894', '\u08a0', '\u089e', '\u08a0',
            '\u089c', '\u0894', '\u089e', '\u089e', '\u0896', '\u09b7', '\u09ee', '\u09ec', '\u09ee', '\u09ea',
            '\u09e2', '\u09ec', '\u09ec', '\u09e4', '\u09ec', '\u09f5', '\u09ee', '\u09e7', '\u09ef', '\u09ea')

        // Decodes a slice of the scrambled char table and stores the resulting string in objs[0].
        private fun decodeString(txt: ByteArray?, reverseOnly: Boolean, ints: IntArray, objs: Array<Any?>) {
            // ints holds start, length, shift and rotation amount in that order; txt must have at
            // least len entries and start + len must not exceed the table size, or the array
            // copies and lookups throw.
            var i0 = 2 % 2
            val keys = CharCursor()
            val start: Int = ints[0]
            val len: Int = ints[1]
            val shift: Int = ints[2]
            val sizeDiff: Int = ints[3]
            var chars: CharArray? = scrambledChars
            if (chars != null) {
                val size = chars.size
                val buf = CharArray(size)
                for (i in 0 until size) {
                    val modifiers = shiftCounterB + 65
                    shiftCounterA = modifiers % 128
                    i0 = modifiers % 2
                    val c = chars[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Reflected methods are cached in MethodCache.methods by a fixed integer
                        // key, so loadClass and getMethod run only on the first miss and later
                        // calls reuse the cached Method.
                        var meth: Any? = MethodCache.methods.get(1950906218)
                        if (meth == null) {
                            val t0 = ViewConfiguration.getKeyRepeatTimeout() shr 16
                            val t1 = Color.alpha(0) + 16
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            meth = (MethodCache.loadClass(t0, t1,
                                ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("r", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950906218, meth)
                        }
                        // A null receiver means the looked-up method is invoked as a static
                        // method; its boxed result is unboxed to a Char.
                        charValue = (meth as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions in InvocationTargetException, so
                        // rethrowing the cause surfaces the original error.
                        throw e.cause ?: e
                    }
                    buf[i] = charValue
                }
                chars = buf
            }
            // Only the requested slice continues through the remaining steps.
            var newChars = CharArray(len)
            System.arraycopy(chars, start, newChars, 0, len)
            if (txt != null) {
                val masked = CharArray(len)
                keys.position = 0
                var c0 = '\u0000'
                while (keys.position < len) {
                    val i5 = shiftCounterA + 69
                    shiftCounterB = i5 % 128
                    val matches = if (i5 % 2 == 0) txt[keys.position].toInt() == 0 else txt[keys.position].toInt() == 1
                    if (matches) {
                        val position = keys.position
                        val c1 = newChars[keys.position]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = c0.code
                            args[0] = c1.code
                            var meth: Any? = MethodCache.methods.get(-939239366)
                            if (meth == null) {
                                meth = (MethodCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                    16 - View.combineMeasuredStates(0, 0),
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                                    .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(-939239366, meth)
                            }
                            charValue = (meth as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    } else {
                        val position = keys.position
                        val c1 = newChars[keys.position]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = c0.code
                            args[0] = c1.code
                            var meth: Any? = MethodCache.methods.get(1723271677)
                            if (meth == null) {
                                val size = View.MeasureSpec.getSize(0)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val elapsed = SystemClock.elapsedRealtime()
                                meth = (MethodCache.loadClass(size,
                                    16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1723271677, meth)
                            }
                            charValue = (meth as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    }
                    // Nothing in this loop increments keys.position, so the loop ends only because
                    // method p advances the cursor it is given.
                    c0 = masked[keys.position]
                    try {
                        val args = arrayOf<Any?>(keys, keys)
                        var meth: Any? = MethodCache.methods.get(-1367509575)
                        if (meth == null) {
                            meth = (MethodCache.loadClass(Color.blue(0),
                                16 - (android.os.Process.myPid() shr 22),
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("p", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1367509575, meth)
                        }
                        (meth as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                newChars = masked
            }
            if (sizeDiff > 0) {
                val i5 = shiftCounterB + 13
                shiftCounterA = i5 % 128
                if (i5 % 2 != 0) {
                    val tmp = CharArray(len)
                    System.arraycopy(newChars, 0, tmp, 0, len)
                    System.arraycopy(tmp, 1, newChars, len - sizeDiff, sizeDiff)
                    System.arraycopy(tmp, sizeDiff, newChars, 0, len / sizeDiff)
                } else {
                    // This branch rotates left by sizeDiff: with len 36 and sizeDiff 26,
                    // tmp[0..25] lands at positions 10..35 and tmp[26..35] at 0..9.
                    val tmp = CharArray(len)
                    System.arraycopy(newChars, 0, tmp, 0, len)
                    val split = len - sizeDiff
                    System.arraycopy(tmp, 0, newChars, split, sizeDiff)
                    System.arraycopy(tmp, sizeDiff, newChars, 0, split)
                }
            }
            if (reverseOnly) {
                val i13 = shiftCounterB + 65
                shiftCounterA = i13 % 128
                val tmp: CharArray
                if (i13 % 2 != 0) {
                    tmp = CharArray(len)
                    keys.position = 1
                } else {
                    // The loop below writes position k from len - 1 - k; for len 14, tmp[0] takes
                    // newChars[13] and tmp[13] takes newChars[0].
                    tmp = CharArray(len)
                    keys.position = 0
                }
                while (keys.position < len) {
                    tmp[keys.position] = newChars[len - keys.position - 1]
                    keys.position++
                }
                newChars = tmp
            }
            if (shift > 0) {
                keys.position = 0
                while (keys.position < len) {
                    // Subtraction may go negative and toChar keeps the low 16 bits, so a code of
                    // 100 with shift 148 gives -48, stored as 65488.
                    newChars[keys.position] = (newChars[keys.position].code - ints[2]).toChar()
                    keys.position++
                }
            }
            // Callers read the result from objs[0] and intern it.
            objs[0] = String(newChars)
        }
    }
}
