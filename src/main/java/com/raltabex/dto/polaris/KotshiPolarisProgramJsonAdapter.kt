/*
 * Reads and writes PolarisProgram objects as JSON. toJson emits the seven fields in a fixed order,
 * and fromJson matches each incoming name against the options list built at construction, storing
 * the value in the branch whose index 0 to 6 follows that same order. Every property name and
 * message fragment is produced at run time by the companion's decodeCharsAtIndex or
 * decodeShortsAtChars. These look up helper methods by reflection and keep them in MethodCache
 * under fixed integer keys, so the first decode pays for the lookup and later ones reuse it.
 * Counters in the companion object are shared by all adapter instances and change on every call,
 * and fromJson gathers all absent required fields before failing once.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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
import java.lang.reflect.Method
import o.CharDecoderState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.StringDecoderState
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * The super constructor receives the name returned by adapterName(), which is decoded once for
 * each new instance; moshi is used only to obtain the list adapter below.
 */
class KotshiPolarisProgramJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<PolarisProgram>(adapterName()) {

    /**
     * Looked up once per adapter instance from moshi, with the parameterized type List<String> and
     * an empty set as the second argument, then reused by toJson and fromJson for the
     * instructorIds field. fromJson hands it the reader without a null check, so this adapter
     * decides what a JSON null becomes.
     */
    private val instructorIdsAdapter: WeekHeader<List<String>> = moshi.accessgetALLcp(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(),
        decodeCharsAtIndex(AndroidCharacter.getMirror('0').code + 50075, charArrayOf()).intern()
    )

