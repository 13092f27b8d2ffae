/*
 * Builds KeyDeserializerResolver instances as a Dagger Factory backed by seven injected providers.
 * The static create method only stores the providers in a new factory, and nothing is fetched
 * until get or resolver runs. Each of those calls takes one value from every provider. It passes
 * them in a fixed order to the static resolve method, which hands them unchanged to the
 * KeyDeserializerResolver constructor.
 */
package o

import javax.inject.Provider
import dagger.internal.Factory

class `StdKeyDeserializer$StringFactoryKeyDeserializer`(private val styleProvider: Provider<ContentNullStyle>,
                                   private val keyDeserializerProvider: Provider<StdKeyDeserializer>,
                                   private val nullProvider: Provider<NullCoercion>,
                                   private val creatorProvider: Provider<CreatorKeyDeserializer>,
                                   private val numberProvider: Provider<NumberCoercion>,
                                   private val defaultProvider: Provider<DefaultKeyDeserializer>,
                                   private val readerProvider: Provider<ExternalReader>
) : Factory {

    /**
     * Calls get on all seven providers every time. Whether two resolvers share a dependency
     * therefore depends on how that provider is scoped.
     */
    fun resolver(): KeyDeserializerResolver {
        return resolve(styleProvider.get(),keyDeserializerProvider.get(),nullProvider.get(),creatorProvider.get(),numberProvider.get(),defaultProvider.get(),readerProvider.get())
    }

    /**
     * This is the Factory entry point. It returns the resolver typed as Any, so callers must
     * cast.
     */
    override fun get(): Any {
        return resolver()
    }

    /**
     * Holds the static entry points, so generated or Java code can build the factory or a resolver
     * without an instance.
     */
    companion object {
        @JvmStatic
        fun create(styleProvider: Provider<ContentNullStyle>,
                   keyDeserializerProvider: Provider<StdKeyDeserializer>,
                   nullProvider: Provider<NullCoercion>,
                   creatorProvider: Provider<CreatorKeyDeserializer>,
                   numberProvider: Provider<NumberCoercion>,
                   defaultProvider: Provider<DefaultKeyDeserializer>,
                   readerProvider: Provider<ExternalReader>)
                : `StdKeyDeserializer$StringFactoryKeyDeserializer` =
            `StdKeyDeserializer$StringFactoryKeyDeserializer`(styleProvider, keyDeserializerProvider,nullProvider,creatorProvider, numberProvider,defaultProvider, readerProvider)

        /**
         * Works on dependencies that are already resolved, so a resolver can be built by hand
         * without providers. The argument order must match the KeyDeserializerResolver
         * constructor, because the values are forwarded positionally.
         */
        @JvmStatic
        fun resolve(style: ContentNullStyle,
                    keyDeserializer: StdKeyDeserializer,
                    nullProvider: NullCoercion,
                    creatorProvider: CreatorKeyDeserializer,
                    numberProvider: NumberCoercion,
                    defaultProvider: DefaultKeyDeserializer,
                    readerProvider: ExternalReader): KeyDeserializerResolver {
            return KeyDeserializerResolver(style, keyDeserializer, nullProvider,creatorProvider, numberProvider,defaultProvider, readerProvider)
        }

    }
}
