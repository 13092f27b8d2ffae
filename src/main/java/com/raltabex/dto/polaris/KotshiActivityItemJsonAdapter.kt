/*
 * Converts ActivityItem values to and from JSON by choosing one of several subtype adapters from a
 * label stored in the object. Construction first builds the superclass name through initName, then
 * fills a one-entry label-key option set and a five-entry option set from char and byte tables run
 * through decodeChars and decodeBytes, and asks moshi for one adapter per subtype plus a fallback
 * for Unknown. fromJson scans a peeked copy of the reader for the label, then hands the untouched
 * original reader to the matching adapter. toJson picks the adapter from the runtime subclass, and
 * the companion's mutable seeds and tables are shared by every decode call.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.math.sign
import o.CharDecodeState
import o.CharKeyState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader

/**
 * JsonAdapter for [ActivityItem].
 */
class KotshiActivityItemJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<ActivityItem>(initName()) {
  /**
   * Holds the single decoded key name that marks the label field while scanning the peeked reader.
   */
  private val labelKeyOptions: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  /**
   * Holds five decoded label values whose positions must line up with adapters indices 0 to 4 and
   * with the branches in toJson.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  /**
   * Is indexed directly by the position that a label value matches in options.
   */
  private val adapters: Array<WeekHeader<ActivityItem>>

  /**
   * Serves objects with no label key, label values that match no option, and ActivityItem.Unknown
   * when writing.
   */
  private val defaultAdapter: WeekHeader<ActivityItem>

  init {
    // Each decoder writes its string into slot 0 of a one-element results array, which is then
    // cast and stored here.
    val labelKeyNames = arrayOfNulls<String>(1)
    val labelKeyResult = arrayOfNulls<Any>(1)
    decodeChars(TextUtils.getCapsMode("", 0, 0) + 1,
        charArrayOf('\u6a0f', '\u6a7b', '\u6fb5', '\u34bd', '\ucab0', '\u5991', '\u5877', '\u69c2'), labelKeyResult)
    // Interning lets repeated copies of the same decoded name share one String instance.
    labelKeyNames[0] = (labelKeyResult[0] as String).intern()
    labelKeyOptions = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*labelKeyNames)

