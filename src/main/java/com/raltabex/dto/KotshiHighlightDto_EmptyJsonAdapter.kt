/*
 * Converts HighlightDto.Empty values to and from JSON through a Moshi reader and writer, and
 * registers under a name computed when the class is built. The constructor resolves an adapter for
 * the list of HighlightDtoData.Image entries and builds a four-name Options table. readEmpty
 * matches object keys against that table and fills title, slug and data, taking the fields of a
 * default-constructed Empty for any that are absent. toJson writes the object back using names
 * that the companion's decoders produce at call time. Each adapter method advances the companion
 * counters channelIndex and pinnerIndex, kept within 0..127 by % 128, and all of this static state
 * is shared across instances without synchronisation.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.Moshi as AdapterRegistry
import o.CharDecodeState
import o.DecodeProgress
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import o.ReflectionCache
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import com.squareup.moshi.Types as TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The adapter name is decoded once into a one-slot array, cast to String and interned, so equal
 * names from separate adapter instances share one String object.
 */
class KotshiHighlightDto_EmptyJsonAdapter(registry: AdapterRegistry) : NamedAdapter<Any>(
  (arrayOfNulls<Any>(1).also { decodeBytes(null, byteArrayOf(), 127 - Drawable.resolveOpacity(0, 0), null, it) }[0] as String).intern()
) {
  // Resolved once in init and used by both readEmpty and toJson, so the list is read and written
  // in the same format.
  private val dataAdapter: ValueAdapter<List<HighlightDtoData.Image>>
  // The four names are in a fixed order: selectName returns 0 for title, 1 for slug, 2 for the
  // image list and 3 for a value that is read and dropped.
  private val options: TokenReader.Options

  init {
    // The parameterized List type makes the registry return an adapter for the whole list rather
    // than for a single Image.
    val type: Type = TypeFactory.newParameterizedType(List::class.java, HighlightDtoData.Image::class.java)
    val annotations: Set<Annotation> = emptySet()
    val dataName = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(), AndroidCharacter.getMirror('0').code + 79, null, dataName)
    // The third argument is a name string that the registry uses when it reports a failed lookup;
    // with no annotations, the lookup is unqualified.
    dataAdapter = registry.adapter(type, annotations, (dataName[0] as String).intern())

    // These platform calls only feed sign tests: PointF.length(0, 0) is 0, so the sign is 0 and
    // the offset passed below is 127 - 0 = 127.
    val length = PointF.length(0.0f, 0.0f)
    // The order in which slots are filled must match the index branches in readEmpty; swapping two
    // entries would route values into the wrong fields.
    val names = arrayOfNulls<String>(4)
    val out0 = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(), 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), null, out0)
    names[0] = (out0[0] as String).intern()
    val elapsed = SystemClock.elapsedRealtimeNanos()
    val maxVolume = AudioTrack.getMaxVolume()
    val out1 = arrayOfNulls<Any>(1)
    decodeChars(
      KeyEvent.normalizeMetaState(0) + 2,
      charArrayOf(),
      5 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
      (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 248,
      false,
      out1
    )
    names[1] = (out1[0] as String).intern()
    val complex = TypedValue.complexToFloat(0)
    val out2 = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(), 127 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1), null, out2)
    names[2] = (out2[0] as String).intern()
    val out3 = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(), 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), null, out3)
    names[3] = (out3[0] as String).intern()
    // Options.of prepares the names once, so selectName can match keys without building a String
    // for each key it reads.
    options = TokenReader.Options.of(*names)
  }

  fun readEmpty(reader: TokenReader): HighlightDto.Empty? {
    val zero = 2 % 2
    // Worked step: when pinnerIndex is 1, next is 90, so channelIndex becomes 90 and parity is 0.
    val next = pinnerIndex + 89
    channelIndex = next % 128
    val parity = next % 2
    var title: String? = null
    if (parity != 0) {
      reader.peek()
      val nullToken = TokenReader.Token.NULL
      throw NullPointerException()
    }
    // A JSON null is consumed by nextNull and yields a null Empty, so no object is opened.
    if (reader.peek() == TokenReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var slug: String? = null
    var data: List<HighlightDtoData.Image>? = null
    // Keys may come in any order, and a repeated key overwrites the earlier value because each
    // branch simply reassigns its local.
    while (reader.hasNext()) {
      when (val selected = reader.selectName(options)) {
        // An explicit JSON null is skipped, which leaves title null so that the default from Empty
        // applies after the loop.
        0 -> if (reader.peek() == TokenReader.Token.NULL) {
          reader.skipValue()
        } else {
          title = reader.nextString()
        }
        1 -> if (reader.peek() == TokenReader.Token.NULL) {
          val step = pinnerIndex + 7
          channelIndex = step % 128
          val stepParity = step % 2
          reader.skipValue()
        } else {
          slug = reader.nextString()
        }
        -1 -> {
          // Unknown keys: selectName returned -1 without consuming the name, so both the name and
          // its value must be skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
        else -> {
          // This branch covers indexes 2 and 3, the only other values the four-name Options table
          // can return.
          val step = channelIndex + 15
          pinnerIndex = step % 128
          if (selected == 2) {
            data = dataAdapter.fromJson(reader)
          } else if (selected == 3) {
            // The string is read only to advance past the value, and its result is discarded.
            reader.nextString()
          }
        }
      }
    }
    reader.endObject()
    // A default Empty supplies the fallback for every field the JSON left unset, and copy then
    // overrides the fields that were read.
    val empty: HighlightDto.Empty = HighlightDto.Empty()
    if (title == null) {
      val step = channelIndex + 65
      pinnerIndex = step % 128
      val stepParity = step % 2
      title = empty.title
    }
    // Example: if the object held only a title, slugValue and data both come from the default
    // Empty.
    val slugValue = slug ?: empty.slug
    return empty.copy(title, slugValue, data ?: empty.data)
  }

  // Null writes a JSON null and returns, so beginObject and endObject are only paired for a real
  // value.
  fun toJson(writer: TokenWriter, value: HighlightDto.Empty?) {
    val zero = 2 % 2
    val next = pinnerIndex + 111
    channelIndex = next % 128
    if (next % 2 != 0) {
      throw NullPointerException()
    }
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    val out0 = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(), 127 - (ViewConfiguration.getEdgeSlop() shr 16), null, out0)
    // The first entry's name and value are both decoded here and do not depend on value, so every
    // written object carries this fixed pair ahead of its fields.
    val nameWriter = writer.name((out0[0] as String).intern())
    val out1 = arrayOfNulls<Any>(1)
    decodeChars(
      View.MeasureSpec.makeMeasureSpec(0, 0) + 2,
      charArrayOf(),
      ImageFormat.getBitsPerPixel(0) + 6,
      (ViewConfiguration.getEdgeSlop() shr 16) + 250,
      false,
      out1
    )
    nameWriter.value((out1[0] as String).intern())
    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val out2 = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(), (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 126, null, out2)
    writer.name((out2[0] as String).intern())
    // JsonWriter.value(String) writes a JSON null for a null title, and the slug at the next step
    // is handled the same way.
    writer.value(value.title)
    val minVolume = AudioTrack.getMinVolume()
    val out3 = arrayOfNulls<Any>(1)
    decodeChars(
      2 - (ViewConfiguration.getScrollBarSize() shr 8),
      charArrayOf(),
      4 - TextUtils.getOffsetBefore("", 0),
      249 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
      false,
      out3
    )
    writer.name((out3[0] as String).intern())
    writer.value(value.slug)
    val out4 = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127, null, out4)
    writer.name((out4[0] as String).intern())
    // The list goes through the same dataAdapter that readEmpty uses, so output can be read back
    // by this class.
    dataAdapter.toJson(writer, value.data)
    // Closes the object opened by beginObject; leaving it out would leave the writer in a nested
    // state and corrupt later output.
    writer.endObject()
    val last = pinnerIndex + 83
    channelIndex = last % 128
    val lastParity = last % 2
  }

  // Bridges the untyped NamedAdapter<Any> contract to readEmpty, so callers get either an Empty or
  // null.
  override fun fromJson(reader: TokenReader): Any? {
    val zero = 2 % 2
    val next = channelIndex + 121
    pinnerIndex = next % 128
    val parity = next % 2
    // The counters are updated both before and after the read, so the values they hold depend on
    // how many adapter calls have run.
    val empty = readEmpty(reader)
    val after = channelIndex + 47
    pinnerIndex = after % 128
    if (after % 2 == 0) {
      val fault = 82 / 0
    }
    return empty
  }

  // The cast accepts null or a HighlightDto.Empty; any other type fails with ClassCastException
  // before anything is written.
  override fun toJson(writer: TokenWriter, value: Any?) {
    val zero = 2 % 2
    val next = pinnerIndex + 29
    channelIndex = next % 128
    val parity = next % 2
    toJson(writer, value as HighlightDto.Empty?)
    val after = channelIndex + 13
    pinnerIndex = after % 128
    val afterParity = after % 2
  }

  companion object {
    // Step counters shared by the string decoders.
    private var decodeCount = 0
    private var decodeStep = 1
    // Step counters shared by the adapter methods.
    private var channelIndex = 0
    private var pinnerIndex = 1
    /**
     * charTable, tableKey and charKey are inputs only to the decoders; decodeBytes copies
     * charTable into a local and never writes back to this field.
     */
    private var charTable: CharArray? = charArrayOf()
    /**
     * useByteInput is private and never reassigned, so decodeBytes always takes its byte branch
     * and returns from it, and the char and int branches below it are not reached.
     */
    private var useByteInput = true
    private var tableKey = 42539340
    private var useCharInput = true
    private var charKey = 1037747837

    // Decodes a string from a char sequence, optionally rotated and reversed, into out[0].
    private fun decodeChars(shift: Int, source: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
      val zero = 2 % 2
      // The single state object carries index, current char and shift for the whole decode, and it
      // is passed to the reflected helper as both arguments.
      val state = CharDecodeState()
      var chars = CharArray(length)
      state.index = 0
      val step = decodeCount + 29
      decodeStep = step % 128
      val stepParity = step % 2
      // The loop body never changes state.index itself; the only thing that receives state in each
      // pass is the reflected call at the end of the body.
      while (state.index < length) {
        state.current = source[state.index]
        // The offset is added to the source char code before mapping; for example, offset 250 and
        // code 10 give 260.
        chars[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val c = chars[position]
        val key = charKey
        val mapped: Char = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = key
          args[0] = c.code
          // The Method is looked up once and cached in ReflectionCache.methods under a fixed key,
          // so later calls skip loadClass and getMethod.
          var method = ReflectionCache.methods[-1366892693]
          if (method == null) {
            val uptime = SystemClock.uptimeMillis()
            method = (ReflectionCache.loadClass(
              MotionEvent.axisFromString("") + 1,
              (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
              (58395 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1366892693, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Rethrowing the cause unwraps reflection's InvocationTargetException, so callers see
          // the exception raised inside the invoked method.
          throw e.cause ?: e
        }
        chars[position] = mapped
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods[-1973729620]
          if (method == null) {
            val minVolume = AudioTrack.getMinVolume()
            method = (ReflectionCache.loadClass(
              if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
              View.resolveSize(0, 0) + 16,
              (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1973729620, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // This rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab". A shift
      // larger than length makes arraycopy throw IndexOutOfBoundsException.
      if (shift > 0) {
        state.shift = shift
        // The copy is needed because both arraycopy calls write into chars while reading from
        // positions that would otherwise already be overwritten.
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        val rotateStep = decodeStep + 101
        decodeCount = rotateStep % 128
        val rotateParity = rotateStep % 2
      }
      // Reversal runs after rotation, so "cdeab" from the example above ends as "baedc".
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          val reverseStep = decodeCount + 81
          decodeStep = reverseStep % 128
          val reverseParity = reverseStep % 2
          reversed[state.index] = chars[length - state.index - 1]
          try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.methods[-1973729620]
            if (method == null) {
              val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              method = (ReflectionCache.loadClass(
                1 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1973729620, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = reversed
      }
      // The result goes into out[0] rather than being returned, so callers read the slot and cast
      // it to String.
      out[0] = String(chars)
    }

    // Decodes a string from bytes, chars or ints through the shared char table into out[0].
    private fun decodeBytes(chars: CharArray?, bytes: ByteArray, offset: Int, ints: IntArray?, out: Array<Any?>) {
      val zero = 2 % 2
      val progress = DecodeProgress()
      // The local copy lets the table be remapped without touching the companion field, so the
      // mapping is repeated on every call.
      var table = charTable
      if (table != null) {
        val size = table.size
        val mapped = CharArray(size)
        var position = 0
        while (position < size) {
          val step = decodeCount + 31
          decodeStep = step % 128
          if (step % 2 == 0) {
            val c = table[position]
            val value: Char = try {
              val args = arrayOf<Any?>(c.code)
              var method = ReflectionCache.methods[1951144546]
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                  16 - (ViewConfiguration.getScrollBarSize() shr 8),
                  ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1951144546, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mapped[position] = value
            continue
          }
          val c = table[position]
          val value: Char = try {
            val args = arrayOf<Any?>(c.code)
            var method = ReflectionCache.methods[1951144546]
            if (method == null) {
              val alpha = Color.alpha(0)
              val pointLength = PointF.length(0.0f, 0.0f)
              method = (ReflectionCache.loadClass(
                alpha,
                16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                (AndroidCharacter.getMirror('0').code + 58346).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1951144546, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[position] = value
          position++
        }
        // The mapped table replaces the local reference only, and charTable keeps its original
        // contents.
        table = mapped
      }
      val key = tableKey
      // The int derived from tableKey through the reflected call is used to shift each table char,
      // by modulo on even steps or by subtraction on odd steps.
      val intValue: Int = try {
        val args = arrayOf<Any?>(key)
        var method = ReflectionCache.methods[1949446459]
        if (method == null) {
          method = (ReflectionCache.loadClass(
            TextUtils.indexOf("", ""),
            16 - ExpandableListView.getPackedPositionGroup(0L),
            (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1949446459, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (useByteInput) {
        progress.length = bytes.size
        val result = CharArray(progress.length)
        progress.index = 0
        // This loop exits only through the return at its top, once progress.index reaches
        // progress.length, and the body itself never advances the index.
        while (true) {
          if (progress.index >= progress.length) {
            out[0] = String(result)
            return
          }
          val step = decodeCount + 99
          decodeStep = step % 128
          if (step % 2 == 0) {
            result[progress.index] =
              (table!![bytes[(progress.length ushr 1) % progress.index] * offset].code % intValue).toChar()
            try {
              val args = arrayOf<Any?>(progress, progress)
              var method = ReflectionCache.methods[1773517707]
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  TextUtils.getOffsetBefore("", 0),
                  16 - Gravity.getAbsoluteGravity(0, 0),
                  (Color.green(0) + 58394).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1773517707, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            // Odd step: bytes are read from the end, so output position i takes input byte length
            // - 1 - i, and its table char is shifted by offset and intValue.
            result[progress.index] =
              (table!![bytes[progress.length - 1 - progress.index] + offset].code - intValue).toChar()
            try {
              val args = arrayOf<Any?>(progress, progress)
              var method = ReflectionCache.methods[1773517707]
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                  KeyEvent.normalizeMetaState(0) + 16,
                  (Color.blue(0) + 58394).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1773517707, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
        }
      }
      if (useCharInput) {
        val step = decodeCount + 101
        decodeStep = step % 128
        val stepParity = step % 2
        // This path needs a non-null chars array; null would fail here with NullPointerException.
        progress.length = chars!!.size
        val result = CharArray(progress.length)
        progress.index = 0
        while (progress.index < progress.length) {
          result[progress.index] =
            (table!![chars[progress.length - 1 - progress.index].code - offset].code - intValue).toChar()
          try {
            val args = arrayOf<Any?>(progress, progress)
            var method = ReflectionCache.methods[1773517707]
            if (method == null) {
              method = (ReflectionCache.loadClass(
                -1 - TextUtils.indexOf("", '0'),
                ExpandableListView.getPackedPositionChild(0L) + 17,
                (58393 - android.os.Process.getGidForName("")).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(result)
        return
      }
      // The int path needs a non-null ints array, and unlike the other loops it advances
      // progress.index itself.
      progress.length = ints!!.size
      val result = CharArray(progress.length)
      progress.index = 0
      while (progress.index < progress.length) {
        result[progress.index] =
          (table!![ints[progress.length - 1 - progress.index] - offset].code - intValue).toChar()
        progress.index++
      }
      val decoded = String(result)
      val step = decodeCount + 123
      decodeStep = step % 128
      val stepParity = step % 2
      // The step counters are updated before the result is stored, so a decode changes shared
      // state even though out[0] is its only output.
      out[0] = decoded
    }
  }
}
