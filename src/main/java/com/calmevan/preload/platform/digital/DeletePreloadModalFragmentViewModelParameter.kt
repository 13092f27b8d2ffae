/*
 * Holds the delete modal's mode and navigation source as a Parcelable, so they can travel in
 * fragment arguments.
 */
package com.calmevan.preload.platform.digital

import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as BoundViewModelParameter

@Parcelize
data class DeletePreloadModalFragmentViewModelParameter(
    val mode: PreloadModalMode,
    val source: NavigationSource
) : BoundViewModelParameter
