package o

import android.os.Bundle

/** A view model that takes the saved state its factory hands it when the model is created. */
interface SavedStateAware {
    fun attach(savedState: Bundle?)
}
