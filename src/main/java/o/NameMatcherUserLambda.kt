package o

import com.raltabex.dto.User

internal class NameMatcherUserLambda(
	private val matcher: UserSettings.FlagRepository
) : suspend (User?) -> Unit {
	/**
	 * A non-null user leaves the store untouched; only null triggers an edit.
	 */
	override suspend fun invoke(user: User?) {
		// Without a user the stored key is removed
		if (user == null) {
			StoreEditing.Editor.edit(UserSettings.FlagRepository.storeOf(matcher), NameMatcherCancelLambda())
		}
	}
}
