package com.raltabex.dto.search

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.HateoasLink
import com.raltabex.dto.artist.Artist
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as ParameterHandlerFieldMap
import o.computeBytesSizeNoTag as SQLiteInstrumentation
import o.WeekHeader
import o.getStacks
import o.isSameImageRequest

/**
 * Moshi adapter for SearchArtist with three JSON properties: link, numClasses and artist. Both
 * link and artist must be present and non-null, and numClasses must be present.
 */
public class KotshiSearchArtistJsonAdapter(
  moshi: CopyableThreadContextElementDefaultImpls
) : DatesKt<Any>(decodeSuper()) {
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  private val linkAdapter: WeekHeader<HateoasLink>

  private val artistAdapter: WeekHeader<Artist>

  /**
   * The nested adapters are resolved once per adapter instance with no qualifier annotations and
   * reused for every read and write.
   */
  init {
    val linkName = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(-108, -120, -122, -109), 127 - KeyEvent.getDeadChar(0, 0), null, linkName)
    linkAdapter = moshi.accessgetALLcp(HateoasLink::class.java, emptySet(), (linkName[0] as String).intern())

    val artistName = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(-125, -124, -122, -125, -114, -117), Color.alpha(0) + 127, null, artistName)
    artistAdapter = moshi.accessgetALLcp(Artist::class.java, emptySet(), (artistName[0] as String).intern())

    val linkKey = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(-108, -120, -122, -109), -16777089 - Color.rgb(0, 0, 0), null, linkKey)
    val numClassesKey = arrayOfNulls<Any>(1)
    decodeChars(9391 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), charArrayOf('\u7580', '\u5134', '\u3cdd', '\u1bbc', '\ue731', '\uc2e9', '\ua995', '\u7554', '\u50e5', '\u3fac', '\u1b4b'), numClassesKey)
    val artistKey = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(-125, -124, -122, -125, -114, -117), 127 - Color.green(0), null, artistKey)
    // The order of names here fixes the indices that fromJsonInternal switches on: 0 is link, 1 is
    // numClasses, 2 is artist. Reordering them without updating the when branches routes values
    // into the wrong fields.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory((linkKey[0] as String).intern(), (numClassesKey[0] as String).intern(), (artistKey[0] as String).intern())
  }

  override fun fromJson(type: CloseableReferenceCloseableRefType): SearchArtist? {
    var s0 = stepCounter + 49
    stepCounterAlt = s0 % 128
    if (s0 % 2 != 0) {
      fromJsonInternal(type)
      throw NullPointerException()
    }
    return fromJsonInternal(type)
  }

  /**
   * Bridges the untyped override to the typed overload. A value that is not a SearchArtist or null
   * fails the cast with ClassCastException before anything is written.
   */
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
    var s0 = stepCounterAlt + 13
    stepCounter = s0 % 128
    val parity = s0 % 2
    toJson(writer, value as SearchArtist?)
    if (parity == 0) {
      throw NullPointerException()
    }
    val s1 = stepCounter + 81
    stepCounterAlt = s1 % 128
  }

  /**
   * A null value writes a JSON null. Otherwise one object is written with link, numClasses and
   * artist in that order.
   */
  public fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: SearchArtist?) {
    var s0 = stepCounterAlt + 125
    stepCounter = s0 % 128
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      var s1 = stepCounterAlt + 99
      stepCounter = s1 % 128
      if (s1 % 2 == 0) {
        throw NullPointerException()
      }
      return
    }
    writer.accessgetALLcp()
    val uptimeMillis = SystemClock.uptimeMillis()
    val linkName = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(-108, -120, -122, -109), 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), null, linkName)
    writer.findIgnoreUnknownProperties((linkName[0] as String).intern())
    linkAdapter.toJson(writer, value.link)
    val numClassesName = arrayOfNulls<Any>(1)
    decodeChars(9390 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf('\u7580', '\u5134', '\u3cdd', '\u1bbc', '\ue731', '\uc2e9', '\ua995', '\u7554', '\u50e5', '\u3fac', '\u1b4b'), numClassesName)
    writer.findIgnoreUnknownProperties((numClassesName[0] as String).intern())
    // numClasses is boxed to Integer because the writer call takes a Number.
    writer.BuiltInFictitiousFunctionClassFactory(java.lang.Integer.valueOf(value.numClasses) as Number)
    val artistName = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(-125, -124, -122, -125, -114, -117), View.resolveSizeAndState(0, 0, 0) + 127, null, artistName)
    writer.findIgnoreUnknownProperties((artistName[0] as String).intern())
    artistAdapter.toJson(writer, value.artist)
    writer.setIconSize()
  }

  /**
   * Returns null for a JSON null. Otherwise it reads one object and throws JsonDataException if a
   * required property is absent.
   */
  public fun fromJsonInternal(reader: CloseableReferenceCloseableRefType): SearchArtist? {
    // On a NULL token the object branch is skipped entirely and the reader's result is returned as
    // SearchArtist?.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as SearchArtist?
    } else {
      reader.accessgetALLcp()
    }
    var link: HateoasLink? = null
    var numClasses = 0
    // A separate flag is needed because 0 is a legal numClasses. The default value alone cannot
    // tell "absent" from "sent as 0".
    var numClasses_set = false
    var artist: Artist? = null
    var errorBuilder: StringBuilder? = null
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(options)) {
        0 -> link = linkAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null for numClasses is skipped without setting numClasses_set, so it
          // is reported as missing below.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            numClasses = reader.scheduleImpl()
            numClasses_set = true
          }
        }
        2 -> artist = artistAdapter.fromJson(reader)
        -1 -> {
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    // The object is closed before validation, so an error is raised only after the whole object
    // has been consumed.
    reader.findIgnoreUnknownProperties()
    // Errors accumulate in errorBuilder instead of throwing at the first check. One exception can
    // then name every missing property.
    if (link == null) {
      val linkName = arrayOfNulls<Any>(1)
      decodeBytes(null, byteArrayOf(-108, -120, -122, -109), View.MeasureSpec.getMode(0) + 127, null, linkName)
      errorBuilder = isSameImageRequest.`accessgetALLcp$default`(errorBuilder, (linkName[0] as String).intern(), null, 2, null)
    }

    if (!numClasses_set) {
      val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
      val propertyName = arrayOfNulls<Any>(1)
      decodeBytes(null, byteArrayOf(-124, -115, -124, -124, -117, -109, -105, -106, -107, -120), 127 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), null, propertyName)
      val property = (propertyName[0] as String).intern()
      val jsonName = arrayOfNulls<Any>(1)
      decodeChars(9391 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf('\u7580', '\u5134', '\u3cdd', '\u1bbc', '\ue731', '\uc2e9', '\ua995', '\u7554', '\u50e5', '\u3fac', '\u1b4b'), jsonName)
      errorBuilder = isSameImageRequest.accessgetALLcp(errorBuilder, property, (jsonName[0] as String).intern())
      var s2 = stepCounter + 95
      stepCounterAlt = s2 % 128
    }

    if (artist == null) {
      var s3 = stepCounterAlt + 99
      stepCounter = s3 % 128
      if (s3 % 2 == 0) {
        val artistName = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(-125, -124, -122, -125, -114, -117), 97 - (ViewConfiguration.getMaximumFlingVelocity() ushr 11), null, artistName)
        errorBuilder = isSameImageRequest.`accessgetALLcp$default`(errorBuilder, (artistName[0] as String).intern(), null, 3, null)
      } else {
        val artistName = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(-125, -124, -122, -125, -114, -117), 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), null, artistName)
        errorBuilder = isSameImageRequest.`accessgetALLcp$default`(errorBuilder, (artistName[0] as String).intern(), null, 2, null)
      }
    }
    // Reached only when no missing-property branch assigned errorBuilder, which is the condition
    // the non-null assertions on link and artist depend on.
    if (errorBuilder == null) {
      val searchArtist = SearchArtist(link!!, numClasses, artist!!)
      val s4 = stepCounter + 5
      stepCounterAlt = s4 % 128
      if (s4 % 2 != 0) {
        throw NullPointerException()
      }
      return searchArtist
    }
    // The message ends with the reader's current path in parentheses, so the failing location in
    // the document can be found.
    val threadTime = SystemClock.currentThreadTimeMillis()
    val suffix = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(-104, -123, -125, -117, -116, -104, -125, -117, -113, -104), (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 126, null, suffix)
    errorBuilder.append((suffix[0] as String).intern())
        .append(reader.ChannelKtcollect1())
        .append(')')
    throw JsonDataException(errorBuilder.toString())
  }

  private companion object {
    private var stepIndexA: Int = 0

    private var stepIndexB: Int = 1

    private var stepCounter: Int = 1

    private var stepCounterAlt: Int = 0

    private val charTable: CharArray = charArrayOf(6397.toChar(),6353.toChar(),6356.toChar(),6357.toChar(),6360.toChar(),6367.toChar(),6398.toChar(),6354.toChar(),6375.toChar(),6340.toChar(),6343.toChar(),6352.toChar(),6363.toChar(),6358.toChar(),6296.toChar(),6389.toChar(),6341.toChar(),6303.toChar(),6364.toChar(),6365.toChar(),6187.toChar(),6355.toChar(),6373.toChar(),6272.toChar())
    private var useDirectDecode: Boolean = true

    private var decodeSeed: Int = 42539168

    private var ignoreUnknown: Boolean = true

    private var key: Long = -4461884657094352879L

    /**
     * Runs in the companion because its result is the superclass constructor argument, and no
     * instance exists yet at that point.
     */
    private fun decodeSuper(): String {
      val result = arrayOfNulls<Any>(1)
      decodeBytes(null, byteArrayOf(-110,-125,-124,-122,-125,-114,-119,-123,-111,-114,-117,-115,-112,-113,-114,-115,-125,-116,-117,-118,-119,-120,-126,-124,-121,-122,-123,-124,-125,-126,-127), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127, null, result)
      return (result[0] as String).intern()
    }

    // Decodes an encoded char sequence through reflectively loaded helpers and stores the text in result[0].
    private fun decodeChars(seed: Int, charss: CharArray, result: Array<Any?>) {
      val setIconSizeObj = SQLiteInstrumentation()
      setIconSizeObj.setIconSize = seed
      val length = charss.size
      val longs = LongArray(length)
      setIconSizeObj.findIgnoreUnknownProperties = 0
      while (setIconSizeObj.findIgnoreUnknownProperties < charss.size) {
        var s0 = stepIndexA + 121
        stepIndexB = s0 % 128
        val chars0 = setIconSizeObj.findIgnoreUnknownProperties
        val c = charss[setIconSizeObj.findIgnoreUnknownProperties]
        val longValue = try {
          val args = arrayOf<Any?>(c.code, setIconSizeObj, setIconSizeObj)
          // Reflective Method lookups are cached in getStacks.readMicros under a fixed int key.
          // The class and method are resolved only the first time a key is missing.
          var method: Any? = getStacks.readMicros.get(-1629093975)
          if (method == null) {
            method = (getStacks.accessgetALLcp(ViewConfiguration.getTouchSlop() shr 8, 15 - TextUtils.lastIndexOf("", '0', 0), ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            getStacks.readMicros.put(-1629093975, method)
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
          // surfaces the original exception to the caller.
          throw e.cause ?: e
        }
        // Only the low 16 bits survive the later toInt().toChar(), so the upper bits of the mask
        // do not affect the output.
        longs[chars0] = longValue xor (key xor 0x4f122820fd3855ffL)
        try {
          val args = arrayOf<Any?>(setIconSizeObj, setIconSizeObj)
          var method: Any? = getStacks.readMicros.get(-96569409)
          if (method == null) {
            method = (getStacks.accessgetALLcp(ViewConfiguration.getWindowTouchSlop() shr 8, 16 - View.MeasureSpec.getMode(0), (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()) as Class<*>)
                .getMethod("v", Any::class.java, Any::class.java)
            getStacks.readMicros.put(-96569409, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val chars1 = CharArray(length)
      setIconSizeObj.findIgnoreUnknownProperties = 0
      while (setIconSizeObj.findIgnoreUnknownProperties < charss.size) {
        // The loop has no local increment. The counter lives in setIconSizeObj, which is passed to
        // the invoked "v" method.
        chars1[setIconSizeObj.findIgnoreUnknownProperties] = longs[setIconSizeObj.findIgnoreUnknownProperties].toInt().toChar()
        try {
          val args = arrayOf<Any?>(setIconSizeObj, setIconSizeObj)
          var method: Any? = getStacks.readMicros.get(-96569409)
          if (method == null) {
            val deadChar = KeyEvent.getDeadChar(0, 0)
            val nameLength = Color.red(0) + 16
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            method = (getStacks.accessgetALLcp(deadChar, nameLength, ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 58395).toChar()) as Class<*>)
                .getMethod("v", Any::class.java, Any::class.java)
            getStacks.readMicros.put(-96569409, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        var s1 = stepIndexB + 91
        stepIndexA = s1 % 128
      }
      result[0] = chars1.concatToString()
    }

    // Decodes an encoded index sequence against the char table and stores the text in result[0].
    private fun decodeBytes(intsIn: CharArray?, bytes: ByteArray, intsOffset: Int, intsMap: IntArray?, result: Array<Any?>) {
      val originalIndex = ParameterHandlerFieldMap()
      // The table is remapped char by char on every call. The shared charTable array itself is
      // never modified.
      var chars: CharArray? = charTable
      if (chars != null) {
        var s0 = stepIndexA + 93
        stepIndexB = s0 % 128
        val length: Int
        val mapped: CharArray
        var charIndex: Int
        if (s0 % 2 == 0) {
          length = chars.size
          mapped = CharArray(length)
          charIndex = 1
        } else {
          length = chars.size
          mapped = CharArray(length)
          charIndex = 0
        }
        while (charIndex < length) {
          val char = chars[charIndex]
          val charValue = try {
            val args = arrayOf<Any?>(char.code)
            var method: Any? = getStacks.readMicros.get(1951144546)
            if (method == null) {
              method = (getStacks.accessgetALLcp(ViewConfiguration.getKeyRepeatDelay() shr 16, TextUtils.lastIndexOf("", '0', 0, 0) + 17, (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
                  .getMethod("z", Int::class.javaPrimitiveType)
              getStacks.readMicros.put(1951144546, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[charIndex] = charValue
          charIndex++
        }
        chars = mapped
      }
      // delta is computed once per call and subtracted from every selected table char.
      val delta = try {
        val args = arrayOf<Any?>(decodeSeed)
        var method: Any? = getStacks.readMicros.get(1949446459)
        if (method == null) {
          method = (getStacks.accessgetALLcp(ViewConfiguration.getScrollDefaultDelay() shr 16, 16 - (ViewConfiguration.getJumpTapTimeout() shr 16), (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
              .getMethod("A", Int::class.javaPrimitiveType)
          getStacks.readMicros.put(1949446459, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (!useDirectDecode) {
        if (ignoreUnknown) {
          originalIndex.setIconSize = intsIn!!.size
          val decoded = CharArray(originalIndex.setIconSize)
          originalIndex.accessgetALLcp = 0
          while (originalIndex.accessgetALLcp < originalIndex.setIconSize) {
            var s0 = stepIndexA + 7
            stepIndexB = s0 % 128
            // Each reversed input code minus intsOffset must lie in 0 until the table size, which
            // is 24 entries. Otherwise the lookup throws ArrayIndexOutOfBoundsException.
            decoded[originalIndex.accessgetALLcp] = (chars!![intsIn[originalIndex.setIconSize - 1 - originalIndex.accessgetALLcp].code - intsOffset].code - delta).toChar()
            try {
              val args = arrayOf<Any?>(originalIndex, originalIndex)
              var method: Any? = getStacks.readMicros.get(1773517707)
              if (method == null) {
                method = (getStacks.accessgetALLcp(android.os.Process.myPid() shr 22, 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16), (58394 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>)
                    .getMethod("B", Any::class.java, Any::class.java)
                getStacks.readMicros.put(1773517707, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          result[0] = decoded.concatToString()
          return
        }
        originalIndex.setIconSize = intsMap!!.size
        val decoded = CharArray(originalIndex.setIconSize)
        originalIndex.accessgetALLcp = 0
        while (originalIndex.accessgetALLcp < originalIndex.setIconSize) {
          var s1 = stepIndexB + 109
          stepIndexA = s1 % 128
          decoded[originalIndex.accessgetALLcp] = (chars!![intsMap[originalIndex.setIconSize - 1 - originalIndex.accessgetALLcp] - intsOffset].code - delta).toChar()
          originalIndex.accessgetALLcp++
        }
        result[0] = decoded.concatToString()
        return
      }
      var s2 = stepIndexA + 47
      stepIndexB = s2 % 128
      val decoded: CharArray
      if (s2 % 2 == 0) {
        originalIndex.setIconSize = bytes.size
        decoded = CharArray(originalIndex.setIconSize)
        originalIndex.accessgetALLcp = 1
      } else {
        originalIndex.setIconSize = bytes.size
        decoded = CharArray(originalIndex.setIconSize)
        originalIndex.accessgetALLcp = 0
      }
      while (originalIndex.accessgetALLcp < originalIndex.setIconSize) {
        // Each byte plus intsOffset must index into the remapped table. Bytes are signed, so a
        // negative byte needs a large enough offset to reach 0 or more.
        decoded[originalIndex.accessgetALLcp] = (chars!![bytes[originalIndex.setIconSize - 1 - originalIndex.accessgetALLcp] + intsOffset].code - delta).toChar()
        // As in decodeChars, the loop counter in originalIndex advances only through the invoked
        // "B" method.
        try {
          val args = arrayOf<Any?>(originalIndex, originalIndex)
          var method: Any? = getStacks.readMicros.get(1773517707)
          if (method == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val first = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1
            val second = 16 - Color.green(0)
            val convertedValue = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method = (getStacks.accessgetALLcp(first, second, (58394 - (if (convertedValue > 0.0) 1 else if (convertedValue == 0.0) 0 else -1)).toChar()) as Class<*>)
                .getMethod("B", Any::class.java, Any::class.java)
            getStacks.readMicros.put(1773517707, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      result[0] = decoded.concatToString()
    }
  }
}
