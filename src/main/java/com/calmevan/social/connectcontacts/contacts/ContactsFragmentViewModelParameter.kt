package com.calmevan.social.connectcontacts.contacts

import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize

/**
 * Contains the necessary parameters to create the ViewModel for the contacts fragment.
 */
@Parcelize
data class ContactsFragmentViewModelParameter(
    val navigationSource: NavigationSource,
    val passSku: String?
) : ViewModelParameter, Parcelable
