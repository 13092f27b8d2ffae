/*
 * Shows a modal whose content is inflated from a dialog layout, then hands that view, wrapped in a
 * view container, and the fragment itself to an injected delegate for binding. A dismissal request
 * runs the base modal's handling first and then the delegate's onClose. The config a caller passes
 * to newInstance travels as the fragment's arguments bundle.
 */
package com.calmevan.onboarding.digital.sociallogin.modal.accountexists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.common.modal.ModalConfig as ModalState
import common.R
import o.SocialLoginButtons as SocialLoginAccountExistsDelegate
import common.ViewContainer as SocialLoginAccountExistsViews
import o.cloneWithContext as themed
import common.toBundle
import javax.inject.Inject

class SocialLoginAccountExistsFragment : ModalFragment() {
    /**
     * This must be injected before onViewCreated runs, because reading an uninitialized lateinit
     * property throws.
     */
    @Inject
    lateinit var delegate: SocialLoginAccountExistsDelegate

    override val modalConfig = ModalState.Hidden
    override val enterAnimation: Int? = shared.R.anim.fragment_open_enter
    override val exitAnimation: Int? = shared.R.anim.fragment_close_exit

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflating with attachToRoot false returns the view without adding it to container.
        return inflater.themed().inflate(
            R.layout.dialog_social_login_account_exists, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(SocialLoginAccountExistsViews(view), this)
    }

    override fun onDismissRequested() {
        super.onDismissRequested()
        delegate.onClose()
    }

    companion object {
        fun newInstance(config: SocialLoginAccountExistsConfig) = SocialLoginAccountExistsFragment().apply {
            arguments = config.toBundle()
        }
    }
}
