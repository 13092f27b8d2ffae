/*
 * Exposes read-only build properties of the device through one shared DeviceInfo instance. Most
 * getters read a field of android.os.Build and, around that read, step the companion counters
 * stateA and stateB by a constant modulo 128. A few paths are chosen by the parity of those
 * counters. buildVariant and isTestKey instead build a string at run time with decodeChars or
 * decodeBytes, which call static methods found by reflection and cached in MethodCache.methods,
 * and hand back their result through a one-element array. The companion's initializers run in
 * textual order, so initKeys sets the salts and the byte table before INSTANCE or any decoder is
 * used.
 */
package com.calmevan.firmware_update.dto

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.ByteDecodeState
import o.CharDecodeState
import o.MethodCache
import support.ValueStore

/**
 * Has no instance fields; every counter, salt and table lives in the companion, so all instances
 * share them.
 */
class DeviceInfo {

  /**
   * Returns Build.TAGS unchanged; with stateB at 0, stateA becomes 35 and then stateB becomes (35
   * + 49) % 128 = 84.
   */
  val buildTag: String
    get() {
      val first = stateB + 35
      stateA = first % 128
      val o: String = Build.TAGS
      val second = stateA + 49
      stateB = second % 128
      return o
    }

  /**
   * Which branch runs depends on whether stateB + 99 is even; the value returned is Build.TYPE.
   */
  val buildType: String
    get() {
      val s: String
      val first = stateB + 99
      stateA = first % 128
      if (first % 2 == 0) {
        s = Build.TYPE
        val trap = 25 / 0
      } else {
        s = Build.TYPE
      }
      val second = stateB + 23
      stateA = second % 128
      return s
    }

  /**
   * The annotation only silences the lint check and grants nothing: Build.getSerial() requires a
   * phone-state permission on API 26 and later and throws SecurityException without it.
   */
  @get:SuppressLint("MissingPermission")
  val buildSerial: String
    get() {
      val first = stateB + 59
      stateA = first % 128
      // The SDK threshold is chosen by the parity of stateB + 59; with an odd sum, devices below
      // API 26 read the Build.SERIAL field instead of calling getSerial().
      if (if (first % 2 == 0) Build.VERSION.SDK_INT < 93 else Build.VERSION.SDK_INT < 26) {
        val second = stateA + 37
        stateB = second % 128
        val o: String = Build.SERIAL
        val third = stateB + 35
        stateA = third % 128
        return o
      }
      val serial: String = Build.getSerial()
      return serial
    }

  /**
   * Reads Build.ID; both counter steps here are derived from stateA, not from each other.
   */
  val buildId: String
    get() {
      val first = stateA + 93
      stateB = first % 128
      val o: String = Build.ID
      val second = stateA + 13
      stateB = second % 128
      if (second % 2 != 0) {
        throw NullPointerException()
      }
      return o
    }

  val buildDevice: String
    get() {
      val first = stateB + 59
      stateA = first % 128
      val o: String = Build.DEVICE
      val second = stateB + 111
      stateA = second % 128
      if (second % 2 == 0) {
        val trap = 87 / 0
      }
      return o
    }

  /**
   * Returns Build.FINGERPRINT as is; only stateA changes, ending as (stateB + 79) % 128.
   */
  val buildFingerprint: String
    get() {
      val first = stateB + 55
      stateA = first % 128
      val o: String = Build.FINGERPRINT
      val second = stateB + 79
      stateA = second % 128
      return o
    }

  val buildDisplay: String
    get() {
      val first = stateA + 13
      stateB = first % 128
      if (first % 2 != 0) {
        val display: String = Build.DISPLAY
        throw NullPointerException()
      }
      val o: String = Build.DISPLAY
      return o
    }

