/*
 * Carries the stacks screen's navigation source as a parcelable view-model parameter. putInBundle
 * relies on the interface's default behaviour, and toString prints the source under a fixed label.
 */
package com.calmevan.stackedclasses.digital

import android.os.Bundle
import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter

/**
 * Parcelable view model parameter holding the [NavigationSource] of the stacks screen.
 */
@Parcelize
public data class StacksViewModelParameter(public val source: NavigationSource) : ViewModelParameter {
    /**
     * This override only delegates to the interface's default implementation.
     */
    override fun putInBundle(bundle: Bundle, key: String) {
        super.putInBundle(bundle, key)
    }

    override fun toString(): String {
        return "StacksViewModelParameter(BuiltInFictitiousFunctionClassFactory=$source)"
    }
}
