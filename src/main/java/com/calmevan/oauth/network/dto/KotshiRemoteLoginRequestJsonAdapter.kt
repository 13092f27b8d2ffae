/*
 * Converts RemoteLoginRequest objects to and from JSON as objects with four string properties:
 * clientId, grantType, deviceCode and scope. None of the property names appears as a literal. Each
 * is rebuilt at run time by decodeChars or decodeBytes, which write their result into out[0]. The
 * constructor decodes all four names once into options, and readRequest uses options to turn each
 * incoming name into an index from 0 to 3. fromJson and toJson hand the work to readRequest and
 * writeRequest, and most calls step the shared companion counters modulo 128.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CharCipherState
import o.PairCipherState
import o.ReflectionCache
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest

/**
 * The superclass receives the text returned by adapterName(), so that name is decoded once per
 * instance, before init runs.
 */
internal class KotshiRemoteLoginRequestJsonAdapter : DatesKt<RemoteLoginRequest>(adapterName()) {
  /**
   * The position of each name in options is the index that readRequest's when branches expect: 0
   * is clientId, 1 is grantType, 2 is deviceCode and 3 is scope. Reordering names here without
   * reordering those branches would store values in the wrong properties.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // There are four slots, one per property, filled in the same order that writeRequest emits the
    // properties.
    val names = arrayOfNulls<String>(4)
    val clientIdOut = arrayOfNulls<Any>(1)
    // The key and offset come from platform calls combined with constants. Changing any term
    // changes the decoded text and therefore the property name that is matched.
    decodeChars((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), charArrayOf(), charArrayOf(),
      Color.blue(0) + 960100844, charArrayOf(), clientIdOut)
    // intern() makes equal decoded names share one String instance, so each later decode of the
    // same name returns that same instance.
    names[0] = (clientIdOut[0] as String).intern()
    val grantTypeOut = arrayOfNulls<Any>(1)
    // The second argument is the number of characters decodeBytes produces, so it must match the
    // length of the name.
    decodeBytes((KeyEvent.normalizeMetaState(0) + 66).toByte(), Process.getGidForName("") + 11, charArrayOf(),
      grantTypeOut)
    names[1] = (grantTypeOut[0] as String).intern()
    val deviceCodeOut = arrayOfNulls<Any>(1)
    decodeBytes((ExpandableListView.getPackedPositionGroup(0L) + 68).toByte(),
      (ViewConfiguration.getLongPressTimeout() shr 16) + 11, charArrayOf(), deviceCodeOut)
    names[2] = (deviceCodeOut[0] as String).intern()
    val scopeOut = arrayOfNulls<Any>(1)
    decodeChars((2650 - TextUtils.getOffsetBefore("", 0)).toChar(), charArrayOf(), charArrayOf(),
      418159506 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), scopeOut)
    names[3] = (scopeOut[0] as String).intern()
    // The names are passed as varargs in array order, which fixes the index each name maps to.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): RemoteLoginRequest? {
    val parity = 2 % 2
    // branchSeed and branchState are companion fields shared by every instance. For example, with
    // branchSeed 1 the step is 102, so branchState becomes 102.
    val step = branchSeed + 101
    branchState = step % 128
    if (step % 2 != 0) {
      readRequest(reader)
      throw NullPointerException()
    }
    // The result is either a fully populated request or whatever readRequest returns for a JSON
    // null token.
    val request = readRequest(reader)
    // The counter hands off in the other direction. For example, with branchState 102 the sum is
    // 143, so branchSeed becomes 15.
    val next = branchState + 41
    branchSeed = next % 128
    val nextParity = next % 2
    return request
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: RemoteLoginRequest?) {
    val parity = 2 % 2
    // For example, with branchSeed 1 the step is 32, so branchState becomes 32.
    val step = branchSeed + 31
    branchState = step % 128
    val stepParity = step % 2
    // All output is produced in writeRequest. toJson only steps the counters around that call.
    writeRequest(writer, value)
    // This reads branchSeed again rather than branchState, so the value stored in branchState
    // depends only on branchSeed and the added constant.
    val next = branchSeed + 101
    branchState = next % 128
    val nextParity = next % 2
  }

  @Throws(IOException::class)
  fun writeRequest(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: RemoteLoginRequest?) {
    val parity = 2 % 2
    val step = branchSeed + 99
    branchState = step % 128
    if (step % 2 != 0) {
      val zero = 96 / 0
      // A null value leads to the writer's no-argument findIgnoreUnknownProperties() call, and the
      // method returns without writing any property.
      if (value == null) {
        writer.findIgnoreUnknownProperties()
        return
      }
    } else {
      if (value == null) {
        writer.findIgnoreUnknownProperties()
        return
      }
    }
    // For a non-null value, the four name/value pairs are written between writer.accessgetALLcp()
    // here and writer.setIconSize() at the end. Any new property must go inside that bracket.
    writer.accessgetALLcp()
    val clientIdOut = arrayOfNulls<Any>(1)
    // The name is decoded again at each write rather than read from options, so the expressions
    // here must keep producing the same text as the constructor's.
    decodeChars(Gravity.getAbsoluteGravity(0, 0).toChar(), charArrayOf(), charArrayOf(),
      960100844 + Drawable.resolveOpacity(0, 0), charArrayOf(), clientIdOut)
    // Each property is written as a name call followed by a value call, in the fixed order
    // clientId, grantType, deviceCode, scope.
    writer.findIgnoreUnknownProperties((clientIdOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.clientId)
    val grantTypeOut = arrayOfNulls<Any>(1)
    decodeBytes((KeyEvent.normalizeMetaState(0) + 66).toByte(), 9 - ImageFormat.getBitsPerPixel(0), charArrayOf(),
      grantTypeOut)
    writer.findIgnoreUnknownProperties((grantTypeOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.grantType)
    val deviceCodeOut = arrayOfNulls<Any>(1)
    decodeBytes((View.MeasureSpec.makeMeasureSpec(0, 0) + 68).toByte(), 11 - (KeyEvent.getMaxKeyCode() shr 16),
      charArrayOf(), deviceCodeOut)
    writer.findIgnoreUnknownProperties((deviceCodeOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.deviceCode)
    val scopeOut = arrayOfNulls<Any>(1)
    decodeChars(((ViewConfiguration.getKeyRepeatDelay() shr 16) + 2650).toChar(), charArrayOf(), charArrayOf(),
      (Process.myTid() shr 22) + 418159506, charArrayOf(), scopeOut)
    writer.findIgnoreUnknownProperties((scopeOut[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.scope)
    writer.setIconSize()
    // The closing counter step runs only after all four properties have been written.
    val end = branchState + 5
    branchSeed = end % 128
    val endParity = end % 2
  }

  // Reads a request; throws JsonDataException when a property is missing.
  @Throws(IOException::class)
  fun readRequest(reader: CloseableReferenceCloseableRefType): RemoteLoginRequest? {
    val parity = 2 % 2
    // When the next token is NULL, the method returns reader.accessconstructMessage() at once and
    // performs no object parsing or validation.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val step = branchSeed + 93
      branchState = step % 128
      val stepParity = step % 2
      return reader.accessconstructMessage()
    }
    // Each of the four locals stays null until its property is read with a non-null value. A null
    // local after the loop means that property is reported as missing.
    reader.accessgetALLcp()
    var clientId: String? = null
    var grantType: String? = null
    var deviceCode: String? = null
    var scope: String? = null
    // The loop runs while the reader reports more content. Properties can arrive in any order.
    while (reader.getPurchaseDetailsMap()) {
      // The next property name is matched against options. -1 means it matched none of the four
      // names.
      val index = reader.accessgetALLcp(options)
      if (index != -1) {
        val step = branchSeed + 41
        branchState = step % 128
        if (step % 2 != 0) {
          throw NullPointerException()
        }
        when (index) {
          0 -> {
            // An explicit JSON null is passed to reader.printStackTrace(), the same call used for
            // unknown properties. clientId therefore stays null, and a null value counts as
            // missing.
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
            } else {
              // If the property appears twice, the later value overwrites the earlier one.
              clientId = reader.updateHead()
              val next = branchState + 23
              branchSeed = next % 128
              val nextParity = next % 2
            }
          }
          // grantType follows the same rule: a null value is passed over and a string value is
          // stored.
          1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            grantType = reader.updateHead()
          }
          // deviceCode is handled the same way as grantType.
          2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            deviceCode = reader.updateHead()
          }
          3 -> {
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              // These counter steps happen only when scope is null. They have no effect on which
              // value is stored.
              val before = branchState + 71
              branchSeed = before % 128
              val beforeParity = before % 2
              reader.printStackTrace()
              val after = branchState + 67
              branchSeed = after % 128
              if (after % 2 == 0) {
                val remainder = 4 % 5
              }
            } else {
              // A non-null scope is read as a string with the same reader.updateHead() call used
              // for the other three properties.
              scope = reader.updateHead()
            }
          }
        }
      } else {
        // An unknown property name and its value are both consumed, so extra properties never
        // cause a failure.
        reader.ClassifierNamePolicySHORT()
        reader.printStackTrace()
      }
    }
    // This closing call runs after the loop ends, before any missing-property check.
    reader.findIgnoreUnknownProperties()
    // errors starts as null and is built by isSameImageRequest.accessgetALLcp, which receives the
    // builder so far. The first check passes null explicitly. For example, if clientId and scope
    // are both missing, the builder is created for clientId and extended for scope, while the
    // grantType and deviceCode checks leave it alone.
    var errors: StringBuilder? = if (clientId == null) {
      val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
      val propertyOut = arrayOfNulls<Any>(1)
      // The first argument is computed from the sign of elapsedRealtimeNanos(), folded into -1, 0
      // or 1 and subtracted from 1.
      decodeChars((1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
        charArrayOf(), charArrayOf(), -1 - ImageFormat.getBitsPerPixel(0), charArrayOf(), propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonOut = arrayOfNulls<Any>(1)
      decodeChars((ViewConfiguration.getEdgeSlop() shr 16).toChar(), charArrayOf(), charArrayOf(),
        960100844 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), jsonOut)
      isSameImageRequest.accessgetALLcp(null, propertyName, (jsonOut[0] as String).intern())
    } else {
      null
    }
    // Each later check passes the current builder, so every missing property ends up in one
    // message rather than failing on the first.
    if (grantType == null) {
      val propertyOut = arrayOfNulls<Any>(1)
      decodeChars((Process.myPid() shr 22).toChar(), charArrayOf(), charArrayOf(),
        -691494766 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonOut = arrayOfNulls<Any>(1)
      decodeBytes((View.resolveSize(0, 0) + 66).toByte(), 10 - ExpandableListView.getPackedPositionType(0L),
        charArrayOf(), jsonOut)
      errors = isSameImageRequest.accessgetALLcp(errors, propertyName, (jsonOut[0] as String).intern())
    }
    if (deviceCode == null) {
      val propertyOut = arrayOfNulls<Any>(1)
      decodeBytes((122 - MotionEvent.axisFromString("")).toByte(), TextUtils.getOffsetAfter("", 0) + 10,
        charArrayOf(), propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val scrollFriction = ViewConfiguration.getScrollFriction()
      val jsonOut = arrayOfNulls<Any>(1)
      decodeBytes(((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 67).toByte(),
        10 - TextUtils.indexOf("", '0'), charArrayOf(), jsonOut)
      errors = isSameImageRequest.accessgetALLcp(errors, propertyName, (jsonOut[0] as String).intern())
    }
    // This check uses the two-argument overload, which receives only the decoded property name.
    if (scope == null) {
      val complexToFloat = TypedValue.complexToFloat(0)
      val propertyOut = arrayOfNulls<Any>(1)
      decodeChars(((ViewConfiguration.getWindowTouchSlop() shr 8) + 2650).toChar(), charArrayOf(), charArrayOf(),
        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 418159506, charArrayOf(),
        propertyOut)
      errors = isSameImageRequest.accessgetALLcp(errors, (propertyOut[0] as String).intern())
    }
    // If errors is still null, every local is non-null, because any null local would have produced
    // a builder. That is why the four !! conversions here cannot find a null.
    if (errors == null) {
      return RemoteLoginRequest(clientId!!, grantType!!, deviceCode!!, scope!!)
    }
    val messageOut = arrayOfNulls<Any>(1)
    // The message is assembled in order: the accumulated errors, a decoded suffix, the text from
    // reader.ChannelKtcollect1() and a closing parenthesis.
    decodeBytes(((ViewConfiguration.getLongPressTimeout() shr 16) + 76).toByte(),
      10 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf(), messageOut)
    val message = errors.append((messageOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
    // The accumulated message is thrown as a Moshi JsonDataException, so callers see one exception
    // that lists every missing property.
    throw JsonDataException(message.toString())
  }

  companion object {
    // Counters and keys used by the string decoders and branch checks.
    private var decodeSeed: Int = 0
    private var decodeState: Int = 1
    /**
     * charKeyInt, charKeyLong and charKeyChar feed only the final XOR in decodeChars, so changing
     * any of them changes every string that decodeChars produces.
     */
    private var charKeyInt: Int = -1360618206
    private var charKeyLong: Long = -7697686813000426206L
    private var branchSeed: Int = 1
    private var charKeyChar: Char = '\ubf3a'
    private var branchState: Int = 0
    /**
     * When byteAlphabet is non-null, decodeBytes remaps each of its characters before using it as
     * a lookup grid.
     */
    private var byteAlphabet: CharArray? = charArrayOf()
    /**
     * decodeBytes maps this key through the same reflected method as the alphabet, and the result
     * is the grid width.
     */
    private var byteKey: Char = '\u4841'

