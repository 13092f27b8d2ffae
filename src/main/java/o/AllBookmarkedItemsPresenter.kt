/*
 * Presenter whose load asks the injected bookmark repository to refresh; it handles no result
 * itself.
 */
package o

import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedItemsViewModelParameter

class AllBookmarkedItemsPresenter @Injectable constructor(
    private val repository: BookmarkRepository
) : BasePresenter<AllBookmarkedItemsViewModelParameter>(), BookmarkView {
    override fun refresh() {
    }

    fun load() {
        repository.refresh()
    }
}
