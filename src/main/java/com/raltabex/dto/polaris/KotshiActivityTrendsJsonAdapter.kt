/*
 * Converts ActivityTrends values to and from a streamed JSON-like form through the reader and
 * writer types shown here, covering the four properties destinationUrl, displayName, slug and
 * value. fromJson and toJson only pass through to parseTrends and writeTrends. The property names
 * in the options list, the names written before each value, the parts of the missing-property
 * error message and the adapter's own name are built at run time by decodeWithKey and
 * decodeWithSalt in the companion. Both decoders find helper methods by reflection and cache them
 * in getStacks.readMicros. Counters in the companion are shared by every instance and only their
 * parity picks branches.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as SQLiteInstrumentation
import o.accessgetALLcp
import o.computeBytesSizeNoTag
import o.getStacks

/**
 * The superclass receives the string that initialName decodes when the class is constructed.
 */
class KotshiActivityTrendsJsonAdapter : DatesKt<ActivityTrends>(initialName()) {

  /**
   * Built once per adapter from four decoded names; the position of a name in this list is the
   * index t that parseTrends switches on (0 destinationUrl, 1 displayName, 2 slug, 3 value).
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = buildOptions()

  /**
   * Delegates to parseTrends and returns its result unchanged. The arithmetic around the call only
   * moves the shared counters.
   */
  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): ActivityTrends? {
    val i = 2 % 2
    // stateSeed and stateIndex live in the companion, so all adapter instances and threads update
    // the same pair. Each update ends in % 128, which keeps them in 0..127 because they start at 0
    // and 1 and only grow by positive amounts.
    val i1 = stateSeed + 57
    stateIndex = i1 % 128
    val i2 = i1 % 2
    val trends = parseTrends(reader)
    if (i2 == 0) {
      val i3 = 54 / 0
    }
    val i3 = stateIndex + 19
    stateSeed = i3 % 128
    val i4 = i3 % 2
    return trends
  }

  /**
   * Delegates all writing to writeTrends; nothing is written here itself.
   */
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ActivityTrends?) {
    val i = 2 % 2
    val i1 = stateIndex + 19
    stateSeed = i1 % 128
    val i2 = i1 % 2
    writeTrends(writer, value)
    val i3 = stateIndex + 113
    stateSeed = i3 % 128
    val i4 = i3 % 2
  }

  /**
   * Writes the four properties in the same order as the options list. Each value is preceded by a
   * decoded string whose decoder arguments match the options entry at that position.
   */
  @Throws(IOException::class)
  fun writeTrends(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ActivityTrends?) {
    val i = 2 % 2
    val i1 = stateIndex + 125
    stateSeed = i1 % 128
    if (i1 % 2 != 0) {
      throw NullPointerException()
    }
    // A null value produces only the no-argument writer.findIgnoreUnknownProperties() call and no
    // object brackets.
    if (value == null) {
      val i2 = stateSeed + 89
      stateIndex = i2 % 128
      val i3 = i2 % 2
      writer.findIgnoreUnknownProperties()
      val i4 = stateIndex + 27
      stateSeed = i4 % 128
      if (i4 % 2 != 0) {
        val i5 = 87 / 0
      }
      return
    }
    // writer.accessgetALLcp() here and writer.setIconSize() at the end enclose the four name/value
    // pairs.
    writer.accessgetALLcp()
    run {
      // The key works out to 53119 and the length to 15. The packed child position compares below
      // zero, so the offset is 32 - (-1) = 33. These are the same three arguments buildOptions
      // uses for options entry 0.
      val c = (View.MeasureSpec.makeMeasureSpec(0, 0) + 53119).toChar()
      val i3 = View.MeasureSpec.getMode(0) + 15
      var i4 = ExpandableListView.getPackedPositionForChild(0, 0) compareTo 0L
      i4 = 32 - i4
      val c2 = arrayOfNulls<Any>(1)
      decodeWithKey(c, i3, i4, c2)
      writer.findIgnoreUnknownProperties(((c2[0]) as String).intern())
    }
    writer.ProtoBufTypeBuilder(value.destinationUrl)
    run {
      // lastIndexOf finds no '0' and returns -1, so the seed is 14402 - 1 = 14401. That is the
      // seed buildOptions uses for entry 1.
      val i3 = TextUtils.lastIndexOf("", '0') + 14402
      val c = charArrayOf()
      val s = arrayOfNulls<Any>(1)
      decodeWithSalt(i3, c, s)
      writer.findIgnoreUnknownProperties((s[0] as String).intern())
    }
    writer.ProtoBufTypeBuilder(value.displayName)
    run {
      // getMirror('0') returns '0' (code 48), so the key is char 0. The positive action-key
      // timeout gives length 1 + 3 = 4, and a jump-tap timeout under 65536 gives offset 0 + 48 =
      // 48. This matches options entry 2.
      val c = (48 - AndroidCharacter.getMirror('0').code).toChar()
      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      val i3 = (globalActionKeyTimeout compareTo 0L) + 3
      val jumpTapTimeout = ViewConfiguration.getJumpTapTimeout() shr 16
      val i4 = jumpTapTimeout + 48
      val s2 = arrayOfNulls<Any>(1)
      decodeWithKey(c, i3, i4, s2)
      writer.findIgnoreUnknownProperties(((s2[0]) as String).intern())
    }
    writer.ProtoBufTypeBuilder(value.slug)
    run {
      // A positive scroll friction compares as 1, so the seed is 43649. This matches options entry
      // 3.
      var c3 = ViewConfiguration.getScrollFriction() compareTo 0.0f
      c3 += 43648
      val c = charArrayOf()
      val s = arrayOfNulls<Any>(1)
      decodeWithSalt(c3, c, s)
      writer.findIgnoreUnknownProperties((s[0] as String).intern())
    }
    // value is an Int, so it goes through a separate writer call from the three String properties.
    writer.BuiltInFictitiousFunctionClassFactory(value.value)
    writer.setIconSize()
  }

  // Reads an ActivityTrends object and reports every missing required property.
  @Throws(IOException::class)
  fun parseTrends(reader: CloseableReferenceCloseableRefType): ActivityTrends? {
    val i = 2 % 2
    // A top-level null token returns the result of reader.accessconstructMessage() without opening
    // an object.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as ActivityTrends?
    }
    // reader.accessgetALLcp() before the loop and reader.findIgnoreUnknownProperties() after it
    // enclose the object's entries.
    reader.accessgetALLcp()
    var destinationUrl: String? = null
    var displayName: String? = null
    var slug: String? = null
    // value is a primitive Int whose default 0 is also a legal value, so this flag is what shows
    // whether the property was present.
    var hasValue = false
    var value: Int = 0
    // Each pass handles one property. A repeated name overwrites the earlier value, so the last
    // occurrence wins.
    while (reader.getPurchaseDetailsMap()) {
      // Matches the next property name against options. It returns that entry's index, or -1 when
      // the name is not in the list.
      val t = reader.accessgetALLcp(options)
      // For an unknown name, two reader calls are made, one for the name and one for the value,
      // and the loop moves on without touching any field.
      if (t == -1) {
        reader.ClassifierNamePolicySHORT()
        reader.printStackTrace()
        val i3 = stateIndex + 33
        stateSeed = i3 % 128
        val i4 = i3 % 2
        continue
      }
      val i3 = stateIndex + 31
      var i4 = i3 % 128
      stateSeed = i4
      val i5 = i3 % 2
      if (t == 0) {
        // A null token leaves destinationUrl null, so it is later reported as missing rather than
        // accepted. On some counter parities this branch throws NullPointerException after
        // reader.printStackTrace().
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          val i6 = stateIndex + 61
          stateSeed = i6 % 128
          if (i6 % 2 != 0) {
            reader.printStackTrace()
            throw NullPointerException()
          }
          reader.printStackTrace()
        } else {
          destinationUrl = reader.updateHead()
        }
        continue
      }
      i4 += 37
      stateIndex = i4 % 128
      val i6 = i4 % 2
      // Indices 1 to 3 follow the same pattern as 0. A null token leaves the field unset, and any
      // other token is read as a String, or as an Int for value.
      when (t) {
        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            displayName = reader.updateHead()
          }
        }
        2 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val i7 = stateIndex + 41
            stateSeed = i7 % 128
            val i8 = i7 % 2
            reader.printStackTrace()
          } else {
            slug = reader.updateHead()
          }
        }
        3 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            value = reader.scheduleImpl()
            hasValue = true
          }
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    // Starts out null. Each missing property adds its text to it through the accessgetALLcp
    // extension, so it is still null only when all four properties were found.
    var missingProperties: StringBuilder?
    if (destinationUrl == null) {
      // lastIndexOf returns -1, so the seed is 43048 + 1 = 43049. The second string uses key
      // 53119, length 15 and offset 33, the options entry 0 arguments. The missing entry for
      // destinationUrl is therefore made from a pair of decoded strings.
      val i5 = 43048 - TextUtils.lastIndexOf("", '0')
      val c = charArrayOf()
      val s = arrayOfNulls<Any>(1)
      decodeWithSalt(i5, c, s)
      val s2 = (s[0] as String).intern()
      val c4 = (53119 - View.getDefaultSize(0, 0)).toChar()
      val size = TextUtils.getOffsetAfter("", 0) + 15
      val absoluteGravity = Gravity.getAbsoluteGravity(0, 0) + 33
      val s3 = arrayOfNulls<Any>(1)
      decodeWithKey(c4, size, absoluteGravity, s3)
      missingProperties = (null as StringBuilder?).accessgetALLcp(s2, (s3[0] as String).intern())
    } else {
      missingProperties = null
    }
    // The displayName entry is also made from a pair of strings. Which seeds are used depends on
    // the parity of the shared counter.
    if (displayName == null) {
      val i5 = stateSeed + 119
      stateIndex = i5 % 128
      val s2: String
      val j: Any?
      if (i5 % 2 == 0) {
        val infoX = SystemClock.elapsedRealtimeNanos()
        val i6 = 26248 shr infoX.compareTo(1L)
        val c1 = charArrayOf()
        val s1 = arrayOfNulls<Any>(1)
        decodeWithSalt(i6, c1, s1)
        s2 = (s1[0] as String).intern()
        val i7 = android.os.Process.getThreadPriority(0) + 14063
        val c = charArrayOf()
        val s = arrayOfNulls<Any>(1)
        decodeWithSalt(i7, c, s)
        j = s[0]
      } else {
        val infoX = SystemClock.elapsedRealtimeNanos()
        val i6 = 6992 - infoX.compareTo(0L)
        val c = charArrayOf()
        val s = arrayOfNulls<Any>(1)
        decodeWithSalt(i6, c, s)
        s2 = (s[0] as String).intern()
        // Thread priorities lie in -20..19, so (priority + 20) shr 6 is 0 and the seed is 14401.
        // That is the options entry 1 seed.
        val i7 = 14401 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val c1 = charArrayOf()
        val s1 = arrayOfNulls<Any>(1)
        decodeWithSalt(i7, c1, s1)
        j = s1[0]
      }
      missingProperties = missingProperties.accessgetALLcp(s2, (j as String).intern())
    }
    // The slug entry uses only one string.
    if (slug == null) {
      val i6 = stateSeed + 91
      stateIndex = i6 % 128
      val i7 = i6 % 2
      // getOffsetAfter at 0 gives 0 and combineMeasuredStates(0, 0) gives 0. A positive elapsed
      // time gives offset 49 - 1 = 48. The result is key 0, length 4, offset 48, the options entry
      // 2 arguments.
      val c1 = TextUtils.getOffsetAfter("", 0).toChar()
      val size = 4 - View.combineMeasuredStates(0, 0)
      val elapsedRealtime = SystemClock.elapsedRealtime()
      val absoluteGravity = 49 - (elapsedRealtime compareTo 0L)
      val s2 = arrayOfNulls<Any>(1)
      decodeWithKey(c1, size, absoluteGravity, s2)
      missingProperties = missingProperties.accessgetALLcp((s2[0] as String).intern())
    }
    // Reported through hasValue, not by a null check, since value is never null.
    if (!hasValue) {
      val i6 = stateIndex + 87
      stateSeed = i6 % 128
      if (i6 % 2 != 0) {
        val c2 = AndroidCharacter.getMirror('J').code * 43601
        val c = charArrayOf()
        val x6 = arrayOfNulls<Any>(1)
        decodeWithSalt(c2, c, x6)
        missingProperties = missingProperties.accessgetALLcp(((x6[0]) as String).intern())
      } else {
        // getMirror('0') is 48, so the seed is 48 + 43601 = 43649. That is the options entry 3
        // seed.
        val c1 = AndroidCharacter.getMirror('0').code + 43601
        val c = charArrayOf()
        val s = arrayOfNulls<Any>(1)
        decodeWithSalt(c1, c, s)
        missingProperties = missingProperties.accessgetALLcp((s[0] as String).intern())
      }
    }
    // The !! operators cannot fail here: every String field that stayed null added to
    // missingProperties, so reaching this line means all three were set.
    if (missingProperties == null) {
      return ActivityTrends(destinationUrl!!, displayName!!, slug!!, value)
    }
    val absoluteGravityX = Gravity.getAbsoluteGravity(0, 0)
    // getAbsoluteGravity(0, 0) is 0, so the seed is 17657.
    val i7 = 17657 - absoluteGravityX
    val c = charArrayOf()
    val j = arrayOfNulls<Any>(1)
    decodeWithSalt(i7, c, j)
    val s2 = ((j[0]) as String).intern()
    // The message is the missing entries followed by this decoded string, the result of
    // reader.ChannelKtcollect1() and a closing ')'. For example, if only slug is absent, it holds
    // that single entry before the suffix.
    val missingFields = missingProperties.append(s2).append(reader.ChannelKtcollect1()).append(')')
    throw JsonDataException(missingFields.toString())
  }

  companion object {
    /**
     * counterA and counterB steer the decoders in the same way stateSeed and stateIndex steer the
     * adapter methods. Each update is taken % 128 and only parity is tested.
     */
    private var counterB: Int = 0

    private var counterA: Int = 1

    private var stateSeed: Int = 0

    private var stateIndex: Int = 1

    /**
     * The source that decodeWithKey indexes with offset plus position.
     */
    private var keyChars: CharArray = charArrayOf()

    /**
     * Passed as the salt argument to the mixing call in decodeWithKey.
     */
    private var saltKey: Long = 8355342327061961072

    /**
     * XORed, together with a fixed constant, into every long that decodeWithSalt produces.
     */
    private var mixKey: Long = 2644941471229006353

    /**
     * Builds the four options entries with two calls to each decoder, then hands the array to
     * ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory. The order of the array fixes the
     * indices in parseTrends.
     */
    private fun buildOptions(): CloseableReferenceCloseableRefType.ProtoBufTypeBuilder {
      val complexToFloat = TypedValue.complexToFloat(0)
      val s6 = (53119 - complexToFloat.compareTo(0.0f)).toChar()
      val tapTimeout = 15 - (ViewConfiguration.getTapTimeout() shr 16)
      // Color.rgb(0, 0, 0) is opaque black, -16777216, so the offset is -16777183 + 16777216 = 33.
      val rgb = -16777183 - Color.rgb(0, 0, 0)
      val s5 = arrayOfNulls<String>(4)
      val el = arrayOfNulls<Any>(1)
      decodeWithKey(s6, tapTimeout, rgb, el)
      s5[0] = ((el[0]) as String).intern()
      val s7 = 14401 - TextUtils.getOffsetBefore("", 0)
      val x8 = charArrayOf()
      val s = arrayOfNulls<Any>(1)
      decodeWithSalt(s7, x8, s)
      s5[1] = (s[0] as String).intern()
      val s8 = KeyEvent.keyCodeFromString("").toChar()
      // argb(0, 0, 0, 0) is 0, so the length is 4. keyCodeFromString gives 0 for an unknown name,
      // so the key is char 0.
      val size = 4 - Color.argb(0, 0, 0, 0)
      val elapsedRealtime = SystemClock.elapsedRealtime()
      val n = (elapsedRealtime compareTo 0L) + 47
      val el2 = arrayOfNulls<Any>(1)
      decodeWithKey(s8, size, n, el2)
      s5[2] = (el2[0] as String).intern()
      // resolveSizeAndState(0, 0, 0) is 0, so the seed is 43649.
      val s9 = View.resolveSizeAndState(0, 0, 0) + 43649
      val x9 = charArrayOf()
      val s2 = arrayOfNulls<Any>(1)
      decodeWithSalt(s9, x9, s2)
      s5[3] = (s2[0] as String).intern()
      return CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*s5)
    }

    // Decodes an obfuscated string seeded by the given value into result[0].
    private fun decodeWithSalt(seed: Int, input: CharArray, result: Array<Any?>) {
      val i = 2 % 2
      // The decoder object carries the seed in setIconSize and the loop position in
      // findIgnoreUnknownProperties, and it is passed to every reflective call.
      val stringDecoder = SQLiteInstrumentation()
      stringDecoder.setIconSize = seed
      val data = input.size
      // Holds one long per input char; the second loop turns these into the output chars.
      val keystream = LongArray(data)
      stringDecoder.findIgnoreUnknownProperties = 0
      val i1 = counterA + 43
      counterB = i1 % 128
      val i2 = i1 % 2
      // Nothing in this loop changes findIgnoreUnknownProperties directly. Each pass depends on
      // the second reflective call to move it forward.
      while (stringDecoder.findIgnoreUnknownProperties < input.size) {
        val index = stringDecoder.findIgnoreUnknownProperties
        val dataX = input[stringDecoder.findIgnoreUnknownProperties]
        val longValue = try {
          val args = arrayOfNulls<Any>(3)
          args[2] = stringDecoder
          args[1] = stringDecoder
          args[0] = dataX.code
          // The Method is looked up once under its integer key and reused on later calls. The
          // Class comes from getStacks.accessgetALLcp with three computed arguments.
          var method = getStacks.readMicros.get(-1629093975)
          if (method == null) {
            val i3 = ViewConfiguration.getScrollDefaultDelay() shr 16
            val i4 = (ViewConfiguration.getPressedStateDuration() shr 16) + 16
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            method = (getStacks.accessgetALLcp(i3, i4,
              ((elapsedRealtimeNanos compareTo 0L) + 58393).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            getStacks.readMicros.put(-1629093975, method)
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          // Reflection wraps the callee's exception. Rethrowing the cause makes the original error
          // reach the caller, and the Throwable itself is used when there is no cause.
          throw e.cause ?: e
        }
        // The long from the reflective call is XORed with mixKey and a fixed constant before it is
        // stored at this position.
        keystream[index] = longValue xor (mixKey xor 0x4f122820fd3855ffL)
        try {
          val args = arrayOf<Any?>(stringDecoder, stringDecoder)
          var method = getStacks.readMicros.get(-96569409)
          if (method == null) {
            val size = View.MeasureSpec.getSize(0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            method = (getStacks.accessgetALLcp(size,
              16 - (complexToFraction compareTo 0.0f),
              ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros.put(-96569409, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // A second pass over the same positions, with the index reset to 0.
      val out = CharArray(data)
      stringDecoder.findIgnoreUnknownProperties = 0
      while (stringDecoder.findIgnoreUnknownProperties < input.size) {
        val i4 = counterA + 101
        counterB = i4 % 128
        if (i4 % 2 != 0) {
          out[stringDecoder.findIgnoreUnknownProperties] =
            keystream[stringDecoder.findIgnoreUnknownProperties].toInt().toChar()
          try {
            val args = arrayOf<Any?>(stringDecoder, stringDecoder)
            var method = getStacks.readMicros.get(-96569409)
            if (method == null) {
              method = (getStacks.accessgetALLcp(ViewConfiguration.getScrollDefaultDelay() shr 16,
                KeyEvent.keyCodeFromString("") + 16,
                (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros.put(-96569409, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          throw NullPointerException()
        }
        // toInt().toChar() keeps only the low 16 bits. For example, a long of 0x10041 becomes 'A'
        // (0x0041).
        out[stringDecoder.findIgnoreUnknownProperties] =
          keystream[stringDecoder.findIgnoreUnknownProperties].toInt().toChar()
        try {
          val args = arrayOf<Any?>(stringDecoder, stringDecoder)
          var method = getStacks.readMicros.get(-96569409)
          if (method == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            method = (getStacks.accessgetALLcp(1 - (elapsedRealtime compareTo 0L),
              16 - View.MeasureSpec.getMode(0),
              (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros.put(-96569409, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Callers read the decoded String from result[0], since the function returns nothing.
      result[0] = String(out)
    }

    // Decodes an obfuscated string of the given length, taken from keyChars at offset, into result[0].
    private fun decodeWithKey(key: Char, length: Int, offset: Int, result: Array<Any?>) {
      val i = 2 % 2
      // Uses the same decoder class as decodeWithSalt, but here accessgetALLcp is the loop
      // position.
      val stringDecoder = computeBytesSizeNoTag()
      // Sized by length rather than by an input array, so the caller chooses how many chars to
      // produce.
      val keystream = LongArray(length)
      stringDecoder.accessgetALLcp = 0
      while (stringDecoder.accessgetALLcp < length) {
        val i4 = counterA + 79
        counterB = i4 % 128
        if (i4 % 2 != 0) {
          val index = stringDecoder.accessgetALLcp
          val keyChar = keyChars[offset % stringDecoder.accessgetALLcp]
          val longValue = try {
            val args = arrayOf<Any?>(keyChar.code)
            var method = getStacks.readMicros.get(1949535832)
            if (method == null) {
              method = (getStacks.accessgetALLcp(ViewConfiguration.getJumpTapTimeout() shr 16,
                (KeyEvent.getMaxKeyCode() shr 16) + 16,
                (58394 - (android.os.Process.myTid() shr 22)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
              getStacks.readMicros.put(1949535832, method)
            }
            (method as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          val position = stringDecoder.accessgetALLcp.toLong()
          val salt = saltKey
          val mixed = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = key.code
            args[2] = salt
            args[1] = position
            args[0] = longValue
            var method = getStacks.readMicros.get(293044877)
            if (method == null) {
              method = (getStacks.accessgetALLcp(ViewConfiguration.getFadingEdgeLength() shr 16,
                Color.green(0) + 16,
                (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                  Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              getStacks.readMicros.put(293044877, method)
            }
            (method as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          keystream[index] = mixed
          try {
            val args = arrayOf<Any?>(stringDecoder, stringDecoder)
            var method = getStacks.readMicros.get(1108797586)
            if (method == null) {
              method = (getStacks.accessgetALLcp(Color.rgb(0, 0, 0) + 16777216,
                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (Color.alpha(0) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros.put(1108797586, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          continue
        }
        val index = stringDecoder.accessgetALLcp
        // The source char comes from keyChars at offset plus the current position. offset + length
        // must stay within keyChars.
        val keyChar = keyChars[offset + stringDecoder.accessgetALLcp]
        val longValue = try {
          val args = arrayOf<Any?>(keyChar.code)
          var method = getStacks.readMicros.get(1949535832)
          if (method == null) {
            method = (getStacks.accessgetALLcp(Color.blue(0),
              15 - TextUtils.indexOf("", '0', 0, 0),
              (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
            getStacks.readMicros.put(1949535832, method)
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The per-char long is combined with its position, saltKey and key by a second reflective
        // call. Any of these inputs changes the char at that position.
        val position = stringDecoder.accessgetALLcp.toLong()
        val salt = saltKey
        val mixed = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = key.code
          args[2] = salt
          args[1] = position
          args[0] = longValue
          var method = getStacks.readMicros.get(293044877)
          if (method == null) {
            method = (getStacks.accessgetALLcp(ViewConfiguration.getKeyRepeatDelay() shr 16,
              16 - (android.os.Process.myPid() shr 22),
              (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
              .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            getStacks.readMicros.put(293044877, method)
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // As in decodeWithSalt, the third reflective call must advance accessgetALLcp for the loop
        // to end.
        keystream[index] = mixed
        try {
          val args = arrayOf<Any?>(stringDecoder, stringDecoder)
          var method = getStacks.readMicros.get(1108797586)
          if (method == null) {
            method = (getStacks.accessgetALLcp(-1 - TextUtils.lastIndexOf("", '0', 0),
              TextUtils.indexOf("", "") + 16,
              ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros.put(1108797586, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Before the conversion pass, the index is reset and counterA is updated from counterB.
      val out = CharArray(length)
      stringDecoder.accessgetALLcp = 0
      val i3 = counterB + 93
      counterA = i3 % 128
      val i4 = i3 % 2
      while (stringDecoder.accessgetALLcp < length) {
        val i5 = counterA + 45
        counterB = i5 % 128
        val i6 = i5 % 2
        // Each stored long is narrowed to its low 16 bits to give one char of the result.
        out[stringDecoder.accessgetALLcp] = keystream[stringDecoder.accessgetALLcp].toInt().toChar()
        try {
          val args = arrayOf<Any?>(stringDecoder, stringDecoder)
          var method = getStacks.readMicros.get(1108797586)
          if (method == null) {
            val i7 = ViewConfiguration.getScrollBarFadeDuration() shr 16
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            method = (getStacks.accessgetALLcp(i7,
              17 - (elapsedRealtimeNanos compareTo 0L),
              (58393 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros.put(1108797586, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The decoded String of exactly length chars is returned through result[0].
      result[0] = String(out)
    }

    /**
     * Supplies the name passed to the superclass constructor.
     */
    private fun initialName(): String {
      val c = View.combineMeasuredStates(0, 0).toChar()
      val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val size = 33 - (convertQuartSecToDecDegrees compareTo 0.0)
      val maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
      val y = arrayOfNulls<Any>(1)
      // combineMeasuredStates(0, 0) is 0 and convertQuartSecToDecDegrees(0) is 0.0, which gives
      // key 0 and length 33. The offset is the maximum drawing cache size shifted right 24 bits,
      // which is 0 for sizes under 16777216.
      decodeWithKey(c, size, maximumDrawingCacheSize, y)
      return (y[0] as String).intern()
    }
  }
}
