/*
 * Converts `Month` values to and from a JSON object with three fields: month, year and a list of
 * active day numbers. Field names are not literals; each is built by one of the two companion
 * decoders, both when the adapter is constructed and on each `toJson` call. `toJson` writes the
 * three fields in a fixed order, with the list handed to a nested list adapter. `fromJson` matches
 * incoming names against a three-entry `Options` table whose order fixes the branch indexes 0, 1
 * and 2. Any field that is absent or JSON null falls back to the value in a default-constructed
 * `Month`.
 */
package com.raltabex.performance.core.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.io.IOException
import java.lang.reflect.Method

import o.DecodeCursor
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import com.squareup.moshi.JsonAdapter as JsonValueAdapter
import common.NamedAdapter as NamedValueAdapter
import shared.TypeFactory

/**
 * The name passed to the base adapter is computed once, at construction, by `decodeString` and
 * interned.
 */
class KotshiMonthJsonAdapter(kotshiJsonAdapterFactory: AdapterRegistry) : NamedValueAdapter<Month>(
	decodeString(
		(TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
		charArrayOf(),
		charArrayOf(),
		ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1,
		charArrayOf()
	).intern()
) {

	// Obtains a `List<Integer>` adapter from the registry with no qualifier annotations, so list
	// encoding follows whatever the registry provides for that type.
	private val activeDaysAdapter: JsonValueAdapter<List<Int>> = kotshiJsonAdapterFactory.adapterFor(
		TypeFactory.parameterizedType(List::class.java, Int::class.javaObjectType),
		emptySet(),
		decodeString(
			(ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toChar(),
			charArrayOf(),
			charArrayOf(),
			TextUtils.getOffsetBefore("", 0),
			charArrayOf()
		).intern()
	)

	// The entry order here defines the indexes that `selectField` returns in `fromJson`: position
	// 0 feeds month, 1 feeds year and 2 feeds the active-days list.
	private val options: JsonStreamReader.Options = JsonStreamReader.Options.of(
		decodeString(
			(TextUtils.indexOf("", '0', 0) + 40981).toChar(),
			charArrayOf(),
			charArrayOf(),
			1189655865 - TextUtils.getOffsetAfter("", 0),
			charArrayOf()
		).intern(),
		decodeString(
			(54410 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
			charArrayOf(),
			charArrayOf(),
			MotionEvent.axisFromString("") + 1,
			charArrayOf()
		).intern(),
		decodeFlagged(false, byteArrayOf(), intArrayOf()).intern()
	)

	@Throws(IOException::class)
	override fun toJson(writer: JsonStreamWriter, value: Month?) {
		// A null `Month` becomes JSON null rather than an empty object.
		if (value == null) {
			writer.writeNull()
			return
		}

		writer.openObject()
		writer.writeName(
			decodeString(
				(40980 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
				charArrayOf(),
				charArrayOf(),
				TextUtils.indexOf("", '0') + 1189655866,
				charArrayOf()
			).intern()
		)
		// Month and year are written as plain numbers, while the list is written through the
		// nested adapter, which owns its own array encoding.
		writer.writeNumber(value.month)
		writer.writeName(
			decodeString(
				(54410 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
				charArrayOf(),
				charArrayOf(),
				View.combineMeasuredStates(0, 0),
				charArrayOf()
			).intern()
		)
		writer.writeNumber(value.year)
		// This name comes from the same `decodeFlagged` call as the third `Options` entry, so a
		// written list field is read back by branch 2.
		writer.writeName(decodeFlagged(false, byteArrayOf(), intArrayOf()).intern())
		activeDaysAdapter.toJson(writer, value.activeDays)
		writer.closeObject()
	}

	@Throws(IOException::class)
	override fun fromJson(reader: JsonStreamReader): Month? {
		// A top-level JSON null is consumed and yields a null `Month`.
		if (reader.peekToken() == JsonStreamReader.Token.NULL) {
			return reader.readNull() as Month?
		}
		reader.openObject()
		// The `isSet` flags separate a field that was read from one left at 0, so a real 0 in the
		// input is kept instead of being replaced by the default.
		var month = 0
		var year = 0
		var isSetMonth = false
		var isSetYear = false
		var activeDays: List<Int>? = null

		// If a name repeats, each occurrence overwrites the previous one, so the last value wins.
		while (reader.hasNextField()) {
			when (reader.selectField(options)) {
				// An explicit null for month or year is skipped and treated exactly like a missing
				// field.
				0 -> if (reader.peekToken() != JsonStreamReader.Token.NULL) {
					month = reader.readInt()
					isSetMonth = true
				} else {
					reader.skipValue()
				}
				1 -> if (reader.peekToken() != JsonStreamReader.Token.NULL) {
					year = reader.readInt()
					isSetYear = true
				} else {
					reader.skipValue()
				}
				// The nested adapter may return null, for example on JSON null, and that null is
				// later replaced by the default list.
				2 -> activeDays = activeDaysAdapter.fromJson(reader)
				-1 -> {
					// For an unrecognised name (-1), both the name and its whole value, including
					// nested structures, are skipped so that reading stays aligned.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.closeObject()
		// The default-constructed instance provides fallback values, and `copy` then builds the
		// returned object from it.
		val result = Month()

		if (!isSetMonth) {
			month = result.month
		}
		if (!isSetYear) {
			year = result.year
		}
		if (activeDays == null) {
			activeDays = result.activeDays
		}
		// For example, input `{"year":2020}` gives the default month, year 2020 and the default
		// list.
		return result.copy(month, year, activeDays)
	}

	companion object {
		// Equals 0x952c52a0aee69d22 as a signed long.
		private const val KEY_MASK = -0x6ad3ad5f511962deL

		/**
		 * These mutable keys are shared by every `decodeString` call and are combined with
		 * `KEY_MASK` for each output character.
		 */
		private var longKey = 529712370476593384L
		private var intKey = -1360618206
		private var charKey = '\u9d22'
		/**
		 * This table is the source for `decodeFlagged`, and `start` and `length` from the layout
		 * select a slice of it.
		 */
		private var encodedTable: CharArray? = charArrayOf()

		// Decodes an obfuscated string; the mixing steps are resolved reflectively and cached by key.
		private fun decodeString(key: Char, keyChars: CharArray, encoded: CharArray, offset: Int, table: CharArray): String {
			// `DecodeState` carries `position` and `currentChar` between this loop and the
			// reflective steps, which receive it as their argument.
			val state = DecodeState()
			val length = keyChars.size
			val keys = CharArray(length)
			val tableLength = table.size
			val mixTable = CharArray(tableLength)
			System.arraycopy(keyChars, 0, keys, 0, length)
			System.arraycopy(table, 0, mixTable, 0, tableLength)
			// The copied key and table are modified only in these local arrays, so the arguments
			// passed in are never changed.
			keys[0] = (keys[0].code xor key.code).toChar()
			mixTable[2] = (mixTable[2].code + offset).toChar()
			val encodedLength = encoded.size
			val result = CharArray(encodedLength)
			state.position = 0
			// Each output character depends on the key and mix-table entries changed by earlier
			// iterations, so characters must be produced in order.
			while (state.position < encodedLength) {
				val first = try {
					// Each step looks up its reflected `Method` by a fixed integer key and stores
					// it after the first load, so class loading happens only once per key.
					var method = ReflectionCache.methodCache.get(669766855)
					if (method == null) {
						method = (ReflectionCache.loadClass(
							KeyEvent.normalizeMetaState(0),
							TextUtils.indexOf("", "", 0, 0) + 16,
							(Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
						) as Class<*>).getMethod("", Any::class.java)
						ReflectionCache.methodCache.put(669766855, method)
					}
					(method as Method).invoke(null, state) as Int
				} catch (e: Throwable) {
					// `Method.invoke` wraps exceptions in `InvocationTargetException`, and
					// rethrowing the cause exposes the step's own exception.
					throw e.cause ?: e
				}
				val second = try {
					var method = ReflectionCache.methodCache.get(247065029)
					if (method == null) {
						method = (ReflectionCache.loadClass(
							ViewConfiguration.getWindowTouchSlop() shr 8,
							(ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
							((Process.myPid() shr 22) + 58394).toChar()
						) as Class<*>).getMethod("", Any::class.java)
						ReflectionCache.methodCache.put(247065029, method)
					}
					(method as Method).invoke(null, state) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// Which key is used cycles with the position modulo 4, so positions 0, 4, 8 and so
				// on read `keys[0]`.
				val mixed = keys[state.position % 4].code * 32718
				val tableChar = mixTable[first]
				try {
					var method = ReflectionCache.methodCache.get(1739122216)
					if (method == null) {
						method = (ReflectionCache.loadClass(
							Drawable.resolveOpacity(0, 0),
							16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
							(58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
						) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methodCache.put(1739122216, method)
					}
					(method as Method).invoke(null, state, mixed, tableChar.code)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val product = keys[second].code * 32718
				val swapChar = mixTable[first]
				val decoded = try {
					var method = ReflectionCache.methodCache.get(-194286794)
					if (method == null) {
						val resolveOpacity = Drawable.resolveOpacity(0, 0)
						val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
						method = (ReflectionCache.loadClass(
							resolveOpacity,
							(if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
							(58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
						) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methodCache.put(-194286794, method)
					}
					(method as Method).invoke(null, product, swapChar.code) as Char
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// Updating the table and key at index `second` feeds the result back into the
				// calculations for later characters.
				mixTable[second] = decoded
				keys[second] = state.currentChar
				val position = state.position
				val encodedChar = encoded[state.position]
				// The output character is an XOR of the updated key char, the encoded char and the
				// three masked companion keys, truncated to 16 bits.
				result[position] = (keys[second].code.toLong() xor
						encodedChar.code.toLong() xor
						(longKey xor KEY_MASK) xor
						(intKey.toLong() xor KEY_MASK).toInt().toLong() xor
						(charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
				state.position++
			}
			return String(result)
		}

		// Decodes a string from the shared table: slice, optional per-char mixing, rotation, reversal and shift.
		private fun decodeFlagged(reversed: Boolean, flags: ByteArray?, layout: IntArray): String {
			// The layout array holds start, length, shift and rotation, in that order.
			val cursor = DecodeCursor()
			val start = layout[0]
			val length = layout[1]
			val shift = layout[2]
			val rotation = layout[3]
			var source = encodedTable
			// Each table character goes through a one-argument reflective transform into a fresh
			// array, which leaves `encodedTable` itself unchanged.
			if (source != null) {
				val size = source.size
				val converted = CharArray(size)
				for (index in 0 until size) {
					val current = source[index]
					val charValue = try {
						var method = ReflectionCache.methodCache.get(1950906218)
						if (method == null) {
							val complexToFloat = TypedValue.complexToFloat(0)
							method = (ReflectionCache.loadClass(
								if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
								16 - TextUtils.getOffsetBefore("", 0),
								(-16718822 - Color.rgb(0, 0, 0)).toChar()
							) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(1950906218, method)
						}
						(method as Method).invoke(null, current.code) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					converted[index] = charValue
				}
				source = converted
			}
			var chars = CharArray(length)
			System.arraycopy(source, start, chars, 0, length)
			if (flags != null) {
				val mixed = CharArray(length)
				cursor.index = 0
				var previous = '\u0000'
				while (cursor.index < length) {
					// A flag value of 1 selects one two-argument transform and any other value
					// selects the other, and both also take the previous output char.
					if (flags[cursor.index].toInt() == 1) {
						val index = cursor.index
						val current = chars[cursor.index]
						val charValue = try {
							var method = ReflectionCache.methodCache.get(-939239366)
							if (method == null) {
								method = (ReflectionCache.loadClass(
									TextUtils.lastIndexOf("", '0', 0, 0) + 1,
									16 - (Process.myPid() shr 22),
									(View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
								) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectionCache.methodCache.put(-939239366, method)
							}
							(method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						mixed[index] = charValue
					} else {
						val index = cursor.index
						val current = chars[cursor.index]
						val charValue = try {
							var method = ReflectionCache.methodCache.get(1723271677)
							if (method == null) {
								val tapTimeout = ViewConfiguration.getTapTimeout() shr 16
								val maxVolume = AudioTrack.getMaxVolume()
								method = (ReflectionCache.loadClass(
									tapTimeout,
									(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
									(58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
								) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectionCache.methodCache.put(1723271677, method)
							}
							(method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						mixed[index] = charValue
					}
					previous = mixed[cursor.index]
					// Nothing else in this loop changes `cursor.index`, so the loop depends on
					// this call to move forward.
					try {
						var method = ReflectionCache.methodCache.get(-1367509575)
						if (method == null) {
							method = (ReflectionCache.loadClass(
								ViewConfiguration.getKeyRepeatDelay() shr 16,
								(ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
								(-16718822 - Color.rgb(0, 0, 0)).toChar()
							) as Class<*>).getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-1367509575, method)
						}
						(method as Method).invoke(null, cursor, cursor)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				chars = mixed
			}
			// This rotates left by `rotation`: with length 5, rotation 2 and "abcde", `split` is 3
			// and the result is "cdeab".
			if (rotation > 0) {
				val copy = CharArray(length)
				System.arraycopy(chars, 0, copy, 0, length)
				val split = length - rotation
				System.arraycopy(copy, 0, chars, split, rotation)
				System.arraycopy(copy, rotation, chars, 0, split)
			}
			// Reversal happens after rotation, so "cdeab" would become "baedc".
			if (reversed) {
				val copy = CharArray(length)
				cursor.index = 0
				while (cursor.index < length) {
					copy[cursor.index] = chars[length - cursor.index - 1]
					cursor.index++
				}
				chars = copy
			}
			if (shift > 0) {
				cursor.index = 0
				while (cursor.index < length) {
					// This subtracts `layout[2]` from every char code, for example shift 3 turns
					// code 100 into 97.
					chars[cursor.index] = (chars[cursor.index].code - layout[2]).toChar()
					cursor.index++
				}
			}
			return String(chars)
		}
	}
}
