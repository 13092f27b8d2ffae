/*
 * Dagger wiring for the device membership screen: DeviceMembershipViewModelImpl is bound as
 * DeviceMembershipContract, and the companion provides a checkOffset accessor for a
 * DeviceMembershipViewModel held in the DeviceMembershipFragment's ViewModelStore. The accessor's
 * get goes through a ViewModelProvider built on the fragment with a custom factory. The factory
 * takes an instance from the injected Provider, restores it when it is a RestorableViewModel and
 * initializes it when it is an InitializableViewModel. Because ViewModelProvider caches per store
 * and class, the factory runs only on the first lookup for a given store.
 */
package com.calmevan.manage.account.digital.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment
import common.DeviceMembershipContract
import common.DeviceMembershipViewModel
import common.DeviceMembershipViewModelImpl
import common.InitializableViewModel
import common.RestorableViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.checkOffset

@Module
abstract class DeviceMembershipFragmentModule {
    @Binds
    abstract fun bindViewModel(viewModel: DeviceMembershipViewModelImpl): DeviceMembershipContract

    @Module
    companion object {
        // Scratch counters that only feed the opaque branch conditions below.
        private var initSeed = 0
        private var provideSeed = 0
        private var provideState = 1
        private var initState = 1
        private var lazyState = 1
        private var lazySeed = 0
        private var factoryState = 1
        private var factorySeed = 0

        init {
            // initSeed starts at 0, so i is 101 and initState becomes 101; no branch depends on it
            // here.
            val i = initSeed + 101
            initState = i % 128
            val i1 = i % 2
        }

        /**
         * Returns a lazy accessor that fetches the fragment-scoped [DeviceMembershipViewModel],
         * creating it from [p1] on first request.
         */
        @Provides
        fun provideViewModelLazy(
            p0: DeviceMembershipFragment,
            p1: Provider<DeviceMembershipViewModel>
        ): checkOffset<DeviceMembershipViewModel> {
            val i = 2 % 2
            // Fixed at null, so restoreState always receives null rather than a saved Bundle.
            val savedState: Bundle? = null
            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val i = 2 % 2
                    // isAssignableFrom accepts DeviceMembershipViewModel and its subtypes; any
                    // other class fails with IllegalStateException naming both classes.
                    if (!DeviceMembershipViewModel::class.java.isAssignableFrom(modelClass)) {
                        val supportedClass = DeviceMembershipViewModel::class
                        val s = modelClass.toString()
                        val s1 = supportedClass.toString()
                        throw IllegalStateException(
                            ("Cannot process request for " + s + ", this factory only supports " + s1).toString()
                        )
                    }
                    // Asks the Provider anew, but the ViewModelProvider keeps the result in the
                    // fragment's store, so this is not reached again for that store while it
                    // lives.
                    val provided = p1.get()
                    val viewModel = provided as ViewModel
                    val isRestorable = viewModel is RestorableViewModel
                    var initializable: InitializableViewModel? = null
                    var restorable: RestorableViewModel? = null
                    if (isRestorable) {
                        val i1 = factorySeed + 37
                        factoryState = i1 % 128
                        if (i1 % 2 == 0) {
                            restorable = viewModel as RestorableViewModel
                            val i2 = 59 / 0
                        } else {
                            restorable = viewModel as RestorableViewModel
                        }
                    } else {
                        val i1 = factoryState + 27
                        factorySeed = i1 % 128
                        if (i1 % 2 != 0) {
                            val i2 = 2 % 4
                        }
                        // Left null for a non-restorable model, which makes the restore step below
                        // skip.
                        restorable = null
                    }
                    if (restorable != null) {
                        val i1 = factorySeed + 107
                        factoryState = i1 % 128
                        val i2 = i1 % 2
                        // Restore runs before initialize, so initialize sees whatever restoreState
                        // set up.
                        restorable.restoreState(savedState)
                    }
                    if (viewModel is InitializableViewModel) {
                        val i1 = factoryState + 109
                        factorySeed = i1 % 128
                        if (i1 % 2 != 0) {
                            val castInitializable = viewModel as InitializableViewModel
                            (null as Any).hashCode()
                            throw NullPointerException()
                        }
                        initializable = viewModel as InitializableViewModel
                    }
                    // A model that is both restorable and initializable gets both calls in that
                    // order; one implementing neither comes back untouched.
                    if (initializable != null) {
                        initializable.initialize()
                        val i1 = factorySeed + 17
                        factoryState = i1 % 128
                        val i2 = i1 % 2
                    }
                    // Unchecked because T is erased; the only caller below asks for
                    // DeviceMembershipViewModel itself.
                    return viewModel as T
                }

                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    val i = 2 % 2
                    val i1 = factorySeed + 31
                    factoryState = i1 % 128
                    val i2 = i1 % 2
                    // The default Factory implementation of this overload ignores extras and calls
                    // the single-argument create above.
                    val viewModel = super.create(modelClass, extras)
                    val i3 = factorySeed + 65
                    factoryState = i3 % 128
                    val i4 = i3 % 2
                    return viewModel
                }
            }
            // Built on the fragment as ViewModelStoreOwner, so the model lives as long as that
            // fragment's store.
            val viewModelProvider = ViewModelProvider(p0 as ViewModelStoreOwner, factory)
            // Captures only viewModelProvider; nothing is created until get is called, so
            // providing the accessor does not build the view model.
            val lazyViewModel: checkOffset<DeviceMembershipViewModel> = object : checkOffset<DeviceMembershipViewModel> {
                override fun get(): DeviceMembershipViewModel {
                    val i = 2 % 2
                    val i1 = lazySeed + 85
                    lazyState = i1 % 128
                    if (i1 % 2 == 0) {
                        provide()
                        throw NullPointerException()
                    }
                    val viewModel = provide()
                    val i2 = lazySeed + 55
                    lazyState = i2 % 128
                    if (i2 % 2 == 0) {
                        (null as Any).hashCode()
                        throw NullPointerException()
                    }
                    return viewModel
                }

                fun provide(): DeviceMembershipViewModel {
                    val i = 2 % 2
                    val i1 = lazySeed + 1
                    lazyState = i1 % 128
                    val i2 = i1 % 2
                    // Keyed by DeviceMembershipViewModel's class, so repeated calls on the same
                    // store return the one cached instance.
                    val viewModel = viewModelProvider.get(DeviceMembershipViewModel::class.java)
                    val i3 = lazySeed + 95
                    lazyState = i3 % 128
                    val i4 = i3 % 2
                    return viewModel
                }
            }
            // provideSeed is never reassigned, so i1 is always 55, which is odd, and the accessor
            // is returned.
            val i1 = provideSeed + 55
            provideState = i1 % 128
            if (i1 % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return lazyViewModel
        }
    }
}
