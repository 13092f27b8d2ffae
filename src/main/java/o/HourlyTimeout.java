/*
 * Records the time of the last mark from an injected clock and reports whether a given duration
 * has passed since then. A zero mark, which is both the initial and the cleared state, counts as
 * expired.
 */
package o;

final class HourlyTimeout {
	private final ElapsedTimeSource clock;
	private long lastMarked;

	public HourlyTimeout(ElapsedTimeSource clock) {
		Checks.checkNotNull(clock);
		this.clock = clock;
	}

	public final void mark() {
		this.lastMarked = clock.nowMillis();
	}

	public final boolean isExpired(long durationMillis) {
		if (lastMarked == 0) {
			return true;
		}
		long currentTime = clock.nowMillis();
		// Expired once durationMillis has passed since the last mark.
		return (currentTime - lastMarked) >= durationMillis;
	}

	public final void clear() {
		this.lastMarked = 0L;
	}

}
