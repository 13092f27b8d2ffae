/*
 * Converts the ModuleViewType enum to and from JSON names, where each name is produced at runtime
 * by the two decoding routines in the companion object rather than held as plain text. Writing
 * maps each constant to its own decoded name. Reading matches the next token against the options
 * list, built once from thirteen decoded names, and maps the matched index back to a constant.
 * Both decoders load their arithmetic helpers through reflection and keep the Method objects in
 * the shared getStacks.readMicros map under fixed integer ids, so only the first call for an id
 * pays for the lookup. The options order, toJson names and fromJson indices must stay in step.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.isFull
import o.toViewStructure

/**
 * The superclass constructor receives a decoded string; Color.red(0) is 0, so the length argument
 * here is 33.
 */
class KotshiModuleViewTypeJsonAdapter : DatesKt<ModuleViewType>(decodeString(33 - Color.red(0), CharArray(0))) {

  /**
   * Built once per adapter instance. An entry's position is the index that fromJson's reader call
   * returns, so entry 0 must be the GREETING name and entry 12 the UNKNOWN name. Each entry must
   * equal the name toJson writes for the same constant, or a written value will not read back as
   * that constant.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
      *arrayOf(
          decodeBytes((ViewConfiguration.getFadingEdgeLength() shr 16).toByte(), -493456776 - View.MeasureSpec.getMode(0), (TextUtils.indexOf("", '0', 0, 0) - 31).toShort(), -20 - AndroidCharacter.getMirror('0').code, CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 2140269751),
          decodeBytes((ViewConfiguration.getLongPressTimeout() shr 16).toByte(), -493456768 - SystemClock.currentThreadTimeMillis().compareTo(-1L), (KeyEvent.keyCodeFromString("") - 25).toShort(), -66 - (ViewConfiguration.getTapTimeout() shr 16), (ViewConfiguration.getPressedStateDuration() shr 16) + 2140269756),
          decodeString(Color.blue(0) + 9, CharArray(0)),
          decodeString((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12, CharArray(0)),
          decodeBytes((-1 - TextUtils.indexOf("", '0', 0, 0)).toByte(), (ViewConfiguration.getScrollDefaultDelay() shr 16) - 493456760, (TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 117).toShort(), TextUtils.indexOf("", '0') - 58, SystemClock.elapsedRealtimeNanos().compareTo(0L) + 2140269763),
          decodeString(TextUtils.indexOf("", '0') + 21, CharArray(0)),
          decodeString(17 - SystemClock.elapsedRealtime().compareTo(0L), CharArray(0)),
          decodeString(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 23, CharArray(0)),
          decodeBytes(Color.alpha(0).toByte(), View.resolveSize(0, 0) - 493456744, CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }.toShort(), View.combineMeasuredStates(0, 0) - 68, 2140269751 - (ViewConfiguration.getEdgeSlop() shr 16)),
          decodeString(12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), CharArray(0)),
          decodeBytes((1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(), -510233953 - Color.rgb(0, 0, 0), (103 - (ViewConfiguration.getTouchSlop() shr 8)).toShort(), -54 - (ViewConfiguration.getPressedStateDuration() shr 16), 2140269762 - (ViewConfiguration.getPressedStateDuration() shr 16)),
          decodeString(3 - TextUtils.getOffsetAfter("", 0), CharArray(0)),
          decodeString(Color.red(0) + 7, CharArray(0))))

  @Throws(java.io.IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ModuleViewType?) {
    when (value) {
      // A null value is handed to writer.findIgnoreUnknownProperties() instead of writing a name.
      null -> writer.findIgnoreUnknownProperties()
      // The decoders run again on every write; nothing here caches the decoded name, only the
      // reflective helpers are cached.
      ModuleViewType.GREETING -> writer.ProtoBufTypeBuilder(decodeBytes((-16777216 - Color.rgb(0, 0, 0)).toByte(), (android.os.Process.myPid() shr 22) - 493456776, (MotionEvent.axisFromString("") - 31).toShort(), (ViewConfiguration.getWindowTouchSlop() shr 8) - 68, (ViewConfiguration.getTouchSlop() shr 8) + 2140269751))
      ModuleViewType.LIVE_CLASS -> writer.ProtoBufTypeBuilder(decodeBytes((ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(), -493456770 - TextUtils.indexOf("", '0', 0, 0), (-26 - TextUtils.indexOf("", '0', 0)).toShort(), -66 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }, TextUtils.getOffsetBefore("", 0) + 2140269756))
      ModuleViewType.PROMOTION -> writer.ProtoBufTypeBuilder(decodeString(9 - Drawable.resolveOpacity(0, 0), CharArray(0)))
      ModuleViewType.CONTENT_LIST -> writer.ProtoBufTypeBuilder(decodeString(12 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), CharArray(0)))
      ModuleViewType.TAGS_CONTENT_LIST -> writer.ProtoBufTypeBuilder(decodeBytes(ExpandableListView.getPackedPositionType(0L).toByte(), -493456760 + (ViewConfiguration.getScrollDefaultDelay() shr 16), (117 - TextUtils.indexOf("", "")).toShort(), CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } - 59, 2140269765 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }))
      ModuleViewType.WORKOUT_WITH_FRIENDS -> writer.ProtoBufTypeBuilder(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 20, CharArray(0)))
      ModuleViewType.POPULAR_SESSIONS -> writer.ProtoBufTypeBuilder(decodeString(TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 16, CharArray(0)))
      ModuleViewType.HIGHLIGHTED_CONTENT_LIST -> writer.ProtoBufTypeBuilder(decodeString(KeyEvent.normalizeMetaState(0) + 24, CharArray(0)))
      ModuleViewType.GUIDANCE -> writer.ProtoBufTypeBuilder(decodeBytes(ExpandableListView.getPackedPositionGroup(0L).toByte(), -493456744 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(), -68 - Color.red(0), 2140269751 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)))
      ModuleViewType.CONTENT_GRID -> writer.ProtoBufTypeBuilder(decodeString((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12, CharArray(0)))
      ModuleViewType.RESIZABLE_CONTENT_LIST -> writer.ProtoBufTypeBuilder(decodeBytes(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toByte(), -493456737 - TextUtils.getCapsMode("", 0, 0), (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 102).toShort(), -54 - (ViewConfiguration.getScrollDefaultDelay() shr 16), ExpandableListView.getPackedPositionGroup(0L) + 2140269762))
      ModuleViewType.SIMPLE_ROW -> writer.ProtoBufTypeBuilder(decodeString(3 - View.MeasureSpec.makeMeasureSpec(0, 0), CharArray(0)))
      // UNKNOWN is written like any other constant and has its own options entry at index 12, so
      // it reads back as itself rather than through the fallback.
      ModuleViewType.UNKNOWN -> writer.ProtoBufTypeBuilder(decodeString(7 - TextUtils.getOffsetBefore("", 0), CharArray(0)))
    }
  }

  @Throws(java.io.IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): ModuleViewType? {
    // A null token is checked before matching, so it never reaches the options lookup or the
    // UNKNOWN fallback; whatever reader.accessconstructMessage() yields is returned as is.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage()
    }
    // The index follows the order of the options array, so adding a constant means inserting its
    // name there and shifting these numbers to match.
    return when (reader.findIgnoreUnknownProperties(options)) {
      0 -> ModuleViewType.GREETING
      1 -> ModuleViewType.LIVE_CLASS
      2 -> ModuleViewType.PROMOTION
      3 -> ModuleViewType.CONTENT_LIST
      4 -> ModuleViewType.TAGS_CONTENT_LIST
      5 -> ModuleViewType.WORKOUT_WITH_FRIENDS
      6 -> ModuleViewType.POPULAR_SESSIONS
      7 -> ModuleViewType.HIGHLIGHTED_CONTENT_LIST
      8 -> ModuleViewType.GUIDANCE
      9 -> ModuleViewType.CONTENT_GRID
      10 -> ModuleViewType.RESIZABLE_CONTENT_LIST
      11 -> ModuleViewType.SIMPLE_ROW
      12 -> ModuleViewType.UNKNOWN
      else -> {
        reader.printStackTrace()
        ModuleViewType.UNKNOWN
      }
    }
  }

  companion object {
    /**
     * BYTE_KEY is used only by decodeBytes and CHAR_KEY only by decodeString; both are xored with
     * the seeds, mask keys and table entries below before those are used.
     */
    private val CHAR_KEY: Long = 0xa7e28a0774bf3a2aUL.toLong()
    private val BYTE_KEY: Long = 0xa134251a8bc4c8abUL.toLong()
    private var indexSeed: Int = -1767029469
    /**
     * byteTable is non-null and shortTable is null, so decodeBytes takes its byte-table branches
     * whenever it reaches a table read.
     */
    private val byteTable: ByteArray? = byteArrayOf()
    private val shortTable: ShortArray? = null
    private var charSeed: Int = 195746587
    private val lengthSeed: Int = -1950037785
    /**
     * firstMaskKey and secondMaskKey enter the shift term of the first and second half-round; the
     * two extra keys go to the helper of the matching half.
     */
    private val firstExtraKey: Char = '\u26a8'
    private val firstMaskKey: Char = '\u05b8'
    private val secondMaskKey: Char = '\u528b'
    private val secondExtraKey: Char = '\u735e'

