/*
 * Reads and writes a FindFirstClassEligibilityResponse, whose one boolean field, isEligible, is
 * required. Every JSON name and error text is built at runtime by decodeString, which reverses a
 * two-character grid substitution and then XORs each character. fromJson walks the object's names
 * through the options table and only builds the response once the field has been seen with a
 * non-null value. Otherwise it throws JsonDataException. toJson writes the same single field
 * between two bracketing writer calls. The companion keeps the alphabet and key that decodeString
 * uses, and caches the reflected helpers it looks up in MethodCache.methods.
 */
package com.raltabex.dto

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest

/**
 * JsonAdapter for [FindFirstClassEligibilityResponse].
 */
class KotshiFindFirstClassEligibilityResponseJsonAdapter() : DatesKt<FindFirstClassEligibilityResponse>((fun(): String {
  val chars = CharArray(0)
  val strings = arrayOfNulls<Any?>(1)
  decodeString(52 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), (View.combineMeasuredStates(0, 0) + 32).toByte(), chars, strings)
  return (strings[0] as String).intern()
}())) {
  // Holds the single decoded field name. reader.accessgetALLcp(options) matches each name against
  // it, returning 0 for this field and -1 for any other name.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
      CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*kotlin.arrayOf(
      (fun(): String {
    val chars = CharArray(0)
    val strings = arrayOfNulls<Any?>(1)
    decodeString(11 - ((Process.getThreadPriority(0) + 20) shr 6), (16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(), chars, strings)
    return (strings[0] as String).intern()
  }())))

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): FindFirstClassEligibilityResponse? {
    // A top-level token equal to NULL is handed straight to accessconstructMessage() instead of
    // being read as an object.
    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as FindFirstClassEligibilityResponse?
    }
    // Called once before the name loop, mirrored by findIgnoreUnknownProperties() once after it,
    // so the loop runs inside that pair.
    reader.accessgetALLcp()
    var isEligibleSet = false
    var isEligible = false
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(this.options)) {
        0 -> {
          // A null value is passed over without setting isEligibleSet, so an explicit null is
          // reported the same way as a missing field.
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          // isEligibleSet only turns true here; a later duplicate name overwrites isEligible with
          // the last value read.
          isEligible = reader.OverwritingInputMerger()
          isEligibleSet = true
        }
        -1 -> {
          // Names outside options land here; both calls move on without touching either flag. Any
          // other return value falls through the when without action.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    var errorBuilder: StringBuilder? = null
    // isEligible has no usable default, so its absence starts an error message built from two
    // decoded strings.
    if (!isEligibleSet) {
      errorBuilder = isSameImageRequest.accessgetALLcp(null, (fun(): String {
        val chars = CharArray(0)
        val strings = arrayOfNulls<Any?>(1)
        decodeString(10 - View.resolveSizeAndState(0, 0, 0), (TextUtils.lastIndexOf("", '0', 0, 0) + 47).toByte(), chars, strings)
        return (strings[0] as String).intern()
      }()), (fun(): String {
        val chars = CharArray(0)
        val strings = arrayOfNulls<Any?>(1)
        decodeString(11 - View.MeasureSpec.makeMeasureSpec(0, 0), (Process.getGidForName("") + 17).toByte(), chars, strings)
        return (strings[0] as String).intern()
      }()))
    }
    // A null errorBuilder means every required field was read.
    if (errorBuilder == null) {
      return FindFirstClassEligibilityResponse(
        isEligible = isEligible
      )
    }
    // The message ends with decoded text, the reader's ChannelKtcollect1() value and a closing
    // parenthesis before it is thrown.
    errorBuilder.append((fun(): String {
      val length = PointF.length(0.0f, 0.0f)
      val chars = CharArray(0)
      val strings = arrayOfNulls<Any?>(1)
      decodeString((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 10, ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5).toByte(), chars, strings)
      return (strings[0] as String).intern()
    }())).append(reader.ChannelKtcollect1()).append(')')
    throw JsonDataException(errorBuilder.toString())
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, values: FindFirstClassEligibilityResponse?) {
    // A null value writes a single findIgnoreUnknownProperties() call and nothing else.
    if (values == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    // The call order matters: open with accessgetALLcp(), write the decoded name, write the
    // boolean, then close with setIconSize().
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties((fun(): String {
      val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val chars = CharArray(0)
      val strings = arrayOfNulls<Any?>(1)
      decodeString(11 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
          (16 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toByte(),
          chars, strings)
      return (strings[0] as String).intern()
    }()))
    writer.accessgetALLcp(values.isEligible)
    writer.setIconSize()
  }

  companion object {
    /**
     * Alphabet for the pair substitution. When non-null, each character is mapped through a
     * reflected helper on every decode, without changing cipherAlphabet itself.
     */
    private var cipherAlphabet: CharArray? = charArrayOf()
    /**
     * Mapped through the same helper to give key, the row width of the grid that index arithmetic
     * below uses.
     */
    private var cipherKey: Char = '\u4842'

    /**
     * Decodes a pair-substituted string of [length] characters into out[0].
     */
    private fun decodeString(length: Int, mask: Byte, encoded: CharArray, out: Array<Any?>) {
      // Per-call scratch holding the pair index, the two characters and their rows and columns.
      // The reflected helpers receive it and may change these fields.
      val state = CipherState()
      var alphabet = cipherAlphabet
      if (alphabet != null) {
        val decodedAlphabet = CharArray(alphabet.size)
        for (i in alphabet.indices) {
          val c = alphabet[i]
          val charValue = try {
            // Both the alphabet and the key lookup share this cache slot, so whichever resolves
            // the method first supplies it to the other.
            var method: Any? = MethodCache.methods.get(1950548726)
            if (method == null) {
              val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
              val complexToFloat = TypedValue.complexToFloat(0)
              method = (MethodCache.resolveClass(
                  if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                  16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                  (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              MethodCache.methods.put(1950548726, method)
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            // Reflection wraps helper failures; rethrowing the cause surfaces the helper's own
            // exception.
            throw e.cause ?: e
          }
          decodedAlphabet[i] = charValue
        }
        alphabet = decodedAlphabet
      }
      val key = try {
        var method: Any? = MethodCache.methods.get(1950548726)
        if (method == null) {
          val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
          val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
          method = (MethodCache.resolveClass(
              (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
              17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
              (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          MethodCache.methods.put(1950548726, method)
        }
        ((method as Method).invoke(null, cipherKey.code) as Char).code
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val result = CharArray(length)
      val pairLength: Int
      // An odd length leaves one unpaired last character, which is only shifted down by mask. For
      // length 5, pairs cover indices 0 to 3 and index 4 is handled here.
      if (length % 2 != 0) {
        pairLength = length - 1
        result[pairLength] = (encoded[pairLength].code - mask).toChar()
      } else {
        pairLength = length
      }
      if (pairLength > 1) {
        state.index = 0
        while (state.index < pairLength) {
          state.firstChar = encoded[state.index]
          state.secondChar = encoded[state.index + 1]
          // An identical pair has no distinct grid positions, so both characters are only shifted
          // down by mask.
          if (state.firstChar == state.secondChar) {
            result[state.index] = (state.firstChar.code - mask).toChar()
            result[state.index + 1] = (state.secondChar.code - mask).toChar()
          } else {
            // The branches below read rows and columns from state, which this call receives along
            // with key.
            val column = try {
              var method: Any? = MethodCache.methods.get(-748540928)
              if (method == null) {
                method = (MethodCache.resolveClass(View.combineMeasuredStates(0, 0),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                    (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                MethodCache.methods.put(-748540928, method)
              }
              (method as Method).invoke(null, state, state, key, state, state, key, state, state, key,
                  state, state, key, state) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // When the returned column equals secondColumn, the first index comes from another
            // helper and the second is row times width plus column.
            if (column == state.secondColumn) {
              val firstIndex = try {
                var method: Any? = MethodCache.methods.get(577339667)
                if (method == null) {
                  method = (MethodCache.resolveClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                      (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                      ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                      Int::class.javaPrimitiveType, Any::class.java)
                  MethodCache.methods.put(577339667, method)
                }
                (method as Method).invoke(null, state, state, key, key, state, state, key, key, state,
                    key, state) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.secondRow * key + state.secondColumn
              result[state.index] = alphabet!![firstIndex]
              result[state.index + 1] = alphabet[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // Same row: each column moves left by one and wraps. With key 6, columns 0 and 3
              // become 5 and 2, and in row 2 the first lands at 2*6+5 = 17.
              state.firstColumn = (state.firstColumn + key - 1) % key
              state.secondColumn = (state.secondColumn + key - 1) % key
              val firstIndex = state.firstRow * key + state.firstColumn
              val secondIndex = state.secondRow * key + state.secondColumn
              result[state.index] = alphabet!![firstIndex]
              result[state.index + 1] = alphabet[secondIndex]
            } else {
              // Different rows and columns: the characters swap columns, keeping their own rows,
              // as opposite corners of a rectangle.
              val firstIndex = state.firstRow * key + state.secondColumn
              val secondIndex = state.secondRow * key + state.firstColumn
              result[state.index] = alphabet!![firstIndex]
              result[state.index + 1] = alphabet[secondIndex]
            }
          }
          state.index += 2
        }
      }
      // The XOR runs last over all length characters, including the mask-shifted ones.
      for (i in 0 until length) {
        result[i] = (result[i].code xor 0x359a).toChar()
      }
      // The result is returned through out[0]; every caller reads it back from there and interns
      // it.
      out[0] = String(result)
    }
  }
}
