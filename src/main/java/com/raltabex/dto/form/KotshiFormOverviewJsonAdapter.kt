/*
 * Converts FormOverview objects, which hold five float scores (form, catch, drive, finish,
 * recovery), to and from a keyed object format through a reader and a writer type. fromJson and
 * toJson only delegate to readFormOverview and writeFormOverview, which both handle the fields in
 * the same fixed order. Property names are built at run time by the companion's decode, which
 * calls helper methods loaded by reflection and cached in ReflectionCache. Every method also
 * updates counters held in the companion, so these are mutable state shared by all instances.
 */
package com.raltabex.dto.form

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest
import app.DecryptState
import o.ReflectionCache

/**
 * The superclass receives one decoded, interned string. The complexToFraction call on data 0
 * yields 0.0f, so the sign term is 0 and the key passed to decode is 51673.
 */
class KotshiFormOverviewJsonAdapter : DatesKt<FormOverview>(
    decode(
        TypedValue.complexToFraction(0, 0.0f, 0.0f).let { fraction ->
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 51673
        },
        charArrayOf()
    ).intern()
) {

    // Holds the five property names given to the reader's selection call. A name's position is the
    // index that readFormOverview switches on, so 0 to 4 map to formScore, catchScore, driveScore,
    // finishScore and recoveryScore, and reordering these arguments would store values in the
    // wrong fields.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decode(62118 - TextUtils.indexOf("", '0'), charArrayOf()).intern(),
            decode(-16714599 - Color.rgb(0, 0, 0), charArrayOf()).intern(),
            decode(TextUtils.indexOf("", "") + 22259, charArrayOf()).intern(),
            decode(TextUtils.indexOf("", "") + 49597, charArrayOf()).intern(),
            decode(50923 - ExpandableListView.getPackedPositionType(0L), charArrayOf()).intern()
        )

    // Delegates to readFormOverview, which does all the parsing, after updating slotA from slotB.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): FormOverview? {
        val _loc = 2 % 2
        val _loc2 = slotB + 87
        slotA = _loc2 % 128
        if (_loc2 % 2 != 0) {
            readFormOverview(reader)
            throw NullPointerException()
        }
        return readFormOverview(reader)
    }

    // Delegates to writeFormOverview, which does all the writing, after updating slotA from slotB.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FormOverview?) {
        val _loc = 2 % 2
        val _loc2 = slotB + 75
        slotA = _loc2 % 128
        val _loc3 = _loc2 % 2
        writeFormOverview(writer, value)
        if (_loc3 != 0) {
            91 / 0
        }
    }

    // Builds one FormOverview from the reader, or takes the reader's null path when the next token
    // is NULL.
    fun readFormOverview(reader: CloseableReferenceCloseableRefType): FormOverview? {
        val _loc = 2 % 2
        val _loc2 = slotB + 27
        slotA = _loc2 % 128
        val _loc3 = _loc2 % 2
        // A NULL token returns reader.accessconstructMessage() directly, so no object is opened.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        // Paired with reader.findIgnoreUnknownProperties after the loop, so the loop runs between
        // these two calls.
        reader.accessgetALLcp()
        // Each score starts at 0f and has a flag beside it. A flag becomes 1 only when its field
        // held a non-null value, which later tells an explicit value apart from an absent one.
        var recoveryScore = 0f
        var finishScore = 0f
        var driveScore = 0f
        var catchScore = 0f
        var formScore = 0f
        var formScoreSet = 0
        var catchScoreSet = 0
        var driveScoreSet = 0
        var finishScoreSet = 0
        var recoveryScoreSet = 0
        // Loops while the reader reports more entries. A repeated name overwrites the earlier
        // value, so the last occurrence wins.
        while (reader.getPurchaseDetailsMap()) {
            val index = reader.accessgetALLcp(options)
            if (index != -1) {
                when (index) {
                    // A null value for a field is passed to reader.printStackTrace() and leaves
                    // its flag at 0, so the field keeps its default rather than becoming 0f.
                    0 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                            val _loc4 = slotB + 13
                            slotA = _loc4 % 128
                            val _loc5 = _loc4 % 2
                        } else {
                            formScore = isSameImageRequest.ProtoBufTypeBuilder(reader)
                            formScoreSet = 1
                        }
                    }
                    1 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            catchScore = isSameImageRequest.ProtoBufTypeBuilder(reader)
                            catchScoreSet = 1
                        }
                    }
                    2 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            val _loc4 = slotB + 95
                            slotA = _loc4 % 128
                            if (_loc4 % 2 != 0) {
                                reader.printStackTrace()
                                11 / 0
                            } else {
                                reader.printStackTrace()
                            }
                        } else {
                            driveScore = isSameImageRequest.ProtoBufTypeBuilder(reader)
                            driveScoreSet = 1
                        }
                    }
                    3 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            finishScore = isSameImageRequest.ProtoBufTypeBuilder(reader)
                            finishScoreSet = 1
                        }
                    }
                    else -> {
                        val _loc4 = slotA + 73
                        slotB = _loc4 % 128
                        val _loc5 = _loc4 % 2
                        if (index == 4) {
                            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                val _loc6 = slotA + 31
                                slotB = _loc6 % 128
                                val _loc7 = _loc6 % 2
                                reader.printStackTrace()
                            } else {
                                recoveryScore = isSameImageRequest.ProtoBufTypeBuilder(reader)
                                recoveryScoreSet = 1
                            }
                        }
                    }
                }
            } else {
                // When no name in options matches (index -1), these two reader calls run and the
                // loop moves on to the next entry.
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
            }
        }
        reader.findIgnoreUnknownProperties()
        // A default FormOverview supplies the value for every field whose flag is still 0. For
        // example, input holding formScore 7.5 and catchScore null gives form 7.5, while catch and
        // the other three scores come from the defaults.
        val formOverview = FormOverview()
        val form = if (formScoreSet == 0) formOverview.formScore else formScore
        val catch = if (catchScoreSet == 0) formOverview.catchScore else catchScore
        val drive = if (driveScoreSet == 0) formOverview.driveScore else driveScore
        if (finishScoreSet != 0) {
            val _loc4 = slotA + 5
            slotB = _loc4 % 128
            val _loc5 = _loc4 % 2
        } else {
            finishScore = formOverview.finishScore
        }
        // The copy arguments are positional, in the order form, catch, drive, finish, recovery, so
        // this order must match the parameter order of FormOverview.copy.
        return formOverview.copy(form, catch, drive, finishScore, if (recoveryScoreSet == 0) formOverview.recoveryScore else recoveryScore)
    }

    // Writes a FormOverview as an object with five name/value pairs, in the same field order that
    // readFormOverview uses for its indexes.
    fun writeFormOverview(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FormOverview?) {
        val _loc = 2 % 2
        val _loc2 = slotB + 3
        slotA = _loc2 % 128
        if (_loc2 % 2 != 0) {
            throw NullPointerException()
        }
        // A null value produces a single writer.findIgnoreUnknownProperties() call with no object
        // opened, and the method returns.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // Opens the object. The setIconSize call after the last value closes it, and each name
        // written with findIgnoreUnknownProperties is followed by its float value.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decode(62119 - Color.argb(0, 0, 0, 0), charArrayOf()).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.formScore)
        writer.findIgnoreUnknownProperties(decode((ViewConfiguration.getTouchSlop() shr 8) + 62617, charArrayOf()).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.catchScore)
        writer.findIgnoreUnknownProperties(decode(View.resolveSize(0, 0) + 22259, charArrayOf()).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.driveScore)
        writer.findIgnoreUnknownProperties(decode((ViewConfiguration.getFadingEdgeLength() shr 16) + 49597, charArrayOf()).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.finishScore)
        writer.findIgnoreUnknownProperties(decode(50922 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf()).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.recoveryScore)
        writer.setIconSize()
        val _loc3 = slotA + 89
        slotB = _loc3 % 128
        val _loc4 = _loc3 % 2
    }

    companion object {
        // Counters that drive the opaque branches.
        private var slotB = 1
        private var slotA = 0
        private var callCounterA = 1
        private var callCounterB = 0
        /**
         * Mixed with xorKey in decode, which XORs each value returned by the reflective helper
         * with decodeSeed xor xorKey.
         */
        private var decodeSeed = 8729430641358891985L
        private val xorKey = 0x4f122820fd3855ffL

        // Rebuilds an encoded string through reflectively loaded helpers.
        private fun decode(key: Int, chars: CharArray): String {
            val _loc = 2 % 2
            val state = DecryptState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself. It ends only because the second
            // reflective call, which receives the state, moves the index forward.
            while (state.index < chars.size) {
                val _loc2 = callCounterA + 17
                callCounterB = _loc2 % 128
                val _loc3 = _loc2 % 2
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The Method is cached in ReflectionCache.methods under a fixed integer key,
                    // so the class lookup and getMethod run only when the cache has no entry for
                    // that key.
                    var method = ReflectionCache.methods.get(-1629093975)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1,
                            15 - TextUtils.indexOf("", '0', 0),
                            (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions thrown inside the helper, so the
                    // underlying cause is rethrown when one exists, and otherwise the original
                    // throwable.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[index] = value xor (decodeSeed xor xorKey)
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This key is also used by the second loop, so whichever loop runs first
                    // caches the Method and the other reuses it.
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getTouchSlop() shr 8,
                            16 - View.getDefaultSize(0, 0),
                            (58394 - KeyEvent.keyCodeFromString("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val decoded = CharArray(length)
            // The index is reset because the first loop left it at the end. The second loop walks
            // the same positions again through the same state-advancing helper.
            state.index = 0
            while (state.index < chars.size) {
                val _loc2 = callCounterB + 107
                callCounterA = _loc2 % 128
                val _loc3 = _loc2 % 2
                // toInt().toChar() keeps only the low 16 bits of each combined long value.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        val delay = ViewConfiguration.getScrollDefaultDelay() shr 16
                        val uptime = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            delay,
                            17 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Callers intern the returned string, so equal decoded names share one instance.
            val result = String(decoded)
            val _loc4 = callCounterA + 41
            callCounterB = _loc4 % 128
            if (_loc4 % 2 != 0) {
                20 / 0
                return result
            }
            return result
        }
    }
}
