package o

/**
 * A [Function0] that supplies a message indicating that we cannot close a session with a null Activity
 * object.
 */
internal object NullActivityCloseSessionLog : Function0<String> {
  /**
   * Constant text without parameters, so a single shared object suffices.
   */
  override fun invoke(): String = "Cannot close session with null activity."
}
