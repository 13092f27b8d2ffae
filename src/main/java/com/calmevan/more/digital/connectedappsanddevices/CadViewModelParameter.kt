/*
 * Parcelable view-model parameter carrying an optional deep-link destination, which may be null.
 */
package com.calmevan.more.digital.connectedappsanddevices

import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.parcelize.Parcelize

@Parcelize
data class CadViewModelParameter(
    val deepLinkDestination: CadDeepLinkDestination?
) : ViewModelParameter
