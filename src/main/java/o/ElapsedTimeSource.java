package o;

/**
 * The clock that HourlyTimeout reads: the current time in milliseconds.
 */
interface ElapsedTimeSource {
	long nowMillis();
}
