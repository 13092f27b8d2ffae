/*
 * Gives BaseStatsView the recycler and toolbar for a tag's user list, bound by this layout's ids.
 * The constructor passes its arguments up in the base class's order, which puts checker before
 * errorHandler.
 */
package app

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.tags.platform.digital.common.details.TagUsersEpoxyController

class TagDetailsUsersView(
    screenContext: ScreenContext,
    tagUsers: TagUsersEpoxyController,
    stringResolver: StringResolver,
    headerConfig: HeaderConfig,
    errorHandler: ErrorHandler,
    @JvmField val checker: OffsetChecker<StatValue>
) : BaseStatsView<StatValue>(
    screenContext,
    tagUsers,
    stringResolver,
    headerConfig,
    checker,
    errorHandler
) {

    override val recycler: RecyclerView by delegatedViewFinder.bindView(R.id.tag_details_in_users_recycler, RecyclerView::class)
    override val toolbar: Toolbar by delegatedViewFinder.bindView(R.id.tag_details_toolbar, Toolbar::class)
}
