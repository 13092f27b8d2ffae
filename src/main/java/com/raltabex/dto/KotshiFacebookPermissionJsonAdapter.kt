/*
 * Converts FacebookPermission values to and from JSON objects that carry two string properties,
 * both of which fromJson requires, using Moshi's JsonReader and JsonWriter. None of the property
 * names, the adapter name or the error text is a literal: each is produced at runtime by the
 * private decode routine, which transforms a character table through reflectively loaded methods,
 * looks up character pairs in it and then masks the result. The init block decodes the two
 * property names once into JsonReader.Options so that fromJson can match keys by index, while
 * toJson decodes the names again on every call and writes them in the same order. Counters in the
 * companion object are updated by the decoder and by both adapter methods, and some branches
 * depend on their parity.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.CipherState
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import java.io.IOException
import java.lang.reflect.Method

/**
 * The name handed to NamedJsonAdapter is decoded when the adapter is constructed and then
 * interned, so equal decoded names share one String instance.
 */
class KotshiFacebookPermissionJsonAdapter : NamedJsonAdapter<FacebookPermission>(
  decode(
    ExpandableListView.getPackedPositionGroup(0L) + 37,
    (83 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toByte(),
    charArrayOf()
  ).intern()
) {

  /**
   * These fields are companion members, so every adapter instance and every decode call reads and
   * writes the same values.
   */
  companion object {
    // Counters driving the control-flow checks of the string decoder.
    private var decodeCounter: Int = 0
    private var decodeStep: Int = 1

    // Counters driving the control-flow checks of the adapter methods.
    private var flowState: Int = 0
    private var flowSeed: Int = 1

    // Substitution table and key of the string decoder.
    private var cipherTable: CharArray = charArrayOf()
    private var cipherKey: Char = '\u4841'

    /**
     * Decodes an encoded string: character pairs are looked up in a table of
     * [cipherKey]-derived width, the result is then masked character by character.
     */
    private fun decode(length: Int, offset: Byte, data: CharArray): String {
      // One CipherState is reused for the whole string: the loop below keeps the pair index and
      // both characters in it, passes it to the reflective lookups, and afterwards reads its row
      // and column fields.
      val state = CipherState()
      var table = cipherTable
      val transformed = CharArray(table.size)
      // Each table character goes through the same reflective method and lands in a fresh array,
      // so cipherTable itself is never modified.
      for (index in table.indices) {
        val c = table[index]
        val charValue: Char = try {
          // Methods are cached in ReflectionCache under integer keys; only the first call loads
          // the class and resolves the method, and later calls reuse the cached Method.
          var method = ReflectionCache.methods.get(1950548726)
          if (method == null) {
            method = (ReflectionCache.loadClass(
              -1 - Process.getGidForName(""),
              TextUtils.lastIndexOf("", '0', 0, 0) + 17,
              (58394 - View.combineMeasuredStates(0, 0)).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1950548726, method)
          }
          (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
          // the cause is rethrown to surface the underlying error.
          throw e.cause ?: e
        }
        transformed[index] = charValue
      }
      table = transformed

      val keyChar = cipherKey
      // The transformed key serves as the table's row width, so row and column become an index as
      // row * width + column; with a width of 5, row 2 and column 3 give index 13.
      val width: Char = try {
        var method = ReflectionCache.methods.get(1950548726)
        if (method == null) {
          method = (ReflectionCache.loadClass(
            ViewConfiguration.getScrollBarFadeDuration() shr 16,
            16 - View.resolveSizeAndState(0, 0, 0),
            (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1950548726, method)
        }
        (method as Method).invoke(null, keyChar.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      val result = CharArray(length)
      val pairEnd: Int
      // With an odd length the last character has no partner, so it is only shifted down by offset
      // and the pair loop stops before it; for length 7, pairEnd is 6 and only result[6] is
      // handled here.
      if (length % 2 != 0) {
        pairEnd = length - 1
        result[pairEnd] = (data[pairEnd].code - offset).toChar()
        val next = decodeStep + 111
        decodeCounter = next % 128
      } else {
        pairEnd = length
      }

      if (pairEnd > 1) {
        state.index = 0
        while (state.index < pairEnd) {
          state.first = data[state.index]
          state.second = data[state.index + 1]
          // A pair of identical characters bypasses the table and has both characters shifted by
          // offset.
          if (state.first == state.second) {
            result[state.index] = (state.first.code - offset).toChar()
            result[state.index + 1] = (state.second.code - offset).toChar()
          } else {
            val column: Int = try {
              val args = arrayOf<Any?>(
                state, state, width.code, state, state, width.code,
                state, state, width.code, state, state, width.code, state
              )
              var method = ReflectionCache.methods.get(-748540928)
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  Color.green(0),
                  ExpandableListView.getPackedPositionChild(0L) + 17,
                  (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
                ) as Class<*>).getMethod(
                  "",
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                  Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                  Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                  Int::class.javaPrimitiveType, Any::class.java
                )
                ReflectionCache.methods.put(-748540928, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }

            // When the lookup reports the same column as the second character, the first index
            // comes from another reflective call and the second is computed directly from its row
            // and column.
            if (column == state.secondColumn) {
              val position: Int = try {
                val args = arrayOf<Any?>(
                  state, state, width.code, width.code, state, state,
                  width.code, width.code, state, width.code, state
                )
                var method = ReflectionCache.methods.get(577339667)
                if (method == null) {
                  val complexToFloat = TypedValue.complexToFloat(0)
                  method = (ReflectionCache.loadClass(
                    if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                    16 - TextUtils.getTrimmedLength(""),
                    (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                  ) as Class<*>).getMethod(
                    "",
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java
                  )
                  ReflectionCache.methods.put(577339667, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondPosition = state.secondRow * width.code + state.secondColumn
              result[state.index] = table[position]
              result[state.index + 1] = table[secondPosition]
            } else if (state.firstRow == state.secondRow) {
              val next = decodeStep + 53
              decodeCounter = next % 128
              // In the same-row case both columns move one place to the left and wrap around;
              // adding width - 1 before the modulo keeps the result non-negative, so with width 5,
              // column 0 becomes (0 + 4) % 5 = 4.
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val firstPosition = state.firstRow * width.code + state.firstColumn
              val secondPosition = state.secondRow * width.code + state.secondColumn
              result[state.index] = table[firstPosition]
              result[state.index + 1] = table[secondPosition]
            } else {
              // In the remaining case each character keeps its own row but takes the other
              // character's column; with width 5, positions (1,2) and (3,4) read table[9] and
              // table[17].
              val firstPosition = state.firstRow * width.code + state.secondColumn
              val secondPosition = state.secondRow * width.code + state.firstColumn
              result[state.index] = table[firstPosition]
              result[state.index + 1] = table[secondPosition]
            }
          }
          state.index += 2
          val next = decodeStep + 37
          decodeCounter = next % 128
        }
      }

      // decodeStep is assigned once here and not changed inside the loop, so step has the same
      // parity on every pass: either every character is XORed with the mask, or only positions 0,
      // 16, 32 and so on are ORed with the other constant.
      val next = decodeCounter + 43
      decodeStep = next % 128
      var position = 0
      while (position < length) {
        val step = decodeStep + 77
        decodeCounter = step % 128
        if (step % 2 != 0) {
          result[position] = (result[position].code or 0x56e9).toChar()
          position += 16
          continue
        }
        result[position] = (result[position].code xor 0x359a).toChar()
        position++
      }
      return String(result)
    }
  }

  /**
   * Index 0 of these options is read into status and index 1 into permission by fromJson.
   */
  private val options: JsonReader.Options

  init {
    val names = arrayOf(
      decode(
        ((Process.getThreadPriority(0) + 20) shr 6) + 6,
        (ExpandableListView.getPackedPositionGroup(0L) + 77).toByte(),
        charArrayOf()
      ).intern(),
      decode(
        10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
        (27 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
        charArrayOf()
      ).intern()
    )
    // Options.of encodes the names ahead of time, so selectName can match keys against the stream
    // without building a String for each key.
    options = JsonReader.Options.of(*names)
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): FacebookPermission? {
    // A JSON null yields a null result without opening an object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<FacebookPermission>()
    }

    reader.beginObject()

    var status: String? = null
    var permission: String? = null

    while (reader.hasNext()) {
      val next = flowSeed + 101
      flowState = next % 128
      // selectName returns -1 for names not in options; those names are consumed along with their
      // values at the end of the loop.
      val index = reader.selectName(options)
      if (index != -1) {
        if (index != 0) {
          val step = flowState + 35
          flowSeed = step % 128
          if (if (step % 2 == 0) index != 0 else index != 1) {
            continue
          }
          // An explicit null is consumed and the field stays null, so below it is reported the
          // same way as a missing property.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          permission = reader.nextString()
          continue
        }
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          continue
        }
        status = reader.nextString()
        continue
      }
      reader.skipName()
      reader.skipValue()
    }

    reader.endObject()

    // The builder collects one error fragment for each missing property; the helper accepts a null
    // receiver, and the builder it returns is reused for the second check.
    var builder: StringBuilder? = if (status == null) {
      (null as StringBuilder?).appendNullableError(
        decode(
          TextUtils.indexOf("", "") + 6,
          (125 - AndroidCharacter.getMirror('0').code).toByte(),
          charArrayOf()
        ).intern()
      )
    } else {
      null
    }
    if (permission == null) {
      builder = builder.appendNullableError(
        decode(
          9 - TextUtils.lastIndexOf("", '0', 0),
          ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 28).toByte(),
          charArrayOf()
        ).intern()
      )
      val next = flowState + 121
      flowSeed = next % 128
    }

    // A null builder means neither property was missing, so the two non-null assertions cannot
    // fail.
    if (builder == null) {
      return FacebookPermission(status!!, permission!!)
    }
    // The message ends with the reader's current path, for example $.permissions[2], followed by a
    // closing parenthesis.
    builder.append(
      decode(
        Process.getGidForName("") + 11,
        (KeyEvent.keyCodeFromString("") + 43).toByte(),
        charArrayOf()
      ).intern()
    ).append(reader.path).append(')')
    throw JsonDataException(builder.toString())
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: FacebookPermission?) {
    val next = flowSeed + 51
    flowState = next % 128
    if (next % 2 != 0) {
      throw NullPointerException()
    }
    // A null value is written as JSON null rather than as an empty object.
    if (value == null) {
      writer.nullValue()
      val step = flowState + 5
      flowSeed = step % 128
      if (step % 2 == 0) {
        val quotient = 40 / 0
      }
      return
    }

    // The object holds status and then permission, and both names are decoded again on each call
    // instead of being taken from options.
    writer.beginObject()

    writer.name(
      decode(
        6 - Drawable.resolveOpacity(0, 0),
        (77 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
        charArrayOf()
      ).intern()
    )
    writer.value(value.status)

    writer.name(
      decode(
        View.combineMeasuredStates(0, 0) + 10,
        (28 - View.resolveSize(0, 0)).toByte(),
        charArrayOf()
      ).intern()
    )
    writer.value(value.permission)

    writer.endObject()
  }
}
