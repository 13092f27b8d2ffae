/*
 * Backs a confirmation modal: it exposes the modal's content as a StateFlow and passes through the
 * result and dismissal flows of its two helpers. The state starts as an empty placeholder and is
 * replaced with the bound parameter's data when initialize runs. That means the parameter has to
 * be bound before initialize is called.
 */
package com.calmevan.social.confirmationmodal

import common.BaseViewModel
import common.Clearable
import app.FragmentDismissalHelper
import app.FragmentResultViewModelHelper
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.confirmationmodal.models.ConfirmationModalData
import com.raltabex.common.android.util.TextResourceId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

class ConfirmationModalViewModel(
    private val fragmentResultViewModelHelper: FragmentResultViewModelHelper,
    private val fragmentDismissalHelper: FragmentDismissalHelper
) : BaseViewModel<ConfirmationModalViewModel.Parameter>(), Clearable {

    internal val resultFlow = fragmentResultViewModelHelper.resultFlow
    internal val dismissalState = fragmentDismissalHelper.dismissalState

    /**
     * Holds the placeholder until initialize runs, so collectors never see a missing value.
     */
    private val mutableState = MutableStateFlow<ViewState>(ViewState.DEFAULT_STATE)
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    override fun initialize() {
        val data = parameter.confirmationModalData

        mutableState.value = ViewState(
            data = data
        )
    }

    data class ViewState(
        val data: ConfirmationModalData
    ) {
        companion object {
            /**
             * Placeholder content with all four texts empty.
             */
            val DEFAULT_STATE = ViewState(
                data = ConfirmationModalData(
                    title = TextResourceId.StringWithoutResource(""),
                    message = TextResourceId.StringWithoutResource(""),
                    confirmText = TextResourceId.StringWithoutResource(""),
                    denyText = TextResourceId.StringWithoutResource("")
                )
            )
        }
    }

    /**
     * Parcelable so the modal data can be stored in a Bundle.
     */
    @Parcelize
    data class Parameter(
        val confirmationModalData: ConfirmationModalData
    ) : ViewModelParameter
}
