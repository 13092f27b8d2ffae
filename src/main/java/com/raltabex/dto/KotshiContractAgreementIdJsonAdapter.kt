/*
 * Reads and writes ContractAgreementId as a JSON object with one string field, and builds both the
 * adapter name and that field name at run time with decodeString. decodeString first passes every
 * char of encodedChars through a method found by reflection. It then cuts out a slice and runs a
 * chain of per-char transforms, a rotation, an optional reversal and a subtraction over it.
 * fromJson matches keys against options, which holds the decoded field name. toJson decodes the
 * same name again with the same arguments, so both directions agree. The companion counters are
 * shared static state that every call advances modulo 128.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.io.IOException
import java.lang.reflect.Method
import o.CharCursor
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiContractAgreementIdJsonAdapter : NamedAdapter<ContractAgreementId>(
    run {
        /**
         * One-slot output array that decodeString fills; the cast below assumes slot 0 now holds a
         * String.
         */
        val out = arrayOfNulls<Any>(1)
        /**
         * Params are offset 0, length 38, shift 143 and rotation 0, with reversal on; the mask is
         * 38 entries long, matching the slice length it is indexed against.
         */
        decodeString(
            byteArrayOf(0, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 1, 1, 0, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0),
            true,
            intArrayOf(0, 38, 143, 0),
            out
        )
        (out[0] as String).intern()
    }
) {

    // selectName returns 0 only for this decoded name, which is why fromJson treats 0 as the
    // contract id field.
    private val options: JsonTokenReader.Options = run {
        val out = arrayOfNulls<Any>(1)
        // Offset 38 plus length 11 ends at 49, the size of encodedChars, so this slice is the tail
        // after the adapter name's 38 chars; toJson repeats these exact arguments.
        decodeString(byteArrayOf(0, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1), false, intArrayOf(38, 11, 95, 2), out)
        val names = arrayOf((out[0] as String).intern())
        JsonTokenReader.Options.of(*names)
    }

    companion object {
        // Counters that drive the parity checks in the methods of this class.
        private var counter = 1
        /**
         * tally and counter are only read to compute the other, each kept in 0..127 by the modulo.
         */
        private var tally = 0
        /**
         * The parity of stateSeed picks where the mask loop starts; stateNext's parity picks which
         * value the shift loop subtracts.
         */
        private var stateSeed = 1
        private var stateNext = 0

        /**
         * Nullable source for every decode; each call maps all 49 chars before taking its slice,
         * so the unused part is mapped too.
         */
        private var encodedChars: CharArray? = charArrayOf(
            '\u09dc', '\u0955', '\u0965', '\u096d', '\u0880', '\u0978', '\u0978',
            '\u0978', '\u0974', '\u097a', '\u097b', '\u0963', '\u0969', '\u097a', '\u0971', '\u0978', '\u0882',
            '\u0880', '\u097d', '\u0968', '\u0944', '\u095c', '\u097a', '\u097b', '\u0881', '\u0977', '\u0971',
            '\u0961', '\u0966', '\u097d', '\u0880', '\u096d', '\u0968', '\u0977', '\u097c', '\u0882', '\u0880',
            '\u096c', '\u09e4', '\u0945', '\u0942', '\u0948', '\u094d', '\u0950', '\u0952', '\u0948', '\u0941',
            '\u094a', '\u0948'
        )

        // Decodes a slice of encodedChars into out[0] through reflectively loaded char transforms.
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // The cursor is passed twice to the reflective p method, and the mask loop has no
            // increment of its own, so it relies on that call to move cursor.index.
            val cursor = CharCursor()
            // Layout of params: [0] start offset into the mapped chars, [1] slice length, [2]
            // shift amount, [3] rotation amount.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            var source = encodedChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val current = source[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(current.code)
                        // Each reflective Method is cached under a fixed key, so the lookup and
                        // its platform-call arguments run only while the cache lacks that key.
                        var method = ReflectionCache.methodCache.get(1950906218)
                        if (method == null) {
                            val first = ViewConfiguration.getDoubleTapTimeout() shr 16
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.resolveClass(
                                first,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                                (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the real failure.
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                }
                source = mapped
            }

            var segment = CharArray(length)
            // Throws if offset + length exceeds the mapped array; both callers stay within the 49
            // chars.
            System.arraycopy(source, offset, segment, 0, length)
            if (mask != null) {
                // An odd step starts the chain at index 1 with seed char 1, leaving transformed[0]
                // at its default; an even step starts at index 0 with seed char 0.
                val step = stateSeed + 3
                stateNext = step % 128
                val transformed: CharArray
                var previous: Char
                if (step % 2 != 0) {
                    transformed = CharArray(length)
                    cursor.index = 1
                    previous = '\u0001'
                } else {
                    transformed = CharArray(length)
                    cursor.index = 0
                    previous = '\u0000'
                }

                while (cursor.index < length) {
                    val loopStep = stateNext + 107
                    stateSeed = loopStep % 128
                    // A mask entry of 1 sends the char and the previous output to method q; any
                    // other value sends them to method t.
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = segment[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(-939239366)
                            if (method == null) {
                                val first = ViewConfiguration.getMinimumFlingVelocity() shr 16
                                val cpuTime = Process.getElapsedCpuTime()
                                method = (ReflectionCache.resolveClass(
                                    first,
                                    17 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                    (58394 - TextUtils.getOffsetAfter("", 0)).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[position] = charValue
                        val after = stateSeed + 51
                        stateNext = after % 128
                    } else {
                        val position = cursor.index
                        val current = segment[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(1723271677)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    TextUtils.getOffsetBefore("", 0),
                                    TextUtils.lastIndexOf("", '0') + 17,
                                    (58442 - AndroidCharacter.getMirror('0').code).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[position] = charValue
                    }
                    // Each output char becomes the second argument for the next position, so
                    // changing one char alters every later one.
                    previous = transformed[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(-1367509575)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                Color.argb(0, 0, 0, 0),
                                TextUtils.lastIndexOf("", '0') + 17,
                                (TextUtils.indexOf("", '0') + 58395).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                segment = transformed
            }

            // Left rotation by rotation places: with length 11 and rotation 2, split is 9,
            // copy[0..2) goes to positions 9..10 and copy[2..11) to 0..8, so "abcdefghijk" becomes
            // "cdefghijkab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(segment, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, segment, split, rotation)
                System.arraycopy(copy, rotation, segment, 0, split)
            }

            if (reverse) {
                // This step only advances the shared state; the reversal below does not depend on
                // it.
                val step = stateSeed + 43
                stateNext = step % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = segment[length - cursor.index - 1]
                    cursor.index++
                }
                segment = reversed
            }

            // stateNext is not updated inside this loop, so step has one value for the whole slice
            // and every char loses the same amount. For the field name that is 2 or 95.
            if (shift > 0) {
                cursor.index = 0

                while (cursor.index < length) {
                    val step = stateNext + 65
                    stateSeed = step % 128
                    if (step % 2 == 0) {
                        segment[cursor.index] = segment[cursor.index] - params[3]
                    } else {
                        segment[cursor.index] = segment[cursor.index] - params[2]
                    }

                    cursor.index++
                }
            }

            // The caller interns the result, so repeated decodes of the same slice yield one
            // shared String instance.
            out[0] = String(segment)
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): ContractAgreementId? {
        val first = counter + 47
        tally = first % 128
        var contractId: String? = null
        // A JSON null is consumed with nextNull and returns no object instead of an empty
        // ContractAgreementId.
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            val nullStep = tally + 3
            counter = nullStep % 128
            val result = reader.nextNull<ContractAgreementId>()
            val resultStep = counter + 69
            tally = resultStep % 128
            if (resultStep % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched by index against options; if the key repeats, the last non-null
            // value wins.
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        // An explicit null value is skipped, so contractId stays null rather than
                        // failing on nextString.
                        reader.skipValue()
                    } else {
                        contractId = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown keys and their values are dropped, whatever their type.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A missing field still builds an object, with contractId null.
        return ContractAgreementId(contractId)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: ContractAgreementId?) {
        val first = tally + 47
        counter = first % 128
        // A null value writes a JSON null and skips decoding the field name.
        if (value == null) {
            writer.nullValue()
            val nullStep = counter + 91
            tally = nullStep % 128
            return
        }
        writer.beginObject()
        val out = arrayOfNulls<Any>(1)
        // Same arguments as options uses, giving the key that fromJson matches at index 0.
        decodeString(byteArrayOf(0, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1), false, intArrayOf(38, 11, 95, 2), out)
        writer.name((out[0] as String).intern())
        writer.value(value.contractId)
        writer.endObject()
    }
}
