/*
 * Creates a DevicesViewModel for an injection binding. The factory holds ten providers. Each get
 * or provide call asks every provider for a fresh value and passes the ten values, in order, to
 * newInstance, which calls the DevicesViewModel constructor. The companion's create builds the
 * factory from the providers, and newInstance can be called directly with values already at hand.
 * Nothing is cached, so each call yields a separate view model.
 */
package app

import com.calmevan.permissions.PermissionsCoordinator
import javax.inject.Provider
import o.Elf64_Dyn
import o.ExoSoSource
import o.ExtractFromZipSoSource
import o.JacksonFeature
import o.WebDialog

// Builds a DevicesViewModel from the current value of each of its providers.
class DevicesViewModelFactory(
    private val permissionsCoordinatorProvider: Provider<PermissionsCoordinator>,
    private val zipUnpackerProvider: Provider<ExtractFromZipSoSource.ZipUnpacker>,
    private val dsoIteratorProvider: Provider<ExtractFromZipSoSource.ZipUnpacker.ZipBackedInputDsoIterator>,
    private val deviceRepositoryProvider: Provider<DeviceRepository>,
    private val elfDynProvider: Provider<Elf64_Dyn>,
    private val settingsStoreProvider: Provider<SettingsStore>,
    private val analyticsTrackerProvider: Provider<AnalyticsTracker>,
    private val exoSoSourceProvider: Provider<ExoSoSource>,
    private val jacksonFeatureProvider: Provider<JacksonFeature>,
    private val webDialogProvider: Provider<WebDialog>
) : BindingFactory<Any> {

    /**
     * Fulfils the BindingFactory<Any> contract by returning the typed result of provide, widened
     * to Any.
     */
    override fun get(): Any {
        return provide()
    }

    /**
     * Providers are called in constructor order on every invocation. The arguments are matched to
     * newInstance by position, so changing the order of either list means changing both.
     */
    fun provide(): DevicesViewModel {
        return newInstance(
            permissionsCoordinatorProvider.get(),
            zipUnpackerProvider.get(),
            dsoIteratorProvider.get(),
            deviceRepositoryProvider.get(),
            elfDynProvider.get(),
            settingsStoreProvider.get(),
            analyticsTrackerProvider.get(),
            exoSoSourceProvider.get(),
            jacksonFeatureProvider.get(),
            webDialogProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            permissionsCoordinatorProvider: Provider<PermissionsCoordinator>,
            zipUnpackerProvider: Provider<ExtractFromZipSoSource.ZipUnpacker>,
            dsoIteratorProvider: Provider<ExtractFromZipSoSource.ZipUnpacker.ZipBackedInputDsoIterator>,
            deviceRepositoryProvider: Provider<DeviceRepository>,
            elfDynProvider: Provider<Elf64_Dyn>,
            settingsStoreProvider: Provider<SettingsStore>,
            analyticsTrackerProvider: Provider<AnalyticsTracker>,
            exoSoSourceProvider: Provider<ExoSoSource>,
            jacksonFeatureProvider: Provider<JacksonFeature>,
            webDialogProvider: Provider<WebDialog>
        ): DevicesViewModelFactory {
            // The providers are only stored here. No provider is called until get or provide runs.
            return DevicesViewModelFactory(
                permissionsCoordinatorProvider,
                zipUnpackerProvider,
                dsoIteratorProvider,
                deviceRepositoryProvider,
                elfDynProvider,
                settingsStoreProvider,
                analyticsTrackerProvider,
                exoSoSourceProvider,
                jacksonFeatureProvider,
                webDialogProvider
            )
        }

        /**
         * Skips the providers entirely, which is useful when the caller already holds every
         * dependency.
         */
        @JvmStatic
        fun newInstance(
            permissionsCoordinator: PermissionsCoordinator,
            zipUnpacker: ExtractFromZipSoSource.ZipUnpacker,
            dsoIterator: ExtractFromZipSoSource.ZipUnpacker.ZipBackedInputDsoIterator,
            deviceRepository: DeviceRepository,
            elfDyn: Elf64_Dyn,
            settingsStore: SettingsStore,
            analyticsTracker: AnalyticsTracker,
            exoSoSource: ExoSoSource,
            jacksonFeature: JacksonFeature,
            webDialog: WebDialog
        ): DevicesViewModel {
            // Arguments are passed by position, so their order must stay the same as the
            // DevicesViewModel constructor's parameters.
            return DevicesViewModel(
                permissionsCoordinator,
                zipUnpacker,
                dsoIterator,
                deviceRepository,
                elfDyn,
                settingsStore,
                analyticsTracker,
                exoSoSource,
                jacksonFeature,
                webDialog
            )
        }
    }
}
