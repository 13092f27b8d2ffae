/*
 * Converts CreditCard values to and from JSON objects with two string properties, using Moshi's
 * reader and writer. The adapter name, both property names and part of the error text are not
 * literals: each is produced at runtime by buildExceptionMessage and then interned.
 * buildExceptionMessage remaps a shared character table and key through reflected methods cached
 * in MethodCache, transforms the input two characters at a time, and finally applies an XOR to
 * every character. fromJson matches keys against Options built once per adapter, and throws
 * JsonDataException when the second property is absent.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.DecodeState
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import o.MethodCache
import o.MissingFieldHelper as ReportBuilder

/**
 * The name handed to NamedJsonAdapter comes from superName in the companion and is produced again
 * for each new adapter instance.
 */
class KotshiCreditCardJsonAdapter : JsonAdapter<CreditCard>(com.raltabex.dto.KotshiCreditCardJsonAdapter.Companion.superName()) {
  /**
   * selectName returns the position of the matched name in this list, so the order used in
   * buildOptions decides which local variable each JSON key fills.
   */
  private val options: JsonInput.Options = com.raltabex.dto.KotshiCreditCardJsonAdapter.Companion.buildOptions()
  override fun fromJson(reader: JsonInput): CreditCard? {
    // A top-level JSON null is read with readJsonValue and its result is cast to CreditCard?, so
    // no object parsing happens.
    if (reader.peek() === JsonInput.Token.NULL) {
      // Modulo 128 keeps flowA within 0..127; this counter plays no part in the value returned.
      val step = flowB + 55
      flowA = step % 128
      return reader.readJsonValue() as CreditCard?
    }
    reader.beginObject()
    // missing stays null unless last4 is absent, and then holds the start of the error text built
    // by ReportBuilder.
    var missing: StringBuilder? = null
    var cardType: String? = null
    var last4: String? = null
    while (reader.hasNext()) {
      val step = flowB + 97
      flowA = step % 128
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null leaves cardType null, so a null value and an absent key give the same
          // result.
          if (reader.peek() === JsonInput.Token.NULL) {
            reader.skipValue()
          } else {
            cardType = reader.nextString()
          }
        }
        1 -> {
          // A null last4 is skipped the same way, but it leaves last4 unset and leads to the
          // missing-property error below.
          if (reader.peek() === JsonInput.Token.NULL) {
            reader.skipValue()
          } else {
            last4 = reader.nextString()
          }
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only last4 is required, and cardType may stay null. The property name for the error is
    // produced into nameOut[0].
    if (last4 == null) {
      val step = flowA + 7
      flowB = step % 128
      val nameOut = arrayOfNulls<Any>(1)
      buildExceptionMessage(4 - TextUtils.lastIndexOf("", '0', 0), ((android.os.Process.myTid() shr 22) + 109).toByte(), charArrayOf(), nameOut)
      missing = ReportBuilder.appendMissingProperty(null, (nameOut[0] as String).intern())
    }
    if (missing == null) {
      // The !! holds because missing is non-null whenever last4 is null.
      return CreditCard(cardType, last4!!)
    }
    val complexToFloat = TypedValue.complexToFloat(0)
    val messageOut = arrayOfNulls<Any>(1)
    buildExceptionMessage((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 10, (51 - Color.argb(0, 0, 0, 0)).toByte(), charArrayOf(), messageOut)
    // The message is built from the ReportBuilder prefix, a produced text, the reader's current
    // path and a closing parenthesis.
    throw JsonDataException(missing.append((messageOut[0] as String).intern()).append(reader.path).append(')').toString())
  }

  override fun toJson(writer: JsonOutput, value: CreditCard?) {
    val start = flowB + 123
    flowA = start % 128
    // A null value is written as JSON null, and no object is opened.
    if (value == null) {
      val step = flowA + 5
      flowB = step % 128
      writer.nullValue()
      return
    }
    writer.beginObject()
    val cardTypeOut = arrayOfNulls<Any>(1)
    buildExceptionMessage(9 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), (ExpandableListView.getPackedPositionGroup(0L) + 103).toByte(), charArrayOf(), cardTypeOut)
    // Names are written in a fixed order, the cardType name first and then the last4 name. Both
    // are produced at runtime rather than read from options.
    writer.name((cardTypeOut[0] as String).intern())
    // A null cardType is written as a JSON null value, and the key is still emitted.
    writer.value(value.cardType)
    val last4Out = arrayOfNulls<Any>(1)
    buildExceptionMessage(Gravity.getAbsoluteGravity(0, 0) + 5, (109 - Color.red(0)).toByte(), charArrayOf(), last4Out)
    writer.name((last4Out[0] as String).intern())
    writer.value(value.last4)
    writer.endObject()
    val end = flowB + 29
    flowA = end % 128
    if (end % 2 != 0) {
      8 / 0
    }
  }

  /**
   * State here is shared by every adapter instance: the counters, the character table and the key
   * character.
   */
  companion object {
    // Counter bookkeeping; flowB and decodeFlowB always stay odd, so the division branches never run.
    private var decodeFlowA = 0
    private var decodeFlowB = 1
    private var flowA = 0
    private var flowB = 1
    /**
     * The table is empty. buildExceptionMessage maps each table char through a reflected method
     * before use, so an empty table maps to an empty table.
     */
    private val charTable: CharArray? = charArrayOf()
    /**
     * tableKey goes through the same reflected method to become keyChar, whose code serves as the
     * row width of the table.
     */
    private val tableKey = '\u4841'

    /**
     * The sign of the packed position, mapped to -1, 0 or 1, is added to the base length passed to
     * buildExceptionMessage.
     */
    private fun superName(): String {
      val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
      val nameOut = arrayOfNulls<Any>(1)
      buildExceptionMessage((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 29, (TextUtils.lastIndexOf("", '0') + 30).toByte(), charArrayOf(), nameOut)
      return (nameOut[0] as String).intern()
    }

    private fun buildOptions(): JsonInput.Options {
      val firstOut = arrayOfNulls<Any>(1)
      buildExceptionMessage(View.getDefaultSize(0, 0) + 9, ((ViewConfiguration.getFadingEdgeLength() shr 16) + 103).toByte(), charArrayOf(), firstOut)
      val firstName = (firstOut[0] as String).intern()
      val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
      // The sign of the thread time, mapped to -1, 0 or 1, shifts the length here and the key two
      // lines below.
      val length = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 4
      val currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis()
      val key = ((if (currentThreadTimeMillis1 < -1L) -1 else if (currentThreadTimeMillis1 == -1L) 0 else 1) + 108).toByte()
      val secondOut = arrayOfNulls<Any>(1)
      buildExceptionMessage(length, key, charArrayOf(), secondOut)
      val secondName = (secondOut[0] as String).intern()
      // The first name becomes option index 0, which fills cardType, and the second becomes index
      // 1, which fills last4.
      return JsonInput.Options.of(firstName, secondName)
    }

    // Decodes the pairs of input through the character table and stores the resulting string in out[0].
    private fun buildExceptionMessage(length: Int, key: Byte, input: CharArray, out: Array<Any?>) {
      // DecodeState carries the pair index, the two chars and their rows and columns, and it is
      // passed to the reflected helpers as an argument.
      val state = DecodeState()
      var table = charTable
      if (table != null) {
        val step = decodeFlowB + 37
        decodeFlowA = step % 128
        val size: Int
        val decoded: CharArray
        var index: Int
        // The parity of step chooses a start index of 1 or 0. Starting at 1 leaves decoded[0] as
        // the zero char.
        if (step % 2 != 0) {
          size = table.size
          decoded = CharArray(size)
          index = 1
        } else {
          size = table.size
          decoded = CharArray(size)
          index = 0
        }
        while (index < size) {
          val tableChar: Char
          try {
            val args = arrayOf<Any?>(table[index].code)
            // The method is loaded on first use and stored under this key. The key lookup below
            // reads the same slot, so whichever path runs first fills it for both.
            var method = MethodCache.methods[1950548726]
            if (method == null) {
              val offsetAfter = TextUtils.getOffsetAfter("", 0)
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              method = (MethodCache.loadClass(offsetAfter,
                  17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                  (View.MeasureSpec.getSize(0) + 58394).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              MethodCache.methods[1950548726] = method
            }
            tableChar = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Reflection wraps a helper's exception in its own wrapper. Rethrowing the cause
            // surfaces the helper's exception, and the original is rethrown when there is no
            // cause.
            throw e.cause ?: e
          }
          decoded[index] = tableChar
          index++
        }
        // Only the local reference is replaced, and charTable itself is left unchanged.
        table = decoded
      }
      val keyChar: Char
      try {
        val args = arrayOf<Any?>(tableKey.code)
        var method = MethodCache.methods[1950548726]
        if (method == null) {
          method = (MethodCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
              Color.green(0) + 16,
              (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          MethodCache.methods[1950548726] = method
        }
        keyChar = (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val result = CharArray(length)
      val pairLength: Int
      // For an odd length the last char is handled alone by subtracting key. For example, length 5
      // gives pairs at 0-1 and 2-3, and position 4 is handled on its own.
      if (length % 2 != 0) {
        pairLength = length - 1
        result[pairLength] = (input[pairLength].code - key).toChar()
      } else {
        pairLength = length
      }
      if (pairLength > 1) {
        state.index = 0
        while (state.index < pairLength) {
          state.firstChar = input[state.index]
          state.secondChar = input[state.index + 1]
          // Identical chars in a pair are each shifted down by key, and the table is not used.
          if (state.firstChar == state.secondChar) {
            result[state.index] = (state.firstChar.code - key).toChar()
            result[state.index + 1] = (state.secondChar.code - key).toChar()
          } else {
            val computedColumn: Int
            try {
              val args = arrayOf<Any?>(state, state, keyChar.code, state, state, keyChar.code, state, state,
                  keyChar.code, state, state, keyChar.code, state)
              var method = MethodCache.methods[-748540928]
              if (method == null) {
                val capsMode = TextUtils.getCapsMode("", 0, 0)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (MethodCache.loadClass(capsMode,
                    17 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                    ((if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java)
                MethodCache.methods[-748540928] = method
              }
              computedColumn = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // The reflected result, compared with state.secondColumn, selects one of three index
            // rules.
            if (computedColumn == state.secondColumn) {
              val sourceIndex: Int
              try {
                val args = arrayOf<Any?>(state, state, keyChar.code, keyChar.code, state, state, keyChar.code,
                    keyChar.code, state, keyChar.code, state)
                var method = MethodCache.methods[577339667]
                if (method == null) {
                  method = (MethodCache.loadClass(-1 - KeyEvent.getModifierMetaStateMask().toByte(),
                      16 - Color.blue(0),
                      (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                  MethodCache.methods[577339667] = method
                }
                sourceIndex = (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // A table index is row times width plus column. For example, width 5, row 2 and
              // column 3 give 13.
              val secondIndex = state.secondRow * keyChar.code + state.secondColumn
              result[state.index] = table!![sourceIndex]
              result[state.index + 1] = table[secondIndex]
              val next = decodeFlowA + 125
              decodeFlowB = next % 128
            } else if (state.firstRow == state.secondRow) {
              val next = decodeFlowA + 13
              decodeFlowB = next % 128
              // When both chars share a row, each column moves left by one and wraps around. With
              // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
              state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
              state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
              val firstIndex = state.firstRow * keyChar.code + state.firstColumn
              val secondIndex = state.secondRow * keyChar.code + state.secondColumn
              result[state.index] = table!![firstIndex]
              result[state.index + 1] = table[secondIndex]
            } else {
              // In the remaining case the two chars swap columns while keeping their own rows.
              val firstIndex = state.firstRow * keyChar.code + state.secondColumn
              val secondIndex = state.secondRow * keyChar.code + state.firstColumn
              result[state.index] = table!![firstIndex]
              result[state.index + 1] = table[secondIndex]
            }
          }
          state.index += 2
        }
      }
      for (position in 0 until length) {
        // The XOR is applied to every position, including the odd trailing char and the chars
        // taken from the table.
        result[position] = (result[position].code xor 0x359a).toChar()
      }
      out[0] = String(result)
    }
  }
}
