/*
 * Holds one home-screen module item: an id, an optional action, a view type and a polymorphic
 * payload. equals and hashCode compare all four fields. toString stores none of its labels as
 * literals. Each label is rebuilt at run time by decodeString, which gets helper methods j, h and
 * k by reflection and caches them in ReflectionCache. It then runs a sixteen-round Feistel-style
 * transform over pairs of key ints, and the decoded labels are interleaved with the field values.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecoderState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * The explicit equals, hashCode and toString below replace the ones Kotlin would generate for this
 * data class.
 */
data class ModuleItem(
        override val id: String,
        override val action: Interaction?,
        override val viewType: ModuleItemViewType,
        override val data: PolymorphicDto
) : BaseModuleItem {
    companion object {
        /**
         * Eighteen ints. Once mapped through method j, indexes 0 to 15 are used one per round and
         * 16 and 17 in the final xor after the rounds.
         */
        private val encodedValues = intArrayOf(
                -1230334852, -638606123, 1861712778, 1223038331, -20156370, 768229468,
                -1612683902, 2050629050, -1368831877, -1614768964, 777547699, 501968591,
                -1718232370, -289587893, 1829006036, -1753604620, -1541715140, 363921673
            )

        // Decodes packed char pairs from keys into a string of the given length, stored in result[0].
        private fun decodeString(length: Int, keys: IntArray, result: Array<Any?>) {
            // decoder carries the read position and the two 32-bit halves. The same object is
            // passed to the reflected methods h and k.
            val decoder = DecoderState()
            val str = CharArray(4)
            // Each key int yields two chars, so the buffer holds keys.size * 2 chars. The result
            // is cut to length at the end.
            val _sResult = CharArray(keys.size * 2)
            var output = encodedValues
            val firstPass = IntArray(output.size)
            for (i in output.indices) {
                val value = output[i]
                firstPass[i] = try {
                    // The reflected method is looked up once under this cache key and reused on
                    // later calls.
                    var method = ReflectionCache.cache.get(1950667890)
                    if (method == null) {
                        val offset = ViewConfiguration.getMaximumFlingVelocity() shr 16
                        val count = 16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.resolveClass(offset, count,
                                (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, or e itself when there is
                    // no cause.
                    throw e.cause ?: e
                }
            }
            output = firstPass
            val size = output.size
            val subkeys = IntArray(size)
            val source = encodedValues
            val secondPass = IntArray(source.size)
            for (i in source.indices) {
                val value = source[i]
                secondPass[i] = try {
                    // This uses the same cache key as the first pass, so the method cached there
                    // is reused if the cache still holds it.
                    var method = ReflectionCache.cache.get(1950667890)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(Color.red(0),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                                (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the second pass fills subkeys. size is the length of encodedValues, so all
            // eighteen slots are copied.
            System.arraycopy(secondPass, 0, subkeys, 0, size)
            decoder.position = 0
            // Each iteration reads keys[position] and keys[position + 1] and writes four chars
            // starting at position * 2. This body never changes position itself; decoder is only
            // handed to k at the end.
            while (decoder.position < keys.size) {
                // Splitting an int into its high and low 16-bit chars and joining them again
                // restores the same bits. For example, 0x00010002 gives chars 1 and 2, and (1 shl
                // 16) + 2 = 65538.
                str[0] = (keys[decoder.position] shr 16).toChar()
                str[1] = keys[decoder.position].toChar()
                str[2] = (keys[decoder.position + 1] shr 16).toChar()
                str[3] = keys[decoder.position + 1].toChar()
                decoder.left = (str[0].code shl 16) + str[1].code
                decoder.right = (str[2].code shl 16) + str[3].code
                DecoderState.transform(subkeys)
                // In each round, left is mixed with that round's subkey and passed through round,
                // h combines the result, and then the halves swap.
                for (step in 0 until 16) {
                    decoder.left = decoder.left xor subkeys[step]
                    val mixed = DecoderState.round(decoder.left)
                    val next = try {
                        var method = ReflectionCache.cache.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0),
                                    16 - ExpandableListView.getPackedPositionType(0L),
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                                    .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, decoder, mixed, decoder, decoder) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoder.left = decoder.right
                    decoder.right = next
                }
                // This undoes the swap from the last round before the two final subkeys are xored
                // in.
                val temp = decoder.left
                decoder.left = decoder.right
                decoder.right = temp
                decoder.right = decoder.right xor subkeys[16]
                decoder.left = decoder.left xor subkeys[17]
                // Each 32-bit half is split back into two chars, high 16 bits first.
                str[0] = (decoder.left ushr 16).toChar()
                str[1] = decoder.left.toChar()
                str[2] = (decoder.right ushr 16).toChar()
                str[3] = decoder.right.toChar()
                DecoderState.transform(subkeys)
                _sResult[decoder.position * 2] = str[0]
                _sResult[decoder.position * 2 + 1] = str[1]
                _sResult[decoder.position * 2 + 2] = str[2]
                _sResult[decoder.position * 2 + 3] = str[3]
                // k runs once per block, after that block's four chars are written.
                try {
                    var method = ReflectionCache.cache.get(-279142732)
                    if (method == null) {
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.resolveClass(1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                View.MeasureSpec.getSize(0) + 16,
                                (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(char[], 0, length) throws if length is negative or larger than keys.size * 2.
            result[0] = String(_sResult, 0, length)
        }
    }
    /**
     * The fields are combined with multiplier 31, and a null action contributes 0. If every hash
     * is 1 and action is null: 31*1+0 = 31, 31*31+1 = 962, 31*962+1 = 29823.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + viewType.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    /**
     * This matches hashCode field for field, so equal items always hash alike. Other
     * BaseModuleItem types are never equal to this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ModuleItem) return false

        if (id != other.id) return false
        if (action != other.action) return false
        if (viewType != other.viewType) return false
        if (data != other.data) return false

        return true
    }

    /**
     * The fields are read into locals first. Each label is then decoded into a one-element out
     * array, because decodeString returns its result through result[0].
     */
    override fun toString(): String {
        val id = this.id
        val action = this.action
        val viewType = this.viewType
        val data = this.data
        val out = arrayOfNulls<Any>(1)
        decodeString(View.combineMeasuredStates(0, 0) + 14,
                intArrayOf(762788450, 1451422756, -1578180639, -1327152791, 1888743772, -644401853, -1334636520, -2024321387),
                out)
        // The output is built as a label before each field value, in the order id, action,
        // viewType, data, with a final decoded label closing the string.
        val builder = StringBuilder((out[0] as String).intern()).append(id)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(View.resolveSizeAndState(0, 0, 0) + 9,
                intArrayOf(-1485516318, 768802978, 162116945, 22627141, -333377785, 1372933035),
                out1)
        builder.append((out1[0] as String).intern()).append(action)
        val pointLength = PointF.length(0.0f, 0.0f)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(11 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                intArrayOf(271584930, 1816501699, 1482455375, 819342001, 415521974, -1455070989),
                out2)
        builder.append((out2[0] as String).intern()).append(viewType)
        val out3 = arrayOfNulls<Any>(1)
        decodeString(6 - TextUtils.lastIndexOf("", '0', 0),
                intArrayOf(-1641045016, 848430026, 2061495752, 1162898461),
                out3)
        builder.append((out3[0] as String).intern()).append(data)
        val threadTime = SystemClock.currentThreadTimeMillis()
        val out4 = arrayOfNulls<Any>(1)
        // Here the length comes from comparing the thread's CPU time with -1. That choice picks a
        // length of -1, 0 or 1.
        decodeString(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1,
                intArrayOf(1401173242, 43386201),
                out4)
        return builder.append((out4[0] as String).intern()).toString()
    }
}
