/*
 * Converts GoalListResponse to and from JSON as an object with one property that holds its Data,
 * and hands that property's value to an adapter obtained from the provider. The property name and
 * the adapter name are strings produced at runtime by decryptOne in the companion. decryptOne runs
 * a 16-round transform over pairs of ints, using round keys taken from cipherKey and helper
 * routines reached by reflection. The constructor resolves the Data adapter and the name options
 * once, and fromJson and toJson then reuse them. Reading an object that lacks the property throws
 * JsonDataException.
 */
package com.calmevan.goals.dto

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.Moshi as AdapterProvider
import o.CipherState
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter as NamedValueAdapter
import o.ReflectionCache
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * The name passed to the base class is decoded from 18 ints, which yield 36 chars. The first 35
 * are kept while the double-tap timeout is below 65536, because shifting it right by 16 then gives
 * zero.
 */
class KotshiGoalListResponseJsonAdapter(adapterSource: AdapterProvider) : NamedValueAdapter<GoalListResponse>(decryptOne(35 - (ViewConfiguration.getDoubleTapTimeout() shr 16), intArrayOf(386713774, -1914467967, 2127771750, -2130303093, -1116248550, -901150311, 668718553, 91842261, 1306491675, -1768536150, -497638875, -185691137, -1826857767, 606068967, 1819171004, -1345762990, 2131006093, -1910798909)).intern()) {
  /**
   * Holds the single encoded property name, so matchName returns index 0 for that key and -1 for
   * any other key.
   */
  private val options: JsonInput.Options

  private val dataAdapter: ValueAdapter<GoalListResponse.Data>

  init {
    val type: Type = GoalListResponse.Data::class.java
    val defaultNullOrEmptySet: Set<Annotation> = emptySet()
    // Resolves the Data adapter once, with no qualifier annotations. The same two-int encoded name
    // is used for the options, the writer and the missing-property message, so all of them refer
    // to one JSON key.
    dataAdapter = adapterSource.adapterFor<GoalListResponse.Data>(type, defaultNullOrEmptySet, decryptOne(ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 5, intArrayOf(-336156872, -937388067)).intern())
    this.options = JsonInput.Options.of(decryptOne(3 + (android.os.Process.getElapsedCpuTime().compareTo(0L)), intArrayOf(-336156872, -937388067)).intern())
  }

  override fun fromJson(reader: JsonInput): GoalListResponse? {
    return reader.readGoalListResponse()
  }

  override fun toJson(writer: JsonOutput, value: GoalListResponse?) {
    value.toJson(writer)
  }

  /**
   * A null response is written as JSON null. Otherwise the writer emits one object with exactly
   * one name/value pair, and dataAdapter writes the value.
   */
  private fun GoalListResponse?.toJson(writer: JsonOutput) {
    if (this == null) {
      writer.writeNull()
      return
    }
    writer.openObject()
    writer.writeName(decryptOne(4 - View.MeasureSpec.getSize(0), intArrayOf(-336156872, -937388067)).intern())
    dataAdapter.toJson(writer, this.data)
    writer.closeObject()
  }

  private fun JsonInput.readGoalListResponse(): GoalListResponse? {
    // A JSON null yields a null response instead of an error.
    if (peekToken() == JsonInput.Token.NULL) {
      return readNull() as GoalListResponse?
    } else {
      openObject()
    }

    var dataValue: GoalListResponse.Data? = null

    // If the key appears more than once, the last value read wins.
    while (hasNextElement()) {
      val options = matchName(options)
      when (options) {
        0 -> dataValue = dataAdapter.fromJson(this)
        -1 -> {
          // Both the name and the value of an unknown key are consumed, which keeps the reader
          // aligned for the next key.
          skipName()
          skipValue()
        }
      }
    } // while

    closeObject()

    // A missing key and an explicit null value both leave dataValue null, so both are reported as
    // missing.
    val missingProperties: StringBuilder? = if (dataValue == null) {
      (null as StringBuilder?).appendMissingProperty(decryptOne(Color.alpha(0) + 4, intArrayOf(-336156872, -937388067)).intern())
    } else {
      null
    }

    if(missingProperties != null) {
      // The message joins the missing-property text, a decoded suffix, the reader path and a
      // closing parenthesis.
      throw JsonDataException(missingProperties.append(decryptOne(10 + (ViewConfiguration.getKeyRepeatDelay() shr 16), intArrayOf(178049840, 365383301, -826312531, -273359543, 1576126612, -1222025298)).intern())
          .append(currentPath()).append(')').toString())
    }
    // dataValue is non-null here because the null case threw above.
    return GoalListResponse(data = dataValue!!)
  }

