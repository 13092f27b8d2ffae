/*
 * Converts ChallengeDetailResponse objects to and from JSON by handing each of five properties to
 * its own sub-adapter. The constructor asks the moshi factory for those sub-adapters and builds a
 * five-entry name table. fromJson walks one JSON object, routes each matched name index to a
 * sub-adapter, and insists that user is present. It then fills the other properties from a default
 * instance through copy. toJson writes the same five names in table order. Every name string comes
 * from the two companion decoders, which update shared counters and cache reflected methods in
 * MethodCache.
 */
package com.raltabex.dto.challenges

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.RaltabexUser
import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeCursor
import o.DecodeState
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp

@kotlin.Suppress("DEPRECATION", "UNUSED_VARIABLE", "DIVISION_BY_ZERO")
class KotshiChallengeDetailResponseJsonAdapter(
        moshi: CopyableThreadContextElementDefaultImpls
) : DatesKt<ChallengeDetailResponse>(
    (arrayOfNulls<Any>(1).also {
      /**
       * The superclass constructor receives an interned string from decodeString.
       * getElapsedCpuTime() is positive once the process has run, so compareTo(0L) adds 1 and the
       * key becomes 37397.
       */
      decodeString(android.os.Process.getElapsedCpuTime().compareTo(0L) + 37396, charArrayOf(), it)
    }[0] as String).intern()) {

  // One sub-adapter per property type, resolved once in init and shared by fromJson and toJson, so
  // both directions use identical per-type conversion.
  private val progressAdapter: WeekHeader<ChallengeProgress>
  private val participantsAdapter: WeekHeader<ChallengeParticipants>
  private val userAdapter: WeekHeader<RaltabexUser>
  private val challengeSummaryAdapter: WeekHeader<ChallengeSummary>
  private val challengeDetailAdapter: WeekHeader<ChallengeDetail>

  // Name table for fromJson: reader.accessgetALLcp(options) returns a position in this list, and
  // fromJson treats position 0 as progress and 1 as participants.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  // Each moshi.accessgetALLcp call passes the property class, an empty annotation set and a
  // decoded string, and the returned adapter is stored before the table is built.
  init {
    progressAdapter = moshi.accessgetALLcp(ChallengeProgress::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also {
          // MotionEvent.axisFromString("") gives -1 for an unknown label, so the key is 13291, the
          // same value the first options entry and the first toJson name compute.
          decodeString(13290 - MotionEvent.axisFromString(""), charArrayOf(), it)
        }[0] as String).intern())

    participantsAdapter = moshi.accessgetALLcp(ChallengeParticipants::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also {
          decodeStringWithKeys(-1 - TextUtils.indexOf("", '0', 0), charArrayOf(),
              (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(), it)
        }[0] as String).intern())

    userAdapter = moshi.accessgetALLcp(RaltabexUser::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also {
          // Color.green(0) is 0, so the key is 15413; the user name in the options table and in
          // toJson also evaluates to 15413.
          decodeString(15413 - Color.green(0), charArrayOf(), it)
        }[0] as String).intern())

    challengeSummaryAdapter = moshi.accessgetALLcp(ChallengeSummary::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also {
          decodeStringWithKeys(Color.green(0), charArrayOf(),
              ((android.os.Process.myTid() shr 22) + 38504).toChar(), charArrayOf(), charArrayOf(), it)
        }[0] as String).intern())

    challengeDetailAdapter = moshi.accessgetALLcp(ChallengeDetail::class.java, emptySet(),
        (arrayOfNulls<Any>(1).also {
          decodeString(57457 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), it)
        }[0] as String).intern())

    // The five entries line up with the toJson write order. Traced through: the first is key
    // 13291, the second has offset 0 and char 0, and the third is key 15413. The fourth has char
    // 20073, because makeMeasureSpec(0, 0) is 0. The fifth has char 61335, because Color.blue(0)
    // is 0. toJson computes the same values for progress, participants, user, challengeSummary and
    // challengeDetail in that order.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        (arrayOfNulls<Any>(1).also {
          decodeString((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13291, charArrayOf(), it)
        }[0] as String).intern(),
        (arrayOfNulls<Any>(1).also {
          decodeStringWithKeys(TextUtils.indexOf("", "", 0), charArrayOf(),
              Color.red(0).toChar(), charArrayOf(), charArrayOf(), it)
        }[0] as String).intern(),
        (arrayOfNulls<Any>(1).also {
          decodeString(15412 - TextUtils.indexOf("", '0', 0, 0), charArrayOf(), it)
        }[0] as String).intern(),
        (arrayOfNulls<Any>(1).also {
          decodeStringWithKeys((ViewConfiguration.getJumpTapTimeout() shr 16) - 1188920851, charArrayOf(),
              (20073 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(), charArrayOf(), charArrayOf(), it)
        }[0] as String).intern(),
        (arrayOfNulls<Any>(1).also {
          decodeStringWithKeys(TextUtils.lastIndexOf("", '0', 0) + 1, charArrayOf(),
              (61335 - Color.blue(0)).toChar(), charArrayOf(), charArrayOf(), it)
        }[0] as String).intern())
  }

  override fun fromJson(reader: CloseableReferenceCloseableRefType): ChallengeDetailResponse? {
    var _type_ = 2 % 2
    // A JSON null is handled before any field state exists: the reader's accessconstructMessage
    // result is returned directly and no properties are read.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val _this = tempSlot + 21
      slotCounter = _this % 128
      val _that = _this % 2
      return reader.accessconstructMessage<ChallengeDetailResponse>()
    }
    // reader.accessgetALLcp() here and reader.findIgnoreUnknownProperties() after the loop bracket
    // the field loop, so every name and value read happens between them.
    reader.accessgetALLcp()
    // Each local stays null unless its name appears in the input. A null afterwards means the key
    // was absent or the sub-adapter itself returned null.
    var _it_progress_: ChallengeProgress? = null
    var _it_participants_: ChallengeParticipants? = null
    var _it_user_: RaltabexUser? = null
    var _it_challengeSummary_: ChallengeSummary? = null
    var _it_challengeDetail_: ChallengeDetail? = null
    // The loop runs while reader.getPurchaseDetailsMap() reports another entry in the current
    // object.
    while (reader.getPurchaseDetailsMap()) {
      val _loop_ = slotCounter + 55
      tempSlot = _loop_ % 128
      if (_loop_ % 2 != 0) {
        reader.accessgetALLcp(options)
        throw NullPointerException()
      }
      val index = reader.accessgetALLcp(options)
      // -1 means the name matched nothing in options. The two reader calls deal with that
      // unmatched entry, and continue skips the dispatch below.
      if (index == -1) {
        reader.ClassifierNamePolicySHORT()
        reader.printStackTrace()
        continue
      }
      if (index == 0) {
        // Index 0 maps to progress; the sub-adapter consumes the value and the loop moves to the
        // next name.
        _it_progress_ = progressAdapter.fromJson(reader)
        continue
      }
      val _cher = slotCounter + 29
      var _the_ = _cher % 128
      tempSlot = _the_
      val _half_ = _cher % 2
      if (index == 1) {
        // Index 1 maps to participants.
        _it_participants_ = participantsAdapter.fromJson(reader)
        continue
      }
      val _fair = _the_ + 103
      slotCounter = _fair % 128
      if (if (_fair % 2 == 0) index == 4 else index == 2) {
        _it_user_ = userAdapter.fromJson(reader)
        continue
      }
      if (index == 3) {
        _it_challengeSummary_ = challengeSummaryAdapter.fromJson(reader)
        continue
      }
      _the_ += 119
      slotCounter = _the_ % 128
      if (if (_the_ % 2 == 0) index == 3 else index == 4) {
        _it_challengeDetail_ = challengeDetailAdapter.fromJson(reader)
      }
    }
    reader.findIgnoreUnknownProperties()
    // Only user is required. The builder stays null when user was read, and otherwise receives the
    // decoded name through the accessgetALLcp extension.
    var missingPropertyBuilder: StringBuilder? = null
    if (_it_user_ == null) {
      missingPropertyBuilder = missingPropertyBuilder.accessgetALLcp(
          (arrayOfNulls<Any>(1).also {
            decodeString(15413 - Color.red(0), charArrayOf(), it)
          }[0] as String).intern())
    }
    if (missingPropertyBuilder == null) {
      // The !! holds because this branch runs only when no missing property was recorded, which
      // requires _it_user_ to be non-null. The constructor call yields default values for every
      // other property.
      val _were_ = ChallengeDetailResponse(user = _it_user_!!)
      // Each optional property falls back to the default instance's value. For example, input
      // holding only user and progress keeps the parsed progress, while participants,
      // challengeSummary and challengeDetail take the constructor defaults.
      val progress = _it_progress_ ?: _were_.progress
      var participants = _it_participants_
      if (participants == null) {
        val _on_ = slotCounter + 53
        tempSlot = _on_ % 128
        val _parity_ = _on_ % 2
        participants = _were_.participants
      }
      val challengeSummary = _it_challengeSummary_ ?: _were_.challengeSummary
      var challengeDetail = _it_challengeDetail_
      if (challengeDetail == null) {
        val _as_ = tempSlot + 95
        slotCounter = _as_ % 128
        val _parity_ = _as_ % 2
        challengeDetail = _were_.challengeDetail
      }
      // copy keeps user from the default instance and replaces the four optional properties, so
      // the result holds parsed values where present and defaults elsewhere.
      val _result_ = _were_.copy(
              progress = progress,
              participants = participants,
              challengeSummary = challengeSummary,
              challengeDetail = challengeDetail)
      val _end_ = tempSlot + 43
      slotCounter = _end_ % 128
      if (_end_ % 2 == 0) {
        val _never_ = 41 / 0
      }
      return _result_
    }
    // Reached only when user was absent. The message joins the builder text, a decoded string, the
    // reader's ChannelKtcollect1() value and a closing parenthesis.
    throw JsonDataException(missingPropertyBuilder
        .append((arrayOfNulls<Any>(1).also {
          decodeStringWithKeys(1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), charArrayOf(),
              ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
              charArrayOf(), charArrayOf(), it)
        }[0] as String).intern())
        .append(reader.ChannelKtcollect1())
        .append(')')
        .toString())
  }

  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ChallengeDetailResponse?) {
    var _type_ = 2 % 2
    val _start_ = slotCounter + 41
    tempSlot = _start_ % 128
    val _parity_ = _start_ % 2
    // A null value writes through the no-argument writer.findIgnoreUnknownProperties() and returns
    // before any name is written.
    if (value == null) {
      val _which_ = tempSlot + 35
      slotCounter = _which_ % 128
      val _half_ = _which_ % 2
      writer.findIgnoreUnknownProperties()
      return
    }

    // writer.accessgetALLcp() opens the output and writer.setIconSize() finishes it. Between them
    // each property is a name call followed by its sub-adapter, and null property values are
    // passed to the sub-adapters unchanged.
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also {
      decodeString(13292 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), charArrayOf(), it)
    }[0] as String).intern())
    progressAdapter.toJson(writer, value.progress)
    writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also {
      // Color.alpha(0) and TextUtils.indexOf("", "", 0, 0) are both 0, matching the offset and
      // char of the second options entry (participants).
      decodeStringWithKeys(Color.alpha(0), charArrayOf(), TextUtils.indexOf("", "", 0, 0).toChar(),
          charArrayOf(), charArrayOf(), it)
    }[0] as String).intern())
    participantsAdapter.toJson(writer, value.participants)
    writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also {
      decodeString(Color.blue(0) + 15413, charArrayOf(), it)
    }[0] as String).intern())
    userAdapter.toJson(writer, value.user)
    writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also {
      // With a long-press timeout below 65536, the shift yields 0, so the offset is -1188920851.
      // The char is -1 + 20074 = 20073, matching the fourth options entry.
      decodeStringWithKeys(-1188920851 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf(),
          (TextUtils.indexOf("", '0', 0, 0) + 20074).toChar(), charArrayOf(), charArrayOf(), it)
    }[0] as String).intern())
    challengeSummaryAdapter.toJson(writer, value.challengeSummary)
    // convertQuartSecToDecDegrees(0) is 0.0, so the sign term below is 0 and the char passed is
    // 61335, matching the fifth options entry.
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also {
      decodeStringWithKeys(KeyEvent.getDeadChar(0, 0), charArrayOf(),
          (61335 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
          charArrayOf(), charArrayOf(), it)
    }[0] as String).intern())
    challengeDetailAdapter.toJson(writer, value.challengeDetail)
    writer.setIconSize()
    val _end_ = slotCounter + 45
    tempSlot = _end_ % 128
    if (_end_ % 2 != 0) {
      val _never_ = 6 / 0
    }
  }

  companion object {
    // Constants mixed into the string decoders.
    private var constKey = -1360618206
    private var keyLong = 7625537161685555111L
    private var keyMask = -8975227198407474490L
    private var keyChar = '\u9d22'

    // Counters driving the opaque branch conditions.
    private var tempSlot = 0
    /**
     * Every update to these counters takes % 128 of a non-negative sum, so they stay within
     * 0..127. They are companion fields, so all adapter instances and both decoders read and write
     * the same values.
     */
    private var slotCounter = 1
    private var stateIndexA = 1
    private var stateIndexB = 0

    // Decodes an encrypted string with the given keys and stores it in out[0].
    private fun decodeStringWithKeys(
            offset: Int,
            source: CharArray,
            dataKey: Char,
            keyA: CharArray,
            keyB: CharArray,
            out: Array<Any?>
    ) {
      var _align_ = 2 % 2
      val decoder = DecodeCursor()

      // The key arrays are copied first, so the mixing below changes only local copies and never
      // the caller's arrays.
      val workingA = CharArray(keyA.size)
      val workingB = CharArray(keyB.size)
      System.arraycopy(keyA, 0, workingA, 0, workingA.size)
      System.arraycopy(keyB, 0, workingB, 0, workingB.size)
      workingA[0] = (workingA[0].toInt() xor dataKey.toInt()).toChar()
      // offset.toChar() keeps only the low 16 bits, so a large negative offset such as -1188920851
      // is reduced before it is added to workingB[2].
      workingB[2] = (workingB[2].toInt() + offset.toChar().toInt()).toChar()

      val result = CharArray(source.size)
      decoder.pos = 0
      val _begin_ = stateIndexA + 13
      stateIndexB = _begin_ % 128
      if (_begin_ % 2 != 0) {
        2 % 5
      }

      // decoder.pos indexes both source and result, so the loop produces exactly one output char
      // per source char.
      while (decoder.pos < result.size) {
        val _offer_ = stateIndexA + 53
        stateIndexB = _offer_ % 128
        val _half_ = _offer_ % 2

        val rotationValue1: Int
        val rotationValue2: Int
        // Two reflected calls read rotation values from the decoder, and the rest of this
        // iteration uses them as indices into workingA and workingB. A cache hit under each
        // integer key skips loadClass and getMethod.
        try {
          var method: Any? = MethodCache.cache.get(669766855)
          if (method == null) {
            method = (MethodCache.loadClass(
                    (android.os.Process.getThreadPriority(0) + 20) shr 6,
                    View.MeasureSpec.getMode(0) + 16,
                    (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            MethodCache.cache.put(669766855, method)
          }
          rotationValue1 = (method as Method).invoke(null, decoder) as Int
          var method2: Any? = MethodCache.cache.get(247065029)
          if (method2 == null) {
            method2 = (MethodCache.loadClass(
                    -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                    16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            MethodCache.cache.put(247065029, method2)
          }
          rotationValue2 = (method2 as Method).invoke(null, decoder) as Int
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions from the target in InvocationTargetException;
          // rethrowing the cause surfaces the target's own exception, or the reflection error
          // itself when there is no cause.
          throw e.cause ?: e
        }

        // workingA is indexed by pos % 4, so the low two bits of the position pick the seed char.
        // For example, pos 6 reads workingA[2].
        val seed1 = workingA[decoder.pos % 4].code * 32718
        val keyChar1 = workingB[rotationValue1]
        try {
          var method: Any? = MethodCache.cache.get(1739122216)
          if (method == null) {
            method = (MethodCache.loadClass(
                    ExpandableListView.getPackedPositionGroup(0L),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                    (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.cache.put(1739122216, method)
          }
          (method as Method).invoke(null, decoder, seed1, keyChar1.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }

        val seed2 = workingA[rotationValue2].code * 32718
        val keyChar2 = workingB[rotationValue1]
        val mixedValue = try {
          var method: Any? = MethodCache.cache.get(-194286794)
          if (method == null) {
            method = (MethodCache.loadClass(
                    (android.os.Process.getThreadPriority(0) + 20) shr 6,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                    (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.cache.put(-194286794, method)
          }
          (method as Method).invoke(null, seed2, keyChar2.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Both working arrays are rewritten at rotationValue2 before the XOR below reads
        // workingA[rotationValue2], so each char depends on the state left by earlier positions.
        workingB[rotationValue2] = mixedValue
        workingA[rotationValue2] = decoder.current

        val position = decoder.pos
        val dataChar = source[decoder.pos]
        val mask = 0x952c52a0aee69d22uL.toLong()
        // The Long XOR chain is cut to a Char at the end, so only its low 16 bits reach the
        // result.
        result[position] = (workingA[rotationValue2].code.toLong()
            xor dataChar.code.toLong()
            xor (keyMask xor mask)
            xor (constKey.toLong() xor mask).toInt().toLong()
            xor (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
        decoder.pos++
      }

      val output = String(result)

      val _tail_ = stateIndexB + 75
      stateIndexA = _tail_ % 128
      val _parity_ = _tail_ % 2
      // The decoders return Unit, so callers pass a one-slot array and read slot 0 back, casting
      // it to String.
      out[0] = output
    }

    // Decodes an encrypted string and stores it in out[0].
    private fun decodeString(key: Int, source: CharArray, out: Array<Any?>) {
      var _array = 2 % 2
      // The key is stored in a DecodeState that every reflected call receives, so the per-char
      // results depend on both the key and that object's evolving state.
      val decoder = DecodeState()
      decoder.key = key
      val length = source.size
      val decoded = LongArray(length)

      decoder.index = 0
      // This loop never increments decoder.index itself. It advances only through the call cached
      // under -96569409, which receives the decoder.
      while (decoder.index < source.size) {
        val _take_ = stateIndexB + 17
        stateIndexA = _take_ % 128
        val position = decoder.index
        val current = source[decoder.index]
        // The parity of the shared counter selects the transform. Even values subtract a product
        // with keyLong, and odd values XOR with keyLong combined with a fixed mask.
        if (_take_ % 2 == 0) {
          val value = try {
            var method: Any? = MethodCache.cache.get(-1629093975)
            if (method == null) {
              method = (MethodCache.loadClass(
                      -1 - TextUtils.lastIndexOf("", '0', 0),
                      (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                      (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              MethodCache.cache.put(-1629093975, method)
            }
            (method as Method).invoke(null, current.code, decoder, decoder) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[position] = value - keyLong * 5697660600729490943L
          try {
            var method: Any? = MethodCache.cache.get(-96569409)
            if (method == null) {
              method = (MethodCache.loadClass(
                      ViewConfiguration.getMinimumFlingVelocity() shr 16,
                      16 - (android.os.Process.myTid() shr 22),
                      ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              MethodCache.cache.put(-96569409, method)
            }
            (method as Method).invoke(null, decoder, decoder)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        } else {
          val value = try {
            var method: Any? = MethodCache.cache.get(-1629093975)
            if (method == null) {
              method = (MethodCache.loadClass(
                      View.resolveSizeAndState(0, 0, 0),
                      16 - TextUtils.getOffsetAfter("", 0),
                      (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              MethodCache.cache.put(-1629093975, method)
            }
            (method as Method).invoke(null, current.code, decoder, decoder) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[position] = value xor (keyLong xor 0x4f122820fd3855ffL)
          try {
            var method: Any? = MethodCache.cache.get(-96569409)
            if (method == null) {
              method = (MethodCache.loadClass(
                      KeyEvent.getMaxKeyCode() shr 16,
                      TextUtils.getOffsetBefore("", 0) + 16,
                      (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              MethodCache.cache.put(-96569409, method)
            }
            (method as Method).invoke(null, decoder, decoder)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      }

      // The second pass turns each Long into a Char by keeping its low 16 bits. Indexing again
      // relies on the -96569409 call to move decoder.index forward.
      val chars = CharArray(length)
      decoder.index = 0
      val _next_ = stateIndexA + 11
      stateIndexB = _next_ % 128
      val _parity_ = _next_ % 2
      while (decoder.index < source.size) {
        chars[decoder.index] = decoded[decoder.index].toInt().toChar()
        try {
          var method: Any? = MethodCache.cache.get(-96569409)
          if (method == null) {
            val resolvedSize = View.resolveSize(0, 0)
            val pointLength = PointF.length(0.0f, 0.0f)
            method = (MethodCache.loadClass(
                    resolvedSize,
                    16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                    (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            MethodCache.cache.put(-96569409, method)
          }
          (method as Method).invoke(null, decoder, decoder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The decoded chars are delivered through slot 0, as in decodeStringWithKeys.
      out[0] = String(chars)
    }
  }
}
