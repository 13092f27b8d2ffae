/*
 * Maps feed workout data and class info to display labels and discipline strings by matching on
 * their subtypes. A null input instead gets a string decoded at runtime by decrypt. decrypt
 * unpacks pairs of ints into 16-bit halves, runs them through 16 keyed rounds and two final key
 * XORs, and packs the results back into chars. The key transform, round function and block step
 * are static methods found by reflection and cached in ReflectionCache. CipherState carries the
 * halves and the block index between decrypt and those methods.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.calmevan.useractivityfeed.common.dto.FeedClassInfo
import com.calmevan.useractivityfeed.common.dto.FeedWorkoutData
import java.lang.reflect.Method

object WorkoutLabelResolver {
    // placeholder for the string cipher's key
    private val cipherKey = IntArray(18)

    @JvmStatic
    fun workoutTypeLabel(workout: FeedWorkoutData?): String? = when (workout) {
        is FeedWorkoutData.FreestyleFeedWorkout -> "Freestyle"
        is FeedWorkoutData.RaltabexClassFeedWorkout -> classTypeLabel(workout.raltabexClassInfo)
        is FeedWorkoutData.OdysseyFeedWorkout -> "Lanebreak"
        // A null workout gets a decoded label rather than a literal. The first decrypt argument
        // sets how many decoded characters are kept.
        null -> {
            val result = arrayOfNulls<Any>(1)
            decrypt(4 - Color.argb(0, 0, 0, 0), intArrayOf(526838522, -32337587), result)
            (result[0] as String).intern()
        }
    }

    @JvmStatic
    fun fitnessDisciplineOf(workout: FeedWorkoutData?): String? = when (workout) {
        is FeedWorkoutData.FreestyleFeedWorkout -> workout.fitnessDiscipline
        is FeedWorkoutData.RaltabexClassFeedWorkout -> workout.raltabexClassInfo
            ?.commonClassInfo
            ?.fitnessDiscipline
            ?.slug
            ?.analyticsValue
        is FeedWorkoutData.OdysseyFeedWorkout -> "Cycling"
        null -> {
            val result = arrayOfNulls<Any>(1)
            decrypt(4 - Color.red(0), intArrayOf(526838522, -32337587), result)
            (result[0] as String).intern()
        }
    }

    @JvmStatic
    fun classTypeLabel(classInfo: FeedClassInfo?): String? = when (classInfo) {
        is FeedClassInfo.FeedLiveClassInfo -> "Live Class"
        is FeedClassInfo.FeedOnDemandInstructorClassInfo -> "On-Demand Class"
        is FeedClassInfo.FeedScenicClassInfo -> "Scenic Class"
        // Same decoding path as the other null branches, with the kept length taken from a
        // different platform call.
        null -> {
            val result = arrayOfNulls<Any>(1)
            decrypt(ImageFormat.getBitsPerPixel(0) + 5, intArrayOf(526838522, -32337587), result)
            (result[0] as String).intern()
        }
    }

    // Decrypts an encoded string constant with a 16-round Feistel cipher; the key
    // transform, round mixing and index step are methods looked up by reflection.
    private fun decrypt(length: Int, data: IntArray, result: Array<Any?>) {
        // state holds the left and right halves and the block index, and it is passed to the
        // reflective round and step methods.
        val state = CipherState()
        val block = CharArray(4)
        // Each input int carries two 16-bit chars, so the output has room for twice as many
        // characters as there are input ints.
        val chars = CharArray(data.size * 2)
        var keys = cipherKey
        val firstPass = IntArray(keys.size)
        for (i in keys.indices) {
            firstPass[i] = try {
                // The Method is cached under a fixed key, so the class load and getMethod run only
                // while that cache slot is empty.
                var method = ReflectionCache.methods[1950667890]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0') + 1,
                        16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1950667890] = method
                }
                (method as Method).invoke(null, keys[i]) as Int
            } catch (e: Throwable) {
                // invoke wraps whatever the callee throws, so rethrowing the cause lets the
                // original error reach the caller.
                throw e.cause ?: e
            }
        }
        keys = firstPass
        val roundKeys = IntArray(keys.size)
        val secondPass = IntArray(cipherKey.size)
        // Each round key is j applied to the matching cipherKey entry. The 16 rounds plus the two
        // final XORs use all 18 entries.
        for (i in cipherKey.indices) {
            secondPass[i] = try {
                var method = ReflectionCache.methods[1950667890]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        -1 - MotionEvent.axisFromString(""),
                        TextUtils.indexOf("", '0', 0, 0) + 17,
                        (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1950667890] = method
                }
                (method as Method).invoke(null, cipherKey[i]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        System.arraycopy(secondPass, 0, roundKeys, 0, keys.size)
        state.index = 0
        // Each pass reads data[index] and data[index + 1], so data must hold an even number of
        // ints.
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            // Rebuilding the half from its two chars restores the original int: 0x00410042 splits
            // into 0x0041 and 0x0042, and (0x0041 shl 16) + 0x0042 gives it back.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.reorderKeys(roundKeys)
            for (round in 0 until 16) {
                // Each round XORs the left half with that round's key and mixes it, then passes
                // the mixed value to h. The halves then shift so that h's result becomes the new
                // right half.
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.mix(state.left)
                val next = try {
                    var method = ReflectionCache.methods[-1236057948]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "h",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[-1236057948] = method
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // The swap cancels the exchange made by the last round before keys 16 and 17 are XORed
            // into the halves.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.reorderKeys(roundKeys)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            // The loop body never advances state.index itself. k receives state and is the only
            // call here that could, so the loop's end depends on it.
            try {
                var method = ReflectionCache.methods[-279142732]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.indexOf("", "", 0, 0),
                        16 - Color.red(0),
                        (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                    ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-279142732] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars become the string, which drops any extra characters from the
        // last block.
        result[0] = String(chars, 0, length)
    }
}
