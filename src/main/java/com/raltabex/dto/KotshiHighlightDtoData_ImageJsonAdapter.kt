/*
 * Converts HighlightDtoData.Image to and from JSON using the reader and writer types given to
 * fromJson and toJson. fromJson matches each property name against the six-entry options table,
 * fills local variables, and then copies a default Image, keeping defaults for fields that were
 * not set. toJson writes a name for each field and delegates the tooltip to the adapter obtained
 * from moshi in the constructor. Every property name and the other string constants are built at
 * run time by the two companion decoders, which return their result through a one-element array.
 * The two helpers read shared companion state: a substitution table and fixed key values.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.PairDecoderState
import o.ReflectionCache
import o.WeekHeader
import o.XorDecoderState

/**
 * Adapter for HighlightDtoData.Image. options holds the six names in a fixed order, and fromJson
 * maps the index each name matches to its branch, so entries 0 to 5 must stay in the same order as
 * those branches.
 */
class KotshiHighlightDtoData_ImageJsonAdapter : DatesKt<HighlightDtoData.Image> {  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
  /**
   * Nested adapter used for the tooltip field in both directions; it is built once in the
   * constructor and reused for every call.
   */
  private val tooltipAdapter: WeekHeader<HighlightsDtoTooltip?>

  /**
   * The superclass receives a string decoded here before the adapter's own fields exist.
   * decodeXorString writes into decoded[0], and the value is interned so equal decoded strings
   * share one instance.
   */
  constructor(moshi: CopyableThreadContextElementDefaultImpls) : super(kotlin.run {
    val decoded = arrayOfNulls<Any>(1)
    decodeXorString((50979 - TextUtils.indexOf("", "", 0)).toChar(), charArrayOf(), charArrayOf(),
        -1888196434 + ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), decoded)
    (decoded[0] as String).intern()
  }) {
    // Target type for the nested adapter lookup below.
    val type: Type = HighlightsDtoTooltip::class.java
    val adapterName = arrayOfNulls<Any>(1)
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val complexToFloat = TypedValue.complexToFloat(0)
    // Produces the name passed along with the type to moshi.accessgetALLcp. Its arguments are
    // computed from platform calls at run time, so the decoded value depends on what those calls
    // return.
    decodeXorString(((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
        charArrayOf(), charArrayOf(),
        -565870933 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
        charArrayOf(), adapterName)
    // The nested adapter is requested with an empty set as the second argument and the decoded
    // name as the third.
    val tooltipAdapter: WeekHeader<HighlightsDtoTooltip?> = moshi.accessgetALLcp(type, emptySet(),
        (adapterName[0] as String).intern())
    this.tooltipAdapter = tooltipAdapter

    // The six names are decoded into this array one by one. One holder array, decoded, is reused
    // for all of them, so each value must be taken out of decoded[0] before the next decoder call
    // overwrites it.
    val names = arrayOfNulls<String>(6)
    val decoded = arrayOfNulls<Any>(1)
    decodeSubstitutedString((45 - View.MeasureSpec.getSize(0)).toByte(),
        9 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), decoded)
    names[0] = (decoded[0] as String).intern()
    decodeSubstitutedString(((ViewConfiguration.getTapTimeout() shr 16) + 87).toByte(),
        11 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), charArrayOf(), decoded)
    names[1] = (decoded[0] as String).intern()
    decodeSubstitutedString((8 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
        Drawable.resolveOpacity(0, 0) + 18, charArrayOf(), decoded)
    names[2] = (decoded[0] as String).intern()
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    decodeXorString((-1 - TextUtils.lastIndexOf("", '0')).toChar(), charArrayOf(), charArrayOf(),
        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1924591323,
        charArrayOf(), decoded)
    names[3] = (decoded[0] as String).intern()
    decodeXorString((-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), charArrayOf(), charArrayOf(),
        (ViewConfiguration.getKeyRepeatDelay() shr 16) - 565870933, charArrayOf(), decoded)
    names[4] = (decoded[0] as String).intern()
    decodeSubstitutedString((28 - Color.alpha(0)).toByte(),
        12 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), decoded)
    names[5] = (decoded[0] as String).intern()
    // The names are passed as a vararg in index order. The index a name has here is the value
    // reader.accessgetALLcp(options) returns for it in fromJson.
    this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  /**
   * Returns null for a JSON null. Otherwise it reads every property of the object into locals, and
   * then builds the result from a default Image, so absent fields keep their default values.
   */
  override fun fromJson(reader: CloseableReferenceCloseableRefType): HighlightDtoData.Image? {
    // When the reader reports NULL at the start, the result of accessconstructMessage is returned
    // as is, cast to a nullable Image, and nothing else is read.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) return reader.accessconstructMessage() as HighlightDtoData.Image?
    reader.accessgetALLcp()
    // The four string fields start as null, which means "not seen"; the final copy replaces null
    // with the default value.
    var subTitle: String? = null
    var description: String? = null
    var descriptionFormat: String? = null
    var imageUrl: String? = null
    // tooltipSet is kept separately from tooltip so that an explicit JSON null can be told apart
    // from a missing property. For {"tooltip": null}, tooltipSet becomes true, and the result's
    // tooltip is null even if the default Image has one.
    var tooltipSet = false
    var tooltip: HighlightsDtoTooltip? = null
    // Runs once per property. If a name appears twice, the later value overwrites the earlier one.
    while (reader.getPurchaseDetailsMap()) {
        // -1 means the name is not in options; 0 to 3 are the string fields, 4 is the tooltip and
        // 5 is a name whose value is read and discarded.
        when (reader.accessgetALLcp(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.ClassifierNamePolicySHORT()
            // Both calls run for an unknown name, so its value is dealt with and the next loop
            // step starts at the following property.
            reader.printStackTrace()
          }
          0 -> {
            // For a NULL value the field is left null, so the default is used later. A string
            // field cannot be set to null from JSON.
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
            } else {
              subTitle = reader.updateHead()
            }
          }
          1 -> {
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
            } else {
              description = reader.updateHead()
            }
          }
          2 -> {
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
            } else {
              descriptionFormat = reader.updateHead()
            }
          }
          3 -> {
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
            } else {
              imageUrl = reader.updateHead()
            }
          }
          4 -> {
            // The nested adapter decides how to treat a NULL value, and whatever it returns, null
            // included, is kept.
            tooltip = tooltipAdapter.fromJson(reader)
            tooltipSet = true
          }
          // The value is read through updateHead like the string fields, but the result is never
          // stored, so this property has no effect on the Image produced.
          5 -> {
            reader.updateHead()
          }
        }

    }
    // Called once after the loop, before the Image is built, and never on the NULL path above.
    reader.findIgnoreUnknownProperties()
    // Each field falls back to the value this instance holds, so the defaults come from the Image
    // constructor and not from this adapter.
    val base = HighlightDtoData.Image()
    // Example: with only "imageUrl": "a" present, imageUrl is "a" and subTitle, description,
    // descriptionFormat and tooltip all come from base.
    return base.copy(
        subTitle = subTitle ?: base.subTitle,
        description = description ?: base.description,
        descriptionFormat = descriptionFormat ?: base.descriptionFormat,
        imageUrl = imageUrl ?: base.imageUrl,
        tooltip = if (tooltipSet) tooltip else base.tooltip
    )
  }

  /**
   * A null value takes the short path. Otherwise it writes one fixed-valued entry first and then
   * the five fields in a fixed order, with the tooltip last.
   */
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: HighlightDtoData.Image?) {
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }

    // Called before any name is written; setIconSize at the end is the matching closing call.
    writer.accessgetALLcp()
    val decoded = arrayOfNulls<Any>(1)
    // Each field name in toJson comes from its own decoder call, separate from the options table.
    // To keep a round trip working, these calls must keep producing the names fromJson looks for.
    decodeSubstitutedString(((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 28).toByte(),
        TextUtils.indexOf("", '0', 0) + 13, charArrayOf(), decoded)
    val nameWriter = writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    decodeXorString((39260 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(), charArrayOf(), charArrayOf(),
        Color.argb(0, 0, 0, 0) - 149672876, charArrayOf(), decoded)
    // The value written after this first name is also a decoded constant, so every object written
    // starts with the same entry no matter what the Image holds.
    nameWriter.ProtoBufTypeBuilder((decoded[0] as String).intern())
    decodeSubstitutedString((45 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
        8 - TextUtils.indexOf("", '0', 0), charArrayOf(), decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    // String fields are written as they are, even when null; the writer decides how a null is
    // written.
    writer.ProtoBufTypeBuilder(value.subTitle)
    decodeSubstitutedString((87 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
        11 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.description)
    decodeSubstitutedString((7 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
        18 - View.MeasureSpec.getSize(0), charArrayOf(), decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.descriptionFormat)
    decodeXorString(TextUtils.indexOf("", "").toChar(), charArrayOf(), charArrayOf(),
        TextUtils.lastIndexOf("", '0', 0, 0) - 1924591321, charArrayOf(), decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.imageUrl)
    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
    decodeXorString((ViewConfiguration.getTouchSlop() shr 8).toChar(), charArrayOf(), charArrayOf(),
        -565870934 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
        charArrayOf(), decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    // The tooltip is handed to the nested adapter, null included, in the same way fromJson gives
    // it the reader.
    tooltipAdapter.toJson(writer, value.tooltip)
    writer.setIconSize()
  }

  companion object {
    /**
     * Read by decodeSubstitutedString on every call, which maps it into a new array and never
     * changes this field. If it is null, the mapping step is skipped.
     */
    private var substitutionTable: CharArray? = charArrayOf()

    /**
     * Folded, after masking, into every character decodeXorString produces. Only its low 16 bits
     * remain after the Char conversion.
     */
    private val keyChar: Char = '\uce72'

    /**
     * Mapped through the same single-Int method as the table entries. The result is used as the
     * row width when decodeSubstitutedString turns a row and column into a table index.
     */
    private val keyChar2: Char = '\u4841'

    /**
     * keyInt and keyLong are also combined with the same 64-bit mask in decodeXorString before
     * they reach each output character.
     */
    private val keyInt: Int = -1360618206

    private val keyLong: Long = -7697686813000426206L

    // Decodes a protected string constant with reflectively loaded helper methods and stores it in objArr[0].
    private fun decodeXorString(
        c: Char,
        charArray: CharArray,
        charArray2: CharArray,
        i: Int,
        charArray3: CharArray,
        objArr: Array<Any?>
    ) {
      // Per-call state object. Its index drives the loop and is also passed to the reflective
      // calls, and its current field is read back after each step.
      val enumConstants = XorDecoderState()
      val charArray4 = CharArray(charArray.size)
      val charArray5 = CharArray(charArray3.size)
      // Works on copies, so the caller's arrays are never changed by the two adjustments below or
      // by the writes in the loop.
      System.arraycopy(charArray, 0, charArray4, 0, charArray4.size)
      System.arraycopy(charArray3, 0, charArray5, 0, charArray5.size)
      // The first key character is XORed with c, and the third entry of the second array is
      // shifted by i. Both adjustments happen before the loop reads either array.
      charArray4[0] = (charArray4[0].code xor c.code).toChar()
      charArray5[2] = (charArray5[2].code + i).toChar()
      val length: Int = charArray2.size
      val charArray6 = CharArray(length)
      enumConstants.index = 0
      // Produces one output character per character of charArray2, so the result has exactly
      // charArray2.size characters.
      while (enumConstants.index < length) {
        val valueOf: Int
        try {
          val values = arrayOf<Any?>(enumConstants)
          // Each reflective method is loaded once and cached in ReflectionCache.methods under a
          // fixed integer key. On later calls the class-loading branch and its argument
          // expressions are skipped.
          var method: Any? = ReflectionCache.methods.get(669766855)
          if (method == null) {
            method = (ReflectionCache.loadClass(
              ViewConfiguration.getFadingEdgeLength() shr 16,
              15 - TextUtils.indexOf("", '0', 0),
              (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
            ) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.methods.put(669766855, method)
          }
          valueOf = (method as Method).invoke(null, *values) as Int
        } catch (e: Throwable) {
          // Method.invoke wraps failures of the target method. Rethrowing the cause gives callers
          // the original exception, and the Throwable itself is thrown when there is no cause.
          throw e.cause ?: e
        }
        val valueOf2: Int
        try {
          val values2 = arrayOf<Any?>(enumConstants)
          var method2: Any? = ReflectionCache.methods.get(247065029)
          if (method2 == null) {
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method2 = (ReflectionCache.loadClass(
              if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
              16 - ExpandableListView.getPackedPositionType(0L),
              (58393 - TextUtils.indexOf("", '0', 0)).toChar()
            ) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.methods.put(247065029, method2)
          }
          valueOf2 = (method2 as Method).invoke(null, *values2) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // charArray4 is indexed by index % 4, so only its first four entries feed this offset. The
        // product is passed with c1 to the third method, whose return value is ignored.
        val offset = charArray4[enumConstants.index % 4].code * 32718
        val c1 = charArray5[valueOf]
        try {
          val values3 = arrayOf<Any?>(enumConstants, offset, c1.code)
          var method3: Any? = ReflectionCache.methods.get(1739122216)
          if (method3 == null) {
            val minVolume = AudioTrack.getMinVolume()
            method3 = (ReflectionCache.loadClass(
              if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
              KeyEvent.keyCodeFromString("") + 16,
              (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1739122216, method3)
          }
          (method3 as Method).invoke(null, *values3)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The second value returned by a method picks both the key character used here and the
        // slots written back below, so later iterations see the updated entries.
        val mOffset = charArray4[valueOf2].code * 32718
        val c2 = charArray5[valueOf]
        val charValue: Char
        try {
          val values4 = arrayOf<Any?>(mOffset, c2.code)
          var method4: Any? = ReflectionCache.methods.get(-194286794)
          if (method4 == null) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            method4 = (ReflectionCache.loadClass(
              ViewConfiguration.getScrollBarFadeDuration() shr 16,
              TextUtils.getTrimmedLength("") + 16,
              ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-194286794, method4)
          }
          charValue = (method4 as Method).invoke(null, *values4) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Writes the returned char and the state's current value back into the working arrays;
        // these writes carry state from one character to the next.
        charArray5[valueOf2] = charValue
        charArray4[valueOf2] = enumConstants.current
        val i6: Int = enumConstants.index
        val c3 = charArray2[enumConstants.index]
        // The output is the key character XOR the input character XOR three masked key terms.
        // toInt() keeps the low 32 bits of the keyInt term, toChar() keeps the low 16 bits of the
        // keyChar term, and the final toChar() keeps the low 16 bits of the whole value.
        charArray6[i6] = ((charArray4[valueOf2].code xor c3.code).toLong() xor
            (keyLong xor 0x952c52a0aee69d22uL.toLong()) xor
            (keyInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong() xor
            (keyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
        enumConstants.index++
      }
      // The result is returned through objArr[0] and not as a return value; callers read and cast
      // that slot right after the call.
      val str: String = String(charArray6)
      objArr[0] = str
    }

    // Decodes a protected string constant by character pairs over a substitution table and stores it in objArr[0].
    private fun decodeSubstitutedString(
        b: Byte,
        i: Int,
        charArray: CharArray,
        objArr: Array<Any?>
    ) {
      // Holds the current pair position, its two characters and the row and column values read
      // during each pair step.
      val defaultColorRValue = PairDecoderState()
      var strArr: CharArray? = substitutionTable
      // Every table entry is mapped through the same single-Int method into a new array, and all
      // lookups below read that array.
      if (strArr != null) {
        val length = strArr.size
        val decodedTable = CharArray(length)
        for (i2 in 0 until length) {
          val replacementChar = strArr[i2]
          val charValue: Char
          try {
            val values = arrayOf<Any?>(replacementChar.code)
            var method: Any? = ReflectionCache.methods.get(1950548726)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                ViewConfiguration.getMinimumFlingVelocity() shr 16,
                -16777200 - Color.rgb(0, 0, 0),
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950548726, method)
            }
            charValue = (method as Method).invoke(null, *values) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decodedTable[i2] = charValue
        }
        strArr = decodedTable
      }
      // Uses cache key 1950548726, the same key as the table mapping above. Whichever site runs
      // first loads the method, and the other reuses it without evaluating its own loader
      // arguments.
      val i4: Char = keyChar2
      val charValue2: Char
      try {
        val values2 = arrayOf<Any?>(i4.code)
        var method2: Any? = ReflectionCache.methods.get(1950548726)
        if (method2 == null) {
          val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
          val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
          method2 = (ReflectionCache.loadClass(
            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
            (KeyEvent.getMaxKeyCode() shr 16) + 16,
            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1950548726, method2)
        }
        charValue2 = (method2 as Method).invoke(null, *values2) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // The output has exactly i characters. i is both the length to decode and the number of
      // input characters read.
      val charArray2 = CharArray(i)
      val pairLength: Int
      // An odd length leaves its last character unpaired, and that character is only shifted back
      // by b. Example: for i = 9, pairLength is 8, index 8 is handled here, and the loop covers
      // the pairs (0,1), (2,3), (4,5) and (6,7).
      if (i % 2 != 0) {
        pairLength = i - 1
        charArray2[pairLength] = (charArray[pairLength].code - b).toChar()
      } else {
        pairLength = i
      }
      // Pairs are handled two characters at a time from index 0. When pairLength is 0 the loop is
      // skipped, and for an odd i only the single character set above comes from this step.
      if (pairLength > 1) {
        defaultColorRValue.index = 0
        while (defaultColorRValue.index < pairLength) {
          defaultColorRValue.first = charArray[defaultColorRValue.index]
          defaultColorRValue.second = charArray[defaultColorRValue.index + 1]
          // Two equal characters are not looked up in the table; each one only has b subtracted
          // from it.
          if (defaultColorRValue.first == defaultColorRValue.second) {
            charArray2[defaultColorRValue.index] = (defaultColorRValue.first.code - b).toChar()
            charArray2[defaultColorRValue.index + 1] = (defaultColorRValue.second.code - b).toChar()
          } else {
            // i9 comes from a reflective call that gets the state object and the row width; only
            // its comparison with secondColumn is used below.
            val i9: Int
            try {
              val values3 = arrayOf<Any?>(
                defaultColorRValue,
                defaultColorRValue,
                charValue2.code,
                defaultColorRValue,
                defaultColorRValue,
                charValue2.code,
                defaultColorRValue,
                defaultColorRValue,
                charValue2.code,
                defaultColorRValue,
                defaultColorRValue,
                charValue2.code,
                defaultColorRValue
              )
              var method3: Any? = ReflectionCache.methods.get(-748540928)
              if (method3 == null) {
                val resolveSize = View.resolveSize(0, 0)
                val i7 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method3 = (ReflectionCache.loadClass(
                  resolveSize,
                  i7,
                  (58395 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                ) as Class<*>).getMethod(
                  "",
                  (Any::class.java),
                  (Any::class.java),
                  (Int::class.javaPrimitiveType),
                  (Any::class.java),
                  (Any::class.java),
                  (Int::class.javaPrimitiveType),
                  (Any::class.java),
                  (Any::class.java),
                  (Int::class.javaPrimitiveType),
                  (Any::class.java),
                  (Any::class.java),
                  (Int::class.javaPrimitiveType),
                  (Any::class.java)
                )
                ReflectionCache.methods.put(-748540928, method3)
              }
              i9 = (method3 as Method).invoke(null, *values3) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Three cases follow, each writing two table entries at positions index and index + 1.
            // Table positions are row × width + column, where the width is charValue2.
            if (i9 == defaultColorRValue.secondColumn) {
              val defaultColorInt2: Int
              try {
                val values4: Array<Any?> = arrayOf<Any?>(
                  defaultColorRValue,
                  defaultColorRValue,
                  charValue2.code,
                  charValue2.code,
                  defaultColorRValue,
                  defaultColorRValue,
                  charValue2.code,
                  charValue2.code,
                  defaultColorRValue,
                  charValue2.code,
                  defaultColorRValue
                )
                var method4: Any? = ReflectionCache.methods.get(577339667)
                if (method4 == null) {
                  val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                  method4 = (ReflectionCache.loadClass(
                    ViewConfiguration.getJumpTapTimeout() shr 16,
                    16 - TextUtils.getCapsMode("", 0, 0),
                    (58395 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                  ) as Class<*>).getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                  )
                  ReflectionCache.methods.put(577339667, method4)
                }
                defaultColorInt2 = (method4 as Method).invoke(null, *values4) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // In this branch the first character's table position comes from the reflective
              // call, and the second uses secondRow and secondColumn as they stand.
              val i10 = (defaultColorRValue.secondRow * charValue2.code + defaultColorRValue.secondColumn)
              charArray2[defaultColorRValue.index] = strArr!![defaultColorInt2]
              charArray2[defaultColorRValue.index + 1] = strArr[i10]
            } else if (defaultColorRValue.firstRow == defaultColorRValue.secondRow) {
              // Same row: both columns move back one place and wrap around. With width 5, column 0
              // becomes 4 and column 3 becomes 2.
              defaultColorRValue.firstColumn = (defaultColorRValue.firstColumn + charValue2.code - 1) % charValue2.code
              defaultColorRValue.secondColumn = (defaultColorRValue.secondColumn + charValue2.code - 1) % charValue2.code
              val defaultColorInt3: Int =
                (defaultColorRValue.firstRow * charValue2.code + defaultColorRValue.firstColumn)
              val i11 = (defaultColorRValue.secondRow * charValue2.code + defaultColorRValue.secondColumn)
              charArray2[defaultColorRValue.index] = strArr!![defaultColorInt3]
              charArray2[defaultColorRValue.index + 1] = strArr[i11]
            } else {
              // Different rows: the two columns are swapped. With width 5, first (row 1, column 0)
              // and second (row 2, column 3) read positions 1×5+3 = 8 and 2×5+0 = 10.
              val defaultColorInt: Int =
                (defaultColorRValue.firstRow * charValue2.code + defaultColorRValue.secondColumn)
              val i12 = (defaultColorRValue.secondRow * charValue2.code + defaultColorRValue.firstColumn)
              charArray2[defaultColorRValue.index] = strArr!![defaultColorInt]
              charArray2[defaultColorRValue.index + 1] = strArr[i12]
            }
          }
          // Moves to the next pair; the index always stays even inside the loop.
          defaultColorRValue.index += 2
        }
      }
      // The final mask is XORed into every character, including equal pairs and an odd last
      // character, after all substitution is done.
      for (i3 in 0 until i) {
        charArray2[i3] = (charArray2[i3].code xor 0x359a).toChar()
      }
      // As in decodeXorString, the string is returned through objArr[0].
      objArr[0] = String(charArray2)
    }
  }
}
