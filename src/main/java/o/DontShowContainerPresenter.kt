/*
 * Lets a container around the checkbox stand in for the checkbox, both when tapped and for
 * accessibility services. When binding, if the modal controller's dont-show-again flag is false,
 * the primary button is made focusable and takes focus. The setup step registers accessibility
 * info for the container through the modal controller.
 */
package o

import android.view.ViewGroup

class DontShowContainerPresenter @InjectedConstructor constructor(host: ViewHolderScope<ModalScreen>, private val modalController: ModalController) :
    BaseCheckBoxPresenter(host, modalController) {

    private val dontShowContainer: ViewGroup by getViewFinder().findView(R.id.explicit_warning_dont_show_container, ViewGroup::class)

    override fun bind(bindingContext: BindingContext, viewState: ViewState) {
        super.bind(bindingContext, viewState)
        if (!modalController.isDontShowAgain) {
            val primaryBtn = primaryButton
            primaryBtn.isFocusable = true
            primaryBtn.requestFocus()
        }
        // A tap anywhere in the container toggles the checkbox.
        dontShowContainer.setOnClickListener { checkBox.toggle() }
    }

    override fun setUpViews() {
        super.setUpViews()
        modalController.start(dontShowContainer) { _, info ->
            // The container is announced as a checkbox that mirrors the checkbox state
            info?.className = "CheckBox"
            info?.isCheckable = true
            info?.isChecked = checkBox.isChecked
        }
    }
}
