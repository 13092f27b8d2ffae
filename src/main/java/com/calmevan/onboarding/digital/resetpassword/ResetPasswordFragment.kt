/*
 * Shows the reset-password form and hands its view to an injected delegate. Unlike the email-sent
 * screen, a back press here calls the delegate's reset rather than an onBackPressed method.
 */
package com.calmevan.onboarding.digital.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.R
import common.ViewContainer
import o.FragmentBehavior as ScreenBehavior
import o.InflaterHelper.cloneWithContext
import o.ResetPasswordDelegate
import o.onBackPressed as addBackPressedCallback
import javax.inject.Inject

class ResetPasswordFragment : DaggerViewHostFragment(),
    ScreenBehavior {

    @Inject lateinit var delegate: ResetPasswordDelegate

    /**
     * Both FragmentBehavior checks keep the interface's default results unchanged.
     */
    override fun isEligible() = super.isEligible()

    override fun isActive() = super.isActive()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = cloneWithContext(inflater)
        .inflate(R.layout.fragment_reset_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(ViewContainer(view), this)
        addBackPressedCallback {
            delegate.reset()
        }
    }
}
