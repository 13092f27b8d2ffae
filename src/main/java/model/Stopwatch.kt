/*
 * Measures elapsed milliseconds from a monotonic clock, as stop minus start plus a signed
 * accumulated offset. Reading elapsed() on a running watch stops it.
 */
package model

open class Stopwatch {
	var startMillis: Long? = null
	var stopMillis: Long? = null
	var pausedAt: Long? = null
		private set
	var accumulated = 0L
		private set

	open fun reset() {
		startMillis = null
		stopMillis = null
		pausedAt = null
		accumulated = 0
	}

	open fun restart() {
		startMillis = nowMillis()
		stopMillis = null
		accumulated = 0
	}

	// Takes the time since pausedAt off the accumulated offset and clears the pause
	fun pause() {
		val pausedSince = pausedAt ?: return
		accumulated -= nowMillis() - pausedSince
		pausedAt = null
	}

	open fun stop(): Long {
		if (pausedAt != null) {
			pause()
		}
		stopMillis = nowMillis()
		return elapsed()
	}

	open fun elapsed(): Long {
		return elapsed(true)
	}

	/**
	 * Returns -1 before any start; e.g. start 1000, stop 4000, accumulated -500 gives 2500.
	 */
	open fun elapsed(updateStop: Boolean): Long {
		val now: Long = nowMillis()

		val start = startMillis ?: return -1

		// stop() sets stopMillis before calling elapsed(), so this nested call does not recurse
		// again.
		if (updateStop && stopMillis == null) {
			stop()
		}

		val pausedTime = pausedAt?.let { now - it } ?: 0L
		val stop = stopMillis ?: now

		return stop - start + (accumulated - pausedTime)
	}

	fun copy(): Stopwatch {
		val copy = Stopwatch()
		copy.startMillis = startMillis
		copy.stopMillis = stopMillis
		copy.pausedAt = pausedAt
		copy.accumulated = accumulated
		return copy
	}

	companion object {
		/**
		 * nanoTime values are only meaningful as differences within one process.
		 */
		@JvmStatic
		fun nowMillis(): Long = System.nanoTime() / 1_000_000
	}
}
