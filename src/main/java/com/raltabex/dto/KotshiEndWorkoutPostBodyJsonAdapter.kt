/*
 * Reads and writes EndWorkoutPostBody as a JSON object with a long duration and a nested
 * finalPacket. The finalPacket value is handled by a FinalPacket adapter taken from the same Moshi
 * instance. The property names, the adapter name and the missing-property message are built at
 * runtime by two companion helpers, decodeIntKey and decodeChars, which leave their result in slot
 * 0 of a one-element array that the caller casts to String and interns. The init block resolves
 * the names once into finalPacketAdapter and options, and fromJson and toJson forward to
 * readEndWorkoutPostBody and writeEndWorkoutPostBody. Companion counters shared by all instances
 * advance modulo 128 on each call, and some branches chosen by their parity throw instead of
 * continuing.
 */
package com.raltabex.dto

import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CipherState
import o.DecodeCursor
import o.DecoderClasses
import com.squareup.moshi.JsonAdapter
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The name handed to NamedJsonAdapter comes from decodeAdapterName, which reads the companion's
 * encodedChars; the companion is initialized with the class, before this constructor's arguments
 * are evaluated.
 */
class KotshiEndWorkoutPostBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<EndWorkoutPostBody>(decodeAdapterName()) {

	/**
	 * Obtained with no qualifier annotations, so the FinalPacket adapter that Moshi resolves for
	 * the plain type is used for both reading and writing; the decoded string goes in as Moshi's
	 * fieldName argument.
	 */
	private val finalPacketAdapter: JsonAdapter<FinalPacket>

	private val options: JsonReader.Options

