/*
 * Converts PolarisPersonalizedPlanModuleItem values to and from JSON through the reader and writer
 * types passed in, handing the nested fields to adapters obtained from the moshi argument at
 * construction. fromJson delegates to fromJsonItem, which matches each name in an object against
 * the options table and then fills every field it did not read from a default-constructed item via
 * copy. toJson writes the same six fields in the same order. Every field name and string argument
 * comes from the two companion decoders. The decoders call methods loaded reflectively and kept in
 * MethodCache under integer keys, and both JSON paths update the shared companion counters.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.PairCipherState
import o.ShiftCipherState
import o.WeekHeader
import java.lang.reflect.Method
import com.squareup.moshi.Types

/**
 * The superclass constructor receives one interned string built by decryptStringWithOptions from
 * its length, offset, rotation and reverse arguments.
 */
public class KotshiPolarisPersonalizedPlanModuleItemJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<PolarisPersonalizedPlanModuleItem>(decryptStringWithOptions(
        (ViewConfiguration.getTapTimeout() shr 16) + 52,
        274 - Gravity.getAbsoluteGravity(0, 0),
        CharArray(0),
        AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 38,
        false).intern()) {
  // Adapter for the status field, read at option index 0 and written first by toJson.
  private val statusAdapter: WeekHeader<PersonalizedPlanItemStatus> =
      moshi.accessgetALLcp(PersonalizedPlanItemStatus::class.java,
      emptySet(),
      decryptString(6 - Color.alpha(0), CharArray(0)).intern())

  // Types.newParameterizedType builds the List<PersonalizedPlanRecommendation> type, so the moshi
  // call is asked for an adapter of the whole list rather than of a single element.
  private val recommendationsAdapter: WeekHeader<List<PersonalizedPlanRecommendation>> =
      moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, PersonalizedPlanRecommendation::class.java),
      emptySet(),
      decryptString(16 - SystemClock.elapsedRealtimeNanos().compareTo(0L), CharArray(0)).intern())

  // Built the same way as the recommendations adapter, but for a List<PolarisBadge>. Its results
  // are read at option index 3.
  private val badgesAdapter: WeekHeader<List<PolarisBadge>> =
      moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, PolarisBadge::class.java),
      emptySet(),
      decryptString(6 - Color.alpha(0), CharArray(0)).intern())

  // Adapter for the cta field at option index 4. toJson calls it even when value.cta is null.
  private val ctaAdapter: WeekHeader<PersonalizedPlanCta> = moshi.accessgetALLcp(PersonalizedPlanCta::class.java,
      emptySet(),
      decryptStringWithOptions(2 - TextUtils.lastIndexOf("", '0', 0), 278 - TextUtils.getOffsetAfter("", 0),
          CharArray(0), (ViewConfiguration.getLongPressTimeout() shr 16) + 2, true).intern())

  // The position of each name in this table is the index that reader.accessgetALLcp(options)
  // returns in fromJsonItem. The when there maps 0 to status, 1 to daySlug, 2 to recommendations,
  // 3 to badges, 4 to cta and 5 to isLoading, so reordering these six entries would send values to
  // the wrong fields.
  private val options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
    decryptString(6 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), CharArray(0)).intern(),
    decryptString(TextUtils.getOffsetAfter("", 0) + 8, CharArray(0)).intern(),
    decryptString(15 - (android.os.Process.myPid() shr 22), CharArray(0)).intern(),
    decryptString(View.MeasureSpec.makeMeasureSpec(0, 0) + 6, CharArray(0)).intern(),
    decryptStringWithOptions(
        TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 3,
        AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 278,
        CharArray(0),
        TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 2,
        true).intern(),
    decryptString(9 - TextUtils.indexOf("", '0', 0), CharArray(0)).intern())

  // Only advances the companion counters around the real work in fromJsonItem. For example, with
  // flowCounter at 1, step becomes 120 and flowState becomes 120 % 128 = 120.
  public override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisPersonalizedPlanModuleItem? {
    val step = flowCounter + 119
    flowState = step % 128
    val item = fromJsonItem(reader)
    val next = flowState + 37
    flowCounter = next % 128
    return item
  }

  public override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
      value: PolarisPersonalizedPlanModuleItem?): Unit {
    val entry = flowState + 1
    flowCounter = entry % 128
    if (entry % 2 == 0) {
      throw NullPointerException()
    }
    // A null value produces only the no-argument writer call and then returns, so no fields are
    // written.
    if (value == null) {
      val step = flowState + 85
      flowCounter = step % 128
      if (step % 2 == 0) {
        writer.findIgnoreUnknownProperties()
        throw ArithmeticException("/ by zero")
      }
      writer.findIgnoreUnknownProperties()
      return
    }
    // The six name/value pairs sit between writer.accessgetALLcp() and writer.setIconSize(). Their
    // order matches the options table.
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(decryptString(Color.alpha(0) + 6, CharArray(0)).intern())
    statusAdapter.toJson(writer, value.status)
    writer.findIgnoreUnknownProperties(decryptString(8 - Color.green(0), CharArray(0)).intern())
    // daySlug is a String, so it is written with a direct writer call instead of an adapter.
    writer.ProtoBufTypeBuilder(value.daySlug)
    writer.findIgnoreUnknownProperties(decryptString(15 - (android.os.Process.myTid() shr 22), CharArray(0)).intern())
    recommendationsAdapter.toJson(writer, value.recommendations)
    writer.findIgnoreUnknownProperties(decryptString(6 - View.combineMeasuredStates(0, 0), CharArray(0)).intern())
    badgesAdapter.toJson(writer, value.badges)
    writer.findIgnoreUnknownProperties(decryptStringWithOptions(TextUtils.indexOf("", '0', 0, 0) + 4,
        277 - TextUtils.lastIndexOf("", '0', 0, 0), CharArray(0),
        AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1, true).intern())
    ctaAdapter.toJson(writer, value.cta)
    writer.findIgnoreUnknownProperties(decryptString(10 - TextUtils.getCapsMode("", 0, 0), CharArray(0)).intern())
    // isLoading is written directly as a Boolean. Like daySlug, it has no adapter.
    writer.accessgetALLcp(value.isLoading)
    writer.setIconSize()
    val exit = flowState + 35
    flowCounter = exit % 128
    if (exit % 2 == 0) {
      throw NullPointerException()
    }
  }

  // Returns early on a NULL token. Otherwise it collects each field into a nullable local and
  // resolves the missing ones against a default item once the loop ends.
  public fun fromJsonItem(reader: CloseableReferenceCloseableRefType): PolarisPersonalizedPlanModuleItem? {
    // When the next token is NULL, the result of reader.accessconstructMessage() is cast and
    // returned as the item, so no object is read.
    if (reader.ViewportPluginDefaultImpls() ==
        CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val step = flowCounter + 23
      flowState = step % 128
      return reader.accessconstructMessage() as PolarisPersonalizedPlanModuleItem?
    }

    reader.accessgetALLcp()

    var status: PersonalizedPlanItemStatus? = null

    var daySlug: String? = null

    var recommendations: List<PersonalizedPlanRecommendation>? = null

    var badges: List<PolarisBadge>? = null
    // hasBadges and hasCta record that a key was present, not that its value was non-null. An
    // explicit JSON null for badges or cta is therefore kept as null, while a missing key falls
    // back to the default. status, daySlug, recommendations and isLoading use elvis resolution
    // instead, so a null in those fields always yields the default.
    var hasBadges = false

    var cta: PersonalizedPlanCta? = null
    var hasCta = false

    var isLoading: Boolean? = null

    // Each pass handles one name/value entry and runs until the reader reports that no entries are
    // left.
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(options)) {
        0 -> status = statusAdapter.fromJson(reader)

        // A NULL daySlug token is consumed with reader.printStackTrace() and leaves daySlug null,
        // so the default value wins later.
        1 -> if (reader.ViewportPluginDefaultImpls() ==
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          daySlug = reader.updateHead()
        }

        2 -> recommendations = recommendationsAdapter.fromJson(reader)

        3 -> {
          hasBadges = true
          badges = badgesAdapter.fromJson(reader)
        }

        4 -> {
          hasCta = true
          cta = ctaAdapter.fromJson(reader)
        }

        // isLoading treats a NULL token the same way as daySlug: it is consumed and the local
        // stays null.
        5 -> if (reader.ViewportPluginDefaultImpls() ==
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          isLoading = reader.OverwritingInputMerger()
        }

        -1 -> {
          // A name that is not in options yields -1. These two reader calls run in place of any
          // assignment, so unknown keys leave every local unchanged.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
          val step = flowState + 59
          flowCounter = step % 128
        }
      }
    }

    // Called once after the loop, matching the reader.accessgetALLcp() made before it.
    reader.findIgnoreUnknownProperties()

    // Supplies the fallback for every field. For example, JSON holding only a daySlug returns the
    // default status, recommendations, badges, cta and isLoading, with the parsed daySlug.
    val defaults = PolarisPersonalizedPlanModuleItem()
    val resolvedStatus = status ?: defaults.status
    val resolvedDaySlug = daySlug ?: defaults.daySlug
    var resolvedRecommendations = recommendations
    if (resolvedRecommendations == null) {
      val step = flowState + 65
      flowCounter = step % 128
      if (step % 2 == 0) {
        defaults.recommendations
        throw NullPointerException()
      }
      resolvedRecommendations = defaults.recommendations
    }
    // This uses the presence flag, not a null check, as described for hasBadges.
    val resolvedBadges = if (hasBadges) {
      val step = flowState + 1
      flowCounter = step % 128
      badges
    } else {
      defaults.badges
    }
    // Arguments are positional, so they must stay in the same order as the copy parameters:
    // status, daySlug, recommendations, badges, cta, isLoading.
    return defaults.copy(resolvedStatus, resolvedDaySlug, resolvedRecommendations, resolvedBadges,
        if (hasCta) cta else defaults.cta, isLoading ?: defaults.isLoading)
  }

  // Holds the counters shared by every adapter instance and the character keys the two decoders
  // read.
  private companion object {
    private var decodeCounter: Int = 0

    private var decodeState: Int = 1

    /**
     * pairKey0 to pairKey3 feed the pair rounds in decryptString, and shiftKey feeds
     * decryptStringWithOptions.
     */
    private var pairKey1: Char = '\ueea5'

    private var shiftKey: Int = 1037747800

    private var pairKey0: Char = '\uedac'

    /**
     * flowState and flowCounter start at 0 and 1. They are only ever set to a non-negative sum %
     * 128, so they stay within 0..127.
     */
    private var flowState: Int = 0

    private var pairKey2: Char = '\ue50d'

    private var flowCounter: Int = 1

    private var pairKey3: Char = '\uad4c'

    /** Decodes [encoded] two chars at a time over 16 rounds and keeps the first [length] chars. */
    fun decryptString(length: Int, encoded: CharArray): String {
      // Reads encoded two chars at a time at index and index + 1, so encoded needs an even length.
      // Each pair goes through 16 rounds before it is stored.
      val state = PairCipherState()
      val decoded = CharArray(encoded.size)
      state.index = 0
      val pair = CharArray(2)
      while (state.index < encoded.size) {
        pair[0] = encoded[state.index]
        pair[1] = encoded[state.index + 1]
        var sum = 58224
        var round = 0
        while (round < 16) {
          val step = decodeState + 9
          decodeCounter = step % 128
          val high = pair[1]
          val low = pair[0]
          // Mixes the low char with the round sum and with pairKey0. The key is combined with a
          // 64-bit constant through Long xor and then narrowed to Char, so only its low 16 bits
          // count.
          val mixed = (low.code + sum) xor
              ((low.code shl 4) + (pairKey0.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val shifted = low.code ushr 5
          val key = pairKey1
          val newHigh = try {
            val args = arrayOf<Any?>(high.code, mixed, shifted, key.code)
            // The reflective method is loaded once, stored under key 1975772193, and reused from
            // the cache on every later round.
            var method = MethodCache.cache.get(1975772193)
            if (method == null) {
              method = (MethodCache.loadClass(ViewConfiguration.getEdgeSlop() shr 16,
                  16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                  (58393 - TextUtils.indexOf("", '0')).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              MethodCache.cache.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps any exception thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception.
            throw e.cause ?: e
          }
          pair[1] = newHigh
          val currentLow = pair[0]
          // The low half is computed from newHigh, which was just produced. Swapping the order of
          // the two half-steps would change every output char.
          val mixedHigh = (newHigh.code + sum) xor
              ((newHigh.code shl 4) + (pairKey2.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val shiftedHigh = newHigh.code ushr 5
          val lowKey = pairKey3
          val newLow = try {
            val args = arrayOf<Any?>(currentLow.code, mixedHigh, shiftedHigh, lowKey.code)
            var method = MethodCache.cache.get(1975772193)
            if (method == null) {
              method = (MethodCache.loadClass(
                  PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                  (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                  (58395 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              MethodCache.cache.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = newLow
          // The sum falls by 40503 in each round. After all 16 rounds it has dropped from 58224 to
          // 58224 − 16 × 40503 = −589824.
          sum -= 40503
          round++
        }
        decoded[state.index] = pair[0]
        decoded[state.index + 1] = pair[1]
        // Nothing else in this loop changes state.index, so the loop depends on this reflective
        // call over the state object to move to the next pair.
        try {
          val args = arrayOf<Any?>(state, state)
          var method = MethodCache.cache.get(-1608582974)
          if (method == null) {
            method = (MethodCache.loadClass(
                PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 58393).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            MethodCache.cache.put(-1608582974, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length decoded chars become the result.
      val result = String(decoded, 0, length)
      val step = decodeState + 123
      decodeCounter = step % 128
      return result
    }

    /** Decodes [length] chars shifted by [offset], then optionally rotates them by [rotation] and reverses them. */
    fun decryptStringWithOptions(length: Int, offset: Int, encoded: CharArray, rotation: Int, reverse: Boolean): String {
      // Builds length chars: each one is shifted by offset, transformed, then optionally rotated
      // and reversed.
      val state = ShiftCipherState()
      var decoded = CharArray(length)
      state.index = 0
      while (state.index < length) {
        val step = decodeCounter + 15
        decodeState = step % 128
        state.current = encoded[state.index]
        // Adds offset to the char code before the reflective transform. For example, code 10 with
        // offset 278 gives 288.
        decoded[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val shiftedChar = decoded[position]
        val key = shiftKey
        val transformed = try {
          val args = arrayOf<Any?>(shiftedChar.code, key)
          var method = MethodCache.cache.get(-1366892693)
          if (method == null) {
            method = (MethodCache.loadClass(
                AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1,
                View.resolveSizeAndState(0, 0, 0) + 16,
                (Color.blue(0) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.cache.put(-1366892693, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        decoded[position] = transformed
        // As in decryptString, state.index changes only through this reflective call.
        try {
          val args = arrayOf<Any?>(state, state)
          var method = MethodCache.cache.get(-1973729620)
          if (method == null) {
            method = (MethodCache.loadClass(
                1 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                16 - TextUtils.getOffsetBefore("", 0),
                (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            MethodCache.cache.put(-1973729620, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by rotation places. For example, length 5, rotation 2 and "abcde" give
      // "cdeab": copy[2..4] fills positions 0..2 and copy[0..1] fills positions 3..4.
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
      }
      if (reverse) {
        val step = decodeCounter + 123
        decodeState = step % 128
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          val charStep = decodeCounter + 53
          decodeState = charStep % 128
          if (charStep % 2 == 0) {
            reversed[state.index] = decoded[length % state.index]
            try {
              val args = arrayOf<Any?>(state, state)
              var method = MethodCache.cache.get(-1973729620)
              if (method == null) {
                method = (MethodCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 1,
                    (ViewConfiguration.getTapTimeout() shr 16) + 16,
                    (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.cache.put(-1973729620, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            continue
          }
          // Fills reversed from the far end. For example, with length 4, index 0 takes decoded[3]
          // and index 3 takes decoded[0].
          reversed[state.index] = decoded[length - state.index - 1]
          try {
            val args = arrayOf<Any?>(state, state)
            var method = MethodCache.cache.get(-1973729620)
            if (method == null) {
              method = (MethodCache.loadClass(
                  ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1,
                  Drawable.resolveOpacity(0, 0) + 16,
                  (AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 58393)
                      .toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              MethodCache.cache.put(-1973729620, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // The reversed array replaces decoded, so the returned string is in reversed order.
        decoded = reversed
      }
      return String(decoded)
    }
  }
}
