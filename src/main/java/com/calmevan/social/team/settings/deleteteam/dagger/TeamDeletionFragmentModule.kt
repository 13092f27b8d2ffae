/*
 * Wires the team deletion modal's dependencies by binding the repository type and giving the
 * fragment a view model provider tied to the fragment itself. provideViewModel wraps the injected
 * view model Provider and the fragment's arguments in BoundViewModelFactory, then passes that
 * factory with the fragment to a ViewModelResolver. ViewModelSupplier asks that resolver each time
 * get() is called. When the factory creates the view model, it sets the arguments first and then
 * calls initialize().
 */
package com.calmevan.social.team.settings.deleteteam.dagger

import android.os.Bundle
import com.calmevan.social.team.settings.deleteteam.TeamDeletionModalFragment
import com.calmevan.social.team.settings.deleteteam.TeamDeletionViewModel
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Initializable
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver
import common.HomepageNavigationHandler
import common.TeamsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import o.TeamsRepositoryStandIn

/**
 * Dagger module for the team deletion fragment's dependencies.
 */
@Module
abstract class TeamDeletionFragmentModule {

    /**
     * Anything in this graph that asks for TeamsRepository receives the parameter's type; no
     * instance is built here.
     */
    @Binds
    abstract fun bindTeamsRepository(repository: TeamsRepositoryStandIn): TeamsRepository

    companion object {
        /**
         * get() goes back to the resolver on every call, so the resolver, not this class, decides
         * whether the same instance is returned.
         */
        private class ViewModelSupplier(private val resolver: ViewModelResolver) : BoundViewModelProvider<TeamDeletionViewModel> {
            override fun get(): TeamDeletionViewModel = resolver.resolve(TeamDeletionViewModel::class.java)
        }

        private class BoundViewModelFactory(
            private val provider: Provider<*>,
            private val bundle: Bundle?
        ) : ViewModelFactory2 {
            /**
             * provider is typed Provider<*>, so the compiler cannot check the cast to T; the class
             * check below is what guards it.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Accepts TeamDeletionViewModel or a subclass of it. Arguments are set before
                // initialize() so it can already read them.
                return if (TeamDeletionViewModel::class.java.isAssignableFrom(modelClass)) {
                    (provider.get() as ViewModel).apply {
                        (this as? BaseViewModel<*>)?.setArguments(bundle)
                        (this as? Initializable)?.initialize()
                    } as T
                } else {
                    // For example, asking this factory for any other ViewModel class ends here
                    // with an exception.
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${TeamDeletionViewModel::class}")
                }
            }
        }

        @Provides
        fun provideViewModel(
            fragment: TeamDeletionModalFragment,
            provider: Provider<TeamDeletionViewModel>
        ): BoundViewModelProvider<TeamDeletionViewModel> {
            // fragment.arguments is read when this provider method runs, so the bundle captured is
            // whatever the fragment held at injection time, and it can be null.
            val bindings = BoundViewModelFactory(provider, fragment.arguments)
            return ViewModelSupplier(
                ViewModelResolver(fragment, bindings)
            )
        }

        /**
         * The team homepage's navigator (TeamHomepageNavigator), which binds the root level's navigation
         * where the homepage contributes this modal, stands nowhere; the view model only holds it.
         */
        @Provides
        fun provideHomepageNavigationHandler(): HomepageNavigationHandler = object : HomepageNavigationHandler {}
    }
}
