/*
 * Loads filters for a scope and category from a repository, publishes the outcome into the result
 * flow of a shared state holder, and puts requested selections back onto the loaded filter values.
 * loadFilters wraps the fetch in a success or failure result and maps a success through a
 * FilterCollector that is handed this loader. The companion's static functions give outside
 * callers access to the loader's private state, its visibility rules and the selection restore.
 * Restoring walks the requested-selections map and writes each match into either the
 * single-selection or the multi-selection flow. Many methods read and update the companion's
 * counters, which are plain fields with no locking.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Filter
import com.raltabex.dto.FilterName
import com.raltabex.dto.FilterValue
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class FilterLoader @DependencyInjected constructor(
private val filterState: FilterStateHolder,
private val filterRepository: FilterRepository,
private val featureFlagChecker: FeatureFlagChecker
) {
	/**
	 * Any Throwable from fetchFilters is kept as a Failure instead of being rethrown, so callers
	 * only see the outcome through the result flow.
	 */
	suspend fun loadFilters(scope: FilterScope, category: String) {
		val zero = 2 % 2
		val step = flowCounter + 97
		flowToggle = step % 128
		val parity = step % 2
		val resultFlow = filterState.filtersResult()
		val result = try {
			val response = filterRepository.fetchFilters(scope, category)
			LoadResult.Success(response)
		} catch (e: Throwable) {
			LoadResult.Failure(e)
		}
		// The collector is built with the same scope and category plus this loader, and only a
		// Success is mapped through it.
		resultFlow.value = LoadResults.mapSuccess(result, FilterCollector(scope, category, this))
	}

	/**
	 * Only three names have rules: the class-type slug defers to FilterRules for the category, the
	 * muscle-group slug follows a feature flag, and the freemium slug defers to isFreemiumAllowed.
	 * Any other name, for example one not in FilterName, is allowed.
	 */
	private fun isFilterAllowed(name: String, category: String): Boolean {
		val zero = 2 % 2
		val allowed: Boolean
		if (name == FilterName.CLASS_TYPE_ID.slug) {
			val step = flowCounter + 5
			flowToggle = step % 128
			val parity = step % 2
			allowed = FilterRules.showsClassTypeFilter(category)
		} else if (name == FilterName.MUSCLE_GROUP.slug) {
			val step = flowCounter + 5
			flowToggle = step % 128
			// The counter's parity decides whether isEnabled receives an explicit second argument
			// of true or uses its one-argument form.
			allowed = if (step % 2 == 0) {
				featureFlagChecker.isEnabled(FeatureFlags.muscleGroupFilterFlag(), true)
			} else {
				featureFlagChecker.isEnabled(FeatureFlags.muscleGroupFilterFlag())
			}
		} else {
			allowed = if (name == FilterName.IS_FREEMIUM.slug) isFreemiumAllowed(category) else true
		}
		return allowed
	}

	/**
	 * Decodes a fixed string and allows the freemium filter for every category except one equal to
	 * it.
	 */
	private fun isFreemiumAllowed(category: String): Boolean {
		val zero = 2 % 2
		val step = flowCounter + 11
		flowToggle = step % 128
		val parity = step % 2
		// An empty range holds no '0', so indexOf returns -1 and the decoded length works out to 3
		// - (-1) = 4.
		val textLength = 3 - TextUtils.indexOf("", '0', 0, 0)
		val encoded = intArrayOf(1156609272, -1646126271)
		val out = arrayOfNulls<Any>(1)
		decrypt(textLength, encoded, out)
		// Kotlin's != compares by equals, so interning does not change the outcome of the
		// comparison.
		val allowed = category != (out[0] as String).intern()
		val nextStep = flowToggle + 9
		flowCounter = nextStep % 128
		if (nextStep % 2 != 0) {
			val crash = 25 / 0
		}
		return allowed
	}

	@Throws(
		ClassNotFoundException::class,
		IllegalAccessException::class,
		NoSuchMethodException::class,
		InvocationTargetException::class
	)
	/**
	 * Forwards this loader and the filters to dispatch. The identity hash is obtained by
	 * reflection and passed along with two constants that dispatch does not read.
	 */
	private fun applySelections(filters: List<Filter>) {
		dispatch(
			arrayOf<Any?>(this, filters), -2070612441, 2070612441,
			Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
				.invoke(null, this) as Int
		)
	}

	companion object {
		private var decryptCounter = 0
		private var decryptToggle = 1
		private var flowToggle = 1
		private var flowCounter = 0
		/**
		 * decrypt reads this array twice. Each word goes through a transform that is resolved by
		 * reflection before it joins the key schedule.
		 */
		private val decryptKey = intArrayOf()

		// Indirect entry point that forwards to restoreSelectionsImpl.
		@JvmStatic
		fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
			// Only args is used. The two constants and the identity hash have no effect on the
			// result.
			return restoreSelectionsImpl(args)
		}

		/**
		 * Static counterpart of applySelections for a given loader. It goes through the same
		 * dispatch path.
		 */
		@JvmStatic
		fun restoreSelections(loader: FilterLoader, filters: List<Filter>) {
			val zero = 2 % 2
			val step = flowToggle + 5
			flowCounter = step % 128
			val parity = step % 2
			dispatch(
				arrayOf<Any?>(loader, filters), -2070612441, 2070612441,
				Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
					.invoke(null, loader) as Int
			)
			val nextStep = flowCounter + 117
			flowToggle = nextStep % 128
			val nextParity = nextStep % 2
		}

		/**
		 * Exposes the loader's private filterState to callers outside the instance.
		 */
		@JvmStatic
		fun filterStateOf(loader: FilterLoader): FilterStateHolder {
			val zero = 2 % 2
			val counter = flowCounter
			val step = counter + 107
			flowToggle = step % 128
			val parity = step % 2
			val state = loader.filterState
			val nextStep = counter + 73
			flowToggle = nextStep % 128
			if (nextStep % 2 == 0) {
				throw NullPointerException()
			}
			return state
		}

		/**
		 * Static access to the private isFilterAllowed rules. It returns the same Boolean that the
		 * instance method computes.
		 */
		@JvmStatic
		fun checkFilterAllowed(loader: FilterLoader, name: String, category: String): Boolean {
			val zero = 2 % 2
			val step = flowToggle + 53
			flowCounter = step % 128
			val parity = step % 2
			val allowed = loader.isFilterAllowed(name, category)
			val nextStep = flowToggle + 121
			flowCounter = nextStep % 128
			val nextParity = nextStep % 2
			return allowed
		}

		// Re-applies the requested selections to the matching values of the loaded filters.
		private fun restoreSelectionsImpl(args: Array<Any?>): Any? {
			val loader = args[0] as FilterLoader
			@Suppress("UNCHECKED_CAST")
			val filters = args[1] as List<Filter>
			val zero = 2 % 2
			val step = flowCounter + 29
			flowToggle = step % 128
			val parity = step % 2
			// Iterates over the map currently held by the requested-selections flow. Keys are cast
			// to String and values to List, so any other runtime type makes the cast throw.
			val entries = loader.filterState.requestedSelections().value.entries.iterator()
			while (entries.hasNext()) {
				val entryStep = flowCounter + 87
				flowToggle = entryStep % 128
				val entry: Map.Entry<*, *> = entries.next()
				val name = FilterName.safeFromString(entry.key as String)
				if (entryStep % 2 == 0) {
					val crash = 15 / 0
				}
				// safeFromString returns null for a key that does not match a FilterName, and that
				// whole entry is skipped.
				if (name == null) {
					continue
				}
				for (selection in entry.value as List<*>) {
					val valueStep = flowToggle + 95
					flowCounter = valueStep % 128
					val valueParity = valueStep % 2
					val choice = selection as String
					// The filter is looked up again for each selection by comparing the slug to
					// Filter.name, and the first match is used. A selection whose filter or value
					// is missing is dropped without an error.
					val filter = filters.firstOrNull { name.slug == it.name }
					if (filter != null) {
						val value = filter.values.firstOrNull { it.value == choice }
						if (value != null) {
							val typeStep = flowCounter + 13
							flowToggle = typeStep % 128
							if (typeStep % 2 == 0) {
								val type = filter.type
								val typeLength = 74 shl (ViewConfiguration.getMaximumFlingVelocity() % 123)
								val encoded = intArrayOf()
								val out = arrayOfNulls<Any>(1)
								decrypt(typeLength, encoded, out)
								// Filters whose type equals the decoded string take a single
								// value. Assigning into the map replaces any earlier value for the
								// slug, so if a slug requests ["a", "b"], the flow ends up holding
								// b.
								if (type == (out[0] as String).intern()) {
									val flow = loader.filterState.singleSelections()
									flow.value = flow.value + (name.slug to value)
									continue
								}
							} else {
								val type = filter.type
								val typeLength = 6 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
								val encoded = intArrayOf()
								val out = arrayOfNulls<Any>(1)
								decrypt(typeLength, encoded, out)
								if (type == (out[0] as String).intern()) {
									val flow = loader.filterState.singleSelections()
									flow.value = flow.value + (name.slug to value)
									continue
								}
							}
							// All other filters collect values into a set, starting from an empty
							// set when the slug has no entry yet. A repeated value is absorbed by
							// the set.
							var selected = loader.filterState.multiSelections().value[name.slug]
							if (selected == null) {
								val emptyStep = flowToggle + 77
								flowCounter = emptyStep % 128
								if (emptyStep % 2 != 0) {
									emptySet<FilterValue>()
									throw NullPointerException()
								}
								selected = emptySet()
							}
							val updated = selected + value
							val selectionsFlow = loader.filterState.multiSelections()
							// Reading, adding and assigning a new map is not atomic, so concurrent
							// writers to this flow can overwrite each other's entries.
							selectionsFlow.value = selectionsFlow.value + (name.slug to updated)
						}
					}
				}
			}
			return null
		}

		// Decodes an encoded string of the given length and stores it in out[0].
		private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
			val zero = 2 % 2
			val state = CipherState()
			val block = CharArray(4)
			// Each Int in data holds two 16-bit chars, so two Ints make one four-char block.
			val chars = CharArray(data.size * 2)
			var key = decryptKey
			val transformed = IntArray(key.size)
			val step = decryptCounter + 111
			decryptToggle = step % 128
			val parity = step % 2
			var index = 0
			while (index < key.size) {
				val word = key[index]
				val value: Int
				try {
					// The transform Method is cached under a fixed id, so the reflective lookup
					// runs only on the first miss. Later calls reuse the cached Method.
					var method = CipherRuntime.methodCache.get(1950667890)
					if (method == null) {
						val nanos = SystemClock.elapsedRealtimeNanos()
						val first = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1
						val second = ExpandableListView.getPackedPositionChild(0L) + 17
						val millis = SystemClock.currentThreadTimeMillis()
						method = (CipherRuntime.resolveClass(
							first, second,
							((if (millis < -1L) -1 else if (millis == -1L) 0 else 1) + 58393).toChar()
						) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
						CipherRuntime.methodCache.put(1950667890, method)
					}
					value = (method as Method).invoke(null, word) as Int
				} catch (e: Throwable) {
					// Reflection wraps exceptions from the invoked method, so the underlying cause
					// is rethrown when there is one.
					throw e.cause ?: e
				}
				transformed[index] = value
				index++
				val loopStep = decryptCounter + 53
				decryptToggle = loopStep % 128
				if (loopStep % 2 == 0) {
					val filler = 5 / 3
				}
			}
			key = transformed
			val keyLength = key.size
			val schedule = IntArray(keyLength)
			var source = decryptKey
			val copied = IntArray(source.size)
			var position = 0
			// Each branch applies the same cached transform. The parity only changes which
			// arguments are used to resolve the Method if the cache is still empty.
			while (position < source.size) {
				val loopStep = decryptCounter + 91
				decryptToggle = loopStep % 128
				if (loopStep % 2 == 0) {
					val word = source[position]
					val value: Int
					try {
						var method = CipherRuntime.methodCache.get(1950667890)
						if (method == null) {
							val minVolume = AudioTrack.getMinVolume()
							method = (CipherRuntime.resolveClass(
								if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
								16 - View.resolveSize(0, 0),
								(MotionEvent.axisFromString("") + 58395).toChar()
							) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
							CipherRuntime.methodCache.put(1950667890, method)
						}
						value = (method as Method).invoke(null, word) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					copied[position] = value
					position++
					continue
				}
				val word = source[position]
				val value: Int
				try {
					var method = CipherRuntime.methodCache.get(1950667890)
					if (method == null) {
						method = (CipherRuntime.resolveClass(
							ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
							16 - (ViewConfiguration.getPressedStateDuration() shr 16),
							(KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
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
			// Copies keyLength words of the transformed key into the round schedule. The schedule
			// is read at indexes 0 through 17 further down.
			System.arraycopy(source, 0, schedule, 0, keyLength)
			state.index = 0
			// Each pass reads data[state.index] and data[state.index + 1] as one 64-bit block. It
			// writes four chars starting at chars[state.index * 2].
			while (state.index < data.size) {
				val roundStep = decryptToggle + 43
				decryptCounter = roundStep % 128
				val roundParity = roundStep % 2
				// An Int is split into its high and low 16 bits. For example, 0x00410042 gives the
				// chars 0x0041 and 0x0042.
				block[0] = (data[state.index] shr 16).toChar()
				block[1] = data[state.index].toChar()
				block[2] = (data[state.index + 1] shr 16).toChar()
				block[3] = data[state.index + 1].toChar()
				state.left = (block[0].code shl 16) + block[1].code
				state.right = (block[2].code shl 16) + block[3].code
				// flipKey is called on the schedule before and after each block, so every block
				// starts from the same schedule state.
				CipherState.flipKey(schedule)
				// These are sixteen Feistel rounds. Left is mixed with the round key, the
				// reflective call combines the state with the mixed value, and the halves then
				// swap.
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
								(android.os.Process.getThreadPriority(0) + 20) shr 6,
								Drawable.resolveOpacity(0, 0) + 16,
								(TextUtils.lastIndexOf("", '0') + 58395).toChar()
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
				// Swaps the halves back after the last round, then whitens right with schedule[16]
				// and left with schedule[17].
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
					// The block's chars are already written at this point. The state object is
					// then passed to a second cached reflective method before the loop checks
					// state.index against data.size again.
					var method = CipherRuntime.methodCache.get(-279142732)
					if (method == null) {
						val tapTimeout = ViewConfiguration.getTapTimeout() shr 16
						val offset = 16 - Color.argb(0, 0, 0, 0)
						val millis = SystemClock.currentThreadTimeMillis()
						method = (CipherRuntime.resolveClass(
							tapTimeout, offset,
							((if (millis < -1L) -1 else if (millis == -1L) 0 else 1) + 58393).toChar()
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						CipherRuntime.methodCache.put(-279142732, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Only the first length chars are kept, which drops the padding that fills out the
			// last four-char block. For example, a length of 4 read from two Ints keeps all four
			// chars.
			out[0] = String(chars, 0, length)
		}
	}
}
