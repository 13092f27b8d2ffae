/*
 * Converts TargetMetricCompliance values to and from JSON objects with seven known fields, using
 * Moshi readers, writers and delegate adapters. The constructor gets three delegate adapters for
 * the list and map fields and builds a name table. fromJson matches incoming names against that
 * table by index, collects each field, and falls back to a default-constructed
 * TargetMetricCompliance for missing keys; toJson writes all seven fields in table order. Every
 * JSON name and delegate label is produced at run time by two companion decoders that call helper
 * methods loaded reflectively through DecoderRuntime and cached there. The companion counters are
 * static state that the adapter methods and both decoders all update.
 */
package com.raltabex.dto.workoutdetail.metrics

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.PaceIntensityRanges
import o.CharCursor
import o.DecoderRuntime
import com.squareup.moshi.Moshi as AdapterRegistry
import common.IndexHolder
import com.squareup.moshi.JsonReader as JsonValueReader
import com.squareup.moshi.JsonWriter as JsonValueWriter
import common.NamedAdapter as LabeledJsonAdapter
import shared.TypeFactory as TypeUtils
import com.squareup.moshi.JsonAdapter as TypedJsonAdapter
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Uses the registry only during construction to fetch delegates and keeps no reference to it
 * afterwards.
 */
class KotshiTargetMetricComplianceJsonAdapter(moshi: AdapterRegistry) :
  LabeledJsonAdapter<TargetMetricCompliance>(adapterName()) {

  /**
   * Reads and writes the paceIntensitiesMapping list; a null result from it in fromJson is
   * replaced by the default instance's value.
   */
  private val paceIntensitiesMappingAdapter: TypedJsonAdapter<List<PaceIntensityRanges>>

  /**
   * Keys and list elements use boxed Int, so the type below is built with javaObjectType rather
   * than the primitive class.
   */
  private val pacesDistributionAdapter: TypedJsonAdapter<Map<Int, List<Int>>>

  private val paceIntensitiesTargetCompliancePercentageAdapter: TypedJsonAdapter<Map<String, TargetPercentages>>

  /**
   * Name table for reader.matchName: the position of a name in the array built in init is the
   * index matchName returns, so that order must stay in step with the when branches in fromJson
   * and the write order in toJson.
   */
  private val options: JsonValueReader.Options

  init {
    // Builds List<PaceIntensityRanges> as a reflective Type so the registry can pick an adapter
    // that knows the element type.
    val mappingType: Type = TypeUtils.parameterizedType(List::class.java, PaceIntensityRanges::class.java)
    // The decoders return through a one-slot array instead of a return value; slot 0 holds the
    // resulting String, which is cast and interned before use.
    val mappingName = arrayOfNulls<Any>(1)
    decodeFromBytes(
      null,
      byteArrayOf(-111, -120, -122, -116, -116, -117, -110, -124, -115, -122, -125, -122, -124, -120, -115, -125,
        -120, -104, -115, -109, -117, -116),
      TextUtils.getTrimmedLength("") + 127, null, mappingName
    )
    // No qualifier annotations are passed, and the decoded string is given as the name for this
    // delegate.
    paceIntensitiesMappingAdapter = moshi.adapterFor(mappingType, emptySet(), (mappingName[0] as String).intern())

    val distributionType: Type = TypeUtils.parameterizedType(Map::class.java, Int::class.javaObjectType,
      TypeUtils.parameterizedType(List::class.java, Int::class.javaObjectType))
    val distributionName = arrayOfNulls<Any>(1)
    decodeFromBits(false, byteArrayOf(0, 1, 0, 0, 0, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1), intArrayOf(0, 17, 0, 0),
      distributionName)
    pacesDistributionAdapter = moshi.adapterFor(distributionType, emptySet(), (distributionName[0] as String).intern())

    val percentageType: Type = TypeUtils.parameterizedType(Map::class.java, String::class.java, TargetPercentages::class.java)
    val percentageName = arrayOfNulls<Any>(1)
    decodeFromBits(
      false,
      byteArrayOf(0, 1, 0, 0, 0, 1, 0, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0, 1, 1,
        1, 1, 0, 1, 0, 1, 0, 0),
      intArrayOf(17, 41, 0, 0), percentageName
    )
    paceIntensitiesTargetCompliancePercentageAdapter =
      moshi.adapterFor(percentageType, emptySet(), (percentageName[0] as String).intern())

    // The slices of the bit alphabet used in init are back to back: 0–17 and 17–58 for two
    // delegate names, then 58–76, 76–94, 94–117, 117–141 and 141–159 for table names. Indices 4
    // and 6 come from decodeFromBytes instead.
    val names = arrayOfNulls<String>(7)
    var decoded = arrayOfNulls<Any>(1)
    decodeFromBits(false, byteArrayOf(1, 0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1),
      intArrayOf(58, 18, 0, 15), decoded)
    // Index 0 is the name toJson writes before workoutPaceLevel, and fromJson stores its value in
    // that field.
    names[0] = (decoded[0] as String).intern()
    decoded = arrayOfNulls(1)
    decodeFromBits(true, byteArrayOf(1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1),
      intArrayOf(76, 18, 0, 15), decoded)
    names[1] = (decoded[0] as String).intern()
    decoded = arrayOfNulls(1)
    decodeFromBits(true, byteArrayOf(0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1),
      intArrayOf(94, 23, 0, 0), decoded)
    names[2] = (decoded[0] as String).intern()
    decoded = arrayOfNulls(1)
    // These keys carry a left rotation by 6, applied first, and a shift of 172 that is subtracted
    // from every char afterward; see decodeFromBits for the full order.
    decodeFromBits(true, byteArrayOf(1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 1, 0),
      intArrayOf(117, 24, 172, 6), decoded)
    names[3] = (decoded[0] as String).intern()
    decoded = arrayOfNulls(1)
    // toJson rebuilds this same name with a different offset expression; the two offsets must
    // agree, or written names stop matching the table.
    decodeFromBytes(null, byteArrayOf(-115, -111, -117, -114, -115, -102, -117, -103, -125, -120, -115, -109, -115, -114),
      127 - View.MeasureSpec.getSize(0), null, decoded)
    names[4] = (decoded[0] as String).intern()
    decoded = arrayOfNulls(1)
    decodeFromBits(true, byteArrayOf(0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 0, 0, 0, 0, 1),
      intArrayOf(141, 18, 0, 0), decoded)
    names[5] = (decoded[0] as String).intern()
    decoded = arrayOfNulls(1)
    // Only the sign of this value feeds the offset, as 127 minus -1, 0 or 1.
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    decodeFromBytes(
      null,
      byteArrayOf(-115, -111, -117, -125, -120, -115, -109, -114, -115, -116, -103, -115, -109, -120, -117, -122,
        -106, -116, -107, -126, -109, -103, -125, -115, -111, -114, -117, -125, -103, -124, -115, -122, -125,
        -122, -124, -120, -115, -125, -120, -122, -103, -115, -109, -117, -116),
      127 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), null, decoded
    )
    names[6] = (decoded[0] as String).intern()
    options = JsonValueReader.Options.of(*names)
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonValueReader): TargetMetricCompliance? {
    // A top-level JSON null returns whatever consumeNull gives, without opening an object.
    if (reader.peekToken() == JsonValueReader.Token.NULL) {
      return reader.consumeNull()
    }
    reader.openObject()
    // The IsSet flags record that a key appeared even when its value was null, which separates an
    // explicit null from a missing key for three of the scalar fields.
    var workoutPaceLevelIsSet = false
    var changedPaceLevelIsSet = false
    var benchmarkTestDurationIsSet = false
    var recentAverageIsSet = false
    var changedPaceLevel = false
    var paceIntensitiesMapping: List<PaceIntensityRanges>? = null
    var pacesDistribution: Map<Int, List<Int>>? = null
    var paceIntensitiesTargetCompliancePercentage: Map<String, TargetPercentages>? = null
    var recentAverage: Int? = null
    var benchmarkTestDuration: Int? = null
    var workoutPaceLevel: String? = null
    while (reader.hasNextElement()) {
      flowCounterMirror = (flowCounter + 33) % 128
      when (reader.matchName(options)) {
        -1 -> {
          reader.skipFieldName()
          reader.skipFieldValue()
        }
        // For indices 0, 2 and 4, an explicit null still sets the flag, so a JSON null gives a
        // null field while a missing key gives the default instance's value.
        0 -> {
          if (reader.peekToken() == JsonValueReader.Token.NULL) {
            reader.skipFieldValue()
          } else {
            workoutPaceLevel = reader.readString()
          }
          workoutPaceLevelIsSet = true
        }
        // Unlike 0, 2 and 4, a null here leaves the flag clear, so a null and a missing key both
        // give the default instance's changedPaceLevel.
        1 -> {
          if (reader.peekToken() == JsonValueReader.Token.NULL) {
            reader.skipFieldValue()
          } else {
            changedPaceLevel = reader.readBoolean()
            changedPaceLevelIsSet = true
          }
        }
        2 -> {
          if (reader.peekToken() == JsonValueReader.Token.NULL) {
            reader.skipFieldValue()
          } else {
            benchmarkTestDuration = reader.readInt()
          }
          benchmarkTestDurationIsSet = true
        }
        // The delegate consumes the value, JSON null included; a null return is replaced by the
        // default later.
        3 -> {
          paceIntensitiesMapping = paceIntensitiesMappingAdapter.fromJson(reader)
        }
        4 -> {
          if (reader.peekToken() == JsonValueReader.Token.NULL) {
            reader.skipFieldValue()
          } else {
            recentAverage = reader.readInt()
          }
          recentAverageIsSet = true
        }
        5 -> {
          pacesDistribution = pacesDistributionAdapter.fromJson(reader)
        }
        6 -> {
          paceIntensitiesTargetCompliancePercentage = paceIntensitiesTargetCompliancePercentageAdapter.fromJson(reader)
          flowCounter = (flowCounterMirror + 37) % 128
        }
      }
    }
    reader.closeObject()
    // A default-constructed instance supplies fallback values and is then copied, so
    // TargetMetricCompliance must have a no-argument constructor with a default for every field.
    val sentinel = TargetMetricCompliance()
    val resolvedWorkoutPaceLevel = if (!workoutPaceLevelIsSet) sentinel.workoutPaceLevel else workoutPaceLevel
    if (changedPaceLevelIsSet) {
      flowCounter = (flowCounterMirror + 79) % 128
    } else {
      changedPaceLevel = sentinel.changedPaceLevel
    }
    if (benchmarkTestDurationIsSet) {
      flowCounterMirror = (flowCounter + 51) % 128
    } else {
      benchmarkTestDuration = sentinel.benchmarkTestDuration
    }
    // The list and map fields use elvis, so a null from the delegate and a missing key are treated
    // alike.
    val resolvedMapping = paceIntensitiesMapping ?: sentinel.paceIntensitiesMapping
    val resolvedRecentAverage = if (!recentAverageIsSet) sentinel.recentAverage else recentAverage
    val resolvedDistribution = pacesDistribution ?: sentinel.pacesDistribution
    // The percentage map gets the same treatment: the default instance's map is used when the
    // delegate gave null or the key never appeared.
    var resolvedPercentages = paceIntensitiesTargetCompliancePercentage
    if (resolvedPercentages == null) {
      val parity = flowCounterMirror + 75
      flowCounter = parity % 128
      if (parity % 2 == 0) {
        sentinel.paceIntensitiesTargetCompliancePercentage
        throw NullPointerException()
      }
      resolvedPercentages = sentinel.paceIntensitiesTargetCompliancePercentage
    }
    // copy replaces all seven fields, so the default instance contributes only the fallback values
    // chosen above.
    return sentinel.copy(
      workoutPaceLevel = resolvedWorkoutPaceLevel,
      changedPaceLevel = changedPaceLevel,
      benchmarkTestDuration = benchmarkTestDuration,
      paceIntensitiesMapping = resolvedMapping,
      recentAverage = resolvedRecentAverage,
      pacesDistribution = resolvedDistribution,
      paceIntensitiesTargetCompliancePercentage = resolvedPercentages
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonValueWriter, value: TargetMetricCompliance?) {
    flowCounterMirror = (flowCounter + 79) % 128
    // A null value is written as a JSON null and nothing more.
    if (value == null) {
      val nullParity = flowCounterMirror + 77
      flowCounter = nullParity % 128
      if (nullParity % 2 == 0) {
        writer.writeNull()
        throw NullPointerException()
      }
      writer.writeNull()
      val exitParity = flowCounterMirror + 125
      flowCounter = exitParity % 128
      if (exitParity % 2 == 0) {
        throw NullPointerException()
      }
      return
    }
    // Fields are written in table order 0 to 6. Each name is regenerated with the same decoder
    // arguments as the matching init entry, so output read back through fromJson lands in the same
    // branches.
    writer.openObject()
    var decoded = arrayOfNulls<Any>(1)
    decodeFromBits(false, byteArrayOf(1, 0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1),
      intArrayOf(58, 18, 0, 15), decoded)
    writer.writeName((decoded[0] as String).intern())
    writer.writeString(value.workoutPaceLevel)
    decoded = arrayOfNulls(1)
    decodeFromBits(true, byteArrayOf(1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1),
      intArrayOf(76, 18, 0, 15), decoded)
    writer.writeName((decoded[0] as String).intern())
    writer.writeBoolean(value.changedPaceLevel)
    decoded = arrayOfNulls(1)
    decodeFromBits(true, byteArrayOf(0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1),
      intArrayOf(94, 23, 0, 0), decoded)
    writer.writeName((decoded[0] as String).intern())
    // readInt reads this number back in fromJson, so values outside the Int range cannot be read
    // back.
    writer.writeNumber(value.benchmarkTestDuration)
    decoded = arrayOfNulls(1)
    decodeFromBits(true, byteArrayOf(1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 1, 0),
      intArrayOf(117, 24, 172, 6), decoded)
    writer.writeName((decoded[0] as String).intern())
    paceIntensitiesMappingAdapter.toJson(writer, value.paceIntensitiesMapping)
    decoded = arrayOfNulls(1)
    decodeFromBytes(null, byteArrayOf(-115, -111, -117, -114, -115, -102, -117, -103, -125, -120, -115, -109, -115, -114),
      View.getDefaultSize(0, 0) + 127, null, decoded)
    writer.writeName((decoded[0] as String).intern())
    writer.writeNumber(value.recentAverage)
    decoded = arrayOfNulls(1)
    decodeFromBits(true, byteArrayOf(0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 0, 0, 0, 0, 1),
      intArrayOf(141, 18, 0, 0), decoded)
    writer.writeName((decoded[0] as String).intern())
    pacesDistributionAdapter.toJson(writer, value.pacesDistribution)
    decoded = arrayOfNulls(1)
    // Only the sign of this value enters the offset, which must equal the offset used for names[6]
    // in init.
    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    decodeFromBytes(
      null,
      byteArrayOf(-115, -111, -117, -125, -120, -115, -109, -114, -115, -116, -103, -115, -109, -120, -117, -122,
        -106, -116, -107, -126, -109, -103, -125, -115, -111, -114, -117, -125, -103, -124, -115, -122, -125,
        -122, -124, -120, -115, -125, -120, -122, -103, -115, -109, -117, -116),
      127 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1), null, decoded
    )
    writer.writeName((decoded[0] as String).intern())
    paceIntensitiesTargetCompliancePercentageAdapter.toJson(writer, value.paceIntensitiesTargetCompliancePercentage)
    writer.closeObject()
  }

  companion object {
    // Counters updated along the control flow of the decoders and the adapter methods
    private var decoderCounter: Int = 0
    private var decoderCounterMirror: Int = 1
    private var flowCounter: Int = 1
    private var flowCounterMirror: Int = 0

    /**
     * Raw alphabet for decodeFromBytes. Each call maps every entry through helper z into a local
     * copy and leaves this field unchanged, so the mapping is repeated on every decode. If the
     * field were null, the mapping step would be skipped and the later alphabet!! would throw.
     */
    private var byteAlphabet: CharArray? = charArrayOf(
      '\u18ae', '\u1882', '\u1885', '\u1886', '\u1889', '\u1888', '\u18af',
      '\u1883', '\u1950', '\u18b5', '\u18b0', '\u1881', '\u18b4', '\u1887', '\u1949', '\u18a5', '\u188a',
      '\u18ac', '\u18b6', '\u1956', '\u188c', '\u188d', '\u1948', '\u18a8', '\u18b2', '\u189b'
    )
    /**
     * While this is true, decodeFromBytes always takes the byte-key path; the char-key and int-key
     * paths run only when it is false, and no code here changes either flag.
     */
    private var useByteKeys: Boolean = true
    /**
     * Passed through helper A on every decodeFromBytes call; the result is subtracted from every
     * decoded char.
     */
    private var decodeSeed: Int = 42539281
    private var useCharKeys: Boolean = true
    /**
     * Raw alphabet for decodeFromBits, read as slices by start and length; like byteAlphabet, each
     * call maps it through helper r into a local copy.
     */
    private var bitAlphabet: CharArray? = charArrayOf(
      '\u09b8', '\u09e8', '\u09e2', '\u09e4', '\u09ec', '\u09db', '\u09d6',
      '\u09ee', '\u09f3', '\u09f3', '\u09ed', '\u09e5', '\u09eb', '\u09f4', '\u09ee', '\u09ec', '\u09ee',
      '\u09b8', '\u09e8', '\u09e2', '\u09e4', '\u09d7', '\u09db', '\u09f1', '\u09ec', '\u09e9', '\u09f0',
      '\u09ee', '\u09ee', '\u09ee', '\u09e7', '\u09ec', '\u09e3', '\u09da', '\u09e9', '\u09ec', '\u09e6',
      '\u09ec', '\u09db', '\u09d9', '\u09ee', '\u09ee', '\u09ee', '\u09ea', '\u09e5', '\u09e7', '\u09e8',
      '\u09e4', '\u09da', '\u09da', '\u09eb', '\u09ea', '\u09e4', '\u09e9', '\u09f1', '\u09ea', '\u09e4',
      '\u09e6', '\u09b5', '\u09ed', '\u09f2', '\u09f4', '\u09e9', '\u09e7', '\u09e8', '\u09e2', '\u09e4',
      '\u09e2', '\u09e5', '\u09e8', '\u09ed', '\u09ed', '\u09e8', '\u09f1', '\u09f3', '\u09f0', '\u09b2',
      '\u09e8', '\u09e5', '\u09e2', '\u09e4', '\u09e2', '\u09e8', '\u09e7', '\u09e1', '\u09e4', '\u09e6',
      '\u09ea', '\u09e7', '\u09e4', '\u09e5', '\u09e7', '\u09e8', '\u09ed', '\u09b7', '\u09ee', '\u09ec',
      '\u09ee', '\u09ea', '\u09e9', '\u09f3', '\u09ec', '\u09e1', '\u09e9', '\u09f3', '\u09ec', '\u09ec',
      '\u09e9', '\u09e5', '\u09ee', '\u09e9', '\u09e7', '\u09ea', '\u09e5', '\u09e8', '\u09e9', '\u09e3',
      '\u090a', '\u0890', '\u088e', '\u0890', '\u088e', '\u0894', '\u0897', '\u0896', '\u0897', '\u0898',
      '\u089c', '\u0894', '\u0893', '\u0892', '\u0895', '\u0898', '\u0893', '\u089a', '\u089a', '\u089a',
      '\u089c', '\u0895', '\u0898', '\u089d', '\u09b7', '\u09ee', '\u09ec', '\u09ee', '\u09f4', '\u09eb',
      '\u09e5', '\u09ed', '\u09f3', '\u09f3', '\u09ee', '\u09e6', '\u09e1', '\u09e9', '\u09ec', '\u09e4',
      '\u09e2', '\u09e8'
    )

    // Name handed to the base adapter; computed before the superclass constructor runs
    private fun adapterName(): String {
      // The offset is 127 minus the minimum fling velocity shifted right by 16 bits, so it stays
      // 127 only while that velocity is below 65536.
      val out = arrayOfNulls<Any>(1)
      decodeFromBytes(
        null,
        byteArrayOf(-105, -115, -109, -120, -117, -122, -106, -116, -107, -126, -108, -109, -122, -114, -125, -115,
          -110, -125, -115, -111, -114, -117, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126,
          -124, -121, -122, -123, -124, -125, -126, -127),
        127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), null, out
      )
      return (out[0] as String).intern()
    }

    // Decodes a string by indexing the byte alphabet, resolving the helpers reflectively through DecoderRuntime
    private fun decodeFromBytes(charKeys: CharArray?, byteKeys: ByteArray?, offset: Int, intKeys: IntArray?, out: Array<Any?>) {
      // The cursor holds index and length so that reflective helper B can advance it; the byte-key
      // and char-key loops contain no increment of their own.
      val cursor = CharCursor()
      var alphabet = byteAlphabet
      if (alphabet != null) {
        decoderCounterMirror = (decoderCounter + 81) % 128
        // Each alphabet entry is passed as an Int to helper z, which is looked up once under its
        // cache key and reused afterward.
        val length = alphabet.size
        val decoded = CharArray(length)
        for (index in 0 until length) {
          val c = alphabet[index]
          val charValue: Char
          try {
            val args = arrayOf<Any?>(c.code)
            var method = DecoderRuntime.methodCache.get(1951144546)
            // The class lookup arguments come from platform calls, and the method found is cached,
            // so later calls skip loadClass altogether.
            if (method == null) {
              val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
              val classIndex = if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1
              val classLength = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
              val elapsedRealtime = SystemClock.elapsedRealtime()
              method = (DecoderRuntime.loadClass(classIndex, classLength,
                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                .getMethod("z", Int::class.javaPrimitiveType)
              DecoderRuntime.methodCache.put(1951144546, method)
            }
            charValue = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the helper; rethrowing the cause surfaces the
            // helper's own exception rather than the wrapper.
            throw e.cause ?: e
          }
          decoded[index] = charValue
        }
        alphabet = decoded
      }
      // The seed goes through helper A on each call and the result is not stored, so decodeSeed
      // keeps its raw value.
      val seed = decodeSeed
      val seedValue: Int
      try {
        val args = arrayOf<Any?>(seed)
        var method = DecoderRuntime.methodCache.get(1949446459)
        if (method == null) {
          method = (DecoderRuntime.loadClass(Color.alpha(0), TextUtils.lastIndexOf("", '0', 0) + 17,
            (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
          DecoderRuntime.methodCache.put(1949446459, method)
        }
        seedValue = (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // Each path walks its key array from the end, so output position i uses key length-1-i.
      if (!useByteKeys) {
        if (useCharKeys) {
          cursor.length = charKeys!!.size
          val decoded = CharArray(cursor.length)
          cursor.index = 0
          while (cursor.index < cursor.length) {
            // Char keys subtract the offset from the code point, the opposite sign of the byte
            // path.
            decoded[cursor.index] = alphabet!![charKeys[cursor.length - 1 - cursor.index].code - offset] - seedValue
            try {
              val args = arrayOf<Any?>(cursor, cursor)
              var method = DecoderRuntime.methodCache.get(1773517707)
              if (method == null) {
                method = (DecoderRuntime.loadClass(KeyEvent.getDeadChar(0, 0),
                  16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                  (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()) as Class<*>)
                  .getMethod("B", Any::class.java, Any::class.java)
                DecoderRuntime.methodCache.put(1773517707, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          out[0] = String(decoded)
          return
        }
        // Only this path increments the cursor itself, and it requires intKeys to be non-null.
        cursor.length = intKeys!!.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
          decoded[cursor.index] = alphabet!![intKeys[cursor.length - 1 - cursor.index] - offset] - seedValue
          cursor.index++
        }
        val decodedString = String(decoded)
        decoderCounterMirror = (decoderCounter + 89) % 128
        out[0] = decodedString
        return
      }
      decoderCounterMirror = (decoderCounter + 103) % 128
      // Byte keys add the offset. With offset 127, a key must lie between -127 and -102 to index
      // the 26-entry alphabet; otherwise an ArrayIndexOutOfBoundsException is thrown.
      cursor.length = byteKeys!!.size
      val decoded = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        // Subtracting an Int from a Char gives a Char, and results below zero wrap within the
        // 16-bit char range.
        decoded[cursor.index] = alphabet!![byteKeys[cursor.length - 1 - cursor.index] + offset] - seedValue
        // Advancing the index is left to helper B, which receives the cursor twice; if B did not
        // move cursor.index forward, the loop would not end.
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method = DecoderRuntime.methodCache.get(1773517707)
          if (method == null) {
            method = (DecoderRuntime.loadClass(View.getDefaultSize(0, 0),
              (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
              (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()) as Class<*>)
              .getMethod("B", Any::class.java, Any::class.java)
            DecoderRuntime.methodCache.put(1773517707, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      out[0] = String(decoded)
    }

    // Decodes a string from a slice of the bit alphabet: per-bit transform, then rotation, reversal and shift
    private fun decodeFromBits(reverse: Boolean, bits: ByteArray?, keys: IntArray, out: Array<Any?>) {
      val holder = IndexHolder()
      // keys carries start, length, shift and rotation in that order. start+length must not exceed
      // the alphabet size, rotation must not exceed length, and bits needs at least length
      // entries; in each call here its size equals length.
      val start = keys[0]
      val length = keys[1]
      val shift = keys[2]
      val rotation = keys[3]
      var alphabet = bitAlphabet
      if (alphabet != null) {
        decoderCounterMirror = (decoderCounter + 93) % 128
        val size = alphabet.size
        val decoded = CharArray(size)
        for (index in 0 until size) {
          val c = alphabet[index]
          val charValue: Char
          try {
            val args = arrayOf<Any?>(c.code)
            var method = DecoderRuntime.methodCache.get(1950906218)
            if (method == null) {
              val blue = Color.blue(0)
              val minVolume = AudioTrack.getMinVolume()
              val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
              method = (DecoderRuntime.loadClass(blue,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar())
                as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
              DecoderRuntime.methodCache.put(1950906218, method)
            }
            charValue = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[index] = charValue
        }
        alphabet = decoded
      }
      // Only the requested slice is copied out, so one shared alphabet serves every name.
      var chars = CharArray(length)
      System.arraycopy(alphabet, start, chars, 0, length)
      if (bits != null) {
        val decoded = CharArray(length)
        holder.index = 0
        var previous = '\u0000'
        while (holder.index < length) {
          // Which helper a bit selects depends on the parity of decoderCounter + 13: when even, a
          // 0 bit picks q; when odd, a 1 bit picks q; t handles the remaining case. The rotation
          // and shift steps write decoderCounter, so earlier calls affect this choice.
          val parity = decoderCounter + 13
          decoderCounterMirror = parity % 128
          if (if (parity % 2 == 0) bits[holder.index].toInt() == 0 else bits[holder.index].toInt() == 1) {
            val position = holder.index
            val current = chars[holder.index]
            val charValue: Char
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = DecoderRuntime.methodCache.get(-939239366)
              if (method == null) {
                val classIndex = ViewConfiguration.getPressedStateDuration() shr 16
                val classLength = 64 - AndroidCharacter.getMirror('0').code
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (DecoderRuntime.loadClass(classIndex, classLength,
                  (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>)
                  .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DecoderRuntime.methodCache.put(-939239366, method)
              }
              charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[position] = charValue
          } else {
            val position = holder.index
            val current = chars[holder.index]
            val charValue: Char
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = DecoderRuntime.methodCache.get(1723271677)
              if (method == null) {
                method = (DecoderRuntime.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                  TextUtils.lastIndexOf("", '0', 0, 0) + 17, (Color.red(0) + 58394).toChar()) as Class<*>)
                  .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DecoderRuntime.methodCache.put(1723271677, method)
              }
              charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[position] = charValue
          }
          // previous is read after storing, because the next char's helper call takes this output
          // value.
          previous = decoded[holder.index]
          // Like B in decodeFromBytes, helper p advances holder.index; this loop has no increment
          // of its own.
          try {
            val args = arrayOf<Any?>(holder, holder)
            var method = DecoderRuntime.methodCache.get(-1367509575)
            if (method == null) {
              val mode = View.MeasureSpec.getMode(0)
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              method = (DecoderRuntime.loadClass(mode,
                17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                (TextUtils.indexOf("", "") + 58394).toChar()) as Class<*>)
                .getMethod("p", Any::class.java, Any::class.java)
              DecoderRuntime.methodCache.put(-1367509575, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = decoded
      }
      // This is a left rotation: with length 18 and rotation 15, split is 3, so copy[15..17]
      // becomes chars[0..2] and copy[0..14] becomes chars[3..17].
      if (rotation > 0) {
        decoderCounter = (decoderCounterMirror + 55) % 128
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      }
      // Reversal runs after rotation; swapping the two steps would change the output for any key
      // that uses both.
      if (reverse) {
        val reversed = CharArray(length)
        holder.index = 0
        while (holder.index < length) {
          decoderCounterMirror = (decoderCounter + 119) % 128
          reversed[holder.index] = chars[length - holder.index - 1]
          holder.index++
          decoderCounterMirror = (decoderCounter + 121) % 128
        }
        chars = reversed
      }
      // The shift runs last and subtracts the same amount from every char. For keys (117, 24, 172,
      // 6), each of the 24 chars drops by 172 after the rotation by 6.
      if (shift > 0) {
        holder.index = 0
        while (holder.index < length) {
          decoderCounter = (decoderCounterMirror + 51) % 128
          chars[holder.index] = chars[holder.index] - shift
          holder.index++
        }
      }
      // The result goes into out[0], where callers cast it to String and intern it.
      out[0] = String(chars)
    }
  }
}
