/*
 * Renders the current GuestPassState as one model; the Loaded, Disabled and Closed states each add
 * a single model whose callbacks reach the screen's presenter.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class GuestPassEpoxyController(
    private val platformType: PlatformType,
    private val screen: GuestPassScreen
) :
    TypedEpoxyController<GuestPassState>() {
    override fun buildModels(state: GuestPassState) {
        when (state) {
            is GuestPassState.Loaded -> {
                // The support flag is computed from the platform type on each rebuild, and the
                // method references bind whichever presenter the screen holds at that moment.
                GuestPassModel(
                    platformType.isSupported(),
                    state,
                    screen.presenter::onRetry,
                    screen.presenter::onDismiss,
                    screen.presenter::onReload
                )
                    .addTo(this)
            }
            is GuestPassState.Disabled -> {
                // Here the home button ends up calling the presenter's onRefresh.
                GuestPassDisabledModel(GuestPassRefreshAction(screen))
                    .addTo(this)
            }
            is GuestPassState.Closed -> {
                GuestPassCloseModel(GuestPassCloseAction(screen))
                    .addTo(this)
            }
        }
    }
}
