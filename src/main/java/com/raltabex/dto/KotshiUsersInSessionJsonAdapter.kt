/*
 * Converts UsersInSession values to and from JSON objects that hold an integer total and a list of
 * SearchUser values; the list is handled by a nested adapter that the factory passed as moshi
 * supplies at construction. Every property name, the adapter's own name and the error text are
 * built at runtime by decodeString or decodeChars in the companion, each of which writes its
 * result into a one-slot out array. The init block must finish before toJson or fromJson run,
 * because both rely on firstPageAdapter and on the options built from two decoded keys. The
 * companion's mutable fields are static state shared by all instances and all decode calls.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CharDecoder
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeState
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import com.squareup.moshi.Types

/**
 * The base class receives the string from decodeName, which runs in the companion before the
 * instance exists, so it can use no instance state.
 */
class KotshiUsersInSessionJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<UsersInSession>(decodeName()) {
    /**
     * Nested adapter for the firstPage list; it is resolved once here, and both toJson and
     * fromJson hand the whole JSON array to it.
     */
    private val firstPageAdapter: WeekHeader<List<SearchUser>>
    /**
     * Built from two decoded keys in a fixed order. In fromJson the reader's match result 0 is
     * handled as total, 1 as firstPage and -1 as any other name, so swapping the keys at
     * construction would swap how the two values are read.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // The parameterized List<SearchUser> type lets the factory find an adapter for the element
        // type rather than for a raw List.
        val type: Type = Types.newParameterizedType(List::class.java, SearchUser::class.java)
        val annotations = emptySet<Annotation>()
        // Each of the five arguments below combines a platform query with a fixed constant, and
        // all five pass unchanged into decodeString, which chooses and unmasks table entries from
        // them; the resulting string becomes the third argument of the adapter lookup.
        val adapterShift = (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort()
        val adapterIndex = (Process.getThreadPriority(0) + 20) shr 6
        val adapterStart = (ViewConfiguration.getLongPressTimeout() shr 16) + 1862686627
        val adapterMask = Gravity.getAbsoluteGravity(0, 0).toByte()
        val adapterSeed = 1178141398 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val adapterOut = arrayOfNulls<Any>(1)
        // The cast of adapterOut[0] to String holds because decodeString writes builder.toString()
        // into the slot on every path that returns normally.
        decodeString(adapterShift, adapterIndex, adapterStart, adapterMask, adapterSeed, adapterOut)
        firstPageAdapter = moshi.accessgetALLcp(type, annotations, (adapterOut[0] as String).intern())

        val firstOut = arrayOfNulls<Any>(1)
        // An empty source array is passed, so the characters come entirely from
        // CharDecoder.prepare together with the offset argument.
        decodeChars(-TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), firstOut)
        val firstKey = (firstOut[0] as String).intern()
        val uptimeMillis = SystemClock.uptimeMillis()
        // The nested if computes the sign of the uptime as -1, 0 or 1, and 1 is subtracted from it
        // before the result is narrowed to Short.
        val secondShift = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toShort()
        val secondIndex = 49 - AndroidCharacter.getMirror('0').code
        val secondStart = TextUtils.indexOf("", "", 0, 0) + 1862686635
        val complexToFloat = TypedValue.complexToFloat(0)
        val secondMask = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val secondSeed = 1178141399 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(secondShift, secondIndex, secondStart, secondMask, secondSeed, secondOut)
        val secondKey = (secondOut[0] as String).intern()
        // firstKey takes match index 0 and secondKey takes index 1, which fixes the branch
        // numbering in fromJson.
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(firstKey, secondKey)
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: UsersInSession?) {
        val startStep = flowState + 33
        flowSeed = startStep % 128
        // A null value is written with a single argument-free writer call, and the method returns
        // before any object is opened.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // From here to setIconSize the writer receives, in order: a decoded name, total as a
        // number, a second decoded name, then firstPage through the nested adapter.
        writer.accessgetALLcp()
        val firstOut = arrayOfNulls<Any>(1)
        decodeChars((Process.myTid() shr 22) + 1, charArrayOf(), firstOut)
        writer.findIgnoreUnknownProperties((firstOut[0] as String).intern())
        // total is an Int, and the cast to Number boxes it for the writer's numeric overload.
        writer.BuiltInFictitiousFunctionClassFactory(value.total as Number)
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "").toShort(),
            1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            1862686635 - (ViewConfiguration.getPressedStateDuration() shr 16),
            KeyEvent.keyCodeFromString("").toByte(),
            1178141397 - Process.getGidForName(""),
            secondOut
        )
        writer.findIgnoreUnknownProperties((secondOut[0] as String).intern())
        this.firstPageAdapter.toJson(writer, value.firstPage)
        writer.setIconSize()
        val endStep = flowState + 123
        flowSeed = endStep % 128
        if (endStep % 2 == 0) {
            val quotient = 48 / 0
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): UsersInSession? {
        // A JSON null at the top level is consumed through the reader, and that call's result is
        // returned in place of a UsersInSession.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage<UsersInSession>()
        }
        reader.accessgetALLcp()
        // _missing stays null while both required properties are found, so a complete object
        // allocates no StringBuilder; the first absent name creates it.
        var _missing: StringBuilder? = null
        var firstPage: List<SearchUser>? = null
        // totalPresent separates a real 0 in the JSON from the default 0 that total starts with.
        var totalPresent: Boolean = false
        var total: Int = 0
        while (reader.getPurchaseDetailsMap()) {
            // The reader matches the next name against options and returns its index, or -1 when
            // the name matches neither key.
            when (reader.accessgetALLcp(this.options)) {
                0->{
                    // An explicit null for total is consumed and skipped without setting
                    // totalPresent, so it is later reported as missing just like an absent total.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        total = reader.scheduleImpl()
                        totalPresent = true
                    }
                }
                1->{
                    flowState = (flowSeed + 91) % 128
                    // If the nested adapter returns null, firstPage stays null, and that is
                    // reported after the loop rather than here.
                    firstPage = this.firstPageAdapter.fromJson(reader)
                }
                -1->{
                    // For an unknown name, two reader calls are made in turn before the loop
                    // continues with the next member.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        // This call runs after the loop has used up every member of the object.
        reader.findIgnoreUnknownProperties()
        // Both branches below decode one name with decodeChars and add it to _missing; they differ
        // only in the offset expression, and which branch runs depends on the parity of the shared
        // counter.
        if (!totalPresent) {
            val step = flowSeed + 27
            flowState = step % 128
            if (step % 2 != 0) {
                val out = arrayOfNulls<Any>(1)
                decodeChars(1 % (ViewConfiguration.getEdgeSlop() - 88), charArrayOf(), out)
                _missing = _missing.accessgetALLcp((out[0] as String).intern())
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeChars(1 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), out)
                _missing = _missing.accessgetALLcp((out[0] as String).intern())
            }
        }
        // A missing firstPage adds two decoded strings through the two-argument accessgetALLcp
        // overload, whereas a missing total adds only one.
        if (firstPage == null) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val propertyOut = arrayOfNulls<Any>(1)
            decodeString(
                View.resolveSize(0, 0).toShort(),
                KeyEvent.getMaxKeyCode() shr 16,
                Color.blue(0) + 1862686627,
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toByte(),
                KeyEvent.getModifierMetaStateMask().toByte() + 1178141399,
                propertyOut
            )
            val propertyText = (propertyOut[0] as String).intern()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeString(
                Color.blue(0).toShort(),
                if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1,
                KeyEvent.keyCodeFromString("") + 1862686635,
                (ViewConfiguration.getScrollBarSize() shr 8).toByte(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1178141398,
                jsonOut
            )
            _missing = _missing.accessgetALLcp(propertyText, (jsonOut[0] as String).intern())
            flowState = (flowSeed + 71) % 128
        }
        // firstPage!! relies on the branch above having given _missing a value whenever firstPage
        // is null.
        if (_missing == null) {
            return UsersInSession(total, firstPage!!)
        }
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getTrimmedLength("").toShort(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1,
            1862686644 - ExpandableListView.getPackedPositionGroup(0L),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(),
            1178141328 - (ViewConfiguration.getPressedStateDuration() shr 16),
            messageOut
        )
        // The error text is built from the recorded names, a decoded fragment, a value taken from
        // the reader, and a closing parenthesis, in that order.
        val message = _missing.append((messageOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        /**
         * Shared static state: decodeString and decodeChars read the key fields, and they also
         * rewrite scrambleIndex and scrambleSeed as they run.
         */
        private var scrambleIndex: Int = 0
        private var scrambleSeed: Int = 1
        private var decodeKey: Int = -1950037854
        private var flowSeed: Int = 1
        private var offsetKey: Int = 457007318
        private var flowState: Int = 0
        private var encodedShorts: ShortArray? = null
        /**
         * decodeString checks whether this table is null to choose between the byte-based and
         * short-based ways of reading lengths and characters.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var appendKey: Int = 839005499
        private var charKey: Long = -7141824860167665673L

        // Computes the name handed to the base adapter before construction.
        private fun decodeName(): String {
            val shift = Color.argb(0, 0, 0, 0).toShort()
            val lengthIndex = (Process.myTid() shr 22) + 24
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val start = 1862686594 + (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val xorMask = Color.blue(0).toByte()
            val seed = 1178141371 - ((Process.getThreadPriority(0) + 20) shr 6)
            val out = arrayOfNulls<Any>(1)
            decodeString(shift, lengthIndex, start, xorMask, seed, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated character sequence and stores the result in out[0].
        private fun decodeChars(offset: Int, source: CharArray, out: Array<Any?>) {
            // CharDecoder.prepare returns a working array whose first four characters serve only
            // as a key prefix. decoder.position starts at 4 for that reason, and each character is
            // combined with one of those four through position % 4.
            val decoder = CharDecoder()
            val chars = CharDecoder.prepare(charKey xor -0x747f1ca9b99c698cL, source, offset)
            decoder.position = 4
            var next = (scrambleSeed + 11) % 128
            while (true) {
                scrambleIndex = next
                // The loop ends only when decoder.position reaches the array size, so the second
                // reflective call is what moves the position forward.
                if (decoder.position >= chars.size) {
                    break
                }
                scrambleIndex = (scrambleSeed + 101) % 128
                decoder.offset = decoder.position - 4
                val position = decoder.position
                val mixed = (chars[decoder.position].code xor chars[decoder.position % 4].code).toLong()
                val relative = decoder.offset.toLong()
                val key = charKey
                val charValue: Char
                try {
                    // Each reflectively loaded helper is looked up once and stored in MethodCache
                    // under a fixed integer key, and later calls reuse the cached Method.
                    var method = MethodCache.cache.get(1395207140)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            16 - View.getDefaultSize(0, 0),
                            (58394 - TextUtils.getTrimmedLength("")).toChar()
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.cache.put(1395207140, method)
                    }
                    charValue = (method as Method).invoke(null, mixed, relative, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
                    // passes the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                // The helper's result overwrites the character in place, so the same array later
                // becomes the output.
                chars[position] = charValue
                try {
                    var method = MethodCache.cache.get(1839090878)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val classIndex = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val classLength = (Process.myPid() shr 22) + 16
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (MethodCache.loadClass(
                            classIndex,
                            classLength,
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(1839090878, method)
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                next = (scrambleSeed + 77) % 128
            }
            // The four-character prefix is dropped, leaving chars.size - 4 decoded characters.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated string from the encoded tables and stores the result in out[0].
        private fun decodeString(shift: Short, lengthIndex: Int, start: Int, xorMask: Byte, seed: Int, out: Array<Any?>) {
            // state holds the read index, the previous and current characters, and a counter that
            // decodeString advances for each character it emits.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKey = decodeKey
            var length: Int
            try {
                var method = MethodCache.cache.get(2040570922)
                if (method == null) {
                    val resolveOpacity = Drawable.resolveOpacity(0, 0)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (MethodCache.loadClass(
                        resolveOpacity,
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 15,
                        (58394 - TextUtils.getTrimmedLength("")).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.cache.put(2040570922, method)
                }
                // A length of -1 from this helper sends control into the table-based branch below,
                // which recomputes the length.
                length = (method as Method).invoke(null, lengthIndex, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val present = if (length == -1) 0 else 1
            // flag is 1 exactly when the helper returned -1, and it moves the starting index at
            // the index setup below one element further.
            val flag = present xor 1
            if (present != 1) {
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val raw = table[i]
                        val byteValue: Byte
                        try {
                            var method = MethodCache.cache.get(1950518935)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    -1 - TextUtils.lastIndexOf("", '0'),
                                    Process.getGidForName("") + 17,
                                    (View.combineMeasuredStates(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.cache.put(1950518935, method)
                            }
                            byteValue = (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = byteValue
                    }
                    table = decoded
                }
                // The recomputed length is one table element combined with decodeKey after both
                // are unmasked with the same constant; on the byte path the sum is narrowed to
                // Byte, so the length falls within -128..127.
                if (table != null) {
                    val source = encodedBytes
                    val tableKey = offsetKey
                    val position: Int
                    try {
                        var method = MethodCache.cache.get(2040570922)
                        if (method == null) {
                            val classIndex = Process.myPid() shr 22
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (MethodCache.loadClass(
                                classIndex,
                                17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(2040570922, method)
                        }
                        position = (method as Method).invoke(null, start, tableKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![position].toLong() xor -0x5ecbdae5743b3755L).toInt().toByte()
                            + (decodeKey.toLong() xor -0x5ecbdae5743b3755L).toInt()).toByte().toInt()
                    scrambleSeed = (scrambleIndex + 121) % 128
                } else {
                    // Without a byte table, the length comes from encodedShorts at start plus the
                    // unmasked offsetKey, narrowed to Short.
                    length = ((encodedShorts!![start + (offsetKey.toLong() xor -0x5ecbdae5743b3755L).toInt()].toLong() xor -0x5ecbdae5743b3755L).toInt().toShort()
                            + (decodeKey.toLong() xor -0x5ecbdae5743b3755L).toInt()).toShort().toInt()
                    scrambleSeed = (scrambleIndex + 33) % 128
                }
            }
            // A length of zero or below skips decoding altogether, and out[0] receives an empty
            // string.
            if (length > 0) {
                // The index is set to the last element of the run, and the loop below reads
                // backwards through state.index--.
                state.index = start + length - 2 + (offsetKey.toLong() xor -0x5ecbdae5743b3755L).toInt() + flag
                val appendSeed = appendKey
                val target: Any?
                try {
                    var method = MethodCache.cache.get(1987908045)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            Color.argb(0, 0, 0, 0),
                            16 - (ViewConfiguration.getTapTimeout() shr 16),
                            (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        MethodCache.cache.put(1987908045, method)
                    }
                    // The helper has to return the same builder, since the result is cast to
                    // StringBuilder and appended to, and it has to leave state.current holding the
                    // first character.
                    target = (method as Method).invoke(null, state, seed, appendSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        scrambleSeed = (scrambleIndex + 63) % 128
                        decoded[i] = (table[i].toLong() xor -0x5ecbdae5743b3755L).toInt().toByte()
                    }
                    table = decoded
                }
                val useByteTable: Int
                if (table != null) {
                    val step = scrambleIndex + 111
                    scrambleSeed = step % 128
                    // The byte table is used only when the byte array exists and the shared
                    // counter step is odd; in every other case the characters are read from
                    // encodedShorts.
                    useByteTable = if (step % 2 != 0) 1 else 0
                } else {
                    useByteTable = 0
                }
                state.count = 1
                // Each further character equals the previous one plus the masked element, so the
                // string is stored as differences. Example: previous 'a' (97), element plus shift
                // narrowing to 3, and xorMask 0 give 97 + 3 = 100, which is 'd'; the loop stops
                // once length characters have been emitted.
                while (state.count < length) {
                    if (useByteTable != 0) {
                        val element = (encodedBytes!![state.index--].toLong() xor -0x5ecbdae5743b3755L).toInt().toByte()
                        state.current = (state.previous.code + ((element + shift).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val element = (encodedShorts!![state.index--].toLong() xor -0x5ecbdae5743b3755L).toInt().toShort()
                        state.current = (state.previous.code + ((element + shift).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is set on every normal return, and it may be empty, which is what the
            // callers' String casts depend on.
            out[0] = builder.toString()
        }
    }
}
