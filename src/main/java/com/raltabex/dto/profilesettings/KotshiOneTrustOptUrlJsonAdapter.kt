/*
 * Reads and writes a OneTrustOptUrl as a JSON object whose single string property is kept in
 * noSellShareUrl, using the reader and writer types of the DatesKt adapter base. Property names
 * and error text are not literals; decodeString builds each one at run time from a seed, an offset
 * and char arrays. fromJson and toJson hand off to readUrl and writeUrl. Around those calls they
 * advance the branchState and branchSeed counters in the companion, which every instance shares,
 * and some parities of those counters end in a NullPointerException.
 */
package com.raltabex.dto.profilesettings

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.isSameImageRequest
import o.postOnAnimation

/**
 * The name passed to DatesKt comes from initialName() in the companion, and it is computed before
 * any instance field is set.
 */
class KotshiOneTrustOptUrlJsonAdapter : DatesKt<OneTrustOptUrl>(initialName()) {
  /**
   * Holds the one accepted property name. The loop in readUrl treats index 0 from
   * reader.accessgetALLcp(options) as this name and -1 as an unknown name.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
    val seed = (50146 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
    val offset = 1337088772 - TextUtils.lastIndexOf("", '0', 0, 0)
    val decoded = arrayOfNulls<Any>(1)
    decodeString(seed, charArrayOf(), charArrayOf(), offset, charArrayOf(), decoded)
    val names = arrayOf((decoded[0] as String).intern())
    CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  /**
   * Each call stores (branchState + 121) % 128 in branchSeed. With the starting branchState of 1,
   * the step is 122, which is even, so the first call simply returns what readUrl gives. On an odd
   * step, readUrl has already consumed the reader's input before the NullPointerException is
   * thrown.
   */
  override fun fromJson(reader: CloseableReferenceCloseableRefType): OneTrustOptUrl? {
    val zero = 2 % 2
    val step = branchState + 121
    branchSeed = step % 128
    if (step % 2 != 0) {
      readUrl(reader)
      throw NullPointerException()
    }
    return readUrl(reader)
  }

