/*
 * Holds a locale's type and display name as a serializable value, and renders them as text by
 * decrypting three fixed fragments and placing the two fields between them. toString calls
 * decryptToString once per fragment; each call fills a one-slot array, which is then read back and
 * interned. decryptToString builds a key array from the companion's keyTable through static
 * methods that are looked up by reflection and cached in ReflectionCache.methodCache. It then runs
 * each pair of input ints through a sixteen-round loop on a CipherBlock. The companion counters
 * seedA, seedB, cursorIndex and fallbackIndex are shared mutable state that these calls overwrite.
 */
package com.raltabex.dto.language

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.CipherBlock
import o.ReflectionCache
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Both fields are nullable; StringBuilder.append writes a null field as the text "null".
 */
data class LocaleSlug(
  val type: String?,
  val displayName: String?
) : Serializable {
  // Builds the text from encrypted fragments around the two fields
  override fun toString(): String {
    val tmp = 2 % 2
    val type = this.type
    val displayName = this.displayName
    // Length the decrypted prefix is cut to. MeasureSpec.getSize(0) yields 0, so this is 16.
    val prefixLength = View.MeasureSpec.getSize(0) + 16
    val prefixData = intArrayOf()
    val prefixOut = arrayOfNulls<Any>(1)
    decryptToString(prefixLength, prefixData, prefixOut)
    // Interning makes equal decrypted fragments share one String instance across toString calls.
    val prefix = (prefixOut[0] as String).intern()
    val builder = StringBuilder(prefix).append(type)
    // makeMeasureSpec(0, 0) packs a zero size with a zero mode into 0, so the separator length is
    // 14.
    val separatorLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 14
    val separatorData = intArrayOf()
    val separatorOut = arrayOfNulls<Any>(1)
    decryptToString(separatorLength, separatorData, separatorOut)
    val builder1 = builder.append((separatorOut[0] as String).intern()).append(displayName)
    // Color.blue(0) is 0, so only one char of the suffix is kept.
    val suffixLength = 1 - Color.blue(0)
    // Two ints form one block, which decrypts to four 16-bit chars.
    val suffixData = intArrayOf(-1160093897, -1568429560)
    val suffixOut = arrayOfNulls<Any>(1)
    decryptToString(suffixLength, suffixData, suffixOut)
    val result = builder1.append((suffixOut[0] as String).intern()).toString()
    // The counter written here is not read by toString, so it never changes the returned text.
    val step = seedA + 61
    seedB = step % 128
    val stepParity = step % 2
    return result
  }

  companion object {
    /**
     * A fixed serialVersionUID keeps serialized LocaleSlug instances readable while the class
     * shape is unchanged.
     */
    private const val serialVersionUID = 1L
    private var keyTable: IntArray? = null
    private var fallbackIndex = 0
    private var cursorIndex = 1
    private var seedA = 1
    private var seedB = 0

    /**
     * Runs once when the companion is first loaded, so keyTable is assigned before any toString
     * call can reach decryptToString.
     */
    init {
      initKeyTable()
      val initial = seedA + 63
      seedB = initial % 128
      if (initial % 2 != 0) {
        val trap = 12 / 0
      }
    }

    private fun initKeyTable() {
      keyTable = intArrayOf()
    }

    // Decodes the block-encrypted chars in data and stores the first len of them as a String in dest[0]
    private fun decryptToString(len: Int, data: IntArray, dest: Array<Any?>) {
      val tmp0 = 2 % 2
      val alphabet = CipherBlock()
      val carry = CharArray(4)
      // Two chars per input int, so two ints give a four-char buffer.
      val buffer = CharArray(data.size * 2)
      // First pass: each key word is mapped through a reflected static int-to-int method, and the
      // mapped copy replaces keyRef; its length becomes expectedSize.
      var keyRef = keyTable
      if (keyRef != null) {
        val total = keyRef.size
        val rest = IntArray(total)
        var funIdx = 0
        while (funIdx < total) {
          val value = keyRef[funIdx]
          val converted: Int
          try {
            val args = arrayOf<Any?>(value)
            // The Method is resolved only when the cache has no entry for this key; later calls
            // reuse the cached Method.
            var method: Any? = ReflectionCache.methodCache.get(1950667890)
            if (method == null) {
              val scrollFriction = ViewConfiguration.getScrollFriction()
              method = (ReflectionCache.resolveClass(
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                (58394 - KeyEvent.normalizeMetaState(0)).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1950667890, method)
            }
            converted = (method as Method).invoke(null, *args) as Int
          } catch (err: Throwable) {
            // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
            // rethrown and callers see the original exception.
            throw err.cause ?: err
          }
          rest[funIdx] = converted
          funIdx++
        }
        keyRef = rest
      }
      // merged receives exactly as many words as the first pass produced.
      val expectedSize = keyRef!!.size
      val merged = IntArray(expectedSize)
      var base = keyTable
      if (base != null) {
        // These counter updates change fallbackIndex only; their values do not feed the key words.
        val step = cursorIndex + 13
        fallbackIndex = step % 128
        val stepParity = step % 2
        val size = base.size
        val newArray = IntArray(size)
        var cipherIdx = 0
        while (cipherIdx < size) {
          val loopStep = cursorIndex + 31
          fallbackIndex = loopStep % 128
          if (loopStep % 2 != 0) {
            val tmp5 = base[cipherIdx]
            val converted: Int
            try {
              val args = arrayOf<Any?>(tmp5)
              var method: Any? = ReflectionCache.methodCache.get(1950667890)
              if (method == null) {
                val measuredStates = View.combineMeasuredStates(0, 0)
                val complexValue = TypedValue.complexToFloat(0)
                method = (ReflectionCache.resolveClass(
                  measuredStates,
                  (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 16,
                  (58394 - Color.alpha(0)).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1950667890, method)
              }
              converted = (method as Method).invoke(null, *args) as Int
            } catch (err: Throwable) {
              throw err.cause ?: err
            }
            newArray[cipherIdx] = converted
            continue
          }
          val tmp5 = base[cipherIdx]
          val converted: Int
          try {
            val args = arrayOf<Any?>(tmp5)
            var method: Any? = ReflectionCache.methodCache.get(1950667890)
            if (method == null) {
              method = (ReflectionCache.resolveClass(
                KeyEvent.getDeadChar(0, 0),
                (ViewConfiguration.getTapTimeout() shr 16) + 16,
                (View.getDefaultSize(0, 0) + 58394).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1950667890, method)
            }
            converted = (method as Method).invoke(null, *args) as Int
          } catch (err: Throwable) {
            throw err.cause ?: err
          }
          newArray[cipherIdx] = converted
          cipherIdx++
        }
        base = newArray
      }
      // The second pass maps an array of the same length as the first, so copying expectedSize
      // words fills merged exactly.
      System.arraycopy(base, 0, merged, 0, expectedSize)
      alphabet.blockIndex = 0
      val copyStep = cursorIndex + 11
      fallbackIndex = copyStep % 128
      val copyParity = copyStep % 2
      // Nothing else in this loop changes blockIndex, so the reflective call made after the buffer
      // writes is what moves the loop forward.
      while (alphabet.blockIndex < data.size) {
        val roundStep = fallbackIndex + 91
        cursorIndex = roundStep % 128
        val roundParity = roundStep % 2
        // Each int is split into a high and a low 16-bit char; for example, 0x00410042 gives
        // 0x0041 and 0x0042.
        carry[0] = (data[alphabet.blockIndex] shr 16).toChar()
        carry[1] = data[alphabet.blockIndex].toChar()
        carry[2] = (data[alphabet.blockIndex + 1] shr 16).toChar()
        carry[3] = data[alphabet.blockIndex + 1].toChar()
        // Recombining high shl 16 plus low restores the original int, so left and right hold the
        // block's two input words.
        alphabet.left = (carry[0].code shl 16) + carry[1].code
        alphabet.right = (carry[2].code shl 16) + carry[3].code
        CipherBlock.expandKey(merged)
        // In each of sixteen rounds, left is XORed with round key merged[it], the mixed value is
        // passed to the reflected method to produce the next right half, and the halves swap.
        // merged therefore needs at least 18 words, counting indices 16 and 17 below.
        repeat(16) {
          alphabet.left = alphabet.left xor merged[it]
          val blockMask = CipherBlock.mix(alphabet.left)
          val next: Int
          try {
            val arr = arrayOfNulls<Any>(4)
            arr[3] = alphabet
            arr[2] = alphabet
            arr[1] = blockMask
            arr[0] = alphabet
            var method: Any? = ReflectionCache.methodCache.get(-1236057948)
            if (method == null) {
              method = (ReflectionCache.resolveClass(
                Gravity.getAbsoluteGravity(0, 0),
                (ViewConfiguration.getTapTimeout() shr 16) + 16,
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-1236057948, method)
            }
            next = (method as Method).invoke(null, *arr) as Int
          } catch (err: Throwable) {
            throw err.cause ?: err
          }
          alphabet.left = alphabet.right
          alphabet.right = next
        }
        // Swapping again undoes the final round's swap before the closing XOR with merged[16] and
        // merged[17].
        val firstSwap = alphabet.left
        alphabet.left = alphabet.right
        alphabet.right = firstSwap
        alphabet.right = alphabet.right xor merged[16]
        alphabet.left = alphabet.left xor merged[17]
        val keyA = alphabet.left
        val keyB = alphabet.right
        carry[0] = alphabet.left.ushr(16).toChar()
        carry[1] = alphabet.left.toChar()
        carry[2] = alphabet.right.ushr(16).toChar()
        carry[3] = alphabet.right.toChar()
        CipherBlock.expandKey(merged)
        // Output chars go at twice blockIndex, which matches the two chars each input int
        // produced.
        buffer[alphabet.blockIndex * 2] = carry[0]
        buffer[alphabet.blockIndex * 2 + 1] = carry[1]
        buffer[alphabet.blockIndex * 2 + 2] = carry[2]
        buffer[alphabet.blockIndex * 2 + 3] = carry[3]
        try {
          val args = arrayOf<Any?>(alphabet, alphabet)
          var method: Any? = ReflectionCache.methodCache.get(-279142732)
          if (method == null) {
            method = (ReflectionCache.resolveClass(
              KeyEvent.getMaxKeyCode() shr 16,
              15 - android.os.Process.getGidForName(""),
              (KeyEvent.keyCodeFromString("") + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-279142732, method)
          }
          (method as Method).invoke(null, *args)
        } catch (err: Throwable) {
          throw err.cause ?: err
        }
      }
      // Only the first len decrypted chars are kept; for the suffix, len 1 keeps one of the four
      // decoded chars.
      dest[0] = buffer.concatToString(endIndex = len)
    }
  }
}
