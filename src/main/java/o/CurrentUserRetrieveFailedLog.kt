package o

/**
 * A lambda definition that is used when retrieving the current user fails.
 */
internal object CurrentUserRetrieveFailedLog : Function0<String> {
  /**
   * Constant message with no arguments, so one shared instance serves every caller.
   */
  override fun invoke(): String = "Failed to retrieve the current user."
}
