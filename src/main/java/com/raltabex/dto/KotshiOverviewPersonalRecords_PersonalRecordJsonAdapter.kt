/*
 * Reads and writes OverviewPersonalRecords.PersonalRecord objects as JSON objects, and derives
 * every property name and message text at runtime from the two companion decoders. fromJson steps
 * through the reader's names by their index in options, fills one local holder per slot, collects
 * the names of missing required slots into a StringBuilder, and then either builds the record or
 * throws JsonDataException. toJson writes seven name/value pairs between the writer's
 * accessgetALLcp() and setIconSize() calls. The companion counters are shared, unsynchronized
 * state that every call updates, and the decoders look up reflected helpers once and then reuse
 * them from ReflectionCache.methods.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.BlockDecoderState
import o.CharDecoderState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.accessgetALLcp
import java.io.IOException
import java.lang.reflect.Method

/**
 * Adapter for PersonalRecord built on DatesKt; the superclass receives a decoded, interned string,
 * so it is decoded once per adapter instance.
 */
internal class KotshiOverviewPersonalRecords_PersonalRecordJsonAdapter : DatesKt<OverviewPersonalRecords.PersonalRecord>(
    decodeString(59333 + View.getDefaultSize(0, 0), charArrayOf()).intern()) {
  /**
   * Seven decoded names in a fixed order; the position of each name is the index that
   * reader.accessgetALLcp(options) returns and that the when in fromJson switches on (0 through
   * 6).
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decodeString(
      48271 + (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf()).intern(), decodeString(
      61075 - AndroidCharacter.getMirror('0').code, charArrayOf()).intern(), decodeBlocks(5 + (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf()).intern(), decodeString(
      2112 + (ExpandableListView.getPackedPositionChild(0L)), charArrayOf()).intern(), decodeString(54539 + (ExpandableListView.getPackedPositionGroup(0L)), charArrayOf()).intern(), decodeString(
      58199 + (TextUtils.indexOf("", "")), charArrayOf()).intern()
      ,decodeBlocks(9 + (ViewConfiguration.getTapTimeout() shr 16), intArrayOf()).intern())

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType):
      OverviewPersonalRecords.PersonalRecord? {
    // oddStep is always odd, so step is even (for example 1 + 47 = 48), the throwing branch is
    // skipped, and evenStep stays even.
    var step = oddStep + 47
    evenStep = step % 128
    if (step % 2 != 0) {
      reader.ViewportPluginDefaultImpls()
      throw NullPointerException()
    }
    // A JSON null for the whole record returns the result of accessconstructMessage before any
    // object is opened.
    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage()
    }
    // Opens the object; findIgnoreUnknownProperties after the loop is its closing counterpart, so
    // the two calls must stay paired.
    reader.accessgetALLcp()
    // A holder that is still null after the loop means the slot was absent or held JSON null, and
    // the checks below then report it.
    var nameValue: String? = null
    var unitValue: String? = null
    var workoutIdValue: String? = null
    var rawValue: String? = null
    var valueValue: String? = null
    var unitSlugValue: String? = null
    var activityTimeValue: Double = 0.0
    // Set whenever slot 5 is seen, even with a null value, and later chooses whether unitSlugValue
    // or the record's own workoutId goes into the final copy.
    var readerActivityTimeValue = false
    // Marks that slot 6 was read as a number; the Double holder starts at 0.0 and so cannot show
    // on its own whether the slot was present.
    var replayValue = false
    // Repeats while getPurchaseDetailsMap() reports another entry; each pass consumes one name and
    // its value.
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(options)) {
        0 -> { if (reader.ViewportPluginDefaultImpls() ===
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // A null value is consumed by printStackTrace and the holder stays null, so a required
            // slot sent as null fails the same way as a missing one.
            reader.printStackTrace()
          } else {
            nameValue = reader.updateHead()
          }
        }
        1 -> { if (reader.ViewportPluginDefaultImpls() ===
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            step = evenStep + 119
            oddStep = step % 128
            reader.printStackTrace()
          } else {
            unitValue = reader.updateHead()
          }
        }
        2 -> { if (reader.ViewportPluginDefaultImpls() ===
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            step = evenStep + 97
            oddStep = step % 128
          } else {
            workoutIdValue = reader.updateHead()
          }
        }
        3 -> { if (reader.ViewportPluginDefaultImpls() ===
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            rawValue = reader.updateHead()
          }
        }
        4 -> { if (reader.ViewportPluginDefaultImpls() ===
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            valueValue = reader.updateHead()
          }
        }
        5 -> { if (reader.ViewportPluginDefaultImpls() ===
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            step = evenStep + 51
            oddStep = step % 128
            reader.printStackTrace()
          } else {
            unitSlugValue = reader.updateHead()
          }
          // Runs for both branches, so an explicit null in slot 5 still counts as present and
          // later becomes the workoutId of the copy.
          readerActivityTimeValue = true
        }
        6 -> { if (reader.ViewportPluginDefaultImpls() ===
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            step = oddStep + 39
            evenStep = step % 128
            if (step % 2 != 0) {
              reader.printStackTrace()
              throw NullPointerException()
            }
            reader.printStackTrace()
          } else {
            // Slot 6 is the only slot read through buildTransitiondefault into a Double; the
            // others use updateHead.
            activityTimeValue = reader.buildTransitiondefault()
            replayValue = true
          }
        }
        -1 -> {
          // Names not in options (-1) go to ClassifierNamePolicySHORT, and then printStackTrace
          // consumes the value, so unknown keys are passed over instead of failing.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    // Starts null and grows through the accessgetALLcp extension, one call for each missing
    // required slot; if it is still null after every check, all required slots were found.
    var syncfailures: StringBuilder? = null
    if (nameValue == null) { syncfailures = syncfailures.accessgetALLcp(decodeString(
        48271 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf()).intern())
    }
    if (unitValue == null) {
      step = evenStep + 89
      oddStep = step % 128
      syncfailures = syncfailures.accessgetALLcp(decodeString(
        61027 + (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf()).intern())
    }
    if (workoutIdValue == null) {
      val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
      syncfailures = syncfailures.accessgetALLcp(decodeBlocks(
        5 + (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), intArrayOf()).intern())
    }
    if (rawValue == null) { syncfailures = syncfailures.accessgetALLcp(decodeString(
        2111 + (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf()).intern())
    }
    // oddStep is odd, so step is even (for example 1 + 23 = 24) and the else branch at the next
    // decode is the one that runs.
    if (valueValue == null) {
      step = oddStep + 23
      evenStep = step % 128
      if (step % 2 != 0) {
        val propertyName = decodeBlocks(63 - TextUtils.lastIndexOf("", '\u0000', 0), intArrayOf()).intern()
        syncfailures = syncfailures.accessgetALLcp(propertyName,
            decodeString(54540 / TextUtils.lastIndexOf("", 'n', 0), charArrayOf()).intern())
      } else {
        val propertyName = decodeBlocks(9 + TextUtils.lastIndexOf("", '0', 0), intArrayOf()).intern()
        syncfailures = syncfailures.accessgetALLcp(propertyName,
            decodeString(54540 + TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern())
      }
    }
    // Slot 6 is required even though its holder has a default; the check is on replayValue, so a
    // present 0 passes and an absent slot fails.
    if (!replayValue) {
      step = oddStep + 31
      evenStep = step % 128
      val propertyName = decodeString(15350 + TextUtils.indexOf("", '0', 0), charArrayOf()).intern()
      syncfailures = syncfailures.accessgetALLcp(propertyName,
          decodeBlocks(9 + Color.alpha(0), intArrayOf()).intern())
    }
    if (syncfailures == null) {
      // Each !! holds here because a null holder would have made syncfailures non-null; the
      // positional order of these arguments sets which slot fills which constructor parameter.
      val replay = OverviewPersonalRecords.PersonalRecord(nameValue!!, unitValue!!, workoutIdValue!!, rawValue!!, valueValue!!, rawValue = activityTimeValue)
      // If slot 5 was seen, unitSlugValue stays as read; otherwise the record's own workoutId is
      // taken, so the copy below keeps that value.
      if (readerActivityTimeValue) {
        step = evenStep + 125
        oddStep = step % 128
      } else {
        unitSlugValue = replay.workoutId
      }
      // The returned record is this copy, not replay; evenStep is even, so step is odd and the
      // throw below is skipped.
      val result = replay.copy(workoutId = unitSlugValue)
      step = evenStep + 53
      oddStep = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
      return result
    } else {
      // The message lists every missing slot, then a decoded separator, then the reader's
      // ChannelKtcollect1() result, and ends with ')'.
      throw JsonDataException(syncfailures.append(decodeBlocks(9 - MotionEvent.axisFromString(""), intArrayOf()
          ).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: OverviewPersonalRecords.PersonalRecord?) {
    // The step arithmetic here only advances the shared counters and does not change what gets
    // written.
    var step = oddStep + 15
    evenStep = step % 128
    // A null record is written with the no-argument findIgnoreUnknownProperties() call and no
    // object is opened.
    if (value == null) {
      step = evenStep + 39
      oddStep = step % 128
      writer.findIgnoreUnknownProperties()
      return
    }
    // Opens the object; setIconSize() at the end closes it, and each field in between is written
    // as findIgnoreUnknownProperties(name) followed by ProtoBufTypeBuilder(value).
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(decodeString(
        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 48271, charArrayOf()).intern())
    writer.ProtoBufTypeBuilder(value.name)
    writer.findIgnoreUnknownProperties(decodeString(
        (ViewConfiguration.getEdgeSlop() shr 16) + 61027, charArrayOf()).intern())
    writer.ProtoBufTypeBuilder(value.slug)
    writer.findIgnoreUnknownProperties(decodeBlocks(5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
        intArrayOf()).intern())
    writer.ProtoBufTypeBuilder(value.value)
    writer.findIgnoreUnknownProperties(decodeString(
        (View.combineMeasuredStates(0, 0)) + 2111, charArrayOf()).intern())
    writer.ProtoBufTypeBuilder(value.unit)
    writer.findIgnoreUnknownProperties(decodeString(
        54539 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf()).intern())
    writer.ProtoBufTypeBuilder(value.unitSlug)
    writer.findIgnoreUnknownProperties(decodeString(
        (View.combineMeasuredStates(0, 0)) + 58199, charArrayOf()).intern())
    writer.ProtoBufTypeBuilder(value.workoutId)
    writer.findIgnoreUnknownProperties(decodeBlocks(
        (android.os.Process.getThreadPriority(0) + 20 shr 6) + 9, intArrayOf()).intern())
    writer.ProtoBufTypeBuilder(value.rawValue)
    // evenStep is even, so step is odd and the ArithmeticException below is never thrown.
    writer.setIconSize()
    step = evenStep + 115
    oddStep = step % 128
    if (step % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
  }

  companion object {
    // Counters that keep a fixed parity (odd/even), so the branches they guard are not taken.
    private var oddStep = 1
    /**
     * evenStep only takes values of the form oddStep + odd constant mod 128, so it stays even; the
     * mod keeps both counters in 0..127.
     */
    private var evenStep = 0
    /**
     * The decoder counters follow the same rule: decoderEvenStep + 45 with decoderEvenStep 0 gives
     * 45, which is stored as the odd decoderOddStep.
     */
    private var decoderOddStep = 1
    private var decoderEvenStep = 0
    /**
     * Used only in decodeString, where it is XORed with a fixed constant to form the mask for each
     * decoded value.
     */
    private val stringKey = -2314395935232423294L
    /**
     * Base key table for decodeBlocks; each call unmasks it twice through the same reflected
     * int-to-int helper and never changes the stored array.
     */
    private val blockKeys: IntArray? = intArrayOf()

    /** Decodes an obfuscated string literal stored as chars. */
    private fun decodeString(seed: Int, data: CharArray): String {
      // The shared state carries the seed and the running index into the reflected helpers, which
      // receive it as arguments.
      val state = CharDecoderState()
      state.seed = seed
      val length = data.size
      val decoded = LongArray(length)
      state.index = 0
      var step = decoderEvenStep + 45
      decoderOddStep = step % 128
      // The loop never changes state.index itself, so it ends only because the second reflected
      // call advances it; each char becomes one masked Long.
      while (state.index < data.size) {
        step = decoderOddStep + 81
        decoderEvenStep = step % 128
        val position = state.index
        val c = data[state.index]
        val mixed = try {
          val args = arrayOf<Any?>(c.code, state, state)
          // The Method is loaded by ReflectionCache.loadClass and getMethod once, cached under a
          // fixed int key, and reused on later calls, including calls from other decodes.
          var method = ReflectionCache.methods.get(-1629093975)
          if (method == null) {
            val start = TextUtils.indexOf("", "", 0, 0)
            val end = 16 - KeyEvent.normalizeMetaState(0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            method = (ReflectionCache.loadClass(start, end,
                (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1629093975, method)
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          // Reflective invocation wraps the helper's own exception, so its cause is rethrown when
          // one exists and the throwable itself otherwise.
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        decoded[position] = mixed xor (stringKey xor 0x4f122820fd3855ffL)
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(-96569409)
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                16 - KeyEvent.normalizeMetaState(0),
                ((android.os.Process.getThreadPriority(0) + 20 shr 6) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-96569409, method)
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
      val result = CharArray(length)
      state.index = 0
      step = decoderEvenStep + 53
      decoderOddStep = step % 128
      while (state.index < data.size) {
        step = decoderEvenStep + 75
        decoderOddStep = step % 128
        // toInt().toChar() keeps only the low 16 bits of each Long, so one decoded value gives one
        // char.
        result[state.index] = decoded[state.index].toInt().toChar()
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(-96569409)
          if (method == null) {
            val start = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
            val end = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16
            val maxVolume = AudioTrack.getMaxVolume()
            method = (ReflectionCache.loadClass(start, end,
                (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-96569409, method)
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
      return String(result)
    }

    /** Decodes an obfuscated string literal stored as enciphered int pairs. */
    private fun decodeBlocks(length: Int, data: IntArray): String {
      // Decodes pairs of ints with keyed Feistel-style rounds; data must hold an even number of
      // ints because each block reads index and index + 1.
      val state = BlockDecoderState()
      val block = CharArray(4)
      // Each int yields two 16-bit chars, so the buffer holds data.size * 2 chars before it is cut
      // to length at the end.
      val output = CharArray(data.size * 2)
      var keys = blockKeys
      if (keys != null) {
        val count = keys.size
        val unmasked = IntArray(count)
        var i = 0
        while (i < count) {
          // decoderOddStep is odd, so step is even and control goes to the second unmasking path
          // further down.
          val step = decoderOddStep + 55
          decoderEvenStep = step % 128
          if (step % 2 != 0) {
            val masked = keys[i]
            val plain = try {
              val args = arrayOf<Any?>(masked)
              var method = ReflectionCache.methods.get(1950667890)
              if (method == null) {
                val start = ViewConfiguration.getScrollBarFadeDuration() shr 16
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionCache.loadClass(start,
                    16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1950667890, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            unmasked[i] = plain
            i--
            continue
          }
          val masked = keys[i]
          val plain = try {
            val args = arrayOf<Any?>(masked)
            var method = ReflectionCache.methods.get(1950667890)
            if (method == null) {
              val start = ImageFormat.getBitsPerPixel(0) + 1
              val end = 16 - Color.alpha(0)
              val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              method = (ReflectionCache.loadClass(start, end,
                  ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950667890, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          unmasked[i] = plain
          i++
        }
        // Only its size is used after this point: keyCount sets how many entries are copied from
        // the second unmasking into roundKeys.
        keys = unmasked
      }
      val keyCount = keys!!.size
      val roundKeys = IntArray(keyCount)
      // Unmasks the same base table again; these values, not the first set, become the round keys.
      var source = blockKeys
      if (source != null) {
        var step = decoderEvenStep + 65
        decoderOddStep = step % 128
        val count = source.size
        val unmasked = IntArray(count)
        for (i in 0 until count) {
          step = decoderOddStep + 15
          decoderEvenStep = step % 128
          val masked = source[i]
          val plain = try {
            val args = arrayOf<Any?>(masked)
            var method = ReflectionCache.methods.get(1950667890)
            if (method == null) {
              method = (ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                  16 - Gravity.getAbsoluteGravity(0, 0),
                  (TextUtils.getTrimmedLength("") + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950667890, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          unmasked[i] = plain
        }
        source = unmasked
      }
      // roundKeys needs at least 18 entries, because the rounds use indices 0 to 15 and the final
      // whitening uses 16 and 17.
      System.arraycopy(source, 0, roundKeys, 0, keyCount)
      state.index = 0
      while (state.index < data.size) {
        // The two ints are split into four 16-bit chars and joined again into the 32-bit left and
        // right halves.
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // The key table is permuted before and after each block, so the keys used depend on where
        // the block falls in the sequence.
        BlockDecoderState.permuteKeys(roundKeys)
        var round = 0
        while (true) {
          if (round < 16) {
            // One round: left is XORed with its key and mixed, the reflected helper computes the
            // new right half, and the old right half becomes left.
            state.left = state.left xor roundKeys[round]
            val mixed = BlockDecoderState.mixHalf(state.left)
            val next = try {
              val args = arrayOf<Any?>(state, mixed, state, state)
              var method = ReflectionCache.methods.get(-1236057948)
              if (method == null) {
                val start = TextUtils.indexOf("", '0', 0) + 1
                val end = 15 - TextUtils.lastIndexOf("", '0', 0, 0)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (ReflectionCache.loadClass(start, end,
                    ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1236057948, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            state.left = state.right
            state.right = next
            round++
            continue
          }
          // After 16 rounds the halves swap back and are XORed with keys 16 and 17 before being
          // split into four chars.
          val swap = state.left
          state.left = state.right
          state.right = swap
          state.right = state.right xor roundKeys[16]
          state.left = state.left xor roundKeys[17]
          block[0] = (state.left ushr 16).toChar()
          block[1] = state.left.toChar()
          block[2] = (state.right ushr 16).toChar()
          block[3] = state.right.toChar()
          BlockDecoderState.permuteKeys(roundKeys)
          // Writes at index * 2, which assumes state.index moves by two ints per block; the
          // reflected call below is the only thing that advances it.
          output[state.index * 2] = block[0]
          output[state.index * 2 + 1] = block[1]
          output[state.index * 2 + 2] = block[2]
          output[state.index * 2 + 3] = block[3]
          try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.methods.get(-279142732)
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                  TextUtils.lastIndexOf("", '0', 0) + 17,
                  (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-279142732, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          break
        }
      }
      // Cuts the buffer to the requested length, so the final String holds length chars.
      return String(output, 0, length)
    }
  }
}
