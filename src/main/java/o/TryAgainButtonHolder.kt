package o

import android.view.View
import com.calmevan.ui.digital.button.Button

/**
 * This class exposes methods for setting and clearing the retry button's click listener.
 */
class TryAgainButtonHolder @InjectConstructor constructor() : ViewFinderHost() {
    private val tryAgainButton: Button by getDelegatedViewFinder().bindView(R.id.available_devices_none_cta, Button::class)

    fun setTryAgainClickListener(listener: View.OnClickListener) {
        tryAgainButton.setOnClickListener(listener)
    }

    /**
     * Passing null removes the listener, so the button stops holding a reference to the previous
     * one.
     */
    fun clearTryAgainClickListener() {
        tryAgainButton.setOnClickListener(null)
    }
}
