/*
 * Shows a location prompt whose two buttons forward their clicks to a presenter, one to enable
 * location and one to skip; skip() reaches the same skip path from code.
 */
package o

import android.widget.TextView
import com.calmevan.ui.digital.button.Button

class LocationPromptView @InjectConstructor constructor(provider: ThrottlingProducer<Presenter>) : BaseFragment() {
    private val presenter: Presenter

    init {
        // Fetched once at construction, so every click and skip() call goes to this one presenter.
        presenter = provider.get()
    }

    private val useLocationButton: Button by viewFinder().bind(R.id.enable_location_button, Button::class)

    private val skipLocationButton: TextView by viewFinder().bind(R.id.not_now_button, TextView::class)

    override fun onViewCreated(view: ViewBinder, savedState: SavedState) {
        super.onViewCreated(view, savedState)
        skipLocationButton.setOnClickListener { presenter.skip() }
        useLocationButton.setOnClickListener { presenter.enableLocation() }
    }

    fun skip() {
        presenter.skip()
    }
}
