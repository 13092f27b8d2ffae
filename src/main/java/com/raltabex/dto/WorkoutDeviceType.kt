/*
 * Maps sensor hardware types and platform values onto WorkoutDeviceType, and builds an error
 * message for platforms that have no mapping. The message text comes from decrypt(), which unpacks
 * cipherKey into round keys through reflectively loaded helpers, then runs a two-word block cipher
 * over each int array. The lookups of those helpers are cached in MethodCache.cache under fixed
 * ids, so only the first call loads a class. The private counters are shared by all three
 * functions.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.sensor.client.HardwareType
import o.CipherState
import o.MethodCache
import java.lang.reflect.Method

// Opaque counters, updated on branches but never used to compute a result.
private var stepCounter: Int = 0
private var stepSeed: Int = 1
private var branchCounter: Int = 1
private var flowCounter: Int = 0

// Key schedule for decrypt(): 16 round keys followed by two output whitening words.
private var cipherKey: IntArray? = IntArray(18)

/**
 * The when is an expression over an enum, so each HardwareType must appear. AURORA and PRISM also
 * move flowCounter, but every branch returns a fixed constant.
 */
public fun HardwareType.toDeviceType(): WorkoutDeviceType = when (this) {
  HardwareType.UNKNOWN -> WorkoutDeviceType.UNKNOWN
  HardwareType.V1BIKE -> WorkoutDeviceType.HOME_V1_BIKE_DEVICE_TYPE
  HardwareType.V2BIKE -> WorkoutDeviceType.HOME_V2_BIKE_DEVICE_TYPE
  HardwareType.TITAN -> WorkoutDeviceType.HOME_PLUS_BIKE_DEVICE_TYPE
  HardwareType.AURORA -> {
    flowCounter = (branchCounter + 41) % 128
    WorkoutDeviceType.HOME_TREAD_DEVICE_TYPE
  }
  HardwareType.PRISM -> {
    flowCounter = (branchCounter + 111) % 128
    WorkoutDeviceType.HOME_TREAD_PRISM_DEVICE_TYPE
  }
  HardwareType.CAESAR -> WorkoutDeviceType.CAESAR
}

@Throws(Exception::class)
public fun Platform.toWorkoutDeviceType(): WorkoutDeviceType = when (this) {
  Platform.ANDROID_MOBILE -> WorkoutDeviceType.ANDROID
  Platform.ANDROID_TV -> {
    branchCounter = (flowCounter + 79) % 128
    WorkoutDeviceType.ANDROID_TV
  }
  Platform.FIRE_TV -> {
    val counter = flowCounter
    branchCounter = (counter + 103) % 128
    branchCounter = (counter + 43) % 128
    flowCounter = (branchCounter + 29) % 128
    WorkoutDeviceType.FIRE_TV
  }
  Platform.FIRE_TABLET -> WorkoutDeviceType.FIRE_TABLET
  else -> {
    branchCounter = (flowCounter + 103) % 128
    val platformName = name
    val complexToFloat = TypedValue.complexToFloat(0)
    // complexToFloat(0) is 0.0f, so the sign term is 0 and the prefix length is 15. That is one
    // short of the 16 chars held in the 8 words.
    val prefixLength = 15 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
    val prefix = decrypt(
      prefixLength,
      intArrayOf(1899773081, 1209095976, -2143615338, 1759464134, -885947557, 823599543,
        -1014607894, 563647661)
    ).intern()
    val builder = StringBuilder(prefix).append(platformName)
    // With a scrollbar size below 256, the shift gives 0 and the length is 21 of the 24 chars held
    // in the 12 words.
    val suffixLength = (ViewConfiguration.getScrollBarSize() shr 8) + 21
    val suffix = decrypt(
      suffixLength,
      intArrayOf(734659957, 2033344922, 630963789, -739818380, 1992659814, -1382327478,
        -1609485003, -662976703, 29074578, -1104561031, -2065028759, -708409509)
    ).intern()
    throw Exception(builder.append(suffix).toString())
  }
}

/**
 * Decrypts [data] two words at a time with a 16-round Feistel cipher keyed by [cipherKey]
 * and returns the first [length] characters.
 */
