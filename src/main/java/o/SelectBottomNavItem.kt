package o

/**
 * A delegate class that selects a bottom nav item programmatically
 */
internal class SelectBottomNavItem(private val presenter: BottomNavPresenter) {

    suspend operator fun invoke(id: Int) {
        with(presenter.navView) {
            // The id is assigned only when it differs, so the current selection is never set
            // again.
            if (selectedItemId != id) {
                selectedItemId = id
            }
        }
    }
}
