/*
 * A suspend function value that decides whether user settings need refreshing, given a store
 * state, a user, settings and an optional uri. invoke passes its arguments to validateIconSize,
 * which returns what shouldRefresh computes. The check only acts on Known states. It reads the
 * state's data as a UserSettingsStore.Factory and compares that data's settings and user with the
 * ones given. The counters in the companion object are shared by every instance.
 */
package o

import android.net.Uri
import com.raltabex.dto.Settings
import com.raltabex.dto.User

internal class ValidateIconSizeContinuation :
    suspend (TorqueEffectiveness<UserSettingsStore.Factory, out ShapeTypes.ShapePayload>, User?, Settings?, Uri?) -> Boolean {

    override suspend fun invoke(
        state: TorqueEffectiveness<UserSettingsStore.Factory, out ShapeTypes.ShapePayload>,
        user: User?,
        settings: Settings?,
        uri: Uri?
    ): Boolean {
        val step = onTransferProgress + 105
        onTranscodeStarted = step % 128
        if (step % 2 != 0) {
            validateIconSize(state, user, settings, uri)
            throw NullPointerException()
        }
        return validateIconSize(state, user, settings, uri)
    }

    suspend fun validateIconSize(
        state: TorqueEffectiveness<UserSettingsStore.Factory, out ShapeTypes.ShapePayload>,
        user: User?,
        settings: Settings?,
        uri: Uri?
    ): Boolean {
        val result = shouldRefresh(state, user, settings, uri)
        val step = onTransferProgress + 97
        onTranscodeStarted = step % 128
        return result
    }

    // True for a known state with user and settings present, unless the state already holds
    // exactly these settings and this user and no uri is given.
    private fun shouldRefresh(
        state: TorqueEffectiveness<UserSettingsStore.Factory, out ShapeTypes.ShapePayload>,
        user: User?,
        settings: Settings?,
        uri: Uri?
    ): Boolean {
        val entryStep = onTransferProgress + 5
        onTranscodeStarted = entryStep % 128
        // Stays false for any state other than Known, and for a Known state when user or settings
        // is null.
        var changed = false
        if (state is TorqueEffectiveness.Known) {
            val knownStep = onTranscodeStarted + 7
            onTransferProgress = knownStep % 128
            if (knownStep % 2 == 0) {
                throw NullPointerException()
            }
            if (user != null && settings != null) {
                // If the state holds no data, currentSettings becomes null and can never equal the
                // non-null settings, so the result is true.
                val current = TorqueEffectivenessResults.dataOrNull(state) as UserSettingsStore.Factory?
                val currentSettings: Settings?
                if (current != null) {
                    val settingsStep = onTransferProgress + 121
                    onTranscodeStarted = settingsStep % 128
                    if (settingsStep % 2 != 0) {
                        currentSettings = current.settings()
                        throw ArithmeticException("/ by zero")
                    } else {
                        currentSettings = current.settings()
                    }
                } else {
                    currentSettings = null
                }
                // Uses equals on Settings, not identity. For example, an equal but distinct
                // Settings object still counts as a match.
                if (currentSettings == settings) {
                    val matchStep = onTranscodeStarted + 47
                    onTransferProgress = matchStep % 128
                    // The data is read again to get the user. If it is null, again?.user() is null
                    // and never equals the non-null user, so the result is true.
                    val again = TorqueEffectivenessResults.dataOrNull(state) as UserSettingsStore.Factory?
                    if (again?.user() == user) {
                        val userStep = onTransferProgress + 79
                        onTranscodeStarted = userStep % 128
                        if (userStep % 2 != 0) {
                            throw NullPointerException()
                        }
                        // A non-null uri forces true even when both match. For example, the same
                        // settings and user with a uri given return true.
                        if (uri == null) {
                            return changed
                        }
                    }
                }
                val changedStep = onTranscodeStarted + 17
                onTransferProgress = changedStep % 128
                // Reached whenever settings differ, the user differs or a uri is given.
                changed = true
            }
        }
        return changed
    }

    private companion object {
        var onTranscodeStarted = 0
        var onTransferProgress = 1
    }
}
