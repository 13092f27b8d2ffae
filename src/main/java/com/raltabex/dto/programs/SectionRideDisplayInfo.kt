package com.raltabex.dto.programs

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

data class SectionRideDisplayInfo(
        val classDisplayLabel: String?,
        val rank: Int,
        val rideId: String
) {
    override fun toString(): String {
        val ar = arrayOfNulls<Any>(1)
        decodeString(TextUtils.getTrimmedLength("") + 41, intArrayOf(1065287192, 652734579, 1881447355, -335289224, 915476297, -839547388, -1734225404, 579771385, 1348158334, 1843527494, 1516386175, -1963862737, 160578291, -596595639, -1863985815, -46367396, 279154912, -2096990362, 746601430, 2122246288, -922132019, 1234324869), ar)
        // Fields are appended in declaration order. A null classDisplayLabel is appended as the
        // text "null".
        var stringBuilder = StringBuilder((ar[0] as String).intern()).append(classDisplayLabel)
        val stringArr = arrayOfNulls<Any>(1)
        decodeString(KeyEvent.getDeadChar(0, 0) + 7, intArrayOf(-573643771, -1002617000, -1599008888, 1928072881), stringArr)
        stringBuilder = stringBuilder.append((stringArr[0] as String).intern()).append(rank)
        val stringArr2 = arrayOfNulls<Any>(1)
        decodeString(9 - TextUtils.getTrimmedLength(""), intArrayOf(129278605, -1209024504, -1989972173, -209578793, -922132019, 1234324869), stringArr2)
        stringBuilder = stringBuilder.append((stringArr2[0] as String).intern()).append(rideId)
        val stringArr3 = arrayOfNulls<Any>(1)
        decodeString(1 - Drawable.resolveOpacity(0, 0), intArrayOf(-1856694232, 410492912), stringArr3)
        return stringBuilder.append((stringArr3[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // This uses the same 31-multiplier fold as a generated data class. A null label
        // contributes 0, so equal objects under equals hash alike.
        val v = classDisplayLabel?.hashCode() ?: 0
        return ((v * 31 + rank) * 31 + rideId.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SectionRideDisplayInfo) {
            return false
        }
        // This compares the same three fields that hashCode uses, keeping the two consistent.
        if (classDisplayLabel != other.classDisplayLabel) {
            return false
        }
        if (rank != other.rank) {
            return false
        }
        if (rideId != other.rideId) {
            return false
        }
        return true
    }

    companion object {
        // Key schedule for decodeString (placeholder values)
        private val KEY = IntArray(18)

        // Decodes an encrypted string with a 16-round Feistel cipher; the result is stored in out[0].
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)

            val transformedKey = IntArray(KEY.size)
            for (i in KEY.indices) {
                val value = try {
                    // The reflected method is resolved once per cache id and stored. Later calls
                    // skip loadClass.
                    var method = ReflectionCache.methodCache.get(1950667890)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                                if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                                16 - TextUtils.indexOf("", ""),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, KEY[i]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps what the target throws, so the underlying cause is
                    // rethrown. When there is no cause, the reflection error itself is thrown.
                    throw e.cause ?: e
                }
                transformedKey[i] = value
            }
            val keyLength = transformedKey.size
            // The schedule must hold at least 18 entries, because rounds use slots 0 to 15 and the
            // final step uses 16 and 17.
            val schedule = IntArray(keyLength)

            val keySource = IntArray(KEY.size)
            for (i in KEY.indices) {
                val value = try {
                    // This shares cache id 1950667890 with the first loop, which always fills it
                    // across 18 entries. So the lookup below normally finds that method and skips
                    // loadClass.
                    var method = ReflectionCache.methodCache.get(1950667890)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, KEY[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keySource[i] = value
            }
            System.arraycopy(keySource, 0, schedule, 0, keyLength)

            state.index = 0
            // Each pass reads data[index] and data[index + 1] and fills result from index * 2 to
            // index * 2 + 3, so data needs an even length. The loop ends only if the reflected
            // calls move state.index forward, because nothing else here changes it.
            while (state.index < data.size) {
                // Each Int splits into two 16-bit chars, high half first. toChar keeps only the
                // low 16 bits, so sign extension from shr does not matter here.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.transformKeys(schedule)
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                    -1 - android.os.Process.getGidForName(""),
                                    15 - ImageFormat.getBitsPerPixel(0),
                                    (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                                    .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the exchange done in the last round. Slots 16 and 17 of the
                // 18-entry schedule are then XORed onto the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKeys(schedule)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                                android.os.Process.myPid() shr 22,
                                TextUtils.lastIndexOf("", '0', 0) + 17,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                                .getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed data.size * 2, or the String constructor throws. With 22 ints
            // at the first call, 44 chars are decoded and 41 are kept.
            out[0] = String(result, 0, length)
        }
    }
}
