/*
 * Converts ChallengeFriendsProgress to and from a streamed name/value form using the reader and
 * writer types it is given. The constructor builds an options table from three decoded strings.
 * fromJson asks the reader which option the next name matches and uses index 0, 1 or 2 to fill
 * metricValue, metricDisplayValue or metricDisplayUnit. Any field that is not read falls back to a
 * freshly constructed ChallengeFriendsProgress. toJson writes the same three values, each after a
 * decoded name, between writer.accessgetALLcp and writer.setIconSize. All names come from the
 * companion's decode.
 */
package com.raltabex.dto.challenges

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeCursor
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.isSameImageRequest

class KotshiChallengeFriendsProgressJsonAdapter :
  DatesKt<ChallengeFriendsProgress>(decode(TextUtils.getOffsetAfter("", 0), charArrayOf()).intern()) {

  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    val uptimeMillis = SystemClock.uptimeMillis()
    // The seed comes from the sign of the uptime. When the uptime is positive, the seed is 1 - 1 =
    // 0.
    val first = decode(1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), charArrayOf()).intern()
    val second = decode(ExpandableListView.getPackedPositionChild(0L) + 1, charArrayOf()).intern()
    val third = decode(ExpandableListView.getPackedPositionGroup(0L), charArrayOf()).intern()
    this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(first, second, third)
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): ChallengeFriendsProgress? {
    val base = 2 % 2
    // A null token returns whatever reader.accessconstructMessage yields, without reading any
    // fields.
    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage()
    }
    reader.accessgetALLcp()
    // metricValue is a primitive float, so it has no null to mark absence. This flag records
    // whether the value was actually read.
    var metricValueSet = false
    var metricValue = 0f
    var metricDisplayValue: String? = null
    var metricDisplayUnit: String? = null

    while (reader.getPurchaseDetailsMap()) {
      val index = reader.accessgetALLcp(options)
      // -1 means the name matched none of the options. These two calls consume the unmatched
      // entry, and the loop moves on to the next name.
      if (index == -1) {
        reader.ClassifierNamePolicySHORT()
        reader.printStackTrace()
        continue
      }
      if (index == 0) {
        // An explicit null leaves the field unread, so the default from the fresh instance is used
        // later.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
          continue
        }
        // The float is read through isSameImageRequest.ProtoBufTypeBuilder and not directly from
        // the reader.
        metricValue = isSameImageRequest.ProtoBufTypeBuilder(reader)
        val step = turnCounter + 87
        roundCounter = step % 128
        val parity = step % 2
        metricValueSet = true
        continue
      }
      val step = turnCounter + 69
      roundCounter = step % 128
      if (index == 1) {
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
          continue
        }
        metricDisplayValue = reader.updateHead()
        continue
      }
      // Any index above 2 is ignored, and the loop continues.
      if (index != 2) {
        continue
      }
      if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
        reader.printStackTrace()
        continue
      }
      metricDisplayUnit = reader.updateHead()
    }
    reader.findIgnoreUnknownProperties()
    // This default instance supplies a fallback for every field that was not read. For example, if
    // only index 1 appeared, metricValue and metricDisplayUnit both come from this instance.
    val challengeFriendsProgress = ChallengeFriendsProgress()
    if (!metricValueSet) {
      metricValue = challengeFriendsProgress.metricValue
    }
    if (metricDisplayValue == null) {
      metricDisplayValue = challengeFriendsProgress.metricDisplayValue
      val step = turnCounter + 43
      roundCounter = step % 128
      val parity = step % 2
    }
    if (metricDisplayUnit == null) {
      val step = roundCounter + 45
      turnCounter = step % 128
      val parity = step % 2
      metricDisplayUnit = challengeFriendsProgress.metricDisplayUnit
    }
    // The result is built with copy, so any properties of the default instance beyond these three
    // are kept as they are.
    val result = challengeFriendsProgress.copy(metricValue, metricDisplayValue, metricDisplayUnit)
    val step = roundCounter + 39
    turnCounter = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ChallengeFriendsProgress?) {
    val base = 2 % 2
    val step = turnCounter + 59
    roundCounter = step % 128
    val parity = step % 2
    // A null value is written with the no-argument findIgnoreUnknownProperties, and no name/value
    // pairs are written.
    if (value == null) {
      val nullStep = turnCounter + 89
      roundCounter = nullStep % 128
      val nullParity = nullStep % 2
      writer.findIgnoreUnknownProperties()
      return
    }
    writer.accessgetALLcp()
    // Each field is written as a decoded name followed by its value, in the same order as the
    // options table.
    writer.findIgnoreUnknownProperties(decode(ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf()).intern())
    // The float is boxed as Number so that the writer's numeric overload is chosen.
    writer.BuiltInFictitiousFunctionClassFactory(value.metricValue as Number)
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    writer.findIgnoreUnknownProperties(decode(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1, charArrayOf()).intern())
    writer.ProtoBufTypeBuilder(value.metricDisplayValue)
    writer.findIgnoreUnknownProperties(decode(TextUtils.getTrimmedLength(""), charArrayOf()).intern())
    writer.ProtoBufTypeBuilder(value.metricDisplayUnit)
    writer.setIconSize()
  }

  companion object {
    // Counters that only steer the parity branches in this class.
    private var decodeRound = 0
    private var decodeTurn = 1
    private val decodeKey = -2313245822406068552L
    private var roundCounter = 0
    private var turnCounter = 1

    // Decodes an encoded string constant; each character is transformed through reflectively resolved helper methods.
    private fun decode(seed: Int, chars: CharArray): String {
      val base = 2 % 2
      val cursor = DecodeCursor()
      // prepare returns a char array whose first four entries act as a repeating key. Each later
      // entry at index i is xored with entry i % 4; for example, i = 6 uses entry 2.
      val decoded = DecodeCursor.prepare(decodeKey xor -0x747F1CA9B99C698CL, chars, seed)
      cursor.index = 4
      while (cursor.index < decoded.size) {
        val step = decodeTurn + 45
        decodeRound = step % 128
        val parity = step % 2
        cursor.offset = cursor.index - 4
        val position = cursor.index
        // The xored character, its position past the key (index - 4) and decodeKey are passed as
        // three longs to the method resolved below.
        val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
        val offset = cursor.offset.toLong()
        val key = decodeKey
        val charValue = try {
          val args = arrayOfNulls<Any>(3)
          args[2] = key
          args[1] = offset
          args[0] = mixed
          // Each method is resolved once and cached in ReflectionCache.methodCache under a fixed
          // integer key, so later calls skip loadClass and getMethod.
          var method: Any? = ReflectionCache.methodCache.get(1395207140)
          if (method == null) {
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val classIndex = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1
            val classLength = KeyEvent.keyCodeFromString("") + 16
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            method = (ReflectionCache.loadClass(
              classIndex,
              classLength,
              (58395 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
            ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
            ReflectionCache.methodCache.put(1395207140, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Rethrows the cause, so the reflective wrapper exception does not hide the original
          // error.
          throw e.cause ?: e
        }
        // The decoded character overwrites the input in place, so the array ends up holding the
        // plain text after the key.
        decoded[position] = charValue
        try {
          // The loop only ends if this call advances cursor.index, because no other line in the
          // loop changes it.
          val args = arrayOf<Any?>(cursor, cursor)
          var method: Any? = ReflectionCache.methodCache.get(1839090878)
          if (method == null) {
            val friction = ViewConfiguration.getScrollFriction()
            method = (ReflectionCache.loadClass(
              (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1,
              15 - KeyEvent.getModifierMetaStateMask().toByte(),
              ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(1839090878, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val nextStep = decodeRound + 73
        decodeTurn = nextStep % 128
        val nextParity = nextStep % 2
      }
      // The first four key characters are dropped from the returned string.
      return String(decoded, 4, decoded.size - 4)
    }
  }
}
