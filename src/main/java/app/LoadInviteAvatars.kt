package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.dto.invites.InviteUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Builds the image URLs of the first [participantsContainer] invited users, prefetches them in
 * parallel and, once every prefetch has finished, runs the avatar binding on the loader's main context.
 * @param avatars The invited users
 * @param participantsContainer The maximum number of users whose images are loaded
 * @param workManager The loader that prefetches the images
 * @param density Passed to the image URL builder
 * @param avatarDrawees The image views passed on to the binding
 * @param overflowText The text view passed on to the binding
 * @param tag Passed on to the binding
 */
internal suspend fun CoroutineScope.loadInviteAvatars(
    avatars: List<InviteUser>,
    participantsContainer: Int,
    workManager: InviteAvatarLoader,
    density: ImageDisplay,
    avatarDrawees: List<SimpleDraweeView>,
    overflowText: TextView,
    tag: String
) {
    // take() keeps at most participantsContainer users, all of them when the list is shorter; a
    // negative count throws.
    val urls = avatars.take(participantsContainer).map {
        buildImageUrl(it.imageUrl, density, size = ImageSizes.avatar())
    }
    // Each prefetch starts at once in this scope, so all run concurrently.
    val deferreds = urls.map { url ->
        async {
            workManager.prefetchAvatar(url)
        }
    }

    // Binding waits for every prefetch; results are ignored, but a thrown failure rethrows here
    // and binding never runs.
    deferreds.forEach { it.await() }

    // urls covers only the taken users while avatars is the full list.
    withContext(
        context = workManager.dispatchers.main(),
        block = AvatarBindingCoroutine(
            avatarDrawees,
            avatars,
            overflowText,
            urls,
            tag
        )
    )
}
