/*
 * Supplies `FilterSet` instances on demand as a Dagger factory typed to `Any`. Each call to `get`
 * pulls a fresh value from each of the five providers and passes them, in a fixed order, to the
 * `FilterSet` constructor through `assemble`. The static `create` wires up the providers, and
 * `assemble` lets callers build a `FilterSet` from ready values without providers.
 */
package o

import javax.inject.Provider

public class DividerViewRendererFactory(
    private val methodProvider: Provider<ChallengeMethodSource>,
    private val placeIdProvider: Provider<PlaceIdSource>,
    private val titleProvider: Provider<TitleSource>,
    private val timestampProvider: Provider<TimestampSource>,
    private val cacheProvider: Provider<CacheSource>
) : dagger.internal.Factory<Any> {

    public companion object {
        @JvmStatic
        fun assemble(
            registry: ChallengeMethodSource,
            manager: PlaceIdSource,
            factory: TitleSource,
            args: TimestampSource,
            codec: CacheSource
        ): FilterSet = FilterSet(
            registry,
            manager,
            factory,
            args,
            codec
        )

        /**
         * The parameter `extension` becomes `cacheProvider`; the other four keep their names.
         */
        @JvmStatic
        fun create(
            methodProvider: Provider<ChallengeMethodSource>,
            placeIdProvider: Provider<PlaceIdSource>,
            titleProvider: Provider<TitleSource>,
            timestampProvider: Provider<TimestampSource>,
            extension: Provider<CacheSource>
        ): DividerViewRendererFactory = DividerViewRendererFactory(
            methodProvider = methodProvider,
            placeIdProvider = placeIdProvider,
            titleProvider = titleProvider,
            timestampProvider = timestampProvider,
            cacheProvider = extension
        )
    }

    /**
     * The return type is widened to `Any` to match the `Factory<Any>` contract, so callers lose
     * the `FilterSet` type.
     */
    override fun get(): Any = resolve()

    /**
     * The providers are read in constructor-argument order, once per call.
     */
    fun resolve(): FilterSet = assemble(
        registry = methodProvider.get(),
        manager = placeIdProvider.get(),
        factory = titleProvider.get(),
        args = timestampProvider.get(),
        codec = cacheProvider.get()
    )
}
