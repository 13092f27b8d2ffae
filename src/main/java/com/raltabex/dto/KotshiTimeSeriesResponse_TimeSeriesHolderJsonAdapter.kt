/*
 * Reads and writes a TimeSeriesResponse.TimeSeriesHolder as a JSON object with four properties:
 * max, displayName, displayUnit, and a list of TimeSeriesWorkout that goes through a nested
 * adapter. The constructor gets that nested adapter from moshi and builds the option set whose
 * order fixes the indices readHolder switches on. fromJson hands off to readHolder, and the
 * overriding toJson casts and hands off to the typed toJson. Property names and error texts are
 * produced at run time by decodeChars or decodeWithKey in the companion, which share counters and
 * key data with the adapter methods.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest

import o.CharDecodeState
import o.MethodCache
import o.PairDecodeState
import com.squareup.moshi.Types

/**
 * Extends DatesKt<Any>, so values enter and leave fromJson and toJson as Any and are cast to
 * TimeSeriesResponse.TimeSeriesHolder here.
 */
class KotshiTimeSeriesResponse_TimeSeriesHolderJsonAdapter : DatesKt<Any> {
  /**
   * Created once in the constructor and used by both readHolder and toJson for the data property.
   */
  private val dataAdapter: WeekHeader<List<TimeSeriesWorkout>>
  /**
   * The positions 0 to 3 of the names in this table must match the when branches in readHolder;
   * reordering one without the other would route values into the wrong fields.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  constructor(moshi: CopyableThreadContextElementDefaultImpls) : super(kotlin.run {
      // For any long-press timeout below 65536 the shift yields 0, so length is 54;
      // View.resolveSize(0, 0) is 0, so offset is 47.
      val length = 54 - (ViewConfiguration.getLongPressTimeout() shr 16)
      val offset = (View.resolveSize(0, 0) + 47).toByte()
      val chars = charArrayOf()
      val decoded = arrayOfNulls<Any?>(1)
      decodeWithKey(length, offset, chars, decoded)
      (decoded[0] as String).intern()
  }) {
    // Builds the parameterized type List<TimeSeriesWorkout> so moshi resolves an adapter for the
    // element type rather than for a raw List.
    val type = Types.newParameterizedType(List::class.java, TimeSeriesWorkout::class.java)
    val fieldName = run {
      val seed = Color.blue(0)
      val chars = charArrayOf()
      val decoded = arrayOfNulls<Any?>(1)
      decodeChars(seed, chars, decoded)
      (decoded[0] as String).intern()
    }
    // Passes the list type together with an empty annotation set and the decoded field name.
    this.dataAdapter = moshi.accessgetALLcp(type, emptySet(), fieldName)
    val name0 = run {
      val time = SystemClock.currentThreadTimeMillis()
      // For any thread time above -1 the sign term is 1, so seed is 0.
      val seed = (if (time < -1L) -1 else if (time == -1L) 0 else 1) - 1
      val chars = charArrayOf()
      val decoded = arrayOfNulls<Any?>(1)
      decodeChars(seed, chars, decoded)
      (decoded[0] as String).intern()
    }
    val name1 = run {
      val seed = View.MeasureSpec.getMode(0)
      val chars = charArrayOf()
      val decoded = arrayOfNulls<Any?>(1)
      decodeChars(seed, chars, decoded)
      (decoded[0] as String).intern()
    }
    val name2 = run {
      val seed = ViewConfiguration.getMaximumFlingVelocity() shr 16
      val chars = charArrayOf()
      val decoded = arrayOfNulls<Any?>(1)
      decodeChars(seed, chars, decoded)
      (decoded[0] as String).intern()
    }
    val name3 = run {
      val seed = TextUtils.lastIndexOf("", '0', 0, 0) + 1
      val chars = charArrayOf()
      val decoded = arrayOfNulls<Any?>(1)
      decodeChars(seed, chars, decoded)
      (decoded[0] as String).intern()
    }
    // The names go in as name0 to name3, which become indices 0 to 3 in readHolder.
    this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        *arrayOf(name0, name1, name2, name3)
    )
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
    // The exception branches depend only on counter parity, not on the JSON; from pendingState 0,
    // next is 119, stateIndex becomes 119 and parity is 1, so no exception follows the read.
    val next = pendingState + 119
    stateIndex = next % 128
    val parity = next % 2
    val holder = readHolder(reader)
    if (parity == 0) {
      throw ArithmeticException("/ by zero")
    }
    // From pendingState 0, after is 35, which is odd, so the holder is returned.
    val after = pendingState + 35
    stateIndex = after % 128
    if (after % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    return holder
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value_: Any?) {
    val next = stateIndex + 29
    pendingState = next % 128
    // The Kotlin cast accepts null, but any non-null value of another type fails with
    // ClassCastException before anything is written.
    toJson(writer, value_ as TimeSeriesResponse.TimeSeriesHolder?)
    val after = stateIndex + 99
    pendingState = after % 128
    if (after % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
  }

  @Throws(IOException::class)
  fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TimeSeriesResponse.TimeSeriesHolder?) {
    // From stateIndex 1, next is 80, which is even, so writing proceeds and pendingState becomes
    // 80.
    val next = stateIndex + 79
    pendingState = next % 128
    if (next % 2 != 0) {
      throw NullPointerException()
    }
    // For a null holder, only the argument-less findIgnoreUnknownProperties call is made; both
    // branches make that call.
    if (value == null) {
      val nextNull = pendingState + 107
      stateIndex = nextNull % 128
      if (nextNull % 2 == 0) {
        writer.findIgnoreUnknownProperties()
        throw ArithmeticException("/ by zero")
      } else {
        writer.findIgnoreUnknownProperties()
      }
      return
    }
    // Opens the object here and closes it with setIconSize at the end; each name is written with
    // findIgnoreUnknownProperties(String) immediately before its value, so each pair must stay
    // adjacent and in this order.
    writer.accessgetALLcp()
    run {
      val seed = Color.blue(0)
      val chars = charArrayOf()
      val decoded = arrayOfNulls<Any?>(1)
      decodeChars(seed, chars, decoded)
      writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    }
    // The Double max and both Strings are written with writer.ProtoBufTypeBuilder.
    writer.ProtoBufTypeBuilder(value.max)
    run {
      val seed = View.getDefaultSize(0, 0)
      val chars = charArrayOf()
      val decoded = arrayOfNulls<Any?>(1)
      decodeChars(seed, chars, decoded)
      writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    }
    writer.ProtoBufTypeBuilder(value.displayName)
    run {
      val seed = TextUtils.indexOf("", "", 0)
      val chars = charArrayOf()
      val decoded = arrayOfNulls<Any?>(1)
      decodeChars(seed, chars, decoded)
      writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    }
    writer.ProtoBufTypeBuilder(value.displayUnit)
    run {
      val seed = Color.blue(0)
      val chars = charArrayOf()
      val decoded = arrayOfNulls<Any?>(1)
      decodeChars(seed, chars, decoded)
      writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    }
    // The list is written by the nested adapter into the same writer, right after its name.
    dataAdapter.toJson(writer, value.data)
    writer.setIconSize()
  }

  @Throws(IOException::class)
  fun readHolder(reader: CloseableReferenceCloseableRefType): TimeSeriesResponse.TimeSeriesHolder? {
    // A JSON null at the top is consumed by accessconstructMessage and its result is cast to the
    // holder type without entering the object.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val next = stateIndex + 17
      pendingState = next % 128
      return reader.accessconstructMessage() as TimeSeriesResponse.TimeSeriesHolder?
    }
    // The locals start as null, so after the loop a null marks a property that never arrived or
    // arrived as JSON null.
    reader.accessgetALLcp()
    var max: Double? = null
    var displayName: String? = null
    var displayUnit: String? = null
    var data: List<TimeSeriesWorkout>? = null
    // Set only when max receives a non-null number; the required check for max tests this flag.
    var max_present = false
    // Runs while getPurchaseDetailsMap reports more properties, and matches each name against
    // options.
    while (reader.getPurchaseDetailsMap()) {
      val selected = reader.accessgetALLcp(options)
      when (selected) {
        -1 -> {
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        0 -> {
          // A null max is consumed with printStackTrace and leaves max_present false, so it is
          // reported the same way as an absent max.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            val next = pendingState + 31
            stateIndex = next % 128
          } else {
            max = reader.buildTransitiondefault()
            max_present = true
          }
        }
        1 -> {
          // A null displayName is skipped and stays null, so it is reported as missing later.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            displayName = reader.updateHead()
          }
        }
        2 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            displayUnit = reader.updateHead()
          }
        }
        else -> {
          // Every index above 2 lands here, and only 3 reads data; a repeated property simply
          // overwrites the earlier value.
          val next = stateIndex + 29
          pendingState = next % 128
          if (selected == 3) {
            data = dataAdapter.fromJson(reader)
          }
        }
      }
    }
    // Closes the object once the loop has consumed every property.
    reader.findIgnoreUnknownProperties()
    // Gathers every missing-property error instead of stopping at the first; each check passes the
    // current builder to isSameImageRequest.accessgetALLcp and keeps the builder it returns.
    var errorMessage: StringBuilder? = null
    if (max_present.not()) {
      val next = pendingState + 109
      stateIndex = next % 128
      val seed = TextUtils.getOffsetAfter("", 0)
      val chars = charArrayOf()
      val decoded = arrayOfNulls<Any?>(1)
      decodeChars(seed, chars, decoded)
      // The first possible error starts from a null builder.
      errorMessage = isSameImageRequest.accessgetALLcp(null, (decoded[0] as String).intern())
    }
    if (displayName == null) {
      val next = stateIndex + 75
      pendingState = next % 128
      // Both branches add an entry built from two decoded strings and differ only in seeds; with a
      // maximum volume of 1.0, this branch gets seed 1 and the other gets seed 0.
      if (next % 2 != 0) {
        val maxVolume = AudioTrack.getMaxVolume()
        val seed = (if (maxVolume > 2.0f) 1 else if (maxVolume == 2.0f) 0 else -1) * -1
        val chars = charArrayOf()
        val decoded = arrayOfNulls<Any?>(1)
        decodeChars(seed, chars, decoded)
        val propertyName = (decoded[0] as String).intern()
        val jsonSeed = ViewConfiguration.getKeyRepeatDelay() + 110
        val jsonChars = charArrayOf()
        val jsonDecoded = arrayOfNulls<Any?>(1)
        decodeChars(jsonSeed, jsonChars, jsonDecoded)
        errorMessage = isSameImageRequest.accessgetALLcp(errorMessage, propertyName, (jsonDecoded[0] as String).intern())
      } else {
        val maxVolume = AudioTrack.getMaxVolume()
        val seed = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
        val chars = charArrayOf()
        val decoded = arrayOfNulls<Any?>(1)
        decodeChars(seed, chars, decoded)
        val propertyName = (decoded[0] as String).intern()
        val jsonSeed = ViewConfiguration.getKeyRepeatDelay() shr 16
        val jsonChars = charArrayOf()
        val jsonDecoded = arrayOfNulls<Any?>(1)
        decodeChars(jsonSeed, jsonChars, jsonDecoded)
        errorMessage = isSameImageRequest.accessgetALLcp(errorMessage, propertyName, (jsonDecoded[0] as String).intern())
      }
    }
    if (displayUnit == null) {
      val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
      // A positive timeout gives length 11, and a zero conversion gives offset 53; because length
      // is odd, decodeWithKey decodes the last character on its own.
      val length = 12 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val offset = (53 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte()
      val chars = charArrayOf()
      val decoded = arrayOfNulls<Any?>(1)
      decodeWithKey(length, offset, chars, decoded)
      val propertyName = (decoded[0] as String).intern()
      val jsonSeed = ViewConfiguration.getMinimumFlingVelocity() shr 16
      val jsonChars = charArrayOf()
      val jsonDecoded = arrayOfNulls<Any?>(1)
      decodeChars(jsonSeed, jsonChars, jsonDecoded)
      errorMessage = isSameImageRequest.accessgetALLcp(errorMessage, propertyName, (jsonDecoded[0] as String).intern())
    }
    if (data == null) {
      val seed = ViewConfiguration.getKeyRepeatDelay() shr 16
      val chars = charArrayOf()
      val decoded = arrayOfNulls<Any?>(1)
      decodeChars(seed, chars, decoded)
      errorMessage = isSameImageRequest.accessgetALLcp(errorMessage, (decoded[0] as String).intern())
    }
    // Reached only when no check above set errorMessage; the !! operators rely on those same four
    // checks.
    if (errorMessage == null) {
      return TimeSeriesResponse.TimeSeriesHolder(max!!, displayName!!, displayUnit!!, data!!)
    }
    // Color.argb(0, 0, 0, 0) and View.combineMeasuredStates(0, 0) are both 0, giving length 10 and
    // offset 40.
    val length = 10 - Color.argb(0, 0, 0, 0)
    val offset = (View.combineMeasuredStates(0, 0) + 40).toByte()
    val chars = charArrayOf()
    val decoded = arrayOfNulls<Any?>(1)
    decodeWithKey(length, offset, chars, decoded)
    // The message ends with decoded text, reader.ChannelKtcollect1() and ')', and is thrown as a
    // Moshi JsonDataException so callers see all the missing properties at once.
    val message = errorMessage.append((decoded[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
    throw JsonDataException(message.toString())
  }

  /**
   * This state is shared by every adapter instance; each counter is stored modulo 128, so it stays
   * within 0 to 127, and its parity chooses branches in the adapter and in both decoders.
   */
  private companion object {
    // Counters feeding the opaque branch checks spread through this adapter.
    var stateNext: Int = 0
    var stateCurrent: Int = 1
    var pendingState: Int = 0
    var stateIndex: Int = 1
    var keyChars: CharArray? = charArrayOf()
    var keySeed: Char = '\u4842'
    var keyMask: Long = 1583467289273165440L

    // Decodes an obfuscated string literal into out[0].
    fun decodeChars(seed: Int, chars: CharArray, out: Array<Any?>) {
      val state = CharDecodeState()
      // prepare receives keyMask xor the constant, the input chars and the seed; the first four
      // characters of its result act as a repeating xor key for the rest.
      val decoded = CharDecodeState.prepare(keyMask xor 0x8b80e35646639674uL.toLong(), chars, seed)
      state.index = 4
      while (state.index < decoded.size) {
        val next = stateCurrent + 113
        stateNext = next % 128
        // For example, at index 6 the character is xored with decoded[2], and offset 2 is passed
        // as the position.
        state.offset = state.index - 4
        val index = state.index
        val value = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
        val position = state.offset.toLong()
        val mask = keyMask
        val charValue = try {
          val args = arrayOf<Any?>(value, position, mask)
          // The method is resolved once through loadClass and getMethod, then cached in
          // MethodCache.methods under this fixed key; later calls reuse it.
          var method = MethodCache.methods.get(1395207140)
          if (method == null) {
            val time = SystemClock.currentThreadTimeMillis()
            val time1 = SystemClock.currentThreadTimeMillis()
            method = (MethodCache.loadClass(
                1 - (if (time < -1L) -1 else if (time == -1L) 0 else 1),
                17 - (if (time1 < -1L) -1 else if (time1 == -1L) 0 else 1),
                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
            ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            MethodCache.methods.put(1395207140, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing its
          // cause gives callers the original exception, and an exception without a cause is
          // rethrown as is.
          val theCause = e.cause
          if (theCause != null) {
            throw theCause
          }
          throw e
        }
        decoded[index] = charValue
        // The loop has no increment of its own, so state.index only advances through this call on
        // state.
        try {
          val args = arrayOf<Any?>(state, state)
          var method = MethodCache.methods.get(1839090878)
          if (method == null) {
            val trimmedLength = TextUtils.getTrimmedLength("")
            val elapsedRealtime = SystemClock.elapsedRealtime()
            method = (MethodCache.loadClass(
                trimmedLength,
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods.put(1839090878, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val theCause = e.cause
          if (theCause != null) {
            throw theCause
          }
          throw e
        }
      }
      // Drops the four key characters; a prepared array of exactly four yields an empty string.
      val text = String(decoded, 4, decoded.size - 4)
      val next = stateCurrent + 77
      stateNext = next % 128
      // From stateCurrent 1, next is 78, which is even, so the text is stored.
      if (next % 2 != 0) {
        throw NullPointerException()
      }
      out[0] = text
    }

    // Decodes an obfuscated string literal with the pair table built from keyChars into out[0].
    fun decodeWithKey(length: Int, offset: Byte, chars: CharArray, out: Array<Any?>) {
      val state = PairDecodeState()
      // When keyChars is null the conversion is skipped and table stays null.
      var table = keyChars
      if (table != null) {
        val size = table.size
        val converted = CharArray(size)
        var i = 0
        // Each key character is mapped by the reflective Int-to-Char method into a fresh array,
        // leaving keyChars itself unchanged.
        while (i < size) {
          val c = table[i]
          val charValue = try {
            val args = arrayOf<Any?>(c.code)
            var method = MethodCache.methods.get(1950548726)
            if (method == null) {
              method = (MethodCache.loadClass(
                  ViewConfiguration.getPressedStateDuration() shr 16,
                  (ViewConfiguration.getTapTimeout() shr 16) + 16,
                  (TextUtils.lastIndexOf("", '0') + 58395).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              MethodCache.methods.put(1950548726, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            val theCause = e.cause
            if (theCause != null) {
              throw theCause
            }
            throw e
          }
          converted[i] = charValue
          i++
          val next = stateNext + 15
          stateCurrent = next % 128
        }
        table = converted
      }
      // width is the column count of the table and comes from keySeed; both lookups here share
      // cache key 1950548726, so whichever runs first loads the method for the other.
      val seed = keySeed
      val width = try {
        val args = arrayOf<Any?>(seed.code)
        var method = MethodCache.methods.get(1950548726)
        if (method == null) {
          val slop = ViewConfiguration.getEdgeSlop() shr 16
          val size = View.resolveSize(0, 0) + 16
          val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
          method = (MethodCache.loadClass(
              slop,
              size,
              (58395 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          MethodCache.methods.put(1950548726, method)
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        val theCause = e.cause
        if (theCause != null) {
          throw theCause
        }
        throw e
      }
      val result = CharArray(length)
      val end: Int
      // With an odd length the last character is decoded alone by subtracting offset, and pairs
      // cover the rest; for length 11, end is 10, pairs start at 0 through 8, and result[10] is
      // chars[10] minus offset.
      if (length % 2 != 0) {
        end = length - 1
        result[end] = (chars[end].code - offset).toChar()
      } else {
        end = length
      }
      // end is at most 1 only when length is 0 or 1, so no pairs are processed.
      if (end > 1) {
        state.index = 0
        while (state.index < end) {
          state.first = chars[state.index]
          state.second = chars[state.index + 1]
          // An identical pair bypasses the table, and each character is just shifted down by
          // offset.
          if (state.first == state.second) {
            result[state.index] = (state.first.code - offset).toChar()
            result[state.index + 1] = (state.second.code - offset).toChar()
          } else {
            // The state object goes into this call, and the branches below read its row and column
            // fields; the returned value is compared against state.secondColumn.
            val firstColumn = try {
              val args = arrayOf<Any?>(
                  state, state, width.code, state, state, width.code, state,
                  state, width.code, state, state, width.code, state
              )
              var method = MethodCache.methods.get(-748540928)
              if (method == null) {
                val scrollBar = ViewConfiguration.getScrollBarSize() shr 8
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (MethodCache.loadClass(
                    scrollBar,
                    (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 15,
                    (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                ) as Class<*>).getMethod(
                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java
                )
                MethodCache.methods.put(-748540928, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              val theCause = e.cause
              if (theCause != null) {
                throw theCause
              }
              throw e
            }
            // In the same-column case the first index comes from another reflective call, while
            // the second is row times width plus column.
            if (firstColumn == state.secondColumn) {
              val next = stateNext + 33
              stateCurrent = next % 128
              val firstIndex = try {
                val args = arrayOf<Any?>(
                    state, state, width.code, width.code, state, state,
                    width.code, width.code, state, width.code, state
                )
                var method = MethodCache.methods.get(577339667)
                if (method == null) {
                  val jumpTap = ViewConfiguration.getJumpTapTimeout() shr 16
                  val complex = TypedValue.complexToFloat(0)
                  method = (MethodCache.loadClass(
                      jumpTap,
                      (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 16,
                      (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                  ) as Class<*>).getMethod(
                      "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                      Int::class.javaPrimitiveType, Any::class.java
                  )
                  MethodCache.methods.put(577339667, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                val theCause = e.cause
                if (theCause != null) {
                  throw theCause
                }
                throw e
              }
              val secondIndex = state.secondRow * width.code + state.secondColumn
              result[state.index] = table!![firstIndex]
              result[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // In the same row both columns move one step left with wraparound: with width 5,
              // column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes 2.
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val firstIndex = state.firstRow * width.code + state.firstColumn
              val secondIndex = state.secondRow * width.code + state.secondColumn
              result[state.index] = table!![firstIndex]
              result[state.index + 1] = table[secondIndex]
            } else {
              // Otherwise the columns are swapped between the two rows: with rows 1 and 3, columns
              // 0 and 2 and width 5, the indices are 7 and 15.
              val firstIndex = state.firstRow * width.code + state.secondColumn
              val secondIndex = state.secondRow * width.code + state.firstColumn
              result[state.index] = table!![firstIndex]
              result[state.index + 1] = table[secondIndex]
            }
          }
          // Advances past the pair just written.
          state.index += 2
        }
      }
      var i = 0
      // The loop never changes stateNext, so every character in one call takes the same branch;
      // from stateNext 0, next is 89, which is odd, so each character is xored with 0x359a, while
      // an even value masks only result[0] and jumps by 114.
      while (i < length) {
        val next = stateNext + 89
        stateCurrent = next % 128
        if (next % 2 == 0) {
          result[i] = (result[i].code and 0x43ae).toChar()
          i += 114
          continue
        }
        result[i] = (result[i].code xor 0x359a).toChar()
        i++
      }
      // Stored in the single-slot array, which callers read and intern.
      out[0] = String(result)
    }
  }
}
