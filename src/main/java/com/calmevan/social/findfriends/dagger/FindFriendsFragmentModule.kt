/*
 * Wires the find-friends screen into Dagger: the fragment is bound as the LifecycleOwner, and the
 * companion provides a lazy handle to its FindFriendsViewModel. The provider builds a factory that
 * takes a fresh view model from the injected Provider. If that view model is a
 * BundleArgumentsViewModel, the factory hands it the fragment's arguments bundle, and if it is an
 * InitializableViewModel, it calls initialize(). The factory is paired with the fragment in an
 * isV1Bike, and the returned checkOffset resolves the view model through that object only when
 * get() is called.
 */
package com.calmevan.social.findfriends.dagger

import com.calmevan.social.findfriends.find.FindFriendsFragment
import javax.inject.Provider
import common.ArgumentsReceiver as BundleArgumentsViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import o.FindFriendsViewModel
import o.InitializableViewModel
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike
import androidx.lifecycle.LifecycleOwner

/**
 * Module binding the find friends fragment and providing its view model
 */
@Module
abstract class FindFriendsFragmentModule {

    /**
     * Anything in this graph that asks for a LifecycleOwner receives the find-friends fragment
     * itself.
     */
    @Binds
    abstract fun bindFindFriendsFragment(findFriendsFragment: FindFriendsFragment): LifecycleOwner

    @Module
    companion object {
        private var state: Int = 0
        private var stateAlt: Int = 1
        private var providerState: Int = 0
        private var providerStateAlt: Int = 1

        init {
            val next = state + 71
            stateAlt = next % 128
            val rem = next % 2
        }

        @Provides
        fun provideFindFriendsViewModel(
            fragment: FindFriendsFragment,
            viewModelProvider: Provider<FindFriendsViewModel>
        ): checkOffset<FindFriendsViewModel> {
            val i = 2 % 2
            // The arguments are read once, when the provider runs, and captured by the factory
            // below, which hands this same bundle (possibly null) to the view model instead of
            // reading the fragment again.
            val arguments = fragment.arguments
            // Hands the fragment arguments to the view model once it is created
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                private var factoryState: Int = 0
                private var factoryStateAlt: Int = 1

                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    val i = 2 % 2
                    // Fails with IllegalStateException for any class that is not
                    // FindFriendsViewModel or a subtype of it, so the unchecked cast below is
                    // reached only for a compatible request.
                    check(FindFriendsViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${FindFriendsViewModel::class}"
                    }
                    // Each call takes a new instance from the Provider, and the cast to T rests on
                    // the check above.
                    val viewModel = viewModelProvider.get() as T
                    val bundle = arguments
                    val argumentsReceiver: BundleArgumentsViewModel?
                    if (viewModel is BundleArgumentsViewModel) {
                        argumentsReceiver = viewModel
                        val next = factoryStateAlt + 5
                        factoryState = next % 128
                        val rem = next % 2
                    } else {
                        argumentsReceiver = null
                    }
                    // Arguments are delivered before initialize() runs, so a view model that
                    // implements both interfaces can already read them during initialization.
                    if (argumentsReceiver != null) {
                        argumentsReceiver.setArguments(bundle)
                        val next = factoryState + 97
                        factoryStateAlt = next % 128
                        val rem = next % 2
                    }
                    val initializable: InitializableViewModel?
                    if (viewModel is InitializableViewModel) {
                        val next = factoryStateAlt + 59
                        factoryState = next % 128
                        val rem = next % 2
                        initializable = viewModel
                    } else {
                        initializable = null
                    }
                    if (initializable != null) {
                        val next = factoryStateAlt + 59
                        factoryState = next % 128
                        if (next % 2 != 0) {
                            initializable.initialize()
                            throw NullPointerException()
                        }
                        initializable.initialize()
                    }
                    return viewModel
                }
            }
            // Couples the fragment with the factory, and later view model lookups go through this
            // object.
            val ownerProvider = isV1Bike(fragment, factory)
            // Nothing is created at this point; the view model is requested from ownerProvider by
            // the class FindFriendsViewModel only when get() is called.
            val lazyViewModel: checkOffset<FindFriendsViewModel> = object : checkOffset<FindFriendsViewModel> {
                private var lazyState: Int = 0
                private var lazyStateAlt: Int = 1

                override fun get(): FindFriendsViewModel {
                    val i = 2 % 2
                    val next = lazyStateAlt + 113
                    lazyState = next % 128
                    if (next % 2 != 0) {
                        ownerProvider.accessgetALLcp(FindFriendsViewModel::class.java)
                        throw NullPointerException()
                    }
                    return ownerProvider.accessgetALLcp(FindFriendsViewModel::class.java)
                }
            }
            val next = providerStateAlt + 97
            providerState = next % 128
            val rem = next % 2
            return lazyViewModel
        }
    }
}
