/*
 * Produces the home fragment binding on request. Each get call pulls a fresh HomeFragment from its
 * provider and passes it to HomeFragmentModule, together with the dependency provider itself
 * rather than a resolved dependency, so the dependency is resolved only when the module decides to
 * use it.
 */
package app

import com.calmevan.featured.digital.HomeFragment
import com.calmevan.featured.digital.dagger.HomeFragmentModule
import javax.inject.Provider

/**
 * Factory that provides the home fragment binding from [HomeFragmentModule].
 */
class HomeFragmentModuleFactory(
    private val dependencyProvider: Provider<HomeDependency>,
    private val fragmentProvider: Provider<HomeFragment>
) : InstanceFactory<Any> {

    companion object {

        private var indexCounter: Int = 0

        private var altIndexCounter: Int = 1

        /**
         * Static entry point, so the binding can be built without a factory instance; the module's
         * result goes through ProvisionChecks.checkNotNull before being returned.
         */
        @JvmStatic
        fun provideBinding(
            homeFragment: HomeFragment,
            dependencyProvider: Provider<HomeDependency>
        ): FragmentBinding<HomeDependency> {
            val i = indexCounter + 115
            altIndexCounter = i % 128
            i % 2
            val binding: FragmentBinding<HomeDependency> = ProvisionChecks.checkNotNull(
                HomeFragmentModule.Companion.provideFragmentBinding(homeFragment, dependencyProvider)
            )
            val i2 = indexCounter + 71
            altIndexCounter = i2 % 128
            if (i2 % 2 != 0) {
                return binding
            }
            throw ArithmeticException("/ by zero")
        }
    }

    override fun get(): Any {
        val i = altIndexCounter + 97
        indexCounter = i % 128
        if (i % 2 != 0) {
            provideInstance()
            throw NullPointerException()
        }
        return provideInstance()
    }

    /**
     * Each call asks fragmentProvider for a fragment, so the provider's scope decides whether the
     * fragment instance is reused.
     */
    fun provideInstance(): FragmentBinding<HomeDependency> {
        val i = indexCounter + 89
        altIndexCounter = i % 128
        i % 2
        val binding = provideBinding(
            fragmentProvider.get(),
            dependencyProvider
        )
        val i2 = indexCounter + 29
        altIndexCounter = i2 % 128
        i2 % 2
        return binding
    }
}
