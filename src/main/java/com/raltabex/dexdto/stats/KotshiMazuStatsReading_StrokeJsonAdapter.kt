/*
 * Converts MazuStatsReading.Stroke values to and from a JSON token stream. The init block resolves
 * six property names through decryptString and decryptWideString, builds options from them, and
 * asks the moshi argument for a list adapter for errors. fromJson matches each incoming name to an
 * index in options, and toJson writes the same six names in the same order. The required fields
 * id, secondsSincePedalingStart and output are tracked in a bitmask, and if any is absent a
 * JsonDataException is thrown. The companion holds counters and keys that all instances share.
 */
package com.raltabex.dexdto.stats

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as SQLiteInstrumentation
import o.WeekHeader
import o.accessgetALLcp
import o.getStacks
import o.updateBasicInfoOfView
import com.squareup.moshi.Types

/**
 * The superclass receives the string built by adapterName(). moshi is a plain constructor
 * parameter, not a property, so it is only used inside init to obtain errorsAdapter.
 */
class KotshiMazuStatsReading_StrokeJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<MazuStatsReading.Stroke>(adapterName()) {

  /**
   * The six names are passed in the order id, seconds, output, stroke rate, stroke pace, errors.
   * That position is the index fromJson switches on, so reordering them would send values to the
   * wrong fields.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
  /**
   * Handles the whole errors list, including its elements, so neither fromJson nor toJson walks
   * the list by hand.
   */
  private val errorsAdapter: WeekHeader<List<MazuStatsReading.StrokeError>>

  init {
    // A parameterized List<StrokeError> type is built so that the lookup below resolves an adapter
    // for the element type rather than for a raw List.
    val errorsType: Type = Types.newParameterizedType(List::class.java, MazuStatsReading.StrokeError::class.java)
    val errorsLength = TextUtils.indexOf("", '0', 0) + 7
    val errorsOffset = 168 - KeyEvent.getDeadChar(0, 0)
    val errorsRotation = 1 - (ViewConfiguration.getEdgeSlop() shr 16)
    // decryptString returns nothing. Its result arrives in out[0], which is cast to String and
    // interned. Every decoded name below uses this one-slot array pattern.
    val errorsOut = arrayOfNulls<Any>(1)
    decryptString(errorsLength, errorsOffset, charArrayOf(), errorsRotation, true, errorsOut)
    // The third argument is the interned string just decoded. The empty set means no qualifier
    // annotations are requested.
    this.errorsAdapter = moshi.accessgetALLcp<List<MazuStatsReading.StrokeError>>(errorsType, emptySet(), (errorsOut[0] as String).intern())

    val idOut = arrayOfNulls<Any>(1)
    decryptString(ExpandableListView.getPackedPositionGroup(0L) + 2, 159 - Color.alpha(0), charArrayOf('\ufffe', '\u0003'), 2 - TextUtils.getTrimmedLength(""), true, idOut)
    val idName = (idOut[0] as String).intern()

    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    // The sign of the conversion result picks -1, 0 or +1 to subtract, so the length is 28 when
    // the conversion returns 0.0.
    val secondsLength = 28 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
    val secondsOffset = TextUtils.getOffsetAfter("", 0) + 162
    val scrollFriction = ViewConfiguration.getScrollFriction()
    // The sign of the scroll friction picks the amount subtracted from 12. A positive friction
    // gives a rotation of 11.
    val secondsRotation = 12 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
    val secondsOut = arrayOfNulls<Any>(1)
    decryptString(secondsLength, secondsOffset, charArrayOf(), secondsRotation, false, secondsOut)
    val secondsName = (secondsOut[0] as String).intern()

    val outputOut = arrayOfNulls<Any>(1)
    decryptString(6 - ExpandableListView.getPackedPositionType(0L), TextUtils.lastIndexOf("", '0') + 172, charArrayOf(), 1 - View.resolveSizeAndState(0, 0, 0), false, outputOut)
    val outputName = (outputOut[0] as String).intern()

    val strokeRateOut = arrayOfNulls<Any>(1)
    // This name goes through the 64-bit decoder instead of the char decoder. The seed starts at
    // 47777 and adds the shifted thread priority.
    decryptWideString(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 47777, charArrayOf(), strokeRateOut)
    val strokeRateName = (strokeRateOut[0] as String).intern()

    val strokePaceOut = arrayOfNulls<Any>(1)
    decryptString(11 - View.resolveSizeAndState(0, 0, 0), (android.os.Process.myTid() shr 22) + 163, charArrayOf(), TextUtils.getOffsetBefore("", 0) + 1, true, strokePaceOut)
    val strokePaceName = (strokePaceOut[0] as String).intern()

    val errorsNameOut = arrayOfNulls<Any>(1)
    decryptString(KeyEvent.normalizeMetaState(0) + 6, ImageFormat.getBitsPerPixel(0) + 169, charArrayOf(), 1 - (ViewConfiguration.getScrollBarSize() shr 8), true, errorsNameOut)
    val errorsName = (errorsNameOut[0] as String).intern()

    // The argument order here fixes the indexes 0 to 5 that fromJson matches against.
    this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(idName, secondsName, outputName, strokeRateName, strokePaceName, errorsName)
  }

