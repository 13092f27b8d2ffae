/*
 * Builds a DependentComponent from a provider of InjectedDependency. get hands off to build, which
 * takes a dependency from the provider on every call and passes it to newInstance, so each get
 * returns a new component.
 */
package app

import javax.inject.Provider
import dagger.internal.Factory

class DependentComponentFactory(private val dependencyProvider: Provider<InjectedDependency>) : Factory<Any> {

    override fun get(): Any {
        return build()
    }

    fun build(): DependentComponent {
        return newInstance(dependencyProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<InjectedDependency>): DependentComponentFactory {
            return DependentComponentFactory(provider)
        }

        /**
         * Lets a caller that already holds a dependency build the component directly, without
         * going through a provider.
         */
        @JvmStatic
        fun newInstance(dependency: InjectedDependency): DependentComponent {
            return DependentComponent(dependency)
        }
    }
}
