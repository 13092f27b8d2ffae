/*
 * Maps a four-field record (`classId`, `deviceType`, `subscriptionId`, `intervals`) to and from
 * JSON through reader and writer objects passed in by the caller. The constructor resolves a
 * nested list adapter for `intervals` and builds an `options` table of the four JSON names, whose
 * order fixes the indices that `fromJson` dispatches on. `fromJson` collects fields in any order,
 * then reports every missing one together in a single `JsonDataException`. `toJson` writes the
 * fields in a fixed order. Both directions get their JSON names at run time from the companion's
 * two decoders, which turn stored data into strings through reflective methods cached in
 * `DecoderRegistry`.
 */
package com.raltabex.dto.playback.time.preview

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.BlockState
import o.CharCursor
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecoderRegistry
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * The superclass receives one decoded string, interned, produced by `decryptString` before any
 * field of this class is set.
 */
public class KotshiPreviewPlaybackTimePostDataJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
  DatesKt<PreviewPlaybackTimePostData>(arrayOfNulls<Any>(1).also { decryptString(46 - View.MeasureSpec.getSize(0), intArrayOf(), it) }.let { (it[0] as String).intern() }) {
  // Serialises the `List<List<Int>>` value of `intervals` in both directions; the two `String`
  // fields are read and written directly on the reader and writer instead.
  private val intervalsAdapter: WeekHeader<List<List<Int>>>

  // Name table built once in `init`; its index order (0 to 3) must match the `when`-like branches
  // in `fromJson`.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // `Int::class.javaObjectType` yields the boxed `Integer` class, because a parameterized type
    // argument cannot be a primitive, giving the type `List<List<Integer>>`.
    val type: Type = Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Int::class.javaObjectType))
    val annotations = emptySet<Annotation>()
    val adapterNameOut = arrayOfNulls<Any>(1)
    decryptString(Color.rgb(0, 0, 0) + 16777225, intArrayOf(), adapterNameOut)
    // Asks the passed-in object for an adapter matching the nested list type with no qualifier
    // annotations, also passing a decoded name string.
    val header: WeekHeader<List<List<Int>>> = moshi.accessgetALLcp(type, annotations, (adapterNameOut[0] as String).intern())
    intervalsAdapter = header
    // Entry order here defines the option indices: 0 selects `classId`, 1 `deviceType`, 2
    // `subscriptionId` and 3 `intervals` in `fromJson`.
    val names = arrayOfNulls<String>(4)
    val classIdKeyOut = arrayOfNulls<Any>(1)
    decryptString(TextUtils.lastIndexOf("", '0', 0) + 9, intArrayOf(), classIdKeyOut)
    names[0] = (classIdKeyOut[0] as String).intern()
    val deviceTypeKeyOut = arrayOfNulls<Any>(1)
    decryptString(11 - Gravity.getAbsoluteGravity(0, 0), intArrayOf(), deviceTypeKeyOut)
    names[1] = (deviceTypeKeyOut[0] as String).intern()
    val complexToFloat = TypedValue.complexToFloat(0)
    // The sign of the float (-1, 0 or 1) is added to 15, so the decoded length is 14, 15 or 16
    // characters.
    val subscriptionIdKeyLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 15
    val subscriptionIdKeySeed = (15264 - TextUtils.indexOf("", "")).toChar()
    val subscriptionIdKeyOffset = TextUtils.indexOf("", "", 0, 0)
    val subscriptionIdKeyOut = arrayOfNulls<Any>(1)
    // Unlike the other three names, this one comes from `buildKeyString`, which reads from
    // `encodedChars` rather than from block data.
    buildKeyString(subscriptionIdKeyLength, subscriptionIdKeySeed, subscriptionIdKeyOffset, subscriptionIdKeyOut)
    names[2] = (subscriptionIdKeyOut[0] as String).intern()
    val intervalsKeyOut = arrayOfNulls<Any>(1)
    decryptString(9 - TextUtils.getOffsetAfter("", 0), intArrayOf(), intervalsKeyOut)
    names[3] = (intervalsKeyOut[0] as String).intern()
    // The spread operator passes the four strings as varargs; every `names` slot is filled above,
    // so no null entry reaches the builder.
    val builder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    options = builder
  }

  // Reads one JSON object, or a NULL token, into a `PreviewPlaybackTimePostData`. Unknown names
  // are skipped, a repeated name overwrites the earlier value, and a field whose value is JSON
  // null stays unset, so it is reported as missing after the loop.
  override fun fromJson(reader: CloseableReferenceCloseableRefType): PreviewPlaybackTimePostData? {
    val remainder = 2 % 2
    // A NULL token in place of an object short-circuits the whole read, and the result of
    // `accessconstructMessage` is returned instead of a constructed record.
    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage<PreviewPlaybackTimePostData>()
    }
    // Called before the loop that walks the object's names and values; it is paired with
    // `findIgnoreUnknownProperties` after the loop.
    reader.accessgetALLcp()
    var classId: String? = null
    var deviceType: String? = null
    var subscriptionId: String? = null
    var intervals: List<List<Int>>? = null
    // Iterates while the reader reports that more entries remain in the current object.
    while (reader.getPurchaseDetailsMap()) {
      // Matches the next name against `options`: 0 to 3 index the names built in `init`, and -1
      // means the name is not in the table.
      val index = reader.accessgetALLcp(options)
      if (index != -1) {
        // The flow counters are kept in 0..127 by the modulo. For example, a `flowCounter` of 0
        // becomes 73, which is stored into `flowToggle`.
        val step = flowCounter + 73
        var next = step % 128
        flowToggle = next
        val parity = step % 2
        // Index 0 falls through to the `classId` read at the end of this block. Index 1 goes to
        // `deviceType` and index 2 to `subscriptionId`, index 3 is handled as `intervals`, and any
        // other index is skipped with `continue`.
        if (index != 0) {
          if (index != 1) {
            next += 49
            flowCounter = next % 128
            if (if (next % 2 != 0) index != 2 else index != 2) {
              if (index != 3) {
                continue
              }
              // The nested adapter parses the value; if it returns null, `intervals` stays null
              // and is reported missing after the loop.
              intervals = intervalsAdapter.fromJson(reader)
              val intervalsStep = flowToggle + 69
              flowCounter = intervalsStep % 128
              val intervalsParity = intervalsStep % 2
              continue
            }
            // A JSON null for a string field is not stored; `printStackTrace` is called on the
            // reader instead, and the field keeps its previous value.
            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
              continue
            }
            // `updateHead` supplies the string value; a later duplicate name replaces this
            // assignment.
            subscriptionId = reader.updateHead()
            continue
          }
          // Same null handling as for the other string fields, but with an extra counter-driven
          // branch that throws instead of continuing.
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullStep = flowCounter + 85
            flowToggle = nullStep % 128
            if (nullStep % 2 == 0) {
              reader.printStackTrace()
              throw NullPointerException()
            }
            reader.printStackTrace()
            continue
          }
          deviceType = reader.updateHead()
          continue
        }
        // Index 0 reaches here once none of the index checks above matched.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
          continue
        }
        classId = reader.updateHead()
        continue
      }
      // Reached when the name is not in `options`: the reader calls `ClassifierNamePolicySHORT`
      // and then `printStackTrace`, and no field changes.
      reader.ClassifierNamePolicySHORT()
      reader.printStackTrace()
    }
    // Pairs with `accessgetALLcp()` before the loop, once the reader reports no more entries.
    reader.findIgnoreUnknownProperties()
    // Stays null until the first missing field, so a null builder after all four checks means
    // every field was found.
    var missingPropertiesExceptionBuilder: StringBuilder? = null
    // Each missing-field check passes the builder through `isSameImageRequest.accessgetALLcp`,
    // which returns the builder to keep using. For example, with only `deviceType` and `intervals`
    // absent, the builder is first created at the `deviceType` check and then extended at the
    // `intervals` check, so one exception names both.
    if (classId == null) {
      val complexToFloat = TypedValue.complexToFloat(0)
      val propertyLength = 7 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
      val propertySeed = (6431 - Color.alpha(0)).toChar()
      val propertyOffset = 15 - KeyEvent.keyCodeFromString("")
      val propertyOut = arrayOfNulls<Any>(1)
      buildKeyString(propertyLength, propertySeed, propertyOffset, propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val maxVolume = AudioTrack.getMaxVolume()
      val jsonNameLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 7
      val jsonNameOut = arrayOfNulls<Any>(1)
      decryptString(jsonNameLength, intArrayOf(), jsonNameOut)
      // The call takes a property name and a second decoded string; the `intervals` check below
      // passes only one name.
      missingPropertiesExceptionBuilder = isSameImageRequest.accessgetALLcp(missingPropertiesExceptionBuilder, propertyName, (jsonNameOut[0] as String).intern())
    }
    if (deviceType == null) {
      val step = flowToggle + 81
      flowCounter = step % 128
      val parity = step % 2
      val propertyOut = arrayOfNulls<Any>(1)
      decryptString(Color.green(0) + 10, intArrayOf(), propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonNameOut = arrayOfNulls<Any>(1)
      decryptString(10 - Process.getGidForName(""), intArrayOf(), jsonNameOut)
      missingPropertiesExceptionBuilder = isSameImageRequest.accessgetALLcp(missingPropertiesExceptionBuilder, propertyName, (jsonNameOut[0] as String).intern())
    }
    if (subscriptionId == null) {
      val propertyLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 14
      val propertySeed = (34259 - TextUtils.indexOf("", "", 0, 0)).toChar()
      val propertyOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22
      val propertyOut = arrayOfNulls<Any>(1)
      buildKeyString(propertyLength, propertySeed, propertyOffset, propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonNameLength = View.getDefaultSize(0, 0) + 15
      val jsonNameSeed = (15263 - MotionEvent.axisFromString("")).toChar()
      val jsonNameOffset = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
      val jsonNameOut = arrayOfNulls<Any>(1)
      buildKeyString(jsonNameLength, jsonNameSeed, jsonNameOffset, jsonNameOut)
      missingPropertiesExceptionBuilder = isSameImageRequest.accessgetALLcp(missingPropertiesExceptionBuilder, propertyName, (jsonNameOut[0] as String).intern())
    }
    // Only one decoded name is passed here, unlike the two passed for each string field.
    if (intervals == null) {
      val propertyOut = arrayOfNulls<Any>(1)
      decryptString(8 - TextUtils.lastIndexOf("", '0', 0, 0), intArrayOf(), propertyOut)
      missingPropertiesExceptionBuilder = isSameImageRequest.accessgetALLcp(missingPropertiesExceptionBuilder, (propertyOut[0] as String).intern())
    }
    // All four fields are non-null in the first branch, because any null field would have made the
    // builder non-null.
    return if (missingPropertiesExceptionBuilder == null) {
      PreviewPlaybackTimePostData(classId!!, deviceType!!, subscriptionId!!, intervals!!)
    } else {
      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      val separatorLength = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 9
      val separatorOut = arrayOfNulls<Any>(1)
      decryptString(separatorLength, intArrayOf(), separatorOut)
      // The message ends with a decoded separator, the reader's `ChannelKtcollect1()` result and a
      // closing parenthesis before it is thrown as Moshi's `JsonDataException`.
      val sb1 = missingPropertiesExceptionBuilder.append((separatorOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
      throw JsonDataException(sb1.toString())
    }
  }

  // Writes `value` as one JSON object with the fields in the order `classId`, `deviceType`,
  // `subscriptionId`, `intervals`. A null `value` goes through `findIgnoreUnknownProperties()` on
  // the writer instead of opening an object.
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PreviewPlaybackTimePostData?) {
    val remainder = 2 % 2
    if (value == null) {
      val step = flowToggle + 123
      flowCounter = step % 128
      if (step % 2 != 0) {
        writer.findIgnoreUnknownProperties()
        throw NullPointerException()
      }
      writer.findIgnoreUnknownProperties()
      return
    }
    // Opens the object; `setIconSize()` at the end is its counterpart, and the two calls must stay
    // paired.
    writer.accessgetALLcp()
    val classIdKeyOut = arrayOfNulls<Any>(1)
    decryptString(TextUtils.indexOf("", "", 0) + 8, intArrayOf(), classIdKeyOut)
    // Each field is written as a name call followed by a value call. These names are decoded
    // separately from those in `init`, and the strings must agree for `fromJson` to read this
    // output back.
    writer.findIgnoreUnknownProperties((classIdKeyOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.`classId`)
    val deviceTypeKeyOut = arrayOfNulls<Any>(1)
    decryptString(11 - (ViewConfiguration.getDoubleTapTimeout() shr 16), intArrayOf(), deviceTypeKeyOut)
    writer.findIgnoreUnknownProperties((deviceTypeKeyOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.`deviceType`)
    // The bit-shifted platform value is added to 15 before decoding. Whatever the length comes to,
    // it must equal the length used for `names[2]` in `init` for the two strings to match.
    val subscriptionIdKeyLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15
    val subscriptionIdKeySeed = (15264 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
    val subscriptionIdKeyOffset = TextUtils.getOffsetAfter("", 0)
    val subscriptionIdKeyOut = arrayOfNulls<Any>(1)
    buildKeyString(subscriptionIdKeyLength, subscriptionIdKeySeed, subscriptionIdKeyOffset, subscriptionIdKeyOut)
    writer.findIgnoreUnknownProperties((subscriptionIdKeyOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.`subscriptionId`)
    val intervalsKeyOut = arrayOfNulls<Any>(1)
    decryptString((ViewConfiguration.getJumpTapTimeout() shr 16) + 9, intArrayOf(), intervalsKeyOut)
    writer.findIgnoreUnknownProperties((intervalsKeyOut[0] as String).intern())
    // The nested list goes through the same adapter that `fromJson` uses, so both directions share
    // one list format.
    intervalsAdapter.toJson(writer, value.`intervals`)
    // Closes the object opened by `accessgetALLcp()` after all four name and value pairs are
    // written.
    writer.setIconSize()
    val endStep = flowCounter + 1
    flowToggle = endStep % 128
    val endParity = endStep % 2
  }

  companion object {
    /**
     * Four counters shared by every instance through the companion. Each update adds a constant
     * and reduces modulo 128, so stored values stay within 0..127.
     */
    private var decodeCounter: Int = 0
    private var decodeToggle: Int = 1
    private var flowToggle: Int = 1
    private var flowCounter: Int = 0
    /**
     * Input for `decryptString`: each entry is first mapped through the cached method 1950667890,
     * and the mapped copy then serves as round keys.
     */
    private var encodedKeys: IntArray? = intArrayOf()
    private var encodedChars: CharArray = charArrayOf()
    /**
     * Passed as the seed argument to the per-character transform in `buildKeyString`.
     */
    private var decodeSeed: Long = 3358587123376858645L

    // Decodes typeId characters of encodedChars, starting at mask, into out[0].
    private fun buildKeyString(typeId: Int, seedType: Char, mask: Int, out: Array<Any?>) {
      // The method works in two passes over `cursor.index`: the first fills `codes` with
      // transformed values, and the second narrows them to chars. Callers must keep `mask +
      // typeId` within `encodedChars`, or the read of `encodedChars` fails with an index error.
      val remainder = 2 % 2
      val cursor = CharCursor()
      // Holds one 64-bit result per output character; each result is narrowed to a 16-bit `Char`
      // only in the second pass.
      val codes = LongArray(typeId)
      cursor.index = 0
      while (true) {
        // The first pass ends here: the cursor is reset to 0, and the same cursor then drives the
        // char conversion.
        if (cursor.index >= typeId) {
          val chars = CharArray(typeId)
          cursor.index = 0
          while (true) {
            if (cursor.index >= typeId) {
              val result = String(chars)
              val doneStep = decodeCounter + 67
              decodeToggle = doneStep % 128
              if (doneStep % 2 == 0) {
                throw NullPointerException()
              }
              out[0] = result
              return
            }
            val charStep = decodeToggle + 85
            decodeCounter = charStep % 128
            if (charStep % 2 != 0) {
              chars[cursor.index] = codes[cursor.index].toInt().toChar()
              try {
                val args = arrayOf<Any?>(cursor, cursor)
                // Reflective methods are cached by integer key in `DecoderRegistry.methodCache`.
                // Only the first use of a key loads the class and looks up the method, and the
                // arguments to `loadClass` are computed only on that path.
                var method: Any? = DecoderRegistry.methodCache.get(1108797586)
                if (method == null) {
                  val uptimeMillis = SystemClock.uptimeMillis()
                  method = (DecoderRegistry.loadClass(1
                          - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                          TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                          (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                          .getMethod("", Any::class.java, Any::class.java)
                  DecoderRegistry.methodCache.put(1108797586, method)
                }
                (method as Method).invoke(null, *args)
              } catch (e: Throwable) {
                // `Method.invoke` wraps anything the target throws in an
                // `InvocationTargetException`, so the cause is rethrown to surface the real error,
                // or the wrapper itself if there is no cause.
                throw e.cause ?: e
              }
              val trap = 51 / 0
              continue
            }
            chars[cursor.index] = codes[cursor.index].toInt().toChar()
            try {
              val args = arrayOf<Any?>(cursor, cursor)
              var method: Any? = DecoderRegistry.methodCache.get(1108797586)
              if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (DecoderRegistry.loadClass(1
                        - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        TextUtils.indexOf("", '0', 0) + 17,
                        (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                DecoderRegistry.methodCache.put(1108797586, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
        }
        // The position is captured before the cursor-advancing call at the end of this iteration,
        // so `codes[position]` lands in the slot that was just read.
        val position = cursor.index
        val encoded = encodedChars[mask + cursor.index]
        val charCode: Long
        try {
          val args = arrayOf<Any?>(encoded.code)
          var method: Any? = DecoderRegistry.methodCache.get(1949535832)
          if (method == null) {
            method = (DecoderRegistry.loadClass(TextUtils.indexOf("", '0') + 1,
                    Color.rgb(0, 0, 0) + 16777232,
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                    .getMethod("", Int::class.java)
            DecoderRegistry.methodCache.put(1949535832, method)
          }
          // Method 1949535832 maps the code of one stored character to a `Long`, which then feeds
          // the seeded transform.
          charCode = (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val step = cursor.index.toLong()
        val seed = decodeSeed
        val decoded: Long
        try {
          // Method 293044877 combines the mapped char, its index, `decodeSeed` and the code of
          // `seedType`. The same stored character can therefore decode differently at different
          // positions or with a different seed char.
          val args = arrayOfNulls<Any>(4)
          args[3] = seedType.code
          args[2] = seed
          args[1] = step
          args[0] = charCode
          var method: Any? = DecoderRegistry.methodCache.get(293044877)
          if (method == null) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            method = (DecoderRegistry.loadClass(if (packedPositionForGroup < 0L) -1
                    else if (packedPositionForGroup == 0L) 0 else 1, 16 - (Process.myTid() shr 22),
                    (58394 - View.getDefaultSize(0, 0)).toChar()) as Class<*>)
                    .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
            DecoderRegistry.methodCache.put(293044877, method)
          }
          decoded = (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        codes[position] = decoded
        // Nothing else in this loop changes `cursor.index`, so loop progress depends on this call,
        // which receives the cursor as both of its arguments.
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method: Any? = DecoderRegistry.methodCache.get(1108797586)
          if (method == null) {
            method = (DecoderRegistry.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                    Drawable.resolveOpacity(0, 0) + 16, (58394 - Color.green(0)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            DecoderRegistry.methodCache.put(1108797586, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
    }

    // Decodes the packed blocks of seedType with the key schedule and stores the first typeId characters in out[0].
    private fun decryptString(typeId: Int, seedType: IntArray, out: Array<Any?>) {
      // Decodes `seedType` two ints at a time with a 16-round Feistel-style network keyed by
      // `encodedKeys`, writing four chars per pair. The result is the first `typeId` chars, so
      // `typeId` may not exceed `seedType.size * 2`.
      val remainder = 2 % 2
      val state = BlockState()
      val block = CharArray(4)
      val chars = CharArray(seedType.size * 2)
      // When `encodedKeys` is non-null, each entry is mapped through method 1950667890 into a new
      // array; the stored array is not modified.
      var keys = encodedKeys
      if (keys != null) {
        val step = decodeToggle + 99
        decodeCounter = step % 128
        val size: Int
        val decodedKeys: IntArray
        if (step % 2 != 0) {
          size = keys.size
          decodedKeys = IntArray(size)
        } else {
          size = keys.size
          decodedKeys = IntArray(size)
        }
        for (k in 0 until size) {
          val key = keys[k]
          val value: Int
          try {
            val args = arrayOf<Any?>(key)
            var method: Any? = DecoderRegistry.methodCache.get(1950667890)
            if (method == null) {
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              method = (DecoderRegistry.loadClass((if (zoomControlsTimeout < 0L) -1
                      else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                      15 - Process.getGidForName(""),
                      ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                      .getMethod("", Int::class.java)
              DecoderRegistry.methodCache.put(1950667890, method)
            }
            value = (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decodedKeys[k] = value
        }
        keys = decodedKeys
      }
      // `roundKeys` gets one slot per key. The block loop reads indices 0 through 17, so the
      // schedule needs at least 18 entries.
      val keyCount = keys!!.size
      val roundKeys = IntArray(keyCount)
      var source = encodedKeys
      if (source != null) {
        val step = decodeCounter + 17
        decodeToggle = step % 128
        val parity = step % 2
        val count = source.size
        val decodedSource = IntArray(count)
        for (k in 0 until count) {
          val key = source[k]
          val value: Int
          try {
            val args = arrayOf<Any?>(key)
            var method: Any? = DecoderRegistry.methodCache.get(1950667890)
            if (method == null) {
              val defaultSize = View.getDefaultSize(0, 0)
              val uptimeMillis = SystemClock.uptimeMillis()
              method = (DecoderRegistry.loadClass(defaultSize,
                      17 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                      (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>).getMethod("", Int::class.java)
              DecoderRegistry.methodCache.put(1950667890, method)
            }
            value = (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decodedSource[k] = value
        }
        source = decodedSource
      }
      // The mapped copy of `encodedKeys` is copied into `roundKeys`, which `mixKeys` then updates
      // around each block.
      System.arraycopy(source, 0, roundKeys, 0, keyCount)
      state.offset = 0
      while (true) {
        if (state.offset < seedType.size) {
          // Each int is split into a high and a low 16-bit char. For example, 0x00020003 gives
          // chars 2 and 3, and recombining them restores left = (2 shl 16) + 3 = 0x00020003.
          block[0] = (seedType[state.offset] shr 16).toChar()
          block[1] = seedType[state.offset].toChar()
          block[2] = (seedType[state.offset + 1] shr 16).toChar()
          block[3] = seedType[state.offset + 1].toChar()
          // An odd `seedType` length would make `seedType[state.offset + 1]` read past the end, so
          // inputs come in pairs.
          state.left = (block[0].code shl 16) + block[1].code
          state.right = (block[2].code shl 16) + block[3].code
          // The keys are mixed before and after every block, so each block is processed with a key
          // state that depends on the blocks before it.
          BlockState.mixKeys(roundKeys)
          var round = 0
          // Each round XORs a round key into the left half, passes it through `roundFunction`,
          // lets method -1236057948 combine the result with `state`, and then shifts the halves:
          // the old right half becomes left and the combined value becomes right.
          while (round < 16) {
            val step = decodeCounter + 111
            decodeToggle = step % 128
            if (step % 2 == 0) {
              state.left = state.left xor roundKeys[round]
              val mixed = BlockState.roundFunction(state.left)
              val value: Int
              try {
                val args = arrayOfNulls<Any>(4)
                args[3] = state
                args[2] = state
                args[1] = mixed
                args[0] = state
                var method: Any? = DecoderRegistry.methodCache.get(-1236057948)
                if (method == null) {
                  val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                  val maxVolume = AudioTrack.getMaxVolume()
                  method = (DecoderRegistry.loadClass(if (convertQuartSecToDecDegrees > 0.0) 1
                          else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
                          17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                          (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                          .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                  DecoderRegistry.methodCache.put(-1236057948, method)
                }
                value = (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // This half-shift is what makes the network Feistel-style: only one half is
              // transformed per round.
              state.left = state.right
              state.right = value
              continue
            }
            state.left = state.left xor roundKeys[round]
            val mixed = BlockState.roundFunction(state.left)
            val value: Int
            try {
              val args = arrayOfNulls<Any>(4)
              args[3] = state
              args[2] = state
              args[1] = mixed
              args[0] = state
              var method: Any? = DecoderRegistry.methodCache.get(-1236057948)
              if (method == null) {
                val jumpTapShift = ViewConfiguration.getJumpTapTimeout() shr 16
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (DecoderRegistry.loadClass(jumpTapShift,
                        (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 16,
                        (58395
                        - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                DecoderRegistry.methodCache.put(-1236057948, method)
              }
              value = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            state.left = state.right
            state.right = value
            round++
          }
          // The final swap undoes the last round's exchange, after which keys 16 and 17 are XORed
          // into the right and left halves respectively.
          val swap = state.left
          state.left = state.right
          state.right = swap
          state.right = state.right xor roundKeys[16]
          state.left = state.left xor roundKeys[17]
          val leftCopy = state.left
          val rightCopy = state.right
          // `ushr` takes the high 16 bits without sign extension, so a negative half still splits
          // into two valid chars.
          block[0] = (state.left ushr 16).toChar()
          block[1] = state.left.toChar()
          block[2] = (state.right ushr 16).toChar()
          block[3] = state.right.toChar()
          BlockState.mixKeys(roundKeys)
          // Output position is twice the input offset. For example, the pair at offset 2 fills
          // chars 4 to 7, and `chars` (sized `seedType.size * 2`) has exactly enough room for
          // every pair.
          chars[state.offset * 2] = block[0]
          chars[state.offset * 2 + 1] = block[1]
          chars[state.offset * 2 + 2] = block[2]
          chars[state.offset * 2 + 3] = block[3]
          // `state.offset` changes only in calls that receive `state`, so the block loop relies on
          // these calls to advance past each pair.
          try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = DecoderRegistry.methodCache.get(-279142732)
            if (method == null) {
              method = (DecoderRegistry.loadClass(Process.getGidForName("") + 1,
                      16 - Color.alpha(0),
                      (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java)
              DecoderRegistry.methodCache.put(-279142732, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          continue
        }
        // Only the first `typeId` decoded chars are kept, so extra chars from the last block are
        // dropped.
        out[0] = String(chars, 0, typeId)
        return
      }
    }
  }
}
