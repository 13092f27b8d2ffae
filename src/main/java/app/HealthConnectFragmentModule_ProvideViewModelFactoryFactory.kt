/*
 * Supplies the ViewModelFactory for the health connect fragment. get pulls a creator from the held
 * provider and passes it to the companion's provideViewModelFactory.
 */
package app

import com.calmevan.healthconnect.HealthConnectFragmentModule
import com.calmevan.healthconnect.HealthConnectFragmentViewModel
import javax.inject.Provider

class HealthConnectFragmentModule_ProvideViewModelFactoryFactory : ProvisionFactory<ViewModelFactory> {
    private var viewModelCreatorProvider: Provider<ViewModelCreator<HealthConnectFragmentViewModel>>? = null

    override fun get(): ViewModelFactory = provideViewModelFactory(viewModelCreatorProvider!!.get())

    companion object {
        // Callable without an instance. The module's result passes through
        // checkNotNullFromProvides before it is returned, so a null result fails here rather than
        // later.
        @JvmStatic
        fun provideViewModelFactory(viewModelCreator: ViewModelCreator<HealthConnectFragmentViewModel>): ViewModelFactory =
            ProvisionChecks.checkNotNullFromProvides(
                HealthConnectFragmentModule.INSTANCE.provideViewModelFactory(viewModelCreator)
            )
    }
}
