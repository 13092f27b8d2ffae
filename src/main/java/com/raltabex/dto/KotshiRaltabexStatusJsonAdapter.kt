/*
 * Reads and writes RaltabexStatus values as JSON strings, using Moshi's JsonDataException to
 * report a string that matches none of them. The adapter builds a five-entry option set once, at
 * construction. fromJson asks the reader which entry the next string matches and maps indexes 0 to
 * 4 onto the enum constants in that order, while toJson writes one string per constant. Every
 * string literal here is built at runtime by the two companion functions, decipher and unscramble,
 * which combine local arithmetic with helper methods loaded by reflection and kept in
 * ReflectionCache.methodCache. The companion key fields are shared by all calls and all adapter
 * instances.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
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

import o.CloseableReferenceCloseableRefType
import o.CharCursor as Counter
import o.CharCursor as Cursor
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache

import java.io.IOException
import java.lang.reflect.Method

/**
 * The base class DatesKt receives one decoded string at construction; intern() makes equal decoded
 * strings share one pooled instance.
 */
class KotshiRaltabexStatusJsonAdapter : DatesKt<RaltabexStatus>(
    unscramble(byteArrayOf(0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1), true, intArrayOf()).intern()
) {

    /**
     * Built once per adapter, so the decoding cost is paid at construction rather than on each
     * read. Entry order matters because fromJson treats the returned index as a position in this
     * list, so reordering entries or enum branches silently swaps statuses.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decipher(427308030 - AudioTrack.getMaxVolume().compareTo(0.0f), charArrayOf(), CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(), charArrayOf(), charArrayOf()).intern(),
            decipher(1288254618 - TextUtils.indexOf("", '0'), charArrayOf(), (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(), charArrayOf(), charArrayOf()).intern(),
            unscramble(byteArrayOf(0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1), false, intArrayOf()).intern(),
            decipher(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(), (TextUtils.lastIndexOf("", '0', 0, 0) + 22555).toChar(), charArrayOf(), charArrayOf()).intern(),
            unscramble(byteArrayOf(), false, intArrayOf()).intern()
        )

    /**
     * A NULL token yields whatever reader.accessconstructMessage() returns instead of a status;
     * otherwise the next value is matched against options, and an index outside 0 to 4 raises
     * JsonDataException.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): RaltabexStatus? =
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.accessconstructMessage()
        } else {
            // For example, a string matching the third entry of options gives index 2 and so
            // PEDALING_STARTED.
            when (reader.findIgnoreUnknownProperties(options)) {
                0 -> RaltabexStatus.PRE_START
                1 -> RaltabexStatus.STARTED
                2 -> RaltabexStatus.PEDALING_STARTED
                3 -> RaltabexStatus.PEDALING_ENDED
                4 -> RaltabexStatus.COMPLETE
                else -> {
                    // No option matched, so the value is taken from reader.updateHead() and the
                    // path from reader.ChannelKtcollect1(), and the exception message joins
                    // prefix, value, a decoded separator and path in that order.
                    val value = reader.updateHead()
                    val path = reader.ChannelKtcollect1()
                    val prefix = unscramble(byteArrayOf(), true, intArrayOf()).intern()
                    throw JsonDataException(StringBuilder(prefix).append(value).append(decipher(330996413 - TextUtils.indexOf("", '0', 0, 0), charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), charArrayOf(), charArrayOf()).intern()).append(path).toString())
                }
            }
        }

    /**
     * Null is written through writer.findIgnoreUnknownProperties(), and each status is written
     * through writer.ProtoBufTypeBuilder with a decoded string. Each of the five constants that
     * fromJson produces has its own branch here.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: RaltabexStatus?) {
        when (value) {
            null -> writer.findIgnoreUnknownProperties()
            RaltabexStatus.PRE_START -> writer.ProtoBufTypeBuilder(decipher(427308029 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toChar(), charArrayOf(), charArrayOf()).intern())
            RaltabexStatus.STARTED -> writer.ProtoBufTypeBuilder(decipher((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1288254619, charArrayOf(), View.resolveSize(0, 0).toChar(), charArrayOf(), charArrayOf()).intern())
            // This call repeats the third options entry argument for argument, and the COMPLETE
            // branch below repeats the fifth, so these two constants write the same strings the
            // reader accepts for indexes 2 and 4.
            RaltabexStatus.PEDALING_STARTED -> writer.ProtoBufTypeBuilder(unscramble(byteArrayOf(0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1), false, intArrayOf()).intern())
            RaltabexStatus.PEDALING_ENDED -> writer.ProtoBufTypeBuilder(decipher(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(), ((ViewConfiguration.getLongPressTimeout() shr 16) + 22554).toChar(), charArrayOf(), charArrayOf()).intern())
            RaltabexStatus.COMPLETE -> writer.ProtoBufTypeBuilder(unscramble(byteArrayOf(), false, intArrayOf()).intern())
        }
    }

    /**
     * Holds the decoding state and both decoders; because the fields live in the companion, one
     * copy serves every adapter instance and every decode call.
     */
    private companion object {
        /**
         * Source characters for unscramble; when this is null the per-character remapping is
         * skipped.
         */
        private var alphabet: CharArray? = charArrayOf()

        /**
         * Read by decipher, where keyChar, keyLong and keyInt are each XORed with the same 64-bit
         * constant and the results are folded into every output character.
         */
        private var keyChar: Char = '\u9d22'

        private var keyLong: Long = -7697686813000426206L

        private var keyInt: Int = -1593941739

        // Decodes [encoded] with a keystream whose steps are resolved reflectively.
        private fun decipher(seed: Int, encoded: CharArray, mask: Char, maskSource: CharArray, keySource: CharArray): String {
            // A fresh cursor per call keeps the index local, so separate calls do not share a
            // position.
            val cursor = Cursor()
            val maskLength = maskSource.size
            val maskChars = CharArray(maskLength)
            val keyLength = keySource.size
            val keyChars = CharArray(keyLength)
            // maskSource and keySource are copied so the mixing below rewrites only the local
            // arrays and the caller's arrays stay unchanged.
            System.arraycopy(maskSource, 0, maskChars, 0, maskLength)
            System.arraycopy(keySource, 0, keyChars, 0, keyLength)
            // The mask is folded into the first mask character and the seed is added to the third
            // key character before any output is produced, so both parameters feed the state the
            // loop mixes.
            maskChars[0] = (maskChars[0].code xor mask.code).toChar()
            keyChars[2] = (keyChars[2].code + seed.toChar().code).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val keyIndex = try {
                    // Each reflective step follows the same pattern: look up the cached Method by
                    // its integer key, and on a miss load the class through
                    // ReflectionCache.loadClass, fetch the method and store it so later calls
                    // reuse it. The method is static, so invoke gets null as the receiver.
                    var method = ReflectionCache.methodCache.get(669766855)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0), KeyEvent.getDeadChar(0, 0) + 16, (58393 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown inside the invoked method; rethrowing the
                    // cause surfaces the original exception, and the throwable itself is rethrown
                    // when it has no cause.
                    throw e.cause ?: e
                }
                // The second helper also reads the cursor and returns the slot whose mask and key
                // characters are replaced in this step.
                val slot = try {
                    var method = ReflectionCache.methodCache.get(247065029)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0), CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 16, (58394 - PointF.length(0.0f, 0.0f).compareTo(0.0f)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Mask characters are chosen cyclically by index modulo 4, so index 6 reads
                // maskChars[2]. This product and the key character go to a third helper whose
                // return value is not used.
                val maskValue = maskChars[cursor.index % 4].code * 32718
                val keyValue = keyChars[keyIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1739122216)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8, SystemClock.elapsedRealtimeNanos().compareTo(0L) + 15, (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, cursor, maskValue, keyValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyIndex is reused here rather than slot, so the new key character mixes the
                // slot's mask with the key picked for this index.
                val slotMask = maskChars[slot].code * 32718
                val slotKey = keyChars[keyIndex]
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1, 16 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, slotMask, slotKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into keyChars and maskChars makes later characters depend on
                // earlier ones, so decoding has to run in index order from zero.
                keyChars[slot] = mixed
                maskChars[slot] = cursor.current
                val index = cursor.index
                val encodedChar = encoded[cursor.index]
                // Each output character is the slot's mask character XORed with the encoded
                // character, then with keyLong, keyInt and keyChar, each first XORed with the same
                // constant. The combined value is cut down to a Char.
                decoded[index] = ((maskChars[slot].code xor encodedChar.code).toLong() xor
                        (keyLong xor -0x6ad3ad5f511962deL) xor
                        (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong() xor
                        (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index++
            }
            return String(decoded)
        }

        // Decodes a slice of [alphabet] described by [layout]; the per-character steps are resolved reflectively.
        private fun unscramble(flags: ByteArray?, reverse: Boolean, layout: IntArray): String {
            // layout supplies, in order, the start offset into the source, the result length, a
            // subtraction shift and a rotation count.
            val counter = Counter()
            val start = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            // Remapping goes into a new array, so alphabet itself is not altered here; each
            // character is passed by code to a reflective helper that returns its replacement.
            var source = alphabet
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val c = source[i]
                    mapped[i] = try {
                        var method = ReflectionCache.methodCache.get(1950906218)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(-16777216 - Color.rgb(0, 0, 0), 16 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f), (58393 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            // The slice from start of the given length is copied out; for example, start 3 and
            // length 4 take source indexes 3 through 6.
            var result = CharArray(length)
            System.arraycopy(source, start, result, 0, length)
            // When flags is given, each position picks one of two reflective helpers by its flag
            // (1 or anything else). Both helpers receive the current character and the previous
            // output character.
            if (flags != null) {
                val mixed = CharArray(length)
                counter.index = 0
                // previous starts at the zero character and then carries each output character
                // forward, so position i depends on the result at i - 1.
                var previous = '\u0000'
                while (counter.index < length) {
                    if (flags[counter.index].toInt() == 1) {
                        val position = counter.index
                        val current = result[counter.index]
                        mixed[position] = try {
                            var method = ReflectionCache.methodCache.get(-939239366)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L), (android.os.Process.myPid() shr 22) + 16, (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = counter.index
                        val current = result[counter.index]
                        mixed[position] = try {
                            var method = ReflectionCache.methodCache.get(1723271677)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(48 - AndroidCharacter.getMirror('0').code, 16 - TextUtils.indexOf("", "", 0, 0), (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = mixed[counter.index]
                    // This call, which gets the counter twice, is the only step in this loop that
                    // can change counter.index.
                    try {
                        var method = ReflectionCache.methodCache.get(-1367509575)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""), ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 17, ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3,
            // copy[0..1] lands at result[3..4] and copy[2..4] at result[0..2], so abcde becomes
            // cdeab. The copy is needed because result is both source and target.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so with reverse set, the abcde example ends as baedc
            // rather than as the rotation of the reversed text.
            if (reverse) {
                val reversed = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    reversed[counter.index] = result[length - counter.index - 1]
                    counter.index++
                }
                result = reversed
            }
            // The loop subtracts layout[2], the same value as shift, from every character code, so
            // a shift of 1 turns b into a. A zero or negative shift skips this step.
            if (shift > 0) {
                counter.index = 0
                while (counter.index < length) {
                    result[counter.index] = (result[counter.index].code - layout[2]).toChar()
                    counter.index++
                }
            }
            return String(result)
        }
    }

}
