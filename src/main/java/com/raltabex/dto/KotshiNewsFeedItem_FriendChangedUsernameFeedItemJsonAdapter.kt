/*
 * Converts NewsFeedItem.FriendChangedUsernameFeedItem to and from a keyed JSON form with eight
 * fields, and builds every key string and adapter name at run time from encoded int or char
 * tables. The init block decodes the eight keys once into options and gets nested adapters for the
 * RaltabexUser payload and the DateTime creation time. readFeedItem matches incoming keys against
 * options, and writeFeedItem writes the same keys in the same order. Both decoders in the
 * companion object call static methods found by reflection and cache those Method objects in
 * MethodCache.cache under fixed int keys. They share the companion's counters and tables across
 * all instances.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.CipherBlock
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.DecodeCursor
import o.WeekHeader
import o.accessgetALLcp
import org.joda.time.DateTime
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * The object passed as moshi is used only in init, where it supplies the two nested adapters; the
 * superclass gets one interned string decoded from the 32-int table below.
 */
class KotshiNewsFeedItem_FriendChangedUsernameFeedItemJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<NewsFeedItem.FriendChangedUsernameFeedItem>(run {
        /**
         * decodeIntString yields two chars per int, so the 32 ints give a 64-char buffer, which
         * String(result, 0, length) then cuts to nameLength chars.
         */
        val nameLength = KeyEvent.keyCodeFromString("") + 61
        val nameData = intArrayOf(874537747, 1789060511, 1625951384, 2026108350, -2010324593, 1135130546, 2098724649, 750507454,
                2018477641, -847579941, -1601585051, 1567552793, 843085878, -468167018, 119430430, 1161568109,
                -1532890261, -504039077, -1540909734, 1529218007, -1083842373, -1180638980, -335463085, -1378439895,
                1219857639, 384196190, -1668044999, -1214520747, 2092378662, -384053151, 656470445, -64318671)
        /**
         * A single-slot array serves as the out parameter that both decoders write their String
         * into.
         */
        val nameOut = arrayOfNulls<Any>(1)
        decodeIntString(nameLength, nameData, nameOut)
        (nameOut[0] as String).intern()
    }) {

    // Built from names in index order, so the index the reader reports for a key is that key's
    // position in names, and it selects the matching branch in readFeedItem.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    // Handles the payload key; it is requested in init with the same decoded name as names[0].
    private val payloadAdapter: WeekHeader<RaltabexUser>
    // Handles the created time; it is requested with the same decoded name as names[6].
    private val createdAdapter: WeekHeader<DateTime>

    init {
        // The user adapter is requested with the string decoded from the same four ints as
        // names[0] below, so the adapter name and the payload key come from one input.
        val userType: Type = RaltabexUser::class.java
        val userAnnotations = emptySet<Annotation>()
        // Color.red(0) is 0, so userLength is 7: the four ints expand to eight chars and the last
        // one is dropped.
        val userLength = Color.red(0) + 7
        val userData = intArrayOf(989963647, 2029783878, 1903555987, -710826934)
        val userOut = arrayOfNulls<Any>(1)
        decodeIntString(userLength, userData, userOut)
        val userAdapter: WeekHeader<RaltabexUser> = moshi.accessgetALLcp(userType, userAnnotations, (userOut[0] as String).intern())
        this.payloadAdapter = userAdapter
        val timeType: Type = DateTime::class.java
        val timeAnnotations = emptySet<Annotation>()
        // These inputs are identical to those of the seventh key below, so the time adapter name
        // equals names[6].
        val timeFlags = byteArrayOf(0, 1, 1, 1, 0, 1, 1)
        val timeParams = intArrayOf(0, 7, 18, 0)
        val timeOut = arrayOfNulls<Any>(1)
        decodeByteString(true, timeFlags, timeParams, timeOut)
        val timeAdapter: WeekHeader<DateTime> = moshi.accessgetALLcp(timeType, timeAnnotations, (timeOut[0] as String).intern())
        this.createdAdapter = timeAdapter
        val firstLength = 7 - TextUtils.indexOf("", "", 0, 0)
        val firstData = intArrayOf(989963647, 2029783878, 1903555987, -710826934)
        // Slot order here must match both the branch numbers in readFeedItem and the write order
        // in writeFeedItem; reordering one without the others would put values into the wrong
        // fields.
        val names = arrayOfNulls<String>(8)
        val firstOut = arrayOfNulls<Any>(1)
        decodeIntString(firstLength, firstData, firstOut)
        names[0] = (firstOut[0] as String).intern()
        // For any long-press timeout under 65536 ms the shift gives 0, which leaves a length of 2
        // from the two-int, four-char input.
        val secondLength = 2 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val secondData = intArrayOf(1323700638, -1700118769)
        val secondOut = arrayOfNulls<Any>(1)
        decodeIntString(secondLength, secondData, secondOut)
        names[1] = (secondOut[0] as String).intern()
        // MeasureSpec.getSize(0) is 0, so the length is 4, the full output of two ints.
        val thirdLength = 4 - View.MeasureSpec.getSize(0)
        val thirdData = intArrayOf(491257092, -1257850889)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeIntString(thirdLength, thirdData, thirdOut)
        names[2] = (thirdOut[0] as String).intern()
        // Six ints expand to twelve chars, and all twelve are kept here.
        val fourthLength = TextUtils.getOffsetAfter("", 0) + 12
        val fourthData = intArrayOf(-679302103, 1520197491, 1367820453, -1226020024, 1923664027, -343320271)
        val fourthOut = arrayOfNulls<Any>(1)
        decodeIntString(fourthLength, fourthData, fourthOut)
        names[3] = (fourthOut[0] as String).intern()
        // params are offset, count, shift and rotation: this takes 10 chars starting at table
        // index 7, with no shift and no rotation, and no reversal because reverse is false.
        val fifthFlags = byteArrayOf(0, 1, 0, 0, 0, 0, 1, 1, 0, 1)
        val fifthParams = intArrayOf(7, 10, 0, 0)
        val fifthOut = arrayOfNulls<Any>(1)
        decodeByteString(false, fifthFlags, fifthParams, fifthOut)
        names[4] = (fifthOut[0] as String).intern()
        // This has the same six-int size as the fourth name; a fading-edge length below 65536
        // shifted right by 16 gives 0, so all twelve chars are kept.
        val sixthLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 12
        val sixthData = intArrayOf(1401842908, 90431667, -2123835440, 238210013, -2139987251, -158328213)
        val sixthOut = arrayOfNulls<Any>(1)
        decodeIntString(sixthLength, sixthData, sixthOut)
        names[5] = (sixthOut[0] as String).intern()
        val seventhFlags = byteArrayOf(0, 1, 1, 1, 0, 1, 1)
        val seventhParams = intArrayOf(0, 7, 18, 0)
        val seventhOut = arrayOfNulls<Any>(1)
        decodeByteString(true, seventhFlags, seventhParams, seventhOut)
        names[6] = (seventhOut[0] as String).intern()
        // Takes 12 table chars from index 17, ending at index 28, inside the 39-entry table; the
        // mask has exactly 12 entries, one per char.
        val eighthFlags = byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0)
        val eighthParams = intArrayOf(17, 12, 0, 0)
        val eighthOut = arrayOfNulls<Any>(1)
        decodeByteString(false, eighthFlags, eighthParams, eighthOut)
        names[7] = (eighthOut[0] as String).intern()
        // The options object is built once per adapter and reused for every key lookup in
        // readFeedItem.
        val builtOptions = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
        this.options = builtOptions
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): NewsFeedItem.FriendChangedUsernameFeedItem? {
        val zero = 2 % 2
        val step = rotatorSeed + 89
        rotatorIndex = step % 128
        if (step % 2 != 0) {
            readFeedItem(reader)
            throw NullPointerException()
        }
        val item = readFeedItem(reader)
        val nextStep = rotatorIndex + 125
        rotatorSeed = nextStep % 128
        val parity = nextStep % 2
        return item
    }

    // Reads one item. A null token yields the result of reader.accessconstructMessage. Otherwise
    // fields are collected until reader.getPurchaseDetailsMap() returns false, and then merged
    // over the defaults of an item built from the payload alone.
    private fun readFeedItem(reader: CloseableReferenceCloseableRefType): NewsFeedItem.FriendChangedUsernameFeedItem? {
        val zero = 2 % 2
        // Checked before reader.accessgetALLcp() is called, so a null item never enters the field
        // loop.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage<NewsFeedItem.FriendChangedUsernameFeedItem>()
        }
        reader.accessgetALLcp()
        // Can only be assigned in the payload == null branch after the loop; a non-null builder
        // selects the error path at the end instead of building an item.
        var builder: StringBuilder? = null
        var payload: RaltabexUser? = null
        var id: String? = null
        var messageType: String? = null
        var created: DateTime? = null
        var channelName: String? = null
        var toUserId: String? = null
        var fromUserId: String? = null
        var text: String? = null
        // These three flags let an explicit JSON null for text, fromUserId or toUserId override
        // the constructor default. By contrast, id, messageType, created and channelName fall back
        // to the default whenever their local is still null.
        var text_set = false
        var fromUserId_set = false
        var toUserId_set = false
        while (reader.getPurchaseDetailsMap()) {
            // The index comes from matching the current key against options: -1 means no match,
            // and 0 to 7 are positions in names.
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // For unknown keys both reader calls run and no field changes, so extra keys
                    // in the input are tolerated.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                    val step = rotatorSeed + 91
                    rotatorIndex = step % 128
                    if (step % 2 != 0) {
                        val one = 2 / 2
                    }
                }
                // The payload adapter decides how a payload value is read; if payload is still
                // null after the loop, the missing-payload branch below runs.
                0 -> payload = payloadAdapter.fromJson(reader)
                // On a null token, reader.printStackTrace() is called instead of reading a string,
                // and id stays null, so the default id is kept.
                1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    id = reader.updateHead()
                }
                // Example: a null value for this key still sets text_set, so the result's text
                // becomes null; if the key never appears, text_set stays false and result.text is
                // kept.
                2 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        text = reader.updateHead()
                    }
                    text_set = true
                }
                // Null handling matches text: fromUserId_set records that the key appeared, even
                // when its value was null, and toUserId below works the same way.
                3 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        fromUserId = reader.updateHead()
                    }
                    val step = rotatorIndex + 81
                    rotatorSeed = step % 128
                    val parity = step % 2
                    fromUserId_set = true
                }
                4 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        toUserId = reader.updateHead()
                    }
                    toUserId_set = true
                }
                // A null value leaves messageType null, so result.messageType is used, unlike the
                // three flagged fields.
                5 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    messageType = reader.updateHead()
                }
                // Whenever this leaves created null, it is later replaced by result.created.
                6 -> created = createdAdapter.fromJson(reader)
                7 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val step = rotatorSeed + 43
                    rotatorIndex = step % 128
                    if (step % 2 != 0) {
                        reader.printStackTrace()
                        val crash = 23 / 0
                    } else {
                        reader.printStackTrace()
                    }
                } else {
                    // A null channel value leaves channelName null, and the default from result is
                    // used below.
                    channelName = reader.updateHead()
                }
                else -> {
                }
            }
        }
        // Called once after the loop ends, whatever keys were seen.
        reader.findIgnoreUnknownProperties()
        // payload is the only field with no fallback, because it is the constructor argument.
        if (payload == null) {
            val step = rotatorIndex + 23
            rotatorSeed = step % 128
            val name: Any?
            if (step % 2 == 0) {
                val nameLength = Color.argb(1, 0, 0, 1) * 40
                val nameData = intArrayOf(989963647, 2029783878, 1903555987, -710826934)
                val nameOut = arrayOfNulls<Any>(1)
                decodeIntString(nameLength, nameData, nameOut)
                name = nameOut[0]
            } else {
                // 7 - Color.argb(0, 0, 0, 0) is 7, and the input matches names[0], so the error
                // text carries the payload key.
                val nameLength = 7 - Color.argb(0, 0, 0, 0)
                val nameData = intArrayOf(989963647, 2029783878, 1903555987, -710826934)
                val nameOut = arrayOfNulls<Any>(1)
                decodeIntString(nameLength, nameData, nameOut)
                name = nameOut[0]
            }
            // builder is still null at this call, so it runs with a null receiver; what it returns
            // is tested just below.
            builder = builder.accessgetALLcp((name as String).intern())
        }
        // Builds the default item from payload, then copies it with every field that was read,
        // applying the fallback rules described at the _set flags.
        if (builder == null) {
            val result = NewsFeedItem.FriendChangedUsernameFeedItem(payload!!)
            val newId = id ?: result.id
            val newText = if (text_set) text else result.text
            val newFromUserId = if (fromUserId_set) fromUserId else result.fromUserId
            val newToUserId = if (toUserId_set) toUserId else result.toUserId
            val newMessageType = messageType ?: result.messageType
            val newCreated = created ?: result.created
            if (channelName == null) {
                val step = rotatorSeed + 21
                rotatorIndex = step % 128
                val parity = step % 2
                channelName = result.channelName
            }
            // copy returns a new item; result serves only as the source of defaults.
            return result.copy(id = newId, text = newText, fromUserId = newFromUserId, toUserId = newToUserId,
                    messageType = newMessageType, created = newCreated, channelName = channelName)
        }
        // Reached only when builder is non-null; this takes 10 table chars from index 29 to the
        // end of the 39-entry table, reversed.
        val messageFlags = byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 1, 0)
        val messageParams = intArrayOf(29, 10, 172, 0)
        val messageOut = arrayOfNulls<Any>(1)
        decodeByteString(true, messageFlags, messageParams, messageOut)
        // The message joins the builder text, the decoded suffix, the value of
        // reader.ChannelKtcollect1() and a closing parenthesis.
        val message = builder.append((messageOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: NewsFeedItem.FriendChangedUsernameFeedItem?) {
        val zero = 2 % 2
        val step = rotatorSeed + 47
        rotatorIndex = step % 128
        val parity = step % 2
        writeFeedItem(writer, value)
        val nextStep = rotatorSeed + 19
        rotatorIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Writes one item. A null value produces a single writer.findIgnoreUnknownProperties() call.
    // Otherwise each of the eight fields is written as a key followed by its value, between
    // writer.accessgetALLcp() and writer.setIconSize().
    private fun writeFeedItem(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: NewsFeedItem.FriendChangedUsernameFeedItem?) {
        val zero = 2 % 2
        val step = rotatorIndex + 121
        rotatorSeed = step % 128
        val parity = step % 2
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // Each key below is decoded from the same inputs as names[k] in init, so keys are written
        // in options order; the cache size shifted right by 24 is 0 for any size below 2^24.
        val firstLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 7
        val firstData = intArrayOf(989963647, 2029783878, 1903555987, -710826934)
        val firstOut = arrayOfNulls<Any>(1)
        decodeIntString(firstLength, firstData, firstOut)
        writer.findIgnoreUnknownProperties((firstOut[0] as String).intern())
        // Nested values go through the adapters from init, while the six string fields use
        // writer.ProtoBufTypeBuilder.
        payloadAdapter.toJson(writer, value.payload)
        val secondLength = 2 - Color.red(0)
        val secondData = intArrayOf(1323700638, -1700118769)
        val secondOut = arrayOfNulls<Any>(1)
        decodeIntString(secondLength, secondData, secondOut)
        writer.findIgnoreUnknownProperties((secondOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.id)
        val thirdLength = TextUtils.indexOf("", "", 0, 0) + 4
        val thirdData = intArrayOf(491257092, -1257850889)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeIntString(thirdLength, thirdData, thirdOut)
        writer.findIgnoreUnknownProperties((thirdOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.text)
        // The touch slop shifted right by 8 gives 0 for any slop under 256, which leaves a length
        // of 12.
        val fourthLength = (ViewConfiguration.getTouchSlop() shr 8) + 12
        val fourthData = intArrayOf(-679302103, 1520197491, 1367820453, -1226020024, 1923664027, -343320271)
        val fourthOut = arrayOfNulls<Any>(1)
        decodeIntString(fourthLength, fourthData, fourthOut)
        writer.findIgnoreUnknownProperties((fourthOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.fromUserId)
        val fifthFlags = byteArrayOf(0, 1, 0, 0, 0, 0, 1, 1, 0, 1)
        val fifthParams = intArrayOf(7, 10, 0, 0)
        val fifthOut = arrayOfNulls<Any>(1)
        decodeByteString(false, fifthFlags, fifthParams, fifthOut)
        writer.findIgnoreUnknownProperties((fifthOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.toUserId)
        // Uses the same length expression as the fourth key; with the six-int input this keeps all
        // twelve chars.
        val sixthLength = (ViewConfiguration.getTouchSlop() shr 8) + 12
        val sixthData = intArrayOf(1401842908, 90431667, -2123835440, 238210013, -2139987251, -158328213)
        val sixthOut = arrayOfNulls<Any>(1)
        decodeIntString(sixthLength, sixthData, sixthOut)
        writer.findIgnoreUnknownProperties((sixthOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.messageType)
        val seventhFlags = byteArrayOf(0, 1, 1, 1, 0, 1, 1)
        val seventhParams = intArrayOf(0, 7, 18, 0)
        val seventhOut = arrayOfNulls<Any>(1)
        decodeByteString(true, seventhFlags, seventhParams, seventhOut)
        writer.findIgnoreUnknownProperties((seventhOut[0] as String).intern())
        createdAdapter.toJson(writer, value.created)
        val eighthFlags = byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0)
        val eighthParams = intArrayOf(17, 12, 0, 0)
        val eighthOut = arrayOfNulls<Any>(1)
        decodeByteString(false, eighthFlags, eighthParams, eighthOut)
        writer.findIgnoreUnknownProperties((eighthOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.channelName)
        // This is the last writer call after the final field, paired with the
        // writer.accessgetALLcp() call at the start.
        writer.setIconSize()
        val lastStep = rotatorSeed + 83
        rotatorIndex = lastStep % 128
        val lastParity = lastStep % 2
    }

    companion object {

        // Running counters read by the parity checks in this class.
        private var cipherIndex = 0
        private var cipherSeed = 1
        private var rotatorSeed = 1
        private var rotatorIndex = 0

        // Round keys for the block-based string decoder.
        private var cipherKey: IntArray? = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        /**
         * Holds 39 encoded chars that decodeByteString maps one by one before slicing; every
         * offset plus count passed in must stay within 39, e.g. offset 29 with count 10 ends
         * exactly at the last entry.
         */
        private var encodedChars: CharArray? = charArrayOf('\u09bb', '\u09f6', '\u09fe', '\u09fc', '\u09f5', '\u09fd', '\u09fc', '\u09ba',
                '\u09f1', '\u09e7', '\u09ea', '\u09f4', '\u09ec', '\u09eb', '\u09e8', '\u09e4', '\u09e6', '\u09b1',
                '\u09e5', '\u09e4', '\u09e7', '\u09ee', '\u09e9', '\u09e8', '\u09e5', '\u09e6', '\u09e7', '\u09e7',
                '\u09e9', '\u09e6', '\u0970', '\u089a', '\u0896', '\u0894', '\u0974', '\u0976', '\u0896', '\u0970',
                '\u0950')

        // Decodes a string from pairs of 32-bit blocks and stores it in out[0].
        private fun decodeIntString(length: Int, data: IntArray, out: Array<Any?>) {
            val zero = 2 % 2
            val block = CipherBlock()
            val quad = CharArray(4)
            // Each int carries two 16-bit chars, so result holds data.size * 2 chars; data.size
            // must be even, because each block reads both data[index] and data[index + 1].
            val result = CharArray(data.size * 2)
            var keys = cipherKey
            // Every key is passed through the static method "j" found by reflection; the
            // transformed copy replaces keys, and its size then fixes keyCount.
            if (keys != null) {
                val keyCount = keys.size
                val transformed = IntArray(keyCount)
                var index = 0
                while (index < keyCount) {
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // The lookup is cached in MethodCache.cache under a fixed key, so
                        // loadClass and getMethod run only until one call stores the Method; the
                        // round-key loop below uses the same key.
                        var method: Any? = MethodCache.cache.get(1950667890)
                        if (method == null) {
                            val distance = PointF.length(0.0f, 0.0f)
                            method = (MethodCache.loadClass(if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                    (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>)
                                    .getMethod("j", Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the called method, so the cause is
                        // rethrown to surface the original exception; a failure without a cause is
                        // rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = value
                    index++
                    val step = cipherSeed + 63
                    cipherIndex = step % 128
                    val parity = step % 2
                }
                keys = transformed
            }
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            // The round keys are transformed again starting from cipherKey, not from keys, and the
            // first keyCount entries are then copied into schedule.
            var roundKeys = cipherKey
            if (roundKeys != null) {
                val step = cipherIndex + 105
                cipherSeed = step % 128
                val parity = step % 2
                val roundCount = roundKeys.size
                val converted = IntArray(roundCount)
                for (index in 0 until roundCount) {
                    val key = roundKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = MethodCache.cache.get(1950667890)
                        if (method == null) {
                            method = (MethodCache.loadClass(Color.argb(0, 0, 0, 0),
                                    15 - TextUtils.indexOf("", '0', 0, 0),
                                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("j", Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = value
                }
                roundKeys = converted
            }
            // schedule needs at least 18 entries, because the rounds use indices 0 to 15 and the
            // final step uses 16 and 17; cipherKey has exactly 18.
            System.arraycopy(roundKeys, 0, schedule, 0, keyCount)
            block.index = 0
            // The loop ends only when block.index reaches data.size; inside the loop this method
            // reads block.index but never assigns it.
            while (block.index < data.size) {
                quad[0] = (data[block.index] shr 16).toChar()
                quad[1] = data[block.index].toChar()
                quad[2] = (data[block.index + 1] shr 16).toChar()
                quad[3] = data[block.index + 1].toChar()
                block.left = (quad[0].code shl 16) + quad[1].code
                block.right = (quad[2].code shl 16) + quad[3].code
                CipherBlock.expandKey(schedule)
                // Runs sixteen rounds. Each round XORs left with one schedule entry and passes
                // CipherBlock.mix of it, together with the block, to the reflective method "h". It
                // then moves right into left and the returned value into right.
                for (round in 0 until 16) {
                    block.left = block.left xor schedule[round]
                    val mixed = CipherBlock.mix(block.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = block
                        args[2] = block
                        args[1] = mixed
                        args[0] = block
                        var method: Any? = MethodCache.cache.get(-1236057948)
                        if (method == null) {
                            val tapTimeout = ViewConfiguration.getDoubleTapTimeout() shr 16
                            val colorOffset = 16 - Color.red(0)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (MethodCache.loadClass(tapTimeout, colorOffset,
                                    (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                    .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block.left = block.right
                    block.right = value
                }
                // Undoes the last round's swap before the two final XORs with schedule[16] and
                // schedule[17].
                val left = block.left
                block.left = block.right
                block.right = left
                block.right = block.right xor schedule[16]
                block.left = block.left xor schedule[17]
                val finalLeft = block.left
                val finalRight = block.right
                // ushr splits each 32-bit half into two chars without sign extension.
                quad[0] = (block.left ushr 16).toChar()
                quad[1] = block.left.toChar()
                quad[2] = (block.right ushr 16).toChar()
                quad[3] = block.right.toChar()
                CipherBlock.expandKey(schedule)
                // Each block writes four chars starting at block.index * 2, which matches the
                // two-chars-per-int sizing of result.
                result[block.index * 2] = quad[0]
                result[block.index * 2 + 1] = quad[1]
                result[block.index * 2 + 2] = quad[2]
                result[block.index * 2 + 3] = quad[3]
                try {
                    // After each block's output is stored, the block object is passed to the
                    // reflective method "k".
                    val args = arrayOf<Any?>(block, block)
                    var method: Any? = MethodCache.cache.get(-279142732)
                    if (method == null) {
                        val scrollDelay = ViewConfiguration.getScrollDefaultDelay() shr 16
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (MethodCache.loadClass(scrollDelay,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("k", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars are kept, so length must not exceed data.size * 2, or
            // the String constructor throws.
            out[0] = String(result, 0, length)
        }

        // Decodes a string from the shared character table and stores it in out[0].
        private fun decodeByteString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = DecodeCursor()
            // params[0] is the start index in the table, params[1] the number of chars to take,
            // params[2] a value subtracted from each char code at the end, and params[3] a
            // left-rotation distance.
            val offset = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encodedChars
            // Each table char goes through the reflective method "r", and the converted table
            // replaces chars before slicing.
            if (chars != null) {
                val step = cipherSeed + 93
                cipherIndex = step % 128
                val size: Int
                val converted: CharArray
                var index: Int
                if (step % 2 != 0) {
                    size = chars.size
                    converted = CharArray(size)
                    index = 1
                } else {
                    size = chars.size
                    converted = CharArray(size)
                    index = 0
                }
                while (index < size) {
                    val encoded = chars[index]
                    val value = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method: Any? = MethodCache.cache.get(1950906218)
                        if (method == null) {
                            val repeatDelay = ViewConfiguration.getKeyRepeatDelay() shr 16
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (MethodCache.loadClass(repeatDelay,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                                    (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                                    .getMethod("r", Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = value
                    index++
                }
                chars = converted
            }
            var result = CharArray(count)
            // Throws if offset + count exceeds the table size of 39.
            System.arraycopy(chars, offset, result, 0, count)
            // mask must have at least count entries. A mask value of 1 selects method "q", and any
            // other value selects "t". Both receive the current char and the previously decoded
            // one, so each output depends on the one before it.
            if (mask != null) {
                val decoded = CharArray(count)
                cursor.pos = 0
                var previous = '\u0000'
                while (cursor.pos < count) {
                    if (mask[cursor.pos].toInt() == 1) {
                        val position = cursor.pos
                        val current = result[cursor.pos]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = MethodCache.cache.get(-939239366)
                            if (method == null) {
                                val start = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                                val colorOffset = Color.rgb(0, 0, 0) + 16777232
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (MethodCache.loadClass(start, colorOffset,
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                                        .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                    } else {
                        val position = cursor.pos
                        val current = result[cursor.pos]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = MethodCache.cache.get(1723271677)
                            if (method == null) {
                                method = (MethodCache.loadClass(ViewConfiguration.getEdgeSlop() shr 16,
                                        16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                        .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                    }
                    // Chaining uses the decoded char, not the encoded one.
                    previous = decoded[cursor.pos]
                    // cursor is passed to the reflective method "p" after each char; this loop
                    // itself never increments cursor.pos.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.cache.get(-1367509575)
                        if (method == null) {
                            method = (MethodCache.loadClass(View.MeasureSpec.getSize(0),
                                    16 - KeyEvent.normalizeMetaState(0),
                                    (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                                    .getMethod("p", Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val step = cipherSeed + 51
                    cipherIndex = step % 128
                    val parity = step % 2
                }
                result = decoded
            }
            if (rotation > 0) {
                val step = cipherIndex + 83
                cipherSeed = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(count)
                    System.arraycopy(result, 1, copy, 0, count)
                    System.arraycopy(copy, 1, result, count % rotation, rotation)
                    System.arraycopy(copy, rotation, result, 1, count * rotation)
                } else {
                    val copy = CharArray(count)
                    System.arraycopy(result, 0, copy, 0, count)
                    // Rotates left by rotation: with count 5 and rotation 2, "abcde" becomes
                    // "cdeab".
                    val split = count - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
            }
            // Reversal runs after rotation and before the shift, so the rotation applies to the
            // unreversed order.
            if (reverse) {
                val reversed = CharArray(count)
                cursor.pos = 0
                val step = cipherSeed + 11
                cipherIndex = step % 128
                val parity = step % 2
                while (cursor.pos < count) {
                    val innerStep = cipherSeed + 103
                    cipherIndex = innerStep % 128
                    val innerParity = innerStep % 2
                    reversed[cursor.pos] = result[count - cursor.pos - 1]
                    cursor.pos++
                }
                result = reversed
            }
            // Example: a shift of 3 turns char code 0x44 into 0x41; params[2] holds the same value
            // as shift.
            if (shift > 0) {
                cursor.pos = 0
                while (cursor.pos < count) {
                    result[cursor.pos] = (result[cursor.pos].code - params[2]).toChar()
                    cursor.pos++
                }
            }
            // Builds a new String from the count processed chars; the callers intern it.
            out[0] = String(result)
        }
    }
}
