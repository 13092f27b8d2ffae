/*
 * Converts InClassContentType enum values to and from JSON strings for Moshi, through Kotshi's
 * NamedJsonAdapter base. The init block builds the five accepted names with the companion's two
 * string routines and packs them into JsonReader.Options; fromJson maps indexes 0 to 4 of that
 * table to ENCORE, LIVE, ON_DEMAND, PREVIEW and SESSION. toJson does not read the table: it
 * rebuilds each name with its own call, so reading and writing agree only while both sides pass
 * matching arguments. Both routines resolve helper methods by reflection and store them in the
 * shared MethodCache map, so each method is looked up once and then reused.
 */
package com.raltabex.dto.inclass

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Method
import shared.KeyCursor
import o.MethodCache
import shared.PairCursor
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The adapter name passed to the base constructor comes from initialLookup, which runs before the
 * init block.
 */
class KotshiInClassContentTypeJsonAdapter : NamedJsonAdapter<InClassContentType>(initialLookup()) {
  /**
   * Each name's position here is the index selectString returns, so the order must stay in step
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options

  init {
    // Slot i holds the JSON name that fromJson turns into the enum constant of branch i.
    val names = arrayOfNulls<String>(5)
    val out0 = arrayOfNulls<Any>(1)
    // makeMeasureSpec(0, 0) is 0, and the shifted edge slop is 0 for any platform value under
    // 65536, so the call gets shift 28 and length 6, the same pair the ENCORE branch of toJson
    // passes.
    decryptBytes((28 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(), 6 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), out0)
    names[0] = (out0[0] as String).intern()
    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
    val out1 = arrayOfNulls<Any>(1)
    decryptLookup(-packedPositionForChild.compareTo(0L), charArrayOf(), out1)
    names[1] = (out1[0] as String).intern()
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val out2 = arrayOfNulls<Any>(1)
    // The sign of 0.0 is 0, giving shift 62, and the shifted scroll bar fade duration is 0 below
    // 65536, giving length 9; ON_DEMAND in toJson uses the same pair.
    decryptBytes(((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 62).toByte(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9, charArrayOf(), out2)
    names[2] = (out2[0] as String).intern()
    val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val out3 = arrayOfNulls<Any>(1)
    decryptLookup(1 - (if (degrees1 > 0.0) 1 else if (degrees1 == 0.0) 0 else -1), charArrayOf(), out3)
    names[3] = (out3[0] as String).intern()
    val out4 = arrayOfNulls<Any>(1)
    // lastIndexOf on an empty string gives -1, so the shift is 68, and getDefaultSize(0, 0)
    // returns the size 0, giving length 7, which matches SESSION in toJson.
    decryptBytes((TextUtils.lastIndexOf("", '0', 0) + 69).toByte(), 7 - View.getDefaultSize(0, 0), charArrayOf(), out4)
    names[4] = (out4[0] as String).intern()
    // Options.of encodes the names once, so selectString can match the next string token without
    // building a String for it.
    options = JsonReader.Options.of(*names)
  }

  override fun fromJson(reader: JsonReader): InClassContentType? {
    // A JSON null yields a null enum instead of an error, and nextNull consumes the token.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<InClassContentType>()
    }
    // selectString consumes the string only on a match; on a miss it returns -1 and leaves the
    // token in place, which is why the else branch can still read it with nextString.
    return when (reader.selectString(this.options)) {
      0 -> InClassContentType.ENCORE
      1 -> InClassContentType.LIVE
      2 -> InClassContentType.ON_DEMAND
      3 -> InClassContentType.PREVIEW
      4 -> InClassContentType.SESSION
      else -> {
        // The unmatched value is read so the error can quote it together with the reader's path at
        // this token.
        val value = reader.nextString()
        val path = reader.path
        val prefixOut = arrayOfNulls<Any>(1)
        // Both message pieces come from decryptLookup at offset 1 (-(-1) here and 1 - 0 below);
        // the exception text is prefix, value, separator, then path.
        decryptLookup(-TextUtils.lastIndexOf("", '0', 0), charArrayOf(), prefixOut)
        val message = StringBuilder((prefixOut[0] as String).intern()).append(value)
        val separatorOut = arrayOfNulls<Any>(1)
        decryptLookup(1 - Color.argb(0, 0, 0, 0), charArrayOf(), separatorOut)
        throw JsonDataException(message.append((separatorOut[0] as String).intern()).append(path).toString())
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: InClassContentType?) {
    when (value) {
      // A null value writes a JSON null, mirroring the NULL check in fromJson.
      null -> writer.nullValue()
      InClassContentType.ENCORE -> {
        // The shifted window touch slop is 0 for values below 256, so the shift is 28;
        // uptimeMillis is positive, so compareTo gives 1 and the length is 6, the same pair as
        // names[0].
        val shift = (28 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte()
        val uptimeMillis = SystemClock.uptimeMillis()
        val out = arrayOfNulls<Any>(1)
        decryptBytes(shift, uptimeMillis.compareTo(0L) + 5, charArrayOf(), out)
        writer.value((out[0] as String).intern())
      }
      InClassContentType.LIVE -> {
        val out = arrayOfNulls<Any>(1)
        // red(0) is 0, so the offset is 1.
        decryptLookup(1 - Color.red(0), charArrayOf(), out)
        writer.value((out[0] as String).intern())
      }
      InClassContentType.ON_DEMAND -> {
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val out = arrayOfNulls<Any>(1)
        // Thread CPU time is never below 0, so compareTo(-1L) gives 1 and the shift is 62;
        // alpha(0) is 0, giving length 9, as for names[2].
        decryptBytes((currentThreadTimeMillis.compareTo(-1L) + 61).toByte(), 9 - Color.alpha(0), charArrayOf(), out)
        writer.value((out[0] as String).intern())
      }
      InClassContentType.PREVIEW -> {
        val out = arrayOfNulls<Any>(1)
        // indexOf over an empty range returns -1, so the offset is 1.
        decryptLookup(-TextUtils.indexOf("", '0', 0, 0), charArrayOf(), out)
        writer.value((out[0] as String).intern())
      }
      InClassContentType.SESSION -> {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The sign of 0.0 is 0, so the shift is 68; the length is 7 while the key repeat timeout
        // stays under 65536, matching names[4].
        val shift = (68 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte()
        val out = arrayOfNulls<Any>(1)
        decryptBytes(shift, 7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), out)
        writer.value((out[0] as String).intern())
      }
    }
  }

  companion object {
    /**
     * XORed with a fixed constant to seed KeyCursor.expand in decryptLookup, and also passed as
     * the third argument of every per-character helper call there.
     */
    private var keyMask: Long = 1695986658571967211L

