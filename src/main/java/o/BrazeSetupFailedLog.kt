package o

/**
 * A [Function0] that supplies a message indicating that we failed to perform initial Braze singleton
 * setup.
 */
internal object BrazeSetupFailedLog : Function0<String> {
  /**
   * Constant message without parameters, so a single object instance is enough.
   */
  override fun invoke(): String = "Failed to perform initial Braze singleton setup."
}
