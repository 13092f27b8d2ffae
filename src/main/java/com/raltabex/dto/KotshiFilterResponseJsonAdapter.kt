/*
 * Converts FilterResponse to and from JSON through a reader and writer passed in, using one list
 * adapter per field. The constructor gets the filters and sorts adapters from the moshi argument
 * and builds an options object from two names. readFilterResponse matches incoming names against
 * those options, and writeFilterResponse writes the two fields in a fixed order. Every property
 * name, and the name given to the superclass, comes from decodeString, which runs a character
 * array through methods loaded by reflection. Two companion counter pairs, stateA/stateB and
 * decodeState/decodeBase, are shared by all instances and updated on each call.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as SQLiteInstrumentation
import o.WeekHeader
import o.getStacks
import java.io.IOException
import java.lang.reflect.Method
import com.squareup.moshi.Types

/**
 * The superclass gets a name from decodeString before any instance field is set, so decodeString
 * and its companion fields must already work while the object is being built.
 */
class KotshiFilterResponseJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<FilterResponse>(
        (arrayOfNulls<Any>(1).also {
            decodeString((ViewConfiguration.getPressedStateDuration() shr 16) + 52501, charArrayOf(), it)
        }[0] as String).intern()
    ) {

    // Adapter for the List<Filter> field, used when reading option index 0 and when writing the
    // first property.
    private val filtersAdapter: WeekHeader<List<Filter>>

    // Adapter for the List<Sort> field, used when reading option index 1 and when writing the
    // second property.
    private val sortsAdapter: WeekHeader<List<Sort>>

    // Built from the two option names in order; readFilterResponse's when treats index 0 as
    // filters and index 1 as sorts.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Each adapter is requested for a parameterized List type with an empty annotation set and
        // a decoded name as the third argument.
        val filtersType = Types.newParameterizedType(List::class.java, Filter::class.java)
        val filtersSet = emptySet<Annotation>()
        val filtersName = arrayOfNulls<Any>(1)
        decodeString(ExpandableListView.getPackedPositionChild(0L) + 3608, charArrayOf(), filtersName)
        filtersAdapter = moshi.accessgetALLcp(filtersType, filtersSet, (filtersName[0] as String).intern())

        val sortsType = Types.newParameterizedType(List::class.java, Sort::class.java)
        val sortsSet = emptySet<Annotation>()
        val sortsName = arrayOfNulls<Any>(1)
        decodeString(57973 - View.resolveSizeAndState(0, 0, 0), charArrayOf(), sortsName)
        sortsAdapter = moshi.accessgetALLcp(sortsType, sortsSet, (sortsName[0] as String).intern())

        // The order of optionNames fixes the indices that readFilterResponse expects, so swapping
        // the two entries would send filters data to sortsAdapter and sorts data to
        // filtersAdapter.
        val optionNames = arrayOfNulls<String>(2)
        val firstOption = arrayOfNulls<Any>(1)
        decodeString(3606 - android.os.Process.getGidForName(""), charArrayOf(), firstOption)
        optionNames[0] = (firstOption[0] as String).intern()
        val secondOption = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getTouchSlop() shr 8) + 57973, charArrayOf(), secondOption)
        optionNames[1] = (secondOption[0] as String).intern()
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*optionNames)
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): FilterResponse? {
        // Counters are taken modulo 128, so stateA and stateB stay between 0 and 127; for example,
        // stateA 1 gives stateB (1 + 57) % 128 = 58.
        stateB = (stateA + 57) % 128
        val response = readFilterResponse(reader)
        stateA = (stateB + 113) % 128
        return response
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FilterResponse?) {
        // toJson steps stateB from stateA before and after it hands the work to
        // writeFilterResponse.
        val first = stateA + 13
        stateB = first % 128
        val firstParity = first % 2
        writeFilterResponse(writer, value)
        if (firstParity != 0) {
            throw ArithmeticException("/ by zero")
        }
        val second = stateA + 37
        stateB = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun writeFilterResponse(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FilterResponse?) {
        stateA = (stateB + 107) % 128
        // A null value is written through findIgnoreUnknownProperties() with no argument, and the
        // method returns before any object is opened or any property name is decoded.
        if (value == null) {
            stateA = (stateB + 63) % 128
            writer.findIgnoreUnknownProperties()
            return
        }
        // Opens the object, writes each name followed by its adapter's output, then closes with
        // setIconSize. Each name and value must stay next to each other because each adapter
        // writes the value for the name just written.
        writer.accessgetALLcp()
        val filtersName = arrayOfNulls<Any>(1)
        decodeString(TextUtils.lastIndexOf("", '0') + 3608, charArrayOf(), filtersName)
        writer.findIgnoreUnknownProperties((filtersName[0] as String).intern())
        this.filtersAdapter.toJson(writer, value.filters)
        // The seed below subtracts the sign of the global action key timeout (-1, 0 or 1) from
        // 57974, so a positive timeout gives 57973.
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val sortsName = arrayOfNulls<Any>(1)
        decodeString(
            57974 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            charArrayOf(),
            sortsName
        )
        writer.findIgnoreUnknownProperties((sortsName[0] as String).intern())
        this.sortsAdapter.toJson(writer, value.sorts)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    fun readFilterResponse(reader: CloseableReferenceCloseableRefType): FilterResponse? {
        // When ViewportPluginDefaultImpls() reports NULL, the result of accessconstructMessage()
        // is cast and returned without opening an object.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as FilterResponse?
        }
        reader.accessgetALLcp()
        // The Set flags record whether a key appeared at all, apart from its value, so a key
        // present with null still replaces the default while an absent key keeps it.
        var resultFilters: List<Filter>? = null
        var resultFiltersSet = false
        var resultSorts: List<Sort>? = null
        var resultSortsSet = false
        while (reader.getPurchaseDetailsMap()) {
            // -1 covers any name not in options: two reader calls drop it so the loop can go on. A
            // repeated key is read again and its last value wins.
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    resultFilters = filtersAdapter.fromJson(reader)
                    stateB = (stateA + 21) % 128
                    resultFiltersSet = true
                }
                1 -> {
                    resultSorts = sortsAdapter.fromJson(reader)
                    resultSortsSet = true
                }
            }
        }
        // Runs once getPurchaseDetailsMap() returns false and matches the accessgetALLcp() call
        // that began the object.
        reader.findIgnoreUnknownProperties()
        // A default FilterResponse supplies the fallback values and copy builds the result from
        // it, so defaults come from the FilterResponse constructor and not from this adapter.
        val response = FilterResponse()
        val filters: List<Filter>?
        if (resultFiltersSet) {
            stateA = (stateB + 17) % 128
            filters = resultFilters
        } else {
            filters = response.filters
            stateA = (stateB + 21) % 128
        }
        return response.copy(filters, if (resultSortsSet) resultSorts else response.sorts)
    }

    companion object {
        // Counters stepped alongside reading and writing.
        private var stateA: Int = 1
        private var stateB: Int = 0

        // Counters and key used by decodeString.
        private var decodeState: Int = 0
        private var decodeBase: Int = 1
        /**
         * decodeKey is only read here; the xor branch combines it with a second constant to form
         * the mask applied to each character.
         */
        private var decodeKey: Long = 1042198488577413225L

        /** Decodes [chars] with [seed] and stores the resulting string in `out[0]`. */
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The SQLiteInstrumentation object holds the seed in setIconSize and the loop index in
            // findIgnoreUnknownProperties, and it is passed to every reflective call, so those
            // calls read and update it.
            val state = SQLiteInstrumentation()
            state.setIconSize = seed
            val length = chars.size
            val decoded = LongArray(length)
            state.findIgnoreUnknownProperties = 0
            // Nothing in this loop increments the index, so the loop ends only when the invoked
            // methods advance findIgnoreUnknownProperties; each character yields one long in
            // decoded.
            while (state.findIgnoreUnknownProperties < chars.size) {
                // decodeBase starts at 1 and nothing here assigns it, so step is 52, which is
                // even. The else branch with the xor mask runs and decodeState becomes 52.
                val step = decodeBase + 51
                decodeState = step % 128
                if (step % 2 != 0) {
                    val index = state.findIgnoreUnknownProperties
                    val c = chars[state.findIgnoreUnknownProperties]
                    val value = try {
                        // Methods are cached in getStacks.readMicros under fixed integer keys, so
                        // the class lookup and getMethod run only on a cache miss; both branches
                        // share the same keys.
                        var method = getStacks.readMicros.get(-1629093975)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                Color.argb(0, 0, 0, 0),
                                AndroidCharacter.getMirror('0').code - 32,
                                (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Reflective invocation wraps thrown exceptions, so the cause is rethrown
                        // when present and callers see the underlying error.
                        throw e.cause ?: e
                    }
                    decoded[index] = value / (decodeKey / 5697660600729490943L)
                    try {
                        var method = getStacks.readMicros.get(-96569409)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                View.MeasureSpec.getMode(0),
                                16 - (android.os.Process.myTid() shr 22),
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = state.findIgnoreUnknownProperties
                    val c = chars[state.findIgnoreUnknownProperties]
                    val value = try {
                        var method = getStacks.readMicros.get(-1629093975)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (getStacks.accessgetALLcp(
                                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                                16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value xor (decodeKey xor 0x4f122820fd3855ffL)
                    try {
                        var method = getStacks.readMicros.get(-96569409)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (getStacks.accessgetALLcp(
                                1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass turns each long into a char by truncating to Int and then to Char,
            // so only the low 16 bits of each value remain.
            val result = CharArray(length)
            state.findIgnoreUnknownProperties = 0
            while (state.findIgnoreUnknownProperties < chars.size) {
                // With decodeBase at 1, step is 60, which is even, so the if block is skipped and
                // each pass takes the conversion after it.
                val step = decodeBase + 59
                decodeState = step % 128
                if (step % 2 != 0) {
                    result[state.findIgnoreUnknownProperties] = decoded[state.findIgnoreUnknownProperties].toInt().toChar()
                    try {
                        var method = getStacks.readMicros.get(-96569409)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (getStacks.accessgetALLcp(
                                -1 - MotionEvent.axisFromString(""),
                                ImageFormat.getBitsPerPixel(0) + 17,
                                (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                result[state.findIgnoreUnknownProperties] = decoded[state.findIgnoreUnknownProperties].toInt().toChar()
                try {
                    var method = getStacks.readMicros.get(-96569409)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            -1 - TextUtils.indexOf("", '0', 0, 0),
                            16 - ExpandableListView.getPackedPositionGroup(0L),
                            (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers pass a one-element array and then cast and intern out[0], so the string is
            // stored there.
            out[0] = String(result)
        }
    }
}
