/*
 * Reads and writes SectionRideDisplayInfo as a JSON object with three properties:
 * classDisplayLabel, rank and rideId. Property names and messages are produced at runtime by
 * decodeString: each character is shifted, mapped through a reflectively loaded method, then
 * optionally rotated and reversed. The init block builds the options lookup from three such names,
 * in the index order that fromJson switches on. fromJson needs rank and rideId and gathers every
 * missing one into a single JsonDataException; toJson writes the properties in a fixed order.
 */
package com.raltabex.dto.programs

import android.graphics.Color
import android.graphics.PointF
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

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecoderState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.isSameImageRequest

/**
 * The name passed to the DatesKt superclass comes from adapterName(), which runs when the instance
 * is constructed.
 */
class KotshiSectionRideDisplayInfoJsonAdapter :
    DatesKt<SectionRideDisplayInfo>(adapterName()) {
  companion object {
    /**
     * The companion fields are shared by all instances; opaqueSeed and opaqueState are advanced
     * modulo 128 at branch points, and some branches test their parity.
     */
    private var decodeCounter = 0
    private var decodeParity = 1
    private var opaqueSeed = 1
    private var opaqueState = 0
    private var decodeKey = 1037747877

    /**
     * Builds the adapter name with decodeString, using reverse mode, and interns the result so
     * equal names share one String instance.
     */
    private fun adapterName(): String {
      val length = 40 - android.os.Process.getGidForName("")
      val uptimeMillis = SystemClock.uptimeMillis()
      // uptimeMillis is positive on a running device, so its sign is 1 and offset is 182 - 1 =
      // 181.
      val offset = 182 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
      val skip = 40 - TextUtils.lastIndexOf("", '0')
      val result = arrayOfNulls<Any>(1)
      decodeString(length, offset, charArrayOf(), skip, true, result)
      return (result[0] as String).intern()
    }

    // Shifts each char by the offset, maps it through a reflective lookup,
    // then optionally rotates the result left by toSkip and reverses it.
    private fun decodeString(length: Int, offset: Int, chars: CharArray, toSkip:
        Int, reint: Boolean, result: Array<Any?>) {
      // state carries index, current and shift; the same object is passed into the reflective
      // calls below.
      val state = DecoderState()
      var chars1 = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = chars[state.index]
        // Adds offset to the character code, e.g. 'A' (65) with offset 181 gives 246, before the
        // reflective mapping replaces it.
        chars1[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val current = chars1[position]
        val key = decodeKey
        val charValue: Char = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = key
          args[0] = current.code
          // Looks up the resolved Method under a fixed int key and only loads the class and calls
          // getMethod on a miss, so later calls reuse the cached Method.
          var method: Any? = ReflectionCache.methods[-1366892693]
          if (method == null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val classIndex = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
            val classLength = 16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            method = (ReflectionCache.loadClass(classIndex, classLength,
                (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar())
                as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1366892693, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions from the target, so the cause is rethrown when present,
          // and the original throwable otherwise.
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        chars1[position] = charValue
        try {
          // state.index is not incremented in this loop body; the only call that receives state is
          // this reflective one.
          val args = arrayOf<Any?>(state, state)
          // Keys -1973729620 here and at the reverse step are the same, so whichever branch
          // resolves first fills the cache for both.
          var method: Any? = ReflectionCache.methods[-1973729620]
          if (method == null) {
            method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                TextUtils.getCapsMode("", 0, 0) + 16,
                (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1973729620, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      // Left rotation by toSkip: with length 5, "abcde" and shift 2, the last two slots get "ab"
      // and the front gets "cde", giving "cdeab"; shift must lie between 1 and length or arraycopy
      // throws.
      if (toSkip > 0) {
        val skipCount = decodeCounter + 3
        decodeParity = skipCount % 128
        state.shift = toSkip
        val decryptString = CharArray(length)
        System.arraycopy(chars1, 0, decryptString, 0, length)
        System.arraycopy(decryptString, 0, chars1, length - state.shift, state.shift)
        System.arraycopy(decryptString, state.shift, chars1, 0, length - state.shift)
      }
      // Fills decryptString back to front, so "cdeab" becomes "baedc"; chars1 is replaced only
      // after the loop finishes.
      if (reint) {
        val reverseCount = decodeCounter + 23
        decodeParity = reverseCount % 128
        val decryptString = CharArray(length)
        state.index = 0
        while (state.index < length) {
          decryptString[state.index] = chars1[length - state.index - 1]
          try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = ReflectionCache.methods[-1973729620]
            if (method == null) {
              method = (ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0), 16 - Color.blue(0),
                  (58394 - Color.blue(0)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1973729620, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
        }
        chars1 = decryptString
      }
      // Returns the string through result[0] because the function has no return value; callers
      // cast it to String.
      result[0] = String(chars1)
    }
  }

  /**
   * Name lookup built once in init and passed to reader.accessgetALLcp, which returns the index of
   * the property name it matches.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    val labelLength = TextUtils.indexOf("", '0', 0, 0) + 20
    val labelOffset = 186 - ExpandableListView.getPackedPositionChild(0L)
    val labelSkip = KeyEvent.normalizeMetaState(0) + 5
    // Order matters: fromJson reads index 0 into classDisplayLabel, 1 into rank and 2 into rideId.
    val names = arrayOfNulls<String>(3)
    val labelResult = arrayOfNulls<Any>(1)
    decodeString(labelLength, labelOffset, charArrayOf(), labelSkip, true, labelResult)
    names[0] = (labelResult[0] as String).intern()
    // Color.blue(0) is 0, so the rank name is decoded with length 4.
    val rankLength = 4 - Color.blue(0)
    val maxVolume = AudioTrack.getMaxVolume()
    val rankOffset = 191 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val rankSkip = 5 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
    val rankResult = arrayOfNulls<Any>(1)
    decodeString(rankLength, rankOffset, charArrayOf(), rankSkip, false, rankResult)
    names[1] = (rankResult[0] as String).intern()
    val rideIdLength = 6 - TextUtils.lastIndexOf("", '0', 0, 0)
    val rideIdOffset = 185 - (ViewConfiguration.getFadingEdgeLength() shr 16)
    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so rideIdSkip is -16777216 + 16777217
    // = 1.
    val rideIdSkip = Color.rgb(0, 0, 0) + 16777217
    val rideIdResult = arrayOfNulls<Any>(1)
    decodeString(rideIdLength, rideIdOffset, charArrayOf(), rideIdSkip, false, rideIdResult)
    names[2] = (rideIdResult[0] as String).intern()
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): SectionRideDisplayInfo? {
    // A null JSON token is handled by accessconstructMessage, and no object is read.
    val token = reader.ViewportPluginDefaultImpls()
    val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
    var errors: StringBuilder? = null
    if (token == nullToken) {
      val nullCount = opaqueSeed + 29
      opaqueState = nullCount % 128
      if (nullCount % 2 != 0) {
        reader.accessconstructMessage<SectionRideDisplayInfo>()
        throw NullPointerException()
      }
      return reader.accessconstructMessage<SectionRideDisplayInfo>()
    }
    // Only non-null input reaches this point; hasRank separates a real rank of 0 from a rank that
    // is absent.
    reader.accessgetALLcp()
    var hasRank = false
    var rank = 0
    var rideId: String? = null
    var classDisplayLabel: String? = null
    // Repeats while the reader reports more entries in the current object; each round handles
    // exactly one property.
    while (reader.getPurchaseDetailsMap()) {
      val loopCount = opaqueSeed + 121
      opaqueState = loopCount % 128
      // An index of -1 means the name is not among the three options; 0, 1 and 2 select the fields
      // listed in init.
      val index = reader.accessgetALLcp(options)
      if (index != -1) {
        if (index != 0) {
          val selectCount = opaqueSeed + 95
          opaqueState = selectCount % 128
          if (if (selectCount % 2 != 0) index != 0 else index != 1) {
            if (index != 2) {
              continue
            }
            // An explicit JSON null leaves rideId unset; the value is passed to printStackTrace
            // and the loop moves on.
            if (reader.ViewportPluginDefaultImpls()
                == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
              continue
            }
            rideId = reader.updateHead()
            continue
          }
          if (reader.ViewportPluginDefaultImpls()
              == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            val skipCount = opaqueState + 105
            opaqueSeed = skipCount % 128
            continue
          }
          // rank is a primitive Int, so a null value is passed to printStackTrace above and
          // hasRank stays false.
          rank = reader.scheduleImpl()
          val readCount = opaqueState + 5
          opaqueSeed = readCount % 128
          hasRank = true
          continue
        }
        // For classDisplayLabel, a null value leaves the label null, which the constructor
        // accepts.
        if (reader.ViewportPluginDefaultImpls()
            == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
          continue
        }
        classDisplayLabel = reader.updateHead()
        continue
      }
      // Unknown properties reach these two reader calls and do not end the loop.
      reader.ClassifierNamePolicySHORT()
      reader.printStackTrace()
    }
    // Runs after every entry is consumed, before any missing field is reported.
    reader.findIgnoreUnknownProperties()
    // PointF.length(0, 0) is 0, so the rank name decoded here has length 4, the same as in init
    // and toJson.
    if (!hasRank) {
      val missingCount = opaqueState + 83
      opaqueSeed = missingCount % 128
      val pointLength = PointF.length(0.0f, 0.0f)
      val rankLength = 4 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
      val rankOffset = (android.os.Process.myPid() shr 22) + 190
      val rankSkip = 4 - (ViewConfiguration.getLongPressTimeout() shr 16)
      val rankResult = arrayOfNulls<Any>(1)
      decodeString(rankLength, rankOffset, charArrayOf(), rankSkip, false, rankResult)
      errors = isSameImageRequest.accessgetALLcp(null, (rankResult[0] as String).intern())
    }
    // errors accumulates, so a body missing both rank and rideId reports both in one message.
    if (rideId == null) {
      val missingCount = opaqueState + 9
      opaqueSeed = missingCount % 128
      val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
      val propertyLength = 7 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
      val propertyOffset = 180 - TextUtils.lastIndexOf("", '0', 0)
      val propertySkip = 2 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
      val propertyResult = arrayOfNulls<Any>(1)
      decodeString(propertyLength, propertyOffset, charArrayOf(), propertySkip, true, propertyResult)
      val propertyName = (propertyResult[0] as String).intern()
      val jsonLength = 7 - (ViewConfiguration.getTouchSlop() shr 8)
      val complexToFloat = TypedValue.complexToFloat(0)
      val jsonOffset = 185 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
      val jsonSkip = (ViewConfiguration.getLongPressTimeout() shr 16) + 1
      val jsonResult = arrayOfNulls<Any>(1)
      decodeString(jsonLength, jsonOffset, charArrayOf(), jsonSkip, false, jsonResult)
      errors = isSameImageRequest.accessgetALLcp(errors, propertyName, (jsonResult[0] as String).intern())
    }
    // When neither missing-field branch assigned errors, rideId was read as non-null, and rideId!!
    // is reached with a value.
    if (errors == null) {
      return SectionRideDisplayInfo(classDisplayLabel, rank, rideId!!)
    }
    val messageLength = KeyEvent.keyCodeFromString("") + 10
    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
    val messageOffset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 160
    val messageSkip = (android.os.Process.myTid() shr 22) + 10
    val messageResult = arrayOfNulls<Any>(1)
    decodeString(messageLength, messageOffset, charArrayOf(), messageSkip, false, messageResult)
    // The message ends with the reader's ChannelKtcollect1() result and a closing parenthesis.
    val message = errors.append((messageResult[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
    throw JsonDataException(message.toString())
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
      it: SectionRideDisplayInfo?) {
    // A null value is written through findIgnoreUnknownProperties() with no name, and no object is
    // opened.
    if (it == null) {
      val nullCount = opaqueState + 81
      opaqueSeed = nullCount % 128
      if (nullCount % 2 == 0) {
        writer.findIgnoreUnknownProperties()
        throw NullPointerException()
      }
      writer.findIgnoreUnknownProperties()
      val afterNull = opaqueSeed + 1
      opaqueState = afterNull % 128
      return
    }
    // Opens the object; each property name is decoded on every call rather than taken from
    // options.
    writer.accessgetALLcp()
    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
    val labelLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 18
    val labelOffset = 187 - Color.alpha(0)
    // Color.alpha(0) is 0, so labelOffset is 187.
    val labelSkip = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
    val labelResult = arrayOfNulls<Any>(1)
    decodeString(labelLength, labelOffset, charArrayOf(), labelSkip, true, labelResult)
    writer.findIgnoreUnknownProperties((labelResult[0] as String).intern())
    // classDisplayLabel may be null and is written as is; rank goes through the Int overload.
    writer.ProtoBufTypeBuilder(it.classDisplayLabel)
    val rankLength = 4 - (ViewConfiguration.getJumpTapTimeout() shr 16)
    val rankOffset = (ViewConfiguration.getTapTimeout() shr 16) + 190
    val rankSkip = TextUtils.getCapsMode("", 0, 0) + 4
    val rankResult = arrayOfNulls<Any>(1)
    decodeString(rankLength, rankOffset, charArrayOf(), rankSkip, false, rankResult)
    writer.findIgnoreUnknownProperties((rankResult[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(it.rank)
    // View.MeasureSpec.getMode(0) is 0 and TextUtils.getOffsetBefore("", 0) is 0, so the rideId
    // name uses length 7 and skip 1, the same arguments as in init.
    val rideIdLength = View.MeasureSpec.getMode(0) + 7
    val rideIdOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 185
    val rideIdSkip = 1 - TextUtils.getOffsetBefore("", 0)
    val rideIdResult = arrayOfNulls<Any>(1)
    decodeString(rideIdLength, rideIdOffset, charArrayOf(), rideIdSkip, false, rideIdResult)
    writer.findIgnoreUnknownProperties((rideIdResult[0] as String).intern())
    writer.ProtoBufTypeBuilder(it.rideId)
    // Closes the object opened by writer.accessgetALLcp().
    writer.setIconSize()
  }
}
