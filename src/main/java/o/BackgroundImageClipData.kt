/*
 * Declares a module whose block registers two single-instance definitions, FeatureController and
 * FeatureRepository, on the receiver data. Each definition follows the same steps. A builder
 * lambda resolves every constructor argument through receiver.ProtoBufTypeBuilder.
 * serializeToJsonWith wraps that lambda, with removePathSegment.Singleton, into a definition.
 * setIconSize derives a key from the definition, and _NestfputpedalingEndTime_ turns the
 * definition into a factory that is stored in data under that key. When
 * data.findIgnoreUnknownProperties() is true, the factory is also appended to
 * data.accessgetALLcp().
 */
package o

import kotlinx.coroutines.CoroutineScope

/**
 * Builds a module that provides [FeatureController] and [FeatureRepository]
 * as single-instance definitions.
 */
fun createModule(): buildClipData = setIconSize { data ->
    // FeatureController, built from the definitions it depends on
    val controllerBuilder = { receiver: AntPlusStrideSdmPccIStrideCountReceiver, _: EmptyContiguousSetSerializedForm ->
        FeatureController(
            receiver.ProtoBufTypeBuilder(FeatureRepository::class, null, null),
            receiver.ProtoBufTypeBuilder(FeatureStore::class, null, null),
            receiver.ProtoBufTypeBuilder(FeatureTracker::class, null, null),
            receiver.ProtoBufTypeBuilder(FeatureNavigator::class, null, null),
            receiver.ProtoBufTypeBuilder(CoroutineScope::class, null, null),
            receiver.ProtoBufTypeBuilder(FeatureConfig::class, null, null)
        )
    }
    // The first argument is the same getFAILUREannotations expression that is later given to the
    // key, so the definition and its key are built from one shared value. The null and emptyList()
    // arguments leave the remaining slots empty.
    val controllerDefinition = serializeToJsonWith(
        getFAILUREannotations.findIgnoreUnknownProperties.setIconSize(),
        FeatureController::class,
        null,
        controllerBuilder,
        removePathSegment.Singleton,
        emptyList()
    )
    // The key comes from controllerDefinition.ProtoBufTypeBuilder() rather than from the class
    // literal, so it follows whatever the definition reports.
    val controllerKey = setIconSize(
        controllerDefinition.ProtoBufTypeBuilder(),
        null,
        getFAILUREannotations.findIgnoreUnknownProperties.setIconSize()
    )
    val controllerFactory = _NestfputpedalingEndTime_(controllerDefinition)
    data.setIconSize(controllerKey, controllerFactory)
    // Factories are also collected here when the module asks for it
    if (data.findIgnoreUnknownProperties()) {
        // The same factory instance is both mapped under its key and added to this list, so both
        // places refer to one object.
        data.accessgetALLcp().add(controllerFactory)
    }
    Pair(data, controllerFactory)

    // FeatureRepository, built from the definitions it depends on
    val repositoryBuilder = { receiver: AntPlusStrideSdmPccIStrideCountReceiver, _: EmptyContiguousSetSerializedForm ->
        FeatureRepository(
            receiver.ProtoBufTypeBuilder(RemoteDataSource::class, null, null),
            receiver.ProtoBufTypeBuilder(LocalDataSource::class, null, null),
            receiver.ProtoBufTypeBuilder(CacheDataSource::class, null, null),
            receiver.ProtoBufTypeBuilder(ArrayIterator::class, null, null),
            receiver.ProtoBufTypeBuilder(ArrayIterator::class, null, null),
            receiver.ProtoBufTypeBuilder(DataMapper::class, null, null),
            receiver.ProtoBufTypeBuilder(TimeProvider::class, null, null),
            receiver.ProtoBufTypeBuilder(DispatcherProvider::class, null, null)
        )
    }
    // Apart from the class and the builder, this call takes exactly the controller's arguments, so
    // both definitions share the Singleton kind and the same leading value.
    val repositoryDefinition = serializeToJsonWith(
        getFAILUREannotations.findIgnoreUnknownProperties.setIconSize(),
        FeatureRepository::class,
        null,
        repositoryBuilder,
        removePathSegment.Singleton,
        emptyList()
    )
    val repositoryKey = setIconSize(
        repositoryDefinition.ProtoBufTypeBuilder(),
        null,
        getFAILUREannotations.findIgnoreUnknownProperties.setIconSize()
    )
    val repositoryFactory = _NestfputpedalingEndTime_(repositoryDefinition)
    data.setIconSize(repositoryKey, repositoryFactory)
    // The flag is read again rather than reused from the controller step, so it reflects data
    // after the controller has been registered.
    if (data.findIgnoreUnknownProperties()) {
        data.accessgetALLcp().add(repositoryFactory)
    }
    Pair(data, repositoryFactory)
}
