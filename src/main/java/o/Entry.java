/*
 * Immutable record of a named, tagged span with start and end times, duration, offset, size, and
 * optional maxCount, minCount, limit and enabled values. The constructor hands name and tag to
 * checkNotNull and the non-negative tests on start, end, duration and size to checkArgument. Each
 * with method copies every field except those it replaces, so the copy goes through the same
 * checks.
 */
package o;

final class Entry {
	final String name;


	final String tag;
	final long startTime;
	final long endTime;
	final long duration;
	final long offset;
	final long size;


	final Long maxCount;


	final Long minCount;


	final Long limit;


	final Boolean enabled;

	Entry(
			String name,
			String tag,
			long startTime,
			long endTime,
			long duration,
			long offset,
			long size,
			Long maxCount,
			Long minCount,
			Long limit,
			Boolean enabled) {

		CountingMemoryCacheEntry.checkNotNull(name);
		CountingMemoryCacheEntry.checkNotNull(tag);
		// Offset is not tested, so it may be negative.
		CountingMemoryCacheEntry.checkArgument(startTime >= 0L);
		CountingMemoryCacheEntry.checkArgument(endTime >= 0L);
		CountingMemoryCacheEntry.checkArgument(duration >= 0L);
		CountingMemoryCacheEntry.checkArgument(size >= 0L);

		this.name = name;
		this.tag = tag;
		this.startTime = startTime;
		this.endTime = endTime;
		this.duration = duration;
		this.offset = offset;
		this.size = size;
		this.maxCount = maxCount;
		this.minCount = minCount;
		this.limit = limit;
		this.enabled = enabled;
	}


	final Entry withOffset(long newOffset) {
		return new Entry(
				name, tag, startTime, endTime, duration, newOffset, size, maxCount, minCount, limit, enabled);
	}


	/**
	 * The long newMaxCount is boxed into the Long field, so maxCount is never null in this copy.
	 */
	final Entry withRange(long newSize, long newMaxCount) {
		return new Entry(
				name,
				tag,
				startTime,
				endTime,
				duration,
				offset,
				newSize,
				newMaxCount,
				minCount,
				limit,
				enabled);
	}


	final Entry withCounts(
			Long newMinCount, Long newLimit, Boolean newEnabled) {

		// A false flag becomes null, so the copy holds only null or TRUE; for example,
		// withCounts(1L, 5L, false) yields enabled null.
		if (newEnabled != null && !newEnabled) {

			newEnabled = null;
		}


		String name = this.name;
		String tag = this.tag;
		long startTime = this.startTime;
		long endTime = this.endTime;
		long duration = this.duration;
		long offset = this.offset;
		long size = this.size;
		Long maxCount = this.maxCount;
		Long minCount = newMinCount;
		Long limit = newLimit;
		Boolean enabled = newEnabled;
		return new Entry(
				name,
				tag,
				startTime,
				endTime,
				duration,
				offset,
				size,
				maxCount,
				minCount,
				limit,
				enabled);
	}

}