private fun decrypt(length: Int, data: IntArray): String {
  val state = CipherState()
  val block = CharArray(4)
  // Each int yields two 16-bit chars, so the output holds twice as many chars as data has words.
  val chars = CharArray(data.size * 2)

  // Each word of cipherKey is passed through the static method "j" to get the usable key. Here
  // only the resulting length is used; the words actually copied come from the second pass below.
  // If cipherKey is null, the !! below throws.
  var key = cipherKey
  if (key != null) {
    val unpacked = IntArray(key.size)
    for (i in 0 until key.size) {
      val step = stepSeed + 105
      stepCounter = step % 128
      unpacked[i] = try {
        // The Method is looked up once and then cached under this id. A miss loads the class and
        // stores the result.
        var method = MethodCache.cache.get(1950667890)
        if (method == null) {
          method = (MethodCache.loadClass(
            KeyEvent.getDeadChar(0, 0),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
            (Color.rgb(0, 0, 0) + 16835610).toChar()
          ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
          MethodCache.cache.put(1950667890, method)
        }
        (method as Method).invoke(null, key[i]) as Int
      } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the target in another exception. Rethrowing the
        // cause lets the caller see the helper's own exception.
        throw e.cause ?: e
      }
    }
    key = unpacked
  }
  val keyLength = key!!.size
  val roundKey = IntArray(keyLength)

  var source = cipherKey
  if (source != null) {
    val unpacked = IntArray(source.size)
    for (i in 0 until source.size) {
      unpacked[i] = try {
        var method = MethodCache.cache.get(1950667890)
        if (method == null) {
          method = (MethodCache.loadClass(
            ViewConfiguration.getWindowTouchSlop() shr 8,
            15 - TextUtils.lastIndexOf("", '0'),
            (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
          ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
          MethodCache.cache.put(1950667890, method)
        }
        (method as Method).invoke(null, source[i]) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    source = unpacked
  }
  System.arraycopy(source!!, 0, roundKey, 0, keyLength)

  state.index = 0
  // Words are read in pairs, so data must have an even length, or data[state.index + 1] goes out
  // of bounds. Only the call to "k" at the end of each pass can move state.index forward, because
  // nothing else in this loop assigns it.
  while (state.index < data.size) {
    block[0] = (data[state.index] shr 16).toChar()
    block[1] = data[state.index].toChar()
    block[2] = (data[state.index + 1] shr 16).toChar()
    block[3] = data[state.index + 1].toChar()
    // Recombining the high and low chars gives back the original word, so left equals data[index]
    // and right equals data[index + 1].
    state.left = (block[0].code shl 16) + block[1].code
    state.right = (block[2].code shl 16) + block[3].code
    // permuteKey changes roundKey in place before and after each block. Each block therefore
    // depends on how many blocks came before it, and blocks must be processed in order.
    CipherState.permuteKey(roundKey)
    stepSeed = (stepCounter + 75) % 128

    var round = 0
    while (round < 16) {
      val step = stepSeed + 91
      stepCounter = step % 128
      // stepSeed does not change inside this loop, so the parity test picks the same branch for
      // every round of a block. This branch runs one round, then pushes round past 16, which ends
      // the loop.
      if (step % 2 != 0) {
        state.left = state.left and roundKey[round]
        val mixed = CipherState.roundFunction(state.left)
        val next = try {
          var method = MethodCache.cache.get(-1236057948)
          if (method == null) {
            method = (MethodCache.loadClass(
              ViewConfiguration.getEdgeSlop() shr 16,
              16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
              (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
            ) as Class<*>).getMethod(
              "h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
            )
            MethodCache.cache.put(-1236057948, method)
          }
          (method as Method).invoke(null, state, mixed, state, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        state.left = state.right
        state.right = next
        round += 44
        continue
      }
      // A Feistel round mixes the round key into the left half and passes it through
      // roundFunction. "h" then combines the result with the state to give the new right half, and
      // the old right half becomes the new left half.
      state.left = state.left xor roundKey[round]
      val mixed = CipherState.roundFunction(state.left)
      val next = try {
        var method = MethodCache.cache.get(-1236057948)
        if (method == null) {
          val velocityShift = ViewConfiguration.getMaximumFlingVelocity() shr 16
          val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
          method = (MethodCache.loadClass(
            velocityShift,
            17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            ((android.os.Process.myPid() shr 22) + 58394).toChar()
          ) as Class<*>).getMethod(
            "h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
          )
          MethodCache.cache.put(-1236057948, method)
        }
        (method as Method).invoke(null, state, mixed, state, state) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      state.left = state.right
      state.right = next
      round++
    }

    // This swap undoes the exchange made by the last round. The two whitening words, roundKey[16]
    // and roundKey[17], are then xored in to finish the block.
    val swap = state.left
    state.left = state.right
    state.right = swap
    state.right = state.right xor roundKey[16]
    state.left = state.left xor roundKey[17]
    block[0] = (state.left ushr 16).toChar()
    block[1] = state.left.toChar()
    block[2] = (state.right ushr 16).toChar()
    block[3] = state.right.toChar()
    CipherState.permuteKey(roundKey)
    // Each pass writes four chars starting at twice state.index, which matches the
    // two-chars-per-word layout of chars.
    chars[state.index * 2] = block[0]
    chars[state.index * 2 + 1] = block[1]
    chars[state.index * 2 + 2] = block[2]
    chars[state.index * 2 + 3] = block[3]

    try {
      var method = MethodCache.cache.get(-279142732)
      if (method == null) {
        val minVolume = AudioTrack.getMinVolume()
        method = (MethodCache.loadClass(
          if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
          15 - TextUtils.indexOf("", '0', 0, 0),
          (View.MeasureSpec.getSize(0) + 58394).toChar()
        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
        MethodCache.cache.put(-279142732, method)
      }
      (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    stepCounter = (stepSeed + 13) % 128
  }
  // length must not exceed data.size * 2. For example, 8 words yield 16 chars, and the prefix call
  // keeps 15 of them.
  return String(chars, 0, length)
}
