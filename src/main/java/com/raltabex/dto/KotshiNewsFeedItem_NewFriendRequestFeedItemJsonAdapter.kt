/*
 * Converts NewsFeedItem.NewFriendRequestFeedItem to and from a JSON object for Moshi. The init
 * block first builds every property name and adapter field name with the companion's decode and
 * decodeIndexed routines. It then freezes the eight names into a JsonReader.Options in a fixed
 * index order. fromJson matches incoming keys against those options, needs only the payload, and
 * builds a default item from it before overriding the other seven properties with what was read.
 * toJson writes the same eight properties back in the same order. The helper routines read mutable
 * tables and counters in the companion object, which every adapter instance shares.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.DecodeCursor
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterProvider
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter as NamedValueAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

import org.joda.time.DateTime

/**
 * The name passed to the superclass comes from adapterName(), which is rebuilt by decode like
 * every other string here.
 */
class KotshiNewsFeedItem_NewFriendRequestFeedItemJsonAdapter(
    moshi: AdapterProvider
) : NamedValueAdapter<NewsFeedItem.NewFriendRequestFeedItem>(adapterName()) {

    /**
     * Built once at the end of init; the index of each name in it is the number selectName
     * returns, so it must match the branches in fromJson.
     */
    private val options: JsonInput.Options
    /**
     * Delegate for the created property, so DateTime parsing and formatting follow whatever
     * adapter the given Moshi instance supplies.
     */
    private val createdAdapter: ValueAdapter<DateTime>
    /**
     * Delegate for the required payload property; its result decides whether fromJson succeeds or
     * throws.
     */
    private val payloadAdapter: ValueAdapter<RaltabexUser>

    init {
        // The third argument to moshi.adapter is a field name that Moshi uses only when it reports
        // errors from the returned adapter.
        val payloadType: Type = RaltabexUser::class.java
        payloadAdapter = moshi.adapter(payloadType, emptySet(), (arrayOfNulls<Any>(1).also { out ->
            decode(
                ((ViewConfiguration.getJumpTapTimeout() shr 16) - 14).toShort(),
                ViewConfiguration.getWindowTouchSlop() shr 8,
                1062867260 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                TypedValue.complexToFloat(0).let { (-77 - (if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1)).toByte() },
                127051301 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                out
            )
        }[0] as String).intern())
        // Built the same way as the payload adapter, with its own rebuilt field name for error
        // messages.
        val createdType: Type = DateTime::class.java
        createdAdapter = moshi.adapter(createdType, emptySet(), (arrayOfNulls<Any>(1).also { out ->
            decode(
                (-16777321 - Color.rgb(0, 0, 0)).toShort(),
                View.MeasureSpec.makeMeasureSpec(0, 0),
                1062867266 - (KeyEvent.getMaxKeyCode() shr 16),
                (TextUtils.indexOf("", '0', 0, 0) - 108).toByte(),
                TextUtils.indexOf("", "") + 127051288,
                out
            )
        }[0] as String).intern())
        // Slot order is the contract with fromJson: 0 payload, 1 id, 2 text, 3 fromUserId, 4
        // toUserId, 5 messageType, 6 created, 7 channelName.
        val names = arrayOfNulls<String>(8)
        names[0] = (arrayOfNulls<Any>(1).also { out ->
            decode(
                (-15 - TextUtils.lastIndexOf("", '0')).toShort(),
                ViewConfiguration.getEdgeSlop() shr 16,
                TextUtils.indexOf("", "", 0, 0) + 1062867260,
                (ExpandableListView.getPackedPositionType(0L) - 77).toByte(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 127051301,
                out
            )
        }[0] as String).intern()
        names[1] = (arrayOfNulls<Any>(1).also { out ->
            decode(
                SystemClock.elapsedRealtimeNanos().let { ((if (it < 0L) -1 else if (it == 0L) 0 else 1) - 49).toShort() },
                -5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getTapTimeout() shr 16) + 1062867272,
                TypedValue.complexToFraction(0, 0.0f, 0.0f).let { ((if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1) - 88).toByte() },
                TextUtils.lastIndexOf("", '0', 0) + 127051295,
                out
            )
        }[0] as String).intern()
        names[2] = (arrayOfNulls<Any>(1).also { out ->
            decode(
                (-15 - (ViewConfiguration.getScrollBarSize() shr 8)).toShort(),
                AudioTrack.getMaxVolume().let { (if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1) - 4 },
                Color.green(0) + 1062867273,
                (Drawable.resolveOpacity(0, 0) + 68).toByte(),
                127051305 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                out
            )
        }[0] as String).intern()
        // Slots 3, 4, 5 and 7 use decodeIndexed, which maps each byte through the character table,
        // instead of decode; the caller sees the same kind of String either way.
        names[3] = (arrayOfNulls<Any>(1).also { out ->
            decodeIndexed(
                null,
                Color.green(0) + 127,
                byteArrayOf(-118, -119, -123, -126, -120, -121, -122, -123, -124, -125, -126, -127),
                null,
                out
            )
        }[0] as String).intern()
        names[4] = (arrayOfNulls<Any>(1).also { out ->
            decodeIndexed(
                null,
                android.os.Process.getGidForName("") + 128,
                byteArrayOf(-118, -119, -123, -126, -120, -121, -122, -123, -125, -117),
                null,
                out
            )
        }[0] as String).intern()
        names[5] = (arrayOfNulls<Any>(1).also { out ->
            decodeIndexed(
                null,
                127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                byteArrayOf(-120, -113, -114, -117, -123, -120, -115, -116, -121, -121, -120, -124),
                null,
                out
            )
        }[0] as String).intern()
        names[6] = (arrayOfNulls<Any>(1).also { out ->
            decode(
                (-105 - (ViewConfiguration.getPressedStateDuration() shr 16)).toShort(),
                KeyEvent.normalizeMetaState(0),
                KeyEvent.getDeadChar(0, 0) + 1062867266,
                (-109 - View.MeasureSpec.getMode(0)).toByte(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 127051288,
                out
            )
        }[0] as String).intern()
        names[7] = (arrayOfNulls<Any>(1).also { out ->
            decodeIndexed(
                null,
                126 - TextUtils.lastIndexOf("", '0', 0),
                byteArrayOf(-120, -124, -116, -110, -123, -109, -120, -110, -110, -116, -111, -112),
                null,
                out
            )
        }[0] as String).intern()
        // Must stay last in init, after all eight slots are filled, because Options.of rejects
        // null names.
        options = JsonInput.Options.of(*names)
    }

    /**
     * Reads one JSON object and returns an item, or null for a JSON null, or throws
     * JsonDataException when the payload is absent or null.
     */
    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonInput
    ): NewsFeedItem.NewFriendRequestFeedItem? {
        // A top-level null is consumed and returned as null, so callers must accept a null result.
        if (reader.peek() ===
            JsonInput.Token.NULL
        ) {
            return reader.nextNull() as NewsFeedItem.NewFriendRequestFeedItem?
        }
        // Every local starts as null, so a key that never appears leaves its property to the
        // default taken from the item built from the payload.
        reader.beginObject()
        var payload: RaltabexUser? = null
        var id: String? = null
        var messageType: String? = null
        var created: DateTime? = null
        var channelName: String? = null
        var toUserId: String? = null
        var fromUserId: String? = null
        var text: String? = null
        // These flags record that text, fromUserId or toUserId was present even when its value was
        // null, so an explicit null can override the default.
        var toUserIdSet = false
        var fromUserIdSet = false
        var textSet = false
        while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 when the key is not one of
            // the eight names.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are both skipped, so extra fields in the JSON
                    // do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here sets payload to null, which later leads to the same error
                    // as a missing key.
                    payload = payloadAdapter.fromJson(reader)
                }
                // For id a JSON null is skipped and leaves id null, which makes it behave exactly
                // like an absent key.
                1 -> {
                    if (reader.peek() === JsonInput.Token.NULL) {
                        val step = flowCounterNext + 1
                        flowCounter = step % 128
                        reader.skipValue()
                    } else {
                        id = reader.nextString()
                    }
                }
                // Unlike id, a null text still sets textSet, so {text: null} gives a null text
                // while an absent key keeps item.text.
                2 -> {
                    if (reader.peek() === JsonInput.Token.NULL) {
                        reader.skipValue()
                    } else {
                        text = reader.nextString()
                    }
                    textSet = true
                }
                3 -> {
                    if (reader.peek() === JsonInput.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fromUserId = reader.nextString()
                    }
                    fromUserIdSet = true
                }
                4 -> {
                    if (reader.peek() === JsonInput.Token.NULL) {
                        reader.skipValue()
                    } else {
                        toUserId = reader.nextString()
                    }
                    toUserIdSet = true
                }
                // messageType behaves like id: a null value is treated the same as a missing key.
                5 -> {
                    if (reader.peek() === JsonInput.Token.NULL) {
                        val step = flowCounterNext + 43
                        flowCounter = step % 128
                        reader.skipValue()
                        if (step % 2 != 0) {
                            throw ArithmeticException("/ by zero")
                        }
                    } else {
                        messageType = reader.nextString()
                    }
                }
                6 -> {
                    // The DateTime adapter decides what a JSON null becomes; a null result falls
                    // back to item.created below.
                    created = createdAdapter.fromJson(reader)
                }
                // channelName also treats a JSON null as missing.
                7 -> {
                    if (reader.peek() === JsonInput.Token.NULL) {
                        val step = flowCounter + 69
                        flowCounterNext = step % 128
                        reader.skipValue()
                    } else {
                        channelName = reader.nextString()
                    }
                }
                else -> {
                }
            }
        }
        // endObject is needed before validation so the reader is positioned after the object even
        // when the method then throws.
        reader.endObject()
        // Only the payload is checked, so this builder is non-null exactly when the payload is
        // missing or null.
        val errorBuilder: StringBuilder? = if (payload == null) {
            (null as StringBuilder?).appendMissingProperty((arrayOfNulls<Any>(1).also { out ->
                decode(
                    ExpandableListView.getPackedPositionForChild(0, 0).let { ((if (it < 0L) -1 else if (it == 0L) 0 else 1) - 13).toShort() },
                    KeyEvent.getModifierMetaStateMask().toByte() + 1,
                    1062867260 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (-77 - TextUtils.getTrimmedLength("")).toByte(),
                    View.resolveSizeAndState(0, 0, 0) + 127051301,
                    out
                )
            }[0] as String).intern())
        } else {
            null
        }
        // On success the item is created from the payload alone, and the constructor supplies the
        // defaults used below.
        if (errorBuilder == null) {
            // The !! cannot fail here, since errorBuilder is null only when payload was non-null.
            val item = NewsFeedItem.NewFriendRequestFeedItem(payload!!)
            if (id == null) {
                val step = flowCounter + 3
                flowCounterNext = step % 128
                id = item.id
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            // Example: JSON {text: null} gives textSet true and text null, so resolvedText is
            // null; JSON without text keeps item.text.
            val resolvedText = if (!textSet) item.text else text
            val resolvedFromUserId = if (!fromUserIdSet) item.fromUserId else fromUserId
            val resolvedToUserId = if (!toUserIdSet) item.toUserId else toUserId
            // The elvis operator makes a null messageType, from a missing key or a JSON null, fall
            // back to the default.
            val resolvedMessageType = messageType ?: item.messageType
            var resolvedCreated = created
            if (resolvedCreated == null) {
                val step = flowCounter + 67
                flowCounterNext = step % 128
                if (step % 2 == 0) {
                    item.created
                    throw NullPointerException()
                }
                // A created value that was missing or parsed to null is replaced by the default
                // from the item.
                resolvedCreated = item.created
            }
            // channelName is defaulted in place, the same way as id above.
            if (channelName == null) {
                channelName = item.channelName
                val step = flowCounterNext + 31
                flowCounter = step % 128
            }
            // The arguments are positional, so they must follow the parameter order of copy;
            // several are Strings, so reordering those parameters would quietly swap values.
            return item.copy(
                item.payload, id, resolvedText, resolvedFromUserId, resolvedToUserId,
                resolvedMessageType, resolvedCreated, channelName
            )
        }
        // The missing-property message is completed with a rebuilt suffix, the reader's JSON path
        // and a closing parenthesis.
        val message = errorBuilder.append((arrayOfNulls<Any>(1).also { out ->
            decode(
                (-34 - KeyEvent.getDeadChar(0, 0)).toShort(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                1062867276 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (43 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
                View.resolveSize(0, 0) + 127051221,
                out
            )
        }[0] as String).intern()).append(reader.currentPath()).append(')')
        // Thrown only after the whole object was consumed, so the reader stays in a consistent
        // state for the caller.
        throw JsonDataException(message.toString())
    }

    /**
     * Writes all eight properties, each name followed by its value, in the same order as the
     * options in init.
     */
    @Throws(IOException::class)
    override fun toJson(
        writer: JsonOutput,
        newFriendRequestFeedItem: NewsFeedItem.NewFriendRequestFeedItem?
    ) {
        // A null item is written as a JSON null instead of an empty object.
        if (newFriendRequestFeedItem == null) {
            val step = flowCounter + 113
            flowCounterNext = step % 128
            writer.nullValue()
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // Each name below is rebuilt with the same routine and table input as the matching options
        // slot, so reading and writing agree on keys.
        writer.beginObject()
        writer.name((arrayOfNulls<Any>(1).also { out ->
            decode(
                ViewConfiguration.getGlobalActionKeyTimeout().let { ((if (it < 0L) -1 else if (it == 0L) 0 else 1) - 15).toShort() },
                AudioTrack.getMaxVolume().let { (if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1) - 1 },
                TextUtils.indexOf("", "", 0) + 1062867260,
                (-77 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
                ViewConfiguration.getGlobalActionKeyTimeout().let { 127051302 - (if (it < 0L) -1 else if (it == 0L) 0 else 1) },
                out
            )
        }[0] as String).intern())
        // The payload is written through the Moshi-supplied adapter, which controls its nested
        // JSON form.
        payloadAdapter.toJson(writer, newFriendRequestFeedItem.payload)
        writer.name((arrayOfNulls<Any>(1).also { out ->
            decode(
                (TextUtils.getOffsetBefore("", 0) - 48).toShort(),
                -5 - TextUtils.indexOf("", "", 0, 0),
                TypedValue.complexToFloat(0).let { 1062867272 + (if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1) },
                TypedValue.complexToFraction(0, 0.0f, 0.0f).let { (-88 - (if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1)).toByte() },
                127051294 - View.MeasureSpec.makeMeasureSpec(0, 0),
                out
            )
        }[0] as String).intern())
        // JsonWriter.value with a null String writes JSON null, or drops the name when the writer
        // does not serialize nulls.
        writer.value(newFriendRequestFeedItem.id)
        writer.name((arrayOfNulls<Any>(1).also { out ->
            decode(
                android.os.Process.getElapsedCpuTime().let { (-14 - (if (it < 0L) -1 else if (it == 0L) 0 else 1)).toShort() },
                -3 - View.MeasureSpec.getMode(0),
                TypedValue.complexToFraction(0, 0.0f, 0.0f).let { (if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1) + 1062867273 },
                (View.combineMeasuredStates(0, 0) + 68).toByte(),
                127051305 - Color.alpha(0),
                out
            )
        }[0] as String).intern())
        writer.value(newFriendRequestFeedItem.text)
        // Uses the same byte array as names[3] in init, so the fromUserId key written here is the
        // one fromJson reads back.
        writer.name((arrayOfNulls<Any>(1).also { out ->
            decodeIndexed(
                null,
                127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                byteArrayOf(-118, -119, -123, -126, -120, -121, -122, -123, -124, -125, -126, -127),
                null,
                out
            )
        }[0] as String).intern())
        writer.value(newFriendRequestFeedItem.fromUserId)
        writer.name((arrayOfNulls<Any>(1).also { out ->
            decodeIndexed(
                null,
                Color.blue(0) + 127,
                byteArrayOf(-118, -119, -123, -126, -120, -121, -122, -123, -125, -117),
                null,
                out
            )
        }[0] as String).intern())
        writer.value(newFriendRequestFeedItem.toUserId)
        writer.name((arrayOfNulls<Any>(1).also { out ->
            decodeIndexed(
                null,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127,
                byteArrayOf(-120, -113, -114, -117, -123, -120, -115, -116, -121, -121, -120, -124),
                null,
                out
            )
        }[0] as String).intern())
        writer.value(newFriendRequestFeedItem.messageType)
        writer.name((arrayOfNulls<Any>(1).also { out ->
            decode(
                ((ViewConfiguration.getLongPressTimeout() shr 16) - 105).toShort(),
                TextUtils.indexOf("", "", 0),
                SystemClock.elapsedRealtime().let { (if (it < 0L) -1 else if (it == 0L) 0 else 1) + 1062867265 },
                (-109 - View.resolveSize(0, 0)).toByte(),
                127051288 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                out
            )
        }[0] as String).intern())
        // created goes through the same DateTime adapter used for reading, so the two directions
        // stay symmetric.
        createdAdapter.toJson(writer, newFriendRequestFeedItem.created)
        writer.name((arrayOfNulls<Any>(1).also { out ->
            decodeIndexed(
                null,
                ExpandableListView.getPackedPositionForGroup(0).let { (if (it < 0L) -1 else if (it == 0L) 0 else 1) + 127 },
                byteArrayOf(-120, -124, -116, -110, -123, -109, -120, -110, -110, -116, -111, -112),
                null,
                out
            )
        }[0] as String).intern())
        // channelName is the last property; endObject closes the object that beginObject opened.
        writer.value(newFriendRequestFeedItem.channelName)
        writer.endObject()
        val step = flowCounterNext + 29
        flowCounter = step % 128
    }

    /**
     * Everything here is static state shared by all instances of this adapter, with no locking
     * around it.
     */
    companion object {
        // 0xa134251a8bc4c8ab as a signed long
        private const val XOR_MASK = -0x5ecbdae5743b3755L

        private var decodeCounter = 0
        private var decodeCounterNext = 1
        /**
         * Read by decode only on the paths where byteTable is null; it starts as null.
         */
        private var shortTable: ShortArray? = null
        private var flowCounterNext = 1
        /**
         * Key passed with encodedLength to the cached method a; when that call returns -1, the key
         * also adjusts the length read from the table.
         */
        private var tableKey = -1950037844
        private var flowCounter = 0
        private var tableOffset = 1264658000
        /**
         * Source data for decode: the length byte and the character deltas are read from here
         * after xoring with XOR_MASK.
         */
        private var byteTable: ByteArray? = byteArrayOf(
            35, 95, -32, -70, -12, -18, 87, 78, -127, 80, 93, -25, -85, 83,
            66, -3, -27, 88, -29, -26, -77, -98, 65, 70, -73, -112, 95, -32, -70, -12, -18, 87, 78, -126, -29, 65, 70,
            -75, 37, 92, -32, -85, 94, -20, -78, -126, -18, -29, -72, -16, 80, -28, -18, 84, -117, 21, -28, 21, -27, 18,
            -5, 126, 96, 66, 115, 98, -82, 40, 108, -51, 111, 30, -86, -15, 87, 54, 2, -15, -97, -18, -85, -85, -85,
            -85, -85, -85
        )
        private var charSeed = 1940493024
        /**
         * Lookup table for decodeIndexed; a transformed copy is made on each call, while this
         * array stays as declared.
         */
        private var charTable: CharArray? = charArrayOf(
            '\u18e4', '\u18f0', '\u18f3', '\u18fd', '\u18e3', '\u18f5', '\u18f7',
            '\u18e5', '\u18f9', '\u18e6', '\u18f6', '\u18e1', '\u18fb', '\u18c9', '\u18f2', '\u18e7', '\u18fa',
            '\u18fc', '\u18fe'
        )
        /**
         * True in the shown code, so decodeIndexed always uses the byte branch and ignores the
         * chars and ints arguments.
         */
        private var useByteInput = true
        private var charKey = 42539330
        private var useCharInput = true

        /**
         * Supplies the name passed to the NamedValueAdapter constructor; it is computed each time
         * the function is called.
         */
        private fun adapterName(): String = (arrayOfNulls<Any>(1).also { out ->
            decode(
                (-33 - View.MeasureSpec.makeMeasureSpec(0, 0)).toShort(),
                48 - ImageFormat.getBitsPerPixel(0),
                Color.rgb(0, 0, 0) + 1079644421,
                (-37 - View.MeasureSpec.getMode(0)).toByte(),
                ExpandableListView.getPackedPositionGroup(0L) + 127051264,
                out
            )
        }[0] as String).intern()

        // Rebuilds an encoded string from the character table; the result is stored in out[0].
        private fun decodeIndexed(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            // The cursor holds the loop index and length, so the reflected method B can see and
            // move them between characters.
            val cursor = DecodeCursor()
            var table = charTable
            // Each character of charTable goes through the cached method z, and the loops below
            // read from that transformed copy.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    decoded[index] = try {
                        // The Method is looked up once and stored in ReflectionCache under a fixed
                        // key, so later calls skip class loading and getMethod.
                        var method = ReflectionCache.methods[1951144546]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getPressedStateDuration() shr 16,
                                16 - View.resolveSize(0, 0),
                                android.os.Process.getElapsedCpuTime().let { (58395 - (if (it < 0L) -1 else if (it == 0L) 0 else 1)).toChar() }
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1951144546] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing the
                        // cause gives callers the original exception.
                        throw e.cause ?: e
                    }
                }
                val step = decodeCounter + 95
                decodeCounterNext = step % 128
                table = decoded
            }
            val key = charKey
            // shiftValue is computed once per call from charKey and subtracted from every table
            // character in the output.
            val shiftValue = try {
                var method = ReflectionCache.methods[1949446459]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        -1 - TextUtils.indexOf("", '0', 0),
                        (android.os.Process.getThreadPriority(0) + 20 shr 6) + 16,
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1949446459] = method
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reads the input bytes from last to first, so output position i takes byte
            // length-1-i.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The byte plus offset is the table index, for example a byte of -120 with
                    // offset 127 selects entry 7; a sum outside the table throws
                    // ArrayIndexOutOfBoundsException.
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shiftValue).toChar()
                    // This loop never increments cursor.index itself; it passes the cursor to
                    // method B after each character.
                    try {
                        var method = ReflectionCache.methods[1773517707]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionForChild(0, 0).let { -1 - (if (it < 0L) -1 else if (it == 0L) 0 else 1) },
                                SystemClock.currentThreadTimeMillis().let { (if (it < -1L) -1 else if (it == -1L) 0 else 1) + 15 },
                                (TextUtils.indexOf("", "", 0) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1773517707] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The string goes back through out[0] because the method returns nothing.
                val text = String(result)
                val step = decodeCounter + 109
                decodeCounterNext = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                out[0] = text
                return
            }
            // Same reversed lookup as the byte branch, but the index is the character's code minus
            // offset.
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shiftValue).toChar()
                    try {
                        var method = ReflectionCache.methods[1773517707]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                SystemClock.elapsedRealtimeNanos().let { 17 - (if (it < 0L) -1 else if (it == 0L) 0 else 1) },
                                ViewConfiguration.getScrollFriction().let { (58395 - (if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1)).toChar() }
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1773517707] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val loopStep = decodeCounter + 37
                    decodeCounterNext = loopStep % 128
                }
                val text = String(result)
                val step = decodeCounterNext + 27
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                out[0] = text
                return
            }
            // Fallback when neither flag is set: the int values minus offset index the table, and
            // the loop advances the cursor directly.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shiftValue).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Rebuilds an encoded string from the byte table; the result is stored in out[0].
        private fun decode(shift: Short, encodedLength: Int, tableIndex: Int, mask: Byte, seed: Int, out: Array<Any?>) {
            // Rebuilds one string into out[0]; the string's length comes from method a, or from
            // the byte table when a returns -1.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = tableKey
            // The length comes from method a, called with encodedLength and tableKey; -1 is the
            // signal to read the length from the table.
            var length = try {
                var method = ReflectionCache.methods[2040570922]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                        (android.os.Process.getThreadPriority(0) + 20 shr 6) + 16,
                        ViewConfiguration.getScrollFriction().let { ((if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1) + 58393).toChar() }
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2040570922] = method
                }
                (method as Method).invoke(null, encodedLength, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useTable also decides later whether one extra position is added to the start index.
            val useTable = length == -1
            if (useTable) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methods[1950518935]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.getTrimmedLength(""),
                                    TextUtils.indexOf("", '0', 0) + 17,
                                    TypedValue.complexToFraction(0, 0.0f, 0.0f).let { (58394 - (if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1)).toChar() }
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1950518935] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val step = decodeCounterNext + 75
                    decodeCounter = step % 128
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val offset = tableOffset
                    val position = try {
                        var method = ReflectionCache.methods[2040570922]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0') + 1,
                                android.os.Process.getGidForName("") + 17,
                                CdmaCellLocation.convertQuartSecToDecDegrees(0).let { (58394 - (if (it > 0.0) 1 else if (it == 0.0) 0 else -1)).toChar() }
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[2040570922] = method
                        }
                        (method as Method).invoke(null, tableIndex, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The value is narrowed to a byte, so a length read from the byte table is at
                    // most 127; zero or negative yields an empty string.
                    length = ((source!![position].toLong() xor XOR_MASK).toInt().toByte()
                            + (tableKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // The short-table version narrows to a Short, so such a length can reach
                    // 32767.
                    length = ((shortTable!![tableIndex + (tableOffset.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (tableKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // With a length of zero or less, nothing is appended and out[0] becomes the empty
            // string.
            if (length > 0) {
                val step = decodeCounter + 115
                var next = step % 128
                decodeCounterNext = next
                // start is the highest table position for this string; characters are then read
                // downward from it.
                val start = tableIndex + length - 2 + (tableOffset.toLong() xor XOR_MASK).toInt()
                val extra: Int
                if (useTable) {
                    next += 29
                    decodeCounter = next % 128
                    extra = if (next % 2 == 0) 1 else 0
                } else {
                    extra = 0
                }
                // state.position is shared with method d and the loop below, and the loop
                // decrements it after each read.
                state.position = start + extra
                val seedValue = charSeed
                // Method d receives the state, seed, charSeed and the builder, and returns the
                // builder that the first character is appended to.
                val result = try {
                    var method = ReflectionCache.methods[1987908045]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollFriction().let { (if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1) - 1 },
                            TextUtils.getOffsetAfter("", 0) + 16,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods[1987908045] = method
                    }
                    (method as Method).invoke(null, state, seed, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is an offset from the previous one, so previous must be set
                // before the loop starts.
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                // hasTable selects the byte or short table for the whole loop; the xored copy
                // itself is not read afterwards.
                val hasTable = table != null
                var count = 1
                // count starts at 1 because the first character already exists; length 5 gives
                // counts 1 to 4, so four more characters.
                while (true) {
                    state.count = count
                    if (state.count >= length) {
                        break
                    }
                    if (hasTable) {
                        val loopStep = decodeCounter + 9
                        decodeCounterNext = loopStep % 128
                        // Example with plain numbers: previous 'a' (97), value 3, shift 2 and mask
                        // 0 give 97 + (5 xor 0) = 102, which is 'f'; the sum is first wrapped to a
                        // byte.
                        val value = (byteTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Same running-sum step, but the value is wrapped to a Short, so the
                        // per-character step range is wider.
                        val value = (shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    count = state.count + 1
                }
            }
            // Written on every path, including the empty case, so callers can always cast out[0]
            // to String.
            out[0] = builder.toString()
        }
    }
}
