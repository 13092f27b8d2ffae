/*
 * Converts PolarisImageModuleItemContextTextStyle values to and from JSON strings through the
 * reader and writer types passed in, with every name and the base-class string stored as encoded
 * int arrays. The companion decodes those arrays with decryptStrings, which runs a 16-round
 * Feistel-style loop over an 18-word key derived from cipherKey through a reflectively loaded
 * method. At construction the four names are decoded into options, and readStyle maps the reader's
 * matched index onto a constant. toJson decodes the same four arrays, in the same order, so index
 * i of options and the name written for the i-th constant come from identical arrays.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o._withBase
import o.getStacks
import java.io.IOException
import java.lang.reflect.Method

/**
 * decryptFirst runs as the superclass constructor argument, so it can use only companion members
 * such as cipherKey, not instance fields like options.
 */
class KotshiPolarisImageModuleItemContextTextStyleJsonAdapter :
    DatesKt<PolarisImageModuleItemContextTextStyle>(decryptFirst()) {
    companion object {
        /**
         * Eighteen words that decryptStrings turns into its key; the rounds read key[0] to key[15]
         * and the two final xor steps read key[16] and key[17], so the array must keep at least 18
         * entries.
         */
        private val cipherKey = intArrayOf(
            1751380741, 2075942292, -1832253624, -1674414601, 1935990754, -1798678738,
            1933121518, -25149576, -1489287297, 611750336, -994382390, -663630252,
            623143522, -1836924538, 1696277766, 1190274427, -107156081, 1781858207,
        )

        @kotlin.jvm.JvmStatic
        private fun decryptFirst(): kotlin.String {
            // The requested length comes from a platform query shifted right; it must not exceed
            // twice is0.size, 60 here, or building the string throws.
            val i = 57 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val is0 = intArrayOf(
                -1024462606, -2121124440, 1351896891, -1722890844, -843133187,
                -620980997,
                1354491676, 1803238538, 945090638, 1115995236, -1618599912, 1737582372,
                1631672693,
                1963193169, -604103819, -1982207133, 18332607, 1823875299, -256855536,
                -817430057,
                1531045168, -120726975, -1781460774, -465602494, 1320920094, 1107356146,
                -574098621,
                1128708707, 1177748791, 181201147,
            )
            // decryptStrings returns through this one-slot array; the cast below assumes it put a
            // String in slot 0.
            val os = arrayOfNulls<Any>(1)
            decryptStrings(i, is0, os)
            // intern returns the canonical String instance for this content, so repeated decodes
            // share one object.
            return (os[0] as kotlin.String).intern()
        }

        /**
         * Decodes [encoded] block by block with the transformed [cipherKey] and stores
         * the first [length] characters as a string in `out[0]`. Errors raised by the
         * reflectively loaded helpers are rethrown as their cause when one is present.
         */
        @kotlin.jvm.JvmStatic
        private fun decryptStrings(length: Int, encoded: IntArray, out: Array<Any?>) {
            // state carries the block position (findIgnoreUnknownProperties) and the two 32-bit
            // halves (accessgetALLcp, ProtoBufTypeBuilder) between this method and the
            // reflectively called helpers, which receive the same object.
            val state = _withBase()
            val block = CharArray(4)
            // Each encoded int yields two 16-bit chars, so a 4-int input gives 8 chars, which
            // length then trims.
            val chars = CharArray(encoded.size * 2)

            // This transformed copy only supplies the key length.
            val firstSource = cipherKey
            val firstWords = IntArray(firstSource.size)
            for (index in firstSource.indices) {
                firstWords[index] = try {
                    // The Method is cached in getStacks.readMicros under a fixed int key, so the
                    // class lookup and getMethod run only when the cache has no entry.
                    var method = getStacks.readMicros.get(1950667890)
                    if (method == null) {
                        val green = Color.green(0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (getStacks.accessgetALLcp(
                            green,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                            (58395 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1950667890, method)
                    }
                    (method as Method).invoke(null, firstSource[index]) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps errors in InvocationTargetException; rethrowing its
                    // cause surfaces the helper's own exception, and a throwable with no cause
                    // passes through unchanged.
                    throw e.cause ?: e
                }
            }
            // Only the count is taken from firstWords, 18 for the current cipherKey.
            val keyLength = firstWords.size
            val key = IntArray(keyLength)

            val secondSource = cipherKey
            val secondWords = IntArray(secondSource.size)
            for (index in secondSource.indices) {
                secondWords[index] = try {
                    // Same cache key as the first loop, so after that loop this lookup normally
                    // finds the Method already stored.
                    var method = getStacks.readMicros.get(1950667890)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            Color.alpha(0),
                            16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar(),
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1950667890, method)
                    }
                    (method as Method).invoke(null, secondSource[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // key receives every transformed word, since keyLength equals secondWords.size.
            System.arraycopy(secondWords, 0, key, 0, keyLength)

            // The block position starts at 0 and is advanced only by the helper called at the end
            // of each pass.
            state.findIgnoreUnknownProperties = 0
            // Each pass reads encoded[pos] and encoded[pos + 1], so encoded needs an even length;
            // every array in this file has one.
            while (state.findIgnoreUnknownProperties < encoded.size) {
                // Splitting into high and low 16-bit chars and rejoining gives back the same int:
                // 0x00010002 becomes chars 0x0001 and 0x0002, and (1 shl 16) + 2 restores
                // 0x00010002.
                block[0] = (encoded[state.findIgnoreUnknownProperties] shr 16).toChar()
                block[1] = encoded[state.findIgnoreUnknownProperties].toChar()
                block[2] = (encoded[state.findIgnoreUnknownProperties + 1] shr 16).toChar()
                block[3] = encoded[state.findIgnoreUnknownProperties + 1].toChar()
                state.accessgetALLcp = (block[0].code shl 16) + block[1].code
                state.ProtoBufTypeBuilder = (block[2].code shl 16) + block[3].code
                // _withBase.ProtoBufTypeBuilder is applied to key once before the rounds and once
                // more after the output words are split, so the two calls bracket each block.
                _withBase.ProtoBufTypeBuilder(key)
                // Sixteen Feistel-style rounds: the left half is xored with key[round], passed
                // through _withBase.ProtoBufTypeBuilder and helper h, and the halves then swap.
                for (round in 0 until 16) {
                    state.accessgetALLcp = state.accessgetALLcp xor key[round]
                    val mixed = _withBase.ProtoBufTypeBuilder(state.accessgetALLcp)
                    val next = try {
                        var method = getStacks.readMicros.get(-1236057948)
                        if (method == null) {
                            val trimmedLength = TextUtils.getTrimmedLength("")
                            val minVolume = AudioTrack.getMinVolume()
                            method = (getStacks.accessgetALLcp(
                                trimmedLength,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                (58393 - android.os.Process.getGidForName("")).toChar(),
                            ) as Class<*>).getMethod(
                                "h",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            getStacks.readMicros.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This swap brings the other half into the next round; without it the same
                    // half would be keyed every round.
                    state.accessgetALLcp = state.ProtoBufTypeBuilder
                    state.ProtoBufTypeBuilder = next
                }
                // Undoes the swap from the last round before key[16] and key[17] are xored into
                // the two halves.
                val left = state.accessgetALLcp
                state.accessgetALLcp = state.ProtoBufTypeBuilder
                state.ProtoBufTypeBuilder = left
                state.ProtoBufTypeBuilder = state.ProtoBufTypeBuilder xor key[16]
                state.accessgetALLcp = state.accessgetALLcp xor key[17]
                // ushr keeps the high 16 bits unsigned, and toChar keeps only the low 16 bits of
                // each value.
                block[0] = (state.accessgetALLcp ushr 16).toChar()
                block[1] = state.accessgetALLcp.toChar()
                block[2] = (state.ProtoBufTypeBuilder ushr 16).toChar()
                block[3] = state.ProtoBufTypeBuilder.toChar()
                _withBase.ProtoBufTypeBuilder(key)
                // Output index is pos * 2: if pos is 2 the block fills chars 4 to 7, directly
                // after the block written at pos 0.
                chars[state.findIgnoreUnknownProperties * 2] = block[0]
                chars[state.findIgnoreUnknownProperties * 2 + 1] = block[1]
                chars[state.findIgnoreUnknownProperties * 2 + 2] = block[2]
                chars[state.findIgnoreUnknownProperties * 2 + 3] = block[3]
                // Advances the block position held in the state.
                try {
                    var method = getStacks.readMicros.get(-279142732)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            Color.blue(0),
                            16 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (58394 - TextUtils.getTrimmedLength("")).toChar(),
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string; any chars past length are dropped.
            out[0] = String(chars, 0, length)
        }
    }

    /**
     * Built once per adapter instance: four decoded names whose positions 0 to 3 are the indexes
     * readStyle maps to SMALL, MEDIUM, LARGE and UNKNOWN.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        run {
            val ss = arrayOfNulls<kotlin.String>(4)
            // Each name comes from a 4-int array, so at most 8 chars; the length expressions must
            // stay within that.
            val i = (ViewConfiguration.getJumpTapTimeout() shr 16) + 5
            val is1 = intArrayOf(670436687, 196000283, -1772738370, 763079821)
            val os1 = arrayOfNulls<Any>(1)
            decryptStrings(i, is1, os1)
            ss[0] = (os1[0] as kotlin.String).intern()
            val i2 = 6 - View.combineMeasuredStates(0, 0)
            val is2 = intArrayOf(-1032558882, 801019291, -1891816502, 2125741465)
            val os2 = arrayOfNulls<Any>(1)
            decryptStrings(i2, is2, os2)
            ss[1] = (os2[0] as kotlin.String).intern()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val i3 = 6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val is3 = intArrayOf(1622873732, 1013335669, -1272672529, -1953054054)
            val os3 = arrayOfNulls<Any>(1)
            decryptStrings(i3, is3, os3)
            ss[2] = (os3[0] as kotlin.String).intern()
            val i4 = (ViewConfiguration.getScrollBarSize() shr 8) + 7
            val is4 = intArrayOf(184532813, -32624892, -1007599205, 110789874)
            val os4 = arrayOfNulls<Any>(1)
            decryptStrings(i4, is4, os4)
            ss[3] = (os4[0] as kotlin.String).intern()
            // The spread keeps the order ss[0] to ss[3], which readStyle's index mapping depends
            // on.
            CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
                *ss,
            )
        }

    /**
     * Delegates to readStyle, which holds the null and unmatched-name handling.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisImageModuleItemContextTextStyle? {
        return readStyle(
            reader,
        )
    }

    @Throws(IOException::class)
    public override fun toJson(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: PolarisImageModuleItemContextTextStyle?,
    ) {
        // Null is written through writer.findIgnoreUnknownProperties; each constant decodes its
        // name afresh on every call, from the same array used at that constant's index in options.
        when (value) {
            null -> writer.findIgnoreUnknownProperties()
            PolarisImageModuleItemContextTextStyle.SMALL -> {
                val processCpuTime = android.os.Process.getElapsedCpuTime()
                // The length comes from a sign test on a platform value and must stay at or below
                // 8 for these 4-int arrays.
                val i = 6 - (if (processCpuTime < 0L) -1 else if (processCpuTime == 0L) 0 else 1)
                val is0 = intArrayOf(670436687, 196000283, -1772738370, 763079821)
                val os = arrayOfNulls<Any>(1)
                decryptStrings(i, is0, os)
                writer.ProtoBufTypeBuilder((os[0] as kotlin.String).intern())
            }

            PolarisImageModuleItemContextTextStyle.MEDIUM -> {
                val cdmaCellLocation = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val i = 6 - (if (cdmaCellLocation > 0.0) 1 else if (cdmaCellLocation == 0.0) 0 else -1)
                val is0 = intArrayOf(-1032558882, 801019291, -1891816502, 2125741465)
                val os = arrayOfNulls<Any>(1)
                decryptStrings(i, is0, os)
                writer.ProtoBufTypeBuilder((os[0] as kotlin.String).intern())
            }

            PolarisImageModuleItemContextTextStyle.LARGE -> {
                val i = 5 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val is0 = intArrayOf(1622873732, 1013335669, -1272672529, -1953054054)
                val os = arrayOfNulls<Any>(1)
                decryptStrings(i, is0, os)
                writer.ProtoBufTypeBuilder((os[0] as kotlin.String).intern())
            }

            PolarisImageModuleItemContextTextStyle.UNKNOWN -> {
                val maxVolume = AudioTrack.getMaxVolume()
                val i = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 6
                val is0 = intArrayOf(184532813, -32624892, -1007599205, 110789874)
                val os = arrayOfNulls<Any>(1)
                decryptStrings(i, is0, os)
                writer.ProtoBufTypeBuilder((os[0] as kotlin.String).intern())
            }
        }
    }

    @Throws(IOException::class)
    fun readStyle(reader: CloseableReferenceCloseableRefType): PolarisImageModuleItemContextTextStyle? {
        val result =
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                reader.accessconstructMessage() as PolarisImageModuleItemContextTextStyle?
            } else {
                // The returned index is the position in options of the matched name, which the
                // branches below turn into a constant.
                val i = reader.findIgnoreUnknownProperties(options)
                when (i) {
                    0 -> {
                        PolarisImageModuleItemContextTextStyle.SMALL
                    }

                    1 -> {
                        PolarisImageModuleItemContextTextStyle.MEDIUM
                    }

                    2 -> {
                        PolarisImageModuleItemContextTextStyle.LARGE
                    }

                    3 -> {
                        PolarisImageModuleItemContextTextStyle.UNKNOWN
                    }

                    else -> {
                        // Any other index calls reader.printStackTrace and then falls back to
                        // UNKNOWN rather than returning null.
                        reader.printStackTrace()
                        PolarisImageModuleItemContextTextStyle.UNKNOWN
                    }
                }
            }
        return result
    }
}
