/*
 * Converts MonthlyCalendar to and from JSON, with a single months list delegated to a list adapter
 * obtained from the moshi argument. fromJson walks the object's names against a prebuilt options
 * table, keeps the months value and fills any missing list from a default MonthlyCalendar. toJson
 * writes that same list under one name. All field names come from the companion's decodeText,
 * which rebuilds each string through two reflective calls cached in MethodCache. The companion
 * also keeps modulo-128 counters shared by every instance and call.
 */
package com.raltabex.performance.core.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.io.IOException
import java.lang.reflect.Method
import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import com.squareup.moshi.Types
class KotshiMonthlyCalendarJsonAdapter constructor(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<MonthlyCalendar>(decodeText(TextUtils.indexOf("", "", 0))) {
  /**
   * The element type is built at runtime with Types.newParameterizedType, so the lookup asks for
   * List of Month rather than a raw List.
   */
  private val monthsAdapter: WeekHeader<List<Month>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, Month::class.java), emptySet(), decodeText(TextUtils.indexOf("", '0') + 1));

  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decodeText(Color.rgb(0, 0, 0) + 16777216))

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): MonthlyCalendar? {
    // A null token is handled before the object is opened, so a JSON null becomes the result of
    // accessconstructMessage instead of a calendar.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage();
    }
    reader.accessgetALLcp()
    var months: List<Month>? = null
    while (reader.getPurchaseDetailsMap()) {
      // With sizeState at its starting 0, step is 31, which is odd, so the branch below is
      // skipped.
      val step = sizeState + 31
      stateCounter = step % 128
      if (step % 2 == 0) {
        reader.accessgetALLcp(options)
        throw NullPointerException()
      }
      when (val index = reader.accessgetALLcp(options)) {
        -1 -> {
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        else -> {
          val next = sizeState + 113
          stateCounter = next % 128
          // Index 0 is the only options entry that sets months; later entries for it overwrite
          // earlier ones.
          if (index == 0) {
            months = monthsAdapter.fromJson(reader)
          }
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    val calendar = MonthlyCalendar()
    var result = months
    // When the JSON has no months name, the list comes from a freshly built MonthlyCalendar, so
    // the result never keeps a null list.
    if (result == null) {
      val step = sizeState + 101
      stateCounter = step % 128
      result = calendar.months
    }
    return calendar.copy(result)
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: MonthlyCalendar?) {
    val step = sizeState + 71
    stateCounter = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    // A null value is written through a single writer call, and no object is opened.
    if (value == null) {
      val next = stateCounter + 125
      sizeState = next % 128
      writer.findIgnoreUnknownProperties()
      return
    }
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(decodeText(ViewConfiguration.getKeyRepeatDelay() shr 16))
    monthsAdapter.toJson(writer, value.months);
    writer.setIconSize()
  }

  companion object {
    private var stateCounter: Int = 1

    private var sizeState: Int = 0

    private var flowStep: Int = 1

    private var flowIndex: Int = 0

    /**
     * XORed with a fixed constant before it is passed to CipherState.decode, and passed unchanged
     * to each character call.
     */
    private var keyMask: Long = -8329470481915930922L

    /**
     * Wraps decodeString with an empty input array and interns the result, so repeated names share
     * one String.
     */
    private fun decodeText(offset: Int): String {
      val out = arrayOfNulls<Any>(1)
      decodeString(offset, CharArray(0), out)
      return (out[0] as String).intern()
    }

    // Decodes the encoded characters in data, starting at offset, and stores the result in out[0].
    private fun decodeString(offset: Int, data: CharArray, out: Array<Any?>) {
      val state = CipherState()
      val chars = CipherState.decode(keyMask xor -0x747f1ca9b99c698cL, data, offset)
      // The first four characters are a key: every later character is XORed with chars[index % 4],
      // and the final string leaves them out.
      state.index = 4
      // The loop never increments state.index itself, so it depends on the second reflective call
      // to move it forward.
      while (state.index < chars.size) {
        val step = flowStep + 47
        flowIndex = step % 128
        state.offset = state.index - 4
        val position = state.index
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val offsetValue = state.offset.toLong()
        val currentKey = keyMask
        val decoded: Char = try {
          // Methods are cached by integer key, so the class load and getMethod lookup happen only
          // on the first call for each key.
          var decodeMethod = MethodCache.methods.get(1395207140)
          if (decodeMethod == null) {
            decodeMethod = (MethodCache.loadClass(-1 - MotionEvent.axisFromString(""),
                16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>)
                .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
            MethodCache.methods.put(1395207140, decodeMethod)
          }
          (decodeMethod as Method).invoke(null, mixed, offsetValue, currentKey) as Char
        } catch (e: Throwable) {
          // Rethrows the cause when there is one, so errors raised inside the invoked method
          // surface directly.
          throw e.cause ?: e
        }
        chars[position] = decoded
        try {
          var advanceMethod = MethodCache.methods.get(1839090878)
          if (advanceMethod == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            advanceMethod = (MethodCache.loadClass((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                16 - View.getDefaultSize(0, 0),
                (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods.put(1839090878, advanceMethod)
          }
          (advanceMethod as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val last = flowStep + 73
        flowIndex = last % 128
      }
      out[0] = String(chars, 4, chars.size - 4)
    }
  }
}
