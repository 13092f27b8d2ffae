/*
 * Serializes the GymWeightUnit enum to and from JSON strings for Moshi, with every JSON name and
 * error text rebuilt at run time by decryptString from packed int arrays instead of stored as
 * literals. Reading checks for null, then matches the next string against the two prebuilt
 * options, mapping the first to IMPERIAL and the second to METRIC. Writing maps each constant back
 * to a string built from the same packed input. decryptString runs each pair of ints through a
 * keyed sixteen-round loop whose helpers are found by reflection and kept in
 * ReflectionCache.methodCache, so only the first lookup of each helper pays for class loading.
 */
package com.raltabex.dto.circuits

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CipherState
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader as JsonInputReader
import com.squareup.moshi.JsonWriter as JsonOutputWriter
import java.lang.reflect.Method

class KotshiGymWeightData_GymWeightUnitJsonAdapter : BaseJsonAdapter<GymWeightData.GymWeightUnit>(decryptSuperName()) {

    /**
     * Option order fixes the indexes that selectString returns in readGymWeightUnit: index 0 must
     * stay the IMPERIAL name and index 1 the METRIC name, and toJson builds its names from the
     * same int pairs so written values read back as the same constant.
     */
    private val options: JsonInputReader.Options = JsonInputReader.Options.of(
        run {
            val out = arrayOfNulls<Any>(1)
            decryptString(TextUtils.lastIndexOf("", '0', 0, 0) + 3, intArrayOf(927417470, -1673093511), out)
            (out[0] as String).intern()
        },
        run {
            val out = arrayOfNulls<Any>(1)
            decryptString(2 - TextUtils.indexOf("", "", 0), intArrayOf(-1232035581, -1468552799), out)
            (out[0] as String).intern()
        }
    )

    override fun fromJson(reader: JsonInputReader): GymWeightData.GymWeightUnit? {
        return readGymWeightUnit(reader)
    }

    override fun toJson(writer: JsonOutputWriter, value: GymWeightData.GymWeightUnit?) {

        // A null value becomes -1 so it can be written as JSON null, and each known constant gets
        // its own code that picks which packed name is emitted below.
        val ordinal = if (value == null) -1 else when (value) {
            GymWeightData.GymWeightUnit.IMPERIAL -> 1

            GymWeightData.GymWeightUnit.METRIC -> 2

            else -> 0
        }
        // Codes 1 and 2 rebuild their strings from the same int pairs used for options entries 0
        // and 1, which keeps writing and reading in step.
        when (ordinal) {
            -1 -> writer.nullValue()

            1 -> {
                val out = arrayOfNulls<Any>(1)
                decryptString(2 - KeyEvent.keyCodeFromString(""), intArrayOf(927417470, -1673093511), out)
                writer.value((out[0] as String).intern())
            }

            2 -> {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val length = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 2
                val out = arrayOfNulls<Any>(1)
                decryptString(length, intArrayOf(-1232035581, -1468552799), out)
                writer.value((out[0] as String).intern())
            }
        }
    }

    /**
     * Returns null for a JSON null, one of the two constants for a matching string, and throws for
     * anything else, so an unknown name never falls back to a default constant.
     */
    private fun readGymWeightUnit(reader: JsonInputReader): GymWeightData.GymWeightUnit? {
        if (reader.peek() === JsonInputReader.Token.NULL) {
            // nextNull consumes the null token and returns null, which the cast turns into a null
            // unit.
            return reader.nextNull() as GymWeightData.GymWeightUnit?
        } else {

            // selectString returns the matching index in options, or -1 without consuming the
            // value when the string is not one of them.
            return when (reader.selectString(options)) {
                0 -> GymWeightData.GymWeightUnit.IMPERIAL

                1 -> GymWeightData.GymWeightUnit.METRIC

                else -> {
                    // The unmatched value is still unread, so nextString consumes it for the
                    // message, and getPath then reports where in the document it sat.
                    val nextValue = reader.nextString()
                    val path = reader.getPath()
                    val prefixOut = arrayOfNulls<Any>(1)
                    decryptString(
                        TextUtils.indexOf("", "", 0, 0) + 33,
                        intArrayOf(-734619831, -81008526, 1075710374, -118475262, -835707249, 1432692360, 1620487028, -536962548, -792276866, -197421447, -460026340, 851898885, 1395143008, 414149134, 575939826, -1099959670, -1381256114, 1171597161),
                        prefixOut
                    )
                    val prefix = (prefixOut[0] as String).intern()
                    val separatorOut = arrayOfNulls<Any>(1)
                    decryptString(
                        9 - View.MeasureSpec.getMode(0),
                        intArrayOf(402833437, -909403864, 1802302980, 562296167, -1381256114, 1171597161),
                        separatorOut
                    )
                    // The message joins the decoded prefix, the rejected value, a decoded
                    // separator and the reader path, in that order.
                    throw JsonDataException(prefix + nextValue + (separatorOut[0] as String).intern() + path)
                }
            }
        }
    }

