/*
 * Converts WeightInfoSummaryData to and from JSON by giving each of its four List<WeightData>
 * fields to its own nested adapter. The init block asks the constructor's reader for the four
 * adapters and builds options from four decoded names; fromJson resolves each incoming name
 * against options to an index and dispatches on it. toJson writes the same four fields in the same
 * fixed order. The companion's decodeBytes and decodeString rebuild every name at run time,
 * calling methods that are looked up reflectively and cached. The companion's counters and decode
 * state are shared by every instance.
 */
package com.raltabex.dto.movements

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.BlockCursor
import o.CharCursor
import o.MethodCache
import com.squareup.moshi.Types

/**
 * The superclass gets a name that decodeBytes builds before construction. The reader parameter is
 * only used in init, to obtain the four list adapters.
 */
public class KotshiWeightInfoSummaryDataJsonAdapter(reader: CopyableThreadContextElementDefaultImpls) : DatesKt<WeightInfoSummaryData>((arrayOfNulls<Any>(1).also { decodeBytes(byteArrayOf(), false, intArrayOf(), it) }[0] as String).intern()) {
    // Holds the four field names in slots 0 to 3. fromJson depends on this slot order matching the
    // branches of its when.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    // Each of the four adapters is resolved once in init for List<WeightData> and is then reused
    // for every read and write of its field.
    private val lightWeightsAdapter: WeekHeader<List<WeightData>>

    private val mediumWeightsAdapter: WeekHeader<List<WeightData>>

    private val heavyWeightsAdapter: WeekHeader<List<WeightData>>

    private val otherWeightsAdapter: WeekHeader<List<WeightData>>

