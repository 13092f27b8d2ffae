/*
 * Converts CaesarMetrics values to and from JSON objects with Moshi, handing one member to a
 * nested CaesarMetrics.Output adapter and another to a CaesarMetrics.Detail adapter. fromJson
 * matches each name against a prebuilt options table, passes matched values to the nested
 * adapters, skips unknown names, and throws JsonDataException when the output member ends up null.
 * toJson writes the same two names in the same order, so written JSON reads back the same way.
 * Every name string, including the adapter name given to the superclass, is built by
 * decodeInterned from a char table in the companion object. The companion also holds counters that
 * both directions update.
 */
package com.raltabex.dto.workoutdetail.metrics

import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Method
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import o.CharCursor as Cursor
import o.ReflectionCache

class KotshiCaesarMetricsJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<CaesarMetrics>(decodeInterned(byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0, 0, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 0),false,intArrayOf(0, 32, 0, 0))) {

  /**
   * The name comes from decodeInterned with the same arguments as options entry 0 and the first
   * name in toJson, so reading and writing agree on this member.
   */
  private val outputAdapter: JsonAdapter<CaesarMetrics.Output> = moshi.adapter<CaesarMetrics.Output>(
    CaesarMetrics.Output::class.java, emptySet(), decodeInterned(
      byteArrayOf(
        1,
        0,
        1,
        0,
        1,
        1
      ), false, intArrayOf(32, 6, 118, 0)
    )
  )

  /**
   * Same arguments as options entry 1 and the second name in toJson.
   */
  private val detailAdapter: JsonAdapter<CaesarMetrics.Detail> = moshi.adapter<CaesarMetrics.Detail>(
    CaesarMetrics.Detail::class.java, emptySet(), decodeInterned(
      byteArrayOf(
        1,
        1,
        0,
        1,
        1,
        1
      ), true, intArrayOf(38, 6, 147, 0)
    )
  )

  /**
   * The order of these two names fixes what selectName returns in fromJson: 0 for the output
   * member, 1 for the detail member, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    decodeInterned(
      byteArrayOf(
        1,
        0,
        1,
        0,
        1,
        1
      ), false, intArrayOf(32, 6, 118, 0)
    ), decodeInterned(
      byteArrayOf(
        1,
        1,
        0,
        1,
        1,
        1
      ), true, intArrayOf(38, 6, 147, 0)
    )
  )


  /**
   * A JSON null yields null. Otherwise an object is read, and a name that appears twice is
   * assigned twice, so the last value wins.
   */
  override fun fromJson(reader: JsonReader): CaesarMetrics? {
    val i1 = 2 % 2
    var i = rotatingIndex + 105 % 128
    rotatingIndexPrev = i % 128
    if (i % 2 != 0) {
      val token = reader.peek()
      val nullToken = JsonReader.Token.NULL
      val i2 = 11 / 0
      if (token == nullToken) return reader.nextNull<CaesarMetrics>()
    } else if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<CaesarMetrics>()
    // From here on the reader must be at the start of an object; Moshi's beginObject throws
    // otherwise.
    reader.beginObject()
    // Both members start as null, so after the loop a missing name and a null value look the same.
    var output: CaesarMetrics.Output? = null
    var detail: CaesarMetrics.Detail? = null
    var error: StringBuilder? = null
    while (reader.hasNext()) {
      // On a match selectName consumes the name. On a miss it returns -1 and leaves the name in
      // place for skipName.
      val index = reader.selectName(options)
      if (index != -1) {
        i = rotatingIndexPrev + 17
        rotatingIndex = i % 128
        val i4 = i % 2
      }
      when (index) {
        0 -> {
          // If the nested adapter returns null, the check after the loop reports it as a missing
          // member.
          output = outputAdapter.fromJson(reader)
          i = rotatingIndex + 101
          rotatingIndexPrev = i % 128
          val i6 = i % 2
        }
        // Detail is never checked, so a missing or null detail gives a CaesarMetrics whose detail
        // is null.
        1 -> detail = detailAdapter.fromJson(reader)
        -1 -> {
          // The name and its whole value, including any nested arrays or objects, are dropped, so
          // extra fields do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        else -> {
          i = rotatingIndex + 27
          rotatingIndexPrev = i % 128
          val i5 = i % 2
        }
      }
    }
    reader.endObject()
    // appendNullableError starts the builder or adds to it, using the decoded member name.
    if (output == null) {
      error = error.appendNullableError(
        decodeInterned(
          byteArrayOf(1, 0, 1, 0, 1, 1), false,
          intArrayOf(32, 6, 118, 0)
        )
      )
      i = rotatingIndexPrev + 29 % 128
      rotatingIndex = i % 128
      if (i % 2 == 0) {
        i = 4 % 4
      }
    }
    // error stays null only when output was set, which is why the non-null assertion holds here.
    if (error == null) return CaesarMetrics(output!!, detail)
    // The message ends with a decoded fixed text, the reader's path at the end of the object, and
    // a closing parenthesis.
    error.append(
      decodeInterned(
        byteArrayOf(
          1,
          0,
          1,
          1,
          0,
          0,
          1,
          1,
          0,
          0
        ), false, intArrayOf(44, 10, 137, 10)
      )
    )
      .append(reader.path)
      .append(')')
    throw JsonDataException(error.toString())
  }

