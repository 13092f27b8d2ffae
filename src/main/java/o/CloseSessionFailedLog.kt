package o

/**
 * A lambda definition of the function type to be used when [SdkClient] fails to close a session.
 */
internal object CloseSessionFailedLog : Function0<String> {
  /**
   * Fixed text without parameters, so a single object instance is reused.
   */
  override fun invoke(): String = "Failed to close session."
}
