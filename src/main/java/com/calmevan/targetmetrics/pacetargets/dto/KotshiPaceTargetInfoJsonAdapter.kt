/*
 * Converts PaceTargetInfo values to and from JSON objects with seven keys, passing list and
 * benchmark fields to adapters from the Moshi registry and writing the number and string fields
 * directly. Every key, and the names given to the adapters, comes from the companion decoders
 * decodeBytes and decodeChars. These decoders transform stored characters through a key table and
 * through reflected helper methods cached in ReflectionCache. fromJson starts from a default
 * PaceTargetInfo and overrides only the fields the input supplied. The order of names in options
 * must match the index branches in fromJson.
 */
package com.calmevan.targetmetrics.pacetargets.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.PaceIntensityRanges
import com.raltabex.dto.PaceLevel
import java.io.IOException
import java.lang.reflect.Method
import o.CharDecodeState
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as NamedValueAdapter
import shared.TypeFactory as ParameterizedTypes
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The name passed to the base adapter is decoded once per construction and interned, so every
 * instance shares one canonical String.
 */
internal class KotshiPaceTargetInfoJsonAdapter(moshi: AdapterRegistry) : NamedValueAdapter<PaceTargetInfo>(
    decodeBytes(null, byteArrayOf(), View.resolveSizeAndState(0, 0, 0) + 127, null).intern()) {

  /**
   * selectField returns an index into these names. Index 0 is the allPaceLevels key, then the keys
   * follow field by field up to index 6 for suggestedPaceLevel. Any other key gives -1.
   */
  private val options: JsonTokenReader.Options
  /**
   * Delegate adapters are resolved once at construction with an empty qualifier set, then reused
   * for every read and write.
   */
  private val allPaceLevelsAdapter: ValueAdapter<List<PaceLevel>>
  private val benchmarkTestModeAdapter: ValueAdapter<Row2kBenchmarkType>
  private val benchmarkTestDurationsAdapter: ValueAdapter<List<Row2kBenchmarkData>>
  private val paceIntensitiesAdapter: ValueAdapter<List<PaceIntensityRanges>>

  init {
    allPaceLevelsAdapter = moshi.adapterFor(
      ParameterizedTypes.create(List::class.java, PaceLevel::class.java),
      emptySet(),
      decodeBytes(null, byteArrayOf(), 127 - View.getDefaultSize(0, 0), null).intern())
    benchmarkTestModeAdapter = moshi.adapterFor(
      Row2kBenchmarkType::class.java,
      emptySet(),
      decodeChars(Color.argb(0, 0, 0, 0) + 2, charArrayOf(), 17 - View.resolveSize(0, 0),
        (ViewConfiguration.getWindowTouchSlop() shr 8) + 134, true).intern())
    benchmarkTestDurationsAdapter = moshi.adapterFor(
      ParameterizedTypes.create(List::class.java, Row2kBenchmarkData::class.java),
      emptySet(),
      decodeBytes(null, byteArrayOf(), 127 - KeyEvent.getDeadChar(0, 0), null).intern())
    paceIntensitiesAdapter = moshi.adapterFor(
      ParameterizedTypes.create(List::class.java, PaceIntensityRanges::class.java),
      emptySet(),
      decodeBytes(null, byteArrayOf(), 126 - TextUtils.lastIndexOf("", '0', 0, 0), null).intern())
    // These seven names must stay in the same order as the when branches in fromJson and the
    // fields written by toJson. Reordering one without the others would route values into the
    // wrong fields.
    options = JsonTokenReader.Options.of(
      decodeBytes(null, byteArrayOf(), ExpandableListView.getPackedPositionType(0L) + 127, null).intern(),
      decodeBytes(null, byteArrayOf(),
        127 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, null).intern(),
      decodeChars(7 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
        charArrayOf(), 18 - KeyEvent.getModifierMetaStateMask().toByte(), 137 - Color.green(0), false).intern(),
      decodeChars(KeyEvent.keyCodeFromString("") + 21, charArrayOf(),
        (ViewConfiguration.getPressedStateDuration() shr 16) + 24,
        (ViewConfiguration.getScrollBarSize() shr 8) + 138, false).intern(),
      decodeChars(9 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
        charArrayOf(), Color.alpha(0) + 16, TextUtils.indexOf("", "", 0) + 138, false).intern(),
      decodeChars(TextUtils.indexOf("", "", 0) + 9, charArrayOf(), Color.blue(0) + 10,
        136 - View.getDefaultSize(0, 0), false).intern(),
      decodeBytes(null, byteArrayOf(),
        ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 127,
        null).intern())
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonTokenWriter, value: PaceTargetInfo?) {
    // A null value becomes a JSON null literal rather than an empty object.
    if (value == null) {
      writer.writeNull()
      return
    }
    // Fields are written in a fixed order: allPaceLevels, bestMile, benchmarkTestMode,
    // benchmarkTestDurations, paceIntensities, paceLevel, suggestedPaceLevel. Each key name is
    // decoded again on every call rather than reused from options.
    writer.openObject()
    writer.writeName(decodeBytes(null, byteArrayOf(), KeyEvent.keyCodeFromString("") + 127, null).intern())
    allPaceLevelsAdapter.toJson(writer, value.allPaceLevels)
    writer.writeName(decodeBytes(null, byteArrayOf(), AndroidCharacter.getMirror('0').code + 79, null).intern())
    // bestMile is handed straight to the writer as a number, with no adapter in between.
    writer.writeNumber(value.bestMile)
    writer.writeName(decodeChars(TextUtils.lastIndexOf("", '0', 0) + 7, charArrayOf(),
      19 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
      (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 137, false).intern())
    benchmarkTestModeAdapter.toJson(writer, value.benchmarkTestMode)
    writer.writeName(decodeChars(Gravity.getAbsoluteGravity(0, 0) + 21, charArrayOf(),
      23 - TextUtils.indexOf("", '0'), ExpandableListView.getPackedPositionGroup(0L) + 138, false).intern())
    benchmarkTestDurationsAdapter.toJson(writer, value.benchmarkTestDurations)
    writer.writeName(decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0) + 8, charArrayOf(),
      16 - View.MeasureSpec.makeMeasureSpec(0, 0),
      139 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
      false).intern())
    paceIntensitiesAdapter.toJson(writer, value.paceIntensities)
    writer.writeName(decodeChars(
      10 - ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
      charArrayOf(), View.resolveSize(0, 0) + 10,
      136 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
      false).intern())
    // paceLevel and suggestedPaceLevel go to the writer as plain strings without adapters.
    writer.writeString(value.paceLevel)
    writer.writeName(decodeBytes(null, byteArrayOf(),
      PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 127, null).intern())
    writer.writeString(value.suggestedPaceLevel)
    writer.closeObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonTokenReader): PaceTargetInfo? {
    // A top-level JSON null is consumed and yields null, not a default object.
    if (reader.peekToken() == JsonTokenReader.Token.NULL) {
      return reader.readNull<PaceTargetInfo>()
    }

    // A null local means the key was not seen. The two HasValue flags record separately that the
    // bestMile or suggestedPaceLevel key appeared, so an explicit null can be told apart from a
    // missing key.
    var allPaceLevels: List<PaceLevel>? = null
    var bestMile: Int? = null
    var benchmarkTestMode: Row2kBenchmarkType? = null
    var benchmarkTestDurations: List<Row2kBenchmarkData>? = null
    var paceIntensities: List<PaceIntensityRanges>? = null
    var paceLevel: String? = null
    var suggestedPaceLevel: String? = null
    var bestMileHasValue = false
    var suggestedPaceLevelHasValue = false

    reader.openObject()
    // Keys may arrive in any order. A key seen twice keeps the last value read.
    while (reader.hasMore()) {
      when (reader.selectField(options)) {
        0 -> allPaceLevels = allPaceLevelsAdapter.fromJson(reader)
        1 -> {
          // An explicit null for bestMile is skipped but still marks the key as present. The
          // merged result then holds null instead of the default.
          if (reader.peekToken() == JsonTokenReader.Token.NULL) {
            reader.skipCurrentValue()
          } else {
            bestMile = reader.readInt()
          }
          bestMileHasValue = true
        }
        2 -> benchmarkTestMode = benchmarkTestModeAdapter.fromJson(reader)
        3 -> benchmarkTestDurations = benchmarkTestDurationsAdapter.fromJson(reader)
        4 -> paceIntensities = paceIntensitiesAdapter.fromJson(reader)
        // Unlike bestMile, an explicit null paceLevel leaves the local null, and the merge below
        // falls back to the default.
        5 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) {
          reader.skipCurrentValue()
        } else {
          paceLevel = reader.readString()
        }
        6 -> {
          if (reader.peekToken() == JsonTokenReader.Token.NULL) {
            reader.skipCurrentValue()
          } else {
            suggestedPaceLevel = reader.readString()
          }
          suggestedPaceLevelHasValue = true
        }
        -1 -> {
          // For unknown keys, the name and then the value are skipped so the loop stays aligned on
          // the next key.
          reader.skipFieldName()
          reader.skipCurrentValue()
        }
      }
    }
    reader.closeObject()

    // Merging onto a freshly built default keeps the constructor's values for absent keys, and
    // also wherever a delegate adapter returned null. Example: input whose only key is the
    // bestMile key with a null value yields bestMile null, while every other field, including
    // paceLevel, comes from PaceTargetInfo().
    val defaults = PaceTargetInfo()
    return defaults.copy(
        allPaceLevels = allPaceLevels ?: defaults.allPaceLevels,
        bestMile = if (bestMileHasValue) bestMile else defaults.bestMile,
        benchmarkTestMode = benchmarkTestMode ?: defaults.benchmarkTestMode,
        benchmarkTestDurations = benchmarkTestDurations ?: defaults.benchmarkTestDurations,
        paceIntensities = paceIntensities ?: defaults.paceIntensities,
        paceLevel = paceLevel ?: defaults.paceLevel,
        suggestedPaceLevel = if (suggestedPaceLevelHasValue) suggestedPaceLevel else defaults.suggestedPaceLevel
    )
  }

  private companion object {
    /**
     * Decoder state shared by every call. Nothing in this file reassigns these, so decodeBytes
     * always takes the byte-array path, with keyTable as its table.
     */
    private var keyTable: CharArray? = charArrayOf()
    private var useBytes = true
    private var decodeSeed = 42539452
    private var useChars = true
    private var charKey = 1037747926

    // Decodes a protected string stored as offset chars, then optionally rotates and reverses it.
    private fun decodeChars(shift: Int, chars: CharArray, length: Int, offset: Int, reverse: Boolean): String {
      // state carries the loop index and the current char. The loop never increments state.index
      // itself, so moving forward relies on the reflected helper called at the end of each pass.
      val state = CharDecodeState()
      var result = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = chars[state.index]
        // Each output char starts as the stored char plus offset. It is then replaced by the
        // reflected method's result for that char and charKey.
        result[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val c = result[position]
        val key = charKey
        val transformed = try {
          // Each reflected helper is looked up once per cache key and stored in
          // ReflectionCache.methods. Later calls reuse the cached Method.
          var method = ReflectionCache.methods.get(-1366892693)
          if (method == null) {
            method = (ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1366892693, method)
          }
          (method as Method).invoke(null, c.code, key) as Char
        } catch (e: Throwable) {
          // Reflection wraps thrown exceptions, so the underlying cause is rethrown when present,
          // letting callers see the original exception type.
          throw e.cause ?: e
        }
        result[position] = transformed
        try {
          var method = ReflectionCache.methods.get(-1973729620)
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() shr 16,
                16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (58395 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 })
                    .toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1973729620, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // A positive shift rotates the array left by shift places. Example: with length 5 and shift
      // 2, [a,b,c,d,e] becomes [c,d,e,a,b], because copy[0..1] lands at the end and copy[2..4] at
      // the front. If shift exceeds length, arraycopy throws.
      if (shift > 0) {
        state.shift = shift
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
      }
      // Reversal fills a new array from the back of result. As in the first loop, state.index
      // advances only through the reflected call.
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversed[state.index] = result[length - state.index - 1]
          try {
            // This shares cache key -1973729620 with the earlier lookup, so whichever lookup runs
            // first supplies the Method that both reuse.
            var method = ReflectionCache.methods.get(-1973729620)
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() shr 16,
                  KeyEvent.getModifierMetaStateMask().toByte() + 17,
                  ((Process.myPid() shr 22) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1973729620, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result = reversed
      }
      return String(result)
    }

    // Decodes a protected string by looking up reversed indices in the key table.
    private fun decodeBytes(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
      val state = DecodeState()
      // table is a local, so mapping it through the reflected single-int helper builds a
      // transformed copy and leaves keyTable unchanged. A null keyTable skips this step and later
      // fails at table!!.
      var table = keyTable
      if (table != null) {
        val length = table.size
        val decoded = CharArray(length)
        for (index in 0 until length) {
          val c = table[index]
          decoded[index] = try {
            var method = ReflectionCache.methods.get(1951144546)
            if (method == null) {
              method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                  View.getDefaultSize(0, 0) + 16,
                  (Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 58393)
                      .toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1951144546, method)
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        table = decoded
      }
      val seed = decodeSeed
      // decodeSeed is turned into the subtraction key by another reflected helper, once per call.
      val key = try {
        var method = ReflectionCache.methods.get(1949446459)
        if (method == null) {
          method = (ReflectionCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
              View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
              (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1949446459, method)
        }
        (method as Method).invoke(null, seed) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // useBytes selects the byte input; otherwise useChars picks chars over ints. The chosen
      // input must be non-null, or !! throws.
      if (!useBytes) {
        if (useChars) {
          state.length = chars!!.size
          val result = CharArray(state.length)
          state.index = 0
          while (state.index < state.length) {
            // Input is read from the end. Output position i takes input[length-1-i], subtracts
            // offset to get a table index, then subtracts key from that table char.
            result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
            try {
              var method = ReflectionCache.methods.get(1773517707)
              if (method == null) {
                method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16,
                    KeyEvent.getModifierMetaStateMask().toByte() + 17,
                    (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1773517707, method)
              }
              (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          return String(result)
        }
        state.length = ints!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          // The ints path is the only one that increments its own index; the other two rely on the
          // reflected call.
          result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
          state.index++
        }
        return String(result)
      }
      state.length = bytes!!.size
      val result = CharArray(state.length)
      state.index = 0
      while (state.index < state.length) {
        // Here offset is added instead of subtracted. Example: bytes [3,5] with offset 1 give
        // result[0] = table[6] - key and result[1] = table[4] - key. An index outside the table
        // throws.
        result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
        try {
          var method = ReflectionCache.methods.get(1773517707)
          if (method == null) {
            method = (ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                16 - KeyEvent.getDeadChar(0, 0),
                (SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 58393)
                    .toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1773517707, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(result)
    }
  }
}
