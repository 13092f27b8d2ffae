/*
 * A modal fragment that shows a recommended schedule, with its content inflated from a layout and
 * its behaviour kept in an injected delegate. Once the view exists, the delegate is bound to a
 * holder around it and to this fragment. A navigation result then calls back into the delegate.
 * The companion factory builds the fragment with its parameter attached.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import shared.FragmentViewHolder
import javax.inject.Inject
import shared.ModalType
import shared.R
import shared.RecommendedScheduleModalDelegate
import shared.observeNavigationForResult
import common.withParameter

class RecommendedScheduleModalFragment : ModalFragment() {

    @Inject
    lateinit var delegate: RecommendedScheduleModalDelegate

    /**
     * Passing false returns the inflated view without adding it to the container here.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View = inflater.inflate(
        R.layout.fragment_recommended_schedule_modal,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens only after the view exists, so the delegate can reach views inside it.
        delegate.bind(FragmentViewHolder(view), this)
        // The callback passes nothing to the delegate, which gets no result value from here.
        observeNavigationForResult { delegate.onResult() }
    }

    // ModalFragment has no toolbar or modal type of its own: the modal states them for its readers.
    val showToolbar: Boolean = false
    val modalType: ModalType = ModalType.ProgramsRecommendedSchedule

    companion object {
        /**
         * Callers should use this factory, since the bare constructor attaches no parameter.
         */
        fun newInstance(
            parameter: RecommendedScheduleModalParameter
        ): RecommendedScheduleModalFragment =
            RecommendedScheduleModalFragment().withParameter(parameter)
    }
}
