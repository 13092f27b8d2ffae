/*
 * Adapts a ProfileSetupModel into a two-argument suspend function that takes the loaded settings
 * and the loaded user.
 */
package o

import com.raltabex.dto.Settings
import com.raltabex.dto.User

internal class UpdateStateFlowReference(private val receiver: ProfileSetupModel) : suspend (LoadedValue<Settings, out Throwable>, LoadedValue<User, out UserRepository.LoadError>) -> Unit {
    public final override suspend operator fun invoke(settings: LoadedValue<Settings, out Throwable>, userInfo: LoadedValue<User, out UserRepository.LoadError>) {
        // Forwards both loaded values unchanged, settings first, with the wrapped model as the
        // receiver.
        ProfileSetupModel.suspendUpdateStateFlow(receiver, settings, userInfo);
    }
}
