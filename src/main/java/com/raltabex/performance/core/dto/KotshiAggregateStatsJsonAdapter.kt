/*
 * Converts AggregateStats to and from JSON through the reader and writer types it is handed.
 * fromJson passes the reader to readAggregateStats, which walks one JSON object, matches each key
 * by index against the four entries in options and lays what it finds over a default
 * AggregateStats; toJson writes the same four fields in that order. Every name string is built by
 * decodeString in the companion, which mixes seeds and fixed keys through reflectively loaded
 * methods cached in getStacks.readMicros.
 */
package com.raltabex.performance.core.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.CharCipherState as postOnAnimation
import java.io.IOException
import java.lang.reflect.Method

/**
 * Hands a decodeString result to the DatesKt constructor; beyond options the adapter holds no
 * per-instance state, and options is built once per instance rather than on every read.
 */
class KotshiAggregateStatsJsonAdapter : DatesKt<AggregateStats>(
  decodeString(
    (ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toChar(),
    charArrayOf(),
    charArrayOf(),
    TextUtils.indexOf("", "") - 1685012484,
    charArrayOf()
  ).intern()
) {

  // Property names of AggregateStats in the order matched by the reader
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
    CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
      decodeString(
        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
        charArrayOf(),
        charArrayOf(),
        ViewConfiguration.getKeyRepeatTimeout() shr 16,
        charArrayOf()
      ).intern(),
      decodeString(
        (3919 - android.os.Process.getGidForName("")).toChar(),
        charArrayOf(),
        charArrayOf(),
        ExpandableListView.getPackedPositionType(0L),
        charArrayOf()
      ).intern(),
      decodeString(
        (TextUtils.indexOf("", '0', 0) + 651).toChar(),
        charArrayOf(),
        charArrayOf(),
        -1268249901 - TextUtils.indexOf("", "", 0, 0),
        charArrayOf()
      ).intern(),
      decodeString(
        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
        charArrayOf(),
        charArrayOf(),
        ExpandableListView.getPackedPositionForChild(0, 0).let { -1 - (if (it < 0L) -1 else if (it == 0L) 0 else 1) },
        charArrayOf()
      ).intern()
    )

  // Returns null when the JSON value is null, so callers must handle a missing AggregateStats.
  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType) = readAggregateStats(reader)

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: AggregateStats?) {
    // A null value is written with the no-argument findIgnoreUnknownProperties call and nothing
    // else, so no field pairs are emitted.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    // Each findIgnoreUnknownProperties call with a decoded string is followed by exactly one
    // ProtoBufTypeBuilder call carrying a field, giving four pairs in the order displayName, slug,
    // value, displayUnit before setIconSize ends the output.
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(
      decodeString(
        (MotionEvent.axisFromString("") + 1).toChar(),
        charArrayOf(),
        charArrayOf(),
        ViewConfiguration.getKeyRepeatDelay() shr 16,
        charArrayOf()
      ).intern()
    )
    writer.ProtoBufTypeBuilder(value.displayName)
    writer.findIgnoreUnknownProperties(
      decodeString(
        (TextUtils.indexOf("", '0', 0) + 3921).toChar(),
        charArrayOf(),
        charArrayOf(),
        TypedValue.complexToFloat(0).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 },
        charArrayOf()
      ).intern()
    )
    writer.ProtoBufTypeBuilder(value.slug)
    writer.findIgnoreUnknownProperties(
      decodeString(
        (650 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
        charArrayOf(),
        charArrayOf(),
        TextUtils.indexOf("", "") - 1268249901,
        charArrayOf()
      ).intern()
    )
    // The Double goes to the same-named call as the strings, so the field is written as a number.
    writer.ProtoBufTypeBuilder(value.value)
    writer.findIgnoreUnknownProperties(
      decodeString(
        CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }.toChar(),
        charArrayOf(),
        charArrayOf(),
        -1 - TextUtils.lastIndexOf("", '0'),
        charArrayOf()
      ).intern()
    )
    writer.ProtoBufTypeBuilder(value.displayUnit)
    writer.setIconSize()
  }

  // Builds the result in two phases: first it collects raw field values, then it merges them onto
  // AggregateStats(). For example, if only value 3.5 is read, the result keeps the constructor
  // defaults for displayName, slug and displayUnit and has value 3.5.
  private fun readAggregateStats(reader: CloseableReferenceCloseableRefType): AggregateStats? {
        // A top-level JSON null is consumed by accessconstructMessage, and that call's result is
        // returned in place of a default object.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) return reader.accessconstructMessage()
    reader.accessgetALLcp()
    var displayName: String? = null
    var slug: String? = null
    // A Double cannot be null and 0.0 is a legal reading, so a separate flag records whether value
    // was seen; the string fields use null for "not seen".
    var isSet__value: Boolean = false
    var value: Double = 0.0
    var isSet__displayUnit: Boolean = false
    var displayUnit: String? = null
    // When a key repeats, a later non-null occurrence overwrites the earlier one.
    while (reader.getPurchaseDetailsMap()) {
      // The result is the position of the key in options (0 to 3), or -1 when the key matches none
      // of them.
      val __selectResult = reader.accessgetALLcp(options)
      when(__selectResult) {
        -1 -> {
          // Unknown keys cause two reader calls and change no variable, so they leave no trace in
          // the result.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        0 -> {
          // An explicit JSON null for displayName, slug or value goes through printStackTrace and
          // leaves the variable as it was, so the default or an earlier value survives.
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace()
          else displayName = reader.updateHead()
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace()
          else slug = reader.updateHead()
        }
        2 -> {
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace()
          else {
            // The flag is set only after a number has actually been read.
            value = reader.buildTransitiondefault()
            isSet__value = true
          }
        }
        3 -> {
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace()
          else displayUnit = reader.updateHead()
          // This flag is set even when the JSON value is null, so a displayUnit entry holding null
          // passes the current variable (null unless an earlier entry set it) into copy instead of
          // the default.
          isSet__displayUnit = true
        }
      }
    }
    // Runs only after the loop has used up every key, and before the merge.
    reader.findIgnoreUnknownProperties()
    // Defaults come from the no-argument constructor; copy replaces only the fields the loop
    // recorded.
    var __result = AggregateStats()
    return __result.copy(
        displayName = (if (displayName != null) displayName else __result.displayName),
        slug = (if (slug != null) slug else __result.slug),
        value = (if (isSet__value) value else __result.value),
        displayUnit = (if (isSet__displayUnit) displayUnit else __result.displayUnit)
    )
  }

  companion object {
    /**
     * These four constants are used only in the final XOR of each output character, and each is
     * first combined with decodeMask.
     */
    private val decodeKeyLong = -7697686813000426206L
    private val decodeKeyChar = '\u9bba'
    private val decodeKeyInt = -1360618206
    private val decodeMask = 0x952c52a0aee69d22uL.toLong()

    // Decodes an obfuscated string; the mixing steps are looked up reflectively and cached
    private fun decodeString(seed: Char, key: CharArray, data: CharArray, offset: Int, table: CharArray): String {
      // state carries the loop position in ProtoBufTypeBuilder, and findIgnoreUnknownProperties
      // carries a value left by the reflective steps; every reflective call receives state.
      val state = postOnAnimation()
      val keyLength = key.size
      val keyCopy = CharArray(keyLength)
      val tableLength = table.size
      val tableCopy = CharArray(tableLength)
      // Working copies mean the mixing below writes only to keyCopy and tableCopy and never
      // changes the caller's arrays.
      System.arraycopy(key, 0, keyCopy, 0, keyLength)
      System.arraycopy(table, 0, tableCopy, 0, tableLength)
      keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
      tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
      val dataLength = data.size
      val result = CharArray(dataLength)
      state.ProtoBufTypeBuilder = 0
      while (state.ProtoBufTypeBuilder < dataLength) {
        val tableIndex = try {
          // Each reflective method is looked up once under its integer key in getStacks.readMicros
          // and reused on later iterations and calls.
          var method = getStacks.readMicros.get(669766855)
          if (method == null) {
            method = (getStacks.accessgetALLcp(
              ViewConfiguration.getScrollBarFadeDuration() shr 16,
              16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
              (android.os.Process.getGidForName("") + 58395).toChar()
            ) as Class<*>).getMethod("", Any::class.java)
            getStacks.readMicros.put(669766855, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Reflection wraps thrown errors, so the cause is rethrown when present and the caller
          // sees the original exception.
          throw e.cause ?: e
        }
        val keyIndex = try {
          var method = getStacks.readMicros.get(247065029)
          if (method == null) {
            method = (getStacks.accessgetALLcp(
              ViewConfiguration.getDoubleTapTimeout() shr 16,
              16 - Drawable.resolveOpacity(0, 0),
              (58394 - Color.green(0)).toChar()
            ) as Class<*>).getMethod("", Any::class.java)
            getStacks.readMicros.put(247065029, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Key positions cycle every four characters; position 5, for example, reads keyCopy[1].
        val keyProduct = keyCopy[state.ProtoBufTypeBuilder % 4].code * 32718
        val tableChar = tableCopy[tableIndex]
        // This call returns nothing that is kept, so it influences the output only through
        // whatever it changes in state.
        try {
          var method = getStacks.readMicros.get(1739122216)
          if (method == null) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            method = (getStacks.accessgetALLcp(
              if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
              View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
              (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            getStacks.readMicros.put(1739122216, method)
          }
          (method as Method).invoke(null, state, keyProduct, tableChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val mixProduct = keyCopy[keyIndex].code * 32718
        val mixChar = tableCopy[tableIndex]
        // The returned Char is written back into tableCopy at keyIndex, so later positions see the
        // updated table.
        val mixed = try {
          var method = getStacks.readMicros.get(-194286794)
          if (method == null) {
            method = (getStacks.accessgetALLcp(
              ViewConfiguration.getMaximumFlingVelocity() shr 16,
              16 - TextUtils.getTrimmedLength(""),
              (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            getStacks.readMicros.put(-194286794, method)
          }
          (method as Method).invoke(null, mixProduct, mixChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        tableCopy[keyIndex] = mixed
        // The key slot takes the value left in state after the calls above, which chains each
        // output character to the ones before it.
        keyCopy[keyIndex] = state.findIgnoreUnknownProperties
        val position = state.ProtoBufTypeBuilder
        val dataChar = data[state.ProtoBufTypeBuilder]
        // Each output character is the updated key character XORed with the data character and the
        // three masked constants, then truncated to a 16-bit Char.
        result[position] = (keyCopy[keyIndex].code.toLong()
            xor dataChar.code.toLong()
            xor (decodeKeyLong xor decodeMask)
            xor (decodeKeyInt.toLong() xor decodeMask).toInt().toLong()
            xor (decodeKeyChar.code.toLong() xor decodeMask).toInt().toChar().code.toLong()).toInt().toChar()
        // Advancing the index here is the loop's only step, and the reflective methods read the
        // new position through state.
        state.ProtoBufTypeBuilder++
      }
      return String(result)
    }
  }
}
