/*
 * Serializes and parses EndWorkoutResponse objects through writer and reader types, and every
 * property name comes from one of two private string decoders in the companion object. The init
 * block decodes eighteen names into an options table, and fromJson matches each incoming key
 * against that table. The returned index picks one of eighteen branches, and those branches follow
 * the same property order that toJson writes in. fromJson records which properties it saw, puts
 * every missing required property into a single JsonDataException, and otherwise builds the object
 * and then copies in the optional values. Both directions and both decoders read and update
 * counters held in the companion object and shared by all instances.
 */
package com.raltabex.dto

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
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CharIndex
import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.isSameImageRequest

/**
 * The superclass receives one string that decodeStringWithKey decodes and that is then interned.
 * The one-element array is the out-parameter the decoder fills.
 */
class KotshiEndWorkoutResponseJsonAdapter : DatesKt<EndWorkoutResponse>(
    arrayOfNulls<Any>(1).also {
      decodeStringWithKey(KeyEvent.getModifierMetaStateMask().toByte() + 38, charArrayOf(), it)
    }.let { (it[0] as String).intern() }
) {
  // Built once in init from eighteen decoded names. The when branches 0 to 17 in fromJson assume
  // that an entry's position here equals its branch number, so adding or reordering a property
  // means changing init, fromJson and toJson together.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  // Writes the object's eighteen properties as name/value pairs and decodes each name just before
  // it is written. The shared companion counters keyA and counterB are updated on entry and again
  // on exit.
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: EndWorkoutResponse?) {
    // keyA is rewritten from counterB on every call. The modulo keeps it in 0 to 127 while
    // counterB is non-negative.
    val entryCount = counterB + 93
    keyA = entryCount % 128
    if (entryCount % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
      // A null value is written with the writer's no-argument call and returns before any pair is
      // written.
      if (value == null) {
        writer.findIgnoreUnknownProperties()
        return
      }
    // Every name/value pair below is written between this call and the setIconSize call at the
    // end.
    writer.accessgetALLcp()
    // Single-slot out-parameter reused for every name. Each decoder call overwrites slot 0, so
    // each name is interned and handed to the writer before the next decode.
    val name = arrayOfNulls<Any>(1)
    decodeStringWithKey(10 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    // Strings and the nullable isComplete use the ProtoBufTypeBuilder overload. Numbers go through
    // BuiltInFictitiousFunctionClassFactory, and plain booleans go through accessgetALLcp with an
    // argument.
    writer.ProtoBufTypeBuilder(value.raltabexId)
    decodeString(((ViewConfiguration.getEdgeSlop() shr 16) + 54).toByte(), 11 - View.getDefaultSize(0, 0), charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.isComplete)
    decodeStringWithKey(6 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.userId)
    // PointF.length(0, 0) is 0, so the sign term adds 0 and the decoder argument is 12. The same
    // sign-of-a-value pattern recurs throughout the file.
    val length = PointF.length(0.0f, 0.0f)
    decodeStringWithKey(12 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.metricsType)
    decodeStringWithKey((ViewConfiguration.getDoubleTapTimeout() shr 16) + 7, charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.created.toInt())
    decodeStringWithKey(22 - View.MeasureSpec.getMode(0), charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.deviceTimeCreatedAt.toInt())
    decodeStringWithKey((ViewConfiguration.getPressedStateDuration() shr 16) + 8, charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.timezone)
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    decodeStringWithKey(20 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.accessgetALLcp(value.hasPedalingMetrics)
    decodeStringWithKey(23 - View.MeasureSpec.getMode(0), charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.accessgetALLcp(value.hasLeaderboardMetrics)
    decodeStringWithKey(Drawable.resolveOpacity(0, 0) + 8, charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.platform)
    decodeString(((ViewConfiguration.getFadingEdgeLength() shr 16) + 82).toByte(), android.os.Process.getGidForName("") + 11, charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    // totalWork is boxed with Float.valueOf so that it reaches the number overload.
    writer.BuiltInFictitiousFunctionClassFactory(java.lang.Float.valueOf(value.totalWork))
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    decodeString((4 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 10, charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.deviceType)
    decodeStringWithKey(ExpandableListView.getPackedPositionChild(0L) + 3, charArrayOf('\u6552', '\u9e33'), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.id)
    decodeString((Color.blue(0) + 28).toByte(), 17 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.fitnessDiscipline)
    decodeString((Color.alpha(0) + 112).toByte(), TextUtils.getOffsetAfter("", 0) + 12, charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.workoutType)
    decodeString((33 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(), TextUtils.getCapsMode("", 0, 0) + 20, charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.pauseTimeRemaining)
    val maxVolume = AudioTrack.getMaxVolume()
    val minVolume = AudioTrack.getMinVolume()
    decodeString(((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 92).toByte(),
        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 9, charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.accessgetALLcp(value.isPaused)
    decodeString((116 - Drawable.resolveOpacity(0, 0)).toByte(), ImageFormat.getBitsPerPixel(0) + 19, charArrayOf(), name)
    writer.findIgnoreUnknownProperties((name[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.pauseTimeElapsed)
    // Called once after the last pair, so any new property must be written above this line.
    writer.setIconSize()
    val exitCount = counterB + 77
    keyA = exitCount % 128
    if (exitCount % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
  }

  // Reads one EndWorkoutResponse, or returns the reader's result for a JSON null. Each property
  // has a local value, and most also have a Set flag. After the object ends, required properties
  // that were never set are reported together. Otherwise the object is built from the required
  // values and then copied with whichever optional values appeared.
  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): EndWorkoutResponse? {
    // Checked before the object is opened, so a top-level null never reaches the field loop.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage<EndWorkoutResponse>()
    }
    reader.accessgetALLcp()
    // For optional properties the flag is set even when the JSON value is null. This lets the
    // final copy tell an explicit null from an absent key, and it keeps the constructor default
    // only when the key is absent.
    var raltabexId: String? = null
    var raltabexIdSet = false
    var isComplete: Boolean? = null
    var isCompleteSet = false
    // userId, platform, deviceType, id, fitnessDiscipline and workoutType have no flag. Still
    // being null at the end is how each of them is detected as missing.
    var userId: String? = null
    var metricsType: String? = null
    var metricsTypeSet = false
    // Non-null properties start at a placeholder, and their flag is set only when a real value was
    // read. A JSON null leaves the flag false, and that property is later reported as missing.
    var created = 0
    var createdSet = false
    var deviceTimeCreatedAt = 0
    var deviceTimeCreatedAtSet = false
    var timezone: String? = null
    var timezoneSet = false
    var hasPedalingMetrics = false
    var hasPedalingMetricsSet = false
    var hasLeaderboardMetrics = false
    var hasLeaderboardMetricsSet = false
    var platform: String? = null
    var totalWork = 0.0f
    var totalWorkSet = false
    var deviceType: String? = null
    var id: String? = null
    var fitnessDiscipline: String? = null
    var workoutType: String? = null
    var pauseTimeRemaining: Int? = null
    var pauseTimeRemainingSet = false
    var isPaused = false
    var isPausedSet = false
    var pauseTimeElapsed: Int? = null
    var pauseTimeElapsedSet = false

    // Loops while the reader reports more entries. Index -1 calls ClassifierNamePolicySHORT and
    // printStackTrace and stores nothing. printStackTrace is also what every branch calls to pass
    // over a JSON null.
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(options)) {
        -1 -> {
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        0 -> {
          // A JSON null is consumed and leaves raltabexId null, but raltabexIdSet still becomes
          // true just below.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val count = keyA + 105
            counterB = count % 128
            reader.printStackTrace()
          } else {
            raltabexId = reader.updateHead()
          }
          raltabexIdSet = true
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            isComplete = reader.OverwritingInputMerger()
          }
          isCompleteSet = true
        }
        // userId has no flag, so a null here is treated the same as a missing key and ends up in
        // the error.
        2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          userId = reader.updateHead()
        }
        3 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            metricsType = reader.updateHead()
          }
          metricsTypeSet = true
        }
        // created counts as set only after scheduleImpl returns a value. A null leaves createdSet
        // false.
        4 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          created = reader.scheduleImpl()
          createdSet = true
        }
        5 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          deviceTimeCreatedAt = reader.scheduleImpl()
          deviceTimeCreatedAtSet = true
        }
        6 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            timezone = reader.updateHead()
          }
          timezoneSet = true
        }
        7 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          hasPedalingMetrics = reader.OverwritingInputMerger()
          hasPedalingMetricsSet = true
        }
        8 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          val count = counterB + 67
          keyA = count % 128
          if (count % 2 == 0) {
            reader.printStackTrace()
            throw NullPointerException()
          }
          reader.printStackTrace()
        } else {
          hasLeaderboardMetrics = reader.OverwritingInputMerger()
          hasLeaderboardMetricsSet = true
        }
        9 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          val count = counterB + 95
          keyA = count % 128
          reader.printStackTrace()
        } else {
          platform = reader.updateHead()
        }
        10 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          val count = keyA + 61
          counterB = count % 128
          if (count % 2 != 0) {
            reader.printStackTrace()
            throw ArithmeticException("/ by zero")
          }
          reader.printStackTrace()
        } else {
          // totalWork is read by a helper on isSameImageRequest that takes the reader, not by a
          // reader method.
          totalWork = isSameImageRequest.ProtoBufTypeBuilder(reader)
          totalWorkSet = true
        }
        11 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          deviceType = reader.updateHead()
        }
        12 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          id = reader.updateHead()
        }
        13 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          val count = counterB + 13
          keyA = count % 128
          if (count % 2 == 0) {
            reader.printStackTrace()
            throw ArithmeticException("/ by zero")
          }
          reader.printStackTrace()
        } else {
          fitnessDiscipline = reader.updateHead()
        }
        14 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          workoutType = reader.updateHead()
        }
        15 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            // Read with the same scheduleImpl call as created, but because this property is
            // optional its flag below is also set when the value is null.
            pauseTimeRemaining = reader.scheduleImpl()
          }
          pauseTimeRemainingSet = true
        }
        16 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          isPaused = reader.OverwritingInputMerger()
          isPausedSet = true
        }
        17 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            pauseTimeElapsed = reader.scheduleImpl()
          }
          pauseTimeElapsedSet = true
        }
        else -> {}
      }
    }
    // Called before the required checks, so it runs whether or not an error follows.
    reader.findIgnoreUnknownProperties()
    val name = arrayOfNulls<Any>(1)
    // Stays null while nothing is missing. Each failed check passes the current builder to an
    // isSameImageRequest.accessgetALLcp overload and keeps whatever it returns, so all missing
    // properties share one message.
    var builder: StringBuilder? = null
    if (userId == null) {
      decodeStringWithKey(View.combineMeasuredStates(0, 0) + 6, charArrayOf(), name)
      // Interned before the second decode because that call overwrites name[0].
      val propertyName = (name[0] as String).intern()
      decodeStringWithKey(KeyEvent.getModifierMetaStateMask().toByte() + 8, charArrayOf(), name)
      builder = isSameImageRequest.accessgetALLcp(null, propertyName, (name[0] as String).intern())
    }
    // This check passes a single decoded string to the overload, whereas the userId check passes
    // two.
    if (!createdSet) {
      val elapsedRealtime = SystemClock.elapsedRealtime()
      decodeStringWithKey((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 6, charArrayOf(), name)
      builder = isSameImageRequest.accessgetALLcp(builder, (name[0] as String).intern())
    }
    if (!deviceTimeCreatedAtSet) {
      decodeString((80 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(), Drawable.resolveOpacity(0, 0) + 19, charArrayOf(), name)
      val propertyName = (name[0] as String).intern()
      val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
      decodeStringWithKey(22 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1), charArrayOf(), name)
      builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (name[0] as String).intern())
    }
    if (!hasPedalingMetricsSet) {
      val count = counterB + 101
      keyA = count % 128
      val complexToFloat = TypedValue.complexToFloat(0)
      decodeStringWithKey(18 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), charArrayOf(), name)
      val propertyName = (name[0] as String).intern()
      decodeStringWithKey(Color.green(0) + 20, charArrayOf(), name)
      builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (name[0] as String).intern())
    }
    if (!hasLeaderboardMetricsSet) {
      decodeStringWithKey(KeyEvent.keyCodeFromString("") + 21, charArrayOf(), name)
      val propertyName = (name[0] as String).intern()
      decodeStringWithKey(23 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), name)
      builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (name[0] as String).intern())
    }
    if (platform == null) {
      val count = counterB + 29
      keyA = count % 128
      decodeStringWithKey(TextUtils.lastIndexOf("", '0') + 9, charArrayOf(), name)
      builder = isSameImageRequest.accessgetALLcp(builder, (name[0] as String).intern())
    }
    if (!totalWorkSet) {
      val count = counterB + 101
      keyA = count % 128
      decodeStringWithKey(8 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), name)
      val propertyName = (name[0] as String).intern()
      val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
      decodeString((83 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toByte(),
          View.resolveSize(0, 0) + 10, charArrayOf(), name)
      builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (name[0] as String).intern())
    }
    if (deviceType == null) {
      val count = counterB + 7
      keyA = count % 128
      decodeStringWithKey(KeyEvent.getDeadChar(0, 0) + 10, charArrayOf(), name)
      val propertyName = (name[0] as String).intern()
      val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
      decodeString((6 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toByte(),
          (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11, charArrayOf(), name)
      builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (name[0] as String).intern())
    }
    if (id == null) {
      val complexToFloat = TypedValue.complexToFloat(0)
      decodeStringWithKey(2 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), charArrayOf('\u6552', '\u9e33'), name)
      builder = isSameImageRequest.accessgetALLcp(builder, (name[0] as String).intern())
    }
    if (fitnessDiscipline == null) {
      decodeString((15 - View.MeasureSpec.getSize(0)).toByte(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 17, charArrayOf(), name)
      val propertyName = (name[0] as String).intern()
      val elapsedRealtime = SystemClock.elapsedRealtime()
      decodeString(((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 27).toByte(),
          18 - (android.os.Process.myPid() shr 22), charArrayOf(), name)
      builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (name[0] as String).intern())
    }
    if (workoutType == null) {
      val count = counterB + 51
      keyA = count % 128
      val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
      decodeString(((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 56).toByte(),
          11 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), name)
      val propertyName = (name[0] as String).intern()
      val complexToFloat = TypedValue.complexToFloat(0)
      decodeString(((ViewConfiguration.getPressedStateDuration() shr 16) + 112).toByte(),
          12 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), charArrayOf(), name)
      builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (name[0] as String).intern())
    }
    if (!isPausedSet) {
      decodeStringWithKey(View.combineMeasuredStates(0, 0) + 8, charArrayOf(), name)
      val propertyName = (name[0] as String).intern()
      decodeString((93 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(), TextUtils.getOffsetAfter("", 0) + 9, charArrayOf(), name)
      builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (name[0] as String).intern())
    }
    // A null builder means every required check passed, so each !! below applies to a value
    // already checked for null.
    if (builder == null) {
      val result = EndWorkoutResponse(userId = userId!!, created = created, deviceTimeCreatedAt = deviceTimeCreatedAt,
          hasPedalingMetrics = hasPedalingMetrics, hasLeaderboardMetrics = hasLeaderboardMetrics, platform = platform!!,
          totalWork = totalWork, deviceType = deviceType!!, id = id!!, fitnessDiscipline = fitnessDiscipline!!,
          workoutType = workoutType!!, isPaused = isPaused)
      // copy keeps the constructor's defaults for optional keys that never appeared. For example,
      // a body with no timezone key keeps result.timezone, while one with timezone set to null
      // stores null.
      return result.copy(
          raltabexId = if (raltabexIdSet) raltabexId else result.raltabexId,
          isComplete = if (isCompleteSet) isComplete else result.isComplete,
          metricsType = if (metricsTypeSet) metricsType else result.metricsType,
          timezone = if (timezoneSet) timezone else result.timezone,
          pauseTimeRemaining = if (pauseTimeRemainingSet) pauseTimeRemaining else result.pauseTimeRemaining,
          pauseTimeElapsed = if (pauseTimeElapsedSet) pauseTimeElapsed else result.pauseTimeElapsed)
    }
    // Ends the error text with one more decoded string, the result of reader.ChannelKtcollect1()
    // and a closing parenthesis, and then throws it as JsonDataException.
    decodeString((TextUtils.lastIndexOf("", '0', 0, 0) + 115).toByte(), TextUtils.indexOf("", "") + 10, charArrayOf(), name)
    val message = builder.append((name[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
    throw JsonDataException(message.toString())
  }

  // Decodes the eighteen names in branch order and freezes them into options. That order is what
  // links a matched index to a property.
  init {
    // Each slot is filled right after its decode because the next call overwrites the shared
    // name[0].
    val names = arrayOfNulls<String>(18)
    val name = arrayOfNulls<Any>(1)
    val scrollFriction = ViewConfiguration.getScrollFriction()
    decodeStringWithKey(11 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), charArrayOf(), name)
    names[0] = (name[0] as String).intern()
    val length = PointF.length(0.0f, 0.0f)
    decodeString((54 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toByte(), TextUtils.getTrimmedLength("") + 11, charArrayOf(), name)
    names[1] = (name[0] as String).intern()
    decodeStringWithKey(Gravity.getAbsoluteGravity(0, 0) + 7, charArrayOf(), name)
    names[2] = (name[0] as String).intern()
    decodeStringWithKey((android.os.Process.myTid() shr 22) + 12, charArrayOf(), name)
    names[3] = (name[0] as String).intern()
    decodeStringWithKey((ViewConfiguration.getJumpTapTimeout() shr 16) + 7, charArrayOf(), name)
    names[4] = (name[0] as String).intern()
    decodeStringWithKey(22 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), name)
    names[5] = (name[0] as String).intern()
    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
    decodeStringWithKey(9 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), charArrayOf(), name)
    names[6] = (name[0] as String).intern()
    decodeStringWithKey(19 - TextUtils.indexOf("", '0'), charArrayOf(), name)
    names[7] = (name[0] as String).intern()
    decodeStringWithKey(Gravity.getAbsoluteGravity(0, 0) + 23, charArrayOf(), name)
    names[8] = (name[0] as String).intern()
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    decodeStringWithKey(9 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1), charArrayOf(), name)
    names[9] = (name[0] as String).intern()
    decodeString((82 - View.MeasureSpec.getMode(0)).toByte(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 10, charArrayOf(), name)
    names[10] = (name[0] as String).intern()
    decodeString((5 - TextUtils.indexOf("", "")).toByte(), (KeyEvent.getMaxKeyCode() shr 16) + 11, charArrayOf(), name)
    names[11] = (name[0] as String).intern()
    decodeStringWithKey(2 - (android.os.Process.myTid() shr 22), charArrayOf('\u6552', '\u9e33'), name)
    names[12] = (name[0] as String).intern()
    decodeString((28 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(), 18 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), name)
    names[13] = (name[0] as String).intern()
    decodeString((112 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte(), 12 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), name)
    names[14] = (name[0] as String).intern()
    decodeString(((ViewConfiguration.getPressedStateDuration() shr 16) + 33).toByte(), 20 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf(), name)
    names[15] = (name[0] as String).intern()
    decodeString(((ViewConfiguration.getKeyRepeatDelay() shr 16) + 93).toByte(), TextUtils.getTrimmedLength("") + 9, charArrayOf(), name)
    names[16] = (name[0] as String).intern()
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    decodeString((116 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
        19 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1), charArrayOf(), name)
    names[17] = (name[0] as String).intern()
    // The names are spread into the options factory, and the fromJson branches assume that each
    // name's position becomes its match index.
    this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  companion object {
    // Counters that drive the obfuscator's opaque branches
    private var counterA: Int = 1
    /**
     * stateCounterB and counterA are rewritten from each other inside both decoders, and each
     * result is reduced modulo 128.
     */
    private var stateCounterB: Int = 0
    /**
     * keyA and counterB are updated by toJson and fromJson. They and the fields below are shared
     * by every instance of the adapter.
     */
    private var keyA: Int = 1
    /**
     * Source table for decodeString. Every call maps each char through a reflective method first,
     * so the stored chars are never used directly.
     */
    private var encodedChars: CharArray = charArrayOf()
    private var counterB: Int = 0
    /**
     * Char constants read by the decoders. keyC and keyD feed the round mixing in
     * decodeStringWithKey, keyE and keyF are passed to its reflective round calls, and keyG is
     * mapped into decodeString's row width.
     */
    private var keyF: Char = '\ub872'
    private var keyE: Char = '\u508f'
    private var keyC: Char = '\u1ab0'
    private var keyD: Char = '\u2a8e'
    private var keyG: Char = '\u4842'

    // Decodes cs pairwise over a substitution table keyed at runtime and stores the result in os[0]
    private fun decodeString(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
      // state carries the current pair position, its two chars, and the row and column fields that
      // the branches below compare.
      val state = CipherState()
      var table = encodedChars
      val decodedTable = CharArray(table.size)
      // Builds a freshly mapped copy of the table on every call. This costs one reflective invoke
      // per table char per decode.
      for (index in table.indices) {
        val c = table[index]
        decodedTable[index] = try {
          // The Method is found by reflection once and stored in ReflectionCache.methods under a
          // fixed integer key, and later calls take it from the cache. The key lookup below uses
          // the same integer, so both lookups share one entry.
          var method = ReflectionCache.methods.get(1950548726)
          if (method == null) {
            method = (ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                16 - (ViewConfiguration.getEdgeSlop() shr 16), (58394 - Color.alpha(0)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1950548726, method)
          }
          (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
          // Reflective invoke wraps the target's exceptions in InvocationTargetException.
          // Rethrowing the cause brings out the original exception, and a throwable without a
          // cause is rethrown as is.
          throw e.cause ?: e
        }
      }
      table = decodedTable
      // key is the table's row width, so a table index is row * key + column.
      val key = try {
        var method = ReflectionCache.methods.get(1950548726)
        if (method == null) {
          method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
              16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
              ((android.os.Process.myPid() shr 22) + 58394).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1950548726, method)
        }
        (method as Method).invoke(null, keyG.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // The output has exactly i chars and reads cs[0] to cs[i-1], so cs must hold at least i
      // chars. An odd length leaves a tail char that is only shifted down by b. For i = 7, pairEnd
      // is 6, decoded[6] = cs[6] - b, and pairs start at 0, 2 and 4.
      val decoded = CharArray(i)
      val pairEnd: Int
      if (i % 2 != 0) {
        pairEnd = i - 1
        decoded[pairEnd] = (cs[pairEnd].code - b).toChar()
      } else {
        pairEnd = i
      }
      // When pairEnd is 0 (i of 0 or 1), the pair loop is skipped.
      if (pairEnd > 1) {
        state.position = 0
        while (state.position < pairEnd) {
          state.first = cs[state.position]
          state.second = cs[state.position + 1]
          // Two equal chars bypass the table, and each is shifted down by b.
          if (state.first == state.second) {
            decoded[state.position] = (state.first.code - b).toChar()
            decoded[state.position + 1] = (state.second.code - b).toChar()
          } else {
            // The branches below read row and column fields of state that nothing else in this
            // method assigns. Their values come from this reflective call or from earlier state.
            val column = try {
              var method = ReflectionCache.methods.get(-748540928)
              if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ReflectionCache.loadClass(
                    -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                    16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java)
                ReflectionCache.methods.put(-748540928, method)
              }
              (method as Method).invoke(null, state, state, key.code, state, state, key.code, state, state,
                  key.code, state, state, key.code, state) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Same-column case. The first char's index comes from another reflective call, while
            // the second is computed as secondRow * key + secondColumn. With key 5, row 2 and
            // column 3 give index 13.
            if (column == state.secondColumn) {
              val count = counterA + 85
              stateCounterB = count % 128
              val firstIndex = try {
                var method = ReflectionCache.methods.get(577339667)
                if (method == null) {
                  method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                      16 - TextUtils.getOffsetBefore("", 0),
                      (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                          Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionCache.methods.put(577339667, method)
                }
                (method as Method).invoke(null, state, state, key.code, key.code, state, state, key.code,
                    key.code, state, key.code, state) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.secondRow * key.code + state.secondColumn
              decoded[state.position] = table[firstIndex]
              decoded[state.position + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              state.firstColumn = (state.firstColumn + key.code - 1) % key.code
              state.secondColumn = (state.secondColumn + key.code - 1) % key.code
              val firstIndex = state.firstRow * key.code + state.firstColumn
              val secondIndex = state.secondRow * key.code + state.secondColumn
              decoded[state.position] = table[firstIndex]
              decoded[state.position + 1] = table[secondIndex]
            } else {
              // Different row and column. The two chars swap columns and keep their rows. With key
              // 5, chars at (1,0) and (3,2) map to 1*5+2 = 7 and 3*5+0 = 15.
              val firstIndex = state.firstRow * key.code + state.secondColumn
              val secondIndex = state.secondRow * key.code + state.firstColumn
              decoded[state.position] = table[firstIndex]
              decoded[state.position + 1] = table[secondIndex]
            }
          }
          // Advances by a whole pair. pairEnd is always even, so position + 1 stays inside
          // decoded.
          state.position += 2
        }
      }
      // The final step XORs every output char with the same mask, including the odd tail and equal
      // pairs. The loop also updates counterA from stateCounterB.
      for (index in 0 until i) {
        val count = stateCounterB + 49
        counterA = count % 128
        decoded[index] = (decoded[index].code xor 0x359a).toChar()
      }
      // The result goes back through os[0], the caller's one-slot array.
      os[0] = String(decoded)
    }

    // Decodes cs two chars at a time through 16 reflective cipher rounds and stores the first i chars in os[0]
    private fun decodeStringWithKey(i: Int, cs: CharArray, os: Array<Any?>) {
      // structure.index walks cs, but this method never changes it directly. Only the reflective
      // call at the end of each pass can advance it, so loop termination depends on that call.
      val structure = CharIndex()
      // decoded has cs.size chars, but only the first i are returned. If i exceeds cs.size, the
      // String constructor at the end throws IndexOutOfBoundsException.
      val decoded = CharArray(cs.size)
      structure.index = 0
      val pair = CharArray(2)
      while (structure.index < cs.size) {
        val loadCount = counterA + 117
        stateCounterB = loadCount % 128
        if (loadCount % 2 != 0) {
          pair[1] = cs[structure.index]
          pair[1] = cs[structure.index]
        } else {
          pair[0] = cs[structure.index]
          pair[1] = cs[structure.index + 1]
        }
        val pairCount = stateCounterB + 37
        counterA = pairCount % 128
        // Sixteen rounds mix the two halves. sum starts at 58224 and drops by 40503 after each
        // round, so it is 17721 in round two and -22782 in round three.
        var sum = 58224
        for (round in 0 until 16) {
          val right = pair[1]
          val left = pair[0]
          // Only the low 16 bits of the Long XOR survive toChar(), so the added term is a value
          // from 0 to 65535 derived from keyC.
          val mixed = (left.code + sum) xor
              ((left.code shl 4) + (keyC.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          // A char code is at most 65535, so this shift always yields 0 to 2047.
          val shifted = left.code ushr 5
          // The reflective round function takes the right half, the two mixed values and keyE, and
          // returns the new right half. The left-half update uses that result right away, so the
          // two calls must stay in this order.
          val newRight = try {
            var method = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              val minVolume = AudioTrack.getMinVolume()
              method = (ReflectionCache.loadClass(Color.red(0), 16 - TextUtils.getOffsetBefore("", 0),
                  ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, right.code, mixed, shifted, keyE.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[1] = newRight
          val oldLeft = pair[0]
          // Mixing now uses the updated right half and keyD, mirroring the first half of the
          // round.
          val mixedRight = (newRight.code + sum) xor
              ((newRight.code shl 4) + (keyD.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val shiftedRight = newRight.code ushr 5
          val newLeft = try {
            var method = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              method = (ReflectionCache.loadClass(
                  (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                  16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                  (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, oldLeft.code, mixedRight, shiftedRight, keyF.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = newLeft
          sum -= 40503
        }
        // The pair is stored at structure.index and index + 1 before the reflective call below
        // moves the index on.
        decoded[structure.index] = pair[0]
        decoded[structure.index + 1] = pair[1]
        // Invoked with structure as both arguments. This is the only step in the loop that can
        // advance the walk.
        try {
          var method = ReflectionCache.methods.get(-1608582974)
          if (method == null) {
            method = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1, 16 - Color.red(0),
                (TextUtils.indexOf("", "") + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1608582974, method)
          }
          (method as Method).invoke(null, structure, structure)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Updates counterA from stateCounterB once per pass, after the pair is stored.
        val advanceCount = stateCounterB + 55
        counterA = advanceCount % 128
      }
      // Returns only the first i decoded chars through os[0].
      os[0] = String(decoded, 0, i)
    }
  }
}
