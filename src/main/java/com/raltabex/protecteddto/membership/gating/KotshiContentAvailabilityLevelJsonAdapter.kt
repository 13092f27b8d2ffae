/*
 * Converts ContentAvailabilityLevel values to and from JSON strings for Moshi, and its JSON names
 * are decoded at runtime instead of being written inline. fromJson and toJson hand off to
 * readLevel and writeLevel, which share the options table built once for each adapter instance.
 * The order of that table is what ties a matched index to a constant. The JSON names and the
 * string passed to the base class all come from decodeLiteral in the companion, which runs a
 * 16-round pairwise transform through methods looked up by reflection and cached under integer
 * keys.
 */
package com.raltabex.protecteddto.membership.gating

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache
import common.NamedAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter

/**
 * The base constructor argument and the five options entries each run a full decode, so building
 * an adapter performs six reflective decodes.
 */
public class KotshiContentAvailabilityLevelJsonAdapter : BaseJsonAdapter<ContentAvailabilityLevel>(
		decodeLiteral(43 - ExpandableListView.getPackedPositionType(0L))
) {
	/**
	 * Positions 0 to 4 must stay in the same order as the when branches in readLevel, because
	 * reordering the entries would map JSON names to the wrong constants without any error.
	 */
	private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(
			decodeLiteral(-16777199 - Color.rgb(0, 0, 0)),
			decodeLiteral(21 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)),
			decodeLiteral(18 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }),
			decodeLiteral(TextUtils.indexOf("", "", 0, 0) + 22),
			decodeLiteral(SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 14)
	)

	public override fun fromJson(reader: JsonTokenReader): ContentAvailabilityLevel? {
		return readLevel(reader)
	}

	public override fun toJson(writer: JsonTokenWriter, value: ContentAvailabilityLevel?) {
		writeLevel(writer, value)
	}

	/**
	 * Null is written as JSON null and each branch writes one decoded name. A written value reads
	 * back as the same constant only if its string matches the options entry at that constant's
	 * index.
	 */
	fun writeLevel(writer: JsonTokenWriter, value: ContentAvailabilityLevel?) {
		if (value == null) {
			writer.writeNull()
			return
		}
		when (value) {
			ContentAvailabilityLevel.DEFAULT -> {
				writer.writeString(decodeLiteral(16 - android.os.Process.getGidForName("")))
			}
			ContentAvailabilityLevel.SECOND_LEVEL -> {
				writer.writeString(decodeLiteral((ViewConfiguration.getScrollDefaultDelay() shr 16) + 21))
			}
			ContentAvailabilityLevel.THIRD_LEVEL -> {
				writer.writeString(decodeLiteral(KeyEvent.normalizeMetaState(0) + 17))
			}
			ContentAvailabilityLevel.FOURTH_LEVEL -> {
				writer.writeString(decodeLiteral(22 - View.resolveSize(0, 0)))
			}
			ContentAvailabilityLevel.FIFTH_LEVEL -> {
				writer.writeString(decodeLiteral(15 - Color.red(0)))
			}
		}
	}

	/**
	 * selectValue consumes the next string if it matches an options entry and returns its index,
	 * so a match on the fourth entry gives 3 and FOURTH_LEVEL. With no match it returns -1 and
	 * leaves the value unread, which is why the fallback branch has to skip it.
	 */
	fun readLevel(reader: JsonTokenReader): ContentAvailabilityLevel? {
		if (reader.peekToken() == JsonTokenReader.Token.NULL) {
			// readNull consumes the null token and returns null, so the cast yields a null level.
			return reader.readNull() as ContentAvailabilityLevel?
		} else {
			val selectedIndex = reader.selectValue(options)
			return when (selectedIndex) {
				0 -> ContentAvailabilityLevel.DEFAULT
				1 -> ContentAvailabilityLevel.SECOND_LEVEL
				2 -> ContentAvailabilityLevel.THIRD_LEVEL
				3 -> {
					ContentAvailabilityLevel.FOURTH_LEVEL
				}
				4 -> ContentAvailabilityLevel.FIFTH_LEVEL
				else -> {
					// Unrecognised values fall back to the default level
					reader.skipValue()
					ContentAvailabilityLevel.DEFAULT
				}
			}
		}
	}

	private companion object {
		// 0xa7e28a0774bf3a2a as a signed long
		private const val ROUND_KEY_MASK = -0x581d75f88b40c5d6L

		private val firstRoundMask: Char = '\u6f1f'

		private val firstRoundKey: Char = '\u5010'

		private val secondRoundMask: Char = '\u07dd'

		private val secondRoundKey: Char = '\ubaba'

		/**
		 * decodeString puts its output in slot 0 of the one-element array. intern returns the
		 * canonical instance, so repeated decodes of equal text share one String.
		 */
		private fun decodeLiteral(length: Int): String {
			val cArr = CharArray(0)
			val cArr2 = arrayOfNulls<Any>(1)
			decodeString(length, cArr, cArr2)
			return (cArr2[0] as String).intern()
		}

		// Decodes the encoded chars two at a time in 16 rounds through reflectively loaded helpers.
		private fun decodeString(length: Int, encodedChars: CharArray, result: Array<Any?>) {
			val viewStructure = DecodeState()
			val cArr2 = CharArray(encodedChars.size)
			viewStructure.index = 0
			val cArr = CharArray(2)
			// The loop reads index and index + 1 on each pass, so the encoded array must have an
			// even length.
			while (viewStructure.index < encodedChars.size) {
				cArr[0] = encodedChars[viewStructure.index]
				cArr[1] = encodedChars[viewStructure.index + 1]
				try {
					// sum starts at 58224 and drops by 40503 after each round, ending a pair at
					// 58224 - 16 × 40503 = -589824. Each pair restarts from 58224.
					var sum = 58224
					for (round in 0 until 16) {
						val right = cArr[1]
						val left = cArr[0]
						// The left char is mixed with sum and with its own left shift. The cached
						// method then takes right, that mix, left shifted right by 5 and a key
						// char, and its result replaces the right char.
						val leftMix = (left.code + sum) xor
								((left.code shl 4) + (firstRoundMask.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
						// The class load and getMethod run only when methodCache has no entry for
						// the key.
						var firstCipher = ReflectionCache.methodCache.get(1975772193)
						if (firstCipher == null) {
							firstCipher = (ReflectionCache.loadClass(
									ViewConfiguration.getScrollBarFadeDuration() shr 16,
									16 - View.resolveSize(0, 0),
									(TextUtils.indexOf("", '0') + 58395).toChar()
							) as Class<*>).getMethod(
									"",
									Int::class.javaPrimitiveType,
									Int::class.javaPrimitiveType,
									Int::class.javaPrimitiveType,
									Int::class.javaPrimitiveType
							)
							ReflectionCache.methodCache.put(1975772193, firstCipher)
						}
						val newRight = (firstCipher as Method).invoke(
								null, right.code, leftMix, left.code ushr 5, firstRoundKey.code
						) as Char
						cArr[1] = newRight
						val currentLeft = cArr[0]
						// The second half mirrors the first, using the new right char to produce
						// the replacement left char.
						val rightMix = (newRight.code + sum) xor
								((newRight.code shl 4) + (secondRoundMask.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
						var secondCipher = ReflectionCache.methodCache.get(1975772193)
						if (secondCipher == null) {
							val nanos = SystemClock.elapsedRealtimeNanos()
							val classIndex = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1
							val classLength = 16 - (ViewConfiguration.getEdgeSlop() shr 16)
							val pointLength = PointF.length(0.0f, 0.0f)
							secondCipher = (ReflectionCache.loadClass(
									classIndex,
									classLength,
									(58394 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
							) as Class<*>).getMethod(
									"",
									Int::class.javaPrimitiveType,
									Int::class.javaPrimitiveType,
									Int::class.javaPrimitiveType,
									Int::class.javaPrimitiveType
							)
							ReflectionCache.methodCache.put(1975772193, secondCipher)
						}
						cArr[0] = (secondCipher as Method).invoke(
								null, currentLeft.code, rightMix, newRight.code ushr 5, secondRoundKey.code
						) as Char
						sum -= 40503
					}
					// Decoded chars return to the positions they were read from, which keeps the
					// output aligned with the input.
					cArr2[viewStructure.index] = cArr[0]
					cArr2[viewStructure.index + 1] = cArr[1]
					// Moves the decode position on to the next pair
					var advance = ReflectionCache.methodCache.get(-1608582974)
					if (advance == null) {
						advance = (ReflectionCache.loadClass(
								TextUtils.indexOf("", "", 0, 0),
								ExpandableListView.getPackedPositionGroup(0L) + 16,
								(TextUtils.getTrimmedLength("") + 58394).toChar()
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(-1608582974, advance)
					}
					(advance as Method).invoke(null, viewStructure, viewStructure)
				} catch (e: Throwable) {
					// Method.invoke wraps exceptions from the called method in
					// InvocationTargetException. Rethrowing the cause surfaces the original
					// exception, and a throwable without a cause is rethrown unchanged.
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
			}
			// Only the first length chars form the result, so length must not exceed the size of
			// the decoded array.
			result[0] = String(cArr2, 0, length)
		}
	}
}
