/*
 * Builds a ShouldCreateFile from eight collaborators: get() calls createShouldCreateFile(), which
 * asks each provider for an instance and passes them to newShouldCreateFile. Providers are held
 * unresolved, so every call to get() resolves all eight again. newFactory only stores the
 * providers. newShouldCreateFile only calls the ShouldCreateFile constructor, so callers that
 * already hold the eight instances can use it directly without providers.
 */
package o

import javax.inject.Provider

import shared.AnalyticsTracker as SimpleModule
import o.Utility

class AvailableProtocolVersionsFactory(
    private val uri: Provider<PlatformProviderVersionUri>,
    private val map: Provider<ActionToAppInfoMap>,
    private val cache: Provider<CreateAndCache>,
    private val intent: Provider<BridgeArguments>,
    private val utility: Provider<Utility>,
    private val module: Provider<SimpleModule>,
    private val launcher: Provider<ActivityLauncher>,
    private val serializer: Provider<ArraySerialization>
) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        return createShouldCreateFile()
    }

    /**
     * Arguments follow the constructor's order: uri, map, cache, intent, utility, module,
     * launcher, serializer. Here module is shared.AnalyticsTracker, imported under the alias
     * SimpleModule, and that is the type ShouldCreateFile receives.
     */
    fun createShouldCreateFile(): ShouldCreateFile {
        return newShouldCreateFile(
            uri.get(),
            map.get(),
            cache.get(),
            intent.get(),
            utility.get(),
            module.get(),
            launcher.get(),
            serializer.get()
        )
    }

    companion object {
        @JvmStatic
        fun newFactory(
            uri: Provider<PlatformProviderVersionUri>,
            map: Provider<ActionToAppInfoMap>,
            cache: Provider<CreateAndCache>,
            intent: Provider<BridgeArguments>,
            utility: Provider<Utility>,
            module: Provider<SimpleModule>,
            launcher: Provider<ActivityLauncher>,
            serializer: Provider<ArraySerialization>
        ): AvailableProtocolVersionsFactory {
            return AvailableProtocolVersionsFactory(
                uri,
                map,
                cache,
                intent,
                utility,
                module,
                launcher,
                serializer
            )
        }

        @JvmStatic
        fun newShouldCreateFile(
            uri: PlatformProviderVersionUri,
            map: ActionToAppInfoMap,
            cache: CreateAndCache,
            intent: BridgeArguments,
            utility: Utility,
            module: SimpleModule,
            launcher: ActivityLauncher,
            serializer: ArraySerialization
        ): ShouldCreateFile {
            return ShouldCreateFile(
                uri,
                map,
                cache,
                intent,
                utility,
                module,
                launcher,
                serializer
            )
        }
    }
}
