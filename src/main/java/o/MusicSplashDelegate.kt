/*
 * Wires a splash screen's toolbar and connect button once its views are bound, and sends back
 * navigation to the injected BrowseNavigator from both the toolbar icon and onNavigateUpClick.
 */
package o

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import app.BrowseNavigator
import com.calmevan.ui.digital.button.Button

class MusicSplashDelegate @Injectable constructor(
    navigatorProvider: InstanceProvider<BrowseNavigator>
) : BaseViewDelegate() {

    /**
     * Fetched once at construction, so every back action uses this same navigator instance.
     */
    private val navigator: BrowseNavigator = navigatorProvider.get()

    private val toolbar: Toolbar by viewBinder().bind(R.id.music_splash_toolbar, Toolbar::class)

    private val connectButton: Button by viewBinder().bind(R.id.music_splash_connect_button, Button::class)

    override fun onViewsBound(views: BoundViews, lifecycleOwner: LifecycleOwner) {
        super.onViewsBound(views, lifecycleOwner)

        toolbar.setNavigationOnClickListener { navigator.navigateBack() }
        // Clicks on the connect button are consumed without any action.
        connectButton.setOnClickListener { }
    }

    /**
     * Does the same back action as the toolbar's navigation icon.
     */
    fun onNavigateUpClick() {
        navigator.navigateBack()
    }
}
