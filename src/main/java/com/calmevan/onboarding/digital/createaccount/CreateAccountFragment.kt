package com.calmevan.onboarding.digital.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.raltabex.dagger.support.DaggerViewHostFragment

import common.ViewContainer
import o.CreateAccountFragmentDelegate
import o.R
import javax.inject.Inject

/**
 * The create-account screen (opened with its view model's Params as arguments, by
 * CreateAccountRouter and CreateAccountNavigator); its delegate binds the form.
 */
class CreateAccountFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: CreateAccountFragmentDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(ViewContainer(view), this)
    }
}
