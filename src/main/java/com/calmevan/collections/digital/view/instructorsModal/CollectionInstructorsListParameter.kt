/*
 * Carries one collection id as a parcelable view-model parameter, and toString prints that id
 * under a fixed label.
 */
package com.calmevan.collections.digital.view.instructorsModal

import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

@Parcelize
data class CollectionInstructorsListParameter(val collectionId: String) : FragmentParameter {

    override fun toString(): String = "CollectionInstructorsListParameter(setIconSize=$collectionId)"
}
