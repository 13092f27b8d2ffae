/*
 * Gives the cancel-membership screen a view model that holds its actions; its base class is typed
 * by a Parameter recording whether membership can be managed through the app store UI.
 */
package com.calmevan.membership.settings.cancelmembership

import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.parcelize.Parcelize
import common.BaseViewModel

class CancelMembershipFragmentViewModel(
    val actions: CancelMembershipFragment.Actions,
) : BaseViewModel<CancelMembershipFragmentViewModel.Parameter>() {

    /**
     * Parcelable arguments
     */
    @Parcelize
    data class Parameter(
        val canManageMembershipWithAppStoreUi: Boolean,
    ) : ViewModelParameter
}
