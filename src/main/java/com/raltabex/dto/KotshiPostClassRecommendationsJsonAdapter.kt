/*
 * Reads and writes PostClassRecommendations as a JSON object with five properties. One is a list
 * of Ride, handled by a nested adapter resolved at construction; the other four are strings passed
 * directly to the reader and writer. The init block resolves that nested adapter and builds a name
 * selector whose order fixes which index means which property, and readRecommendations and
 * writeRecommendations follow that same order. Every property name and error text is produced at
 * run time by the two companion decoders, which cache reflectively found helper methods in
 * ReflectionCache.methods. Mutable counters in the companion are shared by all instances and are
 * stepped on each call.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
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

import o.CharDecodeState
import decoding.IntDecodeState
import o.ReflectionCache

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * The constructor argument is used once in init to resolve the nested list adapter. The base class
 * receives the name built by decodeSuper before any instance field is set, which is why
 * decodeSuper lives in the companion.
 */
class KotshiPostClassRecommendationsJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<PostClassRecommendations>(decodeSuper()) {
    /**
     * Adapter for List<Ride>, resolved once in init and reused for every read of index 0 and every
     * write of the first property.
     */
    private val ridesAdapter: WeekHeader<List<Ride>>
    /**
     * Name selector handed to the reader in readRecommendations. A matched name comes back as its
     * position in the array it was built from, so index 0 is rides, 1 id, 2 name, 3 displayName
     * and 4 recommendationReason.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // A parameterized List<Ride> type rather than the raw List class, so the resolved adapter
        // knows the element type.
        val type = Types.newParameterizedType(List::class.java, Ride::class.java) as Type
        val annotations: Set<Annotation> = emptySet()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val adapterField = arrayOfNulls<Any>(1)
        // Each decoder writes its string into slot 0 of a one-element holder; every call below
        // follows the same pattern of allocate, decode, then cast and intern.
        decodeChars(
            6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            charArrayOf(),
            adapterField
        )
        // The decoded string goes to the lookup as the third argument, alongside the type and the
        // empty annotation set.
        ridesAdapter = moshi.accessgetALLcp(type, annotations, (adapterField[0] as String).intern())

        // The five names are decoded in selector-index order, so reordering them would shift every
        // index used in readRecommendations. The first length is 4 plus the sign of the uptime,
        // which gives 5 while the device has been up for any time.
        val uptimeMillis = SystemClock.uptimeMillis()
        val out0 = arrayOfNulls<Any>(1)
        decodeChars(
            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4,
            charArrayOf(),
            out0
        )
        val name0 = (out0[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        // name1 comes from the same two chars that the read and write paths decode for id, and
        // name2 from the same two ints used for name. This keeps the selector, the error messages
        // and the written keys in agreement.
        decodeChars((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2, charArrayOf('\u9aa6', '\ue9eb'), out1)
        val name1 = (out1[0] as String).intern()
        val out2 = arrayOfNulls<Any>(1)
        decodeIntKeys(4 - TextUtils.getTrimmedLength(""), intArrayOf(-1299785044, 1269424754), out2)
        val name2 = (out2[0] as String).intern()
        val out3 = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.getCapsMode("", 0, 0) + 12, charArrayOf(), out3)
        val name3 = (out3[0] as String).intern()
        val out4 = arrayOfNulls<Any>(1)
        decodeIntKeys((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 21, intArrayOf(), out4)
        val name4 = (out4[0] as String).intern()
        val names = arrayOf(name0, name1, name2, name3, name4)
        // Built once per adapter and shared by every read.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PostClassRecommendations? {
        // Before reading, counterA becomes (counterB + 51) mod 128. With counterB at its initial 0
        // the sum is 51, which is odd, so the object is read and returned. On an even sum the
        // reader is still consumed, and a NullPointerException is thrown instead of returning.
        val selector = counterB + 51
        counterA = selector % 128
        if (selector % 2 == 0) {
            readRecommendations(reader)
            throw NullPointerException()
        }
        val recommendations = readRecommendations(reader)
        // Another counter step after the read; the returned value does not depend on it.
        val next = counterB + 33
        counterA = next % 128
        return recommendations
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PostClassRecommendations?) {
        // Same counter step as fromJson but with 45. Writing happens before the parity test, so on
        // an even sum the output is already written when the NullPointerException is thrown. With
        // counterB = 0 the sum is 45 and the call returns normally.
        val selector = counterB + 45
        counterA = selector % 128
        val parity = selector % 2
        writeRecommendations(writer, value)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    private fun readRecommendations(reader: CloseableReferenceCloseableRefType): PostClassRecommendations? {
        // A JSON null at the top level yields no object; the return value comes from the reader's
        // own call, cast to the nullable result.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as PostClassRecommendations?
        }
        reader.accessgetALLcp()
        // All five start null so that absence can be detected after the loop. A property that
        // appears twice simply overwrites the earlier value.
        var rides: List<Ride>? = null
        var id: String? = null
        var name: String? = null
        var displayName: String? = null
        var recommendationReason: String? = null
        // Loops while the reader reports another entry. The order of properties in the input does
        // not matter, because each is dispatched by its selector index.
        while (reader.getPurchaseDetailsMap()) {
            val selectedName = reader.accessgetALLcp(options)
            when (selectedName) {
                -1 -> {
                    // Index -1 means the name matched none of the five; the entry goes through two
                    // reader calls and nothing is stored.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    // rides is read with no null check here, so a JSON null is left to
                    // ridesAdapter. If that yields null, the missing-rides message is produced
                    // after the loop.
                    rides = ridesAdapter.fromJson(reader)
                }
                else -> {
                    // Counter step before dispatching indices 1 to 4; it does not affect which
                    // field is set.
                    val branch = counterB + 27
                    counterA = branch % 128
                    when (selectedName) {
                        1 -> {
                            // For the string fields, a JSON null takes the printStackTrace call
                            // instead of updateHead and leaves the variable null. An explicit null
                            // for id, name or displayName is therefore reported the same way as an
                            // absent property.
                            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                reader.printStackTrace()
                            } else {
                                id = reader.updateHead()
                            }
                        }
                        2 -> {
                            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                reader.printStackTrace()
                            } else {
                                name = reader.updateHead()
                            }
                        }
                        3 -> {
                            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                reader.printStackTrace()
                            } else {
                                displayName = reader.updateHead()
                            }
                        }
                        4 -> {
                            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                // For recommendationReason, a null also sets counterB to (counterA
                                // + 41) mod 128. On an odd sum the same reader call runs and then
                                // a NullPointerException is thrown. Otherwise parsing goes on with
                                // recommendationReason null; with counterA at its initial 1 the
                                // sum is 42, so this is the path taken.
                                val nullBranch = counterA + 41
                                counterB = nullBranch % 128
                                if (nullBranch % 2 != 0) {
                                    reader.printStackTrace()
                                    throw NullPointerException()
                                }
                                reader.printStackTrace()
                            } else {
                                recommendationReason = reader.updateHead()
                            }
                        }
                    }
                }
            }
        }
        // Runs once after the last entry and before any validation, so missing-field errors are
        // raised only after the whole object has been read.
        reader.findIgnoreUnknownProperties()
        // Collects the message for every missing required field, and null means none is missing.
        // Each check passes in the builder so far and keeps what the helper returns.
        var jsonDataException: StringBuilder?
        if (rides == null) {
            // The two branches differ only in their counter step. The helper gets null as its
            // starting builder because rides is the first property checked.
            val branch = counterB + 123
            counterA = branch % 128
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val ridesOut = arrayOfNulls<Any>(1)
            decodeChars(
                4 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                charArrayOf(),
                ridesOut
            )
            jsonDataException = isSameImageRequest.`accessgetALLcp$default`(null, (ridesOut[0] as String).intern(), null, 2, null)
        } else {
            val branch = counterB + 83
            counterA = branch % 128
            jsonDataException = null
        }
        // A missing id adds to whatever the rides check produced, so a single exception can name
        // several properties.
        if (id == null) {
            val idOut = arrayOfNulls<Any>(1)
            decodeChars(2 - TextUtils.getTrimmedLength(""), charArrayOf('\u9aa6', '\ue9eb'), idOut)
            jsonDataException = isSameImageRequest.`accessgetALLcp$default`(jsonDataException, (idOut[0] as String).intern(), null, 2, null)
        }
        if (name == null) {
            val branch = counterB + 69
            counterA = branch % 128
            // Both branches report the missing name from the same encoded ints. The branch is
            // chosen by the parity of counterB + 69, and the two differ in the length expression
            // and the next-to-last argument passed to the helper.
            if (branch % 2 == 0) {
                val nameOut = arrayOfNulls<Any>(1)
                decodeIntKeys(5 / TextUtils.indexOf("", '<', 1, 1), intArrayOf(-1299785044, 1269424754), nameOut)
                jsonDataException = isSameImageRequest.`accessgetALLcp$default`(jsonDataException, (nameOut[0] as String).intern(), null, 3, null)
            } else {
                val nameOut = arrayOfNulls<Any>(1)
                decodeIntKeys(3 - TextUtils.indexOf("", '0', 0, 0), intArrayOf(-1299785044, 1269424754), nameOut)
                jsonDataException = isSameImageRequest.`accessgetALLcp$default`(jsonDataException, (nameOut[0] as String).intern(), null, 2, null)
            }
        }
        // displayName uses the two-string form of the helper: one decoded string names the
        // property and a second, decoded separately, is passed alongside it. The branch is chosen
        // by the parity of counterA + 91, which also sets counterB.
        if (displayName == null) {
            val branch = counterA + 91
            counterB = branch % 128
            val propertyText: String
            val jsonText: Any?
            if (branch % 2 != 0) {
                val firstOut = arrayOfNulls<Any>(1)
                decodeIntKeys(111 % (ViewConfiguration.getMaximumFlingVelocity() shl 66), intArrayOf(), firstOut)
                propertyText = (firstOut[0] as String).intern()
                val secondOut = arrayOfNulls<Any>(1)
                decodeChars(73 ushr (Process.myTid() - 55), charArrayOf(), secondOut)
                jsonText = secondOut[0]
            } else {
                val firstOut = arrayOfNulls<Any>(1)
                decodeIntKeys((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11, intArrayOf(), firstOut)
                propertyText = (firstOut[0] as String).intern()
                val secondOut = arrayOfNulls<Any>(1)
                decodeChars((Process.myTid() shr 22) + 12, charArrayOf(), secondOut)
                jsonText = secondOut[0]
            }
            jsonDataException = isSameImageRequest.accessgetALLcp(jsonDataException, propertyText, (jsonText as String).intern())
        }
        // recommendationReason is never checked above, so it may be null in the result while the
        // other four are asserted non-null. This line is reached only when no check above set the
        // builder.
        if (jsonDataException == null) {
            return PostClassRecommendations(rides!!, id!!, name!!, displayName!!, recommendationReason)
        }
        // The message is built from the collected text, then a decoded suffix, then a value taken
        // from the reader, then a closing parenthesis, and is thrown as JsonDataException.
        val pathOut = arrayOfNulls<Any>(1)
        decodeIntKeys(10 - View.MeasureSpec.getSize(0), intArrayOf(), pathOut)
        throw JsonDataException(
            jsonDataException.append((pathOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString()
        )
    }

    @Throws(IOException::class)
    private fun writeRecommendations(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PostClassRecommendations?) {
        val entry = counterB + 69
        counterA = entry % 128
        // A null value gets a single writer call and no properties; the call that precedes the
        // keys is skipped as well.
        if (value == null) {
            val nullBranch = counterA + 9
            counterB = nullBranch % 128
            writer.findIgnoreUnknownProperties()
            return
        }
        // Properties are written in selector order. Each key is decoded and passed to the writer
        // before its value, so key and value calls must stay paired.
        writer.accessgetALLcp()
        val out0 = arrayOfNulls<Any>(1)
        decodeChars(4 - ImageFormat.getBitsPerPixel(0), charArrayOf(), out0)
        writer.findIgnoreUnknownProperties((out0[0] as String).intern())
        // The list goes through ridesAdapter, while the four strings go straight to the writer,
        // with recommendationReason possibly null.
        ridesAdapter.toJson(writer, value.rides)
        val out1 = arrayOfNulls<Any>(1)
        decodeChars(1 - ImageFormat.getBitsPerPixel(0), charArrayOf('\u9aa6', '\ue9eb'), out1)
        writer.findIgnoreUnknownProperties((out1[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.id)
        val out2 = arrayOfNulls<Any>(1)
        decodeIntKeys(4 - View.getDefaultSize(0, 0), intArrayOf(-1299785044, 1269424754), out2)
        writer.findIgnoreUnknownProperties((out2[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.name)
        val out3 = arrayOfNulls<Any>(1)
        decodeChars(Color.green(0) + 12, charArrayOf(), out3)
        writer.findIgnoreUnknownProperties((out3[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.displayName)
        val out4 = arrayOfNulls<Any>(1)
        decodeIntKeys(Color.rgb(0, 0, 0) + 16777237, intArrayOf(), out4)
        writer.findIgnoreUnknownProperties((out4[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.recommendationReason)
        // Ends the sequence that the writer call before the first key began.
        writer.setIconSize()
        val exit = counterB + 121
        counterA = exit % 128
    }

    companion object {
        /**
         * rotationA and rotationB are stepped only by the two decoders, and counterA and counterB
         * only by the adapter methods. All four are plain static fields shared by every instance
         * and every thread using this adapter.
         */
        private var rotationA: Int = 0
        private var rotationB: Int = 1
        private var counterA: Int = 1
        private var counterB: Int = 0
        /**
         * Keys for decodeChars. charKey0 and charKey2 are xored with a fixed long and cut to a
         * char before being added in, while charKey1 and charKey3 go to the reflective helper
         * unchanged.
         */
        private var charKey0: Char = '\ua213'
        private var charKey1: Char = '\u9cea'
        private var charKey2: Char = '\u4247'
        private var charKey3: Char = '\u633e'
        /**
         * Source of the subkeys in decodeIntKeys. Each element passes through a reflective
         * int-to-int helper before use, and the block loop reads subkeys 0 through 17, so at least
         * 18 entries are required.
         */
        private var intKeys: IntArray? = intArrayOf()