    private fun adapterName(): String {
      val key = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
      val minVolume = AudioTrack.getMinVolume()
      // The sign term is 0 when getMinVolume() returns 0.0f, which gives an offset of 440114910.
      val offset = 440114910 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
      val nameOut = arrayOfNulls<Any>(1)
      decodeChars(key, charArrayOf(), charArrayOf(), offset, charArrayOf(), nameOut)
      return (nameOut[0] as String).intern()
    }

    // Decodes a string with the character cipher and stores it in out[0].
    private fun decodeChars(key: Char, seed: CharArray, input: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
      val parity = 2 % 2
      val state = CharCipherState()
      val seedLength = seed.size
      val seedCopy = CharArray(seedLength)
      val tableLength = table.size
      val tableCopy = CharArray(tableLength)
      System.arraycopy(seed, 0, seedCopy, 0, seedLength)
      System.arraycopy(table, 0, tableCopy, 0, tableLength)
      // Only the first seed character is keyed, by XOR with key.
      seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
      // offset.toChar() keeps only the low 16 bits, so offsets that differ by 65536 change the
      // table in the same way.
      tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
      val inputLength = input.size
      val decoded = CharArray(inputLength)
      state.index = 0
      while (state.index < inputLength) {
        val loopStep = decodeSeed + 13
        decodeState = loopStep % 128
        val loopParity = loopStep % 2
        val tableIndex: Int
        val seedIndex: Int
        try {
          // Each reflected Method is loaded on first use and stored in ReflectionCache under a
          // fixed integer key. Later characters and later calls reuse the cached Method.
          var tableIndexMethod = ReflectionCache.methods.get(669766855)
          if (tableIndexMethod == null) {
            val classIndex = ViewConfiguration.getJumpTapTimeout() shr 16
            val classLength = 16 - TextUtils.getTrimmedLength("")
            val elapsedCpuTime = Process.getElapsedCpuTime()
            tableIndexMethod = (ReflectionCache.loadClass(classIndex, classLength,
              ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
              .getMethod("", Any::class.java)
            ReflectionCache.methods.put(669766855, tableIndexMethod)
          }
          // Both indices come from the state object's current contents, so they change as the mix
          // call updates state from one character to the next.
          tableIndex = (tableIndexMethod as Method).invoke(null, state) as Int
          var seedIndexMethod = ReflectionCache.methods.get(247065029)
          if (seedIndexMethod == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val minVolume = AudioTrack.getMinVolume()
            seedIndexMethod = (ReflectionCache.loadClass(
              (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
              (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
              (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.methods.put(247065029, seedIndexMethod)
          }
          seedIndex = (seedIndexMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
          // Rethrowing the cause lets callers see the original exception.
          throw e.cause ?: e
        }
        // state.index % 4 cycles through the first four seed characters. For example, index 5 uses
        // seed position 1.
        val seedProduct = seedCopy[state.index % 4].code * 32718
        val tableChar = tableCopy[tableIndex]
        try {
          var mixMethod = ReflectionCache.methods.get(1739122216)
          if (mixMethod == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            mixMethod = (ReflectionCache.loadClass(
              (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
              17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
              (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1739122216, mixMethod)
          }
          (mixMethod as Method).invoke(null, state, seedProduct, tableChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val secondProduct = seedCopy[seedIndex].code * 32718
        val secondTableChar = tableCopy[tableIndex]
        val mixedChar = try {
          var charMethod = ReflectionCache.methods.get(-194286794)
          if (charMethod == null) {
            charMethod = (ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16,
              (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
              (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-194286794, charMethod)
          }
          (charMethod as Method).invoke(null, secondProduct, secondTableChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The table and seed copies are modified while decoding, so each character depends on
        // every character before it.
        tableCopy[seedIndex] = mixedChar
        seedCopy[seedIndex] = state.seedChar
        val position = state.index
        val inputChar = input[state.index]
        // All terms are XORed as longs, and the result is cut to 16 bits by toInt().toChar(). The
        // int and char key terms are first cut by toInt(), and the char term also by toChar(),
        // before being widened again.
        decoded[position] = ((seedCopy[seedIndex].code xor inputChar.code).toLong() xor
          (charKeyLong xor 0x952c52a0aee69d22uL.toLong()) xor
          (charKeyInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong() xor
          (charKeyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
          .toInt().toChar()
        // The loop index is advanced only here, and the reflected helpers read the new value on
        // the next pass.
        state.index++
      }
      // The decoded characters become the String that the caller interns from out[0].
      val text = String(decoded)
      val endStep = decodeSeed + 15
      decodeState = endStep % 128
      val endParity = endStep % 2
      out[0] = text
    }

    // Decodes a string with the pair cipher and stores it in out[0].
    private fun decodeBytes(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
      val parity = 2 % 2
      val state = PairCipherState()
      var alphabet = byteAlphabet
      if (alphabet != null) {
        val alphabetLength = alphabet.size
        val mapped = CharArray(alphabetLength)
        for (position in 0 until alphabetLength) {
          val current = alphabet[position]
          // The mapped copy replaces the local alphabet only. byteAlphabet itself is never
          // changed.
          val mappedChar = try {
            var mapMethod = ReflectionCache.methods.get(1950548726)
            if (mapMethod == null) {
              mapMethod = (ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() shr 16,
                16 - TextUtils.getTrimmedLength(""),
                (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950548726, mapMethod)
            }
            (mapMethod as Method).invoke(null, current.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[position] = mappedChar
        }
        alphabet = mapped
      }
      val keyChar = byteKey
      // The width is the column count of the alphabet grid, so an index is row × width + column.
      val width = try {
        var mapMethod = ReflectionCache.methods.get(1950548726)
        if (mapMethod == null) {
          mapMethod = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
            (ViewConfiguration.getTouchSlop() shr 8) + 16,
            (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1950548726, mapMethod)
        }
        (mapMethod as Method).invoke(null, keyChar.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val output = CharArray(length)
      val pairEnd: Int
      // For example, a length of 11 gives pairEnd 10: output[10] is input[10] minus shift, and the
      // pairs cover positions 0 to 9.
      if (length % 2 != 0) {
        pairEnd = length - 1
        output[pairEnd] = (input[pairEnd].code - shift).toChar()
      } else {
        pairEnd = length
      }
      if (pairEnd > 1) {
        val startStep = decodeSeed + 45
        decodeState = startStep % 128
        // The starting position, 1 or 0, depends on the parity of decodeSeed + 45.
        if (startStep % 2 == 0) {
          state.position = 1
        } else {
          state.position = 0
        }
        while (state.position < pairEnd) {
          val loopStep = decodeSeed + 59
          decodeState = loopStep % 128
          run pair@{
            if (loopStep % 2 == 0) {
              state.first = input[state.position]
              state.second = input[state.position + 1]
              // Identical characters form no usable pair in the grid, so both are only shifted
              // down.
              if (state.first == state.second) {
                output[state.position] = (state.first.code - shift).toChar()
                output[state.position + 1] = (state.second.code - shift).toChar()
                return@pair
              }
            } else {
              state.first = input[state.position]
              state.second = input[state.position + 1]
              if (state.first == state.second) {
                output[state.position] = (state.first.code - shift).toChar()
                output[state.position + 1] = (state.second.code - shift).toChar()
                return@pair
              }
            }
            val firstColumn = try {
              var columnMethod = ReflectionCache.methods.get(-748540928)
              if (columnMethod == null) {
                val classIndex = ViewConfiguration.getKeyRepeatDelay() shr 16
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                columnMethod = (ReflectionCache.loadClass(classIndex,
                  (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 16,
                  ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java)
                ReflectionCache.methods.put(-748540928, columnMethod)
              }
              (columnMethod as Method).invoke(null, state, state, width.code, state, state, width.code, state, state,
                width.code, state, state, width.code, state) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // When both characters are in the same column, the first index comes from the
            // reflected shift method and the second is taken directly from row2 and column2.
            if (firstColumn == state.column2) {
              val matchStep = decodeSeed + 45
              decodeState = matchStep % 128
              val matchParity = matchStep % 2
              val shiftedIndex = try {
                var shiftMethod = ReflectionCache.methods.get(577339667)
                if (shiftMethod == null) {
                  shiftMethod = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                    16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionCache.methods.put(577339667, shiftMethod)
                }
                (shiftMethod as Method).invoke(null, state, state, width.code, width.code, state, state, width.code,
                  width.code, state, width.code, state) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.row2 * width.code + state.column2
              output[state.position] = alphabet!![shiftedIndex]
              output[state.position + 1] = alphabet!![secondIndex]
              val endStep = decodeState + 101
              decodeSeed = endStep % 128
              val endParity = endStep % 2
            } else if (state.row1 == state.row2) {
              val rowStep = decodeState + 105
              decodeSeed = rowStep % 128
              val rowParity = rowStep % 2
              // Characters in the same row both move one column left, wrapping around. For
              // example, with width 5, column 0 becomes (0 + 5 − 1) % 5 = 4.
              state.column1 = (state.column1 + width.code - 1) % width.code
              state.column2 = (state.column2 + width.code - 1) % width.code
              val firstIndex = state.row1 * width.code + state.column1
              val secondIndex = state.row2 * width.code + state.column2
              output[state.position] = alphabet!![firstIndex]
              output[state.position + 1] = alphabet!![secondIndex]
            } else {
              // Characters in different rows and columns swap columns: each keeps its own row and
              // takes the other's column.
              val firstIndex = state.row1 * width.code + state.column2
              val secondIndex = state.row2 * width.code + state.column1
              output[state.position] = alphabet!![firstIndex]
              output[state.position + 1] = alphabet!![secondIndex]
            }
          }
          // The position always advances by 2, whichever branch handled the pair.
          state.position += 2
        }
      }
      // Every position, including an odd trailing character, is XORed with the same constant, and
      // this step comes last.
      for (position in 0 until length) {
        val step = decodeState + 71
        decodeSeed = step % 128
        val stepParity = step % 2
        output[position] = (output[position].code xor 0x359a).toChar()
      }
      out[0] = String(output)
    }
  }
}
