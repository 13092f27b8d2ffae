/*
 * Shows a draggable scheduling modal. newInstance packs the parameters into the arguments.
 * onCreate reads them back and hands them to the injected navigator, but only on first creation.
 * onViewCreated wraps the inflated layout so the injected delegate can bind it to this fragment.
 * Both injected fields must be set before onCreate runs, since onCreate already uses the
 * navigator.
 */
package com.calmevan.schedule.digital.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import shared.R
import shared.SchedulingModalDelegate
import shared.SchedulingModalNavigator
import shared.SchedulingModalViews
import shared.toBundle

class SchedulingModalFragmentDigital : ModalFragment() {

    @Injected
    lateinit var internalNavigator: SchedulingModalNavigator

    @Injected
    lateinit var delegate: SchedulingModalDelegate

    override val isDraggable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is present only after recreation, so the parameters are presented once and
        // not again.
        if (savedInstanceState == null) {
            // A missing "boundViewModelParameter" entry makes the !! throw, so arguments need that
            // key.
            requireArguments()
                .getParcelable<SchedulingModalParameters>("boundViewModelParameter")!!
                .let { internalNavigator.present(it) }
        }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.scheduling_modal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bindViews(SchedulingModalViews(view), this)
    }

    companion object {
        /**
         * A named class always has a simpleName, and the module provides this value as the
         * fragment tag.
         */
        val TAG: String = SchedulingModalFragmentDigital::class.simpleName!!

        fun newInstance(parameters: SchedulingModalParameters): SchedulingModalFragmentDigital {
            return SchedulingModalFragmentDigital().apply {
                arguments = parameters.toBundle()
            }
        }
    }
}
