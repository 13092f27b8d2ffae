/*
 * Registers nineteen root-scope singleton definitions into one module. Every run block repeats the
 * same steps: it builds a factory, describes it in a BeanDefinition, derives a key from the type,
 * a null name and the root qualifier, and wraps the definition in a SingletonHolder. It then saves
 * that holder under the key and, only when the module is eager, also appends it to the module's
 * definitions list. The Context and SizeInfo arguments reach only the factories constructed with
 * them. The rest are referenced without arguments. The module produced by ModuleBuilder.create is
 * the function's result.
 */
package o

import android.content.ContentResolver
import android.content.Context

/**
 * Builds a module holding one singleton definition per service, all in the root scope.
 * Each definition is stored under its key and, for eagerly created modules, queued for
 * creation at start.
 */
fun createModule(context: Context, size: SizeInfo): Module {
    // The lambda receives the module being filled, and each run block below mutates it in
    // sequence. Wrapping each block in run scopes its locals, so every block can reuse the names
    // factory, definition, key and definitionHolder without clashing.
    return ModuleBuilder.create { module ->

        run {
            // The Context definition is backed by a provider that receives the caller's context.
            // No new Context is constructed in this function.
            val factory = ContextProvider(context)
            // The scopeQualifier and name given here must agree with the arguments passed to
            // keyFor below. The key is built from a literal null name and Scopes.rootQualifier,
            // not from these fields, so changing one side alone would save the definition under a
            // key that no longer matches what it describes.
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = Context::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            // Example: this key combines Context::class, a null name and the root qualifier. Every
            // block uses the same null name and qualifier with a different type, so the nineteen
            // keys differ only by type and none repeats.
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            // Every block pairs Kind.Singleton in the definition with a SingletonHolder. Keep the
            // two in step if a block's kind is ever changed.
            val definitionHolder = SingletonHolder(definition)
            // The save happens before the eager check, so the definition is registered under its
            // key whether or not the module is eager.
            module.saveDefinition(key, definitionHolder)
            // isEager is read afresh in each block. For a non-eager module, the holder is
            // reachable only through the key saved just above.
            if (module.isEager) {
                // Eager holders are appended in block order, so the Context holder is added first
                // and the LambdaTarget holder last.
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            // This block follows the same steps as the Context block, for ContentResolver. Its
            // provider receives the same caller context.
            val factory = ContentResolverProvider(context)
            // secondaryTypes is empty in every block, so each definition is described only by its
            // primary type. That type is also the only one that goes into its key.
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = ContentResolver::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            // SizeInfo is registered from the size argument. ContainerFactory and
            // AccessTokenSelector further down receive the same size value.
            val factory = SizeProvider(size)
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = SizeInfo::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            // From here on, several factories are referenced by name without constructor
            // arguments, so no caller value reaches them. Only the blocks for Context,
            // ContentResolver, RestClient and Listeners pass context, and only those for SizeInfo,
            // Container and AccessToken pass size.
            val factory = SharerFactory
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = SharerService::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            val factory = CopierFactory
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = CopierService::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            val factory = ImplFactory
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = ImplService::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            // RestClient's factory receives the caller's context, like the two providers at the
            // top of the function.
            val factory = RestClientFactory(context)
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = RestClient::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            // HttpRedirect and WebShareLink use argument-free factories, so their definitions
            // depend on no parameter of createModule.
            val factory = HttpRedirectFactory
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = HttpRedirect::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            val factory = WebShareLinkFactory
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = WebShareLink::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            // Container's factory receives the same size argument as the SizeInfo block.
            val factory = ContainerFactory(size)
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = Container::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            // Listeners' factory receives the caller's context. It is the last of the four blocks
            // that use context.
            val factory = ListenersFactory(context)
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = Listeners::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            val factory = EnumFactory
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = EnumHolder::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            // The AccessToken factory takes the size value, unlike the argument-free factories
            // around it. Its type still differs from every other block's, so its key stays unique.
            val factory = AccessTokenSelector(size)
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = AccessToken::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            // From SavingsPair through LambdaTarget, every factory is referenced without
            // arguments, so none of these six definitions depends on context or size.
            val factory = SavingsPairFactory
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = SavingsPair::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            val factory = RestDataWrapperFactory
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = RestDataWrapper::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            val factory = ArrayFactory
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = ArrayHolder::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            val factory = RestDataFactory
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = RestData::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            val factory = JsonHelperWrapperFactory
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = JsonHelperWrapper::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

        run {
            // This is the last block. A new service added after it must follow the same sequence
            // with its own type, so that keyFor yields a key not already saved. For an eager
            // module, its holder would land at the end of the definitions list.
            val factory = LambdaFactory
            val definition = BeanDefinition(
                scopeQualifier = Scopes.rootQualifier,
                type = LambdaTarget::class,
                name = null,
                factory = factory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val key = DefinitionKeys.keyFor(definition.type, null, Scopes.rootQualifier)
            val definitionHolder = SingletonHolder(definition)
            module.saveDefinition(key, definitionHolder)
            if (module.isEager) {
                module.definitions.add(definitionHolder)
            }
            Pair(module, definitionHolder)
        }

    }
}
