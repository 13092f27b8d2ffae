package o

class DurationParts {
  companion object {
    /** Splits [seconds] into whole hours and the remaining whole minutes. */
    fun split(seconds: Double): Pair<Int, Int> {
      // Fractions are dropped: 3725.9 gives 1 hour and 2 minutes.
      var s = seconds.toInt()
      val hours = s / (60 * 60)
      if (hours != 0) {
        s = (seconds - hours * 60 * 60).toInt()
      }
      val min = s / 60

      return hours to min
    }
  }
}
