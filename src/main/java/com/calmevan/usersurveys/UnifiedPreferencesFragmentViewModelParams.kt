/*
 * Wraps the NavigationSource that opens the preferences screen. @Parcelize generates the Parcel
 * code, and toString prints the source under a fixed label.
 */
package com.calmevan.usersurveys

import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as Parameters

@Parcelize
data class UnifiedPreferencesFragmentViewModelParams(
    val source: NavigationSource
) : Parameters {
    // String form with a fixed field label
    override fun toString(): String {
        return "UnifiedPreferencesFragmentViewModelParams(findIgnoreUnknownProperties=" + source + ")"
    }
}
