/*
 * Shows the reset-password-sent layout and hands its view to an injected delegate. onCreateView
 * inflates the layout, then onViewCreated binds the delegate and routes back presses to it.
 */
package com.calmevan.onboarding.digital.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import app.EmailSentFragmentDelegate as EmailSentDelegate
import common.R
import common.ViewContainer
import o.InflaterHelper.cloneWithContext
import o.onBackPressed as addBackPressedCallback
import javax.inject.Inject

class EmailSentFragment : DaggerViewHostFragment() {
    /**
     * Lateinit, so it must be injected before onViewCreated runs; reading it sooner throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var delegate: EmailSentDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = cloneWithContext(inflater).inflate(R.layout.fragment_reset_password_sent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(ViewContainer(view), this)
        // Forwards each back press to the delegate once it has been bound to the view.
        addBackPressedCallback {
            delegate.onBackPressed()
        }
    }
}
