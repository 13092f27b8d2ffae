/*
 * Parcelable view-model parameter holding a guest pass SKU string.
 */
package com.calmevan.social.findfriends.facebook

import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacebookViewModelParameter(val guestPassSku: String) : ViewModelParameter
