/*
 * Renders the "counted in" part of a class-details screen: a summary text and two rows of avatar
 * views, with the whole root hidden when the class is full or closed. render picks the invite path
 * for a Loaded state and the member path for any other state. Both paths hand ids or URLs to
 * loadAvatars, which prefetches images on the IO dispatcher and binds them on the main dispatcher.
 * bindAvatars and bindInviteAvatars set visibility right away, before any images arrive. The
 * single avatarJob is shared, so each new render cancels the previous load, and detaching the root
 * cancels it too.
 */
package app

import app.ResourceProvider as ResourceResolver
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.dto.invites.InviteUser
import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import o.hideView
import o.showView

abstract class CountedInView(
    private val quantityFormatter: QuantityFormatter,
    private val resources: ResourceResolver,
    private val avatarRepository: AvatarRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val placeholderProvider: PlaceholderProvider
) : BaseClassDetailsView() {
    /**
     * Holds the current avatar load; it is replaced on each loadAvatars call.
     */
    private var avatarJob: ViewJob? = null

    private val membersCountedIn: TextView by
        getDelegatedViewFinder().findView(R.id.scheduled_class_details_members_counted_in, TextView::class)

    /**
     * Both sides come from the same dimension resource, so each avatar URL asks for a square
     * image.
     */
    private val imageSizes = ImageSizes(
        width = resources.getDimensionPixelSize(R.dimen.scheduled_class_image_size),
        height = resources.getDimensionPixelSize(R.dimen.scheduled_class_image_size)
    )

    abstract fun getInviteAvatarViews(): List<SimpleDraweeView>
    abstract fun getNameAvatarViews(): List<SimpleDraweeView>

    open fun render(
        state: ClassDetailsState,
        memberList: MemberList,
        inviteUsers: InviteUsers
    ) {
        if (state is ClassDetailsState.Loaded) {
            renderInvites(state, inviteUsers)
        } else {
            renderMembers(state, memberList)
        }
    }

    override fun onViewsBound(scope: ClassDetailsBinding) {
        super.onViewsBound(scope)
        // Cancels any pending avatar load once the root detaches, so the coroutine stops binding
        // views that are gone.
        getRoot().callOnDetach {
            avatarJob?.let { it.cancel() } } }

    private fun bindInviteAvatars(inviteUsers: List<InviteUser>) {
        // Views past the end of the user list are hidden. For example, with 3 views and 2 users,
        // the first two views show with a placeholder background and the third is hidden.
        getInviteAvatarViews().forEachIndexed { i, view -> inviteUsers.getOrNull(i)?.let { user ->
                view.setBackgroundResource(user.placeholderFor(placeholderProvider.getPlaceholder()))
                view.showView()
            } ?: view.hideView() }
    }

    private fun bindAvatars(names: List<String?>) {
        getNameAvatarViews().forEachIndexed { i, view ->
            val resourceName = names.getOrNull(i)
            // A view is shown only for a non-null entry. Null names and indices past the list hide
            // it.
            resourceName?.let { view.showView() } ?: view.hideView()
        }
    }

    // Cancels the previous load, prefetches the resized avatar URLs in the background
    // and binds them to the avatar views on the main dispatcher.
    private fun loadAvatars(userIds: List<String?>) {
        // Cancelling first keeps a slower, older load from overwriting the avatars of a newer
        // render.
        avatarJob?.cancel()
        avatarJob = getRoot().launch(dispatcherProvider.io()) {
            // take caps the list at the number of name views, so ids beyond the visible slots are
            // never fetched. A null id becomes an empty string.
            val imageUrls = userIds.take(getNameAvatarViews().size).map {
                buildImageUrl(it ?: "", imageSizes, format = ImageDefaults.format())
            }
            // All loads start at once, and every one must finish before any view is bound.
            imageUrls.map { async { avatarRepository.loadAvatar(it) } }.forEach { it.await() }
            // getOrNull hands null to views with no matching URL.
            withContext(dispatcherProvider.main()) { getNameAvatarViews()
                        .forEachIndexed { index, imageView ->
                            imageView.setAvatarUrl(imageUrls.getOrNull(index))
                        }
                    }
        }
    }

    private fun renderInvites(
        state: ClassDetailsState.Loaded,
        inviteUsers: InviteUsers
    ) {
        state.details.classInfo.let {
            if (ClassStatus.isFull(it) || state.isClosed()) {
                getRoot().hideView()
            } else {
                // On this path each user's image URL serves both as the id for loadAvatars and as
                // the visibility key for bindAvatars.
                val users = inviteUsers.getUsersIncludingInvitor()
                val imageUrls = users.map{it.getImageUrl()}
                loadAvatars(userIds = imageUrls)
                bindAvatars(names = imageUrls)
                bindInviteAvatars(users)

                val totalInvitedUsers = inviteUsers.getTotalInvitedUsers()
                membersCountedIn.text = resources.getQuantityString(
                    R.plurals.details_invited_users_count,
                    totalInvitedUsers,
                    quantityFormatter.format(totalInvitedUsers))

                getRoot().showView()
            }
        }
    }

    private fun renderMembers(
        state: ClassDetailsState,
        memberList: MemberList
    ) {
        state.details.classInfo.let {
            if (ClassStatus.isFull(it) || state.isClosed()) {
                getRoot().hideView()
            } else {
                loadAvatars(userIds = memberList.getMembers().map { it.id })
                bindAvatars(names = memberList.getMembers().map { it.name })

                // The owner count excludes the owner. With a count of 3, the text reads "you and
                // 2". With a count of 1, the single-owner string is used. A count of 0 or below
                // always gives the zero string, and a non-owner sees the full count.
                membersCountedIn.text = when {
                    memberList.count <= 0 -> resources.getString(
                        R.string.schedule_class_zero_members_counted_in
                    )
                    ClassStatus.isOwner(
                        state.details.viewport.owner) -> when (memberList.count) {
                        1 -> resources.getString(R.string.scheduled_class_you_are_counted_in)
                        else -> resources.getQuantityString(
                            R.plurals.schedule_class_you_and_members_counted_in,
                            memberList.count - 1, quantityFormatter.format(memberList.count - 1)
                        )
                    }
                    else -> resources.getQuantityString(
                        R.plurals.schedule_class_members_counted_in,
                        memberList.count, quantityFormatter.format(memberList.count))
                }
                getRoot().showView()
            }
        }
    }
}
