/*
 * Reads and writes a HomeScreenModuleResponse as a JSON object with one named field holding a
 * Module, and hands that field's value to an adapter taken from the registry. The field name and
 * the adapter names are not stored as text. They are rebuilt by decodeString, which runs a
 * 16-round Feistel-style block routine over pairs of ints, using subkeys from cipherKey and helper
 * methods loaded by reflection through RuntimeLoader. The companion counters are shared by all
 * instances and stepped modulo 128 on every call, and their parity picks between branches.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.CipherState
import o.RuntimeLoader
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter as NamedValueAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The name passed to the base class is decoded once, when the adapter is constructed; only the
 * first charCount chars of the decoded buffer become the name.
 */
class KotshiHomeScreenModuleResponseJsonAdapter(
   moshi: AdapterRegistry
) : NamedValueAdapter<HomeScreenModuleResponse>(decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 43,
    intArrayOf(-135358240, -708562630, -456826099, -1883669219, -289830968, 695976695, -1740535337, -1347922805,
        -1010896102, 1112146627, 1858367920, 1194488558, -127999042, -1405294194, -1683275153, -2064930880,
        222668515, 1959059938, 231739525, -674197292, 1507048526, 1389223314)).intern()) {

  /**
   * Looked up once per adapter, for Module with no qualifiers. It uses the same two-int encoded
   * block as the field name in options and toJson.
   */
  private val dataAdapter: ValueAdapter<Module> = moshi.adapterFor(Module::class.java,
      emptySet(), decodeString(4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
          intArrayOf(-1381759844, 613342434)).intern())

  /**
   * Holds a single name, so selectName returns 0 for that name and -1 for any other.
   */
  private val options: JsonInput.Options = JsonInput.Options.of(
      decodeString(4 - KeyEvent.keyCodeFromString(""), intArrayOf(-1381759844, 613342434)).intern()
  )

  /**
   * Returns null for a JSON null. Otherwise it builds the response from the last value read for
   * the field, so a missing field gives null data and a repeated field replaces the earlier value.
   */
  override fun fromJson(reader: JsonInput): HomeScreenModuleResponse? {
    adapterState = (adapterToggle + 95) % 128
    if (reader.peekToken() == JsonInput.Token.NULL) {
      return reader.nextNull() as HomeScreenModuleResponse?
    }

    reader.beginObject()

    var kotshi_data: Module? = null
    while (reader.hasNext()) {
      val step = adapterToggle + 25
      adapterState = step % 128
      val index = reader.selectName(options)
      if (step % 2 != 0) {
        2 / 0
      }
      // A -1 index means the name is not in options. Skipping both the name and its value leaves
      // the reader at the next name, so the loop stays in step with the object.
      if (index == -1) {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
        continue
      }
      val check = adapterState + 29
      adapterToggle = check % 128
      if (check % 2 == 0) {
        throw NullPointerException()
      }
      if (index == 0) {
        // Any JSON handling of the Module itself, including a null value, is left to dataAdapter.
        kotshi_data = dataAdapter.fromJson(reader)
      }
    }

    // Runs only after hasNext reports no more names, which closes the object the reader opened
    // with beginObject.
    reader.endObject()
    return HomeScreenModuleResponse(kotshi_data)
  }

  /**
   * A null response is written as a JSON null. Otherwise it writes an object with the one field,
   * and the field is written even when data is null, with the null left to dataAdapter.
   */
  override fun toJson(writer: JsonOutput, value: HomeScreenModuleResponse?) {
    adapterState = (adapterToggle + 83) % 128
    if (value == null) {
      adapterState = (adapterToggle + 59) % 128
      writer.nullValue()
      return
    }

    writer.beginObject()

    // Color.green(0) is 0, so charCount is 4, which is the whole output of the single two-int
    // block.
    writer.name(decodeString(Color.green(0) + 4, intArrayOf(-1381759844, 613342434)).intern())
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
    val check = adapterState + 53
    adapterToggle = check % 128
    if (check % 2 == 0) {
      throw NullPointerException()
    }
  }

  companion object {
    /**
     * Kept in 0..127 by the % 128 updates, and shared by every instance of the adapter.
     */
    private var decodeState = 0
    private var decodeToggle = 1
    private var adapterState = 0
    private var adapterToggle = 1
    // Key words for the string cipher.
    private var cipherKey: IntArray? = IntArray(18)

    /**
     * Wraps the three-argument form and returns the string it stores in the single out slot.
     */
    private fun decodeString(charCount: Int, encoded: IntArray): String {
      val out: Array<Any?> = arrayOfNulls<Any?>(1)
      decodeString(charCount, encoded, out)
      return out[0] as String
    }

    /**
     * encoded must have an even length, because each block reads the ints at state.index and
     * state.index + 1. charCount must not exceed encoded.size * 2, since the output holds two
     * chars per int.
     */
    private fun decodeString(charCount: Int, encoded: IntArray, out: Array<Any?>) {
      val state = CipherState()
      val block = CharArray(4)
      val chars = CharArray(encoded.size * 2)

      // Unwraps the key words once; only the length of the result is used below.
      var keyWords = cipherKey
      if (keyWords != null) {
        val keyLength = keyWords.size
        val unwrapped = IntArray(keyLength)
        for (index in 0 until keyLength) {
          val word = keyWords[index]
          val value = try {
            // The Method is cached under this key, so the class load and lookup happen once. The
            // second unwrapping pass below reads the same cache entry.
            var method = RuntimeLoader.methodCache.get(1950667890)
            if (method == null) {
              method = (RuntimeLoader.loadClass(Color.red(0), (ViewConfiguration.getTapTimeout() shr 16) + 16,
                  (58394 - Color.red(0)).toChar()) as Class<*>).getMethod("j", Int::class.java)
              RuntimeLoader.methodCache.put(1950667890, method)
            }
            (method as Method).invoke(null, word) as Int
          } catch (e: Throwable) {
            // Rethrows the cause of a reflective failure, so callers see the exception thrown
            // inside the invoked method and not its wrapper.
            throw e.cause ?: e
          }
          unwrapped[index] = value
        }
        keyWords = unwrapped
      }
      // With the 18-word cipherKey this is 18: one subkey for each of the 16 rounds, plus the two
      // final words used at indexes 16 and 17.
      val length = keyWords!!.size
      val subkeys = IntArray(length)

      var source = cipherKey
      if (source != null) {
        val step = decodeToggle + 91
        decodeState = step % 128
        val sourceLength = source.size
        val unwrapped = IntArray(sourceLength)
        var index = if (step % 2 != 0) 1 else 0
        while (index < sourceLength) {
          val word = source[index]
          val value = try {
            var method = RuntimeLoader.methodCache.get(1950667890)
            if (method == null) {
              val scrollFriction = ViewConfiguration.getScrollFriction()
              method = (RuntimeLoader.loadClass(1
                  - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                  (android.os.Process.myPid() shr 22) + 16,
                  (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()) as Class<*>)
                  .getMethod("j", Int::class.java)
              RuntimeLoader.methodCache.put(1950667890, method)
            }
            (method as Method).invoke(null, word) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          unwrapped[index] = value
          index++
        }
        source = unwrapped
      }
      // The copy length comes from the first pass, so subkeys receives every unwrapped word.
      System.arraycopy(source, 0, subkeys, 0, length)

      state.index = 0
      decodeState = (decodeToggle + 1) % 128
      while (state.index < encoded.size) {
        // Splits the two ints into four 16-bit chars. For example, 0x00010002 becomes the chars
        // 0x0001 and 0x0002, and the next line rebuilds it as (1 shl 16) + 2.
        block[0] = (encoded[state.index] shr 16).toChar()
        block[1] = encoded[state.index].toChar()
        block[2] = (encoded[state.index + 1] shr 16).toChar()
        block[3] = encoded[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // prepareKey runs on subkeys before each block and again after it.
        CipherState.prepareKey(subkeys)
        var round = 0
        while (round < 16) {
          val step = decodeState + 39
          decodeToggle = step % 128
          if (step % 2 == 0) {
            state.left = state.left xor subkeys[round]
            val mixed = CipherState.transform(state.left)
            val result = try {
              var method = RuntimeLoader.methodCache.get(-1236057948)
              if (method == null) {
                method = (RuntimeLoader.loadClass(TextUtils.getCapsMode("", 0, 0),
                    15 - TextUtils.indexOf("", '0', 0, 0),
                    (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                    .getMethod("h", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                RuntimeLoader.methodCache.put(-1236057948, method)
              }
              (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            state.left = state.right
            state.right = result
            round += 35
            continue
          }
          // Each round mixes left with its subkey, passes it through transform and h, and then
          // shifts the halves: old right becomes left and h's result becomes right.
          state.left = state.left xor subkeys[round]
          val mixed = CipherState.transform(state.left)
          val result = try {
            var method = RuntimeLoader.methodCache.get(-1236057948)
            if (method == null) {
              method = (RuntimeLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                  16 - Color.alpha(0),
                  (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
                  .getMethod("h", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
              RuntimeLoader.methodCache.put(-1236057948, method)
            }
            (method as Method).invoke(null, state, mixed, state, state) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = result
          round++
        }
        // Undoes the last round's swap, then mixes in the final two subkeys, which completes the
        // block.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor subkeys[16]
        state.left = state.left xor subkeys[17]
        // ushr followed by toChar takes the high 16 bits of each half as one char, and toChar
        // alone takes the low 16 bits.
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.prepareKey(subkeys)
        // Each block fills four chars starting at state.index * 2, which matches the two chars per
        // int sized into chars.
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        try {
          var method = RuntimeLoader.methodCache.get(-279142732)
          if (method == null) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            method = (RuntimeLoader.loadClass((if (elapsedCpuTime < 0L) -1
                else if (elapsedCpuTime == 0L) 0 else 1) - 1, View.getDefaultSize(0, 0) + 16,
                (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>)
                .getMethod("k", Any::class.java, Any::class.java)
            RuntimeLoader.methodCache.put(-279142732, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Keeps only charCount chars, dropping whatever is left over in the last block.
      out[0] = String(chars, 0, charCount)
    }
  }
}
