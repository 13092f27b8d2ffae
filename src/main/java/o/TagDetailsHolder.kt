/*
 * Supplies the tag details users recycler and toolbar to a TagUser member list delegate, passing
 * the pager to the base before the launcher.
 */
package o

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.tags.platform.digital.common.details.TagUsersEpoxyController

class TagDetailsHolder(
    host: DelegateHost,
    usersController: TagUsersEpoxyController,
    delegate: StringProvider,
    selector: MemberSelector,
    launcher: ActivityLauncher,
    @JvmField val pager: MemberPager<TagUser>,
) : MemberListViewDelegate<TagUser>(
    host,
    usersController,
    delegate,
    selector,
    pager,
    launcher,
) {
    /**
     * Both views come from the base class's viewBinder, keyed by layout ids.
     */
    override val recycler: RecyclerView by viewBinder.bind(R.id.tag_details_in_users_recycler, RecyclerView::class)
    override val toolbar: Toolbar by viewBinder.bind(R.id.tag_details_toolbar, Toolbar::class)
}
