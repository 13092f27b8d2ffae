/*
 * Converts RaltabexUserPostBody to and from JSON, using the reader type
 * CloseableReferenceCloseableRefType and the writer type
 * MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release. The constructor builds four
 * nested adapters (gender, the two unit types and birthday) and a table of 21 property names whose
 * positions match the case indexes in fromJson. fromJson keeps a local value and a presence flag
 * for each property, then starts from a default-constructed body and copies in only the properties
 * it saw. toJson writes all 21 properties in the same order, with keys rebuilt by the same
 * decoders. All property names come at run time from the two companion decoders, which call
 * methods looked up by reflection and cached in Reflection.methodCache; the companion counters
 * they and the adapter methods update are shared by every instance.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeKey
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import org.joda.time.LocalDate
import java.io.IOException
import java.lang.reflect.Method
import runtime.Reflection

/**
 * The superclass DatesKt gets a decoded string before any instance field exists, so the name is
 * built inside a run block that can only use the companion decoders.
 */
class KotshiRaltabexUserPostBodyJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<RaltabexUserPostBody>(run {
      /**
       * Both decoders return their result by writing it into slot 0 of a one-element array. The
       * caller then casts that slot to String and interns it, and every name and key in this class
       * is built this way.
       */
      val adapterName = arrayOfNulls<Any>(1)
      decodeString(ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), adapterName)
      (adapterName[0] as String).intern()
    }) {

  // A nested adapter for Gender, used in fromJson case 3 and in toJson; it gets the reader or
  // writer directly, so it also handles a JSON null for this property.
  private val genderAdapter: WeekHeader<Gender>
  // heightUnitAdapter and weightUnitAdapter both handle Settings.UnitType, but each is requested
  // with its own decoded name, so they are kept as separate fields.
  private val heightUnitAdapter: WeekHeader<Settings.UnitType>
  private val weightUnitAdapter: WeekHeader<Settings.UnitType>
  private val birthdayAdapter: WeekHeader<LocalDate>
  // Maps incoming property names to indexes: the position of a name in the array built in init is
  // the number that reader.accessgetALLcp(options) returns and that fromJson switches on.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // The sign of the scroll friction is folded to -1, 0 or 1 and then lowered by one; that
    // integer is the first argument to decodeString.
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val genderName = arrayOfNulls<Any>(1)
    decodeString((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1, charArrayOf(),
        genderName)
    // Each nested adapter is requested from moshi with the target class, an empty annotation set
    // and a decoded name, and is stored once in a final field that fromJson and toJson both read.
    this.genderAdapter = moshi.accessgetALLcp<Gender>(Gender::class.java, emptySet<Annotation>(),
        (genderName[0] as String).intern())
    val heightUnitName = arrayOfNulls<Any>(1)
    decodeString(ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf(), heightUnitName)
    this.heightUnitAdapter = moshi.accessgetALLcp<Settings.UnitType>(Settings.UnitType::class.java,
        emptySet<Annotation>(), (heightUnitName[0] as String).intern())
    // PointF.length(0, 0) is 0, so the sign expression below passes 0 to decodeString.
    val length = PointF.length(0.0f, 0.0f)
    val weightUnitName = arrayOfNulls<Any>(1)
    decodeString(if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1, charArrayOf(), weightUnitName)
    this.weightUnitAdapter = moshi.accessgetALLcp<Settings.UnitType>(Settings.UnitType::class.java,
        emptySet<Annotation>(), (weightUnitName[0] as String).intern())
    val birthdayName = arrayOfNulls<Any>(1)
    decodeString(Color.green(0), charArrayOf(), birthdayName)
    this.birthdayAdapter = moshi.accessgetALLcp<LocalDate>(LocalDate::class.java, emptySet<Annotation>(),
        (birthdayName[0] as String).intern())

    // Field names, in the order of the indexes handled in fromJson
    val names = arrayOfNulls<String>(21)
    // Every slot of names gets a value here, in ascending order, and that order must match the
    // case numbers 0 to 20 in fromJson.
    val name0 = arrayOfNulls<Any>(1)
    decodeString(ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf(), name0)
    names[0] = (name0[0] as String).intern()
    val name1 = arrayOfNulls<Any>(1)
    // Here decodeChars takes a count of 9 - Color.alpha(0); Color.alpha(0) is 0, so 9 characters
    // are decoded, starting at the index given by the third argument.
    decodeChars(9 - Color.alpha(0), (44191 - KeyEvent.normalizeMetaState(0)).toChar(),
        TextUtils.getOffsetBefore("", 0), name1)
    names[1] = (name1[0] as String).intern()
    val name2 = arrayOfNulls<Any>(1)
    decodeString(View.resolveSize(0, 0), charArrayOf(), name2)
    names[2] = (name2[0] as String).intern()
    val name3 = arrayOfNulls<Any>(1)
    decodeString(TextUtils.getOffsetBefore("", 0), charArrayOf(), name3)
    names[3] = (name3[0] as String).intern()
    val name4 = arrayOfNulls<Any>(1)
    decodeString(Color.red(0), charArrayOf(), name4)
    names[4] = (name4[0] as String).intern()
    val name5 = arrayOfNulls<Any>(1)
    decodeString(Color.green(0), charArrayOf(), name5)
    names[5] = (name5[0] as String).intern()
    val name6 = arrayOfNulls<Any>(1)
    decodeChars(5 - TextUtils.indexOf("", '0', 0, 0), (Color.blue(0) + 35031).toChar(),
        9 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), name6)
    names[6] = (name6[0] as String).intern()
    val name7 = arrayOfNulls<Any>(1)
    decodeString(TextUtils.indexOf("", "", 0, 0), charArrayOf(), name7)
    names[7] = (name7[0] as String).intern()
    val name8 = arrayOfNulls<Any>(1)
    decodeString(ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf(), name8)
    names[8] = (name8[0] as String).intern()
    val name9 = arrayOfNulls<Any>(1)
    decodeChars((ViewConfiguration.getPressedStateDuration() shr 16) + 8,
        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
        15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), name9)
    names[9] = (name9[0] as String).intern()
    val name10 = arrayOfNulls<Any>(1)
    decodeString(-1 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), name10)
    names[10] = (name10[0] as String).intern()
    val name11 = arrayOfNulls<Any>(1)
    decodeString(View.MeasureSpec.getMode(0), charArrayOf(), name11)
    names[11] = (name11[0] as String).intern()
    val name12 = arrayOfNulls<Any>(1)
    decodeChars(ExpandableListView.getPackedPositionType(0L) + 21, View.resolveSize(0, 0).toChar(),
        22 - TextUtils.lastIndexOf("", '0', 0, 0), name12)
    names[12] = (name12[0] as String).intern()
    val name13 = arrayOfNulls<Any>(1)
    decodeString(ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf(), name13)
    names[13] = (name13[0] as String).intern()
    val name14 = arrayOfNulls<Any>(1)
    decodeChars(TextUtils.indexOf("", "", 0, 0) + 13, Color.argb(0, 0, 0, 0).toChar(), 44 - Color.blue(0),
        name14)
    names[14] = (name14[0] as String).intern()
    val name15 = arrayOfNulls<Any>(1)
    decodeString(Color.red(0), charArrayOf(), name15)
    names[15] = (name15[0] as String).intern()
    val name16 = arrayOfNulls<Any>(1)
    decodeString(ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf(), name16)
    names[16] = (name16[0] as String).intern()
    val name17 = arrayOfNulls<Any>(1)
    decodeChars(19 - KeyEvent.getDeadChar(0, 0), (-1 - MotionEvent.axisFromString("")).toChar(),
        57 - (ViewConfiguration.getTouchSlop() shr 8), name17)
    names[17] = (name17[0] as String).intern()
    val name18 = arrayOfNulls<Any>(1)
    decodeChars(18 - Color.alpha(0), (25451 - Color.blue(0)).toChar(), TextUtils.getOffsetAfter("", 0) + 76,
        name18)
    names[18] = (name18[0] as String).intern()
    val name19 = arrayOfNulls<Any>(1)
    decodeString(View.getDefaultSize(0, 0), charArrayOf(), name19)
    names[19] = (name19[0] as String).intern()
    val name20 = arrayOfNulls<Any>(1)
    decodeChars((ViewConfiguration.getTapTimeout() shr 16) + 14,
        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 23713).toChar(),
        (ViewConfiguration.getTapTimeout() shr 16) + 94, name20)
    names[20] = (name20[0] as String).intern()
    // All 21 names are set by this point. Adding a property means adding a name here at the next
    // index and a matching case in fromJson, or the indexes stop matching.
    this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  // Reads one body, or the value the reader gives for a JSON null. Each property is read into a
  // local value plus a presence flag, so a property that is absent can be told apart from one that
  // is explicitly null.
  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): RaltabexUserPostBody? {
    val intValue0 = 2 % 2
    // A top-level JSON null gives no object; the result comes from
    // reader.accessconstructMessage(), and no body is built from defaults.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val intValue1 = stateCounter + 119
      stateOffset = intValue1 % 128
      if (intValue1 % 2 == 0) {
        val body = reader.accessconstructMessage() as RaltabexUserPostBody?
        throw NullPointerException()
      }
      return reader.accessconstructMessage() as RaltabexUserPostBody?
    }
    // This call on the reader comes before the property loop, and
    // reader.findIgnoreUnknownProperties() comes after it; the loop runs between these two calls.
    reader.accessgetALLcp()
    // Stays null until the loop has finished, and is then set to a body built from constructor
    // defaults.
    var _result: RaltabexUserPostBody? = null
    // Each property has a flag that starts false and is set once its case runs. A repeated
    // property sets the flag again and keeps the last value read.
    var _firstName_isPresent: Boolean = false
    var _firstName: String? = null
    var _lastName_isPresent: Boolean = false
    var _lastName: String? = null
    var _username_isPresent: Boolean = false
    var _username: String? = null
    var _gender_isPresent: Boolean = false
    var _gender: Gender? = null
    var _height_isPresent: Boolean = false
    var _height: Double? = null
    var _heightUnit_isPresent: Boolean = false
    var _heightUnit: Settings.UnitType? = null
    var _weight_isPresent: Boolean = false
    var _weight: Double? = null
    var _weightUnit_isPresent: Boolean = false
    var _weightUnit: Settings.UnitType? = null
    var _email_isPresent: Boolean = false
    var _email: String? = null
    var _location_isPresent: Boolean = false
    var _location: String? = null
    var _imageUrl_isPresent: Boolean = false
    var _imageUrl: String? = null
    var _facebookId_isPresent: Boolean = false
    var _facebookId: String? = null
    var _facebookAccessToken_isPresent: Boolean = false
    var _facebookAccessToken: String? = null
    var _birthday_isPresent: Boolean = false
    var _birthday: LocalDate? = null
    var _instructorId_isPresent: Boolean = false
    var _instructorId: String? = null
    var _customizedMaxHeartRate_isPresent: Boolean = false
    var _customizedMaxHeartRate: Int? = null
    var _cyclingFtp_isPresent: Boolean = false
    var _cyclingFtp: Int? = null
    var _cyclingWorkoutFtp_isPresent: Boolean = false
    var _cyclingWorkoutFtp: Int? = null
    var _cyclingFtpSource_isPresent: Boolean = false
    var _cyclingFtpSource: String? = null
    var _cyclingFtpWorkoutId_isPresent: Boolean = false
    var _cyclingFtpWorkoutId: String? = null
    // Unlike the other properties, this Boolean has a non-null local default, but the default is
    // used only if the flag is set, and case 20 sets the flag only for a non-null value.
    var _blockExplicit_isPresent: Boolean = false
    var _blockExplicit: Boolean = false
    // Runs while reader.getPurchaseDetailsMap() returns true, handling one name and its value on
    // each pass.
    while (reader.getPurchaseDetailsMap()) {
      // Returns the position of the current name in the options table, or -1 when the name is not
      // in the table.
      when (reader.accessgetALLcp(this.options)) {
        -1 -> {
          // A name not in the table leads to these two calls in this order, and no local value or
          // flag changes.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        // For text properties, an explicit JSON null leads to printStackTrace() instead of a read,
        // but the presence flag is still set. For example, "firstName": null gives a result whose
        // firstName is null, not the default.
        0 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            _firstName = reader.updateHead()
          }
          _firstName_isPresent = true
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            _lastName = reader.updateHead()
          }
          _lastName_isPresent = true
        }
        2 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val intValue1 = stateCounter + 101
            stateOffset = intValue1 % 128
            val intValue2 = intValue1 % 2
            reader.printStackTrace()
          } else {
            _username = reader.updateHead()
          }
          _username_isPresent = true
        }
        3 -> {
          // There is no null check here: genderAdapter.fromJson receives the reader as is, and
          // whatever it returns, null included, is kept and marked present.
          _gender = this.genderAdapter.fromJson(reader)
          _gender_isPresent = true
        }
        4 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            // Decimal properties (height and weight) are read with buildTransitiondefault(), which
            // gives the Double stored in the local value.
            _height = reader.buildTransitiondefault()
          }
          _height_isPresent = true
        }
        5 -> {
          // heightUnit goes through its own adapter; case 7 does the same for weightUnit with the
          // other adapter.
          _heightUnit = this.heightUnitAdapter.fromJson(reader)
          _heightUnit_isPresent = true
        }
        6 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            _weight = reader.buildTransitiondefault()
          }
          _weight_isPresent = true
        }
        7 -> {
          _weightUnit = this.weightUnitAdapter.fromJson(reader)
          _weightUnit_isPresent = true
        }
        8 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            _email = reader.updateHead()
          }
          val intValue1 = stateCounter + 119
          stateOffset = intValue1 % 128
          val intValue2 = intValue1 % 2
          _email_isPresent = true
        }
        9 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            _location = reader.updateHead()
          }
          _location_isPresent = true
        }
        10 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            _imageUrl = reader.updateHead()
          }
          _imageUrl_isPresent = true
        }
        11 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            _facebookId = reader.updateHead()
          }
          _facebookId_isPresent = true
        }
        12 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            _facebookAccessToken = reader.updateHead()
          }
          _facebookAccessToken_isPresent = true
        }
        13 -> {
          // Birthday parsing is left to birthdayAdapter, so the date format rule is kept there and
          // not in this class.
          _birthday = this.birthdayAdapter.fromJson(reader)
          _birthday_isPresent = true
        }
        14 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            _instructorId = reader.updateHead()
          }
          _instructorId_isPresent = true
        }
        15 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            // Whole-number properties (cases 15 to 17) are read with scheduleImpl(), which gives
            // an Int.
            _customizedMaxHeartRate = reader.scheduleImpl()
          }
          _customizedMaxHeartRate_isPresent = true
        }
        16 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val intValue1 = stateOffset + 111
            stateCounter = intValue1 % 128
            if (intValue1 % 2 != 0) {
              reader.printStackTrace()
              throw NullPointerException()
            }
            reader.printStackTrace()
          } else {
            _cyclingFtp = reader.scheduleImpl()
          }
          _cyclingFtp_isPresent = true
        }
        17 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            _cyclingWorkoutFtp = reader.scheduleImpl()
          }
          _cyclingWorkoutFtp_isPresent = true
        }
        18 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            _cyclingFtpSource = reader.updateHead()
          }
          _cyclingFtpSource_isPresent = true
        }
        19 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val intValue1 = stateCounter + 3
            stateOffset = intValue1 % 128
            val intValue2 = intValue1 % 2
            reader.printStackTrace()
          } else {
            _cyclingFtpWorkoutId = reader.updateHead()
          }
          _cyclingFtpWorkoutId_isPresent = true
        }
        20 -> {
          // A null value is skipped and leaves the default in place
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            // OverwritingInputMerger() reads the Boolean value of blockExplicit.
            _blockExplicit = reader.OverwritingInputMerger()
            _blockExplicit_isPresent = true
          }
        }
      }
    }
    // Called once after the loop ends, matching the reader.accessgetALLcp() call made before the
    // loop.
    reader.findIgnoreUnknownProperties()
    // Building the body with no arguments gives the constructor defaults, which copy below uses
    // for every property not seen in the input.
    _result = RaltabexUserPostBody(
    )
    // firstName is settled before copy, not inside the argument list. If it was absent, it takes
    // the default from _result; if present, the value read in case 0 is kept.
    if (_firstName_isPresent) {
      val intValue1 = stateOffset + 97
      stateCounter = intValue1 % 128
      val intValue2 = intValue1 % 2
    } else {
      _firstName = _result.firstName
    }
    // The arguments are passed by position, so their order must match the constructor order of
    // RaltabexUserPostBody. For example, {"lastName":"A","email":null} gives lastName "A", email
    // null, and every other property from the defaults.
    return _result.copy(
        _firstName,
        if (_lastName_isPresent) _lastName else _result.lastName,
        if (_username_isPresent) _username else _result.username,
        if (_gender_isPresent) _gender else _result.gender,
        if (_height_isPresent) _height else _result.height,
        if (_heightUnit_isPresent) _heightUnit else _result.heightUnit,
        if (_weight_isPresent) _weight else _result.weight,
        if (_weightUnit_isPresent) _weightUnit else _result.weightUnit,
        if (_email_isPresent) _email else _result.email,
        if (_location_isPresent) _location else _result.location,
        if (_imageUrl_isPresent) _imageUrl else _result.imageUrl,
        if (_facebookId_isPresent) _facebookId else _result.facebookId,
        if (_facebookAccessToken_isPresent) _facebookAccessToken else _result.facebookAccessToken,
        if (_birthday_isPresent) _birthday else _result.birthday,
        if (_instructorId_isPresent) _instructorId else _result.instructorId,
        if (_customizedMaxHeartRate_isPresent) _customizedMaxHeartRate else _result.customizedMaxHeartRate,
        if (_cyclingFtp_isPresent) _cyclingFtp else _result.cyclingFtp,
        if (_cyclingWorkoutFtp_isPresent) _cyclingWorkoutFtp else _result.cyclingWorkoutFtp,
        if (_cyclingFtpSource_isPresent) _cyclingFtpSource else _result.cyclingFtpSource,
        if (_cyclingFtpWorkoutId_isPresent) _cyclingFtpWorkoutId else _result.cyclingFtpWorkoutId,
        if (_blockExplicit_isPresent) _blockExplicit else _result.blockExplicit
        )
  }

  // Writes one body: an object holding all 21 properties in a fixed order, or the writer's null
  // form when value is null.
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: RaltabexUserPostBody?) {
    val intValue0 = 2 % 2
    val intValue1 = stateCounter + 51
    stateOffset = intValue1 % 128
    if (intValue1 % 2 == 0) {
      (null as Any?)!!.hashCode()
      throw NullPointerException()
    }
    // A null value writes a single token through findIgnoreUnknownProperties() with no argument,
    // and no object is opened.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      val intValue2 = stateCounter + 1
      stateOffset = intValue2 % 128
      val intValue3 = intValue2 % 2
      return
    }
    // Opens the object; writer.setIconSize() at the end closes it, and each property between is
    // written as a name call then a value call.
    writer.accessgetALLcp()
    val firstNameKey = arrayOfNulls<Any>(1)
    // Keys in toJson are decoded again here with their own arguments and are not read from the
    // names table used by fromJson.
    decodeString(ViewConfiguration.getTapTimeout() shr 16, charArrayOf(), firstNameKey)
    writer.findIgnoreUnknownProperties((firstNameKey[0] as String).intern())
    // Text properties go to ProtoBufTypeBuilder as they are, so a null String is handed to the
    // writer and not left out.
    writer.ProtoBufTypeBuilder(value.firstName)
    val lastNameKey = arrayOfNulls<Any>(1)
    decodeChars(9 - Gravity.getAbsoluteGravity(0, 0), (TextUtils.lastIndexOf("", '0') + 44192).toChar(),
        KeyEvent.getMaxKeyCode() shr 16, lastNameKey)
    writer.findIgnoreUnknownProperties((lastNameKey[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.lastName)
    val usernameKey = arrayOfNulls<Any>(1)
    decodeString(ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(), usernameKey)
    writer.findIgnoreUnknownProperties((usernameKey[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.username)
    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
    val genderKey = arrayOfNulls<Any>(1)
    decodeString(1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
        charArrayOf(), genderKey)
    writer.findIgnoreUnknownProperties((genderKey[0] as String).intern())
    // The gender value, null included, is written by genderAdapter, which decides how it looks in
    // JSON.
    this.genderAdapter.toJson(writer, value.gender)
    val length = PointF.length(0.0f, 0.0f)
    val heightKey = arrayOfNulls<Any>(1)
    decodeString(if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1, charArrayOf(), heightKey)
    writer.findIgnoreUnknownProperties((heightKey[0] as String).intern())
    // Doubles and Ints are cast to Number? and written through
    // BuiltInFictitiousFunctionClassFactory, so null numbers also reach the writer.
    writer.BuiltInFictitiousFunctionClassFactory(value.height as Number?)
    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
    val heightUnitKey = arrayOfNulls<Any>(1)
    decodeString((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1,
        charArrayOf(), heightUnitKey)
    writer.findIgnoreUnknownProperties((heightUnitKey[0] as String).intern())
    // The two unit fields use their own adapters, in the same order as in the names table: height,
    // heightUnit, weight, weightUnit.
    this.heightUnitAdapter.toJson(writer, value.heightUnit)
    val currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis()
    val weightKey = arrayOfNulls<Any>(1)
    decodeChars(6 - Color.alpha(0),
        (35032 - (if (currentThreadTimeMillis1 < -1L) -1 else if (currentThreadTimeMillis1 == -1L) 0 else 1)).toChar(),
        9 - (KeyEvent.getMaxKeyCode() shr 16), weightKey)
    writer.findIgnoreUnknownProperties((weightKey[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.weight as Number?)
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val weightUnitKey = arrayOfNulls<Any>(1)
    decodeString(1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), charArrayOf(),
        weightUnitKey)
    writer.findIgnoreUnknownProperties((weightUnitKey[0] as String).intern())
    this.weightUnitAdapter.toJson(writer, value.weightUnit)
    val emailKey = arrayOfNulls<Any>(1)
    decodeString(ExpandableListView.getPackedPositionType(0L), charArrayOf(), emailKey)
    writer.findIgnoreUnknownProperties((emailKey[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.email)
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val locationKey = arrayOfNulls<Any>(1)
    decodeChars(View.MeasureSpec.getSize(0) + 8, ExpandableListView.getPackedPositionGroup(0L).toChar(),
        16 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1), locationKey)
    writer.findIgnoreUnknownProperties((locationKey[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.location)
    val imageUrlKey = arrayOfNulls<Any>(1)
    decodeString(Drawable.resolveOpacity(0, 0), charArrayOf(), imageUrlKey)
    writer.findIgnoreUnknownProperties((imageUrlKey[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.imageUrl)
    val facebookIdKey = arrayOfNulls<Any>(1)
    decodeString(ViewConfiguration.getPressedStateDuration() shr 16, charArrayOf(), facebookIdKey)
    writer.findIgnoreUnknownProperties((facebookIdKey[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.facebookId)
    val facebookAccessTokenKey = arrayOfNulls<Any>(1)
    decodeChars(ImageFormat.getBitsPerPixel(0) + 22, ExpandableListView.getPackedPositionGroup(0L).toChar(),
        TextUtils.lastIndexOf("", '0', 0, 0) + 24, facebookAccessTokenKey)
    writer.findIgnoreUnknownProperties((facebookAccessTokenKey[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.facebookAccessToken)
    val length1 = PointF.length(0.0f, 0.0f)
    val birthdayKey = arrayOfNulls<Any>(1)
    decodeString(if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1, charArrayOf(), birthdayKey)
    writer.findIgnoreUnknownProperties((birthdayKey[0] as String).intern())
    // The birthday is written by birthdayAdapter, the same adapter that parses it in fromJson case
    // 13.
    this.birthdayAdapter.toJson(writer, value.birthday)
    val instructorIdKey = arrayOfNulls<Any>(1)
    decodeChars(KeyEvent.getDeadChar(0, 0) + 13, View.resolveSize(0, 0).toChar(), KeyEvent.normalizeMetaState(0) + 44,
        instructorIdKey)
    writer.findIgnoreUnknownProperties((instructorIdKey[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.instructorId)
    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val customizedMaxHeartRateKey = arrayOfNulls<Any>(1)
    decodeString(if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
        charArrayOf(), customizedMaxHeartRateKey)
    writer.findIgnoreUnknownProperties((customizedMaxHeartRateKey[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.customizedMaxHeartRate as Number?)
    val cyclingFtpKey = arrayOfNulls<Any>(1)
    decodeString(KeyEvent.getDeadChar(0, 0), charArrayOf(), cyclingFtpKey)
    writer.findIgnoreUnknownProperties((cyclingFtpKey[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.cyclingFtp as Number?)
    val cyclingWorkoutFtpKey = arrayOfNulls<Any>(1)
    decodeChars(Color.blue(0) + 19, View.getDefaultSize(0, 0).toChar(), (ViewConfiguration.getTouchSlop() shr 8) + 57,
        cyclingWorkoutFtpKey)
    writer.findIgnoreUnknownProperties((cyclingWorkoutFtpKey[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.cyclingWorkoutFtp as Number?)
    val cyclingFtpSourceKey = arrayOfNulls<Any>(1)
    decodeChars(18 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
        (ExpandableListView.getPackedPositionGroup(0L) + 25451).toChar(), 76 - Color.argb(0, 0, 0, 0),
        cyclingFtpSourceKey)
    writer.findIgnoreUnknownProperties((cyclingFtpSourceKey[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.cyclingFtpSource)
    val cyclingFtpWorkoutIdKey = arrayOfNulls<Any>(1)
    decodeString(Color.blue(0), charArrayOf(), cyclingFtpWorkoutIdKey)
    writer.findIgnoreUnknownProperties((cyclingFtpWorkoutIdKey[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.cyclingFtpWorkoutId)
    val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
    val uptimeMillis = SystemClock.uptimeMillis()
    val blockExplicitKey = arrayOfNulls<Any>(1)
    decodeChars(13 - (if (packedPositionForChild1 < 0L) -1 else if (packedPositionForChild1 == 0L) 0 else 1),
        (23713 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 93, blockExplicitKey)
    writer.findIgnoreUnknownProperties((blockExplicitKey[0] as String).intern())
    // The Boolean blockExplicit is written with the one-argument accessgetALLcp overload, after
    // its key.
    writer.accessgetALLcp(value.blockExplicit)
    // Closes the object opened before the first key; every path that writes an object ends here.
    writer.setIconSize()
  }

  companion object {
    /**
     * stepCursor and stepBase are used by the decoders, and stateCounter and stateOffset by the
     * adapter methods. All four are companion fields shared by every instance and thread, and are
     * updated by plain reads and writes.
     */
    private var stepCursor = 0
    private var stepBase = 1
    /**
     * In decodeString this value is XORed with a fixed constant before DecodeKey.decode, and it is
     * also passed unchanged to the per-character method.
     */
    private var decodeKey = -8599338190435137492L
    private var stateCounter = 0
    private var stateOffset = 1
    /**
     * Source characters for decodeChars. Each call reads indexes char1 through char1 + anInt - 1,
     * so those indexes must exist in this array.
     */
    private var encodedChars = charArrayOf()
    /**
     * Passed as the third argument to the second per-character method in decodeChars.
     */
    private var nameKey = 4153493330319375472L

    // Decodes an obfuscated string into objects[0]; the per-character steps are looked up reflectively and cached.
    @JvmStatic
    private fun decodeString(anInt: Int, chars: CharArray, objects: Array<Any?>) {
      val intValue0 = 2 % 2
      // Holds position and offset; the same object is passed twice to the step method, which is
      // the only thing in the loop that can move position.
      val decodeState = DecodeKey()
      // Returns a char array whose first four entries are a prefix: they are mixed into later
      // characters and left out of the result.
      val decode = DecodeKey.decode(decodeKey xor 0x8b80e35646639674uL.toLong(), chars, anInt)
      // Decoding starts after the four-character prefix, which is never overwritten, so every
      // later position mixes with the original prefix values.
      decodeState.position = 4
      val intValue1 = stepBase + 115
      stepCursor = intValue1 % 128
      val intValue2 = intValue1 % 2
      // The loop ends only when the reflective step call below has moved decodeState.position up
      // to decode.size.
      while (decodeState.position < decode.size) {
        val intValue3 = stepBase + 95
        stepCursor = intValue3 % 128
        val i4 = intValue3 % 2
        // offset is the position counted from the first character after the prefix; it is passed
        // to the per-character method as its second argument.
        decodeState.offset = decodeState.position - 4
        val i5 = decodeState.position
        // Each character is XORed with one of the four prefix characters, chosen by position % 4.
        // At position 6, for example, it mixes with decode[2], and the offset is 2.
        val mixed = (decode[decodeState.position].code xor decode[decodeState.position % 4].code).toLong()
        val offset = decodeState.offset.toLong()
        val key = decodeKey
        val charValue = try {
          val args = arrayOfNulls<Any>(3)
          args[2] = key
          args[1] = offset
          args[0] = mixed
          // Methods are cached under a fixed integer id. Only the first call loads the class
          // through Reflection.loadClass and looks up a method taking three longs; later calls
          // reuse the cached Method.
          var method = Reflection.methodCache.get(1395207140)
          if (method == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            method = (Reflection.loadClass(
                1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                .getMethod("", Long::class.java, Long::class.java, Long::class.java)
            Reflection.methodCache.put(1395207140, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Rethrows the cause when there is one, so an exception from the invoked method surfaces
          // as itself and not wrapped by reflection; otherwise the throwable itself is rethrown.
          throw e.cause ?: e
        }
        // The index is kept in i5 before the step call, so the character goes back to the slot it
        // came from even after position moves.
        decode[i5] = charValue
        try {
          // The step method takes the state object twice and is cached under its own id,
          // separately from the per-character method.
          val args = arrayOf<Any?>(decodeState, decodeState)
          var method = Reflection.methodCache.get(1839090878)
          if (method == null) {
            val minVolume = AudioTrack.getMinVolume()
            method = (Reflection.loadClass(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                15 - ImageFormat.getBitsPerPixel(0),
                (TextUtils.getOffsetBefore("", 0) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            Reflection.methodCache.put(1839090878, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Builds the result from index 4 to the end, leaving out the prefix, and hands it back
      // through objects[0].
      objects[0] = String(decode, 4, decode.size - 4)
    }

    // Decodes anInt characters of encodedChars starting at char1 into objects[0].
    @JvmStatic
    private fun decodeChars(anInt: Int, char0: Char, char1: Int, objects: Array<Any?>) {
      val intValue0 = 2 % 2
      // Holds the index that both passes of decodeChars use; the reflective step method moves it
      // forward, not the loops themselves.
      val decodeState = DecodeState()
      // Holds one intermediate value for each output character; anInt sets both this size and the
      // final string length.
      val longs = LongArray(anInt)
      decodeState.index = 0
      while (decodeState.index < anInt) {
        val index = decodeState.index
        // Reads the source character at an offset of char1, so each call decodes its own slice of
        // encodedChars.
        val encoded = encodedChars[char1 + decodeState.index]
        val longValue = try {
          // The first method turns the character code into a Long; its result feeds the second
          // method together with the index, nameKey and char0.
          val args = arrayOf<Any?>(encoded.code)
          var method = Reflection.methodCache.get(1949535832)
          if (method == null) {
            method = (Reflection.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>)
                .getMethod("", Int::class.java)
            Reflection.methodCache.put(1949535832, method)
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val position = decodeState.index.toLong()
        val key = nameKey
        val longValue1 = try {
          val args = arrayOfNulls<Any>(4)
          // char0 takes part only as its Int code, the fourth argument of the second method.
          args[3] = char0.code
          args[2] = key
          args[1] = position
          args[0] = longValue
          var method = Reflection.methodCache.get(293044877)
          if (method == null) {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val maxVolume = AudioTrack.getMaxVolume()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            method = (Reflection.loadClass(
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1,
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()) as Class<*>)
                .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
            Reflection.methodCache.put(293044877, method)
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The result is stored at the index captured before the step call, because that call
        // changes decodeState.index.
        longs[index] = longValue1
        try {
          // The step method is shared with the second pass through cache id 1108797586, so
          // whichever call runs first loads the class for both.
          val args = arrayOf<Any?>(decodeState, decodeState)
          var method = Reflection.methodCache.get(1108797586)
          if (method == null) {
            method = (Reflection.loadClass(View.combineMeasuredStates(0, 0),
                TextUtils.indexOf("", '0', 0) + 17,
                ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            Reflection.methodCache.put(1108797586, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The second pass resets the index to 0 and turns each Long into a character through
      // toInt().toChar(), which keeps only the low 16 bits.
      val chars = CharArray(anInt)
      decodeState.index = 0
      while (decodeState.index < anInt) {
        val intValue1 = stepBase + 101
        stepCursor = intValue1 % 128
        if (intValue1 % 2 != 0) {
          chars[decodeState.index] = longs[decodeState.index].toInt().toChar()
          try {
            val args = arrayOf<Any?>(decodeState, decodeState)
            var method = Reflection.methodCache.get(1108797586)
            if (method == null) {
              val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              method = (Reflection.loadClass(
                  (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1,
                  16 - Color.argb(0, 0, 0, 0),
                  ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              Reflection.methodCache.put(1108797586, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          throw NullPointerException()
        }
        // One character per index, in order, so chars[i] comes from longs[i].
        chars[decodeState.index] = longs[decodeState.index].toInt().toChar()
        // Moves decodeState.index forward; without this call the second loop would not end.
        try {
          val args = arrayOf<Any?>(decodeState, decodeState)
          var method = Reflection.methodCache.get(1108797586)
          if (method == null) {
            method = (Reflection.loadClass(Color.red(0),
                15 - ExpandableListView.getPackedPositionChild(0L),
                (58394 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            Reflection.methodCache.put(1108797586, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val intValue2 = stepBase + 115
        stepCursor = intValue2 % 128
        val i5 = intValue2 % 2
      }
      // The decoded characters become the result string, handed back through objects[0] like in
      // decodeString.
      objects[0] = String(chars)
    }
  }
}
