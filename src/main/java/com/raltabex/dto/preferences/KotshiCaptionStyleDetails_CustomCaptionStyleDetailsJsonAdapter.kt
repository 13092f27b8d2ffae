/*
 * Converts CaptionStyleDetails.CustomCaptionStyleDetails to and from JSON. fromJson hands the
 * reader to readDetails, which loops over the incoming names. It maps each name through the
 * options list to a branch index, keeps five required Int fields and an optional typeface, and
 * throws JsonDataException naming every required field that never got a non-NULL value. toJson
 * hands the writer to writeDetails, which writes either a bare null marker or one labelled entry
 * followed by a name/value pair per field. Every name and message text is produced at run time by
 * the two decoders in the companion object, which also keeps counters shared by all instances and
 * calls.
 */
package com.raltabex.dto.preferences

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest
import o.ByteCipherState
import o.CharCipherState
import runtime.MethodRegistry

/**
 * The superclass constructor receives one string from decodeByteString. fromJson may return null
 * and toJson accepts a null value, so a JSON null passes through instead of building an object.
 */
public class KotshiCaptionStyleDetails_CustomCaptionStyleDetailsJsonAdapter :
    DatesKt<CaptionStyleDetails.CustomCaptionStyleDetails>(
        decodeByteString(
            (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toShort(),
            TextUtils.lastIndexOf("", '0', 0, 0) - 112,
            1877019126 - TextUtils.getCapsMode("", 0, 0),
            (TextUtils.getOffsetAfter("", 0) + 68).toByte(),
            -1320087961 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        ).intern()
    )
{
  /**
   * Holds seven decoded names, five from decodeByteString and two from decodeCharString.
   * readDetails passes this list to reader.accessgetALLcp and switches on the returned index, with
   * branches 0 to 6 plus -1, so reordering these entries changes which local each value lands in.
   * The list is built once per adapter instance, which keeps the decoding cost out of the read
   * loop.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
      CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
      decodeByteString((ViewConfiguration.getLongPressTimeout() shr 16).toShort(), TextUtils.indexOf("", '0', 0, 0) - 112,
          1877019190 - View.MeasureSpec.getMode(0), (118 - MotionEvent.axisFromString("")).toByte(),
          SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1320087935).intern(),
      decodeByteString((KeyEvent.getMaxKeyCode() shr 16).toShort(), ExpandableListView.getPackedPositionChild(0L) - 112,
          TextUtils.indexOf("", '0', 0, 0) + 1877019207, (-21 - TextUtils.indexOf("", "", 0)).toByte(),
          -1320087938 - TextUtils.getOffsetBefore("", 0)).intern(),
      decodeByteString((-1 - android.os.Process.getGidForName("")).toShort(),
          AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 114,
          1877019223 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
          (67 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toByte(),
          SystemClock.elapsedRealtime().compareTo(0L) - 1320087936).intern(),
      decodeByteString((ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toShort(), View.resolveSize(0, 0) - 113,
          1877019231 - (ViewConfiguration.getScrollBarSize() shr 8), ((ViewConfiguration.getLongPressTimeout() shr 16) - 46).toByte(),
          -1320087935 - View.MeasureSpec.getSize(0)).intern(),
      decodeByteString((-1 - TextUtils.lastIndexOf("", '0')).toShort(), -113 - TextUtils.indexOf("", "", 0, 0),
          Color.red(0) + 1877019241, (ExpandableListView.getPackedPositionChild(0L) - 84).toByte(),
          Drawable.resolveOpacity(0, 0) - 1320087917).intern(),
      decodeCharString(Drawable.resolveOpacity(0, 0), charArrayOf(), View.MeasureSpec.getMode(0).toChar(), charArrayOf(), charArrayOf()).intern(),
      decodeCharString(-1 - ImageFormat.getBitsPerPixel(0), charArrayOf(), (-16727684 - Color.rgb(0, 0, 0)).toChar(), charArrayOf(), charArrayOf()).intern()
  )

  override public fun fromJson(reader: CloseableReferenceCloseableRefType): CaptionStyleDetails.CustomCaptionStyleDetails? {
    // This is counter bookkeeping only; the parsed result does not depend on cycleStateA or
    // cycleStateB.
    cycleStateA = (cycleStateB + 27) % 128
    val details = readDetails(reader)
    // exit is cycleStateB + 121, so the check below throws exactly when cycleStateB is odd. From
    // the initial cycleStateB of 0, exit is 121 and the parsed value is returned.
    val exit = cycleStateB + 121
    cycleStateA = exit % 128
    // Opaque predicate: fails only for an even counter value
    if (exit % 2 == 0) {
      throw NullPointerException()
    }
    return details
  }

  /**
   * Returns the result of reader.accessconstructMessage() when ViewportPluginDefaultImpls()
   * reports NULL up front; otherwise reads until getPurchaseDetailsMap() turns false. Each
   * required Int pairs with an _isSet flag because 0 is a legal value and cannot mark absence.
   * typeface has no flag, so leaving it out yields null rather than an error.
   */
  private fun readDetails(reader: CloseableReferenceCloseableRefType): CaptionStyleDetails.CustomCaptionStyleDetails? {
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage()
    }
    // Runs once before the loop; findIgnoreUnknownProperties() runs once after it, so the field
    // reads sit between these two calls.
    reader.accessgetALLcp()
    var foregroundColor: Int = 0
    var foregroundColorAdapter_isSet: Boolean = false
    var backgroundColor: Int = 0
    var backgroundColorAdapter_isSet: Boolean = false
    var edgeType: Int = 0
    var edgeTypeAdapter_isSet: Boolean = false
    var edgeColor: Int = 0
    var edgeColorAdapter_isSet: Boolean = false
    var windowColor: Int = 0
    var windowColorAdapter_isSet: Boolean = false
    var typeface: String? = null
    // Duplicate names are not rejected: a later value for the same field overwrites the earlier
    // one and the flag stays true.
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(options)) {
        -1 -> {
          // For a name that gets -1 from the options lookup, these two calls run and no local or
          // flag changes, so such entries never add to errors.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        0 -> {
          // A NULL value is consumed through printStackTrace() and the flag stays false, so an
          // explicit null for foregroundColor is reported exactly like an absent one.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            foregroundColor = reader.scheduleImpl()
            // This only moves the shared counter; foregroundColor and its flag are unaffected.
            cycleStateA = (cycleStateB + 117) % 128
            foregroundColorAdapter_isSet = true
          }
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            backgroundColor = reader.scheduleImpl()
            backgroundColorAdapter_isSet = true
          }
        }
        2 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            edgeType = reader.scheduleImpl()
            edgeTypeAdapter_isSet = true
          }
        }
        3 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            edgeColor = reader.scheduleImpl()
            edgeColorAdapter_isSet = true
          }
        }
        4 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            windowColor = reader.scheduleImpl()
            windowColorAdapter_isSet = true
          }
        }
        5 -> {
          // Unlike the Int fields, a NULL typeface leaves null in place and is never reported,
          // since typeface has no flag for the checks below.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            typeface = reader.updateHead()
          }
        }
        // Type label; its value is read and dropped
        6 -> reader.updateHead()
      }
    }
    // Validation runs only after this call, so missing-field errors are raised once the whole
    // object has been read, not at the first gap.
    reader.findIgnoreUnknownProperties()

    // errors starts null and is threaded through isSameImageRequest.accessgetALLcp, which gets the
    // previous builder and two decoded strings per missing field. For example, with only
    // backgroundColor and windowColor absent, the foreground and edge checks are skipped, the
    // background call receives null, and the window call receives the builder that call returned.
    var errors: StringBuilder? = null
    if (!foregroundColorAdapter_isSet) {
      errors = isSameImageRequest.accessgetALLcp(null, decodeByteString(TextUtils.getTrimmedLength("").toShort(),
          -113 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
          ImageFormat.getBitsPerPixel(0) + 1877019254, ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 81).toByte(),
          -1320087934 - Color.red(0)).intern(),
          decodeByteString((KeyEvent.getModifierMetaStateMask().toByte() + 1).toShort(), -113 - (android.os.Process.myPid() shr 22),
          1877019190 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
          (119 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }).toByte(),
          -1320087934 - KeyEvent.getDeadChar(0, 0)).intern())
    }
    if (!backgroundColorAdapter_isSet) {
      errors = isSameImageRequest.accessgetALLcp(errors, decodeByteString((TextUtils.lastIndexOf("", '0', 0) + 1).toShort(),
          ExpandableListView.getPackedPositionChild(0L) - 112,
          1877019268 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
          (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 117).toByte(), TextUtils.indexOf("", '0') - 1320087937).intern(),
          decodeByteString(AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toShort(),
          -113 - View.getDefaultSize(0, 0), 1877019207 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
          (android.os.Process.getGidForName("") - 20).toByte(), Color.argb(0, 0, 0, 0) - 1320087938).intern())
    }
    if (!edgeTypeAdapter_isSet) {
      // This counter update runs only when edgeType is missing and does not touch errors.
      cycleStateB = (cycleStateA + 61) % 128
      errors = isSameImageRequest.accessgetALLcp(errors, decodeByteString(ExpandableListView.getPackedPositionType(0L).toShort(),
          TextUtils.lastIndexOf("", '0', 0, 0) - 112, 1877019283 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
          ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 25).toByte(),
          -1320087934 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).intern(),
          decodeByteString((TextUtils.indexOf("", '0', 0, 0) + 1).toShort(), -113 - (ViewConfiguration.getTouchSlop() shr 8),
          android.os.Process.getGidForName("") + 1877019223, (68 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(),
          KeyEvent.getDeadChar(0, 0) - 1320087935).intern())
    }
    if (!edgeColorAdapter_isSet) {
      errors = isSameImageRequest.accessgetALLcp(errors, decodeByteString((ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(),
          TextUtils.indexOf("", "", 0) - 113, (ViewConfiguration.getJumpTapTimeout() shr 16) + 1877019291,
          (AndroidCharacter.getMirror('0').code + 73).toByte(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 1320087935).intern(),
          decodeByteString((ViewConfiguration.getPressedStateDuration() shr 16).toShort(), -113 - Drawable.resolveOpacity(0, 0),
          1877019231 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
          (-46 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte(),
          -1320087935 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).intern())
    }
    // Here the first message string comes from decodeCharString rather than decodeByteString;
    // otherwise the two-string pattern matches the other fields.
    if (!windowColorAdapter_isSet) {
      errors = isSameImageRequest.accessgetALLcp(errors, decodeCharString(-2107547132 - AndroidCharacter.getMirror('0').code, charArrayOf(),
          (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(), charArrayOf(), charArrayOf()).intern(),
          decodeByteString((-1 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(), -113 - TextUtils.getOffsetAfter("", 0),
          1877019241 - KeyEvent.keyCodeFromString(""), ((ViewConfiguration.getScrollDefaultDelay() shr 16) - 85).toByte(),
          -1320087918 - MotionEvent.axisFromString("")).intern())
    }
    // A non-null errors means at least one of the five flags was false. The object is built only
    // when all five are set, with typeface possibly null.
    if (errors == null) return CaptionStyleDetails.CustomCaptionStyleDetails(foregroundColor, backgroundColor, edgeType, edgeColor,
        windowColor, typeface)
    // The final message is the accumulated text, one more decoded suffix, the result of
    // reader.ChannelKtcollect1() and a closing ')', in that order.
    throw JsonDataException(errors.append(decodeByteString(TextUtils.indexOf("", "").toShort(), -113 - Gravity.getAbsoluteGravity(0, 0),
        1877019300 - View.resolveSize(0, 0), (-97 - Drawable.resolveOpacity(0, 0)).toByte(),
        -1320088004 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
  }

  /**
   * Wraps writeDetails with counter checks. Starting from cycleStateB 0, entry is 1, so
   * cycleStateA becomes 1 and writeDetails sets cycleStateB to 70. The entry check passes because
   * 1 is odd, and exit is 1 + 103 = 104, which is even, so the call returns normally.
   */
  override public fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
      value: CaptionStyleDetails.CustomCaptionStyleDetails?) {
    val entry = cycleStateB + 1
    cycleStateA = entry % 128
    // writeDetails runs before both parity checks below, so anything it writes is already in the
    // writer when either check throws.
    writeDetails(writer, value)
    // Opaque predicates: fail only for matching counter values
    if (entry % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    val exit = cycleStateA + 103
    cycleStateB = exit % 128
    if (exit % 2 != 0) {
      throw NullPointerException()
    }
  }

  /**
   * For a null value it writes a null marker and returns early. Otherwise it calls
   * accessgetALLcp(), writes one labelled entry, then five name/value pairs and the typeface, and
   * finishes with setIconSize().
   */
  private fun writeDetails(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
      value: CaptionStyleDetails.CustomCaptionStyleDetails?) {
    // entry is cycleStateA + 69, so this throws when cycleStateA is even. toJson sets cycleStateA
    // to cycleStateB + 1 just before, for example 1 when cycleStateB is 0, which gives 70 and no
    // throw.
    val entry = cycleStateA + 69
    cycleStateB = entry % 128
    if (entry % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    // A null value produces only the no-argument findIgnoreUnknownProperties() call and no field
    // output; the counter update keeps toJson's later exit arithmetic defined.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      cycleStateA = (cycleStateB + 87) % 128
      return
    }
    writer.accessgetALLcp()
    // The labelled entry is written first: a decoded name, then a decoded string value through the
    // chained ProtoBufTypeBuilder call.
    writer.findIgnoreUnknownProperties(decodeCharString((android.os.Process.getThreadPriority(0) + 20) shr 6, charArrayOf(),
        (ExpandableListView.getPackedPositionGroup(0L) + 49532).toChar(), charArrayOf(), charArrayOf()).intern())
        .ProtoBufTypeBuilder(decodeByteString((ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
        ExpandableListView.getPackedPositionGroup(0L) - 113, 1877019310 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
        (47 - (android.os.Process.myPid() shr 22)).toByte(), -1320087991 - View.combineMeasuredStates(0, 0)).intern())
    // From here names and values alternate: each findIgnoreUnknownProperties(name) call is
    // followed by one BuiltInFictitiousFunctionClassFactory(Int) call, in the order
    // foregroundColor, backgroundColor, edgeType, edgeColor, windowColor.
    writer.findIgnoreUnknownProperties(decodeByteString(
        (1 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toShort(),
        -113 - Drawable.resolveOpacity(0, 0), 1877019190 - View.resolveSizeAndState(0, 0, 0),
        (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 118).toByte(), -1320087934 - View.resolveSize(0, 0)).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.foregroundColor)
    writer.findIgnoreUnknownProperties(decodeByteString(
        (AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1).toShort(),
        android.os.Process.getElapsedCpuTime().compareTo(0L) - 114, 1877019206 - View.getDefaultSize(0, 0),
        (CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } - 21).toByte(),
        (ViewConfiguration.getScrollBarSize() shr 8) - 1320087938).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.backgroundColor)
    writer.findIgnoreUnknownProperties(decodeByteString((KeyEvent.getModifierMetaStateMask().toByte() + 1).toShort(),
        View.combineMeasuredStates(0, 0) - 113, 1877019222 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
        (MotionEvent.axisFromString("") + 69).toByte(), Drawable.resolveOpacity(0, 0) - 1320087935).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.edgeType)
    writer.findIgnoreUnknownProperties(decodeByteString((ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(),
        AndroidCharacter.getMirror('0').code - 161, TextUtils.indexOf("", "", 0, 0) + 1877019231,
        (TextUtils.lastIndexOf("", '0') - 45).toByte(), -1320087936 - android.os.Process.getGidForName("")).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.edgeColor)
    writer.findIgnoreUnknownProperties(decodeByteString((ViewConfiguration.getKeyRepeatDelay() shr 16).toShort(),
        -113 - TextUtils.getOffsetAfter("", 0), 1877019241 - (ViewConfiguration.getJumpTapTimeout() shr 16),
        (-85 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(), TextUtils.indexOf("", "", 0) - 1320087917).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.windowColor)
    writer.findIgnoreUnknownProperties(decodeCharString(ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf(),
        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(), charArrayOf(), charArrayOf()).intern())
    // The writer call takes String?, so a null typeface is handed over rather than left out.
    writer.ProtoBufTypeBuilder(value.typeface)
    // This pairs with accessgetALLcp() at the top; the null path returns before either call.
    writer.setIconSize()
  }

  /**
   * Everything here is a plain var in the companion, so every adapter instance and every call
   * reads and updates the same counters, keys and tables.
   */
  private companion object {
    // Shared counters for the opaque predicates
    private var sequenceCounterA = 0
    private var sequenceCounterB = 1
    private var cycleStateA = 1
    private var cycleStateB = 0

    // Keys and tables for the string decoders
    private var byteCipherSeed = -1950037797
    /**
     * byteCipherSeed, byteCipherIndexKey and byteCipherStepKey feed decodeByteString's length,
     * table index and first-character step respectively.
     */
    private var byteCipherIndexKey = 467287713
    private var byteCipherStepKey = -982894257
    private var shortTable: ShortArray? = null
    private var byteTable: ByteArray? = byteArrayOf()
    /**
     * The three charCipher keys are read only by decodeCharString's output step, each combined
     * with the same 64-bit constant.
     */
    private var charCipherKey = '\u9d22'
    private var charCipherLongKey = -1898223255480241269L
    private var charCipherIntKey = -1360618206

    /**
     * Builds a string one char at a time. A reflected call derives the length from lengthSeed and
     * byteCipherSeed, a second reflected call emits the first char into the builder, and the loop
     * derives every later char from the one before it. It returns the builder's text, which stays
     * empty when the length is not positive.
     */
    private fun decodeByteString(
      shift: Short,
      lengthSeed: Int,
      offset: Int,
      mask: Byte,
      stepSeed: Int
    ): String {
      val state = ByteCipherState()
      val builder = StringBuilder()
      val seed = byteCipherSeed
      // Reflected methods are looked up by numeric key in MethodRegistry.cache and stored on a
      // miss, so the class load and getMethod cost is paid once per key. Key 2040570922 is used
      // again for the table index, so both sites share one cached Method.
      var length = try {
        var method = MethodRegistry.cache.get(2040570922)
        if (method == null) {
          method = (MethodRegistry.loadClass(Color.red(0), TextUtils.lastIndexOf("", '0') + 17,
              (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>).getMethod("", Int::class.java, Int::class.java)
          MethodRegistry.cache.put(2040570922, method)
        }
        (method as Method).invoke(null, lengthSeed, seed) as Int
      } catch (e: Throwable) {
        // Method.invoke wraps a thrown exception in InvocationTargetException. Rethrowing its
        // cause surfaces the underlying error, and e itself is thrown when there is no cause.
        throw e.cause ?: e
      }
      val lengthFromTable: Boolean
      // The table path is taken only when the reflected length is -1 and sequenceCounterB + 1 is
      // even; any other length is used as computed.
      if (length == -1) {
        val step = sequenceCounterB + 1
        sequenceCounterA = step % 128
        lengthFromTable = step % 2 == 0
      } else {
        lengthFromTable = false
      }
      if (lengthFromTable) {
        var table = byteTable
        if (table != null) {
          sequenceCounterA = (sequenceCounterB + 71) % 128
          val decoded = ByteArray(table.size)
          for (j in 0 until table.size) {
            val source = table[j]
            decoded[j] = try {
              var method = MethodRegistry.cache.get(1950518935)
              if (method == null) {
                method = (MethodRegistry.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                    (KeyEvent.getMaxKeyCode() shr 16) + 16,
                    ((android.os.Process.myTid() shr 22) + 58394).toChar()) as Class<*>).getMethod("", Int::class.java)
                MethodRegistry.cache.put(1950518935, method)
              }
              (method as Method).invoke(null, source.toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          table = decoded
        }
        if (table != null) {
          val rawTable = byteTable
          val indexKey = byteCipherIndexKey
          val tableIndex = try {
            var method = MethodRegistry.cache.get(2040570922)
            if (method == null) {
              method = (MethodRegistry.loadClass(
                  CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
                  15 - android.os.Process.getGidForName(""),
                  ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.java, Int::class.java)
              MethodRegistry.cache.put(2040570922, method)
            }
            (method as Method).invoke(null, offset, indexKey) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // On the byte-table path the entry is narrowed to a byte before the unmasked seed is
          // added, and the sum is narrowed again, so the length lies in -128..127. A negative
          // result leaves the text empty.
          length = ((rawTable!![tableIndex].toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt().toByte()
              + (byteCipherSeed.toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt()).toByte().toInt()
        } else {
          // This path has the same shape with shorts, giving a length in -32768..32767; offset
          // plus the unmasked index key selects the entry.
          length = ((shortTable!![offset + (byteCipherIndexKey.toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt()].toLong()
              xor 0xa134251a8bc4c8abuL.toLong()).toInt().toShort()
              + (byteCipherSeed.toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt()).toShort().toInt()
        }
      }
      if (length > 0) {
        val start = offset + length - 2 + (byteCipherIndexKey.toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt()
        val extra: Int
        if (lengthFromTable) {
          sequenceCounterB = (sequenceCounterA + 57) % 128
          extra = 1
        } else {
          extra = 0
        }
        // The loop reads state.position with post-decrement, so successive chars come from
        // descending table indices starting here, one higher on the table-length path.
        state.position = start + extra
        val stepKey = byteCipherStepKey
        val appended = try {
          var method = MethodRegistry.cache.get(1987908045)
          if (method == null) {
            method = (MethodRegistry.loadClass(ViewConfiguration.getEdgeSlop() shr 16,
                (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
            MethodRegistry.cache.put(1987908045, method)
          }
          (method as Method).invoke(null, state, stepSeed, stepKey, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        state.previous = state.current
        var table = byteTable
        if (table != null) {
          val decoded = ByteArray(table.size)
          var j = 0
          while (j < table.size) {
            val counter = sequenceCounterA
            sequenceCounterB = (counter + 77) % 128
            decoded[j] = (table[j].toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt().toByte()
            j++
            sequenceCounterB = (counter + 33) % 128
          }
          table = decoded
        }
        // Chooses byteTable or shortTable for the whole loop; the choice depends only on whether
        // byteTable is non-null.
        val useByteTable = table != null
        // count starts at 1 because one char is already in the builder, so the loop adds length -
        // 1 more; with length 1 it adds none.
        state.count = 1
        while (state.count < length) {
          sequenceCounterA = (sequenceCounterB + 19) % 128
          if (useByteTable) {
            val entry = (byteTable!![state.position--].toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt().toByte()
            // Each char is the previous char's code plus ((entry + shift) narrowed to a byte,
            // xored with mask). For instance, previous 'A' (65) with entry + shift = 2 and mask 0
            // gives 67, 'C'. The byte cast wraps, so entry + shift = 130 becomes -126.
            state.current = (state.previous.code + ((entry + shift).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val entry = (shortTable!![state.position--].toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt().toShort()
            // This is the same step on the short table, where the cast wraps at 16 bits instead of
            // 8.
            state.current = (state.previous.code + ((entry + shift).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      return builder.toString()
    }

    /**
     * Produces a char array the same length as input. keyA and keyB are copied first so the
     * caller's arrays stay unchanged, then mixed per character through four cached reflected
     * methods that read and update state.
     */
    private fun decodeCharString(
      shift: Int,
      input: CharArray,
      mask: Char,
      keyA: CharArray,
      keyB: CharArray
    ): String {
      val state = CharCipherState()
      val mixA = CharArray(keyA.size)
      val mixB = CharArray(keyB.size)
      System.arraycopy(keyA, 0, mixA, 0, keyA.size)
      System.arraycopy(keyB, 0, mixB, 0, keyB.size)
      // mixA[0] and mixB[2] are written unconditionally, so keyA needs at least one entry and keyB
      // at least three.
      mixA[0] = (mixA[0].code xor mask.code).toChar()
      mixB[2] = (mixB[2].code + shift.toChar().code).toChar()
      val output = CharArray(input.size)
      state.index = 0
      sequenceCounterB = (sequenceCounterA + 59) % 128
      // Each pass first gets two indices from reflected calls on state: first indexes mixB, and
      // second indexes both mixA and mixB.
      while (state.index < input.size) {
        sequenceCounterA = (sequenceCounterB + 93) % 128
        val first = try {
          var method = MethodRegistry.cache.get(669766855)
          if (method == null) {
            method = (MethodRegistry.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16, Color.alpha(0) + 16,
                (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>).getMethod("", Any::class.java)
            MethodRegistry.cache.put(669766855, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val second = try {
          var method = MethodRegistry.cache.get(247065029)
          if (method == null) {
            method = (MethodRegistry.loadClass(Color.blue(0), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                (AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            MethodRegistry.cache.put(247065029, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // mixA is indexed by state.index % 4 here, cycling through its first four entries; at
        // index 5 it reads entry 1.
        val product = mixA[state.index % 4].code * 32718
        val firstChar = mixB[first]
        // The return value is ignored; this call acts only through the state it receives.
        try {
          var method = MethodRegistry.cache.get(1739122216)
          if (method == null) {
            method = (MethodRegistry.loadClass(TextUtils.indexOf("", "", 0, 0),
                17 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                (58395 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.java, Int::class.java)
            MethodRegistry.cache.put(1739122216, method)
          }
          (method as Method).invoke(null, state, product, firstChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // secondChar reads mixB[first] again, the same slot as firstChar, because mixB is not
        // changed until after the mixing call.
        val secondProduct = mixA[second].code * 32718
        val secondChar = mixB[first]
        val mixed = try {
          var method = MethodRegistry.cache.get(-194286794)
          if (method == null) {
            method = (MethodRegistry.loadClass(KeyEvent.keyCodeFromString(""), TextUtils.lastIndexOf("", '0') + 17,
                (58393 - TextUtils.indexOf("", '0')).toChar()) as Class<*>).getMethod("", Int::class.java, Int::class.java)
            MethodRegistry.cache.put(-194286794, method)
          }
          (method as Method).invoke(null, secondProduct, secondChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // mixB[second] and mixA[second] are overwritten every pass, so each output char depends on
        // all earlier passes through these copies.
        mixB[second] = mixed
        mixA[second] = state.current
        // The output char is mixA[second] xor the input char xor three key terms, each key first
        // xored with the same 64-bit constant. The result is narrowed to Char, so only its low 16
        // bits survive.
        output[state.index] = ((mixA[second].code xor input[state.index].code).toLong()
            xor (charCipherLongKey xor 0x952c52a0aee69d22uL.toLong())
            xor (charCipherIntKey.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
            xor (charCipherKey.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
      }
      return String(output)
    }
  }
}
