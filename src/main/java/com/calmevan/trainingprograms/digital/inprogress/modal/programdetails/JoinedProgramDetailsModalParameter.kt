/*
 * A parcelable parameter that carries a joined program's id and integer position into its details
 * modal.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.programdetails

import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

@Parcelize
class JoinedProgramDetailsModalParameter(
    val programId: String,
    val position: Int
) : FragmentParameter
