/*
 * Converts PreloadInfo values to and from JSON, reading and writing two properties: a download id
 * string and a nested ClassDetails value handled by a delegate adapter taken from the moshi
 * argument. Property names and error text are not kept as literals; decodeChars and decryptBlocks
 * build each one at runtime and hand it back in slot 0 of a one-element array, which callers cast
 * to String and intern. fromJson delegates to readInfo, and the untyped toJson casts and delegates
 * to the typed toJson. The companion counters currentSlot and nextSlot are static, so every
 * adapter instance updates the same values modulo 128 on each call.
 */
package com.calmevan.preload.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.ClassDetails
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.BlockState
import o.CharDecodeState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader
import o.isSameImageRequest

/**
 * The superclass argument is computed in a run block before any property of this class exists, so
 * it can only use companion members such as decodeChars.
 */
class KotshiPreloadInfoJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Any>(run {
    val uptimeMillis = SystemClock.uptimeMillis()
    /**
     * The key is the sign of the uptime (-1, 0 or 1) minus 1, converted to a Char.
     */
    val key = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar()
    /**
     * TextUtils.indexOf on two empty strings returns 0, so 30 characters are decoded.
     */
    val length = TextUtils.indexOf("", "") + 30
    /**
     * View.resolveSize(0, 0) uses an UNSPECIFIED spec of size 0 and returns 0, so decoding starts
     * at the beginning of charTable.
     */
    val offset = View.resolveSize(0, 0)
    val out = arrayOfNulls<Any>(1)
    /**
     * decodeChars writes its result into out[0]; the cast that follows depends on that slot
     * holding a String afterwards.
     */
    decodeChars(key, length, offset, out)
    (out[0] as String).intern()
}) {
    // Name set built in init from two decoded names; readInfo passes it to reader.accessgetALLcp
    // and treats index 0 as the download id and index 1 as the class details.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    // Delegate that reads and writes the nested classDetails value; assigned once in init.
    private val classDetailsAdapter: WeekHeader<ClassDetails>

    // Both properties are assigned here, after the superclass constructor has received its decoded
    // string.
    init {
        val adapterOut = arrayOfNulls<Any>(1)
        // The edge slop is a small pixel count, so shifting it right by 16 bits gives 0 and the
        // requested length is 12.
        decryptBlocks(12 - (ViewConfiguration.getEdgeSlop() shr 16), intArrayOf(), adapterOut)
        // The delegate is requested for ClassDetails with no qualifier annotations, together with
        // a decoded name.
        classDetailsAdapter = moshi.accessgetALLcp<ClassDetails>(ClassDetails::class.java, emptySet<Annotation>(), (adapterOut[0] as String).intern())
        val firstOut = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, so this name has length 11.
        decryptBlocks(Color.argb(0, 0, 0, 0) + 11, intArrayOf(), firstOut)
        val firstName = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        // Same zero term as above, so this name has length 13.
        decryptBlocks(13 - Color.argb(0, 0, 0, 0), intArrayOf(), secondOut)
        val secondName = (secondOut[0] as String).intern()
        // The argument order fixes the indices readInfo sees: firstName is 0 (download id) and
        // secondName is 1 (class details).
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(firstName, secondName)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PreloadInfo? {
        val i = 2 % 2
        // The counter step works like this: starting from currentSlot = 1, slot = 42, nextSlot
        // becomes 42 and i2 is 0. After the read, 42 + 79 = 121 becomes the new currentSlot.
        val slot = currentSlot + 41
        nextSlot = slot % 128
        val i2 = slot % 2
        val preloadInfo = readInfo(reader)
        if (i2 != 0) {
            val i3 = 31 / 0
        }
        val i3 = nextSlot + 79
        currentSlot = i3 % 128
        val i4 = i3 % 2
        return preloadInfo
    }

    // Moshi-style entry point for an untyped value. A value that is not a PreloadInfo, and not
    // null, fails the cast with ClassCastException before anything is written.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        val i = 2 % 2
        // Advances the shared counters. For example, nextSlot 42 gives slot 135, so currentSlot is
        // 7 and i2 is 1.
        val slot = nextSlot + 93
        currentSlot = slot % 128
        val i2 = slot % 2
        toJson(writer, value as PreloadInfo?)
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = currentSlot + 59
        nextSlot = i3 % 128
        val i4 = i3 % 2
    }

    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PreloadInfo?) {
        val i = 2 % 2
        if (value != null) {
            // The writer calls accessgetALLcp() before the first name and setIconSize() after the
            // last value, so these two calls bracket both properties.
            writer.accessgetALLcp()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // A running process has used CPU time, so the sign term is normally 1 and the name
            // length is 11, the same length as firstName in init.
            val idNameLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 10
            val idNameOut = arrayOfNulls<Any>(1)
            decryptBlocks(idNameLength, intArrayOf(), idNameOut)
            writer.findIgnoreUnknownProperties((idNameOut[0] as String).intern())
            // The id is written right after its name, so name and value stay paired.
            writer.ProtoBufTypeBuilder(value.downloadId)
            val length = PointF.length(0.0f, 0.0f)
            // PointF.length(0, 0) is 0, so the sign term is 0 and the name length is 13, the same
            // length as secondName in init.
            val detailsNameLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 13
            val detailsNameOut = arrayOfNulls<Any>(1)
            decryptBlocks(detailsNameLength, intArrayOf(), detailsNameOut)
            writer.findIgnoreUnknownProperties((detailsNameOut[0] as String).intern())
            // The nested value is written by the delegate, so its format follows
            // classDetailsAdapter.
            classDetailsAdapter.toJson(writer, value.classDetails)
            writer.setIconSize()
            // Returning here means the counters change only on the null path.
            return
        }
        // On the null path the only writer call is the no-argument findIgnoreUnknownProperties,
        // placed between two counter updates.
        val i1 = currentSlot + 51
        nextSlot = i1 % 128
        val i2 = i1 % 2
        writer.findIgnoreUnknownProperties()
        val i3 = currentSlot + 81
        nextSlot = i3 % 128
        val i4 = i3 % 2
    }

    @Throws(IOException::class)
    fun readInfo(reader: CloseableReferenceCloseableRefType): PreloadInfo? {
        val i = 2 % 2
        // The token is checked before the object is opened, so a JSON null never reaches the
        // property loop.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val slot = currentSlot + 33
            nextSlot = slot % 128
            val i2 = slot % 2
            // Whatever accessconstructMessage returns for the null token is returned as the
            // result.
            val info: PreloadInfo? = reader.accessconstructMessage()
            val i3 = nextSlot + 109
            currentSlot = i3 % 128
            val i4 = i3 % 2
            return info
        }
        reader.accessgetALLcp()
        // Both values start as null so that, after the loop, a property that never appeared can be
        // told apart from one that was read.
        var classDetails: ClassDetails? = null
        var downloadId: String? = null
        while (true) {
            // The loop keeps going while getPurchaseDetailsMap reports that more entries remain; a
            // false result is the only way out other than an exception.
            if (reader.getPurchaseDetailsMap()) {
                // Yields the index of the current name within options, or -1 when the name matches
                // none of them.
                val selected = reader.accessgetALLcp(options)
                if (selected != -1) {
                    var slot = nextSlot
                    val slot2 = slot + 73
                    currentSlot = slot2 % 128
                    val i5 = slot2 % 2
                    // Index 0 is the download id and index 1 the class details. Any other
                    // non-negative index leaves both values unchanged.
                    if (selected != 0) {
                        // Shifts the counter for the non-zero branch. For example, nextSlot 42
                        // gives currentSlot 61.
                        slot += 19
                        currentSlot = slot % 128
                        if (selected == 1) {
                            // A repeated key overwrites the value read earlier, so the last
                            // occurrence wins.
                            classDetails = classDetailsAdapter.fromJson(reader)
                        }
                    } else {
                        // A NULL token for the id is passed to printStackTrace instead of being
                        // read, so downloadId keeps its previous value. If it is still null at the
                        // end, the missing-property error is raised.
                        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            // updateHead supplies the id string, which replaces any earlier value.
                            downloadId = reader.updateHead()
                            val i8 = currentSlot + 87
                            nextSlot = i8 % 128
                            val i9 = i8 % 2
                        }
                    }
                } else {
                    // An unmatched name leads to ClassifierNamePolicySHORT and then
                    // printStackTrace, and the loop moves on to the next entry.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            } else {
                // Runs once no entries remain. The checks below then report every missing property
                // in a single message.
                reader.findIgnoreUnknownProperties()
                // isSameImageRequest.accessgetALLcp takes the builder so far (null at first) plus
                // a property name and a JSON name, and returns the builder. Both missing
                // properties therefore end up in one message.
                var sb: StringBuilder? = null
                if (downloadId == null) {
                    val i10 = currentSlot + 97
                    nextSlot = i10 % 128
                    val i11 = i10 % 2
                    // The key comes from the thread id bits above bit 21.
                    val key = (android.os.Process.myTid() shr 22).toChar()
                    // TextUtils.indexOf on an empty string returns -1, so 10 characters are
                    // decoded.
                    val length = 9 - TextUtils.indexOf("", '0')
                    // The maximum fling velocity is a few thousand, so the shift gives 0 and
                    // decoding starts at offset 30. That is just past the 30 characters (0 to 29)
                    // decoded for the superclass argument.
                    val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 30
                    val propertyOut = arrayOfNulls<Any>(1)
                    decodeChars(key, length, offset, propertyOut)
                    val propertyName = (propertyOut[0] as String).intern()
                    val jsonNameOut = arrayOfNulls<Any>(1)
                    // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, the shift
                    // by 6 gives 0, and the length is 11.
                    decryptBlocks(11 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), intArrayOf(), jsonNameOut)
                    sb = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonNameOut[0] as String).intern())
                }
                if (classDetails == null) {
                    val propertyOut = arrayOfNulls<Any>(1)
                    // TextUtils.getOffsetAfter on empty text at offset 0 returns 0, so the
                    // property name has length 12, the same length as the name used to request the
                    // delegate.
                    decryptBlocks(12 - TextUtils.getOffsetAfter("", 0), intArrayOf(), propertyOut)
                    val propertyName = (propertyOut[0] as String).intern()
                    val jsonNameOut = arrayOfNulls<Any>(1)
                    // The highest key code is a few hundred, so the shift gives 0 and the JSON
                    // name has length 13.
                    decryptBlocks((KeyEvent.getMaxKeyCode() shr 16) + 13, intArrayOf(), jsonNameOut)
                    sb = isSameImageRequest.accessgetALLcp(sb, propertyName, (jsonNameOut[0] as String).intern())
                }
                if (sb != null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    // The suffix length is 10 minus the sign of the packed position for group 0.
                    val messageLength = 10 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    val messageOut = arrayOfNulls<Any>(1)
                    decryptBlocks(messageLength, intArrayOf(), messageOut)
                    // The message is the collected names, then a decoded suffix, then the text
                    // from reader.ChannelKtcollect1(), then a closing parenthesis.
                    throw JsonDataException(sb.append((messageOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
                }
                // The non-null assertions cannot fail here, because a null in either value would
                // have made sb non-null and thrown above.
                return PreloadInfo(downloadId!!, classDetails!!)
            }
        }
    }

    companion object {
        /**
         * Static counter written by fromJson, toJson and readInfo; each update keeps it in the
         * range 0 to 127.
         */
        private var nextSlot = 0
        /**
         * Written by decodeChars and decryptBlocks from decodeCounter; the second pass of
         * decodeChars reads it back.
         */
        private var decodeSlot = 0
        /**
         * Its parity picks the branch in each pass of the decoders. It is rewritten from
         * decodeSlot in the second pass of decodeChars.
         */
        private var decodeCounter = 1
        /**
         * Key source for decryptBlocks; each entry goes through a reflected Int-to-Int method
         * before use.
         */
        private var intTable: IntArray? = intArrayOf()
        private var currentSlot = 1
        /**
         * Characters that decodeChars reads from offset onwards.
         */
        private var charTable = charArrayOf()
        /**
         * Seed passed with every character to the four-argument mixing method in decodeChars.
         */
        private var seedKey = 4666948659103390804L

        /**
         * Decodes [length] characters of the character table, starting at [offset], with [key]
         * and stores the resulting string in out[0].
         */
        @JvmStatic
        private fun decodeChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The first pass fills values with one Long per output character. The second pass
            // truncates each Long to a Char. state.index moves forward only through the reflected
            // two-argument call, so that call must advance it or the loop never ends.
            val i = 2 % 2
            val state = CharDecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // The parity of decodeCounter + 15 picks the branch. With the initial
                // decodeCounter of 1 the sum is 16, which is even, so the else branch reads
                // charTable[offset + index].
                val i3 = decodeCounter + 15
                decodeSlot = i3 % 128
                if (i3 % 2 != 0) {
                    val position = state.index
                    val tableChar = charTable[offset % state.index]
                    val mapped = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        // Reflected methods are cached in ReflectionCache.methods under fixed
                        // integer keys. Only the first call loads the class and looks up the
                        // method; later calls reuse the cached Method.
                        var method = ReflectionCache.methods.get(1949535832)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(1949535832, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions in InvocationTargetException, so the
                        // cause is rethrown to expose the original error. The Throwable itself is
                        // rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    // Each character is mixed with its own index, the shared seed and the caller's
                    // key, so the same table character gives different output at different
                    // positions.
                    val indexValue = state.index.toLong()
                    val seed = seedKey
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = indexValue
                        args[0] = mapped
                        var method = ReflectionCache.methods.get(293044877)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                16 - View.MeasureSpec.getMode(0),
                                (Color.red(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            ReflectionCache.methods.put(293044877, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The position was captured before the advance call, so the value lands in the
                    // slot for the index it was computed from.
                    values[position] = mixed
                    try {
                        // The same state object is passed as both arguments; this call moves
                        // state.index to the next position.
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1108797586)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.alpha(0),
                                15 - ExpandableListView.getPackedPositionChild(0L),
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    // Table reads start at offset, which must leave at least length characters in
                    // charTable.
                    val tableChar = charTable[offset + state.index]
                    val mapped = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        var method = ReflectionCache.methods.get(1949535832)
                        if (method == null) {
                            val i4 = -1 - ImageFormat.getBitsPerPixel(0)
                            val i5 = 16 - Color.green(0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                i4,
                                i5,
                                (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(1949535832, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val indexValue = state.index.toLong()
                    val seed = seedKey
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = indexValue
                        args[0] = mapped
                        var method = ReflectionCache.methods.get(293044877)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getKeyRepeatDelay() shr 16,
                                Drawable.resolveOpacity(0, 0) + 16,
                                (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                            ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            ReflectionCache.methods.put(293044877, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixed
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1108797586)
                        if (method == null) {
                            val i4 = ViewConfiguration.getPressedStateDuration() shr 16
                            val i5 = AndroidCharacter.getMirror('0').code - 32
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                i4,
                                i5,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: each Long keeps only its low 16 bits when converted with
            // toInt().toChar().
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Rewrites decodeCounter from decodeSlot, so the next decoder call sees a
                // different parity.
                val i3 = decodeSlot + 35
                decodeCounter = i3 % 128
                if (i3 % 2 == 0) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1108797586)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L),
                                16 - View.resolveSize(0, 0),
                                (Color.blue(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i4 = 41 / 0
                    continue
                }
                // Same conversion and advance call as the other branch.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1,
                            TextUtils.indexOf("", "") + 16,
                            (58394 - View.resolveSize(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string holds exactly length characters, one per computed value.
            out[0] = String(chars)
        }

        /**
         * Decrypts [data] block by block with the round keys derived from the int table
         * and stores the first [length] characters in out[0].
         */
        @JvmStatic
        private fun decryptBlocks(length: Int, data: IntArray, out: Array<Any?>) {
            val i = 2 % 2
            val state = BlockState()
            val block = CharArray(4)
            // Each input Int holds two 16-bit characters, so the output buffer is twice the input
            // size.
            val result = CharArray(data.size * 2)
            var keys = intTable
            if (keys != null) {
                // Both branches below build the same mapped array; only decodeSlot changes with
                // the parity.
                val i2 = decodeCounter + 47
                decodeSlot = i2 % 128
                val count: Int
                val mappedKeys: IntArray
                if (i2 % 2 != 0) {
                    count = keys.size
                    mappedKeys = IntArray(count)
                } else {
                    count = keys.size
                    mappedKeys = IntArray(count)
                }
                // Every key is passed through the reflected Int-to-Int method. This mapped copy
                // decides keyCount.
                for (i3 in 0 until count) {
                    val value = keys[i3]
                    mappedKeys[i3] = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0),
                                16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = mappedKeys
            }
            // Throws NullPointerException when intTable is null.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // intTable is mapped a second time. This second copy is the one copied into roundKeys,
            // while the first is used only for its size.
            var sourceKeys = intTable
            if (sourceKeys != null) {
                val i2 = decodeCounter + 41
                decodeSlot = i2 % 128
                val i3 = i2 % 2
                val sourceCount = sourceKeys.size
                val mappedKeys = IntArray(sourceCount)
                var i4 = 0
                while (i4 < sourceCount) {
                    val i5 = decodeCounter + 73
                    decodeSlot = i5 % 128
                    if (i5 % 2 != 0) {
                        val value = sourceKeys[i4]
                        mappedKeys[i4] = try {
                            val args = arrayOf<Any?>(value)
                            var method = ReflectionCache.methods.get(1950667890)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Color.blue(0),
                                    TextUtils.getOffsetBefore("", 0) + 16,
                                    (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methods.put(1950667890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    val value = sourceKeys[i4]
                    mappedKeys[i4] = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i4++
                }
                sourceKeys = mappedKeys
            }
            // Copies keyCount mapped keys into the array used for the rounds.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each step reads data[index] and data[index + 1], so data needs an even number of
            // entries. The reflected call at the end of the block advances state.index.
            while (state.index < data.size) {
                val i2 = decodeCounter + 125
                decodeSlot = i2 % 128
                val i3 = i2 % 2
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called once before and once after each block's rounds, so the keys are in the
                // same state at the start of every block.
                BlockState.reverseKeys(roundKeys)
                // Sixteen rounds: XOR left with round key i, pass it through BlockState.feistel,
                // combine the result in the reflected method to get next, then shift right into
                // left and next into right. Keys 16 and 17 are used afterwards, so roundKeys needs
                // at least 18 entries.
                for (i4 in 0 until 16) {
                    state.left = state.left xor roundKeys[i4]
                    val mixed = BlockState.feistel(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 1,
                                16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swaps the halves back, then applies the last two keys to the right and left
                // halves.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val leftHalf = state.left
                val rightHalf = state.right
                // Splits each 32-bit half into its high and low 16-bit chars, in the same order
                // the input was read.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.reverseKeys(roundKeys)
                // The four chars fill result from index*2 through index*2 + 3. These line up block
                // after block when the advance call moves state.index forward by 2.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-279142732)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.resolveSize(0, 0),
                            16 - View.resolveSizeAndState(0, 0, 0),
                            (58394 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, so length must not exceed twice
            // data.size.
            out[0] = String(result, 0, length)
        }
    }
}