    /**
     * Source table for decryptBytes: each char goes through a reflective Int-to-Char helper before
     * use, and a null value skips that step and leaves mappedSeed null.
     */
    private var keyChars: CharArray? = CharArray(0)

    /**
     * Mapped through the same helper as keyChars to give the column count that decryptBytes uses
     * for table positions.
     */
    private var keyChar: Char = 0x4840.toChar()

    /**
     * Runs as the superclass constructor argument, so it can rely only on companion state and
     * never on instance fields such as options.
     */
    private fun initialLookup(): String {
      val out = arrayOfNulls<Any>(1)
      // The shifted scroll bar fade duration is 0 below 65536, so the offset is 1.
      decryptLookup((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1, charArrayOf(), out)
      return (out[0] as String).intern()
    }

    // Decodes an obfuscated string with the long key into out[0].
    private fun decryptLookup(offset: Int, chars: CharArray, out: Array<Any?>) {
      // The cursor carries index and offset between this loop and the reflective step helper.
      val keyLookup = KeyCursor()
      val expanded = KeyCursor.expand(keyMask xor -0x747f1ca9b99c698cL, chars, offset)
      // The first four expanded chars act as a repeating key: each later char is XORed with
      // expanded[index % 4], so index 9 uses slot 1, and the result string drops those four.
      keyLookup.index = 4
      // The loop body never increments index itself; progress depends on the second reflective
      // call advancing keyLookup.
      while (keyLookup.index < expanded.size) {
        keyLookup.offset = keyLookup.index - 4
        val keyIndex = keyLookup.index
        val updatedKey: Long = (expanded[keyLookup.index].code xor expanded[keyLookup.index % 4].code).toLong()
        val keyValue: Long = keyLookup.offset.toLong()
        val keyMix: Long = keyMask
        val decoded = try {
          // The method is resolved once and stored under a fixed key; later calls reuse the cached
          // Method.
          var method = MethodCache.cache[1395207140]
          if (method == null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method = (MethodCache.resolveClass(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                (KeyEvent.getMaxKeyCode() shr 16) + 16,
                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            MethodCache.cache[1395207140] = method
          }
          (method as Method).invoke(null, updatedKey, keyValue, keyMix) as Char
        } catch (e: Throwable) {
          // Reflection wraps a thrown exception in InvocationTargetException; rethrowing the cause
          // surfaces the helper's own exception, falling back to e when there is no cause.
          throw e.cause ?: e
        }
        // Writing back in place is safe for the key: index starts at 4, so slots 0 to 3 are never
        // overwritten and every position XORs against an original key char.
        expanded[keyIndex] = decoded
        try {
          var method = MethodCache.cache[1839090878]
          if (method == null) {
            method = (MethodCache.resolveClass(TextUtils.getTrimmedLength(""),
                16 - (ViewConfiguration.getTapTimeout() shr 16),
                ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            MethodCache.cache[1839090878] = method
          }
          (method as Method).invoke(null, keyLookup, keyLookup)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Skips the four key chars.
      out[0] = String(expanded, 4, expanded.size - 4)
    }

    // Decodes an obfuscated string pairwise through the character table into out[0].
    private fun decryptBytes(shift: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
      // The cursor holds the pair index, the pair's two chars and their rows and columns, shared
      // with the reflective lookup helpers.
      val reversedKey = PairCursor()
      var mappedSeed: CharArray? = keyChars
      if (mappedSeed != null) {
        val seedBase: CharArray = mappedSeed
        val result = CharArray(seedBase.size)
        // Builds a translated copy, so keyChars itself stays unchanged.
        for (seedIndex in 0 until seedBase.size) {
          val baseChar = seedBase[seedIndex]
          val mappedSeedChar = try {
            var method = MethodCache.cache[1950548726]
            if (method == null) {
              method = (MethodCache.resolveClass(Color.green(0),
                  (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                  (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              MethodCache.cache[1950548726] = method
            }
            (method as Method).invoke(null, baseChar.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          result[seedIndex] = mappedSeedChar
        }
        mappedSeed = result
      }
      val dynamicBase: Char = keyChar
      val columns: Char = try {
        // Shares cache key 1950548726 with the seed loop above, so whichever runs first resolves
        // the method and the other reuses it.
        var method = MethodCache.cache[1950548726]
        if (method == null) {
          val scrollFriction = ViewConfiguration.getScrollFriction()
          val classIndex = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
          val classLength = 16 - View.MeasureSpec.makeMeasureSpec(0, 0)
          val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
          method = (MethodCache.resolveClass(classIndex, classLength,
              (globalActionKeyTimeout.compareTo(0L) + 58393).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          MethodCache.cache[1950548726] = method
        }
        (method as Method).invoke(null, dynamicBase.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      val decryptedChars = CharArray(length)
      val charIndex: Int
      // An odd length leaves one unpaired last char, which is only shifted; with length 7,
      // chars[6] is shifted and indexes 0 to 5 are paired.
      if (length % 2 != 0) {
        charIndex = length - 1
        decryptedChars[charIndex] = (chars[charIndex].code - shift).toChar()
      } else {
        charIndex = length
      }
      // Pairs run two chars at a time up to charIndex, so no pair is processed when fewer than two
      // chars remain.
      if (charIndex > 1) {
        reversedKey.index = 0
        while (reversedKey.index < charIndex) {
          reversedKey.first = chars[reversedKey.index]
          reversedKey.second = chars[reversedKey.index + 1]
          // When both chars of a pair are identical, each is just shifted instead of looked up in
          // the table.
          if (reversedKey.first == reversedKey.second) {
            decryptedChars[reversedKey.index] = (reversedKey.first.code - shift).toChar()
            decryptedChars[reversedKey.index + 1] = (reversedKey.second.code - shift).toChar()
          } else {
            // The helper receives the cursor and the column count and returns a column; comparing
            // it with secondColumn picks one of three table rules.
            val lookupColumn = try {
              var method = MethodCache.cache[-748540928]
              if (method == null) {
                method = (MethodCache.resolveClass(View.combineMeasuredStates(0, 0),
                    16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                MethodCache.cache[-748540928] = method
              }
              (method as Method).invoke(null, reversedKey, reversedKey, columns.code, reversedKey, reversedKey, columns.code,
                  reversedKey, reversedKey, columns.code, reversedKey, reversedKey, columns.code, reversedKey) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            if (lookupColumn == reversedKey.secondColumn) {
              val lookupIndex = try {
                var method = MethodCache.cache[577339667]
                if (method == null) {
                  method = (MethodCache.resolveClass(TextUtils.getOffsetBefore("", 0),
                      MotionEvent.axisFromString("") + 17,
                      (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                          Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                          Int::class.javaPrimitiveType, Any::class.java)
                  MethodCache.cache[577339667] = method
                }
                (method as Method).invoke(null, reversedKey, reversedKey, columns.code, columns.code, reversedKey, reversedKey,
                    columns.code, columns.code, reversedKey, columns.code, reversedKey) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // Positions in mappedSeed are row * columns + column; with 5 columns, row 2 column 3
              // is index 13.
              val secondIndex = reversedKey.secondRow * columns.code + reversedKey.secondColumn
              decryptedChars[reversedKey.index] = mappedSeed!![lookupIndex]
              decryptedChars[reversedKey.index + 1] = mappedSeed[secondIndex]
            } else if (reversedKey.firstRow == reversedKey.secondRow) {
              // Same row: both columns step one to the left with wrap-around, so with 5 columns,
              // column 0 becomes (0 + 5 - 1) % 5 = 4.
              reversedKey.firstColumn = (reversedKey.firstColumn + columns.code - 1) % columns.code
              reversedKey.secondColumn = (reversedKey.secondColumn + columns.code - 1) % columns.code
              val firstIndex = reversedKey.firstRow * columns.code + reversedKey.firstColumn
              val secondIndex = reversedKey.secondRow * columns.code + reversedKey.secondColumn
              decryptedChars[reversedKey.index] = mappedSeed!![firstIndex]
              decryptedChars[reversedKey.index + 1] = mappedSeed[secondIndex]
            } else {
              // In the remaining case each char keeps its own row and takes the other char's
              // column.
              val mappedLow: Int = reversedKey.firstRow * columns.code + reversedKey.secondColumn
              val mappedHigh: Int = reversedKey.secondRow * columns.code + reversedKey.firstColumn
              decryptedChars[reversedKey.index] = mappedSeed!![mappedLow]
              decryptedChars[reversedKey.index + 1] = mappedSeed[mappedHigh]
            }
          }
          reversedKey.index += 2
        }
      }
      // The final XOR applies to every position, including identical pairs and the odd tail.
      for (i in 0 until length) {
        decryptedChars[i] = (decryptedChars[i].code xor 0x359a).toChar()
      }
      out[0] = String(decryptedChars)
    }

  }
}
