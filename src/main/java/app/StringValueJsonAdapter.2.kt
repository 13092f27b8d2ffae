/*
 * Converts StringValue objects to and from a JSON object holding one string property, through the
 * reader and writer types from the o package. fromJson and toJson only delegate to readValue and
 * writeValue. The property name, the adapter name passed to NamedJsonAdapter and the error text
 * are all built at run time by the companion's decode routine. decode gets its per-character steps
 * from methods loaded by reflection and cached in DecoderRuntime.methodCache, so each is looked up
 * once and then reused. decodeBuilder, built once per adapter, is the option set readValue matches
 * incoming property names against.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

public class StringValueJsonAdapter : NamedJsonAdapter<StringValue?> {

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): StringValue? {
        // Delegates so that callers holding the concrete reader type can use readValue directly
        // with the same result.
        return readValue(reader)
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: StringValue?) {
        writeValue(writer, value)
    }

    @Throws(IOException::class)
    fun writeValue(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: StringValue?) {
        // A null StringValue produces a single writer call with no property name or value.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
        } else {
            // Non-null values are written as an accessgetALLcp call, then the decoded property
            // name, then the asString() text, then setIconSize, and this order must be kept.
            writer.accessgetALLcp()
            writer.findIgnoreUnknownProperties(
                decode(
                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    -677108556 - View.getDefaultSize(0, 0),
                    charArrayOf()
                ).intern()
            )
            writer.ProtoBufTypeBuilder(value.asString())
            writer.setIconSize()
        }
    }

    @Throws(IOException::class)
    fun readValue(reader: CloseableReferenceCloseableRefType): StringValue? {
        return when {
            // A NULL token at the top level is handed to accessconstructMessage, and its result is
            // returned as the value instead of building a StringValue.
            reader.ViewportPluginDefaultImpls() ==
                    CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL ->
                reader.accessconstructMessage(
                ) as StringValue?
            else -> {
                reader.accessgetALLcp()
                var geoFeatureName: String? = null
                var geoFeaturePrefix: StringBuilder? = null
                // Each pass handles one property until getPurchaseDetailsMap reports that none are
                // left.
                while (reader.getPurchaseDetailsMap()) {
                    // The match is made against decodeBuilder: index 0 is the only recognised
                    // property, -1 means no match, and any other index is ignored.
                    when (reader.accessgetALLcp(decodeBuilder)) {
                        // A NULL value for the recognised property is consumed with
                        // printStackTrace and leaves geoFeatureName null, so it is later reported
                        // as missing rather than read as a string.
                        0 -> if (reader.ViewportPluginDefaultImpls() ==
                            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            geoFeatureName = reader.updateHead()
                        }
                        -1 -> {
                            // Unknown name, skip it.
                            reader.ClassifierNamePolicySHORT()
                            reader.printStackTrace()
                        }
                    }
                }
                // Called only after the loop has consumed every property.
                reader.findIgnoreUnknownProperties()
                // Only the name is checked: if the recognised property was absent or NULL, a
                // message is built from the two decoded strings.
                if (geoFeatureName == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val propertyName = decode(
                        ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19418).toChar(),
                        charArrayOf(),
                        charArrayOf(),
                        View.getDefaultSize(0, 0),
                        charArrayOf()
                    ).intern()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val jsonName = decode(
                        Color.blue(0).toChar(),
                        charArrayOf(),
                        charArrayOf(),
                        -677108556 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        charArrayOf()
                    ).intern()
                    geoFeaturePrefix = JsonMessages.missingProperty(null, propertyName, jsonName)
                }
                // geoFeaturePrefix is non-null only when the name was missing; the decoded suffix,
                // the value of reader.ChannelKtcollect1() and a closing parenthesis are then added
                // before the JsonDataException is thrown.
                if (geoFeaturePrefix != null){
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    throw JsonDataException(geoFeaturePrefix.append(
                        decode(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                            charArrayOf(),
                            charArrayOf(),
                            KeyEvent.normalizeMetaState(0),
                            charArrayOf()
                        ).intern())
                        .append(reader.ChannelKtcollect1())
                        .append(')')
                        .toString()
                    )
                }
                // This line is reached only with a name set, provided missingProperty returned a
                // builder above.
                StringValue(geoFeatureName!!)
            }
        }
    }

    companion object {
        /**
         * These three seeds, each XORed with xorMask, are mixed into every output character in
         * decode; decode reads them but never changes them.
         */
        private var seedInt = 853246906
        private var seedLong = -7697686813000426206L
        private var seedChar = '\u9d22'
        private const val xorMask = -0x6AD3AD5F511962DEL

        /** Rebuilds an obfuscated string constant from its key material. */
        private fun decode(key: Char, seed: CharArray, input: CharArray, offset: Int, table: CharArray): String {
            // Works on copies of seed and table, so the caller's arrays are never changed, and
            // returns a string the same length as input.
            val state = CipherState()
            val seedLength = seed.size
            val keys = CharArray(seedLength)
            val tableLength = table.size
            val lookup = CharArray(tableLength)
            System.arraycopy(seed, 0, keys, 0, seedLength)
            System.arraycopy(table, 0, lookup, 0, tableLength)
            // The key char is XORed into the first key slot and offset is added to the third table
            // slot before any characters are produced.
            keys[0] = (keys[0].code xor key.code).toChar()
            lookup[2] = (lookup[2].code + offset).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.index = 0
            // state.index is shared with the reflective methods, which receive the same
            // CipherState, so it both drives this loop and feeds their results.
            while (state.index < inputLength) {
                var first = 0
                var second = 0
                try {
                    // Each reflective method is cached under a fixed integer id; on a miss it is
                    // loaded through DecoderRuntime.loadClass and stored for later calls.
                    var firstMethod = DecoderRuntime.methodCache.get(669766855)
                    if (firstMethod == null) {
                        firstMethod = (DecoderRuntime.loadClass(
                            KeyEvent.getDeadChar(0, 0),
                            (Process.myPid() shr 22) + 16,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        DecoderRuntime.methodCache.put(669766855, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = DecoderRuntime.methodCache.get(247065029)
                    if (secondMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        secondMethod = (DecoderRuntime.loadClass(
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                            16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        DecoderRuntime.methodCache.put(247065029, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown error in InvocationTargetException, so
                    // rethrowing its cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                // Key slots are used in a cycle of four; for example, index 5 reads keys[1], and
                // its code is multiplied by 32718.
                val mixedKey = keys[state.index % 4].code * 32718
                val tableChar = lookup[first]
                try {
                    var thirdMethod = DecoderRuntime.methodCache.get(1739122216)
                    if (thirdMethod == null) {
                        thirdMethod = (DecoderRuntime.loadClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                            (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(1739122216, thirdMethod)
                    }
                    (thirdMethod as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextKey = keys[second].code * 32718
                val nextTableChar = lookup[first]
                val replacement = try {
                    var fourthMethod = DecoderRuntime.methodCache.get(-194286794)
                    if (fourthMethod == null) {
                        val classSeed = -16777216 - Color.rgb(0, 0, 0)
                        val classLength = 15 - MotionEvent.axisFromString("")
                        val complexToFloat = TypedValue.complexToFloat(0)
                        fourthMethod = (DecoderRuntime.loadClass(
                            classSeed,
                            classLength,
                            (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(-194286794, fourthMethod)
                    }
                    (fourthMethod as Method).invoke(null, nextKey, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth method's result replaces table slot second, so later characters see
                // the updated table.
                lookup[second] = replacement
                // state.lastChar is whatever the reflective calls left on the shared state, and it
                // becomes the key for this position.
                keys[second] = state.lastChar
                val position = state.index
                val inputChar = input[state.index]
                // The output character is the new key XOR the input character, further XORed with
                // the three seed values after each is unmasked with xorMask and narrowed to Int or
                // Char width.
                output[position] = ((keys[second].code xor inputChar.code).toLong()
                        xor (seedLong xor xorMask)
                        xor (seedInt.toLong() xor xorMask).toInt().toLong()
                        xor (seedChar.code.toLong() xor xorMask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }
    }

    /**
     * The name given to NamedJsonAdapter is decoded once for each adapter that is built.
     */
    public constructor() : super(
        decode(
            (ExpandableListView.getPackedPositionForChild(0, 0)
                .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 42899).toChar(),
            charArrayOf(),
            charArrayOf(),
            -24552370 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            charArrayOf()
        ).intern()
    )
    /**
     * Created once for each adapter and reused by every readValue call; its single decoded name is
     * what makes index 0 match in the read loop.
     */
    private val decodeBuilder: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        decode(
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            ExpandableListView.getPackedPositionGroup(0L) - 677108556,
            charArrayOf()
        ).intern()
    )
}
