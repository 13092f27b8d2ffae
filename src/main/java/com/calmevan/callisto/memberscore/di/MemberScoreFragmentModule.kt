package com.calmevan.callisto.memberscore.di

import androidx.fragment.app.FragmentManager

import com.calmevan.callisto.memberscore.MemberScoreFragment
import dagger.Module
import dagger.Provides

@Module
interface MemberScoreFragmentModule {

    // Supplies the fragment manager of the fragment hosting the member score screen.
    @Module
    companion object FragmentManagerProvider {
        /**
         * Throws if the fragment is not attached; returns the manager that added it.
         */
        @Provides
        @JvmName("getFragmentManager")
        internal fun getFragmentManager(fragment: MemberScoreFragment): FragmentManager = fragment.parentFragmentManager
    }

}
