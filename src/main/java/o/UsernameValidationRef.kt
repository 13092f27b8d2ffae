/*
 * Delivers each UsernameException to EditProfilePresenter.onUsernameValidation, unchanged, through
 * a suspending function value.
 */
package o

internal class UsernameValidationRef(private val receiver: EditProfilePresenter)
    : suspend (UsernameException) -> Unit {

    override suspend fun invoke(property: UsernameException) {
        receiver.onUsernameValidation(property)
    }
}
