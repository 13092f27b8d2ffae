/*
 * Reads and writes SentInteraction objects as JSON through Moshi. The interaction type goes
 * through a Moshi-supplied adapter, and three nullable string fields are handled directly. The
 * JSON key names, the adapter name and the error text are built at runtime by decodeString and
 * transformChars, which pass each character through static helper methods found by reflection and
 * cached in MethodCache.methods. The constructor must fill the JsonReader.Options with four such
 * names before fromJson can match keys, and toJson writes the keys in the same index order. The
 * companion counters live once per class and are updated by all four methods without
 * synchronization.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import java.lang.reflect.Type
import shared.CharShiftState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import o.MethodCache
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.StringDecodeState

/**
 * Uses the string returned by superName() as the name given to NamedJsonAdapter; superName runs
 * inside the superclass constructor call, before the init block below.
 */
class KotshiSentInteractionJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SentInteraction>(superName()) {
  /**
   * Holds the four key names in the order stored in names; selectName returns 0 to 3 for a match
   * and -1 for any other key, and the when branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options
  /**
   * Looked up once per adapter instance with an empty annotation set, so InteractionType is read
   * and written by whatever adapter the given Moshi has registered for that type.
   */
  private val interactionTypeAdapter: JsonAdapter<InteractionType>

