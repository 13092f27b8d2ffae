package com.calmevan.classes.list.digital.classes.allbookmarked

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize

/** Where the bookmarked items screen was opened from (its arguments). */
@Parcelize
data class AllBookmarkedItemsViewModelParameter(val sourceNavigation: NavigationSource) : ViewModelParameter
