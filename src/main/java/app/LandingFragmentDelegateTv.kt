/*
 * Wires the create-account and login buttons of the landing screen to the presenter after the
 * parent delegate binds its views, and gives initial focus to the create-account button.
 */
package app

import android.view.View
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import com.calmevan.ui.digital.button.Button
import o.checkOffset
import javax.inject.Inject

class LandingFragmentDelegateTv @Inject constructor(
    headerSize: HeaderSize,
    routeIndex: RouteIndex,
    bench: FrameHeader,
    viewModelProvider: checkOffset<LandingFragmentViewModel>
) : LandingFragmentDelegate(headerSize, routeIndex, bench, viewModelProvider) {

    private val createAccountButton: View by getRootHolder().bindView(
        R.id.landing_create_account_button,
        View::class
    )

    private val loginButton: Button by getRootHolder().bindView(
        R.id.landing_login_button,
        Button::class
    )

    /**
     * Called when the views of this holder are bound.
     */
    override fun onViewsBound(coroutineContext: ViewsBoundScope, bench: FrameHeader) {
        // Runs the parent's binding first; the listeners below call presenter() only when a button
        // is clicked, not while binding.
        super.onViewsBound(coroutineContext, bench)

        createAccountButton.setOnClickListener {
            presenter().onCreateAccountClicked()
        }
        // Gives the create-account button focus once the views are bound.
        createAccountButton.requestFocus()

        loginButton.setOnClickListener {
            presenter().onLoginClicked()
        }
    }
}
