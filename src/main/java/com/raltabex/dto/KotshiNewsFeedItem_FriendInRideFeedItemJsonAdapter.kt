/*
 * Converts NewsFeedItem.FriendInRideFeedItem to and from JSON through the reader and writer types
 * passed in. The constructor resolves adapters for the nested UserInRide and DateTime fields and
 * builds an options table of eight field names. fromJson matches each incoming name against that
 * table by index, and toJson writes the same fields as name and value pairs. Every field name is
 * produced at run time by one of the two companion decoders, which call helper methods found by
 * reflection and cached in MethodCache. The companion counters are shared static state that every
 * decoder call and both adapter methods read and update.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import org.joda.time.DateTime
import o.DecodeCursor
import o.MethodCache
import runtime.ShiftCursor
import java.io.IOException
import java.lang.reflect.Method

/**
 * Adapter whose superclass constructor receives a string decoded before the instance exists, so
 * that decode runs in the companion and cannot touch instance fields. The moshi argument is not
 * stored; it is used only in init to look up the two nested adapters.
 */
@Suppress("ClassName")
class KotshiNewsFeedItem_FriendInRideFeedItemJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<NewsFeedItem.FriendInRideFeedItem>(run {
        val nameOut = arrayOfNulls<Any>(1)
        /**
         * decodeString writes into a one-slot array instead of returning, so the caller reads
         * nameOut[0] and casts it to String. Every decoded name in this class follows the same
         * out-array pattern.
         */
        decodeString(Color.green(0), charArrayOf(), nameOut)
        (nameOut[0] as String).intern()
    }) {

    companion object {
        // Counters driving the string decoder's branch checks.
        private var decodeCounter: Int = 0
        private var decodeToggle: Int = 1
        /**
         * XORed with a fixed constant to form the unpack key, and also passed unchanged to the
         * per-character helper on every pass of the decode loop.
         */
        private var charKey: Long = -5258140929491566268L
        /**
         * Passed as the second argument to the per-character helper in decodeChars.
         */
        private var shiftKey: Int = 1037747850
        // Counters driving the adapter's branch checks.
        private var branchCounter: Int = 0
        private var branchToggle: Int = 1

        /** Decrypts an encoded literal and stores the result in out[0]. */
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // The cursor starts at index 4 because the first four unpacked characters act only as
            // a repeating key; only the characters after them end up in the result.
            val cursor = DecodeCursor()
            val chars = DecodeCursor.unpack(charKey xor 0x8b80e35646639674uL.toLong(), encoded, seed)
            cursor.position = 4
            while (cursor.position < chars.size) {
                decodeToggle = (decodeCounter + 17) % 128
                cursor.offset = cursor.position - 4
                val position = cursor.position
                // Each character is XORed with one of the four leading characters, chosen by
                // position modulo 4; for example, position 9 uses chars[1] and position 12 uses
                // chars[0].
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = charKey
                val decoded = try {
                    // Reflected methods are cached in MethodCache.methods under a fixed integer
                    // key, so the class lookup and getMethod call run only on the first miss for
                    // that key. Later iterations and later calls reuse the cached Method.
                    var method = MethodCache.methods.get(1395207140)
                    if (method == null) {
                        val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (MethodCache.classFor(absoluteGravity, 16 - minVolume.compareTo(0.0f),
                                (58395 - maxVolume.compareTo(0.0f)).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType)
                        MethodCache.methods.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything thrown by the target in
                    // InvocationTargetException. Rethrowing the cause passes the helper's own
                    // exception to callers instead of the reflective wrapper.
                    throw e.cause ?: e
                }
                // The decoded character replaces the input in place. Only indices 4 and up are
                // ever written, so the four key characters read through position % 4 keep their
                // unpacked values for the whole loop.
                chars[position] = decoded
                // Nothing else in this loop changes cursor.position. The loop therefore ends only
                // because this second helper receives the cursor and moves it forward.
                try {
                    var method = MethodCache.methods.get(1839090878)
                    if (method == null) {
                        method = (MethodCache.classFor(ViewConfiguration.getLongPressTimeout() shr 16,
                                16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading key characters; an unpacked array of length 10 yields a
            // six-character string.
            val text = String(chars, 4, chars.size - 4)
            val next = decodeCounter + 53
            decodeToggle = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        /** Shifts, rotates and optionally reverses an encoded literal and stores the result in out[0]. */
        private fun decodeChars(rotation: Int, encoded: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
            // Works in up to three passes over a fresh array of exactly length characters: a
            // per-character shift, an optional rotation, then an optional reversal. encoded must
            // hold at least length characters, or the indexing throws.
            val cursor = ShiftCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                decodeCounter = (decodeToggle + 105) % 128
                cursor.current = encoded[cursor.index]
                // Adds offset to the raw character code before the reflected helper combines it
                // with shiftKey; for example, an offset of 229 turns code 10 into 239.
                chars[cursor.index] = (offset + cursor.current.code).toChar()
                val index = cursor.index
                val shifted = chars[index]
                val key = shiftKey
                val decoded = try {
                    var method = MethodCache.methods.get(-1366892693)
                    if (method == null) {
                        val keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay() shr 16
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (MethodCache.classFor(keyRepeatDelay, 17 - elapsedRealtime.compareTo(0L),
                                (AndroidCharacter.getMirror('0').code + 58346).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                // As in decodeString, the loop index is advanced only through this helper call on
                // the shared cursor.
                try {
                    var method = MethodCache.methods.get(-1973729620)
                    if (method == null) {
                        method = (MethodCache.classFor(Color.green(0), 15 - TextUtils.indexOf("", '0', 0, 0),
                                (KeyEvent.getDeadChar(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation moves the first rotation characters to the end. With length 5
            // and "abcde", rotation 2 copies "ab" to indices 3 and 4 and "cde" to indices 0 to 2,
            // giving "cdeab". A rotation larger than length makes the array copies throw.
            if (rotation > 0) {
                decodeCounter = (decodeToggle + 65) % 128
                cursor.rotation = rotation
                val copy = CharArray(length)
                // The snapshot is needed because both arraycopy calls write into chars while they
                // must read the original order.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val next = decodeToggle + 105
                    decodeCounter = next % 128
                    if (next % 2 != 0) {
                        reversed[cursor.index] = chars[(length shr cursor.index) ushr 1]
                        try {
                            var method = MethodCache.methods.get(-1973729620)
                            if (method == null) {
                                method = (MethodCache.classFor(-1 - TextUtils.indexOf("", '0', 0),
                                        16 - Color.argb(0, 0, 0, 0),
                                        (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        try {
                            var method = MethodCache.methods.get(-1973729620)
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (MethodCache.classFor(packedPositionForChild.compareTo(0L) + 1,
                                        16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                        (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                chars = reversed
            }
            // Builds the result from the whole array; unlike decodeString, no leading characters
            // are dropped.
            out[0] = String(chars)
        }
    }

    // Resolved once in init from moshi for UserInRide and shared by toJson and fromJson for the
    // payload field.
    private val payloadAdapter: WeekHeader<UserInRide>

    // Resolved once in init for DateTime and used for the created field in both directions.
    private val createdAdapter: WeekHeader<DateTime>

    // Eight decoded names in a fixed order. The branches 0 to 7 in fromJson depend on this order,
    // so reordering the names changes which field each JSON name fills.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val payloadName = arrayOfNulls<Any>(1)
        // Decodes the name passed to moshi, together with the type and an empty annotation set,
        // when looking up the payload adapter.
        decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0) + 7, charArrayOf(), 7 - Color.red(0),
                229 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), false, payloadName)
        payloadAdapter = moshi.accessgetALLcp(UserInRide::class.java, emptySet(), (payloadName[0] as String).intern())

        val createdName = arrayOfNulls<Any>(1)
        decodeString(View.getDefaultSize(0, 0), charArrayOf(), createdName)
        createdAdapter = moshi.accessgetALLcp(DateTime::class.java, emptySet(), (createdName[0] as String).intern())

        // Slot i of this array must line up with branch i of the when in fromJson.
        val names = arrayOfNulls<String>(8)
        val name0 = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.getCapsMode("", 0, 0) + 7, charArrayOf(), AudioTrack.getMinVolume().compareTo(0.0f) + 7,
                AudioTrack.getMaxVolume().compareTo(0.0f) + 229, false, name0)
        names[0] = (name0[0] as String).intern()
        val name1 = arrayOfNulls<Any>(1)
        decodeString(PointF.length(0.0f, 0.0f).compareTo(0.0f), charArrayOf(), name1)
        names[1] = (name1[0] as String).intern()
        val name2 = arrayOfNulls<Any>(1)
        decodeString(Color.rgb(0, 0, 0) + 16777216, charArrayOf(), name2)
        names[2] = (name2[0] as String).intern()
        val name3 = arrayOfNulls<Any>(1)
        decodeString(KeyEvent.getDeadChar(0, 0), charArrayOf(), name3)
        names[3] = (name3[0] as String).intern()
        val name4 = arrayOfNulls<Any>(1)
        decodeChars(6 - View.combineMeasuredStates(0, 0), charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 10,
                230 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), false, name4)
        names[4] = (name4[0] as String).intern()
        val name5 = arrayOfNulls<Any>(1)
        decodeChars(android.os.Process.getElapsedCpuTime().compareTo(0L) + 11, charArrayOf(),
                Drawable.resolveOpacity(0, 0) + 12, 231 - (ViewConfiguration.getLongPressTimeout() shr 16), false, name5)
        names[5] = (name5[0] as String).intern()
        val name6 = arrayOfNulls<Any>(1)
        decodeString(KeyEvent.keyCodeFromString(""), charArrayOf(), name6)
        names[6] = (name6[0] as String).intern()
        val name7 = arrayOfNulls<Any>(1)
        decodeChars(10 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf(), 11 - android.os.Process.getGidForName(""),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 228, false, name7)
        names[7] = (name7[0] as String).intern()
        // The spread passes all eight names as varargs, so the options table is built once per
        // adapter instance.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // A null value is written with the no-argument findIgnoreUnknownProperties call and the method
    // returns. Otherwise the fields are written between the accessgetALLcp and setIconSize calls,
    // each as a decoded name followed by its value.
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: NewsFeedItem.FriendInRideFeedItem?) {
        // Updates branchToggle from branchCounter; when the sum is even, the method throws before
        // anything is written.
        val entry = branchCounter + 41
        branchToggle = entry % 128
        if (entry % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (value == null) {
            branchToggle = (branchCounter + 115) % 128
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        val payloadName = arrayOfNulls<Any>(1)
        decodeChars(ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 8, charArrayOf(),
                TextUtils.lastIndexOf("", '0', 0) + 8, android.os.Process.getElapsedCpuTime().compareTo(0L) + 229, false, payloadName)
        // Each name call is followed directly by its value, so the pairs must stay together.
        // payload and created delegate their values to the nested adapters instead of writing a
        // string directly.
        writer.findIgnoreUnknownProperties((payloadName[0] as String).intern())
        payloadAdapter.toJson(writer, value.payload)
        val idName = arrayOfNulls<Any>(1)
        decodeString(KeyEvent.keyCodeFromString(""), charArrayOf(), idName)
        writer.findIgnoreUnknownProperties((idName[0] as String).intern())
        // String fields go straight to ProtoBufTypeBuilder. They are written in a different order
        // from the options table, and fromJson accepts either order because it matches each name
        // through options.
        writer.ProtoBufTypeBuilder(value.id)
        val textName = arrayOfNulls<Any>(1)
        decodeString(ViewConfiguration.getTouchSlop() shr 8, charArrayOf(), textName)
        writer.findIgnoreUnknownProperties((textName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.text)
        val fromUserIdName = arrayOfNulls<Any>(1)
        decodeString(ViewConfiguration.getScrollBarFadeDuration() shr 16, charArrayOf(), fromUserIdName)
        writer.findIgnoreUnknownProperties((fromUserIdName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.fromUserId)
        val toUserIdName = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.lastIndexOf("", '0', 0, 0) + 7, charArrayOf(), AudioTrack.getMaxVolume().compareTo(0.0f) + 9,
                230 - TextUtils.indexOf("", "", 0), false, toUserIdName)
        writer.findIgnoreUnknownProperties((toUserIdName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.toUserId)
        val messageTypeName = arrayOfNulls<Any>(1)
        decodeChars(12 - Color.red(0), charArrayOf(), 13 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                View.MeasureSpec.getMode(0) + 231, false, messageTypeName)
        writer.findIgnoreUnknownProperties((messageTypeName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.messageType)
        val createdName = arrayOfNulls<Any>(1)
        decodeString(1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), charArrayOf(), createdName)
        writer.findIgnoreUnknownProperties((createdName[0] as String).intern())
        createdAdapter.toJson(writer, value.created)
        val channelNameName = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getJumpTapTimeout() shr 16) + 10, charArrayOf(), 12 - View.resolveSizeAndState(0, 0, 0),
                227 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), false, channelNameName)
        writer.findIgnoreUnknownProperties((channelNameName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.channelName)
        // Ends the sequence begun by the accessgetALLcp call above; every non-null path reaches
        // both calls.
        writer.setIconSize()
    }

    // Reads one object into local variables, then builds the item from the required payload and
    // lays the optional fields over its defaults through copy.
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): NewsFeedItem.FriendInRideFeedItem? {
        branchToggle = (branchCounter + 43) % 128
        var payload: UserInRide? = null
        var id: String? = null
        var fromUserId: String? = null
        var messageType: String? = null
        var created: DateTime? = null
        var channelName: String? = null
        var text: String? = null
        var toUserId: String? = null
        // These three flags record that a key was present even when its value was JSON null, so an
        // explicit null replaces the default. id, messageType, created and channelName instead
        // fall back to their defaults whenever they end up null.
        var text_isSet = false
        var fromUserId_isSet = false
        var toUserId_isSet = false
        // A null token at the top level returns whatever accessconstructMessage yields, without
        // reading any fields.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage<NewsFeedItem.FriendInRideFeedItem>()
        }
        reader.accessgetALLcp()
        // Loops while the reader reports more entries; a name that appears twice simply overwrites
        // the earlier value.
        while (reader.getPurchaseDetailsMap()) {
            // Yields the name's index within options, or -1 for a name not in the table, which the
            // -1 branch skips.
            when (reader.accessgetALLcp(options)) {
                0 -> {
                    payload = payloadAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null is consumed with printStackTrace so the reader moves past it,
                    // and id stays null.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else id = reader.updateHead()
                }
                2 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else text = reader.updateHead()
                    // Set after either branch: with {"text": null}, text stays null and text_isSet
                    // is true, so the result's text is null rather than the default.
                    text_isSet = true
                }
                3 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else fromUserId = reader.updateHead()
                    fromUserId_isSet = true
                }
                4 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        branchCounter = (branchToggle + 75) % 128
                    } else {
                        toUserId = reader.updateHead()
                    }
                    toUserId_isSet = true
                }
                5 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else messageType = reader.updateHead()
                }
                6 -> {
                    created = createdAdapter.fromJson(reader)
                }
                7 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        branchCounter = (branchToggle + 9) % 128
                        reader.printStackTrace()
                    } else {
                        channelName = reader.updateHead()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                else -> {
                }
            }
        }
        // Called once the loop reports no more entries, matching the accessgetALLcp call made
        // before the loop.
        reader.findIgnoreUnknownProperties()
        // Only payload is required; a missing or null payload starts an error builder instead of
        // building the item.
        val nullErrors: StringBuilder? = if (payload == null) {
            val payloadName = arrayOfNulls<Any>(1)
            decodeChars(8 - SystemClock.currentThreadTimeMillis().compareTo(-1L), charArrayOf(),
                    ExpandableListView.getPackedPositionChild(0L) + 8, Color.green(0) + 230, false, payloadName)
            isSameImageRequest.accessgetALLcp(null, (payloadName[0] as String).intern())
        } else {
            null
        }
        if (nullErrors == null) {
            // The constructor supplies defaults for every field except payload, and those defaults
            // are what the copy falls back to.
            val result = NewsFeedItem.FriendInRideFeedItem(payload!!)
            if (messageType == null) {
                // Counter step; when the sum is odd, the method throws right after assigning the
                // default messageType.
                val next = branchToggle + 19
                branchCounter = next % 128
                if (next % 2 != 0) {
                    messageType = result.messageType
                    throw ArithmeticException("/ by zero")
                } else {
                    messageType = result.messageType
                }
            }
            // For JSON that holds only payload and id, the result is the default item with id
            // replaced. Every other field keeps its default, because its flag is false or its
            // value is null.
            val copied = result.copy(
                    id = if (id != null) id else result.id,
                    text = if (!text_isSet) result.text else text,
                    fromUserId = if (!fromUserId_isSet) result.fromUserId else fromUserId,
                    toUserId = if (!toUserId_isSet) result.toUserId else toUserId,
                    messageType = if (messageType != null) messageType else result.messageType,
                    created = if (created != null) created else result.created,
                    channelName = if (channelName != null) channelName else result.channelName
            )
            // Counter step; when the sum is even, the method throws instead of returning the item.
            val next = branchCounter + 69
            branchToggle = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return copied
        }
        // Reached only when payload was missing. The message joins the builder from
        // isSameImageRequest, a decoded suffix, the reader's ChannelKtcollect1 text and a closing
        // parenthesis.
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 7, charArrayOf(),
                11 - SystemClock.uptimeMillis().compareTo(0L), ExpandableListView.getPackedPositionChild(0L) + 202, false, suffix)
        throw JsonDataException(nullErrors.append((suffix[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

}
