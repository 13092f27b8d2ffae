package com.calmevan.onboarding.digital.sociallogin.modal.accountexists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import common.ModalState
import common.R
import common.SocialLoginAccountExistsDelegate
import common.SocialLoginAccountExistsViews
import common.themed
import common.toBundle
import o.denyForExactBaseType
import javax.inject.Inject as hexToULong

class SocialLoginAccountExistsFragment : ModalFragment() {
    @hexToULong
    lateinit var delegate: SocialLoginAccountExistsDelegate

    override val stateObject = ModalState.Standard
    override val enterAnimRes = denyForExactBaseType.findIgnoreUnknownProperties.fragment_open_enter
    override val exitAnimRes = denyForExactBaseType.findIgnoreUnknownProperties.fragment_close_exit

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.themed().inflate(
            R.layout.dialog_social_login_account_exists, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate must be injected before this runs; reading the lateinit property while
        // unset throws UninitializedPropertyAccessException.
        delegate.bind(SocialLoginAccountExistsViews(view), this)
    }

    override fun onClose() {
        // Base close handling runs before the delegate reacts.
        super.onClose()
        delegate.onClose()
    }

    companion object {
        /**
         * Config travels in the arguments bundle, which the framework restores when it recreates
         * the fragment, so no constructor parameters are needed.
         */
        fun newInstance(config: SocialLoginAccountExistsConfig) = SocialLoginAccountExistsFragment().apply {
            arguments = config.toBundle()
        }
    }
}
