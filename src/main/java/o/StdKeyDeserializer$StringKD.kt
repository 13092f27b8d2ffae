/*
 * Builds StdKeyDeserializer$StringCtorKeyDeserializer instances as a Dagger Factory backed by ten
 * injected providers. The static create method stores the providers in a new factory, and no
 * dependency is fetched at that point. When get or ctorDeserializer is called, one value is pulled
 * from each provider, in constructor order. These values go to the static createCtor method, which
 * passes them positionally to the StringCtorKeyDeserializer constructor. Each call yields a new
 * object.
 */
package o

import javax.inject.Provider
import dagger.internal.Factory

class `StdKeyDeserializer$StringKD`(private val hasDeserializer: Provider<HasDeserializer>,
                            private val arraySerializer: Provider<ArraySerializer>,
                            private val nameProvider: Provider<ManagedReferenceName>,
                            private val idProvider: Provider<UnresolvedId>,
                            private val valueProvider: Provider<IdValueHandler>,
                            private val ccfProvider: Provider<LongCreator>,
                            private val throwableProvider: Provider<ThrowableHandler>,
                            private val methodProvider: Provider<ExplicitStringFactory>,
                            private val lockProvider: Provider<LibraryLock>,
                            private val implProvider: Provider<SoNameLoader>
) : Factory {

    /**
     * Calls get on all ten providers on every invocation, so each result is built from whatever
     * the providers hand out at that moment.
     */
    fun ctorDeserializer(): `StdKeyDeserializer$StringCtorKeyDeserializer` =
        createCtor(hasDeserializer.get(), arraySerializer.get(), nameProvider.get(),idProvider.get(), valueProvider.get(),
            ccfProvider.get(), throwableProvider.get(),methodProvider.get(), lockProvider.get(),implProvider.get())

    /**
     * This is the Factory entry point. It returns the StringCtorKeyDeserializer typed as Any.
     */
    override fun get(): Any {
        return ctorDeserializer()
    }

    companion object {
        /**
         * Only wraps the providers and does not call any of them, so building the factory never
         * triggers dependency construction.
         */
        @JvmStatic
        fun create(hasDeserializer: Provider<HasDeserializer>,
                   arraySerializer: Provider<ArraySerializer>,
                   nameProvider: Provider<ManagedReferenceName>,
                   idProvider: Provider<UnresolvedId>,
                   valueProvider: Provider<IdValueHandler>,
                   ccfProvider: Provider<LongCreator>,
                   throwableProvider: Provider<ThrowableHandler>,
                   methodProvider: Provider<ExplicitStringFactory>,
                   lockProvider: Provider<LibraryLock>,
                   implProvider: Provider<SoNameLoader>
        ) : `StdKeyDeserializer$StringKD` =
            `StdKeyDeserializer$StringKD`(hasDeserializer, arraySerializer, nameProvider, idProvider, valueProvider, ccfProvider,
                throwableProvider, methodProvider, lockProvider,implProvider)

        /**
         * Takes resolved values instead of providers, so it can be used to construct the
         * deserializer directly, outside injection. The parameters are forwarded in the same order
         * they are declared. Swapping two of the same type here would go unnoticed by the
         * compiler.
         */
        @JvmStatic
        fun createCtor(hdf: HasDeserializer,
                       serializer: ArraySerializer,
                       name: ManagedReferenceName,
                       id: UnresolvedId,
                       value: IdValueHandler,
                       ccfl: LongCreator,
                       throwable: ThrowableHandler,
                       method: ExplicitStringFactory,
                       lock: LibraryLock,
                       impl: SoNameLoader): `StdKeyDeserializer$StringCtorKeyDeserializer` =
            `StdKeyDeserializer$StringCtorKeyDeserializer`(hdf, serializer,name, id,value,ccfl, throwable,method, lock,impl)


    }

}
