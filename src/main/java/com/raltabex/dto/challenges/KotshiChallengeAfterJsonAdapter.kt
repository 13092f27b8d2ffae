/*
 * Reads and writes ChallengeAfter values through the reader and writer types passed to fromJson
 * and toJson. fromJson hands off to fromJsonAfter, which loops over names matched against options:
 * index 0 fills startDate, index 1 fills id, and fields left unread take their values from a
 * default ChallengeAfter. toJson writes startDate and then id, each after a name string, between
 * the accessgetALLcp and setIconSize calls. All name strings come from decodeArg in the companion,
 * which runs 16 rounds over pairs of key chars, with each round step loaded by reflection and
 * cached in MethodCache under fixed integer keys.
 */
package com.raltabex.dto.challenges

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeCursor
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

/**
 * Extends DatesKt for ChallengeAfter, so fromJson and toJson override its members for that type;
 * the constructor argument is a string built by decodeArg.
 */
class KotshiChallengeAfterJsonAdapter : DatesKt<ChallengeAfter>(decodeArg(32 - TextUtils.indexOf("", '0'), charArrayOf())) {
    /**
     * The when in fromJsonAfter treats match result 0 as startDate and 1 as id, so these two names
     * must stay in this order.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decodeArg(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 9, charArrayOf()),
            decodeArg(2 - View.getDefaultSize(0, 0), charArrayOf('\u85c6', '\ue82c'))
        )

    /**
     * Both entry points share one parsing path in fromJsonAfter.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): ChallengeAfter? {
        val result = fromJsonAfter(reader);
        return result
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ChallengeAfter?) {
        // A null value gets only the no-argument findIgnoreUnknownProperties call and returns
        // before accessgetALLcp, so setIconSize is not called either.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // Each decoded name is written right before its value, startDate first and id second.
        writer.findIgnoreUnknownProperties(decodeArg(9 - TextUtils.indexOf("", '0'), charArrayOf()))
        writer.findIgnoreUnknownProperties(value.startDate)
        writer.findIgnoreUnknownProperties(decodeArg(android.os.Process.getElapsedCpuTime().compareTo(0L) + 1, charArrayOf('\u85c6', '\ue82c')))
        writer.ProtoBufTypeBuilder(value.id)
        writer.setIconSize()
    }

    /**
     * When ViewportPluginDefaultImpls reports NULL, the result is whatever accessconstructMessage
     * returns; otherwise fields are read in any order until getPurchaseDetailsMap returns false.
     */
    fun fromJsonAfter(reader: CloseableReferenceCloseableRefType): ChallengeAfter? {
        if (reader.ViewportPluginDefaultImpls() ==
                CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            @Suppress("UNCHECKED_CAST")
            return reader.accessconstructMessage() as ChallengeAfter?
        }
        reader.accessgetALLcp()
        // startDate is a primitive Long, so 0 cannot mark absence; set__startDate records whether
        // it was read, so an explicit 0 is kept instead of being replaced by the default.
        var startDate: Long = 0
        var set__startDate: Boolean = false
        // id uses null as its absence marker, so an id sent as NULL also ends up with the default.
        var id: String? = null
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                0 -> {
                    // A NULL startDate goes to printStackTrace and is skipped, which leaves
                    // set__startDate false.
                    if (reader.ViewportPluginDefaultImpls() ==
                            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        continue
                    }

                    startDate = reader.registerStringToReplace()
                    set__startDate = true
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() ==
                            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        continue
                    }

                    id = reader.updateHead()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        // Closes the read begun by the accessgetALLcp call before the loop.
        reader.findIgnoreUnknownProperties()
        // A no-argument ChallengeAfter supplies fallbacks, and copy merges them with what was
        // read; for example, input holding only id "x" yields the default startDate with id "x".
        val result = ChallengeAfter()
        if (!set__startDate) {
            startDate = result.startDate
        }
        if (id == null) {
            id = result.id
        }
        return result.copy(startDate, id)
    }

    companion object {
        /**
         * Interning means that every call decoding an equal string returns one shared String
         * instance.
         */
        private fun decodeArg(length: Int, key: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(length, key, out)
            return (out[0] as String).intern()
        }

        // Decodes pairs of chars in 16 rounds; each round step is looked up reflectively and cached.
        private fun decodeString(length: Int, key: CharArray, out: Array<Any?>) {
            // After being set to 0, cursor.index changes only through the reflective call that
            // takes cursor after each block, so the outer loop relies on that call to end.
            val cursor = DecodeCursor()
            val data = CharArray(key.size)
            cursor.index = 0
            val block = CharArray(2)
            // Key chars are taken in pairs, so key needs an even size or key[cursor.index + 1]
            // goes out of range.
            while (cursor.index < key.size) {
                block[0] = key[cursor.index]
                block[1] = key[cursor.index + 1]
                // sum falls by 40503 after each round, giving each round its own value; after
                // round one it is 58224 - 40503 = 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high = block[1]
                    val low = block[0]
                    // The key term is keyCharA's code xored with a 64-bit constant and cut to its
                    // low 16 bits by toChar, then added to low shifted left by 4.
                    val lowMix = (low.code + sum) xor
                            ((low.code shl 4) + (keyCharA.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val lowShift = low.code ushr 5
                    // The new high char comes from a static four-int method cached under
                    // 1975772193; only a cache miss loads the class and calls getMethod, and later
                    // rounds reuse the stored Method.
                    val newHigh = try {
                        var method: Any? = MethodCache.methodCache.get(1975772193)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (MethodCache.loadClass(
                                -1 - TextUtils.lastIndexOf("", '0', 0),
                                15 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (packedPosition.compareTo(0L) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, high.code, lowMix, lowShift, keyCharC.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause lets exceptions from the invoked method surface
                        // directly instead of wrapped in InvocationTargetException.
                        throw e.cause ?: e
                    }
                    // block[1] is replaced before highMix is computed, so the second half-step
                    // uses the new high char while oldLow keeps the previous low char.
                    block[1] = newHigh
                    val oldLow = block[0]
                    val highMix = (newHigh.code + sum) xor
                            ((newHigh.code shl 4) + (keyCharD.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val highShift = newHigh.code ushr 5
                    val newLow = try {
                        // Same cache key as the first half-step, so whichever lookup runs first
                        // fills the entry; the class arguments here only matter on a miss.
                        var method: Any? = MethodCache.methodCache.get(1975772193)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (MethodCache.loadClass(
                                ViewConfiguration.getKeyRepeatDelay() shr 16,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, oldLow.code, highMix, highShift, keyCharB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLow
                    sum -= 40503
                    round++
                }
                // The finished pair goes back to the positions it came from, so data mirrors the
                // layout of key.
                data[cursor.index] = block[0]
                data[cursor.index + 1] = block[1]
                try {
                    // A second cached method, under -1608582974, receives cursor twice and runs
                    // once between blocks.
                    var method: Any? = MethodCache.methodCache.get(-1608582974)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                            (AndroidCharacter.getMirror('0').code + 58346).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of data form the result.
            out[0] = String(data, 0, length)
        }

        /**
         * keyCharA and keyCharD feed the shifted terms of the two half-steps, while keyCharC and
         * keyCharB are passed to the reflective calls for the high and low halves.
         */
        private val keyCharA: Char = 0x720a.toChar()
        private val keyCharB: Char = 0xc130.toChar()
        private val keyCharC: Char = 0xdb17.toChar()
        private val keyCharD: Char = 0xc7cf.toChar()
    }
}
