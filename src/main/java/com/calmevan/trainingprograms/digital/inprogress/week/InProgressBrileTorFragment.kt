/*
 * Hosts the in-progress program week screen. newInstance attaches a parcelable parameter holding
 * the program, week and navigation source. onCreateView inflates the week layout through a wrapped
 * inflater, and onViewCreated hands the view and fragment to an injected delegate for binding.
 */
package com.calmevan.trainingprograms.digital.inprogress.week

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as InjectedField
import shared.LayoutInflaterWrapper
import o.BrileTorViewDelegate
import o.R
import common.withParameter

class InProgressBrileTorFragment : DaggerViewHostFragment() {

    /**
     * This must be injected before onViewCreated runs, because reading an unset lateinit property
     * throws.
     */
    @InjectedField
    lateinit var delegate: BrileTorViewDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutInflaterWrapper.wrap(inflater)
            .inflate(R.layout.fragment_in_progress_program_week, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(view, this)
    }

    companion object {
        fun newInstance(
            programId: String,
            weekId: String,
            weekNumber: Int,
            source: NavigationSource
        ): InProgressBrileTorFragment {
            // The result of withParameter is cast back to this fragment type, and any other
            // returned type would throw ClassCastException.
            return InProgressBrileTorFragment().withParameter(
                InProgressBrileTorParameter(
                    programId = programId,
                    weekId = weekId,
                    weekNumber = weekNumber,
                    source = source
                )
            ) as InProgressBrileTorFragment
        }
    }
}
