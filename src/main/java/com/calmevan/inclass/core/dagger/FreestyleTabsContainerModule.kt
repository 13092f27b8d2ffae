/*
 * Returns its inputs as other types: a FragmentTagSource as FragmentTag, and
 * FreestyleWorkoutFragment as a plain Fragment.
 */
package com.calmevan.inclass.core.dagger

import androidx.fragment.app.Fragment
import app.FragmentTag
import app.FragmentTagSource
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment

class FreestyleTabsContainerModule {
    fun provideFragmentTag(fragment: FragmentTagSource): FragmentTag {
        // Throws ClassCastException if the source does not also implement FragmentTag.
        return fragment as FragmentTag
    }

    fun provideFragment(fragment: FreestyleWorkoutFragment): Fragment {
        return fragment
    }
}
