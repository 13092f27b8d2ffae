/*
 * Converts SubsegmentV2 objects to and from JSON for a Moshi-style adapter framework, delegating
 * the movement list and the type field to adapters looked up at construction. Every JSON name and
 * error text is rebuilt at run time by the companion's decodeString or decryptChunk, which fill
 * slot 0 of a one-element array that the caller then casts and interns. The constructor fills an
 * eight-entry name table first, and readSubsegment's branch numbers depend on that table's order.
 * fromJson and toJson wrap readSubsegment and writeSubsegment, and all of these share the
 * companion's mutable counters and tables.
 */
package com.raltabex.dto.timeline

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import o.getStacks
import o.hasText
import o.isFull
import com.squareup.moshi.Types

/**
 * The superclass constructor gets a string built by decryptChunk before any field of this class
 * exists. The companion's tables and seeds must therefore be ready when the first instance is
 * created, and since the class holds mutable shared state, concurrent construction touches the
 * same counters.
 */
class KotshiSubsegmentV2JsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<SubsegmentV2>(run {
  val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
  val out = arrayOfNulls<Any>(1)
  decryptChunk((-113 - ImageFormat.getBitsPerPixel(0)).toShort(), TextUtils.getOffsetAfter("", 0) - 6,
      1880119892 + (ViewConfiguration.getJumpTapTimeout() shr 16), (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
      899051833 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), out)
  (out[0] as String).intern()
}) {

  // Adapter for the movements field. It is called directly with the reader or writer, so null
  // handling and list parsing are left to it.
  private val movementsAdapter: WeekHeader<List<MovementStub>>

  // Adapter for the type field. Like movementsAdapter, it gets the raw reader or writer without a
  // null check here.
  private val typeAdapter: WeekHeader<Type>

  // Name lookup table built from the eight decoded names. The position of a name in that array is
  // the number readSubsegment's when expression receives for it, with -1 for names not in the
  // table.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // Builds a reflective Type from List and MovementStub so the lookup below gets an adapter for
    // the whole list, not a single element.
    val collectionType: java.lang.reflect.Type = Types.newParameterizedType(List::class.java, MovementStub::class.java)
    val out = arrayOfNulls<Any>(1)
    decodeString(true, byteArrayOf(0, 1, 0, 0, 1, 0, 1, 0, 0), intArrayOf(0, 9, 162, 3), out)
    // Looks up the list adapter with an empty annotation set plus a decoded string. The same
    // decodeString arguments are used again for names[6] and for the missing-movements message.
    movementsAdapter = moshi.accessgetALLcp(collectionType, emptySet(), (out[0] as String).intern())

    val minVolume = AudioTrack.getMinVolume()
    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
    // These arguments come from platform calls folded into fixed numbers, and sign tests map a
    // value to -1, 0 or 1. The decoded text depends on the exact result of each call, so replacing
    // any of them changes the string produced.
    decryptChunk((ImageFormat.getBitsPerPixel(0) + 49).toShort(), -6 - TextUtils.getOffsetAfter("", 0),
        1880119923 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
        View.resolveSizeAndState(0, 0, 0).toByte(),
        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 899051874, out)
    // Type adapter lookup, with an empty annotation set and the string just decoded.
    typeAdapter = moshi.accessgetALLcp(Type::class.java, emptySet(), (out[0] as String).intern())

    // The slots are filled in order 0 to 7, and that order fixes the branch numbers in
    // readSubsegment. Reordering these assignments without updating its when expression would
    // route values into the wrong fields.
    val names = arrayOfNulls<String>(8)
    decryptChunk((AndroidCharacter.getMirror('0').code - 69).toShort(),
        -6 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), Color.blue(0) + 1880119927,
        KeyEvent.getDeadChar(0, 0).toByte(), KeyEvent.getModifierMetaStateMask().toByte() + 899051864, out)
    names[0] = (out[0] as String).intern()
    decryptChunk((TextUtils.getTrimmedLength("") + 53).toShort(), 42 - AndroidCharacter.getMirror('0').code,
        1880119929 - (ViewConfiguration.getEdgeSlop() shr 16), TextUtils.getOffsetAfter("", 0).toByte(),
        (KeyEvent.getMaxKeyCode() shr 16) + 899051858, out)
    names[1] = (out[0] as String).intern()
    decodeString(true, byteArrayOf(1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0), intArrayOf(9, 16, 191, 0), out)
    names[2] = (out[0] as String).intern()
    decryptChunk(((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 39).toShort(), -6 - Color.blue(0),
        1880119941 - View.getDefaultSize(0, 0), Gravity.getAbsoluteGravity(0, 0).toByte(),
        899051869 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), out)
    names[3] = (out[0] as String).intern()
    decryptChunk((116 - View.MeasureSpec.makeMeasureSpec(0, 0)).toShort(), 42 - AndroidCharacter.getMirror('0').code,
        TextUtils.lastIndexOf("", '0') + 1880119948, TextUtils.getTrimmedLength("").toByte(),
        Color.red(0) + 899051866, out)
    names[4] = (out[0] as String).intern()
    // decodeString is called with reverse false and an explicit modes array, so this name skips
    // the reversal step but still goes through per-character mixing. The same arguments are reused
    // by writeSubsegment before it writes rounds.
    decodeString(false, byteArrayOf(1, 0, 1, 0, 1, 1), intArrayOf(25, 6, 148, 5), out)
    names[5] = (out[0] as String).intern()
    // Uses the same arguments as the movements adapter lookup in this constructor, and slot 6 is
    // the branch that reads movements.
    decodeString(true, byteArrayOf(0, 1, 0, 0, 1, 0, 1, 0, 0), intArrayOf(0, 9, 162, 3), out)
    names[6] = (out[0] as String).intern()
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    decryptChunk(((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 47).toShort(),
        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 7,
        ExpandableListView.getPackedPositionGroup(0L) + 1880119923, KeyEvent.normalizeMetaState(0).toByte(),
        View.getDefaultSize(0, 0) + 899051874, out)
    names[7] = (out[0] as String).intern()
    // The spread operator passes the eight names in array order, so index i here matches branch i
    // when reading.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  @Throws(IOException::class)
  private fun readSubsegment(reader: CloseableReferenceCloseableRefType): SubsegmentV2? {
    // A top-level null token yields whatever accessconstructMessage returns, cast to a nullable
    // SubsegmentV2, and no object is opened.
    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as SubsegmentV2?
    }
    // Opens the object before the field loop. findIgnoreUnknownProperties after the loop closes
    // it, and both must run in this order for the reader to stay balanced.
    reader.accessgetALLcp()
    // S_ variables hold values as they are read. The Boolean companions record whether an optional
    // primitive was seen, because 0 is also a valid value and cannot serve as a marker.
    var S_id: String? = null
    var S_displayName: String? = null
    var S_scheduledOffset: Long = 0
    var A_scheduledOffset: Boolean = false
    var S_offset: Long = 0
    var A_offset: Boolean = false
    var S_length: Long = 0
    // H_length marks that length was present. Unlike the other flags it makes the field required,
    // and its absence adds to the error message.
    var H_length: Boolean = false
    var S_rounds: Int = 0
    var A_rounds: Boolean = false
    var S_movements: List<MovementStub>? = null
    var S_type: Type? = null
    // Loops while the reader reports more entries in the current object, so an empty object leaves
    // every variable at its initial value.
    while (reader.getPurchaseDetailsMap()) {
      // Returns the position of the next name in options, or -1 when the name is not in the table.
      when (reader.accessgetALLcp(options)) {
        0 -> {
          // A JSON null for a string or number field is consumed and skipped, so the variable
          // keeps its earlier value. For id this means a null counts as missing.
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          S_id = reader.updateHead()
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          S_displayName = reader.updateHead()
        }
        2 -> {
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // Shared counters are advanced here and elsewhere, always reduced by % 128 so they
            // stay in 0 to 127.
            val step = counterA + 31
            counterB = step % 128
            reader.printStackTrace()
            continue
          }
          // Numeric fields are read as Long and marked as seen. A later duplicate name overwrites
          // the earlier value, so the last one wins.
          S_scheduledOffset = reader.registerStringToReplace()
          A_scheduledOffset = true
        }
        3 -> {
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          S_offset = reader.registerStringToReplace()
          A_offset = true
        }
        4 -> {
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val step = counterA + 9
            counterB = step % 128
            if (step % 2 != 0) {
              reader.printStackTrace()
              34 / 0
              continue
            }
            reader.printStackTrace()
            continue
          }
          S_length = reader.registerStringToReplace()
          H_length = true
        }
        5 -> {
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          // rounds is read as an Int, unlike the Long offsets and length.
          S_rounds = reader.scheduleImpl()
          A_rounds = true
        }
        6 -> {
          // movements has no null guard here, so whatever the list adapter returns for a null
          // token is stored, and a null result is reported as missing later.
          S_movements = movementsAdapter.fromJson(reader)
        }
        7 -> {
          // type likewise takes the type adapter's result directly, and null counts as missing.
          S_type = typeAdapter.fromJson(reader)
        }
        -1 -> {
          // For an unknown name, the name and then its value are consumed so that the loop resumes
          // at the next entry.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    // Stays null while every required field is present. Each missing field passes the current
    // builder, possibly still null, to the helper and stores the builder it returns, and a
    // non-null builder at the end selects the error path.
    var builder: StringBuilder? = null
    val out = arrayOfNulls<Any>(1)
    // id is required. Example: an object with only displayName, length, movements and type lands
    // here and later throws instead of building a result.
    if (S_id == null) {
      val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
      val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
      decryptChunk((-21 - View.MeasureSpec.getSize(0)).toShort(), -16777222 - Color.rgb(0, 0, 0),
          (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1880119927,
          ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toByte(),
          Color.red(0) + 899051863, out)
      builder = builder.accessgetALLcp((out[0] as String).intern())
    }
    // displayName's missing-field message is built from two decoded strings passed together,
    // unlike the single-string calls for the other required fields.
    if (S_displayName == null) {
      val step = counterA + 17
      counterB = step % 128
      val uptimeMillis = SystemClock.uptimeMillis()
      decryptChunk((-4 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort(), (KeyEvent.getMaxKeyCode() shr 16) - 6,
          1880119954 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
          (-1 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
          ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 899051858, out)
      val jsonName = (out[0] as String).intern()
      val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
      decryptChunk((53 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toShort(),
          (ViewConfiguration.getJumpTapTimeout() shr 16) - 6, (ViewConfiguration.getTapTimeout() shr 16) + 1880119929,
          TextUtils.getCapsMode("", 0, 0).toByte(), 899051858 - TextUtils.indexOf("", ""), out)
      builder = builder.accessgetALLcp(jsonName, (out[0] as String).intern())
    }
    // length is required by its presence flag, since a Long cannot be null. An explicit 0 in JSON
    // counts as present, while a null token or an absent key counts as missing.
    if (!H_length) {
      val step = counterA + 123
      counterB = step % 128
      val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
      val minVolume = AudioTrack.getMinVolume()
      decryptChunk((117 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toShort(),
          -6 - TextUtils.indexOf("", "", 0), 1880119947 - TextUtils.getOffsetBefore("", 0),
          (android.os.Process.myPid() shr 22).toByte(),
          (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 899051866, out)
      builder = builder.accessgetALLcp((out[0] as String).intern())
    }
    // The missing-movements message uses the same decodeString arguments as names[6].
    if (S_movements == null) {
      decodeString(true, byteArrayOf(0, 1, 0, 0, 1, 0, 1, 0, 0), intArrayOf(0, 9, 162, 3), out)
      builder = builder.accessgetALLcp((out[0] as String).intern())
    }
    if (S_type == null) {
      val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
      val length = PointF.length(0.0f, 0.0f)
      decryptChunk(((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 47).toShort(),
          TextUtils.indexOf("", "") - 6, 1880119922 - TextUtils.indexOf("", '0', 0), Color.red(0).toByte(),
          (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 899051874, out)
      builder = builder.accessgetALLcp((out[0] as String).intern())
    }
    // When every required field is set, the !! assertions cannot fail, because each null case
    // above has already created the builder.
    if (builder == null) {
      var result = SubsegmentV2(id = S_id!!, displayName = S_displayName!!, length = S_length, movements = S_movements!!,
          type = S_type!!)
      // Optional fields are copied in only where the JSON had them, so SubsegmentV2's defaults
      // stand otherwise. Example: {offset: 5} with no rounds gives offset 5 and the default
      // rounds.
      result = result.copy(scheduledOffset = if (!A_scheduledOffset) result.scheduledOffset else S_scheduledOffset, offset = if (A_offset)
        S_offset else result.offset, rounds = if (A_rounds) S_rounds else result.rounds)
      return result
    } else {
      // Builds the final part of the error text, which is appended after the per-field messages.
      val scrollFriction = ViewConfiguration.getScrollFriction()
      val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
      decryptChunk((KeyEvent.normalizeMetaState(0) - 24).toShort(), Color.blue(0) - 6,
          1880119965 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
          (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toByte(),
          899051790 - (ViewConfiguration.getJumpTapTimeout() shr 16), out)
      // The message is the collected field text, then a decoded string, then text returned by the
      // reader, then a closing parenthesis, thrown as JsonDataException.
      throw JsonDataException(builder.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }
  }

  @Throws(IOException::class)
  private fun writeSubsegment(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: SubsegmentV2?) {
    // A null value is written through the writer's no-argument call and no object is opened.
    if (value == null) {
      val step = counterB + 45
      counterA = step % 128
      if (step % 2 == 0) {
        writer.findIgnoreUnknownProperties()
        50 / 0
      } else {
        writer.findIgnoreUnknownProperties()
      }
      val tail = counterB + 7
      counterA = tail % 128
    } else {
      // Opens the object. setIconSize at the end closes it, and every name/value pair is written
      // between the two calls.
      writer.accessgetALLcp()
      val out = arrayOfNulls<Any>(1)
      val scrollFriction = ViewConfiguration.getScrollFriction()
      // Each field is written as a decoded name followed by its value, in the order id,
      // displayName, scheduledOffset, offset, length, rounds, movements, type. All fields are
      // always written, including optional ones left at their defaults.
      decryptChunk(((ViewConfiguration.getPressedStateDuration() shr 16) - 21).toShort(), Color.red(0) - 6,
          1880119927 - (android.os.Process.myPid() shr 22),
          ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toByte(),
          899051863 + (ViewConfiguration.getScrollBarSize() shr 8), out)
      writer.findIgnoreUnknownProperties((out[0] as String).intern())
      // String values and Long values go through differently named writer calls, chosen by
      // overload or by name according to the value's type.
      writer.ProtoBufTypeBuilder(value.id)
      val minVolume = AudioTrack.getMinVolume()
      val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
      decryptChunk((TextUtils.getCapsMode("", 0, 0) + 53).toShort(),
          -6 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
          (ViewConfiguration.getFadingEdgeLength() shr 16) + 1880119929, Color.argb(0, 0, 0, 0).toByte(),
          899051857 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1), out)
      writer.findIgnoreUnknownProperties((out[0] as String).intern())
      writer.ProtoBufTypeBuilder(value.displayName)
      // Same decodeString arguments as names[2], the scheduledOffset branch when reading.
      decodeString(true, byteArrayOf(1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0), intArrayOf(9, 16, 191, 0), out)
      writer.findIgnoreUnknownProperties((out[0] as String).intern())
      writer.findIgnoreUnknownProperties(value.scheduledOffset)
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      decryptChunk((39 - TextUtils.indexOf("", "", 0, 0)).toShort(), (KeyEvent.getMaxKeyCode() shr 16) - 6,
          1880119941 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
          (KeyEvent.getMaxKeyCode() shr 16).toByte(), 899051869 - ExpandableListView.getPackedPositionGroup(0L), out)
      writer.findIgnoreUnknownProperties((out[0] as String).intern())
      writer.findIgnoreUnknownProperties(value.offset)
      decryptChunk((TextUtils.getOffsetAfter("", 0) + 116).toShort(), TextUtils.indexOf("", "") - 6,
          1880119947 - (ViewConfiguration.getTouchSlop() shr 8), KeyEvent.getDeadChar(0, 0).toByte(),
          (ViewConfiguration.getPressedStateDuration() shr 16) + 899051866, out)
      writer.findIgnoreUnknownProperties((out[0] as String).intern())
      writer.findIgnoreUnknownProperties(value.length)
      decodeString(false, byteArrayOf(1, 0, 1, 0, 1, 1), intArrayOf(25, 6, 148, 5), out)
      writer.findIgnoreUnknownProperties((out[0] as String).intern())
      // The cast to Number selects the writer's Number overload for the Int rounds value.
      writer.BuiltInFictitiousFunctionClassFactory(value.rounds as Number)
      decodeString(true, byteArrayOf(0, 1, 0, 0, 1, 0, 1, 0, 0), intArrayOf(0, 9, 162, 3), out)
      writer.findIgnoreUnknownProperties((out[0] as String).intern())
      // The nested list is written by the shared adapter, which receives the same writer, so it
      // continues inside the open object.
      movementsAdapter.toJson(writer, value.movements)
      val minVolume1 = AudioTrack.getMinVolume()
      val maxVolume = AudioTrack.getMaxVolume()
      val complexToFloat = TypedValue.complexToFloat(0)
      val length = PointF.length(0.0f, 0.0f)
      val maxVolume1 = AudioTrack.getMaxVolume()
      decryptChunk(((if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) + 48).toShort(),
          (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 7,
          1880119923 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
          (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toByte(),
          899051873 + (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1), out)
      writer.findIgnoreUnknownProperties((out[0] as String).intern())
      // type is delegated in the same way, immediately after its name.
      typeAdapter.toJson(writer, value.type)
      // Closes the object opened by accessgetALLcp at the start of this branch.
      writer.setIconSize()
      val tail = counterB + 51
      counterA = tail % 128
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: SubsegmentV2?) {
    // Updates the shared counters around the delegated write. Only the counter values change, and
    // the JSON output comes from writeSubsegment alone.
    val step = counterB + 43
    counterA = step % 128
    writeSubsegment(writer, value)
    val tail = counterA + 45
    counterB = tail % 128
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): SubsegmentV2? {
    val step = counterB + 109
    counterA = step % 128
    // All parsing, validation and error reporting happen in readSubsegment.
    val result = readSubsegment(reader)
    val tail = counterA + 41
    counterB = tail % 128
    if (tail % 2 != 0) {
      throw NullPointerException()
    }
    return result
  }

  companion object {
    /**
     * Counters used only by the decoding helpers, advanced modulo 128 as those helpers run.
     */
    private var chunkCounterB: Int = 0
    private var chunkCounterA: Int = 1

    /**
     * Counters shared by the read and write paths, also kept in 0 to 127.
     */
    private var counterB: Int = 0

    private var counterA: Int = 1

    /**
     * Seeds passed to reflective helpers and XORed with XOR_KEY, where the low 32 bits of the
     * result serve as offsets or length adjustments in decryptChunk.
     */
    private var fieldSeedA: Int = 69954823

    private var fieldSeedB: Int = -1950037842

    private var fieldSeedC: Int = 1101875129

    /**
     * Short table read by decryptChunk when the byte table is not selected. It starts as null.
     */
    private var chunkKeyA: ShortArray? = null

    /**
     * Byte table indexed by decryptChunk, and XORed with the low byte of XOR_KEY where it is read.
     */
    private var encodedBytes: ByteArray? = byteArrayOf(-79, -52, -25, -7, -35, -46, -61, -35, -39, -55, 42, -10, 57,
        48, -115, -42, -54, -33, -44, -58, 56, -24, -60, -57, 50, -6, -38, -50, -60, -34, 63, 84, 110, 108, 126, 86, -69,
        -84, 104, 124, 21, 113, 26, 72, 107, 108, 99, 126, 123, -86, 67, 96, 77, 114, 123, -86, 43, 50, 46, 62, 46, -83,
        80, -92, -67, 115, -80, 83, 84, -85, -90, -93, -82, 123, -89, -128, -94, -61, 111, -128, -6, -117)

    /**
     * Char table sliced by decodeString, which may first transform the whole table element by
     * element.
     */
    private var encodedChars: CharArray? = charArrayOf('\u090c', '\u0894', '\u0890', '\u0892', '\u0895', '\u0893',
        '\u088b', '\u088b', '\u088b', '\u0919', '\u08ab', '\u08ab', '\u08ab', '\u08a5', '\u08a9', '\u08a6', '\u08a0',
        '\u08a3', '\u08a7', '\u08af', '\u08ab', '\u08a3', '\u08a5', '\u08a4', '\u08aa', '\u0901', '\u0886',
        '\u0885', '\u097d', '\u097f', '\u0886')

    // 0xa134251a8bc4c8ab as a signed long
    private const val XOR_KEY = -0x5ecbdae5743b3755L

    // Rebuilds a string from a slice of the encoded char table using reflectively loaded helpers
    private fun decodeString(reverse: Boolean, modes: ByteArray?, keys: IntArray, out: Array<Any?>) {
      // This object carries the loop index for the mixing, reversal and shift steps, stored in its
      // setIconSize property.
      val text = hasText()
      // keys holds start, count, shift and rotation in that order. Example: intArrayOf(0, 9, 162,
      // 3) takes 9 chars from index 0, then subtracts 162 from each and rotates by 3 where those
      // steps apply.
      val start = keys[0]
      val count = keys[1]
      val shift = keys[2]
      val rotation = keys[3]
      // When the table exists, every element is passed through the reflective helper r and the
      // result replaces the working table. The stored table itself is not reassigned.
      var chars = encodedChars
      if (chars != null) {
        val step = chunkCounterA + 41
        chunkCounterB = step % 128
        val size = chars.size
        val decoded = CharArray(size)
        var index = if (step % 2 != 0) 1 else 0
        while (index < size) {
          val inner = chunkCounterB + 123
          chunkCounterA = inner % 128
          val current = chars[index]
          // Each reflective helper is looked up once, cached in getStacks.readMicros under a fixed
          // integer key, and then invoked statically.
          val charValue = try {
            var method: Any? = getStacks.readMicros.get(1950906218)
            if (method == null) {
              method = (getStacks.accessgetALLcp(TextUtils.getCapsMode("", 0, 0),
                  (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                  (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()) as Class<*>)
                  .getMethod("r", Int::class.javaPrimitiveType)
              getStacks.readMicros.put(1950906218, method)
            }
            (method as Method).invoke(null, current.code) as Char
          } catch (e: Throwable) {
            // The cause is rethrown when present so that an exception thrown inside the invoked
            // method surfaces instead of its reflective wrapper. Any other throwable is rethrown
            // as is.
            val cause = e.cause
            if (cause != null) throw cause
            throw e
          }
          decoded[index] = charValue
          index++
        }
        chars = decoded
      }
      // Copies count chars starting at start. The slice must fit inside the table, or arraycopy
      // throws.
      var result = CharArray(count)
      System.arraycopy(chars, start, result, 0, count)
      // A null modes array skips mixing entirely. Otherwise modes[i] equal to 1 selects helper q
      // and any other value selects helper t for char i.
      if (modes != null) {
        val mixed = CharArray(count)
        text.setIconSize = 0
        // Each mixed char depends on the previous output char, starting from zero, so the chars
        // must be produced strictly left to right.
        var previous = '\u0000'
        // Within this loop, the index in text.setIconSize is changed only by the call to helper p.
        while (text.setIconSize < count) {
          val step = chunkCounterB + 51
          chunkCounterA = step % 128
          if (modes[text.setIconSize].toInt() == 1) {
            val index = text.setIconSize
            val current = result[text.setIconSize]
            val charValue = try {
              var method: Any? = getStacks.readMicros.get(-939239366)
              if (method == null) {
                method = (getStacks.accessgetALLcp(ViewConfiguration.getTouchSlop() shr 8,
                    (ViewConfiguration.getTapTimeout() shr 16) + 16,
                    (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                    .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                getStacks.readMicros.put(-939239366, method)
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) throw cause
              throw e
            }
            mixed[index] = charValue
          } else {
            val index = text.setIconSize
            val current = result[text.setIconSize]
            val charValue = try {
              var method: Any? = getStacks.readMicros.get(1723271677)
              if (method == null) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = (getStacks.accessgetALLcp(
                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1,
                    View.getDefaultSize(0, 0) + 16,
                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                getStacks.readMicros.put(1723271677, method)
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) throw cause
              throw e
            }
            mixed[index] = charValue
          }
          previous = mixed[text.setIconSize]
          try {
            var method: Any? = getStacks.readMicros.get(-1367509575)
            if (method == null) {
              method = (getStacks.accessgetALLcp(View.resolveSizeAndState(0, 0, 0),
                  (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                  ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                  .getMethod("p", Any::class.java, Any::class.java)
              getStacks.readMicros.put(-1367509575, method)
            }
            (method as Method).invoke(null, text, text)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) throw cause
            throw e
          }
        }
        result = mixed
      }
      var index = 0
      // A positive rotation moves the first rotation chars to the end. In the even branch, count 5
      // with rotation 2 turns abcde into cdeab.
      if (rotation > 0) {
        val step = chunkCounterA + 49
        chunkCounterB = step % 128
        if (step % 2 != 0) {
          val copy = CharArray(count)
          System.arraycopy(result, 1, copy, 0, count)
          System.arraycopy(copy, 1, result, count shr rotation, rotation)
          System.arraycopy(copy, rotation, result, 1, count * rotation)
        } else {
          val copy = CharArray(count)
          System.arraycopy(result, 0, copy, 0, count)
          val split = count - rotation
          System.arraycopy(copy, 0, result, split, rotation)
          System.arraycopy(copy, rotation, result, 0, split)
        }
      }
      // Reverses the whole buffer, for example abc becomes cba. This happens after rotation, so
      // the order of the two steps matters.
      if (reverse) {
        val reversed = CharArray(count)
        while (true) {
          text.setIconSize = index
          if (text.setIconSize >= count) {
            break
          }
          reversed[text.setIconSize] = result[count - text.setIconSize - 1]
          index = text.setIconSize + 1
        }
        val step = chunkCounterB + 113
        chunkCounterA = step % 128
        result = reversed
      }
      // Subtracts keys[2] from every char. Example: with shift 3, d becomes a.
      if (shift > 0) {
        val step = chunkCounterB + 7
        chunkCounterA = step % 128
        var position = 0
        while (true) {
          text.setIconSize = position
          if (text.setIconSize >= count) {
            break
          }
          val inner = chunkCounterA + 77
          chunkCounterB = inner % 128
          result[text.setIconSize] = result[text.setIconSize] - keys[2]
          position = text.setIconSize + 1
        }
      }
      // The result is handed back through out[0], which every caller casts to String and interns.
      out[0] = String(result)
    }

    // Rebuilds a string from the encoded byte table (or the short table) using reflectively loaded helpers
    private fun decryptChunk(
        delta: Short,
        lengthSeed: Int,
        startIndex: Int,
        xorMask: Byte,
        charSeed: Int,
        chunkArray: Array<Any?>
    ) {
      // full carries the decoding state: a read cursor in accessgetALLcp, the current char in
      // setIconSize, the previous char in ProtoBufTypeBuilder, and the loop count in
      // findIgnoreUnknownProperties.
      val full = isFull()
      val chunk = StringBuilder()
      val seedB = fieldSeedB
      // Helper a combines lengthSeed and fieldSeedB into a length. The value -1 means the length
      // must instead be read from a table.
      var length = try {
        var method: Any? = getStacks.readMicros.get(2040570922)
        if (method == null) {
          val scrollBarFade = ViewConfiguration.getScrollBarFadeDuration() shr 16
          val minVolume = AudioTrack.getMinVolume()
          method = (getStacks.accessgetALLcp(scrollBarFade,
              (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
              (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
              .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          getStacks.readMicros.put(2040570922, method)
        }
        (method as Method).invoke(null, lengthSeed, seedB) as Int
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) throw cause
        throw e
      }
      // fromTable is 1 when the length comes from a table, and it also shifts the starting cursor
      // by one further down.
      val fromTable = if (length == -1) 1 else 0
      if (fromTable != 0) {
        // Before the length is read from the byte table, each table entry may be passed through
        // helper e into a fresh array. The loop counter's parity selects one of the two branches.
        var bytes = encodedBytes
        if (bytes != null) {
          val step = chunkCounterA + 19
          chunkCounterB = step % 128
          val size = bytes.size
          val decoded = ByteArray(size)
          var index = 0
          while (index < size) {
            val branch = chunkCounterA + 43
            chunkCounterB = branch % 128
            if (branch % 2 != 0) {
              val raw = bytes[index]
              val byteValue = try {
                var method: Any? = getStacks.readMicros.get(1950518935)
                if (method == null) {
                  method = (getStacks.accessgetALLcp(-1 - TextUtils.lastIndexOf("", '0', 0),
                      TextUtils.lastIndexOf("", '0') + 17,
                      (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>)
                      .getMethod("e", Int::class.javaPrimitiveType)
                  getStacks.readMicros.put(1950518935, method)
                }
                (method as Method).invoke(null, raw.toInt()) as Byte
              } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
              }
              decoded[index] = byteValue
              index = index shr 1
            } else {
              val raw = bytes[index]
              val byteValue = try {
                var method: Any? = getStacks.readMicros.get(1950518935)
                if (method == null) {
                  method = (getStacks.accessgetALLcp(Color.alpha(0),
                      16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                      (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>)
                      .getMethod("e", Int::class.javaPrimitiveType)
                  getStacks.readMicros.put(1950518935, method)
                }
                (method as Method).invoke(null, raw.toInt()) as Byte
              } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
              }
              decoded[index] = byteValue
              index++
            }
            val tail = chunkCounterA + 25
            chunkCounterB = tail % 128
          }
          bytes = decoded
        }
        if (bytes != null) {
          val step = chunkCounterB + 77
          chunkCounterA = step % 128
          val original = encodedBytes
          val seedA = fieldSeedA
          // Helper a maps startIndex and fieldSeedA to the table position holding the length.
          val index = try {
            var method: Any? = getStacks.readMicros.get(2040570922)
            if (method == null) {
              val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
              val keyRepeat = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16
              val uptimeMillis = SystemClock.uptimeMillis()
              method = (getStacks.accessgetALLcp(makeMeasureSpec, keyRepeat,
                  ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                  .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              getStacks.readMicros.put(2040570922, method)
            }
            (method as Method).invoke(null, startIndex, seedA) as Int
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) throw cause
            throw e
          }
          // The length is the stored byte XORed with the key's low byte, plus the seed-derived
          // offset, truncated to a byte. It therefore falls in -128 to 127, and only positive
          // values produce text.
          length = ((original!![index].toLong() xor XOR_KEY).toInt().toByte() +
              (fieldSeedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
          // The short table gives the length the same way, except that truncation is to a short.
          length = ((chunkKeyA!![startIndex + (fieldSeedA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
              .toInt().toShort() + (fieldSeedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
      }
      // A zero or negative length leaves chunk empty, so chunkArray[0] receives an empty string.
      if (length > 0) {
        // Sets the read cursor. It moves backward one entry per char through the post-decrement
        // below.
        full.accessgetALLcp = startIndex + length - 2 + (fieldSeedA.toLong() xor XOR_KEY).toInt() + fromTable
        val seedC = fieldSeedC
        // Helper d produces the first char in full.setIconSize and returns the builder, which is
        // then appended to. That first char also seeds the previous-char chain.
        val appended = try {
          var method: Any? = getStacks.readMicros.get(1987908045)
          if (method == null) {
            method = (getStacks.accessgetALLcp(ViewConfiguration.getTapTimeout() shr 16,
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
                .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            getStacks.readMicros.put(1987908045, method)
          }
          (method as Method).invoke(null, full, charSeed, seedC, chunk)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) throw cause
          throw e
        }
        (appended as StringBuilder).append(full.setIconSize)
        full.ProtoBufTypeBuilder = full.setIconSize
        var bytes = encodedBytes
        if (bytes != null) {
          val size = bytes.size
          val decoded = ByteArray(size)
          val step = chunkCounterA + 9
          chunkCounterB = step % 128
          for (index in 0 until size) {
            decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
          }
          bytes = decoded
        }
        // The parity of the counter step chooses between reading from the byte table and reading
        // from the short table.
        val useBytes: Int
        if (bytes != null) {
          val step = chunkCounterA + 45
          chunkCounterB = step % 128
          useBytes = if (step % 2 == 0) 1 else 0
        } else {
          useBytes = 0
        }
        // Starts at 1 because the helper already produced the first char, so exactly length chars
        // are emitted in total.
        full.findIgnoreUnknownProperties = 1
        while (full.findIgnoreUnknownProperties < length) {
          val step = chunkCounterA + 107
          chunkCounterB = step % 128
          if (step % 2 != 0) {
            throw NullPointerException()
          }
          if (useBytes != 0) {
            val value = (encodedBytes!![full.accessgetALLcp--].toLong() xor XOR_KEY).toInt().toByte()
            // Each char is the previous char plus ((table value + delta) truncated, then XORed
            // with xorMask). Example: previous A (65), a sum of 3 and mask 0 give D (68).
            full.setIconSize = (full.ProtoBufTypeBuilder.code + ((value + delta).toByte().toInt() xor xorMask.toInt())).toChar()
          } else {
            val value = (chunkKeyA!![full.accessgetALLcp--].toLong() xor XOR_KEY).toInt().toShort()
            full.setIconSize = (full.ProtoBufTypeBuilder.code + ((value + delta).toShort().toInt() xor xorMask.toInt())).toChar()
          }
          chunk.append(full.setIconSize)
          full.ProtoBufTypeBuilder = full.setIconSize
          full.findIgnoreUnknownProperties++
          val tail = chunkCounterA + 77
          chunkCounterB = tail % 128
        }
      }
      // The result is handed back through chunkArray[0], which callers cast to String and intern.
      chunkArray[0] = chunk.toString()
    }
  }
}
