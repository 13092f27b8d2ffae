/*
 * Re-exposes existing container objects under another type by casting them. An unchecked cast
 * throws ClassCastException if the object lacks that type.
 */
package com.calmevan.inclass.core.dagger

import androidx.fragment.app.Fragment
import com.calmevan.inclass.instructed.ClassWorkoutFragment
import app.InClassTabsContainer
import app.TabsContainer

class InClassTabsContainerModule {
    fun toTabsContainer(
        containerFragmentHost: InClassTabsContainer
    ): TabsContainer = containerFragmentHost as TabsContainer

    fun toFragment(containerFragmentHost: ClassWorkoutFragment): Fragment =
        containerFragmentHost as Fragment
}
