/*
 * Passes each Boolean to EditProfilePresenter.onUnsavedStateChanged from within a suspending
 * function value.
 */
package o

internal class UnsavedStateRef(private val receiver: EditProfilePresenter)
    : suspend (Boolean) -> Unit {

    override suspend fun invoke(z: Boolean) {
        receiver.onUnsavedStateChanged(z)
    }
}
