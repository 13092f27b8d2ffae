/*
 * Fills a bottom sheet with an icon and a description for each device type the view model emits,
 * and sends taps on its button back to the view model. The view model is taken once from the
 * provider at construction, and the views are bound by id. Collection starts in onViewCreated on a
 * scope built from the scope source. The click listener set there is cleared in onDestroyView.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DevicesInfoBottomsheetDelegate @InjectConstructor constructor(
    provider: InstanceProvider<DevicesInfoViewModel?>,
    private val resourceProvider: ResourceProvider,
) : BottomsheetDelegate() {
    private val viewModel: DevicesInfoViewModel?

    init {
        viewModel = provider.get()
    }

    private val icon: ImageView by views().bind(
        R.id.bottomsheet_devices_info_icon,
        ImageView::class,
    )

    private val description: TextView by views().bind(
        R.id.bottomsheet_devices_info_text,
        TextView::class,
    )

    private val gotItButton: Button by views().bind(
        R.id.bottomsheet_devices_info_button,
        Button::class,
    )

    override fun onViewCreated(container: BottomsheetContainer, scopeSource: ScopeSource) {
        FlowUtils.wrap(viewModel!!.deviceTypes())
            .onEach(::setBottomsheetContent)
            .launchIn(DelegateScopes.of(scopeSource))
        gotItButton.setOnClickListener { viewModel!!.onGotItClick() }
    }

    override fun onDestroyView() {
        gotItButton.setOnClickListener(null)
    }

    /**
     * Runs once per emitted type, so each new emission replaces the icon and text shown before;
     * both come from that type's device info through the resource provider.
     */
    private fun setBottomsheetContent(deviceType: BleDeviceType) {
        val info = deviceType.deviceInfo()
        icon.setImageDrawable(resourceProvider.getDrawable(info.iconRes()))
        description.setText(
            resourceProvider.getText(deviceType.deviceInfo().descriptionRes()),
        )
    }
}