  init {
    val type: Type = InteractionType::class.java
    val set: Set<Annotation> = emptySet()
    // The sign of the friction becomes -1, 0 or 1 and is subtracted from 13670; with the usual
    // positive friction the key is 13669, the same key fromJson passes at its error path.
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val adapterHolder = arrayOfNulls<Any>(1)
    // decodeString returns through a one-slot array rather than a return value, so each call gets
    // a fresh holder that is cast to String afterwards.
    decodeString(
      13670 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
      CharArray(0),
      adapterHolder
    )
    // Uses Moshi's adapter overload that also takes a field name; the decoded string is passed as
    // that name.
    interactionTypeAdapter = moshi.adapter<InteractionType>(type, set, (adapterHolder[0] as String).intern())
    // Slot order fixes the selectName index, so reordering these assignments changes which field
    // each key fills in fromJson.
    val names = arrayOfNulls<String>(4)
    val firstHolder = arrayOfNulls<Any>(1)
    // Each argument comes from platform calls plus a constant; for example
    // (getMaximumFlingVelocity() shr 16) + 16 is 16 whenever the velocity is below 65536.
    transformChars(
      (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
      SystemClock.uptimeMillis().compareTo(0L) + 210,
      CharArray(0),
      ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 3,
      true,
      firstHolder
    )
    names[0] = (firstHolder[0] as String).intern()
    val secondHolder = arrayOfNulls<Any>(1)
    transformChars(
      ExpandableListView.getPackedPositionType(0L) + 7,
      204 - KeyEvent.getModifierMetaStateMask().toByte(),
      CharArray(0),
      4 - KeyEvent.getModifierMetaStateMask().toByte(),
      true,
      secondHolder
    )
    names[1] = (secondHolder[0] as String).intern()
    val thirdHolder = arrayOfNulls<Any>(1)
    transformChars(
      19 - TextUtils.getOffsetBefore("", 0),
      210 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
      CharArray(0),
      3 - (Process.myTid() shr 22),
      true,
      thirdHolder
    )
    names[2] = (thirdHolder[0] as String).intern()
    val fourthHolder = arrayOfNulls<Any>(1)
    // TextUtils.lastIndexOf on an empty string returns -1, so the key is 52081, matching the key
    // toJson uses for the last name it writes.
    decodeString(TextUtils.lastIndexOf("", '0') + 52082, CharArray(0), fourthHolder)
    names[3] = (fourthHolder[0] as String).intern()
    // Options.of prepares the names ahead of time so selectName can match keys without allocating
    // a string for each one.
    options = JsonReader.Options.of(*names)
  }

    companion object {
        /**
         * Only used in decodeString, XORed with a fixed constant to form the modulus or XOR
         * operand applied to each decoded value.
         */
        private var decodeMask: Long = 7176510527123877950L
        /**
         * Passed as the second int argument to the character-mapping helper in transformChars.
         */
        private var charKey: Int = 1037747857
        /**
         * rotateA and rotateB are rewritten by both decoding helpers, and the parity of their sums
         * selects a branch, so results can depend on earlier calls.
         */
        private var rotateB = 1
        private var rotateA = 0
        // Counters stepped on each call; their parity selects between branches.
        private var flowCounter = 1
        private var flowState = 0

        /**
         * Produces the adapter name with a reversed, rotated transformChars result and interns it.
         */
        private fun superName(): String {
            val holder = arrayOfNulls<Any>(1)
            transformChars(
                (34 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)),
                (ViewConfiguration.getScrollBarSize() shr 8) + 202,
                CharArray(0),
                (Color.argb(0, 0, 0, 0) + 18),
                true,
                holder
            )
            return (holder[0] as String).intern()
        }

        // Decodes a string through helper methods loaded by reflection and cached by id.
        private fun decodeString(key: Int, encoded: CharArray, out: Array<Any?>) {
            // The same state object is passed as both arguments to every helper, so the helpers
            // read the key and move the index through it.
            val state = StringDecodeState()
            state.key = key
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            // The loop body does not increment state.index itself; the loop ends only because the
            // helper cached under -96569409 changes the index.
            while (state.index < encoded.size) {
                val step = rotateB + 105
                rotateA = step % 128
                // Odd steps reduce the helper's value modulo the derived operand, and even steps
                // XOR it with that operand; both branches resolve the same two cached helpers.
                if (step % 2 != 0) {
                    val index = state.index
                    val c = encoded[state.index]
                    val value = try {
                        // A cache miss loads the class, looks up the method and stores it under
                        // the id, so later calls with that id skip reflection.
                        var method = MethodCache.methods.get(-1629093975)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                (Process.getThreadPriority(0) + 20) shr 6,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                                ((Process.myPid() shr 22) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.methods.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause so callers see the helper's own exception
                        // rather than the reflective wrapper.
                        throw e.cause ?: e
                    }
                    decoded[index] = value % (decodeMask xor 0x4f122820fd3855ffL)
                    try {
                        var method = MethodCache.methods.get(-96569409)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                ViewConfiguration.getTapTimeout() shr 16,
                                17 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.methods.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = state.index
                    val c = encoded[state.index]
                    val value = try {
                        var method = MethodCache.methods.get(-1629093975)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                TextUtils.indexOf("", ""),
                                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 15,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.methods.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value xor (decodeMask xor 0x4f122820fd3855ffL)
                    try {
                        var method = MethodCache.methods.get(-96569409)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                ViewConfiguration.getPressedStateDuration() shr 16,
                                16 - View.MeasureSpec.getMode(0),
                                (TextUtils.getTrimmedLength("") + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.methods.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Updates rotateB so the next iteration may take the other branch.
                rotateB = (rotateA + 23) % 128
            }
            // The second pass narrows each long to Int and then to Char, keeping the low 16 bits;
            // for example 0x10041 becomes 'A'.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                // As in the first pass, this helper call is what moves state.index forward.
                try {
                    var method = MethodCache.methods.get(-96569409)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            Process.getGidForName("") + 1,
                            15 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        MethodCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                rotateA = (rotateB + 79) % 128
            }
            val s = String(chars)
            val step = rotateA + 117
            rotateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // The result is handed back through out[0]; callers intern it.
            out[0] = s
        }

        // Shifts and maps each char through a reflectively loaded helper, then rotates and optionally reverses the result.
        private fun transformChars(
            length: Int,
            offset: Int,
            encoded: CharArray,
            counter: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // The shift state carries index, current char code and rotation, and is shared with
            // the reflective helpers.
            val state = CharShiftState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                rotateA = (rotateB + 13) % 128
                state.current = encoded[state.index].code
                // Adds the offset to the source char code; the Char conversion keeps only the low
                // 16 bits.
                chars[state.index] = (offset + state.current).toChar()
                val index = state.index
                val c = chars[index]
                val mapped = try {
                    var method = MethodCache.methods.get(-1366892693)
                    if (method == null) {
                        val metaState = KeyEvent.normalizeMetaState(0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (MethodCache.loadClass(
                            metaState,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, c.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = mapped
                try {
                    var method = MethodCache.methods.get(-1973729620)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1,
                            Color.alpha(0) + 16,
                            (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        MethodCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by counter. For example, with length 5, counter 2 and "abcde", the
            // first copy puts "ab" at the end and the second puts "cde" at the start, giving
            // "cdeab". A counter greater than length makes arraycopy throw.
            if (counter > 0) {
                state.rotation = counter
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Builds reversed[i] from chars[length - i - 1]; for example "cdeab" becomes "baedc".
            if (reverse) {
                val step = rotateA + 41
                rotateB = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                // Progress again depends on the -1973729620 helper changing state.index.
                while (state.index < length) {
                    rotateB = (rotateA + 1) % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = MethodCache.methods.get(-1973729620)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                ViewConfiguration.getTouchSlop() shr 8,
                                KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                rotateA = (rotateB + 9) % 128
                chars = reversed
            }
            // Returns either the rotated chars or the reversed copy, depending on reverse.
            out[0] = String(chars)
        }
    }

  /**
   * Returns null for a JSON null. Otherwise it reads one object, records which keys appeared, and
   * either builds a SentInteraction or throws JsonDataException when interactionType is missing.
   */
  override fun fromJson(reader: JsonReader): SentInteraction? {
    flowState = (flowCounter + 113) % 128
    if (reader.peek() === JsonReader.Token.NULL) {
      val interaction = reader.nextNull<SentInteraction>()
      val step = flowState + 49
      flowCounter = step % 128
      if (step % 2 == 0) {
        39 / 0
      }
      return interaction
    }
    // Each found flag tells an absent key apart from one present with JSON null. An absent key
    // keeps the constructor default, while an explicit null sets the field to null.
    reader.beginObject()
    var errorBuilder: StringBuilder? = null
    var interactionType: InteractionType? = null
    var rideIdFound = false
    var rideId: String? = null
    var receiverWorkoutIdFound = false
    var receiverWorkoutId: String? = null
    var senderWorkoutIdFound = false
    var senderWorkoutId: String? = null
    while (reader.hasNext()) {
      when (val index = reader.selectName(options)) {
        0 -> {
          // The delegate may return null, which is caught after the object is closed.
          interactionType = interactionTypeAdapter.fromJson(reader)
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            rideId = reader.nextString()
          }
          rideIdFound = true
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        else -> {
          // The parity of step picks the index routed to receiverWorkoutId; on an odd step index 2
          // goes there, and index 3 fills senderWorkoutId.
          val step = flowState + 11
          flowCounter = step % 128
          if (if (step % 2 == 0) index != 4 else index != 2) {
            flowState = (flowCounter + 27) % 128
            if (index == 3) {
              if (reader.peek() === JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                senderWorkoutId = reader.nextString()
              }
              senderWorkoutIdFound = true
            } else {
              flowCounter = (flowState + 105) % 128
            }
          } else {
            if (reader.peek() === JsonReader.Token.NULL) {
              reader.skipValue()
            } else {
              receiverWorkoutId = reader.nextString()
            }
            receiverWorkoutIdFound = true
          }
        }
      }
    }
    reader.endObject()
    // A missing or null interactionType is reported by building an error from a decoded property
    // name and a decoded JSON name. The helper's result becomes errorBuilder, which drives the
    // failure path below.
    if (interactionType == null) {
      val propertyHolder = arrayOfNulls<Any>(1)
      decodeString(Color.alpha(0) + 13669, CharArray(0), propertyHolder)
      val propertyName = (propertyHolder[0] as String).intern()
      val jsonNameHolder = arrayOfNulls<Any>(1)
      transformChars(
        16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
        Color.rgb(0, 0, 0) + 16777427,
        CharArray(0),
        2 - TextUtils.getOffsetBefore("", 0),
        true,
        jsonNameHolder
      )
      errorBuilder = KotshiUtils.appendNullableError(null, propertyName, (jsonNameHolder[0] as String).intern())
    }
    // Only interactionType goes to the constructor; copy then overrides the other fields that were
    // seen. For example, input with a type and "rideId": null yields rideId null, and the other
    // two fields keep their defaults.
    if (errorBuilder == null) {
      val interaction = SentInteraction(interactionType!!)
      return interaction.copy(
        rideId = if (rideIdFound) rideId else interaction.rideId,
        receiverWorkoutId = if (receiverWorkoutIdFound) receiverWorkoutId else interaction.receiverWorkoutId,
        senderWorkoutId = if (senderWorkoutIdFound) senderWorkoutId else interaction.senderWorkoutId
      )
    }
    // The message is the builder's text, then a decoded suffix, then reader.path and ')', so the
    // error names the location in the JSON.
    val messageHolder = arrayOfNulls<Any>(1)
    transformChars(
      10 - (ViewConfiguration.getWindowTouchSlop() shr 8),
      Color.rgb(0, 0, 0) + 16777396,
      CharArray(0),
      7 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
      false,
      messageHolder
    )
    throw JsonDataException(
      errorBuilder.append((messageHolder[0] as String).intern()).append(reader.path).append(')').toString()
    )
  }

    /**
     * Writes null for a null value; otherwise it writes one object whose keys are rebuilt with the
     * same decoding arguments used to fill names.
     */
    override fun toJson(writer: JsonWriter, value: SentInteraction?) {
    if (value == null) {
      flowCounter = (flowState + 45) % 128
      writer.nullValue()
      val step = flowCounter + 123
      flowState = step % 128
      if (step % 2 != 0) {
        throw NullPointerException()
      }
      return
    }
    // Keys are written in option index order: the type through its delegate adapter, then the
    // three strings.
    writer.beginObject()
    var holder = arrayOfNulls<Any>(1)
    transformChars(
      16 - TextUtils.indexOf("", "", 0),
      View.getDefaultSize(0, 0) + 211,
      CharArray(0),
      1 - ExpandableListView.getPackedPositionChild(0L),
      true,
      holder
    )
    writer.name((holder[0] as String).intern())
    interactionTypeAdapter.toJson(writer, value.interactionType)
    holder = arrayOfNulls(1)
    transformChars(
      (ViewConfiguration.getScrollDefaultDelay() shr 16) + 7,
      TextUtils.getOffsetAfter("", 0) + 205,
      CharArray(0),
      5 - ((Process.getThreadPriority(0) + 20) shr 6),
      true,
      holder
    )
    writer.name((holder[0] as String).intern())
    // Moshi's writer.value with a null string writes a null, so whether the key appears depends on
    // the writer's serializeNulls setting.
    writer.value(value.rideId)
    holder = arrayOfNulls(1)
    transformChars(
      KeyEvent.keyCodeFromString("") + 19,
      View.getDefaultSize(0, 0) + 210,
      CharArray(0),
      (ViewConfiguration.getTouchSlop() shr 8) + 3,
      true,
      holder
    )
    writer.name((holder[0] as String).intern())
    writer.value(value.receiverWorkoutId)
    holder = arrayOfNulls(1)
    // With a maximum drawing cache size below 2^24 the key is 52081, the same key used for
    // names[3], so the written name matches what fromJson accepts at index 3.
    decodeString(52081 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), CharArray(0), holder)
    writer.name((holder[0] as String).intern())
    writer.value(value.senderWorkoutId)
    writer.endObject()
  }
}
