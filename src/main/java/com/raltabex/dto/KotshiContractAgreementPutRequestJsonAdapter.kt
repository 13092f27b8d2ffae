/*
 * Converts a ContractAgreementPutRequest to and from a JSON object with two members: a list of
 * ContractAgreementId, handled by an adapter taken from the Moshi registry, and a string. The
 * adapter's name, the member names used for Options and for writing, and the error texts are not
 * literals. Each is built at runtime by decodeChars or decodeTable into a one-element out array,
 * then interned. fromJson matches names by their position in options, collects both values and
 * throws JsonDataException listing every one that is missing. The companion object holds mutable
 * counters shared by all instances, which parsing, writing and decoding update modulo 128, plus a
 * reflective method cache keyed by fixed numbers.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CharState
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import o.MissingFieldHelper as ErrorUtils
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import com.squareup.moshi.Types as TypeUtils
import com.squareup.moshi.JsonAdapter as ValueAdapter
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * The name handed to NamedAdapter is computed once per construction in this run block by
 * decodeTable, from arguments derived from platform calls.
 */
class KotshiContractAgreementPutRequestJsonAdapter(kotshiMoshi: AdapterRegistry) : NamedAdapter<ContractAgreementPutRequest>(run {
  val shift = Drawable.resolveOpacity(0, 0).toShort()
  val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
  /**
   * The sign of the timeout shifts the base of -70 by one, so code is -71, -70 or -69; a positive
   * timeout gives -69.
   */
  val code = -70 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
  val uptimeMillis = SystemClock.uptimeMillis()
  /**
   * A positive uptime, the usual case, adds 1 and gives start = -2012006862.
   */
  val start = -2012006863 + (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
  /**
   * The meta-state mask is truncated to its low byte before adding one, and the sum is truncated
   * to a byte again, so mask lies in -128..127.
   */
  val mask = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toByte()
  val salt = Drawable.resolveOpacity(0, 0) - 826050214
  val out = arrayOfNulls<Any>(1)
  /**
   * decodeTable always assigns out[0] before returning, so the cast to String below holds unless
   * decodeTable throws.
   */
  decodeTable(shift, code, start, mask, salt, out)
  (out[0] as String).intern()
}) {

  // Built once per adapter instance from the registry for List<ContractAgreementId>, with no
  // qualifier annotations and a decoded field name that Moshi can use in its messages.
  private val contractAgreementsAdapter: ValueAdapter<List<ContractAgreementId>> = run {
    val type: Type = TypeUtils.newParameterizedType(List::class.java, ContractAgreementId::class.java)
    val annotations = emptySet<Annotation>()
    val out = arrayOfNulls<Any>(1)
    decodeChars(11 - TextUtils.getOffsetAfter("", 0), charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18, 169 - Drawable.resolveOpacity(0, 0), false, out)
    kotshiMoshi.adapter<List<ContractAgreementId>>(type, annotations, (out[0] as String).intern())
  }

  // The order of these two names matters: fromJson maps index 0 to the list member and index 1 to
  // the string member.
  private val options: JsonInput.Options = JsonInput.Options.of(*arrayOfNulls<String>(2).apply {
    val first = arrayOfNulls<Any>(1)
    decodeChars(View.MeasureSpec.getMode(0) + 3, charArrayOf(), 19 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 170, true, first)
    this[0] = (first[0] as String).intern()
    val second = arrayOfNulls<Any>(1)
    decodeChars(2 - Color.alpha(0), charArrayOf(), TextUtils.lastIndexOf("", '0') + 16, 169 - (Process.myTid() shr 22), false, second)
    this[1] = (second[0] as String).intern()
  })

  // Returns null for a JSON null and otherwise requires both members to be present and non-null.
  @Throws(IOException::class)
  override fun fromJson(reader: JsonInput): ContractAgreementPutRequest? {
    // These counter updates feed only the shared companion state and do not affect the parsed
    // result.
    val entry = seedB + 123
    branchCounter = entry % 128
    // A JSON null is consumed and returned as null without opening an object.
    if (reader.peek() == JsonInput.Token.NULL) return reader.nextNull()
    reader.beginObject()
    val afterBegin = seedB + 69
    branchCounter = afterBegin % 128
    // Null here means "not seen yet or seen as JSON null"; both cases are later reported the same
    // way, as missing.
    var error_contractAgreementsValue: List<ContractAgreementId>? = null
    var error_modalDisplayedValue: String? = null
    while (reader.hasNext()) {
      // selectName gives the member's index in options, or -1 when the name matches neither entry.
      val selected = reader.selectName(options)
      // Only recognised names advance seedB.
      if (selected != -1) {
        val next = branchCounter + 9
        seedB = next % 128
      }
      when (selected) {
        -1 -> {
          // Unknown members are skipped, name and value, so extra fields in the input are
          // tolerated.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If the same member appears twice, the later value overwrites the earlier one. A JSON
          // null read here leaves the value null.
          error_contractAgreementsValue = contractAgreementsAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit null is consumed without storing anything, so the member still counts as
          // missing below.
          if (reader.peek() == JsonInput.Token.NULL) {
            reader.skipValue()
          } else {
            error_modalDisplayedValue = reader.nextString()
          }
        }
      }
    }
    reader.endObject()
    var result: ContractAgreementPutRequest? = null
    var errorBuilder: StringBuilder? = null
    // Errors accumulate in one builder, so input missing both members reports both, the list
    // first.
    if (error_contractAgreementsValue == null) {
      val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val nameOut = arrayOfNulls<Any>(1)
      decodeChars((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 11, charArrayOf(), 18 - (ViewConfiguration.getTapTimeout() shr 16), 169 - (ViewConfiguration.getLongPressTimeout() shr 16), false, nameOut)
      val propertyName = (nameOut[0] as String).intern()
      val scrollFriction = ViewConfiguration.getScrollFriction()
      val jsonNameOut = arrayOfNulls<Any>(1)
      decodeChars(2 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), 20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), (ViewConfiguration.getJumpTapTimeout() shr 16) + 170, true, jsonNameOut)
      // Passing null starts a new builder; the next check passes this builder on so it can append
      // to it.
      errorBuilder = ErrorUtils.appendNullableError(null, propertyName, (jsonNameOut[0] as String).intern())
    }
    if (error_modalDisplayedValue == null) {
      val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
      val nameOut = arrayOfNulls<Any>(1)
      decodeChars(8 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), View.MeasureSpec.getSize(0) + 14, (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 168, false, nameOut)
      val propertyName = (nameOut[0] as String).intern()
      val jsonNameOut = arrayOfNulls<Any>(1)
      decodeChars(ExpandableListView.getPackedPositionChild(0L) + 3, charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 16, 169 - Color.blue(0), false, jsonNameOut)
      errorBuilder = ErrorUtils.appendNullableError(errorBuilder, propertyName, (jsonNameOut[0] as String).intern())
    }
    // The builder stays null only when both values were set, so the non-null casts below cannot
    // fail.
    if (errorBuilder == null) {
      result = ContractAgreementPutRequest(contractAgreements = error_contractAgreementsValue as List<ContractAgreementId>, modalDisplayed = error_modalDisplayedValue as String)
    } else {
      val elapsedCpuTime = Process.getElapsedCpuTime()
      val maxVolume = AudioTrack.getMaxVolume()
      val out = arrayOfNulls<Any>(1)
      decodeChars(5 - View.MeasureSpec.getSize(0), charArrayOf(), 11 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), 142 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), true, out)
      // The message is the accumulated errors, a decoded suffix, the reader's path and a closing
      // parenthesis.
      throw JsonDataException(errorBuilder.append((out[0] as String).intern()).append(reader.getPath()).append(')').toString())
    }
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonOutput, value: ContractAgreementPutRequest?) {
    // Throws NullPointerException whenever seedB + 97 is odd. With the initial seedB of 1 the sum
    // is 98, so it does not throw.
    val entry = seedB + 97
    branchCounter = entry % 128
    if (entry % 2 != 0) {
      throw NullPointerException()
    }
    // A null request is written as JSON null, after the same parity check on the shared counter.
    if (value == null) {
      writer.nullValue()
      val afterNull = seedB + 73
      branchCounter = afterNull % 128
      if (afterNull % 2 != 0) {
        throw NullPointerException()
      }
      return
    }
    // Members are always written in a fixed order, the list first and then the string, each under
    // a decoded name.
    writer.beginObject()
    val length = PointF.length(0.0f, 0.0f)
    val firstName = arrayOfNulls<Any>(1)
    decodeChars(3 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), charArrayOf(), 18 - MotionEvent.axisFromString(""), KeyEvent.getDeadChar(0, 0) + 170, true, firstName)
    writer.name((firstName[0] as String).intern())
    // The list is serialised by the same registry adapter that fromJson uses.
    contractAgreementsAdapter.toJson(writer, value.contractAgreements)
    val secondName = arrayOfNulls<Any>(1)
    decodeChars(2 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf(), 15 - View.resolveSizeAndState(0, 0, 0), 169 - View.MeasureSpec.makeMeasureSpec(0, 0), false, secondName)
    writer.name((secondName[0] as String).intern())
    writer.value(value.modalDisplayed)
    writer.endObject()
  }

  companion object {
    /**
     * XOR mask applied to table entries and to seeds: each is widened to Long, XORed, then
     * narrowed back.
     */
    private const val KEY: Long = -0x5ecbdae5743b3755L

    /**
     * Mutable counters shared by every instance; methods read them and write them back modulo 128,
     * and several branches depend on their parity.
     */
    private var counterA: Int = 0
    private var seedA: Int = 1

    private var counterB: Int = -1950037779

    private var seedB: Int = 1

    /**
     * Read only when byteTable is null.
     */
    private var shortTable: ShortArray? = null

    private var seedC: Int = -64487067

    private var branchCounter: Int = 0

    /**
     * Starts as an empty array, not null, so decodeTable takes its byte-table paths by default.
     */
    private var byteTable: ByteArray? = byteArrayOf()

    private var seedD: Int = -1158132134
    private var seedE: Int = 1037747894

    // Decodes the given chars (shifted by offset, rotated and optionally reversed) into out[0].
    private fun decodeChars(rotation: Int, chars: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
      // Nothing in this loop changes state.index directly. It advances only through the second
      // reflective call, which receives state.
      val state = CharState()
      var result = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.value = chars[state.index]
        // Each input char is first shifted up by offset.
        result[state.index] = (offset + state.value.code).toChar()
        val index = state.index
        val current = result[index]
        // The shifted char and seedE pass through a reflectively loaded two-int method, and its
        // Char result replaces the entry.
        val key = seedE
        val charValue = try {
          // Each method is looked up once, stored in ReflectionCache.methods under a fixed key and
          // reused on later calls.
          var method = ReflectionCache.methods[-1366892693]
          if (method == null) {
            val offsetBefore = TextUtils.getOffsetBefore("", 0)
            val size = Process.getGidForName("") + 17
            val elapsedCpuTime = Process.getElapsedCpuTime()
            method = (ReflectionCache.loadClass(offsetBefore, size, (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
              .getMethod("", Int::class.java, Int::class.java)
            ReflectionCache.methods[-1366892693] = method
          }
          (method as Method).invoke(null, current.code, key) as Char
        } catch (e: Throwable) {
          // Reflection wraps the target's exception, so its cause is rethrown to surface the
          // original error.
          throw e.cause ?: e
        }
        result[index] = charValue
        try {
          var method = ReflectionCache.methods[-1973729620]
          if (method == null) {
            method = (ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0), View.resolveSizeAndState(0, 0, 0) + 16, ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[-1973729620] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by rotation: "abcde" with rotation 2 becomes "cdeab". A rotation larger than
      // length makes arraycopy throw.
      if (rotation > 0) {
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
      }
      // When reverse is set, the chars are mirrored into a new array; as above, state.index
      // advances only through the reflective call.
      if (reverse) {
        val entry = seedA + 95
        counterA = entry % 128
        val reversed: CharArray
        if (entry % 2 != 0) {
          reversed = CharArray(length)
          state.index = 1
        } else {
          reversed = CharArray(length)
          state.index = 0
        }
        while (state.index < length) {
          val step = counterA + 51
          seedA = step % 128
          // Mirrors from the end, so "cdeab" becomes "baedc".
          reversed[state.index] = result[length - state.index - 1]
          try {
            var method = ReflectionCache.methods[-1973729620]
            if (method == null) {
              val minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity() shr 16
              val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
              method = (ReflectionCache.loadClass(minimumFlingVelocity, (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 16, (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods[-1973729620] = method
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        val exit = counterA + 9
        seedA = exit % 128
        result = reversed
      }
      // The result, rotated and reversed as requested, becomes the output string.
      out[0] = String(result)
    }

    // Decodes a string from the byte or short table into out[0].
    private fun decodeTable(shift: Short, code: Int, start: Int, mask: Byte, salt: Int, out: Array<Any?>) {
      val state = DecodeState()
      val builder = StringBuilder()
      // The first reflective call turns code and counterB into a count. The value -1 means the
      // count must instead be read from a table.
      val key = counterB
      var count: Int = try {
        var method = ReflectionCache.methods[2040570922]
        if (method == null) {
          method = (ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0), Gravity.getAbsoluteGravity(0, 0) + 16, (58393 - TextUtils.indexOf("", '0')).toChar()) as Class<*>)
            .getMethod("", Int::class.java, Int::class.java)
          ReflectionCache.methods[2040570922] = method
        }
        (method as Method).invoke(null, code, key) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // fromTable records whether the table path ran, and it later adds one to the starting index.
      val fromTable: Int = if (count == -1) 1 else 0
      if (fromTable != 0) {
        val entry = seedA + 17
        counterA = entry % 128
        // Works on a copy: each entry is mapped through a reflective one-argument method into a
        // fresh array, which then replaces the local reference.
        var table = byteTable
        if (table != null) {
          val length = table.size
          val bytes = ByteArray(length)
          var position = 0
          while (position < length) {
            val step = seedA + 111
            counterA = step % 128
            if (step % 2 != 0) {
              val raw = table[position]
              val byteValue = try {
                var method = ReflectionCache.methods[1950518935]
                if (method == null) {
                  val indexOf = TextUtils.indexOf("", "")
                  val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                  method = (ReflectionCache.loadClass(indexOf, (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15, (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>)
                    .getMethod("", Int::class.java)
                  ReflectionCache.methods[1950518935] = method
                }
                (method as Method).invoke(null, raw.toInt()) as Byte
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              bytes[position] = byteValue
              position--
              continue
            }
            val raw = table[position]
            val byteValue = try {
              var method = ReflectionCache.methods[1950518935]
              if (method == null) {
                method = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16, Color.red(0) + 16, (KeyEvent.keyCodeFromString("") + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.java)
                ReflectionCache.methods[1950518935] = method
              }
              (method as Method).invoke(null, raw.toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            bytes[position] = byteValue
            position++
          }
          table = bytes
        }
        if (table != null) {
          // The index into the byte table comes from another reflective call on start and seedC.
          val bytes = byteTable
          val seed = seedC
          val position = try {
            var method = ReflectionCache.methods[2040570922]
            if (method == null) {
              val keyCodeFromString = KeyEvent.keyCodeFromString("")
              val size = 16 - TextUtils.getOffsetBefore("", 0)
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              method = (ReflectionCache.loadClass(keyCodeFromString, size, (58395 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()) as Class<*>)
                .getMethod("", Int::class.java, Int::class.java)
              ReflectionCache.methods[2040570922] = method
            }
            (method as Method).invoke(null, start, seed) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The table byte and counterB are each unmasked with KEY, and the sum is truncated to a
          // byte, so count lies in -128..127.
          count = ((bytes!![position].toLong() xor KEY).toInt().toByte() + (counterB.toLong() xor KEY).toInt()).toByte().toInt()
        } else {
          // Short-table variant of the same count calculation, used when byteTable is null, with
          // the sum truncated to a short.
          count = ((shortTable!![start + (seedC.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() + (counterB.toLong() xor KEY).toInt()).toShort().toInt()
        }
      }
      // A count of zero or less skips decoding, and out[0] becomes an empty string.
      if (count > 0) {
        val entry = seedA + 89
        counterA = entry % 128
        val base: Int
        val extra: Int
        // The parity of the counter picks between two formulas for the starting table index.
        if (entry % 2 != 0) {
          base = start * count * 5 shr (seedC.toLong() or KEY).toInt()
          extra = if (fromTable == 0) 0 else 1
        } else {
          base = start + count - 2 + (seedC.toLong() xor KEY).toInt()
          extra = if (fromTable == 0) 0 else 1
        }
        state.index = base + extra
        val seed = seedD
        // A reflective call receives state, salt, seedD and the builder and returns a
        // StringBuilder. state.current is then appended as the first char.
        val appended = try {
          var method = ReflectionCache.methods[1987908045]
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() shr 8, Color.blue(0) + 16, (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
            ReflectionCache.methods[1987908045] = method
          }
          (method as Method).invoke(null, state, salt, seed, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        state.previous = state.current
        var table = byteTable
        if (table != null) {
          val length = table.size
          val bytes = ByteArray(length)
          for (position in 0 until length) {
            bytes[position] = (table[position].toLong() xor KEY).toInt().toByte()
          }
          table = bytes
        }
        // hasBytes selects the byte table or the short table for the remaining chars.
        val hasBytes = if (table != null) 1 else 0
        state.position = 1
        val step = counterA + 81
        seedA = step % 128
        // Appends count - 1 further chars, for count in total, reading the table backwards through
        // state.index--.
        while (state.position < count) {
          if (hasBytes != 0) {
            val value = (byteTable!![state.index--].toLong() xor KEY).toInt().toByte()
            // Each char is the previous char plus the unmasked entry after adding shift, narrowing
            // and XOR with mask. For example, previous 65, entry 3, shift 0 and mask 0 give 68.
            state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val value = (shortTable!![state.index--].toLong() xor KEY).toInt().toShort()
            state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.position++
        }
      }
      // Always assigned, even when nothing was appended.
      out[0] = builder.toString()
    }
  }
}
