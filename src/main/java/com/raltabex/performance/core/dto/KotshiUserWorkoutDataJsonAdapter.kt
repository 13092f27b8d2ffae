/*
 * Converts UserWorkoutData to and from a token stream, using three adapters that init fetches from
 * the supplied moshi object, one each for the muscleGroupScore list, the aggregateStats list and
 * the HeartRateZones value. Every string the adapter passes to writer, reader or moshi is produced
 * at run time by one of two private decoders: a pairwise grid decoder and a 16-round block
 * decoder. Both decoders reach helper methods by reflection, through a cache keyed by integer id.
 * toJson emits the three values in a fixed order between opening and closing writer calls.
 * fromJson accepts them in any order through the options lookup and falls back to
 * UserWorkoutData's defaults for absent lists.
 */
package com.raltabex.performance.core.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import cipher.DigraphState
import cipher.FeistelState
import o.MethodCache

import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.dto.movements.MuscleGroupScore

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import com.squareup.moshi.Types
/** JsonAdapter for [com.raltabex.performance.core.dto.UserWorkoutData] */
class KotshiUserWorkoutDataJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls)
    : DatesKt<UserWorkoutData>(decodeCharString(34 - Color.argb(0, 0, 0, 0),
        (120 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toByte(), charArrayOf()).intern()) {


  /**
   * Built in init from a List<MuscleGroupScore> type made with Types.newParameterizedType, so the
   * element type survives erasure.
   */
  private val muscleGroupScoreAdapter: WeekHeader<List<MuscleGroupScore>>

  private val aggregateStatsAdapter: WeekHeader<List<AggregateStats>>

  private val totalHeartRateZoneDurationsAdapter: WeekHeader<HeartRateZones>

  /**
   * Holds three decoded strings in the order init passes them; fromJson's when treats lookup
   * results 0, 1 and 2 as muscleGroupScore, aggregateStats and totalHeartRateZoneDurations in that
   * same order.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder



  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: UserWorkoutData?) {
    // A null value takes the no-argument findIgnoreUnknownProperties call and skips the opening
    // and closing calls entirely.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    // The opening accessgetALLcp call and the closing setIconSize call bracket the three entries;
    // each entry is a findIgnoreUnknownProperties call with a decoded string, followed by that
    // field's adapter.
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(decodeCharString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 18,
        (116 - Gravity.getAbsoluteGravity(0, 0)).toByte(), charArrayOf()).intern())
    muscleGroupScoreAdapter.toJson(writer, value.muscleGroupScore)
    writer.findIgnoreUnknownProperties(decodeIntString(15 - ExpandableListView.getPackedPositionType(0L), intArrayOf()).intern())
    aggregateStatsAdapter.toJson(writer, value.aggregateStats)
    writer.findIgnoreUnknownProperties(decodeCharString(AudioTrack.getMinVolume().compareTo(0.0f) + 31,
        (KeyEvent.keyCodeFromString("") + 45).toByte(), charArrayOf()).intern())
    totalHeartRateZoneDurationsAdapter.toJson(writer, value.totalHeartRateZoneDurations)
    writer.setIconSize()
  }



  @Suppress("DEPRECATION", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): UserWorkoutData? {
    // When the next token is NULL, the result comes straight from accessconstructMessage and no
    // fields are read.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
     return reader.accessconstructMessage<UserWorkoutData>()
    }

    // These start as null so that, after the loop, an absent field can be told apart from one that
    // was read.
    var muscleGroupScore: List<MuscleGroupScore>? = null
    var aggregateStats: List<AggregateStats>? = null
    var totalHeartRateZoneDurations: HeartRateZones? = null

    reader.accessgetALLcp()
    while (reader.getPurchaseDetailsMap()) {
      // The lookup against options yields the position of the matched string, or -1 when nothing
      // matches; a repeated name simply overwrites the earlier value.
      when (reader.accessgetALLcp(options)) {
        0 ->
          muscleGroupScore = muscleGroupScoreAdapter.fromJson(reader)
        1 ->
          aggregateStats = aggregateStatsAdapter.fromJson(reader)
        2 ->
          totalHeartRateZoneDurations = totalHeartRateZoneDurationsAdapter.fromJson(reader)
        -1 -> { // Unknown name, skip it.
          // Unknown entries take two reader calls and their values are dropped, so extra fields in
          // the input do not cause a failure.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    // Pairs with the accessgetALLcp call before the loop to close the object.
    reader.findIgnoreUnknownProperties()
    // Missing lists fall back to the defaults of UserWorkoutData
    val userWorkoutData = UserWorkoutData(totalHeartRateZoneDurations = totalHeartRateZoneDurations)
    // copy keeps the constructor's default for each list that stayed null. For example, input
    // holding only aggregateStats yields the parsed aggregateStats and the default
    // muscleGroupScore. totalHeartRateZoneDurations goes into the constructor as is, so it stays
    // null when absent.
    return userWorkoutData.copy(
        muscleGroupScore = muscleGroupScore ?: userWorkoutData.muscleGroupScore,
        aggregateStats = aggregateStats ?: userWorkoutData.aggregateStats
    )
  }


  /**
   * The three adapters and options must all be assigned here, because the fields are vals without
   * initializers.
   */
  init {
    val muscleGroupScoreType = Types.newParameterizedType(List::class.java, MuscleGroupScore::class.java)
    muscleGroupScoreAdapter = moshi.accessgetALLcp(muscleGroupScoreType, emptySet(),
        decodeIntString(SystemClock.uptimeMillis().compareTo(0L) + 15, intArrayOf()).intern())
    val aggregateStatsType = Types.newParameterizedType(List::class.java, AggregateStats::class.java)
    aggregateStatsAdapter = moshi.accessgetALLcp(aggregateStatsType, emptySet(),
        decodeIntString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 14, intArrayOf()).intern())
    val totalHeartRateZoneDurationsType = HeartRateZones::class.java
    totalHeartRateZoneDurationsAdapter = moshi.accessgetALLcp(totalHeartRateZoneDurationsType, emptySet(),
        decodeIntString(26 - MotionEvent.axisFromString(""), intArrayOf()).intern())
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        decodeCharString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 18,
            (116 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(), charArrayOf()).intern(),
        decodeIntString(AudioTrack.getMinVolume().compareTo(0.0f) + 15, intArrayOf()).intern(),
        decodeCharString(View.resolveSizeAndState(0, 0, 0) + 31,
            (45 - Drawable.resolveOpacity(0, 0)).toByte(), charArrayOf()).intern())
  }

  private companion object {
    private val cipherAlphabet = charArrayOf()
    private const val encodedGridWidth = '\u4842'
    private val blockKey = intArrayOf()

    // Looks up a method once per id, then calls it statically; failures surface as their cause
    private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
      try {
        // Ids are shared across call sites (1950548726 appears twice, as does 1950667890), so
        // whichever lookup runs first fills the slot and later lambdas with the same id are never
        // invoked.
        var method = MethodCache.methods[id]
        if (method == null) {
          method = lookup()
          MethodCache.methods[id] = method
        }
        // invoke with a null receiver means every cached method is called as a static method.
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        // Reflection wraps a thrown exception in another one, so rethrowing the cause lets callers
        // see the helper's own exception; when there is no cause, the caught throwable is rethrown
        // unchanged.
        throw e.cause ?: e
      }
    }

    // Decodes a string enciphered pairwise over a square alphabet grid
    private fun decodeCharString(length: Int, offset: Byte, encoded: CharArray): String {
      val state = DigraphState()
      // The alphabet and the grid width are themselves stored encoded
      val alphabet = CharArray(cipherAlphabet.size)
      for (index in cipherAlphabet.indices) {
        alphabet[index] = invokeCached(1950548726, {
          (MethodCache.loadClass(Color.red(0), 16 - Drawable.resolveOpacity(0, 0),
              (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
        }, cipherAlphabet[index].code) as Char
      }
      // This call reuses id 1950548726 from the alphabet loop, so once either call has run, both
      // use the same cached method.
      val gridWidth = (invokeCached(1950548726, {
        (MethodCache.loadClass(-1 - TextUtils.indexOf("", '0', 0, 0),
            16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>)
            .getMethod("", Int::class.javaPrimitiveType)
      }, encodedGridWidth.code) as Char).code
      val decoded = CharArray(length)
      val pairedLength: Int
      // Odd lengths leave one trailing character outside the pairs; it only has offset subtracted.
      // For length 7, pairs cover indices 0..5 and index 6 is handled here.
      if (length % 2 != 0) {
        pairedLength = length - 1
        decoded[pairedLength] = (encoded[pairedLength].code - offset).toChar()
      } else {
        pairedLength = length
      }
      if (pairedLength > 1) {
        state.index = 0
        while (state.index < pairedLength) {
          state.first = encoded[state.index]
          state.second = encoded[state.index + 1]
          // An identical pair bypasses the grid, and each character is shifted down by offset;
          // with offset 3, 'F' becomes 'C'.
          if (state.first == state.second) {
            decoded[state.index] = (state.first.code - offset).toChar()
            decoded[state.index + 1] = (state.second.code - offset).toChar()
          } else {
            // In the shown code, the rows and columns read below are set only by this reflected
            // call, which receives state and gridWidth several times. Its returned column is
            // compared with secondColumn to pick a case.
            val column = invokeCached(-748540928, {
              val threadTime = SystemClock.currentThreadTimeMillis()
              val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              (MethodCache.loadClass(threadTime.compareTo(-1L) - 1, 16 - fraction.compareTo(0.0f),
                  (58393 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                      Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                      Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Any::class.java)
            }, state, state, gridWidth, state, state, gridWidth, state, state, gridWidth, state, state, gridWidth,
                state) as Int
            if (column == state.secondColumn) {
              // Same column
              val firstIndex = invokeCached(577339667, {
                val classIndex = ImageFormat.getBitsPerPixel(0) + 1
                val cpuTime = android.os.Process.getElapsedCpuTime()
                (MethodCache.loadClass(classIndex, 17 - cpuTime.compareTo(0L),
                    (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
              }, state, state, gridWidth, gridWidth, state, state, gridWidth, gridWidth, state, gridWidth,
                  state) as Int
              // The first index comes from a reflected helper, while the second is the plain
              // row-major index of the second character's own position.
              val secondIndex = state.secondRow * gridWidth + state.secondColumn
              decoded[state.index] = alphabet[firstIndex]
              decoded[state.index + 1] = alphabet[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // Same row: step both columns back by one
              state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth
              // Adding gridWidth before the modulo keeps column 0 from going negative; with width
              // 5, column 0 becomes (0+5-1)%5 = 4.
              state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth
              // Row-major index: with width 5, row 2 and column 3 give 2*5+3 = 13.
              val firstIndex = state.firstRow * gridWidth + state.firstColumn
              val secondIndex = state.secondRow * gridWidth + state.secondColumn
              decoded[state.index] = alphabet[firstIndex]
              decoded[state.index + 1] = alphabet[secondIndex]
            } else {
              // Rectangle: swap the columns
              val firstIndex = state.firstRow * gridWidth + state.secondColumn
              // With width 5, a first cell at row 1, column 3 and a second at row 2, column 0 give
              // indices 1*5+0 = 5 and 2*5+3 = 13.
              val secondIndex = state.secondRow * gridWidth + state.firstColumn
              decoded[state.index] = alphabet[firstIndex]
              decoded[state.index + 1] = alphabet[secondIndex]
            }
          }
          state.index += 2
        }
      }
      for (index in 0 until length) {
        // The XOR runs over every position, including equal pairs and the odd trailing character,
        // so it is applied after the grid step.
        decoded[index] = (decoded[index].code xor 0x359a).toChar()
      }
      return String(decoded)
    }

    // Decodes a string enciphered in 64-bit blocks with a 16-round Feistel network
    private fun decodeIntString(length: Int, encoded: IntArray): String {
      val state = FeistelState()
      val block = CharArray(4)
      val decoded = CharArray(encoded.size * 2)
      // The round keys are stored encoded; the first pass only sizes the working copy
      val sizingKey = IntArray(blockKey.size)
      for (index in blockKey.indices) {
        // Each key entry goes through the cached method under id 1950667890; decodedKey below
        // reuses the same id and so the same method.
        sizingKey[index] = invokeCached(1950667890, {
          val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
          val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
          val pointLength = PointF.length(0.0f, 0.0f)
          (MethodCache.loadClass(packedPosition.compareTo(0L), zoomTimeout.compareTo(0L) + 15,
              (58394 - pointLength.compareTo(0.0f)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
        }, blockKey[index]) as Int
      }
      val roundKeys = IntArray(sizingKey.size)
      val decodedKey = IntArray(blockKey.size)
      for (index in blockKey.indices) {
        decodedKey[index] = invokeCached(1950667890, {
          val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
          (MethodCache.loadClass(1 - actionKeyTimeout.compareTo(0L), 16 - KeyEvent.keyCodeFromString(""),
              (58393 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
        }, blockKey[index]) as Int
      }
      // Only sizingKey.size entries are copied, which equals blockKey.size, so roundKeys receives
      // the whole decoded key.
      System.arraycopy(decodedKey, 0, roundKeys, 0, sizingKey.size)
      state.index = 0
      // The loop reads encoded[index + 1] on every pass, so it consumes the input two ints at a
      // time as one 64-bit block.
      while (state.index < encoded.size) {
        block[0] = (encoded[state.index] shr 16).toChar()
        block[1] = encoded[state.index].toChar()
        block[2] = (encoded[state.index + 1] shr 16).toChar()
        block[3] = encoded[state.index + 1].toChar()
        // Each int is split into its high and low 16-bit chars and then rejoined, so left and
        // right end up as the original ints of the block.
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // The matching call after the rounds brackets each block, so every block starts its rounds
        // from the key order this pair of calls leaves.
        FeistelState.reverseKeySchedule(roundKeys)
        for (round in 0 until 16) {
          state.left = state.left xor roundKeys[round]
          val mixed = FeistelState.roundFunction(state.left)
          // The reflected call combines mixed with the current state to give the new right half,
          // while the old right becomes the new left.
          val next = invokeCached(-1236057948, {
            (MethodCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1, View.MeasureSpec.getSize(0) + 16,
                (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
          }, state, mixed, state, state) as Int
          state.left = state.right
          state.right = next
        }
        // Swapping once after the loop cancels the swap made in the last round, before the final
        // two key words are applied.
        val swapped = state.left
        state.left = state.right
        state.right = swapped
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        // ushr splits each half into two unsigned 16-bit chars, so a negative half does not spread
        // its sign into the high char.
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        FeistelState.reverseKeySchedule(roundKeys)
        // Each block fills four output chars starting at index*2; with index stepping by 2, the
        // block at index 2 fills chars 4 through 7.
        decoded[state.index * 2] = block[0]
        decoded[state.index * 2 + 1] = block[1]
        decoded[state.index * 2 + 2] = block[2]
        decoded[state.index * 2 + 3] = block[3]
        // Moves on to the next block
        invokeCached(-279142732, {
          (MethodCache.loadClass(TextUtils.getOffsetAfter("", 0), 16 - TextUtils.getOffsetAfter("", 0),
              (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
        }, state, state)
      }
      // decoded holds two chars per input int, so the result is cut to length; for example, four
      // ints give eight chars, and a length of 7 drops the last one.
      return String(decoded, 0, length)
    }
  }
}
