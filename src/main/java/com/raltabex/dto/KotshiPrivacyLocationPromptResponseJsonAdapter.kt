/*
 * Converts PrivacyLocationPromptResponse to and from JSON on top of the DatesKt base class. The
 * constructor gets a list adapter for the countries from the supplied moshi object and builds an
 * options table from seven field names. fromJson uses that table to turn each incoming name into
 * an index 0 to 6, and toJson writes the same fields in that index order. Every name and error
 * text is produced at run time by decryptPairs or decryptStream, which share counters held in the
 * companion object. fromJson records each missing required field in a StringBuilder and throws
 * JsonDataException if any entry was added.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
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
import java.lang.reflect.Type
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeIndex
import o.DecodeState
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import com.squareup.moshi.Types

/**
 * The base-class argument is a string decoded before any field is set up, so construction fails if
 * decoding throws.
 */
class KotshiPrivacyLocationPromptResponseJsonAdapter(
  moshi: CopyableThreadContextElementDefaultImpls
) : DatesKt<PrivacyLocationPromptResponse>(run {
  /**
   * Any scroll bar size below 256 shifts to 0, so the decoded length is 48.
   */
  val length = 48 - (ViewConfiguration.getScrollBarSize() shr 8)
  val out = arrayOfNulls<Any>(1)
  decryptPairs(length, charArrayOf(), out)
  (out[0] as String).intern()
}) {
  // Used for the name at index 6, both when reading in fromJson and when writing the last field in
  // toJson.
  private val countriesAdapter: WeekHeader<List<PrivacyLocationCountry>>

  // Passed to reader.accessgetALLcp in fromJson, whose returned index picks the branch of the
  // when.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // A parameterized List<PrivacyLocationCountry> type, so the lookup below resolves an adapter
    // for the whole list and not for a single country.
    val type: Type = Types.newParameterizedType(List::class.java, PrivacyLocationCountry::class.java)
    val annotations = emptySet<Annotation>()
    // The fling velocity shifted right by 16 is 0 for any value below 65536, which gives a length
    // of 9.
    val adapterNameLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9
    val adapterNameOut = arrayOfNulls<Any>(1)
    decryptPairs(adapterNameLength, charArrayOf(), adapterNameOut)
    countriesAdapter = moshi.accessgetALLcp(type, annotations, (adapterNameOut[0] as String).intern())

    // The slot order fixes the indices fromJson matches: 0 userId, 1 isUnderage, 2
    // showPrivacyLocationModal, 3 showDismissButton, 4 prefilledCountrySlug, 5
    // prefilledSubregionSlug, 6 countries. Reordering the slots without changing the when cases
    // sends values to the wrong fields.
    val names = arrayOfNulls<String>(7)

    val offset0 = 46570887 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    // Once the device has been up for any time, the realtime clock is positive, its sign is 1 and
    // the seed is 0. This matches the seed toJson uses for the userId name.
    val seed0 = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar()
    val out0 = arrayOfNulls<Any>(1)
    decryptStream(offset0, charArrayOf(), seed0, charArrayOf(), charArrayOf(), out0)
    names[0] = (out0[0] as String).intern()

    // Color.blue(0) is 0, so the length is 11, the same as the isUnderage name in toJson.
    val length1 = 11 - Color.blue(0)
    val out1 = arrayOfNulls<Any>(1)
    decryptPairs(length1, charArrayOf(), out1)
    names[1] = (out1[0] as String).intern()

    // indexOf on an empty string gives -1, so the offset is -285867394. toJson reaches that value
    // from the zoom timeout's sign.
    val offset2 = TextUtils.indexOf("", '0') - 285867393
    val seed2 = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 26632).toChar()
    val out2 = arrayOfNulls<Any>(1)
    decryptStream(offset2, charArrayOf(), seed2, charArrayOf(), charArrayOf(), out2)
    names[2] = (out2[0] as String).intern()

    // lastIndexOf on an empty string gives -1, so the offset is 1711942100, matching offset4 in
    // toJson.
    val offset3 = TextUtils.lastIndexOf("", '0', 0) + 1711942101
    val seed3 = (58711 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
    val out3 = arrayOfNulls<Any>(1)
    decryptStream(offset3, charArrayOf(), seed3, charArrayOf(), charArrayOf(), out3)
    names[3] = (out3[0] as String).intern()

    val scrollFriction = ViewConfiguration.getScrollFriction()
    // Scroll friction is positive, so the offset is 1 - 1 = 0. Group 0 packs to 0, so the seed is
    // 0 as well.
    val offset4 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
    val seed4 = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
    val out4 = arrayOfNulls<Any>(1)
    decryptStream(offset4, charArrayOf(), seed4, charArrayOf(), charArrayOf(), out4)
    names[4] = (out4[0] as String).intern()

    // The long-press timeout shifted by 16 is 0, and axisFromString gives -1 for an unknown name,
    // so the seed is -1 - (-1) = 0.
    val offset5 = 1965745938 - (ViewConfiguration.getLongPressTimeout() shr 16)
    val seed5 = (-1 - MotionEvent.axisFromString("")).toChar()
    val out5 = arrayOfNulls<Any>(1)
    decryptStream(offset5, charArrayOf(), seed5, charArrayOf(), charArrayOf(), out5)
    names[5] = (out5[0] as String).intern()

    val maxVolume = AudioTrack.getMaxVolume()
    // The maximum volume is positive, so its sign is 1 and the length is 10 - 1 = 9, the same as
    // the countries name in toJson.
    val length6 = 10 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
    val out6 = arrayOfNulls<Any>(1)
    decryptPairs(length6, charArrayOf(), out6)
    names[6] = (out6[0] as String).intern()

    // The options object is built once per adapter and reused for every read.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  // Writes a response as one object: the opening accessgetALLcp call, then a name followed by a
  // value for each of the seven fields in the index order of names, then setIconSize. Strings go
  // through ProtoBufTypeBuilder, booleans through accessgetALLcp, and the countries through
  // countriesAdapter.
  @Throws(IOException::class)
  override fun toJson(
    writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
    value: PrivacyLocationPromptResponse?
  ) {
    val zero = 2 % 2
    // branchSeed and branchState start at 0 and 1 and are only ever set to a nonnegative sum mod
    // 128, so both stay within 0 to 127.
    val step = branchSeed + 61
    branchState = step % 128
    val parity = step % 2
    // A null response goes through the no-argument findIgnoreUnknownProperties call and writes no
    // fields.
    if (value == null) {
      val nullStep = branchState + 83
      branchSeed = nullStep % 128
      if (nullStep % 2 != 0) {
        writer.findIgnoreUnknownProperties()
        throw NullPointerException()
      }
      writer.findIgnoreUnknownProperties()
      return
    }
    writer.accessgetALLcp()

    // The key repeat timeout shifted by 16 is 0, so the offset is 46570887, the same as names[0]
    // in init.
    val offset1 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 46570887
    val seed1 = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
    val out1 = arrayOfNulls<Any>(1)
    decryptStream(offset1, charArrayOf(), seed1, charArrayOf(), charArrayOf(), out1)
    writer.findIgnoreUnknownProperties((out1[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.userId)

    // Any maximum fling velocity below 65536 shifts to 0, which gives length 11.
    val length2 = 11 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
    val out2 = arrayOfNulls<Any>(1)
    decryptPairs(length2, charArrayOf(), out2)
    writer.findIgnoreUnknownProperties((out2[0] as String).intern())
    writer.accessgetALLcp(value.isUnderage)

    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    // A positive zoom timeout gives 1 - 285867395 = -285867394. A child packed position has its
    // top bit set, so it is negative, and the seed is 26631 + 1 = 26632.
    val offset3 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 285867395
    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
    val seed3 = (26631 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
    val out3 = arrayOfNulls<Any>(1)
    decryptStream(offset3, charArrayOf(), seed3, charArrayOf(), charArrayOf(), out3)
    writer.findIgnoreUnknownProperties((out3[0] as String).intern())
    writer.accessgetALLcp(value.showPrivacyLocationModal)

    // The drawing cache size shifted right by 24 is 0 for any size below 16777216.
    // getGidForName("") is -1 here, so the seed is 58711, matching init.
    val offset4 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1711942100
    val seed4 = (Process.getGidForName("") + 58712).toChar()
    val out4 = arrayOfNulls<Any>(1)
    decryptStream(offset4, charArrayOf(), seed4, charArrayOf(), charArrayOf(), out4)
    writer.findIgnoreUnknownProperties((out4[0] as String).intern())
    writer.accessgetALLcp(value.showDismissButton)

    // A process id below 4194304 shifts to 0, so the offset and seed are both 0, as for names[4].
    val offset5 = Color.blue(0)
    val seed5 = (Process.myPid() shr 22).toChar()
    val out5 = arrayOfNulls<Any>(1)
    decryptStream(offset5, charArrayOf(), seed5, charArrayOf(), charArrayOf(), out5)
    writer.findIgnoreUnknownProperties((out5[0] as String).intern())
    // Both slugs are nullable and are handed to the writer as they are.
    writer.ProtoBufTypeBuilder(value.prefilledCountrySlug)

    val offset6 = TextUtils.getOffsetBefore("", 0) + 1965745938
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val seed6 = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
    val out6 = arrayOfNulls<Any>(1)
    decryptStream(offset6, charArrayOf(), seed6, charArrayOf(), charArrayOf(), out6)
    writer.findIgnoreUnknownProperties((out6[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.prefilledSubregionSlug)

    // With no mode bits asked for, getCapsMode returns 0, which gives length 9.
    val length7 = 9 - TextUtils.getCapsMode("", 0, 0)
    val out7 = arrayOfNulls<Any>(1)
    decryptPairs(length7, charArrayOf(), out7)
    writer.findIgnoreUnknownProperties((out7[0] as String).intern())
    // Delegates the whole list, so the list's own format is set by countriesAdapter and not by
    // this class.
    countriesAdapter.toJson(writer, value.countries)
    writer.setIconSize()
  }

  // Reads one object and builds a PrivacyLocationPromptResponse from it. userId, isUnderage,
  // showPrivacyLocationModal, showDismissButton and countries are required. The two slugs are
  // optional and fall back to the constructor defaults. Fields may come in any order, and a
  // duplicate name overwrites the earlier value.
  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): PrivacyLocationPromptResponse? {
    val zero = 2 % 2
    // A JSON null at the top level returns whatever reader.accessconstructMessage yields, without
    // opening an object.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val step = branchState + 81
      branchSeed = step % 128
      if (step % 2 != 0) {
        val response = reader.accessconstructMessage<PrivacyLocationPromptResponse>()
        throw NullPointerException()
      }
      return reader.accessconstructMessage()
    }
    reader.accessgetALLcp()
    // The three booleans have separate Int flags because a value of false cannot show whether the
    // field was present.
    var underageSet = 0
    var showPrivacyLocationModalSet = 0
    var isUnderage = false
    var showPrivacyLocationModal = false
    var showDismissButton = false
    var showDismissButtonSet = 0
    var userId: String? = null
    var countries: List<PrivacyLocationCountry>? = null
    var prefilledCountrySlug: String? = null
    var prefilledSubregionSlug: String? = null
    // Loops until getPurchaseDetailsMap reports no further entries, handling one name and its
    // value per pass.
    while (reader.getPurchaseDetailsMap()) {
      val step = branchSeed + 51
      branchState = step % 128
      if (step % 2 == 0) {
        reader.accessgetALLcp(options)
        throw NullPointerException()
      }
      // The returned index is the slot of the name in options.
      when (reader.accessgetALLcp(options)) {
        -1 -> {
          // -1 covers a name that is not in options. It makes two calls, the second being the same
          // printStackTrace the other cases make on a NULL token.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        // An explicit null leaves userId null, so it is reported missing exactly as if the key had
        // been absent.
        0 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            userId = reader.updateHead()
          }
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullStep = branchSeed + 93
            branchState = nullStep % 128
            val nullParity = nullStep % 2
            reader.printStackTrace()
          } else {
            // The flag is set only for a non-null value, so an explicit null for isUnderage is
            // also reported missing.
            isUnderage = reader.OverwritingInputMerger()
            underageSet = 1
          }
        }
        2 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullStep = branchSeed + 43
            branchState = nullStep % 128
            if (nullStep % 2 == 0) {
              reader.printStackTrace()
              throw NullPointerException()
            }
            reader.printStackTrace()
          } else {
            showPrivacyLocationModal = reader.OverwritingInputMerger()
            showPrivacyLocationModalSet = 1
          }
        }
        3 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            showDismissButton = reader.OverwritingInputMerger()
            showDismissButtonSet = 1
          }
        }
        4 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullStep = branchSeed + 91
            branchState = nullStep % 128
            if (nullStep % 2 == 0) {
              reader.printStackTrace()
              throw NullPointerException()
            }
            reader.printStackTrace()
          } else {
            // A null or absent slug stays null, and later the constructor default is kept for it.
            prefilledCountrySlug = reader.updateHead()
          }
        }
        5 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            prefilledSubregionSlug = reader.updateHead()
          }
        }
        6 -> {
          // There is no NULL check here. Whatever countriesAdapter returns is stored, and a null
          // result is caught by the missing-field check below.
          countries = countriesAdapter.fromJson(reader)
        }
        else -> {
        }
      }
    }
    // Closes the object before validation, so the reader has passed the whole object even when the
    // result is an error.
    reader.findIgnoreUnknownProperties()
    var builder: StringBuilder?
    if (userId == null) {
      val propertyLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 6
      val propertyOut = arrayOfNulls<Any>(1)
      decryptPairs(propertyLength, charArrayOf(), propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonOffset = (Process.myTid() shr 22) + 46570887
      val jsonSeed = View.MeasureSpec.getSize(0).toChar()
      val jsonOut = arrayOfNulls<Any>(1)
      decryptStream(jsonOffset, charArrayOf(), jsonSeed, charArrayOf(), charArrayOf(), jsonOut)
      builder = (null as StringBuilder?).accessgetALLcp(propertyName, (jsonOut[0] as String).intern())
    } else {
      builder = null
    }
    if (underageSet == 0) {
      val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
      // A child packed position is negative, so the length is 9 - (-1) = 10.
      val propertyLength = 9 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
      val propertyOut = arrayOfNulls<Any>(1)
      decryptPairs(propertyLength, charArrayOf(), propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonLength = 11 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
      val jsonOut = arrayOfNulls<Any>(1)
      decryptPairs(jsonLength, charArrayOf(), jsonOut)
      builder = builder.accessgetALLcp(propertyName, (jsonOut[0] as String).intern())
    }
    if (showPrivacyLocationModalSet == 0) {
      // MeasureSpec.getSize(0) is 0, so the name length is 24.
      val propertyLength = 24 - View.MeasureSpec.getSize(0)
      val propertyOut = arrayOfNulls<Any>(1)
      decryptPairs(propertyLength, charArrayOf(), propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) - 285867394
      val jsonSeed = (26632 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
      val jsonOut = arrayOfNulls<Any>(1)
      decryptStream(jsonOffset, charArrayOf(), jsonSeed, charArrayOf(), charArrayOf(), jsonOut)
      builder = builder.accessgetALLcp(propertyName, (jsonOut[0] as String).intern())
    }
    if (showDismissButtonSet == 0) {
      val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
      // Thread CPU time is never below 0, so it always compares greater than -1 and the offset is
      // 498263944. resolveSizeAndState(0, 0, 0) is 0, so the seed is 29485.
      val propertyOffset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 498263943
      val propertySeed = (29485 - View.resolveSizeAndState(0, 0, 0)).toChar()
      val propertyOut = arrayOfNulls<Any>(1)
      decryptStream(propertyOffset, charArrayOf(), propertySeed, charArrayOf(), charArrayOf(), propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val complexToFloat = TypedValue.complexToFloat(0)
      // complexToFloat(0) is 0.0, so the offset is 1711942100 and the seed is 58711 - 0.
      val jsonOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1711942100
      val jsonSeed = (58711 - View.MeasureSpec.getMode(0)).toChar()
      val jsonOut = arrayOfNulls<Any>(1)
      decryptStream(jsonOffset, charArrayOf(), jsonSeed, charArrayOf(), charArrayOf(), jsonOut)
      builder = builder.accessgetALLcp(propertyName, (jsonOut[0] as String).intern())
    }
    if (countries == null) {
      val step = branchSeed + 85
      branchState = step % 128
      val parity = step % 2
      // Unlike the other checks, countries is reported through the one-argument overload, which is
      // given only the property name.
      val propertyLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9
      val propertyOut = arrayOfNulls<Any>(1)
      decryptPairs(propertyLength, charArrayOf(), propertyOut)
      builder = builder.accessgetALLcp((propertyOut[0] as String).intern())
    }
    // The builder stays null only if none of the five checks fired, so the !! on userId and
    // countries cannot fail here.
    if (builder == null) {
      val response = PrivacyLocationPromptResponse(
        userId = userId!!,
        isUnderage = isUnderage,
        showPrivacyLocationModal = showPrivacyLocationModal,
        showDismissButton = showDismissButton,
        countries = countries!!
      )
      // The slugs are applied through copy so that an absent slug keeps the constructor's default
      // and does not become null.
      return response.copy(
        prefilledCountrySlug = if (prefilledCountrySlug == null) response.prefilledCountrySlug else prefilledCountrySlug,
        prefilledSubregionSlug = if (prefilledSubregionSlug == null) response.prefilledSubregionSlug else prefilledSubregionSlug
      )
    }
    // A process id below 4194304 gives a suffix length of 10. The message then adds
    // reader.ChannelKtcollect1() and a closing parenthesis.
    val suffixLength = 10 - (Process.myPid() shr 22)
    val suffixOut = arrayOfNulls<Any>(1)
    decryptPairs(suffixLength, charArrayOf(), suffixOut)
    val message = builder.append((suffixOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
    throw JsonDataException(message.toString())
  }

  companion object {
    /**
     * decodeRound and decodeTurn are counters that both decoders advance, and they are kept within
     * 0 to 127 by mod 128.
     */
    private var decodeRound: Int = 0

    private var decodeTurn: Int = 1

    /**
     * The four Char keys are each XORed with a 64-bit constant and cut to their low 16 bits before
     * use in decryptPairs' rounds.
     */
    private var firstRoundSubKey: Char = '\u78b8'

    private var streamMaskChar: Char = '\u9d22'

    /**
     * branchState and branchSeed are advanced by toJson and fromJson only.
     */
    private var branchState: Int = 1

    /**
     * The three stream masks are never reassigned in this class, so decryptStream applies the same
     * combined mask to every character.
     */
    private var streamMaskLong: Long = -4995574763685581332L

    private var secondRoundSubKey: Char = '\u04b4'

    private var streamMaskInt: Int = -1360618206

    private var secondRoundKey: Char = '\ufa2c'

    private var branchSeed: Int = 0

    private var firstRoundKey: Char = '\u4474'

    // Decodes a string from pairs of characters, each pair run through 16 cipher rounds.
    private fun decryptPairs(size: Int, cipher: CharArray, out: Array<Any?>) {
      // cipher is read two characters at a time, so its length must be even. The result takes the
      // first size characters.
      val zero = 2 % 2
      val index = DecodeIndex()
      val plain = CharArray(cipher.size)
      index.position = 0
      val pair = CharArray(2)
      // Nothing in this loop increments index.position directly. The only call here that receives
      // index is the reflective one after each pair, which gets it twice.
      while (index.position < cipher.size) {
        val step = decodeTurn + 89
        decodeRound = step % 128
        val parity = step % 2
        pair[0] = cipher[index.position]
        pair[1] = cipher[index.position + 1]
        // sum falls by 40503 after each of the 16 rounds and feeds into both half-steps of every
        // round.
        var sum = 58224
        var round = 0
        while (round < 16) {
          val high = pair[1]
          val low = pair[0]
          // The key term is firstRoundKey XORed with the 64-bit constant, truncated to Int and
          // then to Char, so only its low 16 bits count.
          val mixed = (low.code + sum) xor ((low.code shl 4) + (firstRoundKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val shifted = low.code ushr 5
          val subKey = firstRoundSubKey
          val charValue: Char
          try {
            val args = arrayOfNulls<Any>(4)
            args[3] = subKey.code
            args[2] = shifted
            args[1] = mixed
            args[0] = high.code
            // Both half-steps share cache key 1975772193, so whichever runs first stores the
            // method for every later lookup.
            var method: Any? = MethodCache.cache.get(1975772193)
            if (method == null) {
              // indexOf("", "", 0) is 0 and PointF.length(0, 0) is 0, so the class arguments are
              // 0, 16 and 58394. The second half-step computes the same three values by other
              // calls.
              val indexOf = TextUtils.indexOf("", "", 0)
              val pointLength = PointF.length(0.0f, 0.0f)
              method = (MethodCache.loadClass(
                indexOf,
                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 16,
                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
              ) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              MethodCache.cache.put(1975772193, method)
            }
            // The catch unwraps a cause, so an exception thrown inside the invoked method surfaces
            // directly. A throwable without a cause is rethrown unchanged.
            charValue = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          // The second half-step uses the updated pair[1], so the two half-steps must stay in this
          // order.
          pair[1] = charValue
          val first = pair[0]
          // Mirrors the first half-step, with secondRoundKey and secondRoundSubKey and the new
          // high character.
          val mixedSecond = (charValue.code + sum) xor ((charValue.code shl 4) + (secondRoundKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val shiftedSecond = charValue.code ushr 5
          val secondSubKey = secondRoundSubKey
          val charValue1: Char
          try {
            val args = arrayOfNulls<Any>(4)
            args[3] = secondSubKey.code
            args[2] = shiftedSecond
            args[1] = mixedSecond
            args[0] = first.code
            var method: Any? = MethodCache.cache.get(1975772193)
            if (method == null) {
              method = (MethodCache.loadClass(
                ViewConfiguration.getKeyRepeatDelay() shr 16,
                16 - TextUtils.indexOf("", "", 0),
                (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
              ) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              MethodCache.cache.put(1975772193, method)
            }
            charValue1 = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          pair[0] = charValue1
          sum -= 40503
          round++
        }
        // The pair is written back to the same positions it was read from, so the output keeps the
        // cipher's layout.
        plain[index.position] = pair[0]
        plain[index.position + 1] = pair[1]
        try {
          val args = arrayOf<Any?>(index, index)
          var method: Any? = MethodCache.cache.get(-1608582974)
          if (method == null) {
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so the first
            // argument is 0. The third is 58393 + 1.
            method = (MethodCache.loadClass(
              Color.rgb(0, 0, 0) + 16777216,
              (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
              (58393 - TextUtils.lastIndexOf("", '0')).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            MethodCache.cache.put(-1608582974, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        val endStep = decodeRound + 123
        decodeTurn = endStep % 128
        val endParity = endStep % 2
      }
      // Characters past size are dropped, and a size larger than cipher.size makes the String
      // constructor throw.
      out[0] = String(plain, 0, size)
    }

    // Decodes a string with a keystream built from the given state and table.
    private fun decryptStream(
      offset: Int,
      cipher: CharArray,
      seed: Char,
      keyState: CharArray,
      keyTable: CharArray,
      out: Array<Any?>
    ) {
      // Works on copies of keyState and keyTable, so the caller's arrays are left unchanged.
      // keyState needs at least one element and keyTable at least three.
      val zero = 2 % 2
      val state = DecodeState()
      val stateLength = keyState.size
      val stateCopy = CharArray(stateLength)
      val tableLength = keyTable.size
      val tableCopy = CharArray(tableLength)
      System.arraycopy(keyState, 0, stateCopy, 0, stateLength)
      System.arraycopy(keyTable, 0, tableCopy, 0, tableLength)
      // The seed is XORed into the first state character, and the low 16 bits of offset are added
      // to table slot 2. An offset of 0 leaves the table as it was.
      stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
      tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
      val cipherLength = cipher.size
      val plain = CharArray(cipherLength)
      state.position = 0
      // Each step gets a table index and a state index from state, updates state reflectively,
      // derives a new table character, and then emits one output character.
      while (state.position < cipherLength) {
        val step = decodeRound + 103
        decodeTurn = step % 128
        val parity = step % 2
        val tableIndex: Int
        val stateIndex: Int
        try {
          val tableArgs = arrayOf<Any?>(state)
          var tableMethod: Any? = MethodCache.cache.get(669766855)
          if (tableMethod == null) {
            // resolveOpacity(0, 0) is 0, lastIndexOf gives -1 so the class length is 16, and a
            // positive volume gives 58395 - 1.
            val resolveOpacity = Drawable.resolveOpacity(0, 0)
            val classLength = TextUtils.lastIndexOf("", '0', 0) + 17
            val maxVolume = AudioTrack.getMaxVolume()
            tableMethod = (MethodCache.loadClass(
              resolveOpacity,
              classLength,
              (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
            ) as Class<*>).getMethod("", Any::class.java)
            MethodCache.cache.put(669766855, tableMethod)
          }
          tableIndex = (tableMethod as Method).invoke(null, *tableArgs) as Int
          val stateArgs = arrayOf<Any?>(state)
          var stateMethod: Any? = MethodCache.cache.get(247065029)
          if (stateMethod == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            // uptimeMillis is positive, so the first argument is 1 - 1 = 0. The trimmed length of
            // "" is 0, which gives 16.
            stateMethod = (MethodCache.loadClass(
              (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
              16 - TextUtils.getTrimmedLength(""),
              ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java)
            MethodCache.cache.put(247065029, stateMethod)
          }
          stateIndex = (stateMethod as Method).invoke(null, *stateArgs) as Int
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // Uses position % 4, so once cipher reaches four characters, keyState must hold at least
        // four.
        val scaledState = stateCopy[state.position % 4].code * 32718
        val tableChar = tableCopy[tableIndex]
        try {
          val args = arrayOfNulls<Any>(3)
          args[2] = tableChar.code
          args[1] = scaledState
          args[0] = state
          var method: Any? = MethodCache.cache.get(1739122216)
          if (method == null) {
            // getOffsetBefore("", 0) is 0 and getGidForName("") is -1, which gives 16. The third
            // argument is 58393 + 1.
            method = (MethodCache.loadClass(
              TextUtils.getOffsetBefore("", 0),
              15 - Process.getGidForName(""),
              (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.cache.put(1739122216, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // This product is taken after the reflective state update, so it sees any change that call
        // made.
        val scaledIndexed = stateCopy[stateIndex].code * 32718
        val indexedTableChar = tableCopy[tableIndex]
        val charValue: Char
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = indexedTableChar.code
          args[0] = scaledIndexed
          var method: Any? = MethodCache.cache.get(-194286794)
          if (method == null) {
            val deadChar = KeyEvent.getDeadChar(0, 0)
            val classLength = 16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // getDeadChar(0, 0) is 0, and a positive zoom timeout adds 1, giving 58394.
            method = (MethodCache.loadClass(
              deadChar,
              classLength,
              ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.cache.put(-194286794, method)
          }
          charValue = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // The new character replaces the table entry, and state.carry replaces the state entry, so
        // later positions depend on earlier ones.
        tableCopy[stateIndex] = charValue
        stateCopy[stateIndex] = state.carry
        val position = state.position
        val symbol = cipher[state.position]
        // The state character and cipher character are XORed with three masks, each XORed with the
        // same 64-bit constant and narrowed to Long, Int and Char width. The final result is cut
        // to a Char.
        plain[position] = ((stateCopy[stateIndex].code xor symbol.code).toLong()
          xor (streamMaskLong xor 0x952c52a0aee69d22UL.toLong())
          xor (streamMaskInt.toLong() xor 0x952c52a0aee69d22UL.toLong()).toInt().toLong()
          xor (streamMaskChar.code.toLong() xor 0x952c52a0aee69d22UL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
        // The loop stops when position reaches the cipher length. An empty cipher yields an empty
        // string.
        state.position++
        val endStep = decodeTurn + 89
        decodeRound = endStep % 128
        val endParity = endStep % 2
      }
      // Unlike decryptPairs, there is no size argument, so the result is as long as cipher.
      out[0] = String(plain)
    }
  }
}
