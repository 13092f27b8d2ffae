/*
 * Binds the TV landing screen's create-account and login buttons through property delegates,
 * forwards each click to the matching view model method, and gives the create-account button
 * initial focus once the view exists.
 */
package com.calmevan.onboarding.digital.landing

import android.view.View
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject as InjectConstructor
import common.R
import androidx.lifecycle.LifecycleOwner as Selector
import common.ErrorHandler as Tracker
import common.ScreenTracker as Router
import common.ViewContainer
import o.checkOffset as ViewModelProducer

/**
 * TV [LandingFragmentDelegate].
 *
 * Wires up the create account and login buttons on the TV platform.
 */
class LandingFragmentDelegateTv @InjectConstructor constructor(
    router: Router,
    tracker: Tracker,
    selector: Selector,
    viewModel: ViewModelProducer<LandingFragmentViewModel>
) : LandingFragmentDelegate(router, tracker, selector, viewModel) {

    /**
     * Only click and focus behaviour are used here, so a plain View type is enough; the binding
     * resolves when the property is first read.
     */
    private val createAccountButton: View by viewBinder().bindView(R.id.landing_create_account_button, View::class)
    private val loginButton: Button by viewBinder().bindView(R.id.landing_login_button, Button::class)

    /**
     * Sets up click listeners and focuses the create account button.
     */
    override fun onViewCreated(view: ViewContainer, savedInstanceState: Selector) {
        // The base setup runs before either button property is read or any listener is attached.
        super.onViewCreated(view, savedInstanceState)
        createAccountButton.setOnClickListener { this.viewModel.onCreateAccountClicked() }
        // Focus is requested after its listener is set, so selecting the focused button already
        // triggers account creation.
        createAccountButton.requestFocus()
        loginButton.setOnClickListener { this.viewModel.onLogInClicked() }
    }
}
