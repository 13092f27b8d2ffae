/*
 * Dagger module that supplies a FragmentManager for the AccountFragment graph by returning the
 * injected fragment's parentFragmentManager. Anything injected with that FragmentManager therefore
 * works on the manager hosting AccountFragment, not on the fragment's own child manager.
 */
package com.calmevan.manage.account.digital.dagger

import androidx.fragment.app.FragmentManager
import com.calmevan.manage.account.digital.account.AccountFragment
import dagger.Module
import dagger.Provides

@Module
abstract class AccountFragmentModule {
    @Module
    companion object {
        // Scratch counters that only feed the opaque branch conditions below.
        private var initSeed = 0
        private var initState = 1
        private var provideState = 1
        private var provideSeed = 0

        /**
         * With initSeed starting at 0, i is 109, which is odd, so the throw is skipped and
         * initState becomes 109.
         */
        init {
            val i = initSeed + 109
            initState = i % 128
            if (i % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
        }

        @Provides
        fun provideFragmentManager(p0: AccountFragment): FragmentManager {
            val i = 2 % 2
            val i1 = provideSeed + 25
            provideState = i1 % 128
            if (i1 % 2 == 0) {
                p0.parentFragmentManager
                throw NullPointerException()
            }
            // parentFragmentManager throws IllegalStateException when the fragment is not attached
            // to a manager, so this binding must be resolved only while AccountFragment is added
            // to a host.
            val parentFragmentManager = p0.parentFragmentManager
            val i2 = provideSeed + 89
            provideState = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 21 / 0
            }
            return parentFragmentManager
        }
    }
}
