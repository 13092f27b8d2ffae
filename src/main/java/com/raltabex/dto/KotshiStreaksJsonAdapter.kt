/*
 * Converts Streaks values to and from JSON through a reader and writer. The two Int counts are
 * read and written directly, and the LocalDateTime start date goes through one nested adapter.
 * None of the field names appear as plain literals; each is rebuilt by the companion's decoding
 * routines when the adapter is constructed. The same three decoded names feed both the options
 * table that fromJson matches against and the name calls in toJson, so their order fixes which
 * index maps to which field. Each decoding step is resolved reflectively and cached by id.
 */
package com.raltabex.dto

import o.CharDecodeState
import o.DecoderRegistry
import decoding.IntDecodeState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import org.joda.time.LocalDateTime
import java.lang.reflect.Method

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class KotshiStreaksJsonAdapter (cfp : CopyableThreadContextElementDefaultImpls) : DatesKt<Streaks>(decodeChars(9463, charArrayOf()).intern()) {
  /**
   * Built from cfp with the LocalDateTime class, no annotations and a decoded name, and shared by
   * toJson and fromJson for startDateOfCurrentWeekly.
   */
  private val startDateOfCurrentWeeklyAdapter : WeekHeader<LocalDateTime> = cfp.accessgetALLcp<LocalDateTime>(LocalDateTime::class.java, emptySet<Annotation>(), decodeChars(64217, charArrayOf()).intern())

  /**
   * The three names must stay in this order, because fromJson maps match index 0, 1 and 2 to
   * currentWeekly, bestWeekly and startDateOfCurrentWeekly, and toJson writes them in the same
   * order.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decodeChars(48989, charArrayOf()).intern(), decodeInts(11, intArrayOf()).intern(), decodeChars(14683, charArrayOf()).intern())

  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Streaks?) {
    // A null value takes a single no-argument writer call and returns before any other writer call
    // is made.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    // Each field is preceded by a name call that uses the same decoded string as the options
    // table, and setIconSize closes the sequence after the date.
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(decodeChars(48989, charArrayOf()).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.currentWeekly)
    writer.findIgnoreUnknownProperties(decodeInts(11, intArrayOf()).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.bestWeekly)
    writer.findIgnoreUnknownProperties(decodeChars(14683, charArrayOf()).intern())
    startDateOfCurrentWeeklyAdapter.toJson(writer, value.startDateOfCurrentWeekly)
    writer.setIconSize()
  }

  override fun fromJson(reader: CloseableReferenceCloseableRefType): Streaks? {
    // A null token at the top level returns whatever accessconstructMessage yields, cast to
    // Streaks?.
    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
      return reader.accessconstructMessage() as Streaks?
    reader.accessgetALLcp()
    // Locals start null, so an absent name leaves its field null, and a repeated name overwrites
    // the earlier value, so the last one wins.
    var currentWeeklyValue : Int? = null
    var bestWeeklyValue : Int? = null
    var startDateOfCurrentWeeklyValue : LocalDateTime? = null
    while(reader.getPurchaseDetailsMap()) {
      when(reader.accessgetALLcp(options)) {
        0 -> {
          // An explicit null token is passed to printStackTrace instead of being read, so the
          // field keeps its previous value.
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            currentWeeklyValue = reader.scheduleImpl()
          }
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            bestWeeklyValue = reader.scheduleImpl()
          }
        }
        2 -> {
          startDateOfCurrentWeeklyValue = startDateOfCurrentWeeklyAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    // Runs after every name has been consumed, and the Streaks is then built from values that may
    // still be null.
    reader.findIgnoreUnknownProperties()
    val result = Streaks(
        currentWeeklyValue,
        bestWeeklyValue,
        startDateOfCurrentWeeklyValue
    )
    return result
  }

  companion object {
    /**
     * Combined with a fixed constant to form the mask that is xored into every value produced in
     * decodeChars.
     */
    private var charKey: Long = 6953945671349062170L
    /**
     * Source of the round-key schedule for decodeInts, where every entry is unmasked through a
     * reflective step before use.
     */
    private var intKeys: IntArray = intArrayOf()

    // Decodes a string stored as masked chars; each step is a reflectively looked-up method.
    private fun decodeChars(key: Int, data: CharArray): String {
      val state = CharDecodeState()
      state.key = key
      val length = data.size
      val decoded = LongArray(length)
      state.index = 0
      while (state.index < data.size) {
        val index = state.index
        val c = data[state.index]
        // The step receives the char code plus the state twice and returns the Long that the mask
        // is applied to.
        val value = invokeCached(-1629093975, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java), c.code, state, state) as Long
        decoded[index] = value xor (charKey xor 0x4f122820fd3855ffL)
        // The loop condition depends only on state.index, so the loop ends only if this step
        // advances it.
        invokeCached(-96569409, arrayOf<Class<*>?>(Any::class.java, Any::class.java), state, state)
      }
      val chars = CharArray(length)
      state.index = 0
      while (state.index < data.size) {
        // Only the low 16 bits survive; for example, 0x10041 becomes 65601 and then the char
        // 0x0041.
        chars[state.index] = decoded[state.index].toInt().toChar()
        invokeCached(-96569409, arrayOf<Class<*>?>(Any::class.java, Any::class.java), state, state)
      }
      return String(chars)
    }

    // Decodes a string stored as 32-bit blocks run through 16 rounds with the key schedule.
    private fun decodeInts(outLength: Int, data: IntArray): String {
      val state = IntDecodeState()
      val block = CharArray(4)
      val chars = CharArray(data.size * 2)
      var keys = intKeys
      val unmaskedKeys = IntArray(keys.size)
      for (i in keys.indices) {
        unmaskedKeys[i] = invokeCached(1950667890, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), keys[i]) as Int
      }
      keys = unmaskedKeys
      // Only the size of the unmasked keys is used here; the schedule values come from a second
      // unmasking of intKeys that is copied in below.
      val length = keys.size
      val schedule = IntArray(length)
      var scheduleSource = intKeys
      val unmaskedSource = IntArray(scheduleSource.size)
      for (i in scheduleSource.indices) {
        unmaskedSource[i] = invokeCached(1950667890, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), scheduleSource[i]) as Int
      }
      scheduleSource = unmaskedSource
      System.arraycopy(scheduleSource, 0, schedule, 0, length)
      state.index = 0
      while (state.index < data.size) {
        // Each block consumes two ints, split into four 16-bit halves.
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        // Recombining the halves restores each int; for example, 0x12345678 splits into 0x1234 and
        // 0x5678 and rebuilds to 0x12345678.
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        IntDecodeState.permuteKeys(schedule)
        for (round in 0 until 16) {
          state.left = state.left xor schedule[round]
          val mixed = IntDecodeState.roundFunction(state.left)
          // Each round xors the left word with its round key, mixes it, and lets the reflective
          // step produce the new right word from the mixed value.
          val next = invokeCached(-1236057948, arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java), state, mixed, state, state) as Int
          state.left = state.right
          state.right = next
        }
        // The swap undoes the last round's exchange, and schedule[16] and [17] are then applied,
        // so the schedule needs at least 18 entries whenever data is non-empty.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor schedule[16]
        state.left = state.left xor schedule[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        // The schedule is permuted in place before and after each block, so every block sees keys
        // changed by the blocks before it.
        IntDecodeState.permuteKeys(schedule)
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        // For the four writes at index*2 through index*2+3 to tile the buffer, this step must
        // advance index by two.
        invokeCached(-279142732, arrayOf<Class<*>?>(Any::class.java, Any::class.java), state, state)
      }
      // The buffer holds two chars per int, for example 12 chars from six ints, and outLength
      // keeps only the leading part.
      return String(chars, 0, outLength)
    }

    // Looks up a decoding step once, caches it by id and invokes it statically.
    private fun invokeCached(id: Int, parameterTypes: Array<Class<*>?>, vararg args: Any?): Any? {
      try {
        // Each id is resolved once; later calls reuse the cached Method.
        var method: Any? = DecoderRegistry.methodCache.get(id)
        if (method == null) {
          method = (DecoderRegistry.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod("", *parameterTypes)
          DecoderRegistry.methodCache.put(id, method)
        }
        // The receiver is null, so the resolved method is invoked statically.
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        // This unwraps the reflective wrapper so callers see the step's own exception.
        throw e.cause ?: e
      }
    }
  }
}
