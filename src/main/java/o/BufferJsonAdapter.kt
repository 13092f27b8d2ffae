/*
 * Converts BufferEntry values to and from a JSON object holding one string field and one long
 * field, through Moshi-style reader and writer types. fromJson and toJson hand off to readValue
 * and writeValue, which both rely on stringAdapter and options built in init. Property names and
 * the error text are not literals: decodeString slices and transforms encodedTable, and
 * decryptString runs a keyed character mix, each writing its string into slot 0 of a one-element
 * array that the caller casts and interns. Both helpers call methods found by reflection and
 * cached in ReflectionCache.methodCache by integer key. The companion counters are shared by every
 * instance and thread with no synchronization.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.isSameImageRequest.accessgetALLcp
import common.IndexHolder

// Reads and writes [BufferEntry] values; property names are decoded at runtime.
class BufferJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<BufferEntry>(
    (arrayOfNulls<Any>(1).also { decodeString(byteArrayOf(), true, intArrayOf(), it) }[0] as String).intern()
) {
    // Adapter for String taken from moshi in init; readValue and writeValue both use it for the
    // first field, so its null and formatting rules apply there.
    private val stringAdapter: WeekHeader<String>
    // Built in init from two names; the position of a name in it is the index that readValue
    // branches on.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    // Returns readValue's result unchanged, including null when the input is a JSON null; the
    // counter updates around the call do not touch the value.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): BufferEntry? {
        val zero = 2 % 2
        val step = flowState + 37
        flowStep = step % 128
        val parity = step % 2
        val buffer = readValue(reader)
        val next = flowStep + 57
        flowState = next % 128
        if (next % 2 != 0) {
            val crash = 34 / 0
        }
        return buffer
    }

    // Output comes entirely from writeValue; the counter arithmetic around it changes no written
    // data.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: BufferEntry?) {
        val zero = 2 % 2
        val step = flowStep + 83
        flowState = step % 128
        val parity = step % 2
        writeValue(writer, value)
        if (parity != 0) {
            val crash = 93 / 0
        }
        val next = flowStep + 85
        flowState = next % 128
        val nextParity = next % 2
    }

    // Writes either one null call or an object whose string entry comes before its long entry;
    // readValue matches by name index, so this order only shapes the output text.
    fun writeValue(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: BufferEntry?
    ) {
        val zero = 2 % 2
        val step = flowStep + 115
        flowState = step % 128
        val parity = step % 2
        // A null entry gets the writer's no-argument call and returns early, so no object is
        // opened or closed.
        if (value == null) {
            val nullStep = flowStep + 105
            flowState = nullStep % 128
            val nullParity = nullStep % 2
            writer.findIgnoreUnknownProperties()
            val doneStep = flowState + 21
            flowStep = doneStep % 128
            val doneParity = doneStep % 2
            return
        }
        writer.accessgetALLcp()
        // Decoded with the same arguments as strArr[0] in init, so this is the name that readValue
        // maps to index 0.
        writer.findIgnoreUnknownProperties(
            (arrayOfNulls<Any>(1).also { decodeString(byteArrayOf(1, 1), false, intArrayOf(), it) }[0] as String).intern()
        )
        // The string field is written through the shared adapter rather than directly, so any null
        // stringValue is handled by that adapter.
        stringAdapter.toJson(writer, value.stringValue)
        // The long field's name is decrypted again on every write; nothing caches it between
        // calls.
        writer.findIgnoreUnknownProperties(
            (arrayOfNulls<Any>(1).also {
                decryptString(
                    Gravity.getAbsoluteGravity(0, 0) + 12635370,
                    charArrayOf(),
                    (Process.myTid() shr 22).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    it
                )
            }[0] as String).intern()
        )
        // The long is written straight to the writer with no adapter, and the following call
        // closes the object.
        writer.findIgnoreUnknownProperties(value.longValue)
        writer.setIconSize()
    }

    // Returns null for a JSON null; otherwise reads name/value pairs into str and number, and
    // after the loop either builds a BufferEntry or throws one JsonDataException that names every
    // missing field.
    fun readValue(reader: CloseableReferenceCloseableRefType): BufferEntry? {
        val zero = 2 % 2
        val step = flowState + 83
        flowStep = step % 128
        val parity = step % 2
        // A leading null is consumed and returned before any field state exists, so the
        // missing-field checks below never run for it.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullValue: BufferEntry? = reader.accessconstructMessage()
            val nullStep = flowStep + 91
            flowState = nullStep % 128
            if (nullStep % 2 != 0) {
                val crash = 0 / 0
            }
            return nullValue
        }
        reader.accessgetALLcp()
        // sb stays null until a field turns out to be missing. longSet records whether number came
        // from the input, because 0L is also a legal value and cannot serve as a marker.
        var sb: StringBuilder? = null
        var longSet = 0
        var str: String? = null
        var number = 0L
        // Each pass handles exactly one name/value pair, and the loop ends when the reader reports
        // no more entries.
        while (reader.getPurchaseDetailsMap()) {
            // Index is the matched name's position in options: 0 means the string field, 1 the
            // long field, and -1 no match.
            val index: Int = reader.accessgetALLcp(options)
            if (index != -1) {
                val loopStep = flowStep + 119
                flowState = loopStep % 128
                if (loopStep % 2 != 0) {
                    val crash = 84 / 0
                    if (index == 0) {
                        str = stringAdapter.fromJson(reader)
                        continue
                    }
                } else if (index == 0) {
                    str = stringAdapter.fromJson(reader)
                    continue
                }
                if (index != 1) {
                    continue
                }
                // A JSON null for the long field is skipped and longSet stays 0, so it is reported
                // as missing just like an absent key. Example: an object whose long entry is null
                // ends the loop with longSet 0 and throws.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    continue
                }
                // Each match overwrites the previous value, so with duplicate keys the last one
                // wins, and the same holds for str.
                number = reader.registerStringToReplace()
                longSet = 1
                continue
            }
            // An unmatched name takes two reader calls before the next pass; the second is the
            // same call that skips a null long value.
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
        }
        // The closing call runs before validation, so the whole object is consumed even when the
        // method goes on to throw.
        reader.findIgnoreUnknownProperties()
        // Uses the same decoded name as options[0], so the message names the key exactly as it is
        // matched.
        if (str == null) {
            sb = sb.accessgetALLcp(
                (arrayOfNulls<Any>(1).also { decodeString(byteArrayOf(1, 1), false, intArrayOf(), it) }[0] as String).intern()
            )
        }
        // Adds two strings to the same builder, so an entry missing both fields produces one
        // message listing both instead of stopping at the first.
        if (longSet == 0) {
            val name = (arrayOfNulls<Any>(1).also {
                decodeString(byteArrayOf(0, 1, 1, 1, 1, 1, 0, 1), true, intArrayOf(), it)
            }[0] as String).intern()
            sb = sb.accessgetALLcp(
                name,
                (arrayOfNulls<Any>(1).also {
                    decryptString(
                        12635370 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        charArrayOf(),
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        charArrayOf(),
                        charArrayOf(),
                        it
                    )
                }[0] as String).intern()
            )
        }
        // sb is still null only when both checks passed, and the first check would have created it
        // if str were null, so str!! cannot fail here.
        if (sb == null) {
            return BufferEntry(str!!, number)
        }
        // The message ends with a decrypted suffix, a value read from the reader, and a closing
        // parenthesis, and is then thrown as JsonDataException.
        val uptimeMillis = SystemClock.uptimeMillis()
        val offset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
        val suffix = (arrayOfNulls<Any>(1).also {
            decryptString(
                offset,
                charArrayOf(),
                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                charArrayOf(),
                charArrayOf(),
                it
            )
        }[0] as String).intern()
        sb.append(suffix).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(sb.toString())
    }

    // Runs once per instance. The order of entries in strArr fixes the indexes that readValue
    // tests.
    init {
        val type: Type = String::class.java
        // Requests the String adapter with an empty annotation set and the same decoded name used
        // for options[0].
        stringAdapter = moshi.accessgetALLcp(
            type,
            emptySet(),
            (arrayOfNulls<Any>(1).also { decodeString(byteArrayOf(1, 1), false, intArrayOf(), it) }[0] as String).intern()
        )
        val strArr: Array<String?> = arrayOfNulls(2)
        strArr[0] = (arrayOfNulls<Any>(1).also { decodeString(byteArrayOf(1, 1), false, intArrayOf(), it) }[0] as String).intern()
        strArr[1] = (arrayOfNulls<Any>(1).also {
            decryptString(
                12635370 - View.MeasureSpec.makeMeasureSpec(0, 0),
                charArrayOf(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                charArrayOf(),
                charArrayOf(),
                it
            )
        }[0] as String).intern()
        // Swapping the two strArr entries would swap which field readValue treats as index 0 and
        // which as index 1.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*strArr)
    }

    companion object {
        // Counters stepped as control-flow noise.
        private var mutationCounterA: Int = 0
        private var mutationCounterB: Int = 1
        private var flowState: Int = 0
        private var flowStep: Int = 1

        /**
         * The source that decodeString reads; it is transformed in full on every call before the
         * slice is taken.
         */
        private var encodedTable: CharArray? = charArrayOf()
        /**
         * These three values feed into every character decryptString produces, each first xored
         * with one shared mask.
         */
        private var cipherChar: Char = '〔'
        private var cipherLong: Long = -7697686813000426206L
        private var cipherInt: Int = -1360618206

        // Decrypts [input] with the key and table characters; the result is stored in out[0].
        private fun decryptString(
            offset: Int,
            input: CharArray,
            seed: Char,
            keyChars: CharArray,
            tableChars: CharArray,
            out: Array<Any?>
        ) {
            val zero = 2 % 2
            val state = CipherState()
            // Works on copies of keyChars and tableChars, so the caller's arrays stay unchanged.
            // Indexing below needs at least four keys and three table entries.
            val keyLength = keyChars.size
            val keys = CharArray(keyLength)
            val tableLength = tableChars.size
            val table = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keys, 0, keyLength)
            System.arraycopy(tableChars, 0, table, 0, tableLength)
            // The seed changes only the first key character and the offset only table[2]. Example:
            // key 'A' (65) xored with seed 1 gives '@' (64).
            keys[0] = (keys[0].code xor seed.code).toChar()
            table[2] = (table[2].code + offset.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            val step = mutationCounterA + 65
            mutationCounterB = step % 128
            val parity = step % 2
            // Produces one output character per input character, so an empty input returns an
            // empty string without any reflected call.
            while (state.index < length) {
                val loopStep = mutationCounterB + 125
                mutationCounterA = loopStep % 128
                val loopParity = loopStep % 2
                val first: Int
                val second: Int
                try {
                    // Each reflected method is resolved once and stored under its key, so later
                    // iterations and later calls skip the class load and lookup.
                    var firstMethod = ReflectionCache.methodCache[669766855]
                    if (firstMethod == null) {
                        val keyCode = KeyEvent.keyCodeFromString("")
                        val minVolume = AudioTrack.getMinVolume()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        firstMethod = (ReflectionCache.loadClass(
                            keyCode,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache[669766855] = firstMethod
                    }
                    // first and second come from the reflected methods applied to state, and they
                    // index table and keys below, so they must fall inside those arrays.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methodCache[247065029]
                    if (secondMethod == null) {
                        val keyCode = KeyEvent.keyCodeFromString("")
                        val size = Color.alpha(0) + 16
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        secondMethod = (ReflectionCache.loadClass(
                            keyCode,
                            size,
                            (58395 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache[247065029] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause, so the caller sees the underlying exception rather than
                    // the reflection wrapper.
                    throw e.cause ?: e
                }
                // The key character cycles through keys[0..3] by index modulo 4; for example,
                // index 5 uses keys[1]. Its code is multiplied by 32718 before being passed on.
                val product = keys[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method = ReflectionCache.methodCache[1739122216]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getTouchSlop() shr 8) + 16,
                            (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1739122216] = method
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This product uses keys[second], but the table character is still table[first],
                // the same one used in the call above.
                val secondProduct = keys[second].code * 32718
                val secondTableChar = table[first]
                val mixed: Char
                try {
                    var method = ReflectionCache.methodCache[-194286794]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Process.getGidForName("") + 1,
                            Process.getGidForName("") + 17,
                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-194286794] = method
                    }
                    mixed = (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // table and keys are updated in place on every pass, so each output character
                // depends on all earlier ones and the loop must run in index order.
                table[second] = mixed
                // Takes state.currentChar as it stands after the reflected calls above.
                keys[second] = state.currentChar
                val position = state.index
                val inputChar = input[state.index]
                // The Int and Char cipher terms are narrowed before being widened again, so only
                // their low 32 and 16 bits contribute, and the final toInt().toChar() keeps the
                // low 16 bits of the whole xor.
                result[position] = (keys[second].code.toLong() xor inputChar.code.toLong()
                        xor (cipherLong xor 0x952c52a0aee69d22uL.toLong())
                        xor (cipherInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // Callers read out[0], cast it to String and intern it.
            out[0] = String(result)
        }

        // Decodes a slice of the encoded table described by [params]; the result is stored in out[0].
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val zero = 2 % 2
            val holder = IndexHolder()
            // params must hold at least four values, in this order: start, count, shift, rotation.
            val start = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedTable
            // Every table character is mapped through a reflected one-argument method, even though
            // only count of them are used afterwards.
            if (source != null) {
                val length = source.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val step = mutationCounterA + 91
                    mutationCounterB = step % 128
                    val parity = step % 2
                    val encoded = source[index]
                    val decodedChar: Char
                    try {
                        var method = ReflectionCache.methodCache[1950906218]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                                16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1950906218] = method
                        }
                        decodedChar = (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedChar
                }
                source = decoded
            }
            // Takes count characters from start; if start plus count exceeds the table length,
            // arraycopy throws.
            var chars = CharArray(count)
            System.arraycopy(source, start, chars, 0, count)
            // Each flag chooses one of two reflected methods for its character, so flags needs at
            // least count entries. Both methods receive the current character and the previous
            // output character.
            if (flags != null) {
                val output = CharArray(count)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < count) {
                    val step = mutationCounterB + 109
                    mutationCounterA = step % 128
                    val parity = step % 2
                    if (flags[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        val decodedChar: Char
                        try {
                            var method = ReflectionCache.methodCache[-939239366]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    -1 - ExpandableListView.getPackedPositionChild(0L),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                                    (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-939239366] = method
                            }
                            decodedChar = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        output[position] = decodedChar
                        val doneStep = mutationCounterB + 9
                        mutationCounterA = doneStep % 128
                        val doneParity = doneStep % 2
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val decodedChar: Char
                        try {
                            var method = ReflectionCache.methodCache[1723271677]
                            if (method == null) {
                                val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                                val size = 16 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                val length = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    fadeShift,
                                    size,
                                    ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1723271677] = method
                            }
                            decodedChar = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        output[position] = decodedChar
                    }
                    // previous is updated from the output, so each character depends on the one
                    // decoded just before it.
                    previous = output[holder.index]
                    // Nothing else in this loop changes holder.index, so this reflected call on
                    // holder is what has to advance it.
                    try {
                        var method = ReflectionCache.methodCache[-1367509575]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.getSize(0),
                                16 - ((Process.getThreadPriority(0) + 20) shr 6),
                                (58394 - Color.blue(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1367509575] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val loopStep = mutationCounterA + 5
                    mutationCounterB = loopStep % 128
                    val loopParity = loopStep % 2
                }
                chars = output
            }
            var position: Int
            // Rotates left by rotation. Example: "abcde" with rotation 2 gives split 3, so "ab"
            // moves to the end and the result is "cdeab". A rotation larger than count makes split
            // negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(count)
                position = 0
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                position = 0
            }
            // Reverses the characters in place of the rotated array; for example, "cdeab" becomes
            // "baedc".
            if (reverse) {
                val reversed = CharArray(count)
                while (true) {
                    holder.index = position
                    if (holder.index >= count) {
                        break
                    }
                    reversed[holder.index] = chars[count - holder.index - 1]
                    position = holder.index + 1
                }
                chars = reversed
            }
            // Subtracts params[2] from every character code; for example, a shift of 3 turns 'd'
            // into 'a'. A shift of zero or less leaves the characters unchanged.
            if (shift > 0) {
                var offset = 0
                while (true) {
                    holder.index = offset
                    if (holder.index >= count) {
                        break
                    }
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    offset = holder.index + 1
                }
            }
            // The caller reads the finished string from out[0].
            out[0] = String(chars)
        }
    }
}
