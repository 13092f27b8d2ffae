package o

/**
 * A [Function0] that supplies a message indicating that content cards are not enabled and the SDK
 * will not call the API to refresh them.
 */
internal object ContentCardsDisabledLog : Function0<String> {
  /**
   * Fixed message with no parameters, so one shared instance is reused.
   */
  override fun invoke(): String = "Content Cards is not enabled, skipping API call to refresh"
}
