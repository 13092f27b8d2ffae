/*
 * Converts PolarisImageModuleItemContext to and from JSON through a streaming reader and writer,
 * handing the alignment and text-style properties to two nested adapters. The adapter's label and
 * every property name are produced at runtime by the two companion decoders rather than held as
 * literals. The constructor builds the nested adapters and a five-name options table. fromJson
 * matches each incoming name to an index in that table, collects the values in locals, then builds
 * the object from the required text and copies in the optional fields. toJson writes the same five
 * properties in a fixed order between opening and closing calls on the writer. The companion
 * counters are shared by every instance and rewritten on each call.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.CharCursor
import o.WeekHeader
import o.getStacks
import o.isSameImageRequest
import o.toKey

/**
 * The label handed to the superclass is decoded on each construction, before any field of this
 * class is initialised, so it can only rely on companion state.
 */
class KotshiPolarisImageModuleItemContextJsonAdapter(moshi : CopyableThreadContextElementDefaultImpls) : DatesKt<PolarisImageModuleItemContext>(run {
  val out = arrayOfNulls<Any>(1)
  decryptPrefixed(TextUtils.getOffsetAfter("", 0) + 1, charArrayOf(), out)
  (out[0] as String).intern()
}) {

  // Handles the textAlignment property in both directions; it is obtained from moshi with an empty
  // qualifier set and a decoded string as the third argument.
  private val textAlignmentAdapter: WeekHeader<PolarisImageModuleItemContextAlignment>
  // Handles the textStyle property in both directions; it is built the same way as the alignment
  // adapter.
  private val textStyleAdapter: WeekHeader<PolarisImageModuleItemContextTextStyle>
  // The positions in this table are the indices that fromJson's when expression switches on: 0
  // text, 1 textColor, 2 textAlignment, 3 textStyle, 4 backgroundColor.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    val alignmentName = arrayOfNulls<Any>(1)
    decryptChars(4110 - android.os.Process.getGidForName(""), charArrayOf(), alignmentName)
    this.textAlignmentAdapter = moshi.accessgetALLcp<PolarisImageModuleItemContextAlignment>(PolarisImageModuleItemContextAlignment::class.java, emptySet(), (alignmentName[0] as String).intern())
    val styleName = arrayOfNulls<Any>(1)
    decryptPrefixed((ViewConfiguration.getEdgeSlop() shr 16) + 1, charArrayOf(), styleName)
    this.textStyleAdapter = moshi.accessgetALLcp<PolarisImageModuleItemContextTextStyle>(PolarisImageModuleItemContextTextStyle::class.java, emptySet(), (styleName[0] as String).intern())

    // The order of these five decoded names must stay in step with the index branches in fromJson,
    // because reordering them silently routes values into the wrong fields.
    val names = arrayOfNulls<String>(5)
    val name0 = arrayOfNulls<Any>(1)
    decryptPrefixed(Color.green(0) + 1, charArrayOf(), name0)
    names[0] = (name0[0] as String).intern()
    val name1 = arrayOfNulls<Any>(1)
    decryptPrefixed((ViewConfiguration.getEdgeSlop() shr 16) + 1, charArrayOf(), name1)
    names[1] = (name1[0] as String).intern()
    val name2 = arrayOfNulls<Any>(1)
    decryptPrefixed(View.resolveSize(0, 0) + 1, charArrayOf(), name2)
    names[2] = (name2[0] as String).intern()
    val name3 = arrayOfNulls<Any>(1)
    decryptChars(16417 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), name3)
    names[3] = (name3[0] as String).intern()
    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val name4 = arrayOfNulls<Any>(1)
    decryptPrefixed((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1, charArrayOf(), name4)
    names[4] = (name4[0] as String).intern()
    // The names array is spread as varargs, so the table receives the names in the same order they
    // were stored.
    this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  @Throws(IOException::class)
  override fun toJson(writer : MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value : PolarisImageModuleItemContext?) {
    val i = 2 % 2
    // flowCursor becomes (flowCounter + 111) mod 128, and an odd sum ends the call before anything
    // is written. For example, with the initial flowCounter of 1, the sum is 112, which is even,
    // so writing proceeds and flowCursor becomes 112.
    val i1 = flowCounter + 111
    flowCursor = i1 % 128
    if (i1 % 2 != 0) {
      throw NullPointerException()
    }
    // A null value is written through the no-argument findIgnoreUnknownProperties call, and
    // nothing else is emitted for it.
    if (value == null) {
      val i2 = flowCounter + 75
      flowCursor = i2 % 128
      if (i2 % 2 != 0) {
        writer.findIgnoreUnknownProperties()
        throw NullPointerException()
      }
      writer.findIgnoreUnknownProperties()
      return
    }
    // This opens the object; each property below is written as a decoded name passed to
    // findIgnoreUnknownProperties, followed by its value.
    writer.accessgetALLcp()
    val textName = arrayOfNulls<Any>(1)
    decryptPrefixed(1 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), textName)
    writer.findIgnoreUnknownProperties((textName[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.text)
    val textColorName = arrayOfNulls<Any>(1)
    decryptPrefixed(View.resolveSize(0, 0) + 1, charArrayOf(), textColorName)
    writer.findIgnoreUnknownProperties((textColorName[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.textColor)
    val textAlignmentName = arrayOfNulls<Any>(1)
    decryptPrefixed(-TextUtils.indexOf("", '0', 0, 0), charArrayOf(), textAlignmentName)
    writer.findIgnoreUnknownProperties((textAlignmentName[0] as String).intern())
    // The nested adapter writes the value itself, so whatever it does with a null textAlignment
    // decides the output here.
    textAlignmentAdapter.toJson(writer, value.textAlignment)
    val textStyleName = arrayOfNulls<Any>(1)
    decryptChars(16417 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), textStyleName)
    writer.findIgnoreUnknownProperties((textStyleName[0] as String).intern())
    textStyleAdapter.toJson(writer, value.textStyle)
    // The sign of elapsedRealtimeNanos is reduced to -1, 0 or 1 and used as the decoder seed.
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    val backgroundColorName = arrayOfNulls<Any>(1)
    decryptPrefixed(if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1, charArrayOf(), backgroundColorName)
    writer.findIgnoreUnknownProperties((backgroundColorName[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.backgroundColor)
    // This closes the object after the fifth pair, so the output order is always text, textColor,
    // textAlignment, textStyle, backgroundColor.
    writer.setIconSize()
    val i7 = flowCounter + 113
    flowCursor = i7 % 128
    if (i7 % 2 != 0) {
      val i8 = 23 / 0
    }
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisImageModuleItemContext? {
    val i = 2 % 2
    val i1 = flowCursor + 73
    flowCounter = i1 % 128
    val i2 = i1 % 2
    // A top-level null token is consumed by accessconstructMessage and its result returned as is,
    // without opening an object.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as PolarisImageModuleItemContext?
    }
    // This opens the object whose entries the loop below walks through.
    reader.accessgetALLcp()
    var textValue: String? = null
    // The two IsSet flags separate an absent key from a key present with null. For textColor and
    // backgroundColor, an explicit null replaces the default, while an absent key keeps it.
    var textColorIsSet = 0
    var textColorValue: String? = null
    var textAlignmentValue: PolarisImageModuleItemContextAlignment? = null
    var textStyleValue: PolarisImageModuleItemContextTextStyle? = null
    var backgroundColorIsSet = 0
    var backgroundColorValue: String? = null
    // The loop runs while getPurchaseDetailsMap reports another entry and stops at the end of the
    // object.
    loop@while (reader.getPurchaseDetailsMap()) {
      val i5 = flowCounter + 9
      flowCursor = i5 % 128
      val index: Int
      if (i5 % 2 != 0) {
        // accessgetALLcp(options) gives the position of the current name in the options table, or
        // -1 when the name is not in it.
        index = reader.accessgetALLcp(options)
        val i6 = 42 / 0
      } else {
        index = reader.accessgetALLcp(options)
      }
      when (index) {
        -1 -> {
          // For an unmatched name, ClassifierNamePolicySHORT is called and then printStackTrace,
          // which is the same call the branches below use to consume a null value, so the entry is
          // passed over.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
          continue@loop
        }
        0 -> {
          // A null text is consumed without assignment, so textValue stays null and the
          // missing-property error is raised after the loop.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            textValue = reader.updateHead()
          }
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            textColorValue = reader.updateHead()
          }
          // The flag is set even when the value read was null, which lets an explicit null
          // override the constructor default.
          textColorIsSet = 1
        }
        else -> {
          val i6 = flowCounter + 33
          var i7 = i6 % 128
          flowCursor = i7
          val i8 = i6 % 2
          // Index 2 is always sent to the alignment adapter, whatever the parity of the counters.
          if (index == 2) {
            textAlignmentValue = textAlignmentAdapter.fromJson(reader)
          } else {
            i7 += 123
            flowCounter = i7 % 128
            // Which index reaches the style adapter depends on the parity of i7. For example, with
            // flowCounter at 1, i6 is 34, i7 becomes 34 + 123 = 157, which is odd, so index 3 is
            // tested.
            if (if (i7 % 2 == 0) index == 5 else index == 3) {
              textStyleValue = textStyleAdapter.fromJson(reader)
            } else if (index == 4) {
              if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                reader.printStackTrace()
              } else {
                backgroundColorValue = reader.updateHead()
              }
              backgroundColorIsSet = 1
            }
          }
        }
      }
    }
    // This closes the object once the loop has consumed every entry.
    reader.findIgnoreUnknownProperties()
    var error: StringBuilder? = null
    // text is the only property that cannot be absent. Its decoded name is passed with null to
    // isSameImageRequest.accessgetALLcp, which supplies the StringBuilder used for the error.
    if (textValue == null) {
      val i5 = flowCursor + 59
      flowCounter = i5 % 128
      val i6 = i5 % 2
      val textName = arrayOfNulls<Any>(1)
      decryptPrefixed(-TextUtils.indexOf("", '0', 0, 0), charArrayOf(), textName)
      error = isSameImageRequest.accessgetALLcp(null, (textName[0] as String).intern())
    }
    if (error == null) {
      // The object is first built from text alone, so every other field starts at its constructor
      // default and is then overridden through copy.
      val result =
        PolarisImageModuleItemContext(
          textValue!!
        )
      // With textColorIsSet at 0 the default is kept; otherwise the value read is used, even when
      // it is null.
      val textColor = if (textColorIsSet == 0) result.textColor else textColorValue
      // For alignment, both an absent key and an explicit null fall back to the default, because
      // no presence flag is kept for this field.
      val textAlignment = textAlignmentValue ?: result.textAlignment
      // Style follows the same rule as alignment: a null, whether absent or read as null, takes
      // result.textStyle.
      var textStyle = textStyleValue
      if (textStyle == null) {
        val i5 = flowCursor + 39
        flowCounter = i5 % 128
        if (i5 % 2 == 0) {
          textStyle = result.textStyle
          val i6 = 16 / 0
        } else {
          textStyle = result.textStyle
        }
      }
      // copy keeps text from the constructor call and replaces only the four optional fields.
      return result.copy(
        textColor = textColor,
        textAlignment = textAlignment,
        textStyle = textStyle,
        backgroundColor = if (backgroundColorIsSet == 0) result.backgroundColor else backgroundColorValue
      )
    }

    val pathText = arrayOfNulls<Any>(1)
    // The decoded text is appended between the builder's message and the reader's current location
    // from ChannelKtcollect1.
    decryptChars((ViewConfiguration.getKeyRepeatDelay() shr 16) + 24023, charArrayOf(), pathText)
    // The finished message ends with ')' and is thrown as Moshi's JsonDataException.
    throw JsonDataException(error.append((pathText[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
  }

  companion object {
    /**
     * These counters live in the companion, so every adapter instance reads and rewrites the same
     * values on each encode, decode or string-decoding call.
     */
    private var decodeCursor = 0
    private var decodeCounter = 1
    private var flowCursor = 0
    private var flowCounter = 1
    /**
     * charKey feeds decryptPrefixed and longKey feeds decryptChars; each is combined with a fixed
     * constant before use.
     */
    private var charKey = 8987720115613770403L
    private var longKey = 7152219698266709852L

    // Decodes an obfuscated string; the first four decoded chars are a key prefix that is dropped.
    private fun decryptPrefixed(seed: Int, chars: CharArray, out: Array<Any?>) {
      val i1 = 2 % 2
      val key = toKey()
      // The initial char array comes from toKey.BuiltInFictitiousFunctionClassFactory, applied to
      // charKey after its XOR with the constant, the input chars and the seed.
      val decoded = toKey.BuiltInFictitiousFunctionClassFactory(charKey xor 0x8b80e35646639674uL.toLong(), chars, seed)
      // The walk starts at position 4 because the first four decoded chars act only as key
      // material and are left out of the result.
      key.findIgnoreUnknownProperties = 4
      val i2 = decodeCounter + 31
      decodeCursor = i2 % 128
      if (i2 % 2 != 0) {
        val i3 = 5 % 3
      }
      // Each char from position 4 onward is XORed with the prefix char at position mod 4 and
      // passed with offset position minus 4 and charKey to a reflective method. For example, at
      // position 6 it is mixed with position 2 at offset 2.
      while (key.findIgnoreUnknownProperties < decoded.size) {
        val i3 = decodeCursor + 49
        decodeCounter = i3 % 128
        val i4 = i3 % 2
        key.BuiltInFictitiousFunctionClassFactory = key.findIgnoreUnknownProperties - 4
        val index = key.findIgnoreUnknownProperties
        val mixed = (decoded[key.findIgnoreUnknownProperties].code xor decoded[key.findIgnoreUnknownProperties % 4].code).toLong()
        val offset = key.BuiltInFictitiousFunctionClassFactory.toLong()
        val seedKey = charKey
        val charValue: Char
        try {
          val args = arrayOfNulls<Any>(3)
          args[2] = seedKey
          args[1] = offset
          args[0] = mixed
          // Each resolved Method is cached in getStacks.readMicros under a fixed integer key, so
          // the class lookup happens only on the first use.
          var method = getStacks.readMicros.get(1395207140)
          if (method == null) {
            method = (getStacks.accessgetALLcp(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                16 - (android.os.Process.myTid() shr 22),
                (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            getStacks.readMicros.put(1395207140, method)
          }
          charValue = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Reflection wraps failures, so the underlying cause is rethrown when there is one, and
          // the original throwable otherwise.
          throw e.cause ?: e
        }
        // The new char is stored in place before the second call, which receives the key object
        // twice.
        decoded[index] = charValue
        try {
          val args = arrayOf<Any?>(key, key)
          var method = getStacks.readMicros.get(1839090878)
          if (method == null) {
            method = (getStacks.accessgetALLcp(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros.put(1839090878, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The result starts at position 4 and covers the remaining size minus 4 chars.
      out[0] = String(decoded, 4, decoded.size - 4)
    }

    // Decodes an obfuscated string char by char through a reflective long-valued transform.
    private fun decryptChars(seed: Int, chars: CharArray, out: Array<Any?>) {
      val i = 2 % 2
      // CharCursor carries the seed and the current index into the reflective calls. The loops
      // never increment the index themselves and rely on the second call in each pass to advance
      // it.
      val instrumentation = CharCursor()
      instrumentation.seed = seed
      val length = chars.size
      val values = LongArray(length)
      instrumentation.index = 0
      // In the first pass, each char becomes a long via a reflective call and is then XORed with a
      // key derived from longKey; the two branches use different derivations.
      while (instrumentation.index < chars.size) {
        val i1 = decodeCounter + 15
        decodeCursor = i1 % 128
        // The parity of decodeCounter + 15 picks the branch, which changes both the key derivation
        // and the arguments used to find the class.
        if (i1 % 2 != 0) {
          val index = instrumentation.index
          val c = chars[instrumentation.index]
          val longValue: Long
          try {
            val args = arrayOfNulls<Any>(3)
            args[2] = instrumentation
            args[1] = instrumentation
            args[0] = c.code
            var method = getStacks.readMicros.get(-1629093975)
            if (method == null) {
              method = (getStacks.accessgetALLcp(View.combineMeasuredStates(0, 0),
                  (ViewConfiguration.getTapTimeout() shr 16) + 16,
                  (KeyEvent.getDeadChar(0, 0) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              getStacks.readMicros.put(-1629093975, method)
            }
            // The call receives the char code and the cursor twice and must return a Long, or the
            // cast fails.
            longValue = (method as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          values[index] = longValue xor (longKey - 5697660600729490943L)
          try {
            val args = arrayOf<Any?>(instrumentation, instrumentation)
            var method = getStacks.readMicros.get(-96569409)
            if (method == null) {
              method = (getStacks.accessgetALLcp(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                  16 - Color.argb(0, 0, 0, 0),
                  (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros.put(-96569409, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        } else {
          val index = instrumentation.index
          val c = chars[instrumentation.index]
          val longValue: Long
          try {
            val args = arrayOfNulls<Any>(3)
            args[2] = instrumentation
            args[1] = instrumentation
            args[0] = c.code
            var method = getStacks.readMicros.get(-1629093975)
            if (method == null) {
              method = (getStacks.accessgetALLcp(KeyEvent.getMaxKeyCode() shr 16,
                  16 - View.MeasureSpec.getMode(0),
                  (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              getStacks.readMicros.put(-1629093975, method)
            }
            longValue = (method as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          values[index] = longValue xor (longKey xor 0x4f122820fd3855ffL)
          try {
            val args = arrayOf<Any?>(instrumentation, instrumentation)
            var method = getStacks.readMicros.get(-96569409)
            if (method == null) {
              val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
              method = (getStacks.accessgetALLcp(if (packedPositionForGroup < 0L) -1
                  else if (packedPositionForGroup == 0L) 0 else 1, Color.green(0) + 16,
                  (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros.put(-96569409, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      }
      // The second pass narrows each long to a char.
      val decoded = CharArray(length)
      instrumentation.index = 0
      while (instrumentation.index < chars.size) {
        val i1 = decodeCursor + 37
        decodeCounter = i1 % 128
        // On an even sum, the cursor is advanced and the call then ends with NullPointerException
        // instead of finishing the pass.
        if (i1 % 2 == 0) {
          decoded[instrumentation.index] = values[instrumentation.index].toInt().toChar()
          try {
            val args = arrayOf<Any?>(instrumentation, instrumentation)
            var method = getStacks.readMicros.get(-96569409)
            if (method == null) {
              method = (getStacks.accessgetALLcp(KeyEvent.keyCodeFromString(""),
                  16 - View.MeasureSpec.getSize(0),
                  (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros.put(-96569409, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          throw NullPointerException()
        }
        // toInt().toChar() keeps only the low 16 bits of each transformed long.
        decoded[instrumentation.index] = values[instrumentation.index].toInt().toChar()
        try {
          val args = arrayOf<Any?>(instrumentation, instrumentation)
          var method = getStacks.readMicros.get(-96569409)
          if (method == null) {
            val minVolume = AudioTrack.getMinVolume()
            method = (getStacks.accessgetALLcp(if (minVolume > 0.0f) 1
                else if (minVolume == 0.0f) 0 else -1,
                16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (58394 - Color.red(0)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros.put(-96569409, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Unlike decryptPrefixed, the whole array becomes the result, and no prefix is dropped.
      out[0] = String(decoded)
    }
  }

}
