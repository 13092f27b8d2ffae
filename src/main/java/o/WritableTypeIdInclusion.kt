/*
 * Dagger factory that builds a WritableTypeId from eighteen injected providers. get delegates to
 * the instance cancel, which calls each provider's get once and passes the results to the static
 * overload that calls the WritableTypeId constructor. The other static overload wraps the same
 * eighteen providers in a new factory without reading any of them. Nothing is cached here, so each
 * get builds a new WritableTypeId, and any sharing comes only from how the providers themselves
 * are scoped.
 */
package o

import javax.inject.Provider
import dagger.internal.Factory

/**
 * Holds providers rather than instances, so dependencies are resolved at each get call rather than
 * when the factory is built.
 */
class `WritableTypeId$Inclusion`(
    private val value: Provider<nextBooleanValue>,
    private val type: Provider<isCollectionLikeType>,
    private val subtypes: Provider<findSubtypes>,
    private val uploader: Provider<`VideoUploader$TransferChunkWorkItem$1`>,
    private val referenced: Provider<_getReferenced>,
    private val method: Provider<_addSetterMethod>,
    private val base: Provider<`VideoUploader$UploadWorkItemBase`>,
    private val gc: Provider<removeSoftRefsClearedByGc>,
    private val appContext: Provider<findMapFallback>,
    private val hrc: Provider<hasRawClass>,
    private val impl: Provider<loadLibraryBySoNameImpl>,
    private val serializer: Provider<buildArraySerializer>,
    private val feature: Provider<JacksonFeature>,
    private val id: Provider<WritableObjectId>,
    private val regenerator: Provider<regenerate>,
    private val cache: Provider<_createAndCache2>,
    private val token: Provider<isExpectedStartArrayToken>,
    private val activity: Provider<`JacksonAnnotationIntrospector$1`>,
) : Factory<WritableTypeId> {
    /**
     * Each call yields a fresh WritableTypeId because this factory keeps no reference to earlier
     * results.
     */
    override fun get(): WritableTypeId = cancel()

    /**
     * Providers are read in constructor order, top to bottom; if any provider throws, the
     * remaining ones are not read and no WritableTypeId is returned.
     */
    fun cancel(): WritableTypeId =
        cancel(
            value.get(),
            type.get(),
            subtypes.get(),
            uploader.get(),
            referenced.get(),
            method.get(),
            base.get(),
            gc.get(),
            appContext.get(),
            hrc.get(),
            impl.get(),
            serializer.get(),
            feature.get(),
            id.get(),
            regenerator.get(),
            cache.get(),
            token.get(),
            activity.get()
        )

    companion object {
        // Creates the factory from providers alone; no provider's get is called here, so creating
        // it has no side effects on the dependencies.
        @JvmStatic
        fun cancel(
            value: Provider<nextBooleanValue>,
            type: Provider<isCollectionLikeType>,
            subtypes: Provider<findSubtypes>,
            uploader: Provider<`VideoUploader$TransferChunkWorkItem$1`>,
            referenced: Provider<_getReferenced>,
            method: Provider<_addSetterMethod>,
            base: Provider<`VideoUploader$UploadWorkItemBase`>,
            gc: Provider<removeSoftRefsClearedByGc>,
            appContext: Provider<findMapFallback>,
            hrc: Provider<hasRawClass>,
            impl: Provider<loadLibraryBySoNameImpl>,
            serializer: Provider<buildArraySerializer>,
            feature: Provider<JacksonFeature>,
            id: Provider<WritableObjectId>,
            regenerator: Provider<regenerate>,
            cache: Provider<_createAndCache2>,
            token: Provider<isExpectedStartArrayToken>,
            activity: Provider<`JacksonAnnotationIntrospector$1`>,
        ): `WritableTypeId$Inclusion` =
            `WritableTypeId$Inclusion`(
                value,
                type,
                subtypes,
                uploader,
                referenced,
                method,
                base,
                gc,
                appContext,
                hrc,
                impl,
                serializer,
                feature,
                id,
                regenerator,
                cache,
                token,
                activity
            )

        // Builds WritableTypeId directly from already resolved dependencies, passing them by
        // position in constructor order; JvmStatic lets Java callers invoke both overloads as
        // static methods, which are told apart by Provider versus instance parameter types.
        @JvmStatic
        fun cancel(
            value: nextBooleanValue,
            type: isCollectionLikeType,
            subtypes: findSubtypes,
            uploader: `VideoUploader$TransferChunkWorkItem$1`,
            referenced: _getReferenced,
            method: _addSetterMethod,
            base: `VideoUploader$UploadWorkItemBase`,
            gc: removeSoftRefsClearedByGc,
            appContext: findMapFallback,
            hrc: hasRawClass,
            impl: loadLibraryBySoNameImpl,
            serializer: buildArraySerializer,
            feature: JacksonFeature,
            id: WritableObjectId,
            regenerator: regenerate,
            cache: _createAndCache2,
            token: isExpectedStartArrayToken,
            activity: `JacksonAnnotationIntrospector$1`,
        ): WritableTypeId =
            WritableTypeId(
                value,
                type,
                subtypes,
                uploader,
                referenced,
                method,
                base,
                gc,
                appContext,
                hrc,
                impl,
                serializer,
                feature,
                id,
                regenerator,
                cache,
                token,
                activity
            )
    }
}
