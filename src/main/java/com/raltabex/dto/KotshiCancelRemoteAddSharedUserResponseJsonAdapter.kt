/*
 * Converts CancelRemoteAddSharedUserResponse to and from JSON as a Moshi adapter for one string
 * property, remoteAddSharedUserId. The JSON names, the base adapter name and the error text are
 * not literals: decodeString builds each of them at run time from a char array, a length and an
 * offset. The init block builds the reader's Options, writeValue writes the key, and readResponse
 * builds its missing-property message. fromJson delegates to readResponse and toJson to
 * writeValue. The companion's mutable fields are shared by every instance, and the methods read
 * and update them without synchronization.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import kotlin.math.sign
import o.DecodeState
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.ReflectionCache
import o.MissingFieldHelper as MessageBuilder

/**
 * L’adaptateur JSON pour [CancelRemoteAddSharedUserResponse].
 */
@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
class KotshiCancelRemoteAddSharedUserResponseJsonAdapter : BaseJsonAdapter<CancelRemoteAddSharedUserResponse>(superName()) {

  /**
   * Selection table for JsonReader.selectName. It holds one name, so selectName returns 0 for that
   * key and -1 for any other key.
   */
  private val options: JsonReader.Options

  init {
    val elapsedCpuTime = Process.getElapsedCpuTime()
    val out = arrayOfNulls<Any>(1)
    // The decoded name lands in out[0]. The length comes from the sign of the CPU time plus one,
    // and the offset comes from a platform constant, so both are computed at run time.
    decodeString(elapsedCpuTime.sign + 1, (KeyEvent.getModifierMetaStateMask().toByte() + 105).toByte(), charArrayOf('\u0014', '\u000f'), out)
    options = JsonReader.Options.of((out[0] as String).intern())
  }

  /**
   * Reading is delegated entirely to readResponse, and its result is returned unchanged, including
   * null for a JSON null.
   */
  override fun fromJson(reader: JsonReader): CancelRemoteAddSharedUserResponse? {
    val i = 2 % 2
    var i3 = counter + 73
    counterValue = i3 % 128
    val i5 = i3 % 2
    val readResponse = readResponse(reader)
    val i4 = counter + 53
    counterValue = i4 % 128
    val i6 = i4 % 2
    return readResponse
  }

  override fun toJson(writer: JsonWriter, value: CancelRemoteAddSharedUserResponse?) {
    // Any Throwable from writeValue is rethrown as is, so IOExceptions from JsonWriter reach the
    // caller unchanged.
    try {
      val i = 2 % 2
      var i4 = counter + 61
      counterValue = i4 % 128
      val i5 = i4 % 2
      writeValue(writer, value)
      if (i5 != 0) {
        throw NullPointerException()
      }
      val i7 = counterValue + 85
      counter = i7 % 128
      val i8 = i7 % 2
    } catch (undeclared: Throwable) {
      throw undeclared
    }
  }