    /**
     * Built from seven decoded names whose positions 0 to 6 are the indices that
     * reader.accessgetALLcp(options) returns in fromJson: 0 id, 1 duration, 2 imageUrl, 3
     * instructorIds, 4 isMfbt, 5 name, 6 totalProgramNumClasses. The decoder arguments use the
     * same base numbers as the calls in toJson, so reordering this array without changing both
     * methods would route values into the wrong fields.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        // When myPid() shr 22 is 0, the key is 13127, the same key that toJson and fromJson use
        // for the id name.
        val name0 = decodeCharsAtIndex(13127 - (android.os.Process.myPid() shr 22), charArrayOf('\uc9c0', '\ufa8a')).intern()
        val name1 = decodeCharsAtIndex((ViewConfiguration.getScrollBarSize() shr 8) + 30161, charArrayOf()).intern()
        val name2 = decodeCharsAtIndex(TextUtils.indexOf("", "", 0, 0) + 23251, charArrayOf()).intern()
        val name3 = decodeCharsAtIndex(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 50047, charArrayOf()).intern()
        val name4 = decodeCharsAtIndex(29723 - TextUtils.getTrimmedLength(""), charArrayOf()).intern()
        // decodeShortsAtChars takes, in order, a per-character shift, a length code, a table
        // index, an xor mask and a seed; name5 and name6 differ only in these numbers.
        val name5 = decodeShortsAtChars(
            (-1 - TextUtils.lastIndexOf("", '0')).toShort(),
            KeyEvent.keyCodeFromString("") - 42,
            -291857656 - TextUtils.indexOf("", "", 0, 0),
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte(),
            2102837033 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        ).intern()
        val pressedShift = (ViewConfiguration.getPressedStateDuration() shr 16).toShort()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Maps the friction to -1, 0 or 1. With a positive friction, frictionSign is 1 and the
        // length code below is -20 - 1 = -21, while pressedShift is 0 whenever the pressed
        // duration is below 65536.
        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        val name6 = decodeShortsAtChars(
            pressedShift,
            -20 - frictionSign,
            Color.green(0) - 291857653,
            (ViewConfiguration.getTouchSlop() shr 8).toByte(),
            Drawable.resolveOpacity(0, 0) + 2102837039
        ).intern()
        // Spread into a vararg, so the builder sees the names in exactly the index order listed
        // above.
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            *arrayOf(name0, name1, name2, name3, name4, name5, name6)
        )
    }

    /**
     * Writes each field as a name call followed by a value call, in the same index order as
     * options, so output read back by fromJson lands in the matching branches.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisProgram?) {
        val entryStep = channelState + 31
        callCounter = entryStep % 128
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        // A null program writes a single writer.findIgnoreUnknownProperties() with no name and
        // nothing else; the early return skips both the opening and the closing calls.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val exitStep = channelState + 103
            callCounter = exitStep % 128
            return
        }
        // Opens the object. writer.setIconSize() at the end of the method is its counterpart, so
        // every path that reaches this line must also reach that one.
        writer.accessgetALLcp()
        // convertQuartSecToDecDegrees(0) yields 0.0, so degreesSign is 0 and the key is 13127,
        // which matches name0 in options.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
        writer.findIgnoreUnknownProperties(decodeCharsAtIndex(13127 - degreesSign, charArrayOf('\uc9c0', '\ufa8a')).intern())

        // Strings go through ProtoBufTypeBuilder, numbers through
        // BuiltInFictitiousFunctionClassFactory and the boolean through accessgetALLcp(Boolean);
        // Kotlin picks the overload from each argument's type.
        writer.ProtoBufTypeBuilder(value.id)

        writer.findIgnoreUnknownProperties(decodeCharsAtIndex(30161 - TextUtils.getOffsetBefore("", 0), charArrayOf()).intern())

        // duration is boxed to Number to select the numeric overload; totalProgramNumClasses uses
        // the same call at the end.
        writer.BuiltInFictitiousFunctionClassFactory(value.duration as Number)

        writer.findIgnoreUnknownProperties(decodeCharsAtIndex(23251 - Color.red(0), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.imageUrl)

        writer.findIgnoreUnknownProperties(decodeCharsAtIndex(50047 - TextUtils.getCapsMode("", 0, 0), charArrayOf()).intern())
        // The list is written by the shared instructorIdsAdapter rather than inline, so its
        // element format, including the case of a null list, follows that adapter.
        instructorIdsAdapter.toJson(writer, value.instructorIds)

        writer.findIgnoreUnknownProperties(decodeCharsAtIndex((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 29723, charArrayOf()).intern())

        writer.accessgetALLcp(value.isMfbt)

        val gidShift = (-1 - android.os.Process.getGidForName("")).toShort()
        val modeIndex = View.MeasureSpec.getMode(0) - 42
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction(0, ...) returns 0, so fractionSign is 0 and the table index is
        // -291857656, the same as for name5 in options; modeIndex is -42 because getMode(0) is 0.
        val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
        writer.findIgnoreUnknownProperties(
            decodeShortsAtChars(
                gidShift,
                modeIndex,
                -291857656 + fractionSign,
                Color.blue(0).toByte(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 2102837034
            ).intern()
        )

        writer.ProtoBufTypeBuilder(value.name)

        // Mirrors name6's arguments. resolveSizeAndState(0, 0, 0) gives 0, so sizeIndex is -21,
        // and getSize(0) gives 0, so measuredSize is -291857653.
        val tidShift = (android.os.Process.myTid() shr 22).toShort()
        val sizeIndex = View.resolveSizeAndState(0, 0, 0) - 21
        val measuredSize = View.MeasureSpec.getSize(0) - 291857653
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        writer.findIgnoreUnknownProperties(
            decodeShortsAtChars(
                tidShift,
                sizeIndex,
                measuredSize,
                (1 - frictionSign).toByte(),
                Color.argb(0, 0, 0, 0) + 2102837039
            ).intern()
        )

        writer.BuiltInFictitiousFunctionClassFactory(value.totalProgramNumClasses as Number)

        // Closes the object opened by writer.accessgetALLcp() at the start.
        writer.setIconSize()
    }

    /**
     * Returns the reader's result for a JSON null. Otherwise it reads all name/value pairs into
     * locals and builds a PolarisProgram once the loop ends; missing required fields are checked
     * only after the whole object has been consumed.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisProgram? {
        val entryStep = channelState + 39
        callCounter = entryStep % 128
        if (entryStep % 2 != 0) {
            val token = reader.ViewportPluginDefaultImpls()
            val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            val quotient = 33 / 0
            if (token == nullToken) {
                return reader.accessconstructMessage() as PolarisProgram?
            }
        } else {
            // A null token is handed to reader.accessconstructMessage() and the result is cast to
            // PolarisProgram?, before any object-level reader call is made.
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                return reader.accessconstructMessage() as PolarisProgram?
            }
        }
        // Called once before the loop; reader.findIgnoreUnknownProperties() after the loop is its
        // counterpart.
        reader.accessgetALLcp()

        // Nullable locals for reference fields double as presence markers: a value still null
        // after the loop means the name was absent or carried a JSON null.
        var id: String? = null
        var duration: Int = 0
        var imageUrl: String? = null
        var instructorIds: List<String>? = null
        var isMfbt: Boolean = false
        var name: String? = null
        var totalProgramNumClasses: Int = 0

        // The Int and Boolean locals start at 0 and false, which are legal values, so these flags
        // record whether a value was actually read. Without them, a missing duration would
        // silently become 0.
        var duration_isSet = false
        var isMfbt_isSet = false
        var totalProgramNumClasses_isSet = false

        // Loops while reader.getPurchaseDetailsMap() returns true; each pass maps one name to an
        // index in options and handles its value.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                // On a null token the branch calls reader.printStackTrace() instead of reading, so
                // duration_isSet stays false and a JSON null is later reported just like a missing
                // duration.
                1 -> if (reader.ViewportPluginDefaultImpls() != CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    duration = reader.scheduleImpl()
                    duration_isSet = true
                } else {
                    val step = channelState + 97
                    callCounter = step % 128
                    if (step % 2 != 0) {
                        reader.printStackTrace()
                        throw NullPointerException()
                    }
                    reader.printStackTrace()
                }
                // Same rule for totalProgramNumClasses: a JSON null leaves its flag false.
                6 -> if (reader.ViewportPluginDefaultImpls() != CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    totalProgramNumClasses = reader.scheduleImpl()
                    totalProgramNumClasses_isSet = true
                } else {
                    val step = callCounter + 123
                    channelState = step % 128
                    reader.printStackTrace()
                }
                // name is assigned only from a non-null token; otherwise it stays null and is
                // reported after the loop.
                5 -> if (reader.ViewportPluginDefaultImpls() != CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    name = reader.updateHead()
                } else {
                    reader.printStackTrace()
                }
                // A null isMfbt leaves isMfbt_isSet false, so the constructor default is kept
                // rather than false.
                4 -> if (reader.ViewportPluginDefaultImpls() != CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    isMfbt = reader.OverwritingInputMerger()
                    isMfbt_isSet = true
                } else {
                    reader.printStackTrace()
                }
                // A null id stays null and becomes a missing-field entry rather than an exception
                // at this point.
                0 -> if (reader.ViewportPluginDefaultImpls() != CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    id = reader.updateHead()
                } else {
                    val step = channelState + 117
                    callCounter = step % 128
                    if (step % 2 != 0) {
                        reader.printStackTrace()
                        throw NullPointerException()
                    }
                    reader.printStackTrace()
                }
                // A null imageUrl likewise stays null and is recorded after the loop.
                2 -> if (reader.ViewportPluginDefaultImpls() != CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    imageUrl = reader.updateHead()
                } else {
                    reader.printStackTrace()
                }
                // No peek here: the list adapter consumes the value itself, including a JSON null,
                // and whatever it returns, null included, decides later whether the default list
                // is used.
                3 -> instructorIds = instructorIdsAdapter.fromJson(reader)
                -1 -> {
                    // Index -1 is a name not among the seven in options. The reader makes two
                    // calls and no local changes, so unknown names are ignored.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                else -> {
                    // Any other index stores nothing; only the companion counter changes.
                    val step = channelState + 7
                    callCounter = step % 128
                }
            }
        }

        // Ends the object; all checks below run only after every pair has been read.
        reader.findIgnoreUnknownProperties()

        // Starts as null and is created only by the first missing field. Each later call receives
        // the builder from the previous one, so the names accumulate in the order id, duration,
        // imageUrl, name, totalProgramNumClasses.
        var _missingNullables: StringBuilder? = null
        if (id == null) {
            // When uptimeMillis() is positive, uptimeSign is 1 and the key is 13126 + 1 = 13127,
            // the same key used for the id name in options and toJson.
            val uptimeSign = SystemClock.uptimeMillis().compareTo(0L)
            _missingNullables = isSameImageRequest.accessgetALLcp(
                null,
                decodeCharsAtIndex(uptimeSign + 13126, charArrayOf('\uc9c0', '\ufa8a')).intern()
            )
        }
        // Tested through the flag, not the value, so a JSON duration of 0 still counts as present.
        if (!duration_isSet) {
            _missingNullables = isSameImageRequest.accessgetALLcp(
                _missingNullables,
                decodeCharsAtIndex(30161 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf()).intern()
            )
        }
        if (imageUrl == null) {
            // imageUrl and totalProgramNumClasses pass two decoded strings to the builder call,
            // while id, duration and name pass one.
            val propertyName = decodeCharsAtIndex(39929 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf()).intern()
            val jsonName = decodeCharsAtIndex(23251 - KeyEvent.keyCodeFromString(""), charArrayOf()).intern()
            _missingNullables = isSameImageRequest.accessgetALLcp(_missingNullables, propertyName, jsonName)
        }
        if (name == null) {
            val propertyName = decodeShortsAtChars(
                Color.red(0).toShort(),
                -42 - Drawable.resolveOpacity(0, 0),
                -308634872 - Color.rgb(0, 0, 0),
                ExpandableListView.getPackedPositionType(0L).toByte(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2102837033
            ).intern()
            _missingNullables = isSameImageRequest.accessgetALLcp(_missingNullables, propertyName)
            val step = channelState + 23
            callCounter = step % 128
        }
        // Another flag check: an explicit 0 read from JSON is kept, and only an absent or null
        // value is reported.
        if (!totalProgramNumClasses_isSet) {
            val step = channelState + 69
            callCounter = step % 128
            val propertyName = decodeCharsAtIndex((ViewConfiguration.getTouchSlop() shr 8) + 22637, charArrayOf()).intern()
            val pidShift = (android.os.Process.myPid() shr 22).toShort()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // degreesSign is 0 for the same reason as in toJson. The length code is therefore -21,
            // getAbsoluteGravity(0, 0) is 0 and getBitsPerPixel(0) is -1, which gives the same
            // numbers as name6 in options.
            val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
            val jsonName = decodeShortsAtChars(
                pidShift,
                -21 - degreesSign,
                -291857653 - Gravity.getAbsoluteGravity(0, 0),
                View.resolveSize(0, 0).toByte(),
                ImageFormat.getBitsPerPixel(0) + 2102837040
            ).intern()
            _missingNullables = isSameImageRequest.accessgetALLcp(_missingNullables, propertyName, jsonName)
        }

        // Reached only when no field was recorded as missing, so id, imageUrl and name hold values
        // when the !! below is applied.
        if (_missingNullables == null) {
            // The constructor receives only the five required fields; instructorIds and isMfbt
            // take PolarisProgram's own defaults here.
            val program = PolarisProgram(
                id = id!!,
                duration = duration,
                imageUrl = imageUrl!!,
                name = name!!,
                totalProgramNumClasses = totalProgramNumClasses,
            )
            // If the list was never read, or the list adapter returned null, the default from the
            // constructed program is kept.
            var list = instructorIds
            if (list == null) {
                val step = callCounter + 31
                channelState = step % 128
                list = program.instructorIds
            }
            // copy overwrites only instructorIds and isMfbt. For example, JSON without isMfbt
            // leaves isMfbt_isSet false, so the value from the first construction is passed
            // through unchanged.
            return program.copy(
                instructorIds = list,
                isMfbt = if (isMfbt_isSet) isMfbt else program.isMfbt,
            )
        }
        // The suffix follows all recorded names in the message. With elapsedRealtime() positive,
        // the table index is -291857628 - 1 = -291857629, and indexOf("", '0') gives -1, so the
        // length code is -36.
        val suffix = decodeShortsAtChars(
            View.MeasureSpec.getSize(0).toShort(),
            TextUtils.indexOf("", '0') - 35,
            -291857628 - SystemClock.elapsedRealtime().compareTo(0L),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(),
            Gravity.getAbsoluteGravity(0, 0) + 2102836955
        ).intern()
        // The message joins the recorded names, the decoded suffix, the text from
        // reader.ChannelKtcollect1() and a closing parenthesis, so every absent field is reported
        // in one exception instead of failing on the first.
        throw JsonDataException(_missingNullables.append(suffix).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    companion object {
        // 0xa134251a8bc4c8ab as a signed Long
        private const val TABLE_MASK = -0x5ecbdae5743b3755L

        /**
         * rotatorA and rotatorB are rewritten as step % 128 inside the decoders, so they stay in
         * 0..127; every call on every instance shares them.
         */
        private var rotatorA = 0

