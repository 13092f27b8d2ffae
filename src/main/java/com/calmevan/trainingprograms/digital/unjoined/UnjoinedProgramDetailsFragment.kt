/*
 * Hosts the screen for a program the user has not joined. It inflates a fixed layout and hands the
 * view, and itself, to an injected delegate that runs the screen. Instances come from newInstance,
 * which attaches the program id and navigation source as a parameter. Back presses also go to the
 * delegate.
 */
package com.calmevan.trainingprograms.digital.unjoined

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import common.R
import common.FragmentBehavior as ScreenBehavior
import common.UnjoinedProgramDetailsDelegate
import o.cloneWithContext
import common.handleBackPress
import common.withParameter

class UnjoinedProgramDetailsFragment : DaggerViewHostFragment(), ScreenBehavior {

    companion object {
        fun newInstance(programId: String, source: NavigationSource): UnjoinedProgramDetailsFragment {
            return UnjoinedProgramDetailsFragment().withParameter(
                UnjoinedProgramDetailsParameter(programId, source)
            )
        }
    }

    /**
     * Must be injected before onViewCreated runs, because reading a lateinit property that was
     * never set throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: UnjoinedProgramDetailsDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.cloneWithContext()
            .inflate(R.layout.fragment_unjoined_program_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.delegate.onViewCreated(view, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered once the activity exists, and each back press is passed on to the delegate.
        handleBackPress {
            delegate.onBackPressed()
        }
    }
}
