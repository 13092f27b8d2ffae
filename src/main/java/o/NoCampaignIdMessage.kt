/*
 * Supplies the fixed log text for a notification with no campaign id.
 */
package o

internal object NoCampaignIdMessage : () -> String {
  override fun invoke(): String = "No campaign Id associated with this notification (this is expected for test sends). Not logging push click."
}
