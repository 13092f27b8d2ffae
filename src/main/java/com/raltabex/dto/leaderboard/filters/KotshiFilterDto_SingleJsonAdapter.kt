/*
 * Converts FilterDto.Single objects to and from JSON objects through Moshi's streaming reader and
 * writer. Every JSON key, the adapter's own name and each property name used in error text is
 * rebuilt at run time by decodeChars or decodeBytes, which write their result into a one-element
 * array that the caller casts to String and interns. The init block fills a seven-entry Options
 * table whose order fixes the branch indices in fromJson, and fetches a FilterItemType adapter
 * that both directions share. fromJson gathers every missing required property into one message
 * before throwing, while toJson writes a fixed leading pair followed by the six properties. The
 * counters in the companion object are static, so all instances and both directions share them.
 */
package com.raltabex.dto.leaderboard.filters

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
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
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.ByteCipherState
import o.CharCipherState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter
import o.MissingFieldHelper as NullableErrors
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * Moshi is used only during construction, to fetch the item-type adapter; the name handed to
 * NamedAdapter comes from leadingName() and is decoded again for each new instance.
 */
class KotshiFilterDto_SingleJsonAdapter(
  moshi: AdapterRegistry
) : NamedAdapter<FilterDto.Single>(leadingName()) {
  /**
   * Handles the itemType property when reading and when writing, so whatever JSON shape
   * FilterItemType's own adapter reads or produces applies here unchanged.
   */
  private val itemTypeAdapter: ValueAdapter<FilterItemType>

  /**
   * Matches incoming keys by position: selectName returns the index of the matching entry in
   * names, or -1 for an unknown key, and those indices are exactly the when branches in fromJson.
   */
  private val options: JsonTokenReader.Options

  init {
    // Each decode call delivers its result through a one-element array rather than a return value;
    // the cast to String that follows assumes the callee filled slot 0.
    val adapterName = arrayOfNulls<Any>(1)
    decodeChars(View.MeasureSpec.getSize(0) + 8, 224 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(),
        -TextUtils.indexOf("", '0', 0), false, adapterName)
    // The third argument is Moshi's field name for the nested adapter, taken from the decoded
    // string, and the empty set means no qualifier annotations.
    itemTypeAdapter = moshi.adapter(FilterItemType::class.java, emptySet(), (adapterName[0] as String).intern())

    // The seven slots must be filled in the order the when branches in fromJson expect, because
    // reordering them would route a key's value into the wrong property.
    val names = arrayOfNulls<String>(7)
    val name0 = arrayOfNulls<Any>(1)
    decodeChars((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12,
        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 223, charArrayOf(),
        Process.getGidForName("") + 4, true, name0)
    names[0] = (name0[0] as String).intern()
    val name1 = arrayOfNulls<Any>(1)
    decodeBytes(null, 127 - (ViewConfiguration.getEdgeSlop() shr 16), byteArrayOf(), null, name1)
    names[1] = (name1[0] as String).intern()
    val name2 = arrayOfNulls<Any>(1)
    decodeChars((ViewConfiguration.getWindowTouchSlop() shr 8) + 5, 228 - Drawable.resolveOpacity(0, 0),
        charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4, false, name2)
    names[2] = (name2[0] as String).intern()
    val complexToFloat = TypedValue.complexToFloat(0)
    val name3 = arrayOfNulls<Any>(1)
    // The sign test turns the float into -1, 0 or 1 before it is added, so this offset lies within
    // one of 127.
    decodeBytes(null, (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127,
        byteArrayOf(), null, name3)
    names[3] = (name3[0] as String).intern()
    val name4 = arrayOfNulls<Any>(1)
    decodeBytes(null, 127 - View.combineMeasuredStates(0, 0), byteArrayOf(), null, name4)
    names[4] = (name4[0] as String).intern()
    val name5 = arrayOfNulls<Any>(1)
    decodeChars(10 - TextUtils.getTrimmedLength(""), 225 - TextUtils.indexOf("", "", 0), charArrayOf(),
        4 - Color.red(0), false, name5)
    names[5] = (name5[0] as String).intern()
    val name6 = arrayOfNulls<Any>(1)
    decodeBytes(null, 128 - Process.getElapsedCpuTime().compareTo(0L), byteArrayOf(), null, name6)
    names[6] = (name6[0] as String).intern()
    // Built once per adapter instance and reused for every object this adapter reads.
    options = JsonTokenReader.Options.of(*names)
  }

  override fun fromJson(reader: JsonTokenReader): FilterDto.Single? {
    val entryStep = stepB + 13
    stepA = entryStep % 128
    // A JSON null yields a null result without opening an object.
    if (reader.peek() == JsonTokenReader.Token.NULL) {
      return reader.nextNull<FilterDto.Single>()
    }
    reader.beginObject()
    // count is a plain Int with no null marker, so hasCount records whether a number was actually
    // read; a literal 0 in the JSON still counts as present.
    var hasCount = false
    var count = 0
    var displayName: String? = null
    var slug: String? = null
    var filter: String? = null
    var itemType: FilterItemType? = null
    var shortName: String? = null
    // Duplicate keys are not rejected: a later value simply overwrites the earlier one for the
    // same property.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values so the reader stays positioned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is skipped and leaves the property null, so it is reported later
          // exactly like an absent key.
          if (reader.peek() == JsonTokenReader.Token.NULL) {
            reader.skipValue()
          } else {
            displayName = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonTokenReader.Token.NULL) {
            // Both branches skip the null; the parity of the shared counter only decides which of
            // the two paths runs.
            val nullStep = stepB + 49
            stepA = nullStep % 128
            if (nullStep % 2 != 0) {
              reader.skipValue()
              val trap = 63 / 0
            } else {
              reader.skipValue()
            }
          } else {
            slug = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonTokenReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws JsonDataException when the value cannot be read as an Int, for
            // example a fraction or a number outside Int range; hasCount is set only after a
            // successful read.
            count = reader.nextInt()
            hasCount = true
          }
        }
        3 -> {
          if (reader.peek() == JsonTokenReader.Token.NULL) {
            reader.skipValue()
          } else {
            filter = reader.nextString()
            val filterStep = stepB + 35
            stepA = filterStep % 128
          }
        }
        // Unlike the string properties, null handling here belongs to the nested adapter; if it
        // returns null, itemType stays null and is reported as missing below.
        4 -> itemType = itemTypeAdapter.fromJson(reader)
        5 -> {
          if (reader.peek() == JsonTokenReader.Token.NULL) {
            reader.skipValue()
          } else {
            shortName = reader.nextString()
          }
        }
        // This branch has no null check, so a JSON null or a non-string value under this key makes
        // nextString throw instead of being skipped.
        6 -> {
          // The type label is read and dropped.
          reader.nextString()
        }
      }
    }
    // Validation starts only after the whole object has been consumed, so every missing property
    // ends up in a single error rather than the first one stopping the read.
    reader.endObject()

    // errors stays null until the first missing property; each appendNullableError call receives
    // the builder so far, or null, and returns the builder to keep using.
    var errors: StringBuilder?
    if (displayName == null) {
      val propertyName = arrayOfNulls<Any>(1)
      decodeChars(12 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), Gravity.getAbsoluteGravity(0, 0) + 221,
          charArrayOf(), 10 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), true, propertyName)
      val jsonName = arrayOfNulls<Any>(1)
      decodeChars((ViewConfiguration.getDoubleTapTimeout() shr 16) + 12, 223 - (KeyEvent.getMaxKeyCode() shr 16),
          charArrayOf(), Process.getGidForName("") + 4, true, jsonName)
      // This check passes both a property name and a JSON name, while the slug, count and filter
      // checks pass only a single name.
      errors = NullableErrors.appendNullableError(null, (propertyName[0] as String).intern(),
          (jsonName[0] as String).intern())
    } else {
      errors = null
    }
    // Both branches report slug as missing; the counter's parity only selects which decode
    // arguments produce the name.
    if (slug == null) {
      val slugStep = stepA + 15
      stepB = slugStep % 128
      if (slugStep % 2 == 0) {
        val propertyName = arrayOfNulls<Any>(1)
        decodeBytes(null, View.MeasureSpec.getSize(1) * 82, byteArrayOf(), null, propertyName)
        errors = NullableErrors.appendNullableError(errors, (propertyName[0] as String).intern())
      } else {
        val propertyName = arrayOfNulls<Any>(1)
        decodeBytes(null, 127 - View.MeasureSpec.getSize(0), byteArrayOf(), null, propertyName)
        errors = NullableErrors.appendNullableError(errors, (propertyName[0] as String).intern())
      }
    }
    // Checked through hasCount rather than count, since count defaults to 0 and 0 is a legal
    // value.
    if (!hasCount) {
      val countStep = stepB + 113
      stepA = countStep % 128
      val propertyName = arrayOfNulls<Any>(1)
      val maxVolume = AudioTrack.getMaxVolume()
      if (countStep % 2 != 0) {
        decodeChars((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) * 4,
            29188 - View.resolveSizeAndState(0, 1, 1), charArrayOf(), 2 shr Color.red(1), false, propertyName)
      } else {
        decodeChars((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4,
            View.resolveSizeAndState(0, 0, 0) + 228, charArrayOf(), Color.red(0) + 4, false, propertyName)
      }
      errors = NullableErrors.appendNullableError(errors, (propertyName[0] as String).intern())
    }
    if (filter == null) {
      val propertyName = arrayOfNulls<Any>(1)
      decodeBytes(null, Process.getElapsedCpuTime().compareTo(0L) + 126, byteArrayOf(), null, propertyName)
      errors = NullableErrors.appendNullableError(errors, (propertyName[0] as String).intern())
    }
    // itemType is null here either because its key never appeared or because the nested adapter
    // returned null for it.
    if (itemType == null) {
      val itemTypeStep = stepA + 77
      stepB = itemTypeStep % 128
      val propertyName = arrayOfNulls<Any>(1)
      decodeChars((ViewConfiguration.getScrollBarSize() shr 8) + 8, 224 - TextUtils.getTrimmedLength(""),
          charArrayOf(), -TextUtils.lastIndexOf("", '0'), false, propertyName)
      val length = PointF.length(0.0f, 0.0f)
      val jsonName = arrayOfNulls<Any>(1)
      decodeBytes(null, 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), byteArrayOf(), null,
          jsonName)
      errors = NullableErrors.appendNullableError(errors, (propertyName[0] as String).intern(),
          (jsonName[0] as String).intern())
    }
    // Like displayName and itemType, shortName is reported with both a property name and a JSON
    // name.
    if (shortName == null) {
      val shortNameStep = stepA + 101
      stepB = shortNameStep % 128
      val propertyName = arrayOfNulls<Any>(1)
      decodeBytes(null, 126 - ExpandableListView.getPackedPositionChild(0L), byteArrayOf(), null, propertyName)
      val jsonName = arrayOfNulls<Any>(1)
      decodeChars(TextUtils.getOffsetAfter("", 0) + 10, KeyEvent.getModifierMetaStateMask().toByte() + 226,
          charArrayOf(), 4 - View.MeasureSpec.getSize(0), false, jsonName)
      errors = NullableErrors.appendNullableError(errors, (propertyName[0] as String).intern(),
          (jsonName[0] as String).intern())
    }
    // errors is null only when none of the five checks above fired, meaning all five nullable
    // locals were set and hasCount was true, so each !! holds.
    if (errors == null) {
      return FilterDto.Single(displayName!!, slug!!, count, filter!!, itemType!!, shortName!!)
    }
    val pathPrefix = arrayOfNulls<Any>(1)
    decodeChars(MotionEvent.axisFromString("") + 11, 195 - KeyEvent.normalizeMetaState(0), charArrayOf(),
        Color.argb(0, 0, 0, 0) + 4, false, pathPrefix)
    // The message is the accumulated missing-property text, a decoded prefix, the reader's current
    // path and a closing parenthesis; the path is read after endObject has already run.
    val message = errors.append((pathPrefix[0] as String).intern()).append(reader.getPath()).append(')')
    throw JsonDataException(message.toString())
  }

  /**
   * A null value is written as JSON null; otherwise the object's keys always come out in one fixed
   * order: the leading pair first, then displayName, slug, count, filter, itemType and shortName.
   */
  override fun toJson(writer: JsonTokenWriter, value: FilterDto.Single?) {
    val entryStep = stepA + 17
    stepB = entryStep % 128
    if (value == null) {
      val nullStep = stepB + 49
      stepA = nullStep % 128
      if (nullStep % 2 != 0) {
        writer.nullValue()
        val trap = 28 / 0
      } else {
        writer.nullValue()
      }
      val exitStep = stepA + 19
      stepB = exitStep % 128
      if (exitStep % 2 == 0) {
        throw NullPointerException()
      }
      return
    }
    writer.beginObject()
    val labelName = arrayOfNulls<Any>(1)
    decodeBytes(null, SystemClock.currentThreadTimeMillis().compareTo(-1L) + 126, byteArrayOf(), null, labelName)
    // The leading pair's value is a decoded constant rather than a property of value, so every
    // written object begins with the same entry.
    val labelWriter = writer.name((labelName[0] as String).intern())
    val labelValue = arrayOfNulls<Any>(1)
    decodeBytes(null, 127 - (ViewConfiguration.getEdgeSlop() shr 16), byteArrayOf(), null, labelValue)
    // writer.name returns the writer itself, so labelWriter and writer are the same object here.
    labelWriter.stringValue((labelValue[0] as String).intern())
    val displayNameKey = arrayOfNulls<Any>(1)
    decodeChars((Process.myPid() shr 22) + 12, (ViewConfiguration.getLongPressTimeout() shr 16) + 223,
        charArrayOf(), TextUtils.indexOf("", '0', 0) + 4, true, displayNameKey)
    writer.name((displayNameKey[0] as String).intern())
    writer.stringValue(value.displayName)
    val slugKey = arrayOfNulls<Any>(1)
    decodeBytes(null, 126 - ImageFormat.getBitsPerPixel(0), byteArrayOf(), null, slugKey)
    writer.name((slugKey[0] as String).intern())
    writer.stringValue(value.slug)
    val countKey = arrayOfNulls<Any>(1)
    decodeChars((Process.myTid() shr 22) + 5, (ViewConfiguration.getTapTimeout() shr 16) + 228, charArrayOf(),
        4 - (ViewConfiguration.getTapTimeout() shr 16), false, countKey)
    writer.name((countKey[0] as String).intern())
    writer.numberValue(value.count)
    val filterKey = arrayOfNulls<Any>(1)
    decodeBytes(null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0), byteArrayOf(), null, filterKey)
    writer.name((filterKey[0] as String).intern())
    writer.stringValue(value.filter)
    val itemTypeKey = arrayOfNulls<Any>(1)
    decodeBytes(null, 127 - Gravity.getAbsoluteGravity(0, 0), byteArrayOf(), null, itemTypeKey)
    writer.name((itemTypeKey[0] as String).intern())
    // Delegating itemType keeps its written form consistent with what itemTypeAdapter accepts back
    // in fromJson.
    itemTypeAdapter.toJson(writer, value.itemType)
    val shortNameKey = arrayOfNulls<Any>(1)
    decodeChars(SystemClock.uptimeMillis().compareTo(0L) + 9, 225 - (Process.myTid() shr 22), charArrayOf(),
        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 3, false, shortNameKey)
    writer.name((shortNameKey[0] as String).intern())
    writer.stringValue(value.shortName)
    writer.endObject()
  }

  companion object {
    // Counters stirred along the calls; their parity drives the guard branches.
    private var stepA = 0
    private var stepB = 1
    private var decodeStepA = 0
    private var decodeStepB = 1

    /**
     * charKey is passed to the reflected transform for every character in decodeChars, tableSeed
     * feeds the mask in decodeBytes, and the two flags choose which input array decodeBytes reads.
     */
    private var charKey = 1037747840
    private var charTable: CharArray? = charArrayOf()
    private var decodeFromBytes = true
    private var tableSeed = 42539487
    private var decodeFromChars = true

    /**
     * Called while the constructor builds its super-class argument, so it runs before the init
     * block and before any Options table exists.
     */
    private fun leadingName(): String {
      val out = arrayOfNulls<Any>(1)
      decodeChars((ViewConfiguration.getScrollDefaultDelay() shr 16) + 35,
          213 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(),
          SystemClock.currentThreadTimeMillis().compareTo(-1L) + 28, false, out)
      return (out[0] as String).intern()
    }

    // Decodes a shifted char sequence into out[0], optionally rotated and reversed.
    private fun decodeChars(length: Int, offset: Int, source: CharArray, rotation: Int, reverse: Boolean,
        out: Array<Any?>) {
      // The state object carries index and current between the reflected calls; the main loop
      // never increments state.index itself, so it depends on the advance call to move forward.
      val state = CharCipherState()
      var result = CharArray(length)
      state.index = 0
      val entryStep = decodeStepA + 95
      decodeStepB = entryStep % 128
      while (state.index < length) {
        state.current = source[state.index]
        // Each character is shifted by offset first and then replaced by the cached transform's
        // result for that shifted code and charKey.
        result[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val encoded = result[position]
        val key = charKey
        try {
          // Each reflected method is looked up once and cached in ReflectionCache.methodCache
          // under a fixed numeric key, and later calls reuse the cached Method.
          var transform: Any? = ReflectionCache.methodCache.get(-1366892693)
          if (transform == null) {
            transform = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0), 16 - View.getDefaultSize(0, 0),
                (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-1366892693, transform)
          }
          result[position] = (transform as Method).invoke(null, encoded.code, key) as Char
        } catch (e: Throwable) {
          // The cause is rethrown when there is one, so callers see the exception the invoked
          // method raised rather than the reflection wrapper around it.
          throw e.cause ?: e
        }
        try {
          var advance: Any? = ReflectionCache.methodCache.get(-1973729620)
          if (advance == null) {
            advance = (ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216,
                16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1973729620, advance)
          }
          (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by shift: with length 5, shift 2 and "abcde", copy[0..2) lands at
      // result[3..5) and copy[2..5) at result[0..3), giving "cdeab"; a shift above length would
      // make arraycopy throw.
      if (rotation > 0) {
        val rotationStep = decodeStepB + 27
        decodeStepA = rotationStep % 128
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
      }
      // Builds the reversed copy from the rotated text, so "cdeab" becomes "baedc"; state.index is
      // again advanced only by the reflected call.
      if (reverse) {
        val reverseStep = decodeStepA + 81
        decodeStepB = reverseStep % 128
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversed[state.index] = result[length - state.index - 1]
          try {
            var advance: Any? = ReflectionCache.methodCache.get(-1973729620)
            if (advance == null) {
              advance = (ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                  64 - AndroidCharacter.getMirror('0').code,
                  (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-1973729620, advance)
            }
            (advance as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          val loopStep = decodeStepB + 41
          decodeStepA = loopStep % 128
        }
        result = reversed
      }
      // The caller reads out[0] right after this returns.
      out[0] = String(result)
    }

    // Decodes indices into the char table (from bytes, chars or ints) into out[0].
    private fun decodeBytes(chars: CharArray?, offset: Int, bytes: ByteArray?, indices: IntArray?,
        out: Array<Any?>) {
      // When charTable is non-null, each entry goes through a reflected transform to form the
      // lookup table; charTable itself is never reassigned, so this work repeats on every call.
      val state = ByteCipherState()
      var table = charTable
      if (table != null) {
        val size = table.size
        val decoded = CharArray(size)
        var position = 0
        while (position < size) {
          val loopStep = decodeStepB + 73
          decodeStepA = loopStep % 128
          val encoded = table[position]
          val plain: Char
          try {
            var transform: Any? = ReflectionCache.methodCache.get(1951144546)
            if (transform == null) {
              transform = (ReflectionCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                  TextUtils.lastIndexOf("", '0', 0) + 17,
                  (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1951144546, transform)
            }
            plain = (transform as Method).invoke(null, encoded.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[position] = plain
          position++
          val afterStep = decodeStepA + 35
          decodeStepB = afterStep % 128
          if (afterStep % 2 == 0) {
            val filler = 3 / 4
          }
        }
        table = decoded
      }
      val seed = tableSeed
      val mask: Int
      try {
        var transform: Any? = ReflectionCache.methodCache.get(1949446459)
        if (transform == null) {
          val trimmedLength = TextUtils.getTrimmedLength("")
          val classIndex = TextUtils.getTrimmedLength("") + 16
          val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
          transform = (ReflectionCache.loadClass(trimmedLength, classIndex,
              ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar())
              as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1949446459, transform)
        }
        // One mask is computed per call from tableSeed and subtracted from every looked-up
        // character code below.
        mask = (transform as Method).invoke(null, seed) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // The flags are checked in order, so when decodeFromBytes is true the chars and indices
      // arguments are never read.
      if (decodeFromBytes) {
        state.length = bytes!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          val loopStep = decodeStepB + 31
          decodeStepA = loopStep % 128
          // Input is read from the end: for three bytes, decoded[0] comes from bytes[2] and
          // decoded[2] from bytes[0]; each byte plus offset indexes the table, and mask is
          // subtracted from that entry's code.
          decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - mask).toChar()
          try {
            var advance: Any? = ReflectionCache.methodCache.get(1773517707)
            if (advance == null) {
              val classOffset = -1 - KeyEvent.getModifierMetaStateMask().toByte()
              val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
              advance = (ReflectionCache.loadClass(classOffset, 17 - elapsedRealtimeNanos.compareTo(0L),
                  (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(1773517707, advance)
            }
            (advance as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(decoded)
        return
      }
      // Mirrors the byte branch, except that offset is subtracted from each char code instead of
      // added.
      if (decodeFromChars) {
        state.length = chars!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - mask).toChar()
          try {
            var advance: Any? = ReflectionCache.methodCache.get(1773517707)
            if (advance == null) {
              advance = (ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                  16 - (ViewConfiguration.getScrollBarSize() shr 8),
                  (58393 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(1773517707, advance)
            }
            (advance as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(decoded)
        return
      }
      // Reached only when both flags are false; unlike the other branches it advances state.index
      // directly instead of through a reflected call.
      state.length = indices!!.size
      val decoded = CharArray(state.length)
      state.index = 0
      while (state.index < state.length) {
        decoded[state.index] = (table!![indices[state.length - 1 - state.index] - offset].code - mask).toChar()
        state.index++
      }
      out[0] = String(decoded)
    }
  }
}