    // Reads one object, field by field, into a default instance. A field that is present but null
    // still counts as set.
    @Throws(IOException::class)
    public override fun fromJson(reader: CloseableReferenceCloseableRefType): WeightInfoSummaryData? {
      val bridgeNext = `$counterB` + 89
      `$counterA` = bridgeNext % 128
      val bridgeParity = bridgeNext % 2
      // The labelled run lets the null case leave early with return@readSummary while still
      // reaching the shared tail before the final return.
      val data: WeightInfoSummaryData? = run readSummary@{
      val entryNext = `$counterB` + 13
      `$counterA` = entryNext % 128
      // A top-level JSON null is handled by one reader call, and its result is returned without
      // building a default object.
      if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return@readSummary reader.accessconstructMessage<WeightInfoSummaryData>()
    }
    reader.accessgetALLcp()
    // Each field has a value and a separate isSet flag, so an explicit null in the input can be
    // told apart from an absent key. Absent keys fall back to defaults later.
    var lightWeights: List<WeightData>? = null
    var mediumWeights: List<WeightData>? = null
    var heavyWeights: List<WeightData>? = null
    var otherWeights: List<WeightData>? = null
    var lightWeights__isSet = false
    var mediumWeights__isSet = false
    var heavyWeights__isSet = false
    var otherWeights__isSet = false
    // Loops while the reader reports more entries. Each pass resolves the next name to an index
    // through options.
    while (reader.getPurchaseDetailsMap()) {
      val index = reader.accessgetALLcp(options)
      // An index of -1 means the name matched none of the four. Two reader calls then discard it,
      // and the loop moves on without touching any field.
      if (index == -1) {
          // Unknown name, skip it.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
          continue
      }
      val base = `$counterA`
      val next = base + 119
      `$counterB` = next % 128
      if (next % 2 != 0) {
          throw NullPointerException()
      }
      // Indices 0 to 2 map directly to their fields and 3 is handled in else. Each branch reads
      // the value with its own adapter before marking the flag.
      when (index) {
        0 -> { lightWeights = lightWeightsAdapter.fromJson(reader); lightWeights__isSet = true }  // lightWeights
        1 -> { mediumWeights = mediumWeightsAdapter.fromJson(reader); mediumWeights__isSet = true }  // mediumWeights
        2 -> { heavyWeights = heavyWeightsAdapter.fromJson(reader); heavyWeights__isSet = true }  // heavyWeights
        else -> {
          `$counterB` = (base + 117) % 128
          if (index == 3) { otherWeights = otherWeightsAdapter.fromJson(reader); otherWeights__isSet = true }  // otherWeights
        }
      }
    }
    // Runs once after the loop ends, pairing with the accessgetALLcp call made before it, and
    // before any object is built.
    reader.findIgnoreUnknownProperties()
    // A default-constructed instance supplies the value for each field whose key never appeared.
    // Example: input holding only lightWeights sets just lightWeights__isSet, so lightValue is the
    // parsed list, while medium, heavy and other come from tmpValue.
    val tmpValue = WeightInfoSummaryData()
    val lightValue = if (lightWeights__isSet) lightWeights else tmpValue.lightWeights
    val mediumValue = if (mediumWeights__isSet) {
      val next = `$counterA` + 81
      `$counterB` = next % 128
      if (next % 2 != 0) {
          val quotient = 20 / 0
      }
      mediumWeights
    } else tmpValue.mediumWeights
    // copy returns a new instance, so tmpValue itself keeps its defaults.
    tmpValue.copy(lightWeights = lightValue,mediumWeights = mediumValue,heavyWeights = if (heavyWeights__isSet) heavyWeights else tmpValue.heavyWeights,otherWeights = if (otherWeights__isSet) otherWeights else tmpValue.otherWeights)
      }
      if (bridgeParity == 0) {
          val quotient = 44 / 0
      }
      return data
    }

    @Throws(IOException::class)
    public override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: WeightInfoSummaryData?) {
      val bridgeNext = `$counterB` + 93
      `$counterA` = bridgeNext % 128
      run writeSummary@{
      val entryNext = `$counterB` + 121
      `$counterA` = entryNext % 128
      // A null value produces one argument-free findIgnoreUnknownProperties call, and none of the
      // four fields is written.
      if (value == null) {
      val nullNext = `$counterA` + 31
      `$counterB` = nullNext % 128
      writer.findIgnoreUnknownProperties()
      return@writeSummary
    }
    // Fields are written between accessgetALLcp and setIconSize. Each is a decoded name passed to
    // findIgnoreUnknownProperties, followed by that adapter's output, in the order light, medium,
    // heavy, other.
    writer.accessgetALLcp()
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val lightName = arrayOfNulls<Any>(1)
    // The first argument is the number of decoded chars kept. Here it is 12 plus the sign of a
    // platform timeout, so 13 when the timeout is positive.
    decodeString((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 12, charArrayOf(), lightName)
    writer.findIgnoreUnknownProperties((lightName[0] as String).intern())
    lightWeightsAdapter.toJson(writer, value.lightWeights)
    val mediumName = arrayOfNulls<Any>(1)
    decodeString(13 - MotionEvent.axisFromString(""), charArrayOf(), mediumName)
    writer.findIgnoreUnknownProperties((mediumName[0] as String).intern())
    mediumWeightsAdapter.toJson(writer, value.mediumWeights)
    val heavyName = arrayOfNulls<Any>(1)
    decodeString(TextUtils.lastIndexOf("", '0') + 14, charArrayOf(), heavyName)
    writer.findIgnoreUnknownProperties((heavyName[0] as String).intern())
    heavyWeightsAdapter.toJson(writer, value.heavyWeights)
    val otherName = arrayOfNulls<Any>(1)
    decodeString(13 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), otherName)
    writer.findIgnoreUnknownProperties((otherName[0] as String).intern())
    otherWeightsAdapter.toJson(writer, value.otherWeights)
    writer.setIconSize()
      }
      val tailNext = `$counterB` + 73
      `$counterA` = tailNext % 128
      if (tailNext % 2 == 0) {
          throw NullPointerException()
      }
    }

    init {
    // Types.newParameterizedType builds the List<WeightData> type. The same type is built
    // separately for each of the four fields.
    val lightType = Types.newParameterizedType(List::class.java, WeightData::class.java) as Type
    val lightName = arrayOfNulls<Any>(1)
    decodeString(12 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), lightName)
    // Each adapter is requested with an empty annotation set and a decoded name as the third
    // argument.
    lightWeightsAdapter = reader.accessgetALLcp(lightType, emptySet(), (lightName[0] as String).intern())
    val mediumType = Types.newParameterizedType(List::class.java, WeightData::class.java) as Type
    val mediumName = arrayOfNulls<Any>(1)
    decodeBytes(byteArrayOf(), true, intArrayOf(), mediumName)
    mediumWeightsAdapter = reader.accessgetALLcp(mediumType, emptySet(), (mediumName[0] as String).intern())
    val heavyType = Types.newParameterizedType(List::class.java, WeightData::class.java) as Type
    val heavyName = arrayOfNulls<Any>(1)
    decodeBytes(byteArrayOf(), false, intArrayOf(), heavyName)
    heavyWeightsAdapter = reader.accessgetALLcp(heavyType, emptySet(), (heavyName[0] as String).intern())
    val otherType = Types.newParameterizedType(List::class.java, WeightData::class.java) as Type
    val otherName = arrayOfNulls<Any>(1)
    decodeString(12 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), otherName)
    otherWeightsAdapter = reader.accessgetALLcp(otherType, emptySet(), (otherName[0] as String).intern())
    // Names fill slots 0 to 3 in the same order as the when branches in fromJson. Reordering them
    // here would route values to the wrong field.
    val names = arrayOfNulls<String>(4)
    val firstName = arrayOfNulls<Any>(1)
    decodeString(12 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), firstName)
    names[0] = (firstName[0] as String).intern()
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val secondName = arrayOfNulls<Any>(1)
    decodeString(15 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1), charArrayOf(), secondName)
    names[1] = (secondName[0] as String).intern()
    val thirdName = arrayOfNulls<Any>(1)
    decodeString((android.os.Process.myPid() shr 22) + 13, charArrayOf(), thirdName)
    names[2] = (thirdName[0] as String).intern()
    val fourthName = arrayOfNulls<Any>(1)
    decodeString(12 - android.os.Process.getGidForName(""), charArrayOf(), fourthName)
    names[3] = (fourthName[0] as String).intern()
    // options is assigned last, after all four adapters exist. The names array is spread into the
    // builder call.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    private companion object {
    private val charsKey: CharArray? = charArrayOf()

    private var keyA: Char = '\u0f47'

    private var keyB: Char = '\ucc21'

    private var keyC: Char = '\u899d'

    private var keyD: Char = '\u5d5e'

    /**
     * Shared by both decode functions and rewritten on many loop passes, so every decode changes
     * it for later ones.
     */
    private var `$decodeStateA`: Int = 0

    private var `$decodeStateB`: Int = 1

    /**
     * Updated on every fromJson and toJson call. Because they live in the companion, every
     * instance of this adapter shares them.
     */
    private var `$counterA`: Int = 1

    private var `$counterB`: Int = 0

    // Decodes an encoded name into outString[0]; the char transforms are looked up reflectively and cached by id.
    private fun decodeBytes(bytes: ByteArray?, toInc: Boolean, intArgs: IntArray, outString: Array<Any?>) {
      val cursor = CharCursor()
      val i1 = intArgs[0]
      val i2 = intArgs[1]
      val i3 = intArgs[2]
      val i4 = intArgs[3]
      // When a key array is present, each char is first passed through a reflective method taking
      // one int, and the mapped array replaces the source.
      var source = charsKey
      if (source != null) {
      val next = `$decodeStateA` + 85
      `$decodeStateB` = next % 128
      val length = source.size
      val mapped = CharArray(length)
      for (i in 0 until length) {
      val c = source[i]
      val charValue: Char
      try {
      // Reflective methods are looked up once, stored in MethodCache.cache under a fixed integer
      // id, and reused. Each id is tied to one signature, which is why decodeString uses
      // 1975772193 for both of its four-int lookups.
      var method = MethodCache.cache.get(1950906218)
      if (method == null) {
      val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
      method = (MethodCache.loadClass(1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1), (ViewConfiguration.getTapTimeout() shr 16) + 16, (58394 - KeyEvent.normalizeMetaState(0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
      MethodCache.cache.put(1950906218, method)
      }
      charValue = (method as Method).invoke(null, c.code) as Char
      } catch (e: Throwable) {
      // Exceptions from invoke are unwrapped to their cause, so callers see the called method's
      // own exception rather than the reflective wrapper.
      throw e.cause ?: e
      }
      mapped[i] = charValue
      }
      source = mapped
      }
      // Copies i2 chars starting at offset i1. i2 is also the length of every later buffer in this
      // function.
      var chars = CharArray(i2)
      System.arraycopy(source, i1, chars, 0, i2)
      // With a byte array, each char goes through one of two methods, picked by whether its flag
      // byte is 1. Both also receive ptr1, the previous output char, which is 0 for the first.
      if (bytes != null) {
      var ptr1 = 0.toChar()
      val array = CharArray(i2)
      cursor.index = 0
      while (cursor.index < i2) {
      val next = `$decodeStateB` + 53
      `$decodeStateA` = next % 128
      if (bytes[cursor.index] == 1.toByte()) {
      val tmp1 = cursor.index
      val tmp2 = chars[cursor.index]
      val charValue: Char
      try {
      var method = MethodCache.cache.get(-939239366)
      if (method == null) {
      val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16
      val scrollFriction = ViewConfiguration.getScrollFriction()
      method = (MethodCache.loadClass(pressedShift, (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 15, (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
      MethodCache.cache.put(-939239366, method)
      }
      charValue = (method as Method).invoke(null, tmp2.code, ptr1.code) as Char
      } catch (e: Throwable) {
      throw e.cause ?: e
      }
      array[tmp1] = charValue
      } else {
      val tmp1 = cursor.index
      val tmp2 = chars[cursor.index]
      val charValue: Char
      try {
      var method = MethodCache.cache.get(1723271677)
      if (method == null) {
      val minVolume = AudioTrack.getMinVolume()
      method = (MethodCache.loadClass(if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1, TextUtils.getOffsetAfter("", 0) + 16, (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
      MethodCache.cache.put(1723271677, method)
      }
      charValue = (method as Method).invoke(null, tmp2.code, ptr1.code) as Char
      } catch (e: Throwable) {
      throw e.cause ?: e
      }
      array[tmp1] = charValue
      val after = `$decodeStateB` + 123
      `$decodeStateA` = after % 128
      }
      ptr1 = array[cursor.index]
      try {
      var method = MethodCache.cache.get(-1367509575)
      if (method == null) {
      // This method receives the cursor twice. The while loop has no increment of its own, so
      // progress through the chars depends on this call.
      method = (MethodCache.loadClass(android.os.Process.myTid() shr 22, TextUtils.indexOf("", "", 0, 0) + 16, (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
      MethodCache.cache.put(-1367509575, method)
      }
      (method as Method).invoke(null, cursor, cursor)
      } catch (e: Throwable) {
      throw e.cause ?: e
      }
      }
      chars = array
      }
      // Rotates left by i4 in the branch that copies from offset 0. Example: i2 = 5, i4 = 2 turns
      // ABCDE into CDEAB, since CDE moves to the front and AB to the end.
      if (i4 > 0) {
      val next = `$decodeStateA` + 125
      `$decodeStateB` = next % 128
      val array = CharArray(i2)
      System.arraycopy(chars, 0, array, 0, i2)
      if (next % 2 == 0) {
      System.arraycopy(array, 1, chars, i2 - i4, i4)
      } else {
      System.arraycopy(array, 0, chars, i2 - i4, i4)
      }
      System.arraycopy(array, i4, chars, 0, i2 - i4)
      }
      // Reverses the buffer. Example: starting from index 0, ABC becomes CBA, with array[k] taken
      // from chars[i2 - k - 1].
      if (toInc) {
      val next = `$decodeStateB` + 15
      `$decodeStateA` = next % 128
      val array = CharArray(i2)
      cursor.index = if (next % 2 != 0) 1 else 0
      while (cursor.index < i2) {
      array[cursor.index] = chars[i2 - cursor.index - 1]
      cursor.index++
      }
      chars = array
      }
      // With i3 positive, each char is lowered by intArgs[2] in the branch that also advances the
      // cursor.
      if (i3 > 0) {
      cursor.index = 0
      while (cursor.index < i2) {
      val next = `$decodeStateA` + 85
      `$decodeStateB` = next % 128
      if (next % 2 == 0) {
      chars[cursor.index] = (chars[cursor.index].code shr intArgs[3]).toChar()
      } else {
      chars[cursor.index] = (chars[cursor.index].code - intArgs[2]).toChar()
      cursor.index = cursor.index + 1
      }
      }
      }
      // The result is returned through the one-slot outString array rather than as a return value.
      outString[0] = String(chars)
    }

    // Decodes an encoded name of the given length into outString[0], two chars per block over 16 rounds.
    private fun decodeString(intToAdd: Int, ref: CharArray, outString: Array<Any?>) {
      val ptr2 = BlockCursor()
      val array = CharArray(ref.size)
      ptr2.index = 0
      val tmpArray = CharArray(2)
      // Processes ref two chars at a time, reading ptr2.index and ptr2.index + 1, so an odd length
      // would read past the end. ptr2.index moves forward only through the reflective call at the
      // end of each block.
      while (ptr2.index < ref.size) {
      val blockNext = `$decodeStateA` + 121
      `$decodeStateB` = blockNext % 128
      tmpArray[0] = ref[ptr2.index]
      tmpArray[1] = ref[ptr2.index + 1]
      // shift starts at 58224 and drops by 40503 each round. It is 17721 after the first of 16
      // rounds and -589824 after the last.
      var shift = 58224
      for (i in 0 until 16) {
      val roundNext = `$decodeStateB` + 83
      `$decodeStateA` = roundNext % 128
      val ptr45 = tmpArray[1]
      val ptr14 = tmpArray[0]
      // Each round first updates tmpArray[1] from tmpArray[0] with keyB and keyC, then updates
      // tmpArray[0] from the new tmpArray[1] with keyD and keyA. Both steps use the same cached
      // four-int method.
      val mixed = (ptr14.code + shift) xor ((ptr14.code shl 4) + (keyB.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
      val shifted = ptr14.code ushr 5
      val charValue: Char
      try {
      var method = MethodCache.cache.get(1975772193)
      if (method == null) {
      method = (MethodCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() shr 16, 16 - TextUtils.indexOf("", "", 0, 0), (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
      MethodCache.cache.put(1975772193, method)
      }
      charValue = (method as Method).invoke(null, ptr45.code, mixed, shifted, keyC.code) as Char
      } catch (e: Throwable) {
      throw e.cause ?: e
      }
      tmpArray[1] = charValue
      val ptr47 = tmpArray[0]
      val mixed2 = (charValue.code + shift) xor ((charValue.code shl 4) + (keyD.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
      val shifted2 = charValue.code ushr 5
      val charValue1: Char
      try {
      var method = MethodCache.cache.get(1975772193)
      if (method == null) {
      method = (MethodCache.loadClass(MotionEvent.axisFromString("") + 1, 16 - View.getDefaultSize(0, 0), (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
      MethodCache.cache.put(1975772193, method)
      }
      charValue1 = (method as Method).invoke(null, ptr47.code, mixed2, shifted2, keyA.code) as Char
      } catch (e: Throwable) {
      throw e.cause ?: e
      }
      tmpArray[0] = charValue1
      shift -= 40503
      }
      // The two mixed chars are stored back at the block's own positions, so output order matches
      // input order.
      array[ptr2.index] = tmpArray[0]
      array[ptr2.index + 1] = tmpArray[1]
      try {
      var method = MethodCache.cache.get(-1608582974)
      if (method == null) {
      method = (MethodCache.loadClass(TextUtils.indexOf("", "", 0), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16, (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
      MethodCache.cache.put(-1608582974, method)
      }
      (method as Method).invoke(null, ptr2, ptr2)
      } catch (e: Throwable) {
      throw e.cause ?: e
      }
      }
      // Only the first intToAdd chars are kept, and any chars after them are dropped. An intToAdd
      // larger than the array makes the String constructor throw.
      val decoded = String(array, 0, intToAdd)
      val endNext = `$decodeStateA` + 99
      `$decodeStateB` = endNext % 128
      if (endNext % 2 == 0) {
      throw NullPointerException()
      }
      outString[0] = decoded
    }
    }
}
