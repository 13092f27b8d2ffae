package o

/**
 * Logs a message indicating that we failed to set the external id to the given [externalId].
 *
 * @property externalId The external id that we failed to set.
 */
internal class SetExternalIdFailedLog(
  private val externalId: String
) : Function0<String> {
  /**
   * The id is appended verbatim after the colon and space.
   */
  override fun invoke(): String = "Failed to set external id to: " + externalId
}
