/*
 * Converts the NewsFeedItem hierarchy to and from JSON by handing each value to one of five
 * per-subtype adapters. Writing picks the adapter from the value's runtime type. Reading scans a
 * peeked copy of the reader for a label entry, matches its value against a five-name options
 * table, and uses the matched index to choose the adapter that then reads from the original
 * reader. The superclass name, the label key and the five label names are built when the adapter
 * is constructed, by companion helpers that assemble characters through reflected helper methods
 * cached in a shared map by integer id. The companion counters are shared by all instances and
 * change on each call, always kept in 0..127 by the modulo.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as ParameterHandlerFieldMap
import o.WeekHeader
import o.getStacks
import o.postOnAnimation

/**
 * JSON adapter for [NewsFeedItem].
 */
internal class KotshiNewsFeedItemJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<NewsFeedItem>(run {
    val key = ((android.os.Process.myTid() shr 22) + 57802).toChar()
    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
    /**
     * The if-chain is a signum of the elapsed CPU time, so a positive reading such as 500 gives 1
     * and an offset of 718971674, a zero reading gives 718971673, and a negative one gives
     * 718971672.
     */
    val offset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 718971673
    val result = arrayOfNulls<Any>(1)
    decodeChars(key, charArrayOf(), charArrayOf(), offset, charArrayOf(), result)
    (result[0] as String).intern()
}) {

    // Holds the single name that readNewsFeedItem compares against each entry name on the peeked
    // reader to find the entry that selects the subtype.
    private val labelKeyOptions: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        // Color.argb with all components zero packs to 0, so the offset passed to decodeBytes is
        // 127.
        val offset = Color.argb(0, 0, 0, 0) + 127
        val names = arrayOfNulls<String>(1)
        val result = arrayOfNulls<Any>(1)
        decodeBytes(null, offset, byteArrayOf(), null, result)
        names[0] = (result[0] as String).intern()
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // The five names must stay in the same order as adapters, because the index matched against
    // this table in readNewsFeedItem is used directly as an index into adapters.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        val names = arrayOfNulls<String>(5)

        val key0 = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
        val offset0 = KeyEvent.getDeadChar(0, 0) + 832414107
        val result0 = arrayOfNulls<Any>(1)
        decodeChars(key0, charArrayOf(), charArrayOf(), offset0, charArrayOf(), result0)
        names[0] = (result0[0] as String).intern()

        val key1 = (35233 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
        // Color.red(0) extracts the red byte of 0, which is 0, so this name is built with a zero
        // offset.
        val offset1 = Color.red(0)
        val result1 = arrayOfNulls<Any>(1)
        decodeChars(key1, charArrayOf(), charArrayOf(), offset1, charArrayOf(), result1)
        names[1] = (result1[0] as String).intern()

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val key2 = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
        // Packed position 0 is a group position, so getPackedPositionType returns 0 here.
        val offset2 = ExpandableListView.getPackedPositionType(0L)
        val result2 = arrayOfNulls<Any>(1)
        decodeChars(key2, charArrayOf(), charArrayOf(), offset2, charArrayOf(), result2)
        names[2] = (result2[0] as String).intern()

        val key3 = (android.os.Process.myPid() shr 22).toChar()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // The comparison is against -1 rather than 0, so any thread time of 0 or more yields 1 and
        // an offset of 739994873.
        val offset3 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 739994872
        val result3 = arrayOfNulls<Any>(1)
        decodeChars(key3, charArrayOf(), charArrayOf(), offset3, charArrayOf(), result3)
        names[3] = (result3[0] as String).intern()

        val elapsedRealtime = SystemClock.elapsedRealtime()
        // A positive uptime gives signum 1 and a key of 55898; only an uptime of exactly zero
        // would give 55899.
        val key4 = (55899 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
        val offset4 = ViewConfiguration.getTouchSlop() shr 8
        val result4 = arrayOfNulls<Any>(1)
        decodeChars(key4, charArrayOf(), charArrayOf(), offset4, charArrayOf(), result4)
        names[4] = (result4[0] as String).intern()

        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // One adapter per concrete subtype, requested with each subclass type; the order here is
    // shared with options and with the branches in writeNewsFeedItem.
    private val adapters: Array<WeekHeader<NewsFeedItem>> = arrayOf(
            moshi.findIgnoreUnknownProperties<NewsFeedItem>(NewsFeedItem.FriendChangedUsernameFeedItem::class.java as Type),
            moshi.findIgnoreUnknownProperties<NewsFeedItem>(NewsFeedItem.FriendInRideFeedItem::class.java as Type),
            moshi.findIgnoreUnknownProperties<NewsFeedItem>(NewsFeedItem.NewFollowerFeedItem::class.java as Type),
            moshi.findIgnoreUnknownProperties<NewsFeedItem>(NewsFeedItem.NewFriendRequestFeedItem::class.java as Type),
            moshi.findIgnoreUnknownProperties<NewsFeedItem>(NewsFeedItem.WelcomeToRaltabexFeedItem::class.java as Type))

    // Delegates to readNewsFeedItem; the counter updates around the call only move the shared
    // companion state and do not touch the result.
    public override fun fromJson(reader: CloseableReferenceCloseableRefType): NewsFeedItem? {
        val s1 = stateA + 5
        stateB = s1 % 128
        val s2 = s1 % 2

        val returned = readNewsFeedItem(reader)
        val s3 = stateB + 57
        stateA = s3 % 128
        return returned
    }

    // Delegates the actual writing to writeNewsFeedItem, updating the shared counters before and
    // after.
    public override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: NewsFeedItem?) {
        val s1 = stateA + 115
        stateB = s1 % 128
        val s2 = s1 % 2

        writeNewsFeedItem(writer, value)
        val s3 = stateA + 77
        stateB = s3 % 128
        if (s3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun writeNewsFeedItem(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: NewsFeedItem?) {
        // A null value calls the writer's no-argument method and returns before any adapter is
        // chosen, so no label lookup or subtype adapter is involved.
        if (value == null) {
            val s1 = stateA + 49
            stateB = s1 % 128
            if (s1 % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                throw ArithmeticException("/ by zero")
            } else {
                writer.findIgnoreUnknownProperties()
            }
            return
        }
        // Used as an expression without an else branch, this when compiles only because the five
        // subclasses cover every non-null NewsFeedItem, so adding a subtype needs a new branch, a
        // new adapter and a new option name.
        val serializable = when (value) {
            is NewsFeedItem.FriendChangedUsernameFeedItem -> {
                val s1 = stateB + 19
                stateA = s1 % 128
                adapters[0]
            }
            is NewsFeedItem.FriendInRideFeedItem -> {
                val s1 = stateA + 25
                stateB = s1 % 128
                adapters[1]
            }
            is NewsFeedItem.NewFollowerFeedItem -> {
                val s1 = stateA + 77
                stateB = s1 % 128
                adapters[2]
            }
            is NewsFeedItem.NewFriendRequestFeedItem -> {
                adapters[3]
            }
            is NewsFeedItem.WelcomeToRaltabexFeedItem -> {
                val s1 = stateA + 39
                stateB = s1 % 128
                if (s1 % 2 == 0) adapters[3] else adapters[4]
            }
        }
        // The chosen subtype adapter receives the whole value and writes it as it is.
        serializable.toJson(writer, value)
    }

    fun readNewsFeedItem(reader: CloseableReferenceCloseableRefType): NewsFeedItem? {
        val s1 = stateA + 117
        stateB = s1 % 128
        if (s1 % 2 == 0) {
            reader.ViewportPluginDefaultImpls()
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            throw NullPointerException()
        }

        // A NULL token skips the label scan: the reader's result for it is returned as is, cast to
        // the nullable type.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as NewsFeedItem?
        }

        // Look ahead on a peeked copy for the label that selects the concrete adapter.
        reader.LocationPuck3DCreator().use { peeked ->
            peeked.setIconSize(false)
            // Prepares the peeked copy before the entry loop; all reads in the loop go to this
            // copy, so the original reader stays at the start of the object for the subtype
            // adapter.
            peeked.accessgetALLcp()
            while (true) {
                // Each pass first asks the peeked reader whether to go on; once it answers false,
                // the scan ends in a JsonDataException, so input that never shows a matching label
                // never reaches any adapter.
                if (!peeked.getPurchaseDetailsMap()) {
                    val key = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 26291).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // convertQuartSecToDecDegrees(0) is 0.0, so this signum picks an offset of 0
                    // for the error message.
                    val offset = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(key, charArrayOf(), charArrayOf(), offset, charArrayOf(), result)
                    throw JsonDataException((result[0] as String).intern())
                }
                val s2 = stateB + 81
                stateA = s2 % 128
                if (s2 % 2 != 0) {
                    peeked.accessgetALLcp(labelKeyOptions)
                    throw NullPointerException()
                }
                // A -1 result means the current entry name is not the label key; the two calls
                // that follow move past that entry before the next pass.
                if (peeked.accessgetALLcp(labelKeyOptions) == -1) {
                    val s3 = stateB + 79
                    stateA = s3 % 128
                    if (s3 % 2 != 0) {
                        peeked.ClassifierNamePolicySHORT()
                        peeked.printStackTrace()
                        throw NullPointerException()
                    }
                    peeked.ClassifierNamePolicySHORT()
                    peeked.printStackTrace()
                    continue
                }
                // Matches the label's value against options, giving 0 to 4 for a known subtype or
                // -1 for anything else.
                val name = peeked.findIgnoreUnknownProperties(options)
                if (name == -1) {
                    // The unmatched label value is read from the peeked copy so it can be appended
                    // to the error message after the built prefix.
                    val label = peeked.updateHead()
                    val key = (AndroidCharacter.getMirror('0').code + 51489).toChar()
                    val offset = KeyEvent.getMaxKeyCode() shr 16
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(key, charArrayOf(), charArrayOf(), offset, charArrayOf(), result)
                    throw JsonDataException((result[0] as String).intern() + label)
                }
                val s3 = stateB + 89
                stateA = s3 % 128
                // Reads from the original reader rather than the peeked copy, so the subtype
                // adapter sees the full object, label included; use closes the peeked copy when
                // this return leaves the block.
                return adapters[name].fromJson(reader)
            }
        }
    }

    companion object {
        /**
         * Shared by every instance of this adapter; the counter pairs are advanced on each call
         * and each kept below 128 by modulo, while the key fields feed the XOR in decodeChars.
         */
        private var cipherStateA = 0
        private var cipherStateB = 1
        private var longKey = -7697686813000426206L
        private var stateA = 0
        private var stateB = 1
        private var charKey = '\ue621'
        private var intKey = -1360618206
        private var sourceChars: CharArray? = charArrayOf()
        /**
         * These two flags choose the decodeBytes input path: bytes while decodeFromBytes is true,
         * otherwise chars while decodeFromChars is true, otherwise ints.
         */
        private var decodeFromBytes = true
        private var shiftSeed = 42539305
        private var decodeFromChars = true

        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeChars(key: Char, seed: CharArray, input: CharArray, offset: Int, table: CharArray, result: Array<Any?>) {
            // The output has one char per input char. Seed and table are copied first, so changes
            // made while mixing never reach the caller's arrays. The first copied seed char is
            // XORed with the key, and the offset is added to the third table char before the loop
            // starts.
            val counter = postOnAnimation()
            val seedLength = seed.size
            val keyed = CharArray(seedLength)
            val tableLength = table.size
            val shuffled = CharArray(tableLength)
            System.arraycopy(seed, 0, keyed, 0, seedLength)
            System.arraycopy(table, 0, shuffled, 0, tableLength)
            keyed[0] = (keyed[0].code xor key.code).toChar()
            shuffled[2] = shuffled[2] + offset
            val inputLength = input.size
            val output = CharArray(inputLength)
            // The loop index lives in the counter object rather than a local because that object
            // is handed to each reflected helper on every pass.
            counter.ProtoBufTypeBuilder = 0
            val s1 = cipherStateB + 91
            cipherStateA = s1 % 128
            val mask = -0x6ad3ad5f511962deL
            while (counter.ProtoBufTypeBuilder < inputLength) {
                val first: Int
                val second: Int
                try {
                    // Each reflected helper is looked up once, stored in the shared map under a
                    // fixed integer id, and reused from the map on later calls and later strings.
                    var firstMethod = getStacks.readMicros.get(669766855)
                    if (firstMethod == null) {
                        // getPackedPositionChild(0L) returns -1 for a group position, so the class
                        // index here is 0.
                        val classIndex = -1 - ExpandableListView.getPackedPositionChild(0L)
                        val classLength = 16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        firstMethod = (getStacks.accessgetALLcp(classIndex, classLength,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        getStacks.readMicros.put(669766855, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, counter) as Int
                    var secondMethod = getStacks.readMicros.get(247065029)
                    if (secondMethod == null) {
                        // lastIndexOf on an empty string finds nothing and returns -1, so this
                        // class index is also 0.
                        val classIndex = -1 - TextUtils.lastIndexOf("", '0')
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        secondMethod = (getStacks.accessgetALLcp(classIndex,
                                17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        getStacks.readMicros.put(247065029, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, counter) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper, so the caller sees the
                    // helper's own exception instead of InvocationTargetException.
                    throw e.cause ?: e
                }
                // Picks a seed char by the pass index modulo 4, which cycles through the first
                // four keyed chars, and scales it before handing it to the third helper along with
                // the table char at the first index.
                val product = keyed[counter.ProtoBufTypeBuilder % 4].code * 32718
                val firstChar = shuffled[first]
                try {
                    var method = getStacks.readMicros.get(1739122216)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (getStacks.accessgetALLcp(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                                (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1739122216, method)
                    }
                    (method as Method).invoke(null, counter, product, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyed[second].code * 32718
                // The second mix step reads the table at the first index again and writes its
                // result at the second index, so later passes see the updated table.
                val secondChar = shuffled[first]
                val mixed: Char
                try {
                    var method = getStacks.readMicros.get(-194286794)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (getStacks.accessgetALLcp(
                                if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                                (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(-194286794, method)
                    }
                    mixed = (method as Method).invoke(null, secondProduct, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                shuffled[second] = mixed
                // The seed char at the second index is replaced from the counter object after the
                // helpers have run, and this new value is the one XORed into the output char
                // below.
                keyed[second] = counter.findIgnoreUnknownProperties
                val position = counter.ProtoBufTypeBuilder
                val inputChar = input[counter.ProtoBufTypeBuilder]
                // Each key is XORed with the same mask; the int key is cut to 32 bits and the char
                // key to 16 bits before widening back, and only the low 16 bits of the combined
                // Long survive the final toInt().toChar().
                output[position] = (keyed[second].code.toLong()
                        xor inputChar.code.toLong()
                        xor (longKey xor mask)
                        xor (intKey.toLong() xor mask).toInt().toLong()
                        xor (charKey.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                counter.ProtoBufTypeBuilder++
                val s2 = cipherStateB + 75
                cipherStateA = s2 % 128
            }
            result[0] = String(output)
        }

        // Decodes an obfuscated string from a byte, char or int index array and stores it in result[0].
        private fun decodeBytes(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, result: Array<Any?>) {
            // The cursor object carries the input length in setIconSize and the current position
            // in accessgetALLcp for whichever path runs below.
            val cursor = ParameterHandlerFieldMap()
            var table = sourceChars
            // When a source table is set, each of its chars is passed through a reflected helper
            // into a new array, so sourceChars itself is never changed.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val mappedChar: Char
                    try {
                        var method = getStacks.readMicros.get(1951144546)
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an Int is
                            // -16777216, so adding 16777216 yields a class index of 0.
                            val classIndex = Color.rgb(0, 0, 0) + 16777216
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (getStacks.accessgetALLcp(classIndex,
                                    17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    (58394 - Color.blue(0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1951144546, method)
                        }
                        mappedChar = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }
            val seed = shiftSeed
            val shift: Int
            try {
                var method = getStacks.readMicros.get(1949446459)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (getStacks.accessgetALLcp(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                            16 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(1949446459, method)
                }
                // The shift is derived from shiftSeed by a reflected helper and subtracted from
                // every looked-up char on all three paths.
                shift = (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!decodeFromBytes) {
                if (!decodeFromChars) {
                    // This path requires a non-null ints array and a non-null table; either being
                    // null fails with a NullPointerException at the !!.
                    cursor.setIconSize = ints!!.size
                    val output = CharArray(cursor.setIconSize)
                    cursor.accessgetALLcp = 0
                    while (cursor.accessgetALLcp < cursor.setIconSize) {
                        // Inputs are read back to front: with three elements, position 0 reads
                        // element 2, and each value minus offset must be a valid table index.
                        output[cursor.accessgetALLcp] =
                                (table!![ints[cursor.setIconSize - 1 - cursor.accessgetALLcp] - offset].code - shift).toChar()
                        cursor.accessgetALLcp++
                    }
                    result[0] = String(output)
                    return
                }
                val s1 = cipherStateA + 29
                cipherStateB = s1 % 128
                val length: Int
                if (s1 % 2 == 0) {
                    // The chars path requires a non-null chars array; both branches set the same
                    // length.
                    cursor.setIconSize = chars!!.size
                    length = cursor.setIconSize
                } else {
                    cursor.setIconSize = chars!!.size
                    length = cursor.setIconSize
                }
                val output = CharArray(length)
                cursor.accessgetALLcp = 0
                while (cursor.accessgetALLcp < cursor.setIconSize) {
                    val s2 = cipherStateB + 51
                    cipherStateA = s2 % 128
                    output[cursor.accessgetALLcp] =
                            (table!![chars[cursor.setIconSize - 1 - cursor.accessgetALLcp].code - offset].code - shift).toChar()
                    try {
                        var method = getStacks.readMicros.get(1773517707)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(TextUtils.getOffsetAfter("", 0),
                                    16 - TextUtils.getCapsMode("", 0, 0),
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(output)
                return
            }
            val s1 = cipherStateA + 21
            cipherStateB = s1 % 128
            // The bytes path requires a non-null bytes array. Bytes are signed, so offset is added
            // rather than subtracted; with offset 127, for example, a byte of -1 indexes
            // table[126].
            cursor.setIconSize = bytes!!.size
            val output = CharArray(cursor.setIconSize)
            cursor.accessgetALLcp = 0
            while (true) {
                // The exit check comes first in each pass, so a zero-length input stores an empty
                // result at once.
                if (cursor.accessgetALLcp >= cursor.setIconSize) {
                    result[0] = String(output)
                    return
                }
                val s2 = cipherStateB + 73
                cipherStateA = s2 % 128
                output[cursor.accessgetALLcp] =
                        (table!![bytes[cursor.setIconSize - 1 - cursor.accessgetALLcp] + offset].code - shift).toChar()
                try {
                    var method = getStacks.readMicros.get(1773517707)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(Color.argb(0, 0, 0, 0),
                                16 - ExpandableListView.getPackedPositionGroup(0L),
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1773517707, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
