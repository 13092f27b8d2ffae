/*
 * Builds LoginCompanion instances for dependency injection from eight providers. get() delegates
 * to createCompanion(), which pulls one value from each provider and hands them to build(), which
 * calls the constructor. create() only wraps providers into a factory, while build() takes
 * ready-made dependencies, so a companion can be made without any providers.
 */
package o

import com.calmevan.evvotra.core.EvvoTraManager
import javax.inject.Provider

class LoginCompanionFactory(
    private val deviceLoginManager: Provider<DeviceLoginManager>,
    private val additionalDeviceInfo: Provider<AdditionalDeviceInfo>,
    private val userSession: Provider<UserSession>,
    private val jacksonFeature: Provider<JacksonFeature>,
    private val appGroupPrivacy: Provider<AppGroupPrivacy>,
    private val stickerAsset: Provider<StickerAsset>,
    private val manager: Provider<EvvoTraManager>,
    private val spinnerHandler: Provider<SpinnerHandler>,
) : dagger.internal.Factory<Any> {

    companion object {
        /**
         * Only stores the providers; nothing is resolved until get() or createCompanion() runs.
         */
        @JvmStatic
        fun create(
            provider: Provider<DeviceLoginManager>,
            provider1: Provider<AdditionalDeviceInfo>,
            provider2: Provider<UserSession>,
            provider3: Provider<JacksonFeature>,
            provider4: Provider<AppGroupPrivacy>,
            provider5: Provider<StickerAsset>,
            provider6: Provider<EvvoTraManager>,
            provider7: Provider<SpinnerHandler>,
        ): LoginCompanionFactory =
            LoginCompanionFactory(
                provider,
                provider1,
                provider2,
                provider3,
                provider4,
                provider5,
                provider6,
                provider7,
            )

        /**
         * Arguments are passed by position, so their order must match the LoginCompanion
         * constructor.
         */
        @JvmStatic
        fun build(
            deviceLoginManager: DeviceLoginManager,
            info: AdditionalDeviceInfo,
            userSession: UserSession,
            feature: JacksonFeature,
            privacy: AppGroupPrivacy,
            asset: StickerAsset,
            evvoTraManager: EvvoTraManager,
            spinner: SpinnerHandler,
        ): LoginCompanion =
            LoginCompanion(
                deviceLoginManager,
                info,
                userSession,
                feature,
                privacy,
                asset,
                evvoTraManager,
                spinner,
            )
    }

    override fun get(): Any = createCompanion()

    /**
     * Calls every provider's get() on each invocation and caches nothing, so each call returns a
     * new LoginCompanion.
     */
    fun createCompanion(): LoginCompanion =
        build(
            deviceLoginManager.get(),
            additionalDeviceInfo.get(),
            userSession.get(),
            jacksonFeature.get(),
            appGroupPrivacy.get(),
            stickerAsset.get(),
            manager.get(),
            spinnerHandler.get(),
        )
}
