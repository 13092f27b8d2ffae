package shared

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether an in-app message popup of the messaging SDK is on screen. BrazeHandler's in-app message
 * listener reports each popup as shown before its view opens and as closed after its view closes,
 * so one open and one close arrive per message.
 */
@Singleton
class BrazePopupStateHelper @Inject constructor() {

    @Volatile
    private var popupShown = false

    fun onPopupShown() {
        popupShown = true
    }

    fun onPopupClosed() {
        popupShown = false
    }
}
