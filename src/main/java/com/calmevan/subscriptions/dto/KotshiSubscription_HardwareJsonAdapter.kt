/*
 * Converts Subscription.Hardware to and from JSON for Moshi. Writing emits one object with nine
 * named fields. Reading collects known keys into locals, checks which required values are present,
 * and either builds the model or throws JsonDataException. The JSON key strings are not stored as
 * literals: they are rebuilt at run time by the two companion decoders, which call helper methods
 * found through ReflectionCache and cache them there. Nested owner, shared-user list and
 * subscription-type values go through three delegate adapters requested from the Moshi instance in
 * the constructor.
 */
package com.calmevan.subscriptions.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CharPairState
import com.squareup.moshi.Moshi as AdapterFactory
import shared.CharShiftState
import o.ReflectionCache
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter as NamedValueAdapter
import shared.TypeFactory as TypeUtils
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The name handed to the base adapter is built by decodePairs when the adapter is constructed;
 * intern() returns the pooled canonical copy of that string.
 */
class KotshiSubscription_HardwareJsonAdapter(moshi: AdapterFactory) : NamedValueAdapter<Subscription.Hardware>(
    decodePairs(Drawable.resolveOpacity(0, 0) + 40, (59 - AndroidCharacter.getMirror('0').code).toByte(), charArrayOf()).intern()
) {
  /**
   * Delegate used for the owner value when writing and when reading. It is requested with an empty
   * qualifier set and a decoded string as its third argument.
   */
  private val ownerAdapter: ValueAdapter<SubscriptionUser> = moshi.adapterFor(
      SubscriptionUser::class.java,
      emptySet(),
      decodeShifted(
          java.lang.Long.compare(SystemClock.uptimeMillis(), 0L) + 1,
          charArrayOf(),
          5 - Color.red(0),
          242 - Color.alpha(0),
          true
      ).intern()
  )

  /**
   * Delegate for sharedUserSet. The type passed is List parameterized with SubscriptionUser, so
   * the adapter returned is for the whole list rather than for a single user.
   */
  private val sharedUserSetAdapter: ValueAdapter<List<SubscriptionUser>> = moshi.adapterFor(
      TypeUtils.parameterized(List::class.java, SubscriptionUser::class.java),
      emptySet(),
      decodeShifted(
          (ViewConfiguration.getDoubleTapTimeout() shr 16) + 11,
          charArrayOf(),
          13 - Drawable.resolveOpacity(0, 0),
          (ViewConfiguration.getLongPressTimeout() shr 16) + 234,
          false
      ).intern()
  )

  /**
   * Delegate for subscriptionType; readHardware never reports this property as missing, so
   * whatever this adapter returns, including null, goes into the model.
   */
  private val subscriptionTypeAdapter: ValueAdapter<SubscriptionType> = moshi.adapterFor(
      SubscriptionType::class.java,
      emptySet(),
      decodeShifted(
          Color.red(0) + 6,
          charArrayOf(),
          16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
          ExpandableListView.getPackedPositionChild(0L) + 240,
          true
      ).intern()
  )

  /**
   * Built once in init. selectField returns the index of the matched name, so names[i] must be the
   * key whose value branch i of readHardware stores: 0 id, 1 name, 2 owner, 3 isActive, 4
   * costInCents, 5 currencyCode, 6 sharedUserSet, 7 subscriptionType, 8 maxSharedUsers.
   */
  private val options: JsonInput.Options

  init {
    // Nine slots, one per property read by readHardware; every slot is filled before Options.of is
    // called.
    val names = arrayOfNulls<String>(9)
    // The sign of this value, mapped to -1, 0 or 1, is added into the length argument of the next
    // call, so the length of that decoded key depends on a value read at run time.
    val scrollFriction = ViewConfiguration.getScrollFriction()
    names[0] = decodeShifted(
        java.lang.Long.compare(android.os.Process.getElapsedCpuTime(), 0L),
        charArrayOf('\u0003', '\ufffe'),
        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1,
        233 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
        true
    ).intern()
    // These two values are also folded into call arguments through their signs (-1, 0 or 1)
    // instead of being used directly.
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val complexToFloat = TypedValue.complexToFloat(0)
    names[1] = decodeShifted(
        3 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
        charArrayOf(),
        java.lang.Long.compare(SystemClock.elapsedRealtime(), 0L) + 3,
        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 235,
        false
    ).intern()
    names[2] = decodeShifted(
        2 - Color.argb(0, 0, 0, 0),
        charArrayOf(),
        java.lang.Long.compare(SystemClock.uptimeMillis(), 0L) + 4,
        241 - java.lang.Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),
        true
    ).intern()
    // Keys 3 to 6 come from decodePairs and the others from decodeShifted; reordering these
    // assignments would change which when branch receives which value.
    names[3] = decodePairs(
        9 - View.combineMeasuredStates(0, 0),
        (MotionEvent.axisFromString("") + 5).toByte(),
        charArrayOf()
    ).intern()
    names[4] = decodePairs(
        12 - ExpandableListView.getPackedPositionChild(0L),
        (java.lang.Long.compare(SystemClock.uptimeMillis(), 0L) + 55).toByte(),
        charArrayOf()
    ).intern()
    names[5] = decodePairs(
        KeyEvent.getModifierMetaStateMask().toByte() + 9,
        (30 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(),
        charArrayOf()
    ).intern()
    names[6] = decodePairs(
        15 - KeyEvent.normalizeMetaState(0),
        (View.MeasureSpec.getSize(0) + 103).toByte(),
        charArrayOf()
    ).intern()
    names[7] = decodeShifted(
        AndroidCharacter.getMirror('0').code - 37,
        charArrayOf(),
        16 - TextUtils.indexOf("", '0', 0, 0),
        android.os.Process.getGidForName("") + 241,
        false
    ).intern()
    names[8] = decodeShifted(
        9 - (KeyEvent.getMaxKeyCode() shr 16),
        charArrayOf(),
        16 - (android.os.Process.myTid() shr 22),
        (ViewConfiguration.getFadingEdgeLength() shr 16) + 237,
        true
    ).intern()
    // Options.of prepares all nine names once, so each later selectField call matches keys against
    // this fixed set instead of comparing fresh strings.
    options = JsonInput.Options.of(*names)
  }

  /**
   * Parsing is done entirely by readHardware. The surrounding arithmetic updates the shared
   * companion counters modulo 128.
   */
  override fun fromJson(reader: JsonInput): Subscription.Hardware? {
    val step = adapterCounter + 7
    adapterState = step % 128
    if (step % 2 == 0) {
      readHardware(reader)
      throw NullPointerException()
    }
    val hardware = readHardware(reader)
    val next = adapterState + 3
    adapterCounter = next % 128
    if (next % 2 != 0) {
      throw NullPointerException()
    }
    return hardware
  }

  /**
   * Output is produced by writeHardware; before and after the call adapterCounter is reassigned
   * from adapterState.
   */
  override fun toJson(writer: JsonOutput, model: Subscription.Hardware?) {
    val step = adapterState + 113
    adapterCounter = step % 128
    writeHardware(writer, model)
    val next = adapterState + 99
    adapterCounter = next % 128
  }

  /**
   * Decodes every field name again on each call instead of reusing the names held in options. The
   * order written is id, name, owner, isActive, costInCents, currencyCode, sharedUserSet,
   * subscriptionType, maxSharedUsers.
   */
  private fun writeHardware(writer: JsonOutput, model: Subscription.Hardware?) {
    val step = adapterCounter + 47
    adapterState = step % 128
    if (step % 2 == 0) {
      15 / 0
    }
    // A null model is written as a bare JSON null, and no object is opened.
    if (model == null) {
      writer.writeNull()
      return
    }

    // Every fieldName call below must be followed by exactly one value, and this beginObject must
    // be balanced by the endObject further down; otherwise the writer's nesting state is left
    // inconsistent.
    writer.beginObject()
    writer.fieldName(decodeShifted(
        TextUtils.indexOf("", "") + 1,
        charArrayOf('\u0003', '\ufffe'),
        (ViewConfiguration.getLongPressTimeout() shr 16) + 2,
        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 233,
        true
    ).intern())
    writer.stringValue(model.id)
    // As in init, only the sign of this volume (-1, 0 or 1) enters the rotation argument of the
    // next decode.
    val maxVolume = AudioTrack.getMaxVolume()
    writer.fieldName(decodeShifted(
        4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
        charArrayOf(),
        (ViewConfiguration.getTouchSlop() shr 8) + 4,
        235 - TextUtils.getTrimmedLength(""),
        false
    ).intern())
    writer.stringValue(model.name)
    writer.fieldName(decodeShifted(
        3 - java.lang.Long.compare(android.os.Process.getElapsedCpuTime(), 0L),
        charArrayOf(),
        5 - (android.os.Process.myTid() shr 22),
        (ViewConfiguration.getLongPressTimeout() shr 16) + 242,
        true
    ).intern())
    // The owner value is written by the delegate, so its JSON shape is whatever that adapter
    // produces.
    ownerAdapter.toJson(writer, model.owner)
    writer.fieldName(decodePairs(
        View.MeasureSpec.getSize(0) + 9,
        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 4).toByte(),
        charArrayOf()
    ).intern())
    // isActive is written as a JSON boolean, matching readBoolean on the read side.
    writer.booleanValue(model.isActive)
    writer.fieldName(decodePairs(
        13 - (ViewConfiguration.getLongPressTimeout() shr 16),
        (55 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
        charArrayOf()
    ).intern())
    // costInCents and maxSharedUsers are written with numberValue, and readHardware reads them
    // back with readInt.
    writer.numberValue(model.costInCents)
    writer.fieldName(decodePairs(
        8 - TextUtils.indexOf("", "", 0, 0),
        ((ViewConfiguration.getEdgeSlop() shr 16) + 30).toByte(),
        charArrayOf()
    ).intern())
    // currencyCode goes through stringValue with no null check here; readHardware also accepts
    // this field as null or absent.
    writer.stringValue(model.currencyCode)
    writer.fieldName(decodePairs(
        -16777201 - Color.rgb(0, 0, 0),
        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 103).toByte(),
        charArrayOf()
    ).intern())
    // The whole list is written as one value by the list delegate.
    sharedUserSetAdapter.toJson(writer, model.sharedUserSet)
    writer.fieldName(decodeShifted(
        (android.os.Process.myPid() shr 22) + 11,
        charArrayOf(),
        KeyEvent.getModifierMetaStateMask().toByte() + 18,
        java.lang.Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 239,
        false
    ).intern())
    // Null handling for subscriptionType is left to its delegate.
    subscriptionTypeAdapter.toJson(writer, model.subscriptionType)
    val complexToFloat = TypedValue.complexToFloat(0)
    writer.fieldName(decodeShifted(
        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 9,
        charArrayOf(),
        16 - (android.os.Process.myPid() shr 22),
        237 - KeyEvent.getDeadChar(0, 0),
        true
    ).intern())
    writer.numberValue(model.maxSharedUsers)
    // Closes the object opened above.
    writer.endObject()
    val next = adapterState + 29
    adapterCounter = next % 128
    if (next % 2 != 0) {
      68 / 0
    }
  }

  /**
   * Returns null for a JSON null. Otherwise it reads one object in a single pass, checks id, name,
   * owner, isActive and sharedUserSet, and then builds the model. Primitive fields get a has-flag
   * because their defaults of false and 0 cannot show whether the key was present.
   */
  private fun readHardware(reader: JsonInput): Subscription.Hardware? {
    // readNull consumes the null token, so the caller's reader moves past this value either way.
    if (reader.peekToken() == JsonInput.Token.NULL) {
      return reader.readNull()
    }

    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var owner: SubscriptionUser? = null
    // Without hasIsActive, an absent key and an explicit false would look the same; only the flag
    // makes a missing isActive get reported.
    var isActive: Boolean = false
    var hasIsActive: Boolean = false
    // costInCents and maxSharedUsers are optional. Their flags decide whether the value read
    // replaces the model's own default in copy.
    var costInCents: Int = 0
    var hasCostInCents: Boolean = false
    var currencyCode: String? = null
    var sharedUserSet: List<SubscriptionUser>? = null
    var subscriptionType: SubscriptionType? = null
    var maxSharedUsers: Int = 0
    var hasMaxSharedUsers: Boolean = false
    // Loops until the reader reports no further name in the current object.
    while (reader.hasNextField()) {
      val step = adapterCounter + 53
      adapterState = step % 128
      // Returns the index in options of the current key, or -1 for a key not in options.
      when (reader.selectField(options)) {
        0 -> {
          // An explicit null is skipped and leaves id null, so {"id":null} is reported as missing
          // exactly like an absent id.
          if (reader.peekToken() == JsonInput.Token.NULL) {
            reader.skipFieldValue()
          } else {
            id = reader.readString()
          }
        }
        1 -> {
          if (reader.peekToken() == JsonInput.Token.NULL) {
            reader.skipFieldValue()
          } else {
            name = reader.readString()
          }
        }
        2 -> {
          // No null check here: a JSON null is passed to the delegate. If the delegate returns
          // null, owner is reported missing later.
          owner = ownerAdapter.fromJson(reader)
        }
        3 -> {
          if (reader.peekToken() == JsonInput.Token.NULL) {
            reader.skipFieldValue()
          } else {
            isActive = reader.readBoolean()
            hasIsActive = true
          }
        }
        4 -> {
          if (reader.peekToken() == JsonInput.Token.NULL) {
            reader.skipFieldValue()
          } else {
            costInCents = reader.readInt()
            hasCostInCents = true
          }
        }
        5 -> {
          if (reader.peekToken() == JsonInput.Token.NULL) {
            reader.skipFieldValue()
          } else {
            // currencyCode is never checked for presence, so it reaches the model as null when the
            // key is absent or null.
            currencyCode = reader.readString()
          }
        }
        6 -> {
          // Unlike id and name, a null token goes to the delegate; a null result makes
          // sharedUserSet count as missing.
          sharedUserSet = sharedUserSetAdapter.fromJson(reader)
        }
        7 -> {
          subscriptionType = subscriptionTypeAdapter.fromJson(reader)
        }
        8 -> {
          if (reader.peekToken() == JsonInput.Token.NULL) {
            reader.skipFieldValue()
          } else {
            // If the key appears more than once, the last non-null value wins, because each branch
            // simply overwrites its local.
            maxSharedUsers = reader.readInt()
            hasMaxSharedUsers = true
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipFieldName()
          // The value must be skipped as well as the name; otherwise the next loop pass would read
          // that value where a name is expected.
          reader.skipFieldValue()
        }
        else -> {
        }
      }
    }
    // Called only after every name and value in the object has been consumed.
    reader.endObject()
    // Collects the names of absent required properties. appendMissingProperty takes the current
    // builder (null at first) and returns the builder to keep using, so the result stays null only
    // if nothing is missing.
    var missing: StringBuilder? = null
    // id is required; an absent or null id starts or extends the list of missing names.
    if (id == null) {
      missing = JsonErrors.appendMissingProperty(null, decodeShifted(
          1 - TextUtils.indexOf("", "", 0, 0),
          charArrayOf('\u0003', '\ufffe'),
          2 - TextUtils.getCapsMode("", 0, 0),
          java.lang.Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 232,
          true
      ).intern())
    } else {
      val step = adapterState + 25
      adapterCounter = step % 128
    }
    // name is required. Which of the two decode calls produces its label is decided by the parity
    // of the updated counter.
    if (name == null) {
      val step = adapterState + 3
      adapterCounter = step % 128
      val propertyName: String
      if (step % 2 != 0) {
        propertyName = decodeShifted(
            2 shl (android.os.Process.myPid() - 4),
            charArrayOf(),
            ViewConfiguration.getEdgeSlop() * 5,
            19028 % View.MeasureSpec.makeMeasureSpec(0, 1),
            true
        ).intern()
      } else {
        propertyName = decodeShifted(
            3 - (android.os.Process.myPid() shr 22),
            charArrayOf(),
            (ViewConfiguration.getEdgeSlop() shr 16) + 4,
            235 - View.MeasureSpec.makeMeasureSpec(0, 0),
            false
        ).intern()
      }
      missing = JsonErrors.appendMissingProperty(missing, propertyName)
    }
    // owner is required; here too the counter's parity selects between two decode calls for the
    // label.
    if (owner == null) {
      val step = adapterCounter + 37
      adapterState = step % 128
      if (step % 2 == 0) {
        missing = JsonErrors.appendMissingProperty(missing, decodeShifted(
            (ViewConfiguration.getTouchSlop() ushr 50) * 4,
            charArrayOf(),
            5 % (ViewConfiguration.getPressedStateDuration() ushr 85),
            17674 / View.combineMeasuredStates(0, 0),
            false
        ).intern())
      } else {
        missing = JsonErrors.appendMissingProperty(missing, decodeShifted(
            2 - (ViewConfiguration.getTouchSlop() shr 8),
            charArrayOf(),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
            View.combineMeasuredStates(0, 0) + 242,
            true
        ).intern())
      }
    }
    // Unlike the checks above, isActive and sharedUserSet are reported with a second decoded
    // string through a three-argument appendMissingProperty call.
    if (!hasIsActive) {
      val step = adapterCounter + 101
      adapterState = step % 128
      val propertyName = decodePairs(
          ExpandableListView.getPackedPositionChild(0L) + 9,
          (27 - ExpandableListView.getPackedPositionType(0L)).toByte(),
          charArrayOf()
      ).intern()
      missing = JsonErrors.appendMissingProperty(missing, propertyName, decodePairs(
          ExpandableListView.getPackedPositionChild(0L) + 10,
          (KeyEvent.keyCodeFromString("") + 4).toByte(),
          charArrayOf()
      ).intern())
    }
    // A null result from the list delegate lands here just like an absent key.
    if (sharedUserSet == null) {
      val propertyName = decodeShifted(
          10 - TextUtils.lastIndexOf("", '0', 0, 0),
          charArrayOf(),
          ExpandableListView.getPackedPositionGroup(0L) + 13,
          234 - TextUtils.getOffsetAfter("", 0),
          false
      ).intern()
      missing = JsonErrors.appendMissingProperty(missing, propertyName, decodePairs(
          14 - KeyEvent.getModifierMetaStateMask().toByte(),
          (java.lang.Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) + 102).toByte(),
          charArrayOf()
      ).intern())
    }
    // Reaching this branch means none of id, name, owner or sharedUserSet was null, because each
    // null case appended to missing; this is what the !! assertions below depend on.
    if (missing == null) {
      // costInCents and maxSharedUsers are left out, so the constructor's defaults apply to them.
      val hardware = Subscription.Hardware(
          id = id!!,
          name = name!!,
          owner = owner!!,
          isActive = isActive,
          currencyCode = currencyCode,
          sharedUserSet = sharedUserSet!!,
          subscriptionType = subscriptionType
      )
      // copy replaces only values actually read. Example: with "costInCents":499 in the input and
      // no maxSharedUsers key, the result has costInCents 499 and keeps the constructor's default
      // for maxSharedUsers.
      return hardware.copy(
          costInCents = if (hasCostInCents) costInCents else hardware.costInCents,
          maxSharedUsers = if (hasMaxSharedUsers) maxSharedUsers else hardware.maxSharedUsers
      )
    } else {
      // The message is built from the missing names, a decoded separator, the reader's current
      // path and a closing ')'.
      throw JsonDataException(missing.append(decodePairs(
          10 - (ViewConfiguration.getFadingEdgeLength() shr 16),
          ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 27).toByte(),
          charArrayOf()
      ).intern()).append(reader.currentPath()).append(')').toString())
    }
  }

  companion object {
    // Step counters that steer the adapter methods' branches.
    private var adapterCounter: Int = 0
    /**
     * Each update sets one of these counters from the other plus a constant, modulo 128, so both
     * stay in 0..127. As companion fields they are shared by every instance of the adapter.
     */
    private var adapterState: Int = 1

    // Step counters that steer the string decoders' branches.
    private var decodeCounter: Int = 0
    /**
     * Updated in the same way by the two decoders, so every decode call changes state that later
     * decode calls read.
     */
    private var decodeState: Int = 1

    /**
     * With an empty array, the remap loop at the start of decodePairs runs no iterations.
     */
    private val substitutionTable: CharArray? = charArrayOf()
    /**
     * Passed to the one-argument transform in decodePairs; the char it returns gives the grid
     * width.
     */
    private val tableKey: Char = '\u4842'
    /**
     * Passed as the second argument of the two-argument transform in decodeShifted, for every
     * char.
     */
    private val shiftKey: Int = 1037747829

    /**
     * Decodes a string by shifting each char, transforming it through a
     * reflectively loaded routine, rotating the result and optionally reversing it.
     */
    private fun decodeShifted(rotation: Int, data: CharArray, length: Int, offset: Int, reverse: Boolean): String {
      // Holds the loop index and the current char. The loop below has no increment of its own: the
      // index moves on only through the advance call, which receives this state object.
      val state = CharShiftState()
      var chars = CharArray(length)
      state.index = 0
      while (state.index < length) {
        // Reads data[0 until length]; each output char starts as offset plus that input code.
        state.current = data[state.index].code
        chars[state.index] = (offset + state.current).toChar()
        val position = state.index
        val c = chars[position]
        val key = shiftKey
        // Reflective lookups are cached in ReflectionCache.methods under fixed keys, so the class
        // is loaded and the method resolved only when the cache has no entry yet.
        try {
          var transform = ReflectionCache.methods.get(-1366892693)
          if (transform == null) {
            transform = (ReflectionCache.loadClass(
                ViewConfiguration.getScrollBarSize() shr 8,
                15 - TextUtils.indexOf("", '0', 0, 0),
                (Color.alpha(0) + 58394).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1366892693, transform)
          }
          // Replaces the char just computed with the result of transform(char code, shiftKey).
          chars[position] = (transform as Method).invoke(null, c.code, key) as Char
          var advance = ReflectionCache.methods.get(-1973729620)
          if (advance == null) {
            val flingShift = ViewConfiguration.getMaximumFlingVelocity() shr 16
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            advance = (ReflectionCache.loadClass(
                flingShift,
                16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                (58395 - java.lang.Long.compare(elapsedCpuTime, 0L)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1973729620, advance)
          }
          (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          // Invoke wraps an exception thrown by the target; rethrowing the cause lets callers see
          // the original exception.
          throw e.cause ?: e
        }
      }
      // Left-rotates by rotation, which must be between 1 and length, or arraycopy gets a negative
      // size. Example: "abcde" with rotation 2 copies "ab" to positions 3 and 4 and "cde" to
      // positions 0 to 2, giving "cdeab".
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        val step = decodeCounter + 95
        decodeState = step % 128
      }
      // Reverses the possibly rotated chars, so "cdeab" becomes "baedc". The loop index again
      // moves only through the cached advance method.
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          val step = decodeState + 73
          decodeCounter = step % 128
          reversed[state.index] = chars[length - state.index - 1]
          try {
            var advance = ReflectionCache.methods.get(-1973729620)
            if (advance == null) {
              val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
              advance = (ReflectionCache.loadClass(
                  1 - java.lang.Long.compare(elapsedCpuTime, 0L),
                  -16777200 - Color.rgb(0, 0, 0),
                  ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1973729620, advance)
            }
            (advance as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = reversed
      }
      return String(chars)
    }

    /**
     * Decodes a string pair by pair against a substitution grid, then
     * masks every char.
     */
    private fun decodePairs(length: Int, offset: Byte, data: CharArray): String {
      // Holds the pair index, the two chars of the current pair, and the row and column fields
      // read after the locate calls.
      val state = CharPairState()
      // When the table is non-null, every entry is first mapped through the one-argument
      // transform, and the mapped copy is used for the lookups below.
      var table = substitutionTable
      if (table != null) {
        val size = table.size
        val mapped = CharArray(size)
        for (i in 0 until size) {
          val c = table[i]
          val decoded: Char = try {
            var transform = ReflectionCache.methods.get(1950548726)
            if (transform == null) {
              val pointLength = PointF.length(0.0f, 0.0f)
              transform = (ReflectionCache.loadClass(
                  if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                  KeyEvent.normalizeMetaState(0) + 16,
                  (View.resolveSize(0, 0) + 58394).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950548726, transform)
            }
            (transform as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[i] = decoded
        }
        table = mapped
      }
      // The grid width comes from transforming tableKey. Every row*width+column index below
      // depends on it.
      val width: Char = try {
        var transform = ReflectionCache.methods.get(1950548726)
        if (transform == null) {
          val first = TextUtils.indexOf("", '0', 0, 0) + 1
          val elapsedRealtime = SystemClock.elapsedRealtime()
          val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
          transform = (ReflectionCache.loadClass(
              first,
              java.lang.Long.compare(elapsedRealtime, 0L) + 15,
              (58395 - java.lang.Long.compare(globalActionKeyTimeout, 0L)).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1950548726, transform)
        }
        (transform as Method).invoke(null, tableKey.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val chars = CharArray(length)
      val pairEnd: Int
      // With an odd length the last char is outside every pair and is only shifted. Example:
      // length 5 gives pairEnd 4, chars[4] = data[4] - offset, and pairs (0,1) and (2,3).
      if (length % 2 != 0) {
        pairEnd = length - 1
        chars[pairEnd] = (data[pairEnd].code - offset).toChar()
      } else {
        pairEnd = length
      }
      // Pairs are processed only when at least two chars remain before pairEnd.
      if (pairEnd > 1) {
        val step = decodeState + 75
        decodeCounter = step % 128
        if (step % 2 != 0) {
          state.index = 1
        } else {
          state.index = 0
        }
        while (state.index < pairEnd) {
          state.first = data[state.index]
          state.second = data[state.index + 1]
          // A pair of equal chars is not looked up in the grid; both are only shifted down by
          // offset.
          if (state.first == state.second) {
            chars[state.index] = (state.first.code - offset).toChar()
            chars[state.index + 1] = (state.second.code - offset).toChar()
          } else {
            // The located result is compared with state.secondColumn, and the branches below read
            // the row and column fields of state after this call.
            val firstPosition: Int = try {
              var locate = ReflectionCache.methods.get(-748540928)
              if (locate == null) {
                locate = (ReflectionCache.loadClass(
                    Color.alpha(0),
                    16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (TextUtils.getTrimmedLength("") + 58394).toChar()
                ) as Class<*>).getMethod(
                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methods.put(-748540928, locate)
              }
              (locate as Method).invoke(
                  null, state, state, width.code, state, state, width.code, state, state, width.code,
                  state, state, width.code, state
              ) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // In this branch the first char comes from the index returned by the second locate
            // call, and the second char from secondRow*width+secondColumn.
            if (firstPosition == state.secondColumn) {
              val secondPosition: Int = try {
                var locate = ReflectionCache.methods.get(577339667)
                if (locate == null) {
                  val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                  val first = 1 - java.lang.Long.compare(globalActionKeyTimeout, 0L)
                  val second = 16 - View.getDefaultSize(0, 0)
                  val uptimeMillis = SystemClock.uptimeMillis()
                  locate = (ReflectionCache.loadClass(
                      first,
                      second,
                      (58395 - java.lang.Long.compare(uptimeMillis, 0L)).toChar()
                  ) as Class<*>).getMethod(
                      "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                  )
                  ReflectionCache.methods.put(577339667, locate)
                }
                (locate as Method).invoke(
                    null, state, state, width.code, width.code, state, state, width.code, width.code,
                    state, width.code, state
                ) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val other = state.secondRow * width.code + state.secondColumn
              chars[state.index] = table!![secondPosition]
              chars[state.index + 1] = table[other]
            } else if (state.firstRow == state.secondRow) {
              val sameRowStep = decodeCounter + 95
              decodeState = sameRowStep % 128
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val first = state.firstRow * width.code + state.firstColumn
              val second = state.secondRow * width.code + state.secondColumn
              chars[state.index] = table!![first]
              chars[state.index + 1] = table[second]
              val afterStep = decodeCounter + 125
              decodeState = afterStep % 128
            } else {
              val first = state.firstRow * width.code + state.secondColumn
              val second = state.secondRow * width.code + state.firstColumn
              chars[state.index] = table!![first]
              chars[state.index + 1] = table[second]
            }
          }
          // Moves on by a whole pair, so pairEnd must be even for data[index+1] to stay in range.
          state.index += 2
        }
      }
      // Every char, including the odd tail and equal pairs, is XORed with one fixed mask as the
      // last step.
      for (i in 0 until length) {
        val step = decodeState + 13
        decodeCounter = step % 128
        chars[i] = (chars[i].code xor 0x359a).toChar()
      }
      return String(chars)
    }
  }
}
