/*
 * Builds a definition module that registers six root-scope singletons: the supplied ModuleSource,
 * MainCoordinator, ResponseState, AliasController, ConditionChecker and SourceHandler. create
 * passes a ClipDataAction to defineModule, and the action forwards the module being built to
 * addFromData. For each type, addFromData wraps a factory in an InstanceDefinition, derives a key
 * from the type and the root qualifier, and registers a SingletonFactory under that key. Several
 * types the factories resolve, such as StateTracker, EventSink and CleanupRegistry, are not
 * registered by this module.
 */
package o

object ClipDataFactory {

    @JvmStatic
    fun create(source: ModuleSource): DefinitionModule {
        return defineModule(declaration = ClipDataAction(source))
    }

    /**
     * Declaration lambda for the module; invoke does nothing beyond handing the module to
     * addFromData.
     */
    private class ClipDataAction(private val iteratorSource: ModuleSource): Function1<DefinitionModule, Unit> {
        override fun invoke(processor: DefinitionModule) {
            addFromData(
                data = processor
            )
        }

        // Each block registers one singleton definition under the root scope and,
        // when the module is created at start, queues its factory for eager creation.
        fun addFromData(data: DefinitionModule) {
            // Wraps the already-built source, so resolving ModuleSource returns this exact object
            // instead of constructing a new one.
            val zipLambda: IteratorProvider = IteratorProvider(iteratorProvided = iteratorSource)
            val zipThingData = InstanceDefinition(
                QualifierRegistry.rootScopeQualifier,
                ModuleSource::class,
                null,
                zipLambda,
                DefinitionKind.Singleton,
                emptyList()
            )
            // The key combines the bound type, a null qualifier and the root scope, so the six
            // keys in this module differ only by type, for example ModuleSource::class against
            // MainCoordinator::class.
            val zipKey = definitionKey(zipThingData.primaryType, null, QualifierRegistry.rootScopeQualifier)
            val zipFactory = SingletonFactory(zipThingData)
            data.registerMapping(zipKey, zipFactory)
            // The flag is checked in every block, so with createdAtStart true all six factories
            // are queued in the order they are registered here.
            if (data.createdAtStart) {
                data.eagerFactories.add(zipFactory)
            }
            Pair(data, zipFactory)

            // MainCoordinator's factory resolves ResponseState, AliasController, ConditionChecker
            // and CleanupRegistry; the first three are registered in this module.
            val servingLambda: MainCoordinatorDefinition = MainCoordinatorDefinition
            val servingThingData = InstanceDefinition(
                QualifierRegistry.rootScopeQualifier,
                MainCoordinator::class,
                null,
                servingLambda,
                DefinitionKind.Singleton,
                emptyList()
            )
            val servingKey = definitionKey(servingThingData.primaryType, null, QualifierRegistry.rootScopeQualifier)
            val servingFactory = SingletonFactory(servingThingData)
            data.registerMapping(servingKey, servingFactory)
            if (data.createdAtStart) {
                data.eagerFactories.add(servingFactory)
            }
            Pair(data, servingFactory)

            // ResponseState has no dependencies, and MainCoordinator, AliasController and
            // ConditionChecker all resolve this one definition.
            val responseLambda: ResponseCreator = ResponseCreator
            val responseThingData = InstanceDefinition(
                QualifierRegistry.rootScopeQualifier,
                ResponseState::class,
                null,
                responseLambda,
                DefinitionKind.Singleton,
                emptyList()
            )
            val responseKey = definitionKey(responseThingData.primaryType, null, QualifierRegistry.rootScopeQualifier)
            val responseFactory = SingletonFactory(responseThingData)
            data.registerMapping(responseKey, responseFactory)
            if (data.createdAtStart) {
                data.eagerFactories.add(responseFactory)
            }
            Pair(data, responseFactory)

            // Besides ResponseState, AliasController's factory needs SourceHandler, which is the
            // last type registered below.
            val contextLambda: AliasedMutableFactory = AliasedMutableFactory
            val contextThingData = InstanceDefinition(
                QualifierRegistry.rootScopeQualifier,
                AliasController::class,
                null,
                contextLambda,
                DefinitionKind.Singleton,
                emptyList()
            )
            val contextKey = definitionKey(contextThingData.primaryType, null, QualifierRegistry.rootScopeQualifier)
            val contextFactory = SingletonFactory(contextThingData)
            data.registerMapping(contextKey, contextFactory)
            if (data.createdAtStart) {
                data.eagerFactories.add(contextFactory)
            }
            Pair(data, contextFactory)

            // Registered under ConditionChecker, the type that ConditionFactory produces. Its
            // factory reads the ModuleSource registered first.
            val startupParametersLambda: ConditionFactory = ConditionFactory
            val startupParametersThingData = InstanceDefinition(
                QualifierRegistry.rootScopeQualifier,
                ConditionChecker::class,
                null,
                startupParametersLambda,
                DefinitionKind.Singleton,
                emptyList()
            )
            val startupParametersKey = definitionKey(startupParametersThingData.primaryType, null, QualifierRegistry.rootScopeQualifier)
            val startupParametersFactory = SingletonFactory(startupParametersThingData)
            data.registerMapping(startupParametersKey, startupParametersFactory)
            if (data.createdAtStart) {
                data.eagerFactories.add(startupParametersFactory)
            }
            Pair(data, startupParametersFactory)

            // Of SourceHandler's four dependencies, only ModuleSource is registered here.
            val behaviourLambda: SourceHandlerFactory = SourceHandlerFactory
            val behaviourThingData = InstanceDefinition(
                QualifierRegistry.rootScopeQualifier,
                SourceHandler::class,
                null,
                behaviourLambda,
                DefinitionKind.Singleton,
                emptyList()
            )
            val behaviourKey = definitionKey(behaviourThingData.primaryType, null, QualifierRegistry.rootScopeQualifier)
            val behaviourFactory = SingletonFactory(behaviourThingData)
            data.registerMapping(behaviourKey, behaviourFactory)
            if (data.createdAtStart) {
                data.eagerFactories.add(behaviourFactory)
            }
            Pair(data, behaviourFactory)
        }
    }
}
