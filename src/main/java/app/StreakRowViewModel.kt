package app

/**
 * The streak row's view model as its bound references see it: the screen hands it the row's
 * operator call.
 */
interface StreakRowViewModel {
    fun getOperatorextension_style_release()
}
