/*
 * Converts Row2kBenchmarkType enum constants to and from JSON through the reader and writer types
 * passed to it, mapping three constants to string names. fromJson hands the reader to
 * readBenchmarkType, which checks for a NULL token first and otherwise matches the next value
 * against the options list; toJson writes the matching name or the null form. Every name, and the
 * adapter's own name, comes from decryptStrings, which decodes int arrays with round keys derived
 * from encodedKeys. The companion's counters are stepped modulo 128 on most calls and are shared
 * by every instance.
 */
package com.calmevan.targetmetrics.pacetargets.dto

import java.lang.reflect.Method
import o.CipherState
import o.ClassResolver
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

/**
 * Receives initialName() as its superclass constructor argument, so that decode runs before
 * options is built.
 */
class KotshiRow2kBenchmarkTypeJsonAdapter : DatesKt<Row2kBenchmarkType>(initialName()) {

    /**
     * Order matters: optionNames lists the DISABLED, TEST_TIME and MANUAL_TIME names in that
     * order, so the match index returned while reading is 0, 1 or 2 for them; toJson decodes the
     * same three argument sets, keeping written and read names identical.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*optionNames())

    /**
     * The result is exactly what readBenchmarkType returns; the counter steps around it only
     * change companion state, e.g. stateIndexB 0 gives stateCounter 35, then stateIndexB becomes
     * (35 + 115) % 128 = 22.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Row2kBenchmarkType? {
        val count = stateIndexB + 35
        stateCounter = count % 128
        val benchmarkType = readBenchmarkType(reader)
        val nextCount = stateCounter + 115
        stateIndexB = nextCount % 128
        return benchmarkType
    }

    /**
     * A null value goes to writer.findIgnoreUnknownProperties() with no argument, while each of
     * the three known constants writes its decoded name through writer.ProtoBufTypeBuilder.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Row2kBenchmarkType?) {
        val bridgeCount = stateCounter + 89
        stateIndexB = bridgeCount % 128
        val bridgeParity = bridgeCount % 2
        val count = stateIndexB + 75
        stateCounter = count % 128
        if (count % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        when (value) {
            null -> {
                writer.findIgnoreUnknownProperties()
                val nullCount = stateIndexB + 117
                stateCounter = nullCount % 128
            }
            Row2kBenchmarkType.DISABLED -> writer.ProtoBufTypeBuilder(decryptStrings(8, intArrayOf(-970854107, -384638855, -1214955975, 627629672)).intern())
            Row2kBenchmarkType.TEST_TIME -> writer.ProtoBufTypeBuilder(decryptStrings(9, intArrayOf(-594826863, 26718286, 1084566934, -116320579, -1788545402, 687278539)).intern())
            else -> {
                val otherCount = stateCounter + 119
                stateIndexB = otherCount % 128
                // Any value that is not null, DISABLED or TEST_TIME lands in this branch, and only
                // MANUAL_TIME writes a name here, so a value matching none of the three writes
                // nothing.
                if (value == Row2kBenchmarkType.MANUAL_TIME) {
                    writer.ProtoBufTypeBuilder(decryptStrings(11, intArrayOf(-426652923, 1100287993, -1422154862, 1429712498, 1097852270, -1596754263)).intern())
                }
            }
        }
        if (bridgeParity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Peeks the next token before consuming it: on NULL the value from
     * reader.accessconstructMessage() is the result, otherwise the value is matched against
     * options and the returned index picks the constant.
     */
    private fun readBenchmarkType(reader: CloseableReferenceCloseableRefType): Row2kBenchmarkType? {
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val count = stateIndexB + 101
            stateCounter = count % 128
            if (count % 2 == 0) {
                val nullValue: Row2kBenchmarkType? = reader.accessconstructMessage()
                throw NullPointerException()
            }
            return reader.accessconstructMessage()
        }
        return when (val index = reader.findIgnoreUnknownProperties(options)) {
            0 -> Row2kBenchmarkType.DISABLED
            1 -> Row2kBenchmarkType.TEST_TIME
            else -> {
                val count = stateIndexB + 37
                stateCounter = count % 128
                if (if (count % 2 == 0) index != 4 else index != 2) {
                    // For an unmatched index, reader.printStackTrace() is called and DISABLED is
                    // returned instead of null or an exception, so unknown input still yields a
                    // constant.
                    reader.printStackTrace()
                    Row2kBenchmarkType.DISABLED
                } else {
                    Row2kBenchmarkType.MANUAL_TIME
                }
            }
        }
    }

    companion object {

        /**
         * intern() makes every decode of this name share a single String instance.
         */
        private fun initialName(): String = decryptStrings(37, intArrayOf(-1406822237, 1624203587, -586000832, 579628445, -303352709, 1534428804, -1888415498, 352258851, -1988458970, 442249477, -436559678, 1190262305, -1909882685, -1900478438, 730795653, -922024988, 556806559, -419706790, -1933526329, 2142551299)).intern()

        private fun optionNames(): Array<String> = arrayOf(decryptStrings(8, intArrayOf(-970854107, -384638855, -1214955975, 627629672)).intern(), decryptStrings(9, intArrayOf(-594826863, 26718286, 1084566934, -116320579, -1788545402, 687278539)).intern(), decryptStrings(11, intArrayOf(-426652923, 1100287993, -1422154862, 1429712498, 1097852270, -1596754263)).intern())

        /**
         * Holds 18 keys, one for each of the 16 rounds in decryptStrings plus the two final XOR
         * keys read at indices 16 and 17.
         */
        private val encodedKeys = intArrayOf(-944346119, 1197886923, 379591414, -1718433750, -1438994799, -1919792235, -376302228, 2131330418, 996173160, -387602203, -633857357, -1991795370, 1831964063, 276993800, -633319733, 1860384938, -833875314, -1335391995)

        /**
         * These four counters live in the companion, so every adapter instance and every call
         * reads and rewrites the same values; each update takes % 128, which keeps them in 0 to
         * 127 from their non-negative starting values.
         */
        private var stateSeed = 0

        private var stateIndexA = 1

        private var stateCounter = 1

        private var stateIndexB = 0

        // Decodes an encoded string constant with the round keys derived from encodedKeys.
        private fun decryptStrings(__kotshi_input_length: Int, __kotshi_instance_keys: IntArray): String {
            // Each input int carries two 16-bit chars, so chars has room for size * 2 chars; for
            // example 6 ints give 12 chars, of which only the first 9 are kept when the length
            // argument is 9.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(__kotshi_instance_keys.size * 2)
            var keys = encodedKeys

            stateSeed = (stateIndexA + 19) % 128
            val transformedKeys = IntArray(keys.size)
            // Each encoded key is passed through method j, which is looked up once by reflection
            // and cached in ClassResolver.methodCache under a fixed id, so later calls skip the
            // lookup.
            for (keysIndex in keys.indices) {
                stateIndexA = (stateSeed + 49) % 128
                transformedKeys[keysIndex] = try {
                    var method = ClassResolver.methodCache.get(1950667890)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(0, 16, 58394.toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, keys[keysIndex]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception to the caller.
                    throw e.cause ?: e
                }
            }
            keys = transformedKeys

            val keysLength = keys.size
            val roundKeys = IntArray(keysLength)
            var sourceKeys = encodedKeys
            val decodedKeys = IntArray(sourceKeys.size)
            var keyIndex = 0
            // roundKeys is filled from this pass over encodedKeys, which goes through the same
            // cached method j.
            while (keyIndex < sourceKeys.size) {
                decodedKeys[keyIndex] = try {
                    var method = ClassResolver.methodCache.get(1950667890)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(0, 16, 58394.toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, sourceKeys[keyIndex]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyIndex++
                stateSeed = (stateIndexA + 3) % 128
            }
            sourceKeys = decodedKeys
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keysLength)

            state.blockIndex = 0
            // The body reads the ints at blockIndex and blockIndex + 1 and writes chars at
            // blockIndex * 2 through blockIndex * 2 + 3, so each pass handles one pair of ints.
            while (state.blockIndex < __kotshi_instance_keys.size) {
                stateSeed = (stateIndexA + 115) % 128
                // Splitting an int into high and low 16-bit chars and rejoining them reproduces
                // the int, e.g. 0x00010002 becomes chars 0x0001 and 0x0002 and then left
                // 0x00010002 again.
                block[0] = (__kotshi_instance_keys[state.blockIndex] shr 16).toChar()
                block[1] = __kotshi_instance_keys[state.blockIndex].toChar()
                block[2] = (__kotshi_instance_keys[state.blockIndex + 1] shr 16).toChar()
                block[3] = __kotshi_instance_keys[state.blockIndex + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.expandKey(roundKeys)

                // Each of the 16 rounds XORs the left half with that round's key, passes the mixed
                // value and state to method h, then moves right into left and the result into
                // right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        var method = ClassResolver.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (ClassResolver.resolveClass(0, 16, 58394.toChar()) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                // Undoes the last round's half swap before the two final XORs with roundKeys[16]
                // and roundKeys[17], which is why encodedKeys needs 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits each 32-bit half back into two chars without sign extension, and the
                // four chars fill the same positions that the input pair's two ints map to.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.expandKey(roundKeys)
                chars[state.blockIndex * 2] = block[0]
                chars[state.blockIndex * 2 + 1] = block[1]
                chars[state.blockIndex * 2 + 2] = block[2]
                chars[state.blockIndex * 2 + 3] = block[3]

                try {
                    var method = ClassResolver.methodCache.get(-279142732)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(0, 16, 58394.toChar()) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Drops the trailing chars beyond the requested length: with 11 requested from 6 ints,
            // 11 of the 12 decoded chars are kept.
            return String(chars, 0, __kotshi_input_length)
        }
    }
}
