/*
 * Splash screen fragment where both the toolbar's navigation click and navigateUp go to the
 * presenter's onBack. The presenter is taken once from the provider at construction, and the
 * toolbar and connect button are delegated properties bound through viewBinder.
 */
package o

import androidx.appcompat.widget.Toolbar
import com.calmevan.ui.digital.button.Button

class MusicSplashFragment @InjectConstructor constructor(
    provider: ThrottlingProducer<MusicSplashPresenter>
) : BaseFragment() {

    private val presenter = provider.get()

    override fun onViewCreated(view: DelegateView, state: DelegateState) {
        super.onViewCreated(view, state)
        toolbar.setNavigationOnClickListener { presenter.onBack() }
        // Clicks are consumed without any action
        connectButton.setOnClickListener { }
    }

    fun navigateUp() {
        presenter.onBack()
    }

    private val toolbar: Toolbar by viewBinder().bind(R.id.music_splash_toolbar, Toolbar::class)

    private val connectButton: Button by viewBinder().bind(R.id.music_splash_connect_button, Button::class)

}
