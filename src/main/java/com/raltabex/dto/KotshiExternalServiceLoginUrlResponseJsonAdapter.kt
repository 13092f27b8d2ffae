/*
 * Converts ExternalServiceLoginUrlResponse to and from JSON with a single string property,
 * loginUrl. fromJson passes the reader to readResponse, which walks the reader's entries, matches
 * names against the options table and keeps the value of entry 0, while toJson writes either a
 * null form or a one-field object. Every property name and JSON name used here comes from
 * decodeString, which reads char arrays through methods loaded by reflection and cached in
 * DecoderRuntime.methodCache. The companion counters tick and lastTick are shared by fromJson,
 * toJson and readResponse, and each call advances them, with every value kept in 0..127 by the
 * modulo.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecodeCursor
import o.DecoderRuntime
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest

class KotshiExternalServiceLoginUrlResponseJsonAdapter : DatesKt<ExternalServiceLoginUrlResponse>(decodeString(TextUtils.getOffsetAfter("", 0) + 50, charArrayOf()).intern()) {
  /**
   * Built once per adapter from a decoded name. When readResponse passes it to
   * reader.accessgetALLcp, a result of 0 selects the loginUrl branch, -1 selects the branch that
   * calls ClassifierNamePolicySHORT and printStackTrace, and any other result is ignored.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decodeString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 9, charArrayOf()).intern())

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): ExternalServiceLoginUrlResponse? {
    // With tick at 1, lastTick becomes 24 here and i3 below is 126. That is even, so the response
    // is returned. An odd i3 throws NullPointerException after readResponse has already read the
    // input.
    lastTick = (tick + 23) % 128
    val response = readResponse(reader)
    val i3 = tick + 125
    lastTick = i3 % 128
    if (i3 % 2 != 0) throw NullPointerException()
    return response
  }
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ExternalServiceLoginUrlResponse?) {
    lastTick = (tick + 39) % 128
    val i1 = tick + 89
    lastTick = i1 % 128
    if (i1 % 2 != 0) throw NullPointerException()
    // A null value goes only to the no-argument findIgnoreUnknownProperties. Otherwise the writer
    // gets accessgetALLcp, the decoded name, loginUrl and then setIconSize, in that order.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      val i2 = lastTick + 3
      tick = i2 % 128
      if (i2 % 2 == 0) throw NullPointerException()
    } else {
      writer.accessgetALLcp()
      writer.findIgnoreUnknownProperties(decodeString(KeyEvent.getDeadChar(0, 0) + 9, charArrayOf()).intern())
      writer.ProtoBufTypeBuilder(value.loginUrl)
      writer.setIconSize()
    }
    // This parity check runs after either branch has written, so ArithmeticException can follow a
    // completed write.
    val i3 = lastTick + 35
    tick = i3 % 128
    if (i3 % 2 == 0) throw ArithmeticException("/ by zero")
  }
  @Throws(IOException::class)
  private fun readResponse(reader: CloseableReferenceCloseableRefType): ExternalServiceLoginUrlResponse? {
    lastTick = (tick + 81) % 128
    // A NULL token is handed to accessconstructMessage and its cast result is returned at once, so
    // no missing-property check runs for it.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val response = reader.accessconstructMessage() as ExternalServiceLoginUrlResponse?
      tick = (lastTick + 71) % 128
      return response
    }
    // s stays null if entry 0 never appears or holds NULL. missingProperties is assigned only on
    // that null path.
    var s: String? = null
    var missingProperties: StringBuilder? = null
    reader.accessgetALLcp()
    while (reader.getPurchaseDetailsMap()) {
      val i3 = tick + 63
      lastTick = i3 % 128
      val selected = reader.accessgetALLcp(options)
      if (i3 % 2 != 0) throw ArithmeticException("/ by zero")
      when (selected) {
        // For entry 0, a NULL value goes to printStackTrace and leaves s null, which later
        // produces the missing-property error instead of a null field.
        0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else s = reader.updateHead()
        -1 -> {
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    // Which name pair is passed to isSameImageRequest.accessgetALLcp depends only on the parity of
    // lastTick + 53.
    if (s == null) {
      val i3 = lastTick + 53
      tick = i3 % 128
      val propertyName: String
      val jsonName: String
      if (i3 % 2 == 0) {
        propertyName = decodeString(97 ushr Color.red(1), charArrayOf()).intern()
        jsonName = decodeString(100 % (ViewConfiguration.getScrollBarSize() - 16), charArrayOf())
      } else {
        propertyName = decodeString(Color.red(0) + 8, charArrayOf()).intern()
        jsonName = decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 9, charArrayOf())
      }
      missingProperties = isSameImageRequest.accessgetALLcp(null, propertyName, jsonName.intern())
      tick = (lastTick + 29) % 128
    }
    // The error message is missingProperties followed by decoded text, the reader's
    // ChannelKtcollect1() result and a closing parenthesis.
    return if (missingProperties == null) ExternalServiceLoginUrlResponse(s!!) else throw JsonDataException(missingProperties.append(decodeString(10 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf()).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
  }

  companion object {
    private val intType = Integer.TYPE
    private var rotatingIndex: Int = 0
    private var rotatingSeed: Int = 1
    private var lastTick: Int = 0
    /**
     * saltB, mixA, keyA and keyB are never reassigned here. keyB and keyA are each XORed with the
     * same long constant and narrowed to a Char, while mixA and saltB are passed to the reflected
     * method unchanged.
     */
    private var saltB: Char = '\uc8f2'
    private var mixA: Char = '\u9e04'
    private var keyA: Char = '\u70ae'
    private var tick: Int = 1
    private var keyB: Char = '\u64b2'

    // Decodes an encrypted char array two chars per step and returns its first i chars.
    private fun decodeString(i: Int, cs: CharArray): String {
      // The output has the length of cs, and cs needs an even length because each step reads index
      // and index + 1.
      val cArr = CharArray(cs.size)
      val view = DecodeCursor()
      view.index = 0
      val cArr2 = CharArray(2)
      while (view.index < cs.size) {
        rotatingIndex = (rotatingSeed + 5) % 128
        cArr2[0] = cs[view.index]
        cArr2[1] = cs[view.index + 1]
        // i2 starts at 58224 and drops by 40503 per round, so it is 17721 in round two and -22782
        // in round three.
        var i2 = 58224
        var i4 = 0
        while (true) {
          if (i4 >= 16) break
          val c = cArr2[1]
          val c1 = cArr2[0]
          // i6 and i7 come from the first char shifted left 4 and right 5, mixed with i2 and keyB.
          // Together with c and mixA they go to the reflected method, whose Char replaces
          // cArr2[1].
          val i6 = (c1.code + i2) xor ((c1.code shl 4) + (keyB.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
          val i7 = c1.code ushr 5
          val c2 = mixA
          val charValue = try {
            val cArr3 = arrayOf<Any?>(c.code, i6, i7, c2.code)
            var method = DecoderRuntime.methodCache[1975772193]
            // The method is loaded and stored under key 1975772193 only on first use. Later
            // rounds, and the second half of each round, reuse that entry.
            if (method == null) {
              method = (DecoderRuntime.loadClass(KeyEvent.normalizeMetaState(0), 16 - (android.os.Process.myPid() shr 22), (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>).getMethod("", intType, intType, intType, intType)
              DecoderRuntime.methodCache[1975772193] = method
            }
            (method as Method).invoke(null, *cArr3) as Char
          } catch (e: Throwable) {
            // Reflection wraps thrown exceptions, so the cause is rethrown when there is one.
            throw e.cause ?: e
          }
          cArr2[1] = charValue
          val c3 = cArr2[0]
          // This half mirrors the first, using the new second char, keyA and saltB. Its result
          // replaces cArr2[0], so the two halves feed each other across the 16 rounds.
          val i8 = (charValue.code + i2) xor ((charValue.code shl 4) + (keyA.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
          val i9 = charValue.code ushr 5
          val c4 = saltB
          val charValue1 = try {
            val cArr4 = arrayOf<Any?>(c3.code, i8, i9, c4.code)
            var method2 = DecoderRuntime.methodCache[1975772193]
            if (method2 == null) {
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              val i10 = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
              val i11 = TextUtils.indexOf("", '0') + 17
              val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
              method2 = (DecoderRuntime.loadClass(i10, i11, (58395 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()) as Class<*>).getMethod("", intType, intType, intType, intType)
              DecoderRuntime.methodCache[1975772193] = method2
            }
            (method2 as Method).invoke(null, *cArr4) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          cArr2[0] = charValue1
          i2 -= 40503
          i4++
          rotatingIndex = (rotatingSeed + 123) % 128
        }
        // Only the pair left after all 16 rounds is stored.
        cArr[view.index] = cArr2[0]
        cArr[view.index + 1] = cArr2[1]
        try {
          // The method stored under key -1608582974 receives the cursor twice. Nothing else in
          // this loop changes view.index, so the loop can end only through that call.
          var method3 = DecoderRuntime.methodCache[-1608582974]
          if (method3 == null) {
            method3 = (DecoderRuntime.loadClass(TextUtils.indexOf("", ""), 16 - ExpandableListView.getPackedPositionType(0L), (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            DecoderRuntime.methodCache[-1608582974] = method3
          }
          (method3 as Method).invoke(null, view, view)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(cArr, 0, i)
    }
  }
}
