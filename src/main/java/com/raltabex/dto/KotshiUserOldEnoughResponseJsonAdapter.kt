/*
 * Converts UserOldEnoughResponse objects to and from a token stream: writeResponse emits the
 * labelled oldEnough and errorMessage values, and readResponse matches incoming names against the
 * two-entry options table built in init, fills locals and then constructs the response. Every
 * field name and message is produced at run time by decodeAt, which runs decodeString, and that in
 * turn calls reflectively loaded static methods cached in ReflectionCache. The companion counters
 * (decodeTick/decodeTock, cursorA/cursorB) are shared by all instances and stepped modulo 128 on
 * many calls, so they stay in 0..127. A missing oldEnough value ends reading with a
 * JsonDataException rather than a response.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.isSameImageRequest

class KotshiUserOldEnoughResponseJsonAdapter : DatesKt<UserOldEnoughResponse>(superName()) {
  companion object {
    /**
     * decodeTick and decodeTock step each other inside decodeString; starting from 0, one pair
     * pass sets decodeTock to 5 and its first round sets decodeTick to (5 + 91) % 128 = 96.
     */
    private var decodeTick = 0

    private var decodeTock = 1

    /**
     * keyCharA and keyCharC are widened to Long, XORed with the same 64-bit constant and cut to
     * their low 16 bits by toInt().toChar() before entering each round's mixed value; keyCharB and
     * keyCharD go to the reflective call unchanged.
     */
    private var keyCharA = '\u4414'

    private var cursorB = 1

    private var cursorA = 0

    private var keyCharB = '\u342f'

    private var keyCharC = '\u720c'

    private var keyCharD = '\uce0b'

    /**
     * Runs during construction, before init, because its result is the argument passed to the
     * DatesKt constructor.
     */
    private fun superName(): kotlin.String {
      val length = 40 - ExpandableListView.getPackedPositionType(0L)
      return decodeAt(length)
    }

    /**
     * decodeString leaves its result in the one-slot out array; intern() makes equal names share
     * one String instance.
     */
    private fun decodeAt(length: Int): kotlin.String {
      val encoded = CharArray(0)
      val out = arrayOfNulls<Any>(1)
      decodeString(length, encoded, out)
      return (out[0] as kotlin.String).intern()
    }

    // Deciphers the encoded pairs in sixteen reflective rounds and stores the first `length` chars in out[0].
    private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
      val zero = 2 % 2
      // Only the reflective call at the end of each pass changes state.index after it is set to 0,
      // so the loop's progress through the pairs depends on that call.
      val state = CipherState()
      val decoded = CharArray(encoded.size)
      state.index = 0
      val pair = CharArray(2)
      // Each pass reads encoded[index] and encoded[index + 1], so an odd-sized array ends with
      // ArrayIndexOutOfBoundsException on the final char.
      while (state.index < encoded.size) {
        val next = decodeTick + 5
        decodeTock = next % 128
        val parity = next % 2
        pair[0] = encoded[state.index]
        pair[1] = encoded[state.index + 1]
        // sum drops by 40503 per round: 58224, then 17721, then -22782, and so on through sixteen
        // rounds.
        var sum = 58224
        var round = 0
        while (round < 16) {
          val step = decodeTock + 91
          decodeTick = step % 128
          val stepParity = step % 2
          val second = pair[1]
          val first = pair[0]
          // The new second char comes from the old second char, keyCharB, first ushr 5 and (first
          // + sum) xor ((first shl 4) + the masked keyCharA), all passed as ints to the reflected
          // method.
          val mixed = (first.code + sum) xor ((first.code shl 4) + (keyCharA.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val shifted = first.code ushr 5
          val keyB = keyCharB
          val charValue = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = keyB.code
            args[2] = shifted
            args[1] = mixed
            args[0] = second.code
            // Both rounds share cache key 1975772193, so whichever lookup runs first stores the
            // Method and later calls reuse it.
            var method = ReflectionCache.methods[1975772193]
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16, 16 - (ViewConfiguration.getKeyRepeatDelay() shr 16), (58394 - (Process.myPid() shr 22)).toChar()) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
              ReflectionCache.methods[1975772193] = method
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps a callee's exception in InvocationTargetException; rethrowing
            // the cause surfaces the callee's own exception, and any other throwable is rethrown
            // as is.
            throw e.cause ?: e
          }
          pair[1] = charValue
          val firstAgain = pair[0]
          // The second half mirrors the first with roles swapped: the freshly computed second char
          // and keyCharC/keyCharD produce the new first char.
          val mixed1 = (charValue.code + sum) xor ((charValue.code shl 4) + (keyCharC.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val shifted1 = charValue.code ushr 5
          val keyD = keyCharD
          val charValue1 = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = keyD.code
            args[2] = shifted1
            args[1] = mixed1
            args[0] = firstAgain.code
            var method = ReflectionCache.methods[1975772193]
            if (method == null) {
              val alpha = Color.alpha(0)
              val distance = PointF.length(0.0f, 0.0f)
              val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              method = (ReflectionCache.loadClass(alpha, 16 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1), ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
              ReflectionCache.methods[1975772193] = method
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = charValue1
          sum -= 40503
          round++
        }
        // The pair is written back at the same positions it was read from, so decoded keeps the
        // input layout.
        decoded[state.index] = pair[0]
        decoded[state.index + 1] = pair[1]
        try {
          val args = arrayOf<Any>(state, state)
          var method = ReflectionCache.methods[-1608582974]
          if (method == null) {
            method = (ReflectionCache.loadClass(Color.argb(0, 0, 0, 0), Color.blue(0) + 16, (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[-1608582974] = method
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      out[0] = String(decoded, 0, length)
    }
  }

  /**
   * The index of a name in this table is what accessgetALLcp(options) returns while reading: 0
   * selects oldEnough and 1 selects errorMessage.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    val names = arrayOfNulls<kotlin.String>(2)
    names[0] = decodeAt(58 - AndroidCharacter.getMirror('0').code)
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    // The sign test turns the timeout into -1, 0 or 1; a positive timeout gives a length of 13.
    names[1] = decodeAt((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 12)
    val builder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    options = builder
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: UserOldEnoughResponse?) {
    val zero = 2 % 2
    val next = cursorA + 9
    cursorB = next % 128
    val parity = next % 2
    // All writing happens in writeResponse; this override only steps the shared counters around
    // it.
    writeResponse(writer, value)
    if (parity == 0) {
      throw NullPointerException()
    }
  }

  @Throws(IOException::class)
  private fun writeResponse(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: UserOldEnoughResponse?) {
    val zero = 2 % 2
    // A null value takes the no-argument findIgnoreUnknownProperties call and returns before any
    // field is written.
    if (value == null) {
      val next = cursorB + 85
      cursorA = next % 128
      val parity = next % 2
      writer.findIgnoreUnknownProperties()
      val after = cursorA + 45
      cursorB = after % 128
      if (after % 2 == 0) {
        val filler = 56 / 0
      }
      return
    }
    // Output order is fixed: the no-argument accessgetALLcp, each
    // findIgnoreUnknownProperties(name) right before the value it labels, then setIconSize.
    writer.accessgetALLcp()
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    writer.findIgnoreUnknownProperties(decodeAt((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 9))
    writer.accessgetALLcp(value.oldEnough)
    // makeMeasureSpec(0, 0) is 0, so this name uses length 13.
    writer.findIgnoreUnknownProperties(decodeAt(View.MeasureSpec.makeMeasureSpec(0, 0) + 13))
    writer.ProtoBufTypeBuilder(value.errorMessage)
    writer.setIconSize()
    val last = cursorA + 9
    cursorB = last % 128
    val lastParity = last % 2
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): UserOldEnoughResponse? {
    val zero = 2 % 2
    val next = cursorB + 63
    cursorA = next % 128
    if (next % 2 != 0) {
      // Both branches read through readResponse, which holds all parsing logic.
      readResponse(reader)
      throw NullPointerException()
    }
    return readResponse(reader)
  }

  @Throws(IOException::class)
  private fun readResponse(reader: CloseableReferenceCloseableRefType): UserOldEnoughResponse? {
    val zero = 2 % 2
    // A top-level null token is consumed by accessconstructMessage and returned as the result
    // without entering the field loop.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as UserOldEnoughResponse?
    }
    reader.accessgetALLcp()
    var builder: StringBuilder? = null
    var errorMessage: kotlin.String? = null
    var oldEnoughSet = false
    var oldEnough = false
    while (reader.getPurchaseDetailsMap()) {
      val token = reader.accessgetALLcp(options)
      // A name not in options gives -1; both calls run before the loop moves on, leaving oldEnough
      // and errorMessage as they were.
      if (token == -1) {
        reader.ClassifierNamePolicySHORT()
        reader.printStackTrace()
        val next = cursorA + 45
        cursorB = next % 128
        if (next % 2 == 0) {
          val filler = 3 % 4
        }
      } else {
        if (token != 0) {
          val next = cursorA + 55
          cursorB = next % 128
          val parity = next % 2
          if (token != 1) {
            // Other indices are ignored.
          } else if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            errorMessage = reader.updateHead()
          }
        }
        else if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          val next = cursorB + 39
          cursorA = next % 128
          val parity = next % 2
          reader.printStackTrace()
          val after = cursorB + 33
          cursorA = after % 128
          val afterParity = after % 2
        } else {
          // oldEnoughSet records that a value was read, since false is also a valid oldEnough
          // value.
          oldEnough = reader.OverwritingInputMerger()
          oldEnoughSet = true
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    // Which decodeAt lengths name the property and its JSON key depends on the parity of the
    // shared cursor.
    if (!oldEnoughSet) {
      val next = cursorA + 121
      cursorB = next % 128
      val propertyName: kotlin.String
      val jsonName: kotlin.String
      if (next % 2 == 0) {
        val complexToFloat = TypedValue.complexToFloat(1)
        propertyName = decodeAt((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) * 61)
        jsonName = decodeAt(64 ushr (ViewConfiguration.getDoubleTapTimeout() ushr 122))
      } else {
        val complexToFloat = TypedValue.complexToFloat(0)
        propertyName = decodeAt(9 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1))
        jsonName = decodeAt((ViewConfiguration.getDoubleTapTimeout() shr 16) + 10)
      }
      builder = isSameImageRequest.accessgetALLcp(null, propertyName, jsonName)
    }
    // builder is still null only when oldEnough was read; errorMessage may be null.
    if (builder == null) {
      return UserOldEnoughResponse(oldEnough, errorMessage)
    }
    val prefix = decodeAt(Color.red(0) + 10)
    // The message is the builder text, a decoded prefix, the reader's ChannelKtcollect1() text and
    // a closing parenthesis.
    throw JsonDataException(builder.append(prefix).append(reader.ChannelKtcollect1()).append(')').toString())
  }
}
