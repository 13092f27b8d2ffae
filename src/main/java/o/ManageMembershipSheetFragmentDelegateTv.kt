/*
 * Adapts the shared membership sheet delegate for TV: focus starts on the action button, and
 * callers can attach its click handler.
 */
package o

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel
import javax.inject.Inject

/**
 * [ManageMembershipSheetFragmentDelegate] for TV.
 */
class ManageMembershipSheetFragmentDelegateTv @Inject constructor(
    viewModelProvider: ThrottlingProducer<ManageMembershipSheetFragmentViewModel>,
    stringResolver: StringResolver
) : ManageMembershipSheetFragmentDelegate(viewModelProvider, stringResolver) {

    override fun onViewCreated(host: DelegateHost, viewScope: DelegateViewScope) {
        super.onViewCreated(host, viewScope)
        // Runs after the base setup, so focus lands on the action button once the view exists.
        actionButton.requestFocus()
    }

    fun setOnActionClickListener(onClick: () -> Unit) {
        // Each call replaces the button's earlier listener, and the clicked view is ignored.
        actionButton.setOnClickListener { onClick() }
    }

}
