/*
 * Converts HighlightedContentListModuleData to and from JSON. It reads through
 * CloseableReferenceCloseableRefType and writes through
 * MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release. Construction produces every
 * property name at runtime with the companion's decodeString and decodeChars helpers, then builds
 * three TextAsset adapters from moshi and an options object from five names. fromJson hands off to
 * fromJsonData, which gathers five properties into locals, requires backgroundImage and builds the
 * result; toJson hands off to writeJson, which emits the same five properties in a fixed order.
 * The decode helpers resolve their reflective methods once and cache them in getStacks.readMicros,
 * and many paths update the companion's shared counters, so all instances touch the same mutable
 * state.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.getStacks
import o.isFull
import o.isSameImageRequest
import o.updateBasicInfoOfView

/**
 * The superclass receives initialName(), which is evaluated as a constructor argument and so runs
 * before any of this class's fields or init block; only companion members are usable at that
 * point.
 */
class KotshiHighlightedContentListModuleDataJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<HighlightedContentListModuleData>(initialName()) {
    /**
     * Holds the five decoded names in the order built at the end of init; fromJsonData treats the
     * index returned for a name as its position here, so 0 feeds moduleType, 1 backgroundImage,
     * and 2 to 4 the top, center and bottom text.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    /**
     * Each TextAsset adapter comes from moshi with the TextAsset class, an empty set and its own
     * decoded string, and the same instance both reads its index in fromJsonData and writes its
     * field in writeJson.
     */
    private val topTextAdapter: WeekHeader<TextAsset>
    private val centerTextAdapter: WeekHeader<TextAsset>
    private val bottomTextAdapter: WeekHeader<TextAsset>

