/*
 * Reads and writes a PolarisTag as a JSON object with four properties: a string name, two integer
 * totals and an Asset handled by an adapter from the registry. fromJson walks the object's
 * entries, routes each value by the index it matches in options, skips unknown names and JSON
 * nulls, then reports every missing property in one JsonDataException. toJson writes the same four
 * properties in a fixed order. The property names and the adapter name are not stored as plain
 * literals; the companion's two helpers rebuild them at runtime, through methods loaded
 * reflectively and cached in ReflectionCache.methods.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Asset
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.BlockCipherState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty
import common.NamedAdapter as NamedTypeAdapter
import lib.StringKeyState
import com.squareup.moshi.JsonAdapter as ValueAdapter

public class KotshiPolarisTagJsonAdapter(moshi: AdapterRegistry) : NamedTypeAdapter<PolarisTag>(decodeString(Color.alpha(0), charArrayOf()).intern()) {
  /**
   * The order of these four names fixes the indices 0 to 3 that fromJson's when branches use, so
   * reordering them would send values into the wrong fields.
   */
  private val options: JsonInput.Options = JsonInput.Options.of(
      decodeString(TextUtils.indexOf("", "", 0), charArrayOf()).intern(),
      decodeString(1 - SystemClock.currentThreadTimeMillis().compareTo(-1L), charArrayOf()).intern(),
      decodeString(Color.rgb(0, 0, 0) + 16777216, charArrayOf()).intern(),
      decodeString(Color.green(0), charArrayOf()).intern())


  /**
   * Requested once when the adapter is built and reused by both fromJson and toJson.
   */
  private val assetsAdapter: ValueAdapter<Asset> = moshi.adapterFor(Asset::class.java, emptySet(),
      decodeString(AndroidCharacter.getMirror('0').code - 48, charArrayOf()).intern())

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonInput): PolarisTag? {
    // A top-level JSON null produces a null PolarisTag, not an error.
    if (reader.peekToken() == JsonInput.Token.NULL) return reader.readNull()
    reader.openObject()
    var name: kotlin.String? = null
    // The two Int fields start at 0, so 0 cannot mean "absent"; the _present flags record whether
    // a value was actually read. The name and assets fields use null for that.
    var totalMembers: kotlin.Int = 0
    var totalFriends: kotlin.Int = 0
    var assets: Asset? = null
    var totalMembers_present: kotlin.Boolean = false
    var totalFriends_present: kotlin.Boolean = false
    while (reader.hasNextEntry()) {
      when (reader.selectNameIndex(options)) {
          0 -> {
            // A JSON null for the name is skipped, so name stays null and is reported as missing
            // after the loop.
            if (reader.peekToken() == JsonInput.Token.NULL) {
              reader.skipEntryValue()
              continue
            }
            name = reader.readString()
          }
          1 -> {
            if (reader.peekToken() == JsonInput.Token.NULL) {
              reader.skipEntryValue()
              continue
            }
            totalMembers = reader.readInt()
            totalMembers_present = true
          }
          2 -> {
            if (reader.peekToken() == JsonInput.Token.NULL) {
              reader.skipEntryValue()
              continue
            }
            totalFriends = reader.readInt()
            totalFriends_present = true
          }
          3 -> {
            // Unlike the other branches, this one has no null check; if the asset adapter returns
            // null, the check after the loop reports assets as missing.
            assets = assetsAdapter.fromJson(reader)
          }
          -1 -> {
            // -1 means the name matched none of the options, so both the unmatched name and its
            // value must be consumed before reading the next entry.
            reader.skipEntryName()
            reader.skipEntryValue()
            continue
          }
        }
    }
    // The object is closed before the checks, so currentPath in the error message points past this
    // object.
    reader.closeObject()
    // The builder stays null until the first missing property is found; each appendMissingProperty
    // call returns the builder, which is then reassigned, so one exception can name every missing
    // property.
    var _exception: StringBuilder? = null
    if (name == null) {
      _exception = _exception.appendMissingProperty(decodeString(Color.red(0), charArrayOf()).intern())
    }
    if (!totalMembers_present) {
      // This form takes the property name and the JSON name separately.
      _exception = _exception.appendMissingProperty(
          decodeBlockString(12 - (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf()).intern(),
          decodeString(Color.argb(0, 0, 0, 0), charArrayOf()).intern())
    }
    if (!totalFriends_present) {
      val complexToFloat = TypedValue.complexToFloat(0)
      _exception = _exception.appendMissingProperty(
          decodeBlockString(12 - (ViewConfiguration.getScrollBarSize() shr 8), intArrayOf()).intern(),
          decodeString(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1, charArrayOf()).intern())
    }
    if (assets == null) {
      _exception = _exception.appendMissingProperty(decodeString(Gravity.getAbsoluteGravity(0, 0), charArrayOf()).intern())
    }
    if (_exception != null) {
      // The message ends with the reader's path followed by a closing parenthesis.
      throw JsonDataException(_exception.append(decodeString(ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf()).intern()).append(reader.currentPath()).append(')').toString())
    }
    // The non-null assertions cannot fail here, because a null name or assets already led to the
    // throw above.
    return PolarisTag(name!!, totalMembers, totalFriends, assets!!)
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonOutput, value_: PolarisTag?) {
    // A null value writes JSON null, which mirrors fromJson.
    if (value_ == null) {
      writer.writeNull()
      return
    }
    // The names written here must match those in options, or this adapter could not read its own
    // output.
    writer.openObject()
    writer.writeName(decodeString(-1 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf()).intern())
    writer.writeString(value_.name)
    writer.writeName(decodeString(1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), charArrayOf()).intern())
    writer.writeNumber(value_.totalMembers)
    writer.writeName(decodeString(ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf()).intern())
    writer.writeNumber(value_.totalFriends)
    val minVolume = AudioTrack.getMinVolume()
    writer.writeName(decodeString(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1, charArrayOf()).intern())
    assetsAdapter.toJson(writer, value_.assets)
    writer.closeObject()
  }

  private companion object {
    /**
     * Shared by every decodeString call, both as the xor seed for expand and as the third argument
     * to the per-character method.
     */
    private val stringKey: Long = -1723505023076589280L
    private val blockKeys: IntArray? = intArrayOf()

    // Decodes an obfuscated string literal; each character is restored through a reflectively loaded helper.
    private fun decodeString(offset: Int, encoded: CharArray): String {
      // The first four expanded chars act as a rolling key. Each later char is xored with
      // chars[index % 4], then replaced by the value the reflective method returns for that mixed
      // value, its offset from the key and stringKey.
      val state = StringKeyState()
      val chars = StringKeyState.expand(stringKey xor -0x747F1CA9B99C698CL, encoded, offset)
      // state.offset tracks the distance from the first payload char, so the char at position 4
      // gets offset 0.
      state.position = 4
      while (state.position < chars.size) {
        state.offset = state.position - 4
        val index = state.position
        val mixed = (chars[index].code xor chars[index % 4].code).toLong()
        val step = state.offset.toLong()
        val seed = stringKey
        val decoded = try {
          // The Method is looked up once under a fixed key and then reused, so later calls skip
          // loadClass and getMethod.
          var method = ReflectionCache.methods.get(1395207140)
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() shr 16,
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 17,
                (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            ReflectionCache.methods.put(1395207140, method)
          }
          (method as Method).invoke(null, mixed, step, seed) as Char
        } catch (e: Throwable) {
          // Reflection wraps exceptions thrown by the invoked method; rethrowing the cause
          // surfaces the original error.
          throw e.cause ?: e
        }
        chars[index] = decoded
        try {
          // The loop body never changes state.position itself, so the loop can only end if this
          // call advances it.
          var method = ReflectionCache.methods.get(1839090878)
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1839090878, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The four key chars are dropped; for example, 10 expanded chars yield a 6-char string.
      return String(chars, 4, chars.size - 4)
    }

    // Decodes an obfuscated string literal stored as 32-bit blocks, run through a 16-round Feistel network.
    private fun decodeBlockString(length: Int, encoded: IntArray): String {
      // Each pair of ints in encoded is one 64-bit block, split into 32-bit halves, sent through
      // 16 rounds and written out as four chars. For example, 4 ints give 2 blocks and 8 chars,
      // which length then trims.
      val state = BlockCipherState()
      val block = CharArray(4)
      val output = CharArray(encoded.size * 2)
      var firstKeys = blockKeys
      if (firstKeys != null) {
        val mapped = IntArray(firstKeys.size)
        for (keyIndex in firstKeys.indices) {
          val key = firstKeys[keyIndex]
          val value = try {
            var method = ReflectionCache.methods.get(1950667890)
            if (method == null) {
              method = (ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                  View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                  (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950667890, method)
            }
            (method as Method).invoke(null, key) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[keyIndex] = value
        }
        firstKeys = mapped
      }
      // keyCount equals the size of blockKeys after mapping; roundKeys is filled from the second
      // mapped copy.
      val keyCount = firstKeys!!.size
      val roundKeys = IntArray(keyCount)
      var secondKeys = blockKeys
      if (secondKeys != null) {
        val mapped = IntArray(secondKeys.size)
        var keyIndex = 0
        while (keyIndex < secondKeys.size) {
          val key = secondKeys[keyIndex]
          val value = try {
            // Both key loops map blockKeys through the same cached method, so they share one cache
            // slot.
            var method = ReflectionCache.methods.get(1950667890)
            if (method == null) {
              method = (ReflectionCache.loadClass(Color.blue(0),
                  16 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                  (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950667890, method)
            }
            (method as Method).invoke(null, key) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[keyIndex] = value
          keyIndex++
        }
        secondKeys = mapped
      }
      System.arraycopy(secondKeys, 0, roundKeys, 0, keyCount)
      state.index = 0
      while (state.index < encoded.size) {
        // Each int is split into high and low 16-bit chars and then joined back into the halves;
        // for example, 0x12345678 gives block[0] = 0x1234, block[1] = 0x5678 and left =
        // 0x12345678.
        block[0] = (encoded[state.index] shr 16).toChar()
        block[1] = encoded[state.index].toChar()
        block[2] = (encoded[state.index + 1] shr 16).toChar()
        block[3] = encoded[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // The round keys are shuffled before and after each block, so each block sees a different
        // key order.
        BlockCipherState.shuffleKeys(roundKeys)
        var round = 0
        while (round < 16) {
          // Each round xors left with its round key, feeds the mixed value to the reflective round
          // method, then moves right into left and the result into right.
          state.left = state.left xor roundKeys[round]
          val mixed = BlockCipherState.roundFunction(state.left)
          val result = try {
            var method = ReflectionCache.methods.get(-1236057948)
            if (method == null) {
              method = (ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                  17 - Process.getElapsedCpuTime().compareTo(0L),
                  (SystemClock.elapsedRealtime().compareTo(0L) + 58393).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1236057948, method)
            }
            (method as Method).invoke(null, state, mixed, state, state) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = result
          round++
        }
        // This swap cancels the one made at the end of round 16; the two keys after the 16 round
        // keys are then xored into the halves.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockCipherState.shuffleKeys(roundKeys)
        // state.index moves two ints per block, so the block at index 2k fills output positions 4k
        // to 4k+3.
        output[state.index * 2] = block[0]
        output[state.index * 2 + 1] = block[1]
        output[state.index * 2 + 2] = block[2]
        output[state.index * 2 + 3] = block[3]
        // As in decodeString, the loop depends on this call to advance state.index.
        try {
          var method = ReflectionCache.methods.get(-279142732)
          if (method == null) {
            method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                (58393 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-279142732, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The output holds a whole number of four-char blocks; length cuts it down to the real
      // string length.
      return String(output, 0, length)
    }
  }
}
