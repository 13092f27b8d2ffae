/*
 * Converts TargetMetricsOffsets to and from JSON as an object with two integer fields, using the
 * streaming reader and writer types of the DatesKt base adapter. fromJson and toJson are thin
 * entry points that hand off to readOffsets and writeOffsets. readOffsets matches field names
 * against the options table built at construction, and it requires both fields: if either is
 * absent it raises JsonDataException. Field names, the adapter name and the error text all come
 * from the companion's decode routine rather than from literals. The companion counters stateA and
 * stateB are shared by every instance, and each call advances them.
 */
package com.raltabex.dto.cues

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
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
import o.DecodeCursor
import o.ReflectionCache

/**
 * The DatesKt constructor receives the adapterName() result, which is computed again for each new
 * adapter.
 */
class KotshiTargetMetricsOffsetsJsonAdapter : DatesKt<TargetMetricsOffsets>(adapterName()) {

  /**
   * Index order matters: readOffsets treats option index 0 as the start field and index 1 as the
   * end field, matching the order of the names passed in buildOptions.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = buildOptions()

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): TargetMetricsOffsets? {
    val first = stateA + 109
    stateB = first % 128
    if (first % 2 == 0) {
      readOffsets(reader)
      throw NullPointerException()
    }
    // The result is null when the JSON value itself is null, because readOffsets returns early for
    // a NULL token.
    val offsets = readOffsets(reader)
    val second = stateA + 13
    stateB = second % 128
    if (second % 2 == 0) {
      throw NullPointerException()
    }
    return offsets
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TargetMetricsOffsets?) {
    val first = stateB + 89
    stateA = first % 128
    // A null value is written rather than rejected, because writeOffsets handles it.
    writeOffsets(writer, value)
    val second = stateA + 113
    stateB = second % 128
    if (second % 2 == 0) {
      throw NullPointerException()
    }
  }

  @Throws(IOException::class)
  private fun writeOffsets(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TargetMetricsOffsets?) {
    val entry = stateA + 5
    stateB = entry % 128
    // A null value gets a single no-argument writer call and returns before any object is opened,
    // so no field names are emitted.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    writer.accessgetALLcp()
    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
    // The packed position for group 0 is 0L, so packedSign is 0 and the decoded name length is 5,
    // the same length buildOptions uses for index 0.
    val packedSign = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
    writer.findIgnoreUnknownProperties((decode(5 - packedSign, charArrayOf(), arrayOfNulls<Any>(1))[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.start as Number)
    // makeMeasureSpec(0, 0) is 0, giving length 3, the same expression buildOptions uses for index
    // 1.
    writer.findIgnoreUnknownProperties((decode(3 + View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), arrayOfNulls<Any>(1))[0] as String).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.end as Number)
    writer.setIconSize()
    val exit = stateB + 37
    stateA = exit % 128
  }

  @Throws(IOException::class)
  private fun readOffsets(reader: CloseableReferenceCloseableRefType): TargetMetricsOffsets? {
    // A JSON null short-circuits before the object is opened, and whatever
    // accessconstructMessage() yields is returned as-is.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage()
    }

    reader.accessgetALLcp()
    var startIsSet = false
    var endIsSet = false
    // The zero defaults never reach the result on their own, because the two flags decide whether
    // construction happens.
    var end = 0
    var start = 0

    while (reader.getPurchaseDetailsMap()) {
      // The selected index is the position of the field name in options, or -1 when the name is
      // not in the table.
      val selected = reader.accessgetALLcp(options)
      when (selected) {
        -1 -> {
          // An unknown field has both its name and its value skipped, so it neither fails nor
          // affects the result.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
          continue
        }

        0 -> {
          // A null start value is skipped without setting startIsSet, so it is reported as missing
          // rather than read as 0.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            stateA = (stateB + 23) % 128
            reader.printStackTrace()
            continue
          }
          start = reader.scheduleImpl()
          startIsSet = true
          continue
        }

        else -> {
          stateB = (stateA + 57) % 128
          // Only index 1 falls through to the end-field read below the when block; any other index
          // is ignored.
          if (selected != 1) {
            continue
          }
        }
      }
      // A null end value is skipped in the same way, leaving endIsSet false.
      if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
        reader.printStackTrace()
        continue
      }
      end = reader.scheduleImpl()
      endIsSet = true
    }
    reader.findIgnoreUnknownProperties()
    var missing: StringBuilder? = null
    // The first missing name creates the builder (passed null) and later names append to it.
    // getPackedPositionChild(0L) is -1 because 0L is a group position, so the length is 6 - 1 = 5.
    if (!startIsSet) {
      missing = isSameImageRequest.accessgetALLcp(null, (decode(6 + ExpandableListView.getPackedPositionChild(0L), charArrayOf(), arrayOfNulls<Any>(1))[0] as String).intern())
    }
    if (!endIsSet) {
      // resolveOpacity(0, 0) returns 0 because both arguments are equal, giving length 3.
      val endNameLength = 3 + Drawable.resolveOpacity(0, 0)
      missing = isSameImageRequest.accessgetALLcp(missing, (decode(endNameLength, charArrayOf(), arrayOfNulls<Any>(1))[0] as String).intern())
      stateB = (stateA + 69) % 128
    }
    if (missing == null) {
      // The result is built only when neither field was missing.
      return TargetMetricsOffsets(start, end)
    }
    // getPackedPositionType(0L) is 0 (group type), so the suffix length is 10. The message ends
    // with the reader's ChannelKtcollect1() text and a closing parenthesis.
    throw JsonDataException(missing.append((decode(10 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), arrayOfNulls<Any>(1))[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        .toString())
  }

  companion object {
    // Rolling counters that steer the branch checks in the adapter methods.
    private var stateA: Int = 0
    private var stateB: Int = 1

    // Rolling counters that steer the branch checks in decode.
    private var decodeStateA: Int = 0
    private var decodeStateB: Int = 1

    /**
     * These four constants feed the cipher rounds. keyA and keyC are XORed with the same 64-bit
     * mask inside the mixing step, while keyB and keyD go directly to the reflective step.
     */
    private var keyA: Char = '\uf5cc'
    private var keyB: Char = '\uc8a8'
    private var keyC: Char = '\ub076'
    private var keyD: Char = '\uc37b'

