/*
 * Converts Team objects to and from JSON through the streaming reader and writer types. A Team has
 * five string properties, and only the first two are required. Every property name and error
 * fragment is built at run time by the companion's two decoders, from encoded char arrays, key
 * fields and reflectively loaded methods cached in DecoderRegistry.methodCache. Construction
 * decodes the names once into options, which fromJson matches each incoming name against, while
 * toJson decodes the same names again on every call. The companion counters are shared by all
 * instances, and each step keeps them in the range 0 to 127 through % 128.
 */
package com.calmevan.social.teams.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.BlockCursor
import o.DecoderRegistry
import shared.PairCursor
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest
import java.io.IOException
import java.lang.reflect.Method

/**
 * The supertype receives one string, decoded by the block decoder while the first instance is
 * being constructed.
 */
class KotshiTeamJsonAdapter : DatesKt<Team>(
  run {
    /**
     * MeasureSpec.getMode(0) is 0, so 23 chars are requested.
     */
    val length = 23 - View.MeasureSpec.getMode(0)
    val encoded = charArrayOf()
    val out = arrayOfNulls<Any>(1)
    /**
     * The decoder returns its result through out[0], not as a return value. The cast to String
     * relies on that slot being written, which happens at the end of every call that does not
     * throw.
     */
    decodeBlockString(length, encoded, out)
    (out[0] as String).intern()
  }
) {

  // Holds state shared by every instance: key material set once by initKeys, and counters that
  // every decode and every read or write call steps.
  companion object {
    // Counters that steer the decoy branches of this adapter.
    private var stateCounter = 0
    private var cursorState = 1

    // Counters that steer the decoy branches of the string decoders.
    private var decodeCounter = 0
    private var decodeCursor = 1

    private var firstShiftKey: Char = '\u0000'
    private var firstRoundKey: Char = '\u0000'
    private var secondShiftKey: Char = '\u0000'
    private var secondRoundKey: Char = '\u0000'
    /**
     * Lookup table and its width, both still encoded. decodePairString passes each of them through
     * a reflective method before using it.
     */
    private var pairTable: CharArray? = null
    private var tableWidth: Char = '\u0000'

    /**
     * Runs as the class initializes, so the keys are set before the supertype argument is decoded
     * in the first constructor call.
     */
    init {
      initKeys()
      val initStep = stateCounter + 105
      // stateCounter is still 0 at this point, so cursorState starts at 105.
      cursorState = initStep % 128
    }

    /**
     * Assigns fixed values, so calling it again rewrites the same values.
     */
    internal fun initKeys() {
      secondRoundKey = '\ua0c1'
      firstShiftKey = '\uaeac'
      firstRoundKey = '\u79f9'
      secondShiftKey = '\ub0c6'
      pairTable = charArrayOf()
      tableWidth = '\u4840'
    }

    // Decodes two chars per block over 16 rounds; each round step runs in a reflectively loaded helper.
    private fun decodeBlockString(length: Int, encoded: CharArray, out: Array<Any?>) {
      // decoded is sized to the input, not to length, so length must not exceed encoded.size or
      // the final String constructor throws.
      val cursor = BlockCursor()
      val decoded = CharArray(encoded.size)
      cursor.index = 0
      val block = CharArray(2)
      val startStep = decodeCursor + 77
      decodeCounter = startStep % 128
      // Each pass consumes two chars, so encoded must have an even size. With an odd size, reading
      // index + 1 throws ArrayIndexOutOfBoundsException.
      while (cursor.index < encoded.size) {
        block[0] = encoded[cursor.index]
        block[1] = encoded[cursor.index + 1]
        // sum restarts at 58224 for every block and falls by 40503 each round: 58224, 17721,
        // -22782, and so on, reaching -549321 in the sixteenth round.
        var sum = 58224
        var round = 0
        while (round < 16) {
          val roundStep = decodeCursor + 85
          decodeCounter = roundStep % 128
          // Within a round, block[1] is updated from block[0] first, then block[0] from the new
          // block[1]. Swapping these steps changes every output char.
          val low = block[1]
          val high = block[0]
          // The shift key is xored with a 64-bit constant and cut to its low 16 bits by
          // toInt().toChar() before it is added to the shifted half.
          val firstMix = (high.code + sum) xor
              ((high.code shl 4) + (firstShiftKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
          val firstShift = high.code ushr 5
          val firstKey = firstRoundKey
          val firstValue = try {
            val args = arrayOf<Any?>(low.code, firstMix, firstShift, firstKey.code)
            // The Method is looked up only on a cache miss and then stored under a fixed int key.
            // Both halves of the round use the same key, so whichever lookup runs first fills the
            // cache for the other.
            var method: Any? = DecoderRegistry.methodCache.get(1975772193)
            if (method == null) {
              val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
              // The three loader arguments come from platform calls and are evaluated only on this
              // first-lookup path.
              method = (DecoderRegistry.loadDecoderClass(
                  currentThreadTimeMillis.compareTo(-1L) - 1,
                  (Process.myTid() shr 22) + 16,
                  (58394 - KeyEvent.normalizeMetaState(0)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              DecoderRegistry.methodCache.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the invoked method. Rethrowing the cause
            // gives callers that original exception, and a Throwable without a cause is rethrown
            // as is.
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          // The new low half feeds the second mix in the same round.
          block[1] = firstValue
          val upper = block[0]
          val secondMix = (firstValue.code + sum) xor
              ((firstValue.code shl 4) + (secondShiftKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
          val secondShift = firstValue.code ushr 5
          val secondKey = secondRoundKey
          val secondValue = try {
            val args = arrayOf<Any?>(upper.code, secondMix, secondShift, secondKey.code)
            var method: Any? = DecoderRegistry.methodCache.get(1975772193)
            if (method == null) {
              method = (DecoderRegistry.loadDecoderClass(
                  View.MeasureSpec.getSize(0),
                  (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                  (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              DecoderRegistry.methodCache.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          block[0] = secondValue
          sum -= 40503
          round++
        }
        // The pair is written out only after all 16 rounds, at the same positions it was read
        // from.
        decoded[cursor.index] = block[0]
        decoded[cursor.index + 1] = block[1]
        try {
          // Both arguments are the same cursor. Nothing else in the loop changes cursor.index, so
          // the outer loop advances only through this call.
          val args = arrayOf<Any?>(cursor, cursor)
          var method: Any? = DecoderRegistry.methodCache.get(-1608582974)
          if (method == null) {
            val keyRepeatShift = ViewConfiguration.getKeyRepeatDelay() shr 16
            val bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 17
            val complexToFloat = TypedValue.complexToFloat(0)
            method = (DecoderRegistry.loadDecoderClass(keyRepeatShift, bitsPerPixel,
                (complexToFloat.compareTo(0.0f) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            DecoderRegistry.methodCache.put(-1608582974, method)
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
      // Only the first length chars are kept; any decoded chars beyond them are dropped.
      out[0] = String(decoded, 0, length)
    }

    // Decodes char pairs through a square lookup table, then removes the 0x359a mask.
    private fun decodePairString(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
      // The cursor's row and column fields drive the table lookups further down.
      val cursor = PairCursor()
      // A null table skips table decoding. Otherwise the local copy is replaced by a decoded
      // array, and pairTable itself stays encoded for the next call.
      var table = pairTable
      if (table != null) {
        val tableStep = decodeCounter + 5
        decodeCursor = tableStep % 128
        val size = table.size
        val decodedTable = CharArray(size)
        var index = 0
        while (index < size) {
          val entryStep = decodeCounter + 57
          decodeCursor = entryStep % 128
          if (entryStep % 2 == 0) {
            val entry = table[index]
            val value = try {
              val args = arrayOf<Any?>(entry.code)
              var method: Any? = DecoderRegistry.methodCache.get(1950548726)
              if (method == null) {
                val fadingEdgeShift = ViewConfiguration.getFadingEdgeLength() shr 16
                val fadeLength = 16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = (DecoderRegistry.loadDecoderClass(fadingEdgeShift, fadeLength,
                    (58395 - currentThreadTimeMillis.compareTo(-1L)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                DecoderRegistry.methodCache.put(1950548726, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            decodedTable[index] = value
            continue
          }
          // Each entry is passed through the single-int method cached under 1950548726 and stored
          // at the same index in decodedTable.
          val entry = table[index]
          val value = try {
            val args = arrayOf<Any?>(entry.code)
            var method: Any? = DecoderRegistry.methodCache.get(1950548726)
            if (method == null) {
              val capsMode = TextUtils.getCapsMode("", 0, 0)
              val pointLength = PointF.length(0.0f, 0.0f)
              method = (DecoderRegistry.loadDecoderClass(capsMode, 16 - pointLength.compareTo(0.0f),
                  (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              DecoderRegistry.methodCache.put(1950548726, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          decodedTable[index] = value
          index++
        }
        table = decodedTable
      }
      val encodedWidth = tableWidth
      // The width is decoded on every call by the same method as the table entries, then used as
      // the row length of the table.
      val width = try {
        val args = arrayOf<Any?>(encodedWidth.code)
        var method: Any? = DecoderRegistry.methodCache.get(1950548726)
        if (method == null) {
          val indexShift = -1 - TextUtils.indexOf("", '0', 0, 0)
          val minVolume = AudioTrack.getMinVolume()
          method = (DecoderRegistry.loadDecoderClass(indexShift, 16 - minVolume.compareTo(0.0f),
              (58394 - Color.blue(0)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          DecoderRegistry.methodCache.put(1950548726, method)
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
      val decoded = CharArray(length)
      val pairLength: Int
      // An odd length leaves one trailing char outside the pairs. That char is decoded with shift
      // alone and kept out of pairLength.
      if (length % 2 != 0) {
        val oddStep = decodeCounter + 35
        decodeCursor = oddStep % 128
        if (oddStep % 2 == 0) {
          pairLength = length + 93
          decoded[pairLength] = (encoded[pairLength].code * shift).toChar()
        } else {
          // For length 5, pairLength is 4 and decoded[4] becomes encoded[4] minus shift.
          pairLength = length - 1
          decoded[pairLength] = (encoded[pairLength].code - shift).toChar()
        }
      } else {
        pairLength = length
      }
      // Lengths 0 and 1 skip the pair loop.
      if (pairLength > 1) {
        cursor.position = 0
        while (cursor.position < pairLength) {
          val pairStep = decodeCursor + 31
          decodeCounter = pairStep % 128
          cursor.first = encoded[cursor.position]
          cursor.second = encoded[cursor.position + 1]
          // A pair of identical chars bypasses the table and each char is shifted back by shift.
          // For example, shift 33 turns two chars of code 100 into two of code 67.
          if (cursor.first == cursor.second) {
            decoded[cursor.position] = (cursor.first.code - shift).toChar()
            decoded[cursor.position + 1] = (cursor.second.code - shift).toChar()
          } else {
            // The cursor is passed at several argument positions together with the width. The Int
            // result chooses the branch below by being compared with cursor.secondColumn.
            val probe = try {
              val args = arrayOf<Any?>(
                  cursor, cursor, width.code, cursor, cursor, width.code,
                  cursor, cursor, width.code, cursor, cursor, width.code, cursor)
              var method: Any? = DecoderRegistry.methodCache.get(-748540928)
              if (method == null) {
                method = (DecoderRegistry.loadDecoderClass(
                    ViewConfiguration.getScrollDefaultDelay() shr 16,
                    (ViewConfiguration.getTouchSlop() shr 8) + 16,
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                DecoderRegistry.methodCache.put(-748540928, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            // This method does not assign the row or column fields before these comparisons, so
            // they hold whatever the cursor contains after the probe call.
            if (probe == cursor.secondColumn) {
              val firstIndex = try {
                val args = arrayOf<Any?>(
                    cursor, cursor, width.code, width.code, cursor, cursor,
                    width.code, width.code, cursor, width.code, cursor)
                var method: Any? = DecoderRegistry.methodCache.get(577339667)
                if (method == null) {
                  val gid = Process.getGidForName("") + 1
                  val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                  val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                  method = (DecoderRegistry.loadDecoderClass(gid,
                      elapsedRealtimeNanos.compareTo(0L) + 15,
                      (convertQuartSecToDecDegrees.compareTo(0.0) + 58394).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                          Int::class.javaPrimitiveType, Any::class.java)
                  DecoderRegistry.methodCache.put(577339667, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                  throw cause
                }
                throw e
              }
              // Indices are row-major. With width 5, row 2 and column 3 give 2 * 5 + 3 = 13.
              val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
              decoded[cursor.position] = table!![firstIndex]
              decoded[cursor.position + 1] = table[secondIndex]
            } else if (cursor.firstRow == cursor.secondRow) {
              val rowStep = decodeCursor + 11
              decodeCounter = rowStep % 128
              // When both chars share a row, each column steps one place left and wraps, and the
              // new columns are stored back on the cursor. With width 5, column 0 becomes (0 + 5 -
              // 1) % 5 = 4 and column 3 becomes 2. A zero width makes % throw ArithmeticException.
              cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
              cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
              val firstIndex = cursor.firstRow * width.code + cursor.firstColumn
              val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
              decoded[cursor.position] = table!![firstIndex]
              decoded[cursor.position + 1] = table[secondIndex]
            } else {
              // When row and column both differ, each char keeps its own row and takes the other's
              // column, picking the opposite corners of the rectangle the pair spans.
              val firstIndex = cursor.firstRow * width.code + cursor.secondColumn
              val secondIndex = cursor.secondRow * width.code + cursor.firstColumn
              decoded[cursor.position] = table!![firstIndex]
              decoded[cursor.position + 1] = table[secondIndex]
            }
          }
          cursor.position += 2
        }
      }
      // The 0x359a xor is applied to all length positions, including the odd trailing char and
      // identical-char pairs, so it is the last step for every char.
      for (i in 0 until length) {
        decoded[i] = (decoded[i].code xor 0x359a).toChar()
      }
      out[0] = String(decoded)
    }
  }

  // Built once per instance from the five decoded names. fromJson's index values refer to
  // positions in this array, so the order in decodeOptionNames fixes which field each name fills.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
      CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*decodeOptionNames())

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Team?) {
    // A null Team leads to one no-argument findIgnoreUnknownProperties() call, and no name or
    // value is written.
    if (value == null) {
      val nullStep = cursorState + 61
      stateCounter = nullStep % 128
      if (nullStep % 2 != 0) {
        writer.findIgnoreUnknownProperties()
        throw NullPointerException()
      }
      writer.findIgnoreUnknownProperties()
      return
    }
    // accessgetALLcp() comes before the first name and setIconSize() after the last. The five
    // name/value pairs between them follow the order of decodeOptionNames.
    writer.accessgetALLcp()
    // Each name is decoded again on every call; options is not used for writing.
    val teamIdShift = (33 - ExpandableListView.getPackedPositionType(0L)).toByte()
    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
    val teamIdLength = 6 - packedPositionForChild.compareTo(0L)
    val teamIdOut = arrayOfNulls<Any>(1)
    decodePairString(teamIdShift, teamIdLength, charArrayOf(), teamIdOut)
    writer.findIgnoreUnknownProperties((teamIdOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.teamId)
    // makeMeasureSpec(0, 0) and getMode(0) are both 0, so this name is decoded with shift 74 and
    // length 4.
    val nameShift = (74 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
    val nameLength = 4 - View.MeasureSpec.getMode(0)
    val nameOut = arrayOfNulls<Any>(1)
    decodePairString(nameShift, nameLength, charArrayOf(), nameOut)
    writer.findIgnoreUnknownProperties((nameOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.name)
    val descriptionShift = (ExpandableListView.getPackedPositionChild(0L) + 99).toByte()
    val descriptionLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 11
    val descriptionOut = arrayOfNulls<Any>(1)
    decodePairString(descriptionShift, descriptionLength, charArrayOf(), descriptionOut)
    writer.findIgnoreUnknownProperties((descriptionOut[0] as String).intern())
    // description, teamType and role are passed to the writer as they are, null included.
    writer.ProtoBufTypeBuilder(value.description)
    // teamType's name alone goes through the block decoder, which takes no shift.
    val teamTypeLength = View.resolveSizeAndState(0, 0, 0) + 9
    val teamTypeOut = arrayOfNulls<Any>(1)
    decodeBlockString(teamTypeLength, charArrayOf(), teamTypeOut)
    writer.findIgnoreUnknownProperties((teamTypeOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.teamType)
    val roleShift = (TextUtils.lastIndexOf("", '0', 0) + 126).toByte()
    val complexToFloat = TypedValue.complexToFloat(0)
    val roleLength = complexToFloat.compareTo(0.0f) + 4
    val roleOut = arrayOfNulls<Any>(1)
    decodePairString(roleShift, roleLength, charArrayOf(), roleOut)
    writer.findIgnoreUnknownProperties((roleOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.role)
    writer.setIconSize()
    val endStep = stateCounter + 45
    cursorState = endStep % 128
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): Team? {
    // A null token at the start returns whatever accessconstructMessage() yields, cast to Team?,
    // without reading any properties.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val nullStep = cursorState + 95
      stateCounter = nullStep % 128
      return reader.accessconstructMessage() as Team?
    }
    reader.accessgetALLcp()
    // All five start as null, and a property that never appears stays null.
    var teamId: String? = null
    var name: String? = null
    var description: String? = null
    var teamType: String? = null
    var role: String? = null

    // Each pass resolves one name against options and stores at most one field.
    while (reader.getPurchaseDetailsMap()) {
      val selectStep = cursorState + 47
      stateCounter = selectStep % 128
      val index: Int
      if (selectStep % 2 == 0) {
        index = reader.accessgetALLcp(options)
        val divisionTrap = 86 / 0
      } else {
        index = reader.accessgetALLcp(options)
      }
      // The index is the name's position in options, or -1 when the name is not in it.
      when (index) {
        -1 -> {
          // An unknown name causes two reader calls, ClassifierNamePolicySHORT then
          // printStackTrace, and changes no field.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        0 -> {
          // A null token for a known name is consumed with printStackTrace and leaves the variable
          // untouched. An earlier value for a repeated name survives a later null, but a later
          // string overwrites it.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            teamId = reader.updateHead()
            val readStep = cursorState + 71
            stateCounter = readStep % 128
          }
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val skipStep = cursorState + 71
            stateCounter = skipStep % 128
            reader.printStackTrace()
          } else {
            name = reader.updateHead()
          }
        }
        else -> {
          val otherStep = cursorState + 81
          stateCounter = otherStep % 128
          // Indices 2 to 4 are handled by nested checks instead of when branches, with the same
          // mapping: 2 to description, 3 to teamType, 4 to role.
          if (index == 2) {
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
              val skipStep = stateCounter + 65
              cursorState = skipStep % 128
            } else {
              description = reader.updateHead()
            }
          } else {
            val laterStep = cursorState + 99
            stateCounter = laterStep % 128
            if (index == 3) {
              if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                reader.printStackTrace()
              } else {
                teamType = reader.updateHead()
              }
            } else if (index == 4) {
              if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                val skipStep = stateCounter + 117
                cursorState = skipStep % 128
                if (skipStep % 2 == 0) {
                  reader.printStackTrace()
                  val divisionTrap = 39 / 0
                } else {
                  reader.printStackTrace()
                }
              } else {
                role = reader.updateHead()
              }
            }
          }
        }
      }
    }

    // Called once after the loop, after the matching accessgetALLcp() before it.
    reader.findIgnoreUnknownProperties()
    var buffer: StringBuilder?

    if (teamId == null) {
      // A missing teamId starts the error buffer: isSameImageRequest.accessgetALLcp is given a
      // null buffer and two decoded strings.
      val propertyShift = (TextUtils.getTrimmedLength("") + 79).toByte()
      val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
      val propertyLength = 5 - packedPositionForChild.compareTo(0L)
      val propertyOut = arrayOfNulls<Any>(1)
      decodePairString(propertyShift, propertyLength, charArrayOf(), propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonShift = (33 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
      val jsonLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 7
      val jsonOut = arrayOfNulls<Any>(1)
      decodePairString(jsonShift, jsonLength, charArrayOf(), jsonOut)
      buffer = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonOut[0] as String).intern())
    } else {
      buffer = null
    }
    // A missing name is appended to the same buffer, so when both are missing one exception
    // reports both.
    if (name == null) {
      val nameShift = (74 - ExpandableListView.getPackedPositionType(0L)).toByte()
      val nameLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 4
      val nameOut = arrayOfNulls<Any>(1)
      decodePairString(nameShift, nameLength, charArrayOf(), nameOut)
      buffer = isSameImageRequest.accessgetALLcp(buffer, (nameOut[0] as String).intern())
      val errorStep = cursorState + 99
      stateCounter = errorStep % 128
    }
    if (buffer == null) {
      // The !! operators cannot fail here, because buffer stays null only when both teamId and
      // name were read. The other three properties may be null.
      return Team(teamId!!, name!!, description, teamType, role)
    }
    val minVolume = AudioTrack.getMinVolume()
    // getMinVolume() returns 0.0f, so compareTo gives 0 and the fragment is decoded with length
    // 10.
    val messageLength = 10 - minVolume.compareTo(0.0f)
    val messageOut = arrayOfNulls<Any>(1)
    decodeBlockString(messageLength, charArrayOf(), messageOut)
    // The message ends with the reader's ChannelKtcollect1() value and a closing ')'.
    val message = buffer.append((messageOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
    throw JsonDataException(message.toString())
  }

  // Runs during construction to build options. Its array order must match the cases in fromJson: 0
  // teamId, 1 name, 2 description, 3 teamType, 4 role.
  private fun decodeOptionNames(): Array<String?> {
    // getTrimmedLength("") is 0, so the shift is 33, the same shift toJson computes for its first
    // name.
    val teamIdShift = (TextUtils.getTrimmedLength("") + 33).toByte()
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val teamIdLength = 8 - zoomControlsTimeout.compareTo(0L)
    val names = arrayOfNulls<String>(5)
    val teamIdOut = arrayOfNulls<Any>(1)
    decodePairString(teamIdShift, teamIdLength, charArrayOf(), teamIdOut)
    names[0] = (teamIdOut[0] as String).intern()
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val nameShift = (elapsedRealtime.compareTo(0L) + 73).toByte()
    // getSize(0) is 0, so this name is decoded with length 4.
    val nameLength = 4 - View.MeasureSpec.getSize(0)
    val nameOut = arrayOfNulls<Any>(1)
    decodePairString(nameShift, nameLength, charArrayOf(), nameOut)
    names[1] = (nameOut[0] as String).intern()
    val descriptionShift = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 98).toByte()
    val descriptionLength = 11 - (ViewConfiguration.getTapTimeout() shr 16)
    val descriptionOut = arrayOfNulls<Any>(1)
    decodePairString(descriptionShift, descriptionLength, charArrayOf(), descriptionOut)
    names[2] = (descriptionOut[0] as String).intern()
    // As in toJson, the teamType name uses the block decoder, while the other four use the pair
    // decoder.
    val teamTypeLength = TextUtils.indexOf("", '0', 0, 0) + 10
    val teamTypeOut = arrayOfNulls<Any>(1)
    decodeBlockString(teamTypeLength, charArrayOf(), teamTypeOut)
    names[3] = (teamTypeOut[0] as String).intern()
    val roleShift = (125 - Color.alpha(0)).toByte()
    val roleLength = MotionEvent.axisFromString("") + 5
    val roleOut = arrayOfNulls<Any>(1)
    decodePairString(roleShift, roleLength, charArrayOf(), roleOut)
    names[4] = (roleOut[0] as String).intern()
    return names
  }

}
