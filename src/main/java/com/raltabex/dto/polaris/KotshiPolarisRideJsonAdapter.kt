/*
 * Reads and writes PolarisRide objects as JSON through Moshi, built on Kotshi's NamedJsonAdapter.
 * The constructor resolves one nested adapter per complex property from the given Moshi instance.
 * It also builds a 36-entry JsonReader.Options table. Every key name and label is produced at run
 * time by decryptPairs or decryptBlocks, which write their String into a one-element array that
 * the caller casts and interns. fromJson matches keys by table index, tracks which keys were seen,
 * requires id, duration, isDynamicVideoEligible and isFixedDistance, then builds the result with
 * the constructor followed by copy. toJson writes every property in table order, and both decoders
 * call helper methods looked up reflectively and cached by integer id in MethodRegistry.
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
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.ContentProvider
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.JoinTokens
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.joda.time.DateTime
import org.joda.time.Duration
import o.BlockCipherState
import cipher.GridCipherState
import runtime.MethodRegistry
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import java.lang.reflect.Method
import java.util.Locale

/**
 * The name passed to the NamedJsonAdapter base is built once in the run block, before any field of
 * this class exists.
 */
class KotshiPolarisRideJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<PolarisRide>(run {
  /**
   * The length and key for decryptPairs come from platform calls made at construction time; the
   * packed position is reduced to -1, 0 or 1 before being subtracted from 119.
   */
  val nameLength = 30 - ((Process.getThreadPriority(0) + 20) shr 6)
  val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
  /**
   * decryptPairs returns nothing and writes its String into slot 0 of this array, so the cast
   * below depends on that slot being filled; an exception thrown inside a reflective helper
   * propagates out of the constructor.
   */
  val decoded = arrayOfNulls<Any>(1)
  decryptPairs(nameLength, (119 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toByte(), charArrayOf(), decoded)
  (decoded[0] as String).intern()
}) {
  // Each nested adapter is resolved once in init and reused by every fromJson and toJson call, so
  // the Moshi instance must be able to supply all of these types when this adapter is constructed.
  private val classTypeIdsAdapter: JsonAdapter<List<String>>

  private val contentAvailabilityAdapter: JsonAdapter<ContentAvailability>

  private val contentProviderAdapter: JsonAdapter<ContentProvider>

  private val difficultyLevelAdapter: JsonAdapter<ClassDifficulty>

  private val durationAdapter: JsonAdapter<Duration>

  private val fitnessDisciplineAdapter: JsonAdapter<FitnessDiscipline>

  // Same element type as classTypeIdsAdapter, but a separate instance requested with its own
  // label.
  private val flagsAdapter: JsonAdapter<List<String>>

  private val joinTokensAdapter: JsonAdapter<JoinTokens>

  // lengthAdapter and durationAdapter both handle Duration, and two DateTime adapters follow;
  // keeping one adapter per property lets each carry its own label.
  private val lengthAdapter: JsonAdapter<Duration>

  private val originalAirTimeAdapter: JsonAdapter<DateTime>

  private val originLocaleAdapter: JsonAdapter<Locale>

  private val scheduledStartTimeAdapter: JsonAdapter<DateTime>

  // Maps a JSON key to its index in the names array; fromJson branches on that index, so the array
  // order and the when branches must stay in step.
  private val options: JsonReader.Options

  init {
    // The third argument to Moshi.adapter is a field label that Moshi can include in its error
    // when no adapter exists for the type; here decryptBlocks produces it and the result is
    // interned.
    classTypeIdsAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        (arrayOfNulls<Any>(1).also { decryptBlocks(12 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf(), it) }[0] as String).intern())

    contentAvailabilityAdapter = moshi.adapter<ContentAvailability>(
        ContentAvailability::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also { decryptPairs(19 - View.resolveSize(0, 0), (TextUtils.indexOf("", "", 0, 0) + 70).toByte(), charArrayOf(), it) }[0] as String).intern())

    contentProviderAdapter = moshi.adapter<ContentProvider>(
        ContentProvider::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also { decryptBlocks(14 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), it) }[0] as String).intern())

    difficultyLevelAdapter = moshi.adapter<ClassDifficulty>(
        ClassDifficulty::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also { decryptBlocks(Process.getGidForName("") + 16, charArrayOf(), it) }[0] as String).intern())

    // Only the sign of this value, folded to -1, 0 or 1, feeds into the length argument for the
    // Duration label below.
    val length = PointF.length(0.0f, 0.0f)
    durationAdapter = moshi.adapter<Duration>(
        Duration::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also { decryptPairs(8 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), (ExpandableListView.getPackedPositionType(0L) + 38).toByte(), charArrayOf(), it) }[0] as String).intern())

    fitnessDisciplineAdapter = moshi.adapter<FitnessDiscipline>(
        FitnessDiscipline::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also { decryptPairs(View.MeasureSpec.getSize(0) + 17, (74 - Color.argb(0, 0, 0, 0)).toByte(), charArrayOf(), it) }[0] as String).intern())

    flagsAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        (arrayOfNulls<Any>(1).also { decryptPairs(TextUtils.indexOf("", '0', 0) + 6, ((ViewConfiguration.getJumpTapTimeout() shr 16) + 72).toByte(), charArrayOf(), it) }[0] as String).intern())

    joinTokensAdapter = moshi.adapter<JoinTokens>(
        JoinTokens::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also { decryptBlocks(KeyEvent.keyCodeFromString("") + 10, charArrayOf(), it) }[0] as String).intern())

    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    lengthAdapter = moshi.adapter<Duration>(
        Duration::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also { decryptPairs(5 - ExpandableListView.getPackedPositionChild(0L), ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 90).toByte(), charArrayOf(), it) }[0] as String).intern())

    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    originalAirTimeAdapter = moshi.adapter<DateTime>(
        DateTime::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also { decryptPairs(15 - (ViewConfiguration.getPressedStateDuration() shr 16), (2 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toByte(), charArrayOf(), it) }[0] as String).intern())

    val length1 = PointF.length(0.0f, 0.0f)
    originLocaleAdapter = moshi.adapter<Locale>(
        Locale::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also { decryptPairs((if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 12, (View.resolveSize(0, 0) + 109).toByte(), charArrayOf(), it) }[0] as String).intern())

    scheduledStartTimeAdapter = moshi.adapter<DateTime>(
        DateTime::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also { decryptBlocks(TextUtils.indexOf("", "", 0, 0) + 18, charArrayOf(), it) }[0] as String).intern())

    // Holds thirty-six key names; slot i is the key that makes selectName return i, so inserting
    // or removing an entry renumbers every later branch in fromJson.
    val names = arrayOfNulls<String>(36)
    // Slot 0 uses the same two input characters and the same base numbers 2 and 86 as the
    // missing-id label and the id key written in toJson, so these three should be kept consistent.
    names[0] = (arrayOfNulls<Any>(1).also { decryptPairs((Process.myTid() shr 22) + 2, (TextUtils.indexOf("", "", 0) + 86).toByte(), charArrayOf('\u0011', '\u0010'), it) }[0] as String).intern()
    names[1] = (arrayOfNulls<Any>(1).also { decryptPairs(TextUtils.getOffsetBefore("", 0) + 14, (79 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(), charArrayOf(), it) }[0] as String).intern()
    // Only the sign of the timeout is used, as an offset to the key byte.
    val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
    names[2] = (arrayOfNulls<Any>(1).also { decryptPairs((ViewConfiguration.getWindowTouchSlop() shr 8) + 20, ((if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1) + 72).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[3] = (arrayOfNulls<Any>(1).also { decryptBlocks((ViewConfiguration.getTouchSlop() shr 8) + 16, charArrayOf(), it) }[0] as String).intern()
    names[4] = (arrayOfNulls<Any>(1).also { decryptBlocks(Color.green(0) + 14, charArrayOf(), it) }[0] as String).intern()
    names[5] = (arrayOfNulls<Any>(1).also { decryptPairs(10 - TextUtils.lastIndexOf("", '0', 0), (26 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[6] = (arrayOfNulls<Any>(1).also { decryptPairs(16 - (ViewConfiguration.getKeyRepeatDelay() shr 16), (View.getDefaultSize(0, 0) + 100).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[7] = (arrayOfNulls<Any>(1).also { decryptBlocks(ExpandableListView.getPackedPositionGroup(0L) + 8, charArrayOf(), it) }[0] as String).intern()
    names[8] = (arrayOfNulls<Any>(1).also { decryptBlocks(70 - AndroidCharacter.getMirror('0').code, charArrayOf(), it) }[0] as String).intern()
    // The minimum volume is reduced to its sign before being subtracted from 38 to form the key.
    val minVolume = AudioTrack.getMinVolume()
    names[9] = (arrayOfNulls<Any>(1).also { decryptPairs(7 - TextUtils.indexOf("", '0', 0), (38 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[10] = (arrayOfNulls<Any>(1).also { decryptBlocks((ViewConfiguration.getTapTimeout() shr 16) + 18, charArrayOf(), it) }[0] as String).intern()
    names[11] = (arrayOfNulls<Any>(1).also { decryptPairs(31 - (ViewConfiguration.getTouchSlop() shr 8), (6 - KeyEvent.keyCodeFromString("")).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[12] = (arrayOfNulls<Any>(1).also { decryptPairs(5 - Color.green(0), (120 - AndroidCharacter.getMirror('0').code).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[13] = (arrayOfNulls<Any>(1).also { decryptPairs(TextUtils.indexOf("", "", 0) + 22, (Color.green(0) + 71).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[14] = (arrayOfNulls<Any>(1).also { decryptBlocks((ViewConfiguration.getEdgeSlop() shr 16) + 9, charArrayOf(), it) }[0] as String).intern()
    names[15] = (arrayOfNulls<Any>(1).also { decryptPairs(Drawable.resolveOpacity(0, 0) + 13, (73 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[16] = (arrayOfNulls<Any>(1).also { decryptBlocks(Process.getGidForName("") + 16, charArrayOf(), it) }[0] as String).intern()
    val convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    names[17] = (arrayOfNulls<Any>(1).also { decryptPairs(20 - (ViewConfiguration.getTapTimeout() shr 16), ((if (convertQuartSecToDecDegrees1 > 0.0) 1 else if (convertQuartSecToDecDegrees1 == 0.0) 0 else -1) + 71).toByte(), charArrayOf(), it) }[0] as String).intern()
    val convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    names[18] = (arrayOfNulls<Any>(1).also { decryptPairs(78 - AndroidCharacter.getMirror('0').code, (16 - (if (convertQuartSecToDecDegrees2 > 0.0) 1 else if (convertQuartSecToDecDegrees2 == 0.0) 0 else -1)).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[19] = (arrayOfNulls<Any>(1).also { decryptBlocks(29 - TextUtils.getOffsetAfter("", 0), charArrayOf(), it) }[0] as String).intern()
    names[20] = (arrayOfNulls<Any>(1).also { decryptBlocks(Color.red(0) + 11, charArrayOf(), it) }[0] as String).intern()
    names[21] = (arrayOfNulls<Any>(1).also { decryptPairs(25 - ExpandableListView.getPackedPositionGroup(0L), ((ViewConfiguration.getJumpTapTimeout() shr 16) + 40).toByte(), charArrayOf(), it) }[0] as String).intern()
    // This comparison is against -1 rather than 0, so any reading of 0 or above adds 1 to the
    // length.
    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
    names[22] = (arrayOfNulls<Any>(1).also { decryptBlocks((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 10, charArrayOf(), it) }[0] as String).intern()
    names[23] = (arrayOfNulls<Any>(1).also { decryptBlocks(17 - View.MeasureSpec.getMode(0), charArrayOf(), it) }[0] as String).intern()
    val maxVolume = AudioTrack.getMaxVolume()
    names[24] = (arrayOfNulls<Any>(1).also { decryptPairs(14 - TextUtils.indexOf("", '0', 0, 0), (103 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[25] = (arrayOfNulls<Any>(1).also { decryptBlocks(KeyEvent.getDeadChar(0, 0) + 20, charArrayOf(), it) }[0] as String).intern()
    names[26] = (arrayOfNulls<Any>(1).also { decryptBlocks(11 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), it) }[0] as String).intern()
    names[27] = (arrayOfNulls<Any>(1).also { decryptPairs(6 - TextUtils.indexOf("", "", 0, 0), (91 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[28] = (arrayOfNulls<Any>(1).also { decryptBlocks(8 - TextUtils.getOffsetBefore("", 0), charArrayOf(), it) }[0] as String).intern()
    names[29] = (arrayOfNulls<Any>(1).also { decryptPairs(17 - Color.alpha(0), (Color.blue(0) + 53).toByte(), charArrayOf(), it) }[0] as String).intern()
    val maxVolume1 = AudioTrack.getMaxVolume()
    names[30] = (arrayOfNulls<Any>(1).also { decryptBlocks((if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) + 12, charArrayOf(), it) }[0] as String).intern()
    names[31] = (arrayOfNulls<Any>(1).also { decryptBlocks(TextUtils.lastIndexOf("", '0', 0, 0) + 21, charArrayOf(), it) }[0] as String).intern()
    names[32] = (arrayOfNulls<Any>(1).also { decryptPairs(4 - TextUtils.lastIndexOf("", '0', 0), ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 67).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[33] = (arrayOfNulls<Any>(1).also { decryptPairs(24 - (ViewConfiguration.getTouchSlop() shr 8), (View.MeasureSpec.getSize(0) + 69).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[34] = (arrayOfNulls<Any>(1).also { decryptPairs(19 - KeyEvent.normalizeMetaState(0), ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 22).toByte(), charArrayOf(), it) }[0] as String).intern()
    names[35] = (arrayOfNulls<Any>(1).also { decryptBlocks((ViewConfiguration.getDoubleTapTimeout() shr 16) + 14, charArrayOf(), it) }[0] as String).intern()
    // Options.of prepares the names once, so selectName can match incoming keys against them by
    // index on every read.
    options = JsonReader.Options.of(*names)
  }

  // Reads one JSON object into a PolarisRide and collects every missing required property into a
  // single error.
  override fun fromJson(reader: JsonReader): PolarisRide? {
    // A top-level JSON null is consumed and returned as a null ride without opening an object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<PolarisRide>()
    }
    reader.beginObject()
    // Each property starts as an unset local. The nullable holders keep values, and the separate
    // IsSet flags record whether a key was seen, so a data-class default can be told apart from a
    // value present in the input.
    var _id: String? = null
    var __duration: Duration? = null
    var classTypeIds: List<String>? = null
    var __contentAvailability: ContentAvailability? = null
    var __contentProvider: ContentProvider? = null
    var __difficultyLevel: ClassDifficulty? = null
    var _distanceDisplayValue: String? = null
    var __fitnessDiscipline: FitnessDiscipline? = null
    var _fitnessDisciplineDisplayName: String? = null
    var __flags: List<String>? = null
    var __joinTokens: JoinTokens? = null
    var __length: Duration? = null
    var _location: String? = null
    var __originalAirTime: DateTime? = null
    var __originLocale: Locale? = null
    var __scheduledStartTime: DateTime? = null
    var _title: String? = null
    var _contentFormat: String? = null
    var _description: String? = null
    var _distance: Double? = null
    var _imageUrl: String? = null
    var _instructorId: String? = null
    var _instructorName: String? = null
    var _instructorImageUrl: String? = null
    var _instructorLifestyleImageUrl: String? = null
    var _instructorJumbotronUrlDark: String? = null
    var _isSessionsEligible: Boolean? = null
    var _liveImageUrl: String? = null
    // Flags follow two patterns. For most string and object fields, the flag is raised whenever
    // the key appears, so an explicit null overrides the default. For the primitive booleans and
    // ints, it is raised only on a non-null value, so a null keeps the default.
    var _isDynamicVideoEligibleIsSet = false
    var _isFixedDistanceIsSet = false
    var originLocaleIsSet = false
    var _isDynamicVideoEligible = false
    var _isFixedDistance = false
    var contentFormatIsSet = false
    var descriptionIsSet = false
    var distanceIsSet = false
    var fitnessDisciplineIsSet = false
    var freeForALimitedTimeIsSet = false
    var imageUrlIsSet = false
    var instructorIdIsSet = false
    var instructorNameIsSet = false
    var instructorImageUrlIsSet = false
    var instructorLifestyleImageUrlIsSet = false
    var instructorJumbotronUrlDarkIsSet = false
    var isArchivedIsSet = false
    var isFavoriteIsSet = false
    var isLimitedRideIsSet = false
    var isSessionsEligibleIsSet = false
    var joinTokensIsSet = false
    var lengthIsSet = false
    var originalAirTimeIsSet = false
    var scheduledStartTimeIsSet = false
    var totalFollowingWorkoutsIsSet = false
    var totalUserWorkoutsIsSet = false
    var liveImageUrlIsSet = false
    // Primitive holders start at false or 0, but these values are used only when the matching flag
    // is set, which happens only after a real value has been read.
    var _freeForALimitedTime = false
    var _isArchived = false
    var _isFavorite = false
    var _isLimitedRide = false
    var _totalFollowingWorkouts = 0
    var _totalUserWorkouts = 0
    // Keys are handled in whatever order they arrive; a key that appears twice overwrites the
    // earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // id has no flag: a null or missing id leaves _id null, and the check after the loop
        // reports that as an error.
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _id = reader.nextString()
          }
        }
        // Delegated properties are read by their adapters, which decide how to handle a JSON null;
        // a null result later falls back to the default through the elvis operator in copy.
        1 -> {
          classTypeIds = classTypeIdsAdapter.fromJson(reader)
        }
        2 -> {
          __contentAvailability = contentAvailabilityAdapter.fromJson(reader)
        }
        3 -> {
          __contentProvider = contentProviderAdapter.fromJson(reader)
        }
        4 -> {
          // contentFormat is stored only when non-null, but the flag is set either way, so an
          // explicit null ends as null in the result while a missing key keeps the data-class
          // default.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _contentFormat = reader.nextString()
          }
          contentFormatIsSet = true
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _description = reader.nextString()
          }
          descriptionIsSet = true
        }
        6 -> {
          __difficultyLevel = difficultyLevelAdapter.fromJson(reader)
        }
        7 -> {
          // nextDouble throws JsonDataException if the token cannot be read as a number, which
          // aborts the whole read.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _distance = reader.nextDouble()
          }
          distanceIsSet = true
        }
        // distanceDisplayValue has no flag, so null and absent both fall back to the default
        // through the elvis operator.
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _distanceDisplayValue = reader.nextString()
          }
        }
        // duration is required: if the key is absent or the adapter returns null, __duration stays
        // null and is reported after the loop.
        9 -> {
          __duration = durationAdapter.fromJson(reader)
        }
        // Unlike contentAvailability and the other delegated fields, fitnessDiscipline records
        // presence, so an adapter result of null replaces the default with null.
        10 -> {
          __fitnessDiscipline = fitnessDisciplineAdapter.fromJson(reader)
          fitnessDisciplineIsSet = true
        }
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _fitnessDisciplineDisplayName = reader.nextString()
          }
        }
        12 -> {
          __flags = flagsAdapter.fromJson(reader)
        }
        13 -> {
          // For freeForALimitedTime, a null value is skipped without setting the flag, so it
          // behaves exactly like an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _freeForALimitedTime = reader.nextBoolean()
            freeForALimitedTimeIsSet = true
          }
        }
        14 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _imageUrl = reader.nextString()
          }
          imageUrlIsSet = true
        }
        // The instructor string fields follow the contentFormat pattern: the flag is set on every
        // occurrence, and a null may override the default.
        15 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _instructorId = reader.nextString()
          }
          instructorIdIsSet = true
        }
        16 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _instructorName = reader.nextString()
          }
          instructorNameIsSet = true
        }
        17 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _instructorImageUrl = reader.nextString()
          }
          instructorImageUrlIsSet = true
        }
        18 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _instructorLifestyleImageUrl = reader.nextString()
          }
          instructorLifestyleImageUrlIsSet = true
        }
        19 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _instructorJumbotronUrlDark = reader.nextString()
          }
          instructorJumbotronUrlDarkIsSet = true
        }
        20 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _isArchived = reader.nextBoolean()
            isArchivedIsSet = true
          }
        }
        // isDynamicVideoEligible is required, and its flag doubles as the presence check after the
        // loop; a null value leaves the flag false and so fails the read.
        21 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _isDynamicVideoEligible = reader.nextBoolean()
            _isDynamicVideoEligibleIsSet = true
          }
        }
        22 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _isFavorite = reader.nextBoolean()
            isFavoriteIsSet = true
          }
        }
        // isFixedDistance is required in the same way; only a real boolean value sets its flag.
        23 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _isFixedDistance = reader.nextBoolean()
            _isFixedDistanceIsSet = true
          }
        }
        24 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _isLimitedRide = reader.nextBoolean()
            isLimitedRideIsSet = true
          }
        }
        // isSessionsEligible is the only boolean held as Boolean? with its flag set on every
        // occurrence, so an explicit null yields a null property rather than the default.
        25 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _isSessionsEligible = reader.nextBoolean()
          }
          isSessionsEligibleIsSet = true
        }
        26 -> {
          __joinTokens = joinTokensAdapter.fromJson(reader)
          joinTokensIsSet = true
        }
        27 -> {
          __length = lengthAdapter.fromJson(reader)
          lengthIsSet = true
        }
        // location has no flag; null and absent both fall back to the default.
        28 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _location = reader.nextString()
          }
        }
        29 -> {
          __originalAirTime = originalAirTimeAdapter.fromJson(reader)
          originalAirTimeIsSet = true
        }
        // originLocale's flag is tested the other way round in copy, but the outcome matches the
        // other flagged fields: seen means the adapter's result, unseen means the default.
        30 -> {
          __originLocale = originLocaleAdapter.fromJson(reader)
          originLocaleIsSet = true
        }
        31 -> {
          __scheduledStartTime = scheduledStartTimeAdapter.fromJson(reader)
          scheduledStartTimeIsSet = true
        }
        32 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _title = reader.nextString()
          }
        }
        // nextInt throws JsonDataException when the number is fractional or outside the Int range,
        // which aborts the whole read.
        33 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _totalFollowingWorkouts = reader.nextInt()
            totalFollowingWorkoutsIsSet = true
          }
        }
        34 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _totalUserWorkouts = reader.nextInt()
            totalUserWorkoutsIsSet = true
          }
        }
        35 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _liveImageUrl = reader.nextString()
          }
          liveImageUrlIsSet = true
        }
      }
    }
    // Consumes the closing brace; this is reached only after hasNext reports that no keys remain.
    reader.endObject()
    // errorBuilder stays null until the first failed check. Kotshi's appendNullableError creates
    // it on first use and appends to it afterwards, so all missing required properties end up in
    // one message instead of stopping at the first.
    var errorBuilder: StringBuilder? = null
    if (_id == null) {
      // The label for id comes from the same two input characters as options slot 0.
      errorBuilder = errorBuilder.appendNullableError((arrayOfNulls<Any>(1).also { decryptPairs(2 - (KeyEvent.getMaxKeyCode() shr 16), (86 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(), charArrayOf('\u0011', '\u0010'), it) }[0] as String).intern())
    }
    // duration counts as missing whether the key was absent or its adapter returned null.
    if (__duration == null) {
      errorBuilder = errorBuilder.appendNullableError((arrayOfNulls<Any>(1).also { decryptPairs((ViewConfiguration.getTouchSlop() shr 8) + 8, (((Process.getThreadPriority(0) + 20) shr 6) + 38).toByte(), charArrayOf(), it) }[0] as String).intern())
    }
    // Two labels are appended here, a property label and a JSON label, and both are produced at
    // run time.
    if (!_isDynamicVideoEligibleIsSet) {
      val minVolume = AudioTrack.getMinVolume()
      errorBuilder = errorBuilder.appendNullableError(
          (arrayOfNulls<Any>(1).also { decryptPairs((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22, (Gravity.getAbsoluteGravity(0, 0) + 94).toByte(), charArrayOf(), it) }[0] as String).intern(),
          (arrayOfNulls<Any>(1).also { decryptPairs(ExpandableListView.getPackedPositionType(0L) + 25, (39 - Process.getGidForName("")).toByte(), charArrayOf(), it) }[0] as String).intern())
    }
    // The property label is decoded into a local first, then passed together with a second label
    // decoded from the uptime's sign.
    if (!_isFixedDistanceIsSet) {
      val propertyName = (arrayOfNulls<Any>(1).also { decryptBlocks(15 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), it) }[0] as String).intern()
      val uptimeMillis = SystemClock.uptimeMillis()
      errorBuilder = errorBuilder.appendNullableError(propertyName,
          (arrayOfNulls<Any>(1).also { decryptBlocks((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 16, charArrayOf(), it) }[0] as String).intern())
    }
    // Example: an object carrying id, duration and both required booleans, but no other keys,
    // passes every check; every copy argument then falls back to _result's own value, so the
    // result equals the constructor's output.
    if (errorBuilder == null) {
      // The constructor takes only the four required values. The !! operators cannot fail here,
      // because errorBuilder stays null only when both id and duration were found.
      val _result = PolarisRide(
          id = _id!!,
          duration = __duration!!,
          isDynamicVideoEligible = _isDynamicVideoEligible,
          isFixedDistance = _isFixedDistance
      )
      // copy overlays the optional values. Flagged fields decide by their flag, and unflagged ones
      // use the elvis operator, so for unflagged fields an explicit null cannot be told apart from
      // an absent key.
      return _result.copy(
          classTypeIds = classTypeIds ?: _result.classTypeIds,
          contentAvailability = __contentAvailability ?: _result.contentAvailability,
          contentProvider = __contentProvider ?: _result.contentProvider,
          contentFormat = if (contentFormatIsSet) _contentFormat else _result.contentFormat,
          description = if (descriptionIsSet) _description else _result.description,
          difficultyLevel = __difficultyLevel ?: _result.difficultyLevel,
          distance = if (distanceIsSet) _distance else _result.distance,
          distanceDisplayValue = _distanceDisplayValue ?: _result.distanceDisplayValue,
          fitnessDiscipline = if (fitnessDisciplineIsSet) __fitnessDiscipline else _result.fitnessDiscipline,
          fitnessDisciplineDisplayName = _fitnessDisciplineDisplayName ?: _result.fitnessDisciplineDisplayName,
          flags = __flags ?: _result.flags,
          freeForALimitedTime = if (freeForALimitedTimeIsSet) _freeForALimitedTime else _result.freeForALimitedTime,
          imageUrl = if (imageUrlIsSet) _imageUrl else _result.imageUrl,
          instructorId = if (instructorIdIsSet) _instructorId else _result.instructorId,
          instructorName = if (instructorNameIsSet) _instructorName else _result.instructorName,
          instructorImageUrl = if (instructorImageUrlIsSet) _instructorImageUrl else _result.instructorImageUrl,
          instructorLifestyleImageUrl = if (instructorLifestyleImageUrlIsSet) _instructorLifestyleImageUrl else _result.instructorLifestyleImageUrl,
          instructorJumbotronUrlDark = if (instructorJumbotronUrlDarkIsSet) _instructorJumbotronUrlDark else _result.instructorJumbotronUrlDark,
          isArchived = if (isArchivedIsSet) _isArchived else _result.isArchived,
          isFavorite = if (isFavoriteIsSet) _isFavorite else _result.isFavorite,
          isLimitedRide = if (isLimitedRideIsSet) _isLimitedRide else _result.isLimitedRide,
          isSessionsEligible = if (isSessionsEligibleIsSet) _isSessionsEligible else _result.isSessionsEligible,
          joinTokens = if (joinTokensIsSet) __joinTokens else _result.joinTokens,
          length = if (lengthIsSet) __length else _result.length,
          location = _location ?: _result.location,
          originalAirTime = if (originalAirTimeIsSet) __originalAirTime else _result.originalAirTime,
          originLocale = if (!originLocaleIsSet) _result.originLocale else __originLocale,
          scheduledStartTime = if (scheduledStartTimeIsSet) __scheduledStartTime else _result.scheduledStartTime,
          title = _title ?: _result.title,
          totalFollowingWorkouts = if (totalFollowingWorkoutsIsSet) _totalFollowingWorkouts else _result.totalFollowingWorkouts,
          totalUserWorkouts = if (totalUserWorkoutsIsSet) _totalUserWorkouts else _result.totalUserWorkouts,
          liveImageUrl = if (liveImageUrlIsSet) _liveImageUrl else _result.liveImageUrl
      )
    }
    // Reached only when at least one required check failed, so errorBuilder is non-null here. A
    // suffix label, the reader's JSON path and a closing parenthesis are appended before throwing;
    // for example, an object missing both id and duration yields one JsonDataException listing
    // both.
    errorBuilder.append((arrayOfNulls<Any>(1).also { decryptBlocks(9 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), it) }[0] as String).intern()).append(reader.path).append(')')
    throw JsonDataException(errorBuilder.toString())
  }

  // Writes a ride as one JSON object, using the same nested adapter instances as fromJson so
  // reading and writing stay symmetric.
  override fun toJson(writer: JsonWriter, value: PolarisRide?) {
    // A null ride is written as a JSON null value instead of an object.
    if (value == null) {
      writer.nullValue()
      return
    }
    // Properties are written in the same order as the names table, each key followed by its value.
    // Null values go through the writer, so whether they appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    // The id key uses the same two input characters as options slot 0 and the missing-id label.
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(2 - (ViewConfiguration.getKeyRepeatDelay() shr 16), (86 - KeyEvent.getDeadChar(0, 0)).toByte(), charArrayOf('\u0011', '\u0010'), it) }[0] as String).intern())
    writer.value(value.id)
    val elapsedCpuTime = Process.getElapsedCpuTime()
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 13, (78 - Process.getGidForName("")).toByte(), charArrayOf(), it) }[0] as String).intern())
    classTypeIdsAdapter.toJson(writer, value.classTypeIds)
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 20, (Drawable.resolveOpacity(0, 0) + 73).toByte(), charArrayOf(), it) }[0] as String).intern())
    contentAvailabilityAdapter.toJson(writer, value.contentAvailability)
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks(TextUtils.indexOf("", "", 0) + 16, charArrayOf(), it) }[0] as String).intern())
    contentProviderAdapter.toJson(writer, value.contentProvider)
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks((KeyEvent.getMaxKeyCode() shr 16) + 14, charArrayOf(), it) }[0] as String).intern())
    writer.value(value.contentFormat)
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(TextUtils.getOffsetAfter("", 0) + 11, (Color.green(0) + 26).toByte(), charArrayOf(), it) }[0] as String).intern())
    writer.value(value.description)
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15, (100 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte(), charArrayOf(), it) }[0] as String).intern())
    difficultyLevelAdapter.toJson(writer, value.difficultyLevel)
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks(View.resolveSizeAndState(0, 0, 0) + 8, charArrayOf(), it) }[0] as String).intern())
    // Casting to Number? selects JsonWriter's Number overload, which accepts a null distance.
    writer.value(value.distance as Number?)
    val length = PointF.length(0.0f, 0.0f)
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks(22 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), charArrayOf(), it) }[0] as String).intern())
    writer.value(value.distanceDisplayValue)
    val elapsedRealtime = SystemClock.elapsedRealtime()
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(9 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1), (38 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(), charArrayOf(), it) }[0] as String).intern())
    durationAdapter.toJson(writer, value.duration)
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks(18 - View.MeasureSpec.getSize(0), charArrayOf(), it) }[0] as String).intern())
    fitnessDisciplineAdapter.toJson(writer, value.fitnessDiscipline)
    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
    val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
    // Both readings are reduced to their sign before being folded into the length and the key; the
    // thread-time comparison uses -1 as its threshold.
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(32 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1), (7 - (if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1)).toByte(), charArrayOf(), it) }[0] as String).intern())
    writer.value(value.fitnessDisciplineDisplayName)
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(View.MeasureSpec.makeMeasureSpec(0, 0) + 5, (View.resolveSizeAndState(0, 0, 0) + 72).toByte(), charArrayOf(), it) }[0] as String).intern())
    flagsAdapter.toJson(writer, value.flags)
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(22 - TextUtils.indexOf("", ""), (71 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(), charArrayOf(), it) }[0] as String).intern())
    // freeForALimitedTime is a non-null Boolean, so it always produces a literal true or false.
    writer.value(value.freeForALimitedTime)
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks(MotionEvent.axisFromString("") + 10, charArrayOf(), it) }[0] as String).intern())
    writer.value(value.imageUrl)
    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val maxVolume = AudioTrack.getMaxVolume()
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(13 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1), (74 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte(), charArrayOf(), it) }[0] as String).intern())
    writer.value(value.instructorId)
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks(14 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), it) }[0] as String).intern())
    writer.value(value.instructorName)
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(View.resolveSize(0, 0) + 20, ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 71).toByte(), charArrayOf(), it) }[0] as String).intern())
    writer.value(value.instructorImageUrl)
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(29 - KeyEvent.getModifierMetaStateMask().toByte(), (16 - TextUtils.getOffsetAfter("", 0)).toByte(), charArrayOf(), it) }[0] as String).intern())
    writer.value(value.instructorLifestyleImageUrl)
    val currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis()
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks((if (currentThreadTimeMillis1 < -1L) -1 else if (currentThreadTimeMillis1 == -1L) 0 else 1) + 28, charArrayOf(), it) }[0] as String).intern())
    writer.value(value.instructorJumbotronUrlDark)
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks(Color.blue(0) + 11, charArrayOf(), it) }[0] as String).intern())
    writer.value(value.isArchived)
    val minVolume = AudioTrack.getMinVolume()
    val zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout()
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 25, (41 - (if (zoomControlsTimeout2 < 0L) -1 else if (zoomControlsTimeout2 == 0L) 0 else 1)).toByte(), charArrayOf(), it) }[0] as String).intern())
    writer.value(value.isDynamicVideoEligible)
    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 12, charArrayOf(), it) }[0] as String).intern())
    writer.value(value.isFavorite)
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks(16 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), it) }[0] as String).intern())
    writer.value(value.isFixedDistance)
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(15 - View.combineMeasuredStates(0, 0), ((ViewConfiguration.getEdgeSlop() shr 16) + 102).toByte(), charArrayOf(), it) }[0] as String).intern())
    writer.value(value.isLimitedRide)
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 19, charArrayOf(), it) }[0] as String).intern())
    // isSessionsEligible is Boolean?, so this call goes through the nullable overload and may
    // write a null.
    writer.value(value.isSessionsEligible)
    val currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis()
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks(12 - (if (currentThreadTimeMillis2 < -1L) -1 else if (currentThreadTimeMillis2 == -1L) 0 else 1), charArrayOf(), it) }[0] as String).intern())
    joinTokensAdapter.toJson(writer, value.joinTokens)
    val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(5 - KeyEvent.getModifierMetaStateMask().toByte(), (92 - (if (elapsedRealtimeNanos1 < 0L) -1 else if (elapsedRealtimeNanos1 == 0L) 0 else 1)).toByte(), charArrayOf(), it) }[0] as String).intern())
    lengthAdapter.toJson(writer, value.length)
    val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks(7 - (if (packedPositionForChild1 < 0L) -1 else if (packedPositionForChild1 == 0L) 0 else 1), charArrayOf(), it) }[0] as String).intern())
    writer.value(value.location)
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(ExpandableListView.getPackedPositionChild(0L) + 18, (KeyEvent.normalizeMetaState(0) + 53).toByte(), charArrayOf(), it) }[0] as String).intern())
    originalAirTimeAdapter.toJson(writer, value.originalAirTime)
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks(TextUtils.getTrimmedLength("") + 13, charArrayOf(), it) }[0] as String).intern())
    originLocaleAdapter.toJson(writer, value.originLocale)
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks(ImageFormat.getBitsPerPixel(0) + 21, charArrayOf(), it) }[0] as String).intern())
    scheduledStartTimeAdapter.toJson(writer, value.scheduledStartTime)
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(ExpandableListView.getPackedPositionChild(0L) + 6, ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 67).toByte(), charArrayOf(), it) }[0] as String).intern())
    writer.value(value.title)
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(24 - KeyEvent.normalizeMetaState(0), (69 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte(), charArrayOf(), it) }[0] as String).intern())
    // Casting the Int to Number selects the Number overload, which writes the integer without a
    // fractional part.
    writer.value(value.totalFollowingWorkouts as Number)
    writer.name((arrayOfNulls<Any>(1).also { decryptPairs(19 - ((Process.getThreadPriority(0) + 20) shr 6), (KeyEvent.normalizeMetaState(0) + 22).toByte(), charArrayOf(), it) }[0] as String).intern())
    writer.value(value.totalUserWorkouts as Number)
    val zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout()
    writer.name((arrayOfNulls<Any>(1).also { decryptBlocks((if (zoomControlsTimeout3 < 0L) -1 else if (zoomControlsTimeout3 == 0L) 0 else 1) + 13, charArrayOf(), it) }[0] as String).intern())
    writer.value(value.liveImageUrl)
    // Closes the object opened by beginObject; every name written above must be followed by
    // exactly one value for the writer to accept this.
    writer.endObject()
  }

  companion object {
    /**
     * This is the character grid used by decryptPairs. When non-null, each character is first
     * mapped through a reflective helper, and the grid cases then read characters from it by
     * row-major index.
     */
    private val gridAlphabet: CharArray? = charArrayOf()
    /**
     * gridWidthKey is passed through a helper to produce the grid width; the other four characters
     * are round keys used only by decryptBlocks.
     */
    private val gridWidthKey = '\u4842'
    private val secondMixKey = '\u7182'
    private val firstShiftKey = '\u6e66'
    private val firstMixKey = '\ua649'
    private val secondShiftKey = '\u74b4'

    // Decodes an obfuscated string pair by pair through a substitution grid; the
    // grid primitives are looked up reflectively and cached by id.
    private fun decryptPairs(length: Int, key: Byte, chars: CharArray, out: Array<Any?>) {
      // The state object carries the pair index, the two current characters and their rows and
      // columns. The reflective helpers read and write its fields, which is why it is passed to
      // them instead of plain values.
      val state = GridCipherState()
      var alphabet = gridAlphabet
      if (alphabet != null) {
        val size = alphabet.size
        val transformed = CharArray(size)
        for (position in 0 until size) {
          val original = alphabet[position]
          // Each alphabet character goes through a static helper stored under id 1950548726. The
          // first call resolves the class through MethodRegistry and caches the Method; later
          // calls reuse it.
          val mapped = try {
            var method = MethodRegistry.cache.get(1950548726)
            if (method == null) {
              method = (MethodRegistry.resolveClass(
                  ExpandableListView.getPackedPositionType(0L),
                  TextUtils.indexOf("", "", 0) + 16,
                  (KeyEvent.keyCodeFromString("") + 58394).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              MethodRegistry.cache.put(1950548726, method)
            }
            (method as Method).invoke(null, original.code) as Char
          } catch (e: Throwable) {
            // Reflection wraps a helper's exception in InvocationTargetException, so rethrowing
            // the cause surfaces the helper's own exception to the caller.
            throw e.cause ?: e
          }
          transformed[position] = mapped
        }
        alphabet = transformed
      }
      // The grid width comes from the same cached helper applied to gridWidthKey. The cache id is
      // shared with the alphabet mapping, so whichever lookup runs first decides which resolved
      // Method both use.
      val width = try {
        var method = MethodRegistry.cache.get(1950548726)
        if (method == null) {
          val normalizeMetaState = KeyEvent.normalizeMetaState(0)
          val classNameLength = 15 - TextUtils.indexOf("", '0')
          val scrollFriction = ViewConfiguration.getScrollFriction()
          method = (MethodRegistry.resolveClass(
              normalizeMetaState,
              classNameLength,
              ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          MethodRegistry.cache.put(1950548726, method)
        }
        (method as Method).invoke(null, gridWidthKey.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // Example: length 5 gives pairedLength 4; decoded[4] is chars[4] minus key, and the pairs at
      // indices 0–1 and 2–3 go through the grid. chars must hold at least length entries.
      val decoded = CharArray(length)
      val pairedLength: Int
      if (length % 2 != 0) {
        pairedLength = length - 1
        decoded[pairedLength] = (chars[pairedLength].code - key).toChar()
      } else {
        pairedLength = length
      }
      // With a pairedLength of 0 or 1, no pair is processed, and only the final mask pass runs.
      if (pairedLength > 1) {
        state.index = 0
        while (state.index < pairedLength) {
          state.firstChar = chars[state.index]
          state.secondChar = chars[state.index + 1]
          // A pair of identical characters is not looked up in the grid; each character is only
          // shifted down by key.
          if (state.firstChar == state.secondChar) {
            decoded[state.index] = (state.firstChar.code - key).toChar()
            decoded[state.index + 1] = (state.secondChar.code - key).toChar()
          } else {
            // This helper is given the state and the width. It fills the row and column fields for
            // the pair and returns a value that is compared with secondColumn to choose among
            // three cases.
            val located = try {
              var method = MethodRegistry.cache.get(-748540928)
              if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val minVolume = AudioTrack.getMinVolume()
                method = (MethodRegistry.resolveClass(
                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1,
                    16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java)
                MethodRegistry.cache.put(-748540928, method)
              }
              (method as Method).invoke(null, state, state, width.code, state, state, width.code, state,
                  state, width.code, state, state, width.code, state) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // First case: a second helper gives the index of the first output character, and the
            // second is read at secondRow times width plus secondColumn, so alphabet must hold at
            // least rows times width characters.
            if (located == state.secondColumn) {
              val firstIndex = try {
                var method = MethodRegistry.cache.get(577339667)
                if (method == null) {
                  method = (MethodRegistry.resolveClass(
                      -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                      Process.getGidForName("") + 17,
                      (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                  ) as Class<*>).getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                      Int::class.javaPrimitiveType, Any::class.java)
                  MethodRegistry.cache.put(577339667, method)
                }
                (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                    width.code, width.code, state, width.code, state) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.secondRow * width.code + state.secondColumn
              decoded[state.index] = alphabet!![firstIndex]
              decoded[state.index + 1] = alphabet[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val firstIndex = state.firstRow * width.code + state.firstColumn
              val secondIndex = state.secondRow * width.code + state.secondColumn
              decoded[state.index] = alphabet!![firstIndex]
              decoded[state.index + 1] = alphabet[secondIndex]
            } else {
              val firstIndex = state.firstRow * width.code + state.secondColumn
              val secondIndex = state.secondRow * width.code + state.firstColumn
              decoded[state.index] = alphabet!![firstIndex]
              decoded[state.index + 1] = alphabet[secondIndex]
            }
          }
          // Advancing by two moves to the next pair; pairedLength is even, so chars[index + 1]
          // never goes past pairedLength minus 1.
          state.index += 2
        }
      }
      // As the last step, every decoded character, including the odd tail and identical pairs, is
      // XORed with the fixed mask 0x359a.
      for (position in 0 until length) {
        decoded[position] = (decoded[position].code xor 0x359a).toChar()
      }
      // The result is delivered through out[0], which callers read back and cast to String.
      out[0] = String(decoded)
    }

    // Decodes an obfuscated string in two-character blocks with 16 mixing rounds;
    // the round primitives are looked up reflectively and cached by id.
    private fun decryptBlocks(length: Int, chars: CharArray, out: Array<Any?>) {
      // BlockCipherState holds the block index, and the helper invoked after each block is the
      // only code here that changes it.
      val state = BlockCipherState()
      // decoded is sized to the whole input, but only the first length characters are kept. chars
      // must have an even size, since each step reads chars[index + 1].
      val decoded = CharArray(chars.size)
      state.index = 0
      val block = CharArray(2)
      while (state.index < chars.size) {
        block[0] = chars[state.index]
        block[1] = chars[state.index + 1]
        // Each two-character block runs sixteen rounds. sum starts at 58224 and drops by 40503 per
        // round in Int arithmetic, so it is 17721 after one round and -22782 after two.
        var round = 0
        var sum = 58224
        while (round < 16) {
          val right = block[1]
          val left = block[0]
          // The left character, offset by sum, is XORed with its own left shift plus a 16-bit
          // value; that value is the low 16 bits of firstShiftKey XORed with a fixed 64-bit
          // constant.
          val leftMix = (left.code + sum) xor ((left.code shl 4) +
              (firstShiftKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
          val leftShift = left.code ushr 5
          // The helper takes the right character, both mixes of the left character and
          // firstMixKey, and returns the new right character.
          val newRight = try {
            var method = MethodRegistry.cache.get(1975772193)
            if (method == null) {
              method = (MethodRegistry.resolveClass(
                  ViewConfiguration.getEdgeSlop() shr 16,
                  View.resolveSizeAndState(0, 0, 0) + 16,
                  (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              MethodRegistry.cache.put(1975772193, method)
            }
            (method as Method).invoke(null, right.code, leftMix, leftShift, firstMixKey.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The new right character is stored before the second half runs, because the second half
          // mixes from it; reversing the order would change every later round.
          block[1] = newRight
          val currentLeft = block[0]
          val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
              (secondShiftKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
          val rightShift = newRight.code ushr 5
          // The second half mirrors the first, using secondShiftKey and secondMixKey, and shares
          // cache id 1975772193, so both halves call the same helper.
          val newLeft = try {
            var method = MethodRegistry.cache.get(1975772193)
            if (method == null) {
              method = (MethodRegistry.resolveClass(
                  TextUtils.indexOf("", "", 0, 0),
                  Color.argb(0, 0, 0, 0) + 16,
                  (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              MethodRegistry.cache.put(1975772193, method)
            }
            (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, secondMixKey.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block[0] = newLeft
          // sum changes only after both halves, so the two halves of a round use the same value.
          sum -= 40503
          round++
        }
        // The finished block is written back at the position it was read from.
        decoded[state.index] = block[0]
        decoded[state.index + 1] = block[1]
        // Nothing else in this loop advances state.index, so this helper, given the state twice,
        // has to move it on; otherwise the while condition never becomes false.
        try {
          var method = MethodRegistry.cache.get(-1608582974)
          if (method == null) {
            val classOffset = TextUtils.indexOf("", '0', 0) + 1
            val maxVolume = AudioTrack.getMaxVolume()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method = (MethodRegistry.resolveClass(
                classOffset,
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            MethodRegistry.cache.put(-1608582974, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length characters form the result, so length must not exceed chars.size.
      out[0] = String(decoded, 0, length)
    }
  }
}
