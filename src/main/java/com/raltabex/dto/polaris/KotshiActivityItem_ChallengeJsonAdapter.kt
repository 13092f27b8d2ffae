/*
 * Converts ActivityItem.Challenge values to and from JSON as an object with one named field, whose
 * value is handled by a delegate adapter for ActivityItem.Challenge.Data. The constructor gets
 * that delegate from the moshi argument and builds the name options, using strings that the
 * companion's decodeString produces at run time. fromJson and toJson forward to readChallenge and
 * writeChallenge. Every path also advances counters in the companion, so all instances share them.
 * Reading an object that lacks the data field ends in a JsonDataException.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as SQLiteInstrumentation
import o.WeekHeader
import o.accessgetALLcp
import o.getStacks

/**
 * The superclass argument comes from the companion because super-constructor arguments are
 * evaluated before any instance member exists; TextUtils.lastIndexOf on the empty string returns
 * -1, so the seed is 15527.
 */
class KotshiActivityItem_ChallengeJsonAdapter constructor(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<ActivityItem.Challenge>(decodeSuper(15526 - TextUtils.lastIndexOf("", '0', 0, 0))) {

    /**
     * A single delegate serves both directions, so reading and writing of the nested value go
     * through the same adapter.
     */
    private val dataAdapter: WeekHeader<ActivityItem.Challenge.Data>
    /**
     * The reader matches field names against this table in readChallenge; it is built from one
     * decoded string, so index 0 is the only match the loop handles.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // TextUtils.indexOf on two empty strings returns 0, so the seed is 12037;
        // Drawable.resolveOpacity(0, 0) returns 0 when both arguments are equal, so the options
        // string below uses the same seed.
        val adapterKey = 12037 - TextUtils.indexOf("", "")
        val cs1 = CharArray(0)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(adapterKey, cs1, os1)
        dataAdapter = moshi.accessgetALLcp(ActivityItem.Challenge.Data::class.java, emptySet(), (os1[0] as String).intern())
        val optionKey = 12037 - Drawable.resolveOpacity(0, 0)
        val cs2 = CharArray(0)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(optionKey, cs2, os2)
        // Both vals are assigned during construction, so options and dataAdapter are ready before
        // any read or write.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory((os2[0] as String).intern())
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): ActivityItem.Challenge? {
        // Each counter update takes step % 128, so the counters stay in 0..127; for example
        // toggleCounter 0 gives step 73 and iconStep 73.
        val step = toggleCounter + 73
        iconStep = step % 128
        val parity = step % 2
        val obj = readChallenge(reader)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        return obj
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ActivityItem.Challenge?) {
        // This rewrites toggleCounter from iconStep, so with iconStep 73 the step is 190 and
        // toggleCounter becomes 62.
        val step = iconStep + 117
        toggleCounter = step % 128
        val parity = step % 2
        writeChallenge(writer, value)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * A null value is written with the writer's no-argument findIgnoreUnknownProperties; any other
     * value becomes an object with exactly one field, holding value.data.
     */
    private fun writeChallenge(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ActivityItem.Challenge?) {
        if (value == null) {
            val nullStep = toggleCounter + 117
            iconStep = nullStep % 128
            if (nullStep % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        // accessgetALLcp starts the object and setIconSize ends it, so the field name, the
        // delegate's value and the end call must stay in this order.
        writer.accessgetALLcp()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // getZoomControlsTimeout returns a positive timeout, so compareTo gives 1 and the seed is
        // 12037, the same seed the options name uses.
        val string = 12038 - zoomControlsTimeout.compareTo(0L)
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decodeString(string, cs, os)
        writer.findIgnoreUnknownProperties((os[0] as String).intern())
        this.dataAdapter.toJson(writer, value.data)
        writer.setIconSize()
        val endStep = iconStep + 37
        toggleCounter = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * A NULL next token returns the reader's accessconstructMessage result without reading an
     * object; otherwise the object is read pair by pair and the data field is required.
     */
    fun readChallenge(reader: CloseableReferenceCloseableRefType): ActivityItem.Challenge? {
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage<ActivityItem.Challenge>()
        }
        reader.accessgetALLcp()
        var data: ActivityItem.Challenge.Data? = null
        // Each pass handles one name and value; the index from matching against options selects
        // the case.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                    val step = iconStep + 119
                    toggleCounter = step % 128
                }
                0 -> {
                    // If the field appears more than once, the later value replaces the earlier
                    // one.
                    data = this.dataAdapter.fromJson(reader)
                }
                else -> {
                    val step = toggleCounter + 53
                    iconStep = step % 128
                }
            }
        }
        // Runs once the loop ends, as the counterpart of the accessgetALLcp call before the loop.
        reader.findIgnoreUnknownProperties()
        // builder is null whenever data was read; otherwise it holds what accessgetALLcp returns
        // for the decoded field name, and that starts the error message.
        val builder: StringBuilder? = if (data == null) {
            val string = Color.green(0) + 12037
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(string, cs, os)
            accessgetALLcp(null, (os[0] as String).intern())
        } else {
            null
        }
        if (builder == null) {
            // Reached when data was read, and the Challenge wraps that value directly.
            val challenge = ActivityItem.Challenge(data!!)
            val step = toggleCounter + 43
            iconStep = step % 128
            if (step % 2 == 0)
                throw NullPointerException()
            return challenge
        }
        // TextUtils.getTrimmedLength of the empty string is 0, so this seed is 42797, which
        // differs from the field-name seed.
        val string = 42797 + TextUtils.getTrimmedLength("")
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decodeString(string, cs, os)
        // The message is completed with a second decoded string, reader.ChannelKtcollect1() and
        // ')', so a missing data field never produces a Challenge.
        throw JsonDataException(builder.append((os[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    companion object {
        // Counters driving the opaque parity checks
        private var iconStep = 1
        /**
         * decodeString's two passes set these two from each other, and each one stays in 0..127.
         */
        private var lastDecodeStep = 0
        private var nextDecodeStep = 1
        private var toggleCounter = 0
        /**
         * Each first-pass value in decodeString is combined with this mask and a fixed constant:
         * or-then-remainder on one branch, xor-then-xor on the other.
         */
        private val mask = -8517547485474282556L

        /**
         * Wraps decodeString with an empty char array and returns the interned result for the
         * superclass constructor call.
         */
        private fun decodeSuper(i: Int): String {
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(i, cs, os)
            return (os[0] as String).intern()
        }

        // Decodes an encoded string literal into os[0]
        private fun decodeString(seed: Int, cs: CharArray, os: Array<Any?>) {
            // The first pass turns each char of cs into a long through a reflectively invoked
            // method and stores it in values. The second pass narrows each long to a char, so the
            // result always has cs.size characters. Any failure goes to rethrow.
            try {
                val instrumentation = SQLiteInstrumentation()
                instrumentation.setIconSize = seed
                val length = cs.size
                val values = LongArray(length)
                instrumentation.findIgnoreUnknownProperties = 0
                // Nothing in the loop body increments findIgnoreUnknownProperties directly; the
                // index object is passed to the second reflective call on every pass.
                while (instrumentation.findIgnoreUnknownProperties < cs.size) {
                    val step = lastDecodeStep + 39
                    nextDecodeStep = step % 128
                    if (step % 2 == 0) {
                        val index = instrumentation.findIgnoreUnknownProperties
                        val c = cs[instrumentation.findIgnoreUnknownProperties]
                        val longValue: Long
                        try {
                            val os1 = arrayOf<Any?>(c.code, instrumentation, instrumentation)
                            // Each Method is looked up once and cached in getStacks.readMicros
                            // under a fixed key, so later characters and later decodes reuse it.
                            var method = getStacks.readMicros[-1629093975]
                            if (method == null) {
                                val scrollBarShift = ViewConfiguration.getScrollBarSize() shr 8
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (getStacks.accessgetALLcp(scrollBarShift, 17 - globalActionKeyTimeout.compareTo(0L), (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                getStacks.readMicros[-1629093975] = method
                            }
                            longValue = (method as Method).invoke(null, *os1) as Long
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException, so rethrowing the cause brings back the
                            // original exception.
                            throw e.cause ?: e
                        }
                        values[index] = longValue % (mask or 0x4f122820fd3855ffL)
                        try {
                            val os1 = arrayOf<Any?>(instrumentation, instrumentation)
                            var method = getStacks.readMicros[-96569409]
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(ViewConfiguration.getMinimumFlingVelocity() shr 16, 15 - TextUtils.lastIndexOf("", '0', 0, 0), (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                getStacks.readMicros[-96569409] = method
                            }
                            (method as Method).invoke(null, *os1)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = instrumentation.findIgnoreUnknownProperties
                        val c = cs[instrumentation.findIgnoreUnknownProperties]
                        val longValue: Long
                        try {
                            val os1 = arrayOf<Any?>(c.code, instrumentation, instrumentation)
                            var method = getStacks.readMicros[-1629093975]
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(ViewConfiguration.getMinimumFlingVelocity() shr 16, TextUtils.indexOf("", "", 0) + 16, ((Process.myPid() shr 22) + 58394).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                getStacks.readMicros[-1629093975] = method
                            }
                            longValue = (method as Method).invoke(null, *os1) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[index] = longValue xor (mask xor 0x4f122820fd3855ffL)
                        try {
                            val os1 = arrayOf<Any?>(instrumentation, instrumentation)
                            var method = getStacks.readMicros[-96569409]
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(48 - AndroidCharacter.getMirror('0').code, 16 - Color.blue(0), (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                getStacks.readMicros[-96569409] = method
                            }
                            (method as Method).invoke(null, *os1)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                val cArr = CharArray(length)
                instrumentation.findIgnoreUnknownProperties = 0
                while (instrumentation.findIgnoreUnknownProperties < cs.size) {
                    val step = nextDecodeStep + 41
                    lastDecodeStep = step % 128
                    // Converting through toInt() and then toChar() keeps only the low 16 bits of
                    // each stored long.
                    cArr[instrumentation.findIgnoreUnknownProperties] = values[instrumentation.findIgnoreUnknownProperties].toInt().toChar()
                    try {
                        val os1 = arrayOf<Any?>(instrumentation, instrumentation)
                        var method = getStacks.readMicros[-96569409]
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(Color.red(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 16, ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros[-96569409] = method
                        }
                        (method as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result goes into the caller's one-element out array, which the callers then
                // cast to String.
                os[0] = String(cArr)
            } catch (th3: Throwable) {
                throw rethrow(th3)
            }
        }

        /**
         * It is declared to return RuntimeException so callers can write throw rethrow(...), but
         * it throws its argument itself, so the original Throwable, checked or not, leaves
         * decodeString unchanged.
         */
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