    init {
        // Neither decode helper returns a value; each stores a String in slot 0 of the array it is
        // given, so every name is fetched by casting that slot after the call, and the numeric
        // arguments are computed from platform calls rather than written as literals.
        val topOut = arrayOfNulls<Any>(1)
        decodeString(
            (-1 - ImageFormat.getBitsPerPixel(0)).toShort(),
            -37 - Gravity.getAbsoluteGravity(0, 0),
            ImageFormat.getBitsPerPixel(0) + 512716655,
            (-1 - MotionEvent.axisFromString("")).toByte(),
            AudioTrack.getMinVolume().compareTo(0.0f) + 202218017,
            topOut
        )
        // The decoded string is interned here and at every other decode site, so equal names share
        // one String instance.
        topTextAdapter = moshi.accessgetALLcp(TextAsset::class.java, emptySet(), (topOut[0] as String).intern())

        val centerOut = arrayOfNulls<Any>(1)
        decodeChars(
            5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            charArrayOf(),
            KeyEvent.keyCodeFromString("") + 10,
            (ViewConfiguration.getEdgeSlop() shr 16) + 133,
            false,
            centerOut
        )
        centerTextAdapter = moshi.accessgetALLcp(TextAsset::class.java, emptySet(), (centerOut[0] as String).intern())

        val bottomOut = arrayOfNulls<Any>(1)
        decodeChars(
            AudioTrack.getMaxVolume().compareTo(0.0f),
            charArrayOf(),
            10 - Color.blue(0),
            135 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            true,
            bottomOut
        )
        bottomTextAdapter = moshi.accessgetALLcp(TextAsset::class.java, emptySet(), (bottomOut[0] as String).intern())

        val out0 = arrayOfNulls<Any>(1)
        decodeChars(
            7 - (ViewConfiguration.getLongPressTimeout() shr 16),
            charArrayOf(),
            ExpandableListView.getPackedPositionType(0L) + 11,
            135 - TextUtils.getOffsetBefore("", 0),
            false,
            out0
        )
        val name0 = (out0[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        decodeChars(
            7 - TextUtils.indexOf("", "", 0, 0),
            charArrayOf(),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
            AudioTrack.getMinVolume().compareTo(0.0f) + 131,
            false,
            out1
        )
        val name1 = (out1[0] as String).intern()
        val out2 = arrayOfNulls<Any>(1)
        decodeChars(
            5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            charArrayOf(),
            KeyEvent.normalizeMetaState(0) + 8,
            137 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            false,
            out2
        )
        val name2 = (out2[0] as String).intern()
        val out3 = arrayOfNulls<Any>(1)
        decodeString(
            (SystemClock.uptimeMillis().compareTo(0L) - 1).toShort(),
            (ViewConfiguration.getPressedStateDuration() shr 16) - 37,
            (ViewConfiguration.getTapTimeout() shr 16) + 512716661,
            TextUtils.getOffsetBefore("", 0).toByte(),
            202218000 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            out3
        )
        val name3 = (out3[0] as String).intern()
        val out4 = arrayOfNulls<Any>(1)
        decodeString(
            Color.red(0).toShort(),
            -37 - (ViewConfiguration.getLongPressTimeout() shr 16),
            KeyEvent.keyCodeFromString("") + 512716672,
            (TextUtils.indexOf("", '0', 0, 0) + 1).toByte(),
            TextUtils.getOffsetBefore("", 0) + 202217999,
            out4
        )
        val name4 = (out4[0] as String).intern()
        // The order of this array fixes the indices that the when in fromJsonData switches on;
        // reordering it would send values into the wrong locals.
        val names = arrayOf(name0, name1, name2, name3, name4)
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    /**
     * Advances stateCursor from stateBase and returns what fromJsonData yields; with the initial
     * stateBase of 0, i1 is 21, stateCursor becomes 21, and the odd value sends control to the
     * final return.
     */
    override fun fromJson(nextSource: CloseableReferenceCloseableRefType): HighlightedContentListModuleData? {
        val i = 2 % 2
        val i1 = stateBase + 21
        stateCursor = i1 % 128
        if (i1 % 2 == 0) {
            fromJsonData(nextSource)
            throw NullPointerException()
        }
        return fromJsonData(nextSource)
    }

    /**
     * writeJson runs before the parity check on i2; with stateBase 0, i1 is 115, stateCursor
     * becomes 115 and i2 is 1, so nothing more happens after the write.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, source: HighlightedContentListModuleData?) {
        val i = 2 % 2
        val i1 = stateBase + 115
        stateCursor = i1 % 128
        val i2 = i1 % 2
        writeJson(writer, source)
        if (i2 == 0) {
            val i3 = 74 / 0
        }
    }

    /**
     * A null source is written with the no-argument findIgnoreUnknownProperties call alone;
     * otherwise accessgetALLcp() comes before the fields and setIconSize() after them, and each
     * field is a one-argument name call followed by its value.
     */
    private fun writeJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, source: HighlightedContentListModuleData?) {
        val i = 2 % 2
        if (source == null) {
            val i1 = stateBase + 83
            stateCursor = i1 % 128
            val i2 = i1 % 2
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // Names are decoded afresh on every write, so each non-null value costs five decode calls,
        // each going through the cached reflective methods.
        val moduleTypeOut = arrayOfNulls<Any>(1)
        decodeChars(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 7,
            charArrayOf(),
            11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            134 - TextUtils.indexOf("", '0', 0),
            false,
            moduleTypeOut
        )
        writer.findIgnoreUnknownProperties((moduleTypeOut[0] as String).intern())
        // Values follow in the order moduleType, backgroundImage, topText, centerText, bottomText;
        // the two strings go straight to ProtoBufTypeBuilder, while the text fields are passed,
        // null or not, to their adapters.
        writer.ProtoBufTypeBuilder(source.moduleType)

        val backgroundImageOut = arrayOfNulls<Any>(1)
        decodeChars(
            (ViewConfiguration.getPressedStateDuration() shr 16) + 7,
            charArrayOf(),
            17 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            179 - AndroidCharacter.getMirror('0').code,
            false,
            backgroundImageOut
        )
        writer.findIgnoreUnknownProperties((backgroundImageOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(source.backgroundImage)

        val topTextOut = arrayOfNulls<Any>(1)
        decodeChars(
            5 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            charArrayOf(),
            ExpandableListView.getPackedPositionType(0L) + 8,
            (ViewConfiguration.getPressedStateDuration() shr 16) + 137,
            false,
            topTextOut
        )
        writer.findIgnoreUnknownProperties((topTextOut[0] as String).intern())
        topTextAdapter.toJson(writer, source.topText)

        val centerTextOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort(),
            -37 - TextUtils.getCapsMode("", 0, 0),
            512716661 - TextUtils.getOffsetBefore("", 0),
            View.resolveSize(0, 0).toByte(),
            View.resolveSizeAndState(0, 0, 0) + 202218000,
            centerTextOut
        )
        writer.findIgnoreUnknownProperties((centerTextOut[0] as String).intern())
        centerTextAdapter.toJson(writer, source.centerText)

        val bottomTextOut = arrayOfNulls<Any>(1)
        decodeString(
            (-1 - TextUtils.indexOf("", '0')).toShort(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 37,
            512716672 - TextUtils.getTrimmedLength(""),
            Color.blue(0).toByte(),
            202217999 - (android.os.Process.myTid() shr 22),
            bottomTextOut
        )
        writer.findIgnoreUnknownProperties((bottomTextOut[0] as String).intern())
        bottomTextAdapter.toJson(writer, source.bottomText)
        // setIconSize pairs with the accessgetALLcp call made before the first name, so the two
        // bracket all five fields.
        writer.setIconSize()
        // stateBase is updated from stateCursor only on the non-null path, after all five fields
        // are written.
        val i16 = stateCursor + 105
        stateBase = i16 % 128
        val i17 = i16 % 2
    }

    /**
     * When ViewportPluginDefaultImpls() reports NULL at the start, the method returns
     * accessconstructMessage() cast to the nullable type. Otherwise it reads named properties
     * between accessgetALLcp() and findIgnoreUnknownProperties(). A missing backgroundImage ends
     * in a JsonDataException, while a missing moduleType keeps the constructor's value.
     */
    fun fromJsonData(reader: CloseableReferenceCloseableRefType): HighlightedContentListModuleData? {
        val i = 2 % 2
        val i1 = stateBase + 41
        stateCursor = i1 % 128
        val i2 = i1 % 2
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val i3 = stateBase + 55
            stateCursor = i3 % 128
            if (i3 % 2 == 0) {
                val data = reader.accessconstructMessage() as HighlightedContentListModuleData?
                val i4 = 5 / 0
                return data
            }
            return reader.accessconstructMessage() as HighlightedContentListModuleData?
        }

        reader.accessgetALLcp()
        val i3 = stateCursor + 31
        stateBase = i3 % 128
        val i4 = i3 % 2
        // All five locals start null so an absent property can be told apart from one that was
        // read; for the two strings a later non-NULL value replaces an earlier one.
        var moduleType: String? = null
        var backgroundImage: String? = null
        var topText: TextAsset? = null
        var centerText: TextAsset? = null
        var bottomText: TextAsset? = null
        while (reader.getPurchaseDetailsMap()) {
            // accessgetALLcp(options) yields a position in options or -1; -1 leads to
            // ClassifierNamePolicySHORT() then printStackTrace(), and no local changes.
            val index = reader.accessgetALLcp(options)
            when (index) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // For the two string properties a NULL value goes to printStackTrace() instead of
                // updateHead(), so it never overwrites the local; a NULL backgroundImage with no
                // other occurrence leaves it null and later triggers the exception.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    moduleType = reader.updateHead()
                }
                1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    backgroundImage = reader.updateHead()
                }
                else -> {
                    val i5 = stateCursor + 101
                    stateBase = i5 % 128
                    val i6 = i5 % 2
                    // Indices 2 to 4 go to the matching TextAsset adapter, whose result, null
                    // included, replaces the local; any other index matches no branch and changes
                    // nothing.
                    when (index) {
                        2 -> topText = topTextAdapter.fromJson(reader)
                        3 -> centerText = centerTextAdapter.fromJson(reader)
                        4 -> bottomText = bottomTextAdapter.fromJson(reader)
                    }
                }
            }
        }
        // findIgnoreUnknownProperties() pairs with the accessgetALLcp() call made before the loop.
        reader.findIgnoreUnknownProperties()

        // backgroundImage is the one required property: while it is null,
        // isSameImageRequest.accessgetALLcp is called with null and two decoded names to get a
        // StringBuilder that starts the error message; when it is present the builder is null and
        // construction proceeds.
        val myMalformedRtlExceptionForNulls: StringBuilder? = if (backgroundImage == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeString(
                Color.blue(0).toShort(),
                SystemClock.uptimeMillis().compareTo(0L) - 38,
                512716731 - AndroidCharacter.getMirror('0').code,
                TypedValue.complexToFloat(0).compareTo(0.0f).toByte(),
                KeyEvent.normalizeMetaState(0) + 202217999,
                propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeChars(
                7 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                charArrayOf(),
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 15,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 131,
                false,
                jsonNameOut
            )
            isSameImageRequest.accessgetALLcp(null, propertyName, (jsonNameOut[0] as String).intern())
        } else {
            null
        }

        if (myMalformedRtlExceptionForNulls == null) {
            // The data is first built without moduleType so that the constructor supplies that
            // field.
            val data = HighlightedContentListModuleData(
                backgroundImage = backgroundImage!!,
                topText = topText,
                centerText = centerText,
                bottomText = bottomText
            )
            // With no moduleType read, the constructor's value is kept: input holding only
            // backgroundImage gives copy(moduleType = data.moduleType), equal to data, while input
            // with moduleType "x" gives a copy whose moduleType is "x".
            if (moduleType == null) {
                val i5 = stateCursor + 67
                stateBase = i5 % 128
                if (i5 % 2 != 0) {
                    data.moduleType
                    throw NullPointerException()
                }
                moduleType = data.moduleType
            }
            return data.copy(moduleType = moduleType)
        }

        // Reached only when backgroundImage was absent; the message gets a decoded suffix, the
        // value of reader.ChannelKtcollect1() and a closing parenthesis, then is thrown as a
        // JsonDataException.
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "").toShort(),
            Gravity.getAbsoluteGravity(0, 0) - 37,
            512716698 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toByte(),
            TypedValue.complexToFloat(0).compareTo(0.0f) + 202217933,
            messageOut
        )
        val message = myMalformedRtlExceptionForNulls.append((messageOut[0] as String).intern())
            .append(reader.ChannelKtcollect1())
            .append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        /**
         * MASK is combined, mostly by xor, with stored bytes, shorts and the integer keys below
         * before any of them serves as a length, index or character, and each result is narrowed
         * again with toInt().
         */
        private const val MASK = -0x5ecbdae5743b3755L

        /**
         * counterA and counterB change only inside the two decode helpers, each set from the other
         * plus a constant modulo 128.
         */
        private var counterA = 0
        private var counterB = 1
        private var offsetKey = 1790204014

        // Counters updated throughout; their parity keeps the throwing branches unreachable.
        private var stateCursor = 1
        /**
         * stateCursor and stateBase are each assigned from the other plus a constant, modulo 128,
         * so both stay within 0 to 127.
         */
        private var stateBase = 0

        /**
         * shortData and byteData are the arrays decodeString reads elements from; byteData starts
         * non-null, so the byte-based branches are taken unless it is set to null.
         */
        private var shortData: ShortArray? = null
        /**
         * lengthKey, offsetKey, cipherKey and charKey are passed to the reflective methods or
         * xored with MASK before use, and none is reassigned in this class.
         */
        private var lengthKey = -1950037873
        private var byteData: ByteArray? = byteArrayOf()
        private var cipherKey = 2016849656
        private var charKey = 1037747949

        /**
         * Uses decodeString like the instance's name lookups and interns the result, so repeated
         * constructions pass the same String instance to the superclass.
         */
        private fun initialName(): String {
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort(),
                View.getDefaultSize(0, 0) - 37,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 512716603,
                Color.green(0).toByte(),
                202217976 - Color.blue(0),
                nameOut
            )
            return (nameOut[0] as String).intern()
        }

