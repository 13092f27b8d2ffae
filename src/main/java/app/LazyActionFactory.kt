/*
 * Wraps the ActionSource taken from the provider in a LazyAction; get, createAction and wrap form
 * one chain, so each call fetches a source from the provider again and builds a new LazyAction.
 */
package app

import javax.inject.Provider

/**
 * Creates a [LazyAction] around the [ActionSource] supplied by [provider].
 */
class LazyActionFactory(private val provider: Provider<ActionSource>) : ValueFactory<Any> {

    /**
     * Narrows the return type to LazyAction while still meeting ValueFactory<Any>.
     */
    override fun get(): LazyAction {
        return createAction()
    }

    fun createAction(): LazyAction {
        return wrap(provider.get())
    }

    companion object {
        @JvmStatic
        fun of(provider: Provider<ActionSource>): LazyActionFactory {
            return LazyActionFactory(provider)
        }

        @JvmStatic
        fun wrap(source: ActionSource): LazyAction {
            return LazyAction(source)
        }
    }
}
