/*
 * Reads and writes a response object that holds a single userCodeState string, through a
 * Moshi-style adapter that extends DatesKt. Field names and error text are not stored as literals.
 * decryptString builds each one at runtime from a byte table and integer keys, and it fetches its
 * per-step helpers by reflection and caches them in DecoderRuntime.methodCache. The abstract
 * fromJson and toJson forward to the typed readResponse and toJson. Every method also advances the
 * shared companion counters tempA and tempB, whose parity picks branches, and some of those
 * branches throw NullPointerException. These counters and keys are mutable companion state shared
 * by all instances, so which branch runs depends on the order of calls across the whole process.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecoderRuntime
import o.DecoderState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass receives the text from decodeFirstName. Kotlin evaluates this argument during
 * construction, before any property initializer of this class runs.
 */
@Suppress("DEPRECATION")
class KotshiRemoteLoginCodeStateResponseJsonAdapter : DatesKt<Any>(decodeFirstName()) {
    /**
     * options is built from the one-element array returned by decodeSecondName, so in readResponse
     * accessgetALLcp(options) can match only index 0. The decode runs again for every new adapter
     * instance.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            *decodeSecondName()
        )

    /**
     * The counters are stepped before and after readResponse, which also rewrites them, so whether
     * the returned response is thrown away by the NullPointerException depends on the values
     * readResponse leaves behind.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
        val zero = 2 % 2
        val step = tempB + 115
        tempA = step % 128
        val parity = step % 2
        val response = readResponse(reader)
        val nextStep = tempA + 125
        tempB = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return response
    }

    /**
     * The untyped value is cast to RemoteLoginCodeStateResponse? before delegating, so a non-null
     * value of any other type fails with ClassCastException before anything is written. The parity
     * test comes after the write, so a throw there leaves output already emitted.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        val zero = 2 % 2
        val step = tempA + 83
        tempB = step % 128
        val parity = step % 2
        toJson(writer, value as RemoteLoginCodeStateResponse?)
        if (parity == 0) {
            throw NullPointerException()
        }
        val nextStep = tempA + 11
        tempB = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Example: with tempB at its initial 1, step is 18 and parity is 0, so the early throw below
     * is skipped and normal reading proceeds.
     */
    @Throws(IOException::class)
    fun readResponse(reader: CloseableReferenceCloseableRefType): RemoteLoginCodeStateResponse? {
        val zero = 2 % 2
        val step = tempB + 17
        tempA = step % 128
        val parity = step % 2
        var builder: StringBuilder? = null
        // On the odd branch the reader is peeked once, and the call ends in NullPointerException
        // without building a response.
        if (parity != 0) {
            reader.ViewportPluginDefaultImpls()
            val token = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            throw NullPointerException()
        }
        // A top-level NULL token is handed to accessconstructMessage, and its result is returned
        // as is, without reading any field.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as RemoteLoginCodeStateResponse?
        }
        reader.accessgetALLcp()
        var userCodeState: String? = null
        while (reader.getPurchaseDetailsMap()) {
            val loopStep = tempA + 9
            tempB = loopStep % 128
            val selected: Int
            if (loopStep % 2 == 0) {
                selected = reader.accessgetALLcp(options)
                val failure = 27 / 0
            } else {
                selected = reader.accessgetALLcp(options)
            }
            // A result of -1 means the name matched nothing in options. ClassifierNamePolicySHORT
            // and printStackTrace are then called on the reader, and userCodeState keeps its
            // value.
            if (selected == -1) {
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
                continue
            }
            if (selected != 0) {
                continue
            }
            // A NULL value for the matched name goes to printStackTrace and is not stored. An
            // explicit null therefore leaves userCodeState as it was, which is null unless an
            // earlier occurrence set it.
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                val nullStep = tempA + 91
                tempB = nullStep % 128
                val nullParity = nullStep % 2
                reader.printStackTrace()
                continue
            }
            // A repeated name overwrites the earlier value, so the last non-null occurrence wins.
            userCodeState = reader.updateHead()
        }
        // This call comes after the loop, so the missing-field check below runs only once the
        // whole object has been consumed.
        reader.findIgnoreUnknownProperties()
        // When the field never got a value, two decoded strings are passed with null to
        // isSameImageRequest.accessgetALLcp, and its result, if any, starts an error message. Each
        // key argument is arithmetic over platform calls given empty or zero inputs plus a large
        // constant, so no key depends on the parsed JSON.
        if (userCodeState == null) {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val firstSalt = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toShort()
            val firstLengthKey = -5 - MotionEvent.axisFromString("")
            val firstStartIndex = 856951625 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val firstMask = (85 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val firstExtraKey = -1025035260 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            val firstOut = arrayOfNulls<Any>(1)
            decryptString(firstSalt, firstLengthKey, firstStartIndex, firstMask, firstExtraKey, firstOut)
            val firstText = (firstOut[0] as String).intern()
            val secondSalt = Color.alpha(0).toShort()
            val secondLengthKey = (Process.myPid() shr 22) - 2
            val secondStartIndex = Color.red(0) + 856951611
            val secondMask = (88 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
            val secondExtraKey = TextUtils.indexOf("", "", 0) - 1025035260
            val secondOut = arrayOfNulls<Any>(1)
            decryptString(secondSalt, secondLengthKey, secondStartIndex, secondMask, secondExtraKey, secondOut)
            builder = isSameImageRequest.accessgetALLcp(null, firstText, (secondOut[0] as String).intern())
        }
        // builder is assigned only inside the block above, so whenever userCodeState was found it
        // stays null and the response is constructed directly.
        if (builder == null) {
            val response = RemoteLoginCodeStateResponse(userCodeState!!)
            val doneStep = tempA + 85
            tempB = doneStep % 128
            val doneParity = doneStep % 2
            return response
        }
        // The error path appends a third decoded string, the reader's ChannelKtcollect1() result
        // and a closing parenthesis. It then throws the text as JsonDataException, so a missing
        // field never yields a partial object.
        val salt = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort()
        val lengthKey = View.resolveSizeAndState(0, 0, 0) - 7
        val startIndex = 856951637 - Gravity.getAbsoluteGravity(0, 0)
        val mask = (TextUtils.lastIndexOf("", '0', 0) - 28).toByte()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val extraKey = -1025035344 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val out = arrayOfNulls<Any>(1)
        decryptString(salt, lengthKey, startIndex, mask, extraKey, out)
        val message = builder.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    /**
     * A null value results in only a call to findIgnoreUnknownProperties() and no object. On the
     * odd counter branch that same call is made, and then NullPointerException is thrown.
     */
    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: RemoteLoginCodeStateResponse?) {
        val zero = 2 % 2
        val step = tempB + 93
        tempA = step % 128
        val parity = step % 2
        if (value == null) {
            val nullStep = tempB + 123
            tempA = nullStep % 128
            if (nullStep % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        // The field name is decoded again on every call, not cached. It is passed to
        // findIgnoreUnknownProperties(String) before the value goes to ProtoBufTypeBuilder, and
        // accessgetALLcp() and setIconSize() bracket that pair in this order.
        writer.accessgetALLcp()
        val salt = Color.alpha(0).toShort()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val lengthKey = -1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val startIndex = 856951611 - (Process.myTid() shr 22)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val mask = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 89).toByte()
        val extraKey = -1025035260 - (Process.myTid() shr 22)
        val out = arrayOfNulls<Any>(1)
        decryptString(salt, lengthKey, startIndex, mask, extraKey, out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.userCodeState)
        writer.setIconSize()
        // The closing parity check runs after the output is complete, so a throw here does not
        // undo what was written.
        val endStep = tempB + 31
        tempA = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Holds the table, keys and branch counters shared by every decryptString call and every
     * adapter instance, all mutable and all process-wide.
     */
    companion object {
        // Only the low 32 bits take effect after the int casts.
        private const val XOR_KEY = -0x5ecbdae5743b3755L

        // Counters that only steer the opaque parity branches.
        private var keyA = 0
        /**
         * keyByte is written by decryptString's counter steps and read once to advance keyA.
         */
        private var keyByte = 1
        private var tempA = 0
        private var tempB = 1

        private var shortData: ShortArray? = null
        /**
         * keyB and keyC serve both as seeds passed to reflective method "a" and, folded with
         * XOR_KEY, as offsets added to the table index and the character count.
         */
        private var keyB = 1194277976
        private var keyC = -1950037830
        /**
         * byteA is read backwards from state.index, one byte per output character after the first.
         * Every entry is folded with XOR_KEY before use, and only the low eight bits of the result
         * survive the byte narrowing.
         */
        private val byteA = byteArrayOf(
            23, 33, -42, 44, 44, 46, -35, -64, 62, 34, -64, 62, -14, 61,
            -46, 38, -1, 6, -42, -47, 43, -16, 52, 34, -42, -47, -37, -64, -7, 101, -34, 34, -41, -36, 46, -16, 0, 44,
            47, -6, 50, -46, 38, 44, -42, -9, 3, -31, 31, -13, -26, 8, -13, 7, -2, -10, 31, -1, 0, 12, 14, -20, 18, -34,
            17, -2, 10, -45, 46, -14, 13, 1, -16, -68, 91, -71, 24, -28, 91, 113, 64, -85, -85, -85, -85
        )
        /**
         * keyD is the seed handed to reflective method "d" when the first character is produced.
         */
        private var keyD = -1227094822

        /**
         * Runs during construction to supply the superclass argument and returns the interned
         * decoded text. Its keys come only from platform calls and constants, not from instance
         * state.
         */
        private fun decodeFirstName(): String {
            val salt = (TextUtils.lastIndexOf("", '0', 0) + 1).toShort()
            val lengthKey = Gravity.getAbsoluteGravity(0, 0) + 30
            val startIndex = 856951565 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val mask = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 120).toByte()
            val extraKey = MotionEvent.axisFromString("") - 1025035301
            val out = arrayOfNulls<Any>(1)
            decryptString(salt, lengthKey, startIndex, mask, extraKey, out)
            return (out[0] as String).intern()
        }

        /**
         * Wraps the decoded name in a one-element array because the ProtoBufTypeBuilder factory
         * takes its names as a vararg.
         */
        private fun decodeSecondName(): Array<String> {
            val salt = TextUtils.getOffsetBefore("", 0).toShort()
            val lengthKey = -2 - View.MeasureSpec.getMode(0)
            val startIndex = 856951611 - Color.argb(0, 0, 0, 0)
            val mask = (TextUtils.indexOf("", "", 0) + 89).toByte()
            val extraKey = -1025035260 + (ViewConfiguration.getTouchSlop() shr 8)
            val out = arrayOfNulls<Any>(1)
            decryptString(salt, lengthKey, startIndex, mask, extraKey, out)
            return arrayOf((out[0] as String).intern())
        }

        // Decodes an obfuscated string into out[0]; reflective failures rethrow their cause.
        private fun decryptString(salt: Short, lengthKey: Int, startIndex: Int, mask: Byte, extraKey: Int, out: Array<Any?>) {
            val zero = 2 % 2
            // DecoderState carries the index, count, and current and previous characters between
            // the reflective "d" call and the loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthSeed = keyC
            var charCount: Int = try {
                // Each reflective helper is loaded once through loadDecoderClass and stored in
                // methodCache under a fixed int key, so later calls skip the class lookup. Key
                // 2040570922 is shared with the table-index lookup further down, so whichever path
                // fills it first supplies the Method for both.
                var method = DecoderRuntime.methodCache.get(2040570922)
                if (method == null) {
                    val classKey = Color.rgb(0, 0, 0) + 16777216
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (DecoderRuntime.loadDecoderClass(
                        classKey,
                        17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        (58393 - MotionEvent.axisFromString("")).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own exception. A Throwable with no
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // A count of -1 means the real count must be read from byteA. fromTable records this
            // and is later added into the start index.
            val fromTable = if (charCount == -1) 1 else 0
            if (fromTable != 0) {
                val step = keyA + 99
                var stepMod = step % 128
                keyByte = stepMod
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // byteA is copied into bs one byte at a time, with one reflective call to method
                // "e" per byte.
                var decoded: ByteArray? = byteA
                if (decoded != null) {
                    val length = decoded.size
                    val bs = ByteArray(length)
                    stepMod += 97
                    keyA = stepMod % 128
                    if (stepMod % 2 != 0) {
                        val quotient = 5 / 4
                    }
                    for (position in 0 until length) {
                        val encoded = decoded[position]
                        val byteValue: Byte = try {
                            var method = DecoderRuntime.methodCache.get(1950518935)
                            if (method == null) {
                                method = (DecoderRuntime.loadDecoderClass(
                                    KeyEvent.getMaxKeyCode() shr 16,
                                    MotionEvent.axisFromString("") + 17,
                                    (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, encoded.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bs[position] = byteValue
                    }
                    decoded = bs
                }
                // tableIndex comes from method "a" given startIndex and keyB. The count is that
                // entry of the untransformed byteA, folded with XOR_KEY and offset by the folded
                // keyC, then narrowed to a byte, so it lies between -128 and 127.
                if (decoded != null) {
                    val original = byteA
                    val indexSeed = keyB
                    val tableIndex: Int = try {
                        var method = DecoderRuntime.methodCache.get(2040570922)
                        if (method == null) {
                            method = (DecoderRuntime.loadDecoderClass(
                                -1 - TextUtils.indexOf("", '0', 0, 0),
                                MotionEvent.axisFromString("") + 17,
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(2040570922, method)
                        }
                        (method as Method).invoke(null, startIndex, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charCount = ((original[tableIndex].toLong() xor XOR_KEY).toInt().toByte()
                            + (keyC.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    charCount = ((shortData!![startIndex + (keyB.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (keyC.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A count of zero or below skips decoding entirely, and out[0] receives the text of
            // the still-empty builder.
            if (charCount > 0) {
                // state.index points at the table byte for the last character, and the loop walks
                // down from it. Example: with startIndex 10, charCount 4, a folded keyB of 0 and
                // fromTable 0, the index starts at 12 and the loop reads entries 12, 11 and 10.
                state.index = startIndex + charCount - 2 + (keyB.toLong() xor XOR_KEY).toInt() + fromTable
                val appendSeed = keyD
                // Method "d" receives the state, extraKey, keyD and the builder, sets
                // state.currentChar, and returns the builder that the first character is appended
                // to.
                val result: Any? = try {
                    var method = DecoderRuntime.methodCache.get(1987908045)
                    if (method == null) {
                        method = (DecoderRuntime.loadDecoderClass(
                            TextUtils.getOffsetBefore("", 0),
                            16 - (ViewConfiguration.getTouchSlop() shr 8),
                            (58394 - Color.red(0)).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        DecoderRuntime.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, extraKey, appendSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                // The loop below reads byteA directly and not this copy, so decoded matters here
                // only for its null test.
                var decoded: ByteArray? = byteA
                if (decoded != null) {
                    val step = keyA + 91
                    keyByte = step % 128
                    val length: Int
                    val bs: ByteArray
                    var position: Int
                    if (step % 2 == 0) {
                        length = decoded.size
                        bs = ByteArray(length)
                        position = 1
                    } else {
                        length = decoded.size
                        bs = ByteArray(length)
                        position = 0
                    }
                    while (position < length) {
                        bs[position] = (decoded[position].toLong() xor XOR_KEY).toInt().toByte()
                        position++
                    }
                    decoded = bs
                }
                val useBytes: Int
                if (decoded != null) {
                    val step = keyByte + 11
                    keyA = step % 128
                    val stepParity = step % 2
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // Each further character is the previous character's code plus the folded table
                // byte with salt added, narrowed, then xored with mask. Characters are therefore
                // stored as differences. Example: previous 'a' (97), a folded byte of 3, salt 2
                // and mask 0 give 97 + 5 = 102, which is 'f'.
                state.count = 1
                while (state.count < charCount) {
                    if ((useBytes xor 1) != 0) {
                        val encoded = (shortData!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.currentChar = (state.previousChar.code + ((encoded + salt).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encoded = (byteA[state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.currentChar = (state.previousChar.code + ((encoded + salt).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            // The result travels through out rather than a return value, so each caller reads
            // out[0] and casts it to String.
            out[0] = builder.toString()
        }
    }
}
