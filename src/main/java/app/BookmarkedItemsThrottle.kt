/*
 * Lets callers cancel the injected consumer through cancelThrottle, while the Cancellable hook
 * cancelAll does nothing to it.
 */
package app

import common.BaseViewModel
import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedItemsViewModelParameter

class BookmarkedItemsThrottle @InjectConstructor constructor(
    private val consumer: BookmarkedItemsConsumer
) : BaseViewModel<AllBookmarkedItemsViewModelParameter>(), Cancellable {

    fun cancelThrottle() {
        consumer.cancel()
    }

    override fun cancelAll() {
        // no-op
    }
}
