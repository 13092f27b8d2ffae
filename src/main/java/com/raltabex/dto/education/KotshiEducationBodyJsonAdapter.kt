/*
 * Converts EducationBody to and from a JSON-style object with two properties, slug and version,
 * using the reader and writer types passed in. The property names and the adapter name are not
 * string literals: each is rebuilt at runtime by the companion's decode routine from byteData,
 * using parameters computed from Android framework calls. decode loads its helper methods
 * reflectively through ReflectiveLoader and caches them. The init block fixes the order of the two
 * names in options, and readEducationBody's 0 and 1 cases depend on that order. fromJson and
 * toJson delegate to the read and write methods and also update counters shared through the
 * companion object.
 */
package com.raltabex.dto.education

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.DecodeState
import o.ReflectiveLoader
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass argument comes from adapterName, which runs decode over companion data, so it
 * depends on the companion being initialized first. Kotlin does this when the class is first
 * loaded, before any instance exists.
 */
class KotshiEducationBodyJsonAdapter : DatesKt<EducationBody>(adapterName()) {

  /**
   * A selection table built once per adapter from the two decoded names. A name's position in it
   * is the number that readEducationBody switches on, so reordering the names swaps slug and
   * version.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // Each decode call takes five parameters: offset, length seed, index seed, XOR mask and step
    // seed. Here they are built from framework calls combined with constants, and changing any
    // constant changes the characters produced.
    val firstOffset = (34 - TextUtils.indexOf("", "", 0)).toShort()
    val firstLengthSeed = (ViewConfiguration.getLongPressTimeout() shr 16) - 107
    val firstIndexSeed = KeyEvent.getModifierMetaStateMask().toByte() + 1262755629
    val firstMask = Color.argb(0, 0, 0, 0).toByte()
    val firstStepSeed = -2040686090 - MotionEvent.axisFromString("")
    // The order matters: names[0] becomes selection 0 (slug) and names[1] becomes selection 1
    // (version).
    val names = arrayOfNulls<String>(2)
    val firstOut = arrayOfNulls<Any>(1)
    // decode stores its result in firstOut[0] instead of returning it. The String cast relies on
    // decode filling that slot on every path.
    decode(firstOffset, firstLengthSeed, firstIndexSeed, firstMask, firstStepSeed, firstOut)
    // intern returns the canonical instance, so equal names decoded again later share one String
    // object.
    names[0] = (firstOut[0] as String).intern()
    val secondOffset = (-122 - TextUtils.lastIndexOf("", '0')).toShort()
    val secondLengthSeed = (Process.myTid() shr 22) - 104
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val secondIndexSeed = 1262755631 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
    val maxVolume = AudioTrack.getMaxVolume()
    val secondMask = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
    val secondStepSeed = Color.argb(0, 0, 0, 0) - 2040686086
    val secondOut = arrayOfNulls<Any>(1)
    // The second name is decoded with its own parameter set, independent of the first.
    decode(secondOffset, secondLengthSeed, secondIndexSeed, secondMask, secondStepSeed, secondOut)
    names[1] = (secondOut[0] as String).intern()
    // This must run after both slots are filled, because a null entry would reach the table
    // factory.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): EducationBody? {
    // The counter arithmetic wraps modulo 128. For example, callParity 0 plus 93 gives callCounter
    // 93. These counters live in the companion, so every adapter instance shares them.
    val next = callParity + 93
    callCounter = next % 128
    // All parsing happens in readEducationBody. fromJson adds only the counter updates around it.
    val body = readEducationBody(reader)
    val after = callParity + 3
    callCounter = after % 128
    if (after % 2 == 0) {
      throw NullPointerException()
    }
    return body
  }

  /**
   * All writing, including the case of a null value, is delegated to writeEducationBody.
   */
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: EducationBody?) {
    val next = callParity + 95
    callCounter = next % 128
    val parity = next % 2
    writeEducationBody(writer, value)
    if (parity == 0) {
      throw NullPointerException()
    }
    // This counter update runs only after the write has finished.
    val after = callCounter + 9
    callParity = after % 128
  }

  /**
   * For a null value, it makes a single no-argument findIgnoreUnknownProperties call and returns.
   * Otherwise accessgetALLcp opens the object, each property is written as a name call followed by
   * a value call, and setIconSize ends it.
   */
  @Throws(IOException::class)
  fun writeEducationBody(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: EducationBody?) {
    val next = callParity + 59
    callCounter = next % 128
    if (next % 2 == 0) {
      throw NullPointerException()
    }
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      val after = callCounter + 125
      callParity = after % 128
      if (after % 2 != 0) {
        throw NullPointerException()
      }
      return
    } 
    writer.accessgetALLcp()
    // The names are decoded again on every write instead of being taken from options.
    // readEducationBody can only read the output back if these parameters decode to the same two
    // names as in init.
    val firstOffset = (34 - KeyEvent.getDeadChar(0, 0)).toShort()
    val firstLengthSeed = ((Process.getThreadPriority(0) + 20) shr 6) - 107
    val firstIndexSeed = 1262755628 - (Process.myTid() shr 22)
    val firstMask = Color.red(0).toByte()
    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
    val firstStepSeed = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 2040686090
    val firstOut = arrayOfNulls<Any>(1)
    decode(firstOffset, firstLengthSeed, firstIndexSeed, firstMask, firstStepSeed, firstOut)
    writer.findIgnoreUnknownProperties((firstOut[0] as String).intern())
    // The slug is written straight after its name. The nullable String is passed on unchanged.
    writer.ProtoBufTypeBuilder(value.slug)
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val secondOffset = (-120 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toShort()
    val secondLengthSeed = -104 - Color.green(0)
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val secondIndexSeed = 1262755632 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
    val uptimeMillis = SystemClock.uptimeMillis()
    val secondMask = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte()
    val secondStepSeed = TextUtils.lastIndexOf("", '0', 0) - 2040686085
    val secondOut = arrayOfNulls<Any>(1)
    decode(secondOffset, secondLengthSeed, secondIndexSeed, secondMask, secondStepSeed, secondOut)
    writer.findIgnoreUnknownProperties((secondOut[0] as String).intern())
    // The version uses a different writer overload from the slug.
    writer.BuiltInFictitiousFunctionClassFactory(value.version)
    writer.setIconSize()
  }

  /**
   * Reads one object. If the next token is NULL, it returns accessconstructMessage's result.
   * Otherwise each property keeps a value and a set flag, so an absent property takes the
   * EducationBody() default while an explicit null overrides it. Example: an object holding only
   * the version name with value 7 gives slug from EducationBody().slug and version 7. An object
   * whose slug is null gives slug null, because slugSet became true.
   */
  @Throws(IOException::class)
  fun readEducationBody(reader: CloseableReferenceCloseableRefType): EducationBody? {
    val next = callCounter + 67
    callParity = next % 128
    if (next % 2 != 0) {
      reader.ViewportPluginDefaultImpls()
      throw NullPointerException()
    }
    // The token is peeked and compared with NULL before anything is consumed.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as EducationBody?
    } 
    // The start of the object is consumed before the loop over names.
    reader.accessgetALLcp()
    var slug: String? = null
    var slugSet = false
    var version: Int? = null
    var versionSet = false
    // The loop continues while the reader reports another entry.
    while (reader.getPurchaseDetailsMap()) {
      val step = callParity + 91
      callCounter = step % 128
      if (step % 2 == 0) {
        reader.accessgetALLcp(options)
        throw NullPointerException()
      }
      // The result is an index into options: 0 for slug, 1 for version, and -1 for a name that is
      // not in options.
      when (reader.accessgetALLcp(options)) {
        -1 -> {
          // For an unmatched name, two reader calls move past the entry, and the loop goes on to
          // the next name.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        0 -> {
          // An explicit null is consumed by printStackTrace. The slug stays null but is still
          // marked as set, so the default will not replace it.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } 
          else {
            slug = reader.updateHead()
          }
          slugSet = true
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } 
          else {
            // version is an Int?, so a read null and an unread value can both be held. versionSet
            // is what tells them apart.
            version = reader.scheduleImpl()
          }
          versionSet = true
        }
      }
    }
    // The closing call comes after the loop and before the result is built.
    reader.findIgnoreUnknownProperties()
    // The no-argument instance supplies the defaults, and copy keeps any fields not named here.
    val result = EducationBody()
    if (!slugSet) {
      slug = result.slug
      val after = callCounter + 1
      callParity = after % 128
    }
    // version follows the same set-flag rule as slug, applied inline.
    return result.copy(
      slug = slug,
      version = (if (!versionSet) result.version else version)
    )
  }

  companion object {
    /**
     * After toInt only the low 32 bits of this mask count, and after toByte or toShort only the
     * low 8 or 16 bits.
     */
    private const val XOR_MASK = -0x5ECBDAE5743B3755L

    // Counters driving the inserted parity checks.
    private var decodeParity = 0
    private var decodeCounter = 1
    /**
     * callCounter and callParity are updated by the adapter methods. decodeCounter and
     * decodeParity are updated only inside decode.
     */
    private var callCounter = 1
    private var callParity = 0

    /**
     * These keys are used inside decode. dataOffsetKey, once XORed with the mask, is added to
     * indexes. shiftKey goes to the reflective length method and into the fallback length. stepKey
     * is passed to method d.
     */
    private val dataOffsetKey = 1065298008
    private val shiftKey = -1950037820
    private val stepKey = -228151593
    private val shortData: ShortArray? = null
    /**
     * The source bytes for decode. A call's index seed and length select the slice it reads,
     * walking from a high index downward.
     */
    private val byteData: ByteArray? = byteArrayOf(67, -26, -122, -50, -89, -100, -107, -122, -32, -99, -115, -30, -4,
      -2, 69, -18, -126, -105, -20, -98, -16, -96, -100, -97, -54, -78, -110, -122, -100, -106, -9, 123, 76, 124,
      -45, -44, -60, -47, 45, -61, -85, -85, -85)

    /**
     * Builds the superclass name with the same decode steps and its own parameters. It runs once
     * per constructed instance.
     */
    private fun adapterName(): String {
      val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
      val offset = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 56).toShort()
      val lengthSeed = TextUtils.getOffsetAfter("", 0) - 79
      val elapsedCpuTime = Process.getElapsedCpuTime()
      val indexSeed = 1262755598 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
      val mask = ExpandableListView.getPackedPositionType(0L).toByte()
      val complexToFloat = TypedValue.complexToFloat(0)
      val stepSeed = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 2040686129
      val out = arrayOfNulls<Any>(1)
      decode(offset, lengthSeed, indexSeed, mask, stepSeed, out)
      return (out[0] as String).intern()
    }

    // Decodes one of the encoded strings of this class into out[0].
    private fun decode(offset: Short, lengthSeed: Int, indexSeed: Int, mask: Byte, stepSeed: Int, out: Array<Any?>) {
      // state carries index, current, previous and count across the reflective d call and the
      // character loop.
      val state = DecodeState()
      val builder = StringBuilder()
      val shift = shiftKey
      // The length comes from reflective method "a" called with lengthSeed and shiftKey. A result
      // of -1 switches to computing the length from byteData.
      var length: Int = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = shift
        args[0] = lengthSeed
        // The Method is looked up once and cached under an integer key in ReflectiveLoader.cache,
        // so later calls skip loadClass and getMethod.
        var method: Any? = ReflectiveLoader.cache.get(2040570922)
        if (method == null) {
          method = (ReflectiveLoader.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 1,
            View.resolveSizeAndState(0, 0, 0) + 16,
            (58393 - Process.getGidForName("")).toChar()) as Class<*>)
            .getMethod("a", Int::class.java, Int::class.java)
          ReflectiveLoader.cache.put(2040570922, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        // Method.invoke wraps any exception the target throws. Rethrowing its cause hands the
        // target's own exception to decode's caller.
        throw e.cause ?: e
      }
      // The fallback flag is 1 only when method "a" returned -1.
      val fallback = if (length == -1) 1 else 0
      if (fallback != 0) {
        var data = byteData
        if (data != null) {
          val step = decodeCounter + 25
          decodeParity = step % 128
          val size = data.size
          val decodedData = ByteArray(size)
          var index = 0
          while (index < size) {
            val loopStep = decodeCounter + 115
            decodeParity = loopStep % 128
            if (loopStep % 2 != 0) {
              val value = data[index]
              val decodedValue: Byte = try {
                val args = arrayOf<Any?>(value.toInt())
                var method: Any? = ReflectiveLoader.cache.get(1950518935)
                if (method == null) {
                  val first = ViewConfiguration.getJumpTapTimeout() shr 16
                  val second = 16 - View.resolveSize(0, 0)
                  val elapsedCpuTime = Process.getElapsedCpuTime()
                  method = (ReflectiveLoader.loadClass(first, second,
                    (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                    .getMethod("e", Int::class.java)
                  ReflectiveLoader.cache.put(1950518935, method)
                }
                (method as Method).invoke(null, *args) as Byte
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              decodedData[index] = decodedValue
              continue
            }
            val value = data[index]
            val decodedValue: Byte = try {
              val args = arrayOf<Any?>(value.toInt())
              var method: Any? = ReflectiveLoader.cache.get(1950518935)
              if (method == null) {
                val first = (Process.getThreadPriority(0) + 20) shr 6
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val maxVolume = AudioTrack.getMaxVolume()
                method = (ReflectiveLoader.loadClass(first,
                  15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                  ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                  .getMethod("e", Int::class.java)
                ReflectiveLoader.cache.put(1950518935, method)
              }
              (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decodedData[index] = decodedValue
            index++
          }
          data = decodedData
        }
        if (data != null) {
          val step = decodeCounter + 89
          decodeParity = step % 128
          val source = byteData
          val offsetKey = dataOffsetKey
          // The position comes from method "a" called with indexSeed and dataOffsetKey. The byte
          // found there, XORed and added to shiftKey's transformed value, is truncated to a byte.
          // This puts fallback lengths in -128..127.
          val position: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = offsetKey
            args[0] = indexSeed
            var method: Any? = ReflectiveLoader.cache.get(2040570922)
            if (method == null) {
              val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
              val second = KeyEvent.normalizeMetaState(0) + 16
              val minVolume = AudioTrack.getMinVolume()
              method = (ReflectiveLoader.loadClass(packedPositionGroup, second,
                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                .getMethod("a", Int::class.java, Int::class.java)
              ReflectiveLoader.cache.put(2040570922, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          length = ((source!![position].toLong() xor XOR_MASK).toInt().toByte()
            + (shiftKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
        } else {
          length = ((shortData!![indexSeed + (dataOffsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
            .toInt().toShort() + (shiftKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
        }
      }
      // A length of zero or less skips decoding entirely, and out[0] becomes an empty string.
      if (length > 0) {
        // Example: indexSeed 10, length 5 and a transformed offset of 0 give a start of 13 (10 + 5
        // - 2), before adding adjust.
        val start = indexSeed + length - 2 + (dataOffsetKey.toLong() xor XOR_MASK).toInt()
        val adjust: Int
        // adjust can be 1 only on the fallback path, depending on the parity of decodeParity +
        // 125.
        if ((fallback xor 1) != 1) {
          val step = decodeParity + 125
          var counter = step % 128
          decodeCounter = counter
          adjust = if (step % 2 == 0) 0 else 1
          counter += 95
          decodeParity = counter % 128
        } else {
          adjust = 0
        }
        state.index = start + adjust
        val seed = stepKey
        // Method d receives state, stepSeed, stepKey and builder, and returns the builder. The
        // first character appended is state.current as it stands after d returns.
        val appended: Any? = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = builder
          args[2] = seed
          args[1] = stepSeed
          args[0] = state
          var method: Any? = ReflectiveLoader.cache.get(1987908045)
          if (method == null) {
            method = (ReflectiveLoader.loadClass(TextUtils.getOffsetBefore("", 0), Color.red(0) + 16,
              (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
              .getMethod("d", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
            ReflectiveLoader.cache.put(1987908045, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        // previous starts the chain in which each later character is an offset from the one before
        // it.
        state.previous = state.current
        var data = byteData
        if (data != null) {
          val size = data.size
          val decodedData = ByteArray(size)
          var index = 0
          while (index < size) {
            val loopStep = decodeParity + 109
            decodeCounter = loopStep % 128
            if (loopStep % 2 == 0) {
              decodedData[index] = (data[index].toLong() and XOR_MASK).toInt().toByte()
              continue
            }
            decodedData[index] = (data[index].toLong() xor XOR_MASK).toInt().toByte()
            index++
          }
          data = decodedData
        }
        val useBytes = if (data != null) 1 else 0
        // count starts at 1 because one character is already appended. The loop adds length - 1
        // more, for length characters in total.
        state.count = 1
        while (state.count < length) {
          if (useBytes != 0) {
            // Post-decrement reads the bytes from the start index downward. Example: previous 97,
            // an XORed byte of 3, offset 2 and mask 0 give 97 + 5 = 102.
            val value = (byteData!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
            // Truncating to a signed byte makes each step range from -128 to 127, so character
            // codes can fall as well as rise.
            state.current = (state.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val value = (shortData!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
            state.current = (state.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      // A String is stored on every path, empty when the length is zero or less. The callers'
      // String casts rely on this.
      out[0] = builder.toString()
    }
  }

}
