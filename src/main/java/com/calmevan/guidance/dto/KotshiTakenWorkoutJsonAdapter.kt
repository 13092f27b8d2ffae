/*
 * A Moshi-style adapter that writes a TakenWorkout as four name/value pairs and rebuilds one from
 * a reader, handing the nested ride to a second adapter. The init block gets that nested adapter
 * from the supplied moshi object. It also builds an options set from four decoded names, and their
 * order fixes the indices readWorkout switches on. The name and message strings are produced at
 * run time by decodeField or decodeCharField in the companion, which read static tables and call
 * helper methods found by reflection and cached in ReflectionCache.methodCache. toJson and
 * fromJson are thin wrappers around toJsonInternal and readWorkout that also advance the shared
 * counters callSlot and nextCallSlot.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.PairDecodeState
import o.ReflectionCache
import o.WeekHeader
import o.isSameImageRequest
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * The superclass constructor receives one string produced by decodeField and interned.
 */
public class KotshiTakenWorkoutJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<TakenWorkout>(
    (decodeField((ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(), Color.alpha(0) - 82, -367160101 + AndroidCharacter.getMirror('0').code, TextUtils.getOffsetAfter("", 0).toByte(), -2085172087 - TextUtils.indexOf("", "", 0, 0))[0] as String).intern()
) {

  /**
   * Built once in init from the names array. readWorkout passes it to reader.accessgetALLcp and
   * matches the result against 0 to 3 and -1, so the array order and the when branches must stay
   * aligned.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  /**
   * The nested ride adapter serves both directions: toJsonInternal writes value.ride through it,
   * and readWorkout reads index 3 through it.
   */
  private val rideAdapter: WeekHeader<TakenWorkoutInfo>

  init {
    val type: Type = TakenWorkoutInfo::class.java
    val annotations = emptySet<Annotation>()
    // Looked up by the TakenWorkoutInfo class, with no qualifier annotations and a decoded string.
    // Being a val set in init, it exists before any toJson or fromJson call can use it.
    rideAdapter = moshi.accessgetALLcp(type, annotations, (decodeField((ViewConfiguration.getWindowTouchSlop() shr 8).toShort(), -16777325 - Color.rgb(0, 0, 0), View.getDefaultSize(0, 0) - 367160023, (KeyEvent.getModifierMetaStateMask().toByte() + 1).toByte(), -2085172047 - SystemClock.elapsedRealtime().compareTo(0L))[0] as String).intern())
    // scrollFriction and minVolume are read once so that their sign, mapped to -1, 0 or 1, can
    // feed the decodeField arguments below.
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val minVolume = AudioTrack.getMinVolume()
    // readWorkout stores index 0 into rideId, 1 into workoutId, 2 into takenAt and 3 into ride.
    // Reordering these four entries therefore changes which field each incoming name fills.
    val names = arrayOf(
        (decodeCharField((74 - Color.red(0)).toByte(), 7 - Color.green(0), charArrayOf())[0] as String).intern(),
        (decodeCharField((TextUtils.getTrimmedLength("") + 79).toByte(), 10 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf())[0] as String).intern(),
        (decodeField((ViewConfiguration.getEdgeSlop() shr 16).toShort(), View.MeasureSpec.makeMeasureSpec(0, 0) - 105, -367160019 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(), TextUtils.indexOf("", "") - 2085172046)[0] as String).intern(),
        (decodeField((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 109, -367160024 - TextUtils.lastIndexOf("", '0'), View.getDefaultSize(0, 0).toByte(), (ViewConfiguration.getTapTimeout() shr 16) - 2085172048)[0] as String).intern()
    )
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  /**
   * Public entry for writing. Besides delegating to toJsonInternal, it advances callSlot and
   * nextCallSlot, each kept in 0..127 by the mod 128.
   */
  public override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TakenWorkout?) {
    val parity = 2 % 2
    val step = nextCallSlot + 25
    callSlot = step % 128
    val stepParity = step % 2
    toJsonInternal(writer, value)
    val nextStep = callSlot + 57
    nextCallSlot = nextStep % 128
    if (nextStep % 2 == 0) {
      throw NullPointerException()
    }
  }

  /**
   * Writes rideId, workoutId, takenAt and ride in the same order as the names array, each preceded
   * by a decoded name, with writer.accessgetALLcp() before the pairs and writer.setIconSize()
   * after them.
   */
  private fun toJsonInternal(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TakenWorkout?) {
    val parity = 2 % 2
    val step = callSlot + 57
    nextCallSlot = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    // A null value produces only the no-argument findIgnoreUnknownProperties call and no pairs.
    if (value == null) {
      val nullStep = nextCallSlot + 113
      callSlot = nullStep % 128
      val nullStepParity = nullStep % 2
      writer.findIgnoreUnknownProperties()
      return
    }
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties((decodeCharField((74 - View.combineMeasuredStates(0, 0)).toByte(), 7 - View.MeasureSpec.getMode(0), charArrayOf())[0] as String).intern())
    // rideId is nullable and is passed through as is.
    writer.ProtoBufTypeBuilder(value.rideId)
    writer.findIgnoreUnknownProperties((decodeCharField((Color.argb(0, 0, 0, 0) + 79).toByte(), 10 - (Process.myPid() shr 22), charArrayOf())[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.workoutId)
    writer.findIgnoreUnknownProperties((decodeField(TextUtils.getTrimmedLength("").toShort(), -106 - TextUtils.indexOf("", '0', 0, 0), -367160020 - Color.blue(0), View.getDefaultSize(0, 0).toByte(), -2085172046 - Drawable.resolveOpacity(0, 0))[0] as String).intern())
    // The Long takenAt goes through a findIgnoreUnknownProperties overload, whereas the two String
    // fields go through ProtoBufTypeBuilder.
    writer.findIgnoreUnknownProperties(value.takenAt)
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    writer.findIgnoreUnknownProperties((decodeField(TextUtils.getTrimmedLength("").toShort(), (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 109, View.MeasureSpec.getMode(0) - 367160023, (ViewConfiguration.getEdgeSlop() shr 16).toByte(), Process.getElapsedCpuTime().compareTo(0L) - 2085172049)[0] as String).intern())
    // The nested object is delegated entirely, so its shape is whatever rideAdapter writes.
    rideAdapter.toJson(writer, value.ride)
    writer.setIconSize()
    val endStep = nextCallSlot + 23
    callSlot = endStep % 128
    if (endStep % 2 != 0) {
      val trap = 96 / 0
    }
  }

  /**
   * Public entry for reading. It returns readWorkout's result unchanged after advancing the shared
   * counters.
   */
  public override fun fromJson(reader: CloseableReferenceCloseableRefType): TakenWorkout? {
    val parity = 2 % 2
    val step = callSlot + 123
    nextCallSlot = step % 128
    val stepParity = step % 2
    val workout = readWorkout(reader)
    val nextStep = nextCallSlot + 41
    callSlot = nextStep % 128
    if (nextStep % 2 != 0) {
      val trap = 50 / 0
    }
    return workout
  }

  /**
   * Reads either a NULL token or an object, filling locals by options index in whatever order
   * names arrive. A repeated name overwrites the earlier value. After the object ends, it checks
   * the three required fields and throws one JsonDataException naming every absent one, not just
   * the first.
   */
  private fun readWorkout(reader: CloseableReferenceCloseableRefType): TakenWorkout? {
    val parity = 2 % 2
    val step = callSlot + 41
    nextCallSlot = step % 128
    if (step % 2 == 0) {
      reader.ViewportPluginDefaultImpls()
      throw NullPointerException()
    }
    // The token is compared with NULL before anything else is read, so a JSON null returns
    // reader.accessconstructMessage's result instead of building a TakenWorkout.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage<TakenWorkout>()
    }
    reader.accessgetALLcp()
    // takenAt is a primitive defaulting to 0L, so this flag alone records whether a value was
    // read. A JSON null for takenAt leaves it false and is reported as absent, while a real 0 sets
    // it.
    var takenAtSet = false
    var takenAt = 0L
    var rideId: String? = null
    var workoutId: String? = null
    var ride: TakenWorkoutInfo? = null
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(options)) {
          // For the two String fields, a NULL token is passed to reader.printStackTrace() and the
          // field keeps its previous value. For rideId that is allowed; for workoutId it later
          // counts as absent.
          0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullStep = nextCallSlot + 111
            callSlot = nullStep % 128
            if (nullStep % 2 != 0) {
              reader.printStackTrace()
              throw NullPointerException()
            }
            reader.printStackTrace()
          } else {
            rideId = reader.updateHead()
          }
          1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            workoutId = reader.updateHead()
          }
          2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullStep = nextCallSlot + 41
            callSlot = nullStep % 128
            if (nullStep % 2 != 0) {
              reader.printStackTrace()
              val trap = 80 / 0
            } else {
              reader.printStackTrace()
            }
          } else {
            takenAt = reader.registerStringToReplace()
            takenAtSet = true
          }
          3 -> {
            // There is no NULL check here, so a null ride token is handled by
            // rideAdapter.fromJson, and a null result is reported as absent below.
            ride = rideAdapter.fromJson(reader)
          }
          -1 -> {
            // A name outside the options set takes this branch: two reader calls run, no field is
            // assigned and the loop continues.
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
          }
      }
    }
    // Runs once getPurchaseDetailsMap reports no more entries, pairing with the accessgetALLcp
    // call made before the loop.
    reader.findIgnoreUnknownProperties()
    var builder: StringBuilder? = null
    // Collect an error entry for every required field that was missing
    if (workoutId == null) {
      val minVolume = AudioTrack.getMinVolume()
      val propertyName = (decodeField((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(), -104 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), -367160013 - (ViewConfiguration.getWindowTouchSlop() shr 8), (1 - SystemClock.uptimeMillis().compareTo(0L)).toByte(), -2085172043 - (ViewConfiguration.getPressedStateDuration() shr 16))[0] as String).intern()
      // The first absent field starts the chain with null. Each later check passes the current
      // builder, so entries accumulate in the order workoutId, takenAt, ride.
      builder = isSameImageRequest.accessgetALLcp(null, propertyName, (decodeCharField((KeyEvent.keyCodeFromString("") + 79).toByte(), 10 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), charArrayOf())[0] as String).intern())
    }
    if (!takenAtSet) {
      val propertyName = (decodeCharField((63 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(), 6 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf())[0] as String).intern()
      builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (decodeField((ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(), -105 - View.MeasureSpec.getMode(0), View.resolveSize(0, 0) - 367160020, (Process.myTid() shr 22).toByte(), View.resolveSizeAndState(0, 0, 0) - 2085172046)[0] as String).intern())
    }
    if (ride == null) {
      val rideStep = nextCallSlot + 65
      callSlot = rideStep % 128
      val rideStepParity = rideStep % 2
      val length = PointF.length(0.0f, 0.0f)
      // Unlike the two calls above, this uses the two-argument overload of
      // isSameImageRequest.accessgetALLcp, with a single decoded string.
      builder = isSameImageRequest.accessgetALLcp(builder, (decodeField(Color.green(0).toShort(), View.resolveSize(0, 0) - 109, -367160023 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), (-1 - TextUtils.lastIndexOf("", '0')).toByte(), MotionEvent.axisFromString("") - 2085172047)[0] as String).intern())
    }
    // builder stays null only when all three checks passed, which is what makes the !! on
    // workoutId and ride below hold. rideId may still be null.
    if (builder == null) {
      return TakenWorkout(rideId, workoutId!!, takenAt, ride!!)
    }
    val suffix = (decodeCharField((ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 5).toByte(), 10 - View.resolveSizeAndState(0, 0, 0), charArrayOf())[0] as String).intern()
    // The message is the accumulated entries, then a decoded suffix, the text from
    // reader.ChannelKtcollect1() and a closing parenthesis. For example, if workoutId and ride are
    // both absent, two entries come before the suffix.
    throw JsonDataException(builder.append(suffix).append(reader.ChannelKtcollect1()).append(')').toString())
  }

  companion object {
    // Low 64 bits of 0xa134251a8bc4c8ab as a signed long
    private const val KEY_MASK: Long = -0x5ecbdae5743b3755L

    /**
     * currentSlot and nextSlot are the counters touched by decodeField and decodeCharField. Every
     * write stores a non-negative sum mod 128, so both stay in 0..127.
     */
    private var currentSlot: Int = 0

    private var nextSlot: Int = 1

    /**
     * baseKey and indexKey enter arithmetic only after being widened to Long, xored with KEY_MASK
     * and truncated to Int. Both are also passed unchanged to reflective helpers, as is appendKey.
     */
    private var baseKey: Int = -1950037798

    /**
     * callSlot and nextCallSlot are the adapter-side counters, advanced by toJson, fromJson and
     * their helpers and likewise kept in 0..127.
     */
    private var callSlot: Int = 0

    private var indexKey: Int = -1641635234

    /**
     * decodeField reads encodedShorts when encodedBytes is null. Either table is read with a
     * decreasing index through state.index.
     */
    private var encodedShorts: ShortArray? = null

    private var nextCallSlot: Int = 1

    private var encodedBytes: ByteArray? = byteArrayOf()

    private var appendKey: Int = -141690007

    /**
     * On each decodeCharField call, cipherTable is passed element by element through a reflective
     * char helper into a fresh array. The stored array itself is never reassigned or written.
     */
    private var cipherTable: CharArray? = charArrayOf()

    /**
     * Mapped through the same reflective helper to give the row width, which turns a row and
     * column into an index in the decoded table.
     */
    private var cipherTableWidth: Char = '\u4841'

    /** Decodes one of the adapter's strings from the encoded byte or short table. */
    private fun decodeField(offset: Short, lengthSeed: Int, indexSeed: Int, xorKey: Byte, appendSeed: Int): Array<Any> {
      val parity = 2 % 2
      // state carries index, counter, current and previous across the reflective append call and
      // the loop below.
      val state = DecodeState()
      val builder = StringBuilder()
      val key = baseKey
      // Looks up the length helper in methodCache and, on a miss, resolves it by reflection and
      // stores it. The cache key is shared with the tableIndex lookup further down, so whichever
      // site runs first decides the Method both use.
      var length = try {
        var method: Any? = ReflectionCache.methodCache.get(2040570922)
        if (method == null) {
          val keyRepeatShift = ViewConfiguration.getKeyRepeatTimeout() shr 16
          val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
          method = (ReflectionCache.loadClass(keyRepeatShift, 15 - packedChild.compareTo(0L), ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(2040570922, method)
        }
        (method as Method).invoke(null, lengthSeed, key) as Int
      } catch (e: Throwable) {
        // Method.invoke wraps anything the helper throws in InvocationTargetException, so
        // rethrowing the cause lets the helper's own exception reach the caller. Every reflective
        // call in this companion follows the same pattern.
        throw e.cause ?: e
      }
      val lengthFlag: Int
      // A result of -1 sends the length to be read from a table. lengthFlag records this and is
      // also added into state.index below.
      if (length == -1) {
        val step = nextSlot + 23
        currentSlot = step % 128
        val stepParity = step % 2
        lengthFlag = 1
      } else {
        lengthFlag = 0
      }
      if (lengthFlag != 0) {
        val step = nextSlot + 123
        currentSlot = step % 128
        val source = encodedBytes
        if (step % 2 != 0) {
          val trap = 83 / 0
        }
        var bytes: ByteArray? = null
        if (source != null) {
          val size = source.size
          val decodedBytes = ByteArray(size)
          var index = 0
          // Each byte passes through a reflective per-byte helper into decodedBytes, and both
          // branches share one cache key. Only whether the result is non-null decides which table
          // supplies the length.
          while (index < size) {
            val innerStep = nextSlot + 53
            currentSlot = innerStep % 128
            if (innerStep % 2 != 0) {
              val encoded = source[index]
              val byteValue = try {
                var method: Any? = ReflectionCache.methodCache.get(1950518935)
                if (method == null) {
                  val minVolume = AudioTrack.getMinVolume()
                  val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                  val complexToFloat = TypedValue.complexToFloat(0)
                  method = (ReflectionCache.loadClass(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1, 17 - globalActionKeyTimeout.compareTo(0L), (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()) as Class<*>)
                      .getMethod("", Int::class.javaPrimitiveType)
                  ReflectionCache.methodCache.put(1950518935, method)
                }
                (method as Method).invoke(null, encoded.toInt()) as Byte
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              decodedBytes[index] = byteValue
              index = index shr 1
              continue
            }
            val encoded = source[index]
            val byteValue = try {
              var method: Any? = ReflectionCache.methodCache.get(1950518935)
              if (method == null) {
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionCache.loadClass(packedGroup.compareTo(0L), (ViewConfiguration.getTouchSlop() shr 8) + 16, (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1950518935, method)
              }
              (method as Method).invoke(null, encoded.toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decodedBytes[index] = byteValue
            index++
          }
          bytes = decodedBytes
        }
        if (bytes != null) {
          val table = encodedBytes
          val indexKeyValue = indexKey
          val tableIndex = try {
            var method: Any? = ReflectionCache.methodCache.get(2040570922)
            if (method == null) {
              method = (ReflectionCache.loadClass(Process.myPid() shr 22, 16 - View.MeasureSpec.makeMeasureSpec(0, 0), (TextUtils.indexOf("", '0') + 58395).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(2040570922, method)
            }
            (method as Method).invoke(null, indexSeed, indexKeyValue) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The length is the table byte xored with KEY_MASK, cut to a byte and added to the
          // masked baseKey, then cut to a signed byte again. It therefore lies in -128..127.
          length = ((table!![tableIndex].toLong() xor KEY_MASK).toInt().toByte() + (baseKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
        } else {
          // The same derivation from encodedShorts, with the index taken directly as indexSeed
          // plus the masked indexKey and the result cut to a signed short.
          length = ((encodedShorts!![indexSeed + (indexKey.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK).toInt().toShort() + (baseKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
        }
      }
      // A length of zero or less skips decoding, and the method returns an empty string.
      if (length > 0) {
        // The loop reads length - 1 entries downward from this index. For example, indexSeed 10,
        // length 4, masked indexKey 5 and lengthFlag 1 give 10 + 4 - 2 + 5 + 1 = 18, so entries
        // 18, 17 and 16 are read.
        state.index = indexSeed + length - 2 + (indexKey.toLong() xor KEY_MASK).toInt() + lengthFlag
        val appendKeyValue = appendKey
        // The reflective append helper receives state, appendSeed, appendKey and builder and
        // returns the StringBuilder to append to. The first character is whatever it leaves in
        // state.current.
        val result = try {
          var method: Any? = ReflectionCache.methodCache.get(1987908045)
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16, TextUtils.getOffsetBefore("", 0) + 16, (Color.green(0) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.methodCache.put(1987908045, method)
          }
          (method as Method).invoke(null, state, appendSeed, appendKeyValue, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        state.previous = state.current
        // This masked copy only picks a branch: a non-null encodedBytes means characters come from
        // the byte table, otherwise from encodedShorts.
        val source = encodedBytes
        var bytes: ByteArray? = null
        if (source != null) {
          val size = source.size
          val decodedBytes = ByteArray(size)
          for (index in 0 until size) {
            decodedBytes[index] = (source[index].toLong() xor KEY_MASK).toInt().toByte()
          }
          bytes = decodedBytes
        }
        val fromBytes = bytes != null
        // The first character is already in place, so counting starts at 1 and length - 1 more are
        // appended.
        var counter = 1
        // Each character is the previous one plus the shifted, xored table entry
        while (true) {
          state.counter = counter
          if (state.counter >= length) {
            break
          }
          if (fromBytes) {
            val step = currentSlot + 121
            nextSlot = step % 128
            val stepParity = step % 2
            // Byte-table step, for example: previous 'a' (97), masked entry 2, offset 0 and xorKey
            // 1 give 2 xor 1 = 3 and 97 + 3 = 100, which is 'd'. Entry plus offset is cut to a
            // signed byte before the xor.
            val entry = (encodedBytes!![state.index--].toLong() xor KEY_MASK).toInt().toByte()
            state.current = (state.previous.code + ((entry + offset).toByte().toInt() xor xorKey.toInt())).toChar()
          } else {
            // Short-table variant of the same step, where entry plus offset is cut to a signed
            // short instead of a byte, allowing larger gaps between consecutive characters.
            val entry = (encodedShorts!![state.index--].toLong() xor KEY_MASK).toInt().toShort()
            state.current = (state.previous.code + ((entry + offset).toShort().toInt() xor xorKey.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          counter = state.counter + 1
        }
      }
      // Wrapped in a one-element array, and every caller takes element 0 and casts it to String.
      return arrayOf(builder.toString())
    }

    /** Decodes one of the adapter's strings by pairwise lookup in the cipher table. */
    private fun decodeCharField(shift: Byte, length: Int, encoded: CharArray): Array<Any> {
      val parity = 2 % 2
      // state carries the pair position, the two characters and their rows and columns between
      // this method and the reflective helpers.
      val state = PairDecodeState()
      val source = cipherTable
      var table: CharArray? = source
      // The table is rebuilt through the reflective char helper on every call, and that helper's
      // cache key is shared with the width lookup below.
      if (source != null) {
        val size = source.size
        val decodedTable = CharArray(size)
        for (index in 0 until size) {
          val step = currentSlot + 27
          nextSlot = step % 128
          if (step % 2 == 0) {
            val entry = source[index]
            val charValue = try {
              var method: Any? = ReflectionCache.methodCache.get(1950548726)
              if (method == null) {
                method = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0), 16 - (ViewConfiguration.getLongPressTimeout() shr 16), (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1950548726, method)
              }
              (method as Method).invoke(null, entry.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decodedTable[index] = charValue
          } else {
            val entry = source[index]
            val charValue = try {
              var method: Any? = ReflectionCache.methodCache.get(1950548726)
              if (method == null) {
                method = (ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16, 16 - View.MeasureSpec.makeMeasureSpec(0, 0), (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1950548726, method)
              }
              (method as Method).invoke(null, entry.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decodedTable[index] = charValue
          }
        }
        table = decodedTable
      }
      val widthSource = cipherTableWidth
      val width = try {
        var method: Any? = ReflectionCache.methodCache.get(1950548726)
        if (method == null) {
          val axisShift = -1 - MotionEvent.axisFromString("")
          val gravityShift = 16 - Gravity.getAbsoluteGravity(0, 0)
          val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
          method = (ReflectionCache.loadClass(axisShift, gravityShift, (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1950548726, method)
        }
        (method as Method).invoke(null, widthSource.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // decoded holds exactly length characters. encoded must have at least length entries, since
      // every position is read from it.
      val decoded = CharArray(length)
      val pairLength: Int
      // With an odd length, the last character has no partner, so it is decoded alone by
      // subtracting shift. For example, length 7 gives three pairs in positions 0 to 5 and
      // position 6 on its own.
      if (length % 2 != 0) {
        pairLength = length - 1
        decoded[pairLength] = (encoded[pairLength].code - shift).toChar()
      } else {
        pairLength = length
      }
      // This method never assigns the rows, and assigns the columns only in the same-row case.
      // Otherwise they are read only after state has been passed to the reflective helper.
      if (pairLength > 1) {
        state.position = 0
        while (state.position < pairLength) {
          state.first = encoded[state.position]
          state.second = encoded[state.position + 1]
          // Two equal characters are not looked up in the table; each just has shift subtracted.
          if (state.first == state.second) {
            decoded[state.position] = (state.first.code - shift).toChar()
            decoded[state.position + 1] = (state.second.code - shift).toChar()
          } else {
            // This helper receives state and width and returns a column. That column is compared
            // with state.secondColumn to choose one of three cases.
            val column = try {
              var method: Any? = ReflectionCache.methodCache.get(-748540928)
              if (method == null) {
                val offsetAfter = TextUtils.getOffsetAfter("", 0)
                val doubleTapShift = 16 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (ReflectionCache.loadClass(offsetAfter, doubleTapShift, (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                ReflectionCache.methodCache.put(-748540928, method)
              }
              (method as Method).invoke(null, state, state, width.code, state, state, width.code, state, state, width.code, state, state, width.code, state) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Matching column: the first index comes from another reflective helper, while the
            // second is computed directly.
            if (column == state.secondColumn) {
              val step = nextSlot + 53
              currentSlot = step % 128
              val stepParity = step % 2
              val firstIndex = try {
                var method: Any? = ReflectionCache.methodCache.get(577339667)
                if (method == null) {
                  method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16, TextUtils.indexOf("", '0', 0) + 17, (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                          Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                          Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionCache.methodCache.put(577339667, method)
                }
                (method as Method).invoke(null, state, state, width.code, width.code, state, state, width.code, width.code, state, width.code, state) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // Row times width plus column. For example, row 2, column 3 and width 5 give 2 * 5 +
              // 3 = 13.
              val secondIndex = state.secondRow * width.code + state.secondColumn
              decoded[state.position] = table!![firstIndex]
              decoded[state.position + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // Same row: each column moves one to the left with wraparound, and adding width - 1
              // before the modulo keeps it non-negative. With width 5, column 0 becomes (0 + 4) %
              // 5 = 4 and column 3 becomes 2.
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val firstIndex = state.firstRow * width.code + state.firstColumn
              val secondIndex = state.secondRow * width.code + state.secondColumn
              decoded[state.position] = table!![firstIndex]
              decoded[state.position + 1] = table[secondIndex]
              val step = currentSlot + 27
              nextSlot = step % 128
              val stepParity = step % 2
            } else {
              // Different rows and columns: each character keeps its own row and takes the other's
              // column. With width 5, rows 1 and 2 and columns 0 and 3 give indices 1 * 5 + 3 = 8
              // and 2 * 5 + 0 = 10.
              val firstIndex = state.firstRow * width.code + state.secondColumn
              val secondIndex = state.secondRow * width.code + state.firstColumn
              decoded[state.position] = table!![firstIndex]
              decoded[state.position + 1] = table[secondIndex]
            }
          }
          // Advances past the pair; with an odd length, the last position was already filled
          // before this loop.
          state.position += 2
        }
      }
      // A final pass rewrites each decoded char in place before the array becomes the result
      // string.
      var index = 0
      while (index < length) {
        val step = currentSlot + 41
        nextSlot = step % 128
        if (step % 2 == 0) {
          decoded[index] = (decoded[index].code or 0x50b4).toChar()
          index += 67
          continue
        }
        // On this path the index moves one position at a time, and each char is xored with a fixed
        // 16-bit constant.
        decoded[index] = (decoded[index].code xor 0x359a).toChar()
        index++
      }
      // Returned as a one-element array, the same form decodeField uses, so callers treat both
      // decoders alike.
      return arrayOf(String(decoded))
    }
  }
}
