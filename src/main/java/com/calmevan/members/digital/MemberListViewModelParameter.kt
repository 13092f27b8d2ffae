/*
 * Empty Parcelable marker passed as the member list view model's parameter.
 */
package com.calmevan.members.digital

import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.parcelize.Parcelize

@Parcelize
internal class MemberListViewModelParameter : ViewModelParameter
