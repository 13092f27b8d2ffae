/*
 * Holds one schedule's data; its lookups scan entries in order and throw rather than return null
 * when nothing matches.
 */
package model

import org.joda.time.DateTime

data class Schedule(
	val name: String,
	val code: String,
	val label: String,
	val start: DateTime,
	val end: DateTime,
	val index: ScheduleIndex,
	val entries: List<ScheduleEntry>,
	val groups: List<ScheduleGroup>,
	val tags: List<ScheduleTag>
) {

	/**
	 * Throws NoSuchElementException when entries is empty.
	 */
	val lastIsNotPrevious get(): Boolean {
		return entries.last().period != EntryPeriod.PREVIOUS;
	}

	/**
	 * Returns the first item, across entries in order, whose details id matches; throws
	 * NoSuchElementException if none.
	 */
	fun findItem(id: String): ScheduleItem {
		return entries.flatMap { entry -> entry.items }.first { item -> item.details.id == id };
	}

	fun findEntry(value: Int): ScheduleEntry {
		return entries.first { entry -> entry.value == value }
	}

	override fun toString(): String {
		return "addBooleanCreator(valueOf=$name, asBinder=$code, INotificationSideChannel\$Default=$label, notify=$start, cancelAll=$end, INotificationSideChannel\$Stub=$index, asInterface=$entries, INotificationSideChannel=$groups, cancel=$tags)"
	}
}
