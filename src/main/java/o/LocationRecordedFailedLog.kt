package o

/**
 * A [Function0] that supplies a message indicating that we failed to log a location event.
 */
internal object LocationRecordedFailedLog : Function0<String> {
  /**
   * Fixed message with no arguments, so one object instance is shared.
   */
  override fun invoke(): String = "Failed to log location recorded event."
}
