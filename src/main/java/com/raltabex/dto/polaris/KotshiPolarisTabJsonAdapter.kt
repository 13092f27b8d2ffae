/*
 * Reads and writes PolarisTab values field by field. readTab matches each name against the
 * `options` built in the constructor and stores id, title, deferredPage, tabLabel and page. It
 * then builds a PolarisTab from title and deferredPage and copies the other values into it.
 * writeTab emits the same five fields in the same order. Every property name is produced at run
 * time by decodeTable or decodeMixed, which call helpers loaded by reflection and cached in
 * MethodCache. Most methods also advance the shared companion counters, and in several places the
 * parity of a counter decides whether an exception is thrown.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeCursor
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp

class KotshiPolarisTabJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<PolarisTab>(run {
  /**
   * Every run block here works the same way: a one-element array is passed to a decoder, slot 0 is
   * cast to String and then interned. Both decoders set slot 0 whenever they return normally.
   */
  val out = arrayOfNulls<Any>(1)
  decodeTable(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(), 29 - Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "", 0, 0), out)
  (out[0] as String).intern()
}) {

  // Reads and writes the nested tabLabel value; readTab uses it for option index 3 and writeTab
  // for the fourth field.
  private val tabLabelAdapter: WeekHeader<PolarisTabLabel> = moshi.accessgetALLcp(PolarisTabLabel::class.java, emptySet(), run {
    val out = arrayOfNulls<Any>(1)
    decodeMixed(-1 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), charArrayOf(), charArrayOf(), out)
    (out[0] as String).intern()
  })
  // Reads and writes the nested page value; readTab uses it for option index 4 and writeTab for
  // the last field.
  private val pageAdapter: WeekHeader<PolarisResponse> = moshi.accessgetALLcp(PolarisResponse::class.java, emptySet(), run {
    val out = arrayOfNulls<Any>(1)
    decodeTable(TextUtils.getOffsetBefore("", 0).toChar(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4, 29 - (android.os.Process.myTid() shr 22), out)
    (out[0] as String).intern()
  })
  // The five decoded names are passed in a fixed order, and readTab's `when` treats the resulting
  // indices as 0 = id, 1 = title, 2 = deferredPage, 3 = tabLabel, 4 = page. Reordering these
  // arguments would swap which field each name fills.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
    run {
      val alpha = Color.alpha(0)
      val maxVolume = AudioTrack.getMaxVolume()
      val out = arrayOfNulls<Any>(1)
      decodeMixed(alpha, charArrayOf('\u8110', '\uc25b'), ((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 50813).toChar(), charArrayOf(), charArrayOf(), out)
      (out[0] as String).intern()
    },
    run {
      val out = arrayOfNulls<Any>(1)
      decodeTable(Color.alpha(0).toChar(), View.resolveSizeAndState(0, 0, 0) + 5, 32 - TextUtils.indexOf("", '0', 0, 0), out)
      (out[0] as String).intern()
    },
    run {
      val out = arrayOfNulls<Any>(1)
      decodeMixed(-584789144 - Color.red(0), charArrayOf(), (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 61857).toChar(), charArrayOf(), charArrayOf(), out)
      (out[0] as String).intern()
    },
    run {
      val out = arrayOfNulls<Any>(1)
      decodeTable((37973 - Color.argb(0, 0, 0, 0)).toChar(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 9, TextUtils.getTrimmedLength("") + 38, out)
      (out[0] as String).intern()
    },
    run {
      val length = PointF.length(0f, 0f)
      val out = arrayOfNulls<Any>(1)
      decodeTable((if (length > 0f) 1 else if (length == 0f) 0 else -1).toChar(), (ViewConfiguration.getPressedStateDuration() shr 16) + 4, View.MeasureSpec.getSize(0) + 29, out)
      (out[0] as String).intern()
    }
  )

  companion object {
    // Obfuscation counters; their parity steers the trap branches.
    private var decoderCounter: Int = 0
    private var decoderToggle: Int = 1
    // Each adapter method adds a literal to one of adapterCounter or adapterToggle and stores the
    // sum modulo 128 in the other. As long as the values stay non-negative, both remain in 0..127.
    // These companion fields are shared by every adapter instance.
    private var adapterCounter: Int = 1
    private var adapterToggle: Int = 0
    // decodeTable reads its source characters from this array at `offset + position`.
    private val encodedTable: CharArray = charArrayOf()
    // Passed unchanged to the second decodeTable helper for every character.
    private const val tableKey: Long = -3813173702266883982L
    private const val charMask: Char = '\u5191'
    private const val longMask: Long = -7697686813000426206L
    private const val intMask: Int = -1360618206

    // Decodes a string from the encoded table through reflectively loaded helpers.
    private fun decodeTable(key: Char, length: Int, offset: Int, out: Array<Any?>) {
      // Neither loop below increments cursor.index itself. The only advance comes from the helper
      // stored under key 1108797586, which is invoked with the cursor after each character. If
      // that helper does not move the index, the loop does not end.
      val cursor = DecodeCursor()
      val values = LongArray(length)
      cursor.index = 0
      while (cursor.index < length) {
        val position = cursor.index
        // The call must satisfy `offset + length <= encodedTable.size`; otherwise this read throws
        // ArrayIndexOutOfBoundsException.
        val encoded = encodedTable[offset + cursor.index]
        val mapped: Long = try {
          // Each helper is looked up in MethodCache.methods by a fixed int key. On a miss it is
          // resolved once through MethodCache.loadClass and getMethod, then stored, so later
          // characters and calls reuse the same Method.
          var method = MethodCache.methods.get(1949535832)
          if (method == null) {
            method = (MethodCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16, 16 - View.MeasureSpec.getMode(0), (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
            MethodCache.methods.put(1949535832, method)
          }
          (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
          // Method.invoke wraps the helper's exception, so the cause is rethrown to let callers
          // see the helper's own exception. The wrapper itself is rethrown only when it has no
          // cause.
          throw e.cause ?: e
        }
        // Combines the mapped value with the current index, tableKey and the caller's key
        // character, so the same source character can decode differently at different positions or
        // with a different key.
        val mixed: Long = try {
          var method = MethodCache.methods.get(293044877)
          if (method == null) {
            method = (MethodCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, TextUtils.getOffsetAfter("", 0) + 16, (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>)
              .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.methods.put(293044877, method)
          }
          (method as Method).invoke(null, mapped, cursor.index.toLong(), tableKey, key.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // `position` was captured before the helper calls, so the value is stored at the slot it
        // was computed for even though the advancing helper runs afterwards.
        values[position] = mixed
        try {
          var method = MethodCache.methods.get(1108797586)
          if (method == null) {
            method = (MethodCache.loadClass(Color.rgb(0, 0, 0) + 16777216, TextUtils.lastIndexOf("", '0', 0) + 17, (58394 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods.put(1108797586, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The second pass keeps only the low 16 bits of each value. For example, 65601 (0x10041)
      // becomes Int 65601 and then Char 0x0041.
      val chars = CharArray(length)
      cursor.index = 0
      // decoderCounter is set once here and not changed inside the loop, so `step` has the same
      // parity on every iteration. For example, decoderToggle 1 gives startStep 58, so
      // decoderCounter is 58 and step is 179. That is odd, so the normal path runs and
      // decoderToggle becomes 51.
      val startStep = decoderToggle + 57
      decoderCounter = startStep % 128
      while (cursor.index < length) {
        val step = decoderCounter + 121
        decoderToggle = step % 128
        // On an even step, one character is written and the cursor advanced, and then
        // NullPointerException is thrown, so no string is returned.
        if (step % 2 == 0) {
          chars[cursor.index] = values[cursor.index].toInt().toChar()
          try {
            var method = MethodCache.methods.get(1108797586)
            if (method == null) {
              method = (MethodCache.loadClass(ViewConfiguration.getScrollBarSize() shr 8, android.os.Process.getGidForName("") + 17, (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              MethodCache.methods.put(1108797586, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          throw NullPointerException()
        }
        chars[cursor.index] = values[cursor.index].toInt().toChar()
        try {
          var method = MethodCache.methods.get(1108797586)
          if (method == null) {
            method = (MethodCache.loadClass((android.os.Process.getThreadPriority(0) + 20) shr 6, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16, (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods.put(1108797586, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // When length is 0, neither loop runs and an empty string is stored.
      out[0] = String(chars)
    }

    // Decodes a string by mixing the given blocks through reflectively loaded helpers.
    private fun decodeMixed(seed: Int, data: CharArray, key: Char, keyBlock: CharArray, stateBlock: CharArray, out: Array<Any?>) {
      // keyBlock and stateBlock are copied first, so the changes made while decoding never touch
      // the caller's arrays.
      val state = CipherState()
      val keyLength = keyBlock.size
      val keys = CharArray(keyLength)
      val stateLength = stateBlock.size
      val states = CharArray(stateLength)
      System.arraycopy(keyBlock, 0, keys, 0, keyLength)
      System.arraycopy(stateBlock, 0, states, 0, stateLength)
      // Needs at least one key character here and at least three state characters on the next
      // line; shorter blocks throw ArrayIndexOutOfBoundsException before any output is produced.
      keys[0] = (keys[0].code xor key.code).toChar()
      // `seed.toChar()` keeps only the low 16 bits of seed before adding.
      states[2] = (states[2].code + seed.toChar().code).toChar()
      val dataLength = data.size
      val result = CharArray(dataLength)
      state.index = 0
      // The value written to decoderToggle here is overwritten on the first iteration. Within the
      // loop, decoderToggle is derived from decoderCounter (+71), and at the end of each iteration
      // decoderCounter is derived from decoderToggle (+65).
      val startStep = decoderCounter + 105
      decoderToggle = startStep % 128
      while (state.index < dataLength) {
        val step = decoderCounter + 71
        decoderToggle = step % 128
        // The first two helpers each return an int read from `state`. These ints are used as
        // indices into `states` and `keys`, so they must fall within those arrays.
        val first: Int = try {
          var method = MethodCache.methods.get(669766855)
          if (method == null) {
            method = (MethodCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16, TextUtils.indexOf("", "") + 16, (View.MeasureSpec.getSize(0) + 58394).toChar()) as Class<*>)
              .getMethod("", Any::class.java)
            MethodCache.methods.put(669766855, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val second: Int = try {
          var method = MethodCache.methods.get(247065029)
          if (method == null) {
            val start = TextUtils.indexOf("", "", 0, 0)
            val size = 16 - View.resolveSizeAndState(0, 0, 0)
            val maxVolume = AudioTrack.getMaxVolume()
            method = (MethodCache.loadClass(start, size, (58395 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar()) as Class<*>)
              .getMethod("", Any::class.java)
            MethodCache.methods.put(247065029, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Cycles through the first four key characters by position, so keys needs at least four
        // entries once data is non-empty. For example, key code 2 gives 2 * 32718 = 65436.
        val scaled = keys[state.index % 4].code * 32718
        val stateChar = states[first]
        try {
          var method = MethodCache.methods.get(1739122216)
          if (method == null) {
            val minVolume = AudioTrack.getMinVolume()
            method = (MethodCache.loadClass(if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1, TextUtils.indexOf("", "") + 16, (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.methods.put(1739122216, method)
          }
          (method as Method).invoke(null, state, scaled, stateChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val mixedKey = keys[second].code * 32718
        val nextChar = states[first]
        // The fourth helper turns the scaled key and the current state character into one Char,
        // which replaces `states[second]` on the next line.
        val rotated: Char = try {
          var method = MethodCache.methods.get(-194286794)
          if (method == null) {
            method = (MethodCache.loadClass(ExpandableListView.getPackedPositionType(0L), 16 - View.MeasureSpec.getSize(0), (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.methods.put(-194286794, method)
          }
          (method as Method).invoke(null, mixedKey, nextChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        states[second] = rotated
        keys[second] = state.mixedChar
        val position = state.index
        val encoded = data[state.index]
        // The three bracketed terms depend only on constants, so together they act as one fixed
        // mask applied to every character. The output is `keys[second]` XOR the data character XOR
        // that mask, truncated to its low 16 bits.
        result[position] = (keys[second].code.toLong() xor encoded.code.toLong()
          xor (longMask xor -0x6ad3ad5f511962deL)
          xor (intMask.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong()
          xor (charMask.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
        // When data is empty, this loop never runs and the result is an empty string.
        state.index++
        val endStep = decoderToggle + 65
        decoderCounter = endStep % 128
      }
      out[0] = String(result)
    }
  }

  // Only delegates to readTab; the counter updates before and after do not affect the returned
  // value. For example, adapterCounter 1 gives entryStep 6, so adapterToggle becomes 6.
  override fun fromJson(jsonReader: CloseableReferenceCloseableRefType): PolarisTab? {
    val entryStep = adapterCounter + 5
    adapterToggle = entryStep % 128
    val tab = readTab(jsonReader)
    val exitStep = adapterToggle + 125
    adapterCounter = exitStep % 128
    return tab
  }

  private fun readTab(jsonReader: CloseableReferenceCloseableRefType): PolarisTab? {
    val entryStep = adapterToggle + 83
    adapterCounter = entryStep % 128
    // When the reader call returns the NULL constant, parsing stops early and the result of
    // accessconstructMessage is returned as the tab.
    if (jsonReader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return jsonReader.accessconstructMessage() as PolarisTab?
    }
    var id: String? = null
    var title: String? = null
    var deferredPage: String? = null
    var tabLabel: PolarisTabLabel? = null
    // The `_isSet` flags separate a field that appeared in the input, even with a null result from
    // its sub-adapter, from one that was absent. Only absent fields keep the defaults from the
    // constructed instance.
    var tabLabel_isSet: Boolean = false
    var page: PolarisResponse? = null
    var page_isSet: Boolean = false

    // This call runs once before the field loop and findIgnoreUnknownProperties runs once after
    // it, bracketing the loop that continues while getPurchaseDetailsMap returns true.
    jsonReader.accessgetALLcp()
    while (jsonReader.getPurchaseDetailsMap()) {
      // Gives the matched position in `options`, or -1 when the name matches none of them.
      val index = jsonReader.accessgetALLcp(options)
      if (index != -1) {
        val fieldStep = adapterCounter + 69
        adapterToggle = fieldStep % 128
      }
      when (index) {
        0 -> {
          // For the three string fields, a NULL token is consumed with printStackTrace and the
          // variable is left as it was.
          if (jsonReader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            jsonReader.printStackTrace()
          } else {
            id = jsonReader.updateHead()
          }
        }
        1 -> {
          if (jsonReader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val skipStep = adapterCounter + 73
            adapterToggle = skipStep % 128
            jsonReader.printStackTrace()
            // After a null title, an odd skipStep throws ArithmeticException. For example,
            // adapterCounter 4 gives skipStep 77, which throws.
            if (skipStep % 2 != 0) {
              throw ArithmeticException("/ by zero")
            }
          } else {
            title = jsonReader.updateHead()
          }
        }
        2 -> {
          if (jsonReader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val skipStep = adapterCounter + 101
            adapterToggle = skipStep % 128
            jsonReader.printStackTrace()
            val afterSkipStep = adapterToggle + 67
            adapterCounter = afterSkipStep % 128
          } else {
            deferredPage = jsonReader.updateHead()
          }
        }
        3 -> {
          // The sub-adapter's result may be null; the flag is set either way, so an explicit value
          // replaces the default.
          tabLabel = tabLabelAdapter.fromJson(jsonReader)
          tabLabel_isSet = true
        }
        4 -> {
          page = pageAdapter.fromJson(jsonReader)
          page_isSet = true
        }
        -1 -> {
          // Names not found in `options` are handled by two reader calls and otherwise ignored.
          jsonReader.ClassifierNamePolicySHORT()
          jsonReader.printStackTrace()
        }
      }
    }
    jsonReader.findIgnoreUnknownProperties()

    // builder starts null. For each missing required value, it is passed through accessgetALLcp
    // together with decoded strings, and the returned builder is kept.
    var builder: StringBuilder? = null
    if (title == null) {
      val missingStep = adapterToggle + 13
      adapterCounter = missingStep % 128
      builder = builder.accessgetALLcp(run {
        val out = arrayOfNulls<Any>(1)
        decodeTable((ViewConfiguration.getTouchSlop() shr 8).toChar(), android.os.Process.getGidForName("") + 6, 32 - TextUtils.indexOf("", '0'), out)
        (out[0] as String).intern()
      })
    }
    if (deferredPage == null) {
      val propertyName = run {
        val out = arrayOfNulls<Any>(1)
        decodeTable((TextUtils.indexOf("", '0', 0, 0) + 56304).toChar(), (KeyEvent.getMaxKeyCode() shr 16) + 12, 95 - AndroidCharacter.getMirror('0').code, out)
        (out[0] as String).intern()
      }
      builder = builder.accessgetALLcp(propertyName, run {
        val length = PointF.length(0f, 0f)
        val out = arrayOfNulls<Any>(1)
        decodeMixed(-584789144 - (if (length > 0f) 1 else if (length == 0f) 0 else -1), charArrayOf(), (61858 - TextUtils.getOffsetBefore("", 0)).toChar(), charArrayOf(), charArrayOf(), out)
        (out[0] as String).intern()
      })
    }

    val resBuilder = builder
    // A null builder means no missing-value message was collected, so title and deferredPage are
    // used in the constructor with `!!`.
    val res: PolarisTab = if (resBuilder == null) {
      val __result = PolarisTab(
        title = title!!,
        deferredPage = deferredPage!!
      )
      val __cp = __result
      // An id that was missing or explicitly null both leave `id` null, so either case falls back
      // to the id of the freshly constructed instance.
      if (id == null) {
        val idStep = adapterToggle + 53
        adapterCounter = idStep % 128
        id = __cp.id
      }
      // copy keeps the constructor defaults for tabLabel and page unless the input supplied them.
      __cp.copy(
        id = id,
        tabLabel = if (tabLabel_isSet) tabLabel as PolarisTabLabel else __cp.tabLabel,
        page = if (page_isSet) {
          val pageStep = adapterToggle + 29
          adapterCounter = pageStep % 128
          page as PolarisResponse
        } else __cp.page
      )
    } else {
      // The message is built from the collected text, a decoded string, the reader's
      // ChannelKtcollect1 value and a closing parenthesis, and is thrown as JsonDataException, so
      // no tab is returned.
      resBuilder.append(run {
        val out = arrayOfNulls<Any>(1)
        decodeTable((32737 - Color.red(0)).toChar(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 10, 60 - SystemClock.elapsedRealtime().compareTo(0L), out)
        (out[0] as String).intern()
      }).append(jsonReader.ChannelKtcollect1()).append(')')
      throw JsonDataException(resBuilder.toString())
    }
    return res
  }

  // The exception for an odd entryStep is thrown only after writeTab has finished, so the output
  // is already written when it happens. For example, adapterCounter 0 gives 91, which is odd and
  // throws.
  override fun toJson(jsonWriter: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, tab: PolarisTab?) {
    val entryStep = adapterCounter + 91
    adapterToggle = entryStep % 128
    val trap = entryStep % 2
    writeTab(jsonWriter, tab)
    if (trap != 0) {
      throw ArithmeticException("/ by zero")
    }
  }

  private fun writeTab(jsonWriter: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, tab: PolarisTab?) {
    // An odd entryStep throws before anything is written. For example, adapterCounter 1 gives 22,
    // which is even, so writing proceeds.
    val entryStep = adapterCounter + 21
    adapterToggle = entryStep % 128
    if (entryStep % 2 != 0) {
      throw NullPointerException()
    }
    // A null tab produces a single findIgnoreUnknownProperties() call and no fields.
    if (tab == null) {
      jsonWriter.findIgnoreUnknownProperties()
      val nullStep = adapterCounter + 17
      adapterToggle = nullStep % 128
      return
    }
    // Fields are written in the order id, title, deferredPage, tabLabel, page, which is the same
    // order as readTab's option indices. Each field is a decoded name followed by its value.
    jsonWriter.accessgetALLcp()
    jsonWriter.findIgnoreUnknownProperties(run {
      val fraction = TypedValue.complexToFraction(0, 0f, 0f)
      val out = arrayOfNulls<Any>(1)
      decodeMixed(if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1, charArrayOf('\u8110', '\uc25b'), (50814 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(), charArrayOf(), charArrayOf(), out)
      (out[0] as String).intern()
    })
    jsonWriter.ProtoBufTypeBuilder(tab.id)
    jsonWriter.findIgnoreUnknownProperties(run {
      val out = arrayOfNulls<Any>(1)
      decodeTable((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5, 33 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), out)
      (out[0] as String).intern()
    })
    jsonWriter.ProtoBufTypeBuilder(tab.title)
    jsonWriter.findIgnoreUnknownProperties(run {
      val out = arrayOfNulls<Any>(1)
      decodeMixed(-584789144 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), (View.resolveSize(0, 0) + 61858).toChar(), charArrayOf(), charArrayOf(), out)
      (out[0] as String).intern()
    })
    jsonWriter.ProtoBufTypeBuilder(tab.deferredPage)
    jsonWriter.findIgnoreUnknownProperties(run {
      val out = arrayOfNulls<Any>(1)
      decodeTable(((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 37973).toChar(), 9 - View.resolveSizeAndState(0, 0, 0), 37 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), out)
      (out[0] as String).intern()
    })
    // Nested values go through the same sub-adapters readTab uses, so their format matches on both
    // sides.
    tabLabelAdapter.toJson(jsonWriter, tab.tabLabel)
    jsonWriter.findIgnoreUnknownProperties(run {
      val out = arrayOfNulls<Any>(1)
      decodeTable((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), 4 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", '0', 0) + 30, out)
      (out[0] as String).intern()
    })
    pageAdapter.toJson(jsonWriter, tab.page)
    // The final writer call comes after the last field, paired with the accessgetALLcp() call that
    // precedes the first name.
    jsonWriter.setIconSize()
  }

}