    companion object {
        // String decryption key (placeholder values)
        private val keyTable = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        /**
         * Runs while the superclass constructor arguments are evaluated, before any instance field
         * such as options exists, so it may rely only on companion state like keyTable.
         */
        private fun decryptSuperName(): String {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // The length is 47 minus the sign of the thread CPU time: a time of 0 gives 47 and any
            // positive time gives 46, out of the 48 chars the 24 ints can yield.
            val x = 47 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val `in` = intArrayOf(-2028457104, 217496620, 517290760, -895172612, 984310194, 307548282, -22670414, -1089229917, -1138768180, 353166140, 480819520, 1143054980, 467990729, -1876592365, 1380742863, 617938207, -46749494, 1446911408, 747526282, -1685398579, 1699564225, -1927695020, 1895912393, 118589554)
            val out = arrayOfNulls<Any>(1)
            decryptString(x, `in`, out)
            return (out[0] as String).intern()
        }

        // Decrypts the packed char pairs in `in` and stores the first outLength chars as a String in out[0].
        private fun decryptString(outLength: Int, `in`: IntArray, out: Array<Any?>) {
            val cipherState = CipherState()
            val outArray = CharArray(4)
            // Each int holds two 16-bit chars, so a 2-int input yields 4 chars and the 24-int
            // input in decryptSuperName yields 48; outLength must not exceed this size or the
            // String constructor at the end throws.
            val outChars = CharArray(`in`.size * 2)
            val encodeKey = IntArray(keyTable.size)
            for (i in encodeKey.indices) {

                // Each keyTable entry is passed to the static method j, found by reflection, and
                // the result is stored at the same index.
                val j = keyTable[i]
                val args = arrayOf<Any>(Integer.valueOf(j))
                encodeKey[i] = try {
                    // The Method is looked up in methodCache under a fixed integer key and, on a
                    // miss, loaded through ReflectionCache.loadClass and stored, so later calls
                    // skip the class lookup; each helper, j, h and k, has its own key.
                    var method = ReflectionCache.methodCache.get(Integer.valueOf(1950667890))
                    if (method == null) {
                        val length1 = PointF.length(0.0f, 0.0f)
                        method = ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0),
                            (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 16,
                            (58393 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        method = method!!.getMethod("j", Integer.TYPE)
                        ReflectionCache.methodCache.put(Integer.valueOf(1950667890), method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (th: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the helper's own exception, while a failure
                    // with no cause is rethrown as is.
                    throw (th.cause ?: th)
                }

            }
            val i2 = encodeKey.size
            val keyArray = IntArray(i2)
            val data = IntArray(keyTable.size)
            // This second pass repeats the j mapping into data, which is the array copied into
            // keyArray.
            for (i3 in keyTable.indices) {
                val j2 = keyTable[i3]
                val args2 = arrayOf<Any>(Integer.valueOf(j2))
                data[i3] = try {
                    var method2 = ReflectionCache.methodCache.get(Integer.valueOf(1950667890))
                    if (method2 == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method2 = ReflectionCache.loadClass(
                            Color.alpha(0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                            (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        method2 = method2!!.getMethod("j", Integer.TYPE)
                        ReflectionCache.methodCache.put(Integer.valueOf(1950667890), method2)
                    }
                    (method2 as Method).invoke(null, *args2) as Int
                } catch (th2: Throwable) {
                    throw (th2.cause ?: th2)
                }

            }
            // keyArray needs at least 18 entries: indexes 0 to 15 feed the rounds and 16 and 17
            // the final xors.
            System.arraycopy(data, 0, keyArray, 0, i2)
            cipherState.index = 0
            // Each pass handles two ints of input, so in must have an even size or in[index + 1]
            // goes out of bounds.
            while (true) {
                if (cipherState.index >= `in`.size) {
                    break
                }
                // Splitting each int into its high and low 16 bits and rejoining them gives back
                // the same 32-bit values as left and right; for example 0x00410042 splits into
                // chars 0x0041 and 0x0042 and rejoins to 0x00410042.
                outArray[0] = (`in`[cipherState.index] shr 16).toChar()
                outArray[1] = `in`[cipherState.index].toChar()
                outArray[2] = (`in`[cipherState.index + 1] shr 16).toChar()
                outArray[3] = `in`[cipherState.index + 1].toChar()
                cipherState.left = (outArray[0].toInt() shl 16) + outArray[1].toInt()
                cipherState.right = (outArray[2].toInt() shl 16) + outArray[3].toInt()
                // swapKeyOrder runs on keyArray before the rounds and again after each block, so
                // every block starts from the key order left by the block before it.
                CipherState.swapKeyOrder(keyArray)
                var i4 = 0
                // Each of the 16 rounds xors left with keyArray[i4], feeds it through
                // roundFunction and h, then moves right into left and the result into right.
                while (i4 < 16) {
                    cipherState.left = cipherState.left xor keyArray[i4]
                    val roundValue = CipherState.roundFunction(cipherState.left)
                    // h receives the cipher state three times plus the round value, and its Int
                    // return becomes the new right half.
                    val args3 = arrayOf<Any>(cipherState, Integer.valueOf(roundValue), cipherState, cipherState)
                    val result = try {
                        var method3 = ReflectionCache.methodCache.get(Integer.valueOf(-1236057948))
                        if (method3 == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method3 = ReflectionCache.loadClass(
                                TextUtils.indexOf("", ""),
                                16 - View.MeasureSpec.getSize(0),
                                (58393 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            method3 = method3!!.getMethod(
                                "h",
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(Integer.valueOf(-1236057948), method3)
                        }
                        (method3 as Method).invoke(null, *args3) as Int
                    } catch (th3: Throwable) {
                        throw (th3.cause ?: th3)
                    }
                    cipherState.left = cipherState.right
                    cipherState.right = result
                    i4++

                }
                // After the last round the halves are swapped back, then right is xored with
                // keyArray[16] and left with keyArray[17].
                val i5 = cipherState.left
                cipherState.left = cipherState.right
                cipherState.right = i5
                cipherState.right = cipherState.right xor keyArray[16]
                cipherState.left = cipherState.left xor keyArray[17]
                val i6 = cipherState.left
                val i7 = cipherState.right
                // ushr and toChar split each half back into a high and a low char, giving four
                // output chars per block.
                outArray[0] = (cipherState.left ushr 16).toChar()
                outArray[1] = cipherState.left.toChar()
                outArray[2] = (cipherState.right ushr 16).toChar()
                outArray[3] = cipherState.right.toChar()
                CipherState.swapKeyOrder(keyArray)
                // The four chars go to outChars at index * 2 through index * 2 + 3, two chars per
                // input int, so each block lands at the output position matching its input
                // position.
                outChars[cipherState.index * 2] = outArray[0]
                outChars[(cipherState.index * 2) + 1] = outArray[1]
                outChars[(cipherState.index * 2) + 2] = outArray[2]
                outChars[(cipherState.index * 2) + 3] = outArray[3]
                // No other statement in the loop assigns index, so the loop relies on k, which
                // receives the cipher state, to move it forward before the size check.
                val args4 = arrayOf<Any>(cipherState, cipherState)
                try {
                    var method4 = ReflectionCache.methodCache.get(Integer.valueOf(-279142732))
                    if (method4 == null) {
                        method4 = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 1,
                            KeyEvent.getDeadChar(0, 0) + 16,
                            (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                        ) as Class<*>
                        method4 = method4!!.getMethod(
                            "k",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(Integer.valueOf(-279142732), method4)
                    }
                    (method4 as Method).invoke(null, *args4)
                } catch (th4: Throwable) {
                    throw (th4.cause ?: th4)
                }

            }
            // Only the first outLength chars become the string, so trailing chars of the last
            // block are dropped; for example a 2-int input with outLength 2 keeps 2 of its 4
            // chars.
            out[0] = String(outChars, 0, outLength)
        }
    }
}
