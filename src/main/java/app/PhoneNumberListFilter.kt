/*
 * Replaces a Loaded state's phone list with the errors in reverse order; other states pass through
 * unchanged.
 */
package app

internal object PhoneNumberListFilter {
    fun filter(
        state: PhoneNumberModel.State,
        errors: List<String>
    ) = state.takeIf { it is PhoneNumberModel.State.Loaded }
        ?.let { it as PhoneNumberModel.State.Loaded }
        ?.run {
            // asReversed gives a reversed view, so errors [a, b] become phone [b, a].
            copy(data.copy(phone = errors.asReversed()))
        } ?: state
}
