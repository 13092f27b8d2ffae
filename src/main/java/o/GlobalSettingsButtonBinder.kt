package o

import com.calmevan.ui.digital.button.Button

/**
 * Binds the request-global-settings button: a click opens the global settings
 * and then runs the current click action.
 */
class GlobalSettingsButtonBinder(private val holder: GlobalSettingsNavigator) :
    BindableViewItem<ItemViewHolder>() {

    private val requestPermissionButton by getRootHolder().viewById(
        R.id.request_global_settings_button,
        Button::class
    )

    /**
     * No-op until setOnClickAction is called.
     */
    private var onClick: () -> Unit = {}

    override fun bind(
        viewHolder: ItemViewHolder,
        payloads: ItemPayloads
    ) {
        super.bind(viewHolder, payloads)
        // The action is read at click time, so one set after bind still runs; settings open first.
        requestPermissionButton.setOnClickListener {
            holder.openGlobalSettings()
            onClick.invoke()
        }
    }

    fun setOnClickAction(action: () -> Unit) {
        onClick = action
    }
}
