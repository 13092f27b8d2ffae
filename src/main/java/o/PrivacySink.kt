/*
 * Presenter for the explicit warning screen that extends BasePresenter with focus, click and
 * accessibility wiring. In onBind, after the base binding, it focuses the confirm button unless
 * the state says to skip initial focus, and makes taps on the dont-show container toggle its
 * checkbox. In onAttached it registers the accessibility hook for that container.
 */
package o

import android.view.ViewGroup

/**
 * Explicit Warning Screen TV Presenter
 */
class PrivacySink @Injectable constructor(
    source: SourceProvider<PrivacySource>,
    private val state: PrivacyState,
) : BasePresenter(source, state) {

    private val dontShowContainer: ViewGroup by viewFinder().findView(
        R.id.explicit_warning_dont_show_container,
        ViewGroup::class,
    )

    override fun onBind(
        container: ViewContainer,
        binder: ViewBinder,
    ) {
        super.onBind(container, binder)

        if (!state.skipsInitialFocus()) {
            val button = confirmButton()
            // The button is made focusable first, because Android ignores requestFocus on a view
            // that cannot take focus.
            button.isFocusable = true
            button.requestFocus()
        }

        // The whole container is the tap target, not just the checkbox.
        dontShowContainer.setOnClickListener { dontShowCheckbox().toggle() }
    }

    override fun onAttached() {
        super.onAttached()

        // Exposes the container to accessibility services as a checkbox mirroring the dont-show state
        state.setAccessibilityNodeInfo(dontShowContainer) { _, info ->
            info?.className = "CheckBox"
            info?.isCheckable = true
            // Read each time the node info is built, so it reflects the checkbox at that moment.
            info?.isChecked = dontShowCheckbox().isChecked
        }
    }
}
