/*
 * Converts TargetMetricsResponse values to and from JSON through Moshi-style adapters, one for
 * each of the properties segmentType, offsets and metrics. Reading walks the object's entries,
 * sends each matched entry to its property adapter, and builds the response only when all three
 * properties were read; otherwise it throws JsonDataException naming the missing ones. Writing
 * emits the three properties in a fixed order through the same adapters. Every string argument,
 * such as those given to the options and the writer, comes from two companion decoders,
 * decryptChars and decryptIndexed, which load helper methods by reflection and cache them in
 * ReflectionCache. The shared companion counters stateFlag and baseState are stepped around each
 * call, modulo 128.
 */
package com.raltabex.dto.cues

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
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
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import o.CipherState
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.Types

/**
 * Receives the factory used to build the three child adapters, and passes the superclass a string
 * produced by decryptChars. Because the adapters are fields, each is resolved once per adapter
 * instance rather than once per read.
 */
class KotshiTargetMetricsResponseJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<Any>(decryptChars((View.resolveSizeAndState(0, 0, 0) + 24980).toChar(), charArrayOf(), charArrayOf(),
        48 - AndroidCharacter.getMirror('0').code, charArrayOf()).intern()) {
    /**
     * The SegmentTypes adapter is requested with an empty qualifier set and then cast to
     * WeekHeader without a type check.
     */
    private val segmentTypeAdapter: WeekHeader<SegmentTypes> = moshi.accessgetALLcp<SegmentTypes>(SegmentTypes::class.java, emptySet(),
        decryptChars(TextUtils.getCapsMode("", 0, 0).toChar(), charArrayOf(), charArrayOf(),
            TextUtils.getTrimmedLength("") - 135495551, charArrayOf()).intern()) as WeekHeader<SegmentTypes>

    private val offsetsAdapter: WeekHeader<TargetMetricsOffsets> = moshi.accessgetALLcp<TargetMetricsOffsets>(TargetMetricsOffsets::class.java, emptySet(),
        decryptChars((SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(), charArrayOf(), charArrayOf(),
            ImageFormat.getBitsPerPixel(0) + 1651501289, charArrayOf()).intern()) as WeekHeader<TargetMetricsOffsets>

    /**
     * Types.newParameterizedType makes the lookup type List<TargetMetricsRange> with its element
     * type intact, which a raw List class would not carry at runtime.
     */
    private val metricsAdapter: WeekHeader<List<TargetMetricsRange>> = moshi.accessgetALLcp<List<TargetMetricsRange>>(Types.newParameterizedType(List::class.java, TargetMetricsRange::class.java), emptySet(),
        decryptChars(TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
            charArrayOf(), charArrayOf(), TextUtils.indexOf("", "") + 178847811, charArrayOf()).intern()) as WeekHeader<List<TargetMetricsRange>>

    /**
     * Built from three decoded strings. readResponse relies on their order: it treats a matched
     * index of 0 as segmentType, 1 as offsets and 2 as metrics, so reordering these arguments
     * would send values into the wrong properties.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        decryptIndexed(null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), byteArrayOf(), null).intern(),
        decryptChars(View.getDefaultSize(0, 0).toChar(), charArrayOf(), charArrayOf(),
            1651501288 - KeyEvent.normalizeMetaState(0), charArrayOf()).intern(),
        decryptChars((-16777216 - Color.rgb(0, 0, 0)).toChar(), charArrayOf(), charArrayOf(),
            178847811 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf()).intern())

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
        // Steps the shared counters. The modulo keeps stateFlag within 0..127; for example, a
        // baseState of 1 gives 18.
        val before = baseState + 17
        stateFlag = before % 128
        // All parsing is delegated to readResponse; this untyped override only adds counter steps
        // around it.
        val readResponse = readResponse(reader)
        val after = baseState + 49
        stateFlag = after % 128
        if (after % 2 != 0) {
            33 / 0
        }
        return readResponse
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        val before = baseState + 93
        stateFlag = before % 128
        val parity = before % 2
        // The cast to TargetMetricsResponse? happens before anything is written, so a non-null
        // value of any other type throws ClassCastException here without emitting partial output.
        toJson(writer, value as TargetMetricsResponse?)
        if (parity != 0) {
            13 / 0
        }
        val after = baseState + 53
        stateFlag = after % 128
    }

    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TargetMetricsResponse?) {
        // This overload derives baseState from stateFlag, the reverse of the direction used in the
        // untyped overload.
        val before = stateFlag + 123
        baseState = before % 128
        if (before % 2 == 0) {
            throw NullPointerException()
        }
        // A null response is written only through the no-argument findIgnoreUnknownProperties
        // call, with no accessgetALLcp or setIconSize call around it.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val after = baseState + 23
            stateFlag = after % 128
            if (after % 2 != 0) {
                31 / 0
            }
            return
        }
        // accessgetALLcp comes first and setIconSize last, bracketing the three property writes.
        // Each property is preceded by findIgnoreUnknownProperties with its own decoded string, in
        // the fixed order segmentType, offsets, metrics.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decryptIndexed(null, 126 - ExpandableListView.getPackedPositionChild(0L), byteArrayOf(), null).intern())
        segmentTypeAdapter.toJson(writer, value.segmentType)
        writer.findIgnoreUnknownProperties(decryptChars(View.combineMeasuredStates(0, 0).toChar(), charArrayOf(), charArrayOf(),
            1651501288 + (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf()).intern())
        offsetsAdapter.toJson(writer, value.offsets)
        // degrees is reduced to a sign value of -1, 0 or 1, which becomes the char argument to
        // decryptChars.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        writer.findIgnoreUnknownProperties(decryptChars((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(), charArrayOf(), charArrayOf(),
            ExpandableListView.getPackedPositionGroup(0L) + 178847811, charArrayOf()).intern())
        metricsAdapter.toJson(writer, value.metrics)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    fun readResponse(reader: CloseableReferenceCloseableRefType): TargetMetricsResponse? {
        // When ViewportPluginDefaultImpls() reports the NULL constant, the result of
        // accessconstructMessage is returned after a cast, and no property checks are run.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as TargetMetricsResponse?
        }
        reader.accessgetALLcp()
        // Each property starts as null, and a null after the loop is how a missing property is
        // detected. A property whose adapter itself returns null is therefore also reported as
        // missing.
        var segmentType: SegmentTypes? = null
        var offsets: TargetMetricsOffsets? = null
        var metrics: List<TargetMetricsRange>? = null
        // Loops while getPurchaseDetailsMap() returns true. If a name appears twice, the later
        // value overwrites the earlier one.
        while (reader.getPurchaseDetailsMap()) {
            when (val index = reader.accessgetALLcp(options)) {
                -1 -> {
                    // For an unmatched entry (index -1), calls ClassifierNamePolicySHORT and then
                    // printStackTrace on the reader and keeps looping, so unknown entries do not
                    // stop parsing.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> segmentType = segmentTypeAdapter.fromJson(reader)
                1 -> offsets = offsetsAdapter.fromJson(reader)
                else -> {
                    // Every index other than -1, 0 and 1 reaches this branch. Only 2 assigns
                    // metrics; any other value assigns nothing.
                    val next = stateFlag + 7
                    baseState = next % 128
                    if (index == 2) {
                        metrics = metricsAdapter.fromJson(reader)
                    }
                }
            }
        }
        // Called once after the loop, pairing with the accessgetALLcp call made before it.
        reader.findIgnoreUnknownProperties()
        // Gets one entry per missing property and stays null only when all three were read. That
        // is why the non-null assertions in the constructor call below cannot throw.
        var errorMessage: StringBuilder? = null
        if (segmentType == null) {
            val next = baseState + 11
            stateFlag = next % 128
            val propertyName = decryptChars((TextUtils.indexOf("", '0') + 1).toChar(), charArrayOf(), charArrayOf(),
                -135495551 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf()).intern()
            // The first missing property starts the message from a null receiver via the
            // accessgetALLcp extension, which therefore takes a nullable StringBuilder. Later
            // checks pass the current builder so entries accumulate: if only offsets and metrics
            // are missing, the builder is created at the offsets check and extended at the metrics
            // check.
            errorMessage = (null as StringBuilder?).accessgetALLcp(propertyName,
                decryptIndexed(null, 128 - SystemClock.elapsedRealtimeNanos().compareTo(0L), byteArrayOf(), null).intern())
            val after = stateFlag + 35
            baseState = after % 128
        }
        if (offsets == null) {
            errorMessage = errorMessage.accessgetALLcp(decryptChars((ViewConfiguration.getScrollBarSize() shr 8).toChar(), charArrayOf(), charArrayOf(),
                1651501288 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf()).intern())
        }
        if (metrics == null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            errorMessage = errorMessage.accessgetALLcp(decryptChars(ExpandableListView.getPackedPositionType(0L).toChar(), charArrayOf(), charArrayOf(),
                178847811 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), charArrayOf()).intern())
        }
        if (errorMessage == null) {
            return TargetMetricsResponse(segmentType!!, offsets!!, metrics!!)
        }
        // Before throwing, the message gets a decoded suffix, the value of
        // reader.ChannelKtcollect1() and a closing parenthesis.
        val message = errorMessage.append(decryptChars((-1 - ImageFormat.getBitsPerPixel(0)).toChar(), charArrayOf(), charArrayOf(),
            ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf()).intern())
            .append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    /**
     * Holds the two decoders along with the counters and keys they share. This state belongs to
     * the class rather than an instance, so every adapter instance steps the same counters.
     */
    companion object {
        // Obfuscation state counters.
        private var tempCounter: Int = 0
        private var counter: Int = 1

        /** Decodes an obfuscated string constant from the key, data and table arrays. */
        private fun decryptIndexed(cs: CharArray?, offset: Int, bs: ByteArray, ints: IntArray?): String {
            // DecodeState carries the length and index that the loops below use.
            val clz = DecodeState()
            var key = keyChars
            // When keyChars is non-null, each of its chars is replaced by the result of a static
            // method called by reflection with the char's code. The method is looked up once under
            // id 1951144546 and reused afterwards.
            if (key != null) {
                val length: Int = key.size
                val toIntArray = CharArray(length)
                var x = 0
                while (x < length) {
                    val branch = counter + 117
                    tempCounter = branch % 128
                    if (branch % 2 != 0) {
                        val c = key[x]
                        val charValue = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methods.get(1951144546)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(Color.blue(0), View.resolveSize(0, 0) + 16,
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1951144546, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception, falling back to the wrapper itself when there is
                            // no cause.
                            throw e.cause ?: e
                        }
                        toIntArray[x] = charValue
                        continue
                    }
                    val c = key[x]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(1951144546)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1,
                                ExpandableListView.getPackedPositionType(0L) + 16,
                                (TextUtils.lastIndexOf("", '0') + 58395).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    toIntArray[x] = charValue
                    x++
                }
                // The remapped array replaces key only for this call; keyChars itself is left
                // unchanged.
                key = toIntArray
            }
            val seed = protoSeed
            // shift is computed once per call from protoSeed by another cached reflective method,
            // and it is subtracted from every output char.
            val shift = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass(SystemClock.uptimeMillis().compareTo(0L) - 1,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                        (58394 - Color.red(0)).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // This branch is checked first, so it takes precedence over useDefaultKeys. With both
            // flags at their initial true values, it is the branch that runs.
            if (useKeyChars) {
                clz.length = bs.size
                val toIntArray = CharArray(clz.length)
                clz.index = 0
                // The reflective call advances clz.index.
                while (clz.index < clz.length) {
                    // Input is read back to front: with a bs of size 3, output index 0 takes bs[2]
                    // and index 2 takes bs[0]. The byte plus offset selects the key char.
                    toIntArray[clz.index] = (key!![bs[clz.length - 1 - clz.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(clz, clz)
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(toIntArray)
            }
            if (useDefaultKeys) {
                clz.length = cs!!.size
                val toIntArray = CharArray(clz.length)
                clz.index = 0
                // The reflective call advances clz.index.
                while (clz.index < clz.length) {
                    // The same reversed walk, this time over cs. The key position is the char code
                    // minus offset instead of the byte plus offset.
                    toIntArray[clz.index] = (key!![cs[clz.length - 1 - clz.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(clz, clz)
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(Color.alpha(0), Process.getGidForName("") + 17,
                                (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(toIntArray)
            }
            // Used when both flags are false. It walks ints in reverse, subtracting offset from
            // each element to pick the key char, and advances the index itself instead of through
            // reflection.
            var next = 0
            clz.length = ints!!.size
            val toIntArray = CharArray(clz.length)
            while (true) {
                clz.index = next
                if (clz.index >= clz.length) {
                    break
                }
                toIntArray[clz.index] = (key!![ints[clz.length - 1 - clz.index] - offset].code - shift).toChar()
                next = clz.index + 1
            }
            val result = String(toIntArray)
            val after = tempCounter + 53
            counter = after % 128
            if (after % 2 == 0) {
                0 / 0
            }
            return result
        }

        /** Decodes an obfuscated string constant using a reflectively computed keystream. */
        private fun decryptChars(c: Char, key: CharArray, data: CharArray, shift: Int, table: CharArray): String {
            // CipherState carries index and current across the reflective calls in the loop.
            val clz = CipherState()
            val keyLength = key.size
            val toIntArray = CharArray(keyLength)
            val tableLength = table.size
            val intArray = CharArray(tableLength)
            // Copies are made so that the xor into the first key char and the shift added to
            // table[2] do not change the caller's arrays.
            System.arraycopy(key, 0, toIntArray, 0, keyLength)
            System.arraycopy(table, 0, intArray, 0, tableLength)
            toIntArray[0] = (toIntArray[0].code xor c.code).toChar()
            intArray[2] = (intArray[2].code + shift).toChar()
            val length: Int = data.size
            val cArr = CharArray(length)
            clz.index = 0
            val start = counter + 101
            tempCounter = start % 128
            while (clz.index < length) {
                val step = counter + 117
                tempCounter = step % 128
                // Each iteration asks two cached reflective methods, keyed 669766855 and
                // 247065029, for the positions first and second, based on clz's state.
                val first = try {
                    val args = arrayOf<Any?>(clz)
                    var method = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            16 - TextUtils.indexOf("", ""),
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    val args = arrayOf<Any?>(clz)
                    var method = ReflectionCache.methods.get(247065029)
                    if (method == null) {
                        val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                        val size = View.resolveSize(0, 0) + 16
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(absoluteGravity, size,
                            (58394 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Takes the key char at index mod 4 and multiplies it by 32718, so the key cycles
                // every four positions; at index 6, key position 2 is used.
                val scaled = toIntArray[clz.index % 4].code * 32718
                val current = intArray[first]
                // This call receives clz, scaled and the table char and returns nothing. Its
                // effect is seen only through clz, which is read afterwards as clz.current.
                try {
                    val args = arrayOf<Any?>(clz, scaled, current.code)
                    var method = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        val index = TextUtils.indexOf("", '0', 0, 0) + 1
                        val size = ((Process.getThreadPriority(0) + 20) shr 6) + 16
                        method = (ReflectionCache.loadClass(index, size,
                            (58395 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledNext = toIntArray[second].code * 32718
                val currentNext = intArray[first]
                // The char returned for scaledNext and the table value at first is written back
                // into the table at second, so later iterations see the updated table.
                val valInt = try {
                    val args = arrayOf<Any?>(scaledNext, currentNext.code)
                    var method = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() shr 16,
                            (Process.myPid() shr 22) + 16,
                            (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                intArray[second] = valInt
                toIntArray[second] = clz.current
                val index: Int = clz.index
                val dataChar = data[clz.index]
                // -0x6ad3ad5f511962deL is 0x952c52a0aee69d22 as a signed long.
                cArr[index] = ((toIntArray[second].code xor dataChar.code).toLong() xor
                    (bitsSeed xor -0x6ad3ad5f511962deL) xor
                    (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong() xor
                    (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
                // Here clz.index is advanced directly, unlike the first two branches of
                // decryptIndexed, where a reflective call advances it.
                clz.index++
            }
            return String(cArr)
        }

        private var bitsSeed: Long = -7697686813000426206L
        /**
         * stateFlag and baseState are each updated as (other + k) % 128, so with non-negative
         * starting values they stay within 0..127.
         */
        private var stateFlag: Int = 0
        private var keyChar: Char = '\uafc3'
        private var baseState: Int = 1
        private var keyInt: Int = -1360618206
        private var keyChars: CharArray? = CharArray(0)
        /**
         * Only initial values are set for the companion fields here. In decryptIndexed this flag
         * is checked before useDefaultKeys, so while it is true only the byte array argument is
         * read, and cs and ints are ignored.
         */
        private var useKeyChars: Boolean = true
        private var protoSeed: Int = 42539370
        private var useDefaultKeys: Boolean = true
    }
}
