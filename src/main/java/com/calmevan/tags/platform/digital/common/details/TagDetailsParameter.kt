/*
 * A parcelable parameter that carries a single tag string into the details screen's arguments.
 */
package com.calmevan.tags.platform.digital.common.details

import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

@Parcelize
data class TagDetailsParameter(val tag: String) : FragmentParameter {
    override fun toString(): String = "TagDetailsParameter(ProtoBufTypeBuilder=$tag)"
}
