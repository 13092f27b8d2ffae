/*
 * Dagger module that gives the DeleteAccountFragment graph a FragmentManager: the
 * parentFragmentManager of the injected DeleteAccountFragment, provided from the companion so no
 * module instance is needed.
 */
package com.calmevan.manage.account.digital.dagger

import androidx.fragment.app.FragmentManager
import com.calmevan.manage.account.digital.account.delete.DeleteAccountFragment
import dagger.Module
import dagger.Provides

@Module
abstract class DeleteAccountFragmentModule {
    @Module
    companion object {
        // Scratch counters that only feed the opaque branch conditions below.
        private var initSeed = 0
        private var initState = 1
        private var provideState = 1
        private var provideSeed = 0

        init {
            initState = 1
            // initSeed starts at 0, so i is 5, which is odd: the division is skipped and initState
            // ends at 5.
            val i = initSeed + 5
            initState = i % 128
            if (i % 2 == 0) {
                val i1 = 69 / 0
            }
        }

        @Provides
        fun provideFragmentManager(p0: DeleteAccountFragment): FragmentManager {
            val i = 2 % 2
            val i1 = provideState + 101
            provideSeed = i1 % 128
            val i2 = i1 % 2
            // Throws IllegalStateException if the fragment is not yet attached, so injection must
            // happen after it is added.
            val parentFragmentManager = p0.parentFragmentManager
            val i3 = provideSeed + 87
            provideState = i3 % 128
            val i4 = i3 % 2
            return parentFragmentManager
        }
    }
}
