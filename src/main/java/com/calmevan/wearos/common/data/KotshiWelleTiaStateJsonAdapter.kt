/*
 * Implements a Moshi adapter for WelleTiaState that picks one of two subtype adapters by the
 * string value of a label property in the JSON object. Reading peeks ahead on a copy of the reader
 * to find that label, then hands the untouched original reader to the matching Data or Unknown
 * adapter. Writing picks the adapter from the runtime subtype. The adapter name, label key, label
 * values and error messages are rebuilt at runtime by the companion's decodeBlocks and
 * decodeChars, which call static methods loaded by reflection and cached in
 * ReflectionCache.methods.
 */
package com.calmevan.wearos.common.data

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.CharCursor
import o.CipherState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Kotshi named adapter whose name string comes from decodeBlocks at construction; the registry
 * passed in supplies the two subtype adapters built in init.
 */
class KotshiWelleTiaStateJsonAdapter(moshi: AdapterRegistry) : NamedAdapter<WelleTiaState>(
    decodeBlocks(36 - View.MeasureSpec.makeMeasureSpec(0, 0), intArrayOf()).intern()
) {
  /**
   * Holds the single label key name, matched against each property name while scanning an object
   * in fromJson.
   */
  private val labelKeyOptions: JsonTokenReader.Options

  /**
   * Holds the two accepted label values; the index selectString returns is used directly as an
   * index into adapters.
   */
  private val options: JsonTokenReader.Options

  /**
   * Index 0 is the Data adapter and index 1 the Unknown adapter, in the same order as the values
   * in options; reordering either array alone would route labels to the wrong subtype.
   */
  private val adapters: Array<ValueAdapter<WelleTiaState>>

  init {
    val labelKeys = arrayOf(
        decodeBlocks(KeyEvent.getModifierMetaStateMask().toByte() + 18, intArrayOf()).intern())
    // Options.of prepares the names once so selectName can match keys without building a String
    // for each property.
    labelKeyOptions = JsonTokenReader.Options.of(*labelKeys)
    val dataLabel = decodeChars((KeyEvent.getMaxKeyCode() shr 16) + 2, charArrayOf(),
        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4, 245 - Process.getGidForName(""), true).intern()
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val unknownLabel = decodeChars(
        4 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1), charArrayOf(),
        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 7, 259 - KeyEvent.keyCodeFromString(""), false).intern()
    // The Data label comes first, so a match on it gives index 0, and the Unknown label gives
    // index 1.
    options = JsonTokenReader.Options.of(dataLabel, unknownLabel)
    // Both subtype adapters are fetched from the registry once, at construction, rather than on
    // each read or write.
    adapters = arrayOf<ValueAdapter<WelleTiaState>>(
        moshi.adapter(WelleTiaState.Data::class.java as Type),
        moshi.adapter(WelleTiaState.Unknown::class.java as Type))
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonTokenReader): WelleTiaState? {
    // Updates the shared branch counters; the value returned does not depend on them.
    val start = branchCounter + 103
    branchSeed = start % 128
    // A JSON null is consumed and returned as a null state, without looking for a label.
    if (reader.peek() == JsonTokenReader.Token.NULL) {
      val value = reader.nextNull<WelleTiaState>()
      val next = branchSeed + 45
      branchCounter = next % 128
      return value
    }
    // peekJson reads ahead over the same upcoming value without advancing the original reader, so
    // the chosen adapter later sees the whole object, label included, from its start; use closes
    // the peeked reader on every exit.
    return reader.peekJson().use { peeked ->
      peeked.setFailOnUnknown(false)
      peeked.beginObject()
      while (peeked.hasNext()) {
        // Any property other than the label key is skipped together with its value, so the label
        // may appear at any position in the object.
        if (peeked.selectName(labelKeyOptions) == -1) {
          peeked.skipName()
          peeked.skipValue()
          continue
        }
        // Returns 0 or 1 when the label value equals one of the two known labels, otherwise -1 and
        // the value stays unread.
        val index = peeked.selectString(options)
        if (index != -1) {
          // Example: for an object whose second property is the label with the Data value, the
          // first property is skipped, index 0 is found, and the Data adapter parses the full
          // object from the original reader.
          return@use adapters[index].fromJson(reader)
        }
        // The unmatched label is read as text and appended to the decoded message, so the error
        // shows the offending value.
        val label = peeked.nextString()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        throw JsonDataException(decodeChars((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 50, charArrayOf(),
            70 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 242, true).intern() + label)
      }
      // Reached only when the object has no label key at all, which is reported as a data error.
      val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
      val maxVolume = AudioTrack.getMaxVolume()
      throw JsonDataException(decodeChars(
          17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1), charArrayOf(),
          83 - AndroidCharacter.getMirror('0').code,
          250 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), true).intern())
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonTokenWriter, value: WelleTiaState?) {
    if (value == null) {
      val next = branchCounter + 93
      branchSeed = next % 128
      writer.nullValue()
    } else {
      // The when has no else branch, so the compiler requires Data and Unknown to cover every
      // WelleTiaState value.
      val adapter: ValueAdapter<WelleTiaState> = when (value) {
        is WelleTiaState.Data -> {
          val next = branchCounter + 31
          branchSeed = next % 128
          // Both parities yield adapters[0], so a Data value always goes through the Data adapter.
          if (next % 2 != 0) adapters[0] else adapters[0]
        }
        is WelleTiaState.Unknown -> {
          val next = branchCounter + 23
          branchSeed = next % 128
          adapters[1]
        }
      }
      // The subtype adapter writes the complete object.
      adapter.toJson(writer, value)
      val next = branchSeed + 83
      branchCounter = next % 128
    }
    // Counter update on both the null and non-null paths; it does not change what is written.
    val end = branchCounter + 99
    branchSeed = end % 128
  }

  private companion object {
    /**
     * decodeSeed and decodeCounter are touched only by the two decode helpers, while branchSeed
     * and branchCounter are touched only by fromJson and toJson; each stored value is kept below
     * 128 by the modulo.
     */
    private var decodeSeed: Int = 0

    private var decodeCounter: Int = 1

    private var branchSeed: Int = 0

    private var branchCounter: Int = 1

    /**
     * Source of round keys for decodeBlocks, which dereferences it with !!, so it must be non-null
     * whenever that method runs.
     */
    private var keyTable: IntArray? = intArrayOf()

    /**
     * Passed as the second argument to the per-character reflective method in decodeChars.
     */
    private var charKey: Int = 1037747822

    // Decodes a block-encrypted string using the key table and reflectively loaded round functions.
    private fun decodeBlocks(length: Int, data: IntArray): String {
      val state = CipherState()
      val block = CharArray(4)
      val output = CharArray(data.size * 2)
      var keys = keyTable
      // First pass maps every key through a static int-to-int method that is looked up once and
      // then reused from ReflectionCache under a fixed id.
      if (keys != null) {
        val count = keys.size
        val converted = IntArray(count)
        var i = 0
        while (i < count) {
          val key = keys[i]
          val value = try {
            var method = ReflectionCache.methods.get(1950667890)
            if (method == null) {
              method = (ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                  TextUtils.lastIndexOf("", '0') + 17,
                  (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950667890, method)
            }
            (method as Method).invoke(null, key) as Int
          } catch (e: Throwable) {
            // Rethrows the cause of an exception raised inside the invoked method, so callers see
            // that exception rather than the reflection wrapper.
            throw e.cause ?: e
          }
          converted[i] = value
          i++
          val next = decodeSeed + 1
          decodeCounter = next % 128
        }
        keys = converted
      }
      val keyCount = keys!!.size
      val roundKeys = IntArray(keyCount)
      // Second pass maps keyTable through the same method again; both parity branches allocate the
      // same array, and the result is what fills roundKeys.
      var sourceKeys = keyTable
      if (sourceKeys != null) {
        val next = decodeSeed + 121
        decodeCounter = next % 128
        val count: Int
        val converted: IntArray
        if (next % 2 == 0) {
          count = sourceKeys.size
          converted = IntArray(count)
        } else {
          count = sourceKeys.size
          converted = IntArray(count)
        }
        for (i in 0 until count) {
          val key = sourceKeys[i]
          val value = try {
            var method = ReflectionCache.methods.get(1950667890)
            if (method == null) {
              val classIndex = Color.rgb(0, 0, 0) + 16777216
              val classLength = 16 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
              val maxVolume = AudioTrack.getMaxVolume()
              method = (ReflectionCache.loadClass(classIndex, classLength,
                  (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950667890, method)
            }
            (method as Method).invoke(null, key) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          converted[i] = value
        }
        sourceKeys = converted
      }
      // roundKeys must hold at least 18 entries, since indexes 16 and 17 are read after the
      // rounds.
      System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
      state.position = 0
      // Each block reads data[position] and data[position + 1], each as a high and a low 16-bit
      // char; nothing in this loop except the reflective call at its end changes state.position.
      while (state.position < data.size) {
        // Example: the int 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042, because
        // toChar keeps the low 16 bits.
        block[0] = (data[state.position] shr 16).toChar()
        block[1] = data[state.position].toChar()
        block[2] = (data[state.position + 1] shr 16).toChar()
        block[3] = data[state.position + 1].toChar()
        // Rebuilds the two 32-bit halves from the four chars.
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // The round keys are transformed before and again after every block.
        CipherState.transformKeys(roundKeys)
        // Feistel-style loop of 16 rounds: the left half is XORed with a round key and mixed, a
        // reflective call combines it with the state to give the new right half, and the old right
        // half becomes the new left half.
        for (round in 0 until 16) {
          state.left = state.left xor roundKeys[round]
          val mixed = CipherState.mixWord(state.left)
          val value = try {
            var method = ReflectionCache.methods.get(-1236057948)
            if (method == null) {
              val classIndex = AndroidCharacter.getMirror('0').code - 48
              val classLength = 16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
              val uptimeMillis = SystemClock.uptimeMillis()
              method = (ReflectionCache.loadClass(classIndex, classLength,
                  (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1236057948, method)
            }
            (method as Method).invoke(null, state, mixed, state, state) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = value
        }
        // Swaps the halves back after the last round, then XORs them with the final two round
        // keys.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.transformKeys(roundKeys)
        // The decoded block is placed at twice the current position; output is sized at two chars
        // per input int.
        output[state.position * 2] = block[0]
        output[state.position * 2 + 1] = block[1]
        output[state.position * 2 + 2] = block[2]
        output[state.position * 2 + 3] = block[3]
        try {
          var method = ReflectionCache.methods.get(-279142732)
          if (method == null) {
            val classIndex = KeyEvent.getMaxKeyCode() shr 16
            val classLength = (Process.myTid() shr 22) + 16
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            method = (ReflectionCache.loadClass(classIndex, classLength,
                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-279142732, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length chars are returned, so length must not exceed data.size * 2.
      return String(output, 0, length)
    }

    // Decodes a character-shifted string, then optionally rotates and reverses it.
    private fun decodeChars(shift: Int, data: CharArray, length: Int, offset: Int, reverse: Boolean): String {
      // The cursor holds the loop index, the current source char and the rotation amount.
      val cursor = CharCursor()
      var chars = CharArray(length)
      cursor.index = 0
      while (cursor.index < length) {
        cursor.current = data[cursor.index]
        // Example: with offset 245 a source char of code 10 becomes 255 before the reflective
        // method combines it with charKey.
        chars[cursor.index] = (offset + cursor.current.code).toChar()
        val position = cursor.index
        val encoded = chars[position]
        val key = charKey
        val decoded = try {
          var method = ReflectionCache.methods.get(-1366892693)
          if (method == null) {
            method = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                TextUtils.getTrimmedLength("") + 16,
                (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1366892693, method)
          }
          (method as Method).invoke(null, encoded.code, key) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        chars[position] = decoded
        // The loop depends on this call to advance cursor.index; nothing else here increments it.
        try {
          var method = ReflectionCache.methods.get(-1973729620)
          if (method == null) {
            method = (ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                16 - (Process.myPid() shr 22),
                (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1973729620, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by shift; for example "abcde" with shift 2 becomes "cdeab". shift must not
      // exceed length.
      if (shift > 0) {
        cursor.shift = shift
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
        System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
        val next = decodeSeed + 83
        decodeCounter = next % 128
      }
      // Reverses the rotated text, so "cdeab" becomes "baedc".
      if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
          reversed[cursor.index] = chars[length - cursor.index - 1]
          try {
            var method = ReflectionCache.methods.get(-1973729620)
            if (method == null) {
              method = (ReflectionCache.loadClass(-16777216 - Color.rgb(0, 0, 0),
                  (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                  (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1973729620, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = reversed
      }
      val result = String(chars)
      // decodeSeed is never assigned in this class and stays 0, so next is 91, which is odd, and
      // the result is returned.
      val next = decodeSeed + 91
      decodeCounter = next % 128
      if (next % 2 == 0) {
        throw NullPointerException()
      }
      return result
    }
  }
}
