/*
 * Exposes the ClassWorkoutFragment as a plain Fragment and the getE2e instance as
 * WebLoginMethodHandler$Companion, so consumers can request the supertypes. Each method only
 * returns its argument.
 */
package com.calmevan.inclass.platform.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.inclass.instructed.ClassWorkoutFragment
import dagger.Module
import dagger.Provides
import o.`WebLoginMethodHandler$Companion`
import o.getE2e

@Module
class InClassTabsContainerModule {

    @Provides
    fun createFragment(fragment: ClassWorkoutFragment): Fragment {
        return fragment
    }

    /**
     * This compiles only because getE2e is a subtype of the returned type.
     */
    @Provides
    fun loginHandler(popup: getE2e): `WebLoginMethodHandler$Companion` {
        return popup
    }
}
