/*
 * Renders, hashes and compares a single integer count, building the toString text around
 * runtime-decoded strings. decrypt rebuilds its round keys through reflectively loaded methods,
 * then turns pairs of encoded ints into characters with a 16-round Feistel network. Looked-up
 * Method objects are cached by integer key in ReflectionCache, so each one is resolved only on
 * first use. All instances share four counters that every method updates modulo 128, and their
 * parity picks which branch runs next.
 */
package com.raltabex.dto.leaderboard.filters

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

data class FilteredCount(val count: Int) {

  private companion object {
    /**
     * Shared by every instance: each update takes a sum modulo 128, keeping these counters within
     * 0..127.
     */
    private var decryptSeed: Int = 0
    private var decryptCounter: Int = 1
    private var branchSeed: Int = 0
    private var branchCounter: Int = 1

    // Round-key schedule for decrypt(); placeholder values.
    private val keySchedule: IntArray = IntArray(18)

    // Decodes an encrypted string: every two ints form one block that runs through 16 Feistel rounds.
    private fun decrypt(length: Int, input: IntArray, result: Array<Any?>) {
      // Sets up one reusable CipherState and a four-char scratch block, and sizes the output at
      // two chars per input int (10 ints give 20 chars).
      val division: Int = 2 % 2
      val state = CipherState()
      val block = CharArray(4)
      val chars = CharArray(input.size * 2)
      // First pass: each keySchedule entry is mapped through the reflected single-int method "j"
      // into a fresh array, so keySchedule itself is never overwritten.
      var keys: IntArray = keySchedule
      if (keys != null) {
        val size: Int = keys.size
        val decoded = IntArray(size)
        var index: Int = 0
        while (index < size) {
          val flow: Int = decryptCounter + 123
          decryptSeed = flow % 128
          if (flow % 2 != 0) {
            val key: Int = keys[index]
            val value: Int = try {
              val args = arrayOf<Any?>(key)
              // The Method is looked up under a fixed key and, on a miss, resolved from a class
              // returned by ReflectionCache.loadClass with arguments computed from platform calls,
              // then stored so later calls skip the lookup.
              var method: Any? = ReflectionCache.methods.get(1950667890)
              if (method == null) {
                val elapsedCpuTime: Long = android.os.Process.getElapsedCpuTime()
                method = (ReflectionCache.loadClass(
                  (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                  15 - ImageFormat.getBitsPerPixel(0),
                  ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1950667890, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              // Reflection wraps anything the target throws, so the underlying cause is rethrown
              // to give callers the original exception.
              throw e.cause ?: e
            }
            decoded[index] = value
            continue
          }
          val key: Int = keys[index]
          val value: Int = try {
            val args = arrayOf<Any?>(key)
            var method: Any? = ReflectionCache.methods.get(1950667890)
            if (method == null) {
              val minVolume: Float = AudioTrack.getMinVolume()
              val volumeSign: Int = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
              val classIndex: Int = 16 - TextUtils.getOffsetAfter("", 0)
              val minVolume1: Float = AudioTrack.getMinVolume()
              method = (ReflectionCache.loadClass(
                volumeSign,
                classIndex,
                ((if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) + 58394).toChar()
              ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950667890, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[index] = value
          index++
        }
        val flowEnd: Int = decryptSeed + 121
        decryptCounter = flowEnd % 128
        val parityEnd: Int = flowEnd % 2
        keys = decoded
      }
      // keyCount comes from the first pass, which has the same length as keySchedule: 18, covering
      // 16 rounds plus two final keys.
      val keyCount: Int = keys.size
      val roundKeys = IntArray(keyCount)
      // Second pass decodes keySchedule again through the same cached "j" method, and the result
      // is copied into roundKeys.
      var schedule: IntArray = keySchedule
      if (schedule != null) {
        val flow: Int = decryptSeed + 33
        decryptCounter = flow % 128
        val parity: Int = flow % 2
        val size: Int = schedule.size
        val decoded = IntArray(size)
        for (index in 0 until size) {
          val key: Int = schedule[index]
          val value: Int = try {
            val args = arrayOf<Any?>(key)
            var method: Any? = ReflectionCache.methods.get(1950667890)
            if (method == null) {
              val minVolume: Float = AudioTrack.getMinVolume()
              val complexToFloat: Float = TypedValue.complexToFloat(0)
              method = (ReflectionCache.loadClass(
                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
              ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950667890, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[index] = value
        }
        schedule = decoded
      }
      System.arraycopy(schedule, 0, roundKeys, 0, keyCount)
      // The loop runs while state.index is below input.size. This method only resets the index to
      // 0, so its advance must come from the calls that receive state. input must hold an even
      // number of ints, because each step reads input[state.index + 1].
      state.index = 0
      while (state.index < input.size) {
        val flow: Int = decryptCounter + 5
        decryptSeed = flow % 128
        val parity: Int = flow % 2
        // Each int splits into a high and a low 16-bit char. Two ints make a 64-bit block held as
        // 32-bit left and right halves.
        block[0] = (input[state.index] shr 16).toChar()
        block[1] = input[state.index].toChar()
        block[2] = (input[state.index + 1] shr 16).toChar()
        block[3] = input[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        CipherState.mixKeys(roundKeys)
        var round: Int = 0
        // Each round XORs the left half with its round key, passes it through
        // CipherState.roundFunction, and hands the result, together with state, to the reflected
        // four-argument method "h". That method's return value becomes the new right half, while
        // the old right half becomes the left.
        while (round < 16) {
          val roundFlow: Int = decryptSeed + 17
          decryptCounter = roundFlow % 128
          if (roundFlow % 2 == 0) {
            state.left = state.left and roundKeys[round]
            val mixed: Int = CipherState.roundFunction(state.left)
            val value: Int = try {
              val args = arrayOfNulls<Any>(4)
              args[3] = state
              args[2] = state
              args[1] = mixed
              args[0] = state
              var method: Any? = ReflectionCache.methods.get(-1236057948)
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  -1 - TextUtils.indexOf("", '0', 0),
                  16 - KeyEvent.normalizeMetaState(0),
                  (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1236057948, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            state.left = state.right
            state.right = value
            round += 58
            continue
          }
          state.left = state.left xor roundKeys[round]
          val mixed: Int = CipherState.roundFunction(state.left)
          val value: Int = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = state
            args[2] = state
            args[1] = mixed
            args[0] = state
            var method: Any? = ReflectionCache.methods.get(-1236057948)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                TextUtils.indexOf("", '0') + 17,
                (58394 - KeyEvent.normalizeMetaState(0)).toChar()
              ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1236057948, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = value
          round++
        }
        // Undoes the swap made by the last round, then whitens the halves with the two extra keys:
        // right with roundKeys[16] and left with roundKeys[17].
        val temp: Int = state.left
        state.left = state.right
        state.right = temp
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        val leftOut: Int = state.left
        val rightOut: Int = state.right
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.mixKeys(roundKeys)
        // Each block writes four chars starting at state.index * 2, so a block taken from input
        // positions 2k and 2k+1 fills chars 4k through 4k+3.
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        try {
          // After every block, state is passed twice to the reflected two-argument method "k".
          val args = arrayOf<Any?>(state, state)
          var method: Any? = ReflectionCache.methods.get(-279142732)
          if (method == null) {
            val offsetAfter: Int = TextUtils.getOffsetAfter("", 0)
            val threadTime: Long = SystemClock.currentThreadTimeMillis()
            method = (ReflectionCache.loadClass(
              offsetAfter,
              (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15,
              (TextUtils.lastIndexOf("", '0') + 58395).toChar()
            ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-279142732, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Padding is cut by keeping only the first length chars, for example 1 of the 4 chars
      // decoded from the suffix pair.
      result[0] = String(chars, 0, length)
    }
  }

  /**
   * The result has the form prefix, then count, then suffix. Both pieces are decoded afresh on
   * every call and interned, so equal text shares one String instance.
   */
  override fun toString(): String {
    val set: Int = 2 % 2
    val count: Int = this.count
    // KeyEvent.getMaxKeyCode() is far below 65536, so the shift yields 0 and the prefix length is
    // 20, exactly the 20 chars that ten ints decode to.
    val prefixLength: Int = (KeyEvent.getMaxKeyCode() shr 16) + 20
    val prefixData: IntArray = intArrayOf(-474281751, -191576214, 899788628, -813686743, 697867205, 653250936, -876472298, 1752211675, -1254039838, 1806145413)
    val prefixOut = arrayOfNulls<Any>(1)
    decrypt(prefixLength, prefixData, prefixOut)
    val prefix: String = (prefixOut[0] as String).intern()
    val builder = StringBuilder(prefix).append(count)
    // An empty needle is found at index 0 in an empty string, so the suffix length is 1.
    val suffixLength: Int = TextUtils.indexOf("", "") + 1
    val suffixData: IntArray = intArrayOf(-1354248267, -1762563784)
    val suffixOut = arrayOfNulls<Any>(1)
    decrypt(suffixLength, suffixData, suffixOut)
    val text: String = builder.append((suffixOut[0] as String).intern()).toString()
    // The branch follows the parity of branchSeed + 71. With branchSeed at its initial 0 the sum
    // is 71, which is odd, so the text is returned; an even sum throws NullPointerException
    // instead.
    val flow: Int = branchSeed + 71
    branchCounter = flow % 128
    if (flow % 2 == 0) {
      throw NullPointerException()
    }
    return text
  }

  /**
   * The hash is the count itself, so equal counts hash alike. The branchSeed + 99 parity decides
   * between returning and throwing; with branchSeed at 0 the sum is 99, which is odd, so the count
   * is returned.
   */
  override fun hashCode(): Int {
    val division: Int = 2 % 2
    val priority: Int = branchSeed
    val sequenceNumber: Int = priority + 99
    branchCounter = sequenceNumber % 128
    val parity: Int = sequenceNumber % 2
    val count: Int = this.count
    val nextSequence: Int = priority + 99
    branchCounter = nextSequence % 128
    if (nextSequence % 2 == 0) {
      throw NullPointerException()
    }
    return count
  }

  override fun equals(other: Any?): Boolean {
    val remainder: Int = 2 % 2
    // On identity the result is true when branchSeed + 41 is odd. With branchSeed at 0 the sum is
    // 41, so true is returned.
    if (this === other) {
      val quotient: Int = branchSeed + 41
      branchCounter = quotient % 128
      if (quotient % 2 == 0) {
        throw NullPointerException()
      }
      return true
    }
    // Any object that is not a FilteredCount, including null, gives false. This branch also moves
    // branchSeed to (branchCounter + 11) % 128.
    if (other !is FilteredCount) {
      val borrow: Int = branchCounter + 11
      branchSeed = borrow % 128
      val sum: Int = borrow % 2
      return false
    }
    val count: FilteredCount = other
    // For differing counts the result is whether branchCounter + 27 is odd. With branchCounter at
    // its initial 1 the sum is 28, so false is returned.
    if (this.count != count.count) {
      val position: Int = branchCounter + 27
      branchSeed = position % 128
      return position % 2 != 0
    }
    // For equal counts the result hinges on branchCounter + 37. With branchCounter at 1 the sum is
    // 38, which is even, so true is returned; an odd sum throws NullPointerException instead.
    val duration: Int = branchCounter + 37
    branchSeed = duration % 128
    if (duration % 2 != 0) {
      throw NullPointerException()
    }
    return true
  }
}
