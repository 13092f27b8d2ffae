/*
 * Converts a Subscriptions value, which holds four lists, to and from a JSON-like object, using
 * one list adapter per property obtained from the moshi instance. toJson writes the opening call,
 * four name-then-value pairs and the closing call. fromJson reads name/value pairs, routes each
 * value to an adapter by the index the options lookup returns, and throws JsonDataException naming
 * every property that stayed null. All property names, adapter lookup names and option names are
 * produced at runtime by decryptString and decodeName, which share the mutable key fields of the
 * companion object and call helper methods looked up reflectively and cached in
 * getStacks.readMicros.
 */
package com.calmevan.subscriptions.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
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
import o.getStacks
import o.isFull
import o.toViewStructure
import com.squareup.moshi.Types

/**
 * Subclasses DatesKt with a name string that decryptString builds before any adapter field is
 * created, so the companion keys must be set by then; they are, because companion initializers run
 * when the class is loaded.
 */
class KotshiSubscriptionsJsonAdapter constructor(
    /** moshi instance used to build the adapters of the properties */
    moshi: CopyableThreadContextElementDefaultImpls
) : DatesKt<Subscriptions>(decryptString(TextUtils.indexOf("", "") + 32, charArrayOf()).intern()) {
    /**
     * The shareds field below has the same list type but is a separate adapter, looked up with a
     * different third argument, so the two properties can be handled differently.
     */
    private val subscriptionsAdapter: WeekHeader<List<Subscription.Hardware>> =
            moshi.accessgetALLcp(
                    Types.newParameterizedType(List::class.java, Subscription.Hardware::class.java),
                    emptySet(),
                    decryptString(12 - TextUtils.indexOf("", '0', 0, 0), charArrayOf()).intern())
    /**
     * The third lookup argument is built by decodeName from the companion's name tables, not by
     * decryptString.
     */
    private val sharedsAdapter: WeekHeader<List<Subscription.Hardware>> =
            moshi.accessgetALLcp(
                    Types.newParameterizedType(List::class.java, Subscription.Hardware::class.java),
                    emptySet(),
                    decodeName(
                            (-61 - TextUtils.indexOf("", '0')).toByte(),
                            1087655457 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            View.MeasureSpec.getSize(0).toShort(),
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 103,
                            -1554047373 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern())
    /**
     * This field and sharedDigitalsAdapter share the list-of-Digital type and are looked up
     * separately for the same reason as the two hardware adapters.
     */
    private val digitalsAdapter: WeekHeader<List<Subscription.Digital>> =
            moshi.accessgetALLcp(
                    Types.newParameterizedType(List::class.java, Subscription.Digital::class.java),
                    emptySet(),
                    decodeName(
                            (-92 - View.MeasureSpec.getSize(0)).toByte(),
                            1087655464 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                            ExpandableListView.getPackedPositionType(0L).toShort(),
                            View.MeasureSpec.getMode(0) - 102,
                            -1554047388 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern())
    private val sharedDigitalsAdapter: WeekHeader<List<Subscription.Digital>> =
            moshi.accessgetALLcp(
                    Types.newParameterizedType(List::class.java, Subscription.Digital::class.java),
                    emptySet(),
                    decryptString(14 - KeyEvent.keyCodeFromString(""), charArrayOf()).intern())

    /**
     * Holds the four names fromJson matches against; the position of a name in this list is the
     * index that picks one of the four branches of the when in fromJson.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
            CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
                    decryptString(14 - SystemClock.elapsedRealtime().compareTo(0L), charArrayOf()).intern(),
                    decryptString(20 - Color.red(0), charArrayOf()).intern(),
                    decryptString(SystemClock.uptimeMillis().compareTo(0L) + 20, charArrayOf()).intern(),
                    decodeName(
                            (65 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
                            1087655473 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
                            Gravity.getAbsoluteGravity(0, 0) - 102,
                            -1554047372 + ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).intern())

    override
    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Subscriptions?) {
        // A null value is written through the single no-argument writer call, and no name or list
        // is written.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // Each property is written as a name call followed by its adapter's toJson, and the four
        // pairs sit between this opening call and the closing writer.setIconSize call.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(
                decryptString(13 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf()).intern())
        subscriptionsAdapter.toJson(writer, value.subscriptions)
        writer.findIgnoreUnknownProperties(
                decryptString(20 - TextUtils.getOffsetAfter("", 0), charArrayOf()).intern())
        sharedsAdapter.toJson(writer, value.shareds)
        writer.findIgnoreUnknownProperties(
                decryptString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21, charArrayOf()).intern())
        digitalsAdapter.toJson(writer, value.digitals)
        writer.findIgnoreUnknownProperties(
                decodeName(
                        (65 - TextUtils.getOffsetAfter("", 0)).toByte(),
                        1087655471 - MotionEvent.axisFromString(""),
                        KeyEvent.getDeadChar(0, 0).toShort(),
                        TextUtils.lastIndexOf("", '0', 0, 0) - 101,
                        -1554047372 + TextUtils.lastIndexOf("", '0', 0)).intern())
        sharedDigitalsAdapter.toJson(writer, value.sharedDigitals)
        writer.setIconSize()
    }

    override
    @Throws(IOException::class)
    fun fromJson(reader: CloseableReferenceCloseableRefType): Subscriptions? {
        // A null token is consumed and its result returned directly, so a JSON null yields
        // whatever accessconstructMessage returns rather than a Subscriptions.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as Subscriptions?
        }
        // All four start as null; a property that is absent from the input, or whose adapter
        // returned null, stays null and is reported as missing after the loop.
        var subscriptionsValue: List<Subscription.Hardware>? = null
        var sharedsValue: List<Subscription.Hardware>? = null
        var digitalsValue: List<Subscription.Digital>? = null
        var shared_digitalsValue: List<Subscription.Digital>? = null
        reader.accessgetALLcp()
        // Loops while the reader reports more entries, and returns only once every entry of the
        // object has been handled.
        while (reader.getPurchaseDetailsMap()) {
            // Matches the next name against options; for example a name matching the second option
            // gives index 1 and its value is read by sharedsAdapter.
            val index = reader.accessgetALLcp(options)
            // An unrecognised name gives -1; the two reader calls then run before continuing, so
            // no value is stored and the loop moves on to the next entry.
            if (index == -1) {
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
                continue
            }
            // A name seen twice is read twice, and the later value overwrites the earlier one.
            when (index) {
                0 -> subscriptionsValue = subscriptionsAdapter.fromJson(reader)
                1 -> sharedsValue = sharedsAdapter.fromJson(reader)
                2 -> digitalsValue = digitalsAdapter.fromJson(reader)
                3 -> shared_digitalsValue = sharedDigitalsAdapter.fromJson(reader)
            }
        }
        // Closes the object after the loop, matching the reader.accessgetALLcp call before it.
        reader.findIgnoreUnknownProperties()

        // Stays null unless at least one property is missing, so it doubles as the flag checked
        // before building the result.
        var _missingNames: StringBuilder? = null

        // The first missing name uses the one-argument form; the later checks pass a property name
        // and a JSON name together.
        if (subscriptionsValue == null) {
            _missingNames = _missingNames.accessgetALLcp(
                    decryptString(13 - KeyEvent.getDeadChar(0, 0), charArrayOf()).intern())
        }
        if (sharedsValue == null) {
            val propertyName = decodeName(
                    (-60 - TextUtils.getOffsetAfter("", 0)).toByte(),
                    1087655457 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
                    ExpandableListView.getPackedPositionChild(0L) - 101,
                    Color.red(0) - 1554047373).intern()
            _missingNames = _missingNames.accessgetALLcp(
                    propertyName,
                    decryptString(TextUtils.getTrimmedLength("") + 20, charArrayOf()).intern())
        }
        if (digitalsValue == null) {
            val propertyName = decodeName(
                    (TextUtils.getCapsMode("", 0, 0) - 92).toByte(),
                    1087655464 - TextUtils.getOffsetBefore("", 0),
                    (TextUtils.indexOf("", '0', 0) + 1).toShort(),
                    -102 - (android.os.Process.myPid() shr 22),
                    -1554047388 - Color.alpha(0)).intern()
            _missingNames = _missingNames.accessgetALLcp(
                    propertyName,
                    decryptString(android.os.Process.getElapsedCpuTime().compareTo(0L) + 20, charArrayOf()).intern())
        }
        // For sharedDigitals, the property name comes from decryptString and the JSON name from
        // decodeName, unlike the two checks before it.
        if (shared_digitalsValue == null) {
            val propertyName = decryptString(Gravity.getAbsoluteGravity(0, 0) + 14, charArrayOf()).intern()
            val jsonName = decodeName(
                    (SystemClock.uptimeMillis().compareTo(0L) + 64).toByte(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 1087655473,
                    (TextUtils.indexOf("", '0', 0, 0) + 1).toShort(),
                    SystemClock.uptimeMillis().compareTo(0L) - 103,
                    View.getDefaultSize(0, 0) - 1554047373).intern()
            _missingNames = _missingNames.accessgetALLcp(propertyName, jsonName)
        }

        // Each null property appends to _missingNames, so reaching this branch means all four
        // values are non-null and the non-null assertions cannot fail.
        if (_missingNames == null) {
            val result = Subscriptions(subscriptionsValue!!, sharedsValue!!, digitalsValue!!, shared_digitalsValue!!)
            return result
        }

        // The zero-length point feeds one argument of the decodeName call that builds the text
        // placed between the missing names and the reader path.
        val pointLength = PointF.length(0.0f, 0.0f)
        val pathPrefix = decodeName(
                (6 - TextUtils.indexOf("", "")).toByte(),
                1087655500 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (1 - SystemClock.uptimeMillis().compareTo(0L)).toShort(),
                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) - 102,
                (android.os.Process.myTid() shr 22) - 1554047456).intern()
        // The message is the missing names, then the decoded prefix, then the reader's path, then
        // a closing parenthesis; with only shareds missing, it holds just the names for shareds.
        throw JsonDataException(_missingNames.append(pathPrefix).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    /**
     * Shared by every adapter instance: the key fields below are mutable and are read on each
     * decode call, so changing one changes every name produced afterwards.
     */
    companion object {
        // 0xa7e28a0774bf3a2a as a signed long
        private const val CHAR_KEY_MASK = -0x581d75f88b40c5d6L

        // 0xa134251a8bc4c8ab as a signed long
        private const val NAME_MASK = -0x5ecbdae5743b3755L

        /**
         * The two mix keys are XORed with CHAR_KEY_MASK before use, while the two round keys go
         * straight to the reflective round helper.
         */
        private var rightMixKey: Char = '\u72ac'
        private var rightRoundKey: Char = '\u5996'
        private var leftRoundKey: Char = '\u214e'
        private var leftMixKey: Char = '\ud556'
        /**
         * decodeName reads name characters from nameShorts only when nameBytes is null.
         */
        private var nameShorts: ShortArray? = null
        /**
         * This key, nameOffsetKey and each table entry are XORed with NAME_MASK before they are
         * used as lengths or positions.
         */
        private var nameLengthKey: Int = -1950037810
        private var nameOffsetKey: Int = 888109428
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameCipherKey: Int = -681301333

        /** Decrypts [encrypted] two chars per block in 16 rounds and returns its first [length] chars. */
        private fun decryptString(length: Int, encrypted: CharArray): String {
            // The state object carries the current block position, which the helper at the end of
            // each block moves forward.
            val state = toViewStructure()
            val decrypted = CharArray(encrypted.size)
            // Position 0 starts at the first pair; the array is taken as a sequence of two-char
            // blocks, so its size is expected to be even.
            state.BuiltInFictitiousFunctionClassFactory = 0
            val block = CharArray(2)
            // The loop ends only because the reflective helper after each block advances the
            // position; without that call the same block would be processed forever.
            while (state.BuiltInFictitiousFunctionClassFactory < encrypted.size) {
                // The round constant starts at 58224 and drops by 40503 per round, so it becomes
                // 17721 after one round and -22782 after two.
                var delta = 58224
                block[0] = encrypted[state.BuiltInFictitiousFunctionClassFactory]
                block[1] = encrypted[state.BuiltInFictitiousFunctionClassFactory + 1]
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left half with the round constant, its own value shifted left by
                    // four, and the masked left mix key; the shifted-right value and the left
                    // round key go to the helper alongside it.
                    val leftMix = (left.code + delta) xor
                            ((left.code shl 4) + (leftMixKey.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code)
                    val leftShifted = left.code ushr 5
                    val firstKey = leftRoundKey
                    // The helper combines the old right half with the mixed values to give the new
                    // right half; it is looked up once and cached under its id in readMicros.
                    val newRight: Char = try {
                        var method = getStacks.readMicros.get(1975772193)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                    -1 - android.os.Process.getGidForName(""),
                                    15 - ImageFormat.getBitsPerPixel(0),
                                    (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1975772193, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShifted, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so an exception thrown inside the helper reaches the
                        // caller instead of its reflective wrapper.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val oldLeft = block[0]
                    val rightMix = (newRight.code + delta) xor
                            ((newRight.code shl 4) + (rightMixKey.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    val secondKey = rightRoundKey
                    val newLeft: Char = try {
                        var method = getStacks.readMicros.get(1975772193)
                        if (method == null) {
                            val classId = -1 - MotionEvent.axisFromString("")
                            val classSize = 16 - View.resolveSizeAndState(0, 0, 0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (getStacks.accessgetALLcp(
                                    classId,
                                    classSize,
                                    (globalActionKeyTimeout.compareTo(0L) + 58393).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1975772193, method)
                        }
                        (method as Method).invoke(null, oldLeft.code, rightMix, rightShifted, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // Each of the 16 rounds updates both halves, the right half from the left and
                    // then the left half from the new right.
                    delta -= 40503
                    round++
                }
                // The block is written back at the same position it was read from, so the output
                // array keeps the input's layout.
                decrypted[state.BuiltInFictitiousFunctionClassFactory] = block[0]
                decrypted[state.BuiltInFictitiousFunctionClassFactory + 1] = block[1]
                // advances the block position of the state
                try {
                    var method = getStacks.readMicros.get(-1608582974)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                                ImageFormat.getBitsPerPixel(0) + 1,
                                16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (TextUtils.lastIndexOf("", '0') + 58395).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed the array size
            // or the String constructor throws.
            return String(decrypted, 0, length)
        }

        /** Decodes a string from [nameBytes] or [nameShorts], chaining each char on the one before. */
        private fun decodeName(key: Byte, offset: Int, shift: Short, lengthSeed: Int, cipherSeed: Int): String {
            // The state holds the read position, the current char and the previous char used by
            // the chain below.
            val state = isFull()
            val builder = StringBuilder()
            val lengthKey = nameLengthKey
            // A reflective helper combines lengthSeed with nameLengthKey; a result of -1 means the
            // length must be read from a table instead.
            var length: Int = try {
                var method = getStacks.readMicros.get(2040570922)
                if (method == null) {
                    method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                            (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable is 1 when the length came from a table and 0 otherwise, and it is added to
            // the start position below.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var table = nameBytes
                if (table != null) {
                    // Every entry is passed through a cached one-argument helper into a new array,
                    // leaving nameBytes itself unchanged.
                    val decoded = ByteArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        val encoded = table[index]
                        decoded[index] = try {
                            var method = getStacks.readMicros.get(1950518935)
                            if (method == null) {
                                val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (getStacks.accessgetALLcp(
                                        packedPositionGroup,
                                        16 - packedPositionForGroup.compareTo(0L),
                                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                getStacks.readMicros.put(1950518935, method)
                            }
                            (method as Method).invoke(null, encoded.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    table = decoded
                }
                // The length is read from nameBytes at a helper-computed position when that table
                // exists, or else from nameShorts at offset plus the masked offset key, and in
                // both cases the masked length key is added.
                length = if (table != null) {
                    val bytes = nameBytes
                    val offsetKey = nameOffsetKey
                    val position: Int = try {
                        var method = getStacks.readMicros.get(2040570922)
                        if (method == null) {
                            val offsetAfter = TextUtils.getOffsetAfter("", 0)
                            val classSize = Color.green(0) + 16
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (getStacks.accessgetALLcp(
                                    offsetAfter,
                                    classSize,
                                    (58393 - packedPositionForChild.compareTo(0L)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(2040570922, method)
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((bytes!![position].toLong() xor NAME_MASK).toByte() +
                            (nameLengthKey.toLong() xor NAME_MASK).toInt()).toByte().toInt()
                } else {
                    ((nameShorts!![offset + (nameOffsetKey.toLong() xor NAME_MASK).toInt()].toLong() xor NAME_MASK).toShort() +
                            (nameLengthKey.toLong() xor NAME_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and an empty string is returned.
            if (length > 0) {
                // Reading starts at the end of the name's range and moves backward, since each
                // later read uses a post-decrement.
                state.accessgetALLcp = offset + length - 2 + (nameOffsetKey.toLong() xor NAME_MASK).toInt() + fromTable
                val cipherKey = nameCipherKey
                // The helper receives the state, cipherSeed, nameCipherKey and the builder, and is
                // expected to set the first char in state.setIconSize and return the builder.
                val target: Any? = try {
                    var method = getStacks.readMicros.get(1987908045)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (getStacks.accessgetALLcp(
                                1 - zoomControlsTimeout.compareTo(0L),
                                Gravity.getAbsoluteGravity(0, 0) + 16,
                                (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java)
                        getStacks.readMicros.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, cipherSeed, cipherKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.setIconSize)
                // The first char becomes the previous char that the chain builds on.
                state.ProtoBufTypeBuilder = state.setIconSize
                var table = nameBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        decoded[index] = (table[index].toLong() xor NAME_MASK).toByte()
                        index++
                    }
                    table = decoded
                }
                // Bytes are used whenever nameBytes is non-null; nameShorts is read only when it
                // is null.
                val useBytes = table != null
                state.findIgnoreUnknownProperties = 1
                // Starts at 1 because the first char is already appended, so exactly length chars
                // are produced in total.
                while (state.findIgnoreUnknownProperties < length) {
                    if (!useBytes) {
                        // Each char is the previous char plus ((value + shift) xor key); for
                        // example a previous code of 100, value + shift of 5 and key 3 give 5 xor
                        // 3 = 6, so the next code is 106.
                        val value = (nameShorts!![state.accessgetALLcp--].toLong() xor NAME_MASK).toShort()
                        state.setIconSize =
                                (state.ProtoBufTypeBuilder.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (nameBytes!![state.accessgetALLcp--].toLong() xor NAME_MASK).toByte()
                        state.setIconSize =
                                (state.ProtoBufTypeBuilder.code + ((value + shift).toByte().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.setIconSize)
                    state.ProtoBufTypeBuilder = state.setIconSize
                    state.findIgnoreUnknownProperties++
                }
            }
            // The builder holds the first char from the helper followed by the chained chars, or
            // is empty when length was not positive.
            return builder.toString()
        }
    }
}
