/*
 * A fragment for a program that is in progress, which leaves its behaviour to an injected
 * InProgressProgramDelegate. The fragment inflates the layout, passes the view and itself to
 * delegate.bindView, and hands delegate.loadContent to doOnResume. It calls delegate.release in
 * onDestroy. The fragment only drives the delegate through these lifecycle steps.
 */
package com.calmevan.trainingprograms.digital.inprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.FragmentBehavior
import o.InProgressProgramDelegate
import javax.inject.Inject as Injected
import o.InflaterHelper as LayoutInflaterUtils
import shared.ProgramType
import o.R
import o.doOnResume
import common.withParameter

class InProgressProgramFragment : DaggerViewHostFragment(), FragmentBehavior {

    @Injected
    lateinit var delegate: InProgressProgramDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        LayoutInflaterUtils.cloneWithContext(inflater)
            .inflate(R.layout.fragment_in_progress_program, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is bound here, before the content load that onActivityCreated hands to
        // doOnResume.
        delegate.bindView(view, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        doOnResume { delegate.loadContent() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release happens in onDestroy, not onDestroyView, so the delegate stays alive across view
        // recreation while the fragment persists.
        delegate.release()
    }

    companion object {
        /**
         * The arguments go through withParameter as one InProgressProgramParameter rather than
         * through a constructor, because the platform recreates fragments with their no-argument
         * constructor.
         */
        fun newInstance(
            programUuid: String,
            programType: ProgramType,
            navigationSource: NavigationSource
        ) =
            InProgressProgramFragment().withParameter(
                InProgressProgramParameter(programUuid, programType, navigationSource)
            )
    }
}
