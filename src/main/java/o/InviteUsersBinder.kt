/*
 * Binds a scheduled-class details row that shows either invitees or counted-in members as a row of
 * avatars plus a count label. `bind` picks the path by whether the item is `ItemHolder.Invitees`.
 * Both paths show a placeholder and stop when the item is hidden or disabled. Otherwise they start
 * avatar loading, toggle avatar views and set the label before hiding the loading state. Avatar
 * loading runs in one tracked background job that is cancelled before each new load and on attach,
 * so a rebound row does not receive images from an earlier bind.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.dto.invites.InviteUser
import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

abstract class InviteUsersBinder(
    private val countFormatter: CountFormatter,
    private val resources: ResourceProvider,
    private val repository: ViewerRepository,
    private val dispatchers: DispatcherProvider,
    private val borderProvider: BorderProvider
) : BaseBinder() {
    /**
     * The in-flight avatar load, shared by `loadAvatars` and the attach hook; null until the first
     * load.
     */
    private var job: ViewScopeJob? = null
    private val membersCountedIn: TextView by viewFinder().bindView(R.id.scheduled_class_details_members_counted_in, TextView::class)
    /**
     * Both dimensions read the same dimen, so every avatar request is square.
     */
    private val avatarSize = AvatarSize(
        resources.getDimensionPixelSize(R.dimen.scheduled_class_image_size),
        resources.getDimensionPixelSize(R.dimen.scheduled_class_image_size)
    )


    abstract fun inviteeAvatars(): List<SimpleDraweeView>

    abstract fun memberAvatars(): List<SimpleDraweeView>

    override fun attach(container: ViewContainer) {
        super.attach(container)
        itemView().onAttach {
            // Cancels any load left over from before the view was re-attached.
            job?.let { cancel(it) }
        }
    }

    open fun bind(item: ItemHolder, memberSource: MemberSource, inviteUsers: InviteUsers) {
        if (item is ItemHolder.Invitees) {
            bindInvitees(item, inviteUsers)
        } else {
            bindMembers(item, memberSource)
        }
    }

    private fun bindMembers(item: ItemHolder, memberSource: MemberSource) {
        if (item.item().visibility().isHidden() || item.isDisabled()) {
            itemView().showPlaceholder()
            return
        }

        // URLs and names come from the same member list, so avatar index i loads and shows member
        // i.
        loadAvatars(memberSource.members.map { it.imageUrl })
        setAvatarVisibility(memberSource.members.map { it.name })

        val text = when {
            // Example: with count 3 and the current user as member, the "you and" plural gets 2;
            // with count 1 it shows "you are counted in"; zero or negative counts use the zero
            // string.
            memberSource.count <= 0 -> resources.getString(R.string.schedule_class_zero_members_counted_in)
            item.item().member().id().isCurrentUser() -> {
                if (memberSource.count == 1) {
                    resources.getString(R.string.scheduled_class_you_are_counted_in)
                } else {
                    resources.getQuantityString(
                        R.plurals.schedule_class_you_and_members_counted_in,
                        memberSource.count - 1,
                        countFormatter.format(memberSource.count - 1)
                    )
                }
            }
            else -> resources.getQuantityString(
                R.plurals.schedule_class_members_counted_in,
                memberSource.count,
                countFormatter.format(memberSource.count)
            )
        }
        membersCountedIn.text = text
        itemView().hideLoading()
    }

    private fun bindInvitees(item: ItemHolder.Invitees, inviteUsers: InviteUsers) {
        if (item.item().visibility().isHidden() || item.isDisabled()) {
            itemView().showPlaceholder()
            return
        }

        val usersIncludingInvitor = inviteUsers.usersIncludingInvitor
        val urlsWithViewer: List<String?> = usersIncludingInvitor.map { it.imageUrl }
        loadAvatars(urlsWithViewer)

        // Here visibility follows image URLs, so an invitee whose URL is null keeps a placeholder
        // in `memberAvatars`.
        setAvatarVisibility(urlsWithViewer)
        // Backgrounds go on the separate `inviteeAvatars` list, indexed against the same users as
        // the URLs.
        bindInviteeAvatars(usersIncludingInvitor)

        val totalInvitedUsers = inviteUsers.totalInvitedUsers
        membersCountedIn.text = resources.getQuantityString(
            R.plurals.details_invited_users_count,
            totalInvitedUsers,
            countFormatter.format(totalInvitedUsers)
        )
        itemView().hideLoading()
    }

    private fun setAvatarVisibility(avatarNames: List<String?>) {
        memberAvatars().forEachIndexed { index, item ->
            when (avatarNames.getOrNull(index)) {
                null -> item.showPlaceholder()
                else -> item.hideLoading()
            }
        }
    }

    private fun bindInviteeAvatars(users: List<InviteUser>) {
        val avatars = inviteeAvatars()

        avatars.forEachIndexed { index, simpleDraweeView ->
            val inviteeUser = users.getOrNull(index)
            // Each matched invitee gets a background from `AvatarLoader.backgroundFor` with the
            // provider's border resource.
            if (inviteeUser != null) {
                simpleDraweeView.setBackgroundResource(
                    AvatarLoader.backgroundFor(
                        inviteeUser,
                        borderProvider.borderRes()
                    )
                )
                simpleDraweeView.hideLoading()
            } else {
                simpleDraweeView.showPlaceholder()
            }
        }
    }

    private fun loadAvatars(avatars: List<String?>) {
        // Cancelling first keeps the earlier job's main-thread step from overwriting images for
        // the new data.
        job?.let { cancel(it) }
        job = itemView().launchViewScope(dispatchers.background()) {
            // URLs beyond the number of `memberAvatars` views are dropped, and a null URL is
            // resolved as an empty string.
            val list = avatars.take(memberAvatars().size)
                .map { resolve(it ?: "", avatarSize, options = ImageRequestOptions.defaultOptions()) }

            // Each prefetch is awaited in order before the images are set
            list.map {
                // All prefetches start together, and if one fails its `await` throws, ending the
                // job before any image is set.
                async {
                    repository.prefetch(it)
                }
            }.forEach { it.await() }

            // Views are touched only on the main dispatcher, and views past the list end get
            // `load(null)`.
            withContext(dispatchers.main()) {
                memberAvatars().forEachIndexed { index, simpleDraweeView ->
                    simpleDraweeView.load(list.getOrNull(index))
                }
            }
        }
    }
}
