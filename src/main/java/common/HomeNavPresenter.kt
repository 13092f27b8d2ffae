package common

import androidx.lifecycle.LifecycleOwner
import com.calmevan.ui.digital.modal.AlertModalResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import o.HomeNavViewModel
import o.Router
import o.R as HomeNavR

/**
 * HomeNavFragment's delegate: it binds the shell's bottom navigation (R.id.nav_bar) to its menu
 * (R.menu.bottom_nav_menu, the tabs) and keeps the selected tab in the shell's view model, so a
 * rebuilt view comes back on the same tab. Its [router] opens the selected tab's screen in the
 * shell's fragment holder.
 */
class HomeNavPresenter @Inject constructor(
    val router: Router,
    private val viewModelSupplier: ViewModelSupplier<HomeNavViewModel>,
) : ViewDelegate() {

    private val bottomNav: BottomNavigationView by views().bind(HomeNavR.id.nav_bar, BottomNavigationView::class)

    fun bindView(views: ViewContainer, owner: LifecycleOwner) = bind(views, owner)

    override fun onViewCreated(views: BoundViews, owner: LifecycleOwner) {
        super.onViewCreated(views, owner)
        // A layout that names no menu of its own gets the tabs' menu.
        if (bottomNav.menu.size() == 0) {
            bottomNav.inflateMenu(HomeNavR.menu.bottom_nav_menu)
        }
        bottomNav.setOnItemSelectedListener { item ->
            viewModelSupplier.get().selectedTab = item.itemId
            router.openTab(item.itemId)
            true
        }
        router.openTab(viewModelSupplier.get().selectedTab)
        getPurchaseDetailsMap()
    }

    /** The shell shows no alert of its own: an alert's result goes on to its tab screens. */
    fun onAlertResult(result: AlertModalResult) = router.onAlertResult(result)

    /** Puts the bottom navigation back on the view model's selected tab (on each resume too). */
    fun getPurchaseDetailsMap() {
        val selected = viewModelSupplier.get().selectedTab
        if (bottomNav.menu.findItem(selected) != null && bottomNav.selectedItemId != selected) {
            bottomNav.selectedItemId = selected
        }
    }
}
