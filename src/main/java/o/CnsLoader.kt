/*
 * Turns the source state flow and the config flow into UI flows. `entries` picks the config item
 * whose time window holds the elapsed play time. `names` and `selected` derive that item's name
 * and the item after it. `pages` combines all of these into one `RemoteConfigEntry` per config
 * item. `entries`, `names`, `durations` and `pages` run on the injected dispatcher and skip
 * repeated values.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CnsLoader @Injected constructor(
	source: SourceFlows,
	config: ConfigProvider,
	dispatchers: DispatcherProvider,
	private val pinning: PinningConfig,
	private val timeCalculator: TimeCalculator,
) {
	// Emits the item whose time window contains the elapsed time, or null if none does
	val entries = source.stateFor()
		.filterNotNull()
		.combineTransform(config.flow()) { snapshot, changes ->
			val playDuration = timeCalculator.diff(
				snapshot.sampleTime,
				changes.by.sampleTime
			).seconds

			// Items are checked in list order, and the block returns after the first emit, so when
			// windows overlap the earliest item wins.
			changes.by.items.forEach { item ->
				val itemInterval = timeCalculator.startOffset(
					item.time,
					changes.startedAt,
					changes.by.sampleTime
				)
				val endAt = timeCalculator.endOffset(
					itemInterval,
					item.duration
				)

				// Both bounds are inclusive, so with a start of 10 and an end of 20 a play
				// duration of exactly 20 still matches.
				if (itemInterval <= playDuration && playDuration <= endAt) {
					emit(item)
					return@combineTransform
				}
			}

			// Reached only when no window matched, so consumers see null between items.
			emit(null)
		}
		.distinctUntilChanged()
		.flowOn(dispatchers.dispatcher())

	private val names: Flow<String?> =
		entries.map { it?.name }
			.distinctUntilChanged()
			.flowOn(dispatchers.dispatcher())

	private val selected = entries.combine(config.flow()) { e, c ->
		val position = c.by.items.indexOf(e) + 1
		if (position == 0) return@combine null
		c.by.items.getOrNull(position)
	}

	val durations = config.flow().combine(
		source.stateFor().filterNotNull()
	) { c, s ->
		pinning.durationFor(c.startedAt, s.sampleTime, c.by.sampleTime)
	}.distinctUntilChanged().flowOn(dispatchers.dispatcher())

	val pages = combine(
		config.flow(),
		source.stateFor().filterNotNull(),
		names,
		selected
	) { c, s, currentName, nextItem -> c.by.items.map { i ->
			val first = c.by.items.getOrNull(0)
			val second = c.by.items.getOrNull(1)

			val sampleTime = timeCalculator.diff(
				s.sampleTime,
				c.by.sampleTime
			).seconds
			val active = currentName == i.name
			// When no item is current, the first item stands in as current and is also flagged as
			// previous and disabled.
			val curiousCase = null == currentName && (first?.name == i.name)
			val hasChanged = active || curiousCase
			val itemStart = timeCalculator.startOffset(
				i.time,
				c.startedAt,
				c.by.sampleTime
			)
			val endTime = timeCalculator.endOffset(
				itemStart,
				i.duration
			)

			// Progress in thousandths of the item's duration
			val progress = when {
				// Non-current items read 1000 once past their end, else 0; the current item gets
				// (elapsed − start) / duration × 1000, e.g. start 10, elapsed 15, duration 10 s
				// gives 500.
				!hasChanged && sampleTime > endTime -> 1000
				!hasChanged -> 0
				else -> i.duration?.let { duration ->
					((sampleTime - itemStart).toFloat() / duration.seconds * 1000).toInt()
				} ?: 0
			}

			// `isNext` marks the item after the current one, or the second item when nothing is
			// current.
			RemoteConfigEntry(
				name = i.name,
				label = i.label,
				kind = i.kind,
				value = i.value,
				progress = progress,

				isCurrent = hasChanged,
				isNext = i.name == nextItem?.name || (null == currentName && second?.name == i.name),
				isPrevious = curiousCase,
				pinned = i.pinned,

				dimmed = TimeChecks.isActive(c.by.sampleTime).not(),
				muted = false,
				disabled = hasChanged.not() || curiousCase,
				hidden = TimeChecks.isActive(c.by.sampleTime).not()
			)
		} }
		.distinctUntilChanged()
		.flowOn(dispatchers.dispatcher())

	companion object {
		const val DEFAULT_COUNT = 8
	}
}