    // Decodes an encrypted char literal in 16-round pairs; the round functions are
    // loaded reflectively and cached in getStacks.readMicros under a numeric id.
    private fun decodeString(length: Int, encoded: CharArray): String {
      // The cursor's BuiltInFictitiousFunctionClassFactory field is the index of the current pair.
      // It is reset to 0 here and moved only by the reflective call at the end of each pass, so
      // the loop depends on that call to finish.
      val cursor = toViewStructure()
      val decoded = CharArray(encoded.size)
      cursor.BuiltInFictitiousFunctionClassFactory = 0
      val pair = CharArray(2)
      while (cursor.BuiltInFictitiousFunctionClassFactory < encoded.size) {
        // Each pass reads positions i and i + 1, so encoded needs an even size or the last pass
        // reads past its end.
        pair[0] = encoded[cursor.BuiltInFictitiousFunctionClassFactory]
        pair[1] = encoded[cursor.BuiltInFictitiousFunctionClassFactory + 1]
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds: round 0 uses 58224,
        // round 1 uses 17721 and round 2 uses -22782. Because this is Int arithmetic, negative
        // values pass straight into the mix.
        var sum = 58224
        for (round in 0 until 16) {
          val second = pair[1].code
          val first = pair[0].code
          // The mix depends only on the current first char and sum; the helper combines it with
          // the second char to produce the new second char.
          val mixed = (first + sum) xor ((first shl 4) + (firstMaskKey.code.toLong() xor CHAR_KEY).toInt().toChar().code)
          val shifted = first ushr 5
          val newSecond = try {
            val args = arrayOf<Any?>(second, mixed, shifted, firstExtraKey.code)
            // Both half-rounds look up id 1975772193. Whichever half runs first caches the Method,
            // and the other half reuses it, so the second lookup's class-locating arguments matter
            // only when the cache lacks that id.
            var method = getStacks.readMicros.get(1975772193)
            if (method == null) {
              method = (getStacks.accessgetALLcp(1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                  16 - View.getDefaultSize(0, 0),
                  (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              getStacks.readMicros.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException.
            // Rethrowing the cause surfaces the helper's own exception, and a throwable with no
            // cause is rethrown as it is.
            throw e.cause ?: e
          }
          // pair[1] must be replaced before the second half runs, because that half derives its
          // mix from newSecond; swapping the order would change every output char.
          pair[1] = newSecond
          val firstNow = pair[0].code
          val mixedSecond = (newSecond.code + sum) xor ((newSecond.code shl 4) + (secondMaskKey.code.toLong() xor CHAR_KEY).toInt().toChar().code)
          val shiftedSecond = newSecond.code ushr 5
          val newFirst = try {
            val args = arrayOf<Any?>(firstNow, mixedSecond, shiftedSecond, secondExtraKey.code)
            var method = getStacks.readMicros.get(1975772193)
            if (method == null) {
              method = (getStacks.accessgetALLcp(View.MeasureSpec.makeMeasureSpec(0, 0),
                  16 - (ViewConfiguration.getScrollBarSize() shr 8),
                  (58393 - TextUtils.indexOf("", '0')).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              getStacks.readMicros.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = newFirst
          sum -= 40503
        }
        // The pair goes back to the same two positions it was read from, so decoded keeps the
        // layout of encoded.
        decoded[cursor.BuiltInFictitiousFunctionClassFactory] = pair[0]
        decoded[cursor.BuiltInFictitiousFunctionClassFactory + 1] = pair[1]
        // Advances the cursor to the next pair.
        try {
          // The same cursor is passed as both arguments. This helper is cached under its own id,
          // separate from the round helper's.
          val args = arrayOf<Any?>(cursor, cursor)
          var method = getStacks.readMicros.get(-1608582974)
          if (method == null) {
            method = (getStacks.accessgetALLcp(-1 - ExpandableListView.getPackedPositionChild(0L),
                16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros.put(-1608582974, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // length sets how many decoded chars, counted from index 0, form the result.
      return String(decoded, 0, length)
    }

    // Decodes an encrypted string from the byte table, or the short table when the
    // byte table is absent; helper routines are loaded reflectively and cached by id.
    private fun decodeBytes(xorKey: Byte, tableIndex: Int, addKey: Short, lengthArg: Int, firstCharArg: Int): String {
      // state carries the read position (accessgetALLcp), the previous char (ProtoBufTypeBuilder),
      // the current char (setIconSize) and the loop counter (findIgnoreUnknownProperties). These
      // are shared between this method and the reflective first-char helper.
      val state = isFull()
      val builder = StringBuilder()
      val lengthKey = lengthSeed
      // The helper derives the length from lengthArg and lengthSeed. A result of -1 means the
      // length is read from a table entry instead.
      var length = try {
        val args = arrayOf<Any?>(lengthArg, lengthKey)
        var method = getStacks.readMicros.get(2040570922)
        if (method == null) {
          method = (getStacks.accessgetALLcp(AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1,
              15 - TextUtils.indexOf("", '0'),
              (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          getStacks.readMicros.put(2040570922, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val fromTable = length == -1
      if (fromTable) {
        var table = byteTable
        if (table != null) {
          val copy = ByteArray(table.size)
          for (index in table.indices) {
            val value = table[index]
            copy[index] = try {
              val args = arrayOf<Any?>(value.toInt())
              var method = getStacks.readMicros.get(1950518935)
              if (method == null) {
                method = (getStacks.accessgetALLcp(TextUtils.getOffsetAfter("", 0),
                    16 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                getStacks.readMicros.put(1950518935, method)
              }
              (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          table = copy
        }
        // The presence of byteTable alone decides which table supplies the length. The entry's
        // position comes from the helper under id 2040570922, the same id used for the length, so
        // whichever is loaded first serves both.
        if (table != null) {
          val source = byteTable
          val position = try {
            val args = arrayOf<Any?>(tableIndex, indexSeed)
            var method = getStacks.readMicros.get(2040570922)
            if (method == null) {
              method = (getStacks.accessgetALLcp(ViewConfiguration.getScrollDefaultDelay() shr 16,
                  Color.red(0) + 16,
                  (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 58393).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              getStacks.readMicros.put(2040570922, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The entry and lengthSeed are each xored with BYTE_KEY and truncated, and their sum is
          // cut to a byte. A byte-table length therefore lies in -128..127, while the short branch
          // below gives -32768..32767.
          length = ((source!![position].toLong() xor BYTE_KEY).toInt().toByte() + (lengthSeed.toLong() xor BYTE_KEY).toInt()).toByte().toInt()
        } else {
          length = ((shortTable!![tableIndex + (indexSeed.toLong() xor BYTE_KEY).toInt()].toLong() xor BYTE_KEY).toInt().toShort() + (lengthSeed.toLong() xor BYTE_KEY).toInt()).toShort().toInt()
        }
      }
      // A length of 0 or less skips decoding, and the method returns an empty string.
      if (length > 0) {
        // Reads move downward from this position. length - 1 entries are consumed, one for each
        // char after the first: with length 5, they are start, start - 1, start - 2 and start - 3.
        // Reads begin one higher when the length itself came from a table.
        val start = tableIndex + length - 2 + (indexSeed.toLong() xor BYTE_KEY).toInt()
        state.accessgetALLcp = start + (if (fromTable) 1 else 0)
        val seed = charSeed
        val result = try {
          // The helper gets state, firstCharArg, charSeed and builder. Its return is treated as
          // the StringBuilder that receives the first char, which the helper leaves in
          // state.setIconSize.
          val args = arrayOf<Any?>(state, firstCharArg, seed, builder)
          var method = getStacks.readMicros.get(1987908045)
          if (method == null) {
            method = (getStacks.accessgetALLcp(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                View.resolveSizeAndState(0, 0, 0) + 16,
                (TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            getStacks.readMicros.put(1987908045, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (result as StringBuilder).append(state.setIconSize)
        // ProtoBufTypeBuilder holds the previous char because each following char is built as an
        // offset from it.
        state.ProtoBufTypeBuilder = state.setIconSize
        var table = byteTable
        if (table != null) {
          val copy = ByteArray(table.size)
          var index = 0
          while (index < table.size) {
            copy[index] = (table[index].toLong() xor BYTE_KEY).toInt().toByte()
            index++
          }
          table = copy
        }
        // useBytes is true whenever byteTable is present; otherwise the short table is read using
        // the same downward position.
        val useBytes = table != null
        state.findIgnoreUnknownProperties = 1
        // The counter starts at 1 because the first char is already appended, so the loop adds
        // length - 1 chars and the result has length chars.
        while (state.findIgnoreUnknownProperties < length) {
          if (useBytes) {
            val value = (byteTable!![state.accessgetALLcp--].toLong() xor BYTE_KEY).toInt().toByte()
            // Each char is the previous char's code plus ((entry + addKey) truncated to a byte,
            // then xored with xorKey). For example, a previous code of 100 and an offset of 5
            // gives code 105. A negative xorKey sign-extends, so the offset can be negative, and
            // toChar keeps only the low 16 bits.
            state.setIconSize = (state.ProtoBufTypeBuilder.code + ((value + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
          } else {
            val value = (shortTable!![state.accessgetALLcp--].toLong() xor BYTE_KEY).toInt().toShort()
            state.setIconSize = (state.ProtoBufTypeBuilder.code + ((value + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
          }
          builder.append(state.setIconSize)
          state.ProtoBufTypeBuilder = state.setIconSize
          state.findIgnoreUnknownProperties++
        }
      }
      // The builder holds every appended char.
      return builder.toString()
    }
  }
}
