/*
 * Presents a modal whose content is inflated from the time selection layout. It hands the created
 * view and this fragment to an injected delegate. Callers build the fragment through newInstance,
 * which attaches the chosen unit and amount as a TimeSelectionModalParameter.
 */
package com.calmevan.goals.selectgoal.timepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import shared.GoalTimeUnit
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.R
import shared.TimeSelectionModalDelegate
import common.tagFor
import common.withParameter

class TimeSelectionModalFragment : ModalFragment() {

    /**
     * Must be injected before onViewCreated runs, since reading an unset lateinit property throws.
     */
    @Injected lateinit var delegate: TimeSelectionModalDelegate

    private val modalProperties = ModalStyle.Shown
    protected fun currentModalStyle(): ModalStyle = modalProperties
    /**
     * Returns the same full-screen style on every call.
     */
    override val modalConfig: ModalStyle get() = currentModalStyle()

    /**
     * Passing false returns the inflated view without adding it to the container, which here only
     * supplies layout parameters.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?) =
            inflater.inflate(R.layout.fragment_time_selection_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class's onViewCreated, so the delegate acts on the view once that
        // setup is done.
        delegate.onViewCreated(view, this)
    }

    companion object {
        const val REQUEST_CODE = 8
        val tag: String = tagFor(TimeSelectionModalFragment::class)

        fun newInstance(timeUnit: GoalTimeUnit, time: Int) =
                TimeSelectionModalFragment().withParameter(TimeSelectionModalParameter(timeUnit, time)) as TimeSelectionModalFragment
    }
}
