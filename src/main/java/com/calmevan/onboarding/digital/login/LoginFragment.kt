package com.calmevan.onboarding.digital.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import com.raltabex.dagger.support.DaggerViewHostFragment

import app.AccountExistsResults
import app.FragmentArgs
import javax.inject.Inject as Injected
import o.InflaterHelper as LayoutInflaters
import app.LoginFragmentDelegate as LoginDelegate
import common.ViewContainer
import app.PageIdentified

/**
 * Presents the login screen where a user is able to authenticate.
 */
class LoginFragment : DaggerViewHostFragment(), PageIdentified {

    @Injected lateinit var delegate: LoginDelegate

    /**
     * Forwards social login account-exists results to the delegate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in every onCreate, including after recreation, so account-exists results
        // reach the delegate of the current instance.
        AccountExistsResults.setListener(this) { result: SocialLoginAccountExistsResult ->
            delegate.onAccountExists(result)
        }
    }

    /**
     * The layout resource comes from the delegate, so injection must have set it before this runs;
     * the inflater is cloned first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutInflaters.cloneWithContext(inflater).inflate(delegate.layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(ViewContainer(view), this)
    }

    /**
     * Static members for the [LoginFragment].
     */
    companion object {
        /**
         * Static entry point for a [LoginFragment].
         *
         * @param request (optional) request that is attached to the fragment as its arguments.
         */
        fun newInstance(request: LoginRequest?): LoginFragment = LoginFragment().apply {
            // A null request leaves the fragment's arguments unset instead of attaching anything.
            if (request != null) {
                FragmentArgs.withArgs(this, request)
            }
        }
    }
}
