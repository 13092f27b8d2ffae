/*
 * Turns each onboarding state into one screen model and wires that model's buttons to calls on the
 * delegate's data source. Each setData call rebuilds the models from the state it is given, so the
 * list holds only the screen for the latest state.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class OnboardingEpoxyController(presenter: OnboardingFragmentDelegate) :
    TypedEpoxyController<OnboardingState>() {
    /**
     * The data source is looked up through the delegate when a button is pressed, not when the
     * model is built.
     */
    private val presenter = presenter

    override fun buildModels(data: OnboardingState) {
        when (data) {
            is OnboardingState.Start -> {
                StartModel(data) { presenter.onOnboardingDataSource().start() }.addTo(this)
            }
            is OnboardingState.Loading -> {
                OnboardingLoadingModel(data).addTo(this)
            }
            is OnboardingState.Searching -> {
                SearchingModel(data).addTo(this)
            }
            is OnboardingState.Confirmation -> {
                // The first callback confirms and the second declines, so swapping them swaps the
                // two buttons' actions.
                ConfirmationModel(
                    data,
                    { presenter.onOnboardingDataSource().confirm() },
                    { presenter.onOnboardingDataSource().decline() }
                ).addTo(this)
            }
            is OnboardingState.Error.Connection -> {
                // All four error variants take one action, and each wires it to advance().
                ConnectionErrorModel { presenter.onOnboardingDataSource().advance() }.addTo(this)
            }
            is OnboardingState.Error.Permission -> {
                PermissionErrorModel { presenter.onOnboardingDataSource().advance() }.addTo(this)
            }
            is OnboardingState.Error.Unsupported -> {
                UnsupportedErrorModel { presenter.onOnboardingDataSource().advance() }.addTo(this)
            }
            is OnboardingState.Selection -> {
                // data.selected() is read from the state captured here, at the moment the button
                // is pressed.
                SelectionModel(
                    data,
                    { presenter.onOnboardingDataSource().select(data.selected()) },
                    { presenter.onOnboardingDataSource().advance() }
                ).addTo(this)
            }
            is OnboardingState.Complete -> {
                CompleteModel(data) { presenter.onOnboardingDataSource().advance() }.addTo(this)
            }
            is OnboardingState.Error.Timeout -> {
                TimeoutErrorModel { presenter.onOnboardingDataSource().advance() }.addTo(this)
            }
        }
    }
}
