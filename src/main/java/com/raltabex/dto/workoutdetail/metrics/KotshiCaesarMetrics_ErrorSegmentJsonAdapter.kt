/*
 * Converts CaesarMetrics.ErrorSegment values to and from JSON through the given writer and reader
 * types. It handles five fields in a fixed order: type, percentOfGood, errors, url and mediaId.
 * The nested errors list goes to a second adapter obtained from the moshi argument at
 * construction, while the other fields go straight through the writer or reader. Every string the
 * adapter passes on is produced at runtime by the two companion decoders, which resolve helper
 * methods by reflection and cache them in DecoderMethods.methodCache. fromJson collects all
 * missing required fields into one message before failing.
 */
package com.raltabex.dto.workoutdetail.metrics

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.BlockState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeCursor
import o.DecoderMethods
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * The superclass constructor receives a string produced by decodeString and interned. The init
 * block must finish before toJson or fromJson run, since both use options and errorsAdapter.
 */
public class KotshiCaesarMetrics_ErrorSegmentJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
        DatesKt<CaesarMetrics.ErrorSegment>(decodeString((53712 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                View.MeasureSpec.getSize(0) + 45,
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).intern()) {
  /**
   * Built once from five decoded strings. fromJson passes it to reader.accessgetALLcp, whose
   * returned index 0 through 4 picks which local is filled, so the order of these strings and the
   * when branches must stay aligned.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  /**
   * Handles the errors list in both directions. toJson and fromJson hand it the same writer or
   * reader, so its output sits inline with the other fields.
   */
  private val errorsAdapter: WeekHeader<List<CaesarMetrics.Error>>

  init {
    this.options =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
            .BuiltInFictitiousFunctionClassFactory(
                decodeString((ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        4 - TextUtils.getOffsetBefore("", 0),
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 44).intern(),
                decodeString((android.os.Process.getGidForName("") + 63739).toChar(),
                        15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        49 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern(),
                decodeBlock((ViewConfiguration.getTouchSlop() shr 8) + 6,
                        intArrayOf(-1707387714, -1591744608, 196598829,
                            1391360036)).intern(),
                decodeString(ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        MotionEvent.axisFromString("") + 4,
                        65 - android.os.Process.getElapsedCpuTime().compareTo(0L)).intern(),
                decodeBlock(8 - View.resolveSize(0, 0),
                        intArrayOf()).intern(),
            )
        // MutableList::class.java is java.util.List on the JVM, so this describes
        // List<CaesarMetrics.Error>, matching the property type.
        val errorsType = Types.newParameterizedType(
                MutableList::class.java,
                CaesarMetrics.Error::class.java
                )
        // Requested with an empty annotation set plus a decoded string; the result comes back
        // untyped.
        val errorsAdapter = moshi.accessgetALLcp<Any?>(errorsType as Type, emptySet(),
                decodeBlock(PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 6,
                        intArrayOf(-1707387714, -1591744608, 196598829, 1391360036)).intern())
        // The cast is unchecked, so a mismatch would only surface when the adapter is first used.
        this.errorsAdapter = errorsAdapter as WeekHeader<List<CaesarMetrics.Error>>
  }

  @Throws(IOException::class)
  public override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: CaesarMetrics.ErrorSegment?) {
    // A null segment is handled by the single writer call below, and nothing else is written.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    // After this opening call, each findIgnoreUnknownProperties call that takes a decoded string
    // precedes the value written next. The values follow the same order as the branches in
    // fromJson.
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(decodeString(Drawable.resolveOpacity(0, 0).toChar(),
            Gravity.getAbsoluteGravity(0, 0) + 4, 45 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern())
    writer.ProtoBufTypeBuilder(value.type)
    writer.findIgnoreUnknownProperties(decodeString((TextUtils.indexOf("", '0', 0) + 63739).toChar(),
            16 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            KeyEvent.getModifierMetaStateMask().toByte() + 50).intern())
    writer.ProtoBufTypeBuilder(value.percentOfGood)
    writer.findIgnoreUnknownProperties(decodeBlock(KeyEvent.getDeadChar(0, 0) + 6,
            intArrayOf(-1707387714, -1591744608, 196598829, 1391360036)).intern())
    // errors is written by the list adapter on the same writer, rather than by a direct writer
    // call.
    errorsAdapter.toJson(writer, value.errors)
    writer.findIgnoreUnknownProperties(decodeString((ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
            Color.blue(0) + 3, 64 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern())
    // url and mediaId are nullable and are passed as they are.
    writer.ProtoBufTypeBuilder(value.url)
    writer.findIgnoreUnknownProperties(decodeBlock(8 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            intArrayOf()).intern())
    writer.ProtoBufTypeBuilder(value.mediaId)
    // Every path that did not return early reaches this closing call, pairing it with the
    // accessgetALLcp call above.
    writer.setIconSize()
  }

  @Throws(IOException::class)
  public override fun fromJson(reader: CloseableReferenceCloseableRefType): CaesarMetrics.ErrorSegment? {
    // A null token at the top level returns whatever reader.accessconstructMessage() yields, cast
    // to a nullable segment, without opening the object.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as CaesarMetrics.ErrorSegment?
    }
    reader.accessgetALLcp()
    var type: String? = null
    // A separate flag is needed because a Double default of 0.0 cannot tell an absent value from a
    // real 0.0.
    var percentOfGoodDefined: Boolean = false
    var percentOfGood: Double = 0.0
    var errors: List<CaesarMetrics.Error>? = null
    var url: String? = null
    var mediaId: String? = null
    // Loops while the reader reports more entries, and each pass handles one name and its value.
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(options)) {
        // In this and the other scalar branches, an explicit JSON null does not assign the local,
        // so it keeps its initial value; for type, that later counts as missing.
        0 -> if (reader.ViewportPluginDefaultImpls()
                == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          type = reader.updateHead()
        }
        1 -> if (reader.ViewportPluginDefaultImpls()
                == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          percentOfGood = reader.buildTransitiondefault()
          percentOfGoodDefined = true
        }
        // There is no null check here because the list adapter reads the value itself. A null it
        // returns leaves errors null, which is reported as missing below.
        2 -> errors = errorsAdapter.fromJson(reader)
        3 -> if (reader.ViewportPluginDefaultImpls()
                == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          url = reader.updateHead()
        }
        4 -> if (reader.ViewportPluginDefaultImpls()
                == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          mediaId = reader.updateHead()
        }
        -1 -> {
          // An index of -1 means the name matched no option. Both calls run so the reader moves
          // past that entry and the loop stays in step.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    // Validation happens only after the whole object is read, so one exception can name every
    // missing field.
    reader.findIgnoreUnknownProperties()
    var message: StringBuilder? = null
    // message starts null and is created or extended by isSameImageRequest.accessgetALLcp for each
    // problem. It stays null only when type, percentOfGood and errors were all present; url and
    // mediaId are optional.
    if (type == null) message = isSameImageRequest.accessgetALLcp(message,
            decodeString((ViewConfiguration.getTapTimeout() shr 16).toChar(),
                    4 - Color.red(0), ExpandableListView.getPackedPositionChild(0L) + 46).intern())
    // For example, if the value at option index 1 was null, percentOfGoodDefined stays false and
    // this appends, even though percentOfGood still holds 0.0.
    if (!percentOfGoodDefined) message = isSameImageRequest.accessgetALLcp(message,
            decodeBlock((ViewConfiguration.getDoubleTapTimeout() shr 16) + 13,
                    intArrayOf()).intern(),
            decodeString((63738 - View.combineMeasuredStates(0, 0)).toChar(),
                    15 - View.MeasureSpec.getSize(0),
                    49 - Gravity.getAbsoluteGravity(0, 0)).intern())
    if (errors == null) message = isSameImageRequest.accessgetALLcp(message,
            decodeBlock(5 - ImageFormat.getBitsPerPixel(0),
                    intArrayOf(-1707387714, -1591744608, 196598829, 1391360036)).intern())
    if (message == null) {
      // The non-null assertions hold because message is null only after both null checks above
      // found values.
      return CaesarMetrics.ErrorSegment(type!!, percentOfGood, errors!!, url, mediaId)
    }
    // The message is finished with another decoded string, the reader's ChannelKtcollect1() result
    // and a closing parenthesis before it is thrown.
    throw JsonDataException(message.append(decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
        View.MeasureSpec.getMode(0) + 10, Color.rgb(0, 0, 0) + 16777283).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
  }

  /**
   * Holds the state shared by both decoders; these fields are read on every decode call.
   */
  private companion object {
    /**
     * Passed unchanged into the per-character mixing call as its third argument.
     */
    private var charKey : Long = 8111772873079272023L

    /**
     * decodeString reads from offset to offset + length - 1, so every call needs offset + length
     * to stay within this table's size.
     */
    private var charTable : CharArray = charArrayOf()

    /**
     * decodeBlock derives its round keys from this array, and the rounds index entries 0 to 17, so
     * it needs at least 18 entries.
     */
    private var subkeys : IntArray = intArrayOf()

    // Decodes [length] characters of the character table starting at [offset], mixing each with [key].
    private fun decodeString(key : Char, length : Int, offset : Int) : String {
      // cursor.index is advanced only by the reflective call at the end of each pass, so both
      // loops depend on that call to terminate.
      val cursor = DecodeCursor()
      val values = LongArray(length)
      cursor.index = 0
      while (cursor.index < length) {
        val slot = cursor.index
        val encoded = charTable[offset + cursor.index]
        val decoded = try {
          // The Method is resolved once per cache key and stored, so later characters and later
          // calls skip the lookup.
          var method: Any? = DecoderMethods.methodCache[1949535832]
          if (method == null) {
            method = (DecoderMethods.loadClass(KeyEvent.keyCodeFromString(""),
                    16 - (KeyEvent.getMaxKeyCode() shr 16),
                    (58393 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            DecoderMethods.methodCache[1949535832] = method
          }
          (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
          // Reflective calls wrap thrown exceptions in InvocationTargetException. Rethrowing the
          // cause lets the original exception reach the caller.
          throw e.cause ?: e
        }
        val index = cursor.index.toLong()
        val cipherKey = charKey
        // Each value depends on the encoded char, its position, charKey and the key argument, so
        // the same table entry decodes differently at another index or with another key.
        val mixed = try {
          var method: Any? = DecoderMethods.methodCache[293044877]
          if (method == null) {
            method = (DecoderMethods.loadClass(TextUtils.getTrimmedLength(""),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            DecoderMethods.methodCache[293044877] = method
          }
          (method as Method).invoke(null, decoded, index, cipherKey, key.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // slot was captured before the calls, so the result lands at the position being decoded
        // even if a call moves cursor.index.
        values[slot] = mixed
        try {
          var method: Any? = DecoderMethods.methodCache[1108797586]
          if (method == null) {
            method = (DecoderMethods.loadClass(
                    PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    Gravity.getAbsoluteGravity(0, 0) + 16,
                    (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            DecoderMethods.methodCache[1108797586] = method
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // A second pass narrows each long to its low 16 bits as a char. The first pass must finish
      // first because it fills values.
      val chars = CharArray(length)
      cursor.index = 0
      while (cursor.index < length) {
        chars[cursor.index] = values[cursor.index].toInt().toChar()
        try {
          // Uses the same cache key as the advance step in the first loop, so whichever loop runs
          // first resolves the method for both.
          var method: Any? = DecoderMethods.methodCache[1108797586]
          if (method == null) {
            method = (DecoderMethods.loadClass(1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                    (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 58395).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            DecoderMethods.methodCache[1108797586] = method
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(chars)
    }

    // Decodes a string packed as pairs of ints with a 16-round Feistel network keyed by the subkeys.
    private fun decodeBlock(length : Int, data : IntArray) : String {
      // state carries the position and the two 32-bit halves between this method and the
      // reflective round and advance calls.
      val state = BlockState()
      val block = CharArray(4)
      val chars = CharArray(data.size * 2)
      val firstKeys = IntArray(subkeys.size)
      for (i in subkeys.indices) {
        firstKeys[i] = try {
          var method: Any? = DecoderMethods.methodCache[1950667890]
          if (method == null) {
            method = (DecoderMethods.loadClass(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    15 - TextUtils.lastIndexOf("", '0'),
                    (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            DecoderMethods.methodCache[1950667890] = method
          }
          (method as Method).invoke(null, subkeys[i]) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // keyCount equals subkeys.size, because the array it measures has one entry per subkey.
      val keyCount = firstKeys.size
      val roundKeys = IntArray(keyCount)
      val secondKeys = IntArray(subkeys.size)
      for (i in subkeys.indices) {
        secondKeys[i] = try {
          var method: Any? = DecoderMethods.methodCache[1950667890]
          if (method == null) {
            method = (DecoderMethods.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                    View.combineMeasuredStates(0, 0) + 16,
                    (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            DecoderMethods.methodCache[1950667890] = method
          }
          (method as Method).invoke(null, subkeys[i]) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // roundKeys gets the transformed subkeys. After this it changes only through
      // BlockState.shuffleKeys, which is called before the rounds and again after them for every
      // block.
      System.arraycopy(secondKeys, 0, roundKeys, 0, keyCount)
      state.position = 0
      // Each pass reads data[position] and data[position + 1] and writes four chars starting at
      // position * 2. Alignment therefore requires position to grow by two per pass, and only the
      // reflective call at the end of the pass changes it.
      while (state.position < data.size) {
        // Each int splits into two 16-bit chars. For example, 0x12345678 gives 0x1234 and 0x5678,
        // and the two lines after these rebuild 0x12345678 from them as the left half.
        block[0] = (data[state.position] shr 16).toChar()
        block[1] = data[state.position].toChar()
        block[2] = (data[state.position + 1] shr 16).toChar()
        block[3] = data[state.position + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        BlockState.shuffleKeys(roundKeys)
        var round = 0
        // In each of the sixteen rounds, the left half is xored with that round's key and passed
        // through BlockState.mix, and the reflective call combines that with state. The halves
        // then rotate: the old right becomes left and the result becomes right.
        while (round < 16) {
          state.left = state.left xor roundKeys[round]
          val mixed = BlockState.mix(state.left)
          val result = try {
            var method: Any? = DecoderMethods.methodCache[-1236057948]
            if (method == null) {
              method = (DecoderMethods.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 1,
                      16 - KeyEvent.normalizeMetaState(0),
                      ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              DecoderMethods.methodCache[-1236057948] = method
            }
            (method as Method).invoke(null, state, mixed, state, state) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = result
          round++
        }
        // Undoes the last rotation, then keys 16 and 17 are xored into the halves, which is why
        // roundKeys must hold at least 18 entries.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        // ushr keeps sign bits out of the high half before it is narrowed to a char.
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockState.shuffleKeys(roundKeys)
        chars[state.position * 2] = block[0]
        chars[state.position * 2 + 1] = block[1]
        chars[state.position * 2 + 2] = block[2]
        chars[state.position * 2 + 3] = block[3]
        try {
          var method: Any? = DecoderMethods.methodCache[-279142732]
          if (method == null) {
            method = (DecoderMethods.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                    16 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            DecoderMethods.methodCache[-279142732] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The output has two chars per int, and length trims it, so length must not exceed data.size
      // * 2. For example, 4 ints give 8 chars, and a length of 6 drops the last two.
      return String(chars, 0, length)
    }
  }

}
