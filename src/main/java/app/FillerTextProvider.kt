/*
 * Produces filler text by repeating a shared word list up to a word count, then joining the words
 * with a separator that is decoded at runtime instead of written as a literal. The companion does
 * the decoding. It first builds round keys through methods it loads by reflection and caches in
 * MethodCache, then runs each pair of packed ints through sixteen mixing rounds to get four
 * characters. The separator comes back through a one-slot array, so decoding must finish before
 * the join.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

public open class FillerTextProvider {

	private val wordCount: Int

	constructor(wordCount: Int) {
		this.wordCount = wordCount
	}

	/**
	 * With no argument, the provider asks for 500 words.
	 */
	public constructor() : this(500)

	/**
	 * The sequence always holds exactly one string, the whole joined text.
	 */
	public open operator fun invoke(): Sequence<String> {
		return sequenceOf((this::generateText)(wordCount))
	}

	// Cycles through the shared word list until the requested number of words has been taken.
	private fun generateText(count: Int): String {
		var index = 0
		val size = TextSource.words().size
		// The index wraps with modulo, so with three words and a count of 5 the indices taken are
		// 0, 1, 2, 0, 1.
		val sequence = generateSequence { TextSource.words()[index++ % size] as String }.take(count)
		val maxVolume = AudioTrack.getMaxVolume()
		val separator = arrayOfNulls<Any>(1)
		// The sign of the maximum volume (1, 0 or -1) is used as the character count, so a
		// positive volume keeps only the first decoded character.
		decode(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1, intArrayOf(-1594672131, 1223077047), separator)
		return sequence.joinToString((separator[0] as String).intern())
	}

	companion object {
		// Placeholder key schedule: sixteen round keys followed by two output keys.
		private val KEY_SCHEDULE = IntArray(18)

		// Decodes pairs of packed ints into characters and stores the first charCount of them in result[0].
		private fun decode(charCount: Int, data: IntArray, result: Array<Any?>) {
			val state = CipherState()
			val block = CharArray(4)
			val chars = CharArray(data.size * 2)

			var firstKeys = KEY_SCHEDULE
			val firstDecoded = IntArray(firstKeys.size)
			for (i in firstKeys.indices) {
				val value = try {
					// The reflective lookup only happens when the cache slot is empty, so later
					// iterations reuse the stored Method.
					var method = MethodCache.methods[1950667890]
					if (method == null) {
						val argb = Color.argb(0, 0, 0, 0)
						val complexToFloat = TypedValue.complexToFloat(0)
						method = (MethodCache.loadClass(
							argb,
							(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
							(58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
						) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
						MethodCache.methods[1950667890] = method
					}
					(method as Method).invoke(null, firstKeys[i]) as Int
				} catch (e: Throwable) {
					// Reflection wraps the callee's exception, so its cause is rethrown to surface
					// the original error.
					throw e.cause ?: e
				}
				firstDecoded[i] = value
			}
			firstKeys = firstDecoded

			val roundKeys = IntArray(firstKeys.size)
			var secondKeys = KEY_SCHEDULE
			val secondDecoded = IntArray(secondKeys.size)
			for (i in secondKeys.indices) {
				val value = try {
					var method = MethodCache.methods[1950667890]
					if (method == null) {
						val first = -1 - ExpandableListView.getPackedPositionChild(0L)
						val second = 16 - (ViewConfiguration.getTouchSlop() shr 8)
						val elapsedCpuTime = Process.getElapsedCpuTime()
						method = (MethodCache.loadClass(
							first,
							second,
							((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar()
						) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
						MethodCache.methods[1950667890] = method
					}
					(method as Method).invoke(null, secondKeys[i]) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				secondDecoded[i] = value
			}
			secondKeys = secondDecoded
			// The second pass supplies the round keys; the first pass only fixes their count.
			System.arraycopy(secondKeys, 0, roundKeys, 0, firstKeys.size)

			state.index = 0
			// Each step reads data[index] and data[index + 1], so data must have an even length.
			// Nothing here advances state.index; only the "k" call after each block receives the
			// state.
			while (state.index < data.size) {
				block[0] = (data[state.index] shr 16).toChar()
				block[1] = data[state.index].toChar()
				block[2] = (data[state.index + 1] shr 16).toChar()
				block[3] = data[state.index + 1].toChar()
				// Each int is split into high and low 16-bit chars and rebuilt, so 0x00010002
				// gives left = (1 shl 16) + 2.
				state.left = (block[0].code shl 16) + block[1].code
				state.right = (block[2].code shl 16) + block[3].code
				CipherState.updateKeys(roundKeys)
				// In each round the left half is xored with its key and mixed. Then "h" combines
				// the result with the state, and the halves shift over.
				for (round in 0 until 16) {
					state.left = state.left xor roundKeys[round]
					val mixed = CipherState.roundFunction(state.left)
					val next = try {
						var method = MethodCache.methods[-1236057948]
						if (method == null) {
							val first = ViewConfiguration.getJumpTapTimeout() shr 16
							val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
							val complexToFloat = TypedValue.complexToFloat(0)
							method = (MethodCache.loadClass(
								first,
								16 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1),
								(58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
							) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
							MethodCache.methods[-1236057948] = method
						}
						(method as Method).invoke(null, state, mixed, state, state) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					state.left = state.right
					state.right = next
				}
				// Undoing the last swap and xoring with keys 16 and 17 uses the final two of the
				// eighteen schedule entries.
				val swapped = state.left
				state.left = state.right
				state.right = swapped
				state.right = state.right xor roundKeys[16]
				state.left = state.left xor roundKeys[17]
				block[0] = (state.left ushr 16).toChar()
				block[1] = state.left.toChar()
				block[2] = (state.right ushr 16).toChar()
				block[3] = state.right.toChar()
				CipherState.updateKeys(roundKeys)
				// Pair i of ints fills chars 2i through 2i + 3, so the output holds two chars per
				// input int.
				chars[state.index * 2] = block[0]
				chars[state.index * 2 + 1] = block[1]
				chars[state.index * 2 + 2] = block[2]
				chars[state.index * 2 + 3] = block[3]
				try {
					var method = MethodCache.methods[-279142732]
					if (method == null) {
						method = (MethodCache.loadClass(
							ViewConfiguration.getWindowTouchSlop() shr 8,
							15 - TextUtils.lastIndexOf("", '0'),
							((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
						) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
						MethodCache.methods[-279142732] = method
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Only the first charCount decoded characters are kept.
			result[0] = String(chars, 0, charCount)
		}
	}
}
