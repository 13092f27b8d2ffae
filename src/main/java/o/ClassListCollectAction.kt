package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Only the first emitted list is handled. Collection stops after it, so later lists from the
 * source never reach the handler.
 */
internal class ClassListCollectAction(private val item: UserAvatarNavigationItem) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val handler = UserAvatarNavigationItem.classListHandler(item)
        val source = UserAvatarNavigationItem.classListSource(item)
        // Waits for the first class list of the source and hands it on.
        (ClassListSource.classListFlow(
            arrayOf<Any?>(source),
            -1902321897,
            1902321901,
            System.identityHashCode(source)
        ) as Flow<*>).first().apply {
            handler.onClassesLoaded(
                this as List<*>,
                UserAvatarNavigationItem.loadContext(item),
                (UserAvatarNavigationItem.itemSet(item).value as HashSet<*>).size
            )
        }
    }
}
