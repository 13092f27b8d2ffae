/*
 * Parcelable pair of contract name and URL used as a view model parameter.
 */
package com.calmevan.legal.digital.contractqrcode

import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractQRCodeViewModelParameter(val name: String, val url: String) : ViewModelParameter
