/*
 * Defines the WithGoalRequest value (metric type, unit and float target) and an analyticName
 * property that maps each WithGoalMetricTypeRequest constant to a text label. Each access rebuilds
 * the label with decode, which reads the file-level tables and keys. decode calls helpers loaded
 * reflectively through ReflectionCache and cached by int key. Both functions also update
 * file-level counters that are shared by every caller.
 */
package com.raltabex.dto.justwithgoals

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * All three fields are non-null, which is why the adapter reports a missing metricType or
 * metricUnit instead of passing null.
 */
data class WithGoalRequest(
	val metricType: WithGoalMetricTypeRequest,
	val metricUnit: WithGoalMetricUnitRequest,
	val targetValue: Float
)

/**
 * Counter pairs: each update sets one member to (the other + a constant) % 128, keeping the values
 * in 0..127 while they stay non-negative.
 */
private var decodeBranchState = 0
private var decodeBranchCounter = 1
private var nameBranchCounter = 1
/**
 * lengthKey, offsetKey and appendKey go to the reflective helpers together with the per-call
 * seeds. Inside decode, lengthKey and offsetKey are also XORed with XOR_KEY.
 */
private var lengthKey = -1950037838
/**
 * Read only when encodedBytes is null.
 */
private var encodedShorts: ShortArray? = null
private var nameBranchState = 0
private var offsetKey = 849510486
/**
 * When present, decode walks this table downward from a computed start index.
 */
private var encodedBytes: ByteArray? = byteArrayOf(
   70, 90, 76, 69, 90, 99, 68, 119, 64, 120, 88, 116, 127, 16, 64, -61, 103, 16
)
private var appendKey = 29880456

// Same bit pattern as 0xa134251a8bc4c8ab
private const val XOR_KEY = -0x5ECBDAE5743B3755L

/**
 * Nothing is cached, so every read runs decode again.
 */
