/*
 * Converts PolarisUpcomingClass values to and from JSON through the DatesKt adapter base, handing
 * the nested ride and raltabex objects to adapters that the constructor's moshi object returns.
 * Every JSON property name and error fragment is built at run time by decodeString or decodeChars.
 * Both rebuild characters from the companion's encoded tables through static helper methods that
 * are looked up by reflection and cached in getStacks.readMicros. fromJson reads through
 * readPolarisUpcomingClass, which collects id, ride and raltabex and then either builds the object
 * or throws JsonDataException. toJson writes through writePolarisUpcomingClass. The companion
 * counters are shared mutable state: they are stepped modulo 128 on each call, and their parity
 * picks branches.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import o.computeBytesSizeNoTag
import o.getStacks
import o.isFull

/**
 * The superclass argument is evaluated before any instance field initializer, so decodeInitialName
 * runs against companion state that is already initialized.
 */
internal class KotshiPolarisUpcomingClassJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<PolarisUpcomingClass>(decodeInitialName()) {
    /**
     * Resolved once per adapter instance. The decoded and interned string is passed together with
     * PolarisRide's class and an empty annotation set. Many arguments come from platform calls on
     * constant inputs: for example, Color.red(0) is 0, and any timeout below 65536 shifted right
     * by 16 is 0.
     */
    private val rideAdapter: WeekHeader<PolarisRide> = run {
        val out = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(),
            (ViewConfiguration.getTapTimeout() shr 16) - 66,
            TextUtils.indexOf("", '0', 0, 0) + 1501311655,
            Color.red(0).toByte(),
            SystemClock.uptimeMillis().compareTo(0L) + 1012308830,
            out
        )
        // The lookup uses the decoded name as its third argument, so the decode must finish before
        // the adapter exists.
        moshi.accessgetALLcp(PolarisRide::class.java, emptySet(), (out[0] as String).intern())
    }

    /**
     * Reads a run of encodedChars. The offset is View.MeasureSpec.getMode(0), which is 0, and the
     * length is 7 whenever the jump tap timeout is below 65536.
     */
    private val raltabexAdapter: WeekHeader<PolarisRaltabex> = run {
        val out = arrayOfNulls<Any>(1)
        decodeChars(
            7 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            ((KeyEvent.getMaxKeyCode() shr 16) + 39270).toChar(),
            View.MeasureSpec.getMode(0),
            out
        )
        // Built the same way as rideAdapter, but for PolarisRaltabex and with a name from
        // decodeChars.
        moshi.accessgetALLcp(PolarisRaltabex::class.java, emptySet(), (out[0] as String).intern())
    }

    /**
     * Holds the three decoded property names. Their order fixes the indexes 0, 1 and 2 that
     * readPolarisUpcomingClass switches on, so reordering them changes which field each JSON key
     * fills.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        val out0 = arrayOfNulls<Any>(1)
        decodeString(
            (-1 - TextUtils.indexOf("", '0')).toShort(),
            (ViewConfiguration.getLongPressTimeout() shr 16) - 68,
            View.combineMeasuredStates(0, 0) + 1501311657,
            TextUtils.indexOf("", "", 0).toByte(),
            1012308821 - TextUtils.indexOf("", '0', 0),
            out0
        )
        val name0 = (out0[0] as String).intern()
        // AudioTrack.getMinVolume() is reduced to its sign below, giving a byte argument of -1, 0
        // or 1.
        val minVolume = AudioTrack.getMinVolume()
        val out1 = arrayOfNulls<Any>(1)
        decodeString(
            Drawable.resolveOpacity(0, 0).toShort(),
            Color.red(0) - 66,
            1501311653 - MotionEvent.axisFromString(""),
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1012308831,
            out1
        )
        val name1 = (out1[0] as String).intern()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val out2 = arrayOfNulls<Any>(1)
        // The offset is the sign of the scroll friction minus 1, which is 0 for a positive
        // friction. The length is 7 because TextUtils.indexOf("", "", 0) returns 0.
        decodeChars(
            TextUtils.indexOf("", "", 0) + 7,
            (39270 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
            out2
        )
        val name2 = (out2[0] as String).intern()
        // Names go in as a vararg in the order name0, name1, name2.
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf(name0, name1, name2))
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisUpcomingClass? {
        // Steps purchaseIndex from certPinnerIndex before reading, and certPinnerIndex after. Both
        // stay in 0..127; for example, certPinnerIndex 1 gives purchaseIndex 40.
        purchaseIndex = (certPinnerIndex + 39) % 128
        return readPolarisUpcomingClass(reader).also {
            certPinnerIndex = (purchaseIndex + 107) % 128
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisUpcomingClass?) {
        // Counter update only. The write itself goes through writePolarisUpcomingClass.
        certPinnerIndex = (purchaseIndex + 51) % 128
        writePolarisUpcomingClass(writer, value)
        // Worked example: certPinnerIndex 20 gives step 107, which is odd, so the branch below is
        // taken.
        val step = certPinnerIndex + 87
        purchaseIndex = step % 128
        if (step % 2 != 0) {
            // Opaque counter check; throws ArithmeticException when taken
            val unused = 50 / 0
        }
    }

    @Throws(IOException::class)
    fun writePolarisUpcomingClass(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisUpcomingClass?) {
        // Shares certPinnerIndex and purchaseIndex with fromJson, toJson and
        // readPolarisUpcomingClass, so the call order affects which parity branches later calls
        // take.
        certPinnerIndex = (purchaseIndex + 21) % 128
        // A null value is written as a single token through the argumentless
        // findIgnoreUnknownProperties(). When step is odd, the method throws NullPointerException
        // after that token instead of returning.
        if (value === null) {
            val step = certPinnerIndex + 89
            purchaseIndex = step % 128
            if (step % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        // Opens the object, then writes three name/value pairs in fixed order (id, ride, raltabex)
        // and closes the object with setIconSize().
        writer.accessgetALLcp()
        val idOut = arrayOfNulls<Any>(1)
        // Arguments trace to the short 0, the byte (myPid() shr 22), and -68 minus
        // TextUtils.getOffsetBefore("", 0).
        decodeString(
            View.MeasureSpec.makeMeasureSpec(0, 0).toShort(),
            -68 - TextUtils.getOffsetBefore("", 0),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 1501311657,
            (android.os.Process.myPid() shr 22).toByte(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1012308822,
            idOut
        )
        writer.findIgnoreUnknownProperties((idOut[0] as String).intern())
        // The id goes through ProtoBufTypeBuilder on the writer. The nested objects go through
        // their own adapters below.
        writer.ProtoBufTypeBuilder(value.id)
        val minVolume = AudioTrack.getMinVolume()
        val rideOut = arrayOfNulls<Any>(1)
        decodeString(
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort(),
            (ViewConfiguration.getPressedStateDuration() shr 16) - 66,
            ExpandableListView.getPackedPositionChild(0L) + 1501311655,
            Color.argb(0, 0, 0, 0).toByte(),
            1012308831 + (ViewConfiguration.getJumpTapTimeout() shr 16),
            rideOut
        )
        writer.findIgnoreUnknownProperties((rideOut[0] as String).intern())
        // The ride property name must be written before the nested adapter emits the value.
        rideAdapter.toJson(writer, value.ride)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val raltabexOut = arrayOfNulls<Any>(1)
        // The offset is the sign of TypedValue.complexToFraction(0, 0, 0). The character argument
        // is 39269 minus the sign of the packed position.
        decodeChars(
            7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            (39269 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
            if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
            raltabexOut
        )
        writer.findIgnoreUnknownProperties((raltabexOut[0] as String).intern())
        // The raltabex name is written first, then the value through raltabexAdapter.
        raltabexAdapter.toJson(writer, value.raltabex)
        writer.setIconSize()
        // The closing counter step comes after the object is closed.
        certPinnerIndex = (purchaseIndex + 7) % 128
    }

    @Throws(IOException::class)
    fun readPolarisUpcomingClass(reader: CloseableReferenceCloseableRefType): PolarisUpcomingClass? {
        // A NULL token is consumed by accessconstructMessage, and its result is returned as a
        // nullable PolarisUpcomingClass without the object being opened.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val result = reader.accessconstructMessage() as PolarisUpcomingClass?
            certPinnerIndex = (purchaseIndex + 43) % 128
            return result
        }
        // The locals start as null so that, after the loop, any property absent from the JSON can
        // be detected.
        reader.accessgetALLcp()
        var id: String? = null
        var ride: PolarisRide? = null
        var raltabex: PolarisRaltabex? = null
        // Loops while getPurchaseDetailsMap() reports another property in the current object.
        while (reader.getPurchaseDetailsMap()) {
            // The index follows the order of options: 0 for id, 1 for ride and 2 for raltabex. The
            // -1 case is handled as a name to skip.
            val name_index = reader.accessgetALLcp(options)
            when (name_index) {
                0 -> {
                    // A JSON null for id is consumed by printStackTrace() and leaves id null, so
                    // it is later reported the same way as a missing id.
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else id = reader.updateHead()
                }
                1 -> {
                    // The nested adapter may return null, and then ride counts as missing.
                    ride = rideAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unmatched name is consumed, and then its value is skipped, so unknown
                    // keys do not stop parsing.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                else -> {
                    // Every index other than 0, 1 and -1 lands here. Only 2 reads a value; any
                    // other index just updates certPinnerIndex and consumes nothing.
                    certPinnerIndex = (purchaseIndex + 37) % 128
                    if (name_index == 2) {
                        raltabex = raltabexAdapter.fromJson(reader)
                    } else {
                        certPinnerIndex = (purchaseIndex + 1) % 128
                    }
                }
            }
        }
        // Ends the object. The loop above must have run until getPurchaseDetailsMap() returned
        // false.
        reader.findIgnoreUnknownProperties()
        // result_mask is reassigned by accessgetALLcp once for each missing field. The object is
        // built only if it is still null after all three checks.
        var result_mask: StringBuilder? = null
        if (id == null) {
            // The sign of complexToFloat(0) becomes the short argument of the decode.
            val complexToFloat = TypedValue.complexToFloat(0)
            val out = arrayOfNulls<Any>(1)
            decodeString(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toShort(),
                -69 - TextUtils.indexOf("", '0', 0, 0),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1501311657,
                (MotionEvent.axisFromString("") + 1).toByte(),
                1012308822 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                out
            )
            result_mask = result_mask.accessgetALLcp((out[0] as String).intern())
        }
        // Same pattern for a missing ride, using different decode arguments.
        if (ride == null) {
            val out = arrayOfNulls<Any>(1)
            decodeString(
                Drawable.resolveOpacity(0, 0).toShort(),
                android.os.Process.getGidForName("") - 65,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1501311654,
                Color.argb(0, 0, 0, 0).toByte(),
                1012308831 - (ViewConfiguration.getScrollBarSize() shr 8),
                out
            )
            result_mask = result_mask.accessgetALLcp((out[0] as String).intern())
        }
        // For a missing raltabex, the parity of step picks one of two decodeChars calls. They
        // differ in length, character argument and offset. For a positive zoom timeout, the odd
        // branch asks for 7 characters from offset 0.
        if (raltabex == null) {
            val step = purchaseIndex + 35
            certPinnerIndex = step % 128
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val out = arrayOfNulls<Any>(1)
            if (step % 2 == 0) {
                decodeChars(
                    25 shr zoomControlsTimeout.compareTo(0L),
                    (View.MeasureSpec.getMode(1) * 39270).toChar(),
                    -1 % globalActionKeyTimeout.compareTo(0L),
                    out
                )
            } else {
                decodeChars(
                    8 - zoomControlsTimeout.compareTo(0L),
                    (39270 - View.MeasureSpec.getMode(0)).toChar(),
                    globalActionKeyTimeout.compareTo(0L) - 1,
                    out
                )
            }
            result_mask = result_mask.accessgetALLcp((out[0] as String).intern())
        }
        // No field was reported missing, so the constructor gets all three values through non-null
        // assertions.
        if (result_mask == null) return PolarisUpcomingClass(id!!, ride!!, raltabex!!)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val out = arrayOfNulls<Any>(1)
        // Appends a decoded fragment, then the value of reader.ChannelKtcollect1(), then a closing
        // parenthesis. The whole text becomes the JsonDataException message.
        decodeChars(
            10 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            (KeyEvent.keyCodeFromString("") + 35086).toChar(),
            TextUtils.getOffsetBefore("", 0) + 7,
            out
        )
        result_mask = result_mask.append((out[0] as String).intern())
        result_mask = result_mask.append(reader.ChannelKtcollect1())
        result_mask = result_mask.append(')')
        throw JsonDataException(result_mask.toString())
    }

    /**
     * Holds the encoded tables, the integer seeds and the shared counters. Both decoders read
     * these, and the adapter methods step the counters.
     */
    companion object {
        // 0xa134251a8bc4c8ab as a signed Long
        private const val XOR_KEY = -0x5ecbdae5743b3755L

        /**
         * decodeString reads this table backwards from a computed start. The start and length must
         * keep every index inside the array.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(29, -85, -71, 94, -126, 119, 82, -82, 87, 85, -89, 88, -80, 73, -95, 92, -70, 94, 86, -76, -125, 29, -90, 90, -81, -92, 86, -120, 120, 84, 87, -126, 74, -86, 94, 84, -82, -113, -86, 80, 92, 80, -85, -85, -85)
        /**
         * decodeChars reads arg0 entries starting at offset arg2, so arg2 + arg0 must not exceed
         * the array's 17 entries.
         */
        private var encodedChars: CharArray? = charArrayOf('\ub422', '\ufe0f', '\u204e', '\u6a95', '\u9cc6', '\uc725', '\u096c', '\ua41a', '\uee2a', '\u302b', '\u7ae6', '\u8cfa', '\ud752', '\u190b', '\ua3c6', '\uf592', '\u3fe2')
        /**
         * Read only on decodeString branches that are taken when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Passed with arg1 to helper "a" to get the initial length. It is also XORed with XOR_KEY
         * and added into a length computed from the table.
         */
        private var iconKey = -1950037779
        /**
         * Passed as the third argument to helper "d" when the first character is produced.
         */
        private var seedB = 1215147448
        /**
         * Passed as the third argument to helper "C" for every character in decodeChars.
         */
        private var seedLong = 8783263877984380684L
        /**
         * rotatingIndex and rotatingStep are updated from each other modulo 128. Their parity
         * chooses branches in both decoders.
         */
        private var rotatingIndex = 0
        private var rotatingStep = 1
        /**
         * Passed to helper "a" for the table position, and XORed with XOR_KEY to offset the start
         * index in decodeString.
         */
        private var keyA = 759629099
        /**
         * certPinnerIndex and purchaseIndex are stepped by the adapter methods only, never by the
         * decoders.
         */
        private var certPinnerIndex = 1
        private var purchaseIndex = 0

        /**
         * Produces the name handed to the DatesKt constructor. TextUtils.lastIndexOf on an empty
         * string gives -1, so the short argument is -1 - (-1) = 0.
         */
        private fun decodeInitialName(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort(),
                KeyEvent.getModifierMetaStateMask().toByte() - 30,
                1501311617 - SystemClock.elapsedRealtime().compareTo(0L),
                View.MeasureSpec.makeMeasureSpec(0, 0).toByte(),
                1012308791 + ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                out
            )
            return (out[0] as String).intern()
        }

        // Rebuilds a protected string from the char table into out1[0] via reflective helpers.
        private fun decodeChars(arg0: Int, arg1: Char, arg2: Int, out1: Array<Any?>): Unit {
            // state.accessgetALLcp is the loop counter. Only the reflective helper "I" changes it,
            // so the loop ends only if "I" advances it.
            val state = computeBytesSizeNoTag()
            // Holds one Long per output character before conversion.
            val values = LongArray(arg0)
            state.accessgetALLcp = 0
            while (state.accessgetALLcp < arg0) {
                val index = state.accessgetALLcp
                // Takes the source character at offset arg2 plus the current counter.
                val source = encodedChars!![arg2 + state.accessgetALLcp]
                // Passes the character's code to the static method "D"(int). The class comes from
                // getStacks.accessgetALLcp, and the Method is cached in readMicros under a fixed
                // integer key, so the lookup happens once per key.
                val mixed: Long = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = getStacks.readMicros.get(1949535832)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            View.resolveSizeAndState(0, 0, 0),
                            -16777200 - Color.rgb(0, 0, 0),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1949535832, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                val position = state.accessgetALLcp.toLong()
                val key = seedLong
                // Helper "C" combines D's result, the position, seedLong and arg1's code into the
                // final value for this index.
                values[index] = try {
                    val args = arrayOf<Any?>(mixed, position, key, arg1.code)
                    var method = getStacks.readMicros.get(293044877)
                    if (method == null) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (getStacks.accessgetALLcp(
                            if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                            (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "C",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        getStacks.readMicros.put(293044877, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // "I" receives state twice and is expected to move the counter on.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = getStacks.readMicros.get(1108797586)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getPressedStateDuration() shr 16,
                            android.os.Process.getGidForName("") + 17,
                            (58395 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the counter and narrows each Long to Int and then to Char,
            // keeping only the low 16 bits.
            val chars = CharArray(arg0)
            state.accessgetALLcp = 0
            rotatingIndex = (rotatingStep + 47) % 128
            while (state.accessgetALLcp < arg0) {
                // rotatingStep is not changed inside this loop, so step has the same parity on
                // every iteration.
                val step = rotatingStep + 119
                rotatingIndex = step % 128
                if (step % 2 != 0) {
                    chars[state.accessgetALLcp] = values[state.accessgetALLcp].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = getStacks.readMicros.get(1108797586)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                ExpandableListView.getPackedPositionChild(0L) + 1,
                                16 - (android.os.Process.myPid() shr 22),
                                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                chars[state.accessgetALLcp] = values[state.accessgetALLcp].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = getStacks.readMicros.get(1108797586)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            TextUtils.indexOf("", "", 0),
                            TextUtils.getOffsetAfter("", 0) + 16,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read out1[0] and intern it.
            out1[0] = String(chars)
        }

        // Rebuilds a protected string from the byte or short table into out[0] via reflective helpers.
        private fun decodeString(arg0: Short, arg1: Int, arg2: Int, arg3: Byte, arg4: Int, out: Array<Any?>): Unit {
            // state carries a read pointer (accessgetALLcp), the previous character
            // (ProtoBufTypeBuilder), the current character (setIconSize) and a counter
            // (findIgnoreUnknownProperties).
            val state = isFull()
            // pin accumulates the output characters in order.
            val pin = StringBuilder()
            val lengthKey = iconKey
            // Helper "a" maps arg1 and iconKey to a length. A result of -1 means the length has to
            // come from the tables instead.
            var length: Int = try {
                val args = arrayOf<Any?>(arg1, lengthKey)
                var method = getStacks.readMicros.get(2040570922)
                if (method == null) {
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (getStacks.accessgetALLcp(
                        if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1,
                        16 - (android.os.Process.myPid() shr 22),
                        (58395 - uptimeMillis.compareTo(0L)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flag: Int
            // flag is 1 only when "a" returned -1.
            if (length == -1) {
                flag = 1
            } else {
                rotatingIndex = (rotatingStep + 103) % 128
                flag = 0
            }
            // (flag xor 1) != 1 holds only when flag is 1. For example, flag 1 gives 0, which is
            // not 1, so the table path runs.
            if ((flag xor 1) != 1) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = try {
                            val args = arrayOf<Any?>(bytes[index].toInt())
                            var method = getStacks.readMicros.get(1950518935)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(
                                    ViewConfiguration.getEdgeSlop() shr 16,
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                                    (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                getStacks.readMicros.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val indexKey = keyA
                    // Helper "a" maps arg2 and keyA to the table index whose byte encodes the
                    // length.
                    val position: Int = try {
                        val args = arrayOf<Any?>(arg2, indexKey)
                        var method = getStacks.readMicros.get(2040570922)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                View.combineMeasuredStates(0, 0),
                                MotionEvent.axisFromString("") + 17,
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(2040570922, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte XOR the key, narrowed to a byte, plus iconKey XOR the key, is
                    // wrapped back to a byte, so the length lies in -128..127.
                    length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() + (iconKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![arg2 + (keyA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() + (iconKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and leaves an empty string in out[0].
            if (length > 0) {
                val step = rotatingIndex + 119
                rotatingStep = step % 128
                val start: Int
                val extra: Int
                // The parity of step chooses the start formula. Even uses arg2 * length / 5, odd
                // uses arg2 + length - 2, and both add keyA XOR the key. extra then adds 1 when
                // flag is 1.
                if (step % 2 == 0) {
                    start = arg2 * length / 5 + (keyA.toLong() xor XOR_KEY).toInt()
                    extra = if (flag == 0) 0 else 1
                } else {
                    start = arg2 + length - 2 + (keyA.toLong() xor XOR_KEY).toInt()
                    extra = if (flag == 0) 0 else 1
                }
                state.accessgetALLcp = start + extra
                val appendKey = seedB
                // Helper "d" gets state, arg4, seedB and pin, and returns a StringBuilder. The
                // character that state.setIconSize then holds becomes the first output and the
                // previous character.
                val appended: Any? = try {
                    val args = arrayOf<Any?>(state, arg4, appendKey, pin)
                    var method = getStacks.readMicros.get(1987908045)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        getStacks.readMicros.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.setIconSize)
                state.ProtoBufTypeBuilder = state.setIconSize
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val loopStep = rotatingStep + 109
                        rotatingIndex = loopStep % 128
                        if (loopStep % 2 != 0) {
                            decoded[index] = (bytes[index] / -6830793938869892949L).toInt().toByte()
                            index--
                            continue
                        }
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                // hasBytes chooses between the byte table and the short table for the whole loop
                // below.
                val hasBytes: Int
                if (bytes != null) {
                    hasBytes = 1
                } else {
                    rotatingIndex = (rotatingStep + 95) % 128
                    hasBytes = 0
                }
                // Starts at 1 because one character is already appended, so the loop adds length -
                // 1 more.
                state.findIgnoreUnknownProperties = 1
                while (state.findIgnoreUnknownProperties < length) {
                    if (hasBytes != 0) {
                        // Reads at the pointer and then moves it back one. The value is XORed with
                        // the key, has arg0 added, is wrapped to a byte and is XORed with arg3.
                        // The result is added to the previous character: if the previous code is
                        // 100 and the result is 5, the next code is 105.
                        val current = (encodedBytes!![state.accessgetALLcp--].toLong() xor XOR_KEY).toInt().toByte()
                        state.setIconSize = (state.ProtoBufTypeBuilder.code + ((current + arg0).toByte().toInt() xor arg3.toInt())).toChar()
                    } else {
                        val current = (encodedShorts!![state.accessgetALLcp--].toLong() xor XOR_KEY).toInt().toShort()
                        state.setIconSize = (state.ProtoBufTypeBuilder.code + ((current + arg0).toShort().toInt() xor arg3.toInt())).toChar()
                    }
                    // Each output character is chained as the base for the next one, so the
                    // characters have to be produced in order.
                    pin.append(state.setIconSize)
                    state.ProtoBufTypeBuilder = state.setIconSize
                    state.findIgnoreUnknownProperties++
                }
            }
            // Always written, even when the length was zero or less.
            out[0] = pin.toString()
        }
    }
}
