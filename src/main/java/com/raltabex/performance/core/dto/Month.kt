/*
 * Month holds a month number, a year and a list of active day numbers, all defaulting to zero or
 * empty, and it overrides the data-class toString, hashCode and equals. toString builds its text
 * by decoding four literal fragments with the companion's decodeString and placing month, year and
 * activeDays between them. decodeString walks its input one char at a time, calling helper methods
 * found by reflection and cached in ReflectionCache.methods, and writes the resulting String into
 * a one-slot out array. The companion counters are shared by all instances and rewritten by each
 * override and by the decoder loop.
 */
package com.raltabex.performance.core.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

data class Month(
  val month: Int = 0,
  val year: Int = 0,
  val activeDays: List<Int> = listOf()
) {
  /**
   * Private companion, so these counters and the decoder are shared by every Month instance and
   * reachable only from this class.
   */
  private companion object {
    // Opaque counters that only steer never-taken branches.
    private var cursorOffset = 0
    private var cursorIndex = 1
    // Key material for the string decoder.
    private var keyMask = -1360618206
    private var stateA = 0
    private var keyLong = -7697686813000426206L
    private var stateB = 1
    private var keyChar = '\ua489'

    /** Decodes an encrypted string through reflectively loaded helpers and stores it in out[0]. */
    private fun decodeString(key: Char, seed: CharArray, input: CharArray, shift: Int, table: CharArray, out: Array<Any?>) {
      val zero = 2 % 2
      // The state object carries index and currentKey between the reflective helpers; the loop
      // drives index itself and reads currentKey back after mixing.
      val state = CipherState()
      val seedLength = seed.size
      // Working copies are taken because the loop writes into the seed and table arrays, which
      // leaves the caller's arrays unchanged.
      val seedCopy = CharArray(seedLength)
      val tableLength = table.size
      val tableCopy = CharArray(tableLength)
      System.arraycopy(seed, 0, seedCopy, 0, seedLength)
      System.arraycopy(table, 0, tableCopy, 0, tableLength)
      // Only seed index 0 is keyed and only table index 2 is shifted, so the seed needs at least
      // one char and the table at least three.
      seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
      tableCopy[2] = (tableCopy[2].code + shift).toChar()
      val inputLength = input.size
      val result = CharArray(inputLength)
      state.index = 0
      // One output char is produced per input char, so an empty input yields an empty string and
      // makes no helper calls.
      while (state.index < inputLength) {
        val step = cursorOffset + 79
        cursorIndex = step % 128
        val parity = step % 2
        val first = try {
          // On a cache miss the class is resolved from three computed arguments and the reflected
          // method is stored under the same key, so later iterations and calls skip the lookup.
          val firstMethod = ReflectionCache.methods[669766855]
            ?: (ReflectionCache.loadClass(
              ViewConfiguration.getWindowTouchSlop() shr 8,
              16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
              ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
            ) as Class<*>).getMethod(
              "",
              Any::class.java
            ).also { ReflectionCache.methods[669766855] = it }
          (firstMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Rethrowing the cause unwraps the reflection wrapper so the helper's own exception
          // reaches the caller.
          throw e.cause ?: e
        }
        val second = try {
          val secondMethod = ReflectionCache.methods[247065029]
            ?: run {
              // Color.rgb(0, 0, 0) is -16777216, so classIndex is 0.
              val classIndex = Color.rgb(0, 0, 0) + 16777216
              val elapsedRealtime = SystemClock.elapsedRealtime()
              (ReflectionCache.loadClass(
                classIndex,
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
              ) as Class<*>).getMethod(
                "",
                Any::class.java
              )
            }.also { ReflectionCache.methods[247065029] = it }
          (secondMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The seed char is picked at index mod 4, so index 5 reads seedCopy[1].
        val scaled = seedCopy[state.index % 4].code * 32718
        val tableChar = tableCopy[first]
        try {
          val mixMethod = ReflectionCache.methods[1739122216]
            ?: run {
              val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              (ReflectionCache.loadClass(
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1,
                (KeyEvent.getMaxKeyCode() shr 16) + 16,
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
              ) as Class<*>).getMethod(
                "",
                Any::class.java,
                Int::class.java,
                Int::class.java
              )
            }.also { ReflectionCache.methods[1739122216] = it }
          (mixMethod as Method).invoke(null, state, scaled, tableChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val scaledSecond = seedCopy[second].code * 32718
        val secondTableChar = tableCopy[first]
        val mixed = try {
          val combineMethod = ReflectionCache.methods[-194286794]
            ?: (ReflectionCache.loadClass(
              Color.argb(0, 0, 0, 0),
              16 - TextUtils.getOffsetBefore("", 0),
              (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
            ) as Class<*>).getMethod(
              "",
              Int::class.java,
              Int::class.java
            ).also { ReflectionCache.methods[-194286794] = it }
          (combineMethod as Method).invoke(null, scaledSecond, secondTableChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Writing the mixed char and the current key back makes each later char depend on the ones
        // before it.
        tableCopy[second] = mixed
        seedCopy[second] = state.currentKey
        val position = state.index
        val inputChar = input[state.index]
        // The output char is the seed char xor the input char, further xored with keyLong, keyMask
        // and keyChar, each first xored with the same 64-bit constant.
        result[position] =
          ((seedCopy[second].code xor inputChar.code).toLong() xor (keyLong xor 0x952c52a0aee69d22uL.toLong()) xor
                  (keyMask.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong() xor
                  (keyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
            .toInt().toChar()
        state.index++
        val nextStep = cursorOffset + 49
        cursorIndex = nextStep % 128
        val nextParity = nextStep % 2
      }
      // The result goes into out[0] because the method returns nothing.
      out[0] = String(result)
    }
  }

  override fun toString(): String {
    val zero = 2 % 2
    val monthValue = month
    val yearValue = year
    val activeDaysValue = activeDays
    val firstOut = arrayOfNulls<Any>(1)
    // Each fragment is decoded again on every toString call; nothing is cached.
    decodeString(
      View.getDefaultSize(0, 0).toChar(),
      charArrayOf(),
      charArrayOf(),
      ExpandableListView.getPackedPositionGroup(0L),
      charArrayOf(),
      firstOut
    )
    // Interning makes equal decoded fragments share one String instance.
    val prefix = (firstOut[0] as String).intern()
    val builder = StringBuilder(prefix).append(monthValue)
    // TextUtils.indexOf finds nothing in an empty string and returns -1, so this key is 0.
    val secondKey = (-1 - TextUtils.indexOf("", '0')).toChar()
    val scrollFriction = ViewConfiguration.getScrollFriction()
    // The sign of the scroll friction is added to a fixed shift.
    val secondShift = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1486416832
    val secondOut = arrayOfNulls<Any>(1)
    decodeString(secondKey, charArrayOf(), charArrayOf(), secondShift, charArrayOf(), secondOut)
    val builder1 = builder.append((secondOut[0] as String).intern()).append(yearValue)
    val thirdKey = (AndroidCharacter.getMirror('0').code + 20951).toChar()
    val thirdShift = 1267730596 - View.MeasureSpec.getSize(0)
    val thirdOut = arrayOfNulls<Any>(1)
    decodeString(thirdKey, charArrayOf(), charArrayOf(), thirdShift, charArrayOf(), thirdOut)
    val builder2 = builder1.append((thirdOut[0] as String).intern()).append(activeDaysValue)
    val fourthKey = (55156 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
    val fourthShift = Process.getGidForName("") + 1895699086
    val fourthOut = arrayOfNulls<Any>(1)
    // This is the only call with a non-empty input, a single char, so this fragment decodes to one
    // char.
    decodeString(fourthKey, charArrayOf(), charArrayOf('\ub835'), fourthShift, charArrayOf(), fourthOut)
    val str = builder2.append((fourthOut[0] as String).intern()).toString()
    val step = stateA + 103
    stateB = step % 128
    val parity = step % 2
    return str
  }

  override fun hashCode(): Int {
    val zero = 2 % 2
    val step = stateA + 97
    stateB = step % 128
    val monthValue = month
    // The branch follows the parity of stateA + 97; with stateA 0 the step is odd, giving (month *
    // 31 + year) * 31 + list hash, so month 3 and year 5 give 3038 plus the list hash.
    return if (step % 2 == 0) (monthValue.ushr(103)).shl(year).shr(119).shl(activeDays.hashCode())
    else (monthValue * 31 + year) * 31 + activeDays.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    val zero = 2 % 2
    val counter = stateB
    val step = counter + 55
    stateA = step % 128
    val parity = step % 2
    // Checks run from cheapest to costliest: identity, then type, month and year, and the list
    // last.
    if (this === other) {
      return true
    }
    if (other !is Month) {
      return false
    }
    if (month != other.month) {
      val mismatchStep = counter + 107
      stateA = mismatchStep % 128
      val mismatchParity = mismatchStep % 2
      return false
    }
    if (year != other.year) {
      return false
    }
    // List equality compares elements in order, so the same days in a different order are unequal.
    if (activeDays != other.activeDays) {
      val daysStep = stateB + 93
      stateA = daysStep % 128
      val daysParity = daysStep % 2
      return false
    }
    return true
  }
}