        private var rotatorB = 1

        /**
         * Passed raw as the second argument of the position lookup, and xored with TABLE_MASK
         * wherever it is added to a table index.
         */
        private var byteOffset: Int = -1700680269

        /**
         * callCounter and channelState are assigned only as sums modulo 128, which keeps them in
         * 0..127.
         */
        private var callCounter = 0

        /**
         * Passed raw to the length lookup in decodeShortsAtChars, and xored with TABLE_MASK when
         * added to a length read from a table.
         */
        private var lengthKey: Int = -1950037883

        private var channelState: Int = 1

        /**
         * Read by decodeShortsAtChars only when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null

        /**
         * While this array is non-null, decodeShortsAtChars reads lengths and characters from it
         * instead of from encodedShorts.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Passed to the reflective call that produces the first character of each
         * decodeShortsAtChars result.
         */
        private var charKey: Int = 158173678

        /**
         * Combined with each reflected value in decodeCharsAtIndex, either by a modulus followed
         * by an and, or by an xor, depending on rotator parity.
         */
        private var charMask: Long = -598508413339329450L

        /**
         * Supplies the name given to the super constructor. It runs through the same decoder as
         * the field names, so it is computed again on every adapter construction.
         */
        private fun adapterName(): String {
            return decodeShortsAtChars(
                Drawable.resolveOpacity(0, 0).toShort(),
                TextUtils.lastIndexOf("", '0', 0, 0) - 12,
                -291857688 + View.MeasureSpec.getMode(0),
                TextUtils.getOffsetBefore("", 0).toByte(),
                2102836999 - SystemClock.elapsedRealtime().compareTo(0L)
            ).intern()
        }

