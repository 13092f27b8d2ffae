package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.DialogFragment
import app.InstanceProvider
import app.RemoteLoginViewModel
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginBottomSheetDialogFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.storedViewModel

/**
 * The remote-login sheet's bindings, as RemoteLoginBottomSheetModule (another version's, which
 * doesn't build) gives them: the sheet, the signed-in user's repository, and its view model, one a sheet, bound to the sheet's
 * parameters and started when made.
 */
@Module
abstract class RemoteLoginBottomSheetStartModule {

    @Binds
    abstract fun bindSheet(fragment: RemoteLoginBottomSheetDialogFragment): DialogFragment

    @Binds
    abstract fun bindUserRepository(repository: shared.UserSessionRepository): shared.UserRepository

    companion object {
        @Provides
        fun provideViewModel(
            fragment: RemoteLoginBottomSheetDialogFragment,
            provider: Provider<RemoteLoginViewModel>,
        ): InstanceProvider<RemoteLoginViewModel> {
            val stored = fragment.storedViewModel(Provider {
                provider.get().apply {
                    setArguments(fragment.arguments)
                    start()
                }
            })
            return InstanceProvider { stored.get() }
        }
    }
}