public val WithGoalMetricTypeRequest.analyticName: String
   get() {
      val d = 2 % 2
      return when (this) {
         WithGoalMetricTypeRequest.TIME -> {
            val result = arrayOfNulls<Any>(1)
            decode(
               (100 - TextUtils.indexOf("", '0')).toShort(),
               (ViewConfiguration.getScrollDefaultDelay() shr 16) - 26,
               1184478993 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
               ((ViewConfiguration.getTapTimeout() shr 16) + 53).toByte(),
               ExpandableListView.getPackedPositionType(0L) + 1979500593,
               result
            )
            // decode always writes out[0], so the cast holds, and intern makes repeated reads of
            // the same label share one String.
            val name = (result[0] as String).intern()
            // With nameBranchCounter at 1, flow is 98 and nameBranchState becomes 98.
            val flow = nameBranchCounter + 97
            nameBranchState = flow % 128
            val parity = flow % 2
            name
         }
         WithGoalMetricTypeRequest.DISTANCE -> {
            val result = arrayOfNulls<Any>(1)
            decode(
               ((ViewConfiguration.getJumpTapTimeout() shr 16) - 96).toShort(),
               -26 - View.resolveSize(0, 0),
               1184479033 - AndroidCharacter.getMirror('0').code,
               (126 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
               1979500577 - Color.green(0),
               result
            )
            (result[0] as String).intern()
         }
         else -> {
            // With nameBranchState at 0, flow is 53, which is odd, so execution continues to the
            // OUTPUT check. The parity of flow decides whether this branch goes on.
            val flow = nameBranchState + 53
            nameBranchCounter = flow % 128
            if (flow % 2 == 0) {
               // no constant maps to a fourth branch, so this path always fails
               throw NoWhenBranchMatchedException()
            }
            // Any constant other than OUTPUT that reaches this branch ends here.
            if (this != WithGoalMetricTypeRequest.OUTPUT) {
               throw NoWhenBranchMatchedException()
            }
            val result = arrayOfNulls<Any>(1)
            decode(
               (22 - View.MeasureSpec.makeMeasureSpec(0, 0)).toShort(),
               -26 - (ViewConfiguration.getPressedStateDuration() shr 16),
               (ViewConfiguration.getPressedStateDuration() shr 16) + 1184478979,
               (-8 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(),
               TextUtils.lastIndexOf("", '0', 0) + 1979500589,
               result
            )
            (result[0] as String).intern()
         }
      }
   }

/** Rebuilds an obfuscated string from the encoded tables and stores it in out[0]. */
private fun decode(
   key: Short,
   lengthSeed: Int,
   offsetSeed: Int,
   mask: Byte,
   appendSeed: Int,
   out: Array<Any?>
) {
   val d = 2 % 2
   // Carries index, count, current and previous between this function and the reflective appender.
   val state = DecodeState()
   val builder = StringBuilder()
   // Helper a, called with lengthSeed and lengthKey, supplies the length. A result of -1 means the
   // length must be derived from the tables below.
   var length: Int = try {
      var method = ReflectionCache.methodCache[2040570922]
      if (method == null) {
         val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
         val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
         method = (ReflectionCache.loadClass(
            -1 - packedPositionForChild.compareTo(0L),
            17 - globalActionKeyTimeout.compareTo(0L),
            (KeyEvent.keyCodeFromString("") + 58394).toChar()
         ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
         ReflectionCache.methodCache[2040570922] = method
      }
      (method as Method).invoke(null, lengthSeed, lengthKey) as Int
   } catch (e: Throwable) {
      throw e.cause ?: e
   }
   val unresolved = if (length == -1) 1 else 0
   // unresolved is 1 only when length is -1, and (unresolved xor 1) != 1 is true exactly then, so
   // the table lookup runs only in that case.
   if ((unresolved xor 1) != 1) {
      var bytes = encodedBytes
      if (bytes != null) {
         val flow = decodeBranchCounter + 115
         decodeBranchState = flow % 128
         val size = bytes.size
         // Each byte is mapped through helper e into a fresh copy. encodedBytes itself is not
         // replaced, so the later reads through table see the stored values.
         val copy = ByteArray(size)
         for (index in 0 until size) {
            val value = bytes[index]
            val decoded = try {
               var method = ReflectionCache.methodCache[1950518935]
               if (method == null) {
                  val maxVolume = AudioTrack.getMaxVolume()
                  val first = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
                  val second = 16 - (ViewConfiguration.getEdgeSlop() shr 16)
                  val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                  method = (ReflectionCache.loadClass(
                     first,
                     second,
                     (packedPositionForChild.compareTo(0L) + 58395).toChar()
                  ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                  ReflectionCache.methodCache[1950518935] = method
               }
               (method as Method).invoke(null, value.toInt()) as Byte
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            copy[index] = decoded
         }
         bytes = copy
      }
      if (bytes != null) {
         val table = encodedBytes
         val offset: Int = try {
            var method = ReflectionCache.methodCache[2040570922]
            if (method == null) {
               method = (ReflectionCache.loadClass(
                  48 - AndroidCharacter.getMirror('0').code,
                  ExpandableListView.getPackedPositionType(0L) + 16,
                  (Color.alpha(0) + 58394).toChar()
               ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
               ReflectionCache.methodCache[2040570922] = method
            }
            (method as Method).invoke(null, offsetSeed, offsetKey) as Int
         } catch (e: Throwable) {
            throw e.cause ?: e
         }
         // The table byte at offset is XORed with XOR_KEY, added to the masked lengthKey and cut
         // to a signed byte, so the length lands in -128..127.
         length = ((table!![offset].toLong() xor XOR_KEY).toInt().toByte() +
               (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
      } else {
         // Without a byte table, the same derivation reads encodedShorts at offsetSeed plus the
         // masked offsetKey and cuts the result to a short.
         length = ((encodedShorts!![offsetSeed + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
               .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
      }
   }
   // A zero or negative length skips decoding, leaving out[0] as an empty string.
   if (length > 0) {
      // Index where the downward walk starts. When the length came from the tables, the start
      // moves one step higher.
      val start = offsetSeed + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
      val step = if (unresolved != 0) {
         val flow = decodeBranchCounter + 97
         decodeBranchState = flow % 128
         val parity = flow % 2
         1
      } else {
         0
      }
      state.index = start + step
      val seed = appendKey
      // Helper d receives state, appendSeed, appendKey and builder. state.current is appended
      // right after, so the first char is whatever state holds once this call returns.
      val appended: Any? = try {
         var method = ReflectionCache.methodCache[1987908045]
         if (method == null) {
            method = (ReflectionCache.loadClass(
               ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
               KeyEvent.normalizeMetaState(0) + 16,
               (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
            ) as Class<*>).getMethod(
               "d",
               Any::class.java,
               Int::class.javaPrimitiveType,
               Int::class.javaPrimitiveType,
               Any::class.java
            )
            ReflectionCache.methodCache[1987908045] = method
         }
         (method as Method).invoke(null, state, appendSeed, seed, builder)
      } catch (e: Throwable) {
         throw e.cause ?: e
      }
      (appended as StringBuilder).append(state.current)
      state.previous = state.current
      var bytes = encodedBytes
      if (bytes != null) {
         val size = bytes.size
         val copy = ByteArray(size)
         var index = 0
         while (index < size) {
            val flow = decodeBranchCounter + 125
            decodeBranchState = flow % 128
            if (flow % 2 != 0) {
               copy[index] = (bytes[index].toLong() and XOR_KEY).toInt().toByte()
               continue
            }
            copy[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
            index++
         }
         bytes = copy
      }
      // Selects the byte table when it is present and the short table otherwise.
      val fromBytes = if (bytes != null) {
         val flow = decodeBranchState + 57
         decodeBranchCounter = flow % 128
         val parity = flow % 2
         1
      } else {
         0
      }
      // Starts at 1 because the first char has already been appended.
      state.count = 1
      while (state.count < length) {
         if (fromBytes != 0) {
            val flow = decodeBranchState + 47
            decodeBranchCounter = flow % 128
            val parity = flow % 2
            // Each char is the previous char plus a delta: the table entry XORed with XOR_KEY,
            // plus key, cut to width, then XORed with mask. A previous code of 97 with a delta of
            // 2 gives 99. The index moves down by one per char.
            val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
            state.current = (state.previous.code + ((value + key).toByte().toInt() xor mask.toInt())).toChar()
         } else {
            val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
            state.current = (state.previous.code + ((value + key).toShort().toInt() xor mask.toInt())).toChar()
         }
         builder.append(state.current)
         state.previous = state.current
         state.count++
      }
   }
   // Written even when nothing was decoded.
   out[0] = builder.toString()
}
