/*
 * Reads and writes a UserActivityTrendsWorkoutData as a JSON object with four fields using Moshi.
 * The constructor builds one delegate adapter per field. It also builds a JsonReader.Options from
 * four names, all produced at runtime by the companion's decodeString and decodeStringAlt. toJson
 * hands off to writeWorkoutData, and fromJson hands off to readWorkoutData, which fills any
 * missing list from a default-constructed instance through copy. Every instance shares the
 * companion's mutable counters, tables and flags, which the decoding routines read on each call.
 */
package com.raltabex.performance.core.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.dto.movements.MuscleGroupScore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import o.CipherState
import o.DecodeState
import o.MethodCache
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * The adapter name for NamedJsonAdapter has to exist before the instance does, so it is computed
 * inside run. decodeString writes into a one-element array, and the result is cast to String and
 * interned. The offset is 127 plus the scroll bar size shifted right by 8 bits.
 */
public class KotshiUserActivityTrendsWorkoutDataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserActivityTrendsWorkoutData>(run {
  val adapterNameBytes = ByteArray(0)
  val adapterNameOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 127
  val adapterNameResult = arrayOfNulls<Any>(1)
  decodeString(null, adapterNameBytes, adapterNameOffset, null, adapterNameResult)
  (adapterNameResult[0] as String).intern()
}) {
  // Built last in init from the four decoded names. selectName in readWorkoutData returns a
  // position in this list, so the order of names[0] to names[3] must match the when branches 0 to
  // 3.
  private val options: JsonReader.Options

  // Each delegate adapter is requested from the constructor's Moshi with an empty annotation set
  // and a name decoded just before the request.
  private val muscleGroupScoreAdapter: JsonAdapter<List<MuscleGroupScore>?>

  private val aggregateStatsAdapter: JsonAdapter<List<AggregateStats>?>

  private val dataAdapter: JsonAdapter<List<ActivityTrendWorkoutData>?>

  private val totalHeartRateZoneDurationsAdapter: JsonAdapter<HeartRateZones?>

  init {
    // Types.newParameterizedType builds the runtime Type for a list of MuscleGroupScore so Moshi
    // can pick a collection adapter for that element type. MutableList::class.java resolves to
    // java.util.List.
    val muscleGroupScoreType = Types.newParameterizedType(MutableList::class.java, MuscleGroupScore::class.java)
    val muscleGroupScoreAnnotations = emptySet<Annotation>()
    val muscleGroupScoreBytes = ByteArray(0)
    val muscleGroupScoreOffset = 126 - TextUtils.lastIndexOf("", '0', 0, 0)
    val muscleGroupScoreResult = arrayOfNulls<Any>(1)
    decodeString(null, muscleGroupScoreBytes, muscleGroupScoreOffset, null, muscleGroupScoreResult)
    this.muscleGroupScoreAdapter = moshi.adapter(muscleGroupScoreType, muscleGroupScoreAnnotations, (muscleGroupScoreResult[0] as String).intern())

    val aggregateStatsType = Types.newParameterizedType(MutableList::class.java, AggregateStats::class.java)
    val aggregateStatsAnnotations = emptySet<Annotation>()
    val pointLength = PointF.length(0.0f, 0.0f)
    // PointF.length(0, 0) is 0.0, and comparing it with 0.0f gives 0, so the key passed to
    // decodeStringAlt is 97 as a Byte.
    val aggregateStatsKey = (97 - pointLength.compareTo(0.0f)).toByte()
    val aggregateStatsLength = (Process.getThreadPriority(0) + 20 shr 6) + 14
    val aggregateStatsChars = CharArray(0)
    val aggregateStatsResult = arrayOfNulls<Any>(1)
    decodeStringAlt(aggregateStatsKey, aggregateStatsLength, aggregateStatsChars, aggregateStatsResult)
    this.aggregateStatsAdapter = moshi.adapter(aggregateStatsType, aggregateStatsAnnotations, (aggregateStatsResult[0] as String).intern())

    val dataType = Types.newParameterizedType(MutableList::class.java, ActivityTrendWorkoutData::class.java)
    val dataAnnotations = emptySet<Annotation>()
    val dataBytes = ByteArray(0)
    val dataOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 127
    val dataResult = arrayOfNulls<Any>(1)
    decodeString(null, dataBytes, dataOffset, null, dataResult)
    this.dataAdapter = moshi.adapter(dataType, dataAnnotations, (dataResult[0] as String).intern())

    // HeartRateZones is not generic, so its class serves directly as the Type, with no
    // parameterization.
    val heartRateZonesType: Type = HeartRateZones::class.java
    val heartRateZonesAnnotations = emptySet<Annotation>()
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    // complexToFraction(0, 0, 0) gives 0.0, so the comparison is 0 and the key is 68.
    val heartRateZonesKey = (68 - complexToFraction.compareTo(0.0f)).toByte()
    val heartRateZonesLength = 26 - Process.getGidForName("")
    val heartRateZonesChars = CharArray(0)
    val heartRateZonesResult = arrayOfNulls<Any>(1)
    decodeStringAlt(heartRateZonesKey, heartRateZonesLength, heartRateZonesChars, heartRateZonesResult)
    this.totalHeartRateZoneDurationsAdapter = moshi.adapter(heartRateZonesType, heartRateZonesAnnotations, (heartRateZonesResult[0] as String).intern())

    // The JSON names for the options are decoded separately from the adapter names above. Each
    // uses a fresh result array, and each is interned into its fixed slot of names.
    val muscleGroupScoreKeyBytes = ByteArray(0)
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val muscleGroupScoreKeyOffset = 128 - globalActionKeyTimeout.compareTo(0L)
    val names = arrayOfNulls<String>(4)
    val muscleGroupScoreKeyResult = arrayOfNulls<Any>(1)
    decodeString(null, muscleGroupScoreKeyBytes, muscleGroupScoreKeyOffset, null, muscleGroupScoreKeyResult)
    names[0] = (muscleGroupScoreKeyResult[0] as String).intern()
    val aggregateStatsKeyBytes = ByteArray(0)
    // Color.argb(0, 0, 0, 0) is 0, so this offset is 127. Color.blue(0) below gives the same 127.
    val aggregateStatsKeyOffset = Color.argb(0, 0, 0, 0) + 127
    val aggregateStatsKeyResult = arrayOfNulls<Any>(1)
    decodeString(null, aggregateStatsKeyBytes, aggregateStatsKeyOffset, null, aggregateStatsKeyResult)
    names[1] = (aggregateStatsKeyResult[0] as String).intern()
    val dataKeyBytes = ByteArray(0)
    val dataKeyOffset = 127 - (KeyEvent.getMaxKeyCode() shr 16)
    val dataKeyResult = arrayOfNulls<Any>(1)
    decodeString(null, dataKeyBytes, dataKeyOffset, null, dataKeyResult)
    names[2] = (dataKeyResult[0] as String).intern()
    val heartRateZonesKeyBytes = ByteArray(0)
    val heartRateZonesKeyOffset = Color.blue(0) + 127
    val heartRateZonesKeyResult = arrayOfNulls<Any>(1)
    decodeString(null, heartRateZonesKeyBytes, heartRateZonesKeyOffset, null, heartRateZonesKeyResult)
    names[3] = (heartRateZonesKeyResult[0] as String).intern()
    // Options.of encodes the names once, so selectName can match keys without building a String
    // for every key read.
    this.options = JsonReader.Options.of(*names)
  }

  // Delegates the writing to writeWorkoutData and updates callCounterAlt from the shared
  // callCounter, kept in 0..127 by the modulo.
  @Throws(IOException::class)
  override fun toJson(jsonWriter: JsonWriter, data: UserActivityTrendsWorkoutData?) {
    val step = callCounter + 65
    callCounterAlt = step % 128
    val parity = step % 2
    writeWorkoutData(jsonWriter, data)
    if (parity == 0) {
      throw NullPointerException()
    }
  }

  // A null data value is written as JSON null. Otherwise a single object is written with the four
  // fields in a fixed order.
  private fun writeWorkoutData(jsonWriter: JsonWriter, data: UserActivityTrendsWorkoutData?) {
    val step = callCounter + 13
    callCounterAlt = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    if (data == null) {
      jsonWriter.nullValue()
      return
    }
    // Each field name is decoded again right before it is written rather than reused from options.
    // A list or zones value that is null is passed to its delegate as it stands.
    jsonWriter.beginObject()
    val muscleGroupScoreBytes = ByteArray(0)
    val minVolume = AudioTrack.getMinVolume()
    val muscleGroupScoreOffset = 127 - minVolume.compareTo(0.0f)
    val muscleGroupScoreResult = arrayOfNulls<Any>(1)
    decodeString(null, muscleGroupScoreBytes, muscleGroupScoreOffset, null, muscleGroupScoreResult)
    jsonWriter.name((muscleGroupScoreResult[0] as String).intern())
    this.muscleGroupScoreAdapter.toJson(jsonWriter, data.muscleGroupScore)
    val aggregateStatsBytes = ByteArray(0)
    val aggregateStatsOffset = 126 - TextUtils.indexOf("", '0', 0, 0)
    val aggregateStatsResult = arrayOfNulls<Any>(1)
    decodeString(null, aggregateStatsBytes, aggregateStatsOffset, null, aggregateStatsResult)
    jsonWriter.name((aggregateStatsResult[0] as String).intern())
    this.aggregateStatsAdapter.toJson(jsonWriter, data.aggregateStats)
    val dataBytes = ByteArray(0)
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val dataOffset = 128 - zoomControlsTimeout.compareTo(0L)
    val dataResult = arrayOfNulls<Any>(1)
    decodeString(null, dataBytes, dataOffset, null, dataResult)
    jsonWriter.name((dataResult[0] as String).intern())
    this.dataAdapter.toJson(jsonWriter, data.data)
    val heartRateZonesBytes = ByteArray(0)
    val elapsedCpuTime = Process.getElapsedCpuTime()
    val heartRateZonesOffset = 128 - elapsedCpuTime.compareTo(0L)
    val heartRateZonesResult = arrayOfNulls<Any>(1)
    decodeString(null, heartRateZonesBytes, heartRateZonesOffset, null, heartRateZonesResult)
    jsonWriter.name((heartRateZonesResult[0] as String).intern())
    this.totalHeartRateZoneDurationsAdapter.toJson(jsonWriter, data.totalHeartRateZoneDurations)
    // Closes the object opened above. The counter update after it copies from callCounterAlt into
    // callCounter, keeping both in 0..127.
    jsonWriter.endObject()
    val endStep = callCounterAlt + 91
    callCounter = endStep % 128
  }

  // Delegates the reading to readWorkoutData and returns its result. Along the way, callCounterAlt
  // is set from the shared callCounter.
  @Throws(IOException::class)
  override fun fromJson(jsonReader: JsonReader): UserActivityTrendsWorkoutData? {
    val step = callCounter + 69
    callCounterAlt = step % 128
    if (step % 2 == 0) {
      readWorkoutData(jsonReader)
      throw NullPointerException()
    }
    val data = readWorkoutData(jsonReader)
    val endStep = callCounter + 49
    callCounterAlt = endStep % 128
    if (endStep % 2 == 0) {
      throw NullPointerException()
    }
    return data
  }

  // Returns null for a JSON null. Otherwise it reads one object and keeps the last value seen for
  // each of the four names, so a name that appears twice is settled by its later value.
  private fun readWorkoutData(jsonReader: JsonReader): UserActivityTrendsWorkoutData? {
    if (jsonReader.peek() == JsonReader.Token.NULL) {
      return jsonReader.nextNull<UserActivityTrendsWorkoutData>()
    }
    jsonReader.beginObject()
    var totalHeartRateZoneDurations: HeartRateZones? = null
    var muscleGroupScore: List<MuscleGroupScore>? = null
    var aggregateStats: List<AggregateStats>? = null
    var workoutData: List<ActivityTrendWorkoutData>? = null
    // Loops until the object has no more names. Each iteration consumes exactly one name and its
    // value: either a matched name read by a delegate, or a skipped pair.
    while (jsonReader.hasNext()) {
      // selectName gives the position in options for a known name, or -1 for an unknown name,
      // without consuming that unknown name.
      val index = jsonReader.selectName(this.options)
      if (index != -1) {
        val step = callCounter + 39
        callCounterAlt = step % 128
        if (step % 2 == 0) {
          throw NullPointerException()
        }
        when (index) {
          0 -> muscleGroupScore = this.muscleGroupScoreAdapter.fromJson(jsonReader)
          1 -> aggregateStats = this.aggregateStatsAdapter.fromJson(jsonReader)
          2 -> workoutData = this.dataAdapter.fromJson(jsonReader)
          3 -> totalHeartRateZoneDurations = this.totalHeartRateZoneDurationsAdapter.fromJson(jsonReader)
        }
        continue
      }
      // An unknown name and its whole value, including nested arrays or objects, are discarded, so
      // extra keys in the input never fail the read.
      jsonReader.skipName()
      jsonReader.skipValue()
    }
    jsonReader.endObject()
    // The default instance gets only the heart rate zones, so its other three properties take
    // their constructor defaults. Zones that are missing stay null.
    val userActivityTrendsWorkoutData = UserActivityTrendsWorkoutData(totalHeartRateZoneDurations = totalHeartRateZoneDurations)
    // A list left null, because its key was absent or its JSON value was null, falls back to the
    // default instance's value. For example, an object holding only unknown keys yields the three
    // default lists and null zones.
    if (muscleGroupScore == null) {
      val step = callCounter + 57
      callCounterAlt = step % 128
      muscleGroupScore = userActivityTrendsWorkoutData.muscleGroupScore
    }
    if (aggregateStats == null) {
      aggregateStats = userActivityTrendsWorkoutData.aggregateStats
      val step = callCounterAlt + 103
      callCounter = step % 128
    }
    if (workoutData == null) {
      val step = callCounterAlt + 87
      callCounter = step % 128
      if (step % 2 != 0) {
        userActivityTrendsWorkoutData.data
        throw NullPointerException()
      }
      workoutData = userActivityTrendsWorkoutData.data
    }
    // copy keeps totalHeartRateZoneDurations from the default instance and replaces the three
    // lists with those read or defaulted above.
    return userActivityTrendsWorkoutData.copy(
      muscleGroupScore = muscleGroupScore,
      aggregateStats = aggregateStats,
      data = workoutData
    )
  }

  // Holds state shared by every adapter instance and every call. The counters are plain vars
  // rewritten in toJson, fromJson, readWorkoutData and both decoders, and each is kept in 0..127
  // by the modulo 128 applied at each update.
  private companion object {
    private var decodeCounter = 0
    private var decodeCounterAlt = 1
    private var callCounter = 0
    private var callCounterAlt = 1
    /**
     * When non-null, charTable and reverseTable are re-mapped character by character through
     * reflected methods on every decode call. The stored arrays themselves are never replaced.
     */
    private var charTable: CharArray? = CharArray(0)
    /**
     * shouldResume and useBackward are never changed here. Together they choose which of
     * decodeString's three inputs is used.
     */
    private var shouldResume = true
    private var charKey = 42539396
    private var useBackward = true
    private var reverseTable: CharArray? = CharArray(0)
    private var gridKey = '\u4840'

    // Decodes an obfuscated string from one of the three encoded inputs into result[0].
    private fun decodeString(
      arr: CharArray?,
      src: ByteArray,
      len: Int,
      key: IntArray?,
      result: Array<Any?>
    ) {
      // DecodeState carries the loop length and index, which the reflected advance method reads
      // and updates.
      val decState = DecodeState()
      var table = charTable
      if (table != null) {
        val tableSize = table.size
        val decodedTable = CharArray(tableSize)
        for (counter in 0 until tableSize) {
          val step = decodeCounter + 35
          decodeCounterAlt = step % 128
          val encChar = table[counter]
          decodedTable[counter] = try {
            // MethodCache.methods caches a reflected Method under an integer key. On the first
            // miss, the class comes from MethodCache.loadClass with three computed arguments and
            // is searched for a static method taking an int. Later calls reuse the cached Method.
            var charMethod = MethodCache.methods.get(1951144546)
            if (charMethod == null) {
              charMethod = (MethodCache.loadClass(
                SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1,
                KeyEvent.getDeadChar(0, 0) + 16,
                (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              MethodCache.methods.put(1951144546, charMethod)
            }
            (charMethod as Method).invoke(null, encChar.code) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps the target's own exceptions in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception, falling back to the caught one
            // when there is no cause.
            throw e.cause ?: e
          }
        }
        table = decodedTable
      }
      // keyValue is derived from charKey through another cached reflected method and is subtracted
      // from every table character below.
      val keyValue = try {
        var intMethod = MethodCache.methods.get(1949446459)
        if (intMethod == null) {
          intMethod = (MethodCache.loadClass(
            Process.myPid() shr 22,
            16 - Color.alpha(0),
            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          MethodCache.methods.put(1949446459, intMethod)
        }
        (intMethod as Method).invoke(null, charKey) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      // The branch depends only on the companion flags, not on the arguments. With shouldResume
      // set, only src and len are used, and arr and key may be null.
      if (shouldResume) {
        decState.length = src.size
        val decoded = CharArray(decState.length)
        decState.index = 0
        val step = decodeCounterAlt + 83
        decodeCounter = step % 128
        // Nothing in the loop body changes decState.index directly. The loop ends only because the
        // reflected advance call moves it.
        while (decState.index < decState.length) {
          // Output position i reads src from the end at length-1-i. It adds len to the signed byte
          // to index table, then subtracts keyValue. For example, a byte of -1 with len 127
          // selects table[126].
          decoded[decState.index] = (table!![src[decState.length - 1 - decState.index] + len].code - keyValue).toChar()
          // Advances decState.index.
          try {
            var advanceMethod = MethodCache.methods.get(1773517707)
            if (advanceMethod == null) {
              advanceMethod = (MethodCache.loadClass(
                ViewConfiguration.getPressedStateDuration() shr 16,
                (Process.myTid() shr 22) + 16,
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              MethodCache.methods.put(1773517707, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, decState, decState)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // The decoded characters become the String in result[0]. Callers cast that slot to String
        // and intern it.
        result[0] = String(decoded)
        return
      }

      // Used when shouldResume is false. It reads arr backwards the same way but subtracts len
      // from each char code to form the table index, so arr must be non-null here.
      if (useBackward) {
        decState.length = arr!!.size
        val decoded = CharArray(decState.length)
        decState.index = 0
        while (decState.index < decState.length) {
          decoded[decState.index] = (table!![arr[decState.length - 1 - decState.index].code - len].code - keyValue).toChar()
          // Advances decState.index.
          try {
            var advanceMethod = MethodCache.methods.get(1773517707)
            if (advanceMethod == null) {
              advanceMethod = (MethodCache.loadClass(
                ViewConfiguration.getMaximumFlingVelocity() shr 16,
                15 - TextUtils.indexOf("", '0'),
                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              MethodCache.methods.put(1773517707, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, decState, decState)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result[0] = String(decoded)
        return
      }

      // Reached only when both flags are false. This branch reads the key array, so key must be
      // non-null.
      decState.length = key!!.size
      val decoded = CharArray(decState.length)
      decState.index = 0
      val step = decodeCounterAlt + 57
      decodeCounter = step % 128
      while (decState.index < decState.length) {
        val loopStep = decodeCounter + 93
        decodeCounterAlt = loopStep % 128
        val nextIndex: Int
        if (loopStep % 2 == 0) {
          decoded[decState.index] = (table!![key[decState.length % 0 + decState.index] * len].code shr keyValue).toChar()
          nextIndex = decState.index shr 1
        } else {
          decoded[decState.index] = (table!![key[decState.length - 1 - decState.index] - len].code - keyValue).toChar()
          nextIndex = decState.index + 1
        }
        decState.index = nextIndex
      }
      result[0] = String(decoded)
    }

    // Decodes an obfuscated string by substituting character pairs through a grid table into len[0].
    private fun decodeStringAlt(
      flirtKey: Byte,
      iv: Int,
      amount: CharArray,
      len: Array<Any?>
    ) {
      // CipherState holds the pair index, the two current characters, and their rows and columns.
      // The code below and the reflected methods share this state.
      val shortenedStateLayer = CipherState()
      // reverseTable, when present, is mapped through the method cached under 1950548726. The
      // width lookup below uses that same key, so whichever call runs first decides which Method
      // both use.
      var table = reverseTable
      if (table != null) {
        val tableSize = table.size
        val decodedTable = CharArray(tableSize)
        for (counter in 0 until tableSize) {
          val step = decodeCounterAlt + 35
          decodeCounter = step % 128
          val encChar = table[counter]
          decodedTable[counter] = try {
            var charMethod = MethodCache.methods.get(1950548726)
            if (charMethod == null) {
              charMethod = (MethodCache.loadClass(
                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                16 - (Process.myPid() shr 22),
                ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              MethodCache.methods.put(1950548726, charMethod)
            }
            (charMethod as Method).invoke(null, encChar.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        table = decodedTable
      }
      // width is a char derived from gridKey. Its code is the row length of the grid, used to turn
      // a row and column into a table index as row * width + column.
      val width = try {
        var charMethod = MethodCache.methods.get(1950548726)
        if (charMethod == null) {
          charMethod = (MethodCache.loadClass(
            View.MeasureSpec.makeMeasureSpec(0, 0),
            View.resolveSizeAndState(0, 0, 0) + 16,
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          MethodCache.methods.put(1950548726, charMethod)
        }
        (charMethod as Method).invoke(null, gridKey.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      // decoded is sized iv, so amount must hold at least iv characters.
      val decoded = CharArray(iv)
      val end: Int
      // Pairs need two characters, so an odd iv leaves a last character that is handled on its
      // own. end is then the even count covered by pairs.
      if (iv % 2 != 0) {
        val step = decodeCounter + 77
        decodeCounterAlt = step % 128
        if (step % 2 == 0) {
          end = iv + 56
          decoded[end] = (amount[end].code * flirtKey).toChar()
        } else {
          // With iv 7, end is 6. decoded[6] becomes amount[6] minus flirtKey, and the pairs cover
          // positions 0 to 5.
          end = iv - 1
          decoded[end] = (amount[end].code - flirtKey).toChar()
        }
      } else {
        end = iv
      }

      // end greater than 1 means there is at least one full pair to decode.
      if (end > 1) {
        val step = decodeCounter + 21
        decodeCounterAlt = step % 128
        shortenedStateLayer.index = 0
        // Characters are decoded in pairs.
        while (shortenedStateLayer.index < end) {
          shortenedStateLayer.firstChar = amount[shortenedStateLayer.index]
          shortenedStateLayer.secondChar = amount[shortenedStateLayer.index + 1]
          // A pair of identical characters skips the table and has flirtKey subtracted from each.
          if (shortenedStateLayer.firstChar == shortenedStateLayer.secondChar) {
            val sameStep = decodeCounter + 45
            decodeCounterAlt = sameStep % 128
            decoded[shortenedStateLayer.index] = (shortenedStateLayer.firstChar.code - flirtKey).toChar()
            decoded[shortenedStateLayer.index + 1] = (shortenedStateLayer.secondChar.code - flirtKey).toChar()
          } else {
            // The branches below read firstRow, secondRow, firstColumn and secondColumn from the
            // state after this call, and compare the returned column with secondColumn.
            val column = try {
              var locateMethod = MethodCache.methods.get(-748540928)
              if (locateMethod == null) {
                locateMethod = (MethodCache.loadClass(
                  Color.rgb(0, 0, 0) + 16777216,
                  ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 15,
                  (58395 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar()
                ) as Class<*>).getMethod(
                  "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                  Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                  Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java
                )
                MethodCache.methods.put(-748540928, locateMethod)
              }
              (locateMethod as Method).invoke(
                null, shortenedStateLayer, shortenedStateLayer, width.code, shortenedStateLayer,
                shortenedStateLayer, width.code, shortenedStateLayer, shortenedStateLayer, width.code,
                shortenedStateLayer, shortenedStateLayer, width.code, shortenedStateLayer
              ) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // When the returned column equals secondColumn, the first index comes from another
            // reflected method, while the second is computed directly from secondRow and
            // secondColumn.
            if (column == shortenedStateLayer.secondColumn) {
              val firstIndex = try {
                var indexMethod = MethodCache.methods.get(577339667)
                if (indexMethod == null) {
                  indexMethod = (MethodCache.loadClass(
                    TextUtils.indexOf("", "", 0, 0),
                    16 - TextUtils.indexOf("", "", 0, 0),
                    (58394 - View.MeasureSpec.getMode(0)).toChar()
                  ) as Class<*>).getMethod(
                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                  )
                  MethodCache.methods.put(577339667, indexMethod)
                }
                (indexMethod as Method).invoke(
                  null, shortenedStateLayer, shortenedStateLayer, width.code, width.code,
                  shortenedStateLayer, shortenedStateLayer, width.code, width.code, shortenedStateLayer,
                  width.code, shortenedStateLayer
                ) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = shortenedStateLayer.secondRow * width.code + shortenedStateLayer.secondColumn
              decoded[shortenedStateLayer.index] = table!![firstIndex]
              decoded[shortenedStateLayer.index + 1] = table[secondIndex]
            } else if (shortenedStateLayer.firstRow == shortenedStateLayer.secondRow) {
              // When both characters share a row, each column moves one step left with wraparound.
              // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes 2.
              shortenedStateLayer.firstColumn = (shortenedStateLayer.firstColumn + width.code - 1) % width.code
              shortenedStateLayer.secondColumn = (shortenedStateLayer.secondColumn + width.code - 1) % width.code
              val firstIndex = shortenedStateLayer.firstRow * width.code + shortenedStateLayer.firstColumn
              val secondIndex = shortenedStateLayer.secondRow * width.code + shortenedStateLayer.secondColumn
              decoded[shortenedStateLayer.index] = table!![firstIndex]
              decoded[shortenedStateLayer.index + 1] = table[secondIndex]
            } else {
              // Otherwise the pair swaps columns, each keeping its own row. With width 5, (row 1,
              // column 0) and (row 2, column 3) give indices 1 * 5 + 3 = 8 and 2 * 5 + 0 = 10.
              val firstIndex = shortenedStateLayer.firstRow * width.code + shortenedStateLayer.secondColumn
              val secondIndex = shortenedStateLayer.secondRow * width.code + shortenedStateLayer.firstColumn
              decoded[shortenedStateLayer.index] = table!![firstIndex]
              decoded[shortenedStateLayer.index + 1] = table[secondIndex]
            }
          }
          // Moves to the next pair. The loop condition against the even end keeps index + 1 within
          // bounds.
          shortenedStateLayer.index += 2
        }
      }
      // Every position, including an odd final character set above, is XORed with the same 16-bit
      // mask after the pair step.
      for (counter in 0 until iv) {
        decoded[counter] = (decoded[counter].code xor 0x359a).toChar()
      }
      // The result is written into the caller's one-element array, which the callers above cast to
      // String.
      len[0] = String(decoded)
    }
  }
}
