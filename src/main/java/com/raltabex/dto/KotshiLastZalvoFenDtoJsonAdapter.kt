/*
 * Serializes and parses LastZalvoFenDto as a JSON object with two properties: a StatsReading value
 * handled by a delegate adapter and a nullable Long duration. Each JSON name and the adapter name
 * passed to the base class are built at runtime by decodeChars or decodeBytes, which put their
 * String in a one-element out array that the caller reads and interns. Both decoders fetch helper
 * methods from ReflectCache by integer key and cache each Method after its first load. The
 * companion's seed fields are mutable state shared by every call, and their parity picks branches
 * in toJson, fromJson and decodeBytes. fromJson requires the StatsReading property and throws
 * JsonDataException when it is missing.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import common.IndexHolder
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectCache
import o.WeekHeader
import o.isSameImageRequest
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * The superclass argument is computed in a run block before the instance exists, so it can use
 * only companion members; getPackedPositionGroup(0L) is 0, so the offset passed is 127.
 */
class KotshiLastZalvoFenDtoJsonAdapter (moshi : CopyableThreadContextElementDefaultImpls) : DatesKt<LastZalvoFenDto>(run {
  val nameOut = arrayOfNulls<Any>(1)
  decodeBytes(null, byteArrayOf(), 127 - ExpandableListView.getPackedPositionGroup(0L), null, nameOut)
  (nameOut[0] as String).intern()
}) {
  companion object {
    /**
     * The token seeds are rotated modulo 128 by toJson and fromJson; their parity selects branches
     * there.
     */
    private var tokenSeedA = 1
    private var tokenSeedB = 0
    /**
     * The cipher seeds are rotated modulo 128 by both decoders and stay shared across every decode
     * call.
     */
    private var cipherSeedA = 0
    private var cipherSeedB = 1
    /**
     * When non-null, each entry is mapped through a reflected helper before decodeBytes looks
     * characters up in it.
     */
    private var charTable: CharArray? = charArrayOf()
    /**
     * While true, decodeBytes takes the byte path and returns before the char and int paths.
     */
    private var useByteInput = true
    private var tableSeed = 42539313
    private var useCharInput = true
    private var keyChar = '\u9d22'
    /**
     * keyLong, keyInt and keyChar are each XORed with the same constant in decodeChars to build
     * the mask applied to every output character.
     */
    private var keyLong = -7697686813000426206L
    private var keyInt = 28063921

    // Decodes an obfuscated string from character key material; the result is stored in out[0].
    private fun decodeChars(seed: Int, input: CharArray, mix: Char, keyA: CharArray, keyB: CharArray, out: Array<Any?>) {
      // The CipherState index and carry are shared with the reflected helpers, which read and
      // change them between steps.
      val state = CipherState()
      val keyALength = keyA.size
      val stateA = CharArray(keyALength)
      val keyBLength = keyB.size
      val stateB = CharArray(keyBLength)
      // The key arrays are copied, so the caller's arrays stay unchanged while the copies are
      // mutated below.
      System.arraycopy(keyA, 0, stateA, 0, keyALength)
      System.arraycopy(keyB, 0, stateB, 0, keyBLength)
      stateA[0] = (stateA[0].code xor mix.code).toChar()
      stateB[2] = (stateB[2].code + seed).toChar()
      val inputLength = input.size
      val result = CharArray(inputLength)
      state.index = 0
      while (state.index < inputLength) {
        cipherSeedA = (cipherSeedB + 31) % 128
        val first = try {
          // The Method is loaded once per key and cached; the class coordinates come from platform
          // calls whose sign or high bits feed ReflectCache.loadClass.
          var method = ReflectCache.methods.get(669766855)
          if (method == null) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            method = (ReflectCache.loadClass((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                (58394 - Color.blue(0)).toChar()) as Class<*>).getMethod("", Any::class.java)
            ReflectCache.methods.put(669766855, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Reflection wraps a helper's exception in InvocationTargetException, so the cause is
          // rethrown to surface the helper's own error.
          throw e.cause ?: e
        }
        val second = try {
          var method = ReflectCache.methods.get(247065029)
          if (method == null) {
            val classSeed = ViewConfiguration.getMinimumFlingVelocity() shr 16
            val classSize = 16 - Drawable.resolveOpacity(0, 0)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            method = (ReflectCache.loadClass(classSeed, classSize,
                (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            ReflectCache.methods.put(247065029, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // This product and the key character are handed to a helper that updates the shared state,
        // and its return value is ignored.
        val mixed = stateA[state.index % 4].code * 32718
        val keyCharA = stateB[first]
        try {
          var method = ReflectCache.methods.get(1739122216)
          if (method == null) {
            method = (ReflectCache.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                ExpandableListView.getPackedPositionType(0L) + 16,
                (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectCache.methods.put(1739122216, method)
          }
          (method as Method).invoke(null, state, mixed, keyCharA.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val mixedNext = stateA[second].code * 32718
        val keyCharB = stateB[first]
        val next = try {
          var method = ReflectCache.methods.get(-194286794)
          if (method == null) {
            method = (ReflectCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectCache.methods.put(-194286794, method)
          }
          (method as Method).invoke(null, mixedNext, keyCharB.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        stateB[second] = next
        // stateA[second] takes the carry that the reflected calls left in the shared state, so
        // this line must follow them.
        stateA[second] = state.carry
        val position = state.index
        val inputChar = input[state.index]
        // The mask terms for keyInt and keyChar are cut to Int and Char before being widened
        // again, so only their low 32 and 16 bits count.
        result[position] = ((stateA[second].code xor inputChar.code).toLong() xor
            (keyLong xor -0x6ad3ad5f511962deL) xor
            (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong() xor
            (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
      }
      val decoded = String(result)
      // cipherSeedB moves on once per decode, so later calls begin from a different seed.
      cipherSeedB = (cipherSeedA + 117) % 128
      out[0] = decoded
    }

    // Decodes an obfuscated string through the character table; the result is stored in out[0].
    private fun decodeBytes(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
      // The IndexHolder index and length are shared with the reflected helper that advances the
      // loop.
      val holder = IndexHolder()
      var table = charTable
      if (table != null) {
        val length = table.size
        val decoded = CharArray(length)
        for (i in 0 until length) {
          val c = table[i]
          val plain = try {
            var method = ReflectCache.methods.get(1951144546)
            if (method == null) {
              method = (ReflectCache.loadClass(TextUtils.getOffsetAfter("", 0),
                  16 - Gravity.getAbsoluteGravity(0, 0),
                  (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectCache.methods.put(1951144546, method)
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[i] = plain
        }
        table = decoded
      }
      // The subtraction key is taken from tableSeed through a helper and applies to every output
      // character.
      val key = try {
        var method = ReflectCache.methods.get(1949446459)
        if (method == null) {
          method = (ReflectCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
              64 - AndroidCharacter.getMirror('0').code,
              (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectCache.methods.put(1949446459, method)
        }
        (method as Method).invoke(null, tableSeed) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (useByteInput) {
        cipherSeedB = (cipherSeedA + 103) % 128
        holder.length = bytes!!.size
        val result = CharArray(holder.length)
        holder.index = 0
        while (holder.index < holder.length) {
          // The input is read in reverse and shifted by offset into the table: with length 3,
          // index 0 reads bytes[2], then subtracts key.
          result[holder.index] = (table!![bytes[holder.length - 1 - holder.index] + offset].code - key).toChar()
          try {
            var method = ReflectCache.methods.get(1773517707)
            if (method == null) {
              val classSeed = AndroidCharacter.getMirror('0').code - 48
              val uptimeMillis = SystemClock.uptimeMillis()
              method = (ReflectCache.loadClass(classSeed,
                  (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 15,
                  (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, holder, holder)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(result)
        return
      }
      if (useCharInput) {
        holder.length = chars!!.size
        val result = CharArray(holder.length)
        holder.index = 0
        while (holder.index < holder.length) {
          // The char path subtracts offset where the byte path adds it, and it still reads the
          // input from the end.
          result[holder.index] = (table!![chars[holder.length - 1 - holder.index].code - offset].code - key).toChar()
          try {
            var method = ReflectCache.methods.get(1773517707)
            if (method == null) {
              method = (ReflectCache.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                  Color.green(0) + 16, (58394 - Color.red(0)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, holder, holder)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(result)
        return
      }
      holder.length = ints!!.size
      val result = CharArray(holder.length)
      holder.index = 0
      while (holder.index < holder.length) {
        // The parity of cipherSeedB + 5 picks the branch; cipherSeedB does not change inside this
        // loop.
        val seed = cipherSeedB + 5
        cipherSeedA = seed % 128
        val nextIndex: Int
        if (seed % 2 != 0) {
          result[holder.index] = (table!![ints[holder.length % holder.index] / offset].code / key).toChar()
          nextIndex = holder.index
        } else {
          // This branch reads the ints in reverse, subtracts offset and key, and moves the index
          // forward by one.
          result[holder.index] = (table!![ints[holder.length - 1 - holder.index] - offset].code - key).toChar()
          nextIndex = holder.index + 1
        }
        holder.index = nextIndex
        cipherSeedA = (cipherSeedB + 91) % 128
      }
      out[0] = String(result)
    }
  }
  
  // The delegate for the StatsReading property is set in init, which runs after the superclass
  // constructor and before the options initializer below.
  private val finalPacketAdapter: WeekHeader<StatsReading>
  
  init {
    val typeA: Type = StatsReading::class.java
    val adapterNameOut = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(), 127 - (KeyEvent.getMaxKeyCode() shr 16), null, adapterNameOut)
    // The delegate is requested for the StatsReading type with an empty annotation set and a
    // decoded name.
    finalPacketAdapter = moshi.accessgetALLcp(typeA, setOf(), (adapterNameOut[0] as String).intern())
  }
  
  // The names are selected by position: index 0 is the StatsReading property and index 1 is
  // duration, and fromJson's when branches rely on this order.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
    val firstOut = arrayOfNulls<Any>(1)
    val firstSeed = -1 - TextUtils.lastIndexOf("", '0', 0)
    val firstMix = (48 - AndroidCharacter.getMirror('0').code).toChar()
    val names = arrayOfNulls<String>(2)
    decodeChars(firstSeed, charArrayOf(), firstMix, charArrayOf(), charArrayOf(), firstOut)
    names[0] = (firstOut[0] as String).intern()
    val length = PointF.length(0.0f, 0.0f)
    val secondOut = arrayOfNulls<Any>(1)
    decodeBytes(null, byteArrayOf(), 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), null, secondOut)
    names[1] = (secondOut[0] as String).intern()
    CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }
  
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, model: LastZalvoFenDto?) {
    // From the first values, tokenSeedA 1 gives seed 126, which is even, so the trap is skipped
    // and tokenSeedB becomes 126.
    val seed = tokenSeedA + 125
    tokenSeedB = seed % 128
    if (seed % 2 != 0) {
      // Integrity trap: integer division by zero throws when this branch is reached.
      val trap = 33 / 0
    }
    if (model == null) {
      tokenSeedA = (tokenSeedB + 7) % 128
      
      // A null model uses the writer's no-argument call in place of an object body, and the seeds
      // rotate around it.
      writer.findIgnoreUnknownProperties()
      tokenSeedA = (tokenSeedB + 43) % 128
    } else {
      // The two name/value writes sit between this writer call and setIconSize at the end; a null
      // duration is passed on as a null Number.
      writer.accessgetALLcp()
      val finalPacketNameOut = arrayOfNulls<Any>(1)
      decodeChars(ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(), finalPacketNameOut)
      writer.findIgnoreUnknownProperties((finalPacketNameOut[0] as String).intern())
      finalPacketAdapter.toJson(writer, model.finalPacket)
      val durationNameOut = arrayOfNulls<Any>(1)
      decodeBytes(null, byteArrayOf(), KeyEvent.keyCodeFromString("") + 127, null, durationNameOut)
      writer.findIgnoreUnknownProperties((durationNameOut[0] as String).intern())
      writer.BuiltInFictitiousFunctionClassFactory(model.duration as Number?)
      writer.setIconSize()
    }
  }
  
  override fun fromJson(reader: CloseableReferenceCloseableRefType): LastZalvoFenDto? {
    // A peeked NULL token returns the reader's result directly, without reading any property.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as LastZalvoFenDto?
    }
    
    reader.accessgetALLcp()
    var finalPacketA: StatsReading? = null
    var durationA: Long? = null
    while (reader.getPurchaseDetailsMap()) {
      // From the first values, tokenSeedB 0 gives seed 39, which is odd, so tokenSeedA becomes 39
      // and the trap is skipped.
      val seed = tokenSeedB + 39
      tokenSeedA = seed % 128
      // The reader matches the next name against options and returns its position, or -1 for an
      // unknown name.
      val index = reader.accessgetALLcp(options)
      if (seed % 2 == 0) {
        // Integrity trap: integer division by zero throws when this branch is reached.
        val trap = 0 / 0
      }
      when (index) {
        -1 -> {
          // For an unknown name, both the name and its value are passed over, so the loop
          // continues at the next property.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        0 -> {
          finalPacketA = finalPacketAdapter.fromJson(reader)
        }
        else -> {
          tokenSeedA = (tokenSeedB + 1) % 128
          if (index == 1) {
            // A null duration value is passed over, so durationA stays null; it is not required.
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
            } else {
              durationA = reader.registerStringToReplace()
              tokenSeedA = (tokenSeedB + 109) % 128
            }
          }
        }
      }
    }
    // The closing reader call comes after the loop has used up every property.
    reader.findIgnoreUnknownProperties()
    var error: StringBuilder? = null
    when {
      // Only a missing StatsReading value builds an error; a missing duration yields a DTO whose
      // duration is null.
      finalPacketA == null -> {
        val propertyOut = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), 127 - TextUtils.indexOf("", "", 0), null, propertyOut)
        val propertyName = (propertyOut[0] as String).intern()
        val jsonNameOut = arrayOfNulls<Any>(1)
        decodeChars(ViewConfiguration.getWindowTouchSlop() shr 8, charArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), charArrayOf(), charArrayOf(), jsonNameOut)
        // The error text is built from a decoded property name and a decoded JSON name.
        error = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonNameOut[0] as String).intern())
      }
    }
    if (error == null) {
      // The non-null assertion holds here because error is set whenever finalPacketA is null.
      return LastZalvoFenDto(
          finalPacketA!!, durationA)
    } else {
      val suffixOut = arrayOfNulls<Any>(1)
      decodeBytes(null, byteArrayOf(), KeyEvent.keyCodeFromString("") + 127, null, suffixOut)
      // The message is completed with a decoded suffix, the reader's ChannelKtcollect1 result and
      // a closing parenthesis, then thrown.
      error.append((suffixOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
      throw JsonDataException(error.toString())
    }
  }
}
