package com.calmevan.onboarding.digital.loadingindicator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.raltabex.dagger.support.DaggerViewHostFragment

import javax.inject.Inject as Injected
import o.InvitedUserStatusNoInviteCreator as LoadingIndicatorDelegate
import app.R

/**
 * Splash-style loading screen shown while the onboarding flow is in progress.
 */
class LoadingIndicatorDuringOnboardingFragment : DaggerViewHostFragment() {
    /**
     * Being lateinit, reading this before injection has set it throws
     * UninitializedPropertyAccessException, so bindView below depends on injection having run
     * first.
     */
    @Injected lateinit var delegate: LoadingIndicatorDelegate

    /**
     * Inflates the view for this Fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_splash, container, false)

    /**
     * After view created, bind the view with its delegate and enable the home button in the action bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.delegate.bindView(view, this)
        // Both action bar calls are skipped when the fragment has no activity or the activity has
        // no action bar.
        activity?.actionBar?.setDisplayHomeAsUpEnabled(true)
        activity?.actionBar?.setDisplayShowHomeEnabled(true)
    }
}
