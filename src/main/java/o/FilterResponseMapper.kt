package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Filter
import com.raltabex.dto.FilterName
import com.raltabex.dto.FilterResponse
import java.lang.reflect.Method

internal class FilterResponseMapper(
private val scope: FilterScope,
private val category: String,
private val loader: FilterLoader,
) : (FilterResponse) -> List<Filter> {
	override fun invoke(response: FilterResponse): List<Filter> {
		val zero = 2 % 2
		val step = flowCounter + 11
		flowToggle = step % 128
		val parity = step % 2
		val filters = collect(response)
		val nextStep = flowCounter + 3
		flowToggle = nextStep % 128
		val nextParity = nextStep % 2
		return filters
	}

	class FilterSortComparator : Comparator<Filter> {
		override fun compare(o1: Filter, o2: Filter): Int {
			val zero = 2 % 2
			val step = flowToggle + 109
			flowCounter = step % 128
			val parity = step % 2

			val firstIndex = FilterRules.filterOrder().indexOf(o1.name)
			val secondIndex = FilterRules.filterOrder().indexOf(o2.name)

			val result = firstIndex.compareTo(secondIndex)
			val nextStep = flowCounter + 3
			flowToggle = nextStep % 128
			if (nextStep % 2 == 0) {
				throw NullPointerException()
			}
			return result
		}

		companion object {
			private var flowToggle = 1
			private var flowCounter = 0
		}
	}

	fun collect(response: FilterResponse): List<Filter> {
		val zero = 2 % 2
		response.sorts?.let { sorts ->
			val step = flowCounter + 47
			flowToggle = step % 128
			val parity = step % 2
			if (sorts.isNotEmpty()) {
				val nextStep = flowCounter + 101
				flowToggle = nextStep % 128
				val nextParity = nextStep % 2
				FilterLoader.filterStateOf(loader)
					.sorts().value = sorts
			}
		}

		val collected = if (scope == FilterScope.Primary && run {
				val step = flowCounter + 77
				flowToggle = step % 128
				if (step % 2 == 0) {
					val showsWeights = FilterRules.showsWeightsFilter(category)
					val crash = 70 / 0
					showsWeights
				} else {
					FilterRules.showsWeightsFilter(category)
				}
			}
		) {
			response.filters?.let { filters ->
				val weight = FilterName.WEIGHTS.slug
				val pointLength = PointF.length(0.0f, 0.0f)
				val typeLength = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 6
				val encoded = intArrayOf()
				val out = arrayOfNulls<Any>(1)
				decrypt(typeLength, encoded, out)
				val decoded = (out[0] as String).intern()

				filters +
					Filter(
						name = weight,
						type = decoded
					)
			} ?: emptyList()
		} else {
			response.filters ?: emptyList()
		}

		return collected
			.filterNot { filter ->
				val step = flowToggle + 37
				flowCounter = step % 128
				val parity = step % 2
				val allowed = FilterLoader.checkFilterAllowed(
					loader,
					filter.name,
					category
				)
				if (allowed) {
					val nextStep = flowToggle + 121
					flowCounter = nextStep % 128
					val nextParity = nextStep % 2
				}
				!allowed
			}
			.sortedWith(FilterSortComparator())
			.also { filters ->
				FilterLoader.restoreSelections(loader, filters)
				FilterLoader.filterStateOf(loader).setFilters(filters)
			}
	}

	companion object {
		private var decryptCounter = 0
		private var decryptToggle = 1
		private var flowToggle = 1
		private var flowCounter = 0
		private val decryptKey = intArrayOf()

		// Decodes an encoded string of the given length and stores it in out[0].
		private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
			val zero = 2 % 2
			val state = CipherState()
			val block = CharArray(4)
			val chars = CharArray(data.size * 2)
			var key = decryptKey
			val transformed = IntArray(key.size)
			var index = 0
			while (index < key.size) {
				val loopStep = decryptCounter + 65
				decryptToggle = loopStep % 128
				if (loopStep % 2 == 0) {
					val word = key[index]
					val value: Int
					try {
						var method = CipherRuntime.methodCache.get(1950667890)
						if (method == null) {
							val fadeDuration = ViewConfiguration.getScrollBarFadeDuration() shr 16
							val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
							val pointLength = PointF.length(0.0f, 0.0f)
							method = (CipherRuntime.resolveClass(
								fadeDuration,
								16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
								(58394 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
							) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
							CipherRuntime.methodCache.put(1950667890, method)
						}
						value = (method as Method).invoke(null, word) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					transformed[index] = value
					index = 0
					continue
				}
				val word = key[index]
				val value: Int
				try {
					var method = CipherRuntime.methodCache.get(1950667890)
					if (method == null) {
						method = (CipherRuntime.resolveClass(
							ExpandableListView.getPackedPositionGroup(0L),
							(ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
							(58394 - Color.alpha(0)).toChar()
						) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
						CipherRuntime.methodCache.put(1950667890, method)
					}
					value = (method as Method).invoke(null, word) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				transformed[index] = value
				index++
			}
			key = transformed
			val keyLength = key.size
			val schedule = IntArray(keyLength)
			var source = decryptKey
			val copied = IntArray(source.size)
			var position = 0
			while (position < source.size) {
				val loopStep = decryptCounter + 125
				decryptToggle = loopStep % 128
				if (loopStep % 2 == 0) {
					val word = source[position]
					val value: Int
					try {
						var method = CipherRuntime.methodCache.get(1950667890)
						if (method == null) {
							method = (CipherRuntime.resolveClass(
								Drawable.resolveOpacity(0, 0),
								Color.red(0) + 16,
								(58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
							) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
							CipherRuntime.methodCache.put(1950667890, method)
						}
						value = (method as Method).invoke(null, word) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					copied[position] = value
					continue
				}
				val word = source[position]
				val value: Int
				try {
					var method = CipherRuntime.methodCache.get(1950667890)
					if (method == null) {
						val black = -16777216 - Color.rgb(0, 0, 0)
						val scrollFriction = ViewConfiguration.getScrollFriction()
						method = (CipherRuntime.resolveClass(
							black,
							17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
							(ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
						) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
						CipherRuntime.methodCache.put(1950667890, method)
					}
					value = (method as Method).invoke(null, word) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				copied[position] = value
				position++
			}
			source = copied
			System.arraycopy(source, 0, schedule, 0, keyLength)
			state.index = 0
			while (state.index < data.size) {
				block[0] = (data[state.index] shr 16).toChar()
				block[1] = data[state.index].toChar()
				block[2] = (data[state.index + 1] shr 16).toChar()
				block[3] = data[state.index + 1].toChar()
				state.left = (block[0].code shl 16) + block[1].code
				state.right = (block[2].code shl 16) + block[3].code
				CipherState.flipKey(schedule)
				for (round in 0 until 16) {
					state.left = state.left xor schedule[round]
					val mixed = CipherState.mix(state.left)
					val value: Int
					try {
						val args = arrayOfNulls<Any>(4)
						args[3] = state
						args[2] = state
						args[1] = mixed
						args[0] = state
						var method = CipherRuntime.methodCache.get(-1236057948)
						if (method == null) {
							method = (CipherRuntime.resolveClass(
								ExpandableListView.getPackedPositionType(0L),
								16 - (ViewConfiguration.getTapTimeout() shr 16),
								(Color.argb(0, 0, 0, 0) + 58394).toChar()
							) as Class<*>).getMethod(
								"", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
							)
							CipherRuntime.methodCache.put(-1236057948, method)
						}
						value = (method as Method).invoke(null, *args) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					state.left = state.right
					state.right = value
				}
				val left = state.left
				state.left = state.right
				state.right = left
				state.right = state.right xor schedule[16]
				state.left = state.left xor schedule[17]
				val finalLeft = state.left
				val finalRight = state.right
				block[0] = (state.left ushr 16).toChar()
				block[1] = state.left.toChar()
				block[2] = (state.right ushr 16).toChar()
				block[3] = state.right.toChar()
				CipherState.flipKey(schedule)
				chars[state.index * 2] = block[0]
				chars[state.index * 2 + 1] = block[1]
				chars[state.index * 2 + 2] = block[2]
				chars[state.index * 2 + 3] = block[3]
				try {
					val args = arrayOf<Any?>(state, state)
					var method = CipherRuntime.methodCache.get(-279142732)
					if (method == null) {
						method = (CipherRuntime.resolveClass(
							View.MeasureSpec.makeMeasureSpec(0, 0),
							View.resolveSize(0, 0) + 16,
							(58394 - Color.red(0)).toChar()
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						CipherRuntime.methodCache.put(-279142732, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			out[0] = String(chars, 0, length)
		}
	}
}
