/*
 * Drives a bottom sheet that shows an icon and description for a device type, with a dismiss
 * button and an optional support-article button. The constructor takes the view model from its
 * provider and reads a feature flag once. After the views are bound, a flow of device-type updates
 * refills the icon and text. The got-it button dismisses through the view model, and the support
 * button navigates to a configured destination only when the flag was on.
 */
package app

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.CircularRevealFrameLayout
import o.TypeConstructor

class DevicesInfoBottomsheetDelegate @InjectConstructor constructor(
    capabilitiesProvider: InstanceProvider<DevicesInfoViewModel>,
    layout: CircularRevealFrameLayout,
    navigator: RetryManager,
    connectionsHelper: FeatureFlagChecker,
    screenProvider: ScreenProvider,
) : BottomsheetDelegate() {
    private val layout: CircularRevealFrameLayout
    private val navigator: RetryManager
    private val connectionsHelper: FeatureFlagChecker
    private val screenProvider: ScreenProvider

    private val capabilities: DevicesInfoViewModel =
        capabilitiesProvider.get()

    private val icon: ImageView by
        views().bind(R.id.bottomsheet_devices_info_icon, ImageView::class)

    private val description: TextView by
        views().bind(R.id.bottomsheet_devices_info_text, TextView::class)

    private val gotItButton: Button by
        views().bind(R.id.bottomsheet_devices_info_button, Button::class)

    private val supportArticleButton: Button by
        views().bind(R.id.bottomsheet_devices_support_article_button, Button::class)

    /**
     * This is fixed when the delegate is built, so changing the flag later has no effect on an
     * existing sheet.
     */
    private val showSupportArticle: Boolean

    override fun onViewsBound(container: BottomsheetContainer, scopeOwner: ViewScopeOwner) {
        // Each emitted device type replaces both the icon and the text. Collection runs in the
        // scope derived from scopeOwner, so it ends with that scope rather than in onDetach.
        capabilities.deviceType().deviceTypeUpdates().onEach {
            setBottomsheetContent(it)
        }.launchIn(CoroutineScopes.scopeOf(scopeOwner))
        gotItButton.setOnClickListener(View.OnClickListener {
            capabilities.dismiss()
        })
        // When the flag is off, the button keeps whatever visibility the layout gives it and gets
        // no click listener.
        if (showSupportArticle) {
            supportArticleButton.visibility =
                View.VISIBLE
            supportArticleButton.setOnClickListener(View.OnClickListener {
                navigator.navigate(
                    screenProvider.config().supportArticle().destination(),
                )
            })
        }
    }

    override fun onDetach() {
        // Only the got-it listener is cleared here. The support-article listener, if one was set,
        // stays attached.
        gotItButton.setOnClickListener(null as View.OnClickListener?)
    }

    private fun setBottomsheetContent(deviceType: TypeConstructor) {
        val iconRes = deviceType.BuiltInFictitiousFunctionClassFactory().iconRes()
        // Resolves the drawable for the device type's icon resource.
        icon.setImageDrawable(
            CircularRevealFrameLayout.ProtoBufTypeBuilder(
                arrayOf<Any>(layout, iconRes),
                -959544312,
                959544317,
                iconRes,
            ) as Drawable,
        )
        // The text comes from the same device-type entry as the icon, so the two always describe
        // the same type.
        description.setText(layout.scheduleImpl(deviceType.BuiltInFictitiousFunctionClassFactory().descriptionRes()))
    }

    init {
        this.layout = layout
        this.navigator = navigator
        this.connectionsHelper = connectionsHelper
        this.screenProvider = screenProvider
        // The flag is read only after the fields above are assigned.
        showSupportArticle = connectionsHelper.isEnabled(SubtitleSelectionDialog.supportArticleFlag())
    }
}
