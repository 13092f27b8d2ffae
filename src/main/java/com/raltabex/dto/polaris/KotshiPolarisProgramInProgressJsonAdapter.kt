/*
 * Converts PolarisProgramInProgress objects to and from JSON using the reader, writer and adapter
 * types it is given. Every property is written and read in one fixed order. The constructor asks
 * the moshi object for one adapter per DateTime, Program and PolarisNextProgramClass property. It
 * also builds an options table of ten names, and the table's index order matches the branches in
 * fromJson. Every JSON name, and the adapter's own name, is produced at run time by the two
 * companion decoders: each writes its string into slot zero of a one-element array, and the caller
 * interns it. fromJson collects each property into a local and builds the object only when all
 * nine required ones arrived; otherwise it throws JsonDataException. The companion counters are
 * shared by all instances and stay within 0..127.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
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
import com.raltabex.dto.homescreen.Program
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CharDecodeCursor
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.LongDecodeCursor
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader
import o.accessgetALLcp
import org.joda.time.DateTime

/**
 * The superclass receives the interned string produced by the run block. Beyond that, each
 * instance holds only the five adapters and the options table.
 */
class KotshiPolarisProgramInProgressJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<PolarisProgramInProgress>(run {
  /**
   * One-element out-parameter that decodeString fills. The cast to String holds because both
   * decoders always store a String in slot zero.
   */
  val adapterName = arrayOfNulls<Any>(1)
  decodeString((48 - AndroidCharacter.getMirror('0').code).toChar(), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 42, ViewConfiguration.getKeyRepeatDelay() shr 16, adapterName)
  (adapterName[0] as String).intern()
}) {
  // Each adapter is requested with the property's class, an empty annotation set and a decoded
  // string. The three DateTime properties each get their own field and their own request, even
  // though they share a type.
  private val programEndDateAdapter: WeekHeader<DateTime> = moshi.accessgetALLcp(DateTime::class.java, emptySet<Annotation>(), run {
    val minVolume = AudioTrack.getMinVolume()
    val fieldName = arrayOfNulls<Any>(1)
    decodeString((View.resolveSize(0, 0) + 5595).toChar(), (ViewConfiguration.getTouchSlop() shr 8) + 14, 43 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1), fieldName)
    (fieldName[0] as String).intern()
  })

  private val weekStartDateAdapter: WeekHeader<DateTime> = moshi.accessgetALLcp(DateTime::class.java, emptySet<Annotation>(), run {
    val minVolume = AudioTrack.getMinVolume()
    val fieldName = arrayOfNulls<Any>(1)
    decodeString((if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar(), TextUtils.indexOf("", "", 0) + 13, 57 - (ViewConfiguration.getJumpTapTimeout() shr 16), fieldName)
    (fieldName[0] as String).intern()
  })

  private val weekEndDateAdapter: WeekHeader<DateTime> = moshi.accessgetALLcp(DateTime::class.java, emptySet<Annotation>(), run {
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val fieldName = arrayOfNulls<Any>(1)
    decodeString(TextUtils.indexOf("", "").toChar(), 12 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1), 70 - KeyEvent.getDeadChar(0, 0), fieldName)
    (fieldName[0] as String).intern()
  })

  // Program is a required property. fromJson reports it as missing when this adapter yields null
  // or the name never appears.
  private val programAdapter: WeekHeader<Program> = moshi.accessgetALLcp(Program::class.java, emptySet<Annotation>(), run {
    val fieldName = arrayOfNulls<Any>(1)
    decodeChars(Process.getGidForName("") + 3, charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 7, TextUtils.getOffsetAfter("", 0) + 242, true, fieldName)
    (fieldName[0] as String).intern()
  })

  // Nullable type because nextProgramClass is optional. fromJson never reports it as missing, and
  // toJson hands its value, possibly null, straight to this adapter.
  private val nextProgramClassAdapter: WeekHeader<PolarisNextProgramClass?> = moshi.accessgetALLcp(PolarisNextProgramClass::class.java, emptySet<Annotation>(), run {
    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val fieldName = arrayOfNulls<Any>(1)
    decodeChars(1 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 16, 238 - Color.argb(0, 0, 0, 0), false, fieldName)
    (fieldName[0] as String).intern()
  })

  // names[k] must stay at index k. fromJson maps the selected index k to the k-th branch: 0 id, 1
  // programEndDate, 2 weekNumber, 3 totalWeeks, 4 weekStartDate, 5 weekEndDate, 6
  // weekNumClassesCompleted, 7 totalWeekNumClasses, 8 program, 9 nextProgramClass. Reordering the
  // names without the branches would put values into the wrong locals.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
    val names = arrayOfNulls<String>(10)
    // All ten decodes share this one slot, and each decode overwrites it. That is why every decode
    // is followed at once by storing its interned result into names.
    val decoded = arrayOfNulls<Any>(1)
    val fraction = TypedValue.complexToFraction(0, 0f, 0f)
    decodeChars(-TextUtils.lastIndexOf("", '0', 0), charArrayOf('\ufffe', '\u0003'), 1 - ExpandableListView.getPackedPositionChild(0L), 236 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1), false, decoded)
    names[0] = (decoded[0] as String).intern()
    decodeChars(5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf(), SystemClock.uptimeMillis().compareTo(0L) + 15, 238 - KeyEvent.keyCodeFromString(""), true, decoded)
    names[1] = (decoded[0] as String).intern()
    decodeChars(Color.alpha(0) + 6, charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11, (ViewConfiguration.getPressedStateDuration() shr 16) + 240, false, decoded)
    names[2] = (decoded[0] as String).intern()
    decodeChars(9 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(), Drawable.resolveOpacity(0, 0) + 11, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 241, false, decoded)
    names[3] = (decoded[0] as String).intern()
    decodeString((SystemClock.elapsedRealtime().compareTo(0L) + 16270).toChar(), (ViewConfiguration.getTapTimeout() shr 16) + 15, KeyEvent.normalizeMetaState(0) + 81, decoded)
    names[4] = (decoded[0] as String).intern()
    val scrollFriction = ViewConfiguration.getScrollFriction()
    decodeString(((if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) - 1).toChar(), 12 - TextUtils.lastIndexOf("", '0', 0), AndroidCharacter.getMirror('0').code + 48, decoded)
    names[5] = (decoded[0] as String).intern()
    decodeString((-1 - MotionEvent.axisFromString("")).toChar(), ExpandableListView.getPackedPositionGroup(0L) + 26, ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 110, decoded)
    names[6] = (decoded[0] as String).intern()
    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    decodeString((Process.getGidForName("") + 49522).toChar(), 22 - View.getDefaultSize(0, 0), 135 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1), decoded)
    names[7] = (decoded[0] as String).intern()
    decodeChars(View.combineMeasuredStates(0, 0) + 2, charArrayOf(), Color.green(0) + 7, ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 243, true, decoded)
    names[8] = (decoded[0] as String).intern()
    decodeString((-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(), 18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), TextUtils.indexOf("", "", 0) + 157, decoded)
    names[9] = (decoded[0] as String).intern()
    // All ten slots are assigned above, so the spread array holds no nulls when it reaches the
    // builder.
    CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisProgramInProgress?) {
    // decodeState and guardToken are shared companion counters. Every update takes a sum modulo
    // 128, so they stay within 0..127.
    val step = decodeState + 125
    guardToken = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    // A null value goes only through the no-argument findIgnoreUnknownProperties call, and the
    // method returns without opening an object.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      decodeState = (guardToken + 25) % 128
      return
    }
    // Opens the object that setIconSize closes at the end. Each property follows as a name call
    // and then its value call, and the name must come first.
    writer.accessgetALLcp()
    // One slot reused for every property name. Each name is read and interned right after it is
    // decoded, before the next decode overwrites it.
    val decoded = arrayOfNulls<Any>(1)
    decodeChars(-ExpandableListView.getPackedPositionChild(0L), charArrayOf('\ufffe', '\u0003'), (KeyEvent.getMaxKeyCode() shr 16) + 2, 236 - (ViewConfiguration.getLongPressTimeout() shr 16), false, decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    // id goes through ProtoBufTypeBuilder. The four Int properties go through
    // BuiltInFictitiousFunctionClassFactory further down.
    writer.ProtoBufTypeBuilder(value.id)
    val fraction = TypedValue.complexToFraction(0, 0f, 0f)
    decodeChars(5 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1), charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 16, 238 - Color.blue(0), true, decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    // Dates are delegated to their own adapters, so the writer never formats a DateTime itself.
    programEndDateAdapter.toJson(writer, value.programEndDate)
    decodeChars((ViewConfiguration.getTapTimeout() shr 16) + 6, charArrayOf(), 11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), 240 - Color.blue(0), false, decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    // The write order matches the options index order, so names and values stay paired the same
    // way in both directions.
    writer.BuiltInFictitiousFunctionClassFactory(value.weekNumber)
    val minVolume = AudioTrack.getMinVolume()
    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    decodeChars((if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 10, charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 11, (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 241, false, decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.totalWeeks)
    decodeString((View.MeasureSpec.getMode(0) + 16271).toChar(), Process.getGidForName("") + 16, ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 82, decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    weekStartDateAdapter.toJson(writer, value.weekStartDate)
    decodeString(Gravity.getAbsoluteGravity(0, 0).toChar(), 13 - (ViewConfiguration.getScrollBarSize() shr 8), 96 - TextUtils.indexOf("", "", 0), decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    weekEndDateAdapter.toJson(writer, value.weekEndDate)
    decodeString((-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), ImageFormat.getBitsPerPixel(0) + 27, ExpandableListView.getPackedPositionType(0L) + 109, decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.weekNumClassesCompleted)
    decodeString((49521 - TextUtils.indexOf("", "", 0, 0)).toChar(), TextUtils.indexOf("", "", 0, 0) + 22, View.resolveSize(0, 0) + 135, decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.totalWeekNumClasses)
    decodeChars(1 - TextUtils.indexOf("", '0', 0), charArrayOf(), 7 - ((Process.getThreadPriority(0) + 20) shr 6), 241 - TextUtils.indexOf("", '0', 0), true, decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    // program is written through its adapter without a null check here, because the constructor
    // call in fromJson requires it.
    programAdapter.toJson(writer, value.program)
    val fractionTail = TypedValue.complexToFraction(0, 0f, 0f)
    decodeString(Color.alpha(0).toChar(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18, 157 - (if (fractionTail > 0f) 1 else if (fractionTail == 0f) 0 else -1), decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    // Passed even when null, so how a missing next class appears in the output is decided by that
    // adapter.
    nextProgramClassAdapter.toJson(writer, value.nextProgramClass)
    // Closes the object opened before the first property.
    writer.setIconSize()
  }

  @Throws(IOException::class)
  override fun fromJson(reason: CloseableReferenceCloseableRefType): PolarisProgramInProgress? {
    // When the next token is a JSON null, returns whatever accessconstructMessage yields, cast to
    // the nullable type, without reading an object.
    if (reason.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val step = guardToken + 21
      decodeState = step % 128
      if (step % 2 != 0) {
        val progress = reason.accessconstructMessage() as PolarisProgramInProgress?
        23 / 0
        return progress
      }
      return reason.accessconstructMessage() as PolarisProgramInProgress?
    }
    // Each local stays null until its name is read with a usable value. null therefore means the
    // property was absent, or was present as JSON null.
    var id: String? = null
    // Begins the object before the loop. The matching call after the loop closes it.
    reason.accessgetALLcp()
    var programEndDate: DateTime? = null
    var weekNumber: Int? = null
    var totalWeeks: Int? = null
    var weekStartDate: DateTime? = null
    var weekEndDate: DateTime? = null
    var weekNumClassesCompleted: Int? = null
    var totalWeekNumClasses: Int? = null
    var program: Program? = null
    var nextProgramClass: PolarisNextProgramClass? = null
    // Keeps looping while the reader reports another entry. Duplicate names simply overwrite the
    // earlier value.
    while (reason.getPurchaseDetailsMap()) {
      guardToken = (decodeState + 49) % 128
      // accessgetALLcp(options) yields the matched name's index into the options table, or -1 when
      // the name is not in it.
      when (reason.accessgetALLcp(options)) {
        0 -> {
          // An explicit null calls printStackTrace on the reader, and continue skips the
          // assignment. id stays null and is reported as missing after the loop, so a JSON null
          // gives the same error as an absent property.
          id = if (reason.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reason.printStackTrace()
            continue
          } else {
            reason.updateHead()
          }
        }

        1 -> {
          // Adapter-read properties take whatever the adapter returns. If it returns null for
          // this, weekStartDate, weekEndDate or program, the property counts as missing later.
          programEndDate = programEndDateAdapter.fromJson(reason)
        }

        2 -> {
          weekNumber = if (reason.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reason.printStackTrace()
            continue
          } else {
            // scheduleImpl supplies the Int value once the null check has passed. The same pattern
            // repeats for the other three Int properties.
            reason.scheduleImpl()
          }
        }

        3 -> {
          totalWeeks = if (reason.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullStep = guardToken + 75
            decodeState = nullStep % 128
            if (nullStep % 2 != 0) {
              reason.printStackTrace()
              throw NullPointerException()
            }
            reason.printStackTrace()
            continue
          } else {
            // A non-null token is read as an Int. An explicit null leaves totalWeeks unset so that
            // it is reported as missing.
            reason.scheduleImpl()
          }
        }

        4 -> {
          weekStartDate = weekStartDateAdapter.fromJson(reason)
        }

        5 -> {
          weekEndDate = weekEndDateAdapter.fromJson(reason)
        }

        6 -> {
          weekNumClassesCompleted = if (reason.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reason.printStackTrace()
            continue
          } else {
            reason.scheduleImpl()
          }
        }

        7 -> {
          totalWeekNumClasses = if (reason.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullStep = decodeState + 79
            guardToken = nullStep % 128
            if (nullStep % 2 == 0) {
              reason.printStackTrace()
              throw NullPointerException()
            }
            reason.printStackTrace()
            continue
          } else {
            reason.scheduleImpl()
          }
        }

        8 -> {
          program = programAdapter.fromJson(reason)
        }

        9 -> {
          // No null check here: a null result is kept, because nextProgramClass is optional.
          nextProgramClass = nextProgramClassAdapter.fromJson(reason)
        }

        -1 -> {
          // Unknown name, skip it.
          reason.ClassifierNamePolicySHORT()
          reason.printStackTrace()
          decodeState = (guardToken + 89) % 128
        }
      }
    }
    // Closes the object after the loop. Missing properties are only detected once the whole object
    // has been consumed.
    reason.findIgnoreUnknownProperties()
    // Collects a message for every required property that is missing.
    var builder: StringBuilder? = null
    // Shared out-slot for the message parts. Where two strings are needed, the first is interned
    // into propertyName before the second decode overwrites the slot.
    val decoded = arrayOfNulls<Any>(1)
    // id and program add a single decoded string to builder. The other seven missing-property
    // checks pass two strings: the property name and a second decoded string.
    if (id == null) {
      val length = PointF.length(0f, 0f)
      decodeChars((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, charArrayOf('\ufffe', '\u0003'), (if (length > 0f) 1 else if (length == 0f) 0 else -1) + 2, View.MeasureSpec.getSize(0) + 236, false, decoded)
      builder = builder.accessgetALLcp((decoded[0] as String).intern())
      decodeState = (guardToken + 11) % 128
    }
    // Example: if the input has every property except programEndDate, only this branch and the
    // program branch are skipped. builder then holds just this entry, and the method throws below.
    if (programEndDate == null) {
      decodeString((Color.blue(0) + 5595).toChar(), KeyEvent.getModifierMetaStateMask().toByte() + 15, (ViewConfiguration.getScrollBarSize() shr 8) + 43, decoded)
      val propertyName = (decoded[0] as String).intern()
      val length = PointF.length(0f, 0f)
      decodeChars(6 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), charArrayOf(), (if (length > 0f) 1 else if (length == 0f) 0 else -1) + 16, KeyEvent.keyCodeFromString("") + 238, true, decoded)
      builder = builder.accessgetALLcp(propertyName, (decoded[0] as String).intern())
    }
    if (weekNumber == null) {
      decodeChars(MotionEvent.axisFromString("") + 8, charArrayOf(), 9 - TextUtils.lastIndexOf("", '0'), ((Process.getThreadPriority(0) + 20) shr 6) + 238, false, decoded)
      val propertyName = (decoded[0] as String).intern()
      decodeChars(6 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 11, ((Process.getThreadPriority(0) + 20) shr 6) + 240, false, decoded)
      builder = builder.accessgetALLcp(propertyName, (decoded[0] as String).intern())
    }
    // Same two-string pattern as the previous branches. Each check is independent, so every
    // missing property adds its own entry.
    if (totalWeeks == null) {
      decodeString((1740 - TextUtils.indexOf("", '0')).toChar(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 10, 175 - TextUtils.getCapsMode("", 0, 0), decoded)
      val propertyName = (decoded[0] as String).intern()
      decodeChars(9 - Process.getGidForName(""), charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11, AndroidCharacter.getMirror('0').code + 193, false, decoded)
      builder = builder.accessgetALLcp(propertyName, (decoded[0] as String).intern())
    }
    if (weekStartDate == null) {
      decodeString(Color.argb(0, 0, 0, 0).toChar(), View.MeasureSpec.getMode(0) + 13, (ViewConfiguration.getPressedStateDuration() shr 16) + 57, decoded)
      val propertyName = (decoded[0] as String).intern()
      decodeString((16271 - KeyEvent.keyCodeFromString("")).toChar(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15, 81 - View.resolveSizeAndState(0, 0, 0), decoded)
      builder = builder.accessgetALLcp(propertyName, (decoded[0] as String).intern())
    }
    if (weekEndDate == null) {
      decodeString(Color.alpha(0).toChar(), (Process.myPid() shr 22) + 11, 70 - (Process.myPid() shr 22), decoded)
      val propertyName = (decoded[0] as String).intern()
      decodeString(View.MeasureSpec.getSize(0).toChar(), 13 - TextUtils.indexOf("", "", 0), 96 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), decoded)
      builder = builder.accessgetALLcp(propertyName, (decoded[0] as String).intern())
    }
    if (weekNumClassesCompleted == null) {
      decodeState = (guardToken + 51) % 128
      decodeChars(4 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 23, AndroidCharacter.getMirror('0').code + 189, false, decoded)
      val propertyName = (decoded[0] as String).intern()
      val complexValue = TypedValue.complexToFloat(0)
      decodeString((if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1).toChar(), Gravity.getAbsoluteGravity(0, 0) + 26, 109 - Color.alpha(0), decoded)
      builder = builder.accessgetALLcp(propertyName, (decoded[0] as String).intern())
      guardToken = (decodeState + 33) % 128
    }
    // Last of the Int checks. nextProgramClass has no check at all, so its absence never causes an
    // error.
    if (totalWeekNumClasses == null) {
      decodeString(KeyEvent.keyCodeFromString("").toChar(), TextUtils.getCapsMode("", 0, 0) + 19, 185 - (Process.myPid() shr 22), decoded)
      val propertyName = (decoded[0] as String).intern()
      decodeString((49521 - Gravity.getAbsoluteGravity(0, 0)).toChar(), 22 - Gravity.getAbsoluteGravity(0, 0), TextUtils.getTrimmedLength("") + 135, decoded)
      builder = builder.accessgetALLcp(propertyName, (decoded[0] as String).intern())
    }
    if (program == null) {
      decodeState = (guardToken + 59) % 128
      decodeChars(2 - (Process.myPid() shr 22), charArrayOf(), 7 - (ViewConfiguration.getLongPressTimeout() shr 16), ExpandableListView.getPackedPositionType(0L) + 242, true, decoded)
      builder = builder.accessgetALLcp((decoded[0] as String).intern())
    }
    // builder is still null only when no missing-property branch ran. In that case all nine
    // checked locals are non-null, so none of the !! can throw, and nextProgramClass is passed as
    // it is, possibly null.
    if (builder == null) {
      return PolarisProgramInProgress(
          id!!,
          programEndDate!!,
          weekNumber!!,
          totalWeeks!!,
          weekStartDate!!,
          weekEndDate!!,
          weekNumClassesCompleted!!,
          totalWeekNumClasses!!,
          program!!,
          nextProgramClass
      )
    }
    // Builds the error text from the collected entries, a decoded suffix, the value of
    // reason.ChannelKtcollect1() and a closing parenthesis. JsonDataException is then thrown
    // instead of returning a value.
    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    decodeString((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar(), 9 - KeyEvent.getModifierMetaStateMask().toByte(), 203 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), decoded)
    throw JsonDataException(builder.append((decoded[0] as String).intern()).append(reason.ChannelKtcollect1()).append(')').toString())
  }

  companion object {
    // Counters that drive the guard branches.
    private var decodeState: Int = 0

    /**
     * Starts at 1 while decodeState starts at 0. Each update adds a constant to the other counter
     * and keeps the remainder modulo 128.
     */
    private var guardToken: Int = 1

    /**
     * Passed unchanged to the mixing call as streamKey, for every character of every string
     * decodeString produces.
     */
    private var decodeKey: Long = 8566766478399121270

    /**
     * decodeString reads encodedChars[offset + i] for i from 0 until length. Any call needs offset
     * + length no larger than this array's size, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private var encodedChars: CharArray = charArrayOf()

    /**
     * Passed unchanged, for every character, to the per-character call in decodeChars.
     */
    private var charKey: Int = 1037747824

    /**
     * counterA and counterB are only ever set from each other plus a constant, modulo 128.
     */
    private var counterB: Int = 0

    private var counterA: Int = 1

    // Rebuilds a string from encodedChars, mixing every value with decodeKey through reflectively resolved helpers.
    private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
      // The cursor carries the loop index. Both loops test cursor.index, and the only step that
      // changes it is the reflective advance call.
      val cursor = LongDecodeCursor()
      // Holds the mixed values for every position before they are narrowed to chars in the second
      // loop.
      val decoded = LongArray(length)
      cursor.index = 0
      counterA = (counterB + 89) % 128
      while (cursor.index < length) {
        counterB = (counterA + 111) % 128
        val position = cursor.index
        // Index into encodedChars, shifted by offset. See the size rule on encodedChars.
        val encoded = encodedChars[offset + cursor.index]
        val unpacked: Long
        try {
          // The method is cached under a fixed int key. The first call loads the class, looks the
          // method up and stores it, and later calls reuse the cached Method. It is invoked with a
          // null receiver, so it must be static.
          var method = ReflectionCache.methods[1949535832]
          if (method == null) {
            method = (ReflectionCache.loadClass(View.getDefaultSize(0, 0), 16 - (ViewConfiguration.getPressedStateDuration() shr 16), ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1949535832, method)
          }
          // Turns the encoded character's code into a Long that feeds the mixing step.
          unpacked = (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
          // Rethrows the cause, so callers see the exception raised inside the invoked method and
          // not the reflection wrapper. A throwable without a cause is rethrown as it is.
          throw e.cause ?: e
        }
        val index = cursor.index.toLong()
        val streamKey = decodeKey
        val mixed: Long
        try {
          var method = ReflectionCache.methods[293044877]
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() shr 16, TextUtils.indexOf("", "") + 16, (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(293044877, method)
          }
          // Mixes the unpacked value with the position, decodeKey and the key character's code.
          // The result is stored at the same position.
          mixed = (method as Method).invoke(null, unpacked, index, streamKey, key.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        decoded[position] = mixed
        try {
          // Nothing else in this loop changes cursor.index, so the loop only moves on, and ends,
          // through this call on the cursor.
          var method = ReflectionCache.methods[1108797586]
          if (method == null) {
            method = (ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0), 16 - (ViewConfiguration.getJumpTapTimeout() shr 16), ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1108797586, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val chars = CharArray(length)
      // Resets the index so that the second pass starts at position zero again.
      cursor.index = 0
      while (cursor.index < length) {
        // toInt().toChar() keeps only the low 16 bits. For example, 0x10041L becomes 65601, and
        // that becomes the char 0x0041.
        chars[cursor.index] = decoded[cursor.index].toInt().toChar()
        try {
          // Same cache key as the first loop. When length is above zero the first loop has already
          // cached the method; when length is zero neither loop runs and the result is an empty
          // string.
          var method = ReflectionCache.methods[1108797586]
          if (method == null) {
            val pointLength = PointF.length(0f, 0f)
            method = (ReflectionCache.loadClass(Color.argb(0, 0, 0, 0), 16 - View.getDefaultSize(0, 0), ((if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1108797586, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The string goes into slot zero. Callers intern it before they reuse the array.
      out[0] = String(chars)
    }

    // Shifts and maps each char of encoded, then rotates and optionally reverses the result.
    private fun decodeChars(rotation: Int, encoded: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
      // Cursor holding the index and current character, and later the rotation. Every loop
      // advances only through the reflective call on it.
      val cursor = CharDecodeCursor()
      var result = CharArray(length)
      cursor.index = 0
      while (cursor.index < length) {
        counterA = (counterB + 123) % 128
        cursor.current = encoded[cursor.index]
        // The offset is added to the encoded character's code and wrapped to 16 bits by toChar.
        // For example, offset 10 plus code 65530 gives 65540, which wraps to char 4. encoded must
        // hold at least length characters.
        result[cursor.index] = (offset + cursor.current.code).toChar()
        val position = cursor.index
        val shifted = result[position]
        val key = charKey
        val plain: Char
        try {
          var method = ReflectionCache.methods[-1366892693]
          if (method == null) {
            val pointLength = PointF.length(0f, 0f)
            method = (ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0), 16 - (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1), ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1366892693, method)
          }
          // Maps the shifted code together with charKey to the final character for this position,
          // replacing the shifted value in result.
          plain = (method as Method).invoke(null, shifted.code, key) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        result[position] = plain
        try {
          // Advances cursor.index. Without this call the loop condition would never change.
          var method = ReflectionCache.methods[-1973729620]
          if (method == null) {
            method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), View.MeasureSpec.getMode(0) + 16, (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 58395).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1973729620, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by rotation places. For example, "abcde" with rotation 2 becomes "cdeab".
      // rotation must not exceed length, or arraycopy throws IndexOutOfBoundsException. Zero or a
      // negative value skips the rotation.
      if (rotation > 0) {
        counterA = (counterB + 5) % 128
        cursor.rotation = rotation
        // Copies result first because the two arraycopy calls write into result while reading
        // positions that they also overwrite.
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        // The first rotation characters move to the end, then the remaining ones move to the
        // front.
        System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
        System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
      }
      // Reversal runs after rotation, so the order matters. "cdeab" becomes "baedc", whereas
      // reversing first and then rotating gives a different string.
      if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
          // Fills from the back of result. The reflective call below advances the index just as it
          // does in the main loop.
          reversed[cursor.index] = result[length - cursor.index - 1]
          try {
            var method = ReflectionCache.methods[-1973729620]
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16, ExpandableListView.getPackedPositionGroup(0L) + 16, (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1973729620, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // Replaces result so that the string built below uses the reversed order.
        result = reversed
      }
      out[0] = String(result)
    }
  }
}
