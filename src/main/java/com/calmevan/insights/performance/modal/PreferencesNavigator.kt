package com.calmevan.insights.performance.modal

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.calmevan.insights.performance.data.PerformanceInsightDomainModel
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject

/**
 * The insight modal's view model: the insight it shows (from the modal's parameter) and its close
 * action.
 */
class PreferencesNavigator @Inject constructor(parameter: InsightModalFragmentParameter) : ViewModel() {

    val summaryState: PerformanceInsightDomainModel = parameter.insightDomainModel

    /** Closes the modal as back does: the activity's back dispatcher reaches the modal's own callback. */
    fun close(activity: FragmentActivity?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}

/** How this modal's host presents modals (the presentation its holder names). */
internal class ModalDisplayHost(val displayMode: ModalConfig)

internal fun ModalFragment.modalHost(): ModalDisplayHost = ModalDisplayHost(presentation.modalPresentation)
