/*
 * Converts ContentGridListModuleData to and from JSON through a DatesKt subclass whose two public
 * hooks, fromJson and toJson, pass straight to readModuleData and writeModuleData. The JSON
 * property names, the superclass argument and the error texts are not literals: each is built at
 * run time by decodeString from encodedChars, a seed, a length and an offset, and the reflective
 * helpers it calls are cached in getStacks.readMicros. The field options is built once per adapter
 * from two decoded names, and its order fixes the indices 0 and 1 that readModuleData switches on.
 * Every read and write also steps the companion counters toggleCount and toggleIndex modulo 128,
 * so all adapter instances share and change the same state.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag
import o.getStacks
import o.isSameImageRequest

/**
 * The superclass gets one decoded string, computed inside run before any field of this class
 * exists, so decodeString has to be in the companion object rather than an instance member.
 */
class KotshiContentGridListModuleDataJsonAdapter : DatesKt<ContentGridListModuleData>(run {
  val seed = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
  val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 44
  val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
  /**
   * The if chain works as a sign function giving -1, 0 or 1. Subtracting 1 shifts that range to
   * -2..0, and the same pattern sets many seeds, lengths and offsets below.
   */
  val offset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1
  /**
   * decodeString returns nothing, so this one-slot array receives the built string in slot 0 and
   * the next line casts and interns it.
   */
  val holder = arrayOfNulls<Any>(1)
  decodeString(seed, length, offset, holder)
  (holder[0] as String).intern()
}) {
  // The two names are decoded once per adapter and wrapped by
  // BuiltInFictitiousFunctionClassFactory. Their order matters: firstName matches index 0
  // (moduleType) and secondName matches index 1 (itemTotal) in readModuleData, so swapping them
  // would store each value in the wrong field.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
    val firstSeed = (5123 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
    val firstLength = 59 - AndroidCharacter.getMirror('0').code
    val firstOffset = 92 - AndroidCharacter.getMirror('0').code
    val firstHolder = arrayOfNulls<Any>(1)
    decodeString(firstSeed, firstLength, firstOffset, firstHolder)
    val firstName = (firstHolder[0] as String).intern()

    val secondSeed = (15445 - KeyEvent.normalizeMetaState(0)).toChar()
    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
    val secondLength = 10 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
    val secondOffset = AndroidCharacter.getMirror('0').code + 7
    val secondHolder = arrayOfNulls<Any>(1)
    decodeString(secondSeed, secondLength, secondOffset, secondHolder)
    val secondName = (secondHolder[0] as String).intern()

    val names = arrayOf(firstName, secondName)
    // The spread operator passes the array as the vararg list of names.
    CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  
  // Delegates to readModuleData and returns its result unchanged, including null when the reader
  // is at a JSON null. The counter updates around the call only touch the shared companion fields.
  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): ContentGridListModuleData? {
    val startStep = toggleCount + 113
    toggleIndex = startStep % 128
    val data = readModuleData(reader)
    val endStep = toggleIndex + 47
    toggleCount = endStep % 128
    return data
  }


  
  // Delegates to writeModuleData after stepping toggleCount from toggleIndex, and then steps
  // toggleIndex from the new toggleCount. Every instance reads and writes the same counters.
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ContentGridListModuleData?) {
    val startStep = toggleIndex + 45
    toggleCount = startStep % 128
    val startParity = startStep % 2
    writeModuleData(writer, value)
    if (startParity == 0) {
      throw NullPointerException()
    }
    val endStep = toggleCount + 61
    toggleIndex = endStep % 128
    if (endStep % 2 != 0) {
      val quotient = 46 / 0
    }
  }

  // A null value goes to the no-argument findIgnoreUnknownProperties and returns early. Otherwise
  // the writer is opened with accessgetALLcp, each property is written as a decoded name passed to
  // findIgnoreUnknownProperties followed by its value, and setIconSize closes it. The
  // name-then-value order has to be kept for each pair.
  @Throws(IOException::class)
  fun writeModuleData(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ContentGridListModuleData?) {
    val startStep = toggleCount + 107
    toggleIndex = startStep % 128

    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }

    writer.accessgetALLcp()
    val firstSeed = (Color.red(0) + 5122).toChar()
    val firstLength = AndroidCharacter.getMirror('0').code - 37
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val firstOffset = 44 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
    val firstHolder = arrayOfNulls<Any>(1)
    decodeString(firstSeed, firstLength, firstOffset, firstHolder)
    writer.findIgnoreUnknownProperties((firstHolder[0] as String).intern())
    // moduleType is passed as is, so a null moduleType reaches the writer's string call without
    // any check here.
    writer.ProtoBufTypeBuilder(value.moduleType)

    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    // The seed, length and offset for the second name are built separately from those in options,
    // but they must decode to the same itemTotal name so that written JSON can be read back.
    val secondSeed = (15445 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val secondLength = 11 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
    val secondOffset = 55 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
    val secondHolder = arrayOfNulls<Any>(1)
    decodeString(secondSeed, secondLength, secondOffset, secondHolder)
    writer.findIgnoreUnknownProperties((secondHolder[0] as String).intern())
    // The cast to Number selects the writer's numeric overload for the Int itemTotal.
    writer.BuiltInFictitiousFunctionClassFactory(value.itemTotal as Number)
    writer.setIconSize()

    val endStep = toggleIndex + 81
    toggleCount = endStep % 128
    if (endStep % 2 == 0) {
      throw NullPointerException()
    }
  }

  // Reads one object. A JSON null at the start yields the value of accessconstructMessage, and any
  // other input must supply itemTotal or a JsonDataException is thrown.
  @Throws(IOException::class)
  fun readModuleData(reader: CloseableReferenceCloseableRefType): ContentGridListModuleData? {
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as ContentGridListModuleData?
    }
    reader.accessgetALLcp()

    // moduleType starts as null so that an absent key falls back to the constructor default later.
    // itemTotal needs the separate itemTotal_isSet flag because 0 is both its starting value and a
    // valid value.
    var moduleType: String? = null
    var itemTotal_isSet = false
    var itemTotal: Int = 0
    
    // Runs once per remaining property. reader.accessgetALLcp(options) returns the index of the
    // matched name, or -1 when the name is not one of the two.
    while (reader.getPurchaseDetailsMap()) {
      val loopStep = toggleIndex + 101
      toggleCount = loopStep % 128
      if (loopStep % 2 == 0) {
        reader.accessgetALLcp(options)
        throw NullPointerException()
      }
      when (reader.accessgetALLcp(options)) {
        0 -> {
              // When moduleType holds a JSON null, the printStackTrace call replaces the read, so
              // the local stays null and the default moduleType is kept.
              if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                
                reader.printStackTrace()
              }
              else {
                moduleType = reader.updateHead()
              }
            }
        1 -> {
              // When itemTotal holds a JSON null, it is not stored and itemTotal_isSet stays
              // false. A null itemTotal is therefore reported the same way as a missing one.
              if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                val skipStep = toggleIndex + 55
                toggleCount = skipStep % 128
                reader.printStackTrace()
                val skippedStep = toggleIndex + 65
                toggleCount = skippedStep % 128
              }
              else {
                itemTotal = reader.scheduleImpl()
                itemTotal_isSet = true
              }
            }
        -1 -> {
          
          // For an unknown name, these two calls run in place of any assignment, so extra
          // properties in the input change no field.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }

    // Called after the loop ends, before the required-field check, so the object is closed even
    // when the check then throws.
    reader.findIgnoreUnknownProperties()

    // The error builder is created only when itemTotal was never set. It is built by
    // isSameImageRequest.accessgetALLcp from two decoded strings and returned as a nullable
    // StringBuilder.
    val errors: StringBuilder? = if (!itemTotal_isSet) {
      val propertySeed = Color.alpha(0).toChar()
      val propertyLength = (KeyEvent.getMaxKeyCode() shr 16) + 9
      val maxVolume = AudioTrack.getMaxVolume()
      val propertyOffset = 66 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
      val propertyHolder = arrayOfNulls<Any>(1)
      decodeString(propertySeed, propertyLength, propertyOffset, propertyHolder)
      val propertyName = (propertyHolder[0] as String).intern()

      val jsonSeed = (MotionEvent.axisFromString("") + 15446).toChar()
      val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
      val jsonLength = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 11
      val jsonOffset = 55 - (android.os.Process.myPid() shr 22)
      val jsonHolder = arrayOfNulls<Any>(1)
      decodeString(jsonSeed, jsonLength, jsonOffset, jsonHolder)
      isSameImageRequest.accessgetALLcp(null, propertyName, (jsonHolder[0] as String).intern())
    }
    else {
      null
    }

    // Building with itemTotal alone and then copying with moduleType keeps the data class default
    // whenever moduleType stayed null. For example, input with only itemTotal 7 gives
    // ContentGridListModuleData(itemTotal = 7) with its default moduleType.
    if (errors == null) {
      val data = ContentGridListModuleData(itemTotal = itemTotal)
      return data.copy(moduleType = moduleType ?: data.moduleType)
    }

    val suffixSeed = (35993 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
    val suffixLength = View.getDefaultSize(0, 0) + 10
    val suffixOffset = 74 - TextUtils.indexOf("", "", 0)
    val suffixHolder = arrayOfNulls<Any>(1)
    decodeString(suffixSeed, suffixLength, suffixOffset, suffixHolder)
    // The message is the builder's text, then a decoded suffix, then the value from
    // reader.ChannelKtcollect1(), then a closing ')'.
    val message = errors.append((suffixHolder[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
    throw JsonDataException(message.toString())
  }

  companion object {
    // Parity counters consulted by the guard checks of this adapter.
    private var decodeCount: Int = 0
    private var decodeIndex: Int = 1
    private var toggleCount: Int = 1
    private var toggleIndex: Int = 0
    private var encodedChars: CharArray = charArrayOf()
    /**
     * decodeKey is passed unchanged as the third argument of the four-argument combining helper
     * for every character, so every decoded string depends on it.
     */
    private var decodeKey: Long = 2171137186447831742L

    // Decodes `length` chars of encodedChars starting at `offset` into result[0],
    // using reflectively resolved helpers cached in getStacks.readMicros.
    private fun decodeString(seed: Char, length: Int, offset: Int, result: Array<Any?>) {
      // state.accessgetALLcp is the loop index for both passes. Neither loop increments it
      // directly, so each pass ends only because the helper invoked with (state, state) advances
      // it.
      val state = computeBytesSizeNoTag()
      // values holds one Long per output character and is filled in full before any character is
      // produced.
      val values = LongArray(length)
      state.accessgetALLcp = 0
      while (state.accessgetALLcp < length) {
        // The parity of decodeCount + 23 picks between two branches. Both follow the same order:
        // map the encoded char through a one-int helper, combine the result with the position,
        // decodeKey and the seed, store it, then advance state.
        val step = decodeCount + 23
        decodeIndex = step % 128
        if (step % 2 == 0) {
          val index = state.accessgetALLcp
          val encoded = encodedChars[offset / state.accessgetALLcp]
          val mixed = try {
            // Each reflective Method is looked up once and stored in getStacks.readMicros under a
            // fixed integer key. Later characters and later strings reuse it, and the lookup
            // arguments are only used while that cache slot is empty.
            var method = getStacks.readMicros[1949535832]
            if (method == null) {
              val uptimeMillis = SystemClock.uptimeMillis()
              method = (getStacks.accessgetALLcp(1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                  TextUtils.lastIndexOf("", '0', 0) + 17,
                  (View.MeasureSpec.getSize(0) + 58394).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              getStacks.readMicros[1949535832] = method
            }
            (method as Method).invoke(null, encoded.code) as Long
          } catch (e: Throwable) {
            // Method.invoke wraps the helper's exception in InvocationTargetException. Rethrowing
            // the cause makes the helper's own exception reach the caller, and e itself is thrown
            // only when there is no cause.
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          val position = state.accessgetALLcp.toLong()
          val key = decodeKey
          val combined = try {
            val args = arrayOf<Any?>(mixed, position, key, seed.code)
            var method = getStacks.readMicros[293044877]
            if (method == null) {
              val first = -1 - KeyEvent.getModifierMetaStateMask().toByte()
              val minVolume = AudioTrack.getMinVolume()
              val scrollFriction = ViewConfiguration.getScrollFriction()
              method = (getStacks.accessgetALLcp(first,
                  (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                  (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()) as Class<*>)
                  .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              getStacks.readMicros[293044877] = method
            }
            (method as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          // The slot comes from index, captured before the helper calls, so each value lands at
          // the position it was computed for.
          values[index] = combined
          try {
            var method = getStacks.readMicros[1108797586]
            if (method == null) {
              val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              method = (getStacks.accessgetALLcp((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1,
                  16 - TextUtils.getTrimmedLength(""),
                  (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros[1108797586] = method
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
        } else {
          val index = state.accessgetALLcp
          // This branch reads encodedChars at offset + index, so a string occupies length
          // consecutive chars starting at offset. An offset too close to the end of the array
          // causes an out-of-bounds access.
          val encoded = encodedChars[offset + state.accessgetALLcp]
          val mixed = try {
            var method = getStacks.readMicros[1949535832]
            if (method == null) {
              val first = ViewConfiguration.getKeyRepeatDelay() shr 16
              val length2 = PointF.length(0.0f, 0.0f)
              method = (getStacks.accessgetALLcp(first,
                  16 - (if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1),
                  (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              getStacks.readMicros[1949535832] = method
            }
            (method as Method).invoke(null, encoded.code) as Long
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          val position = state.accessgetALLcp.toLong()
          val key = decodeKey
          val combined = try {
            val args = arrayOf<Any?>(mixed, position, key, seed.code)
            var method = getStacks.readMicros[293044877]
            if (method == null) {
              val scrollFriction = ViewConfiguration.getScrollFriction()
              method = (getStacks.accessgetALLcp((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                  (ViewConfiguration.getTouchSlop() shr 8) + 16,
                  (58393 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>)
                  .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              getStacks.readMicros[293044877] = method
            }
            (method as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          values[index] = combined
          try {
            var method = getStacks.readMicros[1108797586]
            if (method == null) {
              val normalizeMetaState = KeyEvent.normalizeMetaState(0)
              val second = 16 - (ViewConfiguration.getLongPressTimeout() shr 16)
              val complexToFloat = TypedValue.complexToFloat(0)
              method = (getStacks.accessgetALLcp(normalizeMetaState, second,
                  (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros[1108797586] = method
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
        }
      }

      // The second pass turns each Long into a Char. toInt keeps the low 32 bits and toChar keeps
      // the low 16, so 0x10041 becomes 65601 and then 0x0041, 'A'.
      val chars = CharArray(length)
      // The index is reset to 0 because the first pass left it at length, and the second pass uses
      // the same state object and the same advancing helper.
      state.accessgetALLcp = 0
      
      while (state.accessgetALLcp < length) {
        val step = decodeCount + 5
        decodeIndex = step % 128
        if (step % 2 == 0) {
          chars[state.accessgetALLcp] = values[state.accessgetALLcp].toInt().toChar()
          try {
            var method = getStacks.readMicros[1108797586]
            if (method == null) {
              method = (getStacks.accessgetALLcp(-1 - TextUtils.lastIndexOf("", '0', 0),
                  15 - TextUtils.lastIndexOf("", '0', 0),
                  (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros[1108797586] = method
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          throw NullPointerException()
        }
        // Writes the character at the current index and then calls the helper, which moves
        // state.accessgetALLcp to the next slot.
        chars[state.accessgetALLcp] = values[state.accessgetALLcp].toInt().toChar()
        try {
          var method = getStacks.readMicros[1108797586]
          if (method == null) {
            val first = ViewConfiguration.getKeyRepeatTimeout() shr 16
            val second = KeyEvent.getModifierMetaStateMask().toByte() + 17
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            method = (getStacks.accessgetALLcp(first, second,
                (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros[1108797586] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }

      // The string is delivered through result[0]. Every caller casts it and interns it, so equal
      // decoded names share a single String instance.
      result[0] = String(chars)
    }
  }
}
