/*
 * Parcelable holder for the ProgramId that a details view model is opened with.
 */
package com.calmevan.trainingprogramsv3.digital.core.programdetails

import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.parcelize.Parcelize
import o.ProgramId

@Parcelize
public data class ProgramsV3DetailsParameter(
  val programId: ProgramId
) : ViewModelParameter
