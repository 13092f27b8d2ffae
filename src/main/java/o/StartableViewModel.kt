package o

/** A view model that its screen starts each time the screen starts (LandingFragmentViewModel). */
interface StartableViewModel {
    fun onStart()
}
