/*
 * Converts CollectionsSortItem to and from a stream handled by the writer and reader types, using
 * three fields: label, slug and selectedByDefault. toJson brackets three pairs of calls, each a
 * decoded string followed by a field value, between an opening and a closing call. fromJson reads
 * entries by their index in options, keeps only non-null values, fails with JsonDataException when
 * label or slug is absent, and builds the result. Every text constant is rebuilt at run time by
 * decode from five numeric arguments and then interned. decode shares ENCODED_BYTES, the key
 * fields and the ReflectionCache.methods entries across all calls.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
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
import o.isSameImageRequest
import o.DecodeState
import o.ReflectionCache

/**
 * JsonAdapter for [CollectionsSortItem].
 */
internal class KotshiCollectionsSortItemJsonAdapter : DatesKt<CollectionsSortItem>(
  decode(
    View.MeasureSpec.makeMeasureSpec(0, 0).toShort(),
    TextUtils.indexOf("", "") - 50,
    (ViewConfiguration.getTapTimeout() shr 16) - 1971693315,
    (compareToZero(AudioTrack.getMaxVolume()) - 1).toByte(),
    -1031426222 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
  ).intern()
) {
  /**
   * The position of each decoded string here is the index that reader.accessgetALLcp(options)
   * returns in fromJson: 0 feeds label, 1 feeds slug and 2 feeds selectedByDefault. Reordering
   * these arguments would swap which field receives which value.
   */
  private val options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
    decode(
      (MotionEvent.axisFromString("") + 1).toShort(),
      -84 - TextUtils.lastIndexOf("", '0', 0),
      -1971693278 - Color.green(0),
      compareToZero(AudioTrack.getMinVolume()).toByte(),
      -1031426189 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
    ).intern(),
    decode(
      (android.os.Process.myTid() shr 22).toShort(),
      -83 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
      (ViewConfiguration.getJumpTapTimeout() shr 16) - 1971693274,
      compareToZero(PointF.length(0.0f, 0.0f)).toByte(),
      -1031426182 - Gravity.getAbsoluteGravity(0, 0)
    ).intern(),
    decode(
      (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
      MotionEvent.axisFromString("") - 68,
      -1971693271 - (ViewConfiguration.getFadingEdgeLength() shr 16),
      (TextUtils.indexOf("", '0', 0, 0) + 1).toByte(),
      (android.os.Process.myTid() shr 22) - 1031426182
    ).intern()
  )

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: CollectionsSortItem?) {
    // For a null item only the no-argument findIgnoreUnknownProperties call is made, and none of
    // the bracketing calls below run.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    // This no-argument call pairs with setIconSize at the end, and the three string-then-value
    // pairs sit between them in a fixed order.
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(decode(
      KeyEvent.keyCodeFromString("").toShort(),
      ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 82,
      -1971693278 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
      ExpandableListView.getPackedPositionGroup(0L).toByte(),
      -1031426189 - TextUtils.getOffsetBefore("", 0)
    ).intern())
    // label and slug go through the String overload of ProtoBufTypeBuilder, so a change to either
    // field's type would need a different writer call.
    writer.ProtoBufTypeBuilder(value.label)
    writer.findIgnoreUnknownProperties(decode(
      (1 - compareToZero(ViewConfiguration.getScrollFriction())).toShort(),
      -84 - (ViewConfiguration.getLongPressTimeout() shr 16),
      -1971693274 - (ViewConfiguration.getWindowTouchSlop() shr 8),
      KeyEvent.keyCodeFromString("").toByte(),
      (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1031426182
    ).intern())
    writer.ProtoBufTypeBuilder(value.slug)
    writer.findIgnoreUnknownProperties(decode(
      (android.os.Process.myPid() shr 22).toShort(),
      -70 - TextUtils.indexOf("", '0'),
      -1971693272 - TextUtils.lastIndexOf("", '0', 0),
      (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toByte(),
      TextUtils.indexOf("", "", 0) - 1031426182
    ).intern())
    // The Boolean overload of accessgetALLcp writes selectedByDefault; the no-argument overload
    // above serves as the opening call.
    writer.accessgetALLcp(value.selectedByDefault)
    writer.setIconSize()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): CollectionsSortItem? {
    // When the next token is NULL, the reader's accessconstructMessage result is cast to the
    // nullable type and returned without touching any field.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as CollectionsSortItem?
    }

    var label: String? = null
    var slug: String? = null
    var selectedByDefault: Boolean? = null
    // A separate flag is needed because null values are skipped below, so selectedByDefault stays
    // null unless a value was actually read. The flag lets the copy step choose between that value
    // and the constructor default.
    var selectedByDefault_set = false

    // This opening call on the reader is paired with findIgnoreUnknownProperties after the loop,
    // and the loop runs while getPurchaseDetailsMap returns true.
    reader.accessgetALLcp()
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(options)) {
        // An explicit NULL calls reader.printStackTrace() and leaves label unchanged. If a name
        // repeats, the last non-null value wins; a label that is only ever NULL ends up reported
        // as missing.
        0 -> {
          if (reader.ViewportPluginDefaultImpls() ==
              CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          label = reader.updateHead()
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() ==
              CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          slug = reader.updateHead()
        }
        // A non-null value sets both the field and its flag, so a false value still counts as
        // present.
        2 -> {
          if (reader.ViewportPluginDefaultImpls() ==
              CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          selectedByDefault = reader.OverwritingInputMerger()
          selectedByDefault_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.ClassifierNamePolicySHORT()
          // Index -1 skips both the name and its value. Any other index outside 0..2 matches no
          // branch and does nothing.
          reader.printStackTrace()
        }
      }
    }
    reader.findIgnoreUnknownProperties()

    // Missing fields accumulate in one builder: the helper gets the current builder (null at
    // first) and its result is kept. When both label and slug are missing, both decoded strings
    // end up in a single message.
    var result_missingProperties: StringBuilder? = null
    if (label == null) {
      result_missingProperties = isSameImageRequest.accessgetALLcp(result_missingProperties, decode(
        (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
        -83 - KeyEvent.normalizeMetaState(0),
        -1971693277 - SystemClock.uptimeMillis().compareTo(0L),
        Drawable.resolveOpacity(0, 0).toByte(),
        -1031426189 - View.resolveSize(0, 0)
      ).intern())
    }
    if (slug == null) {
      result_missingProperties = isSameImageRequest.accessgetALLcp(result_missingProperties, decode(
        Color.red(0).toShort(),
        -84 - Gravity.getAbsoluteGravity(0, 0),
        TextUtils.indexOf("", '0', 0) - 1971693273,
        (android.os.Process.getGidForName("") + 1).toByte(),
        compareToZero(AudioTrack.getMinVolume()) - 1031426182
      ).intern())
    }
    if (result_missingProperties != null) {
      // The message joins the builder, a decoded string, the reader's ChannelKtcollect1() result
      // and a closing ')'.
      throw JsonDataException(result_missingProperties.append(decode(
        (TextUtils.indexOf("", '0') + 1).toShort(),
        View.resolveSize(0, 0) - 78,
        -1971693252 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
        compareToZero(AudioTrack.getMinVolume()).toByte(),
        TextUtils.getCapsMode("", 0, 0) - 1031426265
      ).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }
    // The throw above means label and slug are non-null here, so these !! never fail.
    val result_instance = CollectionsSortItem(
      label!!,
      slug!!
    )
    // With no usable selectedByDefault entry, copy keeps the constructor's default; otherwise the
    // read value replaces it.
    return result_instance.copy(
      selectedByDefault = when (selectedByDefault_set) {
        true -> selectedByDefault!!
        else -> result_instance.selectedByDefault
      }
    )
  }


  companion object {
    /**
     * Each use XORs this key with a value and then truncates with toInt, so only its low 32 bits
     * matter, and after toByte or toShort only the low 8 or 16 bits matter.
     */
    private val KEY: Long = 0xa134251a8bc4c8abuL.toLong()

    /**
     * lengthKey, offsetKey and decodeKey are passed to the reflective helpers and also XORed with
     * KEY to adjust lengths and indexes in decode.
     */
    private val lengthKey = -1950037773

    private val offsetKey = -29266008

    private val decodeKey = -1229023150

    private val encodedShorts: ShortArray? = null

    /**
     * All calls read from this shared table, stepping backward from a start index computed from
     * each call's seeds.
     */
    private val ENCODED_BYTES: kotlin.ByteArray = byteArrayOf(
      23,
      -93,
      90,
      -128,
      126,
      -87,
      -88,
      -73,
      75,
      -82,
      84,
      -83,
      94,
      -70,
      85,
      82,
      -85,
      86,
      -121,
      -80,
      29,
      -90,
      90,
      -81,
      -92,
      86,
      -120,
      120,
      84,
      87,
      -126,
      74,
      -86,
      94,
      84,
      -82,
      -113,
      -84,
      -88,
      -86,
      94,
      89,
      -94,
      82,
      -93,
      92,
      -65,
      80,
      -86,
      -86,
      -82,
      77,
      -68,
      -88,
      80,
      84,
      90,
      -70,
      85,
      82,
      -84,
      89,
      19,
      95,
      -72,
      90,
      -5,
      7,
      -72,
      -110,
      -93,
      -85,
      -85,
      -85,
      -85,
      -85
    )

    // Sign of a float compared with zero: 1, 0 or -1.
    private fun compareToZero(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    // Decodes one string from ENCODED_BYTES through reflectively loaded helper methods.
    private fun decode(shift: Short, lengthSeed: Int, offsetSeed: Int, mask: Byte, decodeSeed: Int): String {
      // state carries index, current, previous and count between the reflective call and the
      // character loop below.
      val state = DecodeState()
      val builder = StringBuilder()
      var length: Int = try {
        // Each reflected Method is cached in ReflectionCache.methods under a fixed key, so
        // loadClass and getMethod run only on a cache miss.
        var method = ReflectionCache.methods[2040570922]
        if (method == null) {
          method = (ReflectionCache.loadClass(
            compareToZero(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
            16 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
          ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods[2040570922] = method
        }
        (method as Method).invoke(null, lengthSeed, lengthKey) as Int
      } catch (e: Throwable) {
        // Method.invoke wraps failures in InvocationTargetException, so rethrowing the cause
        // surfaces the underlying exception to the caller.
        throw e.cause ?: e
      }
      // A result of -1 means the length is read from ENCODED_BYTES at an index derived from
      // offsetSeed instead of coming straight from the helper.
      val wasEncoded = length == -1
      if (wasEncoded) {
        var data: ByteArray? = ENCODED_BYTES
        if (data != null) {
          val decoded = ByteArray(data.size)
          for (i in data.indices) {
            decoded[i] = try {
              var method = ReflectionCache.methods[1950518935]
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  ViewConfiguration.getTouchSlop() shr 8,
                  16 - TextUtils.indexOf("", ""),
                  (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 58394).toChar()
                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                ReflectionCache.methods[1950518935] = method
              }
              (method as Method).invoke(null, data[i].toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          data = decoded
        }
        if (data != null) {
          val index = try {
            var method = ReflectionCache.methods[2040570922]
            if (method == null) {
              method = (ReflectionCache.loadClass(
                TextUtils.indexOf("", ""),
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 15,
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
              ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods[2040570922] = method
            }
            (method as Method).invoke(null, offsetSeed, offsetKey) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The table byte and the adjusted lengthKey are summed and then truncated to a byte, so
          // the length lies in -128..127. Only a positive value produces characters.
          length = ((ENCODED_BYTES[index].toLong() xor KEY).toInt().toByte() +
              (lengthKey.toLong() xor KEY).toInt()).toByte().toInt()
        } else {
          length = ((encodedShorts!![offsetSeed + (offsetKey.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() +
              (lengthKey.toLong() xor KEY).toInt()).toShort().toInt()
        }
      }
      // A zero or negative length skips the loop and returns an empty string.
      if (length > 0) {
        val start = offsetSeed + length - 2 + (offsetKey.toLong() xor KEY).toInt()
        // The start index moves one place further when the length came from the table, and reading
        // then proceeds backward through index--.
        state.index = start + if (wasEncoded) 1 else 0
        // The helper receives the shared state, decodeSeed, decodeKey and the builder. Its result,
        // cast to StringBuilder, gets state.current appended as the first character.
        val result = try {
          var method = ReflectionCache.methods[1987908045]
          if (method == null) {
            method = (ReflectionCache.loadClass(
              Drawable.resolveOpacity(0, 0),
              View.resolveSizeAndState(0, 0, 0) + 16,
              (58395 - compareToZero(AudioTrack.getMaxVolume())).toChar()
            ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.methods[1987908045] = method
          }
          (method as Method).invoke(null, state, decodeSeed, decodeKey, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        state.previous = state.current
        var data: ByteArray? = ENCODED_BYTES
        if (data != null) {
          val decoded = ByteArray(data.size)
          for (i in data.indices) {
            decoded[i] = (data[i].toLong() xor KEY).toInt().toByte()
          }
          data = decoded
        }
        // ENCODED_BYTES is a non-null property, so useBytes is true and the byte branch is taken.
        val useBytes = data != null
        state.count = 1
        // count starts at 1 for the character already appended, so the loop adds length - 1 more.
        // Each new character is the previous code plus ((byte + shift) as a byte XOR mask); for
        // example, previous 97 with a value of 3, shift 0 and mask 0 gives 100.
        while (state.count < length) {
          if (useBytes) {
            val value = (ENCODED_BYTES[state.index--].toLong() xor KEY).toInt().toByte()
            state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val value = (encodedShorts!![state.index--].toLong() xor KEY).toInt().toShort()
            state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      // The builder holds whatever the helper and the loop appended, and the caller interns the
      // returned string.
      return builder.toString()
    }
  }
}
