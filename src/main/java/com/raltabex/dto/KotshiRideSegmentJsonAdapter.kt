/*
 * Converts RideSegment values to and from JSON, with each property written in a fixed order and
 * read back by its position in an options table. Long, enum and list fields go through adapters
 * that the moshi object supplies at construction. The other fields use the reader's and writer's
 * own calls. fromJson goes through fromJsonInternal, which records which optional fields appeared,
 * rejects input lacking id or startTimeOffset, and builds the result by copying a
 * default-constructed instance. Every property name and message text is produced at run time by
 * the two companion decoders, which write into a one-element array; their counters and tables live
 * in the companion and are shared by all instances without locking.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.dto.adapter.SecondsInJsonToBeDeserializedAsMillis
import com.raltabex.dto.timeline.SubsegmentV2
import com.squareup.moshi.JsonDataException
import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.CharCursor as ParameterHandlerFieldMap
import o.ReflectionCache
import o.WeekHeader
import o.isSameImageRequest
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.Types

/**
 * JsonAdapter for [RideSegment].
 */
class KotshiRideSegmentJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<RideSegment>(
    run {
      /**
       * Both decoders return their result through out[0] rather than a return value, so the run
       * block reads and casts that slot and interns the string before handing it to the superclass
       * constructor.
       */
      val out = arrayOfNulls<Any>(1)
      getArrayIndex(((ViewConfiguration.getKeyRepeatDelay() shr 16) + 25800).toChar(), charArrayOf(), charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 1, charArrayOf(), out)
      (out[0] as String).intern()
    }) {

    // The boxed Long type (javaObjectType) is requested so the adapter can yield null; the lookup
    // also receives a set holding one SecondsInJsonToBeDeserializedAsMillis instance and a decoded
    // string.
    private val startTimeOffsetAdapter: WeekHeader<Long> = moshi.accessgetALLcp(Long::class.javaObjectType as Type, setOf(SecondsInJsonToBeDeserializedAsMillis()), run {
      val out = arrayOfNulls<Any>(1)
      getArrayIndex((35894 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), charArrayOf(), charArrayOf(), -1265761515 - Gravity.getAbsoluteGravity(0, 0), charArrayOf(), out)
      (out[0] as String).intern()
    })

    // Same type and qualifier set as the start-offset adapter but a separate lookup, so
    // segmentLength is read and written through its own adapter instance.
    private val segmentLengthAdapter: WeekHeader<Long> = moshi.accessgetALLcp(Long::class.javaObjectType as Type, setOf(SecondsInJsonToBeDeserializedAsMillis()), run {
      val out = arrayOfNulls<Any>(1)
      decodeBytesToString(null, android.os.Process.getGidForName("") + 128, byteArrayOf(), null, out)
      (out[0] as String).intern()
    })

    // The enum adapter is requested with an empty annotation set, unlike the two Long adapters.
    private val metricsTypeAdapter: WeekHeader<RideSegment.MetricsType> = moshi.accessgetALLcp(RideSegment.MetricsType::class.java as Type, emptySet(), run {
      val out = arrayOfNulls<Any>(1)
      getArrayIndex(Drawable.resolveOpacity(0, 0).toChar(), charArrayOf(), charArrayOf(), TextUtils.getOffsetAfter("", 0) + 404816185, charArrayOf(), out)
      (out[0] as String).intern()
    })

    // Types.newParameterizedType builds the generic List<SubsegmentV2> type, so the lookup sees
    // the element type and not just the raw List.
    private val subsegmentsV2Adapter: WeekHeader<List<SubsegmentV2>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java as Type, SubsegmentV2::class.java) as Type, emptySet(), run {
      val out = arrayOfNulls<Any>(1)
      decodeBytesToString(null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, byteArrayOf(), null, out)
      (out[0] as String).intern()
    })

  // The eleven decoded strings are passed in a fixed order. fromJsonInternal matches the position
  // returned by reader.accessgetALLcp(options) against cases 0 to 10 and -1. Reordering these
  // entries would therefore send values into the wrong fields.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
          CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
              run {
              val out = arrayOfNulls<Any>(1)
              getArrayIndex((54287 - ExpandableListView.getPackedPositionGroup(0L)).toChar(), charArrayOf(), charArrayOf('\ue179', '\ua870'), KeyEvent.getDeadChar(0, 0), charArrayOf(), out)
              (out[0] as String).intern()
              },
              run {
              val out = arrayOfNulls<Any>(1)
              getArrayIndex(((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 9501).toChar(), charArrayOf(), charArrayOf(), Color.blue(0), charArrayOf(), out)
              (out[0] as String).intern()
              },
              run {
              val out = arrayOfNulls<Any>(1)
              getArrayIndex((TextUtils.getTrimmedLength("") + 2608).toChar(), charArrayOf(), charArrayOf(), android.os.Process.getElapsedCpuTime().compareTo(0L) - 1617401298, charArrayOf(), out)
              (out[0] as String).intern()
              },
              run {
              val out = arrayOfNulls<Any>(1)
              getArrayIndex(((android.os.Process.myTid() shr 22) + 57594).toChar(), charArrayOf(), charArrayOf(), View.MeasureSpec.getMode(0), charArrayOf(), out)
              (out[0] as String).intern()
              },
              run {
              val out = arrayOfNulls<Any>(1)
              getArrayIndex((ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(), TextUtils.indexOf("", "") - 417104186, charArrayOf(), out)
              (out[0] as String).intern()
              },
              run {
              val out = arrayOfNulls<Any>(1)
              decodeBytesToString(null, 126 - TextUtils.lastIndexOf("", '0'), byteArrayOf(), null, out)
              (out[0] as String).intern()
              },
              run {
              val out = arrayOfNulls<Any>(1)
              decodeBytesToString(null, 127 - TypedValue.complexToFloat(0).compareTo(0.0f), byteArrayOf(), null, out)
              (out[0] as String).intern()
              },
              run {
              val out = arrayOfNulls<Any>(1)
              getArrayIndex((34628 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar(), charArrayOf(), charArrayOf(), TextUtils.lastIndexOf("", '0') - 50023286, charArrayOf(), out)
              (out[0] as String).intern()
              },
              run {
              val out = arrayOfNulls<Any>(1)
              getArrayIndex((TextUtils.lastIndexOf("", '0') + 1).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getWindowTouchSlop() shr 8, charArrayOf(), out)
              (out[0] as String).intern()
              },
              run {
              val out = arrayOfNulls<Any>(1)
              decodeBytesToString(null, TextUtils.getTrimmedLength("") + 127, byteArrayOf(), null, out)
              (out[0] as String).intern()
              },
              run {
              val out = arrayOfNulls<Any>(1)
              getArrayIndex((TextUtils.indexOf("", "") + 1119).toChar(), charArrayOf(), charArrayOf(), Color.blue(0), charArrayOf(), out)
              (out[0] as String).intern()
              })

  // Reading goes through fromJsonInternal, and this override only advances the shared phase
  // counters around the call.
  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): RideSegment? {
    // Each update takes the remainder by 128, so phaseA and phaseB stay between 0 and 127.
    val round = phaseA + 115
    phaseB = round % 128
    val segment = fromJsonInternal(reader)
    val next = phaseB + 113
    phaseA = next % 128
    return segment
  }

  // Writing goes through toJsonInternal after the counters are advanced.
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: RideSegment?) {
    val round = phaseB + 79
    phaseA = round % 128
    val odd = round % 2
    toJsonInternal(writer, value)
    if (odd != 0) {
      throw NullPointerException()
    }
  }

  // Writes a null value as a single writer call. Otherwise it opens with writer.accessgetALLcp(),
  // writes eleven name and value pairs in the same order as the options table, and closes with
  // writer.setIconSize().
  @Throws(IOException::class)
  fun toJsonInternal(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: RideSegment?) {
    val round = phaseB + 61
    phaseA = round % 128
    // A null segment gets only the no-argument findIgnoreUnknownProperties call and never reaches
    // the opening and closing calls, so no field pairs are written.
    if (value == null) {
      val nullRound = phaseB + 73
      phaseA = nullRound % 128
      writer.findIgnoreUnknownProperties()
      val afterRound = phaseA + 87
      phaseB = afterRound % 128
      if (afterRound % 2 == 0) {
        throw ArithmeticException("/ by zero")
      }
      return
    }
    // This opening call must be paired with setIconSize at the end; any pair inserted later has to
    // stay between them.
    writer.accessgetALLcp()
// Before each value, the writer receives a decoded string through the one-argument
// findIgnoreUnknownProperties overload; this call and the value call that follows must stay
// adjacent.
writer.findIgnoreUnknownProperties(run {
  val out = arrayOfNulls<Any>(1)
  getArrayIndex((54335 - AndroidCharacter.getMirror('0').code).toChar(), charArrayOf(), charArrayOf('\ue179', '\ua870'), View.resolveSize(0, 0), charArrayOf(), out)
  (out[0] as String).intern()
})

// String fields use the writer's ProtoBufTypeBuilder overload directly, with no adapter lookup.
writer.ProtoBufTypeBuilder(value.id)

writer.findIgnoreUnknownProperties(run {
  val out = arrayOfNulls<Any>(1)
  getArrayIndex((9501 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(), charArrayOf(), charArrayOf(), android.os.Process.myPid() shr 22, charArrayOf(), out)
  (out[0] as String).intern()
})

writer.ProtoBufTypeBuilder(value.name)

writer.findIgnoreUnknownProperties(run {
  val out = arrayOfNulls<Any>(1)
  getArrayIndex(((KeyEvent.getMaxKeyCode() shr 16) + 2608).toChar(), charArrayOf(), charArrayOf(), -1617401297 + TextUtils.indexOf("", "", 0, 0), charArrayOf(), out)
  (out[0] as String).intern()
})

// The adapter that reads startTimeOffset also writes it, so the written form matches what
// fromJsonInternal expects back.
startTimeOffsetAdapter.toJson(writer, value.startTimeOffset)

writer.findIgnoreUnknownProperties(run {
  val out = arrayOfNulls<Any>(1)
  getArrayIndex((57594 - TextUtils.indexOf("", "")).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf(), out)
  (out[0] as String).intern()
})

// segmentLength goes through its own qualified adapter, in the same way as startTimeOffset.
segmentLengthAdapter.toJson(writer, value.segmentLength)

writer.findIgnoreUnknownProperties(run {
  val out = arrayOfNulls<Any>(1)
  getArrayIndex((ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) - 417104186, charArrayOf(), out)
  (out[0] as String).intern()
})

writer.ProtoBufTypeBuilder(value.iconName)

writer.findIgnoreUnknownProperties(run {
  val out = arrayOfNulls<Any>(1)
  decodeBytesToString(null, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127, byteArrayOf(), null, out)
  (out[0] as String).intern()
})

writer.ProtoBufTypeBuilder(value.iconSlug)

writer.findIgnoreUnknownProperties(run {
  val out = arrayOfNulls<Any>(1)
  decodeBytesToString(null, 127 - TextUtils.getTrimmedLength(""), byteArrayOf(), null, out)
  (out[0] as String).intern()
})

// The enum is delegated to the same adapter instance that fromJsonInternal uses in case 6.
metricsTypeAdapter.toJson(writer, value.metricsType)

writer.findIgnoreUnknownProperties(run {
  val out = arrayOfNulls<Any>(1)
  getArrayIndex((34627 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(), charArrayOf(), charArrayOf(), View.MeasureSpec.getMode(0) - 50023287, charArrayOf(), out)
  (out[0] as String).intern()
})

// The cast to Number selects the writer's Number overload; the Float METs is boxed for the call.
writer.BuiltInFictitiousFunctionClassFactory(value.METs as Number)

writer.findIgnoreUnknownProperties(run {
  val out = arrayOfNulls<Any>(1)
  getArrayIndex((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), out)
  (out[0] as String).intern()
})

writer.ProtoBufTypeBuilder(value.iconUrl)

writer.findIgnoreUnknownProperties(run {
  val out = arrayOfNulls<Any>(1)
  decodeBytesToString(null, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, byteArrayOf(), null, out)
  (out[0] as String).intern()
})

// isDrill uses the writer's Boolean overload of accessgetALLcp, which is distinct from the
// no-argument opening call.
writer.accessgetALLcp(value.isDrill)

writer.findIgnoreUnknownProperties(run {
  val out = arrayOfNulls<Any>(1)
  getArrayIndex((1119 - Color.red(0)).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getScrollBarFadeDuration() shr 16, charArrayOf(), out)
  (out[0] as String).intern()
})

// The list goes through the parameterized adapter, which handles the element type.
subsegmentsV2Adapter.toJson(writer, value.subsegmentsV2)
    // Closes what the opening call at the start of the non-null path began.
    writer.setIconSize()
  }

  // Reads one RideSegment. A JSON null is returned before any field is read. Otherwise each
  // property is consumed by position, missing required fields are collected into one error
  // message, and the result is a copy of a default instance with present fields overriding the
  // defaults.
  @Throws(IOException::class)
  fun fromJsonInternal(reader: CloseableReferenceCloseableRefType): RideSegment? {
    // When the next token equals the reader's NULL marker, the result is whatever
    // reader.accessconstructMessage yields, and no field parsing happens.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage<RideSegment>()
    }
    // Opens the object; the matching close call comes after the loop.
    reader.accessgetALLcp()

    // id, name, startTimeOffset, metricsType and subsegmentsV2 have no Set flag, so null stands
    // for "absent" in those fields.
    var id: String? = null

    var name: String? = null

    var startTimeOffset: Long? = null

    var segmentLength: Long? = null
    // The Set flags let an explicit JSON null override a default. With {"iconName": null},
    // iconNameSet becomes true while iconName stays null, so the copy gets null instead of
    // segment.iconName.
    var segmentLengthSet = false

    var iconName: String? = null
    var iconNameSet = false

    var iconSlug: String? = null
    var iconSlugSet = false

    var metricsType: RideSegment.MetricsType? = null

    // The primitive starts at 0.0f, but that value is used only when METsSet is true; otherwise
    // the constructor default wins.
    var METs: Float = 0.0f
    var METsSet = false

    var iconUrl: String? = null
    var iconUrlSet = false

    var isDrill: Boolean = false
    var isDrillSet = false

    var subsegmentsV2: List<SubsegmentV2>? = null
    // Iterates while reader.getPurchaseDetailsMap() reports another entry; each iteration handles
    // exactly one property.
    while (reader.getPurchaseDetailsMap()) {
      // A -1 result means the name matched no entry in options.
      when (reader.accessgetALLcp(options)) {
        0 -> {
                // Ignore null values
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                  // The null is passed over by the same reader call that the unknown-name branch
                  // uses for values. continue leaves id at null, so a JSON null id behaves like a
                  // missing one and triggers the error after the loop.
                  reader.printStackTrace()
                  continue
                }
          id = reader.updateHead()
        }
        1 -> {
                // Ignore null values
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                  reader.printStackTrace()
                  continue
                }
          // name has no required check, so a missing or null name simply stays null in the
          // constructor call.
          name = reader.updateHead()
        }
        // A null from the adapter leaves startTimeOffset null, which the check after the loop
        // reports as an error.
        2 -> startTimeOffset = startTimeOffsetAdapter.fromJson(reader)
        3 -> {
          // The flag is set even when the adapter returns null, so a JSON null replaces the
          // default segmentLength with null.
          segmentLength = segmentLengthAdapter.fromJson(reader)
          segmentLengthSet = true
        }
        4 -> {
                // A null value is skipped but still counts as set
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                  val round = phaseA + 73
                  phaseB = round % 128
                  reader.printStackTrace()
                  if (round % 2 == 0) {
                    throw NullPointerException()
                  }
                } else {
                  // iconName reads as a string only when the token is not null; iconNameSet below
                  // is set in both branches.
                  iconName = reader.updateHead()
                }
          iconNameSet = true
        }
        5 -> {
                // A null value is skipped but still counts as set
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                  // iconSlug uses the same rule as iconName: a null is skipped yet iconSlugSet
                  // still becomes true.
                  reader.printStackTrace()
                } else {
                  iconSlug = reader.updateHead()
                }
          iconSlugSet = true
        }
        6 -> {
          // A null result here is indistinguishable from absence and falls back to the default
          // metricsType later.
          metricsType = metricsTypeAdapter.fromJson(reader)
        }
        7 -> {
                // Ignore null values
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                  reader.printStackTrace()
                  continue
                }
          // Unlike iconName, a JSON null for METs hits the continue above, so METsSet stays false
          // and the default is kept.
          METs = isSameImageRequest.ProtoBufTypeBuilder(reader)
          METsSet = true
        }
        8 -> {
                // A null value is skipped but still counts as set
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                  reader.printStackTrace()
                } else {
                  // iconUrl also counts as set on null, so {"iconUrl": null} clears the default.
                  iconUrl = reader.updateHead()
                }
          iconUrlSet = true
        }
        9 -> {
                // Ignore null values
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                  reader.printStackTrace()
                  continue
                }
          // A JSON null for isDrill is skipped via continue, so isDrill keeps its default, just as
          // METs does.
          isDrill = reader.OverwritingInputMerger()
          isDrillSet = true
        }
        10 -> {
          // An absent or null list leaves subsegmentsV2 null, and the elvis operator later
          // substitutes the default list.
          subsegmentsV2 = subsegmentsV2Adapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it
          reader.ClassifierNamePolicySHORT()
          // After the name is handled by ClassifierNamePolicySHORT, its value is passed over so
          // the next iteration starts at the following property.
          reader.printStackTrace()
        }
      }
    }
    // Closes the object only after every property was consumed, so the error checks below run on
    // complete input.
    reader.findIgnoreUnknownProperties()
    // The builder starts null and is created on the first missing field; later checks append to
    // the same builder so one message can list both.
    var errorBuilder: StringBuilder?
    if (id == null) {
      val round = phaseA + 7
      phaseB = round % 128
      // When id is missing the builder is created from null with a decoded string; the literal
      // null, 2 and null arguments are passed as given.
      errorBuilder = isSameImageRequest.`accessgetALLcp$default`(null, run {
        val out = arrayOfNulls<Any>(1)
        getArrayIndex(((ViewConfiguration.getTapTimeout() shr 16) + 54287).toChar(), charArrayOf(), charArrayOf('\ue179', '\ua870'), View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), out)
        (out[0] as String).intern()
      }, null, 2, null)
    } else {
      errorBuilder = null
    }
    // When startTimeOffset is missing, the existing builder (possibly null) is passed in, so if id
    // is also missing both entries end up in one message.
    if (startTimeOffset == null) {
      val propertyName = run {
        val out = arrayOfNulls<Any>(1)
        getArrayIndex((ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 35893).toChar(), charArrayOf(), charArrayOf(), AudioTrack.getMaxVolume().compareTo(0.0f) - 1265761516, charArrayOf(), out)
        (out[0] as String).intern()
      }
      errorBuilder = isSameImageRequest.accessgetALLcp(errorBuilder, propertyName, run {
        val out = arrayOfNulls<Any>(1)
        getArrayIndex((ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 2609).toChar(), charArrayOf(), charArrayOf(), TextUtils.indexOf("", '0', 0) - 1617401296, charArrayOf(), out)
        (out[0] as String).intern()
      })
    }
    // This branch is reached only when neither required field was missing, so the !! assertions on
    // id and startTimeOffset cannot fail here.
    if (errorBuilder == null) {
      // Only the required fields and name go to the constructor; every other field takes its
      // default, which serves as the fallback in the copy below.
      val segment = RideSegment(
          id = id!!,
          name = name,
          startTimeOffset = startTimeOffset!!
      )
      // A missing metricsType is filled from the default instance's value.
      var resolvedMetricsType = metricsType
      if (resolvedMetricsType == null) {
        val round = phaseB + 41
        phaseA = round % 128
        if (round % 2 != 0) {
          segment.metricsType
          throw NullPointerException()
        }
        resolvedMetricsType = segment.metricsType
      }
      // For example, input with only id and startTimeOffset leaves every flag false and every
      // nullable local null, so the copy keeps all defaults. Input with "METs": 3.5 sets METsSet,
      // so METs becomes 3.5.
      return segment.copy(
          segmentLength = if (segmentLengthSet) segmentLength else segment.segmentLength,
          iconName = if (iconNameSet) iconName else segment.iconName,
          iconSlug = if (iconSlugSet) iconSlug else segment.iconSlug,
          metricsType = resolvedMetricsType,
          METs = if (METsSet) METs else segment.METs,
          iconUrl = if (iconUrlSet) iconUrl else segment.iconUrl,
          isDrill = if (isDrillSet) isDrill else segment.isDrill,
          subsegmentsV2 = subsegmentsV2 ?: segment.subsegmentsV2)
    }
    // The message is completed with a decoded string, the result of reader.ChannelKtcollect1() and
    // a closing parenthesis before it is thrown.
    val message = errorBuilder.append(run {
      val out = arrayOfNulls<Any>(1)
      getArrayIndex(View.MeasureSpec.getSize(0).toChar(), charArrayOf(), charArrayOf(), KeyEvent.normalizeMetaState(0), charArrayOf(), out)
      (out[0] as String).intern()
    }).append(reader.ChannelKtcollect1()).append(')')
    // Missing required fields always end in JsonDataException; null is never returned for them.
    throw JsonDataException(message.toString())
  }

  companion object {
    /**
     * decodeRoundA and decodeRoundB are advanced mod 128 inside both decoders; like every
     * companion field they are shared by all adapter instances.
     */
    private var decodeRoundA = 0

    private var decodeRoundB = 1

    /**
     * phaseA and phaseB are the counters updated in fromJson, toJson, toJsonInternal and
     * fromJsonInternal.
     */
    private var phaseA = 0

    private var phaseB = 1

    /**
     * These three values are each XORed with XOR_MASK and folded into every character that
     * getArrayIndex produces.
     */
    private var maskLong = -7697686813000426206L

    private var maskChar = '\ud35c'

    private var maskInt = -1360618206

    /**
     * When alphabet is non-null, decodeBytesToString first maps each of its chars through a cached
     * method; the mapped copy is local and the field itself is left unchanged.
     */
    private var alphabet: CharArray? = charArrayOf()

    /**
     * decodeBytesToString checks indexFromBytes first and indexFromChars second; the ints branch
     * is used only when both are false.
     */
    private var indexFromBytes = true

    /**
     * decodeBytesToString passes this seed to a cached method, and the Int it returns is
     * subtracted from every decoded char.
     */
    private var alphabetSeed = 42539445

    private var indexFromChars = true

    // 0x952c52a0aee69d22 as a signed long
    private const val XOR_MASK = -0x6AD3AD5F511962DEL

    /** Decodes an obfuscated string and stores it in out[0]. */
    private fun getArrayIndex(key: Char, seed: CharArray, data: CharArray, shift: Int, table: CharArray, out: Array<Any?>) {
      // Works on copies of seed and table, so the caller's arrays are not modified. Each output
      // char depends on state carried from earlier positions through keys, values and the state
      // object.
      val state = CipherState()
      val length = seed.size
      val keys = CharArray(length)
      val tableLength = table.size
      val values = CharArray(tableLength)
      System.arraycopy(seed, 0, keys, 0, length)
      System.arraycopy(table, 0, values, 0, tableLength)
      // The key char is XORed into the first working key, and shift is added to values[2], before
      // any position is processed.
      keys[0] = (keys[0].code xor key.code).toChar()
      values[2] = (values[2].code + shift).toChar()
      val dataLength = data.size
      val result = CharArray(dataLength)
      state.index = 0
      val round = decodeRoundA + 33
      decodeRoundB = round % 128
      // One output char is produced per data char, so the result has the same length as data.
      while (state.index < dataLength) {
        val first = try {
          // Each reflective Method is stored in ReflectionCache.methods under a fixed integer key.
          // The first call loads the class and looks the method up, and later calls reuse the
          // cached entry.
          var method = ReflectionCache.methods[669766855]
          if (method == null) {
            method = (ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 1,
                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 16,
                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            ReflectionCache.methods[669766855] = method
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Reflection wraps exceptions thrown by the invoked method; rethrowing the cause exposes
          // the original exception, and the wrapper itself is rethrown only when it has no cause.
          throw e.cause ?: e
        }
        val second = try {
          var method = ReflectionCache.methods[247065029]
          if (method == null) {
            method = (ReflectionCache.loadClass(Color.blue(0), Color.red(0) + 16,
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            ReflectionCache.methods[247065029] = method
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // state.index % 4 cycles through four key slots, so positions 0, 4 and 8 all read keys[0].
        val mixed = keys[state.index % 4].code * 32718
        val tableChar = values[first]
        try {
          var method = ReflectionCache.methods[1739122216]
          if (method == null) {
            method = (ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                16 - TypedValue.complexToFloat(0).compareTo(0.0f),
                (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods[1739122216] = method
          }
          (method as Method).invoke(null, state, mixed, tableChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val keyMix = keys[second].code * 32718
        val valueChar = values[first]
        val decodedChar = try {
          var method = ReflectionCache.methods[-194286794]
          if (method == null) {
            val minVolume = AudioTrack.getMinVolume().compareTo(0.0f)
            val classIndex = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16
            method = (ReflectionCache.loadClass(minVolume, classIndex,
                (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods[-194286794] = method
          }
          (method as Method).invoke(null, keyMix, valueChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Writing the decoded char and state.value back into the working arrays makes each later
        // position depend on earlier ones, so positions cannot be decoded out of order.
        values[second] = decodedChar
        keys[second] = state.value
        val position = state.index
        val dataChar = data[state.index]
        // The output char is keys[second] XOR the data char, further XORed with each mask after it
        // has been XORed with XOR_MASK and narrowed to Int or Char.
        result[position] = ((keys[second].code xor dataChar.code).toLong()
            xor (maskLong xor XOR_MASK)
            xor (maskInt.toLong() xor XOR_MASK).toInt().toLong()
            xor (maskChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        // Advancing state.index here is what ends the loop; the reflective calls above only read
        // it.
        state.index++
        val next = decodeRoundB + 57
        decodeRoundA = next % 128
      }
      // The decoded text is returned through out[0], which the callers read and intern.
      out[0] = String(result)
    }

    /** Decodes an obfuscated string from an index table and stores it in out[0]. */
    private fun decodeBytesToString(chars: CharArray?, shift: Int, bytes: ByteArray, ints: IntArray?, out: Array<Any?>) {
      // The cursor holds index and length for the three branches below, which differ only in which
      // input array supplies the indices.
      val cursor = ParameterHandlerFieldMap()
      var source = alphabet
      if (source != null) {
        val length = source.size
        val decoded = CharArray(length)
        var position = 0
        while (position < length) {
          val c = source[position]
          val decodedChar = try {
            var method = ReflectionCache.methods[1951144546]
            if (method == null) {
              method = (ReflectionCache.loadClass(Color.blue(0),
                  (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                  (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods[1951144546] = method
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // Each alphabet char is mapped through the cached single-argument method before any
          // lookup.
          decoded[position] = decodedChar
          position++
          val round = decodeRoundA + 69
          decodeRoundB = round % 128
        }
        source = decoded
      }
      val seed = alphabetSeed
      // The offset is computed once per call from alphabetSeed and subtracted from every looked-up
      // char.
      val offset = try {
        var method = ReflectionCache.methods[1949446459]
        if (method == null) {
          val classKind = Color.rgb(0, 0, 0) + 16777216
          method = (ReflectionCache.loadClass(classKind,
              16 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
              (58393 - android.os.Process.getGidForName("")).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods[1949446459] = method
        }
        (method as Method).invoke(null, seed) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // Bytes are read in reverse; with three bytes, positions 0, 1 and 2 take bytes[2], bytes[1]
      // and bytes[0]. shift is added to each byte before it indexes source.
      if (indexFromBytes) {
        cursor.length = bytes.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
          decoded[cursor.index] = (source!![bytes[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
          // The loop never increments cursor.index itself, so it relies on this call, which
          // receives the cursor twice, to advance the index and end the loop.
          try {
            var method = ReflectionCache.methods[1773517707]
            if (method == null) {
              method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1,
                  AndroidCharacter.getMirror('0').code - 32,
                  ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods[1773517707] = method
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(decoded)
        return
      }
      // The char branch subtracts shift from each char code, whereas the byte branch adds it; the
      // reading is reversed in the same way.
      if (indexFromChars) {
        // chars must be non-null on this path, and every call site in this adapter passes null for
        // it.
        cursor.length = chars!!.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
          val round = decodeRoundB + 85
          decodeRoundA = round % 128
          decoded[cursor.index] = (source!![chars[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
          try {
            var method = ReflectionCache.methods[1773517707]
            if (method == null) {
              method = (ReflectionCache.loadClass(View.getDefaultSize(0, 0),
                  TextUtils.indexOf("", "", 0, 0) + 16,
                  (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods[1773517707] = method
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(decoded)
        return
      }
      // The ints branch increments cursor.index directly instead of through a reflective call, and
      // it also subtracts shift.
      cursor.length = ints!!.size
      val decoded = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        decoded[cursor.index] = (source!![ints[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
        cursor.index++
      }
      // As in the other branches, the result is written to out[0] instead of being returned.
      out[0] = String(decoded)
    }
  }
}