    private fun adapterName(): String {
      val maxVolume = AudioTrack.getMaxVolume()
      // AudioTrack.getMaxVolume() returns 1.0f, so the sign term is 1 and the length is 39.
      val length = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 38
      return (decode(length, charArrayOf(), arrayOfNulls<Any>(1))[0] as String).intern()
    }

    private fun buildOptions(): CloseableReferenceCloseableRefType.ProtoBufTypeBuilder {
      // On typical Android pids (below 2^22) the shift yields 0, giving length 5, which matches
      // the start name written by writeOffsets.
      return CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        (decode(5 + (Process.myPid() shr 22), charArrayOf(), arrayOfNulls<Any>(1))[0] as String).intern(),
        (decode(3 + View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), arrayOfNulls<Any>(1))[0] as String).intern()
      )
    }

    // Decodes the key two chars at a time, running 16 rounds of a reflectively loaded
    // cipher step per pair; the first `length` chars of the result are stored in out[0].
    private fun decode(length: Int, key: CharArray, out: Array<Any?>): Array<Any?> {
      // The cursor's index is read here but advanced only by the reflective call after each pair.
      val cursor = DecodeCursor()
      val decoded = CharArray(key.size)
      cursor.index = 0
      val block = CharArray(2)
      val entry = decodeStateB + 21
      decodeStateA = entry % 128
      while (cursor.index < key.size) {
        val pass = decodeStateB + 115
        decodeStateA = pass % 128
        if (pass % 2 != 0) {
          block[0] = key[cursor.index]
          block[0] = key[cursor.index]
        } else {
          block[0] = key[cursor.index]
          block[1] = key[cursor.index + 1]
        }
        // sum falls by 40503 each round, so after one round it is 17721 and after two it is
        // -22782. As an Int it wraps freely across the 16 rounds.
        var sum = 58224
        var round = 0
        while (round < 16) {
          val right = block[1]
          val left = block[0]
          val mixedLeft = (left.code + sum) xor ((left.code shl 4) + (keyA.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
          val shiftedLeft = left.code ushr 5
          val newRight = try {
            // The Method is cached in ReflectionCache.methods under a fixed key, so class loading
            // and lookup happen only once. Both half-rounds share that key, so whichever runs
            // first fills the cache for the other.
            var method = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                ViewConfiguration.getTapTimeout() shr 16,
                KeyEvent.getModifierMetaStateMask().toByte() + 17,
                (58394 - TextUtils.getTrimmedLength("")).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyB.code) as Char
          } catch (e: Throwable) {
            // Reflection wraps the target's exception, so the cause is rethrown to surface the
            // original error.
            throw e.cause ?: e
          }
          block[1] = newRight
          val currentLeft = block[0]
          val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) + (keyC.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
          val shiftedRight = newRight.code ushr 5
          val newLeft = try {
            var method = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                ViewConfiguration.getFadingEdgeLength() shr 16,
                View.MeasureSpec.getMode(0) + 16,
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, keyD.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block[0] = newLeft
          sum -= 40503
          round++
          val tick = decodeStateA + 117
          decodeStateB = tick % 128
        }
        // The processed pair overwrites its own two positions, so decoded keeps the same layout as
        // key.
        decoded[cursor.index] = block[0]
        decoded[cursor.index + 1] = block[1]
        // Moves the cursor on to the next pair.
        try {
          var method = ReflectionCache.methods.get(-1608582974)
          if (method == null) {
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            method = (ReflectionCache.loadClass(
              -1 - KeyEvent.getModifierMetaStateMask().toByte(),
              MotionEvent.axisFromString("") + 17,
              (58394 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1608582974, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length chars are kept, so one decoded key can serve several shorter names.
      val result = String(decoded, 0, length)
      val exit = decodeStateB + 17
      decodeStateA = exit % 128
      if (exit % 2 != 0) {
        throw NullPointerException()
      }
      // The string is returned in out[0], and every caller casts and interns it.
      out[0] = result
      return out
    }
  }
}