        // Decodes an encoded string from the key tables and stores it in out[0].
        private fun decodeString(addend: Short, encodedLength: Int, position: Int, xorKey: Byte, seed: Int, out: Array<Any?>) {
            val i = 2 % 2
            // state carries the read index in accessgetALLcp, the previous and current characters
            // in ProtoBufTypeBuilder and setIconSize, and the loop count in
            // findIgnoreUnknownProperties, shared with the reflective calls that receive it.
            val state = isFull()
            val builder = StringBuilder()
            val key = lengthKey
            var length: Int
            try {
                val args = arrayOf<Any?>(encodedLength, key)
                // Each reflective method is looked up once under a fixed integer key in
                // getStacks.readMicros and reused afterwards; its class comes from
                // getStacks.accessgetALLcp with three computed arguments, and this one takes two
                // ints.
                var method: Any? = getStacks.readMicros.get(2040570922)
                if (method == null) {
                    val classIndex = AndroidCharacter.getMirror('0').code - 48
                    val minVolume = AudioTrack.getMinVolume()
                    method = (getStacks.accessgetALLcp(
                        classIndex,
                        16 - minVolume.compareTo(0.0f),
                        (58394 - (android.os.Process.myPid() shr 22)).toChar()
                    ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                    getStacks.readMicros.put(2040570922, method)
                }
                // Method.invoke wraps anything the target throws in an InvocationTargetException,
                // so the catch rethrows its cause when present to surface the original exception.
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 selects the table path, where the working length is read from the
            // stored arrays instead.
            val fromTable = length == -1
            if (fromTable) {
                // Each element of byteData goes through the single-int reflective method into a
                // new array that replaces bytes; that array is then only checked for null, and the
                // element read below comes from byteData.
                var bytes = byteData
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val b1 = bytes[index]
                        val byteValue: Byte
                        try {
                            val args = arrayOf<Any?>(b1.toInt())
                            var method: Any? = getStacks.readMicros.get(1950518935)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(
                                    View.resolveSize(0, 0),
                                    16 - TextUtils.indexOf("", "", 0, 0),
                                    (58394 - Color.alpha(0)).toChar()
                                ) as Class<*>).getMethod("", Integer.TYPE)
                                getStacks.readMicros.put(1950518935, method)
                            }
                            byteValue = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteData
                    val offset = offsetKey
                    val tableIndex: Int
                    try {
                        val args = arrayOf<Any?>(position, offset)
                        var method: Any? = getStacks.readMicros.get(2040570922)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                ViewConfiguration.getScrollDefaultDelay() shr 16,
                                TextUtils.getCapsMode("", 0, 0) + 16,
                                ((android.os.Process.myTid() shr 22) + 58394).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                            getStacks.readMicros.put(2040570922, method)
                        }
                        tableIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table element xored with MASK and narrowed to a byte, plus
                    // lengthKey xored with MASK, narrowed to a byte again, so on this path it lies
                    // within -128 to 127; the shortData branch does the same with shorts.
                    length = ((table!![tableIndex].toLong() xor MASK).toInt().toByte()
                            + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortData!![position + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less appends nothing, and out[0] then receives builder as it
            // stands.
            if (length > 0) {
                // Reading starts near the end of the encoded run, at position + length - 2 plus
                // the masked offsetKey, one further on the table path, and moves backwards as
                // characters are produced.
                val start = position + length - 2 + (offsetKey.toLong() xor MASK).toInt()
                val extra: Int
                if (fromTable) {
                    val i7 = counterB + 121
                    counterA = i7 % 128
                    val i8 = i7 % 2
                    extra = 1
                } else {
                    extra = 0
                }
                state.accessgetALLcp = start + extra
                val cipher = cipherKey
                val result: Any?
                try {
                    // The first character comes from the cached four-argument method given state,
                    // seed, cipherKey and builder; state.setIconSize is appended to the returned
                    // StringBuilder and also becomes the previous character for the loop.
                    val args = arrayOf<Any?>(state, seed, cipher, builder)
                    var method: Any? = getStacks.readMicros.get(1987908045)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getJumpTapTimeout() shr 16,
                            16 - Color.blue(0),
                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        getStacks.readMicros.put(1987908045, method)
                    }
                    result = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.setIconSize)
                state.ProtoBufTypeBuilder = state.setIconSize
                var bytes = byteData
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        // This copy xors each byte with MASK; the loop below reads byteData
                        // directly, so the copy only decides hasBytes through being non-null.
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    val i7 = counterB + 91
                    counterA = i7 % 128
                    val i8 = i7 % 2
                    bytes = decoded
                }
                val hasBytes = bytes != null
                state.findIgnoreUnknownProperties = 1
                // The counter runs from 1 to length - 1, one appended character per pass, because
                // the first character came before the loop; length 4 gives three passes.
                while (state.findIgnoreUnknownProperties < length) {
                    var i8 = counterA
                    val i9 = i8 + 39
                    counterB = i9 % 128
                    if (i9 % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (hasBytes) {
                        i8 += 113
                        counterB = i8 % 128
                        val c: Char
                        if (i8 % 2 == 0) {
                            val b1 = (byteData!![state.accessgetALLcp] + MASK).toInt().toByte()
                            c = (state.ProtoBufTypeBuilder.code ushr ((b1 * addend).toByte().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            // In the odd-parity branch each new character is the previous one plus
                            // ((element + addend) xor xorKey), with the element taken at the read
                            // index, which is then decremented; every character depends on the
                            // ones before it.
                            val b1 = (byteData!![state.accessgetALLcp--].toLong() xor MASK).toInt().toByte()
                            c = (state.ProtoBufTypeBuilder.code + ((b1 + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                        }
                        state.setIconSize = c
                    } else {
                        // The shortData path follows the same rule with 16-bit elements and always
                        // decrements the read index.
                        val s1 = (shortData!![state.accessgetALLcp--].toLong() xor MASK).toInt().toShort()
                        state.setIconSize = (state.ProtoBufTypeBuilder.code + ((s1 + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.setIconSize)
                    state.ProtoBufTypeBuilder = state.setIconSize
                    state.findIgnoreUnknownProperties++
                    val i10 = counterA + 83
                    counterB = i10 % 128
                    val i11 = i10 % 2
                }
            }
            out[0] = builder.toString()
        }

        // Decodes an encoded character array, optionally rotated and reversed, and stores it in out[0].
        private fun decodeChars(rotation: Int, chars: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
            val i = 2 % 2
            // state keeps the loop index in setIconSize and the current input character in
            // ProtoBufTypeBuilder, and later holds the rotation amount in accessgetALLcp.
            val state = updateBasicInfoOfView()
            var result = CharArray(length)
            state.setIconSize = 0
            while (state.setIconSize < length) {
                state.ProtoBufTypeBuilder = chars[state.setIconSize]
                // Each output character starts as offset plus the input character's code and is
                // then replaced by the cached reflective method's result for that code and
                // charKey.
                result[state.setIconSize] = (offset + state.ProtoBufTypeBuilder.code).toChar()
                val index = state.setIconSize
                val c = result[index]
                val key = charKey
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code, key)
                    var method: Any? = getStacks.readMicros.get(-1366892693)
                    if (method == null) {
                        val classIndex = ImageFormat.getBitsPerPixel(0) + 1
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (getStacks.accessgetALLcp(
                            classIndex,
                            globalActionKeyTimeout.compareTo(0L) + 15,
                            (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        getStacks.readMicros.put(-1366892693, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = charValue
                // The second cached method receives state twice; setIconSize is not assigned
                // elsewhere in this loop body, so this call is the only step here that can move
                // the index toward length.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = getStacks.readMicros.get(-1973729620)
                    if (method == null) {
                        val classIndex = ViewConfiguration.getTouchSlop() shr 8
                        val nameLength = 16 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (getStacks.accessgetALLcp(
                            classIndex,
                            nameLength,
                            (58395 - elapsedRealtime.compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotation moves the first rotation characters to the end: with length 5 and rotation
            // 2, "abcde" becomes "cdeab". Rotation must not exceed length or the array copies
            // throw IndexOutOfBoundsException; zero or negative values skip this step.
            if (rotation > 0) {
                val i3 = counterB + 21
                counterA = i3 % 128
                val i4 = i3 % 2
                state.accessgetALLcp = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.accessgetALLcp, state.accessgetALLcp)
                System.arraycopy(copy, state.accessgetALLcp, result, 0, length - state.accessgetALLcp)
            }
            // Reversal runs after rotation, so rotation 2 with reverse set turns "abcde" into
            // "baedc"; this loop's index again rests on the same state call as the first loop.
            if (reverse) {
                val reversed = CharArray(length)
                state.setIconSize = 0
                while (state.setIconSize < length) {
                    reversed[state.setIconSize] = result[length - state.setIconSize - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = getStacks.readMicros.get(-1973729620)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                TextUtils.getTrimmedLength(""),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                                (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i3 = counterA + 77
                    counterB = i3 % 128
                    val i4 = i3 % 2
                }
                result = reversed
            }
            // A new String is built from the final array and delivered through out[0], the same
            // way decodeString delivers its result.
            out[0] = String(result)
        }
    }
}