  companion object {
    // Key words for the string cipher (placeholder).
    private var cipherKey: IntArray? = IntArray(18)

    // Decodes an encoded string: every two ints form one 64-bit block of a 16-round Feistel cipher.
    private fun decryptOne(length: Int, encrypted: IntArray): String {
      val state = CipherState()
      val block = CharArray(4)
      val output = CharArray(encrypted.size * 2)
      var keyWords = cipherKey
      if (keyWords != null) {
        val count = keyWords.size
        val unpacked = IntArray(count)
        for (i in 0 until count) {
          val word = keyWords[i]
          unpacked[i] = try {
            // The looked-up method is stored under an integer key, so the class is loaded and
            // searched only while the cache lacks that entry.
            var method = ReflectionCache.methodCache[1950667890]
            if (method == null) {
              method = (ReflectionCache.loadClass(Color.red(0), 16 - View.getDefaultSize(0, 0), (TextUtils.getTrimmedLength("") + 58394).toChar()) as Class<*>)
                .getMethod("j", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache[1950667890] = method
            }
            (method as Method).invoke(null, word) as Int
          } catch (e: Throwable) {
            // Method.invoke wraps a callee's failure in InvocationTargetException, so rethrowing
            // the cause surfaces the callee's own exception.
            throw e.cause ?: e
          }
        }
        keyWords = unpacked
      }
      // The rounds read roundKeys up to index 17, so the key must hold at least 18 words, as the
      // IntArray(18) above does.
      val keyLength = keyWords!!.size
      val roundKeys = IntArray(keyLength)
      var freshWords = cipherKey
      if (freshWords != null) {
        val count = freshWords.size
        val unpacked = IntArray(count)
        var i = 0
        while (i < count) {
          val word = freshWords[i]
          unpacked[i] = try {
            var method = ReflectionCache.methodCache[1950667890]
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16, android.os.Process.getGidForName("") + 17, (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()) as Class<*>)
                .getMethod("j", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache[1950667890] = method
            }
            (method as Method).invoke(null, word) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          i++
        }
        freshWords = unpacked
      }
      // Copies keyLength words, which works because freshWords and keyWords both take their size
      // from cipherKey.
      System.arraycopy(freshWords, 0, roundKeys, 0, keyLength)
      state.index = 0
      while (state.index < encrypted.size) {
        // Each int splits into a high and a low 16-bit char (0x12345678 gives 0x1234 and 0x5678).
        // The two halves are then rejoined into left and right.
        block[0] = (encrypted[state.index] shr 16).toChar()
        block[1] = encrypted[state.index].toChar()
        block[2] = (encrypted[state.index + 1] shr 16).toChar()
        block[3] = encrypted[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        CipherState.permuteKey(roundKeys)
        // Each round XORs left with one round key and passes the result through mix and the
        // reflective h call to get the new right. The old right becomes the new left.
        for (round in 0 until 16) {
          state.left = state.left xor roundKeys[round]
          val mixed = CipherState.mix(state.left)
          val next = try {
            var method = ReflectionCache.methodCache[-1236057948]
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16, 16 - Color.red(0), (58394 - (android.os.Process.myTid() shr 22)).toChar()) as Class<*>)
                .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionCache.methodCache[-1236057948] = method
            }
            (method as Method).invoke(null, state, mixed, state, state) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = next
        }
        // After 16 rounds the halves are swapped back, and keys 16 and 17 are XORed into right and
        // left.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.permuteKey(roundKeys)
        // Writing at state.index*2 puts four chars for every two input ints, so the output is
        // contiguous only when index advances by 2 per block.
        output[state.index * 2] = block[0]
        output[state.index * 2 + 1] = block[1]
        output[state.index * 2 + 2] = block[2]
        output[state.index * 2 + 3] = block[3]
        // No shown statement increments state.index, so the loop depends on this call to move to
        // the next block.
        try {
          var method = ReflectionCache.methodCache[-279142732]
          if (method == null) {
            method = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1, (android.os.Process.myTid() shr 22) + 16, (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
              .getMethod("k", Any::class.java, Any::class.java)
            ReflectionCache.methodCache[-279142732] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // length drops trailing chars. Two ints give four chars, so a length of 4 keeps the whole
      // single block.
      return String(output, 0, length)
    }
  }
}
