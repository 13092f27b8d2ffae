/*
 * Builds a DispatchContext from four dependencies, each drawn from its own provider at the moment
 * get is called, so every call constructs a new context. The static cancelAll creates the checker
 * from the providers, while newInstance assembles a context from values that are already resolved.
 * get goes through cancel, which resolves the providers in constructor order and passes them on.
 */
package o

import javax.inject.Provider

class VisibilityChecker(private val classRepository: Provider<ClassRepository>, private val feedSink: Provider<IntegritySink>, private val definitionsOverride: Provider<DefinitionsOverride>, private val instanceSource: Provider<InstanceSource>) : ObjectProvider<Any> {
    public companion object {
        @JvmStatic
        public fun cancelAll(classRepository: Provider<ClassRepository>, feedSink: Provider<IntegritySink>, definitionsOverride: Provider<DefinitionsOverride>, instanceSource: Provider<InstanceSource>): VisibilityChecker {
            return VisibilityChecker(classRepository, feedSink, definitionsOverride, instanceSource)
        }

        @JvmStatic
        public fun newInstance(properties: ClassRepository, sink: IntegritySink, override: DefinitionsOverride, instance: InstanceSource): DispatchContext {
            return DispatchContext(properties, sink, override, instance)
        }
    }

    public override fun get(): DispatchContext {
        return cancel()
    }

    public fun cancel(): DispatchContext {
        return newInstance(classRepository.get(), feedSink.get(), definitionsOverride.get(), instanceSource.get())
    }
}
