/*
 * Converts BikeSerialNumbers to and from a two-key JSON object through Moshi, with both key
 * strings and the base adapter's name decoded at run time rather than stored as literals.
 * Construction decodes the adapter name and the two option names, and readSerialNumbers matches
 * incoming keys against those options. toJson decodes the same packed ints on each call to get the
 * names it writes. Every decode runs a 16-round Feistel-style block routine whose round keys and
 * helpers are reached by reflection, with the Method objects cached in RuntimeClasses.methodCache.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import o.CipherState
import app.RuntimeClasses
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter as JsonTypeAdapter

class KotshiBikeSerialNumbersJsonAdapter : JsonTypeAdapter<Any>(decodeSuperName()) {
    /**
     * Built once per adapter instance, so the two key names are decoded once here and not on each
     * read; the option order fixes the indexes that selectName returns below (0 for the first
     * name, 1 for the second).
     */
    private val options = JsonInput.Options.of(*decodeOptionNames())

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): BikeSerialNumbers? {
        return readSerialNumbers(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: Any?) {
        // A value that is neither null nor a BikeSerialNumbers fails this cast with
        // ClassCastException before anything is written.
        toJson(writer, value as BikeSerialNumbers?)
    }

    @Throws(IOException::class)
    fun readSerialNumbers(reader: JsonInput): BikeSerialNumbers? {
        if (reader.peek() === JsonInput.Token.NULL) {
            return reader.nextNullValue() as BikeSerialNumbers?
        }
        var consoleSerial: String? = null
        var frameSerial: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key matched no option, so its name and value are both skipped. A
            // repeated known key overwrites the earlier value, and a key that never appears leaves
            // its field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null is consumed and leaves the field at null, so a missing key
                // and a null key produce the same result.
                0 -> if (reader.peek() === JsonInput.Token.NULL) {
                    reader.skipValue()
                } else {
                    consoleSerial = reader.nextString()
                }

                1 -> if (reader.peek() === JsonInput.Token.NULL) {
                    reader.skipValue()
                } else {
                    frameSerial = reader.nextString()
                }
            }
        }
        reader.endObject()
        return BikeSerialNumbers(consoleSerial, frameSerial)
    }

    @Throws(IOException::class)
    fun toJson(writer: JsonOutput, value: BikeSerialNumbers?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        val consoleName = arrayOfNulls<Any>(1)
        // Uses the same packed ints as the first entry of decodeOptionNames, so the written name
        // is the one readSerialNumbers selects as index 0, as long as the two lengths agree.
        decodeString(
            14 - KeyEvent.normalizeMetaState(0),
            intArrayOf(
                -1372760501, -87904281, -297196691,
                -1931208540, 1253710258, -970423949,
                -1868486708, -2110953391
            ),
            consoleName
        )
        writer.name((consoleName[0] as String).intern())
        writer.value(value.consoleSerial)
        val frameName = arrayOfNulls<Any>(1)
        // Same packed ints as the second option name, so this key reads back as index 1.
        decodeString(
            12 - KeyEvent.getDeadChar(0, 0),
            intArrayOf(
                5168819, -1980657446, -416965159,
                837891385, -153324882, 843073244
            ),
            frameName
        )
        writer.name((frameName[0] as String).intern())
        writer.value(value.frameSerial)
        writer.endObject()
    }

    companion object {
        /**
         * Eighteen words: every decode maps them through the reflective "j" method, then uses the
         * first sixteen one per round and the last two in the final whitening step.
         */
        private val keyTable: IntArray = intArrayOf(
            -567507368, 460290863, -500249576,
            1900772324, -2046541294, 887994789,
            -1820618859, 883486922, 47199396,
            -270125968, -1099132785, -2114442308,
            493595181, 268416035, -1951522484,
            708828060, -1531037394, 610114585
        )

        private fun decodeSuperName(): String {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The timeout's sign is reduced to -1, 0 or 1, so a positive timeout gives a length of
            // 36, which uses all 36 chars that the 18 packed ints decode to.
            val size = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
            val cCount = size + 35
            val strId = intArrayOf(
                -645137504, 299124647, -681732813,
                725540919, 1640331975, -2038578357,
                -1267804964, 1378829215, -368528894,
                1061552958, -742392055, -1096376120,
                -153324882, 843073244, -523704889,
                1099654785, 2041223295, -317067327
            )
            val arrayOfObjects = arrayOfNulls<Any>(1)
            decodeString(cCount, strId, arrayOfObjects)
            return (arrayOfObjects[0] as String).intern()
        }

        private fun decodeOptionNames(): Array<String> {
            val b = arrayOfNulls<String>(2)
            val minVol = AudioTrack.getMinVolume()
            // A minimum volume of 0.0f gives 14 chars, taken from the 16 that the 8 packed ints
            // decode to.
            val size = if (minVol > 0.0f) 1 else if (minVol == 0.0f) 0 else -1
            val cCount = size + 14
            val strId = intArrayOf(
                -1372760501, -87904281, -297196691,
                -1931208540, 1253710258, -970423949,
                -1868486708, -2110953391
            )
            val arrayOfObjects = arrayOfNulls<Any>(1)
            decodeString(cCount, strId, arrayOfObjects)
            b[0] = (arrayOfObjects[0] as String).intern()
            val size2 = View.resolveSize(0, 0) + 12
            val strId2 = intArrayOf(
                5168819, -1980657446, -416965159,
                837891385, -153324882, 843073244
            )
            // Cleared so that the cast on the next line reads only what the second decode stores.
            arrayOfObjects[0] = null
            decodeString(size2, strId2, arrayOfObjects)
            b[1] = (arrayOfObjects[0] as String).intern()
            return arrayOf(b[0] ?: throw NullPointerException(), b[1] ?: throw NullPointerException())
        }

        // Passes every key word through the reflectively loaded "j" method, cached under the given key.
        private fun mapKeys(keys: IntArray, clazz: () -> Class<*>, seed: Int): IntArray {
            val mapped = IntArray(keys.size)
            for (i in keys.indices) {
                mapped[i] = try {
                    val arrayOfObjects = arrayOf<Any?>(keys[i])
                    // A cached Method is reused. Otherwise the class supplier runs, "j" is looked
                    // up and the result is cached, so the second call in decodeString, which uses
                    // the same seed, skips its supplier.
                    val method = (RuntimeClasses.methodCache[seed] ?: clazz.invoke().getMethod("j", Int::class.java).also {
                        RuntimeClasses.methodCache[seed] = it
                    }) as Method
                    method.invoke(null, *arrayOfObjects) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so that the exception thrown inside the
                    // invoked method is what propagates.
                    throw e.cause ?: e
                }
            }
            return mapped
        }

        // Decrypts the packed int pairs block by block and stores the first cCount chars in b[0].
        private fun decodeString(cCount: Int, strId: IntArray, b: Array<Any?>) {
            val recSet = CipherState()
            val charArray2 = CharArray(4)
            // Each int holds two 16-bit chars, so 8 packed ints give 16 chars, and cCount then
            // trims the tail.
            val charArray = CharArray(strId.size * 2)
            val bKey = mapKeys(keyTable, {
                val minVolume = AudioTrack.getMinVolume()
                RuntimeClasses.loadClass(
                    if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                    16 - View.getDefaultSize(0, 0),
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                ) as Class<*>
            }, 1950667890)
            val bKey2 = IntArray(bKey.size)
            val scheduled = mapKeys(keyTable, {
                RuntimeClasses.loadClass(
                    ExpandableListView.getPackedPositionGroup(0L),
                    16 - Color.blue(0),
                    (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                ) as Class<*>
            }, 1950667890)
            // The round keys are taken from the second mapping. Both mappings cover keyTable, so
            // the lengths match.
            System.arraycopy(scheduled, 0, bKey2, 0, bKey.size)
            recSet.index = 0
            // No statement in this method advances recSet.index. It changes only through the
            // reflective calls, so the loop ends only once one of them moves it to strId.size or
            // beyond.
            while (recSet.index < strId.size) {
                charArray2[0] = (strId[recSet.index] shr 16).toChar()
                charArray2[1] = strId[recSet.index].toChar()
                charArray2[2] = (strId[recSet.index + 1] shr 16).toChar()
                charArray2[3] = strId[recSet.index + 1].toChar()
                // Rebuilds each int from its two halves without loss. For -1 both halves are
                // 0xFFFF, and 0xFFFF0000 + 0xFFFF gives 0xFFFFFFFF, which is -1 again.
                recSet.left = (charArray2[0].code shl 16) + charArray2[1].code
                recSet.right = (charArray2[2].code shl 16) + charArray2[3].code
                CipherState.expandKeys(bKey2)
                // In each round left is XORed with that round's key and mixed, the reflective "h"
                // gives the new right, and the old right becomes left.
                for (roundIndex in 0 until 16) {
                    recSet.left = recSet.left xor bKey2[roundIndex]
                    val mixed = CipherState.mix(recSet.left)
                    val result = try {
                        val arrayOfObjects = arrayOf<Any?>(recSet, mixed, recSet, recSet)
                        val method = (RuntimeClasses.methodCache[-1236057948] ?: (RuntimeClasses.loadClass(
                            ViewConfiguration.getJumpTapTimeout() shr 16,
                            16 - KeyEvent.normalizeMetaState(0),
                            (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        ) as Class<*>).getMethod("h", Any::class.java, Int::class.java, Any::class.java, Any::class.java).also {
                            RuntimeClasses.methodCache[-1236057948] = it
                        }) as Method
                        method.invoke(null, *arrayOfObjects) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    recSet.left = recSet.right
                    recSet.right = result
                }
                // The final swap undoes the last round's exchange before keys 16 and 17 whiten the
                // two halves.
                val swapped = recSet.left
                recSet.left = recSet.right
                recSet.right = swapped
                recSet.right = recSet.right xor bKey2[16]
                recSet.left = recSet.left xor bKey2[17]
                // ushr keeps the high half unsigned, and toChar on the int keeps only the low 16
                // bits.
                charArray2[0] = (recSet.left ushr 16).toChar()
                charArray2[1] = recSet.left.toChar()
                charArray2[2] = (recSet.right ushr 16).toChar()
                charArray2[3] = recSet.right.toChar()
                CipherState.expandKeys(bKey2)
                // Offsets assume the index steps by two ints per block, so each block fills four
                // consecutive chars.
                charArray[recSet.index * 2] = charArray2[0]
                charArray[recSet.index * 2 + 1] = charArray2[1]
                charArray[recSet.index * 2 + 2] = charArray2[2]
                charArray[recSet.index * 2 + 3] = charArray2[3]
                try {
                    val arrayOfObjects = arrayOf<Any?>(recSet, recSet)
                    val method = (RuntimeClasses.methodCache[-279142732] ?: run {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        (RuntimeClasses.loadClass(
                            1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            16 - TextUtils.indexOf("", ""),
                            (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                    }.also {
                        RuntimeClasses.methodCache[-279142732] = it
                    }) as Method
                    method.invoke(null, *arrayOfObjects)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Throws if cCount is greater than the decoded length, for example 37 with 36 chars
            // available.
            b[0] = String(charArray, 0, cCount)
        }
    }
}
