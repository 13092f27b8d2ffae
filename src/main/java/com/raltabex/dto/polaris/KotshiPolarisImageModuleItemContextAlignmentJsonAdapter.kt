/*
 * Converts PolarisImageModuleItemContextAlignment constants to and from JSON strings through
 * Moshi's reader and writer. Every JSON string the adapter uses, including the name handed to the
 * base class, is built at runtime by the companion's decode routine rather than written as a
 * literal. Reading matches the next string against an Options table built once from restPieces.
 * The when branches of readAlignment map its indices 0 to 3 to LEFT, RIGHT, CENTER and UNKNOWN.
 * decode looks up reflective helpers in ReflectionCache under fixed keys, so only the first lookup
 * loads them.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import java.io.IOException
import java.lang.reflect.Method

/**
 * firstPiece() runs as a superclass constructor argument, so it executes before the options field
 * below is initialized.
 */
class KotshiPolarisImageModuleItemContextAlignmentJsonAdapter : BaseJsonAdapter<PolarisImageModuleItemContextAlignment>(firstPiece()) {
  /**
   * Built once per adapter instance; the array order from restPieces fixes which index
   * selectString returns, so reordering it changes which constant each index yields in
   * readAlignment.
   */
  private val options: JsonTokenReader.Options =
      JsonTokenReader.Options.of(*restPieces())
  /**
   * Delegates so that callers holding the concrete adapter can use readAlignment directly with the
   * same behaviour.
   */
  override fun fromJson(reader: JsonTokenReader): PolarisImageModuleItemContextAlignment? {
    return readAlignment(reader)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonTokenWriter, value: PolarisImageModuleItemContextAlignment?) {
    when (value) {
      // A null value is written as JSON null rather than as a string.
      null -> writer.nullValue()
      PolarisImageModuleItemContextAlignment.LEFT -> writer.value(decode(Color.alpha(0) + 4,
          (46 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(), charArrayOf()).intern())
      PolarisImageModuleItemContextAlignment.RIGHT -> writer.value(decode(4 - TextUtils.lastIndexOf("", '0', 0),
          (45 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(), charArrayOf()).intern())
      PolarisImageModuleItemContextAlignment.CENTER -> writer.value(decode(Color.green(0) + 6,
          (TextUtils.getOffsetAfter("", 0) + 58).toByte(), charArrayOf()).intern())
      PolarisImageModuleItemContextAlignment.UNKNOWN -> writer.value(decode(8 - SystemClock.elapsedRealtime().compareTo(0L),
          (86 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(), charArrayOf()).intern())
    }
  }

  @Throws(IOException::class)
  fun readAlignment(reader: JsonTokenReader): PolarisImageModuleItemContextAlignment? {
    // A JSON null is consumed and returned as null, so the caller gets null instead of a constant.
    if (reader.peek() == JsonTokenReader.Token.NULL) return reader.nextNull() as PolarisImageModuleItemContextAlignment?
    return when (reader.selectString(options)) {
      0 -> PolarisImageModuleItemContextAlignment.LEFT
      1 -> PolarisImageModuleItemContextAlignment.RIGHT
      2 -> PolarisImageModuleItemContextAlignment.CENTER
      3 -> PolarisImageModuleItemContextAlignment.UNKNOWN
      
      else -> {
        // On -1 the value has not been consumed, so it is skipped here to keep the reader
        // positioned on the next token.
        reader.skipValue()
        // Unrecognized input resolves to UNKNOWN instead of throwing.
        return PolarisImageModuleItemContextAlignment.UNKNOWN
      }
    }
  }

  companion object {
    /**
     * Source characters for the substitution table; decode maps each one through a helper on every
     * call.
     */
    private val alphabet: CharArray = charArrayOf()
    /**
     * Mapped through the same helper in decode to give the table's row width.
     */
    private val encodedWidth: Char = '\u4842'

    /**
     * compareTo yields -1, 0 or 1, so each argument varies by at most one around its constant
     * part.
     */
    private fun firstPiece(): String {
      val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
      val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
      return decode(elapsedCpuTime.compareTo(0L) + 56,
          (zoomControlsTimeout.compareTo(0L) + 25).toByte(), charArrayOf()).intern()
    }

    /**
     * Returns the option strings in the index order that readAlignment's when branches expect.
     */
    private fun restPieces(): Array<String> {
      val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
      return arrayOf(
          decode(5 - elapsedRealtimeNanos.compareTo(0L),
              (46 - Color.red(0)).toByte(), charArrayOf()).intern()
          , decode((ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
              ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 45).toByte(), charArrayOf()).intern()
          , decode(KeyEvent.getModifierMetaStateMask().toByte() + 7,
              (58 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(), charArrayOf()).intern()
          , decode(6 - TextUtils.indexOf("", '0', 0),
              ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 87).toByte(), charArrayOf()).intern())
    }

    // Decodes an embedded string: character pairs are substituted through the decoded alphabet, then XOR-masked.
    private fun decode(length: Int, offset: Byte, data: CharArray): String {
      // Holds the current pair position, the two characters and their row and column values; it is
      // handed to the reflective helpers, and the row and column fields read below are not
      // assigned in this method.
      val state = CipherState()
      var table = alphabet
      val decodedTable = CharArray(table.size)
      // The decoded table has the same size as alphabet, one mapped character per entry.
      for (i in table.indices) {
        decodedTable[i] = try {
          val arguments = arrayOf<Any?>(table[i].code)
          // The same cache key is used at both helper lookups, so whichever runs first fills it
          // for the other.
          var method: Any? = ReflectionCache.cache[1950548726]
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                -16777200 - Color.rgb(0, 0, 0), (TextUtils.indexOf("", "", 0) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.cache[1950548726] = method
          }
          (method as Method).invoke(null, *arguments) as Char
        } catch (e: Throwable) {
          // Rethrows the invoked method's own exception rather than its reflective wrapper when a
          // cause exists.
          throw e.cause ?: e
        }
      }
      table = decodedTable

      val widthChar: Char = try {
        val arguments = arrayOf<Any?>(encodedWidth.code)
        var method: Any? = ReflectionCache.cache[1950548726]
        if (method == null) {
          val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
          val scrollFriction = ViewConfiguration.getScrollFriction()
          method = (ReflectionCache.loadClass(edgeSlop,
              (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
              (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.cache[1950548726] = method
        }
        (method as Method).invoke(null, *arguments) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // Table entries are addressed as row * width + column throughout the pair loop.
      val width = widthChar.code

      val result = CharArray(length)
      val end: Int
      // With an odd length the last character has no partner, so it is shifted by offset alone and
      // excluded from the pair loop; for length 5, end is 4 and pairs start at 0 and 2.
      if (length % 2 != 0) {
        end = length - 1
        result[end] = (data[end].code - offset).toChar()
      } else {
        end = length
      }
      // The loop runs only when there is at least one full pair.
      if (end > 1) {
        state.index = 0
        while (state.index < end) {
          state.first = data[state.index]
          state.second = data[state.index + 1]
          // Identical characters in a pair skip the table and are each shifted by offset.
          if (state.first == state.second) {
            result[state.index] = (state.first.code - offset).toChar()
            result[state.index + 1] = (state.second.code - offset).toChar()
          } else {
            val comparedColumn: Int = try {
              val arguments = arrayOf<Any?>(state, state, width, state, state, width, state, state, width,
                  state, state, width, state)
              var method: Any? = ReflectionCache.cache[-748540928]
              if (method == null) {
                val defaultSize = View.getDefaultSize(0, 0)
                val maxVolume = AudioTrack.getMaxVolume()
                method = (ReflectionCache.loadClass(defaultSize,
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                    (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java)
                ReflectionCache.cache[-748540928] = method
              }
              (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // When the helper's result equals column2, a second helper supplies the first index
            // and the second comes from row2 and column2.
            if (comparedColumn == state.column2) {
              val firstIndex: Int = try {
                val arguments = arrayOf<Any?>(state, state, width, width, state, state, width, width, state,
                    width, state)
                var method: Any? = ReflectionCache.cache[577339667]
                if (method == null) {
                  method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                      ExpandableListView.getPackedPositionChild(0L) + 17,
                      (AndroidCharacter.getMirror('0').code + 58346).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionCache.cache[577339667] = method
                }
                (method as Method).invoke(null, *arguments) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.row2 * width + state.column2
              result[state.index] = table[firstIndex]
              result[state.index + 1] = table[secondIndex]
            } else if (state.row1 == state.row2) {
              state.column1 = (state.column1 + width - 1) % width
              state.column2 = (state.column2 + width - 1) % width
              val firstIndex = state.row1 * width + state.column1
              val secondIndex = state.row2 * width + state.column2
              result[state.index] = table[firstIndex]
              result[state.index + 1] = table[secondIndex]
            } else {
              val firstIndex = state.row1 * width + state.column2
              val secondIndex = state.row2 * width + state.column1
              result[state.index] = table[firstIndex]
              result[state.index + 1] = table[secondIndex]
            }
          }
          // Advancing by two handles each pair exactly once and stops at end.
          state.index += 2
        }
      }
      // The XOR runs after substitution and also covers the unpaired last character.
      for (i in 0 until length) {
        result[i] = (result[i].code xor 0x359a).toChar()
      }
      return String(result)
    }
  }
}
