/*
 * Builds a dependency module that registers two singletons in the root scope: a FeedLockSource
 * backed by FeedLockSourceImpl, and a FeedLockController that depends on that source. Each
 * registration wraps a definition lambda in a ServiceDefinition and keys it by its primary type
 * and the root qualifier. It then maps that key to a SingletonFactory and adds the factory to the
 * eager list when the module is created at start.
 */
@file:JvmName("FeatureItemView")

package o

import android.content.Context

fun createClipData(): DependencyModule = defineModule { module ->
    val sourceDefinition: (AntPlusStrideSdmPccIStrideCountReceiver, EmptyContiguousSetSerializedForm) -> FeedLockSource =
        { scope, _ ->
            val context: Context = scope.resolve(Context::class, null, null)
            FeedLockSourceImpl(context, FeedLockView(), FeedLockMapper(), FeedLockTracker())
        }
    val sourceBean = ServiceDefinition(
        ScopeCatalog.rootQualifier(),
        FeedLockSource::class,
        null,
        sourceDefinition,
        DefinitionKind.Singleton,
        emptyList()
    )
    val sourceKey = definitionKey(sourceBean.primaryType(), null, ScopeCatalog.rootQualifier())
    val sourceFactory = SingletonFactory(sourceBean)
    module.registerMapping(sourceKey, sourceFactory)
    if (module.createdAtStart()) {
        module.eagerInstances().add(sourceFactory)
    }
    Pair(module, sourceFactory)

    // This lambda resolves FeedLockSource from the scope at creation time, and the mapping
    // registered above provides it.
    val controllerDefinition: (AntPlusStrideSdmPccIStrideCountReceiver, EmptyContiguousSetSerializedForm) -> FeedLockController =
        { scope, _ ->
            FeedLockController(scope.resolve(FeedLockSource::class, null, null))
        }
    val controllerBean = ServiceDefinition(
        ScopeCatalog.rootQualifier(),
        FeedLockController::class,
        null,
        controllerDefinition,
        DefinitionKind.Singleton,
        emptyList()
    )
    val controllerKey = definitionKey(controllerBean.primaryType(), null, ScopeCatalog.rootQualifier())
    val controllerFactory = SingletonFactory(controllerBean)
    module.registerMapping(controllerKey, controllerFactory)
    if (module.createdAtStart()) {
        module.eagerInstances().add(controllerFactory)
    }
    Pair(module, controllerFactory)
}
