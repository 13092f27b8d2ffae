/*
 * Serializes ResetPinEmailBody to JSON and reads it back, handling a string property
 * subscriptionId and a list property loggedInUserIds. The constructor resolves a List<String>
 * adapter from the injected factory and builds the options table of property names that the reader
 * matches against. toJson and fromJson delegate to private helpers that write or read one object
 * and check that both properties are present. Each property name, adapter label and error fragment
 * is rebuilt at run time by the companion decoders decryptChars and decryptBytes. Those decoders
 * call reflectively loaded methods that are cached in ReflectionCache, and all instances share the
 * companion tables and counters.
 */
package com.raltabex.dto.maple

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CharCursor
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * The superclass receives a name that decryptChars produces from the first 36 table entries, and
 * the name is interned before it is passed on.
 */
class KotshiResetPinEmailBodyJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<ResetPinEmailBody>(
    (arrayOfNulls<Any>(1).also {
      decryptChars(byteArrayOf(0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0), true, intArrayOf(0, 36, 121, 0), it)
    }[0] as String).intern()) {
  // Handles the List<String> of logged-in user IDs in both directions. It is resolved once in init
  // and reused on every call.
  private val loggedInUserIdsAdapter: WeekHeader<List<String>>

  // Name table passed to the reader's selection call. Its order fixes which index each property
  // receives in readResetPinEmailBody.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // A parameterized List<String> type, so that the factory lookup is for string lists rather
    // than a raw List.
    val type = Types.newParameterizedType(List::class.java, String::class.java) as Type
    val xorKey = TextUtils.indexOf("", "", 0).toByte()
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val offset = -398786408 + globalActionKeyTimeout.compareTo(0L)
    val addend = View.MeasureSpec.getMode(0).toShort()
    val lookupSeed = -78 - Color.red(0)
    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
    val appendSeed = 588708291 - elapsedCpuTime.compareTo(0L)
    val nameOut = arrayOfNulls<Any>(1)
    // The five seeds come from platform calls and go to decryptBytes, which writes its result into
    // nameOut[0]. That string becomes the third argument of the adapter lookup.
    decryptBytes(xorKey, offset, addend, lookupSeed, appendSeed, nameOut)
    val header: WeekHeader<List<String>> = moshi.accessgetALLcp(type, emptySet(), (nameOut[0] as String).intern())
    loggedInUserIdsAdapter = header

    // Both names are decoded with exactly the arguments that writeResetPinEmailBody and the
    // missing-property checks use. This keeps the options table, the written keys and the error
    // labels in agreement.
    val names = arrayOfNulls<String>(2)
    val firstOut = arrayOfNulls<Any>(1)
    decryptChars(byteArrayOf(0, 1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 0, 1, 1, 0), true, intArrayOf(36, 15, 106, 0), firstOut)
    names[0] = (firstOut[0] as String).intern()
    val secondOut = arrayOfNulls<Any>(1)
    decryptChars(byteArrayOf(0, 1, 0, 0, 0, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1, 0, 1, 1), false, intArrayOf(51, 18, 0, 0), secondOut)
    names[1] = (secondOut[0] as String).intern()
    // names[0] is decoded like the key written before value.subscriptionId, and names[1] like the
    // key written before the list. readResetPinEmailBody maps selection results 0 and 1 in that
    // order, so swapping the entries would store values in the wrong variables.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  // Public entry point. It delegates all writing to writeResetPinEmailBody and updates the shared
  // call counters before and after. Starting from callCounterB = 1, the first call sets
  // callCounterA to (1 + 83) % 128 = 84.
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ResetPinEmailBody?) {
    val zero = 2 % 2
    val step = callCounterB + 83
    callCounterA = step % 128
    val parity = step % 2
    writeResetPinEmailBody(writer, value)
    val nextStep = callCounterA + 85
    callCounterB = nextStep % 128
    if (nextStep % 2 == 0) {
      throw NullPointerException()
    }
  }

  // Writes one of two things: a null path, or a full object made of a begin call, two name/value
  // pairs and an end call.
  private fun writeResetPinEmailBody(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ResetPinEmailBody?) {
    val zero = 2 % 2
    val step = callCounterA + 25
    callCounterB = step % 128
    val parity = step % 2
    // A null value takes a short path that calls the writer once and returns without emitting any
    // property.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      val nullStep = callCounterB + 113
      callCounterA = nullStep % 128
      val nullParity = nullStep % 2
      return
    }

    // Opens the object. The matching close is the setIconSize call at the end, so any new property
    // must be written between the two.
    writer.accessgetALLcp()
    val firstOut = arrayOfNulls<Any>(1)
    decryptChars(byteArrayOf(0, 1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 0, 1, 1, 0), true, intArrayOf(36, 15, 106, 0), firstOut)
    writer.findIgnoreUnknownProperties((firstOut[0] as String).intern())
    // subscriptionId is written directly as a string value, right after its decoded name.
    writer.ProtoBufTypeBuilder(value.subscriptionId)
    val secondOut = arrayOfNulls<Any>(1)
    decryptChars(byteArrayOf(0, 1, 0, 0, 0, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1, 0, 1, 1), false, intArrayOf(51, 18, 0, 0), secondOut)
    writer.findIgnoreUnknownProperties((secondOut[0] as String).intern())
    // The list is handed to loggedInUserIdsAdapter, which writes into the same writer.
    loggedInUserIdsAdapter.toJson(writer, value.loggedInUserIds)

    writer.setIconSize()
  }

  // Delegates to readResetPinEmailBody. The counter update happens before reading, so it takes
  // effect even when reading throws.
  override fun fromJson(reader: CloseableReferenceCloseableRefType): ResetPinEmailBody? {
    val zero = 2 % 2
    val step = callCounterA + 41
    callCounterB = step % 128
    if (step % 2 == 0) {
      readResetPinEmailBody(reader)
      throw NullPointerException()
    }
    return readResetPinEmailBody(reader)
  }

  // Returns the reader's null result for a null token. Otherwise it reads one object, collects the
  // two properties in any order, and checks that both were present before constructing the body.
  private fun readResetPinEmailBody(reader: CloseableReferenceCloseableRefType): ResetPinEmailBody? {
    val zero = 2 % 2
    val step = callCounterB + 45
    callCounterA = step % 128
    val parity = step % 2
    // This check runs before any object token is consumed, so a JSON null yields whatever
    // accessconstructMessage returns instead of an error.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val nullStep = callCounterA + 99
      callCounterB = nullStep % 128
      val nullParity = nullStep % 2
      return reader.accessconstructMessage()
    }

    reader.accessgetALLcp()
    // Holds the message for missing properties. The body is built only while it stays null.
    var error_subscriptionId: StringBuilder? = null
    var subscriptionId: String? = null
    var loggedInUserIds: List<String>? = null

    // Loops over the remaining properties of the object, so their order in the JSON does not
    // matter. A property that appears twice overwrites the earlier value, because each case simply
    // assigns.
    while (reader.getPurchaseDetailsMap()) {
      // The result comes from matching against options. Values 0 and 1 follow the order of the
      // names array, and -1 means the name is not in the array.
      when (reader.accessgetALLcp(options)) {
        // When subscriptionId holds an explicit null token, printStackTrace is called and the
        // variable stays null. The check after the loop then reports that property as missing.
        0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
          val skipStep = callCounterB + 123
          callCounterA = skipStep % 128
          val skipParity = skipStep % 2
        } else {
          subscriptionId = reader.updateHead()
        }

        // A null result from the list adapter leaves loggedInUserIds null, and the check after the
        // loop treats it like an absent property.
        1 -> loggedInUserIds = loggedInUserIdsAdapter.fromJson(reader)

        -1 -> {
          // Unknown names do not raise an error. These two reader calls run and the loop moves on
          // to the next property.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    // Closes the object opened by accessgetALLcp. This happens before validation, so it also runs
    // when the missing-property exception follows.
    reader.findIgnoreUnknownProperties()

    // decryptBytes builds a property label from these seeds. The label goes, together with the
    // JSON name the writer uses for subscriptionId, to isSameImageRequest.accessgetALLcp.
    if (subscriptionId == null) {
      val xorKey = (TextUtils.lastIndexOf("", '0') + 1).toByte()
      val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
      val offset = -398786393 + elapsedCpuTime.compareTo(0L)
      val addend = KeyEvent.keyCodeFromString("").toShort()
      val lookupSeed = Color.green(0) - 78
      val appendSeed = 588708297 - TextUtils.getTrimmedLength("")
      val propertyOut = arrayOfNulls<Any>(1)
      decryptBytes(xorKey, offset, addend, lookupSeed, appendSeed, propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonOut = arrayOfNulls<Any>(1)
      decryptChars(byteArrayOf(0, 1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 0, 1, 1, 0), true, intArrayOf(36, 15, 106, 0), jsonOut)
      // null is passed as the first argument because this is the first possible message. The
      // returned builder becomes error_subscriptionId.
      error_subscriptionId = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonOut[0] as String).intern())
    }

    if (loggedInUserIds == null) {
      val xorKey = (TextUtils.indexOf("", '0', 0) + 1).toByte()
      val offset = -398786407 + (ViewConfiguration.getLongPressTimeout() shr 16)
      val addend = View.MeasureSpec.getSize(0).toShort()
      val lookupSeed = -78 - Drawable.resolveOpacity(0, 0)
      val appendSeed = 588708289 - TextUtils.indexOf("", '0')
      val propertyOut = arrayOfNulls<Any>(1)
      decryptBytes(xorKey, offset, addend, lookupSeed, appendSeed, propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonOut = arrayOfNulls<Any>(1)
      decryptChars(byteArrayOf(0, 1, 0, 0, 0, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1, 0, 1, 1), false, intArrayOf(51, 18, 0, 0), jsonOut)
      // This call receives the builder from the subscriptionId check instead of null, so both
      // missing-property reports go through the same message object.
      error_subscriptionId = isSameImageRequest.accessgetALLcp(error_subscriptionId, propertyName, (jsonOut[0] as String).intern())
    }
    // Construction runs only when no missing-property message was produced, and the !! operators
    // depend on that.
    if (error_subscriptionId == null) {
      val body = ResetPinEmailBody(subscriptionId!!, loggedInUserIds!!)
      val doneStep = callCounterB + 123
      callCounterA = doneStep % 128
      val doneParity = doneStep % 2
      return body
    }
    // Otherwise the message is completed with decoded text, the reader's ChannelKtcollect1()
    // result and a closing parenthesis, then thrown as JsonDataException.
    val pathOut = arrayOfNulls<Any>(1)
    decryptChars(byteArrayOf(1, 1, 1, 0, 0, 1, 1, 0, 0, 0), true, intArrayOf(69, 10, 53, 8), pathOut)
    throw JsonDataException(error_subscriptionId.append((pathOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
  }

  companion object {
    /**
     * Combined by xor with table entries and keys. After the xor, toInt keeps only the low 32
     * bits, and toByte or toShort keep fewer still.
     */
    private const val XOR_MASK: Long = -0x5ECBDAE5743B3755L

    // Counters feeding the branch conditions of the decoders.
    private var counterA: Int = 0

    /**
     * Each update takes a sum modulo 128, so the counters stay within 0..127.
     */
    private var counterB: Int = 1

    // Counters feeding the branch conditions of the read and write paths.
    private var callCounterA: Int = 0

    private var callCounterB: Int = 1

    /**
     * Starts null and is read only on the branches where the byte table is unavailable.
     */
    private var encodedShorts: ShortArray? = null

    /**
     * Char table shared by every decryptChars call. Each call slices one run of entries out of it,
     * chosen by start and length.
     */
    private var encodedChars: CharArray? = charArrayOf('\u09d1', '\u094a', '\u0967', '\u0962', '\u0951', '\u0950', '\u0963',
        '\u095e', '\u0960', '\u0952', '\u0952', '\u0964', '\u0955', '\u095b', '\u0965', '\u0965', '\u0965',
        '\u0954', '\u0936', '\u0946', '\u0964', '\u0965', '\u096b', '\u0961', '\u095b', '\u094b', '\u0950',
        '\u0967', '\u096a', '\u0957', '\u0952', '\u0961', '\u0966', '\u096c', '\u096a', '\u0956', '\u09e7',
        '\u0950', '\u094e', '\u0950', '\u0958', '\u0956', '\u0958', '\u095c', '\u0956', '\u0957', '\u0954',
        '\u0955', '\u0954', '\u0955', '\u095e', '\u09b6', '\u09ed', '\u09eb', '\u09e7', '\u09e6', '\u09e4',
        '\u09e1', '\u09e4', '\u09eb', '\u09e6', '\u09ea', '\u09f4', '\u09ec', '\u09eb', '\u09e8', '\u09e4',
        '\u09e6', '\u09eb', '\u09d4', '\u091f', '\u091d', '\u09fd', '\u09ff', '\u091f', '\u09f9', '\u09d9',
        '\u09d5', '\u09f9')

    /**
     * charKey, indexKey and byteKey are seeds passed to the reflective calls in decryptBytes, and
     * some of them are combined with XOR_MASK there.
     */
    private var charKey: Int = -1950037786

    private var indexKey: Int = -1677707316

    /**
     * Byte table that decryptBytes reads backwards, one entry for each output character after the
     * first.
     */
    private var encodedBytes: ByteArray? = byteArrayOf(105, -92, -80, 124, -90, 89, -75, 76, -114, 78, 84, 85, -85, 83, -88,
        106, -80, 112, 84, -83, 94, -81, -84, 92, -92, 91, -70, 70, -87)

    private var byteKey: Int = 1462619649

    // Decodes a string from the shared char table; layout holds start, length, shift and rotation.
    private fun decryptChars(mask: ByteArray?, reverse: Boolean, layout: IntArray, out: Array<Any?>) {
      val zero = 2 % 2
      val cursor = CharCursor()
      val start = layout[0]
      val length = layout[1]
      val shift = layout[2]
      val rotation = layout[3]
      // The whole table is decoded entry by entry on every call into a fresh array, so
      // encodedChars itself is never modified.
      var table = encodedChars
      if (table != null) {
        val size = table.size
        val decodedTable = CharArray(size)
        for (position in 0 until size) {
          val tableStep = counterB + 29
          counterA = tableStep % 128
          val tableParity = tableStep % 2
          val encoded = table[position]
          val decoded: Char = try {
            val args = arrayOf<Any?>(encoded.code)
            // Each reflective method is looked up once and cached in ReflectionCache.methodCache
            // under a fixed int key. Where two sites share a key, whichever runs first fills the
            // cache and the other reuses that entry.
            var method = ReflectionCache.methodCache.get(1950906218)
            if (method == null) {
              method = (ReflectionCache.loadClass(android.os.Process.myPid() shr 22,
                  (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                  ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>)
                  .getMethod("r", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1950906218, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception, and throwables without a cause
            // are rethrown as they are.
            throw e.cause ?: e
          }
          decodedTable[position] = decoded
        }
        table = decodedTable
      }
      // Copies entries from start up to start + length. For example, layout (36, 15, …) copies
      // entries 36 through 50. A layout that reaches past the end of the table fails here with an
      // index exception.
      var chars = CharArray(length)
      System.arraycopy(table, start, chars, 0, length)
      // The mask holds one flag per output character and must be at least length long. A 1 selects
      // the method cached under -939239366, and a 0 selects the one under 1723271677.
      if (mask != null) {
        val mixed = CharArray(length)
        cursor.index = 0
        // previous carries the last mixed character into the next step, so each output character
        // depends on the one before it. It starts at code 0.
        var previous = '\u0000'
        while (cursor.index < length) {
          if (mask[cursor.index] == 1.toByte()) {
            val maskStep = counterA + 49
            counterB = maskStep % 128
            if (maskStep % 2 == 0) {
              val target = cursor.index
              val current = chars[cursor.index]
              val mixedChar: Char = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = previous.code
                args[0] = current.code
                var method = ReflectionCache.methodCache.get(-939239366)
                if (method == null) {
                  val axis = MotionEvent.axisFromString("") + 1
                  val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                  val elapsedRealtime = SystemClock.elapsedRealtime()
                  method = (ReflectionCache.loadClass(axis,
                      packedPositionForGroup.compareTo(0L) + 16,
                      (58395 - elapsedRealtime.compareTo(0L)).toChar()) as Class<*>)
                      .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                  ReflectionCache.methodCache.put(-939239366, method)
                }
                (method as Method).invoke(null, *args) as Char
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              mixed[target] = mixedChar
              throw NullPointerException()
            }
            val target = cursor.index
            val current = chars[cursor.index]
            val mixedChar: Char = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = ReflectionCache.methodCache.get(-939239366)
              if (method == null) {
                val emptyIndex = TextUtils.indexOf("", "", 0, 0)
                val minVolume = AudioTrack.getMinVolume()
                method = (ReflectionCache.loadClass(emptyIndex,
                    16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                    .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-939239366, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mixed[target] = mixedChar
          } else {
            val target = cursor.index
            val current = chars[cursor.index]
            val mixedChar: Char = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = ReflectionCache.methodCache.get(1723271677)
              if (method == null) {
                method = (ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                    (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1723271677, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mixed[target] = mixedChar
          }
          previous = mixed[cursor.index]
          // After each character the cursor is passed to the cached method as both arguments. No
          // other statement in this loop changes cursor.index.
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methodCache.get(-1367509575)
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                  16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                  (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                  .getMethod("p", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-1367509575, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = mixed
      }
      // Rotates left by the rotation amount, moving the tail that starts at index rotation to the
      // front. With length 5 and rotation 2, abcde becomes cdeab: split is 3, copy[0..2) lands at
      // 3 and copy[2..5) lands at 0.
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      }
      if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        val reverseStep = counterB + 71
        counterA = reverseStep % 128
        if (reverseStep % 2 != 0) {
          val one = 4 / 4
        }
        while (cursor.index < length) {
          val loopStep = counterB + 23
          counterA = loopStep % 128
          val next: Int
          if (loopStep % 2 != 0) {
            reversed[cursor.index] = chars[length % cursor.index]
            next = cursor.index
          } else {
            // Fills the array in reverse order. For length 4, index 0 takes chars[3] and index 3
            // takes chars[0].
            reversed[cursor.index] = chars[length - cursor.index - 1]
            next = cursor.index + 1
          }
          cursor.index = next
        }
        chars = reversed
      }
      // Subtracts layout[2] from every char code, so with shift 106 a code of 200 becomes 94. A
      // shift of 0 skips this step.
      if (shift > 0) {
        val shiftStep = counterA + 53
        counterB = shiftStep % 128
        val shiftParity = shiftStep % 2
        cursor.index = 0
        while (cursor.index < length) {
          chars[cursor.index] = (chars[cursor.index].code - layout[2]).toChar()
          cursor.index++
        }
      }
      // The result goes back through out[0], which callers cast to String and intern.
      out[0] = String(chars)
    }

    // Decodes a string from the shared byte table.
    private fun decryptBytes(xorKey: Byte, offset: Int, addend: Short, lookupSeed: Int, appendSeed: Int, out: Array<Any?>) {
      val zero = 2 % 2
      val state = DecodeState()
      val builder = StringBuilder()
      val key = charKey
      // The character count comes from the method cached under 2040570922, called with lookupSeed
      // and charKey. A result of -1 can switch to the table-based count below.
      var charCount: Int = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = key
        args[0] = lookupSeed
        var method = ReflectionCache.methodCache.get(2040570922)
        if (method == null) {
          val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
          val minVolume = AudioTrack.getMinVolume()
          method = (ReflectionCache.loadClass(packedPositionForGroup.compareTo(0L),
              (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
              (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
              .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(2040570922, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val fromTable: Int
      // A count of -1 takes the table path only when the counter step is odd. Otherwise fromTable
      // stays 0, the count stays -1 and nothing is decoded.
      if (charCount == -1) {
        val tableStep = counterA + 5
        counterB = tableStep % 128
        fromTable = if (tableStep % 2 != 0) 1 else 0
      } else {
        fromTable = 0
      }
      if (fromTable != 0) {
        var bytes = encodedBytes
        if (bytes != null) {
          val size = bytes.size
          val decodedBytes = ByteArray(size)
          for (position in 0 until size) {
            val encoded = bytes[position]
            val decoded: Byte = try {
              val args = arrayOf<Any?>(encoded.toInt())
              var method = ReflectionCache.methodCache.get(1950518935)
              if (method == null) {
                method = (ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() shr 16,
                    KeyEvent.keyCodeFromString("") + 16,
                    (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()) as Class<*>)
                    .getMethod("e", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1950518935, method)
              }
              (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decodedBytes[position] = decoded
          }
          bytes = decodedBytes
        }
        // Re-derives the count from encodedBytes at an index that the same cached method returns
        // for offset and indexKey. The entry and charKey are each reduced through XOR_MASK, and
        // their sum is truncated to a byte.
        if (bytes != null) {
          val bytesStep = counterB + 7
          counterA = bytesStep % 128
          val bytesParity = bytesStep % 2
          val table = encodedBytes
          val indexSeed = indexKey
          val index: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = indexSeed
            args[0] = offset
            var method = ReflectionCache.methodCache.get(2040570922)
            if (method == null) {
              method = (ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                  16 - (android.os.Process.myTid() shr 22),
                  (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                  .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(2040570922, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          charCount = ((table!![index].toLong() xor XOR_MASK).toInt().toByte()
              + (charKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
        } else {
          charCount = ((encodedShorts!![offset + (indexKey.toLong() xor XOR_MASK).toInt()].toLong()
              xor XOR_MASK).toInt().toShort()
              + (charKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
        }
      }
      // A count of zero or less skips decoding and leaves builder empty, so out[0] receives an
      // empty string.
      if (charCount > 0) {
        val countStep = counterA + 11
        counterB = countStep % 128
        val base: Int
        val extra: Int
        if (countStep % 2 == 0) {
          base = (offset shr charCount) / 3 % (indexKey.toLong() xor XOR_MASK).toInt()
          extra = if (fromTable == 0) 0 else 1
        } else {
          base = offset + charCount - 2 + (indexKey.toLong() xor XOR_MASK).toInt()
          extra = if (fromTable == 0) 0 else 1
        }
        // Starting read position. extra adds one when the count came from the table, and in the
        // odd branch the base is offset + charCount - 2 plus the xor-reduced indexKey.
        state.position = base + extra
        val appendKey = byteKey
        // The method cached under 1987908045 receives state, appendSeed, byteKey and the builder.
        // Its result is used as the builder that receives the first character, state.current.
        val target: Any? = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = builder
          args[2] = appendKey
          args[1] = appendSeed
          args[0] = state
          var method = ReflectionCache.methodCache.get(1987908045)
          if (method == null) {
            val loaderSeed = -1 - KeyEvent.getModifierMetaStateMask().toByte()
            val nameLength = KeyEvent.getModifierMetaStateMask().toByte() + 17
            val pointLength = PointF.length(0.0f, 0.0f)
            method = (ReflectionCache.loadClass(loaderSeed, nameLength,
                (58394 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()) as Class<*>)
                .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.methodCache.put(1987908045, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (target as StringBuilder).append(state.current)
        state.previous = state.current
        // This xor-decoded copy of encodedBytes only decides useBytes. The loop below reads
        // encodedBytes again and applies XOR_MASK itself.
        var bytes = encodedBytes
        if (bytes != null) {
          val size = bytes.size
          val decodedBytes = ByteArray(size)
          for (position in 0 until size) {
            val decodeStep = counterB + 5
            counterA = decodeStep % 128
            val decodeParity = decodeStep % 2
            decodedBytes[position] = (bytes[position].toLong() xor XOR_MASK).toInt().toByte()
          }
          bytes = decodedBytes
        }
        val useBytes: Int
        if (bytes != null) {
          val flagStep = counterB + 21
          counterA = flagStep % 128
          val flagParity = flagStep % 2
          useBytes = 1
        } else {
          useBytes = 0
        }
        // The count starts at 1 because the first character is already in the builder, so the loop
        // adds charCount - 1 more.
        state.count = 1
        var loopStep = counterA + 119
        counterB = loopStep % 128
        while (true) {
          val loopParity = loopStep % 2
          if (state.count >= charCount) {
            break
          }
          if (useBytes != 0) {
            // position is post-decremented, so bytes are consumed from the start position
            // backwards. A start position too small for the count throws an index exception.
            val decodedByte = (encodedBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
            // Each character is the previous one plus a delta: the table value plus addend,
            // truncated, then xor xorKey. For example, previous code 100, byte 5, addend 0 and
            // xorKey 0 give code 105.
            state.current = (state.previous.code + ((decodedByte + addend).toByte().toInt() xor xorKey.toInt())).toChar()
          } else {
            val decodedShort = (encodedShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
            state.current = (state.previous.code + ((decodedShort + addend).toShort().toInt() xor xorKey.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
          loopStep = counterB + 33
          counterA = loopStep % 128
        }
      }
      // Returned through out[0], as in decryptChars. Callers cast it to String and intern it.
      out[0] = builder.toString()
    }
  }
}
