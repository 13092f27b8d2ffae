/*
 * Converts RideWithTagItem values to and from JSON through Moshi, and hands the nested Ride and
 * HomeScreenTagAsset values to adapters taken from the Moshi instance at construction. The adapter
 * name, the nested adapter names, the JSON property names and the error labels are all produced at
 * run time by one of two companion decoders: decodeStream runs a keystream pass and decodeBlocks
 * runs a 16-round pass over pairs of chars. Each decoder returns nothing and leaves its String in
 * slot 0 of a one-element array, which the caller then interns. fromJson delegates to
 * readRideWithTagItem and toJson to writeRideWithTagItem. Reading matches names against a
 * six-entry JsonReader.Options, so the order of that array decides which branch handles each
 * property. The companion counters are shared by every instance and are rewritten by the decoders
 * and by the adapter methods.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Ride
import com.raltabex.dto.tags.HomeScreenTagAsset
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.BlockCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import vendor.KeystreamCursor
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * JsonAdapter for [RideWithTagItem]
 */
class KotshiRideWithTagItemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<RideWithTagItem>(run {
  /**
   * The name passed to NamedJsonAdapter is decoded before any instance field exists, so only
   * companion members can be used here, and the seed and offset are computed from platform calls
   * instead of literals.
   */
  val seed = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
  val offset = SystemClock.uptimeMillis().compareTo(0L) - 1
  val out = arrayOfNulls<Any>(1)
  /**
   * decodeStream returns Unit, so the decoded name is read back from out[0].
   */
  decodeStream(seed, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
  (out[0] as String).intern()
}) {

  companion object {
    /**
     * Each key field below is XORed with one of these masks before use, so a key field only has
     * meaning together with its mask.
     */
    private const val BLOCK_MASK = -0x581d75f88b40c5d6L
    private const val STREAM_MASK = -0x6ad3ad5f511962deL

    // Counters for the guards in the string decoders
    private var decodeCounter: Int = 0
    private var decodeCounterPeer: Int = 1

    // Counters for the guards in the adapter methods
    private var flowCounter: Int = 1
    private var flowCounterPeer: Int = 0

    /**
     * decodeStream masks all three of these with STREAM_MASK and folds them into every output
     * char, so changing any one of them changes every decoded string.
     */
    private var streamIntKey: Int = -50630750
    private var streamCharKey: Char = '\u9d22'
    private var streamLongKey: Long = -7697686813000426206L
    /**
     * blockKey0 and blockKey2 are masked with BLOCK_MASK and added into the shifted half.
     * blockKey1 and blockKey3 go unmasked to the reflected round method.
     */
    private var blockKey0: Char = '\ucafa'
    private var blockKey1: Char = '\uc804'
    private var blockKey2: Char = '\u276a'
    private var blockKey3: Char = '\ue363'

    /** Decodes 16-round block-encoded chars and stores the first [length] chars as a String in out[0]. */
    private fun decodeBlocks(length: Int, data: CharArray, out: Array<Any?>) {
      val unused = 2 % 2
      // The cursor walks data two chars at a time, so data must have an even length, because every
      // pass reads position and position + 1.
      val cursor = BlockCursor()
      // result has the size of data, but only its first length chars become the String, so length
      // must not exceed data.size or the String constructor throws.
      val result = CharArray(data.size)
      cursor.position = 0
      val block = CharArray(2)
      while (cursor.position < data.size) {
        block[0] = data[cursor.position]
        block[1] = data[cursor.position + 1]
        val guard = decodeCounter + 3
        decodeCounterPeer = guard % 128
        val parity = guard % 2
        // sum starts at 58224 and drops by 40503 after each round, in Int arithmetic. The first
        // round uses 58224, the second 17721 and the third -22782.
        var sum = 58224
        try {
          var round = 0
          while (round < 16) {
            val right = block[1]
            val left = block[0]
            // The new right half is built from the old right char, from the left char plus sum
            // XORed with the left char shifted left by 4 plus the masked blockKey0, from left ushr
            // 5, and from blockKey1.
            val mixedLeft = (left.code + sum) xor
                ((left.code shl 4) + (blockKey0.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
            val shiftedLeft = left.code ushr 5
            val keyRight = blockKey1
            // The round method is resolved by reflection once and stored in
            // ReflectionCache.methodCache under a fixed key, so later rounds and later calls reuse
            // the cached Method.
            var roundMethod = ReflectionCache.methodCache[1975772193]
            if (roundMethod == null) {
              roundMethod = (ReflectionCache.resolveClass(View.resolveSizeAndState(0, 0, 0),
                  TextUtils.indexOf("", '0', 0, 0) + 17,
                  (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache[1975772193] = roundMethod
            }
            // invoke gets a null receiver and its result is cast to Char, so the resolved method
            // must be static and return a char.
            val newRight = (roundMethod as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyRight.code) as Char
            block[1] = newRight
            // The left update reads block[1] after it has been replaced, so the two half-updates
            // must keep this order. The left half is mixed from the new right half, with blockKey2
            // and blockKey3.
            val leftAgain = block[0]
            val mixedRight = (newRight.code + sum) xor
                ((newRight.code shl 4) + (blockKey2.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
            val shiftedRight = newRight.code ushr 5
            val keyLeft = blockKey3
            // This lookup uses the same cache key as the first one, so whichever lookup runs first
            // fills the entry and the other reuses it.
            var roundMethodAgain = ReflectionCache.methodCache[1975772193]
            if (roundMethodAgain == null) {
              roundMethodAgain = (ReflectionCache.resolveClass(ViewConfiguration.getPressedStateDuration() shr 16,
                  (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                  (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache[1975772193] = roundMethodAgain
            }
            block[0] = (roundMethodAgain as Method).invoke(null, leftAgain.code, mixedRight, shiftedRight, keyLeft.code) as Char
            sum -= 40503
            round++
            val roundGuard = decodeCounter + 119
            decodeCounterPeer = roundGuard % 128
            val roundParity = roundGuard % 2
          }
          // Only after all 16 rounds is the pair copied into result, at the same two positions it
          // was read from.
          result[cursor.position] = block[0]
          result[cursor.position + 1] = block[1]
          // The cursor moves forward only through this reflected call, which receives the cursor
          // as both arguments. The outer loop ends only when that call advances position.
          var advanceMethod = ReflectionCache.methodCache[-1608582974]
          if (advanceMethod == null) {
            val first = ViewConfiguration.getScrollBarSize() shr 8
            val second = 16 - (ViewConfiguration.getScrollBarSize() shr 8)
            val elapsedCpuTime = Process.getElapsedCpuTime()
            advanceMethod = (ReflectionCache.resolveClass(first, second,
                (58395 - elapsedCpuTime.compareTo(0L)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache[-1608582974] = advanceMethod
          }
          (advanceMethod as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          // Reflection wraps a failure of the invoked method in InvocationTargetException.
          // Rethrowing the cause gives callers the underlying exception instead of the wrapper.
          throw e.cause ?: e
        }
      }
      out[0] = String(result, 0, length)
    }

    /** Decodes [data] against a keystream built from [key] and [state] and stores the String in out[0]. */
    private fun decodeStream(seed: Char, key: CharArray, data: CharArray, offset: Int, state: CharArray, out: Array<Any?>) {
      val unused = 2 % 2
      // The cursor carries the current position and the feedback char that is written back into
      // the key after each step.
      val cursor = KeystreamCursor()
      val keyLength = key.size
      val keyCopy = CharArray(keyLength)
      val stateLength = state.size
      val stateCopy = CharArray(stateLength)
      // Only these copies are changed below, so the caller's key and state arrays stay as they
      // were passed in.
      System.arraycopy(key, 0, keyCopy, 0, keyLength)
      System.arraycopy(state, 0, stateCopy, 0, stateLength)
      keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
      // offset is narrowed to a 16-bit char before the add, so a negative offset wraps around. For
      // example, an offset of -1 becomes 65535, and after the result is narrowed back to a char
      // this lowers the third state char by one.
      stateCopy[2] = (stateCopy[2].code + offset.toChar().code).toChar()
      val dataLength = data.size
      val result = CharArray(dataLength)
      cursor.position = 0
      while (cursor.position < dataLength) {
        val guard = decodeCounterPeer + 113
        decodeCounter = guard % 128
        val parity = guard % 2
        try {
          var firstMethod = ReflectionCache.methodCache[669766855]
          if (firstMethod == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            firstMethod = (ReflectionCache.resolveClass(1 - uptimeMillis.compareTo(0L),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.methodCache[669766855] = firstMethod
          }
          // Two indices come from the cursor through reflected calls. first selects the state char
          // used in this step, and second selects which key slot and which state slot get
          // overwritten.
          val first = (firstMethod as Method).invoke(null, cursor) as Int
          var secondMethod = ReflectionCache.methodCache[247065029]
          if (secondMethod == null) {
            secondMethod = (ReflectionCache.resolveClass(KeyEvent.getMaxKeyCode() shr 16,
                16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (Color.blue(0) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.methodCache[247065029] = secondMethod
          }
          val second = (secondMethod as Method).invoke(null, cursor) as Int
          // The key slot cycles with position % 4, so position 6 uses key slot 2.
          val keyProduct = keyCopy[cursor.position % 4].code * 32718
          val stateChar = stateCopy[first]
          var feedMethod = ReflectionCache.methodCache[1739122216]
          if (feedMethod == null) {
            feedMethod = (ReflectionCache.resolveClass(View.MeasureSpec.getSize(0),
                15 - TextUtils.lastIndexOf("", '0'),
                (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache[1739122216] = feedMethod
          }
          (feedMethod as Method).invoke(null, cursor, keyProduct, stateChar.code)
          val secondProduct = keyCopy[second].code * 32718
          val stateCharAgain = stateCopy[first]
          var mixMethod = ReflectionCache.methodCache[-194286794]
          if (mixMethod == null) {
            mixMethod = (ReflectionCache.resolveClass(Color.green(0), ImageFormat.getBitsPerPixel(0) + 17,
                (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache[-194286794] = mixMethod
          }
          val mixed = (mixMethod as Method).invoke(null, secondProduct, stateCharAgain.code) as Char
          // state[second] and key[second] are replaced on every step, so each later char is
          // decoded against the updated key and state. Each position therefore depends on all
          // earlier ones, and the loop must run strictly in order.
          stateCopy[second] = mixed
          keyCopy[second] = cursor.feedback
          // Each output char is the data char XOR the updated key char, XOR the three masked
          // constants. The int and char keys are narrowed after masking, so only their low bits
          // take part, and the final toInt().toChar() keeps the low 16 bits.
          result[cursor.position] = ((data[cursor.position].code xor keyCopy[second].code).toLong()
              xor (streamLongKey xor STREAM_MASK)
              xor (streamIntKey.toLong() xor STREAM_MASK).toInt().toLong()
              xor (streamCharKey.code.toLong() xor STREAM_MASK).toInt().toChar().code.toLong()).toInt().toChar()
          cursor.position++
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val decoded = String(result)
      val endGuard = decodeCounterPeer + 111
      decodeCounter = endGuard % 128
      if (endGuard % 2 != 0) {
        throw NullPointerException()
      }
      out[0] = decoded
    }
  }

  // The nested adapters are requested once per instance with no qualifier annotations. The decoded
  // string is passed to Moshi as the field name for that lookup.
  private val rideAdapter: JsonAdapter<Ride> = run {
    val seed = (64210 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
    val offset = KeyEvent.getMaxKeyCode() shr 16
    val out = arrayOfNulls<Any>(1)
    decodeStream(seed, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
    moshi.adapter(Ride::class.java, emptySet(), (out[0] as String).intern())
  }
  private val assetsAdapter: JsonAdapter<HomeScreenTagAsset> = run {
    val seed = (46717 - ImageFormat.getBitsPerPixel(0)).toChar()
    val offset = ViewConfiguration.getScrollBarFadeDuration() shr 16
    val out = arrayOfNulls<Any>(1)
    decodeStream(seed, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
    moshi.adapter(HomeScreenTagAsset::class.java, emptySet(), (out[0] as String).intern())
  }
  // selectName returns the index of a name in this Options, so names[0] through names[5] must
  // match branches 0 through 5 of readRideWithTagItem, which handle id, ride, tagName,
  // totalParticipation, text and assets.
  private val options: JsonReader.Options = run {
    val names = arrayOfNulls<String>(6)
    val firstSeed = (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 20892).toChar()
    val firstOut = arrayOfNulls<Any>(1)
    // These data chars are the same ones used for the id name in writeRideWithTagItem and for the
    // missing-id error in readRideWithTagItem.
    decodeStream(firstSeed, charArrayOf(), charArrayOf('\ub8ed', '\u65ea'), MotionEvent.axisFromString("") + 1,
        charArrayOf(), firstOut)
    names[0] = (firstOut[0] as String).intern()
    val secondSeed = (TextUtils.indexOf("", '0', 0, 0) + 64211).toChar()
    val secondOut = arrayOfNulls<Any>(1)
    decodeStream(secondSeed, charArrayOf(), charArrayOf(), -1 - ExpandableListView.getPackedPositionChild(0L),
        charArrayOf(), secondOut)
    names[1] = (secondOut[0] as String).intern()
    val thirdSeed = (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar()
    val thirdOffset = 1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
    val thirdOut = arrayOfNulls<Any>(1)
    decodeStream(thirdSeed, charArrayOf(), charArrayOf(), thirdOffset, charArrayOf(), thirdOut)
    names[2] = (thirdOut[0] as String).intern()
    val fourthOut = arrayOfNulls<Any>(1)
    // names[3] and names[4] come from decodeBlocks. Its first argument is how many of the decoded
    // chars are kept.
    decodeBlocks(View.resolveSize(0, 0) + 19, charArrayOf(), fourthOut)
    names[3] = (fourthOut[0] as String).intern()
    val fifthOut = arrayOfNulls<Any>(1)
    decodeBlocks(-16777212 - Color.rgb(0, 0, 0), charArrayOf(), fifthOut)
    names[4] = (fifthOut[0] as String).intern()
    val sixthSeed = (Gravity.getAbsoluteGravity(0, 0) + 46718).toChar()
    val sixthOut = arrayOfNulls<Any>(1)
    decodeStream(sixthSeed, charArrayOf(), charArrayOf(), -1 - ExpandableListView.getPackedPositionChild(0L),
        charArrayOf(), sixthOut)
    names[5] = (sixthOut[0] as String).intern()
    JsonReader.Options.of(*names)
  }

  // Returns whatever readRideWithTagItem produces, including null when the input is a JSON null.
  override fun fromJson(reader: JsonReader): RideWithTagItem? {
    val unused = 2 % 2
    val entryGuard = flowCounter + 125
    flowCounterPeer = entryGuard % 128
    val entryParity = entryGuard % 2
    val item = readRideWithTagItem(reader)
    if (entryParity != 0) {
      val unusedQuotient = 46 / 0
    }
    val exitGuard = flowCounter + 65
    flowCounterPeer = exitGuard % 128
    if (exitGuard % 2 != 0) {
      throw NullPointerException()
    }
    return item
  }

  // A null value is passed on as well, and writeRideWithTagItem writes it as JSON null.
  override fun toJson(writer: JsonWriter, value: RideWithTagItem?) {
    val unused = 2 % 2
    val entryGuard = flowCounter + 29
    flowCounterPeer = entryGuard % 128
    val entryParity = entryGuard % 2
    writeRideWithTagItem(writer, value)
    if (entryParity != 0) {
      throw NullPointerException()
    }
  }

  // Writes the six properties in a fixed order: id, ride, tagName, totalParticipation, text,
  // assets. Every name is decoded again at the point it is written, so each call repeats the
  // decoding work.
  fun writeRideWithTagItem(writer: JsonWriter, value: RideWithTagItem?) {
    val unused = 2 % 2
    val guard = flowCounterPeer + 73
    flowCounter = guard % 128
    if (guard % 2 == 0) {
      throw NullPointerException()
    }
    // A null value produces a single JSON null and no object.
    if (value == null) {
      val nullGuard = flowCounterPeer + 63
      flowCounter = nullGuard % 128
      val nullParity = nullGuard % 2
      writer.nullValue()
      val afterGuard = flowCounterPeer + 115
      flowCounter = afterGuard % 128
      if (afterGuard % 2 == 0) {
        val unusedQuotient = 15 / 0
      }
      return
    }
    writer.beginObject()
    val idSeed = (20893 - TextUtils.indexOf("", "")).toChar()
    val idOffset = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
    val idName = arrayOfNulls<Any>(1)
    decodeStream(idSeed, charArrayOf(), charArrayOf('\ub8ed', '\u65ea'), idOffset, charArrayOf(), idName)
    // Each name call is followed by exactly one value, which keeps the writer's name and value
    // pairs aligned inside the object.
    writer.name((idName[0] as String).intern())
    writer.value(value.id)
    val rideSeed = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 64210).toChar()
    val rideOffset = ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1
    val rideName = arrayOfNulls<Any>(1)
    decodeStream(rideSeed, charArrayOf(), charArrayOf(), rideOffset, charArrayOf(), rideName)
    writer.name((rideName[0] as String).intern())
    // The nested values use the adapters built at construction, so their own format and null
    // handling apply.
    rideAdapter.toJson(writer, value.ride)
    val tagSeed = View.MeasureSpec.getSize(0).toChar()
    val tagName = arrayOfNulls<Any>(1)
    decodeStream(tagSeed, charArrayOf(), charArrayOf(), View.getDefaultSize(0, 0), charArrayOf(), tagName)
    writer.name((tagName[0] as String).intern())
    writer.value(value.tagName)
    val participationName = arrayOfNulls<Any>(1)
    decodeBlocks((ViewConfiguration.getEdgeSlop() shr 16) + 19, charArrayOf(), participationName)
    writer.name((participationName[0] as String).intern())
    // totalParticipation is an Int, so it is written as a JSON number.
    writer.value(value.totalParticipation)
    val textName = arrayOfNulls<Any>(1)
    decodeBlocks(4 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), textName)
    writer.name((textName[0] as String).intern())
    writer.value(value.text)
    val assetsSeed = (46719 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
    val assetsName = arrayOfNulls<Any>(1)
    decodeStream(assetsSeed, charArrayOf(), charArrayOf(), TextUtils.getOffsetAfter("", 0), charArrayOf(), assetsName)
    writer.name((assetsName[0] as String).intern())
    assetsAdapter.toJson(writer, value.assets)
    writer.endObject()
  }

  // Reads one object into local slots and checks them only after the closing brace, so every
  // missing property is gathered into one exception instead of failing on the first.
  fun readRideWithTagItem(reader: JsonReader): RideWithTagItem? {
    val unused = 2 % 2
    // A JSON null for the whole item is consumed and returned as null instead of being reported as
    // missing properties.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    // totalParticipation is a primitive, so a separate flag records whether it was read. The value
    // 0 alone cannot tell a missing property from a real zero.
    var totalParticipationSet = false
    var totalParticipation = 0
    var id: String? = null
    var ride: Ride? = null
    var tagName: String? = null
    var text: String? = null
    var assets: HomeScreenTagAsset? = null
    while (reader.hasNext()) {
      val loopGuard = flowCounterPeer + 67
      flowCounter = loopGuard % 128
      val loopParity = loopGuard % 2
      // A name that is not in options gives -1, and both the name and its value are skipped, so
      // unknown properties are ignored. A repeated name overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for a string property is skipped, which leaves the slot null so that it
        // is reported as missing below.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          id = reader.nextString()
        }
        // ride and assets have no null check here, so the nested adapter decides what a JSON null
        // becomes. A null result is reported as missing below.
        1 -> ride = rideAdapter.fromJson(reader)
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tagName = reader.nextString()
            val tagGuard = flowCounterPeer + 111
            flowCounter = tagGuard % 128
            val tagParity = tagGuard % 2
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws for a value that is not a whole number or does not fit in an Int,
            // such as 2.5, and the flag is set only after a successful read.
            totalParticipation = reader.nextInt()
            val countGuard = flowCounter + 7
            flowCounterPeer = countGuard % 128
            if (countGuard % 2 != 0) {
              val unusedRemainder = 3 % 4
            }
            totalParticipationSet = true
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            text = reader.nextString()
          }
        }
        5 -> assets = assetsAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // errors stays null until something is missing. Each appendNullableError result is kept,
    // because the builder it returns carries every earlier entry forward.
    var errors: StringBuilder?
    if (id == null) {
      val idGuard = flowCounterPeer + 105
      flowCounter = idGuard % 128
      if (idGuard % 2 == 0) {
        val seed = (6272 % KeyEvent.normalizeMetaState(1)).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeStream(seed, charArrayOf(), charArrayOf('\ub8ed', '\u65ea'), Color.green(0), charArrayOf(), out)
        // Both branches decode the same data chars and differ only in how the seed is computed.
        // Either way, one label is appended for the missing id.
        errors = (null as StringBuilder?).appendNullableError((out[0] as String).intern())
      } else {
        val seed = (KeyEvent.normalizeMetaState(0) + 20893).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeStream(seed, charArrayOf(), charArrayOf('\ub8ed', '\u65ea'), Color.green(0), charArrayOf(), out)
        errors = (null as StringBuilder?).appendNullableError((out[0] as String).intern())
      }
    } else {
      errors = null
    }
    if (ride == null) {
      val seed = (64210 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
      val offset = 1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
      val out = arrayOfNulls<Any>(1)
      decodeStream(seed, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
      errors = errors.appendNullableError((out[0] as String).intern())
    }
    if (tagName == null) {
      val propertySeed = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
      val propertyOut = arrayOfNulls<Any>(1)
      decodeStream(propertySeed, charArrayOf(), charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 1344386697,
          charArrayOf(), propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonSeed = Gravity.getAbsoluteGravity(0, 0).toChar()
      val jsonOut = arrayOfNulls<Any>(1)
      decodeStream(jsonSeed, charArrayOf(), charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 1,
          charArrayOf(), jsonOut)
      // Unlike the checks for id, ride, text and assets, which pass one label, this check passes
      // two separate strings.
      errors = errors.appendNullableError(propertyName, (jsonOut[0] as String).intern())
    }
    // totalParticipation is checked through its flag, not its value, so an explicit JSON null for
    // it is also reported as missing.
    if (!totalParticipationSet) {
      val countGuard = flowCounter + 45
      flowCounterPeer = countGuard % 128
      val propertyName: String
      val jsonName: Any?
      if (countGuard % 2 != 0) {
        val propertyOut = arrayOfNulls<Any>(1)
        decodeBlocks((Process.getThreadPriority(0) / 85 - 37) * 43, charArrayOf(), propertyOut)
        propertyName = (propertyOut[0] as String).intern()
        val jsonOut = arrayOfNulls<Any>(1)
        decodeBlocks(41 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), jsonOut)
        jsonName = jsonOut[0]
      } else {
        val propertyOut = arrayOfNulls<Any>(1)
        decodeBlocks(18 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf(), propertyOut)
        propertyName = (propertyOut[0] as String).intern()
        val jsonOut = arrayOfNulls<Any>(1)
        decodeBlocks(19 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), jsonOut)
        jsonName = jsonOut[0]
      }
      // jsonName is cast to String only here, after one of the two branches has filled it.
      errors = errors.appendNullableError(propertyName, (jsonName as String).intern())
    }
    // text is a required string, so both an absent property and an explicit null land here.
    if (text == null) {
      val out = arrayOfNulls<Any>(1)
      decodeBlocks(3 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), out)
      errors = errors.appendNullableError((out[0] as String).intern())
    }
    if (assets == null) {
      val seed = (46718 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
      val offset = ViewConfiguration.getKeyRepeatTimeout() shr 16
      val out = arrayOfNulls<Any>(1)
      decodeStream(seed, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
      errors = errors.appendNullableError((out[0] as String).intern())
    }
    // errors is still null only if every check above passed, so each !! then sees a non-null
    // value, and totalParticipation is used as read.
    if (errors == null) {
      return RideWithTagItem(id!!, ride!!, tagName!!, totalParticipation, text!!, assets!!)
    }
    val pathPrefix = arrayOfNulls<Any>(1)
    decodeBlocks(10 - Color.blue(0), charArrayOf(), pathPrefix)
    // The message is the collected labels, followed by a decoded prefix, the reader's path as it
    // stands after endObject, and a closing parenthesis.
    val message = errors.append((pathPrefix[0] as String).intern()).append(reader.path).append(')')
    throw JsonDataException(message.toString())
  }
}
