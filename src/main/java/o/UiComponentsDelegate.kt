package o

import com.calmevan.ui.digital.button.Button
import javax.inject.Inject
import common.R as UiComponentsR

/**
 * The dev menu's UI components screen (UiComponentsDevFragment): the app's button in each of its
 * states, default, disabled and loading, side by side.
 */
class UiComponentsDelegate @Inject constructor() : ViewDelegate() {
    private val defaultButton by viewBinder().bindView(UiComponentsR.id.ui_components_button_default, Button::class)
    private val disabledButton by viewBinder().bindView(UiComponentsR.id.ui_components_button_disabled, Button::class)
    private val loadingButton by viewBinder().bindView(UiComponentsR.id.ui_components_button_loading, Button::class)

    override fun onViewsBound(views: BoundViews) {
        defaultButton.setText("Button")
        disabledButton.setText("Disabled button")
        disabledButton.isEnabled = false
        loadingButton.setText("Loading button")
        loadingButton.setLoading(true)
    }
}
