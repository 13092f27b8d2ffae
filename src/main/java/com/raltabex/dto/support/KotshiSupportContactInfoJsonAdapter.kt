/*
 * Converts SupportContactInfo to and from a JSON object with four string fields, using the writer
 * and reader types named in the signatures. The JSON key names are not literals: each one is
 * rebuilt at run time by decodeString from its seed arguments. The init block builds those keys
 * into `options`, and fromJson matches each incoming name against them by position. toJson decodes
 * the keys again on every call. Fields that fromJson does not read fall back to the values of a
 * default SupportContactInfo(). The companion counters are shared across all instances and calls,
 * and they change on every read and write.
 */
package com.raltabex.dto.support

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.postOnAnimation
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass constructor receives a string that decodeString returns in a one-element out
 * array; the result is interned before it is passed up.
 */
class KotshiSupportContactInfoJsonAdapter : DatesKt<SupportContactInfo>(
    run {
      val adapterName = arrayOfNulls<Any>(1)
      decodeString(KeyEvent.normalizeMetaState(0).toChar(), charArrayOf(), charArrayOf(),
          1737279616 + TextUtils.indexOf("", "", 0, 0), charArrayOf(), adapterName)
      (adapterName[0] as String).intern()
    }
) {
  // Holds the four decoded names in the order they are put into `names`. fromJson's `when` relies
  // on that order, so index 0 assigns supportPhone, 1 hours, 2 supportEmail and 3 privacyEmail.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // Each decoded name goes into its slot by position, so reordering these steps changes which
    // JSON key maps to which property.
    val names = arrayOfNulls<String>(4)
    val phoneName = arrayOfNulls<Any>(1)
    decodeString((ExpandableListView.getPackedPositionGroup(0L) + 5297).toChar(), charArrayOf(), charArrayOf(),
        -733849514 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), phoneName)
    names[0] = (phoneName[0] as String).intern()
    val hoursName = arrayOfNulls<Any>(1)
    decodeString((((Process.getThreadPriority(0) + 20) shr 6) + 60869).toChar(), charArrayOf(), charArrayOf(),
        1949064439 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf(), hoursName)
    names[1] = (hoursName[0] as String).intern()
    val supportEmailName = arrayOfNulls<Any>(1)
    decodeString((15429 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(), charArrayOf(), charArrayOf(),
        TextUtils.indexOf("", "", 0, 0) + 1949013907, charArrayOf(), supportEmailName)
    names[2] = (supportEmailName[0] as String).intern()
    val privacyEmailName = arrayOfNulls<Any>(1)
    // Only the sign of this result is used: it becomes -1, 0 or 1 and is added to the offset on
    // the next line.
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    decodeString((27912 - TextUtils.lastIndexOf("", '0')).toChar(), charArrayOf(), charArrayOf(),
        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 579692672,
        charArrayOf(), privacyEmailName)
    names[3] = (privacyEmailName[0] as String).intern()
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
      value: SupportContactInfo?) {
    // These counter updates change shared companion state but produce no output.
    val entryStep = branchState + 1
    branchSeed = entryStep % 128
    // A null value is written through the no-argument findIgnoreUnknownProperties call, and
    // nothing else is written for it.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    // Each value is written as a pair: the decoded key goes through
    // findIgnoreUnknownProperties(name), then the property goes through ProtoBufTypeBuilder. The
    // pairs are written between accessgetALLcp() and setIconSize().
    writer.accessgetALLcp()
    // Only the sign of the minimum volume reaches the offset, mapped to -1, 0 or 1.
    val minVolume = AudioTrack.getMinVolume()
    val phoneName = arrayOfNulls<Any>(1)
    decodeString((5297 - (Process.myTid() shr 22)).toChar(), charArrayOf(), charArrayOf(),
        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 733849514, charArrayOf(), phoneName)
    writer.findIgnoreUnknownProperties((phoneName[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.supportPhone)
    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
    val hoursName = arrayOfNulls<Any>(1)
    decodeString(((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 60870).toChar(),
        charArrayOf(), charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 1949064439, charArrayOf(),
        hoursName)
    writer.findIgnoreUnknownProperties((hoursName[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.hours)
    val supportEmailName = arrayOfNulls<Any>(1)
    decodeString((TextUtils.getTrimmedLength("") + 15430).toChar(), charArrayOf(), charArrayOf(),
        1949013907 - TextUtils.indexOf("", "", 0), charArrayOf(), supportEmailName)
    writer.findIgnoreUnknownProperties((supportEmailName[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.supportEmail)
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val privacyEmailName = arrayOfNulls<Any>(1)
    decodeString((27913 - Color.red(0)).toChar(), charArrayOf(), charArrayOf(),
        579692672 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), charArrayOf(),
        privacyEmailName)
    writer.findIgnoreUnknownProperties((privacyEmailName[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.privacyEmail)
    writer.setIconSize()
    val exitStep = branchState + 7
    branchSeed = exitStep % 128
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): SupportContactInfo? {
    // A null token gives back whatever accessconstructMessage() returns, cast to a nullable
    // SupportContactInfo.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as SupportContactInfo?
    }
    reader.accessgetALLcp()

    // These locals stay null unless a matching name with a non-null value is read. A null local
    // later picks up the default's value.
    var supportPhone: String? = null

    var hours: String? = null

    var supportEmail: String? = null

    var privacyEmail: String? = null

    // Runs once per name/value pair until getPurchaseDetailsMap() returns false.
    while (reader.getPurchaseDetailsMap()) {
      // Returns the position of the current name within `options`, or -1 when the name is not
      // among them.
      val selected = reader.accessgetALLcp(options)
      var seed = 0
      if (selected != -1 && selected != 0) {
        val nameStep = branchState + 55
        seed = nameStep % 128
        branchSeed = seed
      }
      when (selected) {
        0 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // On a null value the reader calls printStackTrace() instead of updateHead(), so the
            // property keeps its default.
            reader.printStackTrace()
          }
          else {
            supportPhone = reader.updateHead()
            val phoneStep = branchSeed + 111
            branchState = phoneStep % 128
          }
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          }
          else {
            hours = reader.updateHead()
          }
        }
        2 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val skipStep = branchSeed + 99
            branchState = skipStep % 128
            reader.printStackTrace()
          }
          else {
            supportEmail = reader.updateHead()
          }
        }
        -1 -> {
          reader.ClassifierNamePolicySHORT() // consume a non-requested name
          reader.printStackTrace()
        }
        else -> {
          // Example: if branchState is 0 and the index is 3, seed is 55 and fieldStep is 90, which
          // is even. The test therefore compares against 3 and passes.
          val fieldStep = seed + 35
          branchState = fieldStep % 128
          // Which index this test compares against depends on the parity of fieldStep: odd
          // compares to 2, even compares to 3.
          if (if (fieldStep % 2 != 0) selected == 2 else selected == 3) {
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
            }
            else {
              privacyEmail = reader.updateHead()
            }
          }
        }
      }
    }

    // Called once after the loop has used up every pair.
    reader.findIgnoreUnknownProperties()
    // A default-constructed instance supplies the fallback value for every property that was not
    // read.
    val result =
        SupportContactInfo()
    // hours is filled in here ahead of time, so the copy call passes it without an elvis fallback.
    if (hours == null) {
      val hoursStep = branchState + 39
      branchSeed = hoursStep % 128
      if (hoursStep % 2 == 0) {
        hours = result.hours
        60 / 0
      } else {
        hours = result.hours
      }
    }
    // Each property keeps the parsed value when one was read and otherwise takes the default's
    // value.
    return result.copy(supportPhone ?: result.supportPhone, hours,
        supportEmail ?: result.supportEmail, privacyEmail ?: result.privacyEmail)
  }

  companion object {
    /**
     * Each of longKey, intKey and charKey is XORed with this mask before it enters the
     * per-character XOR in decodeString.
     */
    private const val XOR_MASK = -0x6ad3ad5f511962deL

    /**
     * Stepped on every loop pass and after every decode, but never read when building the decoded
     * text.
     */
    private var decodeState = 0
    private var decodeSeed = 1
    private var charKey = '\u423e'

    // Branch counters updated along the read and write paths.
    private var branchState = 0
    /**
     * Passed through XOR_MASK and then truncated to Int before it joins the character XOR.
     */
    private var intKey = -1360618206
    private var branchSeed = 1
    /**
     * XORed with XOR_MASK at full 64-bit width inside the character XOR.
     */
    private var longKey = -7697686813000426206L

    // Rebuilds a string from the encoded character tables and stores it in out[0].
    private fun decodeString(seedChar: Char, keyChars: CharArray, data: CharArray, offset: Int, table: CharArray,
        out: Array<Any?>) {
      // The loop runs on this state object: its ProtoBufTypeBuilder field is the loop index, and
      // its findIgnoreUnknownProperties field is written into the key copy.
      val state = postOnAnimation()
      val keyLength = keyChars.size
      val keyCopy = CharArray(keyLength)
      val tableLength = table.size
      val tableCopy = CharArray(tableLength)
      // Copies keep the caller's arrays from being changed when keyCopy and tableCopy are written
      // inside the loop.
      System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
      System.arraycopy(table, 0, tableCopy, 0, tableLength)
      keyCopy[0] = (keyCopy[0].code xor seedChar.code).toChar()
      tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
      val dataLength = data.size
      val decoded = CharArray(dataLength)
      state.ProtoBufTypeBuilder = 0
      // Produces exactly one output character per character of `data`, so an empty `data` yields
      // an empty string.
      while (state.ProtoBufTypeBuilder < dataLength) {
        val step = decodeSeed + 75
        decodeState = step % 128
        try {
          // Each reflective Method is looked up once and cached in getStacks.readMicros under a
          // fixed integer key. Later calls reuse the cached Method.
          var firstIndexMethod = getStacks.readMicros.get(669766855)
          if (firstIndexMethod == null) {
            val pointLength = PointF.length(0.0f, 0.0f)
            firstIndexMethod = (getStacks.accessgetALLcp(ViewConfiguration.getKeyRepeatTimeout() shr 16,
                15 - Process.getGidForName(""),
                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            getStacks.readMicros.put(669766855, firstIndexMethod)
          }
          val firstIndex = (firstIndexMethod as Method).invoke(null, state) as Int
          var secondIndexMethod = getStacks.readMicros.get(247065029)
          if (secondIndexMethod == null) {
            secondIndexMethod = (getStacks.accessgetALLcp(View.MeasureSpec.getMode(0),
                16 - TextUtils.indexOf("", "", 0, 0),
                (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java)
            getStacks.readMicros.put(247065029, secondIndexMethod)
          }
          val secondIndex = (secondIndexMethod as Method).invoke(null, state) as Int
          // Key characters are chosen cyclically through the first four slots, using the index
          // modulo 4.
          val mixedKey = keyCopy[state.ProtoBufTypeBuilder % 4].code * 32718
          val tableChar = tableCopy[firstIndex]
          var updateMethod = getStacks.readMicros.get(1739122216)
          if (updateMethod == null) {
            updateMethod = (getStacks.accessgetALLcp(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                16 - (Process.myPid() shr 22),
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            getStacks.readMicros.put(1739122216, updateMethod)
          }
          (updateMethod as Method).invoke(null, state, mixedKey, tableChar.code)
          val secondKey = keyCopy[secondIndex].code * 32718
          val secondTableChar = tableCopy[firstIndex]
          var mixMethod = getStacks.readMicros.get(-194286794)
          if (mixMethod == null) {
            mixMethod = (getStacks.accessgetALLcp(ViewConfiguration.getWindowTouchSlop() shr 8,
                TextUtils.indexOf("", '0') + 17,
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            getStacks.readMicros.put(-194286794, mixMethod)
          }
          val mixedChar = (mixMethod as Method).invoke(null, secondKey, secondTableChar.code) as Char
          // Writes back into the copies, so later characters depend on how every earlier character
          // changed them.
          tableCopy[secondIndex] = mixedChar
          keyCopy[secondIndex] = state.findIgnoreUnknownProperties
          val index = state.ProtoBufTypeBuilder
          val dataChar = data[state.ProtoBufTypeBuilder]
          // XORs the updated key character with the data character and the three masked keys, then
          // keeps the low 16 bits as a Char.
          decoded[index] = ((keyCopy[secondIndex].code xor dataChar.code).toLong() xor
              (longKey xor XOR_MASK) xor
              (intKey.toLong() xor XOR_MASK).toInt().toLong() xor
              (charKey.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
          state.ProtoBufTypeBuilder++
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      val text = String(decoded)
      val endStep = decodeState + 33
      decodeSeed = endStep % 128
      // The string goes back through the single-slot array, and each caller interns it.
      out[0] = text
    }
  }
}
