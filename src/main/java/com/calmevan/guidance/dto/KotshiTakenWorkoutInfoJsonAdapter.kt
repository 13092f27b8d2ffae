/*
 * Reads and writes a TakenWorkoutInfo record of three strings through a JSON-style adapter whose
 * base type is DatesKt. The field names are built at runtime, not written as literals. toJson and
 * fromJson share the options list: entries 0, 1 and 2 are the same decoded strings written before
 * imageUrl, title and instructorName. Each string comes from the companion's decodeText or
 * decodeChunk. These run char and block transforms and call static helpers through invokeHelper,
 * which caches each Method by an integer key in the shared ReflectionCache.methods map.
 */
package com.calmevan.guidance.dto

import com.squareup.moshi.JsonDataException
import o.BlockCipherState
import o.ReflectionCache
import decoding.TextDecodeState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.accessgetALLcp
import java.io.IOException
import java.lang.reflect.Method

class KotshiTakenWorkoutInfoJsonAdapter : DatesKt<TakenWorkoutInfo>(firstText()) {

  /**
   * The position in this list is the index that fromJson's when matches: 0 for imageUrl, 1 for
   * title and 2 for instructorName. toJson repeats the same three decode calls, so the names it
   * writes match the names fromJson reads.
   */
  private val options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decodeText(byteArrayOf(1, 0, 0, 0, 0, 0, 0, 1, 0), false, intArrayOf(35, 9, 192, 0)).intern(), decodeChunk(5, intArrayOf(-776371743, 1437029343, -1566203215, 2129830311)).intern(), decodeChunk(15, intArrayOf(-412375635, -337985743, -334628806, -725347944, 727028716, -1771077400, -275360171, -257018123)).intern())

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TakenWorkoutInfo?) {
      // A null value gets a single no-argument writer call and nothing more, so no fields are
      // written.
      if (value == null) {
        writer.findIgnoreUnknownProperties()
        return
      }
      // Fields go out in the fixed order imageUrl, title, instructorName. Each is preceded by the
      // name string at the matching options index, and the setIconSize call closes what this call
      // opens.
      writer.accessgetALLcp()
      writer.findIgnoreUnknownProperties(decodeText(byteArrayOf(1, 0, 0, 0, 0, 0, 0, 1, 0), false, intArrayOf(35, 9, 192, 0)).intern())
      writer.ProtoBufTypeBuilder(value.imageUrl)
      writer.findIgnoreUnknownProperties(decodeChunk(5, intArrayOf(-776371743, 1437029343, -1566203215, 2129830311)).intern())
      writer.ProtoBufTypeBuilder(value.title)
      writer.findIgnoreUnknownProperties(decodeChunk(15, intArrayOf(-412375635, -337985743, -334628806, -725347944, 727028716, -1771077400, -275360171, -257018123)).intern())
      writer.ProtoBufTypeBuilder(value.instructorName)
      writer.setIconSize()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): TakenWorkoutInfo? {
      // When the peeked token is NULL, the reader call's result is returned directly, cast to
      // TakenWorkoutInfo?, before any field state is set up.
      if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
        return reader.accessconstructMessage() as TakenWorkoutInfo?
      }
      var imageUrl: String? = null
      var title: String? = null
      var instructorName: String? = null
      // This stays null until a required field turns out missing, and a non-null builder after the
      // checks means failure.
      var errorBuilder: StringBuilder? = null
      reader.accessgetALLcp()
      while (reader.getPurchaseDetailsMap()) {
        // A name not in options gives -1, and the two calls under that branch drop it. A repeated
        // key overwrites the earlier value unless the new value is NULL.
        when (reader.accessgetALLcp(options)) {
          0 ->
            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
            } else {
              imageUrl = reader.updateHead()
            }
          1 ->
            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
            } else {
              title = reader.updateHead()
            }
          2 ->
            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
            } else {
              instructorName = reader.updateHead()
            }
          -1 -> {
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
          }
        }
      }
      reader.findIgnoreUnknownProperties()
      // All three fields are checked before throwing, so one message can name every missing field.
      // imageUrl and instructorName pass two strings, the second being their options name, while
      // title passes only its options name.
      if (imageUrl == null) {
        errorBuilder = errorBuilder.accessgetALLcp(decodeChunk(8, intArrayOf(-1315999555, -1604375240, 1045706524, -1161824769)).intern(), decodeText(byteArrayOf(1, 0, 0, 0, 0, 0, 0, 1, 0), false, intArrayOf(35, 9, 192, 0)).intern())
      }
      if (title == null) {
        errorBuilder = errorBuilder.accessgetALLcp(decodeChunk(5, intArrayOf(-776371743, 1437029343, -1566203215, 2129830311)).intern())
      }
      if (instructorName == null) {
        errorBuilder = errorBuilder.accessgetALLcp(decodeChunk(14, intArrayOf(-412375635, -337985743, -334628806, -725347944, 2114325194, 873826106, -1138986919, -1120490368)).intern(), decodeChunk(15, intArrayOf(-412375635, -337985743, -334628806, -725347944, 727028716, -1771077400, -275360171, -257018123)).intern())
      }
      // The !! casts cannot fail, because any null field has already made errorBuilder non-null.
      // For example, input with only title set adds two entries to the message, which then ends
      // with the reader's ChannelKtcollect1() text and ')'.
      return if (errorBuilder == null) {
        TakenWorkoutInfo(imageUrl!!, title!!, instructorName!!)
      } else {
        throw JsonDataException(errorBuilder.append(decodeChunk(10, intArrayOf(1982943871, -560523472, -1962400102, 1433488441, 1944462524, 710685629)).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
      }
    }

  companion object {

    /**
     * There are 44 source chars. firstText reads offset 0 for 35 chars and the name strings read
     * offset 35 for 9 chars, so the two slices together cover the array exactly.
     */
    private val encodedChars = charArrayOf('\u0994', '\u09cc', '\u09ea', '\u09ea', '\u09db', '\u09de', '\u09f4', '\u09f2', '\u09ed', '\u09ee', '\u09f0', '\u09e3', '\u09e2', '\u09e9', '\u09e8', '\u09e6', '\u09da', '\u09be', '\u09cd', '\u09eb', '\u09ec', '\u09f2', '\u09e8', '\u09e2', '\u09d2', '\u09d7', '\u09ee', '\u09f1', '\u09de', '\u09d9', '\u09e8', '\u09ed', '\u09f3', '\u09f1', '\u09dd', '\u0914', '\u08ab', '\u08a7', '\u08a4', '\u08a6', '\u08a2', '\u08aa', '\u08b3', '\u08af')

    // Round-key table used by decodeChunk.
    private val encodedInts = IntArray(18)

    /**
     * The result goes to the superclass constructor. The 35-entry flag array matches the count of
     * 35, because decodeText reads one flag per output char.
     */
    private fun firstText(): String {
      return decodeText(byteArrayOf(1, 0, 1, 0, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0), true, intArrayOf(0, 35, 0, 0)).intern()
    }

    // Looks up a static helper method in the cache, loading it on first use, and invokes it.
    private fun invokeHelper(cacheKey: Int, name: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
      try {
        var method = ReflectionCache.methods[cacheKey]
        if (method == null) {
          method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(name, *parameterTypes)
          ReflectionCache.methods[cacheKey] = method
        }
        // The receiver is null, so each helper is called as a static method.
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    private fun decodeKey(value: Int): Int {
      // Each key word goes through the one-int helper j, giving 36 calls per decodeChunk in two
      // passes of 18.
      return invokeHelper(1950667890, "j", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), value) as Int
    }

    // Runs each pair of words through a 16-round Feistel network and keeps the first charCount chars.
    private fun decodeChunk(charCount: Int, blocks: IntArray): String {
      val state = BlockCipherState()
      val block = CharArray(4)
      val result = CharArray(blocks.size * 2)

      val sizingKeys = IntArray(encodedInts.size)
      for (index in encodedInts.indices) {
        sizingKeys[index] = decodeKey(encodedInts[index])
      }
      val roundKeys = IntArray(sizingKeys.size)
      val decodedKeys = IntArray(encodedInts.size)
      for (index in encodedInts.indices) {
        decodedKeys[index] = decodeKey(encodedInts[index])
      }
      System.arraycopy(decodedKeys, 0, roundKeys, 0, sizingKeys.size)

      state.index = 0
      // Each step reads blocks[index] and blocks[index + 1], so blocks needs an even length. The
      // loop never advances state.index itself; only the helper k at the end can.
      while (state.index < blocks.size) {
        // Splitting an int into high and low 16-bit chars and joining them again restores it:
        // 0x12345678 becomes 0x1234 and 0x5678, then 0x12345678.
        block[0] = (blocks[state.index] shr 16).toChar()
        block[1] = blocks[state.index].toChar()
        block[2] = (blocks[state.index + 1] shr 16).toChar()
        block[3] = blocks[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // permuteKeys runs before and after every block, so the key order for a block depends on
        // how many blocks came before it.
        BlockCipherState.permuteKeys(roundKeys)
        // In each round, left is keyed and mixed, helper h derives the new right from that result
        // and the state, and the old right becomes left.
        for (round in 0 until 16) {
          state.left = state.left xor roundKeys[round]
          val mixed = BlockCipherState.roundFunction(state.left)
          val next = invokeHelper(-1236057948, "h", arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java), state, mixed, state, state) as Int
          state.left = state.right
          state.right = next
        }
        // Swapping back cancels the last round's exchange before keys 16 and 17 are applied.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockCipherState.permuteKeys(roundKeys)
        result[state.index * 2] = block[0]
        result[state.index * 2 + 1] = block[1]
        result[state.index * 2 + 2] = block[2]
        result[state.index * 2 + 3] = block[3]
        invokeHelper(-279142732, "k", arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state)
      }
      // Two chars come out per input int and are then trimmed: 8 ints give 16 chars, and a
      // charCount of 15 keeps the first 15.
      return String(result, 0, charCount)
    }

    // Takes a slice of encodedChars, mixes each char with the previous one, then rotates, optionally reverses and shifts it.
    private fun decodeText(flags: ByteArray, reverse: Boolean, params: IntArray): String {
      // params holds offset, count, shift and rotation in that order. offset + count must stay
      // within the 44 source chars, and flags needs at least count entries.
      val state = TextDecodeState()
      val offset = params[0]
      val count = params[1]
      val shift = params[2]
      val rotation = params[3]

      val source = CharArray(encodedChars.size)
      for (index in encodedChars.indices) {
        source[index] = invokeHelper(1950906218, "r", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), encodedChars[index].code) as Char
      }
      var chars = CharArray(count)
      System.arraycopy(source, offset, chars, 0, count)

      val mixed = CharArray(count)
      state.index = 0
      var previous = '\u0000'
      while (state.index < count) {
        val position = state.index
        val current = chars[state.index]
        mixed[position] = if (flags[state.index] == 1.toByte()) {
          invokeHelper(-939239366, "q", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), current.code, previous.code) as Char
        } else {
          invokeHelper(1723271677, "t", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), current.code, previous.code) as Char
        }
        previous = mixed[state.index]
        invokeHelper(-1367509575, "p", arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state)
      }
      chars = mixed

      // This rotates left: with count 5 and rotation 2, abcde becomes cdeab. A rotation above
      // count makes split negative, and arraycopy then throws.
      if (rotation > 0) {
        val copy = CharArray(count)
        System.arraycopy(chars, 0, copy, 0, count)
        val split = count - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      }
      if (reverse) {
        val reversed = CharArray(count)
        state.index = 0
        while (state.index < count) {
          reversed[state.index] = chars[count - state.index - 1]
          state.index++
        }
        chars = reversed
      }
      // The name strings shift by 192, while firstText passes 0 and skips this step.
      if (shift > 0) {
        state.index = 0
        while (state.index < count) {
          chars[state.index] = chars[state.index] - params[2]
          state.index++
        }
      }
      return String(chars)
    }
  }
}