        // Name handed to the base adapter.
        private fun decodeSuper(): String {
            // The length is 43 minus the sign of the converted value; an input of 0 converts to
            // 0.0, so the sign is 0 and the length is 43.
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val length = 43 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
            val result = arrayOfNulls<Any>(1)
            decodeChars(length, charArrayOf(), result)
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated string stored as char pairs; each round runs through a reflectively loaded helper.
        private fun decodeChars(length: Int, encoded: CharArray, result: Array<Any?>) {
            // The state object carries the read position. Chars are decoded two at a time in pair
            // and then copied out, so encoded must have an even length, or encoded[index + 1]
            // fails at the last char.
            val state = CharDecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            val entry = rotationB + 41
            rotationA = entry % 128
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                // Each pair runs 16 rounds with a running sum that starts at 58224 and drops by
                // 40503 per round. It ends at -589824, well within Int range.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The second char is updated from the first, then the first from the new
                    // second. Each update adds the sum to the char and xors it with the char
                    // shifted left by 4 plus a derived key. That value, the char shifted right by
                    // 5 and the other key go to the helper.
                    val mixedFirst = (first.code + sum) xor
                        ((first.code shl 4) + (charKey0.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val keyFirst = charKey1
                    val charValue = try {
                        // The helper is found by reflection on first use and stored in
                        // ReflectionCache.methods under a fixed key, and later rounds and calls
                        // reuse it. Both lookups in this loop share the key, so whichever runs
                        // first fills the cache.
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", ""),
                                16 - View.resolveSizeAndState(0, 0, 0),
                                (TextUtils.getTrimmedLength("") + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, keyFirst.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures, so rethrowing the cause gives callers
                        // the helper's own exception rather than the wrapper.
                        throw e.cause ?: e
                    }
                    pair[1] = charValue
                    val current = pair[0]
                    val mixedSecond = (charValue.code + sum) xor
                        ((charValue.code shl 4) + (charKey2.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val shiftedSecond = charValue.code ushr 5
                    val keySecond = charKey3
                    val charValue1 = try {
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0),
                                16 - Drawable.resolveOpacity(0, 0),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, current.code, mixedSecond, shiftedSecond, keySecond.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = charValue1
                    // The sum is stepped after both halves, so both updates within one round see
                    // the same sum.
                    sum -= 40503
                }
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                // The loop has no increment of its own. The helper receives the state twice and
                // must advance state.index, or the same pair repeats.
                try {
                    var method = ReflectionCache.methods.get(-1608582974)
                    if (method == null) {
                        val mirrored = AndroidCharacter.getMirror('0').code - 48
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            mirrored,
                            16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result.
            val text = String(decoded, 0, length)
            val exit = rotationA + 69
            rotationB = exit % 128
            result[0] = text
        }

        // Decodes an obfuscated string stored as int pairs with a 16-round block cipher.
        private fun decodeIntKeys(length: Int, encoded: IntArray, result: Array<Any?>) {
            val state = IntDecodeState()
            val block = CharArray(4)
            // Each pair of input ints yields four chars, hence an output array twice the input
            // size.
            val decoded = CharArray(encoded.size * 2)
            // intKeys is converted through the reflective helper twice: here only to learn the
            // size, and again below to fill source, whose first size entries become the subkeys.
            var keys = intKeys
            if (keys != null) {
                val entry = rotationA + 123
                rotationB = entry % 128
                val keyCount = keys.size
                val unpacked = IntArray(keyCount)
                for (index in 0 until keyCount) {
                    val key = keys[index]
                    val intValue = try {
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0),
                                16 - KeyEvent.keyCodeFromString(""),
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unpacked[index] = intValue
                }
                keys = unpacked
            }
            // When intKeys is non-null, keys is the converted array, so the assertion holds.
            val size = keys!!.size
            val subkeys = IntArray(size)
            var source = intKeys
            if (source != null) {
                val branch = rotationA + 5
                rotationB = branch % 128
                val sourceSize: Int
                val converted: IntArray
                if (branch % 2 == 0) {
                    sourceSize = source.size
                    converted = IntArray(sourceSize)
                } else {
                    sourceSize = source.size
                    converted = IntArray(sourceSize)
                }
                var index = 0
                while (index < sourceSize) {
                    val before = rotationB + 27
                    rotationA = before % 128
                    val key = source[index]
                    val intValue = try {
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                TextUtils.getCapsMode("", 0, 0) + 16,
                                (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = intValue
                    index++
                    val after = rotationA + 27
                    rotationB = after % 128
                }
                source = converted
            }
            System.arraycopy(source, 0, subkeys, 0, size)
            state.index = 0
            while (state.index < encoded.size) {
                // Each int is split into high and low 16-bit chars and then rejoined, so left and
                // right end up carrying the two input ints.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The subkeys are permuted before and after each block, so the shared subkey array
                // changes from one block to the next.
                IntDecodeState.permuteKeys(subkeys)
                // In each of the sixteen rounds, left is xored with that round's subkey and passed
                // through roundFunction. The helper then turns that into the new right, while the
                // old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = IntDecodeState.roundFunction(state.left)
                    val intValue = try {
                        var method = ReflectionCache.methods.get(-1236057948)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                                Color.alpha(0) + 16,
                                (View.combineMeasuredStates(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = intValue
                }
                // The final swap is undone and the halves are xored with subkeys 16 and 17, which
                // is why the subkey array needs 18 entries.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                IntDecodeState.permuteKeys(subkeys)
                // An input index i fills decoded[2i] through decoded[2i + 3].
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                // As in decodeChars, progress through encoded depends on this helper advancing
                // state.index.
                try {
                    var method = ReflectionCache.methods.get(-279142732)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - TextUtils.indexOf("", '0', 0, 0),
                            View.getDefaultSize(0, 0) + 16,
                            (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trimmed to length chars, as in decodeChars.
            result[0] = String(decoded, 0, length)
        }
    }
}
