/*
 * Parcelable parameter that carries the navigation source for the bookmarked-classes view model;
 * @Parcelize derives parceling from the constructor property.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked.classes

import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter

@Parcelize
internal data class AllBookmarkedClassesViewModelParameter(val source: NavigationSource) : ViewModelParameter {
    override fun toString(): String {
        return "AllBookmarkedClassesViewModelParameter(accessgetALLcp=$source)"
    }
}
