/*
 * Reads and writes BaseMetricInfo as a JSON object with three string fields, displayName,
 * displayUnit and slug. The property names are not stored as literals; decodeString rebuilds each
 * one at run time from a table of ints, and the same tables are used by init, writeMetricInfo and
 * readMetricInfo, so the name written for a field matches the name matched on read. toJson and
 * fromJson hand their work to the private writer and reader methods, and all of them update the
 * companion counters state and key. decodeString runs a 16-round loop over pairs of ints, using 18
 * round keys that come from ops through reflectively loaded static methods, which are cached by
 * integer key in getStacks.readMicros.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o._withBase
import o.accessgetALLcp
import o.getStacks

/**
 * The superclass gets a name decoded by initialSuperName before any instance field is set, so that
 * call relies only on companion state.
 */
class KotshiBaseMetricInfoJsonAdapter : DatesKt<BaseMetricInfo>(initialSuperName()) {

  /**
   * The three decoded property names, in the order displayName, displayUnit, slug; readMetricInfo
   * relies on this order to map match indices 0, 1 and 2 to fields.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    val cpuTime = android.os.Process.getElapsedCpuTime()
    val firstOut = arrayOfNulls<Any>(1)
    // For any positive CPU time the sign term is 1, so the length is 1 + 11 = 12; the six-int
    // table yields up to 12 chars.
    decodeString((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 11,
        intArrayOf(-1834363830, -1879351854, -1644410964, 33869090, 1221305056, -896697081), firstOut)
    val firstOption = (firstOut[0] as String).intern()
    val secondOut = arrayOfNulls<Any>(1)
    decodeString(TextUtils.getTrimmedLength("") + 12,
        intArrayOf(-1834363830, -1879351854, -1644410964, 33869090, 1421212784, -1018581314), secondOut)
    val secondOption = (secondOut[0] as String).intern()
    val thirdOut = arrayOfNulls<Any>(1)
    decodeString(4 - (ViewConfiguration.getJumpTapTimeout() shr 16), intArrayOf(-2105179934, 1432820638), thirdOut)
    val thirdOption = (thirdOut[0] as String).intern()
    // The argument order fixes the indices returned when names are matched on read.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        firstOption, secondOption, thirdOption)
  }

  /**
   * Only writeMetricInfo touches the writer; the lines around it just advance the shared counters.
   */
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: BaseMetricInfo?) {
    val step = key + 53
    state = step % 128
    val parity = step % 2
    writeMetricInfo(writer, value)
    if (parity != 0) {
      throw NullPointerException()
    }
    key = (state + 31) % 128
  }

  private fun writeMetricInfo(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: BaseMetricInfo?) {
    key = (state + 57) % 128
    // A null value is written through the writer's no-argument call and no object is opened.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }

    // The object is opened before the three name/value pairs and closed by setIconSize at the end;
    // each name is written before its value.
    writer.accessgetALLcp()
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val firstOut = arrayOfNulls<Any>(1)
    // With the default positive scroll friction the length is 13 - 1 = 12; the table is the same
    // one init decodes first, so this key matches index 0 on read.
    decodeString(13 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
        intArrayOf(-1834363830, -1879351854, -1644410964, 33869090, 1221305056, -896697081), firstOut)
    writer.findIgnoreUnknownProperties((firstOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.displayName)

    val secondOut = arrayOfNulls<Any>(1)
    decodeString(12 - (ViewConfiguration.getJumpTapTimeout() shr 16),
        intArrayOf(-1834363830, -1879351854, -1644410964, 33869090, 1421212784, -1018581314), secondOut)
    writer.findIgnoreUnknownProperties((secondOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.displayUnit)

    val maxVolume = AudioTrack.getMaxVolume()
    val thirdOut = arrayOfNulls<Any>(1)
    // A positive maximum volume gives 5 - 1 = 4 chars from the same two-int table as the third
    // option.
    decodeString(5 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
        intArrayOf(-2105179934, 1432820638), thirdOut)
    writer.findIgnoreUnknownProperties((thirdOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.slug)

    writer.setIconSize()
    val step = key + 41
    state = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
  }

  override fun fromJson(reader: CloseableReferenceCloseableRefType): BaseMetricInfo? {
    state = (key + 3) % 128
    val info = readMetricInfo(reader)
    val step = state + 117
    key = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    return info
  }

  /**
   * Returns null for a JSON null; otherwise it collects the three fields, checks the required ones
   * and builds the result.
   */
  private fun readMetricInfo(reader: CloseableReferenceCloseableRefType): BaseMetricInfo? {
    state = (key + 53) % 128
    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      key = (state + 11) % 128
      return reader.accessconstructMessage() as BaseMetricInfo?
    }

    // Built only when a required field is absent or null, so a single exception can report both
    // displayName and slug.
    var error: StringBuilder? = null
    var displayName: String? = null
    var displayUnit: String? = null
    // Tracks whether the displayUnit name appeared at all, apart from its value, so that an
    // explicit null can be told apart from an absent key.
    var displayUnitSet = false
    var slug: String? = null

    reader.accessgetALLcp()
    // Each pass matches one property name against options and then consumes that property's value.
    while (reader.getPurchaseDetailsMap()) {
      val step = state + 1
      key = step % 128
      val index: Int
      if (step % 2 == 0) {
        index = reader.accessgetALLcp(options)
        val trap = 95 / 0
      } else {
        index = reader.accessgetALLcp(options)
      }
      when (index) {
        -1 -> {
          // An unmatched name (index -1) leaves all locals unchanged; any other index outside 0 to
          // 2 also falls through to the empty branch.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        0 -> {
          // A null token for displayName consumes the value and leaves the local null, which later
          // counts as missing.
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            displayName = reader.updateHead()
          }
        }
        1 -> {
          // Set before the null check, so {"displayUnit": null} keeps displayUnit null in the
          // result instead of the default.
          displayUnitSet = true
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            key = (state + 81) % 128
            reader.printStackTrace()
          } else {
            displayUnit = reader.updateHead()
          }
        }
        2 -> {
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            slug = reader.updateHead()
            key = (state + 71) % 128
          }
        }
        else -> {
        }
      }
    }
    // Closes the object opened before the loop; the required-field checks run only after the whole
    // object has been read.
    reader.findIgnoreUnknownProperties()

    if (displayName == null) {
      state = (key + 67) % 128
      val firstOut = arrayOfNulls<Any>(1)
      // TextUtils.indexOf on an empty range returns -1, so this decodes 11 chars from a six-int
      // table.
      decodeString(TextUtils.indexOf("", '0', 0, 0) + 12,
          intArrayOf(-1834363830, -1879351854, 2102524168, -289382536, 1271447296, -1497364212), firstOut)
      val first = (firstOut[0] as String).intern()
      val secondOut = arrayOfNulls<Any>(1)
      decodeString(12 - View.MeasureSpec.makeMeasureSpec(0, 0),
          intArrayOf(-1834363830, -1879351854, -1644410964, 33869090, 1221305056, -896697081), secondOut)
      // The second argument is decoded from the same table as the displayName option, so the
      // message names the property that was missing.
      error = error.accessgetALLcp(first, (secondOut[0] as String).intern())
    }
    if (slug == null) {
      state = (key + 107) % 128
      val out = arrayOfNulls<Any>(1)
      // Slug uses the same table as the third option, keeping the reported name in line with the
      // matched one.
      decodeString(4 - KeyEvent.getDeadChar(0, 0), intArrayOf(-2105179934, 1432820638), out)
      error = error.accessgetALLcp((out[0] as String).intern())
    }

    if (error != null) {
      val nanos = SystemClock.elapsedRealtimeNanos()
      val out = arrayOfNulls<Any>(1)
      // With a positive uptime the length is 11 - 1 = 10; the message ends with this suffix, the
      // reader's own text and a closing parenthesis.
      decodeString(11 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
          intArrayOf(2015229128, 71334540, -1764019967, 296145179, 1906415018, -1943659124), out)
      throw JsonDataException(error.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    // Reached only when both displayName and slug are non-null, since either null adds to error
    // and throws above.
    val result = BaseMetricInfo(displayName!!, slug = slug!!)
    // If the key was never seen, displayUnit takes the constructor default. For example, an input
    // with only displayName and slug yields result.displayUnit unchanged.
    if (displayUnitSet) {
      key = (state + 15) % 128
    } else {
      displayUnit = result.displayUnit
    }
    return result.copy(displayUnit = displayUnit)
  }

  companion object {
    private var opIndexA: Int = 0
    private var opIndexB: Int = 1
    // Parity counters; with the values they keep, the branches that throw are never taken.
    private var state: Int = 0
    private var key: Int = 1
    private val ops = intArrayOf(-2083129366, -1489083429, 411401290, 1845186995, 464959441, 1173022646, -243408475, -1382670013, 484769061, 1555484591, -1334874102, -117382641, -1241568156, 7166975, -1344322344, -1527745668, 338978835, 1452099777)

    private fun initialSuperName(): String {
      val codes = intArrayOf(-1956452715, -1914184522, 481163985, 1375539750, 518300605, -474171095, -373987484, 1073583238, -1283034422, 2057717861, -1522157820, -1576352700, -1164246154, -1207303574, -1238228900, 1981626307, 888290613, -35840386)
      val result = arrayOfNulls<Any>(1)
      // The jump-tap timeout shifted right by 16 is 0 for any timeout below 65536 ms, which gives
      // a length of 33.
      decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 33, codes, result)
      return (result[0] as String).intern()
    }

    // Decodes steps into a string of length input stored in newOps[0]; the round keys are derived from ops through reflective calls.
    private fun decodeString(input: Int, steps: IntArray, newOps: Array<Any?>) {
      // temp holds the two 32-bit halves of the current block in accessgetALLcp and
      // ProtoBufTypeBuilder, plus the block index in findIgnoreUnknownProperties.
      val temp = _withBase()
      val pair = CharArray(4)
      val result = CharArray(steps.size * 2)

      // This pass maps every entry of ops through the reflective method j; only the size of its
      // result, 18, is used below.
      var opHash: IntArray? = ops
      if (opHash != null) {
        val length = opHash.size
        val res = IntArray(length)
        opIndexB = (opIndexA + 87) % 128
        for (index in 0 until length) {
          opIndexB = (opIndexA + 67) % 128
          val value = opHash[index]
          res[index] = try {
            // The method is looked up only on a cache miss and is then stored under the same key,
            // so later calls skip the class lookup.
            var method = getStacks.readMicros.get(1950667890)
            if (method == null) {
              val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
              val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              val floatValue = TypedValue.complexToFloat(0)
              method = (getStacks.accessgetALLcp(fadeShift,
                  (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 16,
                  ((if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                  .getMethod("j", Int::class.javaPrimitiveType)
              getStacks.readMicros.put(1950667890, method)
            }
            (method as Method).invoke(null, value) as Int
          } catch (e: Throwable) {
            // Reflective calls wrap errors in InvocationTargetException; rethrowing the cause lets
            // callers see the original throwable.
            throw e.cause ?: e
          }
        }
        opHash = res
      }

      val opsLength = opHash!!.size
      val steptemp = IntArray(opsLength)
      // This second mapping of ops through j gives the 18 round keys copied into steptemp: indices
      // 0 to 15 feed the rounds and 16 and 17 the final whitening.
      var source: IntArray? = ops
      if (source != null) {
        val sourceLength = source.size
        val res = IntArray(sourceLength)
        for (index in 0 until sourceLength) {
          opIndexA = (opIndexB + 103) % 128
          val value = source[index]
          res[index] = try {
            var method = getStacks.readMicros.get(1950667890)
            if (method == null) {
              val nanos = SystemClock.elapsedRealtimeNanos()
              val nanosSign = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1
              val deadChar = 16 - KeyEvent.getDeadChar(0, 0)
              val pointLength = PointF.length(0.0f, 0.0f)
              method = (getStacks.accessgetALLcp(nanosSign, deadChar,
                  ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                  .getMethod("j", Int::class.javaPrimitiveType)
              getStacks.readMicros.put(1950667890, method)
            }
            (method as Method).invoke(null, value) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        source = res
      }
      System.arraycopy(source, 0, steptemp, 0, opsLength)

      temp.findIgnoreUnknownProperties = 0

      while (temp.findIgnoreUnknownProperties < steps.size) {
        opIndexB = (opIndexA + 111) % 128

        // Splitting each int into high and low 16-bit chars and joining them again gives back the
        // same int. For example, 0x00010002 becomes chars 1 and 2 and then (1 shl 16) + 2.
        pair[0] = (steps[temp.findIgnoreUnknownProperties] shr 16).toChar()
        pair[1] = steps[temp.findIgnoreUnknownProperties].toChar()
        pair[2] = (steps[temp.findIgnoreUnknownProperties + 1] shr 16).toChar()
        pair[3] = steps[temp.findIgnoreUnknownProperties + 1].toChar()

        temp.accessgetALLcp = (pair[0].code shl 16) + pair[1].code
        temp.ProtoBufTypeBuilder = (pair[2].code shl 16) + pair[3].code

        _withBase.ProtoBufTypeBuilder(steptemp)

        var round = 0
        // Each of the 16 rounds XORs the left half with the round key, derives a value from it,
        // and passes both to h; the result becomes the new right half.
        while (round < 16) {
          opIndexA = (opIndexB + 61) % 128

          temp.accessgetALLcp = temp.accessgetALLcp xor steptemp[round]

          val i = _withBase.ProtoBufTypeBuilder(temp.accessgetALLcp)
          val next = try {
            var method = getStacks.readMicros.get(-1236057948)
            if (method == null) {
              val emptyIndex = TextUtils.indexOf("", "", 0)
              val maxVolume = AudioTrack.getMaxVolume()
              method = (getStacks.accessgetALLcp(emptyIndex,
                  17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                  (android.os.Process.getGidForName("") + 58395).toChar()) as Class<*>)
                  .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              getStacks.readMicros.put(-1236057948, method)
            }
            (method as Method).invoke(null, temp, i, temp, temp) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }

          temp.accessgetALLcp = temp.ProtoBufTypeBuilder
          temp.ProtoBufTypeBuilder = next

          round++
        }

        // swap lo and hi parts
        val t = temp.accessgetALLcp
        // Undoes the swap from the last round before the two whitening keys are applied.
        temp.accessgetALLcp = temp.ProtoBufTypeBuilder
        temp.ProtoBufTypeBuilder = t
        temp.ProtoBufTypeBuilder = temp.ProtoBufTypeBuilder xor steptemp[16]
        temp.accessgetALLcp = temp.accessgetALLcp xor steptemp[17]

        // The two output halves are split back into four 16-bit chars.
        pair[0] = (temp.accessgetALLcp ushr 16).toChar()
        pair[1] = temp.accessgetALLcp.toChar()
        pair[2] = (temp.ProtoBufTypeBuilder ushr 16).toChar()
        pair[3] = temp.ProtoBufTypeBuilder.toChar()

        _withBase.ProtoBufTypeBuilder(steptemp)

        // Every block writes four chars starting at index * 2, so result has room for steps.size *
        // 2 chars.
        result[temp.findIgnoreUnknownProperties * 2] = pair[0]
        result[temp.findIgnoreUnknownProperties * 2 + 1] = pair[1]
        result[temp.findIgnoreUnknownProperties * 2 + 2] = pair[2]
        result[temp.findIgnoreUnknownProperties * 2 + 3] = pair[3]

        // The loop condition reads temp.findIgnoreUnknownProperties, which nothing else in this
        // loop changes, so moving to the next block depends on this call through k.
        try {
          var method = getStacks.readMicros.get(-279142732)
          if (method == null) {
            method = (getStacks.accessgetALLcp(TextUtils.lastIndexOf("", '0') + 1,
                16 - (ViewConfiguration.getEdgeSlop() shr 16),
                (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                .getMethod("k", Any::class.java, Any::class.java)
            getStacks.readMicros.put(-279142732, method)
          }
          (method as Method).invoke(null, temp, temp)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }

      // Only the first input chars are kept. For example, two ints give 4 chars and input 4 keeps
      // all of them; an input larger than steps.size * 2 makes the String constructor throw.
      newOps[0] = String(result, 0, input)
    }
  }
}
