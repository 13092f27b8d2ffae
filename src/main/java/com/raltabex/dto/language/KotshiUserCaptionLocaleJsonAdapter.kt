/*
 * Converts a UserCaptionLocale to and from a JSON object with two fields, a Locale and a list of
 * LocaleSlug, by handing each field to a nested adapter obtained from the factory passed to the
 * constructor. Field names are never held as literals: each is rebuilt at run time by decodeString
 * from a byte array, an offset and the companion's key table, then interned. Reading goes fromJson
 * to fromJsonValue, which matches names through options and dispatches to the nested adapters.
 * Writing goes toJson to toJsonValue. The companion's counters are shared by every instance and
 * every decode call.
 */
package com.raltabex.dto.language

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import o.DecodeCursor
import o.ReflectionCache
import com.squareup.moshi.Types

/**
 * The string handed to the DatesKt superclass is built before any instance field exists, so it can
 * rely only on companion members such as decodeString and keyChars.
 */
class KotshiUserCaptionLocaleJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<UserCaptionLocale>(run {
    val bArr = byteArrayOf(-107, -115, -108, -117, -109, -126, -110, -120, -126, -122, -125, -116, -117, -111, -114, -115,
        -124, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124,
        -125, -126, -127)
    val vV = 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
    val objArr = arrayOfNulls<Any>(1)
    decodeString(null, bArr, vV, null, objArr)
    (objArr[0] as String).intern()
}) {
  // Looked up once per adapter instance, with no qualifier annotations. The byte array matches the
  // first options entry, so reading and writing use the same field name.
  private val localeAdapter: WeekHeader<Locale> = moshi.accessgetALLcp(Locale::class.java, emptySet(), run {
      val bArr = byteArrayOf(-115, -108, -117, -109, -126, -108)
      val vV = 126 - TextUtils.indexOf("", '0', 0, 0)
      val objArr = arrayOfNulls<Any>(1)
      decodeString(null, bArr, vV, null, objArr)
      (objArr[0] as String).intern()
  })
  // setIconSize combines List with LocaleSlug so the returned adapter yields List<LocaleSlug>
  // rather than a raw list.
  private val slugsAdapter: WeekHeader<List<LocaleSlug>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, LocaleSlug::class.java), emptySet(), run {
      val bArr = byteArrayOf(-124, -105, -106, -108, -124)
      val vV = 127 - KeyEvent.keyCodeFromString("")
      val objArr = arrayOfNulls<Any>(1)
      decodeString(null, bArr, vV, null, objArr)
      (objArr[0] as String).intern()
  })
  // The position of each name in this array is the number accessgetALLcp(options) returns while
  // reading. fromJsonValue maps 0 to the locale and 1 to the slugs, so reordering these entries
  // would swap the fields.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*run {
    var bArr = byteArrayOf(-115, -108, -117, -109, -126, -108)
    var vV = 127 - View.resolveSize(0, 0)
    var objArr = arrayOfNulls<Any>(1)
    decodeString(null, bArr, vV, null, objArr)
    val str2 = (objArr[0] as String).intern()
    bArr = byteArrayOf(-124, -105, -106, -108, -124)
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    vV = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 126
    objArr = arrayOfNulls<Any>(1)
    decodeString(null, bArr, vV, null, objArr)
    arrayOf<String>(str2, (objArr[0] as String).intern())
  })

  // Steps the shared counters, which are kept in 0..127 by the % 128, and takes its result from
  // fromJsonValue.
  override fun fromJson(jsonReader: CloseableReferenceCloseableRefType): UserCaptionLocale? {
    val i2 = 2 % 2
    val i = decodeCursorB + 49
    decodeCursorA = i % 128
    if (i % 2 != 0) {
      fromJsonValue(jsonReader)
      throw NullPointerException()
    }
    val fromJson2 = fromJsonValue(jsonReader)
    val i3 = decodeCursorA + 1
    decodeCursorB = i3 % 128
    if (i3 % 2 == 0) {
      val i4 = 52 / 0
    }
    return fromJson2
  }

  @Throws(IOException::class)
  override fun toJson(jsonWriter: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, userCaptionLocale: UserCaptionLocale?) {
    // Moves the shared counters before and after the call; the whole write is done by toJsonValue.
    val i2 = 2 % 2
    val i3 = decodeCursorA + 33
    decodeCursorB = i3 % 128
    val i5 = i3 % 2
    toJsonValue(jsonWriter, userCaptionLocale)
    val iV = decodeCursorB + 17
    decodeCursorA = iV % 128
    val i6 = iV % 2
  }

  @Throws(IOException::class)
  fun fromJsonValue(jsonReader: CloseableReferenceCloseableRefType): UserCaptionLocale? {
    val i2 = 2 % 2
    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return jsonReader.accessconstructMessage()
    }
    // Runs before the name loop; the matching findIgnoreUnknownProperties call follows the loop
    // and must stay after it.
    jsonReader.accessgetALLcp()
    var locale: Locale? = null
    var list: List<LocaleSlug>? = null
    // Reads name/value pairs until getPurchaseDetailsMap reports none are left. If a name appears
    // twice, the later value overwrites the earlier one.
    while (jsonReader.getPurchaseDetailsMap()) {
      when (jsonReader.accessgetALLcp(options)) {
        -1 -> {
          // An unmatched name gives -1. Two calls are needed here, one to drop the name and one to
          // drop its value, so that the next pass starts at the next name.
          jsonReader.ClassifierNamePolicySHORT()
          jsonReader.printStackTrace()
        }

        0 -> locale = localeAdapter.fromJson(jsonReader)

        1 -> list = slugsAdapter.fromJson(jsonReader)
      }
    }
    jsonReader.findIgnoreUnknownProperties()
    val builder: StringBuilder?
    if (locale == null) {
      val i = decodeCursorB + 11
      decodeCursorA = i % 128
      if (i % 2 != 0) {
        val bArr = byteArrayOf(-115, -108, -117, -109, -126, -108)
        val vV = 53 / ExpandableListView.getPackedPositionGroup(0L)
        val objArr = arrayOfNulls<Any>(1)
        decodeString(null, bArr, vV, null, objArr)
        builder = isSameImageRequest.`accessgetALLcp$default`(null, (objArr[0] as String).intern(), null, 3, null)
      } else {
        val bArr = byteArrayOf(-115, -108, -117, -109, -126, -108)
        val vV = 127 - ExpandableListView.getPackedPositionGroup(0L)
        val objArr = arrayOfNulls<Any>(1)
        decodeString(null, bArr, vV, null, objArr)
        builder = isSameImageRequest.`accessgetALLcp$default`(null, (objArr[0] as String).intern(), null, 2, null)
      }
    } else {
      builder = null
    }
    if (builder == null) {
      // locale is non-null here, because builder is null only when locale was set.
      val userCaptionLocale = UserCaptionLocale(locale!!, list)
      val i = decodeCursorB + 57
      decodeCursorA = i % 128
      val i3 = i % 2
      return userCaptionLocale
    }
    // The error message joins the builder's text, a decoded string, the reader's ChannelKtcollect1
    // value and a closing parenthesis.
    val bArr = byteArrayOf(-104, -123, -125, -117, -116, -104, -125, -117, -113, -104)
    val vV = 127 - TextUtils.getTrimmedLength("")
    val objArr = arrayOfNulls<Any>(1)
    decodeString(null, bArr, vV, null, objArr)
    val message = builder.append((objArr[0] as String).intern()).append(jsonReader.ChannelKtcollect1()).append(')')
    throw JsonDataException(message.toString())
  }

  @Throws(IOException::class)
  fun toJsonValue(jsonWriter: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, userCaptionLocale: UserCaptionLocale?) {
    val i2 = 2 % 2
    val i = decodeCursorB + 115
    decodeCursorA = i % 128
    val i3 = i % 2
    if (userCaptionLocale == null) {
      val iV = decodeCursorA + 91
      decodeCursorB = iV % 128
      if (iV % 2 == 0) {
        jsonWriter.findIgnoreUnknownProperties()
        throw NullPointerException()
      }
      jsonWriter.findIgnoreUnknownProperties()
      return
    }
    // accessgetALLcp() opens the object and setIconSize() at the end closes it. Each field is a
    // name write followed by the value written through its nested adapter.
    jsonWriter.accessgetALLcp()
    jsonWriter.findIgnoreUnknownProperties(run {
        val bArr = byteArrayOf(-115, -108, -117, -109, -126, -108)
        val vG = 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val objArr = arrayOfNulls<Any>(1)
        decodeString(null, bArr, vG, null, objArr)
        (objArr[0] as String).intern()
    })
    localeAdapter.toJson(jsonWriter, userCaptionLocale.locale)
    jsonWriter.findIgnoreUnknownProperties(run {
        val bArr = byteArrayOf(-124, -105, -106, -108, -124)
        val vR = 126 - Process.getGidForName("")
        val objArr = arrayOfNulls<Any>(1)
        decodeString(null, bArr, vR, null, objArr)
        (objArr[0] as String).intern()
    })
    // slugs goes to slugsAdapter as it stands, null or not.
    slugsAdapter.toJson(jsonWriter, userCaptionLocale.slugs)
    jsonWriter.setIconSize()
  }

  companion object {
    // Obfuscation state counters.
    private var stringCounter = 0
    /**
     * Each counter is only ever assigned a value % 128, so it stays in 0..127. Because they live
     * in the companion, calls from every instance interleave on them.
     */
    private var stringCounterSeed = 1
    private var decodeCursorA = 0
    private var decodeCursorB = 1
    /**
     * Every call to decodeString remaps this 24-entry table through the reflective method z before
     * use. An index built from a byte plus the offset must therefore fall in 0..23.
     */
    private var keyChars: CharArray? = charArrayOf('\u1898', '\u18fc', '\u18f7', '\u18f0', '\u18fb', '\u18fa',
        '\u1899', '\u18fd', '\u1882', '\u18e7', '\u18e2', '\u18f3', '\u18e6', '\u18f1', '\u18bb', '\u1896',
        '\u1880', '\u189f', '\u18e0', '\u18ff', '\u18ba', '\u18f6', '\u18e4', '\u18a3')
    private var useKeyChars = true
    private var keySeed = 42539331
    private var useSeedBytes = true

    // Decodes an obfuscated string from the key table and stores it in objArr[0].
    private fun decodeString(charArray: CharArray?, bArr: ByteArray?, vG: Int, intArray: IntArray?, objArr: Array<Any?>) {
      val i1 = 2 % 2
      // cursor carries the output length (size) and the current slot (index). The reflective
      // method B receives it as both arguments.
      val cursor = DecodeCursor()
      var cArr1 = keyChars
      if (cArr1 != null) {
        val length = cArr1.size
        val cArr2 = CharArray(length)
        for (iE in 0 until length) {
          val cC = cArr1[iE]
          cArr2[iE] = try {
            val objArr2 = arrayOf<Any?>(cC.code)
            // Reflective methods are cached in ReflectionCache under a fixed integer key. The
            // class is loaded on the first miss from values computed from platform calls, then
            // stored, so later calls skip the lookup.
            var method: Any? = ReflectionCache.methods.get(1951144546)
            if (method == null) {
              val fadingEdge = ViewConfiguration.getFadingEdgeLength() shr 16
              val pidPart = (Process.myPid() shr 22) + 16
              val length1 = PointF.length(0.0f, 0.0f)
              method = (ReflectionCache.loadClass(fadingEdge, pidPart,
                  ((if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                  .getMethod("z", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1951144546, method)
            }
            (method as Method).invoke(null, *objArr2) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so the underlying cause
            // is rethrown when present and the wrapper only otherwise.
            throw e.cause ?: e
          }
        }
        cArr1 = cArr2
      }
      // keySeed goes through method A on every call. The resulting integer is subtracted from, or
      // added to, each looked-up table character.
      val seedValue = keySeed
      val vVFromKeyChars = try {
        val objArr3 = arrayOf<Any?>(seedValue)
        var method: Any? = ReflectionCache.methods.get(1949446459)
        if (method == null) {
          val scrollFriction = ViewConfiguration.getScrollFriction()
          method = (ReflectionCache.loadClass((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
              16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
              (58394 - KeyEvent.normalizeMetaState(0)).toChar()) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1949446459, method)
        }
        (method as Method).invoke(null, *objArr3) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // The byte-array path: bArr must be non-null here, or the !! below throws. The output has
      // exactly as many characters as bArr has bytes.
      if (useKeyChars) {
        val i2 = stringCounterSeed + 91
        stringCounter = i2 % 128
        val decoded: CharArray
        if (i2 % 2 != 0) {
          cursor.size = bArr!!.size
          decoded = CharArray(cursor.size)
          cursor.index = 1
        } else {
          cursor.size = bArr!!.size
          decoded = CharArray(cursor.size)
          cursor.index = 0
        }
        // Nothing in this loop body changes cursor.index except the call to B, so the loop depends
        // on B to advance it.
        while (cursor.index < cursor.size) {
          val i3 = stringCounter + 71
          stringCounterSeed = i3 % 128
          val i4 = i3 % 2
          // Bytes are read in reverse. With a three-byte bArr, slot 0 uses bArr[2] and slot 2 uses
          // bArr[0]. Each byte plus vG picks a table character, and the integer from A is then
          // subtracted from its code.
          decoded[cursor.index] = (cArr1!![bArr!![cursor.size - 1 - cursor.index] + vG].code - vVFromKeyChars).toChar()
          try {
            val objArr2 = arrayOf<Any?>(cursor, cursor)
            var method: Any? = ReflectionCache.methods.get(1773517707)
            if (method == null) {
              method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                  16 - TextUtils.getCapsMode("", 0, 0),
                  (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                  .getMethod("B", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, *objArr2)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // The result goes back through objArr[0]. Every caller in this class casts that entry to
        // String and interns it.
        objArr[0] = String(decoded)
        return
      }
      // The char-array path: charArray must be non-null. On each step, the parity of the shared
      // counter chooses which of the two formulas fills the slot.
      if (useSeedBytes) {
        cursor.size = charArray!!.size
        val decoded = CharArray(cursor.size)
        cursor.index = 0
        while (cursor.index < cursor.size) {
          val i2 = stringCounter + 39
          stringCounterSeed = i2 % 128
          if (i2 % 2 == 0) {
            decoded[cursor.index] = (cArr1!![charArray!![(cursor.size - 1) * cursor.index].code % vG].code + vVFromKeyChars).toChar()
            try {
              val objArr2 = arrayOf<Any?>(cursor, cursor)
              var method: Any? = ReflectionCache.methods.get(1773517707)
              if (method == null) {
                val pressedState = ViewConfiguration.getPressedStateDuration() shr 16
                val mirror = 64 - AndroidCharacter.getMirror('0').code
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (ReflectionCache.loadClass(pressedState, mirror,
                    (58395 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()) as Class<*>)
                    .getMethod("B", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1773517707, method)
              }
              (method as Method).invoke(null, *objArr2)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            // Like the byte path: charArray is read in reverse, vG is subtracted from each
            // character's code to form the table index, and the integer from A is then subtracted.
            decoded[cursor.index] = (cArr1!![charArray!![cursor.size - 1 - cursor.index].code - vG].code - vVFromKeyChars).toChar()
            try {
              val objArr2 = arrayOf<Any?>(cursor, cursor)
              var method: Any? = ReflectionCache.methods.get(1773517707)
              if (method == null) {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (ReflectionCache.loadClass(if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
                    16 - Color.blue(0), (Color.blue(0) + 58394).toChar()) as Class<*>)
                    .getMethod("B", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1773517707, method)
              }
              (method as Method).invoke(null, *objArr2)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
        }
        val str = String(decoded)
        val i = stringCounter + 109
        stringCounterSeed = i % 128
        if (i % 2 == 0) {
          throw NullPointerException()
        }
        objArr[0] = str
        return
      }
      // The int-array path is reached only when both flags above are false. intArray must then be
      // non-null.
      cursor.size = intArray!!.size
      val decoded = CharArray(cursor.size)
      cursor.index = 0
      while (cursor.index < cursor.size) {
        val i2 = stringCounter + 115
        stringCounterSeed = i2 % 128
        val next: Int
        if (i2 % 2 == 0) {
          decoded[cursor.index] = (cArr1!![intArray!![0 / cursor.index] ushr vG].code / vVFromKeyChars).toChar()
          next = cursor.index / 0
        } else {
          // Reverse order again: intArray[size - 1 - index] minus vG indexes the table, and the
          // integer from A is then subtracted. For a two-element array, slot 0 reads intArray[1].
          decoded[cursor.index] = (cArr1!![intArray!![cursor.size - 1 - cursor.index] - vG].code - vVFromKeyChars).toChar()
          next = cursor.index + 1
        }
        cursor.index = next
      }
      // As in the other paths, the decoded characters are returned as a String in objArr[0].
      objArr[0] = String(decoded)
    }
  }
}
