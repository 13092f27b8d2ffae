/*
 * Converts LogoutResponse to and from JSON through the DatesKt base, whose constructor gets a name
 * that decodeString builds at runtime. fromJson and toJson only wrap readLogoutResponse and
 * writeLogoutResponse. Reading looks at the reader's current token: a NULL token goes to
 * accessconstructMessage, the accepted object token returns the LogoutResponse object, and any
 * other token raises JsonDataException. Writing never reads fields from the value. The companion
 * holds counters shared by every instance, the key chars and decodeString, which caches its
 * reflected helpers in ReflectionCache.
 */
package com.raltabex.dto

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.BlockCursor
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache

/**
 * initialName is a getter, so its string is decoded again each time it is read, here once per
 * adapter construction.
 */
class KotshiLogoutResponseJsonAdapter : DatesKt<LogoutResponse>(initialName) {
  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): LogoutResponse? {
    val zero = 2 % 2
    val entry = inputCounter + 47
    ignoreCounter = entry % 128
    val entryParity = entry % 2
    val result = readLogoutResponse(reader)
    val exit = inputCounter + 103
    ignoreCounter = exit % 128
    val exitParity = exit % 2
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LogoutResponse?) {
    val zero = 2 % 2
    val entry = ignoreCounter + 93
    inputCounter = entry % 128
    val entryParity = entry % 2
    writeLogoutResponse(writer, value)
    val exit = ignoreCounter + 41
    inputCounter = exit % 128
    val exitParity = exit % 2
  }

  @Throws(IOException::class)
  fun writeLogoutResponse(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LogoutResponse?) {
    val zero = 2 % 2
    val entry = inputCounter + 105
    ignoreCounter = entry % 128
    val entryParity = entry % 2
    // A null value takes the findIgnoreUnknownProperties call. Any non-null value makes the same
    // two writer calls, in the same order, and none of its fields are used, so every
    // LogoutResponse is written the same way.
    if (value == null) writer.findIgnoreUnknownProperties() else
    {
      writer.accessgetALLcp()
      writer.setIconSize()
    }
    val exit = inputCounter + 29
    ignoreCounter = exit % 128
    if (exit % 2 != 0) {
      val trap = 30 / 0
    }
  }

  @Throws(IOException::class)
  fun readLogoutResponse(reader: CloseableReferenceCloseableRefType): LogoutResponse? {
    val zero = 2 % 2
    val entry = ignoreCounter + 43
    inputCounter = entry % 128
    val entryParity = entry % 2
    // The token is mapped to an index. A null token gives -1, NULL gives 1, BEGIN_OBJECT gives 2,
    // and every other token gives 0.
    val token = reader.ViewportPluginDefaultImpls()
    val tokenIndex: Int
    if (token == null) {
      val nullCheck = ignoreCounter + 121
      inputCounter = nullCheck % 128
      if (nullCheck % 2 == 0) {
        throw NullPointerException()
      }
      tokenIndex = -1
    } else {
      tokenIndex = when (token) {
        CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL -> 1
        CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.BEGIN_OBJECT -> 2
        else -> 0
      }
    }
    val response: LogoutResponse?
    if (tokenIndex != 1) {
      val branch = inputCounter + 97
      ignoreCounter = branch % 128
      // When branch is even, only index 2 (BEGIN_OBJECT) gets past this check. Every other index
      // throws.
      if (if (branch % 2 != 0) tokenIndex != 3 else tokenIndex != 2) {
        // The token is read again so it can go into the error message, which is built as decoded
        // prefix, then token, then decoded separator, then reader path.
        val actualToken = reader.ViewportPluginDefaultImpls()
        val path = reader.ChannelKtcollect1()
        // This length sets how many chars decodeString keeps from its result.
        val prefixLength = ExpandableListView.getPackedPositionChild(0L) + 31
        val prefixData = CharArray(0)
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(prefixLength, prefixData, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(actualToken)
        val separatorLength = 9 - (ViewConfiguration.getScrollBarSize() shr 8)
        val separatorData = CharArray(0)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(separatorLength, separatorData, separatorOut)
        val message = builder.append((separatorOut[0] as String).intern()).append(path).toString()
        throw JsonDataException(message)
      }
      // The object token is accepted without reading any members, and the shared LogoutResponse
      // object is returned.
      reader.printStackTrace()
      response = LogoutResponse
    } else {
      // For a JSON null, the result is whatever accessconstructMessage gives back.
      response = reader.accessconstructMessage<LogoutResponse>()
    }
    return response
  }

  companion object {
    /**
     * These two counters are shared by all instances. Each method moves one of them to another
     * value modulo 128, at entry and again at exit.
     */
    private var ignoreCounter = 0
    private var inputCounter = 1
    private var nextState = 0
    private var initState = 1
    /**
     * keyE and keyB are folded into the shift-left terms of the two half-round mixes. keyD and
     * keyC are passed to the reflected mixing method.
     */
    private var keyE = '\ubc27'
    private var keyD = '\u6c7e'
    private var keyC = '\u952e'
    private var keyB = '\u8de0'

    private val initialName: String
      get() {
        val nameLength = View.MeasureSpec.getSize(0) + 33
        val nameData = CharArray(0)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(nameLength, nameData, decoded)
        return (decoded[0] as String).intern()
      }

    // Deciphers the data two chars at a time in 16 rounds; each half-round's
    // mixing step runs in a reflectively loaded method, and the cursor is advanced the same way.
    private fun decodeString(length: Int, data: CharArray, out: Array<Any?>) {
      val zero = 2 % 2
      val cursor = BlockCursor()
      val result = CharArray(data.size)
      cursor.position = 0
      val block = CharArray(2)
      val entry = initState + 7
      nextState = entry % 128
      val entryParity = entry % 2
      // The loop ends only because the reflected call at the end of each pass moves
      // cursor.position. Each pass also reads position + 1, so an element must follow every
      // position the loop reads.
      while (cursor.position < data.size)
      {
        block[0] = data[cursor.position]
        block[1] = data[cursor.position + 1]
        // delta starts at 58224 and drops by 40503 after each round, giving 17721 after the first
        // round and -22782 after the second.
        var delta = 58224
        for (round in 0 until 16)
        {
          val right = block[1]
          val left = block[0]
          // The left char plus delta is XORed with the left char shifted left by 4 plus a
          // key-derived char. This mix goes to the reflected method together with the right char,
          // the left char shifted right by 5, and keyD.
          val firstMix = (left.code + delta) xor ((left.code shl 4) + (keyE.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val firstShift = left.code ushr 5
          val firstKey = keyD
          val newRight = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = firstKey.code
            args[2] = firstShift
            args[1] = firstMix
            args[0] = right.code
            // On the first use, the class is loaded and its four-int method is looked up. It is
            // then cached under this key, so later rounds and later strings reuse it.
            var method = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              method = (ReflectionCache.loadClass(Process.myPid() shr 22,
                  16 - (ViewConfiguration.getScrollBarSize() shr 8),
                  (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // The cause is rethrown when there is one, so callers see the exception from inside
            // the invoked method and not the reflection wrapper.
            throw e.cause ?: e
          }
          block[1] = newRight
          val leftAgain = block[0]
          val secondMix = (newRight.code + delta) xor ((newRight.code shl 4) + (keyB.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val secondShift = newRight.code ushr 5
          val secondKey = keyC
          val newLeft = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = secondKey.code
            args[2] = secondShift
            args[1] = secondMix
            args[0] = leftAgain.code
            // Both halves look up the same key. Once either half has stored the method, this load
            // branch is skipped.
            var method = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              val deadChar = KeyEvent.getDeadChar(0, 0)
              val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              method = (ReflectionCache.loadClass(deadChar,
                  16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                  (KeyEvent.normalizeMetaState(0) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block[0] = newLeft
          delta -= 40503
        }
        // After 16 rounds the pair is stored at the same offsets it was read from.
        result[cursor.position] = block[0]
        result[cursor.position + 1] = block[1]
        try {
          // The cursor-advancing method is cached under a separate key. It takes two Object
          // parameters and receives the same cursor for both.
          var method = ReflectionCache.methods.get(-1608582974)
          if (method == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            method = (ReflectionCache.loadClass((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
                16 - View.resolveSizeAndState(0, 0, 0),
                (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1608582974, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // length must not be greater than data.size. Deciphered chars past length are dropped.
      val decoded = String(result, 0, length)
      val exit = initState + 113
      nextState = exit % 128
      val exitParity = exit % 2
      // The string is returned through out[0]. Callers cast it to String and intern it.
      out[0] = decoded
    }
  }
}