	init {
		val type: Type = FinalPacket::class.java
		val annotations: Set<Annotation> = emptySet()
		// decodeIntKey turns the six ints below into 12 chars and keeps only the first
		// adapterKeyLength of them, so this value has to stay within 0..12.
		val adapterKeyLength = TextUtils.lastIndexOf("", '0', 0) + 12
		val adapterKey = arrayOfNulls<Any>(1)
		// The int array is consumed two entries at a time, so it needs an even length; the output
		// buffer is sized ints.size * 2.
		decodeIntKey(adapterKeyLength, intArrayOf(-1419176629, 1174023253, 1817815487, 484391332, -1776151580, 1057081212), adapterKey)
		finalPacketAdapter = moshi.adapter(type, annotations, (adapterKey[0] as String).intern())

		val firstKey = arrayOfNulls<Any>(1)
		// The last four ints are offset 37, length 8, key 0 and iv 1. With 45 chars in
		// encodedChars this takes the final eight, skips the subtraction step because key is 0,
		// and rotates left by one; the flag array has one byte per output char.
		decodeChars(byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0), false, intArrayOf(37, 8, 0, 1), firstKey)
		val firstName = (firstKey[0] as String).intern()
		val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
		// convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and the length is 12,
		// the whole buffer decoded from six ints.
		val secondKeyLength = 12 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
		val secondKey = arrayOfNulls<Any>(1)
		decodeIntKey(secondKeyLength, intArrayOf(-1419176629, 1174023253, 1979141910, -1092870142, 991694390, 105184205), secondKey)
		val secondName = (secondKey[0] as String).intern()
		// The order here fixes the indexes that selectName returns: 0 for the duration name and 1
		// for the finalPacket name, matching the when branches in readEndWorkoutPostBody.
		options = JsonReader.Options.of(*arrayOf(firstName, secondName))
	}

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): EndWorkoutPostBody? {
		// stateCounter and stateIndex are companion fields, so every adapter instance moves the
		// same pair. With stateCounter at its initial 0, step is 45, which is odd, and the parsed
		// body is returned.
		val step = stateCounter + 45
		stateIndex = step % 128
		val body = readEndWorkoutPostBody(reader)
		// The reader has already consumed the whole value before this parity check, so a throw
		// here leaves the stream past the object.
		if (step % 2 == 0) {
			throw ArithmeticException("/ by zero")
		}
		return body
	}

	override fun toJson(writer: JsonWriter, value: EndWorkoutPostBody?) {
		// Trace from fresh counters with a non-null value: step is 19, writeEndWorkoutPostBody
		// then sets stateIndex to 71, next below is 162, stateCounter becomes 34, and because 162
		// is even nothing is thrown.
		val step = stateCounter + 19
		stateIndex = step % 128
		writeEndWorkoutPostBody(writer, value)
		if (step % 2 == 0) {
			throw NullPointerException()
		}
		// This reads the stateIndex left by writeEndWorkoutPostBody, not the one set above,
		// because that call overwrites it.
		val next = stateIndex + 91
		stateCounter = next % 128
		if (next % 2 != 0) {
			throw ArithmeticException("/ by zero")
		}
	}

	@Throws(IOException::class)
	fun writeEndWorkoutPostBody(writer: JsonWriter, value: EndWorkoutPostBody?) {
		val step = stateCounter + 71
		stateIndex = step % 128
		if (step % 2 == 0) {
			throw NullPointerException()
		}
		// A null value writes a JSON null. From stateIndex 71, next is 168, stateCounter becomes
		// 40, and the method returns normally.
		if (value == null) {
			writer.nullValue()
			val next = stateIndex + 97
			stateCounter = next % 128
			if (next % 2 != 0) {
				throw ArithmeticException("/ by zero")
			}
			return
		}
		writer.beginObject()
		val firstKey = arrayOfNulls<Any>(1)
		// Uses the same arguments as the first name in init, so it yields the same key that
		// options maps to index 0; here the decoder runs again on every write.
		decodeChars(byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0), false, intArrayOf(37, 8, 0, 1), firstKey)
		writer.name((firstKey[0] as String).intern())
		writer.value(value.duration)
		// resolveSizeAndState(0, 0, 0) returns 0 for a zero size under an unspecified spec with no
		// child state, so the length is 12, as in init.
		val secondKeyLength = View.resolveSizeAndState(0, 0, 0) + 12
		val secondKey = arrayOfNulls<Any>(1)
		decodeIntKey(secondKeyLength, intArrayOf(-1419176629, 1174023253, 1979141910, -1092870142, 991694390, 105184205), secondKey)
		writer.name((secondKey[0] as String).intern())
		// The delegate must write exactly one JSON value after the name just emitted, or endObject
		// below finds the object unbalanced.
		finalPacketAdapter.toJson(writer, value.finalPacket)
		writer.endObject()
	}

	@Throws(IOException::class)
	fun readEndWorkoutPostBody(reader: JsonReader): EndWorkoutPostBody? {
		// A top-level JSON null yields a null body rather than an exception; nextNull consumes the
		// token.
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull()
		}
		reader.beginObject()
		var result: StringBuilder? = null
		var finalPacket: FinalPacket? = null
		var duration: Long = 0
		var isDurationSet = false
		var isFinalPacketSet = false
		while (reader.hasNext()) {
			stateCounter = (stateIndex + 101) % 128
			// Unknown names give -1, and both the name and its value are skipped, so extra
			// properties are tolerated. A repeated known name overwrites the earlier value.
			val index = reader.selectName(options)
			if (index == -1) {
				reader.skipName()
				reader.skipValue()
				continue
			}
			stateCounter = (stateIndex + 85) % 128
			when (index) {
				0 -> {
					// An explicit null duration is skipped without setting isDurationSet, so it is
					// reported the same way as an absent duration.
					if (reader.peek() == JsonReader.Token.NULL) {
						val step = stateIndex + 33
						stateCounter = step % 128
						if (step % 2 != 0) {
							reader.skipValue()
							throw NullPointerException()
						}
						reader.skipValue()
					} else {
						// nextLong also parses a string token, and it throws if the value cannot
						// be represented exactly as a Long.
						duration = reader.nextLong()
						isDurationSet = true
					}
				}
				1 -> {
					// isFinalPacketSet is set even when the delegate returns null, so an explicit
					// null is kept, while an absent key falls back to the constructor default
					// below.
					finalPacket = finalPacketAdapter.fromJson(reader)
					isFinalPacketSet = true
				}
			}
		}
		reader.endObject()
		// Only a missing duration is reported; finalPacket has no such check. The parity of
		// stateCounter + 117 picks which builder call runs, and the two calls differ in the
		// wrapped flag given to decodeChars and in the mask passed on.
		if (!isDurationSet) {
			val step = stateCounter + 117
			stateIndex = step % 128
			if (step % 2 == 0) {
				val name = arrayOfNulls<Any>(1)
				decodeChars(byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0), true, intArrayOf(37, 8, 0, 1), name)
				result = JsonErrors.`appendMissingProperty$default`(null, (name[0] as String).intern(), null, 4, null)
			} else {
				val name = arrayOfNulls<Any>(1)
				decodeChars(byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0), false, intArrayOf(37, 8, 0, 1), name)
				result = JsonErrors.`appendMissingProperty$default`(null, (name[0] as String).intern(), null, 2, null)
			}
		}
		if (result == null) {
			val body = EndWorkoutPostBody(duration)
			// EndWorkoutPostBody(duration) supplies the class's default finalPacket, and copy
			// keeps that default unless the key appeared in the JSON. For an object holding only
			// the duration, body.finalPacket is passed through unchanged.
			return body.copy(body.duration, if (isFinalPacketSet) finalPacket else body.finalPacket)
		}
		// combineMeasuredStates(0, 0) ORs two zero states and returns 0, so only the first 10 of
		// the 12 decoded chars are kept.
		val messageLength = 10 - View.combineMeasuredStates(0, 0)
		val message = arrayOfNulls<Any>(1)
		decodeIntKey(messageLength, intArrayOf(626170741, -1949862138, 50199767, 940108853, -966309988, -2089896791), message)
		// The message ends with reader.path and a closing parenthesis. Since endObject has already
		// run, the path reflects the reader position after this object.
		val result1 = result.append((message[0] as String).intern()).append(reader.path).append(')')
		throw JsonDataException(result1.toString())
	}

	companion object {
		/**
		 * Shared by all instances, updated by fromJson, toJson and the read and write methods, and
		 * kept within 0..127 by the modulo.
		 */
		private var stateCounter: Int = 0
		private var stateIndex: Int = 1
		/**
		 * Parity counters advanced by decodeIntKey and decodeChars. With callStepB starting at 1,
		 * the first decodeChars pass gets step 122, which is even, so it begins at index 0.
		 */
		private var callStepA: Int = 0
		private var callStepB: Int = 1
		/**
		 * Holds 45 chars: decodeAdapterName reads positions 0..36 and the duration-name calls read
		 * 37..44. Every char is passed through a reflectively loaded method before any slice is
		 * taken.
		 */
		private var encodedChars: CharArray? = charArrayOf(
			'\u09cf', '\u0931', '\u0945', '\u0947', '\u0941', '\u093c',
			'\u092d', '\u0932', '\u0945', '\u0942', '\u092b', '\u0926', '\u0936', '\u093c', '\u0946', '\u0940',
			'\u093f', '\u0921', '\u090a', '\u092d', '\u093d', '\u0931', '\u0937', '\u0944', '\u0942', '\u0941',
			'\u0946', '\u0948', '\u0936', '\u0933', '\u0945', '\u0947', '\u092f', '\u092c', '\u093d', '\u0942',
			'\u0925', '\u09b7', '\u09e9', '\u09ec', '\u09f3', '\u09e9', '\u09ea', '\u09ee', '\u09ec'
		)
		/**
		 * Holds 18 ints, matching the 16 round keys plus destInts[16] and destInts[17], which
		 * decodeIntKey applies after the rounds.
		 */
		private var encodedKeys: IntArray? = intArrayOf(
			48712881,
			1160824864,
			-1344406824,
			-1811552509, 1783720867, 2135475849, -2046442441, -2070729801, 232087090, -572136707,
			-1145970426, -374542017, 244656927, -1774437881, 664329423, 2043762159, -816112815, 748125894
		)

		private fun decodeAdapterName(): String {
			val name = arrayOfNulls<Any>(1)
			// The parameters are offset 0, length 37, key 84 and iv 0. The 37 flag bytes give one
			// per char, key 84 enables the subtraction step, and an iv of 0 means no rotation.
			decodeChars(byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0), false, intArrayOf(0, 37, 84, 0), name)
			return (name[0] as String).intern()
		}

		// Decodes an obfuscated string with a 16-round block cipher keyed by encodedKeys.
		private fun decodeIntKey(i: Int, ints: IntArray, objects: Array<Any?>) {
			val state = CipherState()
			val chars = CharArray(4)
			val objArr = CharArray(ints.size * 2)
			var key = encodedKeys
			if (key != null) {
				val step = callStepB + 125
				callStepA = step % 128
				val size = key.size
				val array = IntArray(size)
				var index = if (step % 2 != 0) 1 else 0
				while (index < size) {
					val converted: Int
					try {
						val args = arrayOf<Any?>(key[index])
						var method: Any? = DecoderClasses.methodCache.get(1950667890)
						if (method == null) {
							method = (DecoderClasses.load(TextUtils.indexOf("", "", 0),
								MotionEvent.axisFromString("") + 17,
								(58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>)
								.getMethod("j", Int::class.javaPrimitiveType)
							DecoderClasses.methodCache.put(1950667890, method)
						}
						converted = (method as Method).invoke(null, *args) as Int
					} catch (e: Throwable) {
						// Reflection wraps errors from the invoked method, so rethrowing the cause
						// surfaces the original exception; a Throwable without a cause is rethrown
						// as is.
						throw e.cause ?: e
					}
					array[index] = converted
					index++
					val next = callStepB + 83
					callStepA = next % 128
				}
				key = array
			}
			val length = key!!.size
			val destInts = IntArray(length)
			var source = encodedKeys
			if (source != null) {
				val size = source.size
				val array = IntArray(size)
				// Each encodedKeys entry is passed through the cached method, and the returned
				// Ints become the round keys, so the raw constants are never used directly.
				for (index in 0 until size) {
					val converted: Int
					try {
						val args = arrayOf<Any?>(source[index])
						var method: Any? = DecoderClasses.methodCache.get(1950667890)
						// The Method is looked up and stored in methodCache under a fixed int key
						// only when the cache returns null for that key; the DecoderClasses.load
						// arguments come from platform calls at that moment.
						if (method == null) {
							val pointLength = PointF.length(0.0f, 0.0f)
							val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
							val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
							method = (DecoderClasses.load(if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
								15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
								(58395 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()) as Class<*>)
								.getMethod("j", Int::class.javaPrimitiveType)
							DecoderClasses.methodCache.put(1950667890, method)
						}
						converted = (method as Method).invoke(null, *args) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					array[index] = converted
				}
				source = array
			}
			// destInts is a new array on each call and is what permuteKeys receives before and
			// after every block, so one call's permutation never carries into the next.
			System.arraycopy(source, 0, destInts, 0, length)
			state.index = 0
			while (state.index < ints.size) {
				// Splitting an int into high and low 16-bit chars and joining them again rebuilds
				// it: 0x12345678 gives 0x1234 and 0x5678, and left comes back as 0x12345678.
				chars[0] = (ints[state.index] shr 16).toChar()
				chars[1] = ints[state.index].toChar()
				chars[2] = (ints[state.index + 1] shr 16).toChar()
				chars[3] = ints[state.index + 1].toChar()
				state.left = (chars[0].code shl 16) + chars[1].code
				state.right = (chars[2].code shl 16) + chars[3].code
				CipherState.permuteKeys(destInts)
				// Each round XORs left with destInts[round], mixes it, and passes it with state to
				// the cached method. The old right becomes left, and the returned Int becomes
				// right.
				for (round in 0 until 16) {
					state.left = state.left xor destInts[round]
					val mixed = CipherState.mix(state.left)
					val roundResult: Int
					try {
						val args = arrayOfNulls<Any>(4)
						args[3] = state
						args[2] = state
						args[1] = mixed
						args[0] = state
						var method: Any? = DecoderClasses.methodCache.get(-1236057948)
						if (method == null) {
							val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
							val flingOffset = 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
							val uptimeMillis = SystemClock.uptimeMillis()
							method = (DecoderClasses.load(resolveSizeAndState, flingOffset,
								(58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>)
								.getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
							DecoderClasses.methodCache.put(-1236057948, method)
						}
						roundResult = (method as Method).invoke(null, *args) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					state.left = state.right
					state.right = roundResult
				}
				// After the rounds, the halves are swapped back and XORed with the last two keys.
				// They are then split into four chars written from state.index * 2, so each pair
				// of input ints yields four output chars.
				val swapped = state.left
				state.left = state.right
				state.right = swapped
				state.right = state.right xor destInts[16]
				state.left = state.left xor destInts[17]
				chars[0] = (state.left ushr 16).toChar()
				chars[1] = state.left.toChar()
				chars[2] = (state.right ushr 16).toChar()
				chars[3] = state.right.toChar()
				CipherState.permuteKeys(destInts)
				objArr[state.index * 2] = chars[0]
				objArr[state.index * 2 + 1] = chars[1]
				objArr[state.index * 2 + 2] = chars[2]
				objArr[state.index * 2 + 3] = chars[3]
				// Advances state.index to the next block.
				try {
					val args = arrayOf<Any?>(state, state)
					var method: Any? = DecoderClasses.methodCache.get(-279142732)
					if (method == null) {
						val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
						method = (DecoderClasses.load(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
							(ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
							(58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>)
							.getMethod("k", Any::class.java, Any::class.java)
						DecoderClasses.methodCache.put(-279142732, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Only the first i chars of the buffer form the string, and an i larger than ints.size
			// * 2 makes the String constructor throw.
			objects[0] = String(objArr, 0, i)
		}

		// Decodes an obfuscated string from a slice of encodedChars.
		private fun decodeChars(ints: ByteArray?, wrapped: Boolean, ints1: IntArray, objs: Array<Any?>) {
			val decoder = DecodeCursor()
			// ints1 holds offset, length, key and iv in that order. offset + length must not
			// exceed encodedChars.size, and the flag array, when given, needs at least length
			// entries.
			val offset = ints1[0]
			val length = ints1[1]
			val key = ints1[2]
			val iv = ints1[3]
			var encoded = encodedChars
			if (encoded != null) {
				// The whole encodedChars table is converted before slicing, even when only eight
				// chars are needed.
				val step = callStepB + 121
				callStepA = step % 128
				val size = encoded.size
				val decodedChars = CharArray(size)
				var index = if (step % 2 != 0) 1 else 0
				while (index < size) {
					val c = encoded[index]
					val converted: Char
					try {
						val args = arrayOf<Any?>(c.code)
						var method: Any? = DecoderClasses.methodCache.get(1950906218)
						if (method == null) {
							val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
							val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
							method = (DecoderClasses.load(packedPositionGroup,
								(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 16,
								((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 58393).toChar()) as Class<*>)
								.getMethod("r", Int::class.javaPrimitiveType)
							DecoderClasses.methodCache.put(1950906218, method)
						}
						converted = (method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					decodedChars[index] = converted
					index++
				}
				encoded = decodedChars
			}
			var strEn = CharArray(length)
			System.arraycopy(encoded, offset, strEn, 0, length)
			if (ints != null) {
				val decodedPartOfChars = CharArray(length)
				decoder.position = 0
				val step = callStepB + 107
				callStepA = step % 128
				var encodedKey = '\u0000'
				while (decoder.position < length) {
					// Each flag byte picks the call for its position: 1 selects the method cached
					// under -939239366, and any other value selects the one under 1723271677. Both
					// receive the current char and encodedKey.
					if (ints[decoder.position].toInt() == 1) {
						val branch = callStepB + 83
						callStepA = branch % 128
						if (branch % 2 != 0) {
							val position = decoder.position
							val current = strEn[decoder.position]
							val converted: Char
							try {
								val args = arrayOfNulls<Any>(2)
								args[1] = encodedKey.code
								args[0] = current.code
								var method: Any? = DecoderClasses.methodCache.get(-939239366)
								if (method == null) {
									val flingShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
									val elapsedRealtime = SystemClock.elapsedRealtime()
									method = (DecoderClasses.load(flingShift,
										17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
										(58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
										.getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
									DecoderClasses.methodCache.put(-939239366, method)
								}
								converted = (method as Method).invoke(null, *args) as Char
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							decodedPartOfChars[position] = converted
							throw NullPointerException()
						}
						val position = decoder.position
						val current = strEn[decoder.position]
						val converted: Char
						try {
							val args = arrayOfNulls<Any>(2)
							args[1] = encodedKey.code
							args[0] = current.code
							var method: Any? = DecoderClasses.methodCache.get(-939239366)
							if (method == null) {
								val indexOf = TextUtils.indexOf("", "", 0, 0)
								val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
								method = (DecoderClasses.load(indexOf,
									17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
									(ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
									.getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								DecoderClasses.methodCache.put(-939239366, method)
							}
							converted = (method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						decodedPartOfChars[position] = converted
					} else {
						val position = decoder.position
						val current = strEn[decoder.position]
						val converted: Char
						try {
							val args = arrayOfNulls<Any>(2)
							args[1] = encodedKey.code
							args[0] = current.code
							var method: Any? = DecoderClasses.methodCache.get(1723271677)
							if (method == null) {
								method = (DecoderClasses.load(TextUtils.getOffsetAfter("", 0),
									16 - (KeyEvent.getMaxKeyCode() shr 16),
									((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()) as Class<*>)
									.getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								DecoderClasses.methodCache.put(1723271677, method)
							}
							converted = (method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						decodedPartOfChars[position] = converted
					}
					encodedKey = decodedPartOfChars[decoder.position]
					// Advances decoder.position to the next character.
					try {
						val args = arrayOf<Any?>(decoder, decoder)
						var method: Any? = DecoderClasses.methodCache.get(-1367509575)
						if (method == null) {
							val pointLength = PointF.length(0.0f, 0.0f)
							val lengthSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
							val pidOffset = 16 - (android.os.Process.myPid() shr 22)
							val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
							method = (DecoderClasses.load(lengthSign, pidOffset,
								((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 58394).toChar()) as Class<*>)
								.getMethod("p", Any::class.java, Any::class.java)
							DecoderClasses.methodCache.put(-1367509575, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				strEn = decodedPartOfChars
			}
			// Rotates left by iv: for length 8 and iv 1, rest is 7, the first char moves to the
			// end, and abcdefgh becomes bcdefgha.
			if (iv > 0) {
				val chars = CharArray(length)
				System.arraycopy(strEn, 0, chars, 0, length)
				val rest = length - iv
				System.arraycopy(chars, 0, strEn, rest, iv)
				System.arraycopy(chars, iv, strEn, 0, rest)
			}
			// When wrapped is true, the odd-parity path reverses the chars, so abc becomes cba;
			// the even case throws.
			if (wrapped) {
				val decodedPartOfChars = CharArray(length)
				decoder.position = 0
				while (decoder.position < length) {
					val step = callStepA + 121
					callStepB = step % 128
					if (step % 2 == 0) {
						decodedPartOfChars[decoder.position] = strEn[(length ushr decoder.position) % 1]
						throw ArithmeticException("/ by zero")
					}
					decodedPartOfChars[decoder.position] = strEn[length - decoder.position - 1]
					decoder.position = decoder.position + 1
				}
				strEn = decodedPartOfChars
			}
			// The odd-parity path subtracts key from each char code and moves forward, so with key
			// 84 a code of 200 becomes 116. A key of 0 skips this loop.
			if (key > 0) {
				decoder.position = 0
				while (decoder.position < length) {
					val step = callStepA + 101
					callStepB = step % 128
					if (step % 2 == 0) {
						strEn[decoder.position] = (strEn[decoder.position].code shr ints1[5]).toChar()
						decoder.position = decoder.position - 1
					} else {
						strEn[decoder.position] = (strEn[decoder.position].code - ints1[2]).toChar()
						decoder.position = decoder.position + 1
					}
				}
			}
			objs[0] = String(strEn)
		}
	}
}
