/*
 * Converts HighlightDto.Image to and from JSON through a streaming reader and writer, and hands
 * its list of HighlightDtoData.Image entries to a Moshi-provided list adapter. Every property name
 * it reads or writes is built at run time by one of two private companion decoders, which place
 * their String in slot 0 of a one-element array. The decoders call static methods that they look
 * up by reflection once and cache in ReflectionCache under fixed integer keys. fromJson collects
 * fields into locals, matching names against a four-entry options table built at construction, and
 * then copies them over a default Image. All instances share the companion counters, which each
 * method call advances.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.CharDecodeState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.TableDecodeState
import o.WeekHeader
import com.squareup.moshi.Types
/**
 * The base class DatesKt receives a name string that decodeChars produces and that is then
 * interned, so equal strings share one instance.
 */
class KotshiHighlightDto_ImageJsonAdapter constructor(
    moshi: CopyableThreadContextElementDefaultImpls
) : DatesKt<HighlightDto.Image>({
      /**
       * decodeChars returns Unit, so it passes its result back through this one-slot array.
       */
      val arr = arrayOfNulls<Any>(1)
      decodeChars(View.getDefaultSize(0, 0) + 37, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 100, CharArray(0), TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 12, false, arr)
      /**
       * The cast needs decodeChars to have stored a String in slot 0; intern then yields the JVM's
       * canonical copy.
       */
      val k: String = arr[0] as String
      (k as java.lang.String).intern()
    }.invoke()) {

  // Asks moshi for an adapter of List<HighlightDtoData.Image> with no qualifier annotations, plus
  // a decoded name string; the data property is read and written through this adapter.
  private val dataAdapter: WeekHeader<List<HighlightDtoData.Image>> =
      moshi.accessgetALLcp(Types.newParameterizedType(List::class.java,
      HighlightDtoData.Image::class.java), emptySet(), {
    val arr = arrayOfNulls<Any>(1)
    decodeChars(4 - (android.os.Process.myTid() shr 22), View.MeasureSpec.getSize(0) + 106, CharArray(0), 3 - View.MeasureSpec.getMode(0), true, arr)
    (arr[0] as String).intern()
  }.invoke()
  )

  // The order of these four decoded names sets the indices that reader.accessgetALLcp(options)
  // returns in fromJson: 0 fills title, 1 fills slug, 2 fills data, and 3 is read and dropped.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
      {
        val arr = arrayOfNulls<Any>(1)
        decodeChars(Gravity.getAbsoluteGravity(0, 0) + 5, 113 - TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }, CharArray(0), CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 2, true, arr)
        val k: String = arr[0] as String
        (k as java.lang.String).intern()
      }.invoke()
      ,
      {
        val arr = arrayOfNulls<Any>(1)
        decodeChars(View.MeasureSpec.getSize(0) + 4, ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 114, CharArray(0), 1 - KeyEvent.getDeadChar(0, 0), false, arr)
        val k: String = arr[0] as String
        (k as java.lang.String).intern()
      }.invoke()
      ,
      {
        val arr = arrayOfNulls<Any>(1)
        decodeChars(3 - TextUtils.lastIndexOf("", '0'), KeyEvent.normalizeMetaState(0) + 106, CharArray(0), TextUtils.indexOf("", '0') + 4, true, arr)
        val k: String = arr[0] as String
        (k as java.lang.String).intern()
      }.invoke()
      ,
      {
        val arr = arrayOfNulls<Any>(1)
        decodeChars(12 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), View.resolveSize(0, 0) + 112, CharArray(0), 10 - ExpandableListView.getPackedPositionChild(0L), false, arr)
        val k: String = arr[0] as String
        (k as java.lang.String).intern()
      }.invoke()
      )

  // Returns the reader's null result for a JSON null. Otherwise it reads name/value pairs until
  // the loop condition fails and builds an Image whose unseen fields keep their defaults.
  override fun fromJson(reader: CloseableReferenceCloseableRefType): HighlightDto.Image? {
    // The counter updates use % 128, which keeps nonnegative values in 0..127; for example,
    // opCounterAlt 0 gives step 25 and opCounter 25.
    var step = opCounterAlt + 25
    opCounter = step % 128
    // A null token at the top level returns at once without touching the property locals.
    if (reader.ViewportPluginDefaultImpls() ==
        CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      step = opCounterAlt + 69
      opCounter = step % 128
      val nullImage = reader.accessconstructMessage() as HighlightDto.Image?
      step = opCounterAlt + 23
      opCounter = step % 128
      if (step % 2 == 0) {
        val trap = 93 / 0
      }
      return nullImage
    }
    // A local left null means the name never appeared, or its value was null, so the default from
    // HighlightDto.Image() is used for it.
    var title1: String? = null
    var slug1: String? = null
    var data1: List<HighlightDtoData.Image>? = null
    // This no-argument call before the loop is paired with reader.findIgnoreUnknownProperties()
    // after it; together they bracket the per-property reads.
    reader.accessgetALLcp()
    while (reader.getPurchaseDetailsMap()) {
      step = opCounterAlt + 7
      opCounter = step % 128
      // Matches the next name against options. An unmatched name gives -1, which reaches the skip
      // branch below.
      val index = reader.accessgetALLcp(options)
      if (step % 2 == 0) {
        val trap = 49 / 0
      }
      when (index) {
        // For a null title, reader.printStackTrace() is the same call the -1 branch uses to pass
        // over a value, so title1 stays null and the default title applies.
        0 ->
          if (reader.ViewportPluginDefaultImpls() ==
              CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            title1 = reader.updateHead()
          }
        1 ->
          if (reader.ViewportPluginDefaultImpls() ==
              CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullStep = opCounterAlt + 97
            opCounter = nullStep % 128
            reader.printStackTrace()
            if (nullStep % 2 == 0) {
              throw NullPointerException()
            }
          } else {
            // slug is handled like title: a null token is passed over and leaves slug1 null.
            slug1 = reader.updateHead()
          }
        // The list adapter reads the whole value, including any nested objects. A null result
        // leaves data1 null, so the default list is kept.
        2 -> data1 = dataAdapter.fromJson(reader)
        // The fourth option is accepted so that it is not treated as unknown, but the string read
        // here is discarded.
        3 -> reader.updateHead()
        -1 -> {
          // Unknown name, skip.
          reader.ClassifierNamePolicySHORT()
          // An unknown name is consumed first and then its value, so the loop resumes at the next
          // name.
          reader.printStackTrace()
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    // Building a default and copying over it means absent fields take the defaults: JSON carrying
    // only slug gives the default title and data with the parsed slug.
    var result = HighlightDto.Image()
    val image = result.copy(title = title1 ?: result.title, slug = slug1 ?: result.slug,
        data = data1 ?: result.data)
    step = opCounterAlt + 29
    opCounter = step % 128
    step = opCounterAlt + 23
    opCounter = step % 128
    if (step % 2 == 0) {
      val trap = 93 / 0
    }
    return image
  }

  // A null value goes to writer.findIgnoreUnknownProperties() with no name. Otherwise it writes
  // four name/value pairs in a fixed order between writer.accessgetALLcp() and
  // writer.setIconSize().
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
      value: HighlightDto.Image?) {
    var step = opCounter + 23
    opCounterAlt = step % 128
    step = opCounterAlt + 101
    opCounter = step % 128
    // Nothing else is written for a null value, so no object brackets surround it.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      step = opCounter + 87
      opCounterAlt = step % 128
      return
    }
    writer.accessgetALLcp()
    // The first pair does not come from value: both the name and its string value are produced by
    // the decoders, so every object written carries the same constant there.
    writer.findIgnoreUnknownProperties({
      val arr = arrayOfNulls<Any>(1)
      decodeChars((android.os.Process.myPid() shr 22) + 12, 112 - (ViewConfiguration.getScrollBarSize() shr 8), CharArray(0), TextUtils.indexOf("", '0', 0) + 12, false, arr)
      val k: String = arr[0] as String
      (k as java.lang.String).intern()
    }.invoke()).ProtoBufTypeBuilder({
      val arr = arrayOfNulls<Any>(1)
      decodeBytes(null, Drawable.resolveOpacity(0, 0) + 127, byteArrayOf(), null, arr)
      val k: String = arr[0] as String
      (k as java.lang.String).intern()
    }.invoke())
    writer.findIgnoreUnknownProperties({
      val arr = arrayOfNulls<Any>(1)
      decodeChars(6 - SystemClock.elapsedRealtimeNanos().compareTo(0L), 113 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), CharArray(0), View.resolveSizeAndState(0, 0, 0) + 2, true, arr)
      val k: String = arr[0] as String
      (k as java.lang.String).intern()
    }.invoke())
    // title, slug and data follow in that order, each name written just before its value.
    writer.ProtoBufTypeBuilder(value.title)
    writer.findIgnoreUnknownProperties({
      val arr = arrayOfNulls<Any>(1)
      decodeChars((ViewConfiguration.getJumpTapTimeout() shr 16) + 4, ExpandableListView.getPackedPositionType(0L) + 114, CharArray(0), 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16), false, arr)
      val k: String = arr[0] as String
      (k as java.lang.String).intern()
    }.invoke())
    writer.ProtoBufTypeBuilder(value.slug)
    writer.findIgnoreUnknownProperties({
      val arr = arrayOfNulls<Any>(1)
      decodeChars(View.resolveSize(0, 0) + 4, 106 - (ViewConfiguration.getJumpTapTimeout() shr 16), CharArray(0), ExpandableListView.getPackedPositionChild(0L) + 4, true, arr)
      val k: String = arr[0] as String
      (k as java.lang.String).intern()
    }.invoke())
    // The list goes through the same delegated adapter that fromJson uses, so both directions
    // share one list format.
    dataAdapter.toJson(writer, value.data)
    // This closes what writer.accessgetALLcp() opened above; removing either call leaves the
    // output unbalanced.
    writer.setIconSize()
    step = opCounter + 125
    opCounterAlt = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    step = opCounter + 87
    opCounterAlt = step % 128
  }
  companion object {
  /*
   * Decodes an obfuscated string from the given characters into target[0].
   */
  private fun decodeChars(len: Int, bias: Int, chars: CharArray, rotate: Int, reverse: Boolean, target: Array<Any?>) {
    // Each position gets bias added to its input char. The result and charKey then go to a
    // reflected static method, whose Char replaces it. A second reflected call takes state, and
    // the loop never increments state.index itself, so it depends on that call to advance. After
    // the loop the buffer may be rotated and then reversed.
    val state = CharDecodeState()
    var decoded: CharArray = CharArray(len)
    state.index = 0
    while (state.index < len) {
      val step = counterB + 123
      counterA = step % 128
      state.current = chars[state.index]
      // The bias is a plain code-point offset; for example, input 'A' (65) with bias 3 gives 'D'
      // (68) before mixing.
      decoded[state.index] = (bias + state.current.code).toChar()
      val index = state.index
      val current = decoded[index]
      val key = charKey
      val mixed: Char
      try {
        val args = arrayOf<Any?>(current.code, key)
        // The Method is resolved once per cache key and stored, so later calls and later decodes
        // skip the class load and lookup.
        var method = ReflectionCache.methods.get(-1366892693)
        if (method == null) {
          method = (ReflectionCache.loadClass(View.resolveSize(0, 0),
              (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
              (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(-1366892693, method)
        }
        mixed = (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
      decoded[index] = mixed
      try {
        val args = arrayOf<Any?>(state, state)
        var method = ReflectionCache.methods.get(-1973729620)
        if (method == null) {
          method = (ReflectionCache.loadClass(TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
              16 - Color.argb(0, 0, 0, 0),
              (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-1973729620, method)
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
    }
    // The two copies rotate the buffer left by rotate positions; for example, "abcde" with rotate
    // 2 becomes "cdeab". rotate must not exceed len, or System.arraycopy throws
    // IndexOutOfBoundsException.
    if (rotate > 0) {
      state.rotation = rotate
      val rotated: CharArray = CharArray(len)
      System.arraycopy(decoded, 0, rotated, 0, len)
      System.arraycopy(rotated, 0, decoded, len - state.rotation, state.rotation)
      System.arraycopy(rotated, state.rotation, decoded, 0, len - state.rotation)
      val step = counterB + 45
      counterA = step % 128
    }
    // Mirrors the buffer end to end, so "cdeab" becomes "baedc". The index again advances only
    // through the reflected call on state.
    if (reverse) {
      val step = counterA + 49
      counterB = step % 128
      val reversed: CharArray = CharArray(len)
      state.index = if (step % 2 != 0) 1 else 0
      while (state.index < len) {
        reversed[state.index] = decoded[len - state.index - 1]
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(-1973729620)
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                android.os.Process.getElapsedCpuTime().compareTo(0L) + 15,
                (58395 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1973729620, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      decoded = reversed
    }
    // The final chars become a new String in slot 0, which each caller reads and casts.
    target[0] = String(decoded)
  }
  /*
   * Decodes an obfuscated string through the shared character table into target[0].
   */
  private fun decodeBytes(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, target: Array<Any?>) {
    // First maps every entry of a local copy of charTable through a reflected method, then derives
    // key from offsetSeed through another. It then decodes from one of three input arrays, chosen
    // by the useByteInput and useCharInput flags. Each branch walks its input from the end, so the
    // output comes out reversed.
    val state = TableDecodeState()
    // Only the local table is replaced by the mapped copy; charTable itself is never written here.
    var table = charTable
    if (table != null) {
      val step = counterA + 31
      counterB = step % 128
      val length = table.size
      val decodedTable = CharArray(length)
      for (i in 0 until length) {
        val c = table[i]
        val mapped: Char
        try {
          val args = arrayOf<Any?>(c.code)
          var method = ReflectionCache.methods.get(1951144546)
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() shr 8,
                AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 15,
                (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1951144546, method)
          }
          mapped = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        decodedTable[i] = mapped
      }
      table = decodedTable
    }
    val seed = offsetSeed
    val key: Int
    try {
      val args = arrayOf<Any?>(seed)
      var method = ReflectionCache.methods.get(1949446459)
      if (method == null) {
        method = (ReflectionCache.loadClass(1 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
            (58395 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar()) as Class<*>)
            .getMethod("", Int::class.javaPrimitiveType)
        ReflectionCache.methods.put(1949446459, method)
      }
      key = (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
      val cause = e.cause
      if (cause != null) {
        throw cause
      }
      throw e
    }
    // Nothing in this class assigns useByteInput after it starts true, so this branch is the one
    // that runs.
    if (useByteInput) {
      val step = counterB + 7
      counterA = step % 128
      state.length = bytes!!.size
      val decoded = CharArray(state.length)
      state.index = 0
      while (state.index < state.length) {
        // Position i reads bytes[length - 1 - i]; with length 3, position 0 reads bytes[2]. Adding
        // offset moves a signed byte into table range, so byte -1 with offset 127 indexes
        // table[126] before key is subtracted.
        decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(1773517707)
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16,
                16 - View.getDefaultSize(0, 0),
                (58394 - TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1773517707, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      target[0] = String(decoded)
      return
    }
    // Reached only when useByteInput is false. Here offset is subtracted from each char code to
    // index the table.
    if (useCharInput) {
      val step = counterB + 69
      counterA = step % 128
      state.length = chars!!.size
      val decoded = CharArray(state.length)
      state.index = if (step % 2 == 0) 1 else 0
      while (state.index < state.length) {
        decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(1773517707)
          if (method == null) {
            method = (ReflectionCache.loadClass(-1 - ImageFormat.getBitsPerPixel(0),
                16 - TextUtils.getOffsetAfter("", 0),
                (58395 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1773517707, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      target[0] = String(decoded)
      return
    }
    // Reached only when both flags are false. In this branch the loop moves state.index itself
    // instead of through a reflected call.
    state.length = ints!!.size
    val decoded = CharArray(state.length)
    state.index = 0
    while (state.index < state.length) {
      val step = counterB + 103
      counterA = step % 128
      val next: Int
      if (step % 2 == 0) {
        decoded[state.index] = (table!![ints[0] / offset].code * key).toChar()
        next = state.index - 1
      } else {
        decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
        next = state.index + 1
      }
      state.index = next
    }
    target[0] = String(decoded)
  }
    // Counters used by the opaque branches of the decoders and the adapter methods.
    private var counterB: Int = 0

    /**
     * Updated only through % 128 of a nonnegative sum, so it stays in 0..127 from its starting
     * value of 1.
     */
    private var counterA: Int = 1

    /**
     * opCounter and opCounterAlt are advanced by fromJson and toJson and shared by every adapter
     * instance.
     */
    private var opCounter: Int = 1

    private var opCounterAlt: Int = 0

    /**
     * Passed with each char to the first reflected mixing call in decodeChars.
     */
    private var charKey: Int = 1037747954

    /**
     * Starts as an empty array. decodeBytes remaps a local copy on every call, so repeated calls
     * begin from this same table.
     */
    private var charTable: CharArray? = charArrayOf()

    private var useByteInput: Boolean = true

    /**
     * The input from which decodeBytes derives key through a reflected call on each decode.
     */
    private var offsetSeed: Int = 42539454

    /**
     * Consulted only when useByteInput is false.
     */
    private var useCharInput: Boolean = true

  }
}