  /**
   * Reads one Stroke object. Each property value is stored in a local variable, required ones are
   * marked in a bitmask, and the object is then built or rejected.
   */
  override fun fromJson(reader: CloseableReferenceCloseableRefType): MazuStatsReading.Stroke? {
    val zero = 2 % 2
    // A top-level null token short-circuits. The value returned by the reader call is cast to a
    // nullable Stroke, so null JSON yields a null result instead of an object.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      // Only advances the shared counter, which stays in 0..127 because of the modulus. The parity
      // value is not used afterwards.
      val step = flowCounter + 105
      flowCounterMirror = step % 128
      val parity = step % 2
      return reader.accessconstructMessage() as MazuStatsReading.Stroke?
    }
    // Bit 0 records id, bit 1 secondsSincePedalingStart and bit 2 output. For example, JSON with
    // only id and output leaves result at 0b101.
    var result: Int = 0
    var id: Int = 0
    var secondsSincePedalingStart: Int = 0
    var output: Double = 0.0
    // These flags tell an absent property apart from an explicit null. An absent property keeps
    // the constructor default, while a null one overrides it.
    var strokeRateDefined: Boolean = false
    var strokeRate: Double? = null
    var strokePaceDefined: Boolean = false
    var strokePace: Double? = null
    var errors: List<MazuStatsReading.StrokeError>? = null
    // This is called once before the loop and paired with the findIgnoreUnknownProperties call
    // after it.
    reader.accessgetALLcp()
    while (reader.getPurchaseDetailsMap()) {
      // The returned index is the position of the current name in options.
      when (reader.accessgetALLcp(options)) {
        // A null token for a required int leaves the bit clear, so the missing-property check
        // below still reports id.
        0 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
          val step = flowCounterMirror + 69
          flowCounter = step % 128
          val parity = step % 2
        } else {
          id = reader.scheduleImpl()
          result = result or 0b1
        }
        1 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          val step = flowCounterMirror + 73
          flowCounter = step % 128
          if (step % 2 == 0) {
            reader.printStackTrace()
            val crash = 20 / 0
          } else {
            reader.printStackTrace()
          }
        } else {
          secondsSincePedalingStart = reader.scheduleImpl()
          result = result or 0b10
        }
        2 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          output = reader.buildTransitiondefault()
          result = result or 0b100
        }
        // The defined flag is set before the token is inspected, so an explicit null still
        // replaces the default strokeRate with null.
        3 -> {
          strokeRateDefined = true
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            strokeRate = reader.buildTransitiondefault()
          }
        }
        4 -> {
          strokePaceDefined = true
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            strokePace = reader.buildTransitiondefault()
          }
        }
        // Whatever the list adapter returns is kept, null included. A null here later falls back
        // to the default errors through the elvis operator.
        5 -> {
          errors = errorsAdapter.fromJson(reader)
        }
        -1 -> {
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    var missingPropertiesException: StringBuilder? = null
    // Each missing required field appends its decoded name to the builder, which is created on
    // first use. Checks for later fields keep appending to the same builder.
    if (result and 0b1 != 0b1) {
      val scrollFriction = ViewConfiguration.getScrollFriction()
      val length = 3 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
      val offset = View.MeasureSpec.getSize(0) + 159
      val rotation = KeyEvent.getModifierMetaStateMask().toByte() + 3
      val out = arrayOfNulls<Any>(1)
      decryptString(length, offset, charArrayOf('\ufffe', '\u0003'), rotation, true, out)
      missingPropertiesException = missingPropertiesException.accessgetALLcp((out[0] as String).intern())
    }
    // Unlike the id check, this one passes two decoded strings to the builder extension.
    if (result and 0b10 != 0b10) {
      val step = flowCounter + 53
      flowCounterMirror = step % 128
      val parity = step % 2
      val propertyOut = arrayOfNulls<Any>(1)
      decryptString(KeyEvent.keyCodeFromString("") + 25, 160 - View.getDefaultSize(0, 0), charArrayOf(), 8 - TextUtils.lastIndexOf("", '0', 0), false, propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonOut = arrayOfNulls<Any>(1)
      decryptString(28 - Gravity.getAbsoluteGravity(0, 0), 162 - TextUtils.getTrimmedLength(""), charArrayOf(), 11 - Drawable.resolveOpacity(0, 0), false, jsonOut)
      missingPropertiesException = missingPropertiesException.accessgetALLcp(propertyName, (jsonOut[0] as String).intern())
    }
    if (result and 0b100 != 0b100) {
      val step = flowCounter + 121
      flowCounterMirror = step % 128
      val parity = step % 2
      val length = 6 - TextUtils.indexOf("", "", 0)
      val maxVolume = AudioTrack.getMaxVolume()
      val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 170
      val rotation = 1 - (ViewConfiguration.getPressedStateDuration() shr 16)
      val out = arrayOfNulls<Any>(1)
      decryptString(length, offset, charArrayOf(), rotation, false, out)
      missingPropertiesException = missingPropertiesException.accessgetALLcp((out[0] as String).intern())
    }
    // Only the three required values go to the constructor. The optional ones are layered on
    // through copy, so defaults come from the constructor itself.
    if (missingPropertiesException == null) {
      val stroke = MazuStatsReading.Stroke(id, secondsSincePedalingStart, output)
      // If the defined flag is false the default is kept. Errors differ: a null list from the
      // reader also keeps the default.
      return stroke.copy(
          strokeRate = if (strokeRateDefined) strokeRate else stroke.strokeRate,
          strokePace = if (strokePaceDefined) strokePace else stroke.strokePace,
          errors = errors ?: stroke.errors)
    } else {
      // The decoded suffix, the text returned by reader.ChannelKtcollect1() and a closing
      // parenthesis complete the message before it is thrown.
      val out = arrayOfNulls<Any>(1)
      decryptString(View.MeasureSpec.getSize(0) + 10, 134 - View.MeasureSpec.getMode(0), charArrayOf(), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5, false, out)
      val message = missingPropertiesException.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
      throw JsonDataException(message.toString())
    }
  }

  /**
   * Writes one Stroke as an object with six name/value pairs, in the same order as options. The
   * errors list is delegated to errorsAdapter.
   */
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: MazuStatsReading.Stroke?) {
    val zero = 2 % 2
    val entryStep = flowCounter + 17
    flowCounterMirror = entryStep % 128
    if (entryStep % 2 != 0) {
      throw NullPointerException()
    }
    // A null value writes a single token through the argument-less findIgnoreUnknownProperties
    // call and returns before any object is opened.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    writer.accessgetALLcp()

    val scrollFriction = ViewConfiguration.getScrollFriction()
    val idOut = arrayOfNulls<Any>(1)
    // Every field follows the same pattern: decode the name, write it with
    // findIgnoreUnknownProperties(name), then write the value with the overload that matches its
    // type.
    decryptString((ViewConfiguration.getWindowTouchSlop() shr 8) + 2, 160 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), charArrayOf('\ufffe', '\u0003'), 2 - TextUtils.indexOf("", "", 0, 0), true, idOut)
    writer.findIgnoreUnknownProperties((idOut[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.id)

    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
    val secondsOut = arrayOfNulls<Any>(1)
    decryptString(28 - (ViewConfiguration.getDoubleTapTimeout() shr 16), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 162, charArrayOf(), 11 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1), false, secondsOut)
    writer.findIgnoreUnknownProperties((secondsOut[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.secondsSincePedalingStart)

    val outputOut = arrayOfNulls<Any>(1)
    decryptString(6 - View.getDefaultSize(0, 0), (ViewConfiguration.getWindowTouchSlop() shr 8) + 171, charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 1, false, outputOut)
    writer.findIgnoreUnknownProperties((outputOut[0] as String).intern())
    // The Double output uses ProtoBufTypeBuilder, while id and seconds use the Int overload of
    // BuiltInFictitiousFunctionClassFactory.
    writer.ProtoBufTypeBuilder(value.output)

    val strokeRateOut = arrayOfNulls<Any>(1)
    decryptWideString(47777 - TextUtils.indexOf("", "", 0), charArrayOf(), strokeRateOut)
    writer.findIgnoreUnknownProperties((strokeRateOut[0] as String).intern())
    // strokeRate and strokePace are nullable and are passed as they are, with no null check here.
    writer.BuiltInFictitiousFunctionClassFactory(value.strokeRate)

    val strokePaceOut = arrayOfNulls<Any>(1)
    decryptString((ViewConfiguration.getTouchSlop() shr 8) + 11, (ViewConfiguration.getFadingEdgeLength() shr 16) + 163, charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 1, true, strokePaceOut)
    writer.findIgnoreUnknownProperties((strokePaceOut[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.strokePace)

    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    val errorsOut = arrayOfNulls<Any>(1)
    decryptString(7 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1), 167 - ImageFormat.getBitsPerPixel(0), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 1, true, errorsOut)
    writer.findIgnoreUnknownProperties((errorsOut[0] as String).intern())
    errorsAdapter.toJson(writer, value.errors)
    // This call is paired with the writer.accessgetALLcp() call made before the first name.
    writer.setIconSize()
    val exitStep = flowCounter + 57
    flowCounterMirror = exitStep % 128
    val parity = exitStep % 2
  }

  companion object {
    /**
     * Each counter and its mirror are updated as (other + constant) % 128 at many points. The
     * updated values are not read outside these updates.
     */
    private var decodeCounter = 0
    private var decodeCounterMirror = 1
    /**
     * charCipherKey is passed with each char to the reflected method in decryptString.
     * longCipherKey is XORed with a fixed mask in decryptWideString.
     */
    private val charCipherKey = 1037747919
    private val longCipherKey = -8111411381958882509L
    private var flowCounter = 1
    private var flowCounterMirror = 0

    /**
     * Builds the name handed to the superclass constructor. The length, offset and rotation are
     * each derived from a platform call before decoding.
     */
    private fun adapterName(): String {
      val length = 42 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
      val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
      val offset = 156 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
      val rotation = Gravity.getAbsoluteGravity(0, 0) + 41
      val out = arrayOfNulls<Any>(1)
      decryptString(length, offset, charArrayOf(), rotation, true, out)
      return (out[0] as String).intern()
    }

    // Decodes an obfuscated literal from 64-bit cipher values and stores the result in out[0].
    private fun decryptWideString(seed: Int, chars: CharArray, out: Array<Any?>) {
      // The result of the modulus is never used.
      val zero = 2 % 2
      // The state object carries the seed and the loop index, and it is passed to both reflected
      // calls. The loop never increments its index itself; the only call in the body that receives
      // state is the reflected one.
      val state = SQLiteInstrumentation()
      state.setIconSize = seed
      val length = chars.size
      val decoded = LongArray(length)
      state.findIgnoreUnknownProperties = 0
      while (state.findIgnoreUnknownProperties < chars.size) {
        val index = state.findIgnoreUnknownProperties
        val current = chars[state.findIgnoreUnknownProperties]
        val mixed = try {
          // Each reflected Method is looked up once, cached under a fixed integer key, and reused
          // on later calls.
          var method = getStacks.readMicros.get(-1629093975)
          if (method == null) {
            method = (getStacks.accessgetALLcp(TextUtils.indexOf("", '0', 0, 0) + 1,
                16 - (ViewConfiguration.getEdgeSlop() shr 16),
                (TextUtils.getOffsetAfter("", 0) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            getStacks.readMicros.put(-1629093975, method)
          }
          (method as Method).invoke(null, current.code, state, state) as Long
        } catch (e: Throwable) {
          // Invoking through reflection wraps any failure, so the underlying cause is rethrown
          // when one exists and the caller sees the original exception.
          throw e.cause ?: e
        }
        // The mask is combined with longCipherKey at each use, and the result is XORed with the
        // long returned for the current char.
        decoded[index] = mixed xor (longCipherKey xor 0x4f122820fd3855ffL)
        try {
          var method = getStacks.readMicros.get(-96569409)
          if (method == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            method = (getStacks.accessgetALLcp((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros.put(-96569409, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The second pass turns each decoded long into a char, again advancing the index only
      // through the reflected call.
      val result = CharArray(length)
      state.findIgnoreUnknownProperties = 0
      val step = decodeCounter + 75
      decodeCounterMirror = step % 128
      val parity = step % 2
      while (state.findIgnoreUnknownProperties < chars.size) {
        val loopStep = decodeCounterMirror + 15
        decodeCounter = loopStep % 128
        val loopParity = loopStep % 2
        // toInt().toChar() keeps just the low 16 bits of each decoded long.
        result[state.findIgnoreUnknownProperties] = decoded[state.findIgnoreUnknownProperties].toInt().toChar()
        try {
          var method = getStacks.readMicros.get(-96569409)
          if (method == null) {
            method = (getStacks.accessgetALLcp(TextUtils.indexOf("", "", 0, 0),
                AndroidCharacter.getMirror('0').code - 32,
                (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros.put(-96569409, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // A new String is built from the char array and stored in the single output slot.
      out[0] = String(result)
    }

    // Decodes an obfuscated literal: shifts each char, optionally rotates and reverses, and stores the result in out[0].
    private fun decryptString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
      // The result of the modulus is never used.
      val zero = 2 % 2
      // state holds the loop index, the current char and the rotation amount, and the reflected
      // calls receive it.
      val state = updateBasicInfoOfView()
      var decoded = CharArray(length)
      state.setIconSize = 0
      while (state.setIconSize < length) {
        state.ProtoBufTypeBuilder = chars[state.setIconSize]
        // Each char is first shifted by offset, then replaced with the char the reflected method
        // returns for that shifted code and charCipherKey.
        decoded[state.setIconSize] = (offset + state.ProtoBufTypeBuilder.code).toChar()
        val index = state.setIconSize
        val current = decoded[index]
        val key = charCipherKey
        decoded[index] = try {
          var method = getStacks.readMicros.get(-1366892693)
          if (method == null) {
            method = (getStacks.accessgetALLcp(TextUtils.getOffsetAfter("", 0),
                KeyEvent.getModifierMetaStateMask().toByte() + 17,
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            getStacks.readMicros.put(-1366892693, method)
          }
          (method as Method).invoke(null, current.code, key) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Nothing else in the loop changes state.setIconSize, so this call is what moves the loop
        // forward.
        try {
          var method = getStacks.readMicros.get(-1973729620)
          if (method == null) {
            val touchSlopShift = ViewConfiguration.getTouchSlop() shr 8
            val classIndex = 16 - KeyEvent.getDeadChar(0, 0)
            val maxVolume = AudioTrack.getMaxVolume()
            method = (getStacks.accessgetALLcp(touchSlopShift, classIndex,
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros.put(-1973729620, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // With a rotation of 0 or less the array is left as it is.
      if (rotation > 0) {
        val step = decodeCounter + 121
        decodeCounterMirror = step % 128
        val parity = step % 2
        state.accessgetALLcp = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        // The two copies rotate the array left by rotation. For length 5 and rotation 2,
        // copy[0..1] lands in decoded[3..4] and copy[2..4] lands in decoded[0..2].
        System.arraycopy(copy, 0, decoded, length - state.accessgetALLcp, state.accessgetALLcp)
        System.arraycopy(copy, state.accessgetALLcp, decoded, 0, length - state.accessgetALLcp)
        val nextStep = decodeCounter + 115
        decodeCounterMirror = nextStep % 128
        val nextParity = nextStep % 2
      }
      // Reversal runs after rotation, so the two steps combine in that order.
      if (reverse) {
        val reversed = CharArray(length)
        state.setIconSize = 0
        while (state.setIconSize < length) {
          // This fills the array back to front: for length 4, reversed[0] takes decoded[3] and
          // reversed[3] takes decoded[0].
          reversed[state.setIconSize] = decoded[length - state.setIconSize - 1]
          try {
            var method = getStacks.readMicros.get(-1973729620)
            if (method == null) {
              val size = View.MeasureSpec.getSize(0)
              val uptimeMillis = SystemClock.uptimeMillis()
              method = (getStacks.accessgetALLcp(size,
                  (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 15,
                  (Color.blue(0) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros.put(-1973729620, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // The reversed copy replaces decoded, and the text is built from it.
        decoded = reversed
      }
      val text = String(decoded)
      val step = decodeCounter + 25
      decodeCounterMirror = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
      // The text is stored only after the counter step, so a throw on the line above leaves out[0]
      // unset.
      out[0] = text
    }
  }
}
