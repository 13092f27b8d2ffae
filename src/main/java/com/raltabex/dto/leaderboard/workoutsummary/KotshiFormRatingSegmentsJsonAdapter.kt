/*
 * Converts FormRatingSegments to and from a JSON object with two properties, a string type and a
 * double percent of good form. Every property name, the adapter name and the error suffix come
 * from decodeString, which writes its result into a one-element array that the caller reads and
 * interns. The init block builds the reader options from the two names. fromJson matches fields
 * against those options and gathers missing-property errors into one StringBuilder before it
 * throws. toJson writes the same two names in the same order.
 */
package com.raltabex.dto.leaderboard.workoutsummary

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecodeState
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import common.NamedAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty
import java.io.IOException
import java.lang.reflect.Method

/**
 * The adapter name handed to NamedAdapter is decoded once, at construction, before the init block
 * runs.
 */
public class KotshiFormRatingSegmentsJsonAdapter : NamedAdapter<FormRatingSegments>(
  (arrayOfNulls<Any>(1).also {
    decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 37, 111 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), 15 - ExpandableListView.getPackedPositionType(0L), true, it)
  }[0] as String).intern()
) {
  // The order of names here fixes the indices that fromJson matches on: index 0 is the type
  // property and index 1 is the percent property.
  private val options: JsonStreamReader.Options

  init {
    val typeOut = arrayOfNulls<Any>(1)
    decodeString(Drawable.resolveOpacity(0, 0) + 4, 124 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f), charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 1, true, typeOut)
    val typeName = (typeOut[0] as String).intern()
    val percentOut = arrayOfNulls<Any>(1)
    decodeString(20 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f), View.getDefaultSize(0, 0) + 117, charArrayOf(), 17 - SystemClock.elapsedRealtimeNanos().compareTo(0L), true, percentOut)
    val percentName = (percentOut[0] as String).intern()
    // Swapping these two arguments would send type values into the percent branch in fromJson, and
    // percent values into the type branch.
    options = JsonStreamReader.Options.of(typeName, percentName)
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonStreamReader): FormRatingSegments? {
    // A JSON null yields a null result instead of an object, and nextNull consumes the token so
    // the reader moves past it.
    if (reader.peek() == JsonStreamReader.Token.NULL) {
      val next = branchSeed + 31
      branchState = next % 128
      return reader.nextNull()
    }
    reader.beginObject()
    var errorBuilder: StringBuilder? = null
    // 0.0 is a valid reading, so hasPercentOfGoodForm, not this value, records whether the field
    // was present.
    var percentOfGoodForm = 0.0
    var type: String? = null
    var hasPercentOfGoodForm = false
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, and that name and its value are
      // skipped. Unknown fields are therefore ignored rather than rejected.
      when (val index = reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        else -> {
          val next = branchState + 65
          branchSeed = next % 128
          when (index) {
            0 -> {
              // An explicit null is skipped and leaves type null, so it is reported as missing
              // below, the same as an absent field.
              if (reader.peek() == JsonStreamReader.Token.NULL) {
                reader.skipValue()
              } else {
                type = reader.nextString()
              }
            }
            1 -> {
              // A null percent leaves hasPercentOfGoodForm false, so it too counts as missing.
              if (reader.peek() == JsonStreamReader.Token.NULL) {
                reader.skipValue()
              } else {
                percentOfGoodForm = reader.nextDouble()
                hasPercentOfGoodForm = true
              }
            }
          }
        }
      }
    }
    reader.endObject()
    if (type == null) {
      val next = branchState + 25
      branchSeed = next % 128
      val nameOut = arrayOfNulls<Any>(1)
      decodeString(TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 4, 124 - View.MeasureSpec.getSize(0), charArrayOf(), AudioTrack.getMaxVolume().compareTo(0.0f), true, nameOut)
      // appendMissingProperty is called on a possibly null builder and returns the builder to use
      // from then on. Both checks can add to the same message.
      errorBuilder = errorBuilder.appendMissingProperty((nameOut[0] as String).intern())
      val after = branchState + 121
      branchSeed = after % 128
    }
    if (!hasPercentOfGoodForm) {
      val nameOut = arrayOfNulls<Any>(1)
      decodeString((ViewConfiguration.getFadingEdgeLength() shr 16) + 17, 113 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), 3 - View.combineMeasuredStates(0, 0), false, nameOut)
      val propertyName = (nameOut[0] as String).intern()
      val jsonNameOut = arrayOfNulls<Any>(1)
      decodeString(20 - ExpandableListView.getPackedPositionType(0L), ViewConfiguration.getScrollFriction().compareTo(0.0f) + 116, charArrayOf(), 15 - TextUtils.indexOf("", '0', 0), true, jsonNameOut)
      // This form takes two names, the property name and the JSON name, where the type check
      // passes only one.
      errorBuilder = errorBuilder.appendMissingProperty(propertyName, (jsonNameOut[0] as String).intern())
    }
    if (errorBuilder == null) {
      // errorBuilder stays null only if neither check fired, so type is non-null here and the !!
      // cannot throw.
      return FormRatingSegments(type!!, percentOfGoodForm)
    }
    val suffixOut = arrayOfNulls<Any>(1)
    decodeString(9 - ImageFormat.getBitsPerPixel(0), 89 - Color.argb(0, 0, 0, 0), charArrayOf(), 1 - TypedValue.complexToFloat(0).compareTo(0.0f), false, suffixOut)
    // The message is the collected errors, then the decoded suffix, then the reader's path after
    // endObject, then a closing parenthesis.
    val message = errorBuilder.append((suffixOut[0] as String).intern()).append(reader.path).append(')')
    throw JsonDataException(message.toString())
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonStreamWriter, value: FormRatingSegments?) {
    val entry = branchState + 23
    branchSeed = entry % 128
    // A null value produces a single JSON null and no object.
    if (value == null) {
      val next = branchState + 9
      branchSeed = next % 128
      if (next % 2 == 0) {
        writer.nullValue()
        19 / 0
      } else {
        writer.nullValue()
      }
      val after = branchSeed + 47
      branchState = after % 128
      return
    }
    // Both properties are written every time, in the same order as options, so output read back by
    // fromJson matches index 0 and then index 1.
    writer.beginObject()
    val typeOut = arrayOfNulls<Any>(1)
    decodeString(KeyEvent.getModifierMetaStateMask().toByte() + 5, View.MeasureSpec.getMode(0) + 124, charArrayOf(), -ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), true, typeOut)
    writer.name((typeOut[0] as String).intern())
    writer.stringValue(value.type)
    val percentOut = arrayOfNulls<Any>(1)
    decodeString(20 - TextUtils.getOffsetAfter("", 0), 116 - TextUtils.lastIndexOf("", '0'), charArrayOf(), 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), true, percentOut)
    writer.name((percentOut[0] as String).intern())
    writer.doubleValue(value.percentOfGoodForm)
    writer.endObject()
  }

  private companion object {
    // Counters that only feed the parity checks in this class.
    private var decodeBranchState = 0
    private var decodeBranchSeed = 1
    /**
     * Passed as the second argument to the per-character transform for every character.
     */
    private val decodeKey = 1037747962
    private var branchSeed = 1
    private var branchState = 0

    // Decodes an encoded string into out[0]; each character goes through reflectively loaded transforms,
    // then the result is optionally rotated and reversed.
    private fun decodeString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
      // DecodeState carries index, current and rotation between this method and the reflectively
      // invoked helper. Neither loop increments state.index itself, so each loop ends only through
      // that invoked call.
      val state = DecodeState()
      var result = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = chars[state.index]
        // Before the transform, each character is shifted by offset. For example, offset 3 and an
        // input code of 65 give the intermediate code 68.
        result[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val encoded = result[position]
        val decoded: Char
        try {
          // Loaded methods are stored in ReflectionCache.methodCache under fixed integer keys, so
          // each class is loaded once. The reverse loop below uses the same key as the advance
          // call.
          var decodeMethod = ReflectionCache.methodCache.get(-1366892693)
          if (decodeMethod == null) {
            decodeMethod = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16, 16 - KeyEvent.getDeadChar(0, 0), (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-1366892693, decodeMethod)
          }
          decoded = (decodeMethod as Method).invoke(null, encoded.code, decodeKey) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
          // cause is rethrown when there is one.
          throw e.cause ?: e
        }
        result[position] = decoded
        try {
          var advanceMethod = ReflectionCache.methodCache.get(-1973729620)
          if (advanceMethod == null) {
            val resolveSize = View.resolveSize(0, 0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            advanceMethod = (ReflectionCache.loadClass(resolveSize, degrees.compareTo(0.0) + 16, (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1973729620, advanceMethod)
          }
          (advanceMethod as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Moves the first rotation characters to the end. For example, "abcde" with rotation 2
      // becomes "cdeab". A rotation larger than length would give arraycopy a negative length and
      // throw.
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
      }
      // Reversal runs after rotation, so "cdeab" from the example above becomes "baedc".
      if (reverse) {
        val next = decodeBranchState + 105
        decodeBranchSeed = next % 128
        val reversed = CharArray(length)
        // The index is reset because the first loop left it at length. This second pass again
        // relies on the advance call to move it.
        state.index = 0
        while (state.index < length) {
          val step = decodeBranchSeed + 63
          decodeBranchState = step % 128
          reversed[state.index] = result[length - state.index - 1]
          try {
            var advanceMethod = ReflectionCache.methodCache.get(-1973729620)
            if (advanceMethod == null) {
              val fadingEdge = ViewConfiguration.getFadingEdgeLength() shr 16
              val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              val threadTime = SystemClock.currentThreadTimeMillis()
              advanceMethod = (ReflectionCache.loadClass(fadingEdge, keyTimeout.compareTo(0L) + 15, (58395 - threadTime.compareTo(-1L)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-1973729620, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          val after = decodeBranchSeed + 99
          decodeBranchState = after % 128
        }
        result = reversed
      }
      // The caller reads the string from out[0] and interns it.
      out[0] = String(result)
    }
  }
}