  override fun toJson(writer: JsonWriter, output: CaesarMetrics?) {
    var i = 2 % 2
    i = rotatingIndexPrev + 97 % 128
    rotatingIndex = i % 128
    if (i % 2 == 0) {
      val e = NullPointerException()
      throw e
    }
    // A null value is written as JSON null and no object is opened.
    if (output == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Same decodeInterned arguments as options entry 0, so fromJson can read what is written here.
    writer.name(
      decodeInterned(
        byteArrayOf(
          1,
          0,
          1,
          0,
          1,
          1
        ), false, intArrayOf(32, 6, 118, 0)
      )
    )
    // Values go to the nested adapters as they are, so how a null detail is written depends on
    // detailAdapter.
    outputAdapter.toJson(writer, output.output)
    writer.name(
      decodeInterned(
        byteArrayOf(
          1,
          1,
          0,
          1,
          1,
          1
        ), true, intArrayOf(38, 6, 147, 0)
      )
    )
    detailAdapter.toJson(writer, output.detail)
    writer.endObject()
    i = rotatingIndex + 71 % 128
    rotatingIndexPrev = i % 128
    val i3 = i % 2
  }


  companion object {
    /**
     * Every write to either counter goes through % 128, starting from 0 or 1 and adding positive
     * amounts, so both counters stay between 0 and 127.
     */
    private var rotatingIndexPrev: Int = 0

    private var rotatingIndex: Int = 1

    /**
     * decodeString maps this whole table, then takes the slice described by its params. The field
     * itself is never reassigned.
     */
    private var encodedChars: CharArray? = charArrayOf(
      '\u09a5', '\u09dd', '\u09f1', '\u09f3', '\u09ed',
      '\u09e8', '\u09d9', '\u09de', '\u09f1', '\u09ee', '\u09d7', '\u09d2', '\u09e2', '\u09e8', '\u09f2',
      '\u09ec', '\u09eb', '\u09cd', '\u09b5', '\u09d2', '\u09e3', '\u09ec', '\u09ea', '\u09e9', '\u09df',
      '\u09d9', '\u09ec', '\u09f3', '\u09ed', '\u09e6', '\u09eb', '\u09ce', '\u09f2', '\u0968', '\u096a',
      '\u0968', '\u0968', '\u096a', '\u09ff', '\u097d', '\u0978', '\u097d', '\u097f', '\u0977', '\u09d4',
      '\u092d', '\u094d', '\u0973', '\u0953', '\u0951', '\u0971', '\u0973', '\u0977', '\u094d'
    )

    /**
     * Like rotatingIndex, these are written only through % 128 and are changed on every
     * decodeString pass.
     */
    private var opSeedLow: Int = 0

    private var opSeedHigh: Int = 1

    /**
     * decodeString returns its result through a one-element array. Interning lets equal names
     * share one String instance.
     */
    private fun decodeInterned(flags: ByteArray, reverse: Boolean, params: IntArray): String {
      var result = arrayOfNulls<Any>(1)
      decodeString(flags, reverse, params, result)
      return (result[0] as String).intern()
    }

    /**
     * Decodes a slice of [encodedChars] through reflective per-char transforms, then an optional
     * rotation, reversal and shift; the string is stored in result[0].
     */
    private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray, result: Array<Any?>) {
      val i1 = 2 % 2
      // Steps run in a fixed order: map the whole table, copy the slice, apply the per-flag pass,
      // rotate, reverse, then shift. The cursor holds the position for the per-flag, reverse and
      // shift loops.
      val cursor = Cursor()
      // params holds the slice start, the slice length, a value subtracted from each char, and a
      // rotation count. A rotation count of 0 or less skips rotation.
      val start = params[0]
      val length = params[1]
      val prefix = params[2]
      val suffix = params[3]
      var chars = encodedChars
      // Each table char passes through a one-argument method found by reflection. It is mapped
      // into a scratch copy, so later calls map the unchanged table again.
      if (chars != null) {
        var i = opSeedLow + 119
        opSeedHigh = i % 128
        val i2 = i % 2
        val size = chars.size
        val scratch = CharArray(size)
        i = opSeedHigh + 115
        opSeedLow = i % 128
        val orig = i % 2
        for (index in 0 until size) {
          i = opSeedLow + 97
          opSeedHigh = i % 128
          val i3 = i % 2
          val xor = chars[index]
          val decoded = try {
            val args = arrayOf<Any?>(xor.code)
            // The Method is cached under a fixed key, so only the first char of the first call
            // pays for the class lookup.
            var method = ReflectionCache.methodCache[1950906218]
            if (method == null) {
              val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
              method = (ReflectionCache.findClass(
                -1 - TextUtils.indexOf("", '0'),
                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17,
                (MotionEvent.axisFromString("") + 58395).toChar()
              ) as Class<*>)
                .getMethod("r", Integer.TYPE)
              ReflectionCache.methodCache[1950906218] = method
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the invoked method. Rethrowing the cause
            // passes the method's own exception to the caller.
            throw e.cause ?: e
          }
          scratch[index] = decoded
        }
        chars = scratch
      }
      var copied = CharArray(length)
      // Throws if start plus length runs past the table size.
      System.arraycopy(chars, start, copied, 0, length)
      // flags must have at least length entries. Each char goes through one of two reflected
      // methods, chosen by its flag, together with the output char of the previous position.
      if (flags != null) {
        var i = opSeedHigh + 83
        opSeedLow = i % 128
        val i5 = i % 2
        val scratch = CharArray(length)
        cursor.position = 0
        var xor = '\u0000'
        while (cursor.position < length) {
          // Flag 1 selects method q and any other value selects t. Both take the char code and the
          // previous output char code.
          if (flags[cursor.position].toInt() == 1) {
            val index = cursor.position
            val current = copied[cursor.position]
            val decoded = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = xor.code
              args[0] = current.code
              var method = ReflectionCache.methodCache[-939239366]
              if (method == null) {
                method = (ReflectionCache.findClass(
                  android.os.Process.myTid() shr 22,
                  16 - View.MeasureSpec.getMode(0),
                  (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                ) as Class<*>)
                  .getMethod("q", Integer.TYPE, Integer.TYPE)
                ReflectionCache.methodCache[-939239366] = method
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            scratch[index] = decoded
            i = opSeedLow + 81
            opSeedHigh = i % 128
            val i6 = i % 2
          } else {
            val index = cursor.position
            val current = copied[cursor.position]
            val decoded = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = xor.code
              args[0] = current.code
              var method = ReflectionCache.methodCache[1723271677]
              if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (ReflectionCache.findClass(
                  if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                  16 - KeyEvent.normalizeMetaState(0),
                  (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                ) as Class<*>)
                  .getMethod("t", Integer.TYPE, Integer.TYPE)
                ReflectionCache.methodCache[1723271677] = method
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            scratch[index] = decoded
          }
          // Chains each output char into the next step, so changing one char alters the decoding
          // of every char after it.
          xor = scratch[cursor.position]
          // The reflective call advances cursor.position
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methodCache[-1367509575]
            if (method == null) {
              method = (ReflectionCache.findClass(
                ViewConfiguration.getKeyRepeatDelay() shr 16,
                16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
              ) as Class<*>)
                .getMethod("p", Any::class.java, Any::class.java)
              ReflectionCache.methodCache[-1367509575] = method
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        copied = scratch
      }
      // The slice is rotated left by suffix. With length 6 and suffix 2, abcdef becomes cdefab:
      // positions 0 to 3 take the old 2 to 5, and positions 4 and 5 take the old 0 and 1.
      if (suffix > 0) {
        val scratch = CharArray(length)
        copied.copyInto(scratch, 0, 0, length)
        val copyLen: Int
        copyLen = length - suffix
        scratch.copyInto(copied, copyLen, 0, suffix)
        scratch.copyInto(copied, 0, suffix, suffix + copyLen)
      }
      if (reverse) {
        val scratch = CharArray(length)
        cursor.position = 0
        var i = opSeedHigh + 31
        opSeedLow = i % 128
        val i7 = i % 2
        while (cursor.position < length) {
          i = opSeedLow + 49
          opSeedHigh = i % 128
          val i9: Int
          if (i % 2 == 0) {
            scratch[cursor.position] = copied[(length shl cursor.position) + 1]
            i9 = cursor.position % 1
          } else {
            // Position k takes the char at length minus 1 minus k, so with length 6, position 0
            // reads index 5 and position 5 reads index 0.
            scratch[cursor.position] = copied[length - cursor.position - 1]
            i9 = cursor.position + 1
          }
          cursor.position = i9
        }
        copied = scratch
      }
      if (prefix > 0) {
        cursor.position = 0
        while (cursor.position < length) {
          val i = opSeedHigh + 69
          opSeedLow = i % 128
          val i10 = i % 2
          // Each char code is lowered by params[2]. With a shift of 118, a char with code 200
          // becomes code 82.
          copied[cursor.position] = (copied[cursor.position].code - params[2]).toChar()
          cursor.position++
        }
      }
      // A new String is built from the finished slice. decodeInterned then interns it.
      result[0] = String(copied)
    }
  }
}
