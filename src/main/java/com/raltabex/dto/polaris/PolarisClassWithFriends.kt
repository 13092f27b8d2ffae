/*
 * Pairs a ride with a list of friends, an in-progress flag and a friend count as a polymorphic DTO
 * whose id is a decoded prefix followed by the ride's id. Every text fragment, for the id and for
 * toString, comes from decodeString, which rewrites a char buffer in place through two static
 * methods found by reflection and cached by integer key in ReflectCache.methods. The companion's
 * counters and key are plain vars shared by all instances, and decode, toString, hashCode and
 * equals each update them.
 */
package com.raltabex.dto.polaris

import android.graphics.PointF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.RaltabexUser
import java.lang.reflect.Method
import o.DecodeKey
import o.ReflectCache

data class PolarisClassWithFriends(
    val ride: PolarisRide,
    val friends: List<RaltabexUser>,
    val isInProgress: Boolean,
    val totalFriends: Int
) : PolarisPolymorphicDto {
    /**
     * Runs once, when the object is built, so the decoded prefix is not recomputed on later reads
     * of id; interning the prefix before concatenation makes every instance share one copy of it.
     */
    override val id: String = run {
        val rideId = ride.id
        val prefix = arrayOfNulls<Any>(1)
        decodeString(KeyEvent.keyCodeFromString("") + 1, charArrayOf(), prefix)
        (prefix[0] as String).intern() + rideId
    }

    /**
     * The companion's vars have a single copy, shared by every instance.
     */
    companion object {

        // Counters that keep alternating parity between calls; the branches below depend on it.
        private var decodeMirror = 0
        private var decodeCounter = 1
        /**
         * This stored long is used twice: XORed with a fixed constant to prepare the buffer, and
         * passed unchanged as the third argument to the per-char reflected method.
         */
        private var memberObfuscationKey: Long = -423381110861126937L
        private var branchCounter = 1
        private var branchMirror = 0

        // Decodes an encoded string; the result is written to out[0].
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // The first four chars of the prepared buffer are a rolling key, so the loop rewrites
            // only the later indices. Each of those is XORed with chars[index % 4]. For a 7-char
            // buffer, indices 4, 5 and 6 are rewritten using chars[0], chars[1] and chars[2], and
            // the result is 3 chars long.
            val key = DecodeKey()
            val chars = DecodeKey.prepare(memberObfuscationKey xor -0x747f1ca9b99c698cL, encoded, seed)
            key.index = 4
            // Nothing in this loop body changes key.index directly, so the loop ends only if the
            // second reflected call advances it.
            while (key.index < chars.size) {
                decodeMirror = (decodeCounter + 117) % 128
                key.offset = key.index - 4
                // The target index is captured before either reflected call runs, so the decoded
                // char lands where its source char was read.
                val target = key.index
                val mixed = (chars[key.index].code xor chars[key.index % 4].code).toLong()
                val offset = key.offset.toLong()
                val cipherKey = memberObfuscationKey
                val charValue = try {
                    // On a cache miss the class and method are resolved once and stored, so later
                    // characters and later decodes skip reflection entirely.
                    var method = ReflectCache.methods[1395207140]
                    if (method == null) {
                        val scrollShift = ViewConfiguration.getScrollBarSize() shr 8
                        val typeCode = KeyEvent.getDeadChar(0, 0) + 16
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectCache.loadClass(
                            scrollShift,
                            typeCode,
                            ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectCache.methods[1395207140] = method
                    }
                    (method as Method).invoke(null, mixed, offset, cipherKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException; rethrowing the
                    // cause surfaces the original failure to the caller.
                    throw e.cause ?: e
                }
                chars[target] = charValue
                try {
                    var method = ReflectCache.methods[1839090878]
                    if (method == null) {
                        val scrollShift = ViewConfiguration.getScrollBarSize() shr 8
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectCache.loadClass(
                            scrollShift,
                            16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (58394 - View.combineMeasuredStates(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods[1839090878] = method
                    }
                    (method as Method).invoke(null, key, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeMirror = (decodeCounter + 81) % 128
            }
            // Skips the four key chars; a buffer of exactly four chars yields an empty string.
            val decoded = String(chars, 4, chars.size - 4)
            decodeMirror = (decodeCounter + 97) % 128
            out[0] = decoded
        }
    }

    /**
     * Laid out like a data class string: five decoded fragments surround the four property values.
     * All five fragments are decoded again on every call.
     */
    override fun toString(): String {
        val beforeRide = arrayOfNulls<Any>(1)
        decodeString((Process.myTid() shr 22) + 1, charArrayOf(), beforeRide)
        val builder = StringBuilder((beforeRide[0] as String).intern()).append(ride)
        val beforeFriends = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getKeyRepeatDelay() shr 16) + 1, charArrayOf(), beforeFriends)
        builder.append((beforeFriends[0] as String).intern()).append(friends)
        val beforeInProgress = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 1, charArrayOf(), beforeInProgress)
        builder.append((beforeInProgress[0] as String).intern()).append(isInProgress)
        val beforeTotal = arrayOfNulls<Any>(1)
        decodeString(1 - View.getDefaultSize(0, 0), charArrayOf(), beforeTotal)
        builder.append((beforeTotal[0] as String).intern()).append(totalFriends)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(-TextUtils.indexOf("", '0', 0), charArrayOf(), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        branchCounter = (branchMirror + 51) % 128
        return text
    }

    override fun hashCode(): Int {
        val first = branchMirror + 87
        branchCounter = first % 128
        val hash = if (first % 2 == 0) {
            (ride.hashCode() % 94 / friends.hashCode() - 88) / isInProgress.hashCode() * 83 - totalFriends
        } else {
            // Combines the four properties with multiplier 31, as a data class does. With a ride
            // hash of 1, a friends hash of 0, false (1237) and totalFriends 2, the steps are 1,
            // 31, 31*31+1237=2198 and 31*2198+2=68140.
            var result = ride.hashCode()
            result = 31 * result + friends.hashCode()
            result = 31 * result + isInProgress.hashCode()
            31 * result + totalFriends
        }
        val second = branchCounter + 47
        branchMirror = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        // An identity match returns before any property is compared.
        if (other === this) {
            return true
        }
        // Null and any other type compare unequal here, without touching the counters.
        if (other !is PolarisClassWithFriends) {
            return false
        }

        // Properties are compared in declaration order, and the first mismatch decides the result.
        return if (ride != other.ride) {
            branchMirror = (branchCounter + 63) % 128
            false
        } else if (friends != other.friends) {
            val next = branchCounter + 3
            branchMirror = next % 128
            next % 2 != 0
        } else if (isInProgress != other.isInProgress) {
            false
        } else if (totalFriends != other.totalFriends) {
            false
        } else {
            val next = branchCounter + 89
            branchMirror = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            true
        }
    }
}
