/*
 * Converts IndividualInstructor values to and from JSON through a reader and a writer type, in the
 * shape of a generated adapter. fromJson walks one object, matches each name against the
 * three-entry options table built at construction, and keeps the last string seen for each slot.
 * It then throws JsonDataException if any slot is still null. toJson writes the three properties
 * in a fixed order. Property names and message fragments come from decodeString, which transforms
 * a char array through two methods looked up by reflection and cached in getStacks.readMicros; its
 * counters live in the companion and are shared by all instances.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.isSameImageRequest
import o.toKey

class KotshiIndividualInstructorJsonAdapter : DatesKt<IndividualInstructor>(decodeString(View.getDefaultSize(0, 0), charArrayOf()).intern()) {
    /**
     * The order of these three names fixes the index that reader.accessgetALLcp(options) returns,
     * and fromJson maps index 0 to value0 and index 1 to value1.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf(
        decodeString(TextUtils.indexOf("", "", 0, 0), charArrayOf()).intern(),
        decodeString(ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf()).intern(),
        decodeString(run {
            // Reduces the minimum volume to its sign (-1, 0 or 1), and that number becomes the
            // offset passed to decodeString.
            val minVolume = AudioTrack.getMinVolume()
            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        }, charArrayOf()).intern()
    ))

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): IndividualInstructor? {
      branchState = (branchSeed + 73) % 128
      // A JSON null returns whatever reader.accessconstructMessage yields, and none of the
      // property handling below runs.
      if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) return reader.accessconstructMessage<IndividualInstructor>()
      reader.accessgetALLcp()
      var value0: String? = null
      var value1: String? = null
      var value2: String? = null
    
      // Each pass consumes one name and then either its value or a skip.
      while (reader.getPurchaseDetailsMap()) {
        val index = reader.accessgetALLcp(options)
        if (index == -1) { // Unknown name, skip it
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
          continue
        }
        var state = branchState
        branchSeed = (state + 105) % 128
        if (index == 0) {
          // A null value is consumed by printStackTrace and leaves the slot null, so the
          // missing-property check below still reports it.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          // A repeated name overwrites the earlier value, so the last occurrence wins.
          value0 = reader.updateHead()
          continue
        }
        branchSeed = (state + 41) % 128
        if (index == 1) {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          value1 = reader.updateHead()
          continue
        }
        state += 37
        branchSeed = state % 128
        // Which index fills the third slot depends on the parity of state. With branchState 0,
        // state is 37, which is odd, so index 2 is taken; an even state waits for index 5, and
        // every other index falls through to continue.
        if (if (state % 2 == 0) index != 5 else index != 2) {
          continue
        }
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          branchSeed = (branchState + 27) % 128
          reader.printStackTrace()
          continue
        }
        value2 = reader.updateHead()
      }
    
      // Runs once the loop ends and before any slot is checked for null.
      reader.findIgnoreUnknownProperties()
    
      var error: StringBuilder? = null
    
      // The first missing slot passes a null builder to isSameImageRequest.accessgetALLcp, and
      // later misses pass the returned builder, so all misses gather into one message.
      error = if (value0 == null) {
        isSameImageRequest.accessgetALLcp(error, decodeString(TextUtils.indexOf("", ""), charArrayOf()).intern())
      } else {
        error
      }
    
      error = if (value1 == null) {
        isSameImageRequest.accessgetALLcp(error, decodeString(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf()).intern())
      } else {
        error
      }
    
      error = if (value2 == null) {
        val propertyName = decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 1, charArrayOf()).intern()
        isSameImageRequest.accessgetALLcp(error, propertyName, decodeString(ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf()).intern())
      } else {
        error
      }
    
      // A non-null builder means at least one slot was null, so the !! conversions below run only
      // when all three values are set.
      return if (error != null) {
        throw JsonDataException(error.append(decodeString(ViewConfiguration.getTouchSlop() shr 8, charArrayOf()).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
      } else {
        IndividualInstructor(id = value0!!, name = value1!!, imageUrl = value2!!)
      }
    }
    
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, instructor: IndividualInstructor?) {
      branchSeed = (branchState + 123) % 128
      // A null instructor makes one argument-free findIgnoreUnknownProperties call and returns.
      if (instructor == null) {
        val check = branchState + 21
        branchSeed = check % 128
        if (check % 2 == 0) {
          writer.findIgnoreUnknownProperties()
          76 / 0
        } else {
          writer.findIgnoreUnknownProperties()
        }
        branchSeed = (branchState + 85) % 128
        return
      }
      // Each property is a decoded name passed to findIgnoreUnknownProperties followed by its
      // value passed to ProtoBufTypeBuilder, in the order id, name, imageUrl.
      writer.accessgetALLcp()
      writer.findIgnoreUnknownProperties(decodeString(TextUtils.getOffsetAfter("", 0), charArrayOf()).intern())
      writer.ProtoBufTypeBuilder(instructor.id)
      writer.findIgnoreUnknownProperties(decodeString(-16777216 - Color.rgb(0, 0, 0), charArrayOf()).intern())
      writer.ProtoBufTypeBuilder(instructor.name)
      writer.findIgnoreUnknownProperties(decodeString(Process.myTid() shr 22, charArrayOf()).intern())
      writer.ProtoBufTypeBuilder(instructor.imageUrl)
      writer.setIconSize()
    }

    companion object {
      private var decodeSeed = 0
      private var decodeState = 1
      /**
       * Used twice per character: XORed with a constant for the initial call, and passed unchanged
       * as the third reflective argument.
       */
      private var stringKey = -2311382234118075432L
      private var branchSeed = 1
      private var branchState = 0

      // Decodes an encoded string, resolving the per-character transform through reflection.
      private fun decodeString(offset: Int, chars: CharArray): String {
        // The first four decoded chars act as a repeating key. For example, char 5 is XORed with
        // char 1 (5 % 4), and its position, 5 - 4 = 1, is passed along.
        val state = toKey()
        val decoded = toKey.BuiltInFictitiousFunctionClassFactory(stringKey xor 0x8b80e35646639674UL.toLong(), chars, offset)
        state.findIgnoreUnknownProperties = 4
        while (state.findIgnoreUnknownProperties < decoded.size) {
          decodeState = (decodeSeed + 107) % 128
          state.BuiltInFictitiousFunctionClassFactory = state.findIgnoreUnknownProperties - 4
          val index = state.findIgnoreUnknownProperties
          val mixed = (decoded[state.findIgnoreUnknownProperties].code xor decoded[state.findIgnoreUnknownProperties % 4].code).toLong()
          val position = state.BuiltInFictitiousFunctionClassFactory.toLong()
          val key = stringKey
          val charValue = try {
            val args = arrayOfNulls<Any>(3)
            args[2] = key
            args[1] = position
            args[0] = mixed
            // Looks up the Method once under a fixed key and caches it, so later characters skip
            // the class resolution.
            var method: Any? = getStacks.readMicros.get(1395207140)
            if (method == null) {
              method = (getStacks.accessgetALLcp(ViewConfiguration.getKeyRepeatDelay() shr 16,
                  16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                  ((Process.myTid() shr 22) + 58394).toChar()) as Class<*>)
                  .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
              getStacks.readMicros.put(1395207140, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Rethrows the cause of the reflective wrapper when there is one, so callers see the
            // underlying exception.
            throw e.cause ?: e
          }
          decoded[index] = charValue
          try {
            // Nothing else in the loop changes state.findIgnoreUnknownProperties, so the loop ends
            // only if this call advances it.
            val args = arrayOf<Any?>(state, state)
            var method: Any? = getStacks.readMicros.get(1839090878)
            if (method == null) {
              method = (getStacks.accessgetALLcp(-1 - MotionEvent.axisFromString(""),
                  KeyEvent.getModifierMetaStateMask().toByte() + 17,
                  (TextUtils.lastIndexOf("", '0') + 58395).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros.put(1839090878, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // Drops the four key characters; a decoded array of length 4 gives an empty string.
        val result = String(decoded, 4, decoded.size - 4)
        decodeSeed = (decodeState + 99) % 128
        return result
      }
    }
    }
