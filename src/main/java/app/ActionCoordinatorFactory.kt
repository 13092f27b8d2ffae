/*
 * Supplies ActionCoordinator objects for dependency injection. The factory holds one Provider per
 * dependency, and each create call asks every provider for a value and passes the six values to
 * newInstance, which calls the ActionCoordinator constructor directly. The of function wraps
 * existing providers in a factory, and newInstance builds a coordinator from dependencies already
 * at hand.
 */
package app

import javax.inject.Provider
import dagger.internal.Factory
/**
 * Builds [ActionCoordinator] instances from the providers of its dependencies.
 */
class ActionCoordinatorFactory(private val actionHandlerProvider: Provider<ActionHandler>,
        private val stateStoreProvider: Provider<StateStore>,
        private val actionMapperProvider: Provider<ActionMapper>,
        private val resultSerializerProvider: Provider<ResultSerializer>,
        private val integritySinkProvider: Provider<IntegritySink>,
        private val actionRepositoryProvider: Provider<ActionRepository>) : Factory<ActionCoordinator> {

    /**
     * get delegates to create, so a lookup through the Factory interface and a direct create call
     * build a coordinator the same way.
     */
    override fun get() = create()

    fun create(): ActionCoordinator {
        // Every create call asks each of the six providers once, in constructor parameter order.
        return ActionCoordinatorFactory.newInstance(actionHandlerProvider.get(), stateStoreProvider.get(),
            actionMapperProvider.get(), resultSerializerProvider.get(), integritySinkProvider.get(),
            actionRepositoryProvider.get())
    }

    companion object {

        @JvmStatic
        fun of(actionHandlerProvider: Provider<ActionHandler>, stateStoreProvider: Provider<StateStore>,
                actionMapperProvider: Provider<ActionMapper>, resultSerializerProvider: Provider<ResultSerializer>,
                integritySinkProvider: Provider<IntegritySink>, actionRepositoryProvider: Provider<ActionRepository>): ActionCoordinatorFactory {
            return ActionCoordinatorFactory(actionHandlerProvider, stateStoreProvider, actionMapperProvider,
                resultSerializerProvider, integritySinkProvider, actionRepositoryProvider)
        }

        /**
         * JvmStatic lets Java callers reach this as a static method on the factory class.
         */
        @JvmStatic
        fun newInstance(actionHandler: ActionHandler, stateStore: StateStore, actionMapper: ActionMapper,
                resultSerializer: ResultSerializer, integritySink: IntegritySink, actionRepository: ActionRepository): ActionCoordinator {
            return ActionCoordinator(actionHandler, stateStore, actionMapper, resultSerializer, integritySink,
                actionRepository)
        }
    }
}