  private fun writeValue(writer: JsonWriter, value: CancelRemoteAddSharedUserResponse?) {
    val i = 2 % 2
    var i2 = counter + 71
    counterValue = i2 % 128
    val i3 = i2 % 2
    // A null value is written as JSON null; otherwise a one-member object is written with the
    // decoded name and the id.
    if (value != null) {
      writer.beginObject()
      val out = arrayOfNulls<Any>(1)
      // The key is decoded anew on every write, from the same two input chars used for the
      // reader's Options.
      decodeString(Gravity.getAbsoluteGravity(0, 0) + 2, (104 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(), charArrayOf('\u0014', '\u000f'), out)
      writer.name((out[0] as String).intern())
      writer.value(value.remoteAddSharedUserId)
      writer.endObject()
      val i9 = counterValue + 113
      counter = i9 % 128
      val i10 = i9 % 2
      return
    }
    writer.nullValue()
    return
  }

  private fun readResponse(reader: JsonReader): CancelRemoteAddSharedUserResponse? {
    val i = 2 % 2
    // A top-level JSON null skips object parsing and returns null through nextNull at the end.
    if (reader.peek() != JsonReader.Token.NULL) {
      var stringBuilder: StringBuilder? = null
      var s: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown keys are skipped together with their values, so extra fields in the payload
            // are ignored.
            reader.skipName()
            reader.skipValue()
          }
          // An explicit null is skipped and leaves s null, so it is reported exactly like a
          // missing property. If the key repeats, the last non-null string wins.
          0 -> if ((reader.peek() == JsonReader.Token.NULL)) {
            reader.skipValue()
          } else {
            s = reader.nextString()
          }
        }
      }
      reader.endObject()
      // When the property is missing, MessageBuilder.build receives the decoded property name and
      // JSON name and returns a StringBuilder that becomes the exception message.
      if (s == null) {
        val i7 = counter + 35
        counterValue = i7 % 128
        val i8 = i7 % 2
        val out = arrayOfNulls<Any>(1)
        decodeString(ViewConfiguration.getGlobalActionKeyTimeout().sign + 20, (86 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toByte(), charArrayOf(), out)
        val propertyName = (out[0] as String).intern()
        val jsonNameOut = arrayOfNulls<Any>(1)
        decodeString(Gravity.getAbsoluteGravity(0, 0) + 2, (104 - Color.alpha(0)).toByte(), charArrayOf('\u0014', '\u000f'), jsonNameOut)
        stringBuilder = MessageBuilder.build(null, propertyName, (jsonNameOut[0] as String).intern())
      }
      // stringBuilder is non-null only when s is null, so s!! cannot fail here.
      if (stringBuilder == null) {
        return CancelRemoteAddSharedUserResponse(s!!)
      } else {
        val out = arrayOfNulls<Any>(1)
        decodeString(10 - (ViewConfiguration.getFadingEdgeLength() shr 16), (View.combineMeasuredStates(0, 0) + 65).toByte(), charArrayOf(), out)
        // The message is extended with decoded text, the reader's path and a closing parenthesis,
        // then thrown as JsonDataException.
        throw JsonDataException(stringBuilder.append((out[0] as String).intern()).append(reader.path).append(')').toString())
      }
    }
    val i9 = counterValue + 83
    counter = i9 % 128
    val i10 = i9 % 2
    return reader.nextNull()
  }

  /**
   * State shared by all adapter instances: seedChar and encodedChars feed decodeString, and the
   * counters are read and rewritten on calls.
   */
  companion object {
    private var seedChar = 18497.toChar()
    private var encodedChars = charArrayOf()
    private var counter = 1
    private var counterValue = 0
    private var altCounterA = 0
    private var altCounterB = 1

    /** Décode une chaîne masquée et la place dans out[0]. */
    private fun decodeString(length: Int, offset: Byte, chars: CharArray, out: Array<Any?>) {
      val i2 = 2 % 2
      val state = DecodeState()
      // When a table is set, each of its chars is mapped through a method that is looked up by
      // reflection and cached under a fixed key. The grid lookups below read this mapped copy.
      var table = encodedChars
      if (table != null) {
        val tableLength = table.size
        val decoded = CharArray(tableLength)
        val last = decoded.size - 1
        for (i3 in 0..last) {
          val tableChar = table[i3]
          decoded[i3] = try {
            var method = ReflectionCache.methodCache.get(1950548726)
            if (method == null) {
              method = (ReflectionCache.classFor(TextUtils.indexOf("", '0', 0) + 1, 16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), (KeyEvent.normalizeMetaState(0) + 58394).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1950548726, method)
            }
            (method as Method).invoke(null, tableChar.code) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, and rethrowing the cause
            // surfaces the original exception.
            throw e.cause ?: e
          }
        }
        table = decoded
      }
      // The seed char, mapped through the same reflected method, becomes charValue. This is the
      // grid width used in every row and column computation below.
      val seed = seedChar
      val charValue = try {
        var method = ReflectionCache.methodCache.get(1950548726)
        if (method == null) {
          method = (ReflectionCache.classFor(ViewConfiguration.getDoubleTapTimeout() shr 16, 16 - (ViewConfiguration.getTapTimeout() shr 16), (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1950548726, method)
        }
        (method as Method).invoke(null, seed.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val result = CharArray(length)
      val pairEnd: Int
      // With an odd length, the last char is decoded alone by subtracting offset. For length 5,
      // pairEnd is 4, so pairs 0-1 and 2-3 go through the grid and index 4 is only shifted.
      if (length % 2 != 0) {
        pairEnd = length - 1
        result[pairEnd] = (chars[pairEnd].code - offset).toChar()
      } else {
        pairEnd = length
      }
      if (pairEnd > 1) {
        val i5 = altCounterA + 11
        altCounterB = i5 % 128
        state.index = if (i5 % 2 == 0) 1 else 0
        while (state.index < pairEnd) {
          state.first = chars[state.index]
          state.second = chars[state.index + 1]
          // A pair of equal chars is decoded by subtracting offset from each char, without using
          // the grid.
          if (state.first == state.second) {
            result[state.index] = (state.first.code - offset).toChar()
            result[state.index + 1] = (state.second.code - offset).toChar()
          } else {
            // A reflected method fills the rows and columns in state for the pair. Its return
            // value is compared with secondColumn to choose one of three cases.
            val intValue = try {
              val args = arrayOf<Any?>(state, state, charValue.code, state, state, charValue.code, state, state, charValue.code, state, state, charValue.code, state)
              var method = ReflectionCache.methodCache.get(-748540928)
              if (method == null) {
                method = (ReflectionCache.classFor(Color.blue(0), View.MeasureSpec.getMode(0) + 16, (58394 - View.getDefaultSize(0, 0)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                ReflectionCache.methodCache.put(-748540928, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // First case: a second reflected call yields the first table index, and the second
            // index is secondRow * width + secondColumn.
            if (intValue == state.secondColumn) {
              val i6 = altCounterB + 91
              altCounterA = i6 % 128
              val i7 = i6 % 2
              val intValue1 = try {
                val args = arrayOf<Any?>(state, state, charValue.code, charValue.code, state, state, charValue.code, charValue.code, state, charValue.code, state)
                var method = ReflectionCache.methodCache.get(577339667)
                if (method == null) {
                  val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                  val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                  method = (ReflectionCache.classFor(packedPositionType, (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 15, (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionCache.methodCache.put(577339667, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondPosition = state.secondRow * charValue.code + state.secondColumn
              result[state.index] = table[intValue1]
              result[state.index + 1] = table[secondPosition]
            } else if (state.firstRow == state.secondRow) {
              // Same row: each column moves one step left with wraparound. With width 5, column 0
              // becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
              state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
              state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
              val firstPosition = state.firstRow * charValue.code + state.firstColumn
              val secondPosition = state.secondRow * charValue.code + state.secondColumn
              result[state.index] = table[firstPosition]
              result[state.index + 1] = table[secondPosition]
            } else {
              // Different rows: the columns are swapped across the two rows. With width 5, row 1
              // column 2 and row 3 column 4 give table indices 1*5+4 = 9 and 3*5+2 = 17.
              val firstPosition = state.firstRow * charValue.code + state.secondColumn
              val secondPosition = state.secondRow * charValue.code + state.firstColumn
              result[state.index] = table[firstPosition]
              result[state.index + 1] = table[secondPosition]
            }
          }
          state.index += 2
        }
      }
      for (i3 in 0 until length) {
        val i5 = altCounterB + 35
        altCounterA = i5 % 128
        val i6 = i5 % 2
        // Every char, including the odd last one and equal pairs, is XORed with 0x359a before the
        // String is built.
        result[i3] = (result[i3].code xor 0x359a).toChar()
      }
      out[0] = String(result)
    }

    /**
     * Supplies the name passed to the base adapter's constructor, decoded with a length and offset
     * computed from platform calls.
     */
    private fun superName(): String {
      val out = arrayOfNulls<Any>(1)
      decodeString(TextUtils.lastIndexOf("", '0') + 53, (49 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(), charArrayOf(), out)
      return (out[0] as String).intern()
    }
  }
}
