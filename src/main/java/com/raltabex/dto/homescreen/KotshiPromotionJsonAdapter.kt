/*
 * Converts Promotion values to and from JSON. fromJson delegates to readPromotion, which matches
 * each object key against the five-entry options list built at construction, fills five nullable
 * strings, and then either builds a Promotion or throws JsonDataException listing the missing
 * required fields. toJson delegates to writePromotion, which writes null for a null value or else
 * five name/value pairs in the same slot order as options. Every key name and message fragment is
 * produced at runtime by one of two companion decoders, each writing its result into slot 0 of a
 * one-element array. The companion counters are shared by all instances and change on every call.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import kotlin.math.sign
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.accessgetALLcp
import o.DecodeCursor
import o.PairCipherState
import o.ReflectionCache

/**
 * The superclass constructor receives one string from decodeString, built before any instance
 * field exists; how DatesKt uses it is not visible in this class.
 */
class KotshiPromotionJsonAdapter : DatesKt<Promotion>(run {
  val nameLength = ExpandableListView.getPackedPositionChild(0L) + 29
  val nameKey = (107 - TextUtils.indexOf("", "")).toByte()
  val nameChars = charArrayOf()
  val nameOut = arrayOfNulls<Any>(1)
  decodeString(nameLength, nameKey, nameChars, nameOut)
  (nameOut[0] as java.lang.String).intern()
}) {

  // Lists the five JSON keys in a fixed order, and readPromotion treats the index the reader
  // returns as a slot here: 0 id, 1 destinationUrl, 2 imageUrl, 3 name, 4 imageAltText.
  // writePromotion emits names built from the same decoder arguments in the same order, so
  // changing an entry or its position here needs the same change in both methods.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
    val idLength = TextUtils.getOffsetAfter("", 0) + 2
    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
    // The packed position for child 0 of group 0 has its top bit set and is negative, so its sign
    // is -1 and the key is 55, the same key the other two methods pass for this slot.
    val idKey = (packedPositionForChild.sign + 56).toByte()
    val idChars = charArrayOf('\u0012', '\u0016')
    val names = arrayOfNulls<String>(5)
    val idOut = arrayOfNulls<Any>(1)
    decodeString(idLength, idKey, idChars, idOut)
    names[0] = (idOut[0] as java.lang.String).intern()
    val destinationParams = intArrayOf()
    val destinationOut = arrayOfNulls<Any>(1)
    decodeStringWithFlags(true, null, destinationParams, destinationOut)
    names[1] = (destinationOut[0] as java.lang.String).intern()
    val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
    // complexToFraction of 0 returns 0.0, so the length is 9, and the positive elapsed-realtime
    // sign gives key 1, the same arguments writePromotion uses for this slot.
    val imageLength = 9 - (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1)
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    val imageKey = elapsedRealtimeNanos.sign.toByte()
    val imageChars = charArrayOf()
    val imageOut = arrayOfNulls<Any>(1)
    decodeString(imageLength, imageKey, imageChars, imageOut)
    names[2] = (imageOut[0] as java.lang.String).intern()
    val titleMask = byteArrayOf()
    val titleParams = intArrayOf()
    val titleOut = arrayOfNulls<Any>(1)
    decodeStringWithFlags(true, titleMask, titleParams, titleOut)
    names[3] = (titleOut[0] as java.lang.String).intern()
    val altTextMask = byteArrayOf()
    val altTextParams = intArrayOf()
    val altTextOut = arrayOfNulls<Any>(1)
    decodeStringWithFlags(false, altTextMask, altTextParams, altTextOut)
    names[4] = (altTextOut[0] as java.lang.String).intern()
    CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  override fun fromJson(reader: CloseableReferenceCloseableRefType): Promotion? {
    var i = 2 % 2
    // The result comes only from readPromotion; the arithmetic around the call just rewrites the
    // shared counters, each reduced modulo 128.
    val entry = stateCounter + 1
    flagCounter = entry % 128
    val entryParity = entry % 2
    val promotion = readPromotion(reader)
    val exit = flagCounter + 41
    stateCounter = exit % 128
    if (exit % 2 == 0) {
      val trap = 93 / 0
    }
    return promotion
  }

  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Promotion?) {
    var i = 2 % 2
    // Output comes only from writePromotion; the surrounding arithmetic only updates the shared
    // counters.
    val entry = stateCounter + 107
    flagCounter = entry % 128
    val entryParity = entry % 2
    writePromotion(writer, value)
    val exit = stateCounter + 125
    flagCounter = exit % 128
    if (exit % 2 != 0) {
      val trap = 98 / 0
    }
  }

  // For a null value, only the writer's no-argument findIgnoreUnknownProperties call is made
  // before returning. Otherwise five name/value pairs are written between accessgetALLcp and
  // setIconSize.
  fun writePromotion(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Promotion?) {
    var i = 2 % 2
    val entry = stateCounter + 101
    flagCounter = entry % 128
    val entryParity = entry % 2
    if (value == null) {
      val nullCount = flagCounter + 1
      stateCounter = nullCount % 128
      if (nullCount % 2 == 0) {
        writer.findIgnoreUnknownProperties()
        val trap = 26 / 0
      } else {
        writer.findIgnoreUnknownProperties()
      }
      val exit = flagCounter + 77
      stateCounter = exit % 128
      val exitParity = exit % 2
      return
    }
    writer.accessgetALLcp()
    // The default scroll delay and the maximum fling velocity are both below 65536, so these
    // shifts give 0. This name therefore uses length 2 and key 55, matching options slot 0, and
    // the image name below gets length 9 and key 1, matching slot 2.
    val idLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2
    val idKey = (55 - Drawable.resolveOpacity(0, 0)).toByte()
    val idChars = charArrayOf('\u0012', '\u0016')
    val idOut = arrayOfNulls<Any>(1)
    decodeString(idLength, idKey, idChars, idOut)
    writer.findIgnoreUnknownProperties((idOut[0] as java.lang.String).intern())
    // Each value goes through the single-argument ProtoBufTypeBuilder call right after its name,
    // so the name must be written first.
    writer.ProtoBufTypeBuilder(value.id)
    val destinationParams = intArrayOf()
    val destinationOut = arrayOfNulls<Any>(1)
    decodeStringWithFlags(true, null, destinationParams, destinationOut)
    writer.findIgnoreUnknownProperties((destinationOut[0] as java.lang.String).intern())
    writer.ProtoBufTypeBuilder(value.destinationUrl)
    val imageLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 9
    val imageKey = (Gravity.getAbsoluteGravity(0, 0) + 1).toByte()
    val imageChars = charArrayOf()
    val imageOut = arrayOfNulls<Any>(1)
    decodeString(imageLength, imageKey, imageChars, imageOut)
    writer.findIgnoreUnknownProperties((imageOut[0] as java.lang.String).intern())
    writer.ProtoBufTypeBuilder(value.imageUrl)
    val titleMask = byteArrayOf()
    val titleParams = intArrayOf()
    val titleOut = arrayOfNulls<Any>(1)
    decodeStringWithFlags(true, titleMask, titleParams, titleOut)
    writer.findIgnoreUnknownProperties((titleOut[0] as java.lang.String).intern())
    writer.ProtoBufTypeBuilder(value.name)
    val altTextMask = byteArrayOf()
    val altTextParams = intArrayOf()
    val altTextOut = arrayOfNulls<Any>(1)
    decodeStringWithFlags(false, altTextMask, altTextParams, altTextOut)
    writer.findIgnoreUnknownProperties((altTextOut[0] as java.lang.String).intern())
    // imageAltText is passed even when null, matching readPromotion, which also hands it to the
    // constructor without a non-null assertion.
    writer.ProtoBufTypeBuilder(value.imageAltText)
    writer.setIconSize()
  }

  // A null token returns the reader's accessconstructMessage result, cast to Promotion?, without
  // reading fields. Any other value is read as an object whose entries fill five locals; four of
  // them are then checked before construction.
  fun readPromotion(reader: CloseableReferenceCloseableRefType): Promotion? {
    var i = 2 % 2
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val nullCount = flagCounter + 33
      stateCounter = nullCount % 128
      val nullParity = nullCount % 2
      return reader.accessconstructMessage() as Promotion?
    }
    reader.accessgetALLcp()
    val start = flagCounter + 101
    stateCounter = start % 128
    val startParity = start % 2
    var id: String? = null
    var destinationUrl: String? = null
    var imageUrl: String? = null
    var name: String? = null
    var imageAltText: String? = null
    // The loop runs while the reader reports more entries. A repeated key overwrites the earlier
    // value, so the last occurrence wins.
    while (reader.getPurchaseDetailsMap()) {
      val selected = reader.accessgetALLcp(options)
      // The index checks are nested as negations. For example, selected 3 passes the tests for 0,
      // 1 and 2, fails the test for 3, and falls through to the name assignment.
      if (selected != -1) {
        if (selected != 0) {
          if (selected != 1) {
            if (selected != 2) {
              val fieldCount = stateCounter + 121
              var reduced = fieldCount % 128
              flagCounter = reduced
              val fieldParity = fieldCount % 2
              if (selected != 3) {
                reduced += 97
                stateCounter = reduced % 128
                val reducedParity = reduced % 2
                if (selected != 4) {
                  continue
                }
                // A JSON null for a known key goes to printStackTrace and the local stays null. An
                // explicit null on a required key is therefore reported the same way as an absent
                // key.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                  reader.printStackTrace()
                  continue
                }
                imageAltText = reader.updateHead()
                continue
              }
              if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                reader.printStackTrace()
                continue
              }
              name = reader.updateHead()
              continue
            }
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
              continue
            }
            imageUrl = reader.updateHead()
            continue
          }
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          destinationUrl = reader.updateHead()
          continue
        }
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          val nullCount = stateCounter + 93
          flagCounter = nullCount % 128
          if (nullCount % 2 != 0) {
            reader.printStackTrace()
            throw NullPointerException()
          }
          reader.printStackTrace()
          continue
        }
        id = reader.updateHead()
        continue
      }
      // Index -1, a key not in options, goes through ClassifierNamePolicySHORT and then
      // printStackTrace with no local changed, so unknown keys are skipped rather than rejected.
      reader.ClassifierNamePolicySHORT()
      reader.printStackTrace()
    }
    reader.findIgnoreUnknownProperties()
    // errors stays null until the first missing required field. At that point the accessgetALLcp
    // extension is called on a null receiver to start it, and each later miss is appended to the
    // returned builder.
    var errors: StringBuilder?
    if (id == null) {
      val missing = flagCounter + 35
      stateCounter = missing % 128
      if (missing % 2 == 0) {
        val idLength = View.resolveSizeAndState(0, 1, 1) * 5
        val idKey = (127 shr (ViewConfiguration.getJumpTapTimeout() * 89)).toByte()
        val idChars = charArrayOf('\u0012', '\u0016')
        val idOut = arrayOfNulls<Any>(1)
        decodeString(idLength, idKey, idChars, idOut)
        errors = (null as StringBuilder?).accessgetALLcp((idOut[0] as java.lang.String).intern())
      } else {
        // resolveSizeAndState(0, 0, 0) is 0, and the jump-tap timeout shifted right by 16 is 0.
        // This branch therefore passes length 2, key 55 and the slot-0 chars, naming the key as
        // options does.
        val idLength = 2 - View.resolveSizeAndState(0, 0, 0)
        val idKey = (55 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte()
        val idChars = charArrayOf('\u0012', '\u0016')
        val idOut = arrayOfNulls<Any>(1)
        decodeString(idLength, idKey, idChars, idOut)
        errors = (null as StringBuilder?).accessgetALLcp((idOut[0] as java.lang.String).intern())
      }
    } else {
      errors = null
    }
    // Missing destinationUrl and imageUrl use the two-argument accessgetALLcp, passing a property
    // name and a JSON name; missing id and name pass a single string.
    if (destinationUrl == null) {
      val missing = flagCounter + 9
      stateCounter = missing % 128
      val propertyName: String
      val jsonName: Any?
      if (missing % 2 == 0) {
        val propertyMask = byteArrayOf(0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1)
        val propertyParams = intArrayOf()
        val propertyOut = arrayOfNulls<Any>(1)
        decodeStringWithFlags(false, propertyMask, propertyParams, propertyOut)
        propertyName = (propertyOut[0] as java.lang.String).intern()
        val jsonParams = intArrayOf()
        val jsonOut = arrayOfNulls<Any>(1)
        decodeStringWithFlags(false, null, jsonParams, jsonOut)
        jsonName = jsonOut[0]
      } else {
        val propertyMask = byteArrayOf(0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1)
        val propertyParams = intArrayOf()
        val propertyOut = arrayOfNulls<Any>(1)
        decodeStringWithFlags(true, propertyMask, propertyParams, propertyOut)
        propertyName = (propertyOut[0] as java.lang.String).intern()
        val jsonParams = intArrayOf()
        val jsonOut = arrayOfNulls<Any>(1)
        decodeStringWithFlags(true, null, jsonParams, jsonOut)
        jsonName = jsonOut[0]
      }
      errors = errors.accessgetALLcp(propertyName, (jsonName as java.lang.String).intern())
    }
    if (imageUrl == null) {
      // getCapsMode on empty text returns 0, so the property name has length 8. Packed group 0 is
      // 0 with sign 0, so its key is 5. The JSON name uses 8 - (-1) = 9 and key 1, the same as
      // options slot 2.
      val propertyLength = 8 - TextUtils.getCapsMode("", 0, 0)
      val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
      val propertyKey = (5 - packedPositionForGroup.sign).toByte()
      val propertyChars = charArrayOf()
      val propertyOut = arrayOfNulls<Any>(1)
      decodeString(propertyLength, propertyKey, propertyChars, propertyOut)
      val propertyName = (propertyOut[0] as java.lang.String).intern()
      val jsonLength = 8 - ExpandableListView.getPackedPositionChild(0L)
      val jsonKey = (TextUtils.indexOf("", "") + 1).toByte()
      val jsonChars = charArrayOf()
      val jsonOut = arrayOfNulls<Any>(1)
      decodeString(jsonLength, jsonKey, jsonChars, jsonOut)
      errors = errors.accessgetALLcp(propertyName, (jsonOut[0] as java.lang.String).intern())
    }
    if (name == null) {
      val titleMask = byteArrayOf()
      val titleParams = intArrayOf()
      val titleOut = arrayOfNulls<Any>(1)
      decodeStringWithFlags(true, titleMask, titleParams, titleOut)
      errors = errors.accessgetALLcp((titleOut[0] as java.lang.String).intern())
    }
    // errors stays null only when id, destinationUrl, imageUrl and name were all set, so each
    // non-null assertion sees a value. imageAltText is never checked, so an object without it
    // still builds.
    if (errors == null) {
      return Promotion(id!!, destinationUrl!!, imageUrl!!, name!!, imageAltText)
    }
    // MeasureSpec.getMode(0) is 0 and the zoom-controls timeout is positive, so the suffix uses
    // length 10 and key 19. The message is the collected errors, that suffix, the reader's
    // ChannelKtcollect1 result and a closing parenthesis.
    val suffixLength = View.MeasureSpec.getMode(0) + 10
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val suffixKey = (zoomControlsTimeout.sign + 18).toByte()
    val suffixChars = charArrayOf()
    val suffixOut = arrayOfNulls<Any>(1)
    decodeString(suffixLength, suffixKey, suffixChars, suffixOut)
    val message = errors.append((suffixOut[0] as java.lang.String).intern()).append(reader.ChannelKtcollect1()).append(')')
    throw JsonDataException(message.toString())
  }

  companion object {
    /**
     * Each counter below is replaced by a value modulo 128 whenever it changes, so it stays within
     * 0 to 127. Their parity picks between branches in the adapter methods and both decoders.
     */
    private var decodeCounterA: Int = 0
    private var decodeCounterB: Int = 1
    private var flagCounter: Int = 0
    /**
     * keyChar is only read in this class. decodeString maps its code through a reflected method,
     * and the resulting char's code is the row width of the lookup table.
     */
    private var keyChar: Char = 18497.toChar()
    /**
     * Neither table field is reassigned. Each decode call maps the whole table into a local copy,
     * so this mapping work repeats on every call.
     */
    private var charTableA: CharArray? = charArrayOf()
    private var charTableB: CharArray? = charArrayOf()
    private var stateCounter: Int = 1

    // Decodes a pair-substituted string into out[0] using the key table charTableA.
    private fun decodeString(
      length: Int,
      key: Byte,
      chars: CharArray,
      out: Array<Any?>
    ) {
      val zero = 2 % 2
      val state = PairCipherState()
      // Each entry of charTableA is passed through a reflected single-int method to build a local
      // table; the field itself keeps its contents.
      var table: CharArray? = charTableA
      if (table != null) {
        val size = table.size
        val mapped = CharArray(size)
        for (index in 0 until size) {
          val original = table[index]
          val value = try {
            val args = arrayOf<Any?>(original.code)
            // ReflectionCache.methods is keyed by an int. On a miss the class is loaded, the
            // method looked up and stored, so later calls reuse it. The keyChar lookup below uses
            // the same key, so whichever path loads first serves both.
            var method = ReflectionCache.methods.get(1950548726)
            if (method == null) {
              val classIndex = ViewConfiguration.getMaximumFlingVelocity() shr 16
              val nameLength = 16 - View.MeasureSpec.makeMeasureSpec(0, 0)
              val distance = PointF.length(0.0F, 0.0F)
              method = (ReflectionCache.loadClass(classIndex, nameLength,
                ((if (distance > 0.0F) 1 else if (distance == 0.0F) 0 else -1) + 58394).toChar()) as Class<*>)
                .getMethod("", Integer.TYPE)
              ReflectionCache.methods.put(1950548726, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause makes the target's own exception reach the caller.
            throw e.cause ?: e
          }
          mapped[index] = value
        }
        val tableCount = decodeCounterB + 101
        decodeCounterA = tableCount % 128
        val tableParity = tableCount % 2
        table = mapped
      }
      val tableWidth = try {
        val args = arrayOf<Any?>(keyChar.code)
        var method = ReflectionCache.methods.get(1950548726)
        if (method == null) {
          method = (ReflectionCache.loadClass(-1 - android.os.Process.getGidForName(""),
            View.resolveSizeAndState(0, 0, 0) + 16,
            (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()) as Class<*>).getMethod("", Integer.TYPE)
          ReflectionCache.methods.put(1950548726, method)
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val result = CharArray(length)
      val pairLength: Int
      // An odd length handles its last char on its own so the pairs cover an even prefix. For
      // example, length 5 gives pairLength 4: result[4] is chars[4] minus key, and pairs (0,1) and
      // (2,3) follow.
      if (length % 2 != 0) {
        val oddCount = decodeCounterA + 35
        decodeCounterB = oddCount % 128
        if (oddCount % 2 == 0) {
          pairLength = length + 36
          result[pairLength] = (chars[pairLength].code shl key.toInt()).toChar()
        } else {
          pairLength = length - 1
          result[pairLength] = (chars[pairLength].code - key).toChar()
        }
      } else {
        pairLength = length
      }
      if (pairLength > 1) {
        state.index = 0
        while (state.index < pairLength) {
          val pairCount = decodeCounterA + 3
          decodeCounterB = pairCount % 128
          val pairParity = pairCount % 2
          state.first = chars[state.index]
          state.second = chars[state.index + 1]
          // A pair of identical chars bypasses the table: both are lowered by key before the final
          // XOR. For example, two code-66 chars with key 1 both become 65.
          if (state.first == state.second) {
            result[state.index] = (state.first.code - key).toChar()
            result[state.index + 1] = (state.second.code - key).toChar()
          } else {
            // firstRow, secondRow, firstColumn and secondColumn are read below but not assigned in
            // this method before this point. Their values come only from the state passed into
            // this reflected call.
            val position = try {
              val args = arrayOf<Any?>(state, state, tableWidth.code, state, state, tableWidth.code, state, state,
                tableWidth.code, state, state, tableWidth.code, state)
              var method = ReflectionCache.methods.get(-748540928)
              if (method == null) {
                val classIndex = -1 - TextUtils.indexOf("", '0', 0)
                val nameLength = Color.red(0) + 16
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ReflectionCache.loadClass(classIndex, nameLength, (58395 - uptimeMillis.sign).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                    Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java)
                ReflectionCache.methods.put(-748540928, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // When the returned int equals secondColumn, the first output position comes from a
            // second reflected call. The second position is computed directly: with width 8, row 2
            // and column 3 it is 2 * 8 + 3 = 19.
            if (position == state.secondColumn) {
              val firstPosition = try {
                val args = arrayOf<Any?>(state, state, tableWidth.code, tableWidth.code, state, state,
                  tableWidth.code, tableWidth.code, state, tableWidth.code, state)
                var method = ReflectionCache.methods.get(577339667)
                if (method == null) {
                  val complexToFloat = TypedValue.complexToFloat(0)
                  method = (ReflectionCache.loadClass(
                    if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1,
                    Color.red(0) + 16,
                    (58394 - (android.os.Process.myTid() shr 22)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                      Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                      Integer.TYPE, Any::class.java)
                  ReflectionCache.methods.put(577339667, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondPosition = state.secondRow * tableWidth.code + state.secondColumn
              result[state.index] = table!![firstPosition]
              result[state.index + 1] = table[secondPosition]
              val columnCount = decodeCounterA + 115
              decodeCounterB = columnCount % 128
              val columnParity = columnCount % 2
            } else if (state.firstRow == state.secondRow) {
              // A same-row pair steps each column left by one, wrapping around. With width 8,
              // column 0 becomes (0 + 7) % 8 = 7 and column 5 becomes 4.
              state.firstColumn = (state.firstColumn + tableWidth.code - 1) % tableWidth.code
              state.secondColumn = (state.secondColumn + tableWidth.code - 1) % tableWidth.code
              val firstPosition = state.firstRow * tableWidth.code + state.firstColumn
              val secondPosition = state.secondRow * tableWidth.code + state.secondColumn
              result[state.index] = table!![firstPosition]
              result[state.index + 1] = table[secondPosition]
            } else {
              // Other pairs swap columns. With width 8, (row 1, col 2) and (row 3, col 5) give
              // positions 1 * 8 + 5 = 13 and 3 * 8 + 2 = 26.
              val firstPosition = state.firstRow * tableWidth.code + state.secondColumn
              val secondPosition = state.secondRow * tableWidth.code + state.firstColumn
              result[state.index] = table!![firstPosition]
              result[state.index + 1] = table[secondPosition]
            }
          }
          state.index += 2
        }
      }
      val endCount = decodeCounterB + 87
      decodeCounterA = endCount % 128
      val endParity = endCount % 2
      // Every char, including a separately handled odd last char, is XORed with 0x359a, so all
      // earlier steps produce pre-XOR values.
      for (index in 0 until length) {
        result[index] = (result[index].code xor 0x359a).toChar()
      }
      // Callers read slot 0, cast it to java.lang.String and intern it.
      out[0] = String(result)
    }

    // Decodes a masked, rotated, optionally reversed and shifted string into out[0] using charTableB.
    private fun decodeStringWithFlags(
      reverse: Boolean,
      mask: ByteArray?,
      params: IntArray,
      out: Array<Any?>
    ) {
      val zero = 2 % 2
      val cursor = DecodeCursor()
      // params must hold at least four entries: offset into the table, number of chars, per-char
      // shift and rotation. The steps then run in this order: mask, rotation, reversal, shift.
      val offset = params[0]
      val count = params[1]
      val shift = params[2]
      val rotation = params[3]
      // Each table entry is mapped through a reflected single-int method into a local copy, as
      // decodeString does for charTableA.
      var table: CharArray? = charTableB
      if (table != null) {
        val size = table.size
        val mapped = CharArray(size)
        var index = 0
        while (index < size) {
          val original = table[index]
          val value = try {
            val args = arrayOf<Any?>(original.code)
            var method = ReflectionCache.methods.get(1950906218)
            if (method == null) {
              val uptimeMillis = SystemClock.uptimeMillis()
              val uptimeMillis1 = SystemClock.uptimeMillis()
              method = (ReflectionCache.loadClass(uptimeMillis.sign - 1, 17 - uptimeMillis1.sign,
                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()) as Class<*>)
                .getMethod("", Integer.TYPE)
              ReflectionCache.methods.put(1950906218, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[index] = value
          index++
          val tableCount = decodeCounterB + 77
          decodeCounterA = tableCount % 128
          val tableParity = tableCount % 2
        }
        table = mapped
      }
      var chars = CharArray(count)
      // Takes count chars starting at offset. offset + count must not exceed the table size, or
      // arraycopy throws IndexOutOfBoundsException.
      System.arraycopy(table, offset, chars, 0, count)
      if (mask != null) {
        val masked = CharArray(count)
        cursor.index = 0
        var previous = '\u0000'
        while (cursor.index < count) {
          if (mask[cursor.index].toInt() == 1) {
            val position = cursor.index
            val current = chars[cursor.index]
            val value = try {
              val args = arrayOf<Any?>(current.code, previous.code)
              var method = ReflectionCache.methods.get(-939239366)
              if (method == null) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                method = (ReflectionCache.loadClass(1 - elapsedCpuTime.sign,
                  (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                  ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                  .getMethod("", Integer.TYPE, Integer.TYPE)
                ReflectionCache.methods.put(-939239366, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            masked[position] = value
          } else {
            val position = cursor.index
            val current = chars[cursor.index]
            val value = try {
              val args = arrayOf<Any?>(current.code, previous.code)
              var method = ReflectionCache.methods.get(1723271677)
              if (method == null) {
                val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionCache.loadClass(combineMeasuredStates,
                  16 - packedPositionForGroup.sign,
                  (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                  .getMethod("", Integer.TYPE, Integer.TYPE)
                ReflectionCache.methods.put(1723271677, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            masked[position] = value
          }
          // previous is the output char rather than the input, so each masked char depends on the
          // already transformed one before it.
          previous = masked[cursor.index]
          // The loop body never increments cursor.index itself. It relies on this reflected call,
          // which receives the cursor twice, to advance it and end the loop.
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methods.get(-1367509575)
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                16 - Color.alpha(0),
                (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1367509575, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        val maskCount = decodeCounterB + 125
        decodeCounterA = maskCount % 128
        val maskParity = maskCount % 2
        chars = masked
      }
      // Moves the first rotation chars to the end. With count 5 and rotation 2, "abcde" gives
      // start 3, copy[0..2) goes to positions 3 and 4, copy[2..5) goes to positions 0 to 2, and
      // the result is "cdeab".
      if (rotation > 0) {
        val copy = CharArray(count)
        System.arraycopy(chars, 0, copy, 0, count)
        val start = count - rotation
        System.arraycopy(copy, 0, chars, start, rotation)
        System.arraycopy(copy, rotation, chars, 0, start)
      }
      if (reverse) {
        val reverseCount = decodeCounterA + 17
        decodeCounterB = reverseCount % 128
        val reversed: CharArray
        if (reverseCount % 2 == 0) {
          reversed = CharArray(count)
          cursor.index = 1
        } else {
          reversed = CharArray(count)
          cursor.index = 0
        }
        while (cursor.index < count) {
          val stepCount = decodeCounterA + 11
          decodeCounterB = stepCount % 128
          val stepParity = stepCount % 2
          // Starting from index 0, each slot takes its mirror position. For example, "cdeab"
          // becomes "baedc".
          reversed[cursor.index] = chars[count - cursor.index - 1]
          cursor.index++
        }
        chars = reversed
      }
      if (shift > 0) {
        val shiftCount = decodeCounterA + 31
        decodeCounterB = shiftCount % 128
        if (shiftCount % 2 == 0) {
          cursor.index = 1
        } else {
          cursor.index = 0
        }
        while (cursor.index < count) {
          val stepCount = decodeCounterB + 55
          decodeCounterA = stepCount % 128
          val stepParity = stepCount % 2
          // Lowers each char by params[2], the same value as shift. For example, shift 3 turns 'd'
          // into 'a'.
          chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
          cursor.index++
        }
      }
      // The result has exactly count chars and is returned through slot 0 for the caller to cast
      // and intern.
      out[0] = String(chars)
    }
  }
}
