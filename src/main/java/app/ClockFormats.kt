package app

/**
 * Check if a [ClockFormat] is 24 hours.
 */
fun ClockFormat.isFormat24Hours(): Boolean {
    // Any value other than Format24Hours returns false.
    return this == ClockFormat.Format24Hours
}
