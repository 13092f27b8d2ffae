package com.calmevan.trainingprograms.digital.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment

import o.FragmentBehavior
import o.InflaterCloner
import javax.inject.Inject as Injected
import o.ProgramOnboardingDelegate
import o.R
import o.ViewsBoundCallback
import o.bindArguments
import o.observe

/**
 * Shows a program's onboarding screen. create builds an instance whose arguments carry the program
 * id and navigation source through bindArguments. onCreateView only inflates the layout.
 * onViewCreated then binds the delegate to that view and registers an observe block that calls
 * delegate.refresh.
 */
class ProgramOnboardingFragment : DaggerViewHostFragment(), FragmentBehavior {
    @Injected
    lateinit var delegate: ProgramOnboardingDelegate

    companion object {
        fun create(
            programId: String,
            requestSource: NavigationSource
        ) = bindArguments(
            ProgramOnboardingFragment(),
            ProgramOnboardingParameter(
                programId = programId,
                source = requestSource
            )
        )
    }

    /**
     * Both overrides defer to the inherited implementations and add no logic.
     */
    override fun isEligible() = super.isEligible()

    override fun isActive() = super.isActive()

    /**
     * The inflater passes through InflaterCloner.cloneWithContext before inflating. The view is
     * returned unattached, since attachToRoot is false.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = InflaterCloner.cloneWithContext(inflater).inflate(
        R.layout.fragment_onboarding,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind is called before the observe block is registered.
        delegate.bind(ViewsBoundCallback(view), this)

        observe {
            delegate.refresh()
        }
    }
}
