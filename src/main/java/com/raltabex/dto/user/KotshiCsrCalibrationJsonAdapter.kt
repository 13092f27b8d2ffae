/*
 * Reads and writes CsrCalibration values as JSON objects with seven keys, using the reader and
 * writer types passed to fromJson and toJson. The key strings are not literals: each is rebuilt at
 * runtime by decodeChars or decodeBytes, which store a String in a one-element out array that the
 * caller casts and interns. The init block decodes all seven keys once into options, which
 * fromJson uses to turn each incoming key into a slot number from 0 to 6, while toJson decodes
 * each key again as it writes it. fromJson starts from a default CsrCalibration and replaces only
 * the fields whose keys appeared. Both decoders read tables, keys and counters kept in the
 * companion object, and they resolve helper methods by reflection through ReflectionCache, caching
 * each Method after its first lookup.
 */
package com.raltabex.dto.user

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ByteDecodeState
import o.CharDecodeState
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * Subclass of DatesKt specialised to CsrCalibration; the superclass receives one decoded String
 * computed in the run block below, before any field of this class is initialised.
 */
class KotshiCsrCalibrationJsonAdapter : DatesKt<CsrCalibration>(run {
    val adapterName = arrayOfNulls<Any>(1)
    /**
     * View.resolveSize(0, 0) returns 0 for an unspecified measure spec, and a key repeat timeout
     * below 65536 shifts to 0, so the count is 33 characters and the key byte is 102; the String
     * arrives in adapterName[0] and is interned before being handed to the superclass.
     */
    decodeChars(View.resolveSize(0, 0) + 33, (102 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(), charArrayOf(), adapterName)
    (adapterName[0] as String).intern()
}) {
    // Built once per adapter from the seven decoded key names; the position of each name in the
    // array given to its factory is the number fromJson's when expects for that field, so the
    // names and the branches 0 to 6 must stay in the same order.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Slots 0 to 6 hold the keys for ctStPstn, ctSrkPstn, fsStPstn, fsSrkPstn, updatedAt,
        // skippedAt and noLongerAsk, matching both the branch numbers in fromJson and the write
        // order in toJson.
        val names = arrayOfNulls<String>(7)
        // The three clock readings matter only through sign comparisons that yield -1, 0 or 1, so
        // each moves its decode argument at most one away from the literal beside it.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val name0 = arrayOfNulls<Any>(1)
        // With positive clocks and a scroll delay below 65536, the mask is -56, start is 113950199
        // + 1 = 113950200, shift is 1 - 1 = 0 and the append seed is 1255071533 - 1 = 1255071532;
        // toJson passes the same values when it writes this key.
        decodeBytes(
            (-56 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte(),
            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 113950199,
            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toShort(),
            TextUtils.indexOf("", "", 0) - 43,
            1255071533 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
            name0
        )
        // Both decoders end by storing a String in out[0], so the cast succeeds whenever the
        // decoder returns normally; interning makes equal keys share one instance.
        names[0] = (name0[0] as String).intern()
        val elapsedRealtime1 = SystemClock.elapsedRealtime()
        val name1 = arrayOfNulls<Any>(1)
        decodeChars(
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 11,
            ((if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1) + 35).toByte(),
            charArrayOf(),
            name1
        )
        names[1] = (name1[0] as String).intern()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis()
        val name2 = arrayOfNulls<Any>(1)
        decodeBytes(
            (TextUtils.indexOf("", '0', 0) - 13).toByte(),
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 113950210,
            (android.os.Process.myTid() shr 22).toShort(),
            -43 - TextUtils.getTrimmedLength(""),
            (if (currentThreadTimeMillis1 < -1L) -1 else if (currentThreadTimeMillis1 == -1L) 0 else 1) + 1255071534,
            name2
        )
        names[2] = (name2[0] as String).intern()
        val name3 = arrayOfNulls<Any>(1)
        decodeBytes(
            (-30 - TextUtils.indexOf("", "", 0, 0)).toByte(),
            View.combineMeasuredStates(0, 0) + 113950220,
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
            -43 - (ViewConfiguration.getPressedStateDuration() shr 16),
            1255071535 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            name3
        )
        names[3] = (name3[0] as String).intern()
        val name4 = arrayOfNulls<Any>(1)
        decodeChars(
            10 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            (View.getDefaultSize(0, 0) + 87).toByte(),
            charArrayOf(),
            name4
        )
        names[4] = (name4[0] as String).intern()
        val name5 = arrayOfNulls<Any>(1)
        decodeChars(
            TextUtils.indexOf("", '0') + 11,
            (119 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
            charArrayOf(),
            name5
        )
        names[5] = (name5[0] as String).intern()
        val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val name6 = arrayOfNulls<Any>(1)
        decodeBytes(
            (-94 - (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1)).toByte(),
            97173015 - Color.rgb(0, 0, 0),
            (ViewConfiguration.getFadingEdgeLength() shr 16).toShort(),
            (android.os.Process.myTid() shr 22) - 43,
            1255071543 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            name6
        )
        names[6] = (name6[0] as String).intern()
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // Reads one value: a JSON null returns early, otherwise the keys are walked, each recognised
    // value and the fact that its key was seen are recorded, and the recorded values are merged
    // over a default CsrCalibration. A key seen twice keeps its last value, because each branch
    // simply overwrites its holder.
    @Throws(IOException::class)
    override fun fromJson(jsonReader: CloseableReferenceCloseableRefType): CsrCalibration? {
        val i = 2 % 2
        // adapterCounterA becomes (adapterCounterB + 103) % 128, which is 103 with the initial
        // adapterCounterB of 0; every counter update in this class has this form, so all four
        // counters stay within 0 to 127.
        val entry = adapterCounterB + 103
        adapterCounterA = entry % 128
        val entryParity = entry % 2
        // When the next token equals the NULL constant, no object is started and the result of
        // accessconstructMessage is returned directly.
        if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return jsonReader.accessconstructMessage()
        }
        // Called once before the key loop and paired with the findIgnoreUnknownProperties call
        // after it.
        jsonReader.accessgetALLcp()
        // Each field has a nullable holder and a separate Set flag, because null alone cannot tell
        // an absent key from a key given as null: when the updatedAt key holds null, branch 4
        // leaves updatedAt null but raises updatedAtSet, so the result carries null instead of the
        // default.
        var ctStPstn: Int? = null
        var ctSrkPstn: Int? = null
        var fsStPstn: Int? = null
        var fsSrkPstn: Int? = null
        var updatedAt: Long? = null
        var skippedAt: Long? = null
        var noLongerAsk: Boolean? = null
        var ctStPstnSet = false
        var fsStPstnSet = false
        var ctSrkPstnSet = false
        var fsSrkPstnSet = false
        var updatedAtSet = false
        var skippedAtSet = false
        var noLongerAskSet = false
        // Loops while getPurchaseDetailsMap reports more entries; each pass handles one key and
        // its value.
        while (jsonReader.getPurchaseDetailsMap()) {
            // options turns the current key into its slot number from init; -1 stands for a key
            // outside the seven, which is handed to the two calls below without touching any
            // holder.
            when (jsonReader.accessgetALLcp(options)) {
                -1 -> {
                    jsonReader.ClassifierNamePolicySHORT()
                    jsonReader.printStackTrace()
                }
                0 -> {
                    // A NULL token is passed to printStackTrace instead of being read, leaving the
                    // holder null, while the Set flag is raised either way; branches 1 to 6 follow
                    // the same pattern with their own readers.
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        jsonReader.printStackTrace()
                    } else {
                        // scheduleImpl supplies the integer value for the four position fields in
                        // branches 0 to 3.
                        ctStPstn = jsonReader.scheduleImpl()
                    }
                    ctStPstnSet = true
                }
                1 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = adapterCounterA + 17
                        adapterCounterB = step % 128
                        val stepParity = step % 2
                        jsonReader.printStackTrace()
                    } else {
                        ctSrkPstn = jsonReader.scheduleImpl()
                    }
                    ctSrkPstnSet = true
                }
                2 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        jsonReader.printStackTrace()
                    } else {
                        fsStPstn = jsonReader.scheduleImpl()
                    }
                    fsStPstnSet = true
                }
                3 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        jsonReader.printStackTrace()
                    } else {
                        fsSrkPstn = jsonReader.scheduleImpl()
                    }
                    fsSrkPstnSet = true
                }
                4 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = adapterCounterA + 83
                        adapterCounterB = step % 128
                        if (step % 2 != 0) {
                            jsonReader.printStackTrace()
                            val crash = 4 / 0
                        } else {
                            jsonReader.printStackTrace()
                        }
                    } else {
                        // registerStringToReplace supplies the Long values of updatedAt and
                        // skippedAt, and OverwritingInputMerger the Boolean of noLongerAsk in
                        // branch 6.
                        updatedAt = jsonReader.registerStringToReplace()
                    }
                    updatedAtSet = true
                }
                5 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = adapterCounterB + 5
                        adapterCounterA = step % 128
                        if (step % 2 == 0) {
                            jsonReader.printStackTrace()
                            throw NullPointerException()
                        }
                        jsonReader.printStackTrace()
                    } else {
                        skippedAt = jsonReader.registerStringToReplace()
                    }
                    skippedAtSet = true
                }
                6 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        jsonReader.printStackTrace()
                    } else {
                        noLongerAsk = jsonReader.OverwritingInputMerger()
                    }
                    noLongerAskSet = true
                }
                else -> {
                }
            }
        }
        // Ends the object started by the argument-less accessgetALLcp call before the loop; the
        // result is built only after it returns.
        jsonReader.findIgnoreUnknownProperties()
        // A CsrCalibration built with no arguments supplies the value for every key the input
        // lacked.
        val defaults = CsrCalibration()
        if (ctStPstnSet) {
            val step = adapterCounterA + 117
            adapterCounterB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            ctStPstn = defaults.ctStPstn
        }
        // Each field resolves the same way: a raised Set flag keeps the read value, even when it
        // is null, and a cleared one takes the field from defaults.
        val resolvedCtSrkPstn = if (!ctSrkPstnSet) defaults.ctSrkPstn else ctSrkPstn
        if (fsStPstnSet) {
            val step = adapterCounterB + 13
            adapterCounterA = step % 128
            val stepParity = step % 2
        } else {
            fsStPstn = defaults.fsStPstn
        }
        // copy receives the resolved values positionally in the order ctStPstn, ctSrkPstn,
        // fsStPstn, fsSrkPstn, updatedAt, skippedAt, noLongerAsk, which must line up with the
        // parameters of CsrCalibration.copy.
        return defaults.copy(
            ctStPstn,
            resolvedCtSrkPstn,
            fsStPstn,
            if (!fsSrkPstnSet) defaults.fsSrkPstn else fsSrkPstn,
            if (!updatedAtSet) defaults.updatedAt else updatedAt,
            if (!skippedAtSet) defaults.skippedAt else skippedAt,
            if (!noLongerAskSet) defaults.noLongerAsk else noLongerAsk
        )
    }

    // A null value produces one argument-less findIgnoreUnknownProperties call and nothing else;
    // otherwise the object is started, the seven keys are written in slot order, each decoded
    // afresh and followed at once by its value, and setIconSize ends the object.
    @Throws(IOException::class)
    override fun toJson(jsonWriter: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, t: CsrCalibration?) {
        val i = 2 % 2
        val entry = adapterCounterA + 47
        adapterCounterB = entry % 128
        val entryParity = entry % 2
        if (t == null) {
            val step = adapterCounterA + 125
            adapterCounterB = step % 128
            if (step % 2 != 0) {
                jsonWriter.findIgnoreUnknownProperties()
                val crash = 84 / 0
            } else {
                jsonWriter.findIgnoreUnknownProperties()
            }
            return
        }
        // Called once before the first key and paired with setIconSize at the end; every key
        // written between them is followed by exactly one value call.
        jsonWriter.accessgetALLcp()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val ctStPstnName = arrayOfNulls<Any>(1)
        // These arguments reduce to those of names[0] in init: a positive zoom timeout gives a
        // mask of -55 - 1 = -56, getPackedPositionChild(0L) is -1 because packed position 0 is not
        // a child, giving start 113950200 and append seed 1255071532, and a process id below 2^22
        // gives shift 0.
        decodeBytes(
            (-55 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toByte(),
            ExpandableListView.getPackedPositionChild(0L) + 113950201,
            (android.os.Process.myPid() shr 22).toShort(),
            -43 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            1255071531 - ExpandableListView.getPackedPositionChild(0L),
            ctStPstnName
        )
        // Each key goes out before its value; BuiltInFictitiousFunctionClassFactory writes the Int
        // and Long fields and ProtoBufTypeBuilder the Boolean one.
        jsonWriter.findIgnoreUnknownProperties((ctStPstnName[0] as String).intern())
        jsonWriter.BuiltInFictitiousFunctionClassFactory(t.ctStPstn)
        val complexToFloat = TypedValue.complexToFloat(0)
        val ctSrkPstnName = arrayOfNulls<Any>(1)
        // complexToFloat(0) is 0, so the count is 11, and a window touch slop below 256 leaves the
        // key at 36, the same count and key as names[1] in init with a positive elapsed clock.
        decodeChars(
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 11,
            (36 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
            charArrayOf(),
            ctSrkPstnName
        )
        jsonWriter.findIgnoreUnknownProperties((ctSrkPstnName[0] as String).intern())
        jsonWriter.BuiltInFictitiousFunctionClassFactory(t.ctSrkPstn)
        val fsStPstnName = arrayOfNulls<Any>(1)
        decodeBytes(
            (-14 - Color.red(0)).toByte(),
            113950210 - Color.alpha(0),
            (-1 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 43,
            1255071534 - TextUtils.indexOf("", '0', 0, 0),
            fsStPstnName
        )
        jsonWriter.findIgnoreUnknownProperties((fsStPstnName[0] as String).intern())
        jsonWriter.BuiltInFictitiousFunctionClassFactory(t.fsStPstn)
        val fsSrkPstnName = arrayOfNulls<Any>(1)
        decodeBytes(
            (-31 - android.os.Process.getGidForName("")).toByte(),
            113950220 - TextUtils.getCapsMode("", 0, 0),
            View.MeasureSpec.getMode(0).toShort(),
            -43 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            1255071535 - TextUtils.indexOf("", ""),
            fsSrkPstnName
        )
        jsonWriter.findIgnoreUnknownProperties((fsSrkPstnName[0] as String).intern())
        jsonWriter.BuiltInFictitiousFunctionClassFactory(t.fsSrkPstn)
        val updatedAtName = arrayOfNulls<Any>(1)
        decodeChars(
            (ViewConfiguration.getScrollBarSize() shr 8) + 10,
            (87 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
            charArrayOf(),
            updatedAtName
        )
        jsonWriter.findIgnoreUnknownProperties((updatedAtName[0] as String).intern())
        jsonWriter.BuiltInFictitiousFunctionClassFactory(t.updatedAt)
        val skippedAtLength = (ViewConfiguration.getEdgeSlop() shr 16) + 10
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val skippedAtName = arrayOfNulls<Any>(1)
        decodeChars(
            skippedAtLength,
            (121 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte(),
            charArrayOf(),
            skippedAtName
        )
        jsonWriter.findIgnoreUnknownProperties((skippedAtName[0] as String).intern())
        jsonWriter.BuiltInFictitiousFunctionClassFactory(t.skippedAt)
        // The six arguments for the last key are staged in locals first; PointF.length(0, 0) is 0,
        // so its sign term leaves the length seed at -43.
        val noLongerAskMask = (-16777310 - Color.rgb(0, 0, 0)).toByte()
        val noLongerAskStart = 113950231 - KeyEvent.normalizeMetaState(0)
        val noLongerAskShift = (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort()
        val length = PointF.length(0.0f, 0.0f)
        val noLongerAskSeed = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 43
        val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
        val noLongerAskAppend = (if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1) + 1255071542
        val noLongerAskName = arrayOfNulls<Any>(1)
        decodeBytes(noLongerAskMask, noLongerAskStart, noLongerAskShift, noLongerAskSeed, noLongerAskAppend, noLongerAskName)
        jsonWriter.findIgnoreUnknownProperties((noLongerAskName[0] as String).intern())
        jsonWriter.ProtoBufTypeBuilder(t.noLongerAsk)
        jsonWriter.setIconSize()
        val exit = adapterCounterA + 85
        adapterCounterB = exit % 128
        val exitParity = exit % 2
    }

    // State shared by every instance: the decoder tables and keys, two pairs of counters, and
    // MASK, whose low 32 bits are XORed into table entries and keys before they are used.
    companion object {
        // 0xa134251a8bc4c8ab as a signed long
        private const val MASK = -0x5ecbdae5743b3755L

        /**
         * counterA and counterB are advanced only by decodeChars and decodeBytes, adapterCounterA
         * and adapterCounterB only by fromJson and toJson.
         */
        @JvmStatic
        private var counterB = 0

        @JvmStatic
        private var counterA = 1

        @JvmStatic
        private var adapterCounterA = 1

        @JvmStatic
        private var adapterCounterB = 0

        /**
         * Read by decodeBytes when byteTable is null, from the back toward the front.
         */
        @JvmStatic
        private var shortTable = shortArrayOf()

        /**
         * The grid decodeChars indexes as row * width + column, after passing each entry through a
         * reflected helper; a null table skips that pass.
         */
        @JvmStatic
        private var charTable: CharArray? = charArrayOf()

        /**
         * Passed through the same helper as the charTable entries to give the grid width.
         */
        @JvmStatic
        private var charKey = '\u4841'

        /**
         * Passed with lengthSeed to a reflected helper to get the character count, and XORed with
         * MASK when that count is rebuilt from a table.
         */
        @JvmStatic
        private var lengthKey = -1950037887

        /**
         * Passed with start to a helper that locates a table entry; its MASK XOR is also added to
         * the computed table indexes.
         */
        @JvmStatic
        private var offsetKey = 1928432291

        /**
         * Main character source for decodeBytes; a null value switches reading to shortTable.
         */
        @JvmStatic
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Passed to the reflected helper that produces the first character in decodeBytes.
         */
        @JvmStatic
        private var appendKey = 1056303516

        /** Decodes a pair-substituted character string into out[0]. */
        @JvmStatic
        private fun decodeChars(count: Int, key: Byte, input: CharArray, out: Array<Any?>) {
            // Works in three passes: the table is rebuilt entry by entry through a reflected
            // helper, the input is substituted two characters at a time against that table viewed
            // as a grid of width columns, and every output character is XORed before the String is
            // stored.
            val i = 2 % 2
            // Carries the pair position, both characters and the row and column fields that the
            // reflected helpers read; inside this method only the same-row branch assigns the
            // columns.
            val state = CharDecodeState()
            var table = charTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                val step = counterB + 107
                counterA = step % 128
                val stepParity = step % 2
                for (index in 0 until size) {
                    val raw = table[index]
                    val value: Char = try {
                        val args = arrayOf<Any?>(raw.code)
                        // The Method is resolved through ReflectionCache.loadClass and stored in
                        // ReflectionCache.methods under a fixed key, so lookup runs only while
                        // that slot is empty; the width lookup below shares the key, so whichever
                        // call fills the slot first supplies the Method for both.
                        var method = ReflectionCache.methods[1950548726]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0),
                                (android.os.Process.myTid() shr 22) + 16,
                                (TextUtils.getTrimmedLength("") + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1950548726] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // invoke wraps whatever the helper throws in an InvocationTargetException;
                        // rethrowing the cause hands callers the helper's own exception, and the
                        // throwable itself when it has no cause.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                // From here table refers to the rebuilt copy; charTable itself is left as it was.
                table = decoded
            }
            val keyChar = charKey
            // The helper applied to charKey gives the grid width, whose code serves as the column
            // count in every index below.
            val width: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.methods[1950548726]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getTapTimeout() shr 16,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                        (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1950548726] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            val pairLimit: Int
            // An odd count leaves one unpaired last character, decoded by subtracting key alone:
            // for count 11, pairLimit is 10 and index 10 is handled here.
            if (count % 2 != 0) {
                pairLimit = count - 1
                result[pairLimit] = (input[pairLimit].code - key).toChar()
            } else {
                pairLimit = count
            }
            if (pairLimit > 1) {
                state.position = 0
                while (state.position < pairLimit) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // Two equal characters are not looked up in the grid; both are decoded by
                    // subtracting key.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - key).toChar()
                        result[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // The column this helper returns selects one of three cases below: equal
                        // to col2, the same row, or neither.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods[-748540928]
                            if (method == null) {
                                val blue = Color.blue(0)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    blue,
                                    16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-748540928] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's column equals col2, the first index comes from a
                        // further helper and the second straight from row2 and col2.
                        if (column == state.col2) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods[577339667]
                                if (method == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    method = (ReflectionCache.loadClass(
                                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1,
                                        15 - android.os.Process.getGidForName(""),
                                        (TextUtils.indexOf("", '0') + 58395).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[577339667] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.row2 * width.code + state.col2
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // Both characters share a row, so each column steps one place left
                            // with wrap-around; adding width - 1 before the modulus keeps it
                            // non-negative, so with width 5 column 0 becomes (0 + 4) % 5 = 4 and
                            // column 3 becomes 2.
                            state.col1 = (state.col1 + width.code - 1) % width.code
                            state.col2 = (state.col2 + width.code - 1) % width.code
                            val firstIndex = state.row1 * width.code + state.col1
                            val secondIndex = state.row2 * width.code + state.col2
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                            val step = counterB + 15
                            counterA = step % 128
                            val stepParity = step % 2
                        } else {
                            // Different rows and columns: each character takes the other's column
                            // within its own row, so with width 5, row1 1, col1 0, row2 2 and col2
                            // 3 the indexes are 1 * 5 + 3 = 8 and 2 * 5 + 0 = 10.
                            val firstIndex = state.row1 * width.code + state.col2
                            val secondIndex = state.row2 * width.code + state.col1
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (index in 0 until count) {
                val step = counterB + 13
                counterA = step % 128
                val stepParity = step % 2
                // Every output character, paired or unpaired, is XORed with 0x359a as the final
                // step.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            val decodedText = String(result)
            val exit = counterB + 27
            counterA = exit % 128
            val exitParity = exit % 2
            out[0] = decodedText
        }

        /** Decodes a byte- or short-table encoded string into out[0]. */
        @JvmStatic
        private fun decodeBytes(mask: Byte, start: Int, shift: Short, lengthSeed: Int, appendSeed: Int, out: Array<Any?>) {
            // Builds the text in a StringBuilder: a reflected helper derives the character count
            // from lengthSeed and lengthKey, a count of -1 is replaced by one rebuilt from a table
            // entry, a second helper produces the first character, and the rest follow as running
            // differences read backwards from byteTable or shortTable.
            val i = 2 % 2
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthSeed
                var method = ReflectionCache.methods[2040570922]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        MotionEvent.axisFromString("") + 1,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                        (58393 - TextUtils.indexOf("", '0')).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2040570922] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Records that the count was rebuilt from a table; the same flag later moves the
            // starting index up by one.
            val lengthFlag = if (length == -1) 1 else 0
            if (lengthFlag != 0) {
                val step = counterA + 37
                counterB = step % 128
                val stepParity = step % 2
                // Each byteTable entry passes through a reflected helper into a new array, which
                // the next step tests for null.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val raw = bytes[index]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methods[1950518935]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getEdgeSlop() shr 16,
                                    16 - View.MeasureSpec.getSize(0),
                                    (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1950518935] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index++
                        val loopStep = counterB + 83
                        counterA = loopStep % 128
                        val loopParity = loopStep % 2
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    // The parity of counterA + 85 picks one of two formulas for the rebuilt count;
                    // both read the byteTable entry at the position a helper derives from start
                    // and offsetKey and combine it with MASK and lengthKey.
                    val branch = counterA + 85
                    counterB = branch % 128
                    val decodedLength: Int
                    if (branch % 2 != 0) {
                        val table = byteTable
                        val offset = offsetKey
                        val position: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = start
                            var method = ReflectionCache.methods[2040570922]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    MotionEvent.axisFromString("") + 1,
                                    16 - (android.os.Process.myTid() shr 22),
                                    (58394 - Color.blue(0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[2040570922] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedLength = (table!![position].toLong() or MASK).toInt().toByte().toInt() ushr
                            (lengthKey.toLong() xor MASK).toInt()
                    } else {
                        val table = byteTable
                        val offset = offsetKey
                        val position: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = start
                            var method = ReflectionCache.methods[2040570922]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getWindowTouchSlop() shr 8,
                                    16 - ExpandableListView.getPackedPositionGroup(0L),
                                    (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[2040570922] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedLength = (table!![position].toLong() xor MASK).toInt().toByte() +
                            (lengthKey.toLong() xor MASK).toInt()
                    }
                    // Whichever formula ran, the count is truncated to a signed byte, so it lies
                    // between -128 and 127.
                    length = decodedLength.toByte().toInt()
                } else {
                    // Without a byte table the count comes from shortTable at start plus the MASK
                    // XOR of offsetKey, truncated to a short.
                    length = ((shortTable[start + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                        (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less appends nothing, and out[0] receives the builder's contents
            // as they stand.
            if (length > 0) {
                val step = counterB + 19
                counterA = step % 128
                val stepParity = step % 2
                // Reading starts at the far end of the span, start + length - 2 plus the offset
                // term and lengthFlag, and moves toward the front, one entry per character after
                // the first.
                state.index = start + length - 2 + (offsetKey.toLong() xor MASK).toInt() + lengthFlag
                val appendKeyValue = appendKey
                // The helper receives state, appendSeed, appendKey and builder; the StringBuilder
                // it returns gets state.current appended as the first character, which also
                // becomes the base for the next one.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendKeyValue
                    args[1] = appendSeed
                    args[0] = state
                    var method = ReflectionCache.methods[1987908045]
                    if (method == null) {
                        val mode = View.MeasureSpec.getMode(0)
                        val classIndex = TextUtils.lastIndexOf("", '0') + 17
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            mode,
                            classIndex,
                            (58395 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods[1987908045] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val copyStep = counterA + 119
                    counterB = copyStep % 128
                    val copyParity = copyStep % 2
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    val copyExit = counterA + 11
                    counterB = copyExit % 128
                    val copyExitParity = copyExit % 2
                    bytes = decoded
                }
                // Fixed once before the loop, so one call reads all of its characters from a
                // single table.
                val useBytes: Int
                if (bytes != null) {
                    val flagStep = counterA + 97
                    counterB = flagStep % 128
                    val flagParity = flagStep % 2
                    useBytes = 1
                } else {
                    val flagStep = counterA + 45
                    counterB = flagStep % 128
                    val flagParity = flagStep % 2
                    useBytes = 0
                }
                state.count = 1
                // Starts at 1 because the first character is already in the builder, so a count of
                // 4 reads three table entries.
                while (state.count < length) {
                    val loopStep = counterB + 103
                    counterA = loopStep % 128
                    if (loopStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useBytes != 0) {
                        val raw = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        // Each entry, XORed with MASK, plus shift, truncated and XORed with mask,
                        // is a difference added to the previous character: with previous 'a' (97)
                        // and a difference of 1 the new character is 'b'; the shortTable branch
                        // works the same with short truncation.
                        state.current = (state.previous.code + ((raw + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val raw = (shortTable[state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((raw + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The text is stored on every normal return, including when nothing was appended.
            out[0] = builder.toString()
        }
    }
}
