/*
 * Reads and writes PersonalRecordData as a JSON object with five properties, three delegated to
 * nested adapters and two read and written directly as strings. The constructor builds the nested
 * adapters and an options list from strings produced at runtime by the companion's decodeString
 * and decipherString, so no property name appears as a literal. fromJson matches each incoming
 * name to an options index, collects values into locals and builds the object only if both
 * required strings were seen. toJson writes the same five names in the same order, so its output
 * uses the names fromJson matches.
 */
package com.raltabex.dto.pr

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import org.joda.time.DateTime
import o.BlockCipherState
import o.CharCipherState
import o.ReflectionCache
import com.squareup.moshi.Types

/** JsonAdapter for [PersonalRecordData] */
public class KotshiPersonalRecordDataJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<PersonalRecordData>(decodeString(byteArrayOf(0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1,
        0, 0, 1, 0, 0, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1), true, intArrayOf(0, 37, 0, 14)).intern()) {
  /**
   * Requested from moshi for the parameterized type List<PersonalRecord> with no annotations; the
   * third argument is the same decodeString call used as options entry 0 and as the first key
   * written by toJson.
   */
  private val recordsAdapter: WeekHeader<List<PersonalRecord>> =
      moshi.accessgetALLcp(Types.newParameterizedType(List::class.java,
      PersonalRecord::class.java), emptySet<Annotation>(),
      decodeString(byteArrayOf(0, 0, 1, 1, 1, 0, 0), false, intArrayOf(37, 7, 0, 3)).intern())

  /**
   * Unlike the other adapters, its third argument comes from decipherString rather than
   * decodeString.
   */
  private val resetDateAdapter: WeekHeader<DateTime> =
      moshi.accessgetALLcp(DateTime::class.java, emptySet<Annotation>(),
      decipherString(KeyEvent.getDeadChar(0, 0) + 9, intArrayOf(1096700986, 1327481780, -997001424,
      607469463, 1232096018, 1776474960)).intern())

  /**
   * A separate adapter instance of the same DateTime type as resetDateAdapter, requested with its
   * own decoded string.
   */
  private val firstWorkoutDateAdapter: WeekHeader<DateTime> =
      moshi.accessgetALLcp(DateTime::class.java, emptySet<Annotation>(),
      decodeString(byteArrayOf(0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 0, 1, 1, 1), false,
      intArrayOf(44, 16, 0, 0)).intern())

  /**
   * The order of these five strings fixes the indexes 0 to 4 matched in fromJson, and each string
   * is the same call toJson writes before the matching property, so reordering here without
   * changing both methods would mix up fields.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
      = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
      decodeString(byteArrayOf(0, 0, 1, 1, 1, 0, 0), false, intArrayOf(37, 7, 0, 3)).intern(),
      decodeString(byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 1), false, intArrayOf(60, 10, 138, 9)).intern(),
      decodeString(byteArrayOf(1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1), true,
      intArrayOf(70, 18, 0, 0)).intern(),
      decodeString(byteArrayOf(1, 0, 0, 1), true, intArrayOf(88, 4, 0, 0)).intern(),
      decodeString(byteArrayOf(1, 1, 1, 0), false, intArrayOf(92, 4, 180, 0)).intern())

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): PersonalRecordData? {
    // A null value yields the result of reader.accessconstructMessage() without the property loop
    // running.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage()
    }

    // Called once before the property loop, and findIgnoreUnknownProperties once after it; the
    // loop must run between the two.
    reader.accessgetALLcp()
    // All five locals start null, so a property that is absent or given an explicit null stays
    // null; if a name repeats, the later value overwrites the earlier one.
    var records: List<PersonalRecord>? = null
    var resetDate: DateTime? = null
    var firstWorkoutDate: DateTime? = null
    var name: String? = null
    var slug: String? = null

    while (reader.getPurchaseDetailsMap()) {
      // The returned index points into options; -1 means the name matched none of the five
      // entries.
      when (reader.accessgetALLcp(options)) {
      0 -> records = recordsAdapter.fromJson(reader)
      1 -> resetDate = resetDateAdapter.fromJson(reader)
      2 -> firstWorkoutDate = firstWorkoutDateAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.ClassifierNamePolicySHORT()
        reader.printStackTrace()
      }
      // An explicit null for this property is consumed with printStackTrace and leaves name null,
      // so it is later reported exactly like a missing name.
      3 -> {
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          name = reader.updateHead()
        }
      }
      // Same handling as index 3, applied to slug.
      4 -> {
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          slug = reader.updateHead()
        }
      }
      }
    }
    reader.findIgnoreUnknownProperties()

    var errors: StringBuilder? = null

    // Only name and slug are required; records and both dates are passed to the constructor even
    // when null.
    if (name == null) {
      // accessgetALLcp on the possibly null builder returns the builder that collects the message;
      // it receives the same string as options entry 3.
      errors = errors.accessgetALLcp(decodeString(byteArrayOf(1, 0, 0, 1), true, intArrayOf(88, 4, 0, 0)).intern())
    }

    if (slug == null) {
      errors = errors.accessgetALLcp(decodeString(byteArrayOf(1, 1, 1, 0), false, intArrayOf(92, 4, 180, 0)).intern())
    }

    // Both null checks passed, so the !! on name and slug below cannot throw.
    if (errors == null) {
      return PersonalRecordData(records, resetDate,
          firstWorkoutDate, name!!, slug!!)
    }

    // The message is completed with a deciphered string, the value returned by
    // reader.ChannelKtcollect1() and a closing parenthesis before being thrown as
    // JsonDataException.
    errors.append(decipherString(TextUtils.getCapsMode("", 0, 0) + 10, intArrayOf(-1929906278, -1267174058,
        435497151, -1385048535, 1077363889, 1799772001)).intern())
        .append(reader.ChannelKtcollect1())
        .append(')')
    throw JsonDataException(errors.toString())
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PersonalRecordData?) {
    // A null value makes a single no-argument findIgnoreUnknownProperties call and nothing else.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }

    // Writing is bracketed by this call and setIconSize at the end; each property is written as a
    // name followed by its value.
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(0, 0, 1, 1, 1, 0, 0), false,
        intArrayOf(37, 7, 0, 3)).intern())
    // records is handed to its adapter even when null.
    this.recordsAdapter.toJson(writer, value.records)

    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 1), false,
        intArrayOf(60, 10, 138, 9)).intern())
    this.resetDateAdapter.toJson(writer, value.resetDate)

    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1,
        1), true, intArrayOf(70, 18, 0, 0)).intern())
    this.firstWorkoutDateAdapter.toJson(writer, value.firstWorkoutDate)

    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(1, 0, 0, 1), true, intArrayOf(88, 4, 0, 0)).intern())
    // name and slug are non-null on PersonalRecordData and are written with ProtoBufTypeBuilder
    // rather than through an adapter.
    writer.ProtoBufTypeBuilder(value.name)

    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(1, 1, 1, 0), false,
        intArrayOf(92, 4, 180, 0)).intern())
    writer.ProtoBufTypeBuilder(value.slug)

    writer.setIconSize()
  }

  private companion object {
    /**
     * One shared table; each decodeString call copies a slice of it. The slices used in this class
     * start at 0, 37, 44, 60, 70, 88 and 92 with lengths 37, 7, 16, 10, 18, 4 and 4, so together
     * they cover the 96 entries end to end.
     */
    private val encodedChars = charArrayOf('\u09b8', '\u09e8', '\u09e2', '\u09d2', '\u09d7', '\u09ee',
        '\u09f1', '\u09de', '\u09d9', '\u09e8', '\u09ed', '\u09f3', '\u09f1', '\u09dd', '\u09ba', '\u09c5',
        '\u09ea', '\u09ea', '\u09d2', '\u09d4', '\u09eb', '\u09f0', '\u09e9', '\u09e4', '\u09db', '\u09df',
        '\u09e6', '\u09e7', '\u09ee', '\u09f1', '\u09f2', '\u09eb', '\u09da', '\u09bc', '\u09cd', '\u09eb',
        '\u09ec', '\u09b9', '\u09eb', '\u09eb', '\u09f2', '\u09eb', '\u09e4', '\u09e9', '\u09b3', '\u09e7',
        '\u09ed', '\u09f2', '\u09f3', '\u09e5', '\u09e3', '\u09f0', '\u09ee', '\u09ed', '\u09f2', '\u09f4',
        '\u09dc', '\u09d2', '\u09ea', '\u09ec', '\u09f7', '\u0976', '\u0976', '\u0976', '\u0973', '\u096b',
        '\u096c', '\u0974', '\u0976', '\u0975', '\u09b2', '\u09ec', '\u09ea', '\u09e2', '\u09e1', '\u09e9',
        '\u09f4', '\u09f2', '\u09ed', '\u09ee', '\u09f0', '\u09f3', '\u09eb', '\u09e9', '\u09f3', '\u09f2',
        '\u09ed', '\u09e7', '\u09b2', '\u09e9', '\u09e7', '\u09e7', '\u0913', '\u08a3', '\u08a4', '\u08a2')

    /**
     * Eighteen words: decipherString XORs schedule[0] to schedule[15] in the sixteen rounds and
     * schedule[16] and schedule[17] after them.
     */
    private val cipherKey = intArrayOf(-1812410664, -252756145, 2021677648, -1326759657,
        819134720, 610621814, -491483872, 631125676, -2133095753, -2005795458, -151873405,
        1655692846, -1579194452, -706807621, -821096773, -1216674231, 1962805225, 560083031)

    /** Calls into the cipher runtime, rethrowing the cause of a reflective failure. */
    private inline fun <T> unwrapped(block: () -> T): T =
        try {
          // Reflective calls wrap the thrown exception; rethrowing its cause lets callers see the
          // original exception, and anything without a cause is rethrown unchanged.
          block()
        } catch (e: Throwable) {
          throw e.cause ?: e
        }

    /**
     * Each helper below follows one pattern: look up a Method in ReflectionCache.methods by its
     * own fixed key, resolve and store it on the first miss, then call it statically with a null
     * receiver.
     */
    private fun unmaskKeyWord(word: Int): Int = unwrapped {
      var method = ReflectionCache.methods.get(1950667890)
      if (method == null) {
        method = (ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
            16 - View.combineMeasuredStates(0, 0),
            (58393 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>)
            .getMethod("j", Int::class.javaPrimitiveType)
        ReflectionCache.methods.put(1950667890, method)
      }
      (method as Method).invoke(null, word) as Int
    }

    /**
     * Passes the same state object as the first, third and fourth arguments and returns the Int
     * result used as the next right half.
     */
    private fun feistelStep(state: BlockCipherState, mixed: Int): Int = unwrapped {
      var method = ReflectionCache.methods.get(-1236057948)
      if (method == null) {
        val first = -1 - KeyEvent.getModifierMetaStateMask().toByte()
        val complexToFloat = TypedValue.complexToFloat(0)
        method = (ReflectionCache.loadClass(first,
            16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()) as Class<*>)
            .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
        ReflectionCache.methods.put(-1236057948, method)
      }
      (method as Method).invoke(null, state, mixed, state, state) as Int
    }

    /**
     * Invoked once at the end of each block; the loop in decipherString stops only when this call
     * has moved state.position to blocks.size or beyond.
     */
    private fun advanceBlock(state: BlockCipherState) {
      unwrapped {
        var method = ReflectionCache.methods.get(-279142732)
        if (method == null) {
          val resolveOpacity = Drawable.resolveOpacity(0, 0)
          val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
          method = (ReflectionCache.loadClass(resolveOpacity,
              (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
              (58394 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>)
              .getMethod("k", Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-279142732, method)
        }
        (method as Method).invoke(null, state, state)
      }
    }

    /**
     * Called on every entry of encodedChars each time decodeString runs, not only on the slice it
     * needs.
     */
    private fun unmaskChar(c: Char): Char = unwrapped {
      var method = ReflectionCache.methods.get(1950906218)
      if (method == null) {
        method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
            16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
            .getMethod("r", Int::class.javaPrimitiveType)
        ReflectionCache.methods.put(1950906218, method)
      }
      (method as Method).invoke(null, c.code) as Char
    }

    /**
     * Receives the previously decoded char, so each output char depends on the one before it.
     */
    private fun decodeFlaggedChar(c: Char, previous: Char): Char = unwrapped {
      var method = ReflectionCache.methods.get(-939239366)
      if (method == null) {
        method = (ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
            16 - ExpandableListView.getPackedPositionType(0L),
            (58393 - android.os.Process.getGidForName("")).toChar()) as Class<*>)
            .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        ReflectionCache.methods.put(-939239366, method)
      }
      (method as Method).invoke(null, c.code, previous.code) as Char
    }

    private fun decodeUnflaggedChar(c: Char, previous: Char): Char = unwrapped {
      var method = ReflectionCache.methods.get(1723271677)
      if (method == null) {
        val uptimeMillis = SystemClock.uptimeMillis()
        method = (ReflectionCache.loadClass(
            1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
            View.resolveSizeAndState(0, 0, 0) + 16,
            (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
            .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        ReflectionCache.methods.put(1723271677, method)
      }
      (method as Method).invoke(null, c.code, previous.code) as Char
    }

    private fun advanceChar(state: CharCipherState) {
      unwrapped {
        var method = ReflectionCache.methods.get(-1367509575)
        if (method == null) {
          val first = ExpandableListView.getPackedPositionChild(0L) + 1
          val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
          method = (ReflectionCache.loadClass(first,
              (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 15,
              (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
              .getMethod("p", Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-1367509575, method)
        }
        (method as Method).invoke(null, state, state)
      }
    }

    /** Builds a string from a slice of [encodedChars]: unmask, chain-decode, rotate, reverse and shift. */
    private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
      val state = CharCipherState()
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      // Precondition: offset plus length must not exceed encodedChars.size, or the arraycopy below
      // throws.
      val table = CharArray(encodedChars.size) { unmaskChar(encodedChars[it]) }
      var chars = CharArray(length)
      System.arraycopy(table, offset, chars, 0, length)
      // When flags is given it must hold at least length entries; a byte of 1 selects
      // decodeFlaggedChar, any other value decodeUnflaggedChar.
      if (flags != null) {
        val decoded = CharArray(length)
        state.index = 0
        var previous = '\u0000'
        // Only advanceChar changes state.index inside this loop, so it must advance the index for
        // the loop to end.
        while (state.index < length) {
          val position = state.index
          decoded[position] = if (flags[state.index] == 1.toByte()) {
            decodeFlaggedChar(chars[state.index], previous)
          } else {
            decodeUnflaggedChar(chars[state.index], previous)
          }
          previous = decoded[state.index]
          advanceChar(state)
        }
        chars = decoded
      }
      // Rotates left by rotation places: with length 5 and rotation 2, split is 3, copy[0..2)
      // moves to positions 3 and 4 and copy[2..5) to positions 0 to 2, so "abcde" becomes "cdeab".
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      }
      // Reversal runs after rotation, so "cdeab" would become "baedc"; swapping these steps would
      // give a different string.
      if (reverse) {
        val source = chars
        chars = CharArray(length) { source[length - it - 1] }
      }
      if (shift > 0) {
        // Subtracts shift from every code unit; with shift 2, 'c' becomes 'a'.
        for (i in 0 until length) {
          chars[i] = (chars[i].code - shift).toChar()
        }
      }
      return String(chars)
    }

    /** Deciphers 64-bit blocks with a 16-round Feistel network keyed by [cipherKey]. */
    private fun decipherString(length: Int, blocks: IntArray): String {
      val state = BlockCipherState()
      val quarter = CharArray(4)
      // Each int block yields two chars, so output holds twice as many chars as blocks; the result
      // keeps only the first length of them.
      val output = CharArray(blocks.size * 2)
      // The key is unmasked twice; the first pass only supplies the schedule length.
      val firstPass = IntArray(cipherKey.size) { unmaskKeyWord(cipherKey[it]) }
      val schedule = IntArray(firstPass.size)
      val secondPass = IntArray(cipherKey.size) { unmaskKeyWord(cipherKey[it]) }
      // Only secondPass is copied into schedule, so the rounds use the second unmasked key.
      System.arraycopy(secondPass, 0, schedule, 0, firstPass.size)
      state.position = 0
      while (state.position < blocks.size) {
        // Splits each of the two ints into high and low 16-bit chars, then rebuilds them: high 1
        // and low 2 give (1 shl 16) + 2 = 65538.
        quarter[0] = (blocks[state.position] shr 16).toChar()
        quarter[1] = blocks[state.position].toChar()
        quarter[2] = (blocks[state.position + 1] shr 16).toChar()
        quarter[3] = blocks[state.position + 1].toChar()
        state.left = (quarter[0].code shl 16) + quarter[1].code
        state.right = (quarter[2].code shl 16) + quarter[3].code
        // mixKey is applied to the same schedule array before and after each block's rounds, and
        // the array is never reset between blocks.
        BlockCipherState.mixKey(schedule)
        // Each round XORs the left half with its schedule word, derives a value from it, and lets
        // feistelStep produce the new right half while the old right becomes the new left.
        for (round in 0 until 16) {
          state.left = state.left xor schedule[round]
          val mixed = BlockCipherState.roundFunction(state.left)
          val next = feistelStep(state, mixed)
          state.left = state.right
          state.right = next
        }
        // Undoes the last round's swap before the two final key words are XORed in.
        val left = state.left
        state.left = state.right
        state.right = left
        state.right = state.right xor schedule[16]
        state.left = state.left xor schedule[17]
        // ushr keeps the high half unsigned, so each 32-bit half splits back into two 16-bit
        // chars.
        quarter[0] = (state.left ushr 16).toChar()
        quarter[1] = state.left.toChar()
        quarter[2] = (state.right ushr 16).toChar()
        quarter[3] = state.right.toChar()
        BlockCipherState.mixKey(schedule)
        // Four chars are written starting at position times 2; each pass reads blocks[position]
        // and blocks[position + 1], so blocks must hold an even count.
        output[state.position * 2] = quarter[0]
        output[state.position * 2 + 1] = quarter[1]
        output[state.position * 2 + 2] = quarter[2]
        output[state.position * 2 + 3] = quarter[3]
        advanceBlock(state)
      }
      return String(output, 0, length)
    }
  }
}