        /**
         * Builds a string one character at a time, each derived from the previous character plus a
         * masked table value. It first finds the length, from a reflective call or, when that
         * returns -1, from a table. It then takes the first character from another reflective call
         * and walks the table backward for the rest.
         */
        private fun decodeShortsAtChars(charShift: Short, lengthCode: Int, tableIndex: Int, xorMask: Byte, seed: Int): String {
            val cursor = StringDecoderState()
            val builder = StringBuilder()
            val key = lengthKey
            // The length lookup here and the position lookup later are both cached under key
            // 2040570922, so whichever runs first resolves the two-int method for both.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthCode
                var method: Any? = MethodCache.methods.get(2040570922)
                if (method == null) {
                    val combinedStates = View.combineMeasuredStates(0, 0)
                    val elapsedSign = SystemClock.elapsedRealtime().compareTo(0L)
                    method = (MethodCache.loadClass(
                        combinedStates,
                        elapsedSign + 15,
                        (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original failure.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // -1 means the length has to be read from the tables
            val lengthFromTable = if (length == -1) {
                true
            } else {
                val step = rotatorA + 43
                rotatorB = step % 128
                false
            }
            // The block returns a Throwable only when a reflective call fails; a successful decode
            // leaves the whole function through return builder.toString().
            val error: Throwable = run decode@{
                if (lengthFromTable) {
                    // Each element of encodedBytes is first passed through the method cached under
                    // 1950518935, and the results go into a new array, so the companion array
                    // itself is not written here.
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val size = bytes.size
                        val decodedBytes = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            val step = rotatorB + 71
                            rotatorA = step % 128
                            if (step % 2 != 0) {
                                val encodedByte = bytes[index]
                                val decodedByte = try {
                                    val args = arrayOf<Any?>(encodedByte.toInt())
                                    // Both branches cache this single-int method under 1950518935,
                                    // so only the class-lookup arguments depend on which branch
                                    // resolves it first.
                                    var method: Any? = MethodCache.methods.get(1950518935)
                                    if (method == null) {
                                        method = (MethodCache.loadClass(
                                            ViewConfiguration.getWindowTouchSlop() shr 8,
                                            16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                            (58394 - View.MeasureSpec.getSize(0)).toChar()
                                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                        MethodCache.methods.put(1950518935, method)
                                    }
                                    (method as Method).invoke(null, *args) as Byte
                                } catch (e: Throwable) {
                                    return@decode e
                                }
                                decodedBytes[index] = decodedByte
                                continue
                            }
                            val encodedByte = bytes[index]
                            val decodedByte = try {
                                val args = arrayOf<Any?>(encodedByte.toInt())
                                var method: Any? = MethodCache.methods.get(1950518935)
                                if (method == null) {
                                    val timeoutSign = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                                    method = (MethodCache.loadClass(
                                        1 - timeoutSign,
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                                        (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    MethodCache.methods.put(1950518935, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                return@decode e
                            }
                            decodedBytes[index] = decodedByte
                            index++
                        }
                        bytes = decodedBytes
                    }
                    // The position within the table comes from the two-int method, called with
                    // tableIndex and byteOffset.
                    if (bytes != null) {
                        val table = encodedBytes
                        val offset = byteOffset
                        val position = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = tableIndex
                            var method: Any? = MethodCache.methods.get(2040570922)
                            if (method == null) {
                                val keyCode = KeyEvent.keyCodeFromString("")
                                val typeIndex = 16 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                                method = (MethodCache.loadClass(
                                    keyCode,
                                    typeIndex,
                                    (degreesSign + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(2040570922, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            return@decode e
                        }
                        // The table entry is xored with TABLE_MASK and cut to its low byte, then
                        // added to lengthKey xored with the mask. The sum is narrowed to Byte, so
                        // a length read from the byte table lies between -128 and 127; the
                        // short-table branch narrows to Short instead.
                        length = ((table!![position].toLong() xor TABLE_MASK).toInt().toByte() +
                                (lengthKey.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                    } else {
                        length = ((encodedShorts!![tableIndex + (byteOffset.toLong() xor TABLE_MASK).toInt()].toLong()
                                xor TABLE_MASK).toInt().toShort() +
                                (lengthKey.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips decoding entirely and returns an empty result.
                if (length > 0) {
                    // Characters are read backward from the end of the entry. The start is
                    // tableIndex plus length minus 2 plus the unmasked byteOffset, plus one more
                    // when the length came from a table. For example, tableIndex 10, length 5 and
                    // an unmasked offset of 0 start at 13, or at 14 for a table length.
                    val startOffset = tableIndex + length - 2 + (byteOffset.toLong() xor TABLE_MASK).toInt()
                    val adjustment = if (lengthFromTable) {
                        val step = rotatorB + 119
                        rotatorA = step % 128
                        1
                    } else {
                        0
                    }
                    cursor.offset = startOffset + adjustment
                    // The first character does not come from the table. The method cached under
                    // 1987908045 receives the cursor, seed, charKey and builder, its result is
                    // cast to StringBuilder, and cursor.current is appended to it.
                    val firstKey = charKey
                    val target: Any? = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = firstKey
                        args[1] = seed
                        args[0] = cursor
                        var method: Any? = MethodCache.methods.get(1987908045)
                        if (method == null) {
                            val classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 1
                            val threadTimeSign = SystemClock.currentThreadTimeMillis().compareTo(-1L)
                            method = (MethodCache.loadClass(
                                classIndex,
                                threadTimeSign + 15,
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            MethodCache.methods.put(1987908045, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        return@decode e
                    }
                    (target as StringBuilder).append(cursor.current)
                    // previous carries the last character forward because each next character is
                    // an offset from it.
                    cursor.previous = cursor.current
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val step = rotatorA + 23
                        rotatorB = step % 128
                        val size: Int
                        val decodedBytes: ByteArray
                        if (step % 2 == 0) {
                            size = bytes.size
                            decodedBytes = ByteArray(size)
                        } else {
                            size = bytes.size
                            decodedBytes = ByteArray(size)
                        }
                        for (index in 0 until size) {
                            decodedBytes[index] = (bytes[index].toLong() xor TABLE_MASK).toInt().toByte()
                        }
                        bytes = decodedBytes
                    }
                    // hasBytes picks the table for the loop below: the byte table when
                    // encodedBytes is non-null, otherwise encodedShorts.
                    val hasBytes = bytes != null
                    cursor.count = 1
                    // count starts at 1 because the first character is already appended, so
                    // exactly length characters are produced in total.
                    while (cursor.count < length) {
                        if (hasBytes) {
                            val step = rotatorB + 33
                            rotatorA = step % 128
                            // Each step reads one entry and moves the offset down by one. The
                            // table value plus charShift is narrowed, xored with xorMask and added
                            // to the previous character: with a previous code of 65, value 2,
                            // charShift 0 and xorMask 1, (2 + 0) xor 1 = 3 and the new code is 68.
                            val value = (encodedBytes!![cursor.offset--].toLong() xor TABLE_MASK).toInt().toByte()
                            cursor.current = (cursor.previous.code + ((value + charShift).toByte().toInt() xor xorMask.toInt())).toChar()
                        } else {
                            // The short path applies the same rule with 16-bit narrowing, so the
                            // table value plus charShift wraps at Short bounds rather than Byte
                            // bounds.
                            val value = (encodedShorts!![cursor.offset--].toLong() xor TABLE_MASK).toInt().toShort()
                            cursor.current = (cursor.previous.code + ((value + charShift).toShort().toInt() xor xorMask.toInt())).toChar()
                        }
                        builder.append(cursor.current)
                        cursor.previous = cursor.current
                        cursor.count++
                    }
                }
                return builder.toString()
            }
            // Same unwrapping as for the length lookup: a reflective failure rethrows its cause
            // when there is one, otherwise the Throwable itself.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Decodes in two passes over one CharDecoderState. The first pass turns each input char
         * into a masked Long through reflective calls, and the second narrows those Longs to
         * chars. key is stored only in state, which is passed to every reflective call.
         */
        private fun decodeCharsAtIndex(key: Int, encoded: CharArray): String {
            val state = CharDecoderState()
            state.key = key
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            val error: Throwable = run decode@{
                // state.index is not incremented in this method itself; the loop advances only
                // through what the -96569409 call does to state.
                while (state.index < encoded.size) {
                    val step = rotatorB + 29
                    rotatorA = step % 128
                    if (step % 2 != 0) {
                        val position = state.index
                        val encodedChar = encoded[state.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = state
                            args[1] = state
                            args[0] = encodedChar.code
                            // Cached under -1629093975. Both branches look it up under the same
                            // key, so only the class-lookup arguments depend on which branch
                            // resolves it first.
                            var method: Any? = MethodCache.methods.get(-1629093975)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    ViewConfiguration.getScrollDefaultDelay() shr 16,
                                    Drawable.resolveOpacity(0, 0) + 16,
                                    (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1629093975, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            return@decode e
                        }
                        // Kotlin's % keeps the sign of the dividend, so with the negative charMask
                        // this mask is zero or negative, and the and keeps only the bits set in
                        // it.
                        decoded[position] = value and (charMask % 5697660600729490943L)
                        // Reflective step on the decoder state
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = MethodCache.methods.get(-96569409)
                            if (method == null) {
                                val complexValue = TypedValue.complexToFloat(0)
                                val complexSign = if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (MethodCache.loadClass(
                                    complexSign,
                                    16 - packedPosition.compareTo(0L),
                                    (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-96569409, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            return@decode e
                        }
                    } else {
                        val position = state.index
                        val encodedChar = encoded[state.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = state
                            args[1] = state
                            args[0] = encodedChar.code
                            var method: Any? = MethodCache.methods.get(-1629093975)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                                method = (MethodCache.loadClass(
                                    1 - frictionSign,
                                    TextUtils.getOffsetAfter("", 0) + 16,
                                    (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1629093975, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            return@decode e
                        }
                        // This branch xors instead of masking. Which of the two rules applies to a
                        // character depends only on the parity of rotatorB + 29 at that moment.
                        decoded[position] = value xor (charMask xor 0x4f122820fd3855ffL)
                        // Reflective step on the decoder state
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = MethodCache.methods.get(-96569409)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    -1 - ExpandableListView.getPackedPositionChild(0L),
                                    16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-96569409, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            return@decode e
                        }
                    }
                }
                // Second pass: the Longs from the first pass become characters, and state.index is
                // reset so the same state walks the array again.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < encoded.size) {
                    val step = rotatorA + 97
                    rotatorB = step % 128
                    if (step % 2 == 0) {
                        // toInt().toChar() keeps only the low 16 bits of each Long.
                        chars[state.index] = decoded[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = MethodCache.methods.get(-96569409)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                                method = (MethodCache.loadClass(
                                    volumeSign,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                    (58393 - android.os.Process.getGidForName("")).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-96569409, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            return@decode e
                        }
                        throw NullPointerException()
                    }
                    chars[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = MethodCache.methods.get(-96569409)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-96569409, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        return@decode e
                    }
                }
                // The result has exactly one char per input char.
                return String(chars)
            }
            // Failed reflective calls are unwrapped the same way as in decodeShortsAtChars.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
