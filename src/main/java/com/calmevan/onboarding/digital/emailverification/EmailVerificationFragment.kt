package com.calmevan.onboarding.digital.emailverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.raltabex.dagger.support.DaggerViewHostFragment

import common.ViewContainer
import app.EmailVerificationFragmentDelegate
import common.R
import javax.inject.Inject

/**
 * The email verification screen (opened with its view model's Params as arguments, by
 * EmailVerificationCoordinator and EmailVerificationLauncher); its delegate binds the views.
 */
class EmailVerificationFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: EmailVerificationFragmentDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_email_verification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(ViewContainer(view), this)
    }
}
