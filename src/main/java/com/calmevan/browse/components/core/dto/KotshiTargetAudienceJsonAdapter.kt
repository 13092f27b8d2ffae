/*
 * Converts TargetAudience objects to and from JSON through the DatesKt adapter base. toJson writes
 * either a null marker or five named string fields. readAudience rebuilds an object by matching
 * each incoming name against an options table. Every field name comes from decodeOne, which runs
 * decodeString over encoded character data and interns the result. The companion counters flagA
 * and flagB are shared by all instances and by both directions; several paths update them modulo
 * 128, and some branches test their parity.
 */
package com.calmevan.browse.components.core.dto

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import support.StringDecoder

/**
 * The superclass receives one string from decodeOne; the integer expression is passed through as
 * the length argument to decodeString.
 */
class KotshiTargetAudienceJsonAdapter : DatesKt<Any>(decodeOne(1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16))) {
  /**
   * Holds five decoded names in order; readAudience maps match index 0 to 4 onto membershipType,
   * country, deviceType, locale and appVersion.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decodeOne(-ImageFormat.getBitsPerPixel(0)), decodeOne(1 - View.combineMeasuredStates(0, 0)), decodeOne(-TextUtils.lastIndexOf("", '0', 0)), decodeOne(AndroidCharacter.getMirror('0').code - 47), decodeOne(1 - ExpandableListView.getPackedPositionType(0L)))

  /**
   * Typed bridge from the base class: the cast accepts null but throws ClassCastException for any
   * non-null value that is not a TargetAudience.
   */
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
    val before = flagB + 5
    flagA = before % 128
    toJson(writer, value as TargetAudience?)
    val after = flagB + 83
    flagA = after % 128
  }

  /**
   * Delegates reading to readAudience and hands its result back as Any?.
   */
  override fun fromJson(type: CloseableReferenceCloseableRefType): Any? {
    val entry = flagB + 25
    flagA = entry % 128
    if (entry % 2 == 0) {
      readAudience(type)
      throw NullPointerException()
    }
    return readAudience(type)
  }

  /**
   * A null value produces a single findIgnoreUnknownProperties call with no name. Otherwise the
   * writer gets accessgetALLcp, then five name/value pairs in the same field order as the options
   * table, then setIconSize.
   */
  fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TargetAudience?) {
    val entry = flagA + 93
    flagB = entry % 128
    if (entry % 2 != 0) {
      throw NullPointerException()
    }
    if (value == null) {
      val nullEntry = flagA + 19
      flagB = nullEntry % 128
      if (nullEntry % 2 != 0) {
        writer.findIgnoreUnknownProperties()
        throw NullPointerException()
      }
      writer.findIgnoreUnknownProperties()
    } else {
      writer.accessgetALLcp()
      val distance = PointF.length(0.0f, 0.0f)
      writer.findIgnoreUnknownProperties(decodeOne(1 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)))
      writer.ProtoBufTypeBuilder(value.membershipType)
      val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
      writer.findIgnoreUnknownProperties(decodeOne((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1))
      writer.ProtoBufTypeBuilder(value.country)
      val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      writer.findIgnoreUnknownProperties(decodeOne(if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1))
      writer.ProtoBufTypeBuilder(value.deviceType)
      writer.findIgnoreUnknownProperties(decodeOne((ViewConfiguration.getTapTimeout() shr 16) + 1))
      writer.ProtoBufTypeBuilder(value.locale)
      writer.findIgnoreUnknownProperties(decodeOne((ViewConfiguration.getDoubleTapTimeout() shr 16) + 1))
      writer.ProtoBufTypeBuilder(value.appVersion)
      writer.setIconSize()
    }
  }

  fun readAudience(reader: CloseableReferenceCloseableRefType): TargetAudience? {
    // A null token at the top level returns the cast result of accessconstructMessage, and no
    // TargetAudience is built.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      val nullEntry = flagA + 69
      flagB = nullEntry % 128
      if (nullEntry % 2 != 0) {
        reader.accessconstructMessage() as TargetAudience?
        throw NullPointerException()
      }
      return reader.accessconstructMessage() as TargetAudience?
    }
    reader.accessgetALLcp()
    // All five fields start as null, so any name absent from the input leaves that property null
    // in the result.
    var membershipType: String? = null
    var country: String? = null
    var deviceType: String? = null
    var locale: String? = null
    var appVersion: String? = null
    // Each pass matches one name against options and then handles the value that follows it.
    while (reader.getPurchaseDetailsMap()) {
      val index = reader.accessgetALLcp(options)
      if (index != -1) {
        val counter = flagA
        flagB = (counter + 111) % 128
        if (index != 0 && index != 1 && index != 2) {
          flagB = (counter + 117) % 128
        }
      }
      // Index values other than -1 through 4 fall through with no action. Because each branch
      // assigns directly, a repeated name overwrites the earlier value.
      when (index) {
        -1 -> {
          // Unknown name, skip it.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        0 -> {
          // An explicit null value is consumed through printStackTrace and leaves the field
          // unchanged: null, unless an earlier duplicate name already set it.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            membershipType = reader.updateHead()
          }
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            flagB = (flagA + 77) % 128
            reader.printStackTrace()
          } else {
            country = reader.updateHead()
            flagA = (flagB + 123) % 128
          }
        }
        2 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            deviceType = reader.updateHead()
          }
        }
        3 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            locale = reader.updateHead()
          }
        }
        4 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            appVersion = reader.updateHead()
          }
        }
      }
    }
    // Paired with the accessgetALLcp call made before the loop.
    reader.findIgnoreUnknownProperties()
    return TargetAudience(
        membershipType,
        country,
        deviceType,
        locale,
        appVersion
    )
  }

  private companion object {
    // Counters updated on each call; their parity selects between branches.
    private var iterationSeedA: Int = 0
    private var iterationSeedB: Int = 1
    /**
     * seedKey is xored with a fixed constant before going into StringDecoder.decode. It is also
     * passed unchanged as the third argument of each per-character reflective call.
     */
    private var seedKey: Long = 2474946365045548235L
    private var flagA: Int = 1
    private var flagB: Int = 0

    // Decodes an encoded string literal and stores the result in out[0].
    private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
      // key carries index and position between this loop and the second reflective call, which
      // receives key as both of its arguments.
      val key = StringDecoder()
      val chars = StringDecoder.decode(seedKey xor -0x747f1ca9b99c698cL, encoded, length)
      key.index = 4
      // The loop body never assigns key.index directly, so advancing through chars depends on the
      // reflective call that receives key.
      while (key.index < chars.size) {
        iterationSeedB = (iterationSeedA + 43) % 128
        key.position = key.index - 4
        val index = key.index
        // Index 4 mixes with chars[0], index 5 with chars[1], and so on, cycling through the first
        // four chars.
        val mixed = (chars[key.index].code xor chars[key.index % 4].code).toLong()
        val position = key.position.toLong()
        val seed = seedKey
        val decoded = try {
          val args = arrayOf<Any?>(mixed, position, seed)
          // Each method is looked up once, stored in ReflectionCache.methods under a fixed key,
          // and reused on later calls.
          var method = ReflectionCache.methods[1395207140]
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                16 - View.MeasureSpec.getSize(0), (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
            ReflectionCache.methods[1395207140] = method
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause surfaces
          // the original error instead of the wrapper.
          throw e.cause ?: e
        }
        chars[index] = decoded
        try {
          val args = arrayOf<Any?>(key, key)
          var method = ReflectionCache.methods[1839090878]
          if (method == null) {
            val indexOf = TextUtils.indexOf("", "")
            val classOffset = 16 - (android.os.Process.myTid() shr 22)
            val uptimeMillis = SystemClock.uptimeMillis()
            method = (ReflectionCache.loadClass(indexOf, classOffset,
                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[1839090878] = method
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        iterationSeedB = (iterationSeedA + 77) % 128
      }
      // The first four chars only feed the mixing step and are left out; the result spans from
      // index 4 to the end.
      out[0] = String(chars, 4, chars.size - 4)
    }

    private fun decodeOne(length: Int): String {
      val out = arrayOfNulls<Any>(1)
      decodeString(length, CharArray(0), out)
      // intern makes repeated decodes of equal text return one shared String instance.
      return (out[0] as String).intern()
    }
  }
}
