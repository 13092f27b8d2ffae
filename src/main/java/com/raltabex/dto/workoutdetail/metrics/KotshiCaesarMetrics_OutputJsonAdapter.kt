/*
 * Converts CaesarMetrics.Output to and from JSON with Moshi, under an adapter name built when the
 * adapter is constructed. The init block builds two things: the list adapter for the data
 * property, and the JsonReader.Options whose index order readOutput relies on. fromJson and toJson
 * then delegate to readOutput and writeOutput. JSON names and error texts are rebuilt at run time
 * by decodeString or decodePairedString, which read tables in the companion object and call static
 * methods found by reflection and cached in ReflectionCache. The companion counters are shared by
 * every adapter instance, and each update reduces them modulo 128, keeping them in 0..127.
 */
package com.raltabex.dto.workoutdetail.metrics

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import decoder.IndexState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import support.PairState
import o.ReflectionCache
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * The name for NamedJsonAdapter comes from a run block that is evaluated before the superclass
 * constructor, so it can only use companion members such as decodeString and not instance fields.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNUSED_VARIABLE", "REDUNDANT_PROJECTION")
class KotshiCaesarMetrics_OutputJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CaesarMetrics.Output>(run {
  val adapterNameOut = arrayOfNulls<Any>(1)
  /**
   * decodeString returns nothing and puts its result in slot 0 of the out array; each call site
   * then casts that slot to String and interns it.
   */
  decodeString(byteArrayOf(), true, intArrayOf(), adapterNameOut)
  (adapterNameOut[0] as String).intern()
}) {

  // Assigned once in init and used by both readOutput and writeOutput, so the data list is read
  // and written with the same element adapter that Moshi supplies for CaesarMetrics.Data.
  private val dataAdapter: JsonAdapter<List<CaesarMetrics.Data>>

  // Holds six property names in the order that readOutput's when branches use as indexes; built at
  // the end of init.
  private val options: JsonReader.Options

  // Entry point for reading; the parsing itself happens in readOutput, and the counter updates
  // around it keep both counters in 0..127.
  override fun fromJson(reader: JsonReader): CaesarMetrics.Output? {
    val seed = 2 % 2
    val entryStep = counterPrimary + 51
    counterSecondary = entryStep % 128
    val entryParity = entryStep % 2
    val output = readOutput(reader)
    val exitStep = counterPrimary + 19
    counterSecondary = exitStep % 128
    val exitParity = exitStep % 2
    return output
  }

  // Parses one JSON object into an Output, or returns null for a JSON null. Values are collected
  // into locals while keys are matched, and the required properties are checked only after
  // endObject. maxValue and averageValue may stay null; displayName, displayUnit, data and slug
  // must be present and non-null, or a single JsonDataException lists every one that is missing.
  private fun readOutput(reader: JsonReader): CaesarMetrics.Output? {
    val seed = 2 % 2
    val entryStep = counterSecondary + 9
    counterPrimary = entryStep % 128
    val entryParity = entryStep % 2
    // A top-level null is consumed with nextNull, so the reader moves past it and no object is
    // opened.
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull<CaesarMetrics.Output>()
    }
    reader.beginObject()
    // All six locals start null, so a key that is absent from the JSON and a key given as null end
    // the same way and are handled by the checks after the loop.
    var displayName: String? = null
    var maxValue: Double? = null
    var averageValue: Double? = null
    var displayUnit: String? = null
    var data: List<CaesarMetrics.Data>? = null
    var slug: String? = null
    // Keys may arrive in any order; a key that repeats overwrites the value read earlier.
    while (reader.hasNext()) {
      val loopStep = counterSecondary + 109
      counterPrimary = loopStep % 128
      val loopParity = loopStep % 2
      // selectName returns the key's position in options, or -1 when the key is none of the six
      // names; the third name, for example, yields 2 and fills averageValue.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is skipped rather than read, so displayName stays null and is reported
          // after the loop; nextString fails on a token that is neither a string nor a number.
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else displayName = reader.nextString()
        }
        1 -> {
          // Moshi's nextDouble also parses a numeric string; a null leaves maxValue null, which
          // the constructor call accepts.
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else maxValue = reader.nextDouble()
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            val nullStep = counterSecondary + 81
            counterPrimary = nullStep % 128
            val nullParity = nullStep % 2
          } else {
            averageValue = reader.nextDouble()
          }
        }
        // displayUnit is required, so a null token here is skipped and then reported by the
        // missing-property check.
        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            val nullStep = counterPrimary + 117
            counterSecondary = nullStep % 128
            if (nullStep % 2 != 0) {
              reader.skipValue()
              val trap = 91 / 0
            } else {
              reader.skipValue()
            }
          } else {
            displayUnit = reader.nextString()
          }
        }
        4 -> {
          // Unlike the scalar branches, this one does not skip null tokens: every token goes to
          // dataAdapter, and a null result leaves data null for the missing-property check.
          data = dataAdapter.fromJson(reader)
        }
        5 -> {
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else slug = reader.nextString()
        }
        -1 -> {
          // Unknown keys are dropped together with their values, so extra JSON fields never fail
          // the parse; skipName comes first because the name has not been consumed after
          // selectName returned -1.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before validation, so the path in any error message is taken after the
    // whole object has been read.
    reader.endObject()
    // Stays null while every required property is present. appendNullableError returns the builder
    // to keep, so the first missing property creates the builder and each later one appends to it.
    var errors: kotlin.text.StringBuilder? = null
    // This call passes the property name and the JSON name separately; the data and slug checks
    // below pass a single name only.
    if (displayName == null) {
      val propertyOut = arrayOfNulls<Any>(1)
      decodeString(byteArrayOf(), false, intArrayOf(), propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val uptimeMillis = SystemClock.uptimeMillis()
      // The key is 46 minus the sign of the uptime, so a positive uptime gives 45, the same key
      // writeOutput uses for the displayName name.
      val jsonNameKey = (46 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte()
      val jsonNameLength = TextUtils.getCapsMode("", 0, 0) + 12
      val jsonNameOut = arrayOfNulls<Any>(1)
      decodePairedString(jsonNameKey, jsonNameLength, charArrayOf(), jsonNameOut)
      errors = errors.appendNullableError(propertyName, (jsonNameOut[0] as String).intern())
    }
    if (displayUnit == null) {
      val propertyOut = arrayOfNulls<Any>(1)
      decodeString(byteArrayOf(), true, intArrayOf(), propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonNameOut = arrayOfNulls<Any>(1)
      decodeString(byteArrayOf(), false, intArrayOf(), jsonNameOut)
      errors = errors.appendNullableError(propertyName, (jsonNameOut[0] as String).intern())
    }
    if (data == null) {
      val missingStep = counterSecondary + 125
      counterPrimary = missingStep % 128
      val missingParity = missingStep % 2
      // A fling velocity below 65536 shifts to 0 and gives key 83; the length is 5 minus the sign
      // of elapsedRealtime, so 4 once that clock is positive.
      val propertyKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 83).toByte()
      val elapsedRealtime = SystemClock.elapsedRealtime()
      val propertyLength = 5 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
      val propertyOut = arrayOfNulls<Any>(1)
      decodePairedString(propertyKey, propertyLength, charArrayOf(), propertyOut)
      errors = errors.appendNullableError((propertyOut[0] as String).intern())
    }
    if (slug == null) {
      val missingStep = counterSecondary + 61
      counterPrimary = missingStep % 128
      val propertyName: String
      if (missingStep % 2 == 0) {
        val propertyOut = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), true, intArrayOf(), propertyOut)
        propertyName = (propertyOut[0] as String).intern()
      } else {
        val propertyOut = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), false, intArrayOf(), propertyOut)
        propertyName = (propertyOut[0] as String).intern()
      }
      errors = errors.appendNullableError(propertyName)
    }
    // errors being null here means all four required locals were set, so the !! assertions hold;
    // maxValue and averageValue pass through unchanged and may be null.
    if (errors == null) return CaesarMetrics.Output(displayName!!, maxValue, averageValue, displayUnit!!, data!!, slug!!)
    val pathPrefixOut = arrayOfNulls<Any>(1)
    decodeString(byteArrayOf(), false, intArrayOf(), pathPrefixOut)
    // The message is built from the collected names, a decoded text, Moshi's JSONPath-style
    // location from getPath, and a closing parenthesis.
    throw JsonDataException(errors.append((pathPrefixOut[0] as String).intern()).append(reader.getPath()).append(')').toString())
  }

  // Entry point for writing; delegates to writeOutput, which emits the properties in the same
  // order that options lists them.
  override fun toJson(writer: JsonWriter, value: CaesarMetrics.Output?) {
    val seed = 2 % 2
    val entryStep = counterSecondary + 111
    counterPrimary = entryStep % 128
    val entryParity = entryStep % 2
    writeOutput(writer, value)
    if (entryParity == 0) {
      (null as Any?)!!.hashCode()
      throw NullPointerException()
    }
    val exitStep = counterPrimary + 91
    counterSecondary = exitStep % 128
    val exitParity = exitStep % 2
  }

  // Writes the six properties in a fixed order: displayName, maxValue, averageValue, displayUnit,
  // data, slug. Each name is decoded just before its writer.name call, so no name is kept between
  // calls.
  private fun writeOutput(writer: JsonWriter, value: CaesarMetrics.Output?) {
    val seed = 2 % 2
    val entryStep = counterPrimary + 85
    counterSecondary = entryStep % 128
    if (entryStep % 2 != 0) {
      val trap = 4 / 0
    }
    // A null Output becomes a JSON null rather than an empty object, which matches the null check
    // at the start of readOutput.
    if (value == null) {
      writer.nullValue()
      val nullStep = counterSecondary + 51
      counterPrimary = nullStep % 128
      val nullParity = nullStep % 2
      return
    }
    writer.beginObject()
    // The packed position 0 has group 0, so the key is 45, the same key used for the first option
    // name in init.
    val displayNameKey = (45 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
    val displayNameLength = 12 - TextUtils.getOffsetAfter("", 0)
    val displayNameOut = arrayOfNulls<Any>(1)
    decodePairedString(displayNameKey, displayNameLength, charArrayOf(), displayNameOut)
    writer.name((displayNameOut[0] as String).intern())
    writer.value(value.displayName)
    val pointLength = PointF.length(0.0f, 0.0f)
    // PointF.length of the origin is 0, so the sign term adds nothing and the key is 95, matching
    // the second option name in init.
    val maxValueKey = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 95).toByte()
    val maxValueLength = 9 - TextUtils.indexOf("", "", 0)
    val maxValueOut = arrayOfNulls<Any>(1)
    decodePairedString(maxValueKey, maxValueLength, charArrayOf(), maxValueOut)
    writer.name((maxValueOut[0] as String).intern())
    writer.value(value.maxValue)
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    // A positive zoom controls timeout makes the key 96, and a positive elapsedRealtime makes the
    // length 13; both values match the third option name when scroll friction is positive.
    val averageValueKey = (97 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toByte()
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val averageValueLength = 14 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
    val averageValueOut = arrayOfNulls<Any>(1)
    decodePairedString(averageValueKey, averageValueLength, charArrayOf(), averageValueOut)
    writer.name((averageValueOut[0] as String).intern())
    writer.value(value.averageValue)
    val displayUnitOut = arrayOfNulls<Any>(1)
    decodeString(byteArrayOf(), false, intArrayOf(), displayUnitOut)
    writer.name((displayUnitOut[0] as String).intern())
    writer.value(value.displayUnit)
    // A tap timeout and scroll delay below 65536 shift to 0, giving key 83 and length 4. These are
    // the same key and length that init uses for dataAdapter's field name and for the fifth
    // option, and that readOutput uses for the missing-data error.
    val dataKey = ((ViewConfiguration.getTapTimeout() shr 16) + 83).toByte()
    val dataLength = 4 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
    val dataOut = arrayOfNulls<Any>(1)
    decodePairedString(dataKey, dataLength, charArrayOf(), dataOut)
    writer.name((dataOut[0] as String).intern())
    // The list goes through the same dataAdapter instance that readOutput uses, so both directions
    // agree on the element format.
    dataAdapter.toJson(writer, value.data)
    val slugOut = arrayOfNulls<Any>(1)
    decodeString(byteArrayOf(), false, intArrayOf(), slugOut)
    writer.name((slugOut[0] as String).intern())
    writer.value(value.slug)
    writer.endObject()
  }

  // Runs after the superclass constructor and must assign both dataAdapter and options before any
  // fromJson or toJson call, since neither field has a fallback.
  init {
    val listType: Type = Types.newParameterizedType(List::class.java, CaesarMetrics.Data::class.java)
    val annotations = emptySet<Annotation>()
    val fieldNameKey = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 83).toByte()
    val fieldNameLength = 4 - View.MeasureSpec.getSize(0)
    val fieldNameOut = arrayOfNulls<Any>(1)
    decodePairedString(fieldNameKey, fieldNameLength, charArrayOf(), fieldNameOut)
    // Moshi's adapter overload with a field name uses that name in its own error messages; with an
    // empty annotation set, no qualifier steers Moshi to a different adapter.
    val adapter = moshi.adapter<List<CaesarMetrics.Data>>(listType, annotations, (fieldNameOut[0] as String).intern())
    dataAdapter = adapter

    // The order 0 displayName, 1 maxValue, 2 averageValue, 3 displayUnit, 4 data, 5 slug must
    // match readOutput's when branches; swapping two entries would send values into the wrong
    // locals.
    val optionNames = arrayOfNulls<String>(6)
    // When both framework calls return 0, the key and length are 45 and 12, the same pair used for
    // displayName elsewhere.
    val firstKey = (KeyEvent.keyCodeFromString("") + 45).toByte()
    val firstLength = 12 - Gravity.getAbsoluteGravity(0, 0)
    val firstOut = arrayOfNulls<Any>(1)
    decodePairedString(firstKey, firstLength, charArrayOf(), firstOut)
    optionNames[0] = (firstOut[0] as String).intern()
    val secondKey = (TextUtils.getCapsMode("", 0, 0) + 95).toByte()
    val scrollFriction = ViewConfiguration.getScrollFriction()
    // With a positive scroll friction the length is 10 - 1 = 9, which matches the key and length
    // writeOutput uses for maxValue.
    val secondLength = 10 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
    val secondOut = arrayOfNulls<Any>(1)
    decodePairedString(secondKey, secondLength, charArrayOf(), secondOut)
    optionNames[1] = (secondOut[0] as String).intern()
    val thirdKey = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 96).toByte()
    val thirdFriction = ViewConfiguration.getScrollFriction()
    // With a positive friction the length is 13, and with a jump tap timeout below 65536 the key
    // is 96, matching averageValue in writeOutput.
    val thirdLength = 14 - (if (thirdFriction > 0.0f) 1 else if (thirdFriction == 0.0f) 0 else -1)
    val thirdOut = arrayOfNulls<Any>(1)
    decodePairedString(thirdKey, thirdLength, charArrayOf(), thirdOut)
    optionNames[2] = (thirdOut[0] as String).intern()
    val fourthOut = arrayOfNulls<Any>(1)
    // The fourth and sixth names are built by decodeString, as the displayUnit and slug names are
    // in writeOutput.
    decodeString(byteArrayOf(), false, intArrayOf(), fourthOut)
    optionNames[3] = (fourthOut[0] as String).intern()
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the key is 83.
    val fifthKey = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 83).toByte()
    val fifthLength = (ViewConfiguration.getTapTimeout() shr 16) + 4
    val fifthOut = arrayOfNulls<Any>(1)
    decodePairedString(fifthKey, fifthLength, charArrayOf(), fifthOut)
    optionNames[4] = (fifthOut[0] as String).intern()
    val sixthOut = arrayOfNulls<Any>(1)
    decodeString(byteArrayOf(), false, intArrayOf(), sixthOut)
    optionNames[5] = (sixthOut[0] as String).intern()
    // Options.of prepares the names once for matching, so selectName can compare keys on each read
    // without building new strings.
    val builtOptions = JsonReader.Options.of(*optionNames)
    options = builtOptions
  }

  // Holds the decoding state and the counters, shared by every instance of this adapter.
  companion object {
    /**
     * Step counters; each assignment reduces its value modulo 128, so every counter stays in
     * 0..127.
     */
    private var decodeCounterSecondary = 0
    private var decodeCounterPrimary = 1
    private var counterPrimary = 1
    private var counterSecondary = 0
    /**
     * Source tables. The decoders read them but keep converted copies only in locals, so decoding
     * never changes these arrays.
     */
    private var substitutionTable: CharArray? = charArrayOf()
    private var pairTable: CharArray? = charArrayOf()
    /**
     * Run through the same cached conversion as the pair table, it gives the row width that
     * decodePairedString uses as row * width + column.
     */
    private var pairTableKey = '\u4841'

    // Rebuilds a string from a slice of the substitution table, then applies rotation, reversal and shift.
    private fun decodeString(bytes: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
      val seed = 2 % 2
      val state = IndexState()
      // params gives offset, length, shift and rotation at positions 0 to 3, and the result goes
      // into out[0].
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var table = substitutionTable
      // Each table character passes through one cached static method, one call per character, into
      // a new array; the companion table itself is left unchanged.
      if (table != null) {
        val tableStep = decodeCounterSecondary + 37
        decodeCounterPrimary = tableStep % 128
        val tableParity = tableStep % 2
        val tableLength = table.size
        val decodedTable = CharArray(tableLength)
        for (index in 0 until tableLength) {
          val tableChar = table[index]
          val charValue = try {
            val args = arrayOf<Any?>(tableChar.code)
            // Methods are cached in ReflectionCache under an integer id, so the class load and
            // getMethod run only when the id is not cached yet; after that the method is only
            // invoked.
            var method = ReflectionCache.methods.get(1950906218)
            if (method == null) {
              val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              val classFlag = 1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
              val classLength = 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
              val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
              method = (ReflectionCache.loadClass(classFlag, classLength,
                ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 58393).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950906218, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps a failure in InvocationTargetException; rethrowing its cause
            // gives the caller the original exception.
            throw e.cause ?: e
          }
          decodedTable[index] = charValue
        }
        table = decodedTable
      }
      var result = CharArray(length)
      // Copies length characters starting at offset; offset plus length must fit inside the
      // converted table, or arraycopy throws.
      System.arraycopy(table, offset, result, 0, length)
      // With a flag array, each position goes through one of two cached methods: flag 1 selects
      // one, any other byte the other. Both methods receive the current character and the
      // character decoded just before it, so each output depends on its predecessor.
      if (bytes != null) {
        val bytesStep = decodeCounterSecondary + 65
        decodeCounterPrimary = bytesStep % 128
        val decoded: CharArray
        if (bytesStep % 2 == 0) {
          decoded = CharArray(length)
          state.index = 1
        } else {
          decoded = CharArray(length)
          state.index = 0
        }
        // The first position is paired with character 0, since nothing has been decoded yet.
        var previous = '\u0000'
        while (state.index < length) {
          val loopStep = decodeCounterPrimary + 29
          decodeCounterSecondary = loopStep % 128
          val loopParity = loopStep % 2
          if (bytes[state.index].toInt() == 1) {
            val flagStep = decodeCounterPrimary + 95
            decodeCounterSecondary = flagStep % 128
            if (flagStep % 2 != 0) {
              val position = state.index
              val current = result[state.index]
              val charValue = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = previous.code
                args[0] = current.code
                var method = ReflectionCache.methods.get(-939239366)
                if (method == null) {
                  val scrollFriction = ViewConfiguration.getScrollFriction()
                  method = (ReflectionCache.loadClass((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                    16 - Color.alpha(0), (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                  ReflectionCache.methods.put(-939239366, method)
                }
                (method as Method).invoke(null, *args) as Char
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              decoded[position] = charValue
              (null as Any?)!!.hashCode()
              throw NullPointerException()
            }
            val position = state.index
            val current = result[state.index]
            val charValue = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = ReflectionCache.methods.get(-939239366)
              if (method == null) {
                val classFlag = ViewConfiguration.getDoubleTapTimeout() shr 16
                val classLength = TextUtils.lastIndexOf("", '0', 0) + 17
                val pointLength = PointF.length(0.0f, 0.0f)
                method = (ReflectionCache.loadClass(classFlag, classLength,
                  (58394 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-939239366, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[position] = charValue
          } else {
            val position = state.index
            val current = result[state.index]
            val charValue = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = ReflectionCache.methods.get(1723271677)
              if (method == null) {
                method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                  15 - KeyEvent.getModifierMetaStateMask().toByte(),
                  (58394 - Color.blue(0)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1723271677, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[position] = charValue
          }
          // The value chained to the next position is the decoded character, not the source
          // character.
          previous = decoded[state.index]
          // Nothing else in this loop changes state.index, so the loop can only advance through
          // this cached call, which receives the same state object twice.
          try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.methods.get(-1367509575)
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                16 - KeyEvent.normalizeMetaState(0),
                (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1367509575, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result = decoded
      }
      if (rotation > 0) {
        val rotationStep = decodeCounterSecondary + 23
        decodeCounterPrimary = rotationStep % 128
        if (rotationStep % 2 == 0) {
          val copy = CharArray(length)
          System.arraycopy(result, 1, copy, 1, length)
          System.arraycopy(copy, 1, result, length * rotation, rotation)
          System.arraycopy(copy, rotation, result, 0, length + rotation)
        } else {
          // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab, because
          // the first two characters move to positions 3 and 4 and the other three shift to the
          // front.
          val copy = CharArray(length)
          System.arraycopy(result, 0, copy, 0, length)
          val split = length - rotation
          System.arraycopy(copy, 0, result, split, rotation)
          System.arraycopy(copy, rotation, result, 0, split)
        }
      }
      // The steps run as rotation, then reversal, then shift, and reordering them changes the
      // output; for example, reversing cdeab gives baedc.
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          val beforeStep = decodeCounterPrimary + 43
          decodeCounterSecondary = beforeStep % 128
          val beforeParity = beforeStep % 2
          reversed[state.index] = result[length - state.index - 1]
          state.index++
          val afterStep = decodeCounterPrimary + 79
          decodeCounterSecondary = afterStep % 128
          val afterParity = afterStep % 2
        }
        result = reversed
      }
      if (shift > 0) {
        state.index = 0
        while (state.index < length) {
          val shiftStep = decodeCounterSecondary + 117
          decodeCounterPrimary = shiftStep % 128
          if (shiftStep % 2 == 0) {
            result[state.index] = (result[state.index].code ushr params[5]).toChar()
            state.index = state.index
            continue
          }
          // Subtracts the shift from each character code; a shift of 3 turns 'd' (100) into 'a'
          // (97).
          result[state.index] = (result[state.index].code - params[2]).toChar()
          state.index++
        }
      }
      // The string holds result as it stands after the last step that ran.
      out[0] = String(result)
    }

    // Rebuilds a string from character pairs looked up by row and column in the pair table.
    private fun decodePairedString(key: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
      val seed = 2 % 2
      // The pair table is converted per call, in the same way as decodeString's table.
      val state = PairState()
      var table = pairTable
      if (table != null) {
        val tableLength = table.size
        val decodedTable = CharArray(tableLength)
        for (index in 0 until tableLength) {
          val tableChar = table[index]
          val charValue = try {
            val args = arrayOf<Any?>(tableChar.code)
            var method = ReflectionCache.methods.get(1950548726)
            if (method == null) {
              method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                android.os.Process.getGidForName("") + 17,
                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950548726, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decodedTable[index] = charValue
        }
        table = decodedTable
      }
      val tableKey = pairTableKey
      // width is pairTableKey converted by the same cached method id as the table, and it serves
      // as the column count in every index computation below.
      val width = try {
        val args = arrayOf<Any?>(tableKey.code)
        var method = ReflectionCache.methods.get(1950548726)
        if (method == null) {
          val scrollFriction = ViewConfiguration.getScrollFriction()
          method = (ReflectionCache.loadClass((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
            KeyEvent.getDeadChar(0, 0) + 16,
            (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
            .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1950548726, method)
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // chars must hold at least length entries, since every index up to length - 1 is read from
      // it.
      val decoded = CharArray(length)
      val pairLength: Int
      // An odd length leaves one unpaired last character, which is decoded alone by subtracting
      // key; for length 5, pairLength is 4 and chars[4] is handled here.
      if (length % 2 != 0) {
        val counter = decodeCounterPrimary
        val oddStep = counter + 13
        decodeCounterSecondary = oddStep % 128
        val oddParity = oddStep % 2
        pairLength = length - 1
        decoded[pairLength] = (chars[pairLength].code - key).toChar()
        val oddExitStep = counter + 83
        decodeCounterSecondary = oddExitStep % 128
        val oddExitParity = oddExitStep % 2
      } else {
        pairLength = length
      }
      // Walks chars two at a time. A pair of equal characters is decoded arithmetically with key
      // and never looked up in the table.
      if (pairLength > 1) {
        state.index = 0
        val pairStep = decodeCounterPrimary + 125
        decodeCounterSecondary = pairStep % 128
        val pairParity = pairStep % 2
        while (state.index < pairLength) {
          state.first = chars[state.index]
          state.second = chars[state.index + 1]
          if (state.first == state.second) {
            val sameStep = decodeCounterSecondary + 117
            decodeCounterPrimary = sameStep % 128
            if (sameStep % 2 == 0) {
              decoded[state.index] = (state.first.code shl key.toInt()).toChar()
              decoded[state.index] = (state.second.code % key).toChar()
            } else {
              decoded[state.index] = (state.first.code - key).toChar()
              decoded[state.index + 1] = (state.second.code - key).toChar()
            }
          } else {
            // For differing characters, a cached method receives state and width and returns a
            // column that is compared with secondColumn. The code below then reads firstRow,
            // secondRow, firstColumn and secondColumn, which nothing else in this method sets.
            val column = try {
              val args = arrayOfNulls<Any>(13)
              args[12] = state
              args[11] = width.code
              args[10] = state
              args[9] = state
              args[8] = width.code
              args[7] = state
              args[6] = state
              args[5] = width.code
              args[4] = state
              args[3] = state
              args[2] = width.code
              args[1] = state
              args[0] = state
              var method = ReflectionCache.methods.get(-748540928)
              if (method == null) {
                method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                  TextUtils.getOffsetBefore("", 0) + 16,
                  (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                ReflectionCache.methods.put(-748540928, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            if (column == state.secondColumn) {
              // In the same-column case, the first table index comes from a second cached call,
              // and the second index is computed directly as secondRow * width + secondColumn.
              val firstIndex = try {
                val args = arrayOfNulls<Any>(11)
                args[10] = state
                args[9] = width.code
                args[8] = state
                args[7] = width.code
                args[6] = width.code
                args[5] = state
                args[4] = state
                args[3] = width.code
                args[2] = width.code
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methods.get(577339667)
                if (method == null) {
                  method = (ReflectionCache.loadClass(-1 - KeyEvent.getModifierMetaStateMask().toByte(),
                    ExpandableListView.getPackedPositionGroup(0L) + 16,
                    (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                      Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionCache.methods.put(577339667, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.secondRow * width.code + state.secondColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // In the same-row case, both columns step left by one and wrap around; with width 5,
              // column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val firstIndex = state.firstRow * width.code + state.firstColumn
              val secondIndex = state.secondRow * width.code + state.secondColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
              val rowStep = decodeCounterSecondary + 39
              decodeCounterPrimary = rowStep % 128
              val rowParity = rowStep % 2
            } else {
              // When row and column both differ, the two characters swap columns, taking the
              // opposite corners of their rectangle; with width 5, rows 1 and 3 and columns 2 and
              // 4 give indices 1*5+4 = 9 and 3*5+2 = 17.
              val firstIndex = state.firstRow * width.code + state.secondColumn
              val secondIndex = state.secondRow * width.code + state.firstColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            }
          }
          state.index += 2
        }
      }
      // Every decoded character, including an odd trailing one, is finally XORed with the same
      // fixed mask before the string is built.
      for (index in 0 until length) {
        decoded[index] = (decoded[index].code xor 0x359a).toChar()
      }
      out[0] = String(decoded)
    }
  }
}
