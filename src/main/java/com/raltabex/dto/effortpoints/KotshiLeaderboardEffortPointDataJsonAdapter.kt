/*
 * Converts LeaderboardEffortPointData to and from a JSON object with seven numeric members: one
 * float total, five int zone times and a nullable int current zone. No property name is stored as
 * a literal; each is rebuilt at run time by the companion helpers decryptString and decodeString,
 * which call reflectively loaded functions cached in the shared getStacks.readMicros map. The init
 * block builds the name list once, fromJson maps names to fields by their index in that list, and
 * toJson writes names built from the same inputs in the same order, so those three places must
 * stay aligned. The companion counters are mutable state shared by every instance and are updated
 * on reads, writes and every name decode.
 */
package com.raltabex.dto.effortpoints

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.hasText
import o.isSameImageRequest
import o.toViewStructure

/**
 * The superclass receives a string taken from the first 45 chars of the shared table (offset 0,
 * length 45, no subtraction, no rotation, chained mixing, no reversal).
 */
class KotshiLeaderboardEffortPointDataJsonAdapter() : DatesKt<LeaderboardEffortPointData>(
    decodeString(byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 0, 1, 1, 1, 0, 1, 0, 1, 0, 1, 1, 0, 1,
        1, 0, 0, 1, 0, 1, 0, 0, 1, 1, 1, 0), false, intArrayOf(0, 45, 0, 0)).intern()) {

  /**
   * Name set used by fromJson. A matched name yields its position in the list built in init: 0 for
   * the total points, 1 to 5 for the zone times and 6 for the current zone.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LeaderboardEffortPointData?) {
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      val next = stateA + 117
      stateB = next % 128
      if (next % 2 == 0) {
        throw ArithmeticException("/ by zero")
      }
      return
    }
    writer.accessgetALLcp()
    // The length evaluates to 15 because Color.red(0) is 0, so the first 15 of the 16 decrypted
    // chars form this name. The same char array is used for options index 0 and in the
    // missing-field message for the total points.
    writer.findIgnoreUnknownProperties(decryptString(15 - Color.red(0), charArrayOf('\u5d5a', '\uc739', '\u0ec4', '\u3603', '\u3251', '\uf5f5', '\u5457', '\u36d4', '\ubd65', '\ua038',
        '\ubabd', '\u049b', '\u2171', '\u4168', '\u5947', '\ubaac')).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.hrTotalPoints)
    // These decodeString inputs also build options index 1 and the hr_z1_time missing-field
    // message, so any change must be repeated in all three places.
    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(0, 0, 1, 0, 0, 1, 1, 0, 1, 1), true, intArrayOf(45, 10, 0, 2)).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.hrZ1Time)
    // TextUtils.indexOf("", '0') is -1, so the length is 10 and all ten decrypted chars are kept.
    // The same array supplies options index 2.
    writer.findIgnoreUnknownProperties(decryptString(9 - TextUtils.indexOf("", '0'), charArrayOf('\u5d5a', '\uc739', '\u17c6', '\ua546', '\u6382', '\u5064', '\uc167', '\u4556', '\u74f4',
        '\u01ee')).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.hrZ2Time)
    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(1, 0, 0, 1, 1, 0, 1, 1, 1, 0), true, intArrayOf(55, 10, 160, 0)).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.hrZ3Time)
    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(1, 0, 0, 1, 1, 1, 0, 1, 1, 0), true, intArrayOf(65, 10, 14, 0)).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.hrZ4Time)
    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(1, 1, 0, 1, 1, 1, 0, 1, 1, 0), false, intArrayOf(75, 10, 56, 1)).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.hrZ5Time)
    // getPackedPositionChild(0L) returns -1 for this group-type position, so the length is 15 and
    // the last of the 16 decrypted chars is dropped. This matches the 15 used for options index 6.
    writer.findIgnoreUnknownProperties(decryptString(ExpandableListView.getPackedPositionChild(0L) + 16, charArrayOf('\u5d5a', '\uc739', '\uefa5', '\u98b5', '\u50df', '\u79a4', '\u0c25', '\u89f6', '\u2171',
        '\u4168', '\u17c6', '\ua546', '\uc518', '\ub08a', '\ud622', '\uefea')).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.hrCurrentZone)
    writer.setIconSize()
    stateA = (stateB + 95) % 128
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): LeaderboardEffortPointData? {
    // A JSON null in place of the whole object is consumed by this call, and its result is
    // returned as the (null) value.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as LeaderboardEffortPointData?
    }
    reader.accessgetALLcp()
    // The zero defaults are placeholders only. If a required field stays unset, the method throws
    // before the constructor call, so these zeros never reach a returned object.
    var hr_total_points: Float = 0F
    var hr_total_points_set = false
    var hr_z1_time: Int = 0
    var hr_z1_time_set = false
    var hr_z2_time: Int = 0
    var hr_z2_time_set = false
    var hr_z3_time: Int = 0
    var hr_z3_time_set = false
    var hr_z4_time: Int = 0
    var hr_z4_time_set = false
    var hr_z5_time: Int = 0
    var hr_z5_time_set = false
    // The current zone has no _set flag. When it is absent or null it stays null and never causes
    // an error.
    var hr_current_zone: Int? = null
    // Reads until the reader reports no further member in the current object.
    while (reader.getPurchaseDetailsMap()) {
      stateA = (stateB + 33) % 128
      when (reader.accessgetALLcp(options)) {
        0 -> {
          // An explicit null for a required member is skipped without touching the field. Its flag
          // stays false, so the member is later reported as missing, just as if it were absent.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            stateB = (stateA + 21) % 128
            reader.printStackTrace()
          } else {
            // The float is read through a helper that takes the reader. The int members use
            // reader.scheduleImpl() directly.
            hr_total_points = isSameImageRequest.ProtoBufTypeBuilder(reader)
            hr_total_points_set = true
          }
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            hr_z1_time = reader.scheduleImpl()
            hr_z1_time_set = true
          }
        }
        2 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            stateA = (stateB + 45) % 128
            reader.printStackTrace()
          } else {
            hr_z2_time = reader.scheduleImpl()
            hr_z2_time_set = true
          }
        }
        3 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            hr_z3_time = reader.scheduleImpl()
            stateB = (stateA + 79) % 128
            hr_z3_time_set = true
          }
        }
        4 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            hr_z4_time = reader.scheduleImpl()
            hr_z4_time_set = true
          }
        }
        5 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            hr_z5_time = reader.scheduleImpl()
            hr_z5_time_set = true
          }
        }
        6 -> {
          // Skipping a null here leaves hr_current_zone at null with no error, because this member
          // is the only nullable one.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            hr_current_zone = reader.scheduleImpl()
            stateA = (stateB + 27) % 128
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.ClassifierNamePolicySHORT()
          // After the unknown name is consumed, this second call skips its value, so the next pass
          // of the loop starts at a name.
          reader.printStackTrace()
        }
      }
    }
    // The object is closed before validation, so the reader has moved past the whole object even
    // when a missing-field error follows.
    reader.findIgnoreUnknownProperties()

    // Collects every missing required member. It stays null when none is missing, and a non-null
    // builder at the end means failure.
    var builder: StringBuilder? = null
    if (!hr_total_points_set) {
      val scrollFriction = ViewConfiguration.getScrollFriction()
      // getScrollFriction() is positive, so the first argument evaluates to 1 + 12 = 13 and 13 of
      // the 14 decrypted chars are kept. The second string uses the same inputs as the JSON name
      // written for the total points.
      builder = isSameImageRequest.accessgetALLcp(builder,
          decryptString((if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 12, charArrayOf('\u5d5a', '\uc739', '\u203b', '\u68c1', '\u344d', '\u62ea', '\u6990', '\uac38', '\ubabd',
              '\u049b', '\u2171', '\u4168', '\u5947', '\ubaac')).intern(),
          decryptString((ViewConfiguration.getEdgeSlop() shr 16) + 15, charArrayOf('\u5d5a', '\uc739', '\u0ec4', '\u3603', '\u3251', '\uf5f5', '\u5457', '\u36d4', '\ubd65',
              '\ua038', '\ubabd', '\u049b', '\u2171', '\u4168', '\u5947', '\ubaac')).intern())
    }
    if (!hr_z1_time_set) {
      builder = isSameImageRequest.accessgetALLcp(builder,
          decryptString(TextUtils.indexOf("", "") + 8, charArrayOf('\u5d5a', '\uc739', '\uc94a', '\uf59a', '\ub27c', '\u223f', '\u74f4', '\u01ee')).intern(),
          decodeString(byteArrayOf(0, 0, 1, 0, 0, 1, 1, 0, 1, 1), true, intArrayOf(45, 10, 0, 2)).intern())
    }
    // Each check passes in the builder returned by the previous one. If hr_z1_time and hr_z4_time
    // are both absent, both are listed in a single exception rather than the first one aborting
    // the read.
    if (!hr_z2_time_set) {
      stateB = (stateA + 69) % 128
      builder = isSameImageRequest.accessgetALLcp(builder,
          decryptString(View.resolveSize(0, 0) + 8, charArrayOf('\u5d5a', '\uc739', '\ufcc7', '\ue9c8', '\ub27c', '\u223f', '\u74f4', '\u01ee')).intern(),
          decryptString(10 - KeyEvent.getDeadChar(0, 0), charArrayOf('\u5d5a', '\uc739', '\u17c6', '\ua546', '\u6382', '\u5064', '\uc167', '\u4556', '\u74f4',
              '\u01ee')).intern())
    }
    if (!hr_z3_time_set) {
      stateA = (stateB + 105) % 128
      builder = isSameImageRequest.accessgetALLcp(builder,
          decryptString(8 - TextUtils.indexOf("", ""), charArrayOf('\u5d5a', '\uc739', '\u2b98', '\u826b', '\ub27c', '\u223f', '\u74f4', '\u01ee')).intern(),
          decodeString(byteArrayOf(1, 0, 0, 1, 1, 0, 1, 1, 1, 0), true, intArrayOf(55, 10, 160, 0)).intern())
    }
    if (!hr_z4_time_set) {
      stateB = (stateA + 85) % 128
      builder = isSameImageRequest.accessgetALLcp(builder,
          decodeString(byteArrayOf(1, 1, 0, 0, 0, 0, 1, 0), true, intArrayOf(85, 8, 14, 6)).intern(),
          decodeString(byteArrayOf(1, 0, 0, 1, 1, 1, 0, 1, 1, 0), true, intArrayOf(65, 10, 14, 0)).intern())
    }
    if (!hr_z5_time_set) {
      builder = isSameImageRequest.accessgetALLcp(builder,
          decodeString(byteArrayOf(0, 0, 0, 1, 1, 1, 0, 0), false, intArrayOf(93, 8, 0, 0)).intern(),
          decodeString(byteArrayOf(1, 1, 0, 1, 1, 1, 0, 1, 1, 0), false, intArrayOf(75, 10, 56, 1)).intern())
    }
    // The message is closed with a decoded suffix, a value taken from the reader and ')' before it
    // is thrown.
    if (builder != null) {
      builder.append(decodeString(byteArrayOf(0, 1, 1, 0, 0, 1, 1, 0, 0, 0), false, intArrayOf(101, 10, 96, 9)).intern()).append(reader.ChannelKtcollect1()).append(')')
      throw JsonDataException(builder.toString())
    }
    // Every required _set flag is true at this point, so each argument is a value read from the
    // JSON.
    return LeaderboardEffortPointData(
        hr_total_points,
        hr_z1_time,
        hr_z2_time,
        hr_z3_time,
        hr_z4_time,
        hr_z5_time,
        hr_current_zone)
  }

  /**
   * All four counters live in the companion, so every adapter instance and every thread shares
   * them. Each update takes a non-negative sum % 128, which keeps the values within 0..127, and
   * their parity decides which branches the decoders take.
   */
  companion object {
      private var counterA = 0
      private var counterB = 1
      private var stateA = 0
      private var stateB = 1
      /**
       * 111 chars of encoded data for decodeString. The largest slice read starts at offset 101
       * with length 10 and ends exactly at the last char, so any slice that grows or moves must
       * stay inside the table.
       */
      private val encodedChars = charArrayOf(
              '\u09a5', '\u09dd', '\u09f1', '\u09f3', '\u09ed', '\u09e8', '\u09d9',
              '\u09de', '\u09f1', '\u09ee', '\u09d7', '\u09d2', '\u09e2', '\u09e8', '\u09f2', '\u09ec', '\u09eb',
              '\u09cd', '\u09ba', '\u09d8', '\u09e3', '\u09e2', '\u09e4', '\u09eb', '\u09ea', '\u09e8', '\u09e8',
              '\u09e9', '\u09eb', '\u09d4', '\u09d5', '\u09e6', '\u09ea', '\u09f0', '\u09f3', '\u09e2', '\u09df',
              '\u09ec', '\u09eb', '\u09f1', '\u09dc', '\u09d2', '\u09ea', '\u09ea', '\u09c5', '\u09b9', '\u09ed',
              '\u09e6', '\u09e9', '\u09eb', '\u09ee', '\u09e9', '\u09c8', '\u09d5', '\u09ec', '\u0902', '\u0889',
              '\u088b', '\u088e', '\u0889', '\u0969', '\u0976', '\u088c', '\u0888', '\u088d', '\u09b9', '\u09f7',
              '\u09f9', '\u09fc', '\u09f7', '\u09d7', '\u09e5', '\u09fa', '\u09f6', '\u09fb', '\u09ce', '\u091e',
              '\u0925', '\u0920', '\u0924', '\u090f', '\u0902', '\u0921', '\u0926', '\u0923', '\u09bb', '\u09ec',
              '\u09d2', '\u09d5', '\u09f4', '\u09fb', '\u09f4', '\u09f7', '\u09b4', '\u09ed', '\u09e6', '\u09c7',
              '\u09c4', '\u09de', '\u09eb', '\u09e9', '\u09c4', '\u0924', '\u094a', '\u092a', '\u0928', '\u0948',
              '\u094a', '\u094e', '\u0924', '\u0900'
      )
      /**
       * The round keys are used only as char codes: roundKey0 and roundKey2 through an xor, and
       * roundKey1 and roundKey3 passed straight to the reflected "x" function.
       */
      private val roundKey3 = '\ue2bb'
      private val roundKey0 = '\ufb81'
      private val roundKey1 = '\ucaff'
      private val roundKey2 = '\uec52'

      // Decrypts the chars two at a time in 16 rounds through reflectively loaded round functions
      // and keeps the first [length] chars of the result.
      private fun decryptString(length: Int, cs: CharArray): String {
          // The index into cs is kept in the BuiltInFictitiousFunctionClassFactory field of this
          // object, and the loop ends only because the reflected "y" call moves that index
          // forward.
          val structure = toViewStructure()
          val result = CharArray(cs.size)
          structure.BuiltInFictitiousFunctionClassFactory = 0
          val block = CharArray(2)
          counterB = (counterA + 111) % 128
          while (structure.BuiltInFictitiousFunctionClassFactory < cs.size) {
              val step = counterB + 89
              counterA = step % 128
              // The running value is reset for every pair, so each pair is decrypted independently
              // of the pairs before it.
              var sum = 58224
              if (step % 2 != 0) {
                  block[1] = cs[structure.BuiltInFictitiousFunctionClassFactory]
                  block[1] = cs[structure.BuiltInFictitiousFunctionClassFactory]
              } else {
                  block[0] = cs[structure.BuiltInFictitiousFunctionClassFactory]
                  block[1] = cs[structure.BuiltInFictitiousFunctionClassFactory + 1]
              }
              repeat(16) {
                  // In each round the right half is first recomputed from the left half, and the
                  // new right half then recomputes the left half. The halves therefore depend on
                  // each other, and swapping the two steps would change the result.
                  val right = block[1]
                  val left = block[0]
                  // Only the low 16 bits of the xor survive toInt().toChar(), so the key term
                  // added to left shl 4 is always a value from 0 to 65535.
                  val mixedLeft = (left.code + sum) xor
                          ((left.code shl 4) + (roundKey0.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                  val shiftedLeft = left.code ushr 5
                  val leftKey = roundKey1
                  val newRight = try {
                      // Both halves use the same cache key. Whichever lookup runs first loads "x"
                      // once, and every later round and call reuses it.
                      var method = getStacks.readMicros.get(1975772193)
                      if (method == null) {
                          val mirrorOffset = AndroidCharacter.getMirror('0').code - 48
                          val minVolume = AudioTrack.getMinVolume()
                          method = (getStacks.accessgetALLcp(mirrorOffset,
                                  16 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1),
                                  (AndroidCharacter.getMirror('0').code + 58346).toChar()) as Class<*>)
                                  .getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                          getStacks.readMicros.put(1975772193, method)
                      }
                      (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, leftKey.code) as Char
                  } catch (e: Throwable) {
                      // Reflection wraps failures of the invoked function, so the cause is
                      // rethrown when there is one, letting the original error reach the caller.
                      throw e.cause ?: e
                  }
                  block[1] = newRight
                  val currentLeft = block[0]
                  val mixedRight = (newRight.code + sum) xor
                          ((newRight.code shl 4) + (roundKey2.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                  val shiftedRight = newRight.code ushr 5
                  val rightKey = roundKey3
                  val newLeft = try {
                      var method = getStacks.readMicros.get(1975772193)
                      if (method == null) {
                          val first = -1 - TextUtils.lastIndexOf("", '0', 0)
                          val second = Color.rgb(0, 0, 0) + 16777232
                          val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                          method = (getStacks.accessgetALLcp(first, second,
                                  ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 58395).toChar()) as Class<*>)
                                  .getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                          getStacks.readMicros.put(1975772193, method)
                      }
                      (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, rightKey.code) as Char
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
                  block[0] = newLeft
                  // The running value decreases by the same amount after each of the 16 rounds.
                  sum -= 40503
              }
              // Both halves are written at index and index + 1, so cs must have an even size.
              // Every array passed in here has 8, 10, 14 or 16 chars.
              result[structure.BuiltInFictitiousFunctionClassFactory] = block[0]
              result[structure.BuiltInFictitiousFunctionClassFactory + 1] = block[1]
              try {
                  var method = getStacks.readMicros.get(-1608582974)
                  if (method == null) {
                      method = (getStacks.accessgetALLcp(ViewConfiguration.getFadingEdgeLength() shr 16,
                              TextUtils.indexOf("", '0') + 17,
                              (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>)
                              .getMethod("y", Any::class.java, Any::class.java)
                      getStacks.readMicros.put(-1608582974, method)
                  }
                  // Advances the block index of the structure.
                  (method as Method).invoke(null, structure, structure)
              } catch (e: Throwable) {
                  throw e.cause ?: e
              }
          }
          // Only the first length chars are returned. For example, a length of 13 on a 14-char
          // array drops the final decrypted char.
          return String(result, 0, length)
      }

      // Decodes a slice of the shared char table: per-char transform, chained mixing chosen by [flags],
      // rotation, optional reversal and a final subtraction, as given by [params].
      private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
          // The BuiltInFictitiousFunctionClassFactory of this object plays no part here. Its
          // setIconSize field is the index for the chaining and reversal passes, and the reflected
          // "p" call advances it.
          val cursor = hasText()
          val offset = params[0]
          val length = params[1]
          val shift = params[2]
          val rotation = params[3]
          // The source always starts as the shared table, so the null check always passes and
          // every call runs the full first pass.
          var source: CharArray? = encodedChars
          if (source != null) {
              val size = source.size
              val decoded = CharArray(size)
              var index = 0
              // Every char of the 111-char table goes through the reflected "r" function on every
              // call, even though only a slice of length chars is used afterwards.
              while (index < size) {
                  val step = counterB + 67
                  counterA = step % 128
                  if (step % 2 != 0) {
                      val encoded = source[index]
                      val value = try {
                          var method = getStacks.readMicros.get(1950906218)
                          if (method == null) {
                              method = (getStacks.accessgetALLcp(TextUtils.getCapsMode("", 0, 0),
                                      16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                      (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                                      .getMethod("r", Int::class.javaPrimitiveType)
                              getStacks.readMicros.put(1950906218, method)
                          }
                          (method as Method).invoke(null, encoded.code) as Char
                      } catch (e: Throwable) {
                          throw e.cause ?: e
                      }
                      decoded[index] = value
                      index = index ushr 1
                      continue
                  }
                  val encoded = source[index]
                  val value = try {
                      var method = getStacks.readMicros.get(1950906218)
                      if (method == null) {
                          val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                          method = (getStacks.accessgetALLcp((if (currentThreadTimeMillis < -1L) -1
                                  else if (currentThreadTimeMillis == -1L) 0 else 1) - 1,
                                  15 - KeyEvent.getModifierMetaStateMask().toByte(),
                                  (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>)
                                  .getMethod("r", Int::class.javaPrimitiveType)
                          getStacks.readMicros.put(1950906218, method)
                      }
                      (method as Method).invoke(null, encoded.code) as Char
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
                  decoded[index] = value
                  index++
              }
              source = decoded
          }
          var buffer = CharArray(length)
          // The slice params[0] until params[0] + params[1] is taken from the decoded table. For
          // example, (45, 10, 0, 2) copies decoded chars 45 to 54.
          System.arraycopy(source, offset, buffer, 0, length)
          if (flags != null) {
              val mixed = CharArray(length)
              cursor.setIconSize = 0
              var previous = '\u0000'
              while (cursor.setIconSize < length) {
                  val step = counterB + 23
                  counterA = step % 128
                  // Whether "q" or "t" mixes a char depends on the flag at that position and on
                  // the parity of the shared counter step. flags must have at least length
                  // entries.
                  if (if (step % 2 != 0) flags[cursor.setIconSize].toInt() == 0 else flags[cursor.setIconSize].toInt() == 1) {
                      val position = cursor.setIconSize
                      val current = buffer[cursor.setIconSize]
                      val value = try {
                          var method = getStacks.readMicros.get(-939239366)
                          if (method == null) {
                              method = (getStacks.accessgetALLcp(KeyEvent.normalizeMetaState(0),
                                      16 - KeyEvent.normalizeMetaState(0),
                                      (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
                                      .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                              getStacks.readMicros.put(-939239366, method)
                          }
                          (method as Method).invoke(null, current.code, previous.code) as Char
                      } catch (e: Throwable) {
                          throw e.cause ?: e
                      }
                      mixed[position] = value
                  } else {
                      val position = cursor.setIconSize
                      val current = buffer[cursor.setIconSize]
                      val value = try {
                          var method = getStacks.readMicros.get(1723271677)
                          if (method == null) {
                              val elapsedRealtime = SystemClock.elapsedRealtime()
                              val first = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
                              val second = 15 - TextUtils.indexOf("", '0', 0, 0)
                              val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                              method = (getStacks.accessgetALLcp(first, second,
                                      (58394 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                      else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                                      .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                              getStacks.readMicros.put(1723271677, method)
                          }
                          (method as Method).invoke(null, current.code, previous.code) as Char
                      } catch (e: Throwable) {
                          throw e.cause ?: e
                      }
                      mixed[position] = value
                  }
                  // The mixed result, not the input char, is carried forward as the next previous
                  // value.
                  previous = mixed[cursor.setIconSize]
                  try {
                      var method = getStacks.readMicros.get(-1367509575)
                      if (method == null) {
                          method = (getStacks.accessgetALLcp(KeyEvent.keyCodeFromString(""),
                                  (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                  (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                  .getMethod("p", Any::class.java, Any::class.java)
                          getStacks.readMicros.put(-1367509575, method)
                      }
                      // Advances the cursor index.
                      (method as Method).invoke(null, cursor, cursor)
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
              }
              buffer = mixed
          }
          var position = 0
          // Rotates left by rotation places. With length 10 and rotation 2, chars 2 to 9 move to
          // positions 0 to 7, and chars 0 and 1 move to positions 8 and 9.
          if (rotation > 0) {
              val copy = CharArray(length)
              System.arraycopy(buffer, 0, copy, 0, length)
              val split = length - rotation
              System.arraycopy(copy, 0, buffer, split, rotation)
              System.arraycopy(copy, rotation, buffer, 0, split)
          }
          // Reversal runs after rotation, so with length 10 the char at position 0 becomes the
          // char previously at position 9.
          if (reverse) {
              val reversed = CharArray(length)
              while (true) {
                  cursor.setIconSize = position
                  if (cursor.setIconSize >= length) {
                      break
                  }
                  counterA = (counterB + 119) % 128
                  reversed[cursor.setIconSize] = buffer[length - cursor.setIconSize - 1]
                  position = cursor.setIconSize + 1
              }
              buffer = reversed
          }
          // The subtracting branch lowers each char code by params[2]. For example, (65, 10, 14,
          // 0) subtracts 14 from each of its ten chars, and (55, 10, 160, 0) subtracts 160.
          if (shift > 0) {
              var index = 0
              while (true) {
                  cursor.setIconSize = index
                  if (cursor.setIconSize >= length) {
                      break
                  }
                  val step = counterA + 95
                  counterB = step % 128
                  if (step % 2 == 0) {
                      buffer[cursor.setIconSize] = (buffer[cursor.setIconSize].code / params[3]).toChar()
                      index = cursor.setIconSize
                      continue
                  }
                  buffer[cursor.setIconSize] = (buffer[cursor.setIconSize].code - params[2]).toChar()
                  index = cursor.setIconSize + 1
              }
          }
          return String(buffer)
      }
  }

  init {
    // The order of these seven names defines the indices 0 to 6 handled in fromJson, and each
    // entry repeats the inputs toJson uses for the same member. Each length expression evaluates
    // to the same value as its toJson counterpart: Drawable.resolveOpacity(0, 0) and
    // TextUtils.getOffsetAfter("", 0) are both 0, and getLongPressTimeout() shr 16 is 0.
    this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        decryptString(15 - Drawable.resolveOpacity(0, 0), charArrayOf('\u5d5a', '\uc739', '\u0ec4', '\u3603', '\u3251', '\uf5f5', '\u5457', '\u36d4', '\ubd65', '\ua038',
            '\ubabd', '\u049b', '\u2171', '\u4168', '\u5947', '\ubaac')).intern(),
        decodeString(byteArrayOf(0, 0, 1, 0, 0, 1, 1, 0, 1, 1), true, intArrayOf(45, 10, 0, 2)).intern(),
        decryptString(10 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf('\u5d5a', '\uc739', '\u17c6', '\ua546', '\u6382', '\u5064', '\uc167', '\u4556', '\u74f4',
            '\u01ee')).intern(),
        decodeString(byteArrayOf(1, 0, 0, 1, 1, 0, 1, 1, 1, 0), true, intArrayOf(55, 10, 160, 0)).intern(),
        decodeString(byteArrayOf(1, 0, 0, 1, 1, 1, 0, 1, 1, 0), true, intArrayOf(65, 10, 14, 0)).intern(),
        decodeString(byteArrayOf(1, 1, 0, 1, 1, 1, 0, 1, 1, 0), false, intArrayOf(75, 10, 56, 1)).intern(),
        decryptString(15 - TextUtils.getOffsetAfter("", 0), charArrayOf('\u5d5a', '\uc739', '\uefa5', '\u98b5', '\u50df', '\u79a4', '\u0c25', '\u89f6', '\u2171',
            '\u4168', '\u17c6', '\ua546', '\uc518', '\ub08a', '\ud622', '\uefea')).intern()
    )
  }
}
