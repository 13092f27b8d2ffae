package shared

/** What a gating sheet's view logic tells its sheet: it is shown, and it was closed by the member. */
interface SheetCallbacks {
    fun onReady()
    fun onDismissed()
}
