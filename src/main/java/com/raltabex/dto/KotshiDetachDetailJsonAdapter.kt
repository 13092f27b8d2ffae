/*
 * Reads and writes a two-field record, userId and subscriptionId, as a JSON-style object through
 * the reader and writer types it is given. Both key names are rebuilt at run time by the
 * companion's decode routine from byte arrays, an offset and a character table. decode converts
 * the table and a shift value through reflectively loaded methods, which it caches in
 * ReflectionCache. fromJson matches incoming names against the prebuilt options. toJson rebuilds
 * the same names before writing each value. The companion also keeps counters that both methods
 * update on every call.
 */
package com.raltabex.dto

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeCursor
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache

/**
 * The superclass receives a string that decode builds from this byte array, interned before it is
 * passed up.
 */
public class KotshiDetachDetailJsonAdapter : DatesKt<DetachDetail>(run {
  val bytes = byteArrayOf(-109, -110, -122, -117, -125, -115, -112, -123, -111, -117, -125, -115, -112, -113, -114, -115,
      -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127)
  /**
   * The offset is added to every byte before it is used as a table index, so it must lift these
   * negative bytes into the 22-entry table's range.
   */
  val offset = ExpandableListView.getPackedPositionChild(0L) + 128
  val out = arrayOfNulls<Any>(1)
  decode(null, bytes, offset, null, out)
  (out[0] as String).intern()
}) {


  // Built once per adapter instance from the same two byte arrays that toJson uses for the names
  // it writes, so the names read and the names written come from one source.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
    val firstBytes = byteArrayOf(-118, -122, -107, -114, -115, -124, -108)
    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
    // The packed position is reduced to its sign, -1, 0 or 1, and that sign plus 127 becomes the
    // decode offset.
    val firstOffset = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 127
    val firstOut = arrayOfNulls<Any>(1)
    decode(null, firstBytes, firstOffset, null, firstOut)
    val first = (firstOut[0] as String).intern()
    val secondBytes = byteArrayOf(-118, -122, -107, -120, -126, -122, -125, -116, -122, -114, -111, -124, -106, -108, -124)
    val secondOffset = 127 - View.MeasureSpec.getMode(0)
    val secondOut = arrayOfNulls<Any>(1)
    decode(null, secondBytes, secondOffset, null, secondOut)
    val second = (secondOut[0] as String).intern()
    // The option order sets the selection index in fromJson: the first name maps to 0 (userId) and
    // the second to 1 (subscriptionId).
    CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        first,
        second
            )
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): DetachDetail? {
  val zero = 2 % 2
  val step = branchSeed + 31
  branchCounter = step % 128
  val parity = step % 2
    // A null token at the top level returns whatever the reader's accessconstructMessage yields,
    // before any object is opened.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as DetachDetail?
        }
    reader.accessgetALLcp()
    var userId: String? = null
    var subscriptionId: String? = null
    // Loops while the reader reports more entries. Each pass either consumes a matched field or
    // handles an unmatched name.
    while (reader.getPurchaseDetailsMap()) {
      // -1 means the name matched neither option. Any other value is that option's position.
      val selected = reader.accessgetALLcp(options)
      if (selected != -1) {
        val selectStep = branchSeed + 113
        var next = selectStep % 128
        branchCounter = next
        val selectParity = selectStep % 2
        if (selected != 0) {
          next += 109
          branchSeed = next % 128
          val nextParity = next % 2
          // Indices other than 0 and 1 cannot come from a two-name options list, but they are
          // still passed over with continue.
          if (selected != 1) {
            continue
          }
          // When the value is null, subscriptionId is left as is and the value is handed to
          // printStackTrace, the same call that follows an unmatched name.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          subscriptionId = reader.updateHead()
          val readStep = branchSeed + 1
          branchCounter = readStep % 128
          val readParity = readStep % 2
          continue
        }
        // A null userId value gets the same treatment: the variable stays null, so the default is
        // kept later.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          val nullStep = branchCounter + 19
          branchSeed = nullStep % 128
          val nullParity = nullStep % 2
          reader.printStackTrace()
          continue
        }
        userId = reader.updateHead()
        continue
      }
      // An unmatched name leads to two reader calls, first for the name and then for its value, so
      // the loop can go on to the next entry.
      reader.ClassifierNamePolicySHORT()
      reader.printStackTrace()
        }
    // Closes the object only after the loop has drained every entry.
    reader.findIgnoreUnknownProperties()
    // A default DetachDetail supplies a fallback for each field. If a key is missing or null, the
    // result keeps the default for that field, and if both appear, both values replace it.
    val detail = DetachDetail()
    return detail.copy(
        userId ?: detail.userId,
        subscriptionId ?: detail.subscriptionId
           )
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: DetachDetail?) {
    val zero = 2 % 2
    val step = branchCounter + 103
    branchSeed = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    // A null value is written with the writer's no-argument call and nothing else, and no object
    // is opened.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      val nullStep = branchCounter + 121
      branchSeed = nullStep % 128
      if (nullStep % 2 == 0) {
        throw NullPointerException()
      }
      return
    }
    // Opens the object, then writes each name followed by its value, in the same order as options.
    writer.accessgetALLcp()
    val firstBytes = byteArrayOf(-118, -122, -107, -114, -115, -124, -108)
    val firstOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127
    val firstOut = arrayOfNulls<Any>(1)
    decode(null, firstBytes, firstOffset, null, firstOut)
    writer.findIgnoreUnknownProperties((firstOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.userId)
    val secondBytes = byteArrayOf(-118, -122, -107, -120, -126, -122, -125, -116, -122, -114, -111, -124, -106, -108, -124)
    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    // The value from convertQuartSecToDecDegrees is reduced to -1, 0 or 1 and subtracted from 127
    // to give the offset.
    val secondOffset = 127 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
    val secondOut = arrayOfNulls<Any>(1)
    decode(null, secondBytes, secondOffset, null, secondOut)
    writer.findIgnoreUnknownProperties((secondOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.subscriptionId)
    // Closes the object opened above.
    writer.setIconSize()
  }

  private companion object {
    private var branchCounter: Int = 0

    private var branchSeed: Int = 1

    /**
     * Passed to the reflected method "A", whose int result is subtracted from every decoded
     * character.
     */
    private var charShift: Int = 42539423

    private var nextState: Int = 0

    private var currentState: Int = 1

    /**
     * Never overwritten by decode. Each call maps a fresh copy of the table through method "z", so
     * the table stays the same across calls.
     */
    private var alphabet: CharArray? =
        charArrayOf(6612.toChar(),6408.toChar(),6403.toChar(),6412.toChar(),6455.toChar(),6454.toChar(),6613.toChar(),6409.toChar(),6622.toChar(),6451.toChar(),6462.toChar(),6415.toChar(),6450.toChar(),6413.toChar(),6647.toChar(),6611.toChar(),6460.toChar(),6411.toChar(),6646.toChar(),6402.toChar(),6456.toChar(),6461.toChar())

    /**
     * Nothing shown assigns these flags, so they stay true and decode always takes the byte-input
     * branch.
     */
    private var useByteInput: Boolean = true

    private var useCharInput: Boolean = true

    // Rebuilds a string from the character table, reading the input backwards and shifting each index by offset
    @JvmStatic
    private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
      val zero = 2 % 2
      val cursor = DecodeCursor()
      // If the table were null, the conversion step would be skipped and the later indexing would
      // fail on the null table.
      var table = alphabet
      if (table != null) {
        val length = table.size
        val decoded = CharArray(length)
        val step = currentState + 93
        nextState = step % 128
        val parity = step % 2
        for (index in 0 until length) {
          val c = table[index]
          val charValue = try {
            val args = arrayOf<Any?>(c.code)
            // The Method is looked up once under a fixed int key and then reused from the cache,
            // so the class is loaded only on the first call.
            var method = ReflectionCache.methods.get(1951144546)
            if (method == null) {
              val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
              method = (ReflectionCache.loadClass(
                  (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1,
                  (ViewConfiguration.getTouchSlop() shr 8) + 16,
                  (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                  .getMethod("z", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1951144546, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Rethrows the cause rather than the reflection wrapper, so callers see the error that
            // the invoked method raised.
            throw e.cause ?: e
          }
          decoded[index] = charValue
        }
        val endStep = currentState + 109
        nextState = endStep % 128
        val endParity = endStep % 2
        table = decoded
      }
      // The shift is computed once per call and applied to every output character.
      val seed = charShift
      val shift = try {
        val args = arrayOf<Any?>(seed)
        var method = ReflectionCache.methods.get(1949446459)
        if (method == null) {
          val tapShift = ViewConfiguration.getTapTimeout() shr 16
          val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
          method = (ReflectionCache.loadClass(tapShift,
              17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
              ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>)
              .getMethod("A", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1949446459, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (useByteInput) {
        val step = currentState + 75
        nextState = step % 128
        val parity = step % 2
        cursor.length = bytes!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
          // Reads the input from its last element to its first. For example, with 3 bytes,
          // position 0 of the result uses bytes[2] plus offset as the table index, minus the
          // shift.
          result[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - shift
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methods.get(1773517707)
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                  15 - ImageFormat.getBitsPerPixel(0),
                  (KeyEvent.keyCodeFromString("") + 58394).toChar()) as Class<*>)
                  .getMethod("B", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(result)
        return
      }
      // This branch subtracts the offset from each char code, while the byte branch adds it.
      if (useCharInput) {
        cursor.length = chars!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
          result[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - shift
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methods.get(1773517707)
            if (method == null) {
              method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                  16 - Drawable.resolveOpacity(0, 0),
                  (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                  .getMethod("B", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(result)
        return
      }
      // This branch subtracts the offset from each int and advances the cursor itself instead of
      // calling the reflected "B".
      cursor.length = ints!!.size
      val result = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        result[cursor.index] = table!![ints[cursor.length - 1 - cursor.index] - offset] - shift
        cursor.index++
      }
      out[0] = String(result)
    }
  }
}
