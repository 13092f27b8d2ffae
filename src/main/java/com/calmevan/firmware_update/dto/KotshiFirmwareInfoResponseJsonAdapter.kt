/*
 * Converts FirmwareInfoResponse to and from JSON through the DatesKt base type, using two string
 * properties, compressedPayload and jobType. Every property name and message fragment is built at
 * run time by the companion's decodeString. It writes its result into slot 0 of a one-element
 * array, which the caller then casts and interns. The init block builds the options list once, and
 * readResponse matches each name the reader sees against it. readResponse records any missing
 * property before it builds the response or throws, and most calls also step the shared companion
 * counters modulo 128.
 */
package com.calmevan.firmware_update.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.isSameImageRequest

/**
 * The superclass constructor receives a decoded, interned string. PointF.length(0, 0) is 0, so the
 * sign term adds nothing and the requested length is 39.
 */
internal class KotshiFirmwareInfoResponseJsonAdapter : DatesKt<FirmwareInfoResponse>(run {
  val length = PointF.length(0.0f, 0.0f)
  val args = arrayOfNulls<Any>(1)
  decodeString((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 39,
      ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 97).toByte(), charArrayOf(), args)
  (args[0] as String).intern()
}) {
  // Built once in init. reader.accessgetALLcp(options) returns the index of the matched name: 0
  // selects compressedPayload, 1 selects jobType, and -1 means any other name.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // Slot order matters: names[0] and names[1] must line up with the 0 and 1 branches in
    // readResponse.
    val names = arrayOfNulls<String>(2)
    val firstArgs = arrayOfNulls<Any>(1)
    decodeString((ViewConfiguration.getFadingEdgeLength() shr 16) + 18,
        (31 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(), charArrayOf(), firstArgs)
    names[0] = (firstArgs[0] as String).intern()
    val secondArgs = arrayOfNulls<Any>(1)
    // Color.alpha(0) is 0, so this requests an 8-character string.
    decodeString(Color.alpha(0) + 8, (TextUtils.indexOf("", '0', 0) + 37).toByte(), charArrayOf(), secondArgs)
    names[1] = (secondArgs[0] as String).intern()
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  // On the path that returns, the result is exactly what readResponse produced; the phase counters
  // only decide which branch runs.
  override fun fromJson(reader: CloseableReferenceCloseableRefType): FirmwareInfoResponse? {
    val step = phaseB + 7
    phaseA = step % 128
    if (step % 2 != 0) {
      readResponse(reader)
      throw NullPointerException()
    }
    val response = readResponse(reader)
    val exitStep = phaseB + 47
    phaseA = exitStep % 128
    return response
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FirmwareInfoResponse?) {
    val entryStep = phaseA + 119
    phaseB = entryStep % 128
    val step = phaseB + 1
    phaseA = step % 128
    // A null value takes the no-argument findIgnoreUnknownProperties call and writes no
    // properties.
    if (value == null) {
      val nullStep = phaseA + 93
      phaseB = nullStep % 128
      if (nullStep % 2 == 0) {
        writer.findIgnoreUnknownProperties()
        throw NullPointerException()
      }
      writer.findIgnoreUnknownProperties()
    } else {
      // A non-null value is written as two name and value pairs between accessgetALLcp and
      // setIconSize. Each name is decoded just before it goes to the one-argument
      // findIgnoreUnknownProperties.
      writer.accessgetALLcp()
      val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
      val payloadArgs = arrayOfNulls<Any>(1)
      decodeString(17 - TextUtils.lastIndexOf("", '0', 0, 0),
          ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 31).toByte(),
          charArrayOf(), payloadArgs)
      writer.findIgnoreUnknownProperties((payloadArgs[0] as String).intern())
      writer.ProtoBufTypeBuilder(value.compressedPayload)
      val jobTypeArgs = arrayOfNulls<Any>(1)
      decodeString(8 - TextUtils.getOffsetBefore("", 0), (36 - Color.green(0)).toByte(), charArrayOf(), jobTypeArgs)
      writer.findIgnoreUnknownProperties((jobTypeArgs[0] as String).intern())
      writer.ProtoBufTypeBuilder(value.jobType)
      writer.setIconSize()
      val endStep = phaseB + 5
      phaseA = endStep % 128
    }
    val exitStep = phaseB + 73
    phaseA = exitStep % 128
  }

  @Throws(IOException::class)
  fun readResponse(reader: CloseableReferenceCloseableRefType): FirmwareInfoResponse? {
    // A null token at the start returns whatever accessconstructMessage yields, without reading an
    // object.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val nullStep = phaseB + 53
      phaseA = nullStep % 128
      return reader.accessconstructMessage()
    }
    reader.accessgetALLcp()
    val step = phaseA + 37
    phaseB = step % 128
    // missingProperties stays null until a required property is absent; each absent one is added
    // to it through isSameImageRequest.accessgetALLcp.
    var missingProperties: StringBuilder? = null
    var compressedPayload: String? = null
    var jobType: String? = null
    // Each pass of the loop handles one name and its value, and getPurchaseDetailsMap decides
    // whether another pass runs.
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(options)) {
        -1 -> {
          // An unknown name is skipped along with its value, so extra properties never fail the
          // read.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        // An explicit null for a known property is skipped and leaves the variable null, so it is
        // later reported as missing, just like an absent one. If a name repeats, its last non-null
        // value wins.
        0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          compressedPayload = reader.updateHead()
        }
        1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          val nullStep = phaseA + 19
          phaseB = nullStep % 128
          reader.printStackTrace()
        } else {
          jobType = reader.updateHead()
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    // Both checks run before anything is thrown. If both properties are absent, the first call
    // starts the builder from null and the second appends to it, so one message names both.
    if (compressedPayload == null) {
      val missingStep = phaseB + 123
      phaseA = missingStep % 128
      val propertyArgs = arrayOfNulls<Any>(1)
      decodeString(17 - View.MeasureSpec.makeMeasureSpec(0, 0),
          (80 - android.os.Process.getGidForName("")).toByte(), charArrayOf(), propertyArgs)
      val propertyName = (propertyArgs[0] as String).intern()
      val jsonArgs = arrayOfNulls<Any>(1)
      decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 18,
          (31 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(), charArrayOf(), jsonArgs)
      missingProperties = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonArgs[0] as String).intern())
    }
    if (jobType == null) {
      val missingStep = phaseB + 43
      phaseA = missingStep % 128
      val propertyArgs = arrayOfNulls<Any>(1)
      decodeString((ViewConfiguration.getFadingEdgeLength() shr 16) + 7,
          (25 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(), charArrayOf(), propertyArgs)
      val propertyName = (propertyArgs[0] as String).intern()
      val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
      val jsonArgs = arrayOfNulls<Any>(1)
      decodeString(7 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
          ((ViewConfiguration.getWindowTouchSlop() shr 8) + 36).toByte(), charArrayOf(), jsonArgs)
      missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, propertyName, (jsonArgs[0] as String).intern())
    }
    // A null builder here means both variables were assigned, so the two !! operators cannot fail.
    if (missingProperties == null) {
      return FirmwareInfoResponse(compressedPayload!!, jobType!!)
    }
    // Thread CPU time is never below -1, so the sign term is 1 and the length is 10.
    // getMirror('0') returns '0' (code 48), so the key byte is 40.
    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
    val suffixArgs = arrayOfNulls<Any>(1)
    decodeString(11 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
        (88 - AndroidCharacter.getMirror('0').code).toByte(), charArrayOf(), suffixArgs)
    // The message is the list of missing properties, the decoded suffix, the reader's
    // ChannelKtcollect1() value and a closing parenthesis.
    val message = missingProperties.append((suffixArgs[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
    throw JsonDataException(message.toString())
  }

  companion object {
    /**
     * Process-wide counters stepped by fixed amounts modulo 128; their parity picks branches in
     * the adapter and in decodeString.
     */
    private var phaseA: Int = 0
    private var phaseB: Int = 1
    private var rotorSeed: Int = 0
    private var rotorIndex: Int = 1
    /**
     * Substitution table used by decodeString. Each call maps a fresh copy of it entry by entry
     * and leaves keyTable itself unchanged.
     */
    private var keyTable: CharArray = charArrayOf()
    /**
     * Passed through the cached reflective method to produce gridWidth, the row length used to
     * index the table.
     */
    private var polySeed: Char = '\u4842'

    // Decodes an obfuscated string of the given length and stores it in policy[0].
    private fun decodeString(fieldId: Int, fieldNumber: Byte, wire: CharArray, policy: Array<Any?>) {
      // Per-call scratch state: the current pair (first, second), its grid coordinates (row1,
      // col1, row2, col2) and the read position pos.
      val capabilities = DecodeState()
      var table = keyTable
      if (table != null) {
        val length = table.size
        val mapped = CharArray(length)
        for (index in 0 until length) {
          val source = table[index]
          mapped[index] = try {
            // The resolved Method is cached under a fixed key, so the class load and lookup happen
            // only on the first use; later characters and calls reuse it.
            var method: Any? = ReflectionCache.methodCache.get(1950548726)
            if (method == null) {
              method = (ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                  ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16,
                  (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1950548726, method)
            }
            (method as Method).invoke(null, source.code) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps thrown exceptions in InvocationTargetException, and rethrowing
            // the cause surfaces the invoked method's own exception.
            throw e.cause ?: e
          }
        }
        table = mapped
      }
      val seed = polySeed
      val gridWidth: Char = try {
        var method: Any? = ReflectionCache.methodCache.get(1950548726)
        if (method == null) {
          val threadBits = android.os.Process.myTid() shr 22
          val length = PointF.length(0.0f, 0.0f)
          method = (ReflectionCache.loadClass(threadBits, 16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
              (AndroidCharacter.getMirror('0').code + 58346).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1950548726, method)
        }
        (method as Method).invoke(null, seed.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // out holds exactly fieldId characters, the length of the resulting string.
      val out = CharArray(fieldId)
      val limit: Int
      if (fieldId % 2 != 0) {
        val step = rotorSeed + 99
        rotorIndex = step % 128
        if (step % 2 == 0) {
          limit = fieldId + 65
          out[limit] = (wire[limit].code shr fieldNumber.toInt()).toChar()
        } else {
          // On this branch an odd length leaves the last character unpaired. It is reduced by
          // fieldNumber on its own, and the pair loop stops before it. For example, fieldId 7
          // gives limit 6, so pairs start at 0, 2 and 4, and out[6] = wire[6] - fieldNumber.
          limit = fieldId - 1
          out[limit] = (wire[limit].code - fieldNumber).toChar()
        }
      } else {
        limit = fieldId
      }

      if (limit > 1) {
        capabilities.pos = 0
        while (capabilities.pos < limit) {
          capabilities.first = wire[capabilities.pos]
          capabilities.second = wire[capabilities.pos + 1]
          // Two equal characters in a pair are each reduced by fieldNumber, without using the
          // table.
          if (capabilities.first == capabilities.second) {
            out[capabilities.pos] = (capabilities.first.code - fieldNumber).toChar()
            out[capabilities.pos + 1] = (capabilities.second.code - fieldNumber).toChar()
          } else {
            // For distinct characters, the reflective call fills in the pair's coordinates and
            // returns a value that is compared with col2 to choose one of three lookups.
            val position: Int = try {
              val args = arrayOf<Any?>(capabilities, capabilities, gridWidth.code, capabilities, capabilities,
                  gridWidth.code, capabilities, capabilities, gridWidth.code, capabilities, capabilities,
                  gridWidth.code, capabilities)
              var method: Any? = ReflectionCache.methodCache.get(-748540928)
              if (method == null) {
                val threadBits = android.os.Process.myTid() shr 22
                val classId = 15 - ImageFormat.getBitsPerPixel(0)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ReflectionCache.loadClass(threadBits, classId,
                    (58393 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java)
                ReflectionCache.methodCache.put(-748540928, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            if (position == capabilities.col2) {
              val firstIndex: Int = try {
                val args = arrayOf<Any?>(capabilities, capabilities, gridWidth.code, gridWidth.code, capabilities,
                    capabilities, gridWidth.code, gridWidth.code, capabilities, gridWidth.code, capabilities)
                var method: Any? = ReflectionCache.methodCache.get(577339667)
                if (method == null) {
                  method = (ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                      (KeyEvent.getMaxKeyCode() shr 16) + 16,
                      (TextUtils.getOffsetAfter("", 0) + 58394).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionCache.methodCache.put(577339667, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // Table cells are addressed row-major as row * gridWidth + col; for example, width
              // 8, row 2 and column 3 give index 19.
              val secondIndex = capabilities.row2 * gridWidth.code + capabilities.col2
              out[capabilities.pos] = table[firstIndex]
              out[capabilities.pos + 1] = table[secondIndex]
            } else if (capabilities.row1 == capabilities.row2) {
              // For a pair in the same row, both columns move one step left and wrap around.
              // Adding gridWidth - 1 instead of subtracting 1 keeps the value non-negative, so
              // column 0 becomes gridWidth - 1.
              capabilities.col1 = (capabilities.col1 + gridWidth.code - 1) % gridWidth.code
              capabilities.col2 = (capabilities.col2 + gridWidth.code - 1) % gridWidth.code
              val firstIndex = capabilities.row1 * gridWidth.code + capabilities.col1
              val secondIndex = capabilities.row2 * gridWidth.code + capabilities.col2
              out[capabilities.pos] = table[firstIndex]
              out[capabilities.pos + 1] = table[secondIndex]
            } else {
              // Otherwise the two rows swap columns, which takes the opposite corners of the
              // rectangle the pair spans.
              val firstIndex = capabilities.row1 * gridWidth.code + capabilities.col2
              val secondIndex = capabilities.row2 * gridWidth.code + capabilities.col1
              out[capabilities.pos] = table[firstIndex]
              out[capabilities.pos + 1] = table[secondIndex]
            }
          }
          // The position advances by two because each pass writes both characters of a pair.
          capabilities.pos += 2
        }
      }

      var index = 0
      while (index < fieldId) {
        // The final pass XORs every character, including an unpaired last one, with the same
        // constant.
        out[index] = (out[index].code xor 0x359a).toChar()
        index++
        val step = rotorSeed + 1
        rotorIndex = step % 128
      }
      // The function returns nothing, so the result travels back through policy[0], where callers
      // cast and intern it.
      policy[0] = String(out)
    }
  }
}