  /**
   * writeUrl runs on every call. Only afterwards does branchState + 57 decide whether a
   * NullPointerException follows, so output may already be written when the exception is thrown.
   */
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: OneTrustOptUrl?) {
    val zero = 2 % 2
    val step = branchSeed + 15
    branchState = step % 128
    val parity = step % 2
    writeUrl(writer, value)
    val next = branchState + 57
    branchSeed = next % 128
    if (next % 2 != 0) {
      throw NullPointerException()
    }
  }

  private fun writeUrl(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, url: OneTrustOptUrl?) {
    val zero = 2 % 2
    val step = branchSeed + 89
    branchState = step % 128
    // This check runs before anything is written. For example, a branchSeed of 0 gives a step of
    // 89, which is odd, so writing goes ahead.
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    // A null value is written through the no-argument findIgnoreUnknownProperties, and no object
    // is opened.
    if (url == null) { writer.findIgnoreUnknownProperties(); return }
    // The object is opened first, the decoded name is written before the value it labels, and
    // setIconSize then closes the object.
    writer.accessgetALLcp()
    val seed = (KeyEvent.normalizeMetaState(0) + 50146).toChar()
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    val offset = 1337088774 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
    val decoded = arrayOfNulls<Any>(1)
    decodeString(seed, charArrayOf(), charArrayOf(), offset, charArrayOf(), decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    writer.ProtoBufTypeBuilder(url.noSellShareUrl)
    writer.setIconSize()
    val next = branchState + 11
    branchSeed = next % 128
    val parity = next % 2
  }

  private fun readUrl(reader: CloseableReferenceCloseableRefType): OneTrustOptUrl? {
    val zero = 2 % 2
    var missing: StringBuilder? = null
    // When the next token is NULL, accessconstructMessage consumes it and its result is returned
    // instead of building an object.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val step = branchSeed + 29
      branchState = step % 128
      // The even-step branch consumes the NULL token before it throws.
      if (step % 2 == 0) {
        val ignored: OneTrustOptUrl? = reader.accessconstructMessage()
        throw NullPointerException()
      }
      return reader.accessconstructMessage()
    }
    reader.accessgetALLcp()
    val step = branchSeed + 81
    branchState = step % 128
    val parity = step % 2
    var noSellShareUrl: String? = null
    // All pairs of the object are read in this loop. Only the last value read for index 0 is kept,
    // so a repeated name overwrites the earlier value.
    while (reader.getPurchaseDetailsMap()) {
      val index = reader.accessgetALLcp(options)
      if (index != -1) {
        val next = branchSeed + 87
        branchState = next % 128
        val nextParity = next % 2
        // options holds a single name, so any index other than 0 and -1 is passed over.
        if (index != 0) {
          continue
        }
        // A JSON null value is skipped and the field stays null. This leads to the
        // missing-property error below rather than a null url.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
          continue
        }
        noSellShareUrl = reader.updateHead()
        continue
      }
      // Unknown name: skip both the name and its value
      reader.ClassifierNamePolicySHORT()
      reader.printStackTrace()
    }
    // The object is closed only after every pair has been consumed.
    reader.findIgnoreUnknownProperties()
    // The missing-property message is built from a decoded property name and a decoded JSON name,
    // and it is only built when the field was never set.
    if (noSellShareUrl == null) {
      val propertySeed = (27939 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
      val propertyDecoded = arrayOfNulls<Any>(1)
      decodeString(propertySeed, charArrayOf(), charArrayOf(), View.getDefaultSize(0, 0), charArrayOf(), propertyDecoded)
      val propertyName = (propertyDecoded[0] as String).intern()
      val jsonSeed = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 50146).toChar()
      val jsonOffset = 1337088772 - TextUtils.indexOf("", '0', 0)
      val jsonDecoded = arrayOfNulls<Any>(1)
      decodeString(jsonSeed, charArrayOf(), charArrayOf(), jsonOffset, charArrayOf(), jsonDecoded)
      missing = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonDecoded[0] as String).intern())
    }
    // missing stays null only when noSellShareUrl was set, so the !! holds here.
    if (missing == null) {
      return OneTrustOptUrl(noSellShareUrl!!)
    }
    val seed = KeyEvent.keyCodeFromString("").toChar()
    val decoded = arrayOfNulls<Any>(1)
    decodeString(seed, charArrayOf(), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), decoded)
    // The message is the missing text, then a decoded separator, then the reader's
    // ChannelKtcollect1() value, then a closing parenthesis.
    throw JsonDataException(missing.append((decoded[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
  }

  companion object {
    /**
     * decodeBranchSeed and decodeBranchState are counters that only decodeString advances. They do
     * not affect its output.
     */
    private var decodeBranchSeed: Int = 0
    private var decodeBranchState: Int = 1
    /**
     * keyChar, keyLong and keyInt are each XORed with decodeMask in decodeString and then folded
     * into every output character.
     */
    private var keyChar: Char = '\u9d22'
    private var branchState: Int = 1
    private var branchSeed: Int = 0
    private var keyLong: Long = 5005447531421130114L
    private var keyInt: Int = -1360618206
    private val decodeMask: Long = 0x952c52a0aee69d22uL.toLong()

    /**
     * The seed is the sign of AudioTrack.getMinVolume() as -1, 0 or 1, turned into a Char.
     */
    private fun initialName(): String {
      val minVolume = AudioTrack.getMinVolume()
      val seed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
      val offset = -472385913 + AndroidCharacter.getMirror('0').code
      val decoded = arrayOfNulls<Any>(1)
      decodeString(seed, charArrayOf(), charArrayOf(), offset, charArrayOf(), decoded)
      return (decoded[0] as String).intern()
    }

    // Decodes an obfuscated string and stores it in finalObject[0]
    private fun decodeString(value: Char, encDec: CharArray, cycEnc: CharArray, charDec: Int, cycDec: CharArray, finalObject: Array<Any?>) {
      val zero = 2 % 2
      val state = postOnAnimation()
      // The key and table arrays are copied, so the caller's arrays are not changed by the updates
      // below.
      val keys = encDec.copyOf()
      val table = cycDec.copyOf()
      // The seed only alters key slot 0, and charDec only shifts table slot 2.
      keys[0] = (keys[0].code xor value.code).toChar()
      table[2] = (table[2].code + charDec).toChar()
      val result = CharArray(cycEnc.size)
      // state.ProtoBufTypeBuilder is the output position. Each loop pass writes one character and
      // moves it forward by one, up to cycEnc.size.
      state.ProtoBufTypeBuilder = 0
      val step = decodeBranchSeed + 97
      decodeBranchState = step % 128
      val parity = step % 2
      while (state.ProtoBufTypeBuilder < cycEnc.size) {
        val loopStep = decodeBranchSeed + 119
        decodeBranchState = loopStep % 128
        val loopParity = loopStep % 2
        try {
          // Each reflective Method is looked up only when getStacks.readMicros has no entry for
          // its int key, and it is cached there for later passes and calls.
          var firstMethod = getStacks.readMicros.get(669766855)
          if (firstMethod == null) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            firstMethod = (getStacks.accessgetALLcp(
              (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
              16 - Color.blue(0),
              (View.resolveSize(0, 0) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java)
            getStacks.readMicros.put(669766855, firstMethod)
          }
          // first and second are indexes chosen from the current state. first picks the table
          // character, and second picks the key and table slots that get overwritten.
          val first = (firstMethod as Method).invoke(null, state) as Int
          var secondMethod = getStacks.readMicros.get(247065029)
          if (secondMethod == null) {
            secondMethod = (getStacks.accessgetALLcp(
              TextUtils.indexOf("", '0', 0, 0) + 1,
              Color.rgb(0, 0, 0) + 16777232,
              (MotionEvent.axisFromString("") + 58395).toChar()
            ) as Class<*>).getMethod("", Any::class.java)
            getStacks.readMicros.put(247065029, secondMethod)
          }
          val second = (secondMethod as Method).invoke(null, state) as Int
          // The % 4 keeps this key index in the range 0 to 3.
          val keyProduct = keys[state.ProtoBufTypeBuilder % 4].code * 32718
          val tableChar = table[first]
          var updateMethod = getStacks.readMicros.get(1739122216)
          if (updateMethod == null) {
            updateMethod = (getStacks.accessgetALLcp(
              ViewConfiguration.getEdgeSlop() shr 16,
              16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
              (58394 - Color.argb(0, 0, 0, 0)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            getStacks.readMicros.put(1739122216, updateMethod)
          }
          (updateMethod as Method).invoke(null, state, keyProduct, tableChar.code)
          val mixProduct = keys[second].code * 32718
          val mixChar = table[first]
          var mixMethod = getStacks.readMicros.get(-194286794)
          if (mixMethod == null) {
            val threadShift = android.os.Process.myTid() shr 22
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            mixMethod = (getStacks.accessgetALLcp(
              threadShift,
              17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
              ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            getStacks.readMicros.put(-194286794, mixMethod)
          }
          // mixMethod combines the key product with table[first] into one char, which replaces
          // table[second].
          val mixed = (mixMethod as Method).invoke(null, mixProduct, mixChar.code) as Char
          table[second] = mixed
          // keys[second] takes a value from state. That value, XORed with the encoded char and the
          // three key terms, gives the output char at this position.
          keys[second] = state.findIgnoreUnknownProperties
          val position = state.ProtoBufTypeBuilder
          val encodedChar = cycEnc[state.ProtoBufTypeBuilder]
          result[position] = ((keys[second].code xor encodedChar.code).toLong()
            xor (keyLong xor decodeMask)
            xor (keyInt.toLong() xor decodeMask).toInt().toLong()
            xor (keyChar.code.toLong() xor decodeMask).toInt().toChar().code.toLong()).toInt().toChar()
          state.ProtoBufTypeBuilder++
        } catch (error: Throwable) {
          val cause = error.cause
          if (cause != null) {
            throw cause
          }
          throw error
        }
      }
      // The result goes out through the caller's one-element array, and every caller reads it as
      // decoded[0].
      finalObject[0] = String(result)
    }
  }
}