  /**
   * The decoder's arguments come from platform calls. For example, a minimum volume of 0.0 gives
   * length 16, a positive zoom-controls timeout gives offset 232, and thread priority 0 gives
   * rotation 6 - (20 shr 6) = 6.
   */
  val buildVariant: String
    get() {
      val first = stateA + 117
      stateB = first % 128
      val store = ValueStore.factory.getInstance()
      val minVolume = AudioTrack.getMinVolume()
      val length = 16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
      val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
      val offset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 231
      val chars = charArrayOf()
      val rotation = 6 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
      val result = arrayOfNulls<Any>(1)
      decodeChars(length, offset, chars, rotation, true, result)
      // The decoded text is interned and used as a key for store.lookup; the getter returns
      // whatever the store returns.
      val str: String = store.lookup((result[0] as String).intern())
      val second = stateB + 55
      stateA = second % 128
      return str
    }

  val buildRelease: String
    get() {
      val first = stateB + 123
      stateA = first % 128
      val s: String = Build.VERSION.RELEASE
      val second = stateA + 37
      stateB = second % 128
      if (second % 2 != 0) {
        val trap = 75 / 0
      }
      return s
    }

  /**
   * Compares Build.TAGS with a string built by decodeBytes. Kotlin's == on Strings calls equals,
   * so the match does not depend on interning.
   */
  val isTestKey: Boolean
    get() {
      val first = stateA + 1
      stateB = first % 128
      val s = Build.TAGS
      val elapsedRealtime = SystemClock.elapsedRealtime()
      // A positive uptime yields a key byte of 128 - 1 = 127. A zero uptime yields 128, which
      // toByte turns into -128.
      val xorKey = (128 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte()
      val base = 1314954397 - KeyEvent.keyCodeFromString("")
      val addend = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort()
      val lengthSeed = -72 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      val seed = -1308913417 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
      val result = arrayOfNulls<Any>(1)
      decodeBytes(xorKey, base, addend, lengthSeed, seed, result)
      val z = s == (result[0] as String).intern()
      val second = stateB + 79
      stateA = second % 128
      return z
    }

  private object SINGLETON {
    val instance = DeviceInfo()
  }

  /**
   * No lock guards any of these fields; each getter and decoder reads and writes them directly.
   */
  companion object {
    /**
     * Every use XORs with this Long and then narrows to Int, Short or Byte, so only its low bits
     * reach the decoded values.
     */
    private const val XOR_KEY = -0x5ecbdae5743b3755L

    // Branch counters; their parity decides the guarded paths.
    private var stateA: Int = 1
    private var stateB: Int = 0
    private var cursorA: Int = 0
    private var cursorB: Int = 1

    /**
     * Salts passed to the reflected helpers, and salts that are XORed with XOR_KEY to give index
     * offsets and length adjustments.
     */
    private var charSalt: Int = 0
    private var byteSalt: Int = 0
    private var indexSalt: Int = 0
    private var mask = 0
    private var encodedBytes: ByteArray? = null
    private var encodedShorts: ShortArray? = null

    /**
     * Runs before the INSTANCE delegate and the later init block, because companion initializers
     * execute in declaration order.
     */
    init {
      initKeys()
    }

    /**
     * The lazy delegate is synchronized by default, and SINGLETON.instance is created once when
     * that object is first touched, so every caller gets the same DeviceInfo.
     */
    val INSTANCE: DeviceInfo by lazy {
      SINGLETON.instance
    }

    init {
      val next = stateB + 47
      stateA = next % 128
      if (next % 2 == 0) {
        throw NullPointerException()
      }
    }

    /**
     * Leaves encodedShorts null and encodedBytes non-null, so decodeBytes takes its byte-table
     * branches.
     */
    private fun initKeys() {
      charSalt = 1037747826
      byteSalt = -1950037780
      indexSalt = 979086280
      encodedBytes = byteArrayOf()
      mask = -977229867
    }

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private fun decodeChars(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
      // Each character is shifted by offset and then replaced by the Char returned from a
      // reflected static (Int, Int) method given the char code and charSalt. A second reflected
      // call receives state twice. Nothing else in the loop increments state.index, so the loop
      // depends on that call to advance it.
      val state = CharDecodeState()
      var result = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = chars[state.index]
        result[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val c = result[position]
        val salt = charSalt
        val decoded = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = salt
          args[0] = c.code
          // The Method is cached under a fixed integer key, so the class is loaded and searched
          // only on first use. The key used for the per-character step call is shared with the
          // reversal loop, so whichever lookup runs first supplies the Method for both.
          var method: Any? = MethodCache.methods.get(-1366892693)
          if (method == null) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            method = (MethodCache.loadClass(
              AndroidCharacter.getMirror('0').code - 48,
              ImageFormat.getBitsPerPixel(0) + 17,
              (58394 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.methods.put(-1366892693, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Reflection wraps whatever the invoked method throws; rethrowing the cause surfaces
          // that original exception and falls back to the wrapper when there is none.
          throw e.cause ?: e
        }
        result[position] = decoded
        try {
          val args = arrayOf<Any?>(state, state)
          var method: Any? = MethodCache.methods.get(-1973729620)
          if (method == null) {
            method = (MethodCache.loadClass(
              ImageFormat.getBitsPerPixel(0) + 1,
              15 - MotionEvent.axisFromString(""),
              (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods.put(-1973729620, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by rotation places, which must not exceed length or arraycopy throws. For
      // example, "abcde" with rotation 2 becomes "cdeab".
      if (rotation > 0) {
        val next = cursorB + 75
        cursorA = next % 128
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        val after = cursorA + 97
        cursorB = after % 128
      }
      // Fills reversed from the tail of result after resetting state.index to 0; the reflected
      // call again advances the index.
      if (reverse) {
        val next = cursorA + 83
        cursorB = next % 128
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversed[state.index] = result[length - state.index - 1]
          try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = MethodCache.methods.get(-1973729620)
            if (method == null) {
              method = (MethodCache.loadClass(
                -1 - ImageFormat.getBitsPerPixel(0),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              MethodCache.methods.put(-1973729620, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result = reversed
      }
      out[0] = String(result)
    }

    // Decodes an obfuscated byte/short table entry and stores the resulting string in out[0].
    private fun decodeBytes(xorKey: Byte, base: Int, addend: Short, lengthSeed: Int, seed: Int, out: Array<Any?>) {
      // The length comes from a reflected (Int, Int) call on lengthSeed and byteSalt. A result of
      // -1 switches to reading the length from a table and sets fromTable to 1, which later moves
      // the start position by one.
      val state = ByteDecodeState()
      val builder = StringBuilder()
      val salt = byteSalt
      var length = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = salt
        args[0] = lengthSeed
        var method: Any? = MethodCache.methods.get(2040570922)
        if (method == null) {
          method = (MethodCache.loadClass(
            KeyEvent.keyCodeFromString(""),
            Color.argb(0, 0, 0, 0) + 16,
            (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          MethodCache.methods.put(2040570922, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val fromTable = if (length == -1) 1 else 0
      if (fromTable != 0) {
        val next = cursorB + 71
        var counter = next % 128
        cursorA = counter
        // A decoded copy of encodedBytes is built one entry at a time through a reflected
        // Int-to-Byte method. The parity of cursorA + 9 picks one of two blocks that share cache
        // key 1950518935.
        var bytes: ByteArray? = encodedBytes
        if (bytes != null) {
          counter += 61
          cursorB = counter % 128
          val size = bytes.size
          val decoded = ByteArray(size)
          var i = 0
          while (i < size) {
            val step = cursorA + 9
            cursorB = step % 128
            if (step % 2 == 0) {
              val raw = bytes[i]
              val value = try {
                val args = arrayOf<Any?>(raw.toInt())
                var method: Any? = MethodCache.methods.get(1950518935)
                if (method == null) {
                  val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                  val uptimeMillis = SystemClock.uptimeMillis()
                  method = (MethodCache.loadClass(
                    packedPositionGroup,
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 15,
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                  ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                  MethodCache.methods.put(1950518935, method)
                }
                (method as Method).invoke(null, *args) as Byte
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              decoded[i] = value
              continue
            }
            val raw = bytes[i]
            val value = try {
              val args = arrayOf<Any?>(raw.toInt())
              var method: Any? = MethodCache.methods.get(1950518935)
              if (method == null) {
                val start = -1 - TextUtils.lastIndexOf("", '0')
                val pointLength = PointF.length(0.0f, 0.0f)
                method = (MethodCache.loadClass(
                  start,
                  (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 16,
                  (58394 - Color.red(0)).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                MethodCache.methods.put(1950518935, method)
              }
              (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[i] = value
            i++
          }
          // The decoded copy replaces only the local bytes; the lookup below reads the
          // encodedBytes field again.
          bytes = decoded
        }
        if (bytes != null) {
          val table = encodedBytes
          val tableSalt = indexSalt
          // The table index is computed from base and indexSalt by the same cached (Int, Int)
          // method that produced the length.
          val index = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = tableSalt
            args[0] = base
            var method: Any? = MethodCache.methods.get(2040570922)
            if (method == null) {
              val start = -1 - TextUtils.indexOf("", '0')
              val end = TextUtils.indexOf("", '0') + 17
              val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              method = (MethodCache.loadClass(
                start,
                end,
                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              MethodCache.methods.put(2040570922, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The entry and byteSalt are each XORed with XOR_KEY and narrowed before being added,
          // and the sum is narrowed to Byte again, so length falls in -128..127.
          length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte() +
              (byteSalt.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
          // Short-table variant: the entry is found at base plus the decoded indexSalt, and length
          // falls in -32768..32767.
          length = ((encodedShorts!![base + (indexSalt.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
              (byteSalt.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
      }
      // With a length of 0 or less, the builder stays empty and out[0] receives an empty string.
      if (length > 0) {
        // Entries are read downward from this position. For length 3 with fromTable 1, the reads
        // are at base + 2 + k and then base + 1 + k, where k is the decoded indexSalt.
        state.position = base + length - 2 + (indexSalt.toLong() xor XOR_KEY).toInt() + fromTable
        val mixSalt = mask
        // The 4-argument reflected call receives state, seed, mask and builder. Its return value
        // is cast to StringBuilder and state.current is appended to it as the first character.
        val appended = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = builder
          args[2] = mixSalt
          args[1] = seed
          args[0] = state
          var method: Any? = MethodCache.methods.get(1987908045)
          if (method == null) {
            method = (MethodCache.loadClass(
              ViewConfiguration.getScrollDefaultDelay() shr 16,
              16 - TextUtils.getOffsetBefore("", 0),
              (KeyEvent.keyCodeFromString("") + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            MethodCache.methods.put(1987908045, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        state.previous = state.current
        // hasTable is 1 whenever encodedBytes is non-null. The loop below reads the encodedBytes
        // field and applies XOR_KEY itself rather than using this local copy.
        var bytes: ByteArray? = encodedBytes
        if (bytes != null) {
          val size = bytes.size
          val decoded = ByteArray(size)
          for (i in 0 until size) {
            decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
          }
          val next = cursorA + 77
          cursorB = next % 128
          bytes = decoded
        }
        val hasTable: Int
        if (bytes != null) {
          val next = cursorA + 29
          cursorB = next % 128
          hasTable = 1
        } else {
          hasTable = 0
        }
        state.count = 1
        // Each character is the previous code plus ((entry + addend), narrowed, XOR xorKey). For
        // example, previous 'a' (97), entry 3, addend 0 and xorKey 127 give 97 + 124 = 221.
        while (state.count < length) {
          if (hasTable != 0) {
            val value = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
            state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
          } else {
            val value = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
            state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      // The caller receives the text through out[0] rather than a return value.
      out[0] = builder.toString()
    }
  }
}
