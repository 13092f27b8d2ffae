/*
 * Maps the membership details screen's callbacks onto the view model: manage-membership, email and
 * reload clicks forward to view-model calls, while sign-out and delete-account log a message and
 * then throw IllegalStateException.
 */
package o

import com.calmevan.membership.settings.details.MembershipDetailsFragment

internal class MembershipDetailsListener(private val positions: ManageAccountViewModel) :
  MembershipDetailsFragment.Listener {
  override fun onManageMembershipClicked() {
    positions.manageMembership()
  }

  override fun onEmailClicked(email: String) {
    positions.refresh()
  }

  override fun onChangeTierClicked() {
    o.TierSelectionListener()
  }

  override fun onReloadClicked() {
    positions.reload()
  }

  override fun onSignOutClicked() {
    // Logging comes first because error() throws, so nothing after it runs.
    logMessage("error:not implemented in ManageAccountViewModel -- won't be called here.")
    error("not implemented in ManageAccountViewModel -- won't be called here.")
  }

  override fun onDeleteAccountClicked(deleteWebUrl: String) {
    logMessage("error:not implemented in ManageAccountViewModel -- won't be called here.")
    error("not implemented in ManageAccountViewModel -- won't be called here.")
  }
}
