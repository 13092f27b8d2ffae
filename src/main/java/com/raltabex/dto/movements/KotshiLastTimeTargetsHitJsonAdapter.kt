/*
 * Converts LastTimeTargetsHit values to and from a JSON object holding three required integer
 * fields: numTargetsReached, numMovements and completionPercentage. fromJson and toJson only
 * forward to readLastTimeTargetsHit and writeLastTimeTargetsHit, which match field names, check
 * for missing fields and write the fields in a fixed order. Every field name and error text is
 * rebuilt at run time by the companion's decodeChars and decodeBytes. Both run a chain of
 * reflectively loaded steps whose Method objects are cached by integer id. The companion also
 * holds counters that all instances share and that the methods advance as they run, each kept
 * between 0 and 127 by a modulo.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionHelper
import o.DecodeCursor as StringHolder
import o.isSameImageRequest

/**
 * The name string handed to the DatesKt base is decoded each time an adapter is constructed.
 */
class KotshiLastTimeTargetsHitJsonAdapter : DatesKt<LastTimeTargetsHit>(decodeChars(
        View.combineMeasuredStates(0, 0).toChar(), CharArray(0), CharArray(0), -1978784033 + MotionEvent.axisFromString(""), CharArray(0)
    ).intern()) {
    /**
     * Built once per instance from three decoded names and reused for every read.
     * readLastTimeTargetsHit treats a result of 0, 1 or 2 as a match and stores the value into
     * numTargetsReached, numMovements or completionPercentage respectively; it treats -1 as no
     * match.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decodeChars(
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 5342).toChar(), CharArray(0), CharArray(
                0), -846877918 - ExpandableListView.getPackedPositionType(0L), CharArray(0
            )).intern(), decodeChars(
            ((ViewConfiguration.getEdgeSlop() shr 16) + 3371).toChar(), CharArray(0), CharArray(0), (ViewConfiguration.getKeyRepeatDelay() shr 16) - 1729883864, CharArray(
                0
            )).intern(), decodeBytes(false, ByteArray(0), IntArray(0)).intern())

    /**
     * The result is exactly what readLastTimeTargetsHit returns; the counter updates around the
     * call never change that value.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): LastTimeTargetsHit? {
        val i1 = cycleStateA + 27
        cycleStateB = i1 % 128
        val hit = readLastTimeTargetsHit(reader)
        val i3 = cycleStateB + 47
        cycleStateA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return hit
    }

    /**
     * Writing is done entirely by writeLastTimeTargetsHit, which also handles a null value.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LastTimeTargetsHit?) {
        val i1 = cycleStateA + 27
        cycleStateB = i1 % 128
        val i2 = i1 % 2
        writeLastTimeTargetsHit(writer, value)
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = cycleStateB + 85
        cycleStateA = i3 % 128
    }

    @Throws(IOException::class)
    fun readLastTimeTargetsHit(reader: CloseableReferenceCloseableRefType): LastTimeTargetsHit? {
        // When ViewportPluginDefaultImpls() reports the NULL marker, the object is not read field
        // by field. The reader's accessconstructMessage() result is returned instead, and no field
        // checks run.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        // Each Set flag records that its field received a non-null value. The Int defaults below
        // are only placeholders, because the constructor further down is reached only when all
        // three flags are true.
        var numTargetsReachedSet: Boolean = false
        var numMovementsSet: Boolean = false
        var completionPercentageSet: Boolean = false
        var numTargetsReached: Int = 0
        var numMovements: Int = 0
        var completionPercentage: Int = 0
        // Loops once per name/value pair until getPurchaseDetailsMap() returns false. A repeated
        // name overwrites the earlier value, so the last occurrence wins.
        while (reader.getPurchaseDetailsMap()) {
            val i7 = cycleStateB + 103
            cycleStateA = i7 % 128
            val selected = reader.accessgetALLcp(options)
            // A result of -1 skips all of this block and falls through to the two calls at the end
            // of the loop body.
            if (selected != -1) {
                var counter = cycleStateB
                val i9 = counter + 41
                cycleStateA = i9 % 128
                if (selected != 0) {
                    val i11 = counter + 43
                    cycleStateA = i11 % 128
                    if (selected != 1) {
                        // Any result other than -1, 0, 1 or 2 is ignored, and the loop moves on
                        // without storing anything.
                        if (selected != 2) {
                            counter += 73
                            cycleStateA = counter % 128
                            continue
                        }
                        // A NULL value for completionPercentage is passed to printStackTrace() and
                        // leaves completionPercentageSet false. An explicit null therefore ends in
                        // the same error as an absent field.
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            val i13 = cycleStateA + 23
                            cycleStateB = i13 % 128
                            reader.printStackTrace()
                            continue
                        }
                        completionPercentage = reader.scheduleImpl()
                        completionPercentageSet = true
                        continue
                    }
                    // numMovements follows the same null rule as completionPercentage above.
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        continue
                    }
                    numMovements = reader.scheduleImpl()
                    numMovementsSet = true
                    continue
                }
                // Index 0 stores numTargetsReached under the same null rule, so a null here also
                // counts as missing.
                if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    continue
                }
                numTargetsReached = reader.scheduleImpl()
                numTargetsReachedSet = true
                continue
            }
            // For -1, both ClassifierNamePolicySHORT() and printStackTrace() are called and
            // nothing is stored, so an unmatched pair neither stops the loop nor raises an error.
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
        }
        // Pairs with the accessgetALLcp() call before the loop. Validation below runs only after
        // the whole object has been read.
        reader.findIgnoreUnknownProperties()
        // Validate non nullable fields
        var nullableErrorBuilder: StringBuilder? = null
        // Each missing field adds to one shared builder. isSameImageRequest.accessgetALLcp
        // receives the builder so far (null for the first missing field) plus two decoded names,
        // and returns the builder to keep. For example, if only numMovements and
        // completionPercentage are absent, this call is skipped, the next one receives null, and
        // the last one receives what that call returned.
        if (!numTargetsReachedSet) {
            nullableErrorBuilder = isSameImageRequest.accessgetALLcp(
                null, decodeChars(
                    (61658 - Color.green(0)).toChar(), CharArray(0), CharArray(
                        0), (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1645793712, CharArray(0
                )).intern(), decodeChars(
                    (5342 - Color.blue(0)).toChar(), CharArray(0), CharArray(0), -846877918 - TextUtils.getOffsetAfter(
                        "", 0), CharArray(0
                )).intern())
        }
        if (!numMovementsSet) {
            nullableErrorBuilder = isSameImageRequest.accessgetALLcp(
                nullableErrorBuilder, decodeBytes(
                    true, ByteArray(0), IntArray(0)).intern(), decodeChars(
                        (MotionEvent.axisFromString("") + 3372).toChar(), CharArray(0), CharArray(
                            0), (KeyEvent.getModifierMetaStateMask().toByte().toInt()) - 1729883863, CharArray(
                    0)).intern())
        }
        if (!completionPercentageSet) {
            nullableErrorBuilder = isSameImageRequest.accessgetALLcp(
                nullableErrorBuilder, decodeBytes(
                    false, ByteArray(0), IntArray(0)).intern(), decodeBytes(
                        false, ByteArray(0), IntArray(0)).intern())
        }
        // A null builder means none of the three checks fired, so all three values were really
        // read and the object can be built.
        if (nullableErrorBuilder == null) {
            return LastTimeTargetsHit(numTargetsReached, numMovements, completionPercentage)
        }
        // The message ends with a decoded suffix, the reader's ChannelKtcollect1() result and a
        // closing ')'. One exception lists every missing field together rather than only the
        // first.
        throw JsonDataException(nullableErrorBuilder.append(decodeBytes(
                false, byteArrayOf(0, 0, 0, 1, 1, 0, 0, 0, 0, 1), IntArray(0
            )).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    @Throws(IOException::class)
    fun writeLastTimeTargetsHit(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LastTimeTargetsHit?) {
        val i1 = cycleStateB + 95
        cycleStateA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        // A null value produces a single no-argument findIgnoreUnknownProperties() call and
        // nothing else.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val i2 = cycleStateA + 47
            cycleStateB = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 19 / 0
            }
            return
        }
        // A non-null value is written as exactly three pairs between accessgetALLcp() and
        // setIconSize(), always in the order numTargetsReached, numMovements,
        // completionPercentage.
        writer.accessgetALLcp()
        // Each one-argument findIgnoreUnknownProperties call carries a decoded name. The matching
        // Int follows it, passed through the Number-typed BuiltInFictitiousFunctionClassFactory
        // call.
        writer.findIgnoreUnknownProperties(decodeChars(
            (5342 - ExpandableListView.getPackedPositionGroup(0L)).toChar(), CharArray(0), CharArray(
                0), android.os.Process.getElapsedCpuTime().compareTo(0L) - 846877919, CharArray(0
        )).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.numTargetsReached as Number)
        writer.findIgnoreUnknownProperties(decodeChars(
            (3371 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(), CharArray(0), CharArray(0), MotionEvent.axisFromString("") - 1729883863, CharArray(
                0
        )).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.numMovements as Number)
        writer.findIgnoreUnknownProperties(decodeBytes(false, ByteArray(0), IntArray(0)).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.completionPercentage as Number)
        writer.setIconSize()
    }

    companion object {
        /**
         * decodeChars and decodeBytes each advance these two counters to values between 0 and 127.
         * Their only effect on decoded text is choosing the branch in the shift loop of
         * decodeBytes.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * These three constants are xored into every char that decodeChars outputs, each after
         * being xored with the same mask. Changing any of them changes every string that
         * decodeChars returns.
         */
        private var xorKeyLong = 9038702214919664334L
        private var xorKeyChar = '\u9d22'
        /**
         * Shared by every adapter instance and updated on the read and write paths; they hold no
         * JSON data.
         */
        private var cycleStateA = 0
        private var cycleStateB = 1
        private var xorKeyInt = -1360618206
        /**
         * Input table for decodeBytes. It is only read and never reassigned here, so each call
         * converts it again from the start.
         */
        private var encodedChars: CharArray? = CharArray(0)

        // Decodes an obfuscated string constant using reflectively loaded mixing steps.
        @JvmStatic
        private fun decodeChars(key: Char, seed: CharArray, encoded: CharArray, offset: Int, table: CharArray): String {
            // state carries the loop index and a value that the reflective steps read and update.
            // It is created fresh for each call, so nothing carries over between strings.
            val state = DecodeState()
            val keyLength = seed.size
            val keys = CharArray(keyLength)
            val tableLength = table.size
            val mixTable = CharArray(tableLength)
            // Working copies are taken so that the key and table updates below never alter the
            // caller's seed or table arrays.
            System.arraycopy(seed, 0, keys, 0, keyLength)
            System.arraycopy(table, 0, mixTable, 0, tableLength)
            // key changes only the first key char, and offset changes only the third table char;
            // every later step builds on these two adjustments.
            keys[0] = (keys[0].code xor key.code).toChar()
            mixTable[2] = (mixTable[2].code + offset.toChar().code).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            val mask = 0x952c52a0aee69d22UL.toLong()
            state.index = 0
            // Each pass produces one output char, and the keys and mixTable updates at its end
            // feed the next pass. Chars must therefore be decoded strictly in order.
            while (state.index < length) {
                decodeCounterA = (decodeCounterB + 49) % 128
                val mixIndex = try {
                    // The Method is looked up at most once per id and then reused from
                    // ReflectionHelper.methodCache on every later pass and call.
                    var method = ReflectionHelper.methodCache.get(669766855)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionHelper.loadClass(
                            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                            16 - KeyEvent.keyCodeFromString(""),
                            (58394 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionHelper.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, or the wrapper itself
                    // when there is no cause.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionHelper.methodCache.get(247065029)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionHelper.loadClass(
                            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                            ExpandableListView.getPackedPositionChild(0L) + 17,
                            (MotionEvent.axisFromString("") + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionHelper.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keys is indexed modulo 4 here, so this step cycles through the first four key
                // chars as the index grows.
                val mixed = keys[state.index % 4].code * 32718
                val mixChar = mixTable[mixIndex]
                // Called only for its effect on state; it returns nothing that is used.
                try {
                    var method = ReflectionHelper.methodCache.get(1739122216)
                    if (method == null) {
                        val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionHelper.loadClass(
                            packedPositionType,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, mixed, mixChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = keys[keyIndex].code * 32718
                val tableChar = mixTable[mixIndex]
                val charValue = try {
                    var method = ReflectionHelper.methodCache.get(-194286794)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                            Color.rgb(0, 0, 0) + 16777232,
                            (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, product, tableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyIndex picks both the table slot and the key slot rewritten for the next pass.
                // The new key is taken from state.value as the reflective steps left it.
                mixTable[keyIndex] = charValue
                keys[keyIndex] = state.value
                // The output char is the encoded char xored with the just-updated key, then with
                // the three masked constants. Converting the result to Char keeps only its low 16
                // bits.
                decoded[state.index] = ((encoded[state.index].code xor keys[keyIndex].code).toLong()
                        xor (xorKeyLong xor mask)
                        xor (xorKeyInt.toLong() xor mask).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                decodeCounterB = (decodeCounterA + 107) % 128
            }
            return String(decoded)
        }

        // Decodes an obfuscated string constant from the shared character table.
        @JvmStatic
        private fun decodeBytes(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            val text = StringHolder()
            // params supplies, in order, the start offset into the converted table, the length to
            // take, the shift and the rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // Every char of encodedChars goes through one reflective conversion. The result is
            // kept only in the local source for this call.
            if (source != null) {
                decodeCounterA = (decodeCounterB + 9) % 128
                val sourceLength = source.size
                val converted = CharArray(sourceLength)
                for (i in 0 until sourceLength) {
                    val c = source[i]
                    val charValue = try {
                        var method = ReflectionHelper.methodCache.get(1950906218)
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                android.os.Process.myPid() shr 22,
                                17 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                                (View.combineMeasuredStates(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = charValue
                }
                source = converted
            }
            var chars = CharArray(length)
            // From here on only the slice from start to start plus length is used; the rest of the
            // converted table is dropped.
            System.arraycopy(source, start, chars, 0, length)
            // With flags, each output char is built from the current char and the previous output
            // char, so a change early in the slice alters every later char. A flag of 1 selects
            // one combining step, and any other value selects the other.
            if (flags != null) {
                decodeCounterA = (decodeCounterB + 115) % 128
                val flipped = CharArray(length)
                text.index = 0
                // The first char is combined with the zero char, since there is no previous output
                // yet.
                var previous = '\u0000'
                while (text.index < length) {
                    if (flags[text.index].toInt() == 1) {
                        val position = text.index
                        val current = chars[text.index]
                        val charValue = try {
                            var method = ReflectionHelper.methodCache.get(-939239366)
                            if (method == null) {
                                method = (ReflectionHelper.loadClass(
                                    TextUtils.indexOf("", "", 0, 0),
                                    15 - ImageFormat.getBitsPerPixel(0),
                                    (KeyEvent.keyCodeFromString("") + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        flipped[position] = charValue
                    } else {
                        val position = text.index
                        val current = chars[text.index]
                        val charValue = try {
                            var method = ReflectionHelper.methodCache.get(1723271677)
                            if (method == null) {
                                method = (ReflectionHelper.loadClass(
                                    Color.blue(0),
                                    16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    (View.resolveSize(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        flipped[position] = charValue
                    }
                    previous = flipped[text.index]
                    // Nothing else in this loop changes text.index, so advancing it is left to
                    // this call, which receives text in both arguments.
                    try {
                        var method = ReflectionHelper.methodCache.get(-1367509575)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionHelper.loadClass(
                                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                SystemClock.uptimeMillis().compareTo(0L) + 15,
                                (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, text, text)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = flipped
            }
            // A positive rotation rotates left. For length 5 and rotation 2, split is 3:
            // copy[0..2) moves to the end and the rest to the front, so abcde becomes cdeab.
            if (rotation > 0) {
                decodeCounterA = (decodeCounterB + 39) % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so with both set, abcde rotated by 2 and then reversed
            // gives baedc.
            if (reverse) {
                val reversed = CharArray(length)
                text.index = 0
                while (text.index < length) {
                    reversed[text.index] = chars[length - text.index - 1]
                    text.index++
                }
                decodeCounterB = (decodeCounterA + 81) % 128
                chars = reversed
            }
            if (shift > 0) {
                text.index = 0
                while (text.index < length) {
                    val counter = decodeCounterA + 11
                    decodeCounterB = counter % 128
                    val next: Int
                    if (counter % 2 == 0) {
                        chars[text.index] = (chars[text.index].code shl params[2]).toChar()
                        next = text.index / 0
                    } else {
                        // On this path each char code is lowered by params[2], the same value as
                        // shift. With shift 3, d becomes a.
                        chars[text.index] = (chars[text.index].code - params[2]).toChar()
                        next = text.index + 1
                    }
                    text.index = next
                }
            }
            return String(chars)
        }
    }
}
