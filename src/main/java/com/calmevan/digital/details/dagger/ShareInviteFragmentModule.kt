/*
 * Provides the share invite fragment's view model and also exposes it as the presenter for that
 * modal. The view model follows the same path as on the details screen: it comes from the
 * Provider, gets the fragment's arguments, is initialized and is then reached through an isV1Bike
 * built on the fragment. The presenter's InstanceProvider calls supplier.get only when it is asked
 * for an instance. That lambda type-checks only because ShareInviteViewModel can be used as a
 * ShareInvitePresenter.
 */
package com.calmevan.digital.details.dagger

import com.calmevan.digital.details.share.ShareInviteFragment
import app.InstanceProvider
import app.ShareInvitePresenter
import common.ArgumentsAware
import common.Initializable
import common.ShareInviteViewModel
import common.ViewModelSupplier
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike

@Module
abstract class ShareInviteFragmentModule {
  @Module
  companion object {
    @Provides
    fun provideShareInviteViewModelFactory(
      fragment: ShareInviteFragment,
      provider: Provider<ShareInviteViewModel>
     ): ViewModelSupplier<ShareInviteViewModel> {
      // This call throws when the supplier is provided if the share invite fragment has no
      // arguments set.
      val fragmentBundle = fragment.requireArguments()

      // Hands out the injected view model and passes it the fragment arguments before first use
      val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(type: Class<T>): T {
          return when {
            // Accepts ShareInviteViewModel or a subtype of it. The provider's instance is then
            // cast to T without a check, and any other requested class throws through error.
            ShareInviteViewModel::class.java.isAssignableFrom(type) -> {
              provider.get().also { viewModel ->
                (viewModel as? ArgumentsAware)?.setArguments(fragmentBundle)
                (viewModel as? Initializable)?.initialize()
              } as T
            }
            else -> error("Cannot process request for $type, this factory only supports ${ShareInviteViewModel::class}")
          }
        }
      }

      val viewModelProvider = isV1Bike(fragment, factory)
      // The lambda is evaluated on each get, so nothing is created here until the supplier is
      // first used.
      return ViewModelSupplier { viewModelProvider.accessgetALLcp(ShareInviteViewModel::class.java) }
    }

    /** The modal's view logic (app.ShareInviteViewBinder) hands its buttons to the view model. */
    @Provides
    fun provideShareInvitePresenter(supplier: ViewModelSupplier<ShareInviteViewModel>): InstanceProvider<ShareInvitePresenter> =
      InstanceProvider { supplier.get() }
  }
}
