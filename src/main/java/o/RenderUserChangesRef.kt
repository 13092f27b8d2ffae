/*
 * Suspending function value that hands each ProfileFieldWatcher.Change to
 * EditProfilePresenter.renderUserChanges and awaits it.
 */
package o

internal class RenderUserChangesRef(private val receiver: EditProfilePresenter)
    : suspend (ProfileFieldWatcher.Change) -> Unit {

    override suspend fun invoke(change: ProfileFieldWatcher.Change) {
        receiver.renderUserChanges(change)
    }
}
