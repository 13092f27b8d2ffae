/*
 * Converts a count of seconds into an hours-and-minutes pair, dropping leftover seconds and any
 * fraction.
 */
package app

public class DurationSplitter {
    public companion object {
        /**
         * Splits a duration given in seconds into whole hours and the remaining whole minutes.
         * The first value of the returned pair is the hours, the second the minutes.
         */
        public fun split(data: Double): Pair<Int, Int> {
            var seconds: Int = data.toInt()

            val hours: Int = seconds / 3600
            if (hours != 0) {
                // For 3725.9 seconds, hours is 1 and the remainder 125.9 truncates to 125, giving
                // 2 minutes. Under an hour, the first truncation is kept.
                seconds = (data - hours * 3600).toInt()
            }
            val minutes: Int = seconds / 60
            return Pair<Int, Int>(hours, minutes)
        }
    }
}
