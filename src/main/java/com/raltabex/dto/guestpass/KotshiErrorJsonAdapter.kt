/*
 * Converts between JSON objects and the five-field Error type, reading through Moshi's JsonReader
 * and writing through JsonWriter. Every JSON property name, and the adapter's own name, comes from
 * decryptString at run time. Each is picked by an index derived from a platform call rather than a
 * literal. Reading goes from fromJson to readError, which matches names against the options table,
 * and writing emits the names in the same field order. The companion counters are shared by all
 * instances and updated without locking.
 */
package com.raltabex.dto.guestpass

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.ReflectionCache

/**
 * The name handed to the base adapter comes from firstName while the superclass constructor runs,
 * before any instance field is set.
 */
class KotshiErrorJsonAdapter : BaseJsonAdapter<Error>(firstName()) {
	/**
	 * Built once per adapter. The position of each name here is the index selectName returns, so
	 * the order must stay status, error_code, subcode, message, details to match the branches in
	 * readError.
	 */
	private val options = JsonReader.Options.of(*optionNames())

	companion object {
		// Step counters advanced on each call; they carry no data.
		private var stateIndex = 1
		private var stateCounter = 0
		// Used twice by decryptString: XORed with a fixed constant as the seed for
		// DecodeState.decode, and passed unchanged to each per-character call.
		private var decryptKey = -8197265643143272852L
		private var seqCounterHigh = 0
		private var seqCounterLow = 1

		private fun firstName(): String {
			val index = TextUtils.lastIndexOf("", '0', 0) + 1
			return decryptString(index, CharArray(0), arrayOfNulls<Any>(1)).intern()
		}

		private fun optionNames(): Array<String> {
			val keyCodeFromString = KeyEvent.keyCodeFromString("")
			val name0 = decryptString(keyCodeFromString, CharArray(0), arrayOfNulls<Any>(1)).intern()
			val capsMode = TextUtils.getCapsMode("", 0, 0)
			val name1 = decryptString(capsMode, CharArray(0), arrayOfNulls<Any>(1)).intern()
			val resolveSize = View.resolveSize(0, 0)
			val name2 = decryptString(resolveSize, CharArray(0), arrayOfNulls<Any>(1)).intern()
			val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
			val name3 = decryptString(absoluteGravity, CharArray(0), arrayOfNulls<Any>(1)).intern()
			val maxVolume = AudioTrack.getMaxVolume()
			// Maps the sign of the maximum volume to an index: positive gives 1 - 1 = 0, zero
			// gives 1 and negative gives 2.
			val volumeIndex = 1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
			val name4 = decryptString(volumeIndex, CharArray(0), arrayOfNulls<Any>(1)).intern()
			return arrayOf(name0, name1, name2, name3, name4)
		}

		// Decodes an embedded string; the per-character steps are resolved reflectively and cached.
		private fun decryptString(key: Int, original: CharArray, output: Array<Any?>): String {
			val state = DecodeState()
			// The first four chars of the decoded array act as a repeating XOR mask. Only the
			// chars from index 4 on become the result.
			val chars = DecodeState.decode(decryptKey xor 0x8b80e35646639674uL.toLong(), original, key)
			state.index = 4
			while (state.index < chars.size) {
				seqCounterHigh = (seqCounterLow + 105) % 128
				state.offset = state.index - 4
				val position = state.index
				// At position 6, for example, the char is XORed with chars[2] and the offset is 2.
				// The first payload char, at position 4, uses chars[0] and offset 0.
				val mixed = (chars[position].code xor chars[position % 4].code).toLong()
				val offset = state.offset.toLong()
				val cipherKey = decryptKey
				val decoded = try {
					// The method is resolved by reflection only on a cache miss and stored in
					// ReflectionCache under a fixed key, so later characters and calls reuse it.
					var decodeChar: Any? = ReflectionCache.methods[1395207140]
					if (decodeChar == null) {
						val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
						val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
						decodeChar = (ReflectionCache.findClass(
							absoluteGravity,
							16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
							((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
						) as Class<*>).getMethod(
							"",
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType
						)
						ReflectionCache.methods.put(1395207140, decodeChar)
					}
					(decodeChar as Method).invoke(null, mixed, offset, cipherKey) as Char
				} catch (e: Throwable) {
					// Reflective invoke wraps failures, so the underlying cause is rethrown when
					// there is one.
					throw e.cause ?: e
				}
				chars[position] = decoded
				try {
					var advance: Any? = ReflectionCache.methods[1839090878]
					if (advance == null) {
						val scrollDelay = ViewConfiguration.getScrollDefaultDelay() shr 16
						val minVolume = AudioTrack.getMinVolume()
						advance = (ReflectionCache.findClass(
							scrollDelay,
							(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
							(View.resolveSize(0, 0) + 58394).toChar()
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methods.put(1839090878, advance)
					}
					(advance as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				seqCounterLow = (seqCounterHigh + 75) % 128
			}
			val seed = String(chars, 4, chars.size - 4)
			output[0] = seed
			return seed
		}
	}

	override fun fromJson(reader: JsonReader): Error? {
		stateCounter = (stateIndex + 29) % 128
		var parsed: Error? = readError(reader)
		stateIndex = (stateCounter + 1) % 128
		return parsed
	}

	override fun toJson(writer: JsonWriter, value: Error?) {
		stateCounter = (stateIndex + 65) % 128
		// A null Error is written as a JSON null instead of an object.
		if (value == null) {
			stateIndex = (stateCounter + 121) % 128
			writer.nullValue()
			stateCounter = (stateIndex + 81) % 128
			return
		}
		writer.beginObject()
		// Each name index is computed just before its write, so the names come out in the same
		// order as the options table.
		val nameIndex = -1 - TextUtils.lastIndexOf("", '0')
		writer.name(
			decryptString(nameIndex, CharArray(0), arrayOfNulls<Any>(1)).intern()
		)
		writer.value(value.status)
		val _enum = ExpandableListView.getPackedPositionForChild(0, 0)
		// compareTo returns -1, 0 or 1, so this index lies between 0 and 2.
		val nameIndex1 = _enum.compareTo(0L) + 1
		writer.name(
			decryptString(nameIndex1, CharArray(0), arrayOfNulls<Any>(1)).intern()
		)
		writer.value(value.error_code)
		val nameIndex2 = TextUtils.getOffsetAfter("", 0)
		writer.name(
			decryptString(nameIndex2, CharArray(0), arrayOfNulls<Any>(1)).intern()
		)
		writer.value(value.subcode)
		val nameIndex3 = 1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
		writer.name(
			decryptString(nameIndex3, CharArray(0), arrayOfNulls<Any>(1)).intern()
		)
		writer.value(value.message)
		// With a positive uptime, compareTo gives 1 and the index is 0.
		val nameIndex4 = SystemClock.uptimeMillis().compareTo(0L) - 1
		writer.name(
			decryptString(nameIndex4, CharArray(0), arrayOfNulls<Any>(1)).intern()
		)
		writer.value(value.details)
		writer.endObject()
	}

	private fun readError(reader: JsonReader): Error? {
		stateCounter = (stateIndex + 9) % 128
		// A JSON null where the object should be is consumed and yields a null Error.
		if (reader.peek() === JsonReader.Token.NULL) {
			return reader.nextNull()
		}
		reader.beginObject()
		stateCounter = (stateIndex + 39) % 128
		var status: Int? = null
		var error_code: Int? = null
		var subcode: String? = null
		var message: String? = null
		var details: String? = null
		while (reader.hasNext()) {
			stateCounter = (stateIndex + 87) % 128
			// An unknown name gives -1 and is skipped together with its value, so extra properties
			// do not fail the read.
			val index = reader.selectName(options)
			if (index != -1) {
				stateCounter = (stateIndex + 41) % 128
			}
			when (index) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// An explicit null is consumed and leaves the field null, the same as when the
					// property is absent.
					when (reader.peek() === JsonReader.Token.NULL) {
						true -> {
							reader.skipValue()
						}
						else -> {
							// nextInt throws if the value cannot be read as an Int.
							status = reader.nextInt()
						}
					}
				}
				1 -> {
					when (reader.peek() === JsonReader.Token.NULL) {
						true -> {
							reader.skipValue()
						}
						else -> {
							error_code = reader.nextInt()
						}
					}
				}
				2 -> {
					when (reader.peek() === JsonReader.Token.NULL) {
						true -> {
							reader.skipValue()
						}
						else -> {
							subcode = reader.nextString()
						}
					}
				}
				3 -> {
					when (reader.peek() === JsonReader.Token.NULL) {
						true -> {
							reader.skipValue()
						}
						else -> {
							message = reader.nextString()
						}
					}
				}
				4 -> {
					when (reader.peek() === JsonReader.Token.NULL) {
						true -> {
							reader.skipValue()
						}
						else -> {
							details = reader.nextString()
						}
					}
				}
			}
		}
		reader.endObject()
		// Missing properties raise no error: the Error is built from the fields that were found,
		// and the rest stay null.
		return Error(status, error_code, subcode, message, details)
			.also {
				stateIndex = (stateCounter + 59) % 128
			}
	}
}
