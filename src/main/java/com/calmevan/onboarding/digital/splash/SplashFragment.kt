/*
 * Hosts the splash screen: onCreateView inflates fragment_splash without attaching it to the
 * container, and onViewCreated passes the finished view and this fragment to the injected
 * delegate. newInstance stores the splash type and navigation source as a SplashFragmentParameter
 * in the fragment's arguments.
 */
package com.calmevan.onboarding.digital.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment

import app.R
import common.toBundle
import javax.inject.Inject

/**
 * A fragment for splash
 */
class SplashFragment : DaggerViewHostFragment() {

    /**
     * Being lateinit, this must be set before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var splashFragmentDelegate: SplashFragmentDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_splash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        splashFragmentDelegate.onViewCreated(view, this)
    }

    companion object {

        fun newInstance(
            splashType: SplashType,
            source: NavigationSource
        ) = SplashFragment().apply {
            arguments = SplashFragmentParameter(splashType, source).toBundle()
        }
    }
}