    // The order of these five entries decides which subtype each label value selects.
    val optionNames = arrayOfNulls<String>(5)
    val firstResult = arrayOfNulls<Any>(1)
    decodeChars(-MotionEvent.axisFromString(""),
        charArrayOf('\ubc0a', '\ubc6b', '\ub46c', '\ufe0f', '\u0ef2', '\u8252', '\u92dd', '\uad8c', '\u651b',
            '\ubbcb', '\ub844', '\u7214', '\u0e87', '\u5d47', '\ue1d9'), firstResult)
    optionNames[0] = (firstResult[0] as String).intern()
    val secondResult = arrayOfNulls<Any>(1)
    decodeBytes(
        (KeyEvent.keyCodeFromString("") + 55).toShort(),
        ExpandableListView.getPackedPositionGroup(0L) - 58,
        ExpandableListView.getPackedPositionChild(0L) - 1555982377,
        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(),
        270985067 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
        secondResult
    )
    optionNames[1] = (secondResult[0] as String).intern()
    val thirdResult = arrayOfNulls<Any>(1)
    decodeChars(android.os.Process.getElapsedCpuTime().sign,
        charArrayOf('\u8568', '\u850f', '\u6f51', '\uf71c', '\u63d9', '\u5963', '\u9bc7', '\uc0a2'), thirdResult)
    optionNames[2] = (thirdResult[0] as String).intern()
    val fourthResult = arrayOfNulls<Any>(1)
    decodeBytes(
        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 78).toShort(),
        -59 - TextUtils.indexOf("", '0'),
        -1555982368 + TextUtils.indexOf("", '0', 0),
        (1 - SystemClock.elapsedRealtime().sign).toByte(),
        270985084 - SystemClock.elapsedRealtime().sign,
        fourthResult
    )
    optionNames[3] = (fourthResult[0] as String).intern()
    val fifthResult = arrayOfNulls<Any>(1)
    decodeChars(android.os.Process.getElapsedCpuTime().sign,
        charArrayOf('\u17bb', '\u17cf', '\u8b62', '\u76c3', '\ub6cd', '\ubd4d', '\u1a1c', '\u15b4', '\uceab'), fifthResult)
    optionNames[4] = (fifthResult[0] as String).intern()
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*optionNames)

    // Keep this order in step with optionNames and the toJson branches, or labels will be
    // dispatched to the wrong subtype.
    adapters = arrayOf<WeekHeader<ActivityItem>>(
        moshi.findIgnoreUnknownProperties(ActivityItem.Achievement::class.java as Type),
        moshi.findIgnoreUnknownProperties(ActivityItem.Challenge::class.java as Type),
        moshi.findIgnoreUnknownProperties(ActivityItem.Goal::class.java as Type),
        moshi.findIgnoreUnknownProperties(ActivityItem.SetGoal::class.java as Type),
        moshi.findIgnoreUnknownProperties(ActivityItem.Trend::class.java as Type)
    )

    defaultAdapter = moshi.findIgnoreUnknownProperties(ActivityItem.Unknown::class.java as Type)
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): ActivityItem? {
    // A JSON null is handled by the reader itself and never reaches an adapter.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage()
    }
    // Reads the type label from a copy of the reader, then parses the original with the matching adapter.
    return reader.LocationPuck3DCreator().use { peeked ->
      peeked.setIconSize(false)
      peeked.accessgetALLcp()
      while (peeked.getPurchaseDetailsMap()) {
        // A result of -1 means the current name is not the label key, so that name and its value
        // are skipped and the scan moves on.
        when (peeked.accessgetALLcp(labelKeyOptions)) {
          -1 -> {
            peeked.ClassifierNamePolicySHORT()
            peeked.printStackTrace()
            continue
          }
        }
        // Example: a label equal to the third decoded name gives index 2 and selects adapters[2],
        // the Goal adapter, while a value that matches nothing gives -1 and falls back to
        // defaultAdapter.
        val index = peeked.findIgnoreUnknownProperties(options)
        val adapter = when (index) {
          -1 -> defaultAdapter
          else -> adapters[index]
        }
        // The original reader is passed on so the chosen adapter reads the whole object, including
        // the label field.
        return adapter.fromJson(reader)
      }
      // Reached only when the scan ends without finding the label key.
      defaultAdapter.fromJson(reader)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ActivityItem?) {
    // A null value is written through the writer and no adapter is consulted.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    // The branches are exhaustive over the listed subclasses, and the indices mirror the order of
    // options and adapters.
    when (value) {
      is ActivityItem.Achievement -> adapters[0]
      is ActivityItem.Challenge -> adapters[1]
      is ActivityItem.Goal -> adapters[2]
      is ActivityItem.SetGoal -> adapters[3]
      is ActivityItem.Trend -> adapters[4]
      is ActivityItem.Unknown -> defaultAdapter
    }.toJson(writer, value)
  }

  /**
   * These are process-wide mutable values, and every decode call reads them.
   */
  private companion object {
    // 0xa134251a8bc4c8ab as a signed long
    private const val BYTE_MASK = -0x5ECBDAE5743B3755L
    // 0x8b80e35646639674 as a signed long
    private const val CHAR_MASK = -0x747F1CA9B99C698CL

    /**
     * seedA goes into the length lookup and into the length adjustment read from the table.
     */
    private var seedA: Int = -1950037870
    /**
     * decodeOffset is passed to the index lookup and, masked, shifts the start index into the
     * tables.
     */
    private var decodeOffset: Int = -679829278
    private var decodeShorts: ShortArray? = null
    /**
     * This table is read backwards during decoding, one entry per output character after the
     * first.
     */
    private var encodedBytes: ByteArray? = byteArrayOf(77, 109, -71, 80, -98, 113, -92, -66, 86, -68, 84, -80, -121, -120,
        107, -68, 80, -91, -78, -84, -122, 118, -94, -83, -104, 64, -96, 84, -94, -92, -123, 123, 108, 105, 121, 105, 98,
        127, 105, 101, 100, -14, -21, -3, -3, -110, -10, -21)
    /**
     * seedB is passed to the step that produces the first character.
     */
    private var seedB: Int = 1679675475
    /**
     * keyMask is combined with CHAR_MASK to seed expandKey and is also passed on each step of
     * decodeChars.
     */
    private var keyMask: Long = -3325627632004718551L

    /**
     * Runs before the init block because its result is an argument to the superclass constructor.
     */
    private fun initName(): String {
      val results = arrayOfNulls<Any>(1)
      decodeBytes(
          (SystemClock.uptimeMillis().sign - 11).toShort(),
          -16777274 - Color.rgb(0, 0, 0),
          -1555982409 - View.getDefaultSize(0, 0),
          View.resolveSizeAndState(0, 0, 0).toByte(),
          270985042 - ExpandableListView.getPackedPositionChild(0L),
          results
      )
      return (results[0] as String).intern()
    }

    /** Decodes an obfuscated char array into `results[0]`. */
    private fun decodeChars(
      startIndex: Int,
      chars: CharArray,
      results: Array<Any?>,
    ) {
      val key = CharKeyState()
      // The expanded array starts with four key characters, and the rest is rewritten in place.
      val decoded = CharKeyState.expandKey(keyMask xor CHAR_MASK, chars, startIndex)
      key.position = 4
      // Each character from position 4 on is XORed with key character position % 4. The result is
      // passed with the offset and keyMask to a reflective method whose returned char replaces it.
      while (key.position < decoded.size) {
        key.offset = key.position - 4
        val position = key.position
        val value = (decoded[key.position].code xor decoded[key.position % 4].code).toLong()
        val offset = key.offset.toLong()
        val mask = keyMask
        val next = try {
          val args = arrayOf<Any?>(value, offset, mask)
          // Methods are cached under fixed integer keys, so each class is loaded and each method
          // looked up only on first use.
          var method: Any? = ReflectionCache.methodCache.get(1395207140)
          if (method == null) {
            method = (ReflectionCache.loadClass(
                KeyEvent.getMaxKeyCode() shr 16,
                16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (58395 - ViewConfiguration.getZoomControlsTimeout().sign).toChar()
            ) as Class<*>).getMethod("w", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(1395207140, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        decoded[position] = next
        try {
          val args = arrayOf<Any?>(key, key)
          var method: Any? = ReflectionCache.methodCache.get(1839090878)
          if (method == null) {
            method = (ReflectionCache.loadClass(
                48 - AndroidCharacter.getMirror('0').code,
                16 - Gravity.getAbsoluteGravity(0, 0),
                (58394 - KeyEvent.keyCodeFromString("")).toChar()
            ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(1839090878, method)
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
      // The four key characters are dropped. Example: an expanded size of 12 yields an 8-character
      // string.
      results[0] = String(decoded, 4, decoded.size - 4)
    }

    /** Decodes an obfuscated string from the encoded tables into `results[0]`. */
    private fun decodeBytes(
      shift: Short,
      lengthSeed: Int,
      position: Int,
      mask: Byte,
      stateSeed: Int,
      results: Array<Any?>,
    ) {
      val state = CharDecodeState()
      val builder = StringBuilder()
      val lengthKey = seedA
      // The length comes from a reflective call on lengthSeed and seedA, and -1 means it must
      // instead be read from a table.
      var length: Int = try {
        val args = arrayOf<Any?>(lengthSeed, lengthKey)
        var method: Any? = ReflectionCache.methodCache.get(2040570922)
        if (method == null) {
          val scrollFriction = ViewConfiguration.getScrollFriction()
          val classIndex = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
          val classSize = TextUtils.indexOf("", "") + 16
          val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
          method = (ReflectionCache.loadClass(classIndex, classSize, (58395 - elapsedRealtimeNanos.sign).toChar()) as Class<*>)
              .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(2040570922, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
      // marker records the -1 case and later moves the start index by one.
      val marker = if (length == -1) 1 else 0
      if (marker != 0) {
        var bytes = encodedBytes
        if (bytes != null) {
          val size = bytes.size
          val decoded = ByteArray(size)
          var i = 0
          while (i < size) {
            val raw = bytes[i]
            val value = try {
              val args = arrayOf<Any?>(raw.toInt())
              var method: Any? = ReflectionCache.methodCache.get(1950518935)
              if (method == null) {
                method = (ReflectionCache.loadClass(
                    ViewConfiguration.getWindowTouchSlop() shr 8,
                    16 - TextUtils.getOffsetBefore("", 0),
                    (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1950518935, method)
              }
              (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            decoded[i] = value
            i++
          }
          bytes = decoded
        }
        if (bytes != null) {
          val source = encodedBytes
          val offsetKey = decodeOffset
          val index = try {
            val args = arrayOf<Any?>(position, offsetKey)
            var method: Any? = ReflectionCache.methodCache.get(2040570922)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                  Gravity.getAbsoluteGravity(0, 0),
                  ExpandableListView.getPackedPositionType(0L) + 16,
                  ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
              ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(2040570922, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          // The table entry found at the computed index is unmasked and added to the unmasked
          // seedA, then truncated to a byte, so the length falls in -128 to 127.
          length = ((source!![index].toLong() xor BYTE_MASK).toInt().toByte() +
              (seedA.toLong() xor BYTE_MASK).toInt()).toByte().toInt()
        } else {
          length = ((decodeShorts!![position + (decodeOffset.toLong() xor BYTE_MASK).toInt()].toLong() xor BYTE_MASK)
              .toInt().toShort() + (seedA.toLong() xor BYTE_MASK).toInt()).toShort().toInt()
        }
      }
      // A length of zero or less leaves the builder empty, so the result is an empty string.
      if (length > 0) {
        // The start index combines position, the length and the unmasked decodeOffset, and
        // decoding walks backwards from there.
        val start = position + length - 2 + (decodeOffset.toLong() xor BYTE_MASK).toInt()
        val extra = if (marker != 1) 0 else 1
        state.index = start + extra
        val seed = seedB
        // This reflective step writes the first character into state.current and returns the
        // builder it was given.
        val result = try {
          val args = arrayOf<Any?>(state, stateSeed, seed, builder)
          var method: Any? = ReflectionCache.methodCache.get(1987908045)
          if (method == null) {
            method = (ReflectionCache.loadClass(
                ViewConfiguration.getTapTimeout() shr 16,
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16,
                ((android.os.Process.myTid() shr 22) + 58394).toChar()
            ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Any::class.java)
            ReflectionCache.methodCache.put(1987908045, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        (result as StringBuilder).append(state.current)
        // Every later character is built as an offset from the character before it, so previous
        // must hold the last one appended.
        state.previous = state.current
        var bytes = encodedBytes
        if (bytes != null) {
          val size = bytes.size
          val decoded = ByteArray(size)
          for (i in 0 until size) {
            decoded[i] = (bytes[i].toLong() xor BYTE_MASK).toInt().toByte()
          }
          bytes = decoded
        }
        val useBytes = bytes != null
        state.count = 1
        // Each step reads the next table entry downwards, adds shift, XORs with mask and adds the
        // result to the previous character code. Example: a previous code of 100 and a step result
        // of 5 give 105.
        while (state.count < length) {
          if (useBytes) {
            val next = (encodedBytes!![state.index--].toLong() xor BYTE_MASK).toInt().toByte()
            state.current = (state.previous.code + ((next + shift).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val next = (decodeShorts!![state.index--].toLong() xor BYTE_MASK).toInt().toShort()
            state.current = (state.previous.code + ((next + shift).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      // The builder holds exactly length characters here, or none when length was not positive.
      results[0] = builder.toString()
    }
  }
}
