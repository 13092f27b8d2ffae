package o

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.dto.invites.InviteUser
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

public class AvatarLoader @Inject constructor(

    /** Repository queried for each avatar URL before the views are updated. */
    private val repository: UserRepository,

    /** Abstraction for getting the main and background contexts. */
    private val contextProvider: ContextProvider,

    private val avatarLimit: AvatarLimitProvider
) {
    /**
     * The job that we use to fetch avatars so that we can signal its cancellation.
     */
    private var pendingJob: ViewJob? = null

    /**
     * Loads the avatars of the given users into the avatar views.
     */
    public fun loadAvatars(
        view: View,
        moreText: TextView,
        avatarView: List<SimpleDraweeView>,
        users: List<InviteUser>,
        moreUsers: String,
        avatarCallback: AvatarCallback
    ) {
        // Capping by the view count as well keeps every fetched URL matched to a view; with no
        // views nothing is fetched.
        val avatarLimit = minOf(this.avatarLimit.limit(), avatarView.size)
        // Cancel any previous job
        pendingJob?.cancel()
        // Only the newest job is kept, so an earlier request cannot overwrite its views.
        pendingJob = view.launch(contextProvider.ioContext()) {
            // Don't ask for avatars beyond the limit
            val avatarUrls = users.take(avatarLimit).map { user ->
                user.imageUrl.let {
                    // Resolve the avatar URL of each user
                    resolveAvatarUrl(it, avatarCallback, size = ImageSizes.avatarSize())
                }
            }
            // Kick off all the fetches before waiting on any of them
            avatarUrls.map { async { repository.hasAvatar(it) } }.forEach { deferred ->
                deferred.await()
            }
            // View updates happen on the main context, after every fetch has finished on the IO
            // context.
            withContext(contextProvider.mainContext()) {
                // Now update the views
                avatarView.forEachIndexed { index, image ->
                    image.loadAvatar(avatarUrls.getOrNull(index))
                    val info = users.getOrNull(index)
                    image.contentDescription = info?.userName
                    image.setShown(info != null)
                }
                val displayMoreText = users.size > avatarView.size
                moreText.text = moreUsers
                moreText.setShown(displayMoreText)
                if (displayMoreText) {
                    // This runs after the loop, so the last slot goes to the more text. For
                    // example, 5 users and 4 views show three avatars plus the text.
                    avatarView.last().hide()
                }
            }
        }
    }

    public fun cancel() {
        // Cancel any previous job
        pendingJob?.cancel()
    }
}
